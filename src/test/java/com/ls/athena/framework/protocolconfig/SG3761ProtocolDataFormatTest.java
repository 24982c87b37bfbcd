/*
 * Checks SG3761ProtocolDataFormat and its static ProtocolDataConfig. An item code and its protocol
 * code resolve to the same definition and convert into each other, unknown codes give nullPdc or
 * null, and a lookup made while another thread is filling the lookup map must wait for that fill.
 */
package com.ls.athena.framework.protocolconfig;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

public class SG3761ProtocolDataFormatTest {

	private final SG3761ProtocolDataFormat format = SG3761ProtocolDataFormat.getInstance();

	@BeforeClass
	public static void load() {
		SG3761ProtocolDataFormat.init();
	}

	@Test
	public void itemByCodeAndByProtocolCode() {
		assertEquals("SG14", format.getCodeFormat("UACF129I1I3"));
		assertEquals("SG14", format.getCodeFormat("00010000"));
		ProtocolDataItemConfig pdc = format.getProtocolDataItemConfig("00010000");
		assertEquals("正向有功总电能示值", pdc.getREMARK());
		assertSame(pdc, format.getProtocolDataItemConfig("UACF129I1I3"));
		// The format and the static config must hand out the identical object, not copies.
		assertSame(pdc, SG3761ProtocolDataFormat.dataConfig.getDataItemConfig("UACF129I1I3"));
		assertEquals("UACF129I1I3", SG3761ProtocolDataFormat.dataConfig.covertCode("00010000"));
		assertEquals("00010000", SG3761ProtocolDataFormat.dataConfig.covertCode("UACF129I1I3"));
	}

	@Test
	public void unknownCodeGivesEmptyDefinition() {
		// getProtocolDataItemConfig falls back to nullPdc, while getCodeFormat and
		// getDataItemConfig return null.
		assertSame(SG3761ProtocolDataFormat.nullPdc, format.getProtocolDataItemConfig("UAAF999I1"));
		assertNull(format.getCodeFormat("UAAF999I1"));
		assertNull(SG3761ProtocolDataFormat.dataConfig.getDataItemConfig("UAAF999I1"));
	}

	@Test
	public void firstLookUpWaitsForTheMapToBeFilled() throws Exception {
		final CountDownLatch filling = new CountDownLatch(1), lookedUp = new CountDownLatch(1);
		final ProtocolDataConfig config = new ProtocolDataConfig();
		ProtocolDataItemConfig item = new ProtocolDataItemConfig();
		item.setCode("UACF129I1I3");
		// The overridden get signals that filling has begun, then stalls for up to 500 ms, holding
		// the other thread in the middle of the fill.
		config.setListProtocolDataItemConfig(new ArrayList<ProtocolDataItemConfig>() {
			public ProtocolDataItemConfig get(int i) {
				filling.countDown();
				try {
					lookedUp.await(500, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
				}
				return super.get(i);
			}
		});
		config.getListProtocolDataItemConfig().add(item);
		new Thread() {
			public void run() {
				config.getDataItemConfig("UACF129I1I3");
			}
		}.start();
		// With the other thread mid-fill, this lookup must still return the item, so it has to
		// wait for the fill rather than see a partial map.
		filling.await();
		assertSame(item, config.getDataItemConfig("UACF129I1I3"));
		lookedUp.countDown();
	}
}
