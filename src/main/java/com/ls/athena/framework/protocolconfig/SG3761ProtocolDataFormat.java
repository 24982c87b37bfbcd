/*
 * Loads protocol data settings from an XML resource on the classpath into shared static state via
 * XStream, then answers lookups by code. init must run before getCodeFormat or
 * getProtocolDataItemConfig, since both read dataConfig directly. refreshConfig clears and reloads
 * it. Lookups try the code as given, then its covertCode form.
 */
package com.ls.athena.framework.protocolconfig;

import com.thoughtworks.xstream.XStream;

import java.net.URL;

public class SG3761ProtocolDataFormat {
	static protected ProtocolDataConfig dataConfig;
	// returned when no configuration exists for a code
	static ProtocolDataItemConfig nullPdc = new ProtocolDataItemConfig();

	/**
	 * The instance is created when getInstance first loads this holder class.
	 */
	private static class SingletonHolder {
		private static final SG3761ProtocolDataFormat INSTANCE = new SG3761ProtocolDataFormat();
	}

	private SG3761ProtocolDataFormat() {

	}

	public static final SG3761ProtocolDataFormat getInstance() {
		return SingletonHolder.INSTANCE;
	}

	public static void init() {
		System.out.println("---------------------------开始加载3761规约解析文件---------------------------");
		try {
			XStream x = new XStream();
			// The aliases map the XML element names to the config classes so fromXML can build
			// them.
			x.alias("ProtocolDataConfig", ProtocolDataConfig.class);
			x.alias("ProtocolDataItemConfig", ProtocolDataItemConfig.class);
			dataConfig = (ProtocolDataConfig) x.fromXML(SG3761ProtocolDataFormat.class.getClassLoader()
					.getResource("com/ls/athena/framework/protocolconfig/GB3761.xml"));
			
			dataConfig.fillMap();

		} catch (Exception e) {
			System.out.println("!!!!!!!!!!!!!加载3761规约解析文件出错！！！！！！！！！！！！！！！");
			URL url = SG3761ProtocolDataFormat.class.getClassLoader().getResource(".");
			System.out.println(url.getPath());
			e.printStackTrace();
		}
		System.out.println("size:"+dataConfig.getListProtocolDataItemConfig().size());
	}

	public static void main(String[] args) {

	}

	public static void refreshConfig() {
		clear();
		init();
	}

	public static void clear() {
		dataConfig = null;
	}

	/**
	 * Returns null when neither the code nor its converted form has a format.
	 */
	public String getCodeFormat(String code) {
		String format = dataConfig.getCodeformat().get(code);
		if (format == null) {
			// fall back to the converted form of the code
			format = dataConfig.getCodeformat().get(dataConfig.covertCode(code));
		}

		return format;
	}

	/**
	 * Never returns null: a code missing in both forms yields the shared nullPdc.
	 */
	public ProtocolDataItemConfig getProtocolDataItemConfig(String code) {
		ProtocolDataItemConfig pdc = dataConfig.getDataset().get(code);
		if (pdc == null) {
			pdc = dataConfig.getDataset().get(dataConfig.covertCode(code));
		}
		if (pdc == null) {
			pdc = nullPdc;
		}
		return pdc;
	}

}
