/*
 * Implements the JDBC CallableStatement interface over a DmdbCallableStatement_bs, which is also
 * handed to the DmdbPreparedStatement superclass. Each public interface method gets an object from
 * createChain() and passes it this statement plus the caller's arguments, while the do_-prefixed
 * methods perform the matching operation directly on the wrapped statement. Most do_ methods
 * forward unchanged. Several named stream, LOB and RowId methods resolve a name to parameter
 * indexes here and act on each index, and the national-character, SQLXML and typed getObject do_
 * methods raise the driver's unsupported-feature error. Extras for intervals, the driver's time
 * type, cursors and print messages reach the wrapped statement without createChain().
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;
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
import java.util.Calendar;
import java.util.Map;

public class DmdbCallableStatement extends DmdbPreparedStatement
        implements CallableStatement {
    /**
     * The same object given to the superclass constructor, kept with its callable type so the do_
     * methods and driver extras can reach out-parameter and name-based operations. Field
     * initializers run after super(), so it is still null while the superclass constructor
     * executes, and it is assigned only in the constructor body.
     */
    private DmdbCallableStatement_bs rcstmt = null;

    /**
     * Package-private, so it can be called only from the dm7.jdbc.driver package. The superclass
     * is built from cstmt first, and only then does rcstmt receive the same reference.
     */
    DmdbCallableStatement(DmdbCallableStatement_bs cstmt, DmdbConnection curConn) throws SQLException {
        super(cstmt, curConn);
        rcstmt = cstmt;
    }

    /**
     * Out-parameter registration by 1-based index goes through createChain() with this statement,
     * the index and a java.sql.Types code. JDBC expects registration before the statement
     * executes, so the values can later be read back with the getters below.
     */
    @Override
    public void registerOutParameter(int parameterIndex, int sqlType) throws SQLException {
        this.createChain().CallableStatement_registerOutParameter(this, parameterIndex, sqlType);
    }

    /**
     * For DECIMAL and NUMERIC out parameters, JDBC uses scale as the number of digits after the
     * decimal point; it reaches the chain unchanged.
     */
    public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException {
        this.createChain().CallableStatement_registerOutParameter(this, parameterIndex, sqlType, scale);
    }

    /**
     * In JDBC this reports whether the last out parameter read was SQL NULL, so it is meaningful
     * only right after a getter. It is how callers tell a stored 0 from NULL after getInt and the
     * other primitive getters.
     */
    public boolean wasNull() throws SQLException {
        return this.createChain().CallableStatement_wasNull(this);
    }

    /**
     * Index getters all follow one pattern: the chain object receives this statement and the
     * 1-based index, and its result is returned unchanged. Under JDBC, a SQL NULL comes back as
     * null here.
     */
    public String getString(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getString(this, parameterIndex);
    }

    /**
     * Under JDBC a SQL NULL reads as false, so wasNull is needed to tell it from a stored false.
     */
    public boolean getBoolean(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getBoolean(this, parameterIndex);
    }

    /**
     * Primitive getters such as this one return 0 for SQL NULL in JDBC; follow with wasNull to
     * detect NULL.
     */
    public byte getByte(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getByte(this, parameterIndex);
    }

    public short getShort(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getShort(this, parameterIndex);
    }

    public int getInt(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getInt(this, parameterIndex);
    }

    public long getLong(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getLong(this, parameterIndex);
    }

    public float getFloat(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getFloat(this, parameterIndex);
    }

    public double getDouble(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getDouble(this, parameterIndex);
    }

    /**
     * Implements the deprecated scale form of CallableStatement.getBigDecimal; the annotation
     * silences the deprecation warning, and scale is forwarded as given.
     */
    @SuppressWarnings("deprecation")
    public BigDecimal getBigDecimal(int parameterIndex,
                                           int scale) throws SQLException {
        return this.createChain().CallableStatement_getBigDecimal(this, parameterIndex, scale);
    }

    /**
     * A SQL NULL gives null rather than an empty array under JDBC.
     */
    public byte[] getBytes(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getBytes(this, parameterIndex);
    }

    public Date getDate(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getDate(this, parameterIndex);
    }

    public Time getTime(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getTime(this, parameterIndex);
    }

    public Timestamp getTimestamp(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getTimestamp(this, parameterIndex);
    }

    /**
     * Without a type map or target class, JDBC leaves the choice of the returned Java class to the
     * driver's default mapping for the out parameter's SQL type.
     */
    public Object getObject(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getObject(this, parameterIndex);
    }

    public BigDecimal getBigDecimal(int parameterIndex)
            throws SQLException {
        return this.createChain().CallableStatement_getBigDecimal(this, parameterIndex);
    }

    /**
     * The map is the JDBC type map from SQL type names to Java classes; it is not inspected here,
     * only passed on.
     */
    public Object getObject(int parameterIndex, Map<String,Class<?>> map)
            throws SQLException {
        return this.createChain().CallableStatement_getObject(this, parameterIndex, map);
    }

    /**
     * LOB and structured-type getters share the index pattern; the returned Ref, Blob, Clob or
     * Array object comes straight from the chain.
     */
    public Ref getRef(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getRef(this, parameterIndex);
    }

    public Blob getBlob(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getBlob(this, parameterIndex);
    }

    public Clob getClob(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getClob(this, parameterIndex);
    }

    public Array getArray(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getArray(this, parameterIndex);
    }

    /**
     * The Calendar supplies the time zone JDBC uses to build the value when the database value
     * carries none; it is forwarded untouched, as in the two overloads that follow.
     */
    public Date getDate(int parameterIndex, Calendar cal) throws SQLException {
        return this.createChain().CallableStatement_getDate(this, parameterIndex, cal);
    }

    public Time getTime(int parameterIndex, Calendar cal) throws SQLException {
        return this.createChain().CallableStatement_getTime(this, parameterIndex, cal);
    }

    public Timestamp getTimestamp(int parameterIndex, Calendar cal)
            throws SQLException {
        return this.createChain().CallableStatement_getTimestamp(this, parameterIndex, cal);
    }

    /**
     * The typeName variant names the SQL type for user-defined and REF out parameters; the index
     * here is called paramIndex but plays the same 1-based role.
     */
    public void registerOutParameter(int paramIndex, int sqlType,
                                     String typeName)
            throws SQLException {
        this.createChain().CallableStatement_registerOutParameter(this, paramIndex, sqlType, typeName);
    }

    /**
     * Name-based registration overloads mirror the index-based ones, with the parameter name
     * taking the place of the index in the chain call.
     */
    public void registerOutParameter(String parameterName, int sqlType)
            throws SQLException {
        this.createChain().CallableStatement_registerOutParameter(this, parameterName, sqlType);
    }

    public void registerOutParameter(String parameterName, int sqlType,
                                     int scale)
            throws SQLException {
        this.createChain().CallableStatement_registerOutParameter(this, parameterName, sqlType, scale);
    }

    public void registerOutParameter(String parameterName, int sqlType,
                                     String typeName)
            throws SQLException {
        this.createChain().CallableStatement_registerOutParameter(this, parameterName, sqlType, typeName);
    }

    /**
     * Reads a DATALINK-style out parameter as a java.net.URL, passed back from the chain as is.
     */
    public URL getURL(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getURL(this, parameterIndex);
    }

    /**
     * Named setters pass the parameter name and value to the chain. Because the class is concrete
     * and implements CallableStatement, the index-based setters it inherits from PreparedStatement
     * must come from the superclass.
     */
    public void setURL(String parameterName, URL val) throws SQLException {
        this.createChain().CallableStatement_setURL(this, parameterName, val);
    }

    /**
     * A null carries no type of its own, so JDBC asks for a java.sql.Types code with it.
     */
    public void setNull(String parameterName, int sqlType)
            throws SQLException {
        this.createChain().CallableStatement_setNull(this, parameterName, sqlType);
    }

    /**
     * Named primitive setters follow one pattern: this statement, the name and the value go to the
     * chain, with the value boxed by the call where the chain takes objects.
     */
    public void setBoolean(String parameterName, boolean x)
            throws SQLException {
        this.createChain().CallableStatement_setBoolean(this, parameterName, x);
    }

    public void setByte(String parameterName, byte x) throws SQLException {
        this.createChain().CallableStatement_setByte(this, parameterName, x);
    }

    public void setShort(String parameterName, short x) throws SQLException {
        this.createChain().CallableStatement_setShort(this, parameterName, x);
    }

    public void setInt(String parameterName, int x) throws SQLException {
        this.createChain().CallableStatement_setInt(this, parameterName, x);
    }

    public void setLong(String parameterName, long x) throws SQLException {
        this.createChain().CallableStatement_setLong(this, parameterName, x);
    }

    public void setFloat(String parameterName, float x) throws SQLException {
        this.createChain().CallableStatement_setFloat(this, parameterName, x);
    }

    public void setDouble(String parameterName, double x) throws SQLException {
        this.createChain().CallableStatement_setDouble(this, parameterName, x);
    }

    public void setBigDecimal(String parameterName, BigDecimal x)
            throws SQLException {
        this.createChain().CallableStatement_setBigDecimal(this, parameterName, x);
    }

    public void setString(String parameterName, String x) throws SQLException {
        this.createChain().CallableStatement_setString(this, parameterName, x);
    }

    /**
     * The array reference itself is handed on; nothing in this method copies it.
     */
    public void setBytes(String parameterName, byte[] x) throws SQLException {
        this.createChain().CallableStatement_setBytes(this, parameterName, x);

    }

    /**
     * Without a Calendar, JDBC applies the JVM's default time zone; the Calendar overloads further
     * down let the caller choose one.
     */
    public void setDate(String parameterName, Date x) throws SQLException {
        this.createChain().CallableStatement_setDate(this, parameterName, x);
    }

    public void setTime(String parameterName, Time x) throws SQLException {
        this.createChain().CallableStatement_setTime(this, parameterName, x);
    }

    public void setTimestamp(String parameterName, Timestamp x)
            throws SQLException {
        this.createChain().CallableStatement_setTimestamp(this, parameterName, x);
    }

    /**
     * The int-length stream setters are the older JDBC forms; the long-length and length-less
     * overloads later in the class are separate chain entry points.
     */
    public void setAsciiStream(String parameterName, InputStream x, int length)
            throws SQLException {
        this.createChain().CallableStatement_setAsciiStream(this, parameterName, x, length);
    }

    public void setBinaryStream(String parameterName, InputStream x,
                                int length)
            throws SQLException {
        this.createChain().CallableStatement_setBinaryStream(this, parameterName, x, length);
    }

    /**
     * targetSqlType is a java.sql.Types code, and scale applies to numeric and decimal targets;
     * both reach the chain untouched.
     */
    public void setObject(String parameterName, Object x, int targetSqlType,
                          int scale)
            throws SQLException {
        this.createChain().CallableStatement_setObject(this, parameterName, x, targetSqlType, scale);
    }

    public void setObject(String parameterName, Object x, int targetSqlType)
            throws SQLException {
        this.createChain().CallableStatement_setObject(this, parameterName, x, targetSqlType);
    }

    /**
     * With no target type, JDBC picks the SQL type from the Java class of x.
     */
    public void setObject(String parameterName, Object x) throws SQLException {
        this.createChain().CallableStatement_setObject(this, parameterName, x);
    }

    /**
     * The length counts characters for a Reader, whereas the stream setters above count bytes.
     */
    public void setCharacterStream(String parameterName, Reader reader,
                                   int length)
            throws SQLException {
        this.createChain().CallableStatement_setCharacterStream(this, parameterName, reader, length);
    }

    public void setDate(String parameterName, Date x, Calendar cal)
            throws SQLException {
        this.createChain().CallableStatement_setDate(this, parameterName, x, cal);
    }

    public void setTime(String parameterName, Time x, Calendar cal)
            throws SQLException {
        this.createChain().CallableStatement_setTime(this, parameterName, x, cal);
    }

    public void setTimestamp(String parameterName, Timestamp x, Calendar cal)
            throws SQLException {
        this.createChain().CallableStatement_setTimestamp(this, parameterName, x, cal);
    }

    /**
     * typeName names the SQL type for user-defined and REF parameters being set to null.
     */
    public void setNull(String parameterName, int sqlType, String typeName)
            throws SQLException {
        this.createChain().CallableStatement_setNull(this, parameterName, sqlType, typeName);
    }

    /**
     * Name-based getters mirror the index getters, giving the chain the parameter name instead of
     * an index.
     */
    public String getString(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getString(this, parameterName);
    }

    public boolean getBoolean(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getBoolean(this, parameterName);
    }

    public byte getByte(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getByte(this, parameterName);
    }

    public short getShort(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getShort(this, parameterName);
    }

    public int getInt(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getInt(this, parameterName);
    }

    public long getLong(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getLong(this, parameterName);
    }

    public float getFloat(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getFloat(this, parameterName);
    }

    public double getDouble(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getDouble(this, parameterName);
    }

    public byte[] getBytes(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getBytes(this, parameterName);
    }

    public Date getDate(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getDate(this, parameterName);
    }

    public Time getTime(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getTime(this, parameterName);
    }

    public Timestamp getTimestamp(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getTimestamp(this, parameterName);
    }

    public Object getObject(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getObject(this, parameterName);
    }

    /**
     * The non-deprecated named form keeps the full scale of the stored value.
     */
    public BigDecimal getBigDecimal(String parameterName)
            throws SQLException {
        return this.createChain().CallableStatement_getBigDecimal(this, parameterName);
    }

    public Object getObject(String parameterName, Map<String,Class<?>> map)
            throws SQLException {
        return this.createChain().CallableStatement_getObject(this, parameterName, map);
    }

    /**
     * Typed getObject forms still go through the chain, although do_getObject with a Class
     * argument, at the end of this class, raises the unsupported-feature error.
     */
    public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
        return this.createChain().CallableStatement_getObject(this, parameterIndex, type);
    }

    public <T> T getObject(String parameterName, Class<T> type) throws SQLException {
        return this.createChain().CallableStatement_getObject(this, parameterName, type);
    }

    public Ref getRef(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getRef(this, parameterName);
    }

    public Blob getBlob(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getBlob(this, parameterName);
    }

    public Clob getClob(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getClob(this, parameterName);
    }

    public Array getArray(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getArray(this, parameterName);
    }

    public Date getDate(String parameterName, Calendar cal) throws SQLException {
        return this.createChain().CallableStatement_getDate(this, parameterName, cal);
    }

    public Time getTime(String parameterName, Calendar cal) throws SQLException {
        return this.createChain().CallableStatement_getTime(this, parameterName, cal);
    }

    public Timestamp getTimestamp(String parameterName, Calendar cal)
            throws SQLException {
        return this.createChain().CallableStatement_getTimestamp(this, parameterName, cal);
    }

    public URL getURL(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getURL(this, parameterName);
    }

    /**
     * The do_getRowId methods below assemble a DmdbRowId from the parameter's long value and the
     * schema and table names in its descriptor.
     */
    public RowId getRowId(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getRowId(this,parameterIndex);
    }

    public RowId getRowId(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getRowId(this,parameterName);
    }

    /**
     * The do_setRowId counterpart sets the same RowId at every index the name resolves to.
     */
    public void setRowId(String parameterName, RowId x) throws SQLException {
        this.createChain().CallableStatement_setRowId(this,parameterName,x);
    }

    /**
     * The chain is still called for national-character setters, even though do_setNString and the
     * other national-character do_ methods raise the unsupported-feature error.
     */
    public void setNString(String parameterName, String value) throws SQLException {
        this.createChain().CallableStatement_setNString(this,parameterName,value);
    }

    public void setNCharacterStream(String parameterName, Reader value, long length) throws SQLException {
        this.createChain().CallableStatement_setNCharacterStream(this,parameterName,value,length);
    }

    public void setNClob(String parameterName, NClob value) throws SQLException {
        this.createChain().CallableStatement_setNClob(this,parameterName,value);
    }

    /**
     * The long-length Clob and Blob setters below have do_ counterparts that fan the same reader
     * or stream out over every index matching the name.
     */
    public void setClob(String parameterName, Reader reader, long length) throws SQLException {
        this.createChain().CallableStatement_setClob(this,parameterName,reader,length);
    }

    public void setBlob(String parameterName, InputStream inputStream, long length)
            throws SQLException {
        this.createChain().CallableStatement_setBlob(this,parameterName,inputStream,length);
    }

    public void setNClob(String parameterName, Reader reader, long length) throws SQLException {
        this.createChain().CallableStatement_setNClob(this,parameterName,reader,length);
    }

    /**
     * NClob, SQLXML, NString and national-character stream getters all go to the chain; their do_
     * counterparts raise the unsupported-feature error.
     */
    public NClob getNClob(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getNClob(this,parameterIndex);
    }

    public NClob getNClob(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getNClob(this,parameterName);
    }

    public void setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException {
        this.createChain().CallableStatement_setSQLXML(this,parameterName,xmlObject);
    }

    public SQLXML getSQLXML(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getSQLXML(this,parameterIndex);
    }

    public SQLXML getSQLXML(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getSQLXML(this,parameterName);
    }

    public String getNString(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getNString(this,parameterIndex);
    }

    public String getNString(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getNString(this,parameterName);
    }

    public Reader getNCharacterStream(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getNCharacterStream(this,parameterIndex);
    }

    public Reader getNCharacterStream(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getNCharacterStream(this,parameterName);
    }

    /**
     * Unlike the national-character reader above, the plain character stream has a working do_
     * counterpart.
     */
    public Reader getCharacterStream(int parameterIndex) throws SQLException {
        return this.createChain().CallableStatement_getCharacterStream(this,parameterIndex);
    }

    public Reader getCharacterStream(String parameterName) throws SQLException {
        return this.createChain().CallableStatement_getCharacterStream(this,parameterName);
    }

    public void setBlob(String parameterName, Blob x) throws SQLException {
        this.createChain().CallableStatement_setBlob(this,parameterName,x);
    }

    public void setClob(String parameterName, Clob x) throws SQLException {
        this.createChain().CallableStatement_setClob(this,parameterName,x);
    }

    /**
     * long-length stream setters follow; their do_ counterparts differ, as the ASCII and character
     * forms pass the name on while the binary form resolves indexes here.
     */
    public void setAsciiStream(String parameterName, InputStream x, long length) throws SQLException {
        this.createChain().CallableStatement_setAsciiStream(this,parameterName,x,length);
    }

    public void setBinaryStream(String parameterName, InputStream x, long length) throws SQLException {
        this.createChain().CallableStatement_setBinaryStream(this,parameterName,x,length);
    }

    public void setCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
        this.createChain().CallableStatement_setCharacterStream(this,parameterName,reader,length);
    }

    /**
     * Length-less stream setters let JDBC read until the end of the stream instead of a stated
     * count.
     */
    public void setAsciiStream(String parameterName, InputStream x) throws SQLException {
        this.createChain().CallableStatement_setAsciiStream(this,parameterName,x);
    }

    public void setBinaryStream(String parameterName, InputStream x) throws SQLException {
        this.createChain().CallableStatement_setBinaryStream(this,parameterName,x);
    }

    public void setCharacterStream(String parameterName, Reader reader) throws SQLException {
        this.createChain().CallableStatement_setCharacterStream(this,parameterName,reader);
    }

    public void setNCharacterStream(String parameterName, Reader value) throws SQLException {
        this.createChain().CallableStatement_setNCharacterStream(this,parameterName,value);
    }

    public void setClob(String parameterName, Reader reader) throws SQLException {
        this.createChain().CallableStatement_setClob(this,parameterName,reader);
    }

    public void setBlob(String parameterName, InputStream inputStream) throws SQLException {
        this.createChain().CallableStatement_setBlob(this,parameterName,inputStream);
    }

    public void setNClob(String parameterName, Reader reader) throws SQLException {
        this.createChain().CallableStatement_setNClob(this,parameterName,reader);
    }

    /**
     * All do_registerOutParameter overloads and close are synchronized on this statement, so
     * registrations on one statement run one at a time and cannot overlap a close; the do_ getters
     * and setters are not synchronized.
     */
    public synchronized void do_registerOutParameter(int parameterIndex, int sqlType) throws SQLException {
        rcstmt.registerOutParameter(parameterIndex,sqlType);
    }

    public synchronized void do_registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException {
        rcstmt.registerOutParameter(parameterIndex,sqlType,scale);
    }

    /**
     * Reads the wrapped statement's null flag, so it reflects the last getter call made on rcstmt.
     */
    public boolean do_wasNull() throws SQLException {
        return rcstmt.wasNull();
    }

    /**
     * Index-based do_ getters pass the 1-based index to rcstmt with no check made here; an
     * out-of-range index reaches rcstmt as is.
     */
    public String do_getString(int parameterIndex) throws SQLException {
        return rcstmt.getString(parameterIndex);
    }

    public boolean do_getBoolean(int parameterIndex) throws SQLException {
        return rcstmt.getBoolean(parameterIndex);
    }

    public byte do_getByte(int parameterIndex) throws SQLException {
        return rcstmt.getByte(parameterIndex);
    }

    public short do_getShort(int parameterIndex) throws SQLException {
        return rcstmt.getShort(parameterIndex);
    }

    public int do_getInt(int parameterIndex) throws SQLException {
        return rcstmt.getInt(parameterIndex);
    }

    public long do_getLong(int parameterIndex) throws SQLException {
        return rcstmt.getLong(parameterIndex);
    }

    public float do_getFloat(int parameterIndex) throws SQLException {
        return rcstmt.getFloat(parameterIndex);
    }

    public double do_getDouble(int parameterIndex) throws SQLException {
        return rcstmt.getDouble(parameterIndex);
    }

    /**
     * Same deprecated scale form as the public method, with the warning likewise suppressed.
     */
    @SuppressWarnings("deprecation")
    public BigDecimal do_getBigDecimal(int parameterIndex,
                                              int scale) throws SQLException {
        return rcstmt.getBigDecimal(parameterIndex,scale);
    }

    public byte[] do_getBytes(int parameterIndex) throws SQLException {
        return rcstmt.getBytes(parameterIndex);
    }

    public Date do_getDate(int parameterIndex) throws SQLException {
        return rcstmt.getDate(parameterIndex);
    }

    public Time do_getTime(int parameterIndex) throws SQLException {
        return rcstmt.getTime(parameterIndex);
    }

    public Timestamp do_getTimestamp(int parameterIndex) throws SQLException {
        return rcstmt.getTimestamp(parameterIndex);
    }

    public Object do_getObject(int parameterIndex) throws SQLException {
        return rcstmt.getObject(parameterIndex);
    }

    public BigDecimal do_getBigDecimal(int parameterIndex)
            throws SQLException {
        return rcstmt.getBigDecimal(parameterIndex);
    }

    /**
     * The type map reaches rcstmt without inspection.
     */
    public Object do_getObject(int parameterIndex, Map<String,Class<?>> map)
            throws SQLException {
        return rcstmt.getObject(parameterIndex,map);
    }

    public Ref do_getRef(int parameterIndex) throws SQLException {
        return rcstmt.getRef(parameterIndex);
    }

    public Blob do_getBlob(int parameterIndex) throws SQLException {
        return rcstmt.getBlob(parameterIndex);
    }

    public Clob do_getClob(int parameterIndex) throws SQLException {
        return rcstmt.getClob(parameterIndex);
    }

    public Array do_getArray(int parameterIndex) throws SQLException {
        return rcstmt.getArray(parameterIndex);
    }

    /**
     * The Calendar overloads pass the caller's Calendar straight through for time-zone handling.
     */
    public Date do_getDate(int parameterIndex, Calendar cal) throws SQLException {
        return rcstmt.getDate(parameterIndex,cal);
    }

    public Time do_getTime(int parameterIndex, Calendar cal) throws SQLException {
        return rcstmt.getTime(parameterIndex,cal);
    }

    public Timestamp do_getTimestamp(int parameterIndex, Calendar cal)
            throws SQLException {
        return rcstmt.getTimestamp(parameterIndex,cal);
    }

    /**
     * Shares the lock on this statement with the other registration methods and close.
     */
    public synchronized void do_registerOutParameter(int paramIndex, int sqlType,
                                     String typeName)
            throws SQLException {
        rcstmt.registerOutParameter(paramIndex,sqlType,typeName);
    }

    /**
     * Name-based registration forwards the name itself; any resolution of the name happens inside
     * rcstmt.
     */
    public synchronized void do_registerOutParameter(String parameterName, int sqlType)
            throws SQLException {
        rcstmt.registerOutParameter(parameterName,sqlType);
    }

    public synchronized void do_registerOutParameter(String parameterName, int sqlType,
                                     int scale)
            throws SQLException {
        rcstmt.registerOutParameter(parameterName,sqlType,scale);
    }

    public synchronized void do_registerOutParameter(String parameterName, int sqlType,
                                     String typeName)
            throws SQLException {
        rcstmt.registerOutParameter(parameterName,sqlType,typeName);
    }

    public URL do_getURL(int parameterIndex) throws SQLException {
        return rcstmt.getURL(parameterIndex);
    }

    /**
     * Named do_ setters in this block hand the name to rcstmt unresolved, unlike the stream, LOB
     * and RowId setters near the end of the class, which resolve indexes here.
     */
    public void do_setURL(String parameterName, URL val) throws SQLException {
        rcstmt.setURL(parameterName,val);
    }

    /**
     * sqlType is a java.sql.Types code, needed because a null value has no type.
     */
    public void do_setNull(String parameterName, int sqlType)
            throws SQLException {
        rcstmt.setNull(parameterName,sqlType);
    }

    public void do_setBoolean(String parameterName, boolean x) throws SQLException {
        rcstmt.setBoolean(parameterName,x);
    }

    public void do_setByte(String parameterName, byte x) throws SQLException {
        rcstmt.setByte(parameterName,x);
    }

    public void do_setShort(String parameterName, short x) throws SQLException {
        rcstmt.setShort(parameterName,x);
    }

    public void do_setInt(String parameterName, int x) throws SQLException {
        rcstmt.setInt(parameterName,x);
    }

    public void do_setLong(String parameterName, long x) throws SQLException {
        rcstmt.setLong(parameterName,x);
    }

    public void do_setFloat(String parameterName, float x) throws SQLException {
        rcstmt.setFloat(parameterName,x);
    }

    public void do_setDouble(String parameterName, double x) throws SQLException {
        rcstmt.setDouble(parameterName,x);
    }

    public void do_setBigDecimal(String parameterName, BigDecimal x)
            throws SQLException {
        rcstmt.setBigDecimal(parameterName,x);
    }

    public void do_setString(String parameterName, String x) throws SQLException {
        rcstmt.setString(parameterName,x);
    }

    public void do_setBytes(String parameterName, byte[] x) throws SQLException {
        rcstmt.setBytes(parameterName,x);

    }

    public void do_setDate(String parameterName, Date x) throws SQLException {
        rcstmt.setDate(parameterName,x);
    }

    public void do_setTime(String parameterName, Time x) throws SQLException {
        rcstmt.setTime(parameterName,x);
    }

    public void do_setTimestamp(String parameterName, Timestamp x)
            throws SQLException {
        rcstmt.setTimestamp(parameterName,x);
    }

    /**
     * The int-length ASCII and binary forms forward the stream and byte count to rcstmt by name.
     */
    public void do_setAsciiStream(String parameterName, InputStream x, int length)
            throws SQLException {
        rcstmt.setAsciiStream(parameterName,x,length);
    }

    public void do_setBinaryStream(String parameterName, InputStream x,
                                int length)
            throws SQLException {
        rcstmt.setBinaryStream(parameterName,x,length);
    }

    /**
     * Forwards the object with its target Types code and scale; no conversion is done here.
     */
    public void do_setObject(String parameterName, Object x, int targetSqlType,
                          int scale)
            throws SQLException {
        rcstmt.setObject(parameterName,x,targetSqlType,scale);
    }

    public void do_setObject(String parameterName, Object x, int targetSqlType)
            throws SQLException {
        rcstmt.setObject(parameterName,x,targetSqlType);
    }

    public void do_setObject(String parameterName, Object x) throws SQLException {
        rcstmt.setObject(parameterName,x);
    }

    /**
     * Length here counts characters from the Reader.
     */
    public void do_setCharacterStream(String parameterName, Reader reader,
                                   int length)
            throws SQLException {
        rcstmt.setCharacterStream(parameterName,reader,length);
    }

    public void do_setDate(String parameterName, Date x, Calendar cal)
            throws SQLException {
        rcstmt.setDate(parameterName,x,cal);
    }

    public void do_setTime(String parameterName, Time x, Calendar cal)
            throws SQLException {
        rcstmt.setTime(parameterName,x,cal);
    }

    public void do_setTimestamp(String parameterName, Timestamp x, Calendar cal)
            throws SQLException {
        rcstmt.setTimestamp(parameterName,x,cal);
    }

    /**
     * typeName names the SQL type for a user-defined or REF null.
     */
    public void do_setNull(String parameterName, int sqlType, String typeName)
            throws SQLException {
        rcstmt.setNull(parameterName,sqlType,typeName);
    }

    /**
     * Named do_ getters forward the name to rcstmt, in contrast to do_getRowId and
     * do_getCharacterStream, which look up an index first.
     */
    public String do_getString(String parameterName) throws SQLException {
        return rcstmt.getString(parameterName);
    }

    public boolean do_getBoolean(String parameterName) throws SQLException {
        return rcstmt.getBoolean(parameterName);
    }

    public byte do_getByte(String parameterName) throws SQLException {
        return rcstmt.getByte(parameterName);
    }

    public short do_getShort(String parameterName) throws SQLException {
        return rcstmt.getShort(parameterName);
    }

    public int do_getInt(String parameterName) throws SQLException {
        return rcstmt.getInt(parameterName);
    }

    public long do_getLong(String parameterName) throws SQLException {
        return rcstmt.getLong(parameterName);
    }

    public float do_getFloat(String parameterName) throws SQLException {
        return rcstmt.getFloat(parameterName);
    }

    public double do_getDouble(String parameterName) throws SQLException {
        return rcstmt.getDouble(parameterName);
    }

    public byte[] do_getBytes(String parameterName) throws SQLException {
        return rcstmt.getBytes(parameterName);
    }

    public Date do_getDate(String parameterName) throws SQLException {
        return rcstmt.getDate(parameterName);
    }

    public Time do_getTime(String parameterName) throws SQLException {
        return rcstmt.getTime(parameterName);
    }

    public Timestamp do_getTimestamp(String parameterName) throws SQLException {
        return rcstmt.getTimestamp(parameterName);
    }

    public Object do_getObject(String parameterName) throws SQLException {
        return rcstmt.getObject(parameterName);
    }

    public BigDecimal do_getBigDecimal(String parameterName)
            throws SQLException {
        return rcstmt.getBigDecimal(parameterName);
    }

    public Object do_getObject(String parameterName, Map<String,Class<?>> map)
            throws SQLException {
        return rcstmt.getObject(parameterName,map);
    }

    public Ref do_getRef(String parameterName) throws SQLException {
        return rcstmt.getRef(parameterName);
    }

    public Blob do_getBlob(String parameterName) throws SQLException {
        return rcstmt.getBlob(parameterName);
    }

    public Clob do_getClob(String parameterName) throws SQLException {
        return rcstmt.getClob(parameterName);
    }

    public Array do_getArray(String parameterName) throws SQLException {
        return rcstmt.getArray(parameterName);
    }

    public Date do_getDate(String parameterName, Calendar cal) throws SQLException {
        return rcstmt.getDate(parameterName,cal);
    }

    public Time do_getTime(String parameterName, Calendar cal) throws SQLException {
        return rcstmt.getTime(parameterName,cal);
    }

    public Timestamp do_getTimestamp(String parameterName, Calendar cal)
            throws SQLException {
        return rcstmt.getTimestamp(parameterName,cal);
    }

    public URL do_getURL(String parameterName) throws SQLException {
        return rcstmt.getURL(parameterName);
    }

    /**
     * Driver-specific accessors that are not part of CallableStatement, so callers need a
     * DmdbCallableStatement reference, for instance from unwrap; they call rcstmt directly without
     * createChain().
     */
    public DmdbIntervalYM getINTERVALYM(int parameterIndex) throws SQLException {
        return rcstmt.getINTERVALYM(parameterIndex);
    }

    public DmdbIntervalYM getINTERVALYM(String parameterName) throws SQLException {
        return rcstmt.getINTERVALYM(parameterName);

    }

    /**
     * Day-time interval counterpart of the year-month getters above, again going straight to
     * rcstmt.
     */
    public DmdbIntervalDT getINTERVALDT(int parameterIndex) throws SQLException {
        return rcstmt.getINTERVALDT(parameterIndex);
    }

    public DmdbIntervalDT getINTERVALDT(String parameterName) throws SQLException {
        return rcstmt.getINTERVALDT(parameterName);

    }

    /**
     * Returns the driver's own DmdbTime type rather than java.sql.Time, bypassing createChain()
     * like the interval methods.
     */
    public DmdbTime getTIME(int parameterIndex) throws SQLException {
        return rcstmt.getTIME(parameterIndex);
    }

    public DmdbTime getTIME(String parameterName) throws SQLException {
        return rcstmt.getTIME(parameterName);
    }

    /**
     * Only a name-based form is declared in this class; the name goes to rcstmt unresolved.
     */
    public void setTIME(String parameterName, DmdbTime time)
            throws SQLException {
        rcstmt.setTIME(parameterName,time);

    }

    /**
     * Sets a day-time interval parameter by name directly on rcstmt.
     */
    public void setINTERVALDT(String parameterName, DmdbIntervalDT intervalDT)
            throws SQLException {
        rcstmt.setINTERVALDT(parameterName,intervalDT);

    }

    /**
     * Year-month counterpart of setINTERVALDT, also bypassing createChain().
     */
    public void setINTERVALYM(String parameterName, DmdbIntervalYM intervalYM)
            throws SQLException {
        rcstmt.setINTERVALYM(parameterName,intervalYM);
    }

    /**
     * Returns whatever message text rcstmt holds; it neither goes through createChain() nor
     * declares SQLException.
     */
    public String getPrintMsg() {
        return rcstmt.getPrintMsg();
    }

    /**
     * Closing is delegated to rcstmt.close() without createChain(), under the same lock as
     * registration.
     */
    public synchronized void close() throws SQLException {
        rcstmt.close();
    }

    /**
     * Reads a cursor out parameter by name and wraps the raw result set in a DmdbResultSet tied to
     * this statement. The cast expects DmdbResultSet_bs, and any other result type throws
     * ClassCastException here.
     */
    public ResultSet getCursor(String parameterName) throws SQLException {
        DmdbResultSet_bs rs = (DmdbResultSet_bs)rcstmt.getCursor(parameterName);
        return new DmdbResultSet(rs,this);
    }

    /**
     * Index form of getCursor, with the same cast and wrapping.
     */
    public ResultSet getCursor(int parameterIndex) throws SQLException {
        DmdbResultSet_bs rs = (DmdbResultSet_bs)rcstmt.getCursor(parameterIndex);
        return new DmdbResultSet(rs,this);
    }

    /**
     * The RowId has three parts: the parameter value read as a long, plus the schema and table
     * names from its descriptor. The descriptor array is 0-based, so index 1 reads
     * m_paramsDesc[0]. The long is read first; if that read succeeds, an index below 1 or past the
     * array's end throws ArrayIndexOutOfBoundsException at the descriptor lookup.
     */
    public RowId do_getRowId(int parameterIndex) throws SQLException {
        long val = this.do_getLong(parameterIndex);
        String schema = rcstmt.m_paramsDesc[parameterIndex - 1].getSchName();
        String table = rcstmt.m_paramsDesc[parameterIndex - 1].getTabName();
        DmdbRowId rowId = new DmdbRowId(val, schema, table);
        return rowId;
    }

    /**
     * getParamIndex yields a single index for the name, so the RowId is built exactly as for that
     * index.
     */
    public RowId do_getRowId(String parameterName) throws SQLException {
        int parameterIndex = rcstmt.getParamIndex(parameterName);
        return this.do_getRowId(parameterIndex);
    }

    /**
     * getParamIndex_forPL returns an array of indexes, and the same RowId is set at each. For
     * example, a name resolving to 2 and 5 makes two index-based calls; an empty array sets
     * nothing and raises no error here.
     */
    public void do_setRowId(String parameterName, RowId x) throws SQLException {
        int []parameterIndex = rcstmt.getParamIndex_forPL(parameterName);
        for(int i = 0;i < parameterIndex.length;i++){
            this.do_setRowId(parameterIndex[i],x);
        }
    }

    /**
     * National-character strings are not handled; the call goes straight to the
     * unsupported-feature error and rcstmt is not touched.
     */
    public void do_setNString(String parameterName, String value) throws SQLException {
        DBError.throwUnsupportedSQLException();
    }

    public void do_setNCharacterStream(String parameterName, Reader value, long length) throws SQLException {
        DBError.throwUnsupportedSQLException();
    }

    /**
     * NClob values are likewise unsupported, with no call to rcstmt.
     */
    public void do_setNClob(String parameterName, NClob value) throws SQLException {
        DBError.throwUnsupportedSQLException();
    }

    /**
     * Same fan-out as do_setRowId: every index the name resolves to receives this one Reader
     * object and length.
     */
    public void do_setClob(String parameterName, Reader reader, long length) throws SQLException {
        int []parameterIndex = rcstmt.getParamIndex_forPL(parameterName);
        for(int i = 0;i < parameterIndex.length;i++){
            this.do_setClob(parameterIndex[i],reader,length);
        }
    }

    /**
     * Every resolved index is handed the same InputStream object and length, one index-based
     * do_setBlob call per index.
     */
    public void do_setBlob(String parameterName, InputStream inputStream, long length)
            throws SQLException {
        int []parameterIndex = rcstmt.getParamIndex_forPL(parameterName);
        for(int i = 0;i < parameterIndex.length;i++){
            this.do_setBlob(parameterIndex[i],inputStream,length);
        }
    }

    public void do_setNClob(String parameterName, Reader reader, long length) throws SQLException {
        DBError.throwUnsupportedSQLException();
    }

    /**
     * Java requires a return statement after the call, so return null is reached only if
     * DBError.throwUnsupportedSQLException returns normally.
     */
    public NClob do_getNClob(int parameterIndex) throws SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }

    public NClob do_getNClob(String parameterName) throws SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }

    /**
     * SQLXML values cannot be set; the call ends in the unsupported-feature error.
     */
    public void do_setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException {
        DBError.throwUnsupportedSQLException();
    }

    /**
     * SQLXML reads are unsupported in both index and name forms.
     */
    public SQLXML do_getSQLXML(int parameterIndex) throws SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }

    public SQLXML do_getSQLXML(String parameterName) throws SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }

    /**
     * National-character string reads are unsupported; as above, the null return only satisfies
     * Java's return rule.
     */
    public String do_getNString(int parameterIndex) throws SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }

    public String do_getNString(String parameterName) throws SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }

    /**
     * National-character stream reads are unsupported by index and by name.
     */
    public Reader do_getNCharacterStream(int parameterIndex) throws SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }

    public Reader do_getNCharacterStream(String parameterName) throws SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }

    /**
     * The plain character stream is read from rcstmt, unlike its national-character counterpart.
     */
    public Reader do_getCharacterStream(int parameterIndex) throws SQLException {
        return rcstmt.getCharacterStream(parameterIndex);
    }

    /**
     * Uses getParamIndex, which yields one index, rather than the array from getParamIndex_forPL
     * that the named setters use.
     */
    public Reader do_getCharacterStream(String parameterName) throws SQLException {
        int parameterIndex = rcstmt.getParamIndex(parameterName);
        return this.do_getCharacterStream(parameterIndex);
    }

    /**
     * A Blob object is set at every index the name resolves to.
     */
    public void do_setBlob(String parameterName, Blob x) throws SQLException {
        int []parameterIndex = rcstmt.getParamIndex_forPL(parameterName);
        for(int i = 0;i < parameterIndex.length;i++){
            this.do_setBlob(parameterIndex[i],x);
        }
    }

    /**
     * Same fan-out for a Clob object, one index-based do_setClob call per resolved index.
     */
    public void do_setClob(String parameterName, Clob x) throws SQLException {
        int []parameterIndex = rcstmt.getParamIndex_forPL(parameterName);
        for(int i = 0;i < parameterIndex.length;i++){
            this.do_setClob(parameterIndex[i],x);
        }
    }

    /**
     * The long-length ASCII form passes the name to rcstmt unresolved, while the length-less form
     * below resolves indexes here.
     */
    public void do_setAsciiStream(String parameterName, InputStream x, long length) throws SQLException {
        rcstmt.setAsciiStream(parameterName,x,length);
    }

    /**
     * Each resolved index gets the same InputStream, read without a stated length.
     */
    public void do_setAsciiStream(String parameterName, InputStream x) throws SQLException {
        int []parameterIndex = rcstmt.getParamIndex_forPL(parameterName);
        for(int i = 0;i < parameterIndex.length;i++){
            this.do_setAsciiStream(parameterIndex[i],x);
        }
    }

    /**
     * Unlike the long-length ASCII and character forms, the long-length binary form resolves
     * indexes here and sets each.
     */
    public void do_setBinaryStream(String parameterName, InputStream x, long length) throws SQLException {
        int []parameterIndex = rcstmt.getParamIndex_forPL(parameterName);
        for(int i = 0;i < parameterIndex.length;i++){
            this.do_setBinaryStream(parameterIndex[i],x,length);
        }
    }

    /**
     * Length-less binary stream, set at each index from getParamIndex_forPL.
     */
    public void do_setBinaryStream(String parameterName, InputStream x) throws SQLException {
        int []parameterIndex = rcstmt.getParamIndex_forPL(parameterName);
        for(int i = 0;i < parameterIndex.length;i++){
            this.do_setBinaryStream(parameterIndex[i],x);
        }
    }

    /**
     * Length-less Blob stream, fanned out over the resolved indexes with one shared InputStream.
     */
    public void do_setBlob(String parameterName, InputStream inputStream) throws SQLException {
        int []parameterIndex = rcstmt.getParamIndex_forPL(parameterName);
        for(int i = 0;i < parameterIndex.length;i++){
            this.do_setBlob(parameterIndex[i],inputStream);
        }
    }

    /**
     * Like do_setAsciiStream with a long length, this passes the name to rcstmt without resolving
     * it here.
     */
    public void do_setCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
        rcstmt.setCharacterStream(parameterName,reader,length);
    }

    /**
     * Length-less Reader set at every resolved index.
     */
    public void do_setCharacterStream(String parameterName, Reader reader) throws SQLException {
        int []parameterIndex = rcstmt.getParamIndex_forPL(parameterName);
        for(int i = 0;i < parameterIndex.length;i++){
            this.do_setCharacterStream(parameterIndex[i],reader);
        }
    }

    /**
     * Length-less Clob reader, fanned out the same way as the other named LOB setters.
     */
    public void do_setClob(String parameterName, Reader reader) throws SQLException {
        int []parameterIndex = rcstmt.getParamIndex_forPL(parameterName);
        for(int i = 0;i < parameterIndex.length;i++){
            this.do_setClob(parameterIndex[i],reader);
        }
    }

    /**
     * National-character streams cannot be set, with or without a length.
     */
    public void do_setNCharacterStream(String parameterName, Reader value) throws SQLException {
        DBError.throwUnsupportedSQLException();
    }

    public void do_setNClob(String parameterName, Reader reader) throws SQLException {
        DBError.throwUnsupportedSQLException();
    }

    /**
     * Only this statement can be returned: Class.cast returns it when it is an instance of iface
     * and throws ClassCastException otherwise, and rcstmt is never considered.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        return iface.cast(this);
    }

    /**
     * Matches unwrap: true exactly when this statement is an instance of iface, for example
     * CallableStatement.class or DmdbCallableStatement.class; a null iface throws
     * NullPointerException.
     */
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }

    /**
     * Typed reads are unsupported at the do_ level, even though the public typed getObject still
     * calls the chain.
     */
    public <T> T do_getObject(int parameterIndex, Class<T> type) throws SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }

    /**
     * Name form of the typed read, also ending in the unsupported-feature error.
     */
    public <T> T do_getObject(String parameterName, Class<T> type) throws SQLException {
        DBError.throwUnsupportedSQLException();
        return null;
    }
}
