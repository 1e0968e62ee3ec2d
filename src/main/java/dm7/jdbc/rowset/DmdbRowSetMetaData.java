package dm7.jdbc.rowset;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.driver.DmdbResultSetMetaData;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Arrays;

import javax.sql.RowSetMetaData;

/**
 * A class that provides information about the columns in a {@code ResultSet}
 * object. The number of columns in the result set can be obtained by the method
 * {@code getColumnCount}. Other methods provide information about a single
 * column, including the column's name and database data type. The {@code set}
 * methods allow the row set metadata to be changed after it has been copied
 * from the result set metadata.
 */
public class DmdbRowSetMetaData implements RowSetMetaData, Serializable {
	/**
	 * Each array holds one entry per column, so column n lives at index n - 1. All are allocated
	 * together in initializeProps with length m_columnCount, and resized together in setColumnCount.
	 */
	private boolean[] m_autoIncr;
	private boolean[] m_caseSens;
	private String[] m_catalogName;
	private int m_columnCount;
	private int[] m_colDisplaySize;
	private String[] m_colDisplayLable;
	private String[] m_columnName;
	private String[] m_columnClassName;
	private int[] m_colSQLType;
	private String[] m_colTypeName;
	private boolean[] m_currency;
	private int[] m_nullable;
	private int[] m_precision;
	private int[] m_scale;
	private String[] m_schemaName;
	private boolean[] m_searchable;
	private boolean[] m_signed;
	private String[] m_tableName;
	private boolean[] m_readOnly;
	private boolean[] m_writeable;
	private boolean[] m_defWriteable;

	/**
	 * Constructs a {@code DmdbRowSetMetaData} object initialized from the
	 * given result set metadata.
	 * 
	 * @param metaData
	 *            the result set metadata whose column properties are copied
	 * @throws SQLException
	 *             if an error occurs
	 */
	public DmdbRowSetMetaData(DmdbResultSetMetaData metaData)
			throws SQLException {
		// Every property is copied here and no field keeps metaData. Later changes through the
		// setters stay in this object, and serializing it needs no driver object.
		this.initializeProps(metaData.getColumnCount(), metaData);
	}

