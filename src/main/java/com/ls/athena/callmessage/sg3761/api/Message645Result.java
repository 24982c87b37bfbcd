/*
 * Carries the header fields of one decoded reply (area code, terminal address, function code and
 * the two event counters) together with the DataItem645Con entries gathered from it and an
 * optional cypher code. The five header fields are final and set only by a constructor, while the
 * item list and cypher code stay mutable, so items can be added one at a time through
 * addDataItem645 or the list replaced as a whole.
 */
package com.ls.athena.callmessage.sg3761.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Message645Result implements Serializable {

	private static final long serialVersionUID = -8844361329334833949L;
	private final String areaCode;
	private final int terminalAddr;
	private final int afn;
	private final int importantEvCount;
	private final int normalEvCount;
	/**
	 * Both constructors assign a fresh list again, so the list is non-null unless
	 * setDataItem645List is given null.
	 */
	private List<DataItem645Con> dataItem645List = new ArrayList<DataItem645Con>();
	private String cypherCode;

	public String getCypherCode() {
		return cypherCode;
	}
	
	public void setCypherCode(String cypherCode) {
		this.cypherCode = cypherCode;
	}
	
	/**
	 * The default form leaves the area code null and every counter at zero.
	 */
	public Message645Result() {
		areaCode = null;
		this.terminalAddr = 0;
		this.afn = 0;
		this.importantEvCount = 0;
		this.normalEvCount = 0;
		this.dataItem645List = new ArrayList<DataItem645Con>();
	}

	/**
	 * 
	 * @param areaCode 行政区域编码
	 * @param terminalAddr 终端地址
	 * @param afn 应用功能码
	 * @param importantEvCount 重要紧急事件计数器值
	 * @param normalEvCount 一般事件计数器值
	 */
	public Message645Result(String areaCode, int terminalAddr, int afn,
			int importantEvCount, int normalEvCount) {
		this.areaCode = areaCode;
		this.terminalAddr = terminalAddr;
		this.afn = afn;
		this.importantEvCount = importantEvCount;
		this.normalEvCount = normalEvCount;
		this.dataItem645List = new ArrayList<DataItem645Con>();
	}

	/**
	 * 行政区域编码
	 * 
	 * @return
	 */
	public String getAreaCode() {
		return areaCode;
	}

	/**
	 * 终端地址
	 * 
	 * @return
	 */
	public int getTerminalAddr() {
		return terminalAddr;
	}

	/**
	 * 应用功能码
	 * 
	 * @return
	 */
	public int getAFN() {
		return afn;
	}

	/**
	 * 重要紧急事件计数器值 本参数对应于重要紧急事件指针（Pm=0）、（Pm>0）“DA”域中信息点的 ECi计数器的状
	 * 态值。重要紧急事件计数器值为D7=0时，表示终端已经处理并按照主站指定的数据格式提供该重要事 件记录。
	 * 
	 * @return
	 */
	public int getImportantEvCount() {
		return importantEvCount;
	}

	/**
	 * 一般事件计数器 本参数对应于一般事件指针（Pm=0）、（Pm>0）“DA”域中信息点的ECi计数器的状态值。 一般事件计数器值为
	 * D7=0时，表示终端已经处理并按照主站指定的数据格式提供该重要事件记录。
	 * 
	 * @return
	 */
	public int getNormalEvCount() {
		return normalEvCount;
	}

	public List<DataItem645Con> getDataItem645List() {
		return dataItem645List;
	}

	public void setDataItem645List(List<DataItem645Con> dataItem645List) {
		this.dataItem645List = dataItem645List;
	}

	public void addDataItem645(DataItem645Con dataItem645) {
		dataItem645List.add(dataItem645);
	}
}
