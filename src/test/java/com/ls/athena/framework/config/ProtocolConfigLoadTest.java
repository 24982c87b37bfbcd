/*
 * Drives ProtocolConfigLoad through start, refresh, stop and a second start, checking the loaded
 * tables after each step.
 */
package com.ls.athena.framework.config;

import static org.junit.Assert.*;

import com.ls.athena.framework.messagequeueconfig.SG3761MessageQueue;
import com.ls.athena.framework.protocolconfig.SG2004ProtocolDataFormat;
import com.ls.athena.framework.protocolconfig.SG3761ProtocolDataFormat;

import org.junit.Test;

public class ProtocolConfigLoadTest {

	/**
	 * Samples one entry from each of the three tables the activator loads.
	 */
	private static void assertLoaded() {
		assertEquals("SG14", SG3761ProtocolDataFormat.getInstance().getCodeFormat("00010000"));
		assertEquals("SG14", SG2004ProtocolDataFormat.getInstance().getCodeFormat("9010"));
		assertEquals("freeze", SG3761MessageQueue.getInstance().getMessageQueue(13, 187));
	}

	@Test
	public void startStopAndRefreshTheThreeFiles() throws Exception {
		ProtocolConfigLoad activator = new ProtocolConfigLoad();
		activator.start(null);
		assertLoaded();
		activator.refresh(null);
		assertLoaded();
		activator.stop(null);
		// Stop is expected to clear the queue table, so this lookup must throw
		// NullPointerException.
		try {
			SG3761MessageQueue.getInstance().getMessageQueue(13, 187);
			fail("queues still loaded after stop");
		} catch (NullPointerException cleared) {
		}
		// A second start must reload everything after the clear.
		activator.start(null);
		assertLoaded();
	}
}
