/*
 * Describes one protocol data item as plain string properties and exposes three of them through
 * the IDataItem interface.
 */
package com.ls.athena.framework.protocolconfig;

/**
 *  数据项定义
 */
public class ProtocolDataItemConfig implements IDataItem {
	private String code;//数据项标识
	private String code_protocol;//编码
	private String code_format;//数据项类型
	private String protocol;//协议类型
	private String isValid;//有效标志
	private String REMARK;//说明
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getCode_protocol() {
		return code_protocol;
	}
	public void setCode_protocol(String codeProtocol) {
		code_protocol = codeProtocol;
	}
	public String getCode_format() {
		return code_format;
	}
	public void setCode_format(String codeFormat) {
		code_format = codeFormat;
	}
	public String getProtocol() {
		return protocol;
	}
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}
	/**
	 * Returns the same field as getCode_format, just as getProtocolCode and getStandardCode return
	 * the same fields as getCode_protocol and getCode.
	 */
	@Override
	public String getCodeFormat() {
		return code_format;
	}
	@Override
	public String getProtocolCode() {
		return code_protocol;

	}
	@Override
	public String getStandardCode() {
		return code;
	}
	/**
	 * The flag is kept as a string, and no value of it is interpreted here.
	 */
	public String getIsValid() {
		return isValid;
	}
	public void setIsValid(String isValid) {
		this.isValid = isValid;
	}
	
}
