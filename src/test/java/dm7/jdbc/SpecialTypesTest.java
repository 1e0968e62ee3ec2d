package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.sql.Struct;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import dm7.jdbc.driver.DmdbBFile;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.ARRAY;
import dm7.sql.ArrayDescriptor;
import dm7.sql.DmdbIntervalDT;
import dm7.sql.DmdbIntervalYM;
import dm7.sql.STRUCT;
import dm7.sql.StructDescriptor;

/**
 * Job 18: object and special types through the stand-in.
 */
public class SpecialTypesTest extends StandInTestBase
{
	@Test
	public void intervalsAndTimeZones() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table tz(ym interval year to month, dt interval day to second, t time with time zone, ts timestamp with time zone)");
		PreparedStatement ps = conn.prepareStatement("insert into tz values(?, ?, ?, ?)");
		DmdbIntervalYM ym = new DmdbIntervalYM("INTERVAL '3-7' YEAR TO MONTH");
		DmdbIntervalDT dt = new DmdbIntervalDT("INTERVAL '2 04:05:06.5' DAY TO SECOND");
		ps.setObject(1, ym);
		ps.setObject(2, dt);
		ps.setString(3, "10:11:12+02:00");
		ps.setString(4, "2020-01-02 03:04:05.123+05:30");
		assertEquals(1, ps.executeUpdate());
		ResultSet rs = conn.createStatement().executeQuery("select ym, dt, t, ts, ym + interval '1' year from tz");
		assertTrue(rs.next());
		System.out.println(rs.getObject(1) + " | " + rs.getString(1) + " | " + rs.getString(2) + " | " + rs.getString(3) + " | " + rs.getString(4) + " | " + rs.getString(5));
		System.out.println(rs.getObject(2) + " | " + rs.getObject(3) + " | " + rs.getObject(4) + " | " + rs.getTimestamp(4));
		assertEquals(ym, rs.getObject(1));
		conn.close();
	}

	@Test
	public void bfile() throws Exception
	{
		Connection conn = connect();
		exec(conn, "create table bf(id int, f bfile)");
		PreparedStatement ps = conn.prepareStatement("insert into bf values(?, ?)");
		ps.setInt(1, 1);
		ps.setObject(2, new DmdbBFile("DIR1", "a.txt"));
		ps.executeUpdate();
		ps.setInt(1, 2);
		ps.setString(2, "DIR2:b.txt");
		ps.executeUpdate();
		ResultSet rs = conn.createStatement().executeQuery("select f from bf order by id");
		assertTrue(rs.next());
		DmdbBFile f = (DmdbBFile) rs.getObject(1);
		System.out.println(f + " " + f.getDir() + " " + f.getFileName() + " " + rs.getString(1));
		assertTrue(rs.next());
		System.out.println(rs.getObject(1) + " " + rs.getString(1));
		conn.close();
	}

	public static class Addr implements SQLData
	{
		String street;
		int no;

		public String getSQLTypeName()
		{
			return "ADDR";
		}

		public void readSQL(SQLInput in, String typeName) throws SQLException
		{
			street = in.readString();
			no = in.readInt();
		}

		public void writeSQL(SQLOutput out) throws SQLException
		{
			out.writeString(street);
			out.writeInt(no);
		}
	}

	@Test
	public void arraysAndStructs() throws Exception
	{
		server.declareType("NUMS", DmdbType.PLTYPE_ARRAY, "INT");
		server.declareType("ADDR", DmdbType.PLTYPE_CLASS, "VARCHAR(40)", "INT");
		Connection conn = connect();
		exec(conn, "create table obj(id int, a nums, s addr)");
		PreparedStatement ps = conn.prepareStatement("insert into obj values(?, ?, ?)");
		ps.setInt(1, 1);
		ps.setObject(2, new ARRAY(ArrayDescriptor.createDescriptor("NUMS", conn), conn, new Object[] { 3, 1, 4 }));
		ps.setObject(3, new STRUCT(StructDescriptor.createDescriptor("ADDR", conn), conn, new Object[] { "Main St", 7 }));
		ps.executeUpdate();
		ps.setInt(1, 2);
		ps.setArray(2, conn.createArrayOf("NUMS", new Object[] { 9 }));
		Addr addr = new Addr();
		addr.street = "Elm";
		addr.no = 12;
		Map<String, Class<?>> map = new HashMap<String, Class<?>>();
		map.put("ADDR", Addr.class);
		conn.setTypeMap(map);
		ps.setObject(3, addr);
		ps.executeUpdate();
		ResultSet rs = conn.createStatement().executeQuery("select a, s from obj order by id");
		assertTrue(rs.next());
		Array a = rs.getArray(1);
		System.out.println(java.util.Arrays.toString((Object[]) a.getArray()) + " " + a.getBaseTypeName());
		ResultSet ars = a.getResultSet();
		while (ars.next())
		{
			System.out.println(ars.getLong(1) + " " + ars.getInt(2));
		}
		Object s = rs.getObject(2);
		System.out.println(s);
		assertTrue(rs.next());
		Addr back = (Addr) rs.getObject(2, map);
		System.out.println(back.street + " " + back.no);
		conn.close();
	}
}
