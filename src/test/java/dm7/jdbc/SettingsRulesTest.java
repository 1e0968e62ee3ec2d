/*
 * Fixes the driver's settings rules. It covers how DmDriver.parseURL splits host, port and query
 * properties, what getPropertyInfo reports, and how ConnClientAttr.init reads settings from a
 * DmSvcConf, with defaults and bounds. It also covers how URL settings reach statements and client
 * info, how DBError maps codes to states, messages and warning chains, and how nativeSQL and
 * EscapeProcessor translate JDBC escapes.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Properties;

import org.junit.Test;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.ConnClientAttr;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmDriver;
import dm7.jdbc.util.EscapeProcessor;

/**
 * Rules of URL parsing, connection settings, error codes and escape processing.
 */
public class SettingsRulesTest extends StandInTestBase
{
	/**
	 * Builds Properties from alternating key and value arguments; an odd count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static Properties props(String... kv)
	{
		Properties p = new Properties();
		for (int i = 0; i < kv.length; i += 2)
			p.setProperty(kv[i], kv[i + 1]);
		return p;
	}

	private static int nativeError(Connection conn, String sql)
	{
		// Returns the error code of the SQLException that nativeSQL must throw for this text.
		return assertThrows(SQLException.class, () -> conn.nativeSQL(sql)).getErrorCode();
	}

	@Test
	public void parsesUrlsAndReportsProperties() throws Exception
	{
		DmDriver d = (DmDriver) DriverManager.getDriver(url);
		// The prefix matches regardless of case, and a host given without a port leaves port
		// unset.
		Properties p = d.parseURL("JDBC:DM://Host1", null);
		assertEquals("Host1", p.getProperty("host"));
		assertNull(p.getProperty("port"));
		p = d.parseURL("jdbc:dm://:5238", null);
		assertNull(p.getProperty("host"));
		assertEquals("5238", p.getProperty("port"));
		assertEquals("5237", d.parseURL("jdbc:dm://h:5237/db", null).getProperty("port"));
		for (String bad : new String[] { "jdbc:dm:", "jdbc:dm:h", "jdbc:dm:/h" })
			assertNull(d.parseURL(bad, null));
		Properties def = props("user", "U", "y", "9");
		// In the query string, an empty key is skipped, an empty value leaves its key unset and
		// values are trimmed. URL values override the defaults, defaults that are not overridden
		// still show, and the defaults object itself is not changed.
		p = d.parseURL("jdbc:dm://h?=a&k=&x= 1 &y=2", def);
		assertEquals("1", p.getProperty("x"));
		assertEquals("2", p.getProperty("y"));
		assertEquals("U", p.getProperty("user"));
		assertNull(p.getProperty("k"));
		assertEquals("9", def.getProperty("y"));
		// A URL with another sub-protocol makes connect throw with code 20018.
		assertEquals(20018, assertThrows(SQLException.class, () -> d.connect("jdbc:other://h", props("user", USER)))
				.getErrorCode());

		// The URL wins over the given properties, so port 1 from the properties loses to 5240.
		// Entries sit at fixed positions: maxRows at 4 and LobMode at 7.
		DriverPropertyInfo[] info = d.getPropertyInfo("jdbc:dm://h:5240?LobMode=2", props("maxRows", "7", "port", "1"));
		assertEquals(30, info.length);
		assertEquals("h", info[0].value);
		assertTrue(info[0].required);
		assertEquals("5240", info[1].value);
		assertEquals("7", info[4].value);
		assertEquals("LobMode", info[7].name);
		assertEquals("2", info[7].value);
		// With no port anywhere, the reported port is 5236.
		assertEquals("5236", d.getPropertyInfo("jdbc:dm://h", new Properties())[1].value);
	}

	@Test
	public void readsConnectionSettingsWithDefaultsAndBounds() throws Exception
	{
		DmSvcConf conf = new DmSvcConf();
		ConnClientAttr a = new ConnClientAttr();
		// Unusable values fall back: LobMode 3 becomes 1, rowPrefetch 'x' becomes 10 and rwPercent
		// 101 becomes 25, while StmtPoolSize 3 and batchType 2 are kept. 'TRUE' and '1' read as
		// true for continueBatchOnError and rwSeparate, but 'yes' reads as false. uKeyName is
		// trimmed, and the conf keeps isCompressMsg false.
		a.init("u", "h", "5240", props("StmtPoolSize", "3", "LobMode", "3", "batchType", "2",
				"rowPrefetch", "x", "autoCommit", "0", "ignoreCase", "yes", "continueBatchOnError", "TRUE", "rwPercent", "101",
				"rwSeparate", "1", "loadBalance", "1", "isCompress", "1", "comOra", "true", "compatibleMode", "mysql",
				"uKeyName", " k "), conf);
		assertEquals("SYSDBA", a.getUser());
		assertEquals(3, a.getStmtPoolMaxSize());
		assertEquals(1, a.getLobMode());
		assertEquals(2, a.getBatchType());
		assertEquals(10, a.getRowPrefetch());
		assertFalse(a.getAutoCommit());
		assertFalse(a.isIgnoreCase());
		assertTrue(a.isContinueBatchOnError());
		assertEquals(25, a.getRwPercent());
		assertTrue(a.getRwSeparate());
		assertFalse(a.isLoadBalance());
		assertTrue(a.isCompress());
		assertFalse(conf.isCompressMsg());
		assertTrue(a.isCompatibleMysql());
		assertEquals("k", a.getUKeyName());
		a = new ConnClientAttr();
		// osAuthType is trimmed and matched regardless of case, AUTO giving 4. The user then
		// becomes the OS login name and the password is emptied.
		a.init("u", "h", "1", props("comOra", "1", "osAuthType", " AUTO ", "password", "p"), conf);
		assertTrue(a.isCompatibleOracle());
		assertEquals(4, a.getOsAuthType());
		assertEquals(System.getProperty("user.name", ""), a.getUser());
		assertEquals("", a.getPassword());
		a = new ConnClientAttr();
		// The unknown value 5 falls back to 0, and the user stays the default SYSDBA.
		a.init("u", "h", "1", props("osAuthType", "5"), conf);
		assertEquals(0, a.getOsAuthType());
		assertEquals("SYSDBA", a.getUser());
		// An explicit user combined with osAuthType sysdba fails with 6073.
		assertEquals(6073, assertThrows(SQLException.class,
				() -> new ConnClientAttr().init("u", "h", "1", props("user", "U", "osAuthType", "sysdba"), conf)).getErrorCode());
		// With the bound 0 given, -1 gives back the default 10; with both bounds null, -7 passes
		// unchanged.
		assertEquals(10, DmSvcConf.parseInt("-1", 10, 0, null));
		assertEquals(-7, DmSvcConf.parseInt("-7", 10, null, null));
		// the mode set on the given settings reaches the connection's copy
		conf.setCompatibleMode(1);
		a = new ConnClientAttr();
		a.init("u", "h", "1", props(), conf);
		assertTrue(a.isCompatibleOracle());
	}

	@Test
	public void urlSettingsReachStatementsAndClientInfo() throws Exception
	{
		Connection conn = DriverManager.getConnection(url + "?maxRows=3&rowPrefetch=5&LobMode=2&batchType=9&appName=app",
				USER, PASSWORD);
		java.sql.Statement stmt = conn.createStatement();
		assertEquals(3, stmt.getMaxRows());
		assertEquals(5, stmt.getFetchSize());
		// Client info holds settings as strings, and batchType 9 is reported as 1.
		assertEquals("2", conn.getClientInfo("LobMode"));
		assertEquals("1", conn.getClientInfo("batchType"));
		// Client info names match regardless of case, so APPNAME finds appName.
		assertEquals("app", conn.getClientInfo("APPNAME"));
		assertEquals(USER, conn.getClientInfo("User"));
		assertEquals("localhost", conn.getClientInfo("host"));
		// setClientInfo replaces the whole set: LobMode disappears, and ApplicationName is read
		// back as appName.
		conn.setClientInfo(props("ApplicationName", "b"));
		assertNull(conn.getClientInfo("LobMode"));
		assertEquals("b", conn.getClientInfo("appName"));
		conn.close();
	}

	@Test
	public void mapsErrorCodesToStatesAndMessages() throws Exception
	{
		// Codes pair with states by index, and both lookup methods must agree; 20020 maps to an
		// empty state and -9999 to 22000.
		int[] codes = { 100, 117, 101, 203, 204, -1900, -1997, -1998, -3100, -3109, -3110, 20020, -9999 };
		String[] states = { "02000", "01000", "01000", "01000", "22000", "42000", "42000", "22000", "23000", "23000",
				"22000", "", "22000" };
		for (int i = 0; i < codes.length; i++)
		{
			assertEquals(states[i], DBError.getSQLStateByErrorCode(codes[i]));
			assertEquals(states[i], DBError.ErrorToSQLState(codes[i]));
		}
		// Code 150 has no message, while warning 117 takes its text from the resource bundle.
		assertEquals("", DBError.getErrorInfoByErrorCode(150));
		assertEquals(DmSvcConf.res.getString("warning.rangeWarn"), DBError.getErrorInfoByErrorCode(117));
		// With a reason, codes 0 and 13 don't throw, while -2503 throws carrying the message,
		// state 22012 and the code.
		DBError.throwSQLException("r", 0);
		DBError.throwSQLException("r", 13);
		SQLException e = assertThrows(SQLException.class, () -> DBError.throwSQLException("r", -2503));
		assertEquals("r", e.getMessage());
		assertEquals("22012", e.getSQLState());
		assertEquals(-2503, e.getErrorCode());
		// The one-argument form throws even for 0, with state 00000.
		assertEquals("00000", assertThrows(SQLException.class, () -> DBError.throwSQLException(0)).getSQLState());
		e = assertThrows(SQLException.class, () -> DBError.throwUnsupportedSQLException());
		assertEquals("HYC00", e.getSQLState());
		assertEquals(6030, e.getErrorCode());
		SQLWarning w = DBError.addSQLWarning(null, 117);
		// addSQLWarning with null starts a new chain; otherwise it appends at the end and returns
		// the head, so 119 ends up third after 117 and 150.
		assertSame(w, DBError.addSQLWarning(DBError.addSQLWarning(w, 150), 119));
		assertEquals(119, w.getNextWarning().getNextWarning().getErrorCode());
	}

	@Test
	public void translatesEscapesForCallers() throws Exception
	{
		Connection conn = connect();
		// {fn} loses its braces and keyword and keeps the function name's case. Date and time
		// literals gain DATE, TIME and TIMESTAMP, and call becomes CALL, preceded by '? =' when
		// there is a return value.
		assertEquals("select UCASE('a') from t", conn.nativeSQL("select {FN UCASE('a')} from t"));
		assertEquals("select DATE '2020-01-02', TIME '03:04:05', TIMESTAMP '2020-01-02 03:04:05'",
				conn.nativeSQL("select {d '2020-01-02'}, {t '03:04:05'}, {ts '2020-01-02 03:04:05'}"));
		assertEquals("CALL p(?, 1)", conn.nativeSQL("{call p(?, 1)}"));
		assertEquals("? = CALL f(?)", conn.nativeSQL("{ ?=call f(?)}"));
		assertEquals("select * from a left outer join b on a.x = b.x",
				conn.nativeSQL("select * from {oj a left outer join b on a.x = b.x}"));
		// {escape} keeps its character and becomes an ESCAPE clause.
		assertEquals("n like 'a\\_%' ESCAPE '\\'", conn.nativeSQL("n like 'a\\_%' {escape '\\'}"));
		// Nested escapes are translated from the inside out.
		assertEquals("concat(ucase('a'), 'b')", conn.nativeSQL("{fn concat({fn ucase('a')}, 'b')}"));
		String quoted = "select '{d x}', \"{y}\" /* { */ from t -- {z}";
		// Braces inside string literals, quoted identifiers and comments are left as they are.
		assertEquals(quoted, conn.nativeSQL(quoted));
		// An unclosed or unknown escape, a stray '}', an open quote and a misplaced '?' all fail
		// with 6009.
		for (String bad : new String[] { "{fn ucase('a')", "{x 1}", "select 1 }", "select 'abc", "{? call f}" })
			assertEquals(6009, nativeError(conn, bad));
		conn.close();
		// Once the connection is closed, even plain text fails, with 6060.
		assertEquals(6060, nativeError(conn, "select 1"));
		conn = DriverManager.getConnection(url + "?escapeProcess=false", USER, PASSWORD);
		// With escapeProcess=false, text passes through unchanged, stray brace included.
		assertEquals("{fn ucase('a')} }", conn.nativeSQL("{fn ucase('a')} }"));
		conn.close();

		EscapeProcessor ep = new EscapeProcessor();
		// Because of the keyword list, the word level is double-quoted, while the string literal
		// 'level' is left alone.
		String sql = ep.escapeSQL("select level, 'level' from {fn x()}", true, true, new String[] { " LEVEL" });
		assertEquals("select \"level\", 'level' from x()", sql);
		// On an unfinished escape, escapeSQL returns the input unchanged and sets hasError instead
		// of throwing.
		assertEquals("{x", ep.escapeSQL("{x", true, true, null));
		assertTrue(ep.hasError());
		assertNull(ep.getWordList());
	}
}
