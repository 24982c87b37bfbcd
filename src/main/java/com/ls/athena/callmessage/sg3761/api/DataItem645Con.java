/*
 * Holds one data item's identifier, a meter communication address and an untyped list of values
 * that callers append to through addValue; both constructors create an empty list, so adding works
 * without first calling setList.
 */
package com.ls.athena.callmessage.sg3761.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataItem645Con implements Serializable {

	private static final long serialVersionUID = 5501662262913383679L;
	// 数据项编号
	private String dataItemId;

	// 电表通信地址
	private String meterCommId;

	private List list = null;

	/**
	 * 默认构造函数
	 */
	public DataItem645Con() {
		// The no-argument form uses "0" as the identifier and an empty address rather than null.
		dataItemId = "0";
		meterCommId = "";
		list = new ArrayList();
	}

	/**
	 * 带参构造函数
	 * @param dataItemId
	 * @param meterCommId
	 */
	public DataItem645Con(String dataItemId, String meterCommId) {
		this.dataItemId = dataItemId;
		this.meterCommId = meterCommId;
		list = new ArrayList();
	}

	/**
	 * 获得数据项编号
	 * @return
	 */
	public String getDataItemId() {
		return dataItemId;
	}

	/**
	 * 获得电表通信地址
	 * @return
	 */
	public String getMeterCommId() {
		return meterCommId;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	/**
	 * 向列表中添加一个值
	 * @param value
	 */
	public void addValue(Object value) {
		list.add(value);
	}
}
