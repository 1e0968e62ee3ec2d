package dm7.jdbc.rowset;

import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbResultSetMetaData_bs;

import java.sql.SQLException;

/*
 * 
 * DmdbCachedRowSetWriterInner class do the job for DmdbCachedRowSetWriter.
 * 
 */
public class DmdbCachedRowSetWriterInner {
	
	//SQL statement for inserting,updating,deleting
	private StringBuffer m_updateCommand = null;
	private StringBuffer m_insertCommand = null;
	private StringBuffer m_deleteCommand = null;
	
	//other needed messages
	private int m_columnCount = 0;
	private String m_tabName = "";
	private DmdbResultSetMetaData_bs m_rsmd = null;
	
	//Dynamic statement for inserting,updating,deleting
	private DmdbPreparedStatement_bs m_updateStmt = null;
	private DmdbPreparedStatement_bs m_insertStmt = null;
	private DmdbPreparedStatement_bs m_deleteStmt = null;
	
	//connection of the rowset
	private DmdbConnection_bs m_conn = null;

	/*
	 * initialize current class,including get Metadata and
	 * prepare SQL statements for insert, update, delete.
	 * Called before writeData(). 
	 * @param caller :the DmdbCachedRowSet_bs object that
	 * calls writeData().
	 */
	private void initialize(final DmdbCachedRowSet_bs caller)
			throws SQLException {
		m_rsmd = caller.getMetaDataInner();
		m_columnCount = m_rsmd.getColumnCount();
		m_conn = caller.getConnectionInner();
		// The table name is upper-cased, while column names are used as the metadata reports them.
		m_tabName = caller.getTableName().toUpperCase();
		m_updateCommand = new StringBuffer("UPDATE " + m_tabName + " SET ");
		m_insertCommand = new StringBuffer("INSERT INTO " + m_tabName + "(");
		m_deleteCommand = new StringBuffer("DELETE FROM " + m_tabName + " WHERE ");
		// For columns A and B on table t this builds "UPDATE T SET A = ? , B = ? WHERE A= ? AND B=
		// ?", "INSERT INTO T(A , B) VALUES(?,?)" and "DELETE FROM T WHERE A= ? AND B= ?". In the
		// update, slots 1..n take new values and n+1..2n take old values.
		for (int i = 0; i < m_columnCount; i++) {
			if (i > 0) {
				m_updateCommand.append(" , ");
				m_insertCommand.append(" , ");
			}
			m_updateCommand.append(m_rsmd.getColumnName(i + 1) + " = ?");
			m_insertCommand.append(m_rsmd.getColumnName(i + 1));
		}

		m_insertCommand.append(") VALUES(");
		m_updateCommand.append(" WHERE ");
		for (int j = 0; j < m_columnCount; j++) {
			if (j > 0) {
				m_insertCommand.append(",");
				m_updateCommand.append(" AND ");
				m_deleteCommand.append(" AND ");
			}
			m_insertCommand.append("?");
			m_updateCommand.append(m_rsmd.getColumnName(j + 1) + "= ?");
			m_deleteCommand.append(m_rsmd.getColumnName(j + 1) + "= ?");
		}
		m_insertCommand.append(")");
		m_insertStmt = (DmdbPreparedStatement_bs) m_conn
				.prepareStatement(m_insertCommand.substring(0,
						m_insertCommand.length()));
		m_updateStmt = (DmdbPreparedStatement_bs) m_conn
				.prepareStatement(m_updateCommand.substring(0,
						m_updateCommand.length()));
		m_deleteStmt = (DmdbPreparedStatement_bs) m_conn
				.prepareStatement(m_deleteCommand.substring(0,
						m_deleteCommand.length()));
	}

	/*
	 * write inserted data back to database. 
	 * @param row: the inserted row object.
	 */
	private boolean insertRow(final DmdbRow row)
			throws SQLException {

		m_insertStmt.clearParameters();
		for (int i = 0; i < m_columnCount; i++) {
			Object obj = row.getColumn(i);
			if (obj == null) {
				// A null value is bound with the column's type from the metadata.
				m_insertStmt.setNull(i + 1, m_rsmd.getColumnType(i + 1));
			} else {
				m_insertStmt.setObject(i + 1, obj);
			}
		}
		int nUpdated = m_insertStmt.executeUpdate();
		// Success means exactly one row affected; matching zero rows or duplicate rows counts as a
		// failure.
		if (1 == nUpdated) {
			return true;
		}
		return false;
	}

