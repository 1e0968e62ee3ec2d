/*
 * Implements the JDBC callable-statement contract on top of the prepared-statement base: it
 * registers out parameters, reads their returned values and binds inputs by parameter name. Reads
 * go through the per-parameter binders in m_curRow and the matching descriptors in m_paramsDesc;
 * raw out bytes are fetched by getOutValue and turned into Java values by CType2JType. Most typed
 * getters follow the same order: checkOutParam, record the binder's null flag in wasNullFlag,
 * return a default on null, otherwise convert. Name-based setters apply to every parameter sharing
 * a name (case-insensitive), while name-based getters use only the first match. Cursor out
 * parameters are counted on registration and their statements are closed when this statement
 * closes.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dataConvertion.CType2JType;
import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmdbCSI;
import dm7.jdbc.desc.ParameterDesc;
import dm7.jdbc.innerData.binder.DmBinder;
import dm7.jdbc.innerData.binder.DmOutParamBinder;
import dm7.jdbc.util.StringUtil;
import dm7.sql.DmdbIntervalDT;
import dm7.sql.DmdbIntervalYM;
import dm7.sql.DmdbTime;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

/**
 * Callable statement whose out values live in the inherited binder row m_curRow, indexed from
 * zero, while JDBC parameter indexes start at one.
 */
