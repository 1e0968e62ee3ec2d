/*
 * Checks the database metadata a connection reports: fixed driver facts, supported features, and
 * catalogue result sets for tables, columns, keys, indexes, schemas, procedures, types and client
 * info properties, over a small schema the test creates. A second test shows URL properties
 * changing what the metadata reports. Result sets are compared through rows, which flattens column
 * names and one column's values into a single string. Each expected value therefore reads as
 * header, a colon, then the values in the driver's row order.
 */
package dm7.jdbc;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import dm7.jdbc.driver.DmdbConnection;
import dm7.jdbc.driver.DmdbConnection_bs;

/**
 * Database metadata.
 */
public class DatabaseMetaDataTest extends StandInTestBase
{
	/** The first columns' names, then the values of column col row by row, as one string. */
	private static String rows(ResultSet rs, int names, String col) throws SQLException
	{
		ResultSetMetaData md = rs.getMetaData();
		List<String> out = new ArrayList<String>();
		// With names 0 no header is written, so rows MD_C and MD_P give ": MD_C MD_P".
		for (int i = 1; i <= names; i++)
		{
			out.add(md.getColumnName(i));
		}
		out.add(":");
		while (rs.next())
		{
			out.add(rs.getString(col));
		}
		// The result set is closed here, so a caller cannot read it again after passing it in.
		rs.close();
		return String.join(" ", out);
	}

