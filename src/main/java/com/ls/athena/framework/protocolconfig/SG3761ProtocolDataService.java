/*
 * Converts decoded SG3761 payloads, which are nested lists of raw values, into lists of
 * DataItemUnit, each pairing a value with its ProtocolDataItemConfig. init fills three static maps
 * from SG3761ProtocolDataFormat, grouping configs by the code prefix before the first "I". It must
 * run before any translation, since only init fills the maps. transData picks a translator by AFN:
 * parameter, freeze or event. getDataTree rebuilds the hierarchy of an AFN/FN from the flat config
 * list, using the number of "I" separators in each code as its depth. The parameter and freeze
 * translators then walk that tree in step with the nested value lists.
 */
package com.ls.athena.framework.protocolconfig;

import com.ls.athena.callmessage.sg3761.api.DataItemCon;
import com.ls.athena.callmessage.sg3761.api.MessageResult;
import com.ls.athena.framework.config.data.desc.DataItemUnit;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SG3761ProtocolDataService {

	/**
	 * Configs whose code starts with "U", keyed by the code up to the first "I"; for example,
	 * UA1F1I1I2 is stored under "UA1F1". Each list keeps the order in which configs were loaded,
	 * and getDataTree depends on that order.
	 */
	private static Map<String, List<ProtocolDataItemConfig>> upAfnFnMap = new HashMap<String, List<ProtocolDataItemConfig>>();
	/**
	 * Configs whose code starts with "D", read only through getDataItemConfig for labels starting
	 * with "D".
	 */
	private static Map<String, List<ProtocolDataItemConfig>> downAfnFnMap = new HashMap<String, List<ProtocolDataItemConfig>>();

	/**
	 * Event configs (codes starting with "E"), keyed by event label such as "ERC3", and read by
	 * transEvent and getEventConf.
	 */
	private static Map<String, List<ProtocolDataItemConfig>> eventAfnFnMap = new HashMap<String, List<ProtocolDataItemConfig>>();
	
	
	/**
	 * Created when the class loads, so getInstance returns this object; the maps are static and
	 * are shared by every instance regardless.
	 */
	private static SG3761ProtocolDataService sg3761ProtocolDataService = new SG3761ProtocolDataService();
	
	
	private SG3761ProtocolDataService() {
		
		
	}
	
	public static SG3761ProtocolDataService getInstance(){
		if(sg3761ProtocolDataService == null){
			sg3761ProtocolDataService = new SG3761ProtocolDataService();
		}
		return sg3761ProtocolDataService;
	}

	/**
	 * afn is matched as an exact uppercase hex string: "A" and "9" go to parameters, "D" and "C"
	 * to freeze data, "E" to events. Any other value, including "a" or "0A", returns null.
	 */
	public List transData(List pureDataList, String afn, int fn) {
		if("A".equals(afn) || "9".equals(afn)) {
			return transParam(pureDataList,afn,fn);
		} else if("D".equals(afn) || "C".equals(afn)) {
			return transFreeze(pureDataList,afn,fn);
		}else if("E".equals(afn)) {//事件
			return transEvent(pureDataList, afn,fn);
		}
		
		return null;

	}


	//事件数据转换
	private List transEvent(List pureDataList, String afn,int fn) {
		// Each element of pureDataList is one event list: event number at index 0, occurrence Date
		// at index 1, field values after that. Events whose translation returns null are left out,
		// so the result can be shorter than the input.
		List resList = new ArrayList();
		int eventSize = pureDataList.size();
		int eventNo = 0;
		List _eventList = null;
		String eventLabel = null; 
		for(int i=0;i<eventSize;i++) {
			//处理事件数据的时间字段
			_eventList = (List) pureDataList.get(i);
			eventNo = (Integer)_eventList.get(0);
			// Event 3 gives the label "ERC3", which getDataItemConfig finds in eventAfnFnMap by
			// its leading "E"; a config list must be loaded for every event number received.
			eventLabel = new StringBuilder("ERC").append(eventNo).toString();
			List<ProtocolDataItemConfig> lst = getDataItemConfig(eventLabel);
			List transedList  = null;
			// Configs with a "*" in code_format mean the fields repeat, so the fixed positional
			// mapping of transEventTwoList cannot be used.
			if(hasMoreLevel(lst)) {
				//多层
				transedList = transEventSpec(_eventList,lst);
			} else {
				//两层
				transedList = transEventTwoList(_eventList,lst);
			}
			if(transedList != null){
				resList.add(transedList);
			}
		}
		return resList;
	}
	

	
	
	//更改时间和序号
	private List transEventSpec(List dataList,List<ProtocolDataItemConfig> lst) {
		List<DataItemUnit> resList = new ArrayList<DataItemUnit>();
		// Both the event number and the time are required; with fewer than two values the event is
		// skipped.
		if(dataList.size()<2) {
			return null;
		}
		int eventNo = ((Integer)dataList.get(0)).intValue();
		Date genDate = (Date)dataList.get(1);
		// Every translated event starts with the number unit and then the time unit, ahead of the
		// field units.
		fixEventNoTime(resList,eventNo,genDate);
		int j=2;
		// For ERC3, index 2 maps to ERC3I1 and every later value maps to ERC3I21I1. For example,
		// [3, date, x, a, b] gives number, time, I1=x, I21I1=a, I21I1=b.
		if(eventNo == 3) {
			ProtocolDataItemConfig erc3I1= getEventConf("ERC3I1");
			DataItemUnit dataItemUnit = new DataItemUnit(erc3I1, dataList.get(j));
			resList.add(dataItemUnit);
			for(int i=3;i<dataList.size();i++) {
				ProtocolDataItemConfig erc3I2I1 = getEventConf("ERC3I21I1");
				DataItemUnit dataItemUnitPn = new DataItemUnit(erc3I2I1, dataList.get(i));
				resList.add(dataItemUnitPn);
			}
		} 
		// For ERC35, index 2 maps to ERC35I2, then values from index 3 are read in groups of three
		// against ERC35I3I1..I3I3. Values 3–5 form group 1 and values 6–8 form group 2. The inner
		// loop does not check bounds, so the count after index 2 must be a multiple of three.
		if(eventNo == 35) {
			ProtocolDataItemConfig erc35I2= getEventConf("ERC35I2");
			DataItemUnit dataItemUnit = new DataItemUnit(erc35I2, dataList.get(j));
			resList.add(dataItemUnit);
			int cn = 1;
			ProtocolDataItemConfig erc35I3Ik = null;
			for(int i=3;i<dataList.size();) {
				// 每组三个数据项, 名称中的n替换为组号
				for(int k=1;k<=3;k++) {
					erc35I3Ik = getEventConf("ERC35I3I"+k);
                    DataItemUnit dataItemUnitPn = new DataItemUnit(erc35I3Ik, dataList.get(i));
                    // Every lowercase "n" in the remark becomes the group number, which numbers
                    // the item names per group.
                    dataItemUnitPn.setItemName(erc35I3Ik.getREMARK().replace("n", cn+""));
                    ++i;
					resList.add(dataItemUnitPn);
				}
				++cn;
			}
			return resList;
		}
		return resList;
	}
	
	/**
	 * Splitting on "I" gives the event key; for example, "ERC35I3I2" gives "ERC35". The matching
	 * config is then found by comparing full codes.
	 */
	private ProtocolDataItemConfig getEventConf(String eventConfId) {
		String[] eventArr = eventConfId.split("I");
		List<ProtocolDataItemConfig> lst = eventAfnFnMap.get(eventArr[0]);
		ProtocolDataItemConfig _pdg = null;
		for(int i=0;i<lst.size();i++) {
			_pdg = lst.get(i);
			if(_pdg.getCode().equals(eventConfId)) {
				return _pdg;
			}
		}
		return _pdg;
	}


	
	/**
	 * Configs are taken in order, and only those with isValid "1" consume a value, starting at
	 * index 2. For example, two valid configs and [5, date, a, b] give number, time, first=a,
	 * second=b. The data must have at least as many values after the time as there are valid
	 * configs.
	 */
	private List<DataItemUnit> transEventTwoList(List dataList,List<ProtocolDataItemConfig> dataConfigList) {
		List<DataItemUnit> resList = new ArrayList<DataItemUnit>();
		ProtocolDataItemConfig _pdg = null;
		if(dataList.size()<2) {
			return null;
		}
		int eventNo = ((Integer)dataList.get(0)).intValue();
		Date genDate = (Date)dataList.get(1);
		fixEventNoTime(resList,eventNo,genDate);
		int j=2;
		for(int i=0;i<dataConfigList.size();i++) { 
			_pdg = dataConfigList.get(i);
			if("1".equals(_pdg.getIsValid())) {
				DataItemUnit dataItemUnit = new DataItemUnit(_pdg, dataList.get(j));
				j++;
				resList.add(dataItemUnit);
			}
		}
		return resList;
	}
	
	//更改事件序号与事件时间位
	private void fixEventNoTime(List<DataItemUnit> resList,int eventNo,Date genDate) {

		// The number unit uses id "ERC<n>" and format "I8", and takes its display name from
		// Constant.EVENT_NO_NAME_MAP for that label.
		DataItemUnit dataItemUnit1 = new DataItemUnit();
		dataItemUnit1.setItemId(new StringBuilder("ERC").append(eventNo).toString());
		dataItemUnit1.setItemFormat("I8");
		dataItemUnit1.setItemName(Constant.EVENT_NO_NAME_MAP.get(new StringBuilder("ERC").append(eventNo).toString()));
		dataItemUnit1.setItemValue(eventNo);
		
		resList.add(dataItemUnit1);
		
		// The time unit uses id "ERCTIME<n>" (for example, ERCTIME3), so its id never equals the
		// number unit's id.
		DataItemUnit dataItemUnit2 = new DataItemUnit();
		dataItemUnit2.setItemId(new StringBuilder("ERCTIME").append(eventNo).toString());
		dataItemUnit2.setItemFormat("SG1");
		dataItemUnit2.setItemName("发生时间");
		dataItemUnit2.setItemValue(genDate);
		
		resList.add(dataItemUnit2);
	}

	private boolean hasMoreLevel(List<ProtocolDataItemConfig> lst) {
		ProtocolDataItemConfig _pdg = null;
		for(int i=0;i<lst.size();i++) {
			_pdg = lst.get(i);
			// A contains check, so both "*" and "**" formats count as multi-level.
			if(_pdg.getCode_format().contains("*")) {
				return true;
			}
		}
		return false;
	}

	private List transEventDetail(List pureDataList, DataTaskTree tree) {
		return null;
	}

	/**
	 * Each DataItemCon becomes one entry of the result. The label is "UA" + uppercase hex AFN +
	 * "F" + fn; for example, AFN 10 and fn 3 give "UAAF3".
	 */
	public List transParam(MessageResult mr) {
		List resList = new ArrayList();
		List lst = mr.getDataItemList();
		int len = lst.size();
		DataItemCon _dataItemCon = null;
		for (int i = 0; i < len; i++) {
			_dataItemCon = (DataItemCon) lst.get(i);

			String afn = Integer.toHexString(mr.getAFN());
			//根据AFN和FN得到终端设置参数项的内容
			String afnFnLabel = new StringBuilder("UA").append(afn.toUpperCase()).append("F").append(_dataItemCon.getFn())
					.toString();
			
			DataTaskTree tree = getDataTree(afnFnLabel);
			// 分析该ＦＮ下的抽取项的组合　
			resList.add(transParamDetail(_dataItemCon.getList(), tree));
			
		}

		return resList;
	}

	/**
	 * afn is already a hex string here; the label is built as in the other overloads.
	 */
	public List transParam(DataItemCon _dataItemCon,String afn) {
		String afnFnLabel = new StringBuilder("UA").append(afn.toUpperCase()).append("F").append(_dataItemCon.getFn()).toString();
		DataTaskTree tree = getDataTree(afnFnLabel);
		return transParamDetail(_dataItemCon.getList(), tree);
	}
	
	public List transParam(List pureDataList, String afn,int fn) {

		String afnFnLabel = new StringBuilder("UA").append(afn.toUpperCase()).append("F").append(fn).toString();
		DataTaskTree tree = getDataTree(afnFnLabel);
		return transParamDetail(pureDataList, tree);
	}

	/**
	 * The tree shape selects the layout. With no children, the first value is paired with the root
	 * config. If the first child is not "*", child i is paired with value i. If it is "*", the
	 * first value is a list of records, each translated into its own list. Any exception is
	 * printed, and the items built up to that point are returned.
	 */
	private List transParamDetail(List lst, DataTaskTree tree) {
		// 分析该ＦＮ下的抽取项的组合　
		List itemTaskList = new ArrayList();
		try {		
			List firstList = lst; 
			ProtocolDataItemConfig _dtConfig = null;
			boolean subStar = false; // 第二层有星号时, 直接取第一位fn的数据
			if (tree.getSubDataItem() == null) {
				// 没有下级;
				_dtConfig = tree.getParentDataItem();
				DataItemUnit dataItemUnit2 = new DataItemUnit(_dtConfig, //对照描述把上传的内容封装成域内容
						lst.get(0));
				itemTaskList.add(dataItemUnit2);

			} else {
				if(tree.getSubDataItem().size() > 0) {
					DataTaskTree dt = tree.getSubDataItem().get(0);
					// Only the first child is tested, so a "*" in any later child does not turn on
					// record mode.
					if(!dt.getParentDataItem().getCode_format().equals("*")) {
						DataTaskTree _tree = tree;
						int len = _tree.getSubDataItem().size();
						for (int i = 0; i < len; i++) {
							// 只有一层
							_dtConfig = _tree.getSubDataItem().get(i).getParentDataItem();
							DataItemUnit dataItemUnit = new DataItemUnit(_dtConfig, firstList.get(i));
							itemTaskList.add(dataItemUnit);
						}
					}else {
						subStar = true;
						// In record mode the payload's first element holds all records, so that
						// element replaces the outer list.
						firstList =  (List)firstList.get(0);
					}
					
				}
				DataTaskTree _tree = tree;
				if (subStar) {
					// 第二层有星号
					List secondList = null;
					int secondSize = firstList.size();
					for (int s = 0; s < secondSize; s++) {
						// 有第二层的拆开上送
						List subItemTaskList = new ArrayList();
						secondList = (List) firstList.get(s);
						_tree = tree.getSubDataItem().get(0);
						_dtConfig = _tree.getSubDataItem().get(0).getParentDataItem();
						int len = _tree.getSubDataItem().size();
						// The loop starts at child 1 because child 0 has no value in a record:
						// child i reads record value i-1.
						for (int i = 1; i < len; i++) {
							_dtConfig = _tree.getSubDataItem().get(i).getParentDataItem();
							List<DataItemUnit> threeItemTaskList = null;
							// A "**" child holds a list of values, which is split into runs, one
							// value per grandchild from 1 to len3-1.
							if ("**".equals(_dtConfig.getCode_format())) {
								// 当第三层有星号的，将每块电表的第三层数据放在一个List中
								threeItemTaskList = new ArrayList<DataItemUnit>();
								int len3 = _tree.getSubDataItem().get(i).getSubDataItem().size();
								List thirdList = (List) secondList.get(i - 1);
								int thirdSize = thirdList.size();
								int r = 0;
								// r advances by len3-1 per run, so with len3 = 3, values 0,1 go to
								// grandchildren 1,2 and values 2,3 go to them again. thirdSize
								// must be a multiple of len3-1.
								while (r < thirdSize) {
									for (int k = 1; k < len3; k++) {
										_dtConfig = _tree.getSubDataItem().get(i).getSubDataItem().get(k).getParentDataItem();
										DataItemUnit dataItemUnit3 = new DataItemUnit(_dtConfig,thirdList.get(r));
										threeItemTaskList.add(dataItemUnit3);
										r++;
									} 
									
								}
								
								subItemTaskList.add(threeItemTaskList);
							} else {
								DataItemUnit dataItemUnit2 = new DataItemUnit(_dtConfig,secondList.get(i - 1));
								subItemTaskList.add(dataItemUnit2);
							}
						}
						// One list per record, so the result is a list of per-record lists, with
						// "**" groups nested one level deeper.
						itemTaskList.add(subItemTaskList);
					}
					return itemTaskList;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return itemTaskList;
	}

	/**
	 * All per-item results are gathered into one list and wrapped once more, so the returned list
	 * always has exactly one element.
	 */
	public List transFreeze(MessageResult messageRes) {

		List<List> resList = new ArrayList<List>();//新增一个二维List集合在存放集合
		List lst = messageRes.getDataItemList();
		int len = lst.size();
		DataItemCon _dataItemCon = null;
		List dataItemDescResList = new ArrayList(); //描述后的数据项的List
		String afn = null; 
		List _lst = null;
		for (int i = 0; i < len; i++) {
			_dataItemCon = (DataItemCon) lst.get(i);

			
			
			afn = Integer.toHexString(messageRes.getAFN());  //得到数据的AFN
			String afnFnLabel = new StringBuilder("UA").append(afn.toUpperCase()).append("F").append(_dataItemCon.getFn()).toString();
			//根据AFN和FN得到该AFN和FN的描述数据  
			DataTaskTree tree = getDataTree(afnFnLabel);
			// 分析该ＦＮ下的抽取项的组合
			_lst = transFreezeDetail(_dataItemCon.getList(), tree);//描述后的二层数据项List
			dataItemDescResList.add(_lst);
		}
		resList.add(dataItemDescResList);//将描述后的数据按三层传递
		return resList;
	}

	public List transFreeze(DataItemCon _dataItemCon,String afn) {
		String afnFnLabel = new StringBuilder("UA").append(afn.toUpperCase()).append("F").append(_dataItemCon.getFn()).toString();
		DataTaskTree tree = getDataTree(afnFnLabel);
		return transFreezeDetail(_dataItemCon.getList(), tree);
	}
	
	public List transFreeze(List pureDataList, String afn, int fn) {
		String afnFnLabel = new StringBuilder("UA").append(afn.toUpperCase()).append("F").append(fn).toString();
		DataTaskTree tree = getDataTree(afnFnLabel);
		return transFreezeDetail(pureDataList, tree);
	}

	/**
	 * Walks the top-level children. A child without "*" is paired with value i. A child whose
	 * first grandchild has format "MC" expands a repeated block. Children with other grandchildren
	 * add nothing. Exceptions are printed, and the partial list is returned.
	 */
	private List transFreezeDetail(List lst, DataTaskTree tree) {
		
		//两个List拼成
		List translatedTaskList = new ArrayList();
		ProtocolDataItemConfig _dtConfig = null;
		try {
			DataTaskTree _tree = tree;
			DataTaskTree _secondDegreeTree = null;//定义第二层数据项的树节点
			if (_tree.getSubDataItem() != null) { 
				// 存在多层
				
				List<DataTaskTree> subDataTaskList = _tree.getSubDataItem();
				for(int i=0;i<subDataTaskList.size();i++) {
					_secondDegreeTree =  subDataTaskList.get(i); //取出第二层相应的数据
					_dtConfig = subDataTaskList.get(i).getParentDataItem();
					//当第一层有星号时，跳过该层
					if (!"*".equals(_dtConfig.getCode_format())) {
						//若不是有星号的，则直接描述对象
						DataItemUnit dataItemUnit2 = new DataItemUnit(_dtConfig, //对照描述把上传的内容封装成域内容
								lst.get(i));
						translatedTaskList.add(dataItemUnit2);
					}
					//当存在多层时
					if (_secondDegreeTree.getSubDataItem() != null) {
						int len = _secondDegreeTree.getSubDataItem().size();
						DataTaskTree _firstTree = _secondDegreeTree.getSubDataItem().get(0);
						DataTaskTree _secondTree = null;
						DataTaskTree _secondTree2 = new DataTaskTree();
						if ("MC".equals(_firstTree.getParentDataItem().getCode_format())) {
							_secondTree = _secondDegreeTree.getSubDataItem().get(1);
							if(len == 3) {
								_secondTree2 = _secondDegreeTree.getSubDataItem().get(2);
							}
							//第二层只有一个元素
							List subList = null;
							// The repeated values sit in the first element of value i when that
							// value is a list; otherwise they come from the first element of value
							// i+1.
							if( lst.get(i) instanceof List){
								subList = (List)((List) lst.get(i)).get(0);
							} else {
								subList = (List)((List) lst.get(i+1)).get(0);
							}
							int subDataSize = subList.size();
							_dtConfig = _secondTree.getParentDataItem();
							//即第二层为星号，改为从第三层取出名
							List firstList = new ArrayList(); //原本的第一层List，存放该List的首个元素
							List secondList = new ArrayList(); //封装好的List
							
							int j = 0;
							// With two grandchildren (the MC marker plus one item), every value
							// uses grandchild 1. "M" in the remark becomes j+1, or for UACF58
							// codes "N" becomes j+2; so j=0 gives M=1, or N=2.
							for(; j<subDataSize && len != 3; j++) { 
								DataItemUnit dataItemUnit2 = new DataItemUnit(_dtConfig, //对照描述把上传的内容封装成域内容
										subList.get(j));
								if(_dtConfig.getCode().contains("UACF58")) {
									dataItemUnit2.setItemName(_dtConfig.getREMARK().replaceAll("N", String.valueOf(j+2)));
								} else {
									dataItemUnit2.setItemName(_dtConfig.getREMARK().replaceAll("M", String.valueOf(j+1)));
								} 
								secondList.add(dataItemUnit2);
							}
							// With three grandchildren, values alternate between grandchild 1 and
							// grandchild 2 and share one number. Indices 0,1 get M=1 and indices
							// 2,3 get M=2, so subList must have an even length.
							if(len == 3) {
								ProtocolDataItemConfig _dtConfig2 = _secondTree2.getParentDataItem();
								for(j=0;j<subDataSize;) {
									DataItemUnit dataItemUnit2 = new DataItemUnit(_dtConfig, //对照描述把上传的内容封装成域内容
											subList.get(j));
									dataItemUnit2.setItemName(_dtConfig.getREMARK().replaceAll("M", String.valueOf((j/2)+1)));
									secondList.add(dataItemUnit2);
									++j;
									DataItemUnit dataItemUnit3 = new DataItemUnit(_dtConfig2, //对照描述把上传的内容封装成域内容
											subList.get(j));
									dataItemUnit3.setItemName(_dtConfig2.getREMARK().replaceAll("M", String.valueOf((j+1)/2)));
									secondList.add(dataItemUnit3);
									++j;
								}
								
							}
							// Each MC block adds a list holding one list of units, so it sits two
							// levels below the flat units.
							firstList.add(secondList);
							translatedTaskList.add(firstList);

						}
					}
				}
				
			} else {
				// 没有多层
				if (_tree.getParentDataItem() != null) {
					_dtConfig = _tree.getParentDataItem();
					DataItemUnit dataItemUnit3 = new DataItemUnit(_dtConfig, //对照描述把上传的内容封装成域内容
							lst.get(0));
					translatedTaskList.add(dataItemUnit3);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return translatedTaskList;
	}

	/**
	 * Prints each "U" key that has at least one config whose code_format contains "MC", once per
	 * key because of the break.
	 */
	public void hasStar() {

		Iterator it = upAfnFnMap.keySet().iterator();
		String key = null;
		while (it.hasNext()) {
			key = (String) it.next();
			List<ProtocolDataItemConfig> lst = upAfnFnMap.get(key);
			int len = lst.size();
			ProtocolDataItemConfig _dataConfig = null;
			for (int i = 0; i < len; i++) {
				_dataConfig = lst.get(i);
				if (_dataConfig.getCode_format().contains("MC")) {
					System.out.println(key);
					break;
				}
			}
		}
	}

	/**
	 * Depth is the number of "I" separators; for example, "UA1F1I1I2".split("I") has length 3, so
	 * depth 2. The first config becomes the root at degree 1. A deeper config starts a new child
	 * list on the last node one level up, replacing any child list that node had. A config at the
	 * same depth is appended to the current node's children. A shallower config re-descends from
	 * the root. The key must be loaded, or lst is null.
	 */
	public DataTaskTree getDataTree(String key) {

		List<ProtocolDataItemConfig> lst = getDataItemConfig(key);
		int degree = 1;
		DataTaskTree dataTree = new DataTaskTree(); //第一层
		dataTree.setDegree(degree);
		dataTree.setParentDataItem(lst.get(0));
		int len = lst.size();
		ProtocolDataItemConfig _dataConfig = null;
		DataTaskTree _dataTaskTree = dataTree;
		for (int i = 1; i < len; i++) {
			_dataConfig = lst.get(i);
			String _code = _dataConfig.getCode();
			int _degree = _code.split("I").length - 1; //得到该数据项的层数
			// 存在子数据项
			if (_degree > degree) {
				
				// 重新取dataTaskTree
				_dataTaskTree = dataTree;
				for (int _num = 1; _num < _degree-1; _num++) {
					int _len = _dataTaskTree.getSubDataItem().size();
					_dataTaskTree = _dataTaskTree.getSubDataItem().get(_len - 1); // 取最后一个子树
				}

				List<DataTaskTree> subList = new ArrayList<DataTaskTree>();
				
				DataTaskTree subDataTree = new DataTaskTree(); //第二层
				subDataTree.setDegree(_degree);
				subDataTree.setParentDataItem(_dataConfig);
				subList.add(subDataTree);
				_dataTaskTree.setSubDataItem(subList);
				
				degree = _degree;

			} else if (_degree != degree) {
				
				// 更上级目录, 重新取dataTaskTree
				_dataTaskTree = dataTree;
				for (int _num = 1; _num < _degree-1; _num++) {
					int _len = _dataTaskTree.getSubDataItem().size();
					_dataTaskTree = dataTree.getSubDataItem().get(_len - 1); // 取最后一个子树
				}

				DataTaskTree dataTree2 = new DataTaskTree();
				dataTree2.setDegree(_degree);
				dataTree2.setParentDataItem(_dataConfig);
				_dataTaskTree.getSubDataItem().add(dataTree2);
				degree = _degree;
			} else {
				// 同级目录
				DataTaskTree dataTree2 = new DataTaskTree();
				dataTree2.setDegree(degree);
				dataTree2.setParentDataItem(_dataConfig);
				_dataTaskTree.getSubDataItem().add(dataTree2);
			}
		}
		return dataTree;
	}

	/**
	 * The first character selects the map: "UA..." labels read the up map, and event labels such
	 * as "ERC3" read the event map. A label with any other prefix returns null.
	 */
	public List<ProtocolDataItemConfig> getDataItemConfig(String afnFnLabel) {

		List<ProtocolDataItemConfig> list = null;
		if (afnFnLabel.startsWith("D")) {
			list = downAfnFnMap.get(afnFnLabel);
		} 
		if(afnFnLabel.startsWith("U")){
			list = upAfnFnMap.get(afnFnLabel);
		}
		if(afnFnLabel.startsWith("E")){
			list = eventAfnFnMap.get(afnFnLabel);
		}
		return list;
	}

	/**
	 * Configs with isValid "0" are dropped; all others are appended under their prefix before the
	 * first "I". The maps are never cleared, so calling init a second time appends every config
	 * again.
	 */
	public void init() {
		SG3761ProtocolDataFormat.getInstance();
		SG3761ProtocolDataFormat.init();
		List<ProtocolDataItemConfig> dataConfigList = SG3761ProtocolDataFormat.dataConfig.getListProtocolDataItemConfig();
		int len = dataConfigList.size();
		ProtocolDataItemConfig _dataItemConfig = null;
		String _code = null;
		for (int i = 0; i < len; i++) {
			_dataItemConfig = dataConfigList.get(i);
			_code = _dataItemConfig.getCode();
			if("0".equals(_dataItemConfig.getIsValid())) { //过滤掉没用的就排除掉了
				continue;
			}
			String[] strArray=null;
			// UA1F1I1I2
			if (_code.startsWith("U")) {
				strArray = _code.split("I");
				if (upAfnFnMap.get(strArray[0]) != null) {
					List<ProtocolDataItemConfig> _list = upAfnFnMap.get(strArray[0]);
					_list.add(_dataItemConfig);
				} else {
					List<ProtocolDataItemConfig> itemList = new ArrayList<ProtocolDataItemConfig>();
					itemList.add(_dataItemConfig);
					upAfnFnMap.put(strArray[0], itemList);
				}
			} else if (_code.startsWith("D")) {
				strArray = _code.split("I");
				if (downAfnFnMap.get(strArray[0]) != null) {
					List<ProtocolDataItemConfig> _list = downAfnFnMap.get(strArray[0]);
					_list.add(_dataItemConfig);
				} else {
					List<ProtocolDataItemConfig> itemList = new ArrayList<ProtocolDataItemConfig>();
					itemList.add(_dataItemConfig);
					downAfnFnMap.put(strArray[0], itemList);
				}
			} else if(_code.startsWith("E")){
				strArray = _code.split("I");
				if (eventAfnFnMap.get(strArray[0]) != null) {
					List<ProtocolDataItemConfig> _list = eventAfnFnMap.get(strArray[0]);
					_list.add(_dataItemConfig);
				} else {
					List<ProtocolDataItemConfig> itemList = new ArrayList<ProtocolDataItemConfig>();
					itemList.add(_dataItemConfig);
					eventAfnFnMap.put(strArray[0], itemList);
				}
			}
		}

	}

	/**
	 * Prints each event key with the largest "I"-split length among its codes, which is the
	 * deepest level plus one.
	 */
	public void printlnDgree() {
		Iterator it = eventAfnFnMap.keySet().iterator();
		String key = null;
		while (it.hasNext()) {
			key = (String) it.next();
			List<ProtocolDataItemConfig> lst = eventAfnFnMap.get(key);
			int len = lst.size();
			ProtocolDataItemConfig _dataConfig = null;
			int max = 0;
			for (int i = 0; i < len; i++) {
				_dataConfig = lst.get(i);
				if (_dataConfig.getCode().split("I").length > max) {
					max = _dataConfig.getCode().split("I").length;
				}
			}
			System.out.println(key + "=" + max);
		}
	}

	/**
	 * Prints each "U" key whose codes' split lengths drop at some point, showing the length before
	 * the first drop and the smaller length, which marks FNs that return to a shallower level.
	 */
	public void isIncrThenDesc() {
		Iterator it = upAfnFnMap.keySet().iterator();
		String key = null;
		while (it.hasNext()) {
			key = (String) it.next();
			List<ProtocolDataItemConfig> lst = upAfnFnMap.get(key);
			int len = lst.size();
			ProtocolDataItemConfig _dataConfig = null;
			int max = 0;
			int curLen = 0;
			boolean isPrint = false;
			for (int i = 0; i < len; i++) {
				_dataConfig = lst.get(i);
				if (_dataConfig.getCode().split("I").length < max) {
					isPrint = true;
					curLen = _dataConfig.getCode().split("I").length;
					break;
				}
				max = _dataConfig.getCode().split("I").length;
			}
			if (isPrint) {
				System.out.println(key + "=" + max + "=" + curLen);
			}
		}
	}

	/**
	 * Runs a sample list through transData as AFN "A", fn 1 and discards the result.
	 */
	public void main(String[] args) {
		List list = new ArrayList();
		list.add(1);
		list.add(30);
		list.add("c820");
		list.add(7);
		list.add(2);

		transData(list, "A", 1);
	}
}
