/*
 * Loads the queue mapping from an XML resource on the class path with XStream and answers
 * queue-name lookups by AFN and FN. The parsed config lives in a static field that the singleton
 * instance reads. init or refreshConfig must run before getMessageQueue, and clear drops the
 * config until the next init.
 */
package com.ls.athena.framework.messagequeueconfig;

import com.thoughtworks.xstream.XStream;

public class SG3761MessageQueue {
	
private static SaveMessageQueueConfig messageQueue;
	
	private static class SingletonHolder { 
	    private static final SG3761MessageQueue INSTANCE = new SG3761MessageQueue();  
	}  
	 
	private SG3761MessageQueue (){}  
	 
	public static final SG3761MessageQueue getInstance() {  
	    return SingletonHolder.INSTANCE;  
	}
        		
	/**
	 * 从类路径加载消息队列配置文件
	 */
	public static void init() {
		  XStream x = new XStream();
		  x.alias("SaveMessageQueueConfig",SaveMessageQueueConfig.class);
		  x.alias("MessageQueue", MessageQueue.class);
		  // The aliases must match the XML element names.
		  messageQueue = (SaveMessageQueueConfig) x.fromXML(SG3761MessageQueue.class.getClassLoader().getResourceAsStream("com/ls/athena/framework/messagequeueconfig/message-queue-config.xml")); 
		  // XStream fills only the list, so the lookup map is built here before any call to
		  // getMessageQueue.
		  messageQueue.fillMap();
		  System.out.println("---------------------------消息队列配置文件加载完成---------------------------");
	}

	/**
	 * 重新加载消息队列配置文件
	 */
	public static void refreshConfig() {
		init();
	}

	public static void clear() {
		messageQueue=null;
	}
	
	public String getMessageQueue(int afn ,int fn){
		
		return messageQueue.getMessageQueue( afn , fn);
	}
}