	@Test
	public void answersCatalogueQueries() throws Exception
	{
		Connection conn = connect();
		// Builds a parent and a child table joined by MD_FK, a non-unique index on the child, a
		// view, and an alias over java.lang.Math.sqrt. The metadata lists that alias as procedure
		// MD_SQRT with one parameter, P1.
		exec(conn, "create table MD_P(ID int primary key, NAME varchar(20) not null)",
				"create table MD_C(CID int primary key, PID int, constraint MD_FK foreign key(PID) references MD_P(ID))",
				"create index MD_IDX on MD_C(PID)", "create view MD_V as select ID from MD_P",
				"create alias MD_SQRT for \"java.lang.Math.sqrt\"");
		DatabaseMetaData md = conn.getMetaData();
		assertEquals(url, md.getURL());
		assertEquals(USER, md.getUserName());
		assertEquals("\"", md.getIdentifierQuoteString());
		assertEquals("dm7.jdbc.driver.DmDriver", md.getDriverName());
		assertEquals("7.1.5.170", md.getDriverVersion());
		assertEquals(7, md.getDriverMajorVersion());
		assertEquals(1, md.getDriverMinorVersion());
		assertEquals("7.1.5.170", md.getDatabaseProductVersion());
		assertEquals("", md.getDatabaseProductName());
		assertTrue(md.supportsTransactionIsolationLevel(Connection.TRANSACTION_SERIALIZABLE));
		assertFalse(md.supportsTransactionIsolationLevel(Connection.TRANSACTION_REPEATABLE_READ));
		assertFalse(md.supportsResultSetType(ResultSet.TYPE_SCROLL_SENSITIVE));
		assertTrue(md.supportsBatchUpdates());

		// The escaped underscore in "MD\\_%" matches only a literal underscore. The TABLE type
		// leaves out the view MD_V, which the unfiltered call below returns.
		assertEquals("TABLE_CAT TABLE_SCHEM TABLE_NAME TABLE_TYPE REMARKS TYPE_CAT TYPE_SCHEM TYPE_NAME "
				+ "SELF_REFERENCING_COL_NAME REF_GENERATION : MD_C MD_P",
				rows(md.getTables(null, "PUBLIC", "MD\\_%", new String[] { "TABLE" }), 10, "TABLE_NAME"));
		assertEquals(": MD_C MD_P MD_V", rows(md.getTables(null, null, "MD%", null), 0, "TABLE_NAME"));
		assertEquals(": MD_V", rows(md.getTables(null, null, "MD%", new String[] { "VIEW" }), 0, "TABLE_NAME"));
		// DATA_TYPE values 4 and 12 are java.sql.Types.INTEGER and VARCHAR, for ID and NAME in
		// column order.
		assertEquals("TABLE_CAT TABLE_SCHEM TABLE_NAME COLUMN_NAME DATA_TYPE TYPE_NAME COLUMN_SIZE : 4 12",
				rows(md.getColumns(null, "PUBLIC", "MD_P", "%"), 7, "DATA_TYPE"));
		// The NOT NULL on NAME must show both as NULLABLE columnNoNulls and as IS_NULLABLE "NO",
		// and its declared length 20 as COLUMN_SIZE.
		ResultSet rs = md.getColumns(null, null, "MD_P", "NAME");
		assertTrue(rs.next());
		assertEquals(20, rs.getInt("COLUMN_SIZE"));
		assertEquals(DatabaseMetaData.columnNoNulls, rs.getInt("NULLABLE"));
		assertEquals("NO", rs.getString("IS_NULLABLE"));
		rs.close();
		assertEquals("TABLE_CAT TABLE_SCHEM TABLE_NAME COLUMN_NAME KEY_SEQ PK_NAME : ID",
				rows(md.getPrimaryKeys(null, "PUBLIC", "MD_P"), 6, "COLUMN_NAME"));
		assertEquals("PKTABLE_CAT PKTABLE_SCHEM PKTABLE_NAME PKCOLUMN_NAME FKTABLE_CAT FKTABLE_SCHEM FKTABLE_NAME "
				+ "FKCOLUMN_NAME KEY_SEQ UPDATE_RULE DELETE_RULE FK_NAME PK_NAME DEFERRABILITY : MD_FK",
				rows(md.getImportedKeys(null, "PUBLIC", "MD_C"), 14, "FK_NAME"));
		assertEquals(": PID", rows(md.getExportedKeys(null, "PUBLIC", "MD_P"), 0, "FKCOLUMN_NAME"));
		assertTrue(rows(md.getIndexInfo(null, "PUBLIC", "MD_C", false, false), 13, "INDEX_NAME").matches(
				"TABLE_CAT TABLE_SCHEM TABLE_NAME NON_UNIQUE INDEX_QUALIFIER INDEX_NAME TYPE ORDINAL_POSITION "
						+ "COLUMN_NAME ASC_OR_DESC CARDINALITY PAGES FILTER_CONDITION : .*MD_IDX.*"));
		// With unique set to true, the non-unique MD_IDX must drop out of the index list.
		assertFalse(rows(md.getIndexInfo(null, "PUBLIC", "MD_C", true, false), 0, "INDEX_NAME").contains("MD_IDX"));
		assertTrue(rows(md.getSchemas(), 2, "TABLE_SCHEM").matches("TABLE_SCHEM TABLE_CATALOG : .*PUBLIC.*"));
		assertTrue(rows(md.getCatalogs(), 1, "TABLE_CAT").startsWith("TABLE_CAT : "));
		assertTrue(rows(md.getTableTypes(), 1, "TABLE_TYPE").matches("TABLE_TYPE : .*TABLE VIEW.*"));
		assertEquals("PROCEDURE_CAT PROCEDURE_SCHEM PROCEDURE_NAME : MD_SQRT",
				rows(md.getProcedures(null, "PUBLIC", "MD%"), 3, "PROCEDURE_NAME"));
		assertEquals(": P1", rows(md.getProcedureColumns(null, "PUBLIC", "MD%", null), 0, "COLUMN_NAME"));
		// Walks every type row, counting them and checking only the VARCHAR entry; there must be
		// 24 rows, with NUM_PREC_RADIX as the 18th column.
		rs = md.getTypeInfo();
		int n = 0;
		while (rs.next())
		{
			n++;
			if (rs.getInt("DATA_TYPE") == Types.VARCHAR)
			{
				assertEquals("VARCHAR", rs.getString("TYPE_NAME"));
				assertEquals("'", rs.getString("LITERAL_PREFIX"));
				assertTrue(rs.getBoolean("CASE_SENSITIVE"));
			}
		}
		assertEquals(24, n);
		assertEquals("NUM_PREC_RADIX", rs.getMetaData().getColumnName(18));
		assertTrue(rows(md.getClientInfoProperties(), 4, "NAME").startsWith(
				"NAME MAX_LEN DEFAULT_VALUE DESCRIPTION : continueBatchOnError LobMode"));
		// closing a metadata result set closes its statement; setDDL_Autocommit leaves none open
		DmdbConnection_bs base = ((DmdbConnection) conn).getRealConn();
		// The count is taken after all earlier metadata calls, so only the two calls below are
		// measured.
		int open = base.getStmtsVec().size();
		md.getColumns(null, "PUBLIC", "MD_P", "%").close();
		base.setDDL_Autocommit(true);
		assertTrue(base.getDDL_Autocommit());
		assertEquals(open, base.getStmtsVec().size());
		conn.close();
	}

	@Test
	public void followsConnectionSettings() throws Exception
	{
		// Both settings come as URL properties; getDatabaseProductName must then echo the given
		// name.
		Connection conn = DriverManager.getConnection(url + "?dbmdChkPrv=true&databaseProductName=Stand-in",
				USER, PASSWORD);
		exec(conn, "create table PV_A(ID int)", "create table PV_B(ID int)", "grant select on PV_A to public");
		DatabaseMetaData md = conn.getMetaData();
		assertEquals("Stand-in", md.getDatabaseProductName());
		assertTrue(md.allTablesAreSelectable());
		// With the privilege check on, only PV_A, granted to public, is listed; PV_B is left out
		// of both tables and columns.
		assertEquals(": PV_A", rows(md.getTables(null, null, "PV%", null), 0, "TABLE_NAME"));
		assertEquals(": PV_A", rows(md.getColumns(null, null, "PV%", null), 0, "TABLE_NAME"));
		conn.close();
	}
}
