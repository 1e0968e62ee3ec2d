/*
 * Exposes a window of an ARRAY's elements as rows. The column list is built once from the array's
 * item descriptor, and each getter reads element m_index + curRow from the array on demand. Column
 * 1 is computed from the row position and is not stored in the array.
 */
package dm7.sql;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.CommDesc;
import dm7.jdbc.driver.DmdbColumn;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbResultSet_bs;

import java.sql.SQLException;
import java.util.Map;

/**
 * Result set over the elements index .. index+count-1 of an ARRAY. Column 1 is the element index,
 * the next column the element value; a STRUCT element gives one column per attribute.
 */
public class DmdbArrayDataResultSet extends DmdbResultSet_bs
{
	private ARRAY m_arr;
	private long m_index;

	public DmdbArrayDataResultSet(ARRAY arr) throws SQLException
	{
		// Starts at element 1 and covers as many rows as m_arrData holds.
		this(arr, 1L, arr.m_arrData.length);
	}

	public DmdbArrayDataResultSet(ARRAY arr, long index, int count) throws SQLException
	{
		super(arr.m_arrDesc.m_typeDesc.m_conn, makeCols(arr), count);
		m_arr = arr;
		m_index = index;
	}

	private static DmdbColumn[] makeCols(ARRAY arr)
	{
		DmdbConnection_bs conn = arr.m_arrDesc.m_typeDesc.m_conn;
		TypeDescriptor item = arr.m_arrDesc.getItemDesc();
		// An item of DType 121 or 119 contributes one value column per entry of m_fieldsObj; any
		// other item gives a single value column.
		TypeDescriptor[] vals = (item.getDType() == 121 || item.getDType() == 119)
				? item.m_fieldsObj : new TypeDescriptor[] { item };
		DmdbColumn[] cols = new DmdbColumn[vals.length + 1];
		cols[0] = new DmdbColumn(conn);
		cols[0].getDesc().setName("INDEX");
		cols[0].getDesc().setDType(8);
		cols[0].getDesc().setPrec(8);
		cols[0].getDesc().setScale(0);
		for (int i = 0; i < vals.length; i++) {
			cols[i + 1] = new DmdbColumn(conn);
			cols[i + 1].getDesc().setName("VALUE");
			cols[i + 1].getDesc().setDType(vals[i].getDType());
			cols[i + 1].getDesc().setPrec(vals[i].getDTypeInfo().getPrec());
			cols[i + 1].getDesc().setScale(vals[i].getDTypeInfo().getScale());
		}
		return cols;
	}

	protected boolean locate(long row) throws SQLException
	{
		return row >= 0 && row < rowCount;
	}

	private TypeData data(int col) throws SQLException
	{
		// The index column has no data in the array, so result column col reads value col - 1; for
		// example, column 2 asks for 1.
		return m_arr.getData(m_index + curRow, col - 1, null);
	}

	protected byte[] getColBytes(int col, boolean loadLob) throws SQLException
	{
		checkClosed();
		checkCol(col);
		// Reading before the first row or after the last fails with 6021 instead of touching the
		// array.
		if (curRow < 0 || curRow >= rowCount) {
			DBError.throwSQLException(6021);
		}
		wasNull = false;
		if (col == 1) {
			byte[] val = new byte[8];
			// Example: with m_index 1 and curRow 0 the column holds the 8-byte form of 1.
			Convertion.setLong(val, 0, m_index + curRow);
			return val;
		}
		TypeData d = data(col);
		// wasNull follows m_dumyData, so a null element returns null bytes.
		wasNull = d.m_dumyData == null;
		return wasNull ? null : d.m_dataBuf;
	}

	protected CommDesc getColDesc(int col) throws SQLException
	{
		if (col == 1) {
			return cols[0].getDesc();
		}
		// Value columns take their descriptor from the current element, so it is fetched per row
		// rather than taken from cols.
		return m_arr.getDataDesc(m_index + curRow, col - 1);
	}

	/**
	 * Column 1 gives a Long, the other columns the element's Java value.
	 */
	protected Object getColObject(int col, Map<String, Class<?>> map) throws SQLException
	{
		// Called for its checks and for setting wasNull; the bytes themselves are discarded.
		getColBytes(col, false);
		if (col == 1) {
			return new Long(m_index + curRow);
		}
		return data(col).m_dumyData;
	}
}
