package com.ls.athena.framework.protocolconfig;

/**
 * 数据项配置接口
 */
public interface IDataItem {
	  /**
     * 获取数据项格式类型
     */
	String getCodeFormat();
	 /**
     * 获取国标数据项编码
     */
	String getStandardCode();
	/**
     * 获取规约数据项编码
     */
	String getProtocolCode();

}
