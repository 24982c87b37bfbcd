/*
 * Checks that TerminalInfoSend behaves as a bounded first-in first-out queue that returns the very
 * TerminalInfo instances pushed.
 */
package com.ls.athena.callmessage.sg3761.api;

import static org.junit.Assert.*;

import org.junit.Test;

public class TerminalInfoSendTest {

	@Test
	public void boundedQueueKeepsOrderAndSize() {
		TerminalInfoSend send = new TerminalInfoSend(2);
		TerminalInfo first = new TerminalInfo("4110", "9999");
		first.addItem(new DataItemCon(1, 0, true));
		TerminalInfo second = new TerminalInfo("4110", "9998");
		second.addItem(new DataItemCon(129, 1, true));
		assertTrue(send.pushQueue(first));
		assertTrue(send.pushQueue(second));
		// The queue was built with capacity 2 and is already full, so this push is refused and the
		// size stays 2.
		assertFalse(send.pushQueue(new TerminalInfo("4110", "9997")));
		assertEquals(2, send.getSize());
		assertSame(first, send.popQueue());
		assertEquals(1, send.getSize());
		assertSame(second, send.popQueue());
		// Popping an empty queue yields null rather than throwing.
		assertNull(send.popQueue());
		assertEquals(0, send.getSize());
	}
}
