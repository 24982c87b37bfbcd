/*
 * Holds the configured data items and derives four lookups from them: code to item, code to
 * protocol code, code to format, and protocol code back to code. getDataItemConfig builds all four
 * on first use and fillMap rebuilds them. covertCode reads the two code maps, so one of those must
 * run first.
 */
package com.ls.athena.framework.protocolconfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 协议数据项配置对象
 */
public class ProtocolDataConfig  {
	private List<ProtocolDataItemConfig> listProtocolDataItemConfig;
	/**
	 * Volatile and assigned only after the other maps are filled, so a thread that sees it
	 * non-null also sees those maps complete.
	 */
	private volatile Map<String, ProtocolDataItemConfig> dataset;
	private HashMap sdataset;
	private HashMap dsdataset;
	private Map<String, String> codeformat;
	
	/**
	 * Double-checked locking builds the maps once; an unknown code prints a notice and returns
	 * null.
	 */
	public ProtocolDataItemConfig  getDataItemConfig(String code){
		if(dataset==null){
			synchronized(this){
				if(dataset==null){
					Map map=  new HashMap();
					sdataset=  new HashMap();
					codeformat = new HashMap();
					dsdataset = new HashMap();
					addToItemMap(map, listProtocolDataItemConfig);
					dataset = map;
				}
			}
		}
		
		ProtocolDataItemConfig pdc=dataset.get(code);
		if (pdc == null) {
			System.out.println("未定义的数据项");
		}
		return pdc;
	}
	
	/**
	 * Replaces all four maps from the current item list, for example after
	 * setListProtocolDataItemConfig.
	 */
	public synchronized void fillMap(){
		Map map=  new HashMap();
		sdataset=  new HashMap();
		codeformat = new HashMap();
		dsdataset = new HashMap();
		addToItemMap(map, listProtocolDataItemConfig);
		dataset = map;
	}
	
	/**
	 * A null or empty list leaves the maps empty; an item with a repeated code or protocol code
	 * overwrites the earlier entry.
	 */
	private void addToItemMap(Map map, List items){
		ProtocolDataItemConfig item ;
		if(items==null||items.isEmpty()) return;
		for (int i=0;i<items.size();i++) {
			item = (ProtocolDataItemConfig) items.get(i);
			map.put(item.getCode(), item);
			sdataset.put(item.getCode(),item.getCode_protocol());
			codeformat.put(item.getCode(),item.getCodeFormat());
			dsdataset.put(item.getCode_protocol(),item.getCode());
		}
	}
	/**
	 * Tries the argument as a protocol code first, then as a standard code. For an item with code
	 * "X" and protocol code "P", "P" gives "X" and "X" gives "P".
	 */
	public String  covertCode(String code){
		String newCode =(String) dsdataset.get(code);
		if(newCode==null)
			newCode =(String) sdataset.get(code);
		return newCode;
	}
	public List<ProtocolDataItemConfig> getListProtocolDataItemConfig() {
		return listProtocolDataItemConfig;
	}
	public void setListProtocolDataItemConfig(
			List<ProtocolDataItemConfig> listProtocolDataItemConfig) {
		this.listProtocolDataItemConfig = listProtocolDataItemConfig;
	}
	
	public Map<String, ProtocolDataItemConfig> getDataset() {
		return dataset;
	}
	public void setDataset(Map dataset) {
		this.dataset = dataset;
	}
	public HashMap getSdataset() {
		return sdataset;
	}
	public void setSdataset(HashMap sdataset) {
		this.sdataset = sdataset;
	}
	public Map<String, String> getCodeformat() {
		return codeformat;
	}
	public void setCodeformat(Map codeformat) {
		this.codeformat = codeformat;
	}
	
}
