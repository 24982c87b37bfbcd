/*
 * Holds one data item's Fn, Pn and success flag, plus a raw list of its values that is shared with
 * callers by reference; the object is serializable.
 */
package com.ls.athena.callmessage.sg3761.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataItemCon implements Serializable {

	private static final long serialVersionUID = 3150386716127453421L;
	// 信息类Fn
	private int fn;

	// 信息点Pn
	private int pn;

	// 是否召测成功
	private boolean success;

	private List list = null;

	/**
	 * 带参构造函数
	 * @param fn
	 * @param pn
	 * @param success
	 */
	public DataItemCon(int fn, int pn, boolean success) {
		this.fn = fn;
		this.pn = pn;
		this.success = success;
		// Starting with an empty list lets callers add values through getList right away; setList
		// can later replace it, even with null.
		list = new ArrayList();
	}

	/**
	 * 获得信息类Fn
	 * @return
	 */
	public int getFn() {
		return fn;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}
}
