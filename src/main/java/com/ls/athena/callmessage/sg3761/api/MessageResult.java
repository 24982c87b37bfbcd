/*
 * Carries one reply's header values (area code, terminal address, AFN and both event counters),
 * which are fixed at construction, plus a changeable list of DataItemCon entries.
 */
package com.ls.athena.callmessage.sg3761.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageResult implements Serializable {

	private static final long serialVersionUID = 2236716470593618204L;
	private final String areaCode;
	private final int terminalAddr;
	private final int afn;
	private final int importantEvCount;
	private final int normalEvCount;
	/**
	 * Initialized here so getDataItemList returns an empty list before any setList call; the
	 * returned list is the field itself, so adding to it changes this result.
	 */
	private List<DataItemCon> dataItemList = new ArrayList<DataItemCon>();

	/**
	 * 
	 * @param areaCode 行政区域编码
	 * @param terminalAddr 终端地址
	 * @param afn 应用功能码
	 * @param importantEvCount 重要紧急事件计数器值
	 * @param normalEvCount 一般事件计数器值
	 */
	public MessageResult(String areaCode, int terminalAddr, int afn,
			int importantEvCount, int normalEvCount) {
		this.areaCode = areaCode;
		this.terminalAddr = terminalAddr;
		this.afn = afn;
		this.importantEvCount = importantEvCount;
		this.normalEvCount = normalEvCount;
	}

	/**
	 * 应用功能码
	 * 
	 * @return
	 */
	public int getAFN() {
		return afn;
	}

	public List<DataItemCon> getDataItemList() {
		return dataItemList;
	}

	/**
	 * Stores the passed reference without copying, so later changes to that list show through
	 * here.
	 */
	public void setList(List<DataItemCon> dataItemList) {
		this.dataItemList = dataItemList;
	}
}
