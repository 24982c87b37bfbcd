/*
 * Holds one queue mapping: an AFN, a comma-separated FN list, and the queue name that each AFN/FN
 * pair routes to.
 */
package com.ls.athena.framework.messagequeueconfig;

/**
 * 消息队列配置项：AFN、FN（逗号分隔）与队列名
 */
public class MessageQueue   {
	private String afn;	 
	private String fn;
	private String queueName;
	 
	public String getAfn() {
		return afn;
	}
	public void setAfn(String afn) {
		this.afn = afn;
	}
	public String getFn() {
		return fn;
	}
	/**
	 * Splits on bare commas without trimming, so "1,2" gives "1" and "2"; fn must be set first.
	 */
	public String[] getFnArray(){
		return fn.split(",");
	}
	public void setFn(String fn) {
		this.fn = fn;
	}
	public String getQueueName() {
		return queueName;
	}
	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}
	
}
