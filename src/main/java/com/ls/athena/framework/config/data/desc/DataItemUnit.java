/*
 * Holds one protocol data item (id, format, name, value and description) built from a
 * ProtocolDataItemConfig. setItemValue uses itemFormat to turn a Date into a string for the date
 * formats SG1 and SG15 to SG21, so itemFormat must be set before the value; the constructor keeps
 * that order.
 */
package com.ls.athena.framework.config.data.desc;

import com.ls.athena.framework.protocolconfig.ProtocolDataItemConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 数据项
 * 不论电能示值，还是工况参数，一切最低级的参数
 * 都是在这儿
 * 
 *
 */
public class DataItemUnit extends DataItemBusi {
	/**
	 * 数据项ID，对应数据项协议代码（如020001FF）
	 */
	private String itemId;
	/**
	 * Decides in setItemValue whether a Date value is turned into a string; it is read only at
	 * that moment.
	 */
	private String itemFormat;
	
	/**
	 * 数据项名称
	 */
	private String itemName;
	
	/**
	 * 数据项的值，日期格式（SG1、SG15~SG21）的值会被格式化为字符串
	 */
	private Object itemValue;
	
	/**
	 * 业务描述
	 */
	private String itemDesc;
	
	private Map itemDescMap;
	
	public DataItemUnit(){
		
	}
	/**
	 * The format is assigned before setItemValue runs, so a Date value is formatted here; swapping
	 * these lines would store the raw Date.
	 */
	public DataItemUnit(ProtocolDataItemConfig dataItemConfig, Object value) {
		itemId = dataItemConfig.getCode();
		itemFormat = dataItemConfig.getCode_format();
		itemName = dataItemConfig.getREMARK();
		setItemValue(value);
	}
	
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public Object getItemValue() {
		return itemValue;
	}
	/**
	 * A Date is formatted only when itemFormat is one of the eight date codes. Any other value,
	 * null included, and any value under another or null format, is stored unchanged.
	 */
	public void setItemValue(Object itemValue) {
		if("SG1".equals(itemFormat) || "SG15".equals(itemFormat) || "SG16".equals(itemFormat) || "SG17".equals(itemFormat)
				|| "SG18".equals(itemFormat) || "SG19".equals(itemFormat) || "SG20".equals(itemFormat) || "SG21".equals(itemFormat)){
			if(itemValue instanceof Date){
				// A new formatter is built on each call, using the default locale and time zone,
				// so SG1's EEEE day name follows the locale.
				SimpleDateFormat dft;
				if("SG1".equals(itemFormat)){
					dft = new SimpleDateFormat("yy-MM-dd  HH:mm:ss EEEE");
					this.itemValue = dft.format(itemValue);
				}else if("SG15".equals(itemFormat)){
					dft = new SimpleDateFormat("yy-MM-dd HH:mm");
					this.itemValue = dft.format(itemValue);
				}else if("SG16".equals(itemFormat)){
					dft = new SimpleDateFormat("dd HH:mm:ss");
					this.itemValue = dft.format(itemValue);
				}else if("SG17".equals(itemFormat)){
					dft = new SimpleDateFormat("yy-MM-dd HH:mm");
					this.itemValue = dft.format(itemValue);
				}else if("SG18".equals(itemFormat)){
					dft = new SimpleDateFormat("dd HH:mm");
					this.itemValue = dft.format(itemValue);
				}else if("SG19".equals(itemFormat)){
					dft = new SimpleDateFormat("HH:mm");
					this.itemValue = dft.format(itemValue);
				}else if("SG20".equals(itemFormat)){
					dft = new SimpleDateFormat("yy-MM-dd");
					this.itemValue = dft.format(itemValue);
				}else if("SG21".equals(itemFormat)){
					dft = new SimpleDateFormat("yy-MM");
					this.itemValue = dft.format(itemValue);
				}
			}else{
				this.itemValue = itemValue;
			}
		}else{
			this.itemValue = itemValue;
		}
	}
	public String getItemDesc() {
		return itemDesc;
	}
	public void setItemDesc(String itemDesc) {
		this.itemDesc = itemDesc;
	}
	public Map getItemDescMap() {
		return itemDescMap;
	}
	public void setItemDescMap(Map itemDescMap) {
		this.itemDescMap = itemDescMap;
	}
	public String getItemFormat() {
		return itemFormat;
	}
	/**
	 * Changing the format afterwards does not reformat a value that is already stored.
	 */
	public void setItemFormat(String itemFormat) {
		this.itemFormat = itemFormat;
	}
	@Override
	public String toString() {
		// The output leaves out the format and both descriptions.
		StringBuffer sb = new StringBuffer();
		sb.append("id:").append(itemId).append(" name:").append(itemName).append(" value:").append(itemValue);
		return sb.toString();
	}
	
	
}