	/**
	 * Allocates every array before filling any of them, so all arrays always share one length.
	 */
	private void initializeProps(int columnCount, DmdbResultSetMetaData rsmd)
			throws SQLException {
		m_columnCount = columnCount;
		m_autoIncr = new boolean[m_columnCount];
		m_caseSens = new boolean[m_columnCount];
		m_catalogName = new String[m_columnCount];
		m_colDisplaySize = new int[m_columnCount];
		m_colDisplayLable = new String[m_columnCount];
		m_columnClassName = new String[m_columnCount];
		m_columnName = new String[m_columnCount];
		m_colSQLType = new int[m_columnCount];
		m_colTypeName = new String[m_columnCount];
		m_currency = new boolean[m_columnCount];
		m_nullable = new int[m_columnCount];
		m_precision = new int[m_columnCount];
		m_scale = new int[m_columnCount];
		m_schemaName = new String[m_columnCount];
		m_searchable = new boolean[m_columnCount];
		m_signed = new boolean[m_columnCount];
		m_tableName = new String[m_columnCount];
		m_readOnly = new boolean[m_columnCount];
		m_writeable = new boolean[m_columnCount];
		m_defWriteable = new boolean[m_columnCount];

		// i runs from 0 for the arrays, but the source is asked for column i + 1 because JDBC
		// column numbers start at 1.
		for (int i = 0; i < m_columnCount; i++) {
			// When rsmd is null, each property falls back to an empty string, 0 or false.
			m_autoIncr[i] = (rsmd == null) ? false : rsmd
					.isAutoIncrement(i + 1);
			m_caseSens[i] = (rsmd == null) ? false : rsmd.isCaseSensitive(i + 1);
			m_catalogName[i] = (rsmd == null) ? "" : rsmd.getCatalogName(i + 1);
			m_colDisplaySize[i] = (rsmd == null) ? 0 : rsmd.getColumnDisplaySize(i + 1);
			m_colDisplayLable[i] = (rsmd == null) ? "" : rsmd.getColumnLabel(i + 1);
			m_columnClassName[i] = (rsmd == null) ? "" : rsmd.getColumnClassName(i + 1);
			m_columnName[i] = (rsmd == null) ? "" : rsmd.getColumnName(i + 1);
			// The 0 fallback equals java.sql.Types.NULL.
			m_colSQLType[i] = (rsmd == null) ? 0 : rsmd.getColumnType(i + 1);
			m_colTypeName[i] = (rsmd == null) ? "" : rsmd.getColumnTypeName(i + 1);
			m_currency[i] = (rsmd == null) ? false : rsmd.isCurrency(i + 1);
			// The 0 fallback equals ResultSetMetaData.columnNoNulls.
			m_nullable[i] = (rsmd == null) ? 0 : rsmd.isNullable(i + 1);
			m_precision[i] = (rsmd == null) ? 0 : rsmd.getPrecision(i + 1);
			m_scale[i] = (rsmd == null) ? 0 : rsmd.getScale(i + 1);
			m_schemaName[i] = (rsmd == null) ? "" : rsmd.getSchemaName(i + 1);
			m_searchable[i] = (rsmd == null) ? false : rsmd.isSearchable(i + 1);
			m_signed[i] = (rsmd == null) ? false : rsmd.isSigned(i + 1);
			m_tableName[i] = (rsmd == null) ? "" : rsmd.getTableName(i + 1);
			m_readOnly[i] = (rsmd == null) ? false : rsmd.isReadOnly(i + 1);
			m_writeable[i] = (rsmd == null) ? false : rsmd.isWritable(i + 1);
			m_defWriteable[i] = (rsmd == null) ? false : rsmd
					.isDefinitelyWritable(i + 1);
		}
	}

	/**
	 * Valid columns run from 1 to m_columnCount inclusive. With a count of 0, every column number
	 * is rejected.
	 */
	private void checkColumn(int column) throws SQLException {
		if (column < 1 || column > m_columnCount)
			DBError.throwSQLException(6010);
	}

	/**
	 * Returns the number of columns in this {@code DmdbRowSetMetaData} object.
	 * 
	 * @return the number of columns
	 * @throws SQLException
	 *             if an error occurs
	 */
	public int getColumnCount() throws SQLException {
		// This is the stored count, which setColumnCount may have changed since construction.
		return m_columnCount;
	}

	/**
	 * Returns a boolean indicating whether the designated column is
	 * automatically numbered, thus read-only.
	 * 
	 * @param column
	 *            an {@code int} identifying a column
	 * @return {@code true} if the column is numbered automatically; {@code
	 *         false} otherwise
	 * @throws SQLException
	 *             if an error occurs
	 */
	public boolean isAutoIncrement(int column) throws SQLException {
		checkColumn(column);
		// checkColumn runs first so that 0, a negative number or a too-large number gives an
		// SQLException rather than an array index error.
		return m_autoIncr[column - 1];
	}

	/**
	 * Returns a boolean indicating whether a column's case matters.
	 * 
	 * @param column
	 *            an {@code int} indicating the column to check
	 * @return {@code true} if case matters; {@code false} otherwise
	 * @throws SQLException
	 *             if an error occurs
	 */
	public boolean isCaseSensitive(int column) throws SQLException {
		checkColumn(column);
		return m_caseSens[column - 1];
	}

	/**
	 * Returns a boolean indicating whether the designated column can be used in
	 * a where clause.
	 * 
	 * @param column
	 *            an {@code int} indicating the column to read
	 * @return {@code true} if the column can be used in a where clause; {@code
	 *         false} otherwise
	 * @throws SQLException
	 *             if an error occurs
	 */
	public boolean isSearchable(int column) throws SQLException {
		checkColumn(column);
		return m_searchable[column - 1];
	}