	/*
	 * write updated data back to database. 
	 * @param row: the updated row object.
	 */	
	private boolean updateRow(final DmdbRow row)
			throws SQLException {

		// original values containing null need a statement built for this row
		if (row.isOriginalWithNull())
			return updateWithNull(row);
		else
			return updateNonNull(row);
	}

	/*
	 * write updated data back to database, when some original column values are null. 
	 * @param row: the updated row object.
	 */	
	private boolean updateWithNull(final DmdbRow row) throws SQLException {
		StringBuffer updateSql = new StringBuffer("UPDATE " + m_tabName
				+ " SET ");
		StringBuffer updateSqlTail = new StringBuffer(" WHERE ");

		int[] tailCols = new int[m_columnCount];

		// WHERE slots start after the n SET slots. A column that was originally null uses IS NULL
		// and gets no slot (-1). With 3 columns where the 2nd was null, tailCols is {4, -1, 5}.
		int tailCnt = m_columnCount;

		for (int i = 0; i < m_columnCount; i++) {
			if (i > 0) {
				updateSql.append(" , ");
				updateSqlTail.append(" AND ");
			}
			updateSql.append(m_rsmd.getColumnName(i + 1) + " = ?");
			updateSqlTail.append(m_rsmd.getColumnName(i + 1));
			if (row.isOriginalNull(i)) {
				tailCols[i] = -1;
				updateSqlTail.append(" IS NULL ");
			} else {
				tailCnt++;
				tailCols[i] = tailCnt;
				updateSqlTail.append(" = ? ");
			}
		}
		updateSql.append(updateSqlTail);

		DmdbPreparedStatement_bs pstmt = (DmdbPreparedStatement_bs) m_conn
				.prepareStatement(updateSql.substring(0, updateSql.length()));
		for (int i = 0; i < m_columnCount; i++) {
			Object orgObj = row.getColumn(i);
			Object obj = orgObj;
			if (row.isColumnChanged(i)) {
				obj = row.getChangedColumn(i);
			}
			if (obj == null) {
				pstmt.setNull(i + 1, m_rsmd.getColumnType(i + 1));
			} else {
				pstmt.setObject(i + 1, obj);
			}
			if (tailCols[i] != -1) {
				// The original value is bound at its WHERE slot, not the new value.
				pstmt.setObject(tailCols[i], orgObj);
			}
		}

		boolean sus = (1 == pstmt.executeUpdate());
		pstmt.close();
		updateSql = null;
		updateSqlTail = null;
		return sus;
	}

	/*
	 * write updated data back to database, when no original column value is null. 
	 * @param row: the updated row object.
	 */	
	private boolean updateNonNull(final DmdbRow row) throws SQLException {
		for (int i = 0; i < m_columnCount; i++) {
			Object orgObj = row.getColumn(i);
			Object obj = orgObj;
			if (row.isColumnChanged(i)) {
				obj = row.getChangedColumn(i);
			}
			if (obj == null) {
				m_updateStmt.setNull(i + 1, m_rsmd.getColumnType(i + 1));
			} else {
				m_updateStmt.setObject(i + 1, obj);
			}
			// The original value goes at slot n+i+1, matching the WHERE half built in initialize.
			m_updateStmt.setObject(m_columnCount + i + 1, orgObj);
		}

		int nUpdated = m_updateStmt.executeUpdate();
		if (1 == nUpdated) {
			return true;
		}
		return false;
	}

	/*
	 * write deleted data to the database.
	 * @param row : deleted row object.
	 */
	private boolean deleteRow(final DmdbRow row)
			throws SQLException {

		// original values containing null need a statement built for this row
		if (row.isOriginalWithNull())
			return deleteWithNull(row);
		else
			return deleteNonNull(row);
	}

