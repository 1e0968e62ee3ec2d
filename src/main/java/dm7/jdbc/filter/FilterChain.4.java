package dm7.jdbc.filter;

import dm7.jdbc.driver.DmdbCallableStatement;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

// Callable-statement accessors and setters that pass each call down the filter chain
// to the next filter, or to the underlying statement when no filter remains.
public class FilterChain {
	/**
	 * Each method calls nextFilter() once. A non-null filter gets this chain and the same
	 * arguments, so it can continue by calling the matching chain method again. Null means the
	 * chain has ended, and the call falls through to the do_ method on the statement. Results come
	 * back unchanged, and SQLException is not caught here, so a failure from either a filter or
	 * the statement reaches the caller as thrown.
	 */
	public Object  CallableStatement_getObject(   DmdbCallableStatement         dmstmt, int            parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getObject        ( this, dmstmt, parameterIndex);    else return dmstmt.do_getObject        (parameterIndex);}
	/**
	 * The filter's result is returned as T with no cast or check here, so the matching BaseFilter
	 * method must keep the same generic signature for this to compile.
	 */
	public <T> T CallableStatement_getObject(   DmdbCallableStatement             dmstmt, int                 parameterIndex, Class<T> type) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getObject        ( this, dmstmt, parameterIndex, type);     else return dmstmt.do_getObject        (parameterIndex, type);}
	/**
	 * The type map is forwarded as given. Null or empty maps are not checked here and reach the
	 * filter or do_getObject unchanged.
	 */
	public Object  CallableStatement_getObject(   DmdbCallableStatement         dmstmt, int                 parameterIndex, Map<String, Class<?>> map) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getObject        ( this, dmstmt, parameterIndex, map);     else return dmstmt.do_getObject        (parameterIndex, map);}
	/**
	 * Overloads taking a String name and an int index are separate routes. Java picks one by the
	 * argument's static type, and each route forwards only to the overload of the same shape.
	 */
	public Ref     CallableStatement_getRef	 (   DmdbCallableStatement         dmstmt, String       parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getRef         ( this, dmstmt, parameterName);    else return dmstmt.do_getRef         (parameterName);}
	public Ref     CallableStatement_getRef	 (   DmdbCallableStatement         dmstmt, int              parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getRef         ( this, dmstmt, parameterIndex);   else return dmstmt.do_getRef         (parameterIndex);}
	public RowId   CallableStatement_getRowId	 (   DmdbCallableStatement         dmstmt, String      parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getRowId       ( this, dmstmt, parameterName);    else return dmstmt.do_getRowId       (parameterName);}
	public RowId   CallableStatement_getRowId	 (   DmdbCallableStatement         dmstmt, int             parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getRowId       ( this, dmstmt, parameterIndex);   else return dmstmt.do_getRowId       (parameterIndex);}
	public SQLXML  CallableStatement_getSQLXML	 (   DmdbCallableStatement         dmstmt, String    parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getSQLXML      ( this, dmstmt, parameterName);    else return dmstmt.do_getSQLXML      (parameterName);}
	public SQLXML  CallableStatement_getSQLXML	 (   DmdbCallableStatement         dmstmt, int           parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getSQLXML      ( this, dmstmt, parameterIndex);   else return dmstmt.do_getSQLXML      (parameterIndex);}
	/**
	 * With a primitive short return there is no null to pass back. The value is whatever the
	 * filter or do_getShort produces.
	 */
	public short   CallableStatement_getShort	 (   DmdbCallableStatement         dmstmt, String     parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getShort       ( this, dmstmt, parameterName);    else return dmstmt.do_getShort       (parameterName);}
	public short   CallableStatement_getShort	 (   DmdbCallableStatement         dmstmt, int            parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getShort       ( this, dmstmt, parameterIndex);   else return dmstmt.do_getShort       (parameterIndex);}
	public String  CallableStatement_getString	 (   DmdbCallableStatement         dmstmt, String     parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getString      ( this, dmstmt, parameterName);    else return dmstmt.do_getString      (parameterName);}
	public String  CallableStatement_getString	 (   DmdbCallableStatement         dmstmt, int            parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getString      ( this, dmstmt, parameterIndex);   else return dmstmt.do_getString      (parameterIndex);}
	public Time    CallableStatement_getTime	 (   DmdbCallableStatement         dmstmt, String      parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTime        (this, dmstmt, parameterName);     else return dmstmt.do_getTime     (parameterName);}
	/**
	 * The Calendar is forwarded without inspection, null included. The overloads with and without
	 * a Calendar stay distinct, so a filter can tell which form the caller used.
	 */
	public Time    CallableStatement_getTime	 (   DmdbCallableStatement         dmstmt, String  parameterName, Calendar cal) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTime      ( this, dmstmt, parameterName, cal);    else return dmstmt.do_getTime     (parameterName, cal);}
	public Time    CallableStatement_getTime	 (   DmdbCallableStatement         dmstmt, int    parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTime        (this, dmstmt, parameterIndex );   else return dmstmt.do_getTime     (parameterIndex);}
	public Time    CallableStatement_getTime	 (   DmdbCallableStatement         dmstmt, int   parameterIndex, Calendar cal) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTime      ( this, dmstmt, parameterIndex, cal);   else return dmstmt.do_getTime     (parameterIndex, cal);}
	public Timestamp CallableStatement_getTimestamp(   DmdbCallableStatement  dmstmt, String       parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTimestamp   ( this, dmstmt, parameterName);    else return dmstmt.do_getTimestamp   (parameterName);}
	public Timestamp CallableStatement_getTimestamp(   DmdbCallableStatement dmstmt, String parameterName, Calendar cal) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTimestamp ( this, dmstmt, parameterName, cal);    else return dmstmt.do_getTimestamp   (parameterName, cal);}
	public Timestamp CallableStatement_getTimestamp(   DmdbCallableStatement  dmstmt, int     parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTimestamp   ( this, dmstmt, parameterIndex);   else return dmstmt.do_getTimestamp   (parameterIndex);}
	public Timestamp CallableStatement_getTimestamp(   DmdbCallableStatement dmstmt, int parameterIndex, Calendar cal) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getTimestamp ( this, dmstmt, parameterIndex, cal);   else return dmstmt.do_getTimestamp   (parameterIndex, cal);}
	/**
	 * The URL is returned exactly as the filter or the statement gives it, with no wrapping or
	 * conversion here.
	 */
	public URL     CallableStatement_getURL		 (   DmdbCallableStatement         dmstmt, String      parameterName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getURL         ( this, dmstmt, parameterName);    else return dmstmt.do_getURL         (parameterName);}
	public URL     CallableStatement_getURL		 (   DmdbCallableStatement         dmstmt, int            parameterIndex) throws SQLException {BaseFilter f = nextFilter(); if(f != null) return f.CallableStatement_getURL         ( this, dmstmt, parameterIndex);   else return dmstmt.do_getURL         (parameterIndex);}
	/**
	 * When a filter is present, this method does not call do_registerOutParameter itself.
	 * Registration happens only once some chain call finds nextFilter() returning null. A filter
	 * that returns without calling back into the chain leaves the parameter unregistered.
	 */
	public void    CallableStatement_registerOutParameter(   DmdbCallableStatement    dmstmt, String       parameterName, int  sqlType) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_registerOutParameter         ( this, dmstmt, parameterName, sqlType);    else dmstmt.do_registerOutParameter (parameterName, sqlType);}
	/**
	 * This overload and the next differ only in the type of the fourth argument. An int literal
	 * binds to the scale form, and a String binds to the typeName form.
	 */
	public void    CallableStatement_registerOutParameter(   DmdbCallableStatement    dmstmt, String  parameterName, int sqlType, String typeName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_registerOutParameter         ( this, dmstmt, parameterName, sqlType, typeName);    else dmstmt.do_registerOutParameter (parameterName, sqlType, typeName);}
	public void    CallableStatement_registerOutParameter(   DmdbCallableStatement    dmstmt, String  parameterName, int sqlType, int scale) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_registerOutParameter         ( this, dmstmt, parameterName, sqlType, scale);    else dmstmt.do_registerOutParameter (parameterName, sqlType, scale);}
	public void    CallableStatement_registerOutParameter(   DmdbCallableStatement    dmstmt, int    parameterIndex, int sqlType) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_registerOutParameter         ( this, dmstmt, parameterIndex, sqlType);   else dmstmt.do_registerOutParameter (parameterIndex, sqlType);}
	public void    CallableStatement_registerOutParameter(   DmdbCallableStatement    dmstmt, int  parameterIndex, int  sqlType, String typeName) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_registerOutParameter         ( this, dmstmt, parameterIndex, sqlType, typeName);   else dmstmt.do_registerOutParameter (parameterIndex, sqlType, typeName);}
	public void    CallableStatement_registerOutParameter(   DmdbCallableStatement    dmstmt, int parameterIndex, int  sqlType, int scale) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_registerOutParameter         ( this, dmstmt, parameterIndex, sqlType, scale);   else dmstmt.do_registerOutParameter (parameterIndex, sqlType, scale);}
	public void    CallableStatement_setAsciiStream(   DmdbCallableStatement  dmstmt, String parameterName, InputStream    x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setAsciiStream      (     this, dmstmt, parameterName, x);    else dmstmt.do_setAsciiStream      (parameterName, x);}
	/**
	 * The int and long length overloads are kept apart. A caller passing an int binds here and the
	 * length stays an int all the way down. Without this overload, int lengths would widen to long
	 * and reach only the long form, bypassing filters that override the int one.
	 */
	public void    CallableStatement_setAsciiStream(   DmdbCallableStatement  dmstmt, String parameterName, InputStream  x, int   length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setAsciiStream     (     this, dmstmt, parameterName, x, length);  else dmstmt.do_setAsciiStream (parameterName, x, length);}
	/**
	 * Here the length stays a long through the filter and the statement, so it is not narrowed to
	 * int at this level.
	 */
	public void    CallableStatement_setAsciiStream(   DmdbCallableStatement  dmstmt, String parameterName, InputStream  x, long   length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setAsciiStream     (     this, dmstmt, parameterName, x, length);  else dmstmt.do_setAsciiStream (parameterName, x, length);}
	public void    CallableStatement_setBigDecimal (   DmdbCallableStatement  dmstmt, String parameterName, BigDecimal       x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBigDecimal         (     this, dmstmt, parameterName, x);    else dmstmt.do_setBigDecimal      (parameterName, x);}
	public void    CallableStatement_setBinaryStream(   DmdbCallableStatement  dmstmt, String parameterName, InputStream      x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBinaryStream      (     this, dmstmt, parameterName, x);    else dmstmt.do_setBinaryStream     (parameterName, x);}
	/**
	 * The same int/long split as the ASCII stream setters applies. The filter and
	 * do_setBinaryStream receive the length in the width the caller used.
	 */
	public void    CallableStatement_setBinaryStream(   DmdbCallableStatement  dmstmt, String parameterName, InputStream      x, int length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBinaryStream      (     this, dmstmt, parameterName, x, length);  else dmstmt.do_setBinaryStream     (parameterName, x, length);}
	public void    CallableStatement_setBinaryStream(   DmdbCallableStatement  dmstmt, String parameterName, InputStream      x, long length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBinaryStream      (     this, dmstmt, parameterName, x, length);  else dmstmt.do_setBinaryStream     (parameterName, x, length);}
	/**
	 * This setter and the InputStream forms share a name. A call passing a bare null literal as
	 * the value cannot choose between Blob and InputStream and does not compile, so callers must
	 * cast the null.
	 */
	public void    CallableStatement_setBlob		 (   DmdbCallableStatement            dmstmt, String parameterName, Blob               x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBlob       ( this, dmstmt, parameterName, x);    else dmstmt.do_setBlob             ( parameterName, x);}
	public void    CallableStatement_setBlob		 (   DmdbCallableStatement              dmstmt, String parameterName, InputStream     inputStream) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBlob       ( this, dmstmt, parameterName, inputStream);    else dmstmt.do_setBlob             (  parameterName, inputStream);}
	/**
	 * The length is a long in the only sized stream form of setBlob, so no int overload exists to
	 * bind an int argument to. Ints widen to long here.
	 */
	public void    CallableStatement_setBlob		 (   DmdbCallableStatement              dmstmt, String parameterName, InputStream     inputStream, long length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBlob       ( this, dmstmt, parameterName, inputStream, length);    else dmstmt.do_setBlob        (  parameterName, inputStream, length);}
	/**
	 * A primitive value is forwarded by value. A filter may pass a different value onward, and
	 * only the one reaching do_setBoolean is applied.
	 */
	public void    CallableStatement_setBoolean	 (   DmdbCallableStatement              dmstmt, String   parameterName, boolean               x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBoolean      ( this, dmstmt, parameterName, x);    else dmstmt.do_setBoolean     (parameterName, x);}
	public void    CallableStatement_setByte		 (   DmdbCallableStatement              dmstmt, String parameterName, byte                 x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setByte         ( this, dmstmt, parameterName, x);    else dmstmt.do_setByte        (parameterName, x);}
	public void    CallableStatement_setBytes		 (   DmdbCallableStatement              dmstmt, String parameterName, byte[]               x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setBytes        ( this, dmstmt, parameterName, x);    else dmstmt.do_setBytes       (parameterName, x);}
	/**
	 * The Reader is forwarded without being read or checked here, so any consumption of it happens
	 * in a filter or in do_setCharacterStream.
	 */
	public void    CallableStatement_setCharacterStream( DmdbCallableStatement     dmstmt, String   parameterName, Reader              reader) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setCharacterStream     (     this, dmstmt, parameterName, reader);    else dmstmt.do_setCharacterStream        (parameterName, reader);}
	/**
	 * An int length binds here and a long length binds to the next overload. Both keep their width
	 * down to the statement.
	 */
	public void    CallableStatement_setCharacterStream( DmdbCallableStatement  dmstmt, String parameterName, Reader           reader, int  length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setCharacterStream     (     this, dmstmt, parameterName, reader, length);    else dmstmt.do_setCharacterStream (parameterName, reader, length);}
	public void    CallableStatement_setCharacterStream( DmdbCallableStatement  dmstmt, String parameterName, Reader           reader, long   length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setCharacterStream    (     this, dmstmt, parameterName, reader, length);    else dmstmt.do_setCharacterStream (parameterName, reader, length);}
	/**
	 * The Clob and Reader forms share a name. A bare null literal for the value is ambiguous
	 * between them, so callers must cast it.
	 */
	public void    CallableStatement_setClob		 (   DmdbCallableStatement            dmstmt, String parameterName, Clob               x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setClob         ( this, dmstmt, parameterName, x);     else dmstmt.do_setClob        (parameterName, x);}
	public void    CallableStatement_setClob		 (   DmdbCallableStatement              dmstmt, String parameterName, Reader                reader) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setClob          (     this, dmstmt, parameterName, reader);     else dmstmt.do_setClob          ( parameterName, reader);}
	/**
	 * This is the sized Reader form. The long length passes unchanged to the filter or to
	 * do_setClob.
	 */
	public void    CallableStatement_setClob		 (   DmdbCallableStatement              dmstmt, String parameterName, Reader                reader, long length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setClob          (     this, dmstmt, parameterName, reader, length);     else dmstmt.do_setClob          ( parameterName, reader, length);}
	/**
	 * java.sql.Date is the type here, not java.util.Date, and it is forwarded as given.
	 */
	public void    CallableStatement_setDate		 (   DmdbCallableStatement            dmstmt, String parameterName, Date               x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setDate         ( this, dmstmt, parameterName, x);     else dmstmt.do_setDate        (parameterName, x);}
	public void    CallableStatement_setDate		 (   DmdbCallableStatement              dmstmt, String parameterName, Date                 x, Calendar cal) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setDate          (     this, dmstmt, parameterName, x, cal);    else dmstmt.do_setDate          ( parameterName, x, cal);}
	public void    CallableStatement_setDouble	 (   DmdbCallableStatement         dmstmt, String parameterName, double               x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setDouble       ( this, dmstmt, parameterName, x);      else dmstmt.do_setDouble         (parameterName, x);}
	public void    CallableStatement_setFloat		 (   DmdbCallableStatement         dmstmt, String parameterName, float                x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setFloat       ( this, dmstmt, parameterName, x);      else dmstmt.do_setFloat        (parameterName, x);}
	public void    CallableStatement_setInt		 (   DmdbCallableStatement         dmstmt, String parameterName, int                  x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setInt       ( this, dmstmt, parameterName, x);      else dmstmt.do_setInt       (parameterName, x);}
	public void    CallableStatement_setLong		 (   DmdbCallableStatement         dmstmt, String parameterName, long                x) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setLong         ( this, dmstmt, parameterName, x);      else dmstmt.do_setLong       (parameterName, x);}
	/**
	 * The parameter is named value here instead of reader, but it is forwarded in the same
	 * position as the Reader in the other stream setters.
	 */
	public void    CallableStatement_setNCharacterStream(DmdbCallableStatement      dmstmt, String parameterName, Reader value) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setNCharacterStream    (     this, dmstmt, parameterName, value);    else dmstmt.do_setNCharacterStream        (parameterName, value);}
	/**
	 * The length is a long. No int overload exists for this setter, so int lengths widen to long
	 * on the way in.
	 */
	public void    CallableStatement_setNCharacterStream(DmdbCallableStatement      dmstmt, String parameterName, Reader value,long length) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setNCharacterStream    (     this, dmstmt, parameterName, value, length);    else dmstmt.do_setNCharacterStream        (parameterName, value,length);}
	/**
	 * The NClob and Reader forms share a name. A bare null literal for the value cannot pick
	 * between them, so callers must cast it to select the route.
	 */
	public void    CallableStatement_setNClob		 (   DmdbCallableStatement           dmstmt, String parameterName, NClob   value) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setNClob        ( this, dmstmt, parameterName, value);     else dmstmt.do_setNClob        (parameterName, value);}
	/**
	 * The Reader is forwarded unread. Whether it is consumed depends on the filter chain or on
	 * do_setNClob.
	 */
	public void    CallableStatement_setNClob		 (   DmdbCallableStatement          dmstmt, String parameterName, Reader reader) throws SQLException {BaseFilter f = nextFilter(); if(f != null) f.CallableStatement_setNClob        ( this, dmstmt, parameterName, reader);    else dmstmt.do_setNClob        (parameterName, reader);}
}
