package dm7.jdbc.filter;

import dm7.jdbc.driver.DmdbResultSet;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Forwards each result set call to the next filter in the chain, or calls
 * the result set directly when no filter remains.
 */
public class FilterChain {

    /**
     * Every method in this class has the same shape. It asks nextFilter once, passes that filter
     * this chain and the caller's arguments unchanged, and calls the matching do_ method on the
     * result set only when nextFilter returns null. The do_ call is the end of the chain and is
     * reached by no other path.
     */
    public ResultSetMetaData ResultSet_getMetaData(DmdbResultSet resultSet) throws SQLException {
    	// The filter is held in a local so that the null test and the forwarding call both use the
    	// value from a single nextFilter call.
    	BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getMetaData(this, resultSet);
		// Reached only when no filter remains, so this is the one place the unfiltered getMetaData
		// runs for this call.
		return resultSet.do_getMetaData();
    }

	/**
	 * The label and index overloads stay separate all the way down. Nothing here converts a label
	 * to an index, so a filter sees the column exactly as the caller named it.
	 */
	public Reader ResultSet_getNCharacterStream(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getNCharacterStream(this, resultSet, columnLabel);
		return resultSet.do_getNCharacterStream(columnLabel);
	}

	public Reader ResultSet_getNCharacterStream(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getNCharacterStream(this, resultSet, columnIndex);
		return resultSet.do_getNCharacterStream(columnIndex);
	}

	public NClob ResultSet_getNClob(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getNClob(this, resultSet, columnLabel);
		return resultSet.do_getNClob(columnLabel);
	}

	public NClob ResultSet_getNClob(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getNClob(this, resultSet, columnIndex);
		return resultSet.do_getNClob(columnIndex);
	}

	public String ResultSet_getNString(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getNString(this, resultSet, columnLabel);
		return resultSet.do_getNString(columnLabel);
	}

	public String ResultSet_getNString(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getNString(this, resultSet, columnIndex);
		return resultSet.do_getNString(columnIndex);
	}

	/**
	 * The six getObject overloads differ by key (label or index) and by extra argument (none, a
	 * target Class, or a type map). Each one forwards to the do_getObject of the same shape, so
	 * the extra argument reaches the result set untouched.
	 */
	public Object ResultSet_getObject(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getObject(this, resultSet, columnLabel);
		return resultSet.do_getObject(columnLabel);
	}