	/*
	 * delete the row from database, when some original column values are null. 
	 */
	private boolean deleteWithNull(final DmdbRow row) throws SQLException {
		StringBuffer deleteSql = new StringBuffer("DELETE FROM " + m_tabName + " WHERE ");
		int[] tailCols = new int[m_columnCount];

		// Starts at 0 because a delete has no SET slots. With 3 columns where the 2nd was null,
		// tailCols is {1, -1, 2}.
		int tailCnt = 0;
		for (int i = 0; i < m_columnCount; i++) {
			if (i > 0) {
				deleteSql.append(" AND ");
			}
			if (row.isOriginalNull(i)) {
				deleteSql.append(m_rsmd.getColumnName(i + 1) + " IS NULL ");
				tailCols[i] = -1;
			} else {
				deleteSql.append(m_rsmd.getColumnName(i + 1) + " = ? ");
				tailCnt++;
				tailCols[i] = tailCnt;
			}
		}
		DmdbPreparedStatement_bs pstmt = (DmdbPreparedStatement_bs) m_conn
				.prepareStatement(deleteSql.substring(0, deleteSql.length()));
		for (int i = 0; i < m_columnCount; i++) {
			if (tailCols[i] != -1) {
				pstmt.setObject(tailCols[i], row.getColumn(i));
			}
		}
		boolean sus = (1 == pstmt.executeUpdate());
		pstmt.close();
		pstmt = null;
		deleteSql = null;
		return sus;
	}	
	/*
	 * delete the row from database, when no original column value is null. 
	 */
	private boolean deleteNonNull(final DmdbRow row) throws SQLException {
		for (int i = 0; i < m_columnCount; i++) {
			m_deleteStmt.setObject(i + 1, row.getColumn(i));
		}
		int nUpdated = m_deleteStmt.executeUpdate();
		if (1 == nUpdated) {
			return true;
		}
		return false;
	}
	
	/*	release all resources and temporary variables that cause no memory problems*/
	private void release() throws SQLException {
		m_insertCommand = null;
		// Statements are closed only if still open. The connection is not touched here.
		if (m_insertStmt != null && !m_insertStmt.isClosed()) {
			m_insertStmt.close();
			m_insertStmt = null;
		}
		m_updateCommand = null;
		if (m_updateStmt != null && !m_updateStmt.isClosed()) {
			m_updateStmt.close();
			m_updateStmt = null;
		}
		m_deleteCommand = null;
		if (m_deleteStmt != null && !m_deleteStmt.isClosed()) {
			m_deleteStmt.close();
			m_deleteStmt = null;
		}
		m_columnCount = 0;
		m_rsmd = null;
		m_tabName = "";
	}

	/*
	 * write the changed data of the rowset to database.
	 */	
	public boolean writeData(DmdbCachedRowSet_bs caller) throws SQLException {
		//initialize the writer object
		this.initialize(caller);
		// The statements were already prepared, so release still runs before returning.
		if (m_columnCount < 1) {
			// no column?? do nothing!
			release();
			return true;
		}
		boolean showDeleted = caller.getShowDeleted();
		// Autocommit is turned off so that all row writes commit or roll back together.
		if (m_conn.getAutoCommit()) {
			m_conn.setAutoCommit(false);
		}

		// Deleted rows are shown so the loop visits them; the caller's setting is restored
		// afterwards.
		caller.setShowDeleted(true);
		caller.beforeFirst();

		boolean insertRs = true;
		boolean updateRs = true;
		boolean deleteRs = true;

		SQLException error = null;
		try {
		while (true) {
			if (!caller.next()) {
				break;
			}

			// 插入类型
			if (caller.rowInserted()) {
				// A row that was inserted and then deleted is never written. An inserted row that
				// was also updated takes only this branch.
				if (!caller.rowDeleted()) 
				{
					DmdbRow row = caller.getCurrentRow();
					// The write comes before && so every row is still attempted after an earlier
					// failure.
					insertRs = insertRow(row) && insertRs;
				}
			} else if (caller.rowUpdated()) {
				DmdbRow row = caller.getCurrentRow();
				updateRs = updateRow(row) && updateRs;
			} else if (caller.rowDeleted()) {
				DmdbRow row = caller.getCurrentRow();
				deleteRs = deleteRow(row) && deleteRs;
			}
		}
		} catch (SQLException e) {
			// A failed write rolls back like a row that was not written; it is thrown after the
			// cleanup.
			error = e;
			insertRs = false;
		}

		// Current values become the new originals only on commit. The method returns false on
		// rollback.
		if (insertRs && updateRs && deleteRs) {
			m_conn.commit();
			caller.setOriginal();
		} else {
			m_conn.rollback();
		}

		// restore the original
		caller.setShowDeleted(showDeleted);

		release();
		if (!caller.keepConnecting() && m_conn != null && !m_conn.isClosed()) {
			m_conn.close();
			m_conn = null;
		}
		if (error != null)
			throw error;
		return insertRs && updateRs && deleteRs;
	}

}
