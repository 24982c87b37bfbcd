package com.ls.athena.framework.protocolconfig;

import static org.junit.Assert.*;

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
		assertSame(pdc, SG3761ProtocolDataFormat.dataConfig.getDataItemConfig("UACF129I1I3"));
		assertEquals("UACF129I1I3", SG3761ProtocolDataFormat.dataConfig.covertCode("00010000"));
		assertEquals("00010000", SG3761ProtocolDataFormat.dataConfig.covertCode("UACF129I1I3"));
	}

	@Test
	public void unknownCodeGivesEmptyDefinition() {
		assertSame(SG3761ProtocolDataFormat.nullPdc, format.getProtocolDataItemConfig("UAAF999I1"));
		assertNull(format.getCodeFormat("UAAF999I1"));
		assertNull(SG3761ProtocolDataFormat.dataConfig.getDataItemConfig("UAAF999I1"));
	}
}
