/*
 * Checks SG2004ProtocolDataFormat lookups by item code and by protocol code. Both keys must yield
 * the same definition object, and an unknown code must return the shared nullPdc placeholder.
 */
package com.ls.athena.framework.protocolconfig;

import static org.junit.Assert.*;

import org.junit.Test;

public class SG2004ProtocolDataFormatTest {

	@Test
	public void itemByCodeByProtocolCodeAndUnknown() {
		SG2004ProtocolDataFormat.init();
		SG2004ProtocolDataFormat format = SG2004ProtocolDataFormat.getInstance();
		assertEquals("SG7", format.getCodeFormat("UACF25I1I2"));
		assertEquals("SG7", format.getCodeFormat("B612"));
		ProtocolDataItemConfig pdc = format.getProtocolDataItemConfig("9010");
		assertEquals("正向有功总电能示值", pdc.getREMARK());
		assertSame(pdc, format.getProtocolDataItemConfig("UACF33I1I1"));
		assertSame(SG2004ProtocolDataFormat.nullPdc, format.getProtocolDataItemConfig("9099"));
	}
}
