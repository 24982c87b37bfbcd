/*
 * Runs MainTest.main1 against a local MySQL-protocol database and checks that it writes one
 * datacode2 row per SG3761 item definition, with the expected name for one code.
 */
package com.ls.athena.framework.protocolconfig;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/** needs the server of mariadb.sh */
public class MainTestDatabaseTest {

	@Test
	public void exportsEveryItemCodeAndName() throws Exception {
		Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/test", "root", "");
		try {
			Statement st = con.createStatement();
			// Emptying the table first means the row count reflects only what main1 inserts.
			st.executeUpdate("delete from datacode2");
			MainTest.main1(null);
			ResultSet rs = st.executeQuery("select count(*) from datacode2");
			rs.next();
			assertEquals(SG3761ProtocolDataFormat.dataConfig.getListProtocolDataItemConfig().size(), rs.getInt(1));
			rs = st.executeQuery("select name from datacode2 where code = 'UACF129I1I3'");
			assertTrue(rs.next());
			assertEquals("正向有功总电能示值", rs.getString(1));
		} finally {
			con.close();
		}
	}
}
