/*
 * Checks that SG3761MessageQueue maps an AFN and Fn pair to a queue name, with null for any pair
 * it has no entry for.
 */
package com.ls.athena.framework.messagequeueconfig;

import static org.junit.Assert.*;

import org.junit.Test;

public class SG3761MessageQueueTest {

	@Test
	public void queueByAfnAndFn() {
		SG3761MessageQueue.init();
		SG3761MessageQueue queues = SG3761MessageQueue.getInstance();
		assertEquals("param", queues.getMessageQueue(10, 1));
		assertEquals("param", queues.getMessageQueue(10, 33));
		assertNull(queues.getMessageQueue(10, 187));
		assertNull(queues.getMessageQueue(11, 1));
	}
}
