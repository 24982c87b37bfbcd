/*
 * Exercises the MainTest helpers: serObj writes a message file, readList reads it back as a
 * MessageResult, and the service translates that result. The contians and checkSeq reports are
 * captured from the console and parsed.
 */
package com.ls.athena.framework.protocolconfig;

import static org.junit.Assert.*;

import com.ls.athena.callmessage.sg3761.api.MessageResult;
import com.ls.athena.framework.config.data.desc.DataItemUnit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class MainTestTest {

	/**
	 * Swaps System.out for a buffer while the task runs. The original stream is restored in
	 * finally, so a failing report cannot leave later tests writing into the buffer.
	 */
	private static String printed(Runnable report) {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			report.run();
		} finally {
			System.setOut(out);
		}
		return buf.toString();
	}

	@Test
	public void savedMessageIsReadBackAndTranslated() {
		SG3761ProtocolDataServiceTest.load();
		// on this system the Windows paths of serObj and readList are file names in the working directory
		File saved = new File("d:\\test.txt");
		File read = new File("E:\\01-TlSvn\\01-dcxt-internet\\EAS基于云平台的用电信息采集系统2.0研发项目\\07 关键技术\\UACF129.data");
		try {
			MainTest.serObj();
			// The rename is asserted so that a failed move shows up here rather than as a
			// missing-file error inside readList.
			assertTrue(saved.renameTo(read));
			MessageResult mr = MainTest.readList("UACF129");
			assertEquals(12, mr.getAFN());
			// Takes the first translated list of the first data item: index 2 holds the total
			// value and index 3 the list of rate blocks.
			List res = (List) ((List) SG3761ProtocolDataService.getInstance().transFreeze(mr).get(0)).get(0);
			assertEquals(100.0, ((DataItemUnit) res.get(2)).getItemValue());
			List block = (List) ((List) res.get(3)).get(0);
			assertEquals(4, block.size());
			assertEquals("费率4正向有功电能示值", ((DataItemUnit) block.get(3)).getItemName());
			assertEquals(100.4, ((DataItemUnit) block.get(3)).getItemValue());
		} finally {
			saved.delete();
			read.delete();
		}
	}

	@Test
	public void reportsOnTheShippedFile() {
		HashSet labels = new HashSet();
		for (String line : printed(MainTest::contians).split("\n")) {
			// Only lines starting with UA are code labels. Collecting them in a set ignores their
			// order and any repeats.
			if (line.startsWith("UA")) {
				labels.add(line);
			}
		}
		assertEquals(new HashSet(Arrays.asList("UAAF10", "UAAF33", "UADF161", "UADF81", "UADF183", "UADF20")), labels);
		String seq = printed(MainTest::checkSeq);
		for (String line : seq.split("\n")) {
			// Every line checkSeq prints must be either a separator or a size report.
			assertTrue(line, line.startsWith("---") || line.startsWith("size:"));
		}
	}
}