	/**
	 * Returns a boolean indicating whether the column is a cash value.
	 * 
	 * @param column
	 *            an {@code int} indicating the column to read
	 * @return {@code true} if a column contains a cash value; {@code false}
	 *         otherwise
	 * @throws SQLException
	 *             if an error occurs
	 */
	public boolean isCurrency(int column) throws SQLException {
		checkColumn(column);
		return m_currency[column - 1];
	}

	/**
	 * Indicates the nullability of values in the designated column.
	 * 
	 * @param column
	 *            an {@code int} identifying a column
	 * @return DmdbResultSetMetaData.columnNoNulls,
	 *         DmdbResultSetMetaData.columnNullable or
	 *         DmdbResultSetMetaData.columnNullableUnknown
	 * @throws SQLException
	 *             if an error occurs
	 */
	public int isNullable(int column) throws SQLException {
		checkColumn(column);
		// Returns one of the ResultSetMetaData nullability constants as copied, or whatever
		// setNullable stored.
		return m_nullable[column - 1];
	}

	/**
	 * Returns a boolean indicating whether values in the designated column are
	 * signed numbers.
	 * 
	 * @param column
	 *            an {@code int} identifying a column
	 * @return {@code true} if values in the column are signed numbers; {@code
	 *         false} otherwise
	 * @throws SQLException
	 *             if an error occurs
	 */
	public boolean isSigned(int column) throws SQLException {
		checkColumn(column);
		return m_signed[column - 1];
	}

	/**
	 * Returns the normal maximum number of chars from the designated column.
	 * 
	 * @param column
	 *            an {@code int} identifying the column
	 * @return the maximum number
	 * @throws SQLException
	 *             if an error occurs
	 */
	public int getColumnDisplaySize(int column) throws SQLException {
		checkColumn(column);
		return m_colDisplaySize[column - 1];
	}

	/**
	 * Returns the suggested title for the designated column for use in printouts
	 * and displays. The suggested title is usually specified by the SQL {@code
	 * AS} clause. If a SQL {@code AS} is not specified, the value returned by
	 * {@code getColumnLabel} will be the same as the value returned by the
	 * {@code getColumnName} method.
	 * 
	 * @param column
	 *            an {@code int} indicating the column with the suggested title
	 * @return the suggested column title
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getColumnLabel(int column) throws SQLException {
		checkColumn(column);
		return m_colDisplayLable[column - 1];
	}

	/**
	 * Returns the name of the designated column.
	 * 
	 * @param column
	 *            an {@code int} identifying the column for which to get the name
	 * @return the column name
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getColumnName(int column) throws SQLException {
		checkColumn(column);
		return m_columnName[column - 1];
	}

	/**
	 * Returns the designated column's table's schema.
	 * 
	 * @param column
	 *            an {@code int} identifying the column from which to get the
	 *            table schema
	 * @return the schema name
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getSchemaName(int column) throws SQLException {
		checkColumn(column);
		return m_schemaName[column - 1];
	}

	/**
	 * Returns the total number of decimal digits for the designated column.
	 * 
	 * @param column
	 *            an {@code int} identifying the column for which to find the
	 *            total number of decimal digits
	 * @return the number of decimal digits in the column
	 * @throws SQLException
	 *             if an error occurs
	 */
	public int getPrecision(int column) throws SQLException {
		checkColumn(column);
		return m_precision[column - 1];
	}

	/**
	 * Returns the number of digits to the right of the decimal point for the
	 * values in the designated column.
	 * 
	 * @param column
	 *            an {@code int} indicating the column for which to find the
	 *            number of digits
	 * @return the number of digits to the right of the decimal point for values
	 *         in the column
	 * @throws SQLException
	 *             if an error occurs
	 */
	public int getScale(int column) throws SQLException {
		checkColumn(column);
		return m_scale[column - 1];
	}

