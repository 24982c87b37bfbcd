/*
 * A node in a tree of data items: each node holds one data item config, a degree, and a list of
 * child nodes.
 */
package com.ls.athena.framework.protocolconfig;

import java.util.List;

/**
 * 数据项任务树
 */
public class DataTaskTree {
	// 度

	private int degree;

	// 父数据项

	private ProtocolDataItemConfig  parentDataItem = null;

	// 子项列表

	private List<DataTaskTree> subDataItem = null;


	public int getDegree() {

		return degree;
	}

	public void setDegree(int degree) {

		this.degree = degree;
	}

	public ProtocolDataItemConfig getParentDataItem() {

		return parentDataItem;
	}

	public void setParentDataItem(ProtocolDataItemConfig parentDataItem) {

		this.parentDataItem = parentDataItem;
	}

	/**
	 * Returns null until setSubDataItem is called, since the field starts as null rather than as
	 * an empty list.
	 */
	public List<DataTaskTree> getSubDataItem() {

		return subDataItem;
	}

	public void setSubDataItem(List<DataTaskTree> subDataItem) {

		this.subDataItem = subDataItem;
	}
}
