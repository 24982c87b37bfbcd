/*
 * Extends DataItemBusi with one DataItemUnit and a list of sub-units.
 */
package com.ls.athena.framework.config.data.desc;

import java.util.List;

public class DataItemTree extends DataItemBusi {
	private DataItemUnit dataItemUnit;
	private List<DataItemUnit> subItems;
	
}