	/**
	 * Returns the name of the table from which the designated column was
	 * derived.
	 * 
	 * @param column
	 *            an {@code int} indicating the column from which to get the
	 *            table name
	 * @return the table name
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getTableName(int column) throws SQLException {
		checkColumn(column);
		return m_tableName[column - 1];
	}

	/**
	 * Returns the name of the catalog for the table in which the designated
	 * column can be found.
	 * 
	 * @param column
	 *            an {@code int} indicating the column to read
	 * @return the name of the column's table's catalog
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getCatalogName(int column) throws SQLException {
		checkColumn(column);
		return m_catalogName[column - 1];
	}

	/**
	 * Returns the designated column's SQL type.
	 * 
	 * @param column
	 *            an {@code int} identifying the column from which to get the
	 *            SQL type
	 * @return the column's SQL type
	 * @throws SQLException
	 *             if an error occurs
	 */
	public int getColumnType(int column) throws SQLException {
		checkColumn(column);
		return m_colSQLType[column - 1];
	}

	/**
	 * Returns the designated column's database-specific type name.
	 * 
	 * @param column
	 *            an {@code int} indicating the column to read
	 * @return the type name used by the data source
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getColumnTypeName(int column) throws SQLException {
		checkColumn(column);
		return m_colTypeName[column - 1];
	}

	/**
	 * Returns a boolean indicating whether the designated column is definitely
	 * not writable.
	 * 
	 * @param column
	 *            an {@code int} indicating the column to read
	 * @return {@code true} if the column is definitely not writable; {@code
	 *         false} otherwise
	 * @throws SQLException
	 *             if an error occurs
	 */
	public boolean isReadOnly(int column) throws SQLException {
		checkColumn(column);
		return m_readOnly[column - 1];
	}

	/**
	 * Returns a boolean indicating whether it is possible for a write on the
	 * designated column to succeed.
	 * 
	 * @param column
	 *            an {@code int} indicating the column to read
	 * @return {@code true} if a write would succeed; {@code false} otherwise
	 * @throws SQLException
	 *             if an error occurs
	 */
	public boolean isWritable(int column) throws SQLException {
		checkColumn(column);
		return m_writeable[column - 1];
	}

	/**
	 * Returns a boolean indicating whether a write on the designated column
	 * will definitely succeed.
	 * 
	 * @param column
	 *            an {@code int} indicating the column to read
	 * @return {@code true} if a write would definitely succeed; {@code false}
	 *         otherwise
	 * @throws SQLException
	 *             if an error occurs
	 */
	public boolean isDefinitelyWritable(int column) throws SQLException {
		checkColumn(column);
		return m_defWriteable[column - 1];
	}

