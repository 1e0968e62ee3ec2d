/*
 * Adds the Joinable match columns to BaseRowSet's properties, parameters and listeners. The match
 * columns are kept as two independent arrays, one of 1-based indexes and one of names. The setters
 * check their input and store a copy, and the getters fail while that kind is unset and otherwise
 * return a copy. An unset clears a kind only when it is given exactly the array that was last set.
 */
package dm7.jdbc.rowset;

import dm7.jdbc.dbaccess.DBError;

import java.sql.SQLException;
import java.util.Arrays;

import javax.sql.RowSet;
import javax.sql.rowset.BaseRowSet;
import javax.sql.rowset.Joinable;

/**
 * Base of the row sets: the properties, parameters and listeners of BaseRowSet, plus the match
 * columns of Joinable.
 */
public abstract class DmdbRowSetInner extends BaseRowSet implements RowSet, Joinable {
	/**
	 * Null until a setMatchColumn call succeeds; setting indexes leaves the names untouched, and
	 * setting names leaves the indexes untouched.
	 */
	int[] m_matchColIndexes = null;
	String[] m_matchColNames = null;

	public DmdbRowSetInner() {
		// initParams comes from BaseRowSet and prepares the parameter store before any setter is
		// used.
		initParams();
	}

	protected void notifyCursorMovement() throws SQLException {
		notifyCursorMoved();
	}

	// RowSetListener has no update event of its own: callers send the row change themselves
	protected void notifyUpdateListeners() throws SQLException {
	}

	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
		// type.cast throws ClassCastException when the value is not of that type; a null value
		// passes through as null.
		return type.cast(getObject(columnIndex));
	}

	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
		return type.cast(getObject(columnLabel));
	}

	public void setMatchColumn(int columnIdx) throws SQLException {
		setMatchColumn(new int[] { columnIdx });
	}

	public void setMatchColumn(int[] columnIdxes) throws SQLException {
		if (columnIdxes == null)
			DBError.throwSQLException(20008);
		for (int i = 0; i < columnIdxes.length; i++) {
			// Indexes are 1-based as in JDBC, so 0 or a negative index is refused; an empty array
			// passes and is stored.
			if (columnIdxes[i] < 1)
				DBError.throwSQLException(20007);
		}
		// Cloned, so later writes to the caller's array do not alter the match columns.
		m_matchColIndexes = columnIdxes.clone();
	}

	public void setMatchColumn(String columnName) throws SQLException {
		setMatchColumn(new String[] { columnName });
	}

	public void setMatchColumn(String[] columnNames) throws SQLException {
		if (columnNames == null)
			DBError.throwSQLException(20010);
		for (int i = 0; i < columnNames.length; i++) {
			// Names that are all whitespace are refused as well as null ones.
			if (columnNames[i] == null || columnNames[i].trim().length() == 0)
				DBError.throwSQLException(20009);
		}
		m_matchColNames = columnNames.clone();
	}

	public int[] getMatchColumnIndexes() throws SQLException {
		if (m_matchColIndexes == null)
			DBError.throwSQLException(20013);
		return m_matchColIndexes.clone();
	}

	public String[] getMatchColumnNames() throws SQLException {
		if (m_matchColNames == null)
			DBError.throwSQLException(20012);
		return m_matchColNames.clone();
	}

	public void unsetMatchColumn(int columnIdx) throws SQLException {
		unsetMatchColumn(new int[] { columnIdx });
	}

	// only the columns set last can be unset
	public void unsetMatchColumn(int[] columnIdxes) throws SQLException {
		// Arrays.equals compares length and elements in order, so {1, 2} does not unset {2, 1}.
		// When nothing is set, only a null argument matches.
		if (!Arrays.equals(columnIdxes, m_matchColIndexes))
			DBError.throwSQLException(20014);
		m_matchColIndexes = null;
	}

	public void unsetMatchColumn(String columnName) throws SQLException {
		unsetMatchColumn(new String[] { columnName });
	}

	public void unsetMatchColumn(String[] columnNames) throws SQLException {
		if (!Arrays.equals(columnNames, m_matchColNames))
			DBError.throwSQLException(20015);
		m_matchColNames = null;
	}
}