	/**
	 * The result type T comes only from the caller's Class argument. The chain adds no cast, so
	 * whatever the last step returns is what the caller gets.
	 */
	public <T> T ResultSet_getObject(DmdbResultSet resultSet, String columnLabel, Class<T> type) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getObject(this, resultSet, columnLabel, type);
		return resultSet.do_getObject(columnLabel, type);
	}

	/**
	 * The map is forwarded as given, with no null check or copy made here.
	 */
	public Object ResultSet_getObject(DmdbResultSet resultSet, String columnLabel, Map<String, Class<?>> map) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getObject(this, resultSet, columnLabel, map);
		return resultSet.do_getObject(columnLabel, map);
	}

	public Object ResultSet_getObject(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getObject(this, resultSet, columnIndex);
		return resultSet.do_getObject(columnIndex);
	}

	public <T> T ResultSet_getObject(DmdbResultSet resultSet, int columnIndex, Class<T> type) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getObject(this, resultSet, columnIndex, type);
		return resultSet.do_getObject(columnIndex, type);
	}

	public Object ResultSet_getObject(DmdbResultSet resultSet, int columnIndex, Map<String, Class<?>> map) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getObject(this, resultSet, columnIndex, map);
		return resultSet.do_getObject(columnIndex, map);
	}

	public Ref ResultSet_getRef(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getRef(this, resultSet, columnLabel);
		return resultSet.do_getRef(columnLabel);
	}

	public Ref ResultSet_getRef(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getRef(this, resultSet, columnIndex);
		return resultSet.do_getRef(columnIndex);
	}

	/**
	 * The row number is returned as the filter or result set reports it. This method does not
	 * clamp or adjust it.
	 */
	public int ResultSet_getRow(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getRow(this, resultSet);
		return resultSet.do_getRow();
	}

	public RowId ResultSet_getRowId(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getRowId(this, resultSet, columnLabel);
		return resultSet.do_getRowId(columnLabel);
	}

	public RowId ResultSet_getRowId(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getRowId(this, resultSet, columnIndex);
		return resultSet.do_getRowId(columnIndex);
	}

	public SQLXML ResultSet_getSQLXML(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getSQLXML(this, resultSet, columnLabel);
		return resultSet.do_getSQLXML(columnLabel);
	}

	public SQLXML ResultSet_getSQLXML(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getSQLXML(this, resultSet, columnIndex);
		return resultSet.do_getSQLXML(columnIndex);
	}

	public short ResultSet_getShort(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getShort(this, resultSet, columnLabel);
		return resultSet.do_getShort(columnLabel);
	}

	public short ResultSet_getShort(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getShort(this, resultSet, columnIndex);
		return resultSet.do_getShort(columnIndex);
	}

	public Statement ResultSet_getStatement(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getStatement(this, resultSet);
		return resultSet.do_getStatement();
	}

	public String ResultSet_getString(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getString(this, resultSet, columnLabel);
		return resultSet.do_getString(columnLabel);
	}

	public String ResultSet_getString(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getString(this, resultSet, columnIndex);
		return resultSet.do_getString(columnIndex);
	}

	public Time ResultSet_getTime(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTime(this, resultSet, columnLabel);
		return resultSet.do_getTime(columnLabel);
	}

	public Time ResultSet_getTime(DmdbResultSet resultSet, String columnLabel, Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTime(this, resultSet, columnLabel, cal);
		return resultSet.do_getTime(columnLabel, cal);
	}

	public Time ResultSet_getTime(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTime(this, resultSet, columnIndex);
		return resultSet.do_getTime(columnIndex);
	}

	public Time ResultSet_getTime(DmdbResultSet resultSet, int columnIndex, Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTime(this, resultSet, columnIndex, cal);
		return resultSet.do_getTime(columnIndex, cal);
	}

	public Timestamp ResultSet_getTimestamp(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTimestamp(this, resultSet, columnLabel);
		return resultSet.do_getTimestamp(columnLabel);
	}

	public Timestamp ResultSet_getTimestamp(DmdbResultSet resultSet, String columnLabel, Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTimestamp(this, resultSet, columnLabel, cal);
		return resultSet.do_getTimestamp(columnLabel, cal);
	}

	public Timestamp ResultSet_getTimestamp(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTimestamp(this, resultSet, columnIndex);
		return resultSet.do_getTimestamp(columnIndex);
	}

	public Timestamp ResultSet_getTimestamp(DmdbResultSet resultSet, int columnIndex, Calendar cal) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getTimestamp(this, resultSet, columnIndex, cal);
		return resultSet.do_getTimestamp(columnIndex, cal);
	}

	public int ResultSet_getType(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getType(this, resultSet);
		return resultSet.do_getType();
	}

	public URL ResultSet_getURL(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getURL(this, resultSet, columnLabel);
		return resultSet.do_getURL(columnLabel);
	}

	public URL ResultSet_getURL(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getURL(this, resultSet, columnIndex);
		return resultSet.do_getURL(columnIndex);
	}

	/**
	 * Both getUnicodeStream overloads forward like the other getters. The stream returned is the
	 * one produced at the end of the chain.
	 */
	public InputStream ResultSet_getUnicodeStream(DmdbResultSet resultSet, String columnLabel) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getUnicodeStream(this, resultSet, columnLabel);
		return resultSet.do_getUnicodeStream(columnLabel);
	}

	public InputStream ResultSet_getUnicodeStream(DmdbResultSet resultSet, int columnIndex) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getUnicodeStream(this, resultSet, columnIndex);
		return resultSet.do_getUnicodeStream(columnIndex);
	}

	public SQLWarning ResultSet_getWarnings(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_getWarnings(this, resultSet);
		return resultSet.do_getWarnings();
	}

	/**
	 * Methods that return void need an explicit return after handing off to the filter. Without
	 * it, do_insertRow would also run here after the filter had taken the call, so the action
	 * would happen outside the chain as well.
	 */
	public void ResultSet_insertRow(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null) {
            filter.ResultSet_insertRow(this, resultSet);
            // This return is what keeps the direct call below from running when a filter exists.
            return;
        }
		// Runs only when nextFilter returned null.
		resultSet.do_insertRow();
	}

	public boolean ResultSet_isAfterLast(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_isAfterLast(this, resultSet);
		return resultSet.do_isAfterLast();
	}

	public boolean ResultSet_isBeforeFirst(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_isBeforeFirst(this, resultSet);
		return resultSet.do_isBeforeFirst();
	}

	public boolean ResultSet_isClosed(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_isClosed(this, resultSet);
		return resultSet.do_isClosed();
	}

	public boolean ResultSet_isFirst(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_isFirst(this, resultSet);
		return resultSet.do_isFirst();
	}

	public boolean ResultSet_isLast(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_isLast(this, resultSet);
		return resultSet.do_isLast();
	}

	public boolean ResultSet_last(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_last(this, resultSet);
		return resultSet.do_last();
	}

	/**
	 * Same early-return rule as insertRow. Dropping the return would move the cursor here in
	 * addition to whatever the filter did.
	 */
	public void ResultSet_moveToCurrentRow(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null){
            filter.ResultSet_moveToCurrentRow(this, resultSet);
            return;
        }
		resultSet.do_moveToCurrentRow();
	}

	/**
	 * Same early-return rule. The direct do_moveToInsertRow runs only at the end of the chain.
	 */
	public void ResultSet_moveToInsertRow(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null){
            filter.ResultSet_moveToInsertRow(this, resultSet);
            return;
        }
		resultSet.do_moveToInsertRow();
	}

	/**
	 * The caller sees the boolean from the filter, not necessarily the one from do_next, because a
	 * filter's return value is passed straight back.
	 */
	public boolean ResultSet_next(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_next(this, resultSet);
		return resultSet.do_next();
	}

	public boolean ResultSet_previous(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_previous(this, resultSet);
		return resultSet.do_previous();
	}

	/**
	 * Same early-return rule as the other void methods, so do_refreshRow runs only when no filter
	 * is left.
	 */
	public void ResultSet_refreshRow(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null){
            filter.ResultSet_refreshRow(this, resultSet);
            return;
        }
		resultSet.do_refreshRow();
	}

	/**
	 * Negative and zero row counts pass through as given. This method does no range check of its
	 * own.
	 */
	public boolean ResultSet_relative(DmdbResultSet resultSet, int rows) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_relative(this, resultSet, rows);
		return resultSet.do_relative(rows);
	}

	public boolean ResultSet_rowDeleted(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_rowDeleted(this, resultSet);
		return resultSet.do_rowDeleted();
	}

	public boolean ResultSet_rowInserted(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_rowInserted(this, resultSet);
		return resultSet.do_rowInserted();
	}

	public boolean ResultSet_rowUpdated(DmdbResultSet resultSet) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		    return filter.ResultSet_rowUpdated(this, resultSet);
		return resultSet.do_rowUpdated();
	}

	public void ResultSet_setFetchDirection(DmdbResultSet resultSet, int direction) throws SQLException {
		BaseFilter filter = nextFilter();
		// The braces hold the forwarding call and the return on one line. Both are needed, for the
		// same reason as in insertRow.
		if(filter != null)
		{ filter.ResultSet_setFetchDirection(this, resultSet, direction); return; }
		resultSet.do_setFetchDirection(direction);
	}

	/**
	 * The fetch size is forwarded as given. Validating it is left to whichever step receives it
	 * last.
	 */
	public void ResultSet_setFetchSize(DmdbResultSet resultSet, int rows) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_setFetchSize(this, resultSet, rows); return; }
		resultSet.do_setFetchSize(rows);
	}

	/**
	 * The Array value x is forwarded without a null check. The braced call and return keep
	 * do_updateArray from running when a filter exists.
	 */
	public void ResultSet_updateArray(DmdbResultSet resultSet, String columnLabel, Array x) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateArray(this, resultSet, columnLabel, x); return; }
		resultSet.do_updateArray(columnLabel, x);
	}

	public void ResultSet_updateArray(DmdbResultSet resultSet, int columnIndex, Array x) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateArray(this, resultSet, columnIndex, x); return; }
		resultSet.do_updateArray(columnIndex, x);
	}

	public void ResultSet_updateAsciiStream(DmdbResultSet resultSet, String columnLabel, InputStream x) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateAsciiStream(this, resultSet, columnLabel, x); return; }
		resultSet.do_updateAsciiStream(columnLabel, x);
	}

	/**
	 * The int length and long length overloads are separate paths. A caller passing an int stays
	 * on the int path and is never widened to long here, so a filter receives whichever form was
	 * used.
	 */
	public void ResultSet_updateAsciiStream(DmdbResultSet resultSet, String columnLabel, InputStream x, int length) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateAsciiStream(this, resultSet, columnLabel, x, length); return; }
		resultSet.do_updateAsciiStream(columnLabel, x, length);
	}

	/**
	 * The long-length form ends in the do_updateAsciiStream overload that takes a long.
	 */
	public void ResultSet_updateAsciiStream(DmdbResultSet resultSet, String columnLabel, InputStream x, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateAsciiStream(this, resultSet, columnLabel, x, length); return; }
		resultSet.do_updateAsciiStream(columnLabel, x, length);
	}

	public void ResultSet_updateAsciiStream(DmdbResultSet resultSet, int columnIndex, InputStream x) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateAsciiStream(this, resultSet, columnIndex, x); return; }
		resultSet.do_updateAsciiStream(columnIndex, x);
	}

	public void ResultSet_updateAsciiStream(DmdbResultSet resultSet, int columnIndex, InputStream x, int length) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateAsciiStream(this, resultSet, columnIndex, x, length); return; }
		resultSet.do_updateAsciiStream(columnIndex, x, length);
	}

	/**
	 * The index-keyed twin of the long-length overload, with the same early return after the
	 * filter call.
	 */
	public void ResultSet_updateAsciiStream(DmdbResultSet resultSet, int columnIndex, InputStream x, long length) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateAsciiStream(this, resultSet, columnIndex, x, length); return; }
		resultSet.do_updateAsciiStream(columnIndex, x, length);
	}

	/**
	 * The BigDecimal is passed through unchanged. No scale or precision adjustment happens in the
	 * chain itself.
	 */
	public void ResultSet_updateBigDecimal(DmdbResultSet resultSet, String columnLabel, BigDecimal x) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateBigDecimal(this, resultSet, columnLabel, x); return; }
		resultSet.do_updateBigDecimal(columnLabel, x);
	}

	public void ResultSet_updateBigDecimal(DmdbResultSet resultSet, int columnIndex, BigDecimal x) throws SQLException {
		BaseFilter filter = nextFilter();
		if(filter != null)
		{ filter.ResultSet_updateBigDecimal(this, resultSet, columnIndex, x); return; }
		resultSet.do_updateBigDecimal(columnIndex, x);
	}
}