	/**
	 * Returns the fully-qualified name of the Java class whose instances are
	 * manufactured if the method {@code ResultSet.getObject} is called to
	 * retrieve a value from the column. {@code ResultSet.getObject} may return
	 * a subclass of the class returned by this method.
	 * 
	 * @param column
	 *            the first column is 1, the second is 2, ...
	 * @return the fully-qualified name of the class in the Java programming
	 *         language that would be used by the method
	 *         {@code ResultSet.getObject} to retrieve the value in the specified
	 *         column. This is the class name used for custom mapping.
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getColumnClassName(int column) throws SQLException {
		checkColumn(column);
		return m_columnClassName[column - 1];
	}

	/**
	 * Sets the number of columns.
	 * 
	 * @param columnCount
	 *            an {@code int} identifying the number of columns
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setColumnCount(int columnCount) throws SQLException {
		// The arrays are resized to the new count. Existing column values are kept, and added
		// columns start as null, 0 or false.
		m_autoIncr = Arrays.copyOf(m_autoIncr, columnCount);
		m_caseSens = Arrays.copyOf(m_caseSens, columnCount);
		m_catalogName = Arrays.copyOf(m_catalogName, columnCount);
		m_colDisplaySize = Arrays.copyOf(m_colDisplaySize, columnCount);
		m_colDisplayLable = Arrays.copyOf(m_colDisplayLable, columnCount);
		m_columnClassName = Arrays.copyOf(m_columnClassName, columnCount);
		m_columnName = Arrays.copyOf(m_columnName, columnCount);
		m_colSQLType = Arrays.copyOf(m_colSQLType, columnCount);
		m_colTypeName = Arrays.copyOf(m_colTypeName, columnCount);
		m_currency = Arrays.copyOf(m_currency, columnCount);
		m_nullable = Arrays.copyOf(m_nullable, columnCount);
		m_precision = Arrays.copyOf(m_precision, columnCount);
		m_scale = Arrays.copyOf(m_scale, columnCount);
		m_schemaName = Arrays.copyOf(m_schemaName, columnCount);
		m_searchable = Arrays.copyOf(m_searchable, columnCount);
		m_signed = Arrays.copyOf(m_signed, columnCount);
		m_tableName = Arrays.copyOf(m_tableName, columnCount);
		m_readOnly = Arrays.copyOf(m_readOnly, columnCount);
		m_writeable = Arrays.copyOf(m_writeable, columnCount);
		m_defWriteable = Arrays.copyOf(m_defWriteable, columnCount);
		this.m_columnCount = columnCount;
	}

	/**
	 * Sets the designated column's "auto increment" property.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param property
	 *            a boolean indicating the property
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setAutoIncrement(int columnIndex, boolean property)
			throws SQLException {
		checkColumn(columnIndex);
		// Writes only to this object's copy; the metadata it was built from is not touched.
		m_autoIncr[columnIndex - 1] = property;
	}

	/**
	 * Sets the case sentitivity property for the designated column.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param property
	 *            a boolean indicating whether the column is case sensitive
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setCaseSensitive(int columnIndex, boolean property)
			throws SQLException {
		checkColumn(columnIndex);
		m_caseSens[columnIndex - 1] = property;
	}

	/**
	 * Sets the searchability property for the designated column.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param property
	 *            {@code true} if the column is searchable; {@code false}
	 *            otherwise
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setSearchable(int columnIndex, boolean property)
			throws SQLException {
		checkColumn(columnIndex);
		m_searchable[columnIndex - 1] = property;
	}

	/**
	 * Sets the cash value property for the designated column.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param property
	 *            {@code true} if the column is a cash value; {@code false}
	 *            otherwise
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setCurrency(int columnIndex, boolean property)
			throws SQLException {
		checkColumn(columnIndex);
		m_currency[columnIndex - 1] = property;
	}

	/**
	 * Sets the designated column's nullability.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param property
	 *            the nullability status of the given column; one of {@code
	 *            DmdbResultSetMetaData.columnNoNulls}, {@code
	 *            DmdbResultSetMetaData.columnNullable} or {@code
	 *            DmdbResultSetMetaData.columnNullableUnknown}
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setNullable(int columnIndex, int property) throws SQLException {
		checkColumn(columnIndex);
		// The value is stored as given and is not checked against the three nullability constants.
		m_nullable[columnIndex - 1] = property;
	}

	/**
	 * Sets the designated column's signed property.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param property
	 *            {@code true} if the column is signed; {@code false} otherwise
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setSigned(int columnIndex, boolean property) throws SQLException {
		checkColumn(columnIndex);
		m_signed[columnIndex - 1] = property;
	}

	/**
	 * Sets the maximum number of characters the designated column can have.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param size
	 *            an {@code int} indicating the maximum number of characters
	 *            allowed for the designated column
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setColumnDisplaySize(int columnIndex, int size)
			throws SQLException {
		checkColumn(columnIndex);
		// No range check is made, so any int, including a negative one, is stored and returned as
		// is.
		m_colDisplaySize[columnIndex - 1] = size;
	}

	/**
	 * Sets the suggested column title for use in printouts and displays, if
	 * any.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param label
	 *            the column label
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setColumnLabel(int columnIndex, String label)
			throws SQLException {
		checkColumn(columnIndex);
		// A null label is stored and is later returned by getColumnLabel.
		m_colDisplayLable[columnIndex - 1] = label;
	}

	/**
	 * Sets the designated column's name.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param columnName
	 *            the column name
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setColumnName(int columnIndex, String columnName)
			throws SQLException {
		checkColumn(columnIndex);
		m_columnName[columnIndex - 1] = columnName;
	}

	/**
	 * Sets the table schema name for the designated column.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param schemaName
	 *            the column's table schema name
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setSchemaName(int columnIndex, String schemaName)
			throws SQLException {
		checkColumn(columnIndex);
		m_schemaName[columnIndex - 1] = schemaName;
	}

	/**
	 * Sets the designated column's number of decimal digits.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param precision
	 *            an {@code int} indicating the total number of decimal digits
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setPrecision(int columnIndex, int precision)
			throws SQLException {
		checkColumn(columnIndex);
		// Precision is stored without checking it against the scale.
		m_precision[columnIndex - 1] = precision;
	}

	/**
	 * Sets the designated column's number of digits to right of decimal point.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param scale
	 *            an {@code int} indicating the number of digits to right of
	 *            decimal point
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setScale(int columnIndex, int scale) throws SQLException {
		checkColumn(columnIndex);
		m_scale[columnIndex - 1] = scale;
	}

	/**
	 * Sets the designated column's table name.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param tableName
	 *            a {@code String} indicating the column's table name
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setTableName(int columnIndex, String tableName)
			throws SQLException {
		checkColumn(columnIndex);
		m_tableName[columnIndex - 1] = tableName;
	}

	/**
	 * Set the designated column's table's catalog name.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param catalogName
	 *            the name of the column's table's catalog
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setCatalogName(int columnIndex, String catalogName)
			throws SQLException {
		checkColumn(columnIndex);
		m_catalogName[columnIndex - 1] = catalogName;
	}

	/**
	 * Sets the designated column's SQL type.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param SQLType
	 *            an {@code int} that is the column's SQL type
	 * @throws SQLException
	 *             if an error occurs
	 * @see java.sql.Types
	 */
	public void setColumnType(int columnIndex, int SQLType)
			throws SQLException {
		checkColumn(columnIndex);
		// The type code is not checked against java.sql.Types.
		m_colSQLType[columnIndex - 1] = SQLType;
	}

	/**
	 * Sets the designated column's type to the type name used by the data
	 * source.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @param typeName
	 *            a {@code String} indicating the type name used by the data
	 *            source
	 * @throws SQLException
	 *             if an error occurs
	 */
	public void setColumnTypeName(int columnIndex, String typeName)
			throws SQLException {
		checkColumn(columnIndex);
		m_colTypeName[columnIndex - 1] = typeName;
	}

	// --------------------------JDBC 4.0-----------------------------------

	/**
	 * Returns this object cast to the given interface.
	 * 
	 * @param iface
	 *            A Class defining an interface that the result must implement.
	 * @return this object as an instance of the given interface
	 * @throws java.sql.SQLException
	 *             if an error occurs
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Class.cast throws ClassCastException, not SQLException, when this object is not an
		// instance of iface.
		return iface.cast(this);
	}

	/**
	 * Returns true if this object is an instance of the given interface;
	 * false otherwise.
	 * 
	 * @param iface
	 *            a Class defining an interface.
	 * @return true if this implements the interface
	 * @throws java.sql.SQLException
	 *             if an error occurs
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		// This is true for any type this class implements, such as RowSetMetaData or Serializable.
		return iface.isInstance(this);
	}

}
