/*
 * Describes one terminal to be addressed: its area code and address, fixed at construction, plus
 * adjustable send and response timeouts, persistence flags, password and priority, and a list of
 * DataItemCon entries built up through addItem. getDataItems returns the live list, so changes
 * made through it show up in this object.
 */
package com.ls.athena.callmessage.sg3761.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TerminalInfo implements Serializable {

	private static final long serialVersionUID = 6956999149891395273L;
	// 超时时间
	private int sendTimeout = 0;
	/**
	 * Defaults apply until the setters are called: response timeout 60, send timeout 0, and both
	 * persistence flags off.
	 */
	private int responseTimeout = 60;
	private boolean writeDatabase = false;
	private boolean writeHBase = false;
	// 行政区域编码
	private String areaCode;
	// 终端地址
	private String terminalAddr;
	// 终端密码
	private String password = null;

	/**
	 * Priority starts at 4 when no setter is called.
	 */
	private int priority = 4;
	List<DataItemCon> list = null;

	/**
	 * 带参数的构造函数
	 * 
	 * @param areaCode
	 * @param terminalAddr
	 */
	public TerminalInfo(String areaCode, String terminalAddr) {
		this.areaCode = areaCode;
		this.terminalAddr = terminalAddr;
		// The list is created here, so addItem works right after construction.
		list = new ArrayList<DataItemCon>();
	}

	public int getSendTimeout() {
		return sendTimeout;
	}

	public void setSendTimeout(int sendTimeout) {
		this.sendTimeout = sendTimeout;
	}

	public int getResponseTimeout() {
		return responseTimeout;
	}

	public void setResponseTimeout(int responseTimeout) {
		this.responseTimeout = responseTimeout;
	}

	public boolean isWriteDatabase() {
		return writeDatabase;
	}

	public void setWriteDatabase(boolean writeDatabase) {
		this.writeDatabase = writeDatabase;
	}

	public boolean isWriteHbase() {
		return writeHBase;
	}

	public void setWriteHBase(boolean writeHBase) {
		this.writeHBase = writeHBase;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * 获得行政区域编码
	 * 
	 * @return
	 */
	public String getAreaCode() {
		return areaCode;
	}

	/**
	 * 获得终端地址
	 * 
	 * @return
	 */
	public String getTerminalAddr() {
		return terminalAddr;
	}

	/**
	 * 获得DataItemCon列表
	 * 
	 * @return
	 */
	public List<DataItemCon> getDataItems() {
		return list;
	}

	/**
	 * 添加DataItemCon对象
	 * 
	 * @param itemObj
	 */
	public void addItem(DataItemCon itemObj) {
		list.add(itemObj);
	}
}
