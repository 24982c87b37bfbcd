/*
 * Pairs a bounded first-in first-out queue of TerminalInfo objects with the request details they
 * share: area code, terminal address, function code, data item, port, baud, address and a
 * free-form parameter map. pushQueue and popQueue wrap the queue's non-blocking offer and poll and
 * keep the size field in step, counting only successful adds and non-null removals. The last send
 * timestamp is stored separately for callers that track when a batch went out.
 */
package com.ls.athena.callmessage.sg3761.api;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * 
 * 队列中是TerminalInfo
 * 
 */
public class TerminalInfoSend {
	// 发送时间戳
	private long sendTime;
	// 队列中TerminalInfo列表的大小
	private int size;

	/**
	 * Capacity is fixed by the constructor argument; ArrayBlockingQueue throws
	 * IllegalArgumentException for a capacity below 1.
	 */
	private BlockingQueue<TerminalInfo> queue;
	// 行政区域码
	private String areaCode;
	// 终端地址
	private String terminalAddr;

	private String dataItem;
	private String port;
	private String baud;
	private String addr;

	public String getDataItem() {
		return dataItem;
	}


	public void setDataItem(String dataItem) {
		this.dataItem = dataItem;
	}


	public String getPort() {
		return port;
	}


	public void setPort(String port) {
		this.port = port;
	}


	public String getBaud() {
		return baud;
	}


	public void setBaud(String baud) {
		this.baud = baud;
	}


	public String getAddr() {
		return addr;
	}


	public void setAddr(String addr) {
		this.addr = addr;
	}


	public Map<String, Object> getParamMap() {
		return paramMap;
	}


	public void setParamMap(Map<String, Object> paramMap) {
		this.paramMap = paramMap;
	}


	private Map<String,Object> paramMap;

	// 报文功能码
	private int afn;

	public int getAfn() {
		return afn;
	}

	public void setAfn(int afn) {
		this.afn = afn;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getTerminalAddr() {
		return terminalAddr;
	}

	public void setTerminalAddr(String terminalAddr) {
		this.terminalAddr = terminalAddr;
	}

	public TerminalInfoSend(int size) {
		queue = new ArrayBlockingQueue<TerminalInfo>(size);
		sendTime = 0;
		// The counter starts at zero whatever the capacity, since the new queue is empty.
		this.size = 0;
	}

	/**
	 * 
	 * @param areaCode
	 * @param terminalAddr
	 * @param afn
	 * @param dataItem
	 * @param port
	 * @param baud
	 * @param addr
	 * @param size
	 *            队列容量
	 */
	public TerminalInfoSend(String areaCode, String terminalAddr, int afn,
			String dataItem, String port, String baud, String addr, int size) {
		queue = new ArrayBlockingQueue<TerminalInfo>(size);
		sendTime = 0;
		this.size = 0;
		this.areaCode = areaCode;
		this.terminalAddr = terminalAddr;
		this.afn = afn;
		this.dataItem = dataItem;
		this.port = port;
		this.baud = baud;
		this.addr = addr;
	}

	/**
	 * 获得最新发送时间戳
	 * 
	 * @return
	 */
	public long getSendTime() {
		return sendTime;
	}

	/**
	 * 设置最新发送时间戳
	 * 
	 * @param sendTime
	 */
	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	/**
	 * 获得TerminalInfo列表的大小
	 * 
	 * @return
	 */
	public int getSize() {
		return size;
	}

	/**
	 * 设置TerminalInfo列表的大小
	 * 
	 * @param size
	 */
	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * 加入队尾
	 * 
	 * @param terinfo
	 * 
	 * @return true成功， false失败
	 */
	public boolean pushQueue(TerminalInfo terinfo) {
		// offer does not wait: once the queue holds its capacity, for example a third push into a
		// queue of size 2, it returns false and the counter stays unchanged.
		boolean res = queue.offer(terinfo);
		if (res) {
			size++;
		}
		return res;
	}

	/**
	 * 弹出队首的TerminalInfo
	 * 
	 * @return
	 */
	public TerminalInfo popQueue() {
		// poll returns null on an empty queue, and then the counter is left alone.
		TerminalInfo terinfo = queue.poll();
		if (terinfo != null) {
			size--;
		}
		return terinfo;
	}
}
