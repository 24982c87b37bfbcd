/*
 * Runs manual checks against the SG3761 protocol configuration. It converts sample value lists
 * with transData and transFreeze, copies item codes into a database table, and scans the item list
 * for format values, code grouping and codes with chosen prefixes. Sample MessageResult objects
 * are written and read with Java serialization, and readList supplies the stored result that
 * testCase1 converts. Each routine that reads configuration calls init on its singleton first.
 */
package com.ls.athena.framework.protocolconfig;

import com.ls.athena.callmessage.sg3761.api.DataItemCon;
import com.ls.athena.callmessage.sg3761.api.MessageResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class MainTest {
	
 

	
	/**
	 * Builds a value list of two dates, the integers 4 and 20 and a date, then appends a list
	 * wrapping a second list of alternating integers and dates, and prints what transData returns
	 * for afn "D" and fn 187.
	 */
	public static void main(String[] args) throws ClassNotFoundException, SQLException {
		
		SG3761ProtocolDataService.getInstance().init();
		List list = new ArrayList();
		List list2 = new ArrayList();
		List list3 = new ArrayList();
		list.add( new Date());
		list.add( new Date()) ;
		list.add(4) ;
		list.add(20) ;
		list.add( new Date()) ;
		list3.add(10) ;
		list3.add( new Date()) ;
		list3.add(3) ;
		list3.add( new Date()) ;
		list3.add(3) ;
		list3.add( new Date()) ;
		list3.add(4) ;
		list3.add( new Date()) ;
		list2.add(list3);
		list.add(list2) ;
		String afn = "D";
		int fn=187;
		List dataDescList=SG3761ProtocolDataService.getInstance().transData(list, afn, fn) ;
		System.out.println(dataDescList);

	}
	/**
	 * Copies every configured item's code and REMARK into the datacode2 table with one batched
	 * prepared statement, then prints the elapsed time.
	 */
	public static void main1(String[] args)  throws ClassNotFoundException, SQLException {
		SG3761ProtocolDataFormat sg3761 = SG3761ProtocolDataFormat.getInstance() ;
		
		sg3761.init();
		List<ProtocolDataItemConfig> dataConfigList = sg3761.dataConfig.getListProtocolDataItemConfig();

		 //1.加载驱动程序
		Class.forName("com.mysql.jdbc.Driver");
		 //2.获得数据库链接
		Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/test","root","");
		//3.通过数据库的连接操作数据库，实现增删改查
		String sql="insert into  datacode2(code,name) values (?,?)";
		     //PreparedStatement 有三个方法execute(),executeQuery(),executeUpdate()
		PreparedStatement pst=con.prepareStatement(sql);
		
		// Setting the zone's raw offset to zero lets the elapsed milliseconds print as a duration,
		// so 65000 ms shows as 00:01:05 rather than being shifted by the local offset.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SS"); 
		TimeZone t = sdf.getTimeZone(); 
		t.setRawOffset(0);
	    sdf.setTimeZone(t);
	    Long startTime=System.currentTimeMillis();

		// Batches are sent each time count reaches a multiple of 1000, so 2500 items go out as
		// 1000, 1000 and then the remaining 500 at the final executeBatch.
		int batchSize = 1000;
		int count = 0;
		for (int i = 0; i < dataConfigList.size(); i++) {
			System.out.println( dataConfigList.get(i).getCode() );
			String code =  dataConfigList.get(i).getCode();
			String name =  dataConfigList.get(i).getREMARK();
		  // A missing remark becomes "EE", so every row gets a non-null name.
		  if(name==null) name="EE";
			pst.setString(1, code);
			pst.setString(2, name);
			pst.addBatch();
			count++;
			if(count%batchSize==0)
				pst.executeBatch();		
		}
		// Sends the rows left over after the last full batch; with an empty list this runs an
		// empty batch.
		pst.executeBatch();
		Long endTime=System.currentTimeMillis();
	 
		System.out.println("用时："+sdf.format(new Date(endTime-startTime)));
		pst.close();
		con.close();
		
		
	}
	/**
	 * Prints the current time with a two-digit year and the full weekday name.
	 */
	public static void eeee(){
		Date date = new Date();
		SimpleDateFormat dft = new SimpleDateFormat("yy-MM-dd EEEE HH:mm:ss");
		String itemValue = dft.format(date);
		
		System.out.println(itemValue);
	}
	/**
	 * Loads the stored UADF81 result, takes its first data item's value list and passes it to
	 * transFreeze with afn "D" and fn 81.
	 */
	public static void testCase1()
	{
		
		SG3761ProtocolDataService.getInstance().init();
		MessageResult mrUADF81  =readList("UADF81");
		DataItemCon dt = (DataItemCon) mrUADF81.getDataItemList().get(0);
		List lst1 = dt.getList();
		SG3761ProtocolDataService.getInstance().transFreeze(lst1, "D", 81) ;
	}
	
	
	/**
	 * Serializes a sample MessageResult holding one DataItemCon, whose list is a date, an integer,
	 * a double and a list wrapping four doubles, in the shape readList reads back.
	 */
	public static void serObj(){
		try {
			MessageResult mr = new MessageResult("4110", 9999, 12, 0, 0);
			List<DataItemCon> conlist = new ArrayList<DataItemCon>();
			DataItemCon dataItemCon = new DataItemCon(129, 1, true);
			List list = new ArrayList();
			list.add(new Date());
			list.add(new Integer(4));
			list.add(new Double(100));
			List subList = new ArrayList();
			subList.add(new Double(100.1));
			subList.add(new Double(100.2));
			subList.add(new Double(100.3));
			subList.add(new Double(100.4));
			List sList = new ArrayList();
			sList.add(subList);
			list.add(sList);
			dataItemCon.setList(list);
			conlist.add(dataItemCon);
			mr.setList(conlist);
			File file = new File("d:\\test.txt");
			FileOutputStream fos = new FileOutputStream(file);
			ObjectOutputStream obj = new ObjectOutputStream(fos);
			obj.writeObject(mr);
		} catch (Exception e) {
		
		}
	}
	/**
	 * Deserializes the MessageResult stored under the given name with a .data suffix; returns null
	 * after printing the stack trace if opening, reading or casting fails.
	 */
	public static MessageResult readList(String fileName) { 
		File file = new File("E:\\01-TlSvn\\01-dcxt-internet\\EAS基于云平台的用电信息采集系统2.0研发项目\\07 关键技术\\"+fileName+".data");
		FileInputStream fis =null;
		MessageResult mr =null;
		try {
			fis = new FileInputStream(file);
			ObjectInputStream ois = new ObjectInputStream(fis);
			mr = (MessageResult) ois.readObject();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		 
		return mr;
	}
	/**
	 * Prints the code prefix of each configured item whose prefix is one of the listed keys and
	 * whose code format contains "MC".
	 */
	public static void contians(){
		Map map =  new HashMap();
		 map.put("UAAF3", "UAAF3");
		 map.put("UAAF10", "UAAF10");
		 map.put("UAAF33", "UAAF33");
		 map.put("UADF161", "UADF161");
		 map.put("UADF81", "UADF81");
		 map.put("UADF183", "UADF183");
		 map.put("UADF20", "UADF20");
		SG3761ProtocolDataFormat sg3761 = SG3761ProtocolDataFormat.getInstance() ;
		sg3761.init();
		List<ProtocolDataItemConfig> dataConfigList = sg3761.dataConfig.getListProtocolDataItemConfig();
		int len = dataConfigList.size() ;
		ProtocolDataItemConfig _dataItemConfig = null;
		String _code = null;
		
		for(int i=0;i < len;i++)
		{
			_dataItemConfig = dataConfigList.get(i);
			_code = _dataItemConfig.getCode(); 
			// The prefix is the text before the first "I", so "UADF81I2" yields "UADF81".
			String[] strArray = _code.split("I"); 
			if(map.get(strArray[0])!=null&&_dataItemConfig.getCode_format().contains("MC"))
			{
				System.out.println(strArray[0]);
			}

		}
		
		
	}
	/**
	 * Walks the items in list order. A code with exactly one "I" part sets the current label, and
	 * any other code is printed when its prefix does not contain that label. After "UADF81I1",
	 * "UADF81" passes but "UADF82" is printed.
	 */
	public static void checkSeq(){
		SG3761ProtocolDataFormat sg3761 = SG3761ProtocolDataFormat.getInstance() ;
		sg3761.init();
		List<ProtocolDataItemConfig> dataConfigList = sg3761.dataConfig.getListProtocolDataItemConfig();
		int len = dataConfigList.size() ;
		ProtocolDataItemConfig _dataItemConfig = null;
		String _code = null;
		String _label=null;
		
		for(int i=0;i < len;i++)
		{
			_dataItemConfig = dataConfigList.get(i);
			_code = _dataItemConfig.getCode(); 
			String[] strArray = _code.split("I"); 
			if( strArray.length==2)
			_label =strArray[0];  
			else if(!strArray[0].contains(_label)){
				System.out.println(_dataItemConfig.getCode());		
			}
			

		}
		
	}
	/**
	 * Prints each distinct code format once; the map keys collapse repeated formats, and the print
	 * order follows the HashMap.
	 */
	public static  void checkFormat(){
		Map format =  new HashMap();
		SG3761ProtocolDataFormat sg3761 = SG3761ProtocolDataFormat.getInstance() ;
		sg3761.init();
		List<ProtocolDataItemConfig> dataConfigList = sg3761.dataConfig.getListProtocolDataItemConfig();
		int len = dataConfigList.size() ;
		ProtocolDataItemConfig _dataItemConfig = null;
		
		for(int i=0;i < len;i++)
		{
			_dataItemConfig = dataConfigList.get(i); 
			format.put(_dataItemConfig.getCodeFormat(), _dataItemConfig.getCodeFormat());
				

		}
		 Iterator it = format.keySet().iterator();
		 while(it.hasNext()){
			System.out.println(it.next());
		 }
	}
}
