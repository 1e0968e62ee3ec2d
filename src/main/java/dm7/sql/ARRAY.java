/*
 * Implements java.sql.Array over an ArrayDescriptor and a TypeData element array. The constructors
 * fill m_arrData either from ready TypeData or by converting Java objects under the array type's
 * descriptor. The getters check 1-based ranges, then hand conversion to the inherited toJavaArray
 * and toNumericArray helpers or to DmdbArrayDataResultSet. getData and getDataDesc let row-wise
 * readers fetch one element, or one attribute of a struct element, together with its type
 * description.
 */
package dm7.sql;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.CommDesc;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.jdbc.util.DmJdbcUtil;

import java.sql.Array;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

public class ARRAY extends TypeData implements Array {

	ArrayDescriptor m_arrDesc;
	TypeData m_arrData[];
	Object m_objArray;

	final int ARRAY_MAX_ITEM_COUNT = 60000;
	
	int m_totalCount = 0;
	int m_index = 0;
	int m_countHasGet = 0;

	/**
	 * Element count, kept equal to m_arrData.length by both constructors. The whole-array numeric
	 * getters use it as their count.
	 */
	int m_itemCount;
	int m_itemSize;
	int m_objCount = 0;
	int m_strCount = 0;
	int m_objStrOffs[] = null;

	/**
	 * Resets the counters and the inherited m_dumyData and m_offset. It leaves m_arrData and
	 * m_arrDesc alone; the constructor and free set those separately.
	 */
	private void initData() {
		m_itemCount = 0;
		m_itemSize = 0;
		m_objCount = 0;
		m_strCount = 0;
		m_objStrOffs = null;
		m_dumyData = null;
		m_offset = 0;
		m_objArray = null;
	}

	/**
	 * A null atData leaves m_arrData null and m_itemCount 0, so getArray then returns null.
	 */
	public ARRAY(TypeData[] atData, TypeDescriptor desc) {
		super(null, null);
		m_arrDesc = new ArrayDescriptor(desc);
		m_arrData = atData;
		m_itemCount = atData == null ? 0 : atData.length;
	}

	void checkSArrayLen(int lenToCheck) throws SQLException {
		// Compares against the declared length of the array type; a mismatch gives error 6036.
		if (lenToCheck != m_arrDesc.getLength()) {
			DBError.throwSQLException(6036);
		}
	}

	public ARRAY(ArrayDescriptor arrDesc, Connection connAgent, Object[] objArr) throws SQLException {
		super(null, null);
		if(arrDesc == null){
			DBError.throwSQLException(6036);
		}
		// The connection is unwrapped only to check that it is open; it is not stored in this
		// object.
		DmdbConnection_bs conn = DmJdbcUtil.getBaseConnection(connAgent);
		if(conn == null || conn.isClosed()){
			throw new SQLException(DmSvcConf.res.getString("error.connectionClosedOrNotBuild"));
		}
		initData();
		m_arrDesc = arrDesc;
		if (objArr == null) {
			m_arrData = new TypeData[0];
		} else {
			// type 122: static array, element count is bounded
			if (arrDesc.getMDesc().getDType() == 122 && objArr.length > arrDesc.getMDesc().getStaticArrayLength()) {
				// Only applies to a static array type. For example, a declared length of 3 with 4
				// objects is rejected, while 3 or fewer pass.
				throw new SQLException(DmSvcConf.res.getString("error.invalidLenOfSARR"));
			}
			m_arrData = TypeData.toArray(objArr, m_arrDesc.getMDesc());
		}
		m_itemCount = m_arrData.length;
	}

	private void checkIndex(long index) throws SQLException {
		// Positions are 1-based: valid indexes run from 1 to length. With 5 elements, 0 and 6 give
		// error 6057.
		if (index < 1 || index > m_arrData.length)
			DBError.throwSQLException(6057);
	}

	private void checkIndexAndCount(long index, int count) throws SQLException {
		checkIndex(index);
		// The last position read is index-1+count. With 5 elements, index 4 and count 2 end at 5
		// and pass, while count 3 ends at 6 and fails. A zero or negative count always fails.
		if (count <= 0 || (index -1 + count) > m_arrData.length) 
			DBError.throwSQLException(6057);
	}

	public String getBaseTypeName() throws SQLException {
		return m_arrDesc.m_typeDesc.getFulName();
	}

	public int getBaseType() throws SQLException {
		return DmdbType.dtypeToSqlType(this.m_arrDesc.getItemDesc().getDType(), getBaseTypeName());
	}

