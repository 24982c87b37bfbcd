/*
 * Turns the XML-loaded list of queue entries into a map keyed by AFN and FN, and looks queue names
 * up in it. fillMap must run after listQueue is filled and before any lookup.
 */
package com.ls.athena.framework.messagequeueconfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息队列配置，按AFN和FN查找队列名
 */
public class SaveMessageQueueConfig {
	
	private static final String AFN_FN_KEY = "$A$";
	private List<MessageQueue> listQueue;    
	private Map afnFnQueueMap ;  
	 
	
	
	public String getMessageQueue(int afn, int fn){
		// Returns null when no entry matches; for example, afn 12 and fn 2 look up "12$A$2".
		return (String) afnFnQueueMap.get( doGetKey( afn, fn)  ) ;
	}
	
	public void fillMap(){
		afnFnQueueMap  =  new HashMap() ;  
		addToItemMap(listQueue);
	}
	
	
	private void addToItemMap(List items){
		MessageQueue item;
		if(items==null||items.isEmpty()) return; 
		for (int i=0;i<items.size();i++) {
			item = (MessageQueue) items.get(i);
			String[] fn=item.getFnArray();
			for(int j=0;j<fn.length;j++)
			afnFnQueueMap.put(doGetKey( item.getAfn() , fn[j]) , item.getQueueName());
		}  
	} 
	  
   
	
	 
	 private static String doGetKey(String afn , String fn) {
        // 使用$A$分隔AFN和FN
        return new StringBuilder( String.valueOf(afn) ) .append(AFN_FN_KEY).append( fn) .toString();
      }
	 /**
	  * The ints are written in decimal, so an XML afn of "012" never matches afn 12.
	  */
	 private static String doGetKey(int afn , int fn) {
         // 使用$A$分隔AFN和FN
         return new StringBuilder( afn+"" ) .append(AFN_FN_KEY).append( fn ).toString();
       }
}
