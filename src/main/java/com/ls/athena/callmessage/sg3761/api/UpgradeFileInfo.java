/*
 * Holds one file payload as raw bytes with its flag, characteristic, order number and version
 * string, set either all at once through the five-argument constructor or field by field after the
 * no-argument one.
 */
package com.ls.athena.callmessage.sg3761.api;

public class UpgradeFileInfo {

	/**
	 * The byte array is stored and returned as given, so callers share it with this object.
	 */
	private byte[] file;
	private int fileFlag;
	private int fileCharacteristic;
	private int fileOrder;
	private String version;
	
	public UpgradeFileInfo(byte[] file, int fileFlag, int fileCharacteristic,int fileOrder,String version) {
		this.file = file;
		this.fileFlag = fileFlag;
		this.fileCharacteristic = fileCharacteristic;
		this.fileOrder = fileOrder;
		this.version = version;
	}
	
	public UpgradeFileInfo(){}
	
	public byte[] getFile() {
		return file;
	}
	public void setFile(byte[] file) {
		this.file = file;
	}
	public int getFileFlag() {
		return fileFlag;
	}
	public void setFileFlag(int fileFlag) {
		this.fileFlag = fileFlag;
	}
	public int getFileCharacteristic() {
		return fileCharacteristic;
	}
	public void setFileCharacteristic(int fileCharacteristic) {
		this.fileCharacteristic = fileCharacteristic;
	}
	public int getFileOrder() {
		return fileOrder;
	}
	public void setFileOrder(int fileOrder) {
		this.fileOrder = fileOrder;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
}
