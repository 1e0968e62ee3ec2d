package dm7.jdbc.rowset;

import java.sql.SQLException;

import javax.sql.RowSetInternal;
import javax.sql.RowSetReader;

/*
 * 
 * DmdbCachedRowSetReader implements RowSetReader. It populates
 * a DmdbCachedRowSet object through DmdbCachedRowSetReaderInner.
 * The populate process maybe throw a SQLException. 
 * 
 */
public class DmdbCachedRowSetReader extends DmdbCachedRowSetReaderInner
		implements RowSetReader {

	/*
	 * ( non-Javadoc)
	 * @see javax.sql.RowSetReader#readData(javax.sql.RowSetInternal)
	 * This function calls upon DmdbCachedRowSetReaderInner.readData().
	 * It can throw a SQLException.
	 * */
	@Override
	public void readData(RowSetInternal caller) throws SQLException {
		/* recall super class function */
		super.readData((DmdbCachedRowSet) caller);
	}
}