	public Object getArray() throws SQLException {
		// A null or empty element array gives null rather than an empty Java array.
		if (m_arrData != null && m_arrData.length > 0)
			return toJavaArray(this, m_arrData.length, m_arrDesc.getItemDesc().getDType());
		else
			return null;
	}

	public Object getArray(Map<String, Class<?>> map) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public Object getArray(long index, int count) throws SQLException {
		checkIndexAndCount(index, count);
		return toJavaArray(this, index, count, m_arrDesc.getItemDesc().getDType());
	}

	public Object getArray(long index, int count,
			Map<String, Class<?>> map) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public int[] getIntArray() throws SQLException {
		// The last argument picks the primitive result type, as the casts show: 1 short, 2 int, 3
		// long, 4 float, 5 double. These no-range forms start at position 1 and skip
		// checkIndexAndCount.
		return (int[])toNumericArray(this, 1L, m_itemCount, 2);
	}

	public int[] getIntArray(long index, int count) throws SQLException {
		checkIndexAndCount(index, count);
		return (int[])toNumericArray(this, index, count, 2);
	}

	public short[] getShortArray() throws SQLException {
		return (short[])toNumericArray(this, 1L, m_itemCount, 1);
	}

	public short[] getShortArray(long index, int count) throws SQLException {
		checkIndexAndCount(index, count);
		return (short[])toNumericArray(this, index, count, 1);
	}

	public long[] getLongArray() throws SQLException {
		return (long[])toNumericArray(this, 1L, m_itemCount, 3);
	}

	public long[] getLongArray(long index, int count) throws SQLException {
		checkIndexAndCount(index, count);
		return (long[])toNumericArray(this, index, count, 3);
	}

	public float[] getFloatArray() throws SQLException {
		return (float[])toNumericArray(this, 1L, m_itemCount, 4);
	}

	public float[] getFloatArray(long index, int count) throws SQLException {
		checkIndexAndCount(index, count);
		return (float[])toNumericArray(this, index, count, 4);
	}

	public double[] getDoubleArray() throws SQLException {
		return (double[])toNumericArray(this, 1L, m_itemCount, 5);
	}

	public double[] getDoubleArray(long index, int count) throws SQLException {
		checkIndexAndCount(index, count);
		return (double[])toNumericArray(this, index, count, 5);
	}

	public ResultSet getResultSet() throws SQLException {
		// The result set covers every element; the ranged overload first checks the range.
		return new DmdbArrayDataResultSet(this);
	}

	public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public ResultSet getResultSet(long index, int count) throws SQLException {
		checkIndexAndCount(index, count);
		return new DmdbArrayDataResultSet(this, index, count);
	}

	public ResultSet getResultSet(long index, int count,
			Map<String, Class<?>> map) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	/**
	 * After free, m_arrDesc is null, so methods that read the descriptor cannot be used any more.
	 */
	public void free() throws SQLException {
		m_arrData = null;
		m_arrDesc = null;
		initData();
	}

	/**
	 * index picks the 1-based element. If its payload is a STRUCT, the col-th attribute is
	 * returned; otherwise col is ignored and the element itself comes back.
	 */
	TypeData getData(long index, int col, Map<String, Class<?>> map) throws SQLException {
		checkIndex(index);
		TypeData oneRow = m_arrData[(int)(index - 1)];
		if (oneRow.m_dumyData instanceof STRUCT) {
			return ((STRUCT)oneRow.m_dumyData).getAttrValue(col);
		} else {
			return oneRow;
		}
	}

	/**
	 * Get the innner type description(data type, UDT info if ARRAY ...) of one array column.
	 * If it is is a STRUCT, get the attribute data type for "col".
	 */
	CommDesc getDataDesc(long index, int col) throws SQLException{
		checkIndex(index);
		CommDesc commDesc = new CommDesc();
		TypeDescriptor dataDesc;
		dataDesc = m_arrDesc.getItemDesc();
		// Element type codes 121 and 119 carry attribute descriptors in m_fieldsObj. col selects
		// one of them, 1-based, and out-of-range values give error 6032.
		if (dataDesc.getDType() == 121 || dataDesc.getDType() == 119) {
			TypeDescriptor[] attis = dataDesc.m_fieldsObj;
			if (col < 1 || col > attis.length)
				DBError.throwSQLException(6032);
			dataDesc = attis[col - 1];
		}
		// Only the type info and the LOB descriptor of the chosen descriptor are copied into the
		// new CommDesc.
		commDesc.getBaseInfo().setDTypeInfo(dataDesc.m_dTypeInfo);

		commDesc.setLobDesc(dataDesc.m_lobDesc);
		return commDesc;
	}

}