public class DmdbCallableStatement_bs extends DmdbPreparedStatement_bs
		implements
			CallableStatement {
	/**
	 * Copied from the connection both by the constructor and by initializeReuseCallableStmt, so a
	 * reused statement picks up the encoding of its new connection.
	 */
	String m_serverEncoding = null;
	/**
	 * Null flag for the last out value read by a getter, reported by wasNull. Getters that fail
	 * before assigning it leave the previous value in place. resetState and close set it back to
	 * false.
	 */
	boolean wasNullFlag = false;

	ArrayList<DmdbColumn[]> colsInfo = null;

	/**
	 * Number of out-parameter registrations with the cursor types 50 or -10, raised by each
	 * int-index registerOutParameter overload.
	 */
	short resultsCount = 0;

	/**
	 * Re-initialises a reused statement for new SQL. It repeats the constructor's extra steps
	 * after the prepared-statement reset, so a reused object ends up with the same type value and
	 * encoding field as a new one.
	 */
	void initializeReuseCallableStmt(DmdbConnection_bs c, String sql)
			throws SQLException {
		super.initializeReusePreparedStmt(c, sql);
		type = 2;
		m_serverEncoding = c.getServerEncoding();
	}

	/**
	 * Builds the prepared-statement state first, then marks the statement with type 2 and copies
	 * the connection's server encoding.
	 */
	DmdbCallableStatement_bs(DmdbConnection_bs c, String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		super(c, sql, resultSetType, resultSetConcurrency, resultSetHoldability);

		type = 2;
		m_serverEncoding = c.getServerEncoding();
	}

	/**
	 * Registration itself is delegated to regOutParam. Only the cursor types 50 and -10 also bump
	 * resultsCount, so registering two cursor parameters leaves it at 2.
	 */
	@Override
	public synchronized void registerOutParameter(int parameterIndex,
			int sqlType) throws SQLException {
		regOutParam(parameterIndex, sqlType);
		if (sqlType == 50
				|| sqlType == -10) {

			++resultsCount;
		}
	}

	/**
	 * Same as the two-argument form, with the scale passed on to regOutParam. getBigDecimal(int)
	 * later reads that scale back from the binder to round the result.
	 */
	@Override
	public synchronized void registerOutParameter(int paramIndex, int sqlType,
			int scale) throws SQLException {

		regOutParam(paramIndex, sqlType, scale);

		if (sqlType == 50
				|| sqlType == -10) {
			++resultsCount;
		}
	}

	/**
	 * Reflects only the most recent getter call. For example, getInt on a null parameter sets it
	 * true, and a following getString on a non-null parameter sets it false again.
	 */
	@Override
	public boolean wasNull() throws SQLException {
		return wasNullFlag;
	}

	/**
	 * parameterIndex is one-based, so index 3 reads binder m_curRow[2] and descriptor
	 * m_paramsDesc[2]. A null out value returns null without touching the bytes. Otherwise LOB
	 * contents are fully loaded (loadLobAll true) before being converted to a String.
	 */
	@Override
	public String getString(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}
		ParameterDesc paramDesc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], paramDesc, true);
		return CType2JType.getString(
				bs,
				paramDesc, connection, false);
	}

	/**
	 * Returns the binder's raw out bytes. Only when loadLobAll is true and the descriptor's type
	 * is 12 or 19 are the bytes replaced by the content read through the descriptor's LOB
	 * information, which must be present or error 6007 is raised. Null bytes skip the LOB step and
	 * are returned as null.
	 */
	private byte[] getOutValue(DmBinder dmBinder, ParameterDesc desc,
			boolean loadLobAll) throws SQLException {
		byte[] val = dmBinder.getOutValue();
		if (val != null && loadLobAll
				&& (desc.getDTypeInfo().getDType() == 12
						|| desc.getDTypeInfo().getDType() == 19)) {
			// Without a LOB descriptor the content cannot be read, so an error is raised before
			// getBytesFrmLob is called.
			if (desc.getLobDesc() == null) {
				DBError.throwSQLException(6007);
			}
			// The binder's standby flag is passed on so the content is read from the same source
			// that produced the out value.
			val = Convertion.getBytesFrmLob(val, desc.getDTypeInfo(),
					desc.getLobDesc(), connection, this,
					dmBinder.isOutValueFromStandby());
		}
		return val;
	}

	/**
	 * For primitive returns a null out value yields the JDBC default: false here, and 0 or 0.0 in
	 * the numeric getters below. Callers must check wasNull to tell it apart from a real value.
	 */
	@Override
	public boolean getBoolean(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return false;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getBoolean(bs, desc, connection);
	}

	/**
	 * Same null-default-then-convert sequence as getBoolean, with the byte range conversion left
	 * to CType2JType.
	 */
	@Override
	public byte getByte(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return 0;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getByte(bs, desc, connection);
	}

	/**
	 * Same sequence as getByte, converting through CType2JType.getShort.
	 */
	@Override
	public short getShort(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);

		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return 0;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getShort(bs, desc,
				connection);
	}

	/**
	 * Same sequence; getObjectInner also uses it for TINYINT, SMALLINT and INTEGER, so those come
	 * back boxed as Integer.
	 */
	@Override
	public int getInt(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return 0;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getInt(bs, desc, connection);
	}

	/**
	 * Same sequence; getRowId builds its value on top of this getter.
	 */
	@Override
	public long getLong(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return 0L;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getLong(bs, desc, connection);
	}

	/**
	 * Same sequence; getObjectInner maps both FLOAT and REAL here, returning a Float.
	 */
	@Override
	public float getFloat(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return 0.0f;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getFloat(bs, desc, connection);
	}

	/**
	 * Same sequence, converting through CType2JType.getDouble.
	 */
	@Override
	public double getDouble(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return 0.0;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getDouble(bs, desc,
				connection);
	}

	/**
	 * Rounds the server-scaled value half-up to the caller's scale. For example, 2.345 with scale
	 * 2 gives 2.35, and with scale 0 gives 2. checkOutParam is called here because the helper does
	 * not call it.
	 */
	@Override
	public BigDecimal getBigDecimal(int parameterIndex, int scale)
			throws SQLException {
		checkOutParam(parameterIndex);
		BigDecimal bd = getBigDecimalWithServerDefinedScale(parameterIndex);
		if (bd == null)
			return null;
		// A null value has already set wasNullFlag and returned above, so setScale only sees real
		// numbers.
		return bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * Loads LOB contents fully before conversion, like the scalar getters.
	 */
	@Override
	public byte[] getBytes(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getBytes(bs, desc, connection);
	}

	/**
	 * Plain date read. The Calendar overload further down builds on it.
	 */
	@Override
	public Date getDate(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getDate(bs, desc, connection);
	}

	@Override
	public Time getTime(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getTime(bs, desc, connection);
	}

	/**
	 * Plain timestamp read. The Calendar overload further down builds on it and keeps its
	 * nanoseconds.
	 */
	@Override
	public Timestamp getTimestamp(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}

		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getTimestamp(bs, desc, connection);
	}

	/**
	 * Uses the connection's type map, which getObject(int, Map) also falls back to when given a
	 * null map.
	 */
	@Override
	public Object getObject(int parameterIndex) throws SQLException {
		return getObjectInner(parameterIndex, connection.getTypeMap());
	}

	/**
	 * Resolves the name to its first matching parameter only.
	 */
	public ResultSet getCursor(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getCursor(parameterIndex);
	}

	/**
	 * Returns the result set of a cursor out parameter. The binder must carry a registered SQL
	 * type (else error 6048) and that type must be 50 or -10 (else error 20006). The result set
	 * comes from the cursor statement held by the binder. Unlike the typed getters, this does not
	 * set wasNullFlag.
	 */
	public ResultSet getCursor(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		if (!m_curRow[parameterIndex - 1].isHasSqlType()) {
			DBError.throwSQLException(6048);
		}

		int sqlType = m_curRow[parameterIndex - 1].getSqlType();
		if (sqlType != 50
				&& sqlType != -10) {
			DBError.throwSQLException(20006);
		}
		DmdbStatement_bs destStmt = m_curRow[parameterIndex - 1]
				.getCursorStmt();

		// The cursor statement must be advanced to its next result before getResultSetPrivate can
		// return it.
		DmdbCSI.getMoreResult(destStmt, (short) 1);
		DmdbResultSet_bs rs = destStmt
				.getResultSetPrivate(2);
		return rs;
	}

	/**
	 * A scale given at registration takes precedence. If a parameter was registered with scale 2
	 * and the server returns 1.005, the result is 1.01. Without a registered scale the
	 * server-defined scale is returned unchanged.
	 */
	@Override
	public BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		BigDecimal bd = getBigDecimalWithServerDefinedScale(parameterIndex);
		if (bd == null)
			return null;
		if (m_curRow[parameterIndex - 1].isHasSqlScale()) {
			int scale = m_curRow[parameterIndex - 1].getSqlScale();
			return bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
		}
		return bd;
	}

	/**
	 * Shared by both getBigDecimal overloads and by the Oracle-compatible path of getObjectInner.
	 * It does not call checkOutParam, so callers must call it before invoking this method.
	 */
	private BigDecimal getBigDecimalWithServerDefinedScale(int parameterIndex)
			throws SQLException {
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getBigDecimal(bs, desc,
				connection);
	}

	/**
	 * A null map is not an error: it behaves like getObject(int) and uses the connection's map.
	 */
	@Override
	public Object getObject(int parameterIndex, Map<String, Class<?>> map)
			throws SQLException {
		if (map == null) {
			return getObject(parameterIndex);
		}
		return getObjectInner(parameterIndex, map);
	}

	/**
	 * Picks a Java type from the SQL type registered on the binder, not from the descriptor. In
	 * Oracle-compatible mode the descriptor decides first: a numeric descriptor always returns
	 * BigDecimal, whatever type was registered.
	 */
	private Object getObjectInner(int parameterIndex,
			Map<String, Class<?>> map) throws SQLException {
		checkOutParam(parameterIndex);
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		// This check runs before the null check because getBigDecimal does its own null handling
		// and sets wasNullFlag.
		if (connection.isCompatibleOracle() && DmdbType
				.isNUMERICtype(DmdbType.dtypeToSqlType(desc.getDType(), desc.getTypeName()))) {
			return this.getBigDecimal(parameterIndex);
		}
		int sqlType = m_curRow[parameterIndex - 1].getSqlType();
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		// Cursor types skip the null shortcut, so a cursor parameter flagged null is still passed
		// to getCursor.
		if (wasNullFlag && sqlType != 50
				&& sqlType != -10) {
			return null;
		}
		// Each case delegates to the matching typed getter, which runs checkOutParam and the null
		// check again.
		switch (sqlType) {
			case Types.BIT :
			case Types.BOOLEAN :
				return getBoolean(parameterIndex);
			case Types.TINYINT :
			case Types.SMALLINT :
			case Types.INTEGER :
				return getInt(parameterIndex);
			case Types.BIGINT :
				return getLong(parameterIndex);
			case Types.FLOAT :
			case Types.REAL :
				return getFloat(parameterIndex);
			case Types.DOUBLE :
				return getDouble(parameterIndex);
			case Types.NUMERIC :
			case Types.DECIMAL :
				return getBigDecimal(parameterIndex);
			case Types.CHAR :
			case Types.VARCHAR :
			case Types.LONGVARCHAR :
				return getString(parameterIndex);

			// Struct values are read without loading LOB contents. The registered type name and
			// the caller's map are passed to CType2JType to build the object.
			case Types.STRUCT :
				byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, false);
				String typeName = m_curRow[parameterIndex - 1].getTypeName();
				return CType2JType.getStruct( bs, desc,
						connection, typeName, map);
			case Types.DATE :
				return getDate(parameterIndex);
			case Types.TIME :
				return getTime(parameterIndex);
			case Types.TIMESTAMP :
				return getTimestamp(parameterIndex);
			// Array, Blob and Clob cases use getters that pass loadLobAll false.
			case Types.ARRAY :
				return getArray(parameterIndex);
			case Types.BLOB :
				return getBlob(parameterIndex);
			case Types.CLOB :
				return getClob(parameterIndex);
			// cursor out parameters
			case 50 :
			case -10 :
				return getCursor(parameterIndex);

			case Types.BINARY :
			case Types.VARBINARY :
			case Types.LONGVARBINARY :
				return getBytes(parameterIndex);
			// OTHER and any unlisted type go through the generic converter with the raw bytes, the
			// registered type name and the type map.
			case Types.OTHER :
			default :
				byte[] bs2 = getOutValue(m_curRow[parameterIndex - 1], desc, false);
				String typeName2 = m_curRow[parameterIndex - 1].getTypeName();
				return CType2JType.getObject(
						bs2,
						desc, connection, map, typeName2, false);
		}
	}

	/**
	 * Always raises the unsupported-operation error; the return is only reached if that call
	 * returns.
	 */
	@Override
	public Ref getRef(int parameterIndex) throws SQLException {

		DBError.throwUnsupportedSQLException();
		return null;
	}

	/**
	 * Passes loadLobAll false, so CType2JType receives the binder's raw bytes rather than fully
	 * loaded content when building the Blob. getClob, getArray and getCharacterStream do the same.
	 */
	@Override
	public Blob getBlob(int parameterIndex) throws SQLException {

		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, false);
		return CType2JType.getBlob(bs, desc,
				connection);
	}

	/**
	 * Same as getBlob, producing a Clob from the raw out bytes.
	 */
	@Override
	public Clob getClob(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, false);
		return CType2JType.getClob(bs, desc,
				connection);
	}

	/**
	 * Same as getBlob, producing an Array from the raw out bytes.
	 */
	@Override
	public Array getArray(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, false);
		return CType2JType.getArray(bs, desc,
				connection);
	}

	/**
	 * A null Calendar is replaced by a default instance. A caller-supplied Calendar is cleared and
	 * overwritten, so its previous contents are lost after the call. A null value returns before
	 * the Calendar is used.
	 */
	@Override
	public Date getDate(int parameterIndex, Calendar iCal) throws SQLException {
		Date value = getDate(parameterIndex);
		if (value == null) {
			return null;
		}
		if (iCal == null) {
			iCal = Calendar.getInstance();
		}
		iCal.clear();
		iCal.setTimeInMillis(value.getTime());

		Date date = new Date(iCal.getTime().getTime());
		return date;
	}

	/**
	 * Same Calendar handling as getDate(int, Calendar), applied to a Time.
	 */
	@Override
	public Time getTime(int parameterIndex, Calendar iCal) throws SQLException {
		Time time = getTime(parameterIndex);
		if (time == null) {
			return null;
		}
		if (iCal == null) {
			iCal = Calendar.getInstance();
		}
		iCal.clear();
		iCal.setTimeInMillis(time.getTime());

		Time newtime = new Time(iCal.getTime().getTime());
		return newtime;
	}

	/**
	 * Same Calendar handling as the date and time overloads, with extra work to keep
	 * sub-millisecond precision.
	 */
	@Override
	public Timestamp getTimestamp(int parameterIndex, Calendar iCal)
			throws SQLException {
		Timestamp timestamp = getTimestamp(parameterIndex);
		if (timestamp == null) {
			return null;
		}

		if (iCal == null) {
			iCal = Calendar.getInstance();
		}

		iCal.clear();

		iCal.setTime(timestamp);

		Timestamp newtimestamp = new Timestamp(iCal.getTimeInMillis());

		// A Calendar holds only milliseconds, so the original nanoseconds are copied back. For
		// example, nanos 123456789 would otherwise come back as 123000000. When nanos is 0 the new
		// timestamp already has 0 and the copy is skipped.
		int nanos = timestamp.getNanos();
		if (nanos != 0) {
			newtimestamp.setNanos(nanos);
		}

		return newtimestamp;
	}

	/**
	 * STRUCT, ARRAY and JAVA_OBJECT with a non-empty type name go through regComplexOutParam. Any
	 * other combination, including these types with an empty name, registers as a plain out
	 * parameter and the name is dropped.
	 */
	@Override
	public synchronized void registerOutParameter(int paramIndex, int sqlType,
			String typeName) throws SQLException {

		if ((sqlType == Types.STRUCT || sqlType == Types.ARRAY
				|| sqlType == Types.JAVA_OBJECT) && StringUtil.isNotEmpty(typeName)) {
			regComplexOutParam(paramIndex, sqlType, typeName);
		} else {
			regOutParam(paramIndex, sqlType);
		}
		if (sqlType == 50
				|| sqlType == -10) {
			++resultsCount;
		}
	}

	/**
	 * A name can match several positions in the call, and each one is registered through the index
	 * overload. Cursor counting therefore happens per position: a cursor name used twice adds 2 to
	 * resultsCount.
	 */
	@Override
	public synchronized void registerOutParameter(String parameterName,
			int sqlType) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			registerOutParameter(parameterIndex[i], sqlType);
		}

	}

	/**
	 * Fans out the scaled registration to every position sharing the name.
	 */
	@Override
	public synchronized void registerOutParameter(String parameterName,
			int sqlType, int scale) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			registerOutParameter(parameterIndex[i], sqlType, scale);
		}

	}

	/**
	 * Fans out the type-name registration to every position sharing the name.
	 */
	@Override
	public synchronized void registerOutParameter(String parameterName,
			int sqlType, String typeName) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			registerOutParameter(parameterIndex[i], sqlType, typeName);
		}
	}

	/**
	 * Always raises the unsupported-operation error; the name-based getURL below reaches this
	 * after resolving the index.
	 */
	@Override
	public URL getURL(int parameterIndex) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	/**
	 * Always raises the unsupported-operation error.
	 */
	public void setURL(String parameterName, URL val) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	/**
	 * Name-based setters share this shape: getParamIndex_forPL returns every one-based position
	 * whose name matches ignoring case, and the same value is bound to each. An unknown name
	 * raises error 6050 before anything is bound.
	 */
	@Override
	public void setNull(String parameterName, int sqlType) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setNull(parameterIndex[i], sqlType);
		}

	}

	/**
	 * Binds the same value to each matching position.
	 */
	@Override
	public void setBoolean(String parameterName, boolean x)
			throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setBoolean(parameterIndex[i], x);
		}

	}

	@Override
	public void setByte(String parameterName, byte x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setByte(parameterIndex[i], x);
		}

	}

	@Override
	public void setShort(String parameterName, short x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setShort(parameterIndex[i], x);
		}

	}

	@Override
	public void setInt(String parameterName, int x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setInt(parameterIndex[i], x);
		}

	}

	@Override
	public void setLong(String parameterName, long x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setLong(parameterIndex[i], x);
		}

	}

	@Override
	public void setFloat(String parameterName, float x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setFloat(parameterIndex[i], x);
		}

	}

	@Override
	public void setDouble(String parameterName, double x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setDouble(parameterIndex[i], x);
		}

	}

	@Override
	public void setBigDecimal(String parameterName, BigDecimal x)
			throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setBigDecimal(parameterIndex[i], x);
		}

	}

	/**
	 * With two matching positions, the string is bound twice through the index setter.
	 */
	@Override
	public void setString(String parameterName, String x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setString(parameterIndex[i], x);
		}

	}

	@Override
	public void setBytes(String parameterName, byte[] x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setBytes(parameterIndex[i], x);
		}

	}

	@Override
	public void setDate(String parameterName, Date x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setDate(parameterIndex[i], x);
		}

	}

	@Override
	public void setTime(String parameterName, Time x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setTime(parameterIndex[i], x);
		}

	}

	@Override
	public void setTimestamp(String parameterName, Timestamp x)
			throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setTimestamp(parameterIndex[i], x);
		}

	}

	/**
	 * The same stream object is handed to every matching position, so a name that occurs more than
	 * once gives each binding the same InputStream.
	 */
	@Override
	public void setAsciiStream(String parameterName, InputStream x, int length)
			throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setAsciiStream(parameterIndex[i], x, length);
		}
	}

	public void setAsciiStream(String parameterName, InputStream x, long length)
			throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setAsciiStream(parameterIndex[i], x, length);
		}

	}

	/**
	 * Same shared-stream behaviour as setAsciiStream when the name matches more than once.
	 */
	public void setBinaryStream(String parameterName, InputStream x,
			int length) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setBinaryStream(parameterIndex[i], x, length);
		}

	}

	/**
	 * All four arguments are passed unchanged to each matching position.
	 */
	@Override
	public void setObject(String parameterName, Object x, int targetSqlType,
			int scale) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setObject(parameterIndex[i], x, targetSqlType, scale);
		}

	}

	@Override
	public void setObject(String parameterName, Object x, int targetSqlType)
			throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setObject(parameterIndex[i], x, targetSqlType);
		}

	}

	@Override
	public void setObject(String parameterName, Object x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setObject(parameterIndex[i], x);
		}

	}

	/**
	 * The same Reader is handed to every matching position.
	 */
	public void setCharacterStream(String parameterName, Reader reader,
			int length) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setCharacterStream(parameterIndex[i], reader, length);
		}

	}

	public void setCharacterStream(String parameterName, Reader reader,
			long length) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setCharacterStream(parameterIndex[i], reader, length);
		}

	}

	/**
	 * The Calendar is passed unchanged to each matching position's setter.
	 */
	@Override
	public void setDate(String parameterName, Date x, Calendar cal)
			throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setDate(parameterIndex[i], x, cal);
		}

	}

	@Override
	public void setTime(String parameterName, Time x, Calendar cal)
			throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setTime(parameterIndex[i], x, cal);
		}

	}

	@Override
	public void setTimestamp(String parameterName, Timestamp x, Calendar cal)
			throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setTimestamp(parameterIndex[i], x, cal);
		}

	}

	/**
	 * Binds a typed null to each matching position.
	 */
	@Override
	public void setNull(String parameterName, int sqlType, String typeName)
			throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setNull(parameterIndex[i], sqlType, typeName);
		}

	}

	/**
	 * Name-based getters use getParamIndex, which stops at the first matching position. Unlike the
	 * setters, later positions with the same name are never read by name.
	 */
	@Override
	public String getString(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getString(parameterIndex);
	}

	@Override
	public boolean getBoolean(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getBoolean(parameterIndex);
	}

	@Override
	public byte getByte(String parameterName) throws SQLException {

		int parameterIndex = getParamIndex(parameterName);
		return getByte(parameterIndex);
	}

	@Override
	public short getShort(String parameterName) throws SQLException {

		int parameterIndex = getParamIndex(parameterName);
		return getShort(parameterIndex);
	}

	@Override
	public int getInt(String parameterName) throws SQLException {

		int parameterIndex = getParamIndex(parameterName);
		return getInt(parameterIndex);
	}

	@Override
	public long getLong(String parameterName) throws SQLException {

		int parameterIndex = getParamIndex(parameterName);
		return getLong(parameterIndex);
	}

	@Override
	public float getFloat(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getFloat(parameterIndex);
	}

	@Override
	public double getDouble(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getDouble(parameterIndex);
	}

	@Override
	public byte[] getBytes(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getBytes(parameterIndex);
	}

	@Override
	public Date getDate(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getDate(parameterIndex);
	}

	@Override
	public Time getTime(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getTime(parameterIndex);
	}

	@Override
	public Timestamp getTimestamp(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getTimestamp(parameterIndex);
	}

	/**
	 * Resolves the first matching position and then dispatches on its registered SQL type.
	 */
	@Override
	public Object getObject(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getObject(parameterIndex);
	}

	/**
	 * Applies any scale registered on the first matching position.
	 */
	@Override
	public BigDecimal getBigDecimal(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getBigDecimal(parameterIndex);
	}

	/**
	 * A null map passes through to getObject(int, Map), which falls back to the connection's type
	 * map.
	 */
	public Object getObject(String parameterName, Map<String, Class<?>> map)
			throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getObject(parameterIndex, map);
	}

	/**
	 * Always raises the unsupported-operation error, without resolving the name.
	 */
	@Override
	public Ref getRef(String parameterName) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	@Override
	public Blob getBlob(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getBlob(parameterIndex);
	}

	@Override
	public Clob getClob(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getClob(parameterIndex);
	}

	@Override
	public Array getArray(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getArray(parameterIndex);
	}

	/**
	 * Resolves the index, then applies the same Calendar handling as getDate(int, Calendar).
	 */
	@Override
	public Date getDate(String parameterName, Calendar cal)
			throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getDate(parameterIndex, cal);
	}

	@Override
	public Time getTime(String parameterName, Calendar cal)
			throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getTime(parameterIndex, cal);
	}

	@Override
	public Timestamp getTimestamp(String parameterName, Calendar cal)
			throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getTimestamp(parameterIndex, cal);
	}

	/**
	 * The name is resolved first, so an unknown name raises error 6050 before the
	 * unsupported-operation error.
	 */
	public URL getURL(String parameterName) throws SQLException {
		int parameterIndex = getParamIndex(parameterName);
		return getURL(parameterIndex);
	}

	/**
	 * Driver-specific year-month interval getter that follows the scalar getter sequence with full
	 * LOB loading.
	 */
	public DmdbIntervalYM getINTERVALYM(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getIntervalYM(bs, desc, connection, false);
	}

	public DmdbIntervalYM getINTERVALYM(String parameterName)
			throws SQLException {
		return getINTERVALYM(getParamIndex(parameterName));
	}

	/**
	 * Driver-specific day-time interval getter with the same sequence.
	 */
	public DmdbIntervalDT getINTERVALDT(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getIntervalDT(bs, desc, connection, false);
	}

	public DmdbIntervalDT getINTERVALDT(String parameterName)
			throws SQLException {
		return getINTERVALDT(getParamIndex(parameterName));
	}

	/**
	 * Returns the driver's own time type rather than java.sql.Time.
	 */
	public DmdbTime getTIME(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, true);
		return CType2JType.getDmTime(bs, desc, connection, false);
	}

	public DmdbTime getTIME(String parameterName) throws SQLException {
		int index = getParamIndex(parameterName);
		return this.getTIME(index);
	}

	/**
	 * Same fan-out to every matching position as the standard setters.
	 */
	public void setTIME(String parameterName,
			DmdbTime time) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setTIME(parameterIndex[i], time);
		}
	}

	/**
	 * Binds the day-time interval to each position sharing the name.
	 */
	public void setINTERVALDT(String parameterName,
			DmdbIntervalDT intervalDT) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setINTERVALDT(parameterIndex[i], intervalDT);
		}
	}

	/**
	 * Binds the year-month interval to each position sharing the name.
	 */
	public void setINTERVALYM(String parameterName,
			DmdbIntervalYM intervalYM) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setINTERVALYM(parameterIndex[i], intervalYM);
		}
	}

	/**
	 * Gets its bytes without loading LOB contents and lets CType2JType build the Reader.
	 */
	@Override
	public Reader getCharacterStream(int parameterIndex) throws SQLException {
		checkOutParam(parameterIndex);
		wasNullFlag = m_curRow[parameterIndex - 1].getOutNullFlag();
		if (wasNullFlag) {
			return null;
		}
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		byte[] bs = getOutValue(m_curRow[parameterIndex - 1], desc, false);
		return CType2JType.getCharacterStream(bs, desc, connection);
	}

	/**
	 * Linear, case-insensitive search over the descriptors that returns the first match as a
	 * one-based index. For descriptors named A, b, B, the name "B" returns 2. No match raises
	 * error 6050. A null name matches nothing, because equalsIgnoreCase(null) is false.
	 */
	int getParamIndex(String ParamName) throws SQLException {

		int pCount = -1;
		for (int i = 0; i < m_paramsDesc.length; ++i) {

			if (m_paramsDesc[i].getName().equalsIgnoreCase(ParamName)) {
				pCount = i;
				break;
			}
		}
		if (pCount == -1) {

			DBError.throwSQLException(6050);
		}

		return pCount + 1;
	}

	/**
	 * Collects every matching position, not just the first. For descriptors X, Y, x, the name "x"
	 * returns {1, 3}. The scratch array is sized to the descriptor count, the largest possible
	 * number of matches, and then trimmed to count entries. No match raises error 6050.
	 */
	int[] getParamIndex_forPL(String ParamName) throws SQLException {
		int[] list = new int[m_paramsDesc.length];
		int pCount = -1;
		int count = 0;
		for (int i = 0; i < m_paramsDesc.length; ++i) {

			if (m_paramsDesc[i].getName().equalsIgnoreCase(ParamName)) {
				list[count] = i + 1;
				pCount = i;
				count++;
			}
		}
		// pCount only changes on a match, so it stays -1 exactly when count is 0.
		if (pCount == -1) {

			DBError.throwSQLException(6050);
		}
		int[] parameterIndex = new int[count];
		System.arraycopy(list, 0, parameterIndex, 0, count);
		return parameterIndex;
	}

	/**
	 * Exposes the printMsg text held by the statement.
	 */
	@Override
	public String getPrintMsg() {
		return this.printMsg;
	}

	/**
	 * Clears the null flag after the base reset so wasNull cannot report a value from a previous
	 * execution.
	 */
	@Override
	void resetState() throws SQLException {
		super.resetState();
		wasNullFlag = false;
	}

	/**
	 * Returns at once if already closed. Otherwise it closes every cursor statement held by an
	 * out-parameter binder while m_curRow is still available, then runs the base close and clears
	 * the null flag.
	 */
	@Override
	public synchronized void close() throws SQLException {
		if (closed) {
			return;
		}
		// Both a null row and an empty row skip the cursor cleanup.
		if (m_curRow != null && m_curRow.length > 0) {
			for (DmBinder binder : m_curRow) {
				// close the cursor statements held by out parameters, ignoring failures
				if (binder instanceof DmOutParamBinder && binder.getCursorStmt() != null) {
					// A failure while closing one cursor is swallowed, so the remaining cursors
					// are still closed and super.close() still runs.
					try {
						binder.getCursorStmt().close();
					} catch (Exception e) {
					}
				}
			}
		}

		super.close();
		wasNullFlag = false;

	}

	/**
	 * Binds the RowId to each position sharing the name.
	 */
	public void setRowId(String parameterName, RowId x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setRowId(parameterIndex[i], x);
		}
	}

	/**
	 * Name-based Blob and Clob setters fan out the same object, stream or reader to each matching
	 * position.
	 */
	public void setBlob(String parameterName, Blob x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setBlob(parameterIndex[i], x);
		}
	}

	public void setClob(String parameterName, Clob x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setClob(parameterIndex[i], x);
		}
	}

	public void setBlob(String parameterName, InputStream inputStream) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setBlob(parameterIndex[i], inputStream);
		}
	}

	public void setBlob(String parameterName, InputStream inputStream, long length) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setBlob(parameterIndex[i], inputStream, length);
		}
	}

	public void setClob(String parameterName, Reader reader) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setClob(parameterIndex[i], reader);
		}
	}

	public void setClob(String parameterName, Reader reader, long length) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setClob(parameterIndex[i], reader, length);
		}
	}

	/**
	 * Length-less stream setters use the same fan-out.
	 */
	public void setAsciiStream(String parameterName, InputStream x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setAsciiStream(parameterIndex[i], x);
		}
	}

	public void setBinaryStream(String parameterName, InputStream x) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setBinaryStream(parameterIndex[i], x);
		}
	}

	public void setBinaryStream(String parameterName, InputStream x, long length) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setBinaryStream(parameterIndex[i], x, length);
		}
	}

	public void setCharacterStream(String parameterName, Reader reader) throws SQLException {
		int[] parameterIndex = getParamIndex_forPL(parameterName);
		for (int i = 0; i < parameterIndex.length; i++) {
			setCharacterStream(parameterIndex[i], reader);
		}
	}

	/**
	 * Reads from the first matching position without loading LOB contents.
	 */
	public Reader getCharacterStream(String parameterName) throws SQLException {
		return getCharacterStream(getParamIndex(parameterName));
	}

	/**
	 * The row id is the parameter's long value with its schema and table.
	 */
	public RowId getRowId(int parameterIndex) throws SQLException {
		// getLong performs the out-parameter check and updates wasNullFlag. The schema and table
		// then come from the parameter's descriptor.
		long val = getLong(parameterIndex);
		ParameterDesc desc = m_paramsDesc[parameterIndex - 1];
		return new DmdbRowId(val, desc.getSchName(), desc.getTabName());
	}

	/**
	 * Resolves the first matching position and builds the RowId from it.
	 */
	public RowId getRowId(String parameterName) throws SQLException {
		return getRowId(getParamIndex(parameterName));
	}

	/**
	 * The national-character, NClob and SQLXML methods below always raise the
	 * unsupported-operation error; those returning a value return null only if that call returns.
	 */
	public void setNString(String parameterName, String value) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void setNCharacterStream(String parameterName, Reader value) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void setNCharacterStream(String parameterName, Reader value, long length) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void setNClob(String parameterName, NClob value) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void setNClob(String parameterName, Reader reader) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void setNClob(String parameterName, Reader reader, long length) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public void setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException {
		DBError.throwUnsupportedSQLException();
	}

	public NClob getNClob(int parameterIndex) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public NClob getNClob(String parameterName) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public SQLXML getSQLXML(int parameterIndex) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public SQLXML getSQLXML(String parameterName) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public String getNString(int parameterIndex) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public String getNString(String parameterName) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public Reader getNCharacterStream(int parameterIndex) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public Reader getNCharacterStream(String parameterName) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	/**
	 * Typed conversion through a Class argument is not provided. Both overloads raise the
	 * unsupported-operation error without resolving the parameter.
	 */
	public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public <T> T getObject(String parameterName, Class<T> type) throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}
}
