package dm7.jdbc.rowset;

import java.sql.SQLException;

import javax.sql.RowSetInternal;
import javax.sql.RowSetWriter;

/*
 * 
 * DmdbCachedRowSetWriter class implements RowSetWriter. It update the data in
 * database by the current DmdbCachedRowSet object.
 * 
 */
public class DmdbCachedRowSetWriter extends DmdbCachedRowSetWriterInner
		implements RowSetWriter {

	/*
	 * ( non-Javadoc)
	 * 
	 * @see javax.sql.RowSetWriter#writeData(javax.sql.RowSetInternal)
	 * This function calls upon DmdbCachedRowSetWriterInner.writeData().
	 * */
	@Override
	public boolean writeData(RowSetInternal caller) throws SQLException {
		// The cast requires the caller to be a DmdbCachedRowSet; any other RowSetInternal throws
		// ClassCastException.
		return super.writeData((DmdbCachedRowSet) caller);
	}
}
