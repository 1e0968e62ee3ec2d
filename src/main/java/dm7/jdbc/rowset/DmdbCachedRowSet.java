/*
 * Exposes the row set under the RowSetInternal and CachedRowSet interfaces and adds no behavior.
 */
package dm7.jdbc.rowset;

import javax.sql.RowSetInternal;
import javax.sql.rowset.CachedRowSet;

/**
 * The public disconnected row set; all of its work is done in DmdbCachedRowSet_bs.
 */
public class DmdbCachedRowSet extends DmdbCachedRowSet_bs implements RowSetInternal, CachedRowSet {
	private static final long serialVersionUID = 1L;
}
