package dm7.jdbc.filter;

import dm7.jdbc.driver.DmDriver;
import dm7.jdbc.driver.DmdbDatabaseMetaData;
import dm7.jdbc.driver.DmdbParameterMetaData;
import dm7.jdbc.driver.DmdbResultSetMetaData;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/*
 * Passes database metadata, parameter metadata, result set metadata and connection requests
 * along the filter chain, and falls back to the underlying driver objects when no filter remains.
 */
public class FilterChain {
	/**
	 * Metadata queries without arguments pass only the metadata object. Filters get the same meta
	 * instance the caller used, so any state they read or change on it is shared with the fallback
	 * call below.
	 */
	public boolean DatabaseMetaData_supportsPositionedDelete(
			DmdbDatabaseMetaData meta) throws SQLException {

		// Every method in this class follows the same step: ask for the next filter once, and hand
		// the request to it along with this chain. The result of the filter call is returned
		// unchanged, and any SQLException it throws passes straight through, since nothing here
		// catches it.
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsPositionedDelete(
					this, meta);
		} else {
			// Reached only when nextFilter() returns null. The do_ method is the driver object's
			// real answer, so a request that reaches this branch bypasses every filter after the
			// last one that ran.
			return meta.do_supportsPositionedDelete();
		}
	}

	public boolean DatabaseMetaData_supportsPositionedUpdate(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsPositionedUpdate(
					this, meta);
		} else {
			return meta.do_supportsPositionedUpdate();
		}
	}

	/**
	 * The type and concurrency values are forwarded in the same order to both the filter and the
	 * fallback. Swapping them would still compile because both are int, but it would ask about the
	 * wrong combination.
	 */
	public boolean DatabaseMetaData_supportsResultSetConcurrency(
			DmdbDatabaseMetaData meta, int type, int concurrency)
			throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsResultSetConcurrency(
					this, meta, type, concurrency);
		} else {
			// No range check is done on type or concurrency here; validation, if any, is left to
			// the do_ method.
			return meta.do_supportsResultSetConcurrency(type,
					concurrency);
		}
	}

	/**
	 * The holdability value is forwarded as given, without checking that it is a known constant.
	 */
	public boolean DatabaseMetaData_supportsResultSetHoldability(
			DmdbDatabaseMetaData meta, int holdability)
			throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsResultSetHoldability(
					this, meta, holdability);
		} else {
			return meta.do_supportsResultSetHoldability(holdability);
		}
	}

	public boolean DatabaseMetaData_supportsResultSetType(
			DmdbDatabaseMetaData meta, int type) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsResultSetType(this,
					meta, type);
		} else {
			return meta.do_supportsResultSetType(type);
		}
	}

	public boolean DatabaseMetaData_supportsSavepoints(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsSavepoints(this, meta);
		} else {
			return meta.do_supportsSavepoints();
		}
	}

	public boolean DatabaseMetaData_supportsSchemasInDataManipulation(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSchemasInDataManipulation(
							this, meta);
		} else {
			return meta.do_supportsSchemasInDataManipulation();
		}
	}

	public boolean DatabaseMetaData_supportsSchemasInIndexDefinitions(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSchemasInIndexDefinitions(
							this, meta);
		} else {
			return meta.do_supportsSchemasInIndexDefinitions();
		}
	}

	public boolean DatabaseMetaData_supportsSchemasInPrivilegeDefinitions(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSchemasInPrivilegeDefinitions(
							this, meta);
		} else {
			return meta.do_supportsSchemasInPrivilegeDefinitions();
		}
	}

	public boolean DatabaseMetaData_supportsSchemasInProcedureCalls(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSchemasInProcedureCalls(this,
							meta);
		} else {
			return meta.do_supportsSchemasInProcedureCalls();
		}
	}

	public boolean DatabaseMetaData_supportsSchemasInTableDefinitions(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSchemasInTableDefinitions(
							this, meta);
		} else {
			return meta.do_supportsSchemasInTableDefinitions();
		}
	}

	public boolean DatabaseMetaData_supportsSelectForUpdate(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsSelectForUpdate(
					this, meta);
		} else {
			return meta.do_supportsSelectForUpdate();
		}
	}

	public boolean DatabaseMetaData_supportsStatementPooling(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsStatementPooling(
					this, meta);
		} else {
			return meta.do_supportsStatementPooling();
		}
	}

	public boolean DatabaseMetaData_supportsStoredFunctionsUsingCallSyntax(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsStoredFunctionsUsingCallSyntax(
							this, meta);
		} else {
			return meta
					.do_supportsStoredFunctionsUsingCallSyntax();
		}
	}

	public boolean DatabaseMetaData_supportsStoredProcedures(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsStoredProcedures(
					this, meta);
		} else {
			return meta.do_supportsStoredProcedures();
		}
	}

	public boolean DatabaseMetaData_supportsSubqueriesInComparisons(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSubqueriesInComparisons(
							this, meta);
		} else {
			return meta.do_supportsSubqueriesInComparisons();
		}
	}

	public boolean DatabaseMetaData_supportsSubqueriesInExists(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsSubqueriesInExists(
					this, meta);
		} else {
			return meta.do_supportsSubqueriesInExists();
		}
	}

	public boolean DatabaseMetaData_supportsSubqueriesInIns(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsSubqueriesInIns(
					this, meta);
		} else {
			return meta.do_supportsSubqueriesInIns();
		}
	}

	public boolean DatabaseMetaData_supportsSubqueriesInQuantifieds(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsSubqueriesInQuantifieds(
							this, meta);
		} else {
			return meta.do_supportsSubqueriesInQuantifieds();
		}
	}

	public boolean DatabaseMetaData_supportsTableCorrelationNames(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsTableCorrelationNames(this,
							meta);
		} else {
			return meta.do_supportsTableCorrelationNames();
		}
	}

	/**
	 * The isolation level is passed through without validation, so an unknown level reaches the
	 * filter or the do_ method unchanged.
	 */
	public boolean DatabaseMetaData_supportsTransactionIsolationLevel(
			DmdbDatabaseMetaData meta, int level) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.DatabaseMetaData_supportsTransactionIsolationLevel(
							this, meta, level);
		} else {
			return meta
					.do_supportsTransactionIsolationLevel(level);
		}
	}

	public boolean DatabaseMetaData_supportsTransactions(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsTransactions(this,
					meta);
		} else {
			return meta.do_supportsTransactions();
		}
	}

	public boolean DatabaseMetaData_supportsUnion(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsUnion(this, meta);
		} else {
			return meta.do_supportsUnion();
		}
	}

	public boolean DatabaseMetaData_supportsUnionAll(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsUnionAll(this, meta);
		} else {
			return meta.do_supportsUnionAll();
		}
	}

	/**
	 * Only the result set type is forwarded here; it is not checked against the supported types
	 * before the call.
	 */
	public boolean DatabaseMetaData_updatesAreDetected(
			DmdbDatabaseMetaData meta, int type) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_updatesAreDetected(this,
					meta, type);
		} else {
			return meta.do_updatesAreDetected(type);
		}
	}

	public boolean DatabaseMetaData_usesLocalFilePerTable(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_usesLocalFilePerTable(
					this, meta);
		} else {
			return meta.do_usesLocalFilePerTable();
		}
	}

	public boolean DatabaseMetaData_usesLocalFiles(
			DmdbDatabaseMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_usesLocalFiles(this,
					meta);
		} else {
			return meta.do_usesLocalFiles();
		}
	}

	/**
	 * Parameter metadata methods take a param index that is forwarded untouched. Whether indexes
	 * count from one and how an out-of-range index is reported is decided by the filter or by the
	 * do_ method, not here.
	 */
	public String ParameterMetaData_getParameterClassName(
			DmdbParameterMetaData meta, int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getParameterClassName(
					this, meta, param);
		} else {
			return meta.do_getParameterClassName(param);
		}
	}

	/**
	 * The count takes no index, so it is the usual way for a caller or filter to learn the valid
	 * range for the indexed parameter calls.
	 */
	public int ParameterMetaData_getParameterCount(
			DmdbParameterMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getParameterCount(this,
					meta);
		} else {
			return meta.do_getParameterCount();
		}
	}

	public int ParameterMetaData_getParameterMode(
			DmdbParameterMetaData meta, int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getParameterMode(this,
					meta, param);
		} else {
			return meta.do_getParameterMode(param);
		}
	}

	public int ParameterMetaData_getParameterType(
			DmdbParameterMetaData meta, int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getParameterType(this,
					meta, param);
		} else {
			return meta.do_getParameterType(param);
		}
	}

	public String ParameterMetaData_getParameterTypeName(
			DmdbParameterMetaData meta, int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getParameterTypeName(this,
					meta, param);
		} else {
			return meta.do_getParameterTypeName(param);
		}
	}

	public int ParameterMetaData_getPrecision(DmdbParameterMetaData meta,
			int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getPrecision(this, meta, param);
		} else {
			return meta.do_getPrecision(param);
		}
	}

	public int ParameterMetaData_getScale(DmdbParameterMetaData meta,
			int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_getScale(this, meta, param);
		} else {
			return meta.do_getScale(param);
		}
	}

	/**
	 * Returns an int nullability code rather than a boolean; the code is passed through from the
	 * filter or the do_ method without being mapped.
	 */
	public int ParameterMetaData_isNullable(DmdbParameterMetaData meta,
			int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_isNullable(this, meta, param);
		} else {
			return meta.do_isNullable(param);
		}
	}

	public boolean ParameterMetaData_isSigned(DmdbParameterMetaData meta,
			int param) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ParameterMetaData_isSigned(this, meta, param);
		} else {
			return meta.do_isSigned(param);
		}
	}

	/**
	 * Result set metadata methods take a column index that is forwarded untouched, with no bounds
	 * check against the column count.
	 */
	public String ResultSetMetaData_getCatalogName(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getCatalogName(this, meta,
					column);
		} else {
			return meta.do_getCatalogName(column);
		}
	}

	public String ResultSetMetaData_getColumnClassName(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnClassName(this,
					meta, column);
		} else {
			return meta.do_getColumnClassName(column);
		}
	}

	/**
	 * The column count takes no index and gives the range that the indexed column calls below
	 * expect.
	 */
	public int ResultSetMetaData_getColumnCount(
			DmdbResultSetMetaData meta) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnCount(this, meta);
		} else {
			return meta.do_getColumnCount();
		}
	}

	public int ResultSetMetaData_getColumnDisplaySize(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnDisplaySize(this,
					meta, column);
		} else {
			return meta.do_getColumnDisplaySize(column);
		}
	}

	/**
	 * The label and the column name go through separate methods, so a filter may answer one
	 * without touching the other.
	 */
	public String ResultSetMetaData_getColumnLabel(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnLabel(this, meta,
					column);
		} else {
			return meta.do_getColumnLabel(column);
		}
	}

	public String ResultSetMetaData_getColumnName(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnName(this, meta,
					column);
		} else {
			return meta.do_getColumnName(column);
		}
	}

	public int ResultSetMetaData_getColumnType(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnType(this, meta,
					column);
		} else {
			return meta.do_getColumnType(column);
		}
	}

	public String ResultSetMetaData_getColumnTypeName(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getColumnTypeName(this,
					meta, column);
		} else {
			return meta.do_getColumnTypeName(column);
		}
	}

	public int ResultSetMetaData_getPrecision(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter
					.ResultSetMetaData_getPrecision(this, meta, column);
		} else {
			return meta.do_getPrecision(column);
		}
	}

	public int ResultSetMetaData_getScale(DmdbResultSetMetaData meta,
			int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getScale(this, meta, column);
		} else {
			return meta.do_getScale(column);
		}
	}

	public String ResultSetMetaData_getSchemaName(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getSchemaName(this, meta,
					column);
		} else {
			return meta.do_getSchemaName(column);
		}
	}

	public String ResultSetMetaData_getTableName(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_getTableName(this, meta,
					column);
		} else {
			return meta.do_getTableName(column);
		}
	}

	public boolean ResultSetMetaData_isAutoIncrement(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isAutoIncrement(this, meta,
					column);
		} else {
			return meta.do_isAutoIncrement(column);
		}
	}

	public boolean ResultSetMetaData_isCaseSensitive(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isCaseSensitive(this, meta,
					column);
		} else {
			return meta.do_isCaseSensitive(column);
		}
	}

	public boolean ResultSetMetaData_isCurrency(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isCurrency(this, meta,
					column);
		} else {
			return meta.do_isCurrency(column);
		}
	}

	public boolean ResultSetMetaData_isDefinitelyWritable(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isDefinitelyWritable(this,
					meta, column);
		} else {
			return meta.do_isDefinitelyWritable(column);
		}
	}

	/**
	 * As with parameters, column nullability is an int code returned as produced, not a boolean.
	 */
	public int ResultSetMetaData_isNullable(DmdbResultSetMetaData meta,
			int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isNullable(this, meta,
					column);
		} else {
			return meta.do_isNullable(column);
		}
	}

	/**
	 * isReadOnly, isWritable and isDefinitelyWritable are routed separately, so a filter that
	 * changes one of them does not change the others.
	 */
	public boolean ResultSetMetaData_isReadOnly(DmdbResultSetMetaData meta,
			int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isReadOnly(this, meta,
					column);
		} else {
			return meta.do_isReadOnly(column);
		}
	}

	public boolean ResultSetMetaData_isSearchable(
			DmdbResultSetMetaData meta, int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isSearchable(this, meta,
					column);
		} else {
			return meta.do_isSearchable(column);
		}
	}

	public boolean ResultSetMetaData_isSigned(DmdbResultSetMetaData meta,
			int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isSigned(this, meta, column);
		} else {
			return meta.do_isSigned(column);
		}
	}

	public boolean ResultSetMetaData_isWritable(DmdbResultSetMetaData meta,
			int column) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.ResultSetMetaData_isWritable(this, meta,
					column);
		} else {
			return meta.do_isWritable(column);
		}
	}

	/**
	 * Entry point for opening a connection through the filters. The url and info are handed on
	 * exactly as received, with no null check or copy here, so whatever a filter returns,
	 * including a Connection it built itself, becomes the caller's connection.
	 */
	public Connection Connection_connect(DmDriver drive, String url,
			Properties info) throws SQLException {

		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.Connection_connect(this, drive, url, info);
		} else {
			// The driver's own connect runs only when no filter remains. A filter that returns
			// without going back through this chain stops the driver from ever being asked to
			// connect for this request.
			return drive.do_connect(url, info);
		}
	}
}
