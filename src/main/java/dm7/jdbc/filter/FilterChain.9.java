package dm7.jdbc.filter;

import dm7.jdbc.driver.DmdbDatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;

// Forwards database metadata queries through the filter chain, falling back to the driver's
// metadata when no filter remains.
public class FilterChain {
	/**
	 * Every method in this class follows one pattern. It asks nextFilter() once, and hands the
	 * call to that filter if there is one. Otherwise it calls the matching do_ method on meta. A
	 * new metadata method should copy this shape, so that filters see it before the driver does.
	 */
	public int DatabaseMetaData_getMaxColumnNameLength(DmdbDatabaseMetaData meta) throws SQLException{
		// nextFilter() is called exactly once per call, and its result alone picks the branch.
		// Calling it a second time in the same method could give a different answer from the one
		// that was tested.
		BaseFilter filter = nextFilter();
		if(filter!= null){
			// The filter gets this chain as well as meta. That gives it what it needs to pass the
			// call further along instead of answering it itself. Whatever the filter returns goes
			// back to the caller unchanged.
			return filter.DatabaseMetaData_getMaxColumnNameLength(this, meta);
		}else{
			// This is reached only when nextFilter() returns null, so the driver answers directly.
			// Any SQLException thrown here or by a filter goes straight to the caller, because
			// nothing in this class catches it.
			return meta.do_getMaxColumnNameLength();
		}
	}
	/**
	 * Like every int limit method here, this returns whatever the filter or driver gives. No range
	 * or sign check is made at this level.
	 */
	public int DatabaseMetaData_getMaxColumnsInGroupBy(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxColumnsInGroupBy(this, meta);
		}else{
			return meta.do_getMaxColumnsInGroupBy();
		}
	}
	public int DatabaseMetaData_getMaxColumnsInIndex(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxColumnsInIndex(this, meta);
		}else{
			return meta.do_getMaxColumnsInIndex();
		}
	}
	public int DatabaseMetaData_getMaxColumnsInOrderBy(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxColumnsInOrderBy(this, meta);
		}else{
			return meta.do_getMaxColumnsInOrderBy();
		}
	}
	public int DatabaseMetaData_getMaxColumnsInSelect(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxColumnsInSelect(this, meta);
		}else{
			return meta.do_getMaxColumnsInSelect();
		}
	}
	public int DatabaseMetaData_getMaxColumnsInTable(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxColumnsInTable(this, meta);
		}else{
			return meta.do_getMaxColumnsInTable();
		}
	}
	public int DatabaseMetaData_getMaxConnections(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxConnections(this, meta);
		}else{
			return meta.do_getMaxConnections();
		}
	}
	public int DatabaseMetaData_getMaxCursorNameLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxCursorNameLength(this, meta);
		}else{
			return meta.do_getMaxCursorNameLength();
		}
	}
	public int DatabaseMetaData_getMaxIndexLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxIndexLength(this, meta);
		}else{
			return meta.do_getMaxIndexLength();
		}
	}
	public int DatabaseMetaData_getMaxProcedureNameLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxProcedureNameLength(this, meta);
		}else{
			return meta.do_getMaxProcedureNameLength();
		}
	}
	public int DatabaseMetaData_getMaxRowSize(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxRowSize(this, meta);
		}else{
			return meta.do_getMaxRowSize();
		}
	}
	public int DatabaseMetaData_getMaxSchemaNameLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxSchemaNameLength(this, meta);
		}else{
			return meta.do_getMaxSchemaNameLength();
		}
	}
	public int DatabaseMetaData_getMaxStatementLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxStatementLength(this, meta);
		}else{
			return meta.do_getMaxStatementLength();
		}
	}
	public int DatabaseMetaData_getMaxStatements(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxStatements(this, meta);
		}else{
			return meta.do_getMaxStatements();
		}
	}
	public int DatabaseMetaData_getMaxTableNameLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxTableNameLength(this, meta);
		}else{
			return meta.do_getMaxTableNameLength();
		}
	}
	public int DatabaseMetaData_getMaxTablesInSelect(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxTablesInSelect(this, meta);
		}else{
			return meta.do_getMaxTablesInSelect();
		}
	}
	public int DatabaseMetaData_getMaxUserNameLength(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getMaxUserNameLength(this, meta);
		}else{
			return meta.do_getMaxUserNameLength();
		}
	}
	/**
	 * String results, including null, are returned exactly as the filter or driver produced them.
	 */
	public String DatabaseMetaData_getNumericFunctions(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getNumericFunctions(this, meta);
		}else{
			return meta.do_getNumericFunctions();
		}
	}
	/**
	 * catalog, schema and table go through without any null or empty check. How a null value is
	 * read is decided by the filter or by do_getPrimaryKeys.
	 */
	public ResultSet DatabaseMetaData_getPrimaryKeys(DmdbDatabaseMetaData meta, String catalog, String schema, String table) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getPrimaryKeys(this, meta, catalog, schema, table);
		}else{
			return meta.do_getPrimaryKeys(catalog, schema, table);
		}
	}
	/**
	 * The four pattern arguments keep their order when passed to the filter and to the driver.
	 * Swapping two of them here would silently query the wrong names, since all four are Strings.
	 */
	public ResultSet DatabaseMetaData_getProcedureColumns(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getProcedureColumns(this, meta, catalog, schemaPattern, procedureNamePattern, columnNamePattern);
		}else{
			return meta.do_getProcedureColumns(catalog, schemaPattern, procedureNamePattern, columnNamePattern);
		}
	}
	public String DatabaseMetaData_getProcedureTerm(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getProcedureTerm(this, meta);
		}else{
			return meta.do_getProcedureTerm();
		}
	}
	public ResultSet DatabaseMetaData_getProcedures(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String procedureNamePattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getProcedures(this, meta, catalog, schemaPattern, procedureNamePattern);
		}else{
			return meta.do_getProcedures(catalog, schemaPattern, procedureNamePattern);
		}
	}
	/**
	 * The argument order is catalog, schema, table pattern, then column pattern. The driver call
	 * uses the same order without meta in front.
	 */
	public ResultSet DatabaseMetaData_getPseudoColumns(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getPseudoColumns(this, meta, catalog, schemaPattern, tableNamePattern, columnNamePattern);
		}else{
			return meta.do_getPseudoColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern);
		}
	}
	public int DatabaseMetaData_getResultSetHoldability(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getResultSetHoldability(this, meta);
		}else{
			return meta.do_getResultSetHoldability();
		}
	}
	/**
	 * The enum value is returned as given, and no default is put in its place here.
	 */
	public RowIdLifetime DatabaseMetaData_getRowIdLifetime(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getRowIdLifetime(this, meta);
		}else{
			return meta.do_getRowIdLifetime();
		}
	}
	public String DatabaseMetaData_getSQLKeywords(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSQLKeywords(this, meta);
		}else{
			return meta.do_getSQLKeywords();
		}
	}
	public int DatabaseMetaData_getSQLStateType(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSQLStateType(this, meta);
		}else{
			return meta.do_getSQLStateType();
		}
	}
	public String DatabaseMetaData_getSchemaTerm(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSchemaTerm(this, meta);
		}else{
			return meta.do_getSchemaTerm();
		}
	}
	/**
	 * The overload with no arguments goes to its own filter method and its own do_getSchemas(). It
	 * is not routed through the two-argument form. A filter that handles one overload therefore
	 * does not see calls to the other.
	 */
	public ResultSet DatabaseMetaData_getSchemas(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSchemas(this, meta);
		}else{
			return meta.do_getSchemas();
		}
	}
	/**
	 * This is the catalog and schemaPattern overload. It stays separate from the no-argument form
	 * above all the way down to the driver.
	 */
	public ResultSet DatabaseMetaData_getSchemas(DmdbDatabaseMetaData meta, String catalog, String schemaPattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSchemas(this, meta, catalog, schemaPattern);
		}else{
			return meta.do_getSchemas(catalog, schemaPattern);
		}
	}
	public String DatabaseMetaData_getSearchStringEscape(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSearchStringEscape(this, meta);
		}else{
			return meta.do_getSearchStringEscape();
		}
	}
	public String DatabaseMetaData_getStringFunctions(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getStringFunctions(this, meta);
		}else{
			return meta.do_getStringFunctions();
		}
	}
	public ResultSet DatabaseMetaData_getSuperTables(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String tableNamePattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSuperTables(this, meta, catalog, schemaPattern, tableNamePattern);
		}else{
			return meta.do_getSuperTables(catalog, schemaPattern, tableNamePattern);
		}
	}
	public ResultSet DatabaseMetaData_getSuperTypes(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String typeNamePattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSuperTypes(this, meta, catalog, schemaPattern, typeNamePattern);
		}else{
			return meta.do_getSuperTypes(catalog, schemaPattern, typeNamePattern);
		}
	}
	public String DatabaseMetaData_getSystemFunctions(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getSystemFunctions(this, meta);
		}else{
			return meta.do_getSystemFunctions();
		}
	}
	public ResultSet DatabaseMetaData_getTablePrivileges(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String tableNamePattern) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getTablePrivileges(this, meta, catalog, schemaPattern, tableNamePattern);
		}else{
			return meta.do_getTablePrivileges(catalog, schemaPattern, tableNamePattern);
		}
	}
	public ResultSet DatabaseMetaData_getTableTypes(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getTableTypes(this, meta);
		}else{
			return meta.do_getTableTypes();
		}
	}
	/**
	 * The types array is passed by reference, not copied. A filter that changes its elements
	 * changes what the caller sees and what the driver gets.
	 */
	public ResultSet DatabaseMetaData_getTables(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getTables(this, meta, catalog, schemaPattern, tableNamePattern, types);
		}else{
			return meta.do_getTables(catalog, schemaPattern, tableNamePattern, types);
		}
	}
	public String DatabaseMetaData_getTimeDateFunctions(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getTimeDateFunctions(this, meta);
		}else{
			return meta.do_getTimeDateFunctions();
		}
	}
	public ResultSet DatabaseMetaData_getTypeInfo(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getTypeInfo(this, meta);
		}else{
			return meta.do_getTypeInfo();
		}
	}
	/**
	 * The int[] types array is shared in the same way as in getTables. This class makes no null or
	 * length check on it.
	 */
	public ResultSet DatabaseMetaData_getUDTs(DmdbDatabaseMetaData meta, String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getUDTs(this, meta, catalog, schemaPattern, typeNamePattern, types);
		}else{
			return meta.do_getUDTs(catalog, schemaPattern, typeNamePattern, types);
		}
	}
	public String DatabaseMetaData_getURL(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getURL(this, meta);
		}else{
			return meta.do_getURL();
		}
	}
	public String DatabaseMetaData_getUserName(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getUserName(this, meta);
		}else{
			return meta.do_getUserName();
		}
	}
	public ResultSet DatabaseMetaData_getVersionColumns(DmdbDatabaseMetaData meta, String catalog, String schema, String table) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_getVersionColumns(this, meta, catalog, schema, table);
		}else{
			return meta.do_getVersionColumns(catalog, schema, table);
		}
	}
	/**
	 * The type value reaches the filter or driver as given, with no check that it is a known
	 * result set type. The same holds for the other methods that take an int type.
	 */
	public boolean DatabaseMetaData_insertsAreDetected(DmdbDatabaseMetaData meta, int type) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_insertsAreDetected(this, meta, type);
		}else{
			return meta.do_insertsAreDetected(type);
		}
	}
	public boolean DatabaseMetaData_isCatalogAtStart(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_isCatalogAtStart(this, meta);
		}else{
			return meta.do_isCatalogAtStart();
		}
	}
	public boolean DatabaseMetaData_isReadOnly(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_isReadOnly(this, meta);
		}else{
			return meta.do_isReadOnly();
		}
	}
	public boolean DatabaseMetaData_locatorsUpdateCopy(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_locatorsUpdateCopy(this, meta);
		}else{
			return meta.do_locatorsUpdateCopy();
		}
	}
	public boolean DatabaseMetaData_nullPlusNonNullIsNull(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_nullPlusNonNullIsNull(this, meta);
		}else{
			return meta.do_nullPlusNonNullIsNull();
		}
	}
	public boolean DatabaseMetaData_nullsAreSortedAtEnd(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_nullsAreSortedAtEnd(this, meta);
		}else{
			return meta.do_nullsAreSortedAtEnd();
		}
	}
	public boolean DatabaseMetaData_nullsAreSortedAtStart(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_nullsAreSortedAtStart(this, meta);
		}else{
			return meta.do_nullsAreSortedAtStart();
		}
	}
	public boolean DatabaseMetaData_nullsAreSortedHigh(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_nullsAreSortedHigh(this, meta);
		}else{
			return meta.do_nullsAreSortedHigh();
		}
	}
	public boolean DatabaseMetaData_nullsAreSortedLow(DmdbDatabaseMetaData meta) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_nullsAreSortedLow(this, meta);
		}else{
			return meta.do_nullsAreSortedLow();
		}
	}
	/**
	 * Like insertsAreDetected, this passes type through unchanged. Any checking of it belongs to
	 * the filter or to do_othersDeletesAreVisible.
	 */
	public boolean DatabaseMetaData_othersDeletesAreVisible(DmdbDatabaseMetaData meta, int type) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_othersDeletesAreVisible(this, meta, type);
		}else{
			return meta.do_othersDeletesAreVisible(type);
		}
	}
	public boolean DatabaseMetaData_othersInsertsAreVisible(DmdbDatabaseMetaData meta, int type) throws SQLException{
		BaseFilter filter = nextFilter();
		if(filter!= null){
			return filter.DatabaseMetaData_othersInsertsAreVisible(this, meta, type);
		}else{
			return meta.do_othersInsertsAreVisible(type);
		}
	}
	
}
