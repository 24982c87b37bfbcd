/*
 * Checks how SG3761ProtocolDataService turns decoded values into DataItemUnit results, chosen by a
 * type letter and an Fn number. The inputs cover flat parameters, repeated and nested parameter
 * blocks, frozen value and time pairs, counted real-time blocks, harmonics and event records.
 * Results keep the input's list nesting, wrap the leaves in units with id, name and value, and
 * return times as strings.
 */
package com.ls.athena.framework.protocolconfig;

import static org.junit.Assert.*;

import com.ls.athena.callmessage.sg3761.api.DataItemCon;
import com.ls.athena.callmessage.sg3761.api.MessageResult;
import com.ls.athena.framework.config.data.desc.DataItemUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SG3761ProtocolDataServiceTest {

	/**
	 * Guards load so the service's init runs at most once per JVM, even when other test classes
	 * call load too.
	 */
	private static boolean loaded;
	private final SG3761ProtocolDataService service = SG3761ProtocolDataService.getInstance();

	/** init() appends to static maps: once per JVM */
	@BeforeClass
	public static synchronized void load() {
		if (!loaded) {
			SG3761ProtocolDataService.getInstance().init();
			loaded = true;
		}
	}

	static DataItemUnit unit(Object item) {
		return (DataItemUnit) item;
	}

	@Test
	public void flatParameters() {
		// Type A with Fn 1 turns five values into five units; the third unit gets id UAAF1I1I3 and
		// keeps c820 unchanged.
		List res = service.transData(new ArrayList(Arrays.asList(1, 30, "c820", 7, 2)), "A", 1);
		assertEquals(5, res.size());
		assertEquals("UAAF1I1I3", unit(res.get(2)).getItemId());
		assertEquals("c820", unit(res.get(2)).getItemValue());
		assertEquals("心跳周期", unit(res.get(4)).getItemName());
		assertEquals(2, unit(res.get(4)).getItemValue());
	}

	@Test
	public void repeatedParameterBlocksFromMessageResult() {
		// The data item carries one group of two ten-field meter records, so the first element of
		// transParam's result holds two ten-unit lists.
		MessageResult mr = new MessageResult("4110", 9999, 10, 0, 0);
		DataItemCon con = new DataItemCon(10, 0, true);
		List meters = new ArrayList();
		meters.add(Arrays.asList(1, 1, 2, 30, "000000000001", 0, 4, 5, "000000000000", 0));
		meters.add(Arrays.asList(2, 2, 2, 30, "000000000002", 0, 4, 5, "000000000000", 0));
		con.setList(new ArrayList(Arrays.asList(meters)));
		mr.getDataItemList().add(con);
		List res = (List) service.transParam(mr).get(0);
		assertEquals(2, res.size());
		List second = (List) res.get(1);
		assertEquals(10, second.size());
		assertEquals("通信地址", unit(second.get(4)).getItemName());
		assertEquals("000000000002", unit(second.get(4)).getItemValue());
	}

	@Test
	public void nestedParameterBlocks() {
		List periods = Arrays.asList(new Date(0), new Date(3600000), new Date(7200000), new Date(10800000));
		List block = Arrays.asList(1, 0, 1, new Date(0), 60, new Date(0), periods);
		// The seven-field block is wrapped in one more list, and the first result element comes
		// back as that block translated into seven units.
		List res = service.transData(new ArrayList(Arrays.asList(Arrays.asList(block))), "A", 33);
		List first = (List) res.get(0);
		assertEquals(7, first.size());
		assertEquals("终端通信端口号", unit(first.get(0)).getItemName());
		List nested = (List) first.get(6);
		assertEquals(4, nested.size());
		assertEquals("允许抄表时段开始时间", unit(nested.get(2)).getItemName());
		assertEquals("允许抄表时段结束时间", unit(nested.get(3)).getItemName());
		// The seventh field, a list of four times, becomes its own four units, and the times come
		// back as two-digit colon-separated strings.
		assertTrue(((String) unit(nested.get(3)).getItemValue()).matches("\\d\\d:\\d\\d"));
	}

	@Test
	public void frozenValueTimePairs() {
		Date now = new Date();
		List pairs = Arrays.asList(10, now, 3, now, 3, now, 4, now);
		// Type D with Fn 187 gives six top-level results, the last being the translated pairs
		// block. The first time is returned as a dash-separated date string.
		List list = new ArrayList(Arrays.asList(now, now, 4, 20, now, Arrays.asList(pairs)));
		List res = service.transData(list, "D", 187);
		assertEquals(6, res.size());
		assertEquals("日冻结类数据时标Td_d", unit(res.get(0)).getItemName());
		assertTrue(((String) unit(res.get(0)).getItemValue()).matches("\\d\\d-\\d\\d-\\d\\d"));
		assertEquals(20, unit(res.get(3)).getItemValue());
		List block = (List) ((List) res.get(5)).get(0);
		// The eight entries alternate value and time, so index 6 is a rate value and index 7 is
		// its time.
		assertEquals(8, block.size());
		assertEquals("费率4反向有功最大需量", unit(block.get(6)).getItemName());
		assertEquals(4, unit(block.get(6)).getItemValue());
		assertEquals("费率4反向有功最大需量发生时间", unit(block.get(7)).getItemName());
	}

	@Test
	public void realTimeCountedBlockFromDataItemCon() {
		DataItemCon con = new DataItemCon(129, 1, true);
		con.setList(new ArrayList(Arrays.asList(new Date(), 2, 100.0, Arrays.asList(Arrays.asList(60.5, 39.5)))));
		// Fn 129 with type c: time, count 2, total, then one block of two rate values, where the
		// second value is named for rate 2.
		List res = service.transFreeze(con, "c");
		assertEquals(4, res.size());
		assertEquals("正向有功总电能示值", unit(res.get(2)).getItemName());
		List block = (List) ((List) res.get(3)).get(0);
		assertEquals("费率2正向有功电能示值", unit(block.get(1)).getItemName());
		assertEquals(39.5, unit(block.get(1)).getItemValue());
	}

	@Test
	public void harmonicNamesNumberedFromTwo() {
		List list = new ArrayList();
		list.add(3);
		for (int i = 0; i < 6; i++) {
			list.add(1.5);
			list.add(Arrays.asList(Arrays.asList(0.5, 0.3)));
		}
		// A leading 3 followed by six pairs of a value and a one-block list gives 13 results. The
		// block entries are named from the 2nd harmonic upward.
		List res = service.transData(list, "C", 58);
		assertEquals(13, res.size());
		List block = (List) ((List) res.get(12)).get(0);
		assertEquals("C相2次谐波电流含有率", unit(block.get(0)).getItemName());
		assertEquals("C相3次谐波电流含有率", unit(block.get(1)).getItemName());
	}

	@Test
	public void eventsPlainAndSpecialShortSkipped() {
		Date now = new Date();
		List records = new ArrayList();
		records.add(Arrays.asList(1, now, 1, "V1.0", "V1.1"));
		records.add(Arrays.asList(3, now, 5, 0x0101, 0x0203));
		records.add(Arrays.asList(35, now, 2, "000000000001", 1, 30, "000000000002", 2, 30));
		records.add(Arrays.asList(1));
		// Each record begins with its ERC number; the one-element record is dropped, so four
		// records give three results.
		List res = service.transData(records, "E", 0);
		assertEquals(3, res.size());
		List erc1 = (List) res.get(0);
		assertEquals("数据初始化和版本变更记录", unit(erc1.get(0)).getItemName());
		assertTrue(unit(erc1.get(1)).getItemValue() instanceof String);
		assertEquals("变更后软件版本号", unit(erc1.get(4)).getItemName());
		assertEquals("V1.1", unit(erc1.get(4)).getItemValue());
		List erc3 = (List) res.get(1);
		assertEquals(5, erc3.size());
		assertEquals("启动站地址", unit(erc3.get(2)).getItemName());
		// The ERC 3 leaf ids are built from the ERC number, and the raw integer value passes
		// through unchanged.
		assertEquals("ERC3I2I1", unit(erc3.get(4)).getItemId());
		assertEquals(0x0203, unit(erc3.get(4)).getItemValue());
		List erc35 = (List) res.get(2);
		assertEquals(9, erc35.size());
		assertEquals("终端通信端口号", unit(erc35.get(2)).getItemName());
		// ERC 35 numbers its repeated meter fields, so index 6 is named for the second unknown
		// meter's address.
		assertEquals("第2块未知电表通信地址", unit(erc35.get(6)).getItemName());
		assertEquals("000000000002", unit(erc35.get(6)).getItemValue());
	}
}
