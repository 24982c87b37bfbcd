/*
 * Provides a static lookup from event codes of the form "ERC" plus a number to their Chinese
 * display names. The map is filled once, when the class loads, by the static block below, and is
 * read through the public field.
 */
package com.ls.athena.framework.protocolconfig;

import java.util.HashMap;
import java.util.Map;

public class Constant {
	/**
	 * Public and mutable, so any caller can add or replace entries. A code that is not put below
	 * returns null, including ERC42 to ERC44, which are skipped.
	 */
	public  static Map<String,String> EVENT_NO_NAME_MAP = new HashMap<String,String>();
	static{
		// Numbers are unpadded, so the key is "ERC1", not "ERC01".
		EVENT_NO_NAME_MAP.put("ERC1", "数据初始化和版本变更记录");
		EVENT_NO_NAME_MAP.put("ERC2", "参数丢失记录");
		EVENT_NO_NAME_MAP.put("ERC3", "参数变更记录");
		EVENT_NO_NAME_MAP.put("ERC4", "状态量变位记录");
		EVENT_NO_NAME_MAP.put("ERC5", "遥控跳闸记录");
		EVENT_NO_NAME_MAP.put("ERC6", "功控跳闸记录");
		EVENT_NO_NAME_MAP.put("ERC7", "电控跳闸记录");
		EVENT_NO_NAME_MAP.put("ERC8", "电能表参数变更");
		EVENT_NO_NAME_MAP.put("ERC9", "电流回路异常");
		EVENT_NO_NAME_MAP.put("ERC10", "电压回路异常");
		EVENT_NO_NAME_MAP.put("ERC11", "相序异常");
		EVENT_NO_NAME_MAP.put("ERC12", "电能表时间超差");
		EVENT_NO_NAME_MAP.put("ERC13", "电表故障信息");
		EVENT_NO_NAME_MAP.put("ERC14", "终端停/上电事件");
		EVENT_NO_NAME_MAP.put("ERC15", "谐波越限告警");
		EVENT_NO_NAME_MAP.put("ERC16", "直流模拟量越限记录");
		EVENT_NO_NAME_MAP.put("ERC17", "电压/电流不平衡度越限记录");
		EVENT_NO_NAME_MAP.put("ERC18", "电容器投切自锁记录");
		EVENT_NO_NAME_MAP.put("ERC19", "购电参数设置记录");
		EVENT_NO_NAME_MAP.put("ERC20", "消息认证错误记录");
		EVENT_NO_NAME_MAP.put("ERC21", "终端故障记录");
		EVENT_NO_NAME_MAP.put("ERC22", "有功总电能量差动越限事件记录");
		EVENT_NO_NAME_MAP.put("ERC23", "电控告警事件记录");
		EVENT_NO_NAME_MAP.put("ERC24", "电压越限记录");
		EVENT_NO_NAME_MAP.put("ERC25", "电流越限记录");
		EVENT_NO_NAME_MAP.put("ERC26", "视在功率越限记录");
		EVENT_NO_NAME_MAP.put("ERC27", "电能表示度下降记录");
		EVENT_NO_NAME_MAP.put("ERC28", "电能量超差记录");
		EVENT_NO_NAME_MAP.put("ERC29", "电能表飞走记录");
		EVENT_NO_NAME_MAP.put("ERC30", "电能表停走记录");
		EVENT_NO_NAME_MAP.put("ERC31", "终端485抄表失败事件记录");
		EVENT_NO_NAME_MAP.put("ERC32", "终端与主站通信流量超门限事件记录");
		EVENT_NO_NAME_MAP.put("ERC33", "电能表运行状态字变位事件记录");
		EVENT_NO_NAME_MAP.put("ERC34", "CT异常事件记录");
		EVENT_NO_NAME_MAP.put("ERC35", "发现未知电表事件记录");
		EVENT_NO_NAME_MAP.put("ERC36", "控制输出回路开关接入状态量变位记录");
		EVENT_NO_NAME_MAP.put("ERC37", "电能表开表盖事件记录");
		EVENT_NO_NAME_MAP.put("ERC38", "电能表开端钮盒事件记录");
		EVENT_NO_NAME_MAP.put("ERC39", "补抄失败事件记录");
		EVENT_NO_NAME_MAP.put("ERC40", "磁场异常事件记录");
		EVENT_NO_NAME_MAP.put("ERC41", "对时事件记录");
		EVENT_NO_NAME_MAP.put("ERC45", "终端电池失效");
	}

}
