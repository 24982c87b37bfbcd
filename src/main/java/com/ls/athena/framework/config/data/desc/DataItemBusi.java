package com.ls.athena.framework.config.data.desc;

/**
 * 业务数据的基类
 * 供DataItemUnit 和 DataItemTree继承
 *
 */
public abstract class DataItemBusi {
	
}
