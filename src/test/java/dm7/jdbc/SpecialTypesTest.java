package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Array;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.sql.Struct;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import dm7.jdbc.driver.DmdbBFile;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.ARRAY;
import dm7.sql.ArrayDescriptor;
import dm7.sql.DmdbIntervalDT;
import dm7.sql.DmdbIntervalYM;
import dm7.sql.TIMESTAMPTZ;

/**
 * Object and special types through the stand-in.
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
		DmdbIntervalDT dt = new DmdbIntervalDT("INTERVAL -'2 04:05:06.5' DAY TO SECOND");
		ps.setObject(1, ym);
		ps.setObject(2, dt);
		ps.setString(3, "10:11:12+02:00");
		ps.setString(4, "2020-01-02 03:04:05.123+05:30");
		// The time zone columns are set from strings; when read back, the text has a space before
		// the offset and the timestamp fraction is widened to six digits.
		assertEquals(1, ps.executeUpdate());
		// bdta rows and record rows carry the values in different forms
		Connection records = DriverManager.getConnection(url + "?isBdtaRS=false", USER, PASSWORD);
		// The same checks run on the default connection and on one opened with isBdtaRS=false.
		for (Connection c : new Connection[] { conn, records })
		{
			ResultSet rs = c.createStatement().executeQuery("select ym, dt, t, ts, ym + interval '1' year, -dt, ts + interval '1' hour from tz");
			assertTrue(rs.next());
			assertEquals(ym, rs.getObject(1));
			assertEquals(dt, rs.getObject(2));
			assertEquals("10:11:12 +02:00", rs.getString(3));
			assertEquals("2020-01-02 03:04:05.123000 +05:30", ((TIMESTAMPTZ) rs.getObject(4)).toString());
			// 3-7 plus one year gives 4-7, printed with two-digit fields and leading precision 2.
			assertEquals("INTERVAL '04-07' YEAR(2) TO MONTH", rs.getString(5));
			// Negating the negative interval gives a positive one, with the fraction padded to six
			// digits.
			assertEquals("INTERVAL '02 04:05:06.500000' DAY(2) TO SECOND(6)", rs.getString(6));
			// Adding one hour turns 03:04:05 into 04:04:05 and keeps the +05:30 offset.
			assertEquals("2020-01-02 04:04:05.123000 +05:30", rs.getString(7));
		}
		records.close();
		// negative, with a leading field of 0
		ym = new DmdbIntervalYM("INTERVAL '-0-2' YEAR TO MONTH");
		dt = new DmdbIntervalDT("INTERVAL '-0 00:00:09.5' DAY TO SECOND");
		ps.setObject(1, ym);
		ps.setObject(2, dt);
		assertEquals(1, ps.executeUpdate());
		// Only the new row is below interval 0 month; its sign must survive a leading field of 0,
		// so -0-2 prints as -'00-02'.
		ResultSet rs = conn.createStatement().executeQuery("select ym, dt from tz where ym < interval '0' month");
		assertTrue(rs.next());
		assertEquals(ym, rs.getObject(1));
		assertEquals("INTERVAL -'00-02' YEAR(2) TO MONTH", rs.getString(1));
		assertEquals("INTERVAL -'00 00:00:09.500000' DAY(2) TO SECOND(6)", rs.getString(2));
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
		// The string form is dir:file:id, so 'DIR2:b.txt:7' gives file id 7.
		ps.setString(2, "DIR2:b.txt:7");
		ps.executeUpdate();
		// A string without a colon is only rejected at executeUpdate, with 6070.
		ps.setString(2, "nocolon");
		try
		{
			ps.executeUpdate();
			fail();
		}
		catch (SQLException e)
		{
			assertEquals(6070, e.getErrorCode());
		}
		ResultSet rs = conn.createStatement().executeQuery("select f from bf order by id");
		assertTrue(rs.next());
		DmdbBFile f = (DmdbBFile) rs.getObject(1);
		assertEquals("DIR1", f.getDir());
		assertEquals("a.txt", f.getFileName());
		assertTrue(rs.next());
		f = (DmdbBFile) rs.getObject(1);
		// getString returns only dir:file, without the id that getFileId returns.
		assertEquals("DIR2:b.txt", rs.getString(1));
		assertEquals("7", f.getFileId());
		conn.close();
	}

	/**
	 * Maps ADDR to Java. readSQL and writeSQL must handle the attributes in declared order, street
	 * then number, matching VARCHAR(40) and INT in arraysAndStructs.
	 */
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
		ps.setObject(3, conn.createStruct("ADDR", new Object[] { "Main St", 7 }));
		ps.executeUpdate();
		ps.setInt(1, 2);
		ps.setArray(2, conn.createArrayOf("NUMS", new Object[] { 9 }));
		Addr addr = new Addr();
		addr.street = "Elm";
		addr.no = 12;
		Map<String, Class<?>> map = new HashMap<String, Class<?>>();
		map.put("ADDR", Addr.class);
		// The connection's type map lets setObject write the Addr through writeSQL and lets
		// getObject rebuild it.
		conn.setTypeMap(map);
		ps.setObject(3, addr);
		ps.executeUpdate();
		ResultSet rs = conn.createStatement().executeQuery("select a, s from obj order by id");
		assertEquals(Types.ARRAY, rs.getMetaData().getColumnType(1));
		assertTrue(rs.next());
		Array a = rs.getArray(1);
		assertArrayEquals(new Object[] { 3, 1, 4 }, (Object[]) a.getArray());
		// Type names come back qualified with PUBLIC.
		assertEquals("PUBLIC.NUMS", a.getBaseTypeName());
		ResultSet ars = a.getResultSet();
		for (int v : new int[] { 3, 1, 4 })
		{
			assertTrue(ars.next());
			// The array's result set holds the index in column 1 and the element in column 2.
			assertEquals(v, ars.getInt(2));
		}
		assertFalse(ars.next());
		// Passing an empty map overrides the connection's map, so row 1 comes back as a plain
		// Struct.
		Struct st = (Struct) rs.getObject(2, new HashMap<String, Class<?>>());
		assertEquals("PUBLIC.ADDR", st.getSQLTypeName());
		assertArrayEquals(new Object[] { "Main St", 7 }, st.getAttributes());
		assertTrue(rs.next());
		assertArrayEquals(new Object[] { 9 }, (Object[]) rs.getArray(1).getArray());
		// Without a map argument the connection's map applies, and row 2 comes back as Addr
		// through readSQL.
		Addr back = (Addr) rs.getObject(2);
		assertEquals("Elm", back.street);
		assertEquals(12, back.no);
		conn.close();
	}
}
