/*
 * Loads protocol parsing settings from the classpath resource 2004.xml through XStream into a
 * static ProtocolDataConfig, then answers code lookups against it. init must run before any
 * lookup, because both getters dereference dataConfig directly. Each lookup tries the code as
 * given, then its covertCode form.
 */
package com.ls.athena.framework.protocolconfig;

import com.thoughtworks.xstream.XStream;

public class SG2004ProtocolDataFormat {
	static protected ProtocolDataConfig dataConfig;
	// returned when no configuration exists for a code
	static ProtocolDataItemConfig nullPdc = new ProtocolDataItemConfig();

	private static class SingletonHolder {
		private static final SG2004ProtocolDataFormat INSTANCE = new SG2004ProtocolDataFormat();
	}

	private SG2004ProtocolDataFormat() {

	}

	public static final SG2004ProtocolDataFormat getInstance() {
		return SingletonHolder.INSTANCE;
	}

	public static void init() {
		System.out.println("---------------------------开始加载2004规约解析文件---------------------------");
		try {
			XStream x = new XStream();
			x.alias("ProtocolDataConfig", ProtocolDataConfig.class);
			x.alias("ProtocolDataItemConfig", ProtocolDataItemConfig.class);
			dataConfig = (ProtocolDataConfig) x.fromXML(SG2004ProtocolDataFormat.class.getClassLoader()
					.getResourceAsStream("com/ls/athena/framework/protocolconfig/2004.xml"));
			dataConfig.fillMap();
		} catch (Exception e) {
			// A failure is only printed. If fromXML already returned, dataConfig keeps that
			// object, otherwise it keeps its prior value.
			System.out.println("eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee加载2004规约解析文件出错！！！！！！！！！！！！！！");
		}
	}

	public static void refreshConfig() {
		// Between these calls dataConfig is null, so a lookup then throws NullPointerException.
		clear();
		init();
	}

	public static void clear() {
		dataConfig = null;
	}

	public String getCodeFormat(String code) {
		String format = dataConfig.getCodeformat().get(code);
		if (format == null) {
			// fall back to the converted form of the code
			format = dataConfig.getCodeformat().get(dataConfig.covertCode(code));
		}
		// Still null when neither key is present.
		return format;
	}

	public ProtocolDataItemConfig getProtocolDataItemConfig(String code) {
		ProtocolDataItemConfig pdc = dataConfig.getDataset().get(code);
		if (pdc == null) {
			pdc = dataConfig.getDataset().get(dataConfig.covertCode(code));
		}
		if (pdc == null) {
			// Missing codes get one shared instance, so callers never receive null.
			pdc = nullPdc;
		}
		return pdc;
	}

}
