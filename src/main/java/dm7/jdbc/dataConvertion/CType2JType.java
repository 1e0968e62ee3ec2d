/*
 * Converts column values that arrive as raw bytes plus a column descriptor (CommDesc) into Java
 * and JDBC objects. Most getters read the internal type code from the descriptor and switch on it.
 * They decode the bytes through Convertion, DmdbDateTime or TypeData, and raise DBError 6007 (6016
 * for streams and LOBs) when a code has no branch. getAllBySqlType picks a getter from a
 * java.sql.Types value, while getObject picks the natural Java type from the internal code. Text
 * values pass through checkVarchar2 and are decoded with the connection's server encoding. LOB
 * values are wrapped by get_blob_value or get_clob_value, which may pull off-row content over the
 * connection.
 */
package dm7.jdbc.dataConvertion;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.CommDesc;
import dm7.jdbc.desc.DTypeInfo;
import dm7.jdbc.desc.LobDesc;
import dm7.jdbc.driver.DmdbBlob;
import dm7.jdbc.driver.DmdbClob;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbInputStream;
import dm7.jdbc.driver.DmdbType;
import dm7.jdbc.util.UtilBinaryToUnicodeInputStream;
import dm7.sql.ARRAY;
import dm7.sql.DmdbDateTime;
import dm7.sql.DmdbIntervalDT;
import dm7.sql.DmdbIntervalYM;
import dm7.sql.DmdbSQLInput;
import dm7.sql.DmdbTime;
import dm7.sql.STRUCT;
import dm7.sql.TIMESTAMPTZ;
import dm7.sql.TypeData;
import dm7.sql.TypeDescriptor;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Map;

/**
 * Holds only static methods and no fields, so all conversion input comes from the arguments: the
 * bytes, the descriptor, and the connection's encoding and time zones.
 */
public class CType2JType {
	/**
	 * Maps a java.sql.Types code to one getter and boxes its primitive result. typeName and map
	 * only reach the struct and object paths, and isBdta only the text and object paths. Codes not
	 * listed fall back to returning the raw bytes.
	 */
	public static Object getAllBySqlType(int sqlType, byte[] val, CommDesc desc,
			long rowid, DmdbConnection_bs conn, Map<String, Class<?>> 
			map, String typeName, boolean isBdta) throws SQLException {
		switch(sqlType) {
		case -1: //LONGVARCHAR
		case 1: //CHAR
		case 12: //VARCHAR
			// Text columns whose type, precision and scale mark a BFILE go through getObject,
			// which returns the value built by stringToBFile instead of plain text.
			if(DmdbType.isBFileType(desc.getDType(), desc.getPrec(), desc.getScale()))
				return getObject(val, desc, conn, map, typeName, isBdta);
			else
				return getString(val, desc, conn, isBdta);
		case 2: //NUMERIC
		case 3: //DECIMAL
			return getBigDecimal(val, desc, conn);
		case 4: //INTEGER
		case 5: //SMALLINT
			// SMALLINT shares getInt, so no 16-bit range check applies; text "40000" read as
			// SMALLINT comes back as Integer 40000.
			return new Integer(getInt(val, desc, conn));
		case -7: //BIT
		case 16: //BOOLEAN
			return new Boolean(getBoolean(val, desc, conn));
		// TINYINT, like SMALLINT, is read through getInt and returned as an Integer without a
		// byte-range check.
		case -6: //TINYINT
			return new Integer(getInt(val, desc, conn));
		case -5: //BIGINT
			return new Long(getLong(val, desc, conn));
		case 6: //FLOAT
		case 8: //DOUBLE
			// Both codes decode as a double; FLOAT then narrows to Float, so the double 0.1 comes
			// back as the float nearest 0.1.
			double d = getDouble(val, desc, conn);
			if (sqlType == Types.FLOAT)
				return new Float(d);
			else
				return new Double(d);
		case 7: //REAL
			return new Float(getFloat(val, desc, conn));
		case -4: //LONGVARBINARY
		case -3: //VARBINARY
		case -2: //BINARY
			return getBytes(val, desc, conn);
		case 91: //DATE
			return getDate(val, desc, conn);
		case 92: //TIME
			return getTime(val, desc, conn);
		case 93: //TIMESTAMP
			return getTimestamp(val, desc, conn);
		case 2004: //BLOB
			return getBlob(val, desc, conn);
		case 2005: //CLOB
			return getClob(val, desc, conn);
		case 0: //NULL
		case 2000: //JAVA_OBJECT
			return getObject(val, desc, conn, map, typeName, isBdta);
		case 2002: //STRUCT
		    return getStruct(val, desc, conn, typeName, map);
		case 2003: //ARRAY
		    // Passes the descriptor's own type code; getArray_inner returns null for codes it has
		    // no branch for.
		    return (Object)getArray_inner(val, desc.getDType(),desc, conn );
		default:
			return getBytes(val, desc, conn);
		}
	}
	
	/**
	 * Applies a custom SQLData mapping. With no map, an empty map, or no entry for typeName, the
	 * STRUCT itself is returned. Otherwise the mapped class is instantiated through its
	 * no-argument constructor and fills itself by readSQL from the STRUCT's attributes.
	 */
	public static Object getStruct_SQLData(Map<String, Class<?>> map,STRUCT struct,String typeName)
	throws SQLException{
	    if(map == null || (map!=null && map.size () == 0) )
	        return struct;
	    
	    Object Obj = map.get (typeName );
	    
	    if(Obj  == null ) return struct;
	    
	    // Any failure in this block is reported as 6007: instantiation, a mapped class that does
	    // not implement SQLData (ClassCastException), or an error while reading.
	    try
	    {
	    Object instance = ((Class<?>)Obj).newInstance();	    
	    DmdbSQLInput stream = new DmdbSQLInput(map,struct.getAttributes (map));
	    ((SQLData)instance).readSQL(stream, typeName);
	    
	    return instance;
	    }
	    catch(Exception e)
	    {
	    	DBError.throwSQLException(6007);
	    	return struct;
	    }	    	    
	}
	
	/**
	 * Decodes array-like values with the column's TypeDescriptor, which must be present (6007
	 * otherwise). Codes 117, 119 and 122 are decoded straight from the bytes by TypeData. Code 12
	 * is first wrapped as a Blob and then decoded from the LOB content.
	 */
	private static ARRAY getArray_inner( byte[] val, int dtype, CommDesc desc, DmdbConnection_bs conn )
	throws SQLException{
		TypeDescriptor arrDesc;
		ARRAY retArr = null;
		arrDesc = desc.getTypeDescriptor();
		
		if( arrDesc == null)
		    DBError.throwSQLException( 6007 );
		
		// Any other code leaves retArr null and null is returned; getArray rejects such codes up
		// front.
		switch(dtype){
		    case 117 :
		        retArr = TypeData.bytesToArray(val, null, arrDesc);
		        break;
		    case 119 :
		        retArr = (ARRAY)TypeData.bytesToObj(val, null, arrDesc);
		        break;
		    case 122 :
		        retArr = TypeData.bytesToSArray(val, null, arrDesc);
		        break;
		    case 12:
		         Blob lob = getBlob( val, desc, conn );
		         retArr = (ARRAY)TypeData.objBlobToObj(lob, arrDesc);
		         break;
		}	
			
	    return retArr;
	}

	/**
	 * Public entry for arrays. It accepts only codes 117, 122, 12 and 119 and raises 6007 for the
	 * rest before any decoding.
	 */
	public static ARRAY getArray(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
	    int dtype = desc.getDType();
	    if(dtype != 117 && dtype != 122 && dtype != 12 && dtype != 119 )
	        DBError.throwSQLException(6007);
	    
	    return CType2JType.getArray_inner(val, dtype, desc, conn);
	}
	
	
	/**
	 * Same pattern as getArray_inner for structured values: 119 via bytesToObj, 121 via
	 * bytesToRecord, and 12 via the LOB content. The TypeDescriptor is required, and unlisted
	 * codes yield null.
	 */
	private static STRUCT getStruct_inner( byte[] val, int dtype, CommDesc desc, DmdbConnection_bs conn )
	throws SQLException{
	    
		STRUCT retStrct = null;
		TypeDescriptor strctDesc;
		strctDesc = desc.getTypeDescriptor();
		
		if( strctDesc == null)
		    DBError.throwSQLException(6007);
		
		switch(dtype){
		    case 119 :
		        retStrct = (STRUCT)TypeData.bytesToObj(val, null, strctDesc);
		        break;
		    case 121 :
		        retStrct = TypeData.bytesToRecord(val, null, strctDesc);
		        break;
		    case 12:
		         Blob lob = getBlob( val, desc, conn );
		         retStrct = (STRUCT)TypeData.objBlobToObj(lob, strctDesc);
		         break;
		}	
			
	    return retStrct;
	}
	
	/*
	 * Converts STRUCT, RECORD or BLOB data into a STRUCT.
	 * When typeName is given, the STRUCT is mapped through the type map.
	 */
	public static Object getStruct(byte[] val, CommDesc desc, DmdbConnection_bs conn,String typeName,Map<String, Class<?>> typeMap)
	throws SQLException{
	    
		STRUCT struct;
		int dtype = desc.getDType();
		    
		// Unlisted codes fail here with 6007; getStruct_inner would otherwise hand back null.
		if(dtype != 119 && dtype != 121 && dtype != 12 )
		    DBError.throwSQLException(6007);

		struct = CType2JType.getStruct_inner(val, dtype, desc, conn );
		
		// Only a non-null typeName triggers the SQLData mapping, so a null name yields the raw
		// STRUCT even when a type map is supplied.
		if(typeName!=null)
		    return getStruct_SQLData(typeMap, struct, typeName);
		
		return struct;   
	}
	
	/**
	 * Renders a supported internal code as text. Numeric codes use String.valueOf of the decoded
	 * value. Codes 12, 17 and 18 become a hex string of the raw bytes. Intervals and zoned
	 * timestamps use their own formatters, and codes 14 to 16 are formatted by DmdbDateTime with
	 * the database and client time zones.
	 */
	public static String getString(byte[] val, CommDesc desc, DmdbConnection_bs conn, boolean isBdta) 
	throws SQLException{
		String str = null;
		DTypeInfo dtype = desc.getDTypeInfo();
		short stmp = 0;
		int imp = 0;
		long lmp = 0;
		switch(dtype.getDType()) {
		case 0:
		case 1:
		case 2: {
			// Codes 0 to 2 are decoded with the server encoding after checkVarchar2, which pads
			// only code 1 to its precision. For BFILE columns the decoded text is parsed into a
			// BFile value, and that value's string form is returned instead.
			byte[] valInner = CType2JType.checkVarchar2(val, dtype.getDType(), dtype.getPrec());
			str = Convertion.getString(valInner, 0, valInner.length, conn.getServerEncoding());
			if( DmdbType.isBFileType (desc.getDType(),desc.getPrec (),desc.getScale ()))
				str = Convertion.stringToBFile(str).toString();		
		}
			break; 
		case 3:
		case 4:
		case 5:
		case 13:
			// Only the first byte is used, as a signed value: a stored 0xFF prints as "-1". An
			// empty array throws ArrayIndexOutOfBoundsException.
			str = String.valueOf(val[0]);
			break;
		case 6:
			stmp = Convertion.twoByteToShort(val);
			str = String.valueOf(stmp);
			break;
		case 7:
			imp = Convertion.fourByteToInt(val);
			str = String.valueOf(imp);
			break;
		case 8:
		case 24:
			lmp = Convertion.eightByteToLong(val);
			str = String.valueOf(lmp);
			break;
		case 9:
			str = String.valueOf(Convertion.bytesToBigDecimal(val, dtype.getScale(), dtype.getPrec(), conn));
			break;
		case 12:
		case 17:
		case 18:
			str = Convertion.bytesToHexString(val);
			break;
		case 10:
			imp = Convertion.fourByteToInt(val);
			// The bits are reinterpreted, not converted: an int of 0x3F800000 yields "1.0".
			str = String.valueOf(Float.intBitsToFloat(imp));
			break;
		case 11:
			lmp = Convertion.eightByteToLong(val);
			str = String.valueOf(Double.longBitsToDouble(lmp));
			break;
		case 19:
			// Code 19 is decoded whole, without checkVarchar2.
			str = Convertion.getString(val, 0, val.length, conn.getServerEncoding());
			break;
		case 20: {
			DmdbIntervalYM  intvYm =  new DmdbIntervalYM(val);
			str = intvYm.getYMString();
		}
			break;

		case 21: {
			DmdbIntervalDT intvDt = Convertion.bytesToInterDT(val, dtype.getScale());
			str = intvDt.getDTString();
		}
			break;

		case 22:
		case 23: {
			// isBdta is consumed only here, by the zoned timestamp decoder.
			TIMESTAMPTZ tsTz = Convertion.bytesToTIMESTAMPTZ(val, dtype.getDType(), dtype.getScale(), isBdta);
			str = tsTz.toString();
		}
			break;
		// Codes 14, 15 and 16 all decode through DmdbDateTime with the database and client time
		// zones; they differ only in which formatter is called.
		case 14: {
			DmdbDateTime date = new DmdbDateTime(val, dtype.getDType(), dtype.getScale(), conn.getDbTz(), conn.getClientTz());
			str = date.getDateToString();
		}
			break;
			
		case 15: {

			DmdbDateTime dt = new DmdbDateTime(val, dtype.getDType(), dtype.getScale(), conn.getDbTz(), conn.getClientTz());
			str = dt.getTimeToString();
		}
			break;
		case 16: {

			DmdbDateTime ts = new DmdbDateTime(val, dtype.getDType(), dtype.getScale(), conn.getDbTz(), conn.getClientTz());
			str = ts.getTimestampToString();
		}
			break;
		default:
			DBError.throwSQLException(6007);
		}
		return str;
	}
	
	/**
	 * Text follows a first-character rule: an empty string, or one starting with '0', is false,
	 * and anything else is true. So "0.9" is false, while "false" and " 0" (leading space) are
	 * true.
	 */
	public static boolean getBoolean(byte[] val, CommDesc desc, DmdbConnection_bs conn) 
	throws SQLException{
		boolean bl = false;
		DTypeInfo dtype = desc.getDTypeInfo();
		short stmp = 0;
		int imp = 0;
		long lmp = 0;
		switch(dtype.getDType()) {
		case 0:
		case 1:
		case 2:
		case 19: {
			String str = "";
			if(dtype.getDType()==19) {
				str = Convertion.getString(val, 0, val.length, conn.getServerEncoding());
			} else {
			byte[] valInner = CType2JType.checkVarchar2(val, dtype.getDType(), dtype.getPrec());	
				str = Convertion.getString(valInner, 0, valInner.length, conn.getServerEncoding());
			}
			if(str.length()==0) return false;
			if(str.charAt(0)=='0') return false;
			return true;
		}
		case 3:
		case 4:
		case 5:
		case 13:
			bl = Convertion.bytesToBoolean(val);
			break;
		case 6: {
			stmp = Convertion.twoByteToShort(val);
			if(stmp==0) bl = false;
			else bl = true;
		}
			break;
		case 7: {
			imp = Convertion.fourByteToInt(val);
			if(imp==0) bl = false;
			else bl = true;
		}
			break;
		case 8:
		case 24: {
			lmp = Convertion.eightByteToLong(val);
			if(lmp==0) bl = false;
			else bl = true;
		}
			break;
		case 9: {
			BigDecimal bd = Convertion.bytesToBigDecimal(val, dtype.getScale(), dtype.getPrec(), conn);
			// Only the integer part counts: 0.7 truncates to 0 and gives false, while -1.2 gives
			// true.
			if(bd.toBigInteger().signum()==0) bl = false;
			else bl = true;		
		}
			break;
		case 10: {
			imp = Convertion.fourByteToInt(val);
			// NaN compares unequal to 0.0 and so gives true; -0.0 equals 0.0 and gives false.
			if(Float.intBitsToFloat(imp)==0.0) bl = false;
			else bl = true;		
		}
		break;
		case 11: {
			lmp = Convertion.eightByteToLong(val);
			if(Double.longBitsToDouble(lmp)==0) bl = false;
			else bl = true;
		}
		break;
		default:
			DBError.throwSQLException(6007);
		}	
		return bl;
	}
	
	/**
	 * Narrows to a byte in the range -128..127 and raises 6004 outside it. Fractions are truncated
	 * toward zero only after the check, so "127.4" fails because it exceeds 127, but "-12.9"
	 * returns -12.
	 */
	public static byte getByte(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		int type = dtype.getDType();
		switch(type) {
		case 0:
		case 1:
		case 2:
		case 19: {
			String str = "";
			if(type==19) {
				str = Convertion.getString(val, 0, val.length, conn.getServerEncoding());
			} else {
			byte[] valInner = CType2JType.checkVarchar2(val, dtype.getDType(), dtype.getPrec());
				str = Convertion.getString(valInner, 0, valInner.length, conn.getServerEncoding());
			}
			Double tmp = null;
			try {
				// A value that Double.valueOf cannot parse is reported as 6007 rather than as the
				// NumberFormatException.
				tmp = Double.valueOf(str.trim());
			} catch(Exception e) {
				DBError.throwSQLException(6007);
			}
			if(tmp<-128||tmp>127)
				DBError.throwSQLException(6004);
			return tmp.byteValue();
		}
		
		case 3:
		case 4:
		case 5:
		case 12:
		case 13:
			// Single-byte codes, here including 12, return the first byte; a null or empty array
			// yields 0 rather than an error.
			if(val==null||val.length==0) return 0;
			else return val[0];
		case 6: {
			Short tmp = new Short(Convertion.twoByteToShort(val));
			if(tmp.shortValue()<-128||tmp.shortValue()>127)
				DBError.throwSQLException(6004);
			return tmp.byteValue();
		}
		case 7: {
			Integer tmp = new Integer(Convertion.fourByteToInt(val));
			if(tmp.intValue()<-128||tmp.intValue()>127)
				DBError.throwSQLException(6004);
			return tmp.byteValue();
		}
		case 8:
		case 24: {
			Long tmp = new Long(Convertion.eightByteToLong(val));
			if(tmp<-128||tmp>127)
				DBError.throwSQLException(6004);
			return tmp.byteValue();
		}
		case 9: {
			BigDecimal tmp = Convertion.bytesToBigDecimal(val, dtype.getScale(), dtype.getPrec(), conn);
			// The range test uses doubleValue, so a large BigDecimal is compared as its double
			// approximation before byteValue drops the fraction.
			if(tmp.doubleValue()<-128||tmp.doubleValue()>127)
				DBError.throwSQLException(6004);
			return tmp.byteValue();
		}
		case 10: {
			Float tmp = new Float(Float.intBitsToFloat(Convertion.fourByteToInt(val)));
			if(tmp<-128||tmp>127)
				DBError.throwSQLException(6004);
			return tmp.byteValue();
		}
		case 11: {
			Double tmp = new Double(Double.longBitsToDouble(Convertion.eightByteToLong(val)));
			if(tmp<-128||tmp>127)
				DBError.throwSQLException(6004);
			return tmp.byteValue();
		}
		default:
			DBError.throwSQLException(6007);
		}
		return 0;
	}
	
	/**
	 * Same scheme as getByte with the range -32768..32767. Code 6 is returned as decoded, and
	 * codes 3 to 5 widen without a check. Code 13 has no branch here and raises 6007.
	 */
	public static short getShort(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		short result = 0;
		int type = dtype.getDType();
		switch(type) {
		case 0:
		case 1:
		case 2:
		case 19: {
			String str = "";
			if(type==19) {
				str = Convertion.getString(val, 0, val.length, conn.getServerEncoding());
			} else {
			byte[] valInner = CType2JType.checkVarchar2(val, dtype.getDType(), dtype.getPrec());
				str = Convertion.getString(valInner, 0, valInner.length, conn.getServerEncoding());
			}
			Double tmp = null;
			try {
				tmp = Double.valueOf(str.trim());
			} catch(Exception e) {
				DBError.throwSQLException(6007);
			}
			if(tmp<-32768||tmp>32767)
				DBError.throwSQLException(6004);
			result = tmp.shortValue();
			break;
		}
		case 3:
		case 4:
		case 5:
			if(val==null||val.length==0) result = 0;
			else result = val[0];
			break;
		case 6: {
			result =  Convertion.twoByteToShort(val);
			break;
		}
		case 7: {
			int tmp = Convertion.fourByteToInt(val);
			if(tmp<-32768||tmp>32767)
				DBError.throwSQLException(6004);
			result = (short)tmp;
			break;
		}
		case 8:
		case 24: {
			long tmp = Convertion.eightByteToLong(val);
			if(tmp<-32768||tmp>32767)
				DBError.throwSQLException(6004);
			result = (short)tmp;
			break;
		}
		case 9: {
			BigDecimal tmp = Convertion.bytesToBigDecimal(val, dtype.getScale(), dtype.getPrec(), conn);
			if(tmp.doubleValue()<-32768||tmp.doubleValue()>32767)
				DBError.throwSQLException(6004);
			result = tmp.shortValue();
			break;
		}
		case 10: {
			// Casting an in-range float to short truncates toward zero: 123.9f gives 123.
			float tmp = Float.intBitsToFloat(Convertion.fourByteToInt(val));
			if(tmp<-32768||tmp>32767)
				DBError.throwSQLException(6004);
			result = (short)tmp;
			break;
		}
		case 11: {
			double tmp = Double.longBitsToDouble(Convertion.eightByteToLong(val));
			if(tmp<-32768||tmp>32767)
				DBError.throwSQLException(6004);
			result = (short)tmp;
			break;
		}
		default:
			DBError.throwSQLException(6007);
		}
		return result;
	}
	
	/**
	 * The bounds are Integer.MIN_VALUE (written as -Integer.MAX_VALUE-1) and Integer.MAX_VALUE.
	 * Codes 6 and 7 always fit and skip the check. Codes 17 and 18 are converted by
	 * Convertion.bytesToInt without one.
	 */
	public static int getInt(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		int type = dtype.getDType();
		int result = 0;
		switch(type) {
		case 0:
		case 1:
		case 2:
		case 19: {
			String str = "";
			if(type==19) {
				str = Convertion.getString(val, 0, val.length, conn.getServerEncoding());
			} else {
			byte[] valInner = CType2JType.checkVarchar2(val, dtype.getDType(), dtype.getPrec());
				str = Convertion.getString(valInner, 0, valInner.length, conn.getServerEncoding());
			}
			Double tmp = null;
			try {
				tmp = Double.valueOf(str.trim());
			} catch(Exception e) {
				DBError.throwSQLException(6007);
			}
			// The lower bound is computed in int arithmetic and then widened, so it is exactly
			// -2147483648; text "2147483648" exceeds the upper bound and raises 6004.
			if(tmp<-Integer.MAX_VALUE-1||tmp>Integer.MAX_VALUE)
				DBError.throwSQLException(6004);
			result = tmp.intValue();
			break;
		}
		case 3:
		case 4:
		case 5:
		case 13:
			if(val==null||val.length==0) result = 0;
			else result = val[0];
			break;
		case 6: {
			result =  Convertion.twoByteToShort(val);
			break;
		}
		case 7:
			result = Convertion.fourByteToInt(val);
			break;
		case 8:
		case 24: {
			long tmp = Convertion.eightByteToLong(val);
			if(tmp<-Integer.MAX_VALUE-1||tmp>Integer.MAX_VALUE)
				DBError.throwSQLException(6004);
			result = (int)tmp;
			break;
		}
		case 9: {
			BigDecimal tmp = Convertion.bytesToBigDecimal(val, dtype.getScale(), dtype.getPrec(), conn);
			if(tmp.doubleValue()<-Integer.MAX_VALUE-1||tmp.doubleValue()>Integer.MAX_VALUE)
				DBError.throwSQLException(6004);
			result = tmp.intValue();
			break;
		}
		case 10: {
			float tmp = Float.intBitsToFloat(Convertion.fourByteToInt(val));
			if(tmp<-Integer.MAX_VALUE-1||tmp>Integer.MAX_VALUE)
				DBError.throwSQLException(6004);
			result = (int)tmp;
			break;
		}
		case 11: {
			double tmp = Double.longBitsToDouble(Convertion.eightByteToLong(val));
			if(tmp<-Integer.MAX_VALUE-1||tmp>Integer.MAX_VALUE)
				DBError.throwSQLException(6004);
			result = (int)tmp;
			break;
		}
		case 17:
		case 18: {
			result = Convertion.bytesToInt(val);
			break;
		}
		default:
			DBError.throwSQLException(6007);
		}
		return result;
	}
	
	/**
	 * Same structure as getInt with long bounds. Codes 10 and 11 are cast directly, and Java's
	 * cast clamps values beyond the long range to Long.MIN_VALUE or Long.MAX_VALUE and turns NaN
	 * into 0, so those codes never raise 6004.
	 */
	public static long getLong(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		int type = dtype.getDType();
		long result = 0;
		switch(type) {
		case 0:
		case 1:
		case 2:
		case 19: {
			String str = "";
			if(type==19) {
				str = Convertion.getString(val, 0, val.length, conn.getServerEncoding());
			} else {
			byte[] valInner = CType2JType.checkVarchar2(val, dtype.getDType(), dtype.getPrec());
				str = Convertion.getString(valInner, 0, valInner.length, conn.getServerEncoding());
			}
			Double tmp = null;
			try {
				tmp = Double.valueOf(str.trim());
			} catch(Exception e) {
				DBError.throwSQLException(6007);
			}
			if(tmp<-Long.MAX_VALUE-1||tmp>Long.MAX_VALUE)
				DBError.throwSQLException(6004);
			result = tmp.longValue();
			break;
		}
		case 3:
		case 4:
		case 5:
			if(val==null||val.length==0) result = 0;
			else result = val[0];
			break;
		case 6: {
			result =  Convertion.twoByteToShort(val);
			break;
		}
		case 7:
			result = Convertion.fourByteToInt(val);
			break;
		case 9: {
			BigDecimal tmp = Convertion.bytesToBigDecimal(val, dtype.getScale(), dtype.getPrec(), conn);
			if(tmp.doubleValue()<-Long.MAX_VALUE-1||tmp.doubleValue()>Long.MAX_VALUE)
				DBError.throwSQLException(6004);
			result = tmp.longValue();
			break;
		}
		case 10: {
			result = (long)Float.intBitsToFloat(Convertion.fourByteToInt(val));
			break;
		}
		case 11: {
			result = (long)Double.longBitsToDouble(Convertion.eightByteToLong(val));
			break;
		}
		case 8:
		case 24:
			result = Convertion.eightByteToLong(val);
			break;
		case 17:
		case 18: {
			result = Convertion.bytesToLong(val);
			break;
		}
		default:
			DBError.throwSQLException(6007);
		}
		return result;
	}
	
	/**
	 * Text is parsed with BigDecimal, which rejects "NaN", "Infinity" and surrounding spaces,
	 * hence the trim; a parse failure is 6007. A value whose float form overflows, such as "1e39",
	 * raises 6004, while one that underflows, such as "1e-50", becomes 0.0 without error.
	 */
	public static float getFloat(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		int type = dtype.getDType();
		float flt = 0;
		switch(type) {
		case 0:
		case 1:
		case 2:
		case 19: {
			String str = "";
			if(type==19) {
				str = Convertion.getString(val, 0, val.length, conn.getServerEncoding());
			} else {
			byte[] valInner = CType2JType.checkVarchar2(val, dtype.getDType(), dtype.getPrec());
				str = Convertion.getString(valInner, 0, valInner.length, conn.getServerEncoding());
			}
			BigDecimal tmp = null;
			try {
				tmp = new BigDecimal(str.trim());
			} catch(Exception e) {
				DBError.throwSQLException(6007);
			}
			flt = tmp.floatValue();
			if(flt==Float.NEGATIVE_INFINITY||flt==Float.POSITIVE_INFINITY)
				DBError.throwSQLException(6004);
			break;
		}
		case 3:
		case 4:
		case 5:
			if(val==null||val.length==0) return 0;
			else flt = val[0];
			break;
		case 6: {
			flt =  Convertion.twoByteToShort(val);
			break;
		}
		case 7:
			flt = Convertion.fourByteToInt(val);
			break;
		case 8:
		case 24: {
			// Widening a long to float can lose precision: 16777217 becomes 16777216.0.
			flt = Convertion.eightByteToLong(val);
			break;
		}
		case 9: {
			BigDecimal tmp = Convertion.bytesToBigDecimal(val, dtype.getScale(), dtype.getPrec(), conn);
			flt = tmp.floatValue();
			if(flt==Float.NEGATIVE_INFINITY||flt==Float.POSITIVE_INFINITY)
				DBError.throwSQLException(6004);
			break;
		}
		case 10: {
			flt = Float.intBitsToFloat(Convertion.fourByteToInt(val));
			break;
		}
		case 11: {
			// Narrowing a double to float has no range test in this branch, so 1e300 becomes
			// Infinity.
			flt = (float)Double.longBitsToDouble(Convertion.eightByteToLong(val));
			break;
		}
		default:
			DBError.throwSQLException(6007);
		}
		return flt;
	}
	
	/**
	 * Text goes through Double.valueOf, so "NaN", "Infinity" and exponent forms are accepted.
	 * Numeric codes widen, and code 9 uses BigDecimal.doubleValue, which rounds to the nearest
	 * double.
	 */
	public static double getDouble(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		double dbl = 0;
		int type = dtype.getDType();
		switch(type) {
		case 0:
		case 1:
		case 2:
		case 19: {
			String str = "";
			if(type==19) {
				str = Convertion.getString(val, 0, val.length, conn.getServerEncoding());
			} else {
			byte[] valInner = CType2JType.checkVarchar2(val, dtype.getDType(), dtype.getPrec());
				str = Convertion.getString(valInner, 0, valInner.length, conn.getServerEncoding());
			}
			try {
				dbl = Double.valueOf(str.trim()).doubleValue();
			} catch(Exception e) {
				DBError.throwSQLException(6007);
			}
			break;
		}
		case 3:
		case 4:
		case 5:
			if(val==null||val.length==0) return 0;
			else dbl = val[0];
			break;
		case 6: {
			dbl =  Convertion.twoByteToShort(val);
			break;
		}
		case 7:
			dbl = Convertion.fourByteToInt(val);
			break;
		case 8:
		case 24: {
			// Longs above 2^53 round: 9007199254740993 becomes 9007199254740992.0.
			dbl = Convertion.eightByteToLong(val);
			break;
		}
		case 9: {
			BigDecimal tmp = Convertion.bytesToBigDecimal(val, dtype.getScale(), dtype.getPrec(), conn);
			dbl = tmp.doubleValue();
			break;
		}
		case 10: {
			dbl = Float.intBitsToFloat(Convertion.fourByteToInt(val));
			break;
		}
		case 11: {
			dbl = Double.longBitsToDouble(Convertion.eightByteToLong(val));
			break;
		}
		default:
			DBError.throwSQLException(6007);
		}
		return dbl;
	}
	
	/**
	 * Integer codes give a BigDecimal of scale 0, while code 9 keeps the scale and precision that
	 * the descriptor supplies to the decoder.
	 */
	public static BigDecimal getBigDecimal(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		BigDecimal dec = null;
		int type = dtype.getDType();
		switch(type) {
		case 0:
		case 1:
		case 2:
		case 19: {
			String str = "";
			if(type==19) {
				str = Convertion.getString(val, 0, val.length, conn.getServerEncoding());
			} else {
			byte[] valInner = CType2JType.checkVarchar2(val, dtype.getDType(), dtype.getPrec());
				str = Convertion.getString(valInner, 0, valInner.length, conn.getServerEncoding());
			}
			try {
				dec = new BigDecimal(str.trim());
			} catch(Exception e) {
				DBError.throwSQLException(6007);
			}
			break;
		}
		case 3:
		case 4:
		case 5:
			// Uses only the first byte as a signed value; there is no empty-array guard here, so
			// an empty array throws ArrayIndexOutOfBoundsException.
			dec = new BigDecimal(BigInteger.valueOf(val[0]));
			break;
		case 6: {
			dec =  new BigDecimal(BigInteger.valueOf(Convertion.twoByteToShort(val)));
			break;
		}
		case 7:
			dec = new BigDecimal(BigInteger.valueOf(Convertion.fourByteToInt(val)));
			break;
		case 8:
		case 24: {
			long value = Convertion.eightByteToLong(val);
			dec = new BigDecimal(BigInteger.valueOf(value));
			break;
		}
		case 9: {
			dec = Convertion.bytesToBigDecimal(val, dtype.getScale(), dtype.getPrec(), conn);
			break;
		}
		case 10: {
			// Going through String.valueOf gives the shortest decimal that round-trips: 0.1f
			// becomes BigDecimal 0.1, not 0.100000001490116119384765625.
			dec = new BigDecimal(String.valueOf(Float.intBitsToFloat(Convertion.fourByteToInt(val))));
			break;
		}
		case 11: {
			dec = new BigDecimal(String.valueOf(Double.longBitsToDouble(Convertion.eightByteToLong(val))));
			break;
		}
		default:
			DBError.throwSQLException(6007);
		}
		return dec;
	}
	
	/**
	 * Returns the input array itself for every type code, with no decoding, copy or type check.
	 */
	public static byte[] getBytes(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		dtype.getDType();
		return val;
	}
		
	/**
	 * The DmdbDateTime is built from the bytes before the switch, whatever the code; text codes
	 * ignore it and parse the trimmed string instead. For codes 16 and 23 the returned Date wraps
	 * the timestamp's full millisecond instant, time of day included.
	 */
	public static Date getDate(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		int type = dtype.getDType();
		int scale = dtype.getScale();
		DmdbDateTime dt = new DmdbDateTime(val, type , scale, conn.getDbTz(), conn.getClientTz());
		switch(type) {
		case 0:
		case 1:
		case 2:
		case 19: {
			String str = "";
			if(type==19) {
				str = Convertion.getString(val, 0, val.length, conn.getServerEncoding());
			} else {
			byte[] valInner = CType2JType.checkVarchar2(val, dtype.getDType(), dtype.getPrec());
				str = Convertion.getString(valInner, 0, valInner.length, conn.getServerEncoding());
			}
			return DmdbDateTime.getDateByString(str.trim());
		}
		case 14:
			return dt.getDate();
		case 16:
		case 23:
			return new Date(dt.getTimestamp().getTime());
		default:
			DBError.throwSQLException(6007);
		}
		return null;
	}


	/**
	 * Text is parsed by DmdbTime with the column scale. Codes 15 and 22 come from
	 * DmdbDateTime.getTime. Codes 16 and 23 keep the timestamp's full instant inside a
	 * java.sql.Time.
	 */
	public static Time getTime(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		int type = dtype.getDType();
		int scale = dtype.getScale();
		DmdbDateTime dt = new DmdbDateTime(val, type , scale, conn.getDbTz(), conn.getClientTz());
		switch(type) {
		case 0:
		case 1:
		case 2:
		case 19: {
			String str = "";
			if(type==19) {
				str = Convertion.getString(val, 0, val.length, conn.getServerEncoding());
			} else {
			byte[] valInner = CType2JType.checkVarchar2(val, dtype.getDType(), dtype.getPrec());
				str = Convertion.getString(valInner, 0, valInner.length, conn.getServerEncoding());
			}
			DmdbTime dt1 = new DmdbTime(str.trim(), scale);
			return dt1.getTime();
		}
		case 15:
		case 22:
			return dt.getTime();
		case 16:
		case 23: {
			return new Time(dt.getTimestamp().getTime());
		}
		default:
			DBError.throwSQLException(6007);
		}
		return null;
	}
	
	/**
	 * Builds the driver's own time value. Code 15 decodes the bytes directly, and code 16
	 * round-trips through the Timestamp's string form. Every other code goes through getString, so
	 * a code getString rejects raises 6007 here too.
	 */
	public static DmdbTime getDmTime(byte[] val, CommDesc desc, DmdbConnection_bs conn, boolean isBdta)
	throws SQLException{
		Timestamp ts;
		DTypeInfo dtype = desc.getDTypeInfo();
		int type = dtype.getDType();
		int scale = dtype.getScale();
		DmdbDateTime dt = new DmdbDateTime(val, type , scale, conn.getDbTz(), conn.getClientTz());
		String str = "";
		switch(type) {
		case 15: {
			return new DmdbTime(val, scale);
		}
		case 16: {
			ts = dt.getTimestamp();
			str = String.valueOf(ts);
			return new DmdbTime(str, scale);
		}
		default:{
			str = getString(val, desc, conn, isBdta);
			return new DmdbTime(str, scale);
		}
		}
	}
	
	/**
	 * Text is parsed by getTimestampByString with the type, scale and client time zone. Code 14
	 * turns the Date's milliseconds into a Timestamp, and codes 16 and 23 come straight from
	 * DmdbDateTime.
	 */
	public static Timestamp getTimestamp(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		int type = dtype.getDType();
		int scale = dtype.getScale();
		DmdbDateTime dt = new DmdbDateTime(val, type , scale, conn.getDbTz(), conn.getClientTz());
		switch(type) {
		case 0:
		case 1:
		case 2:
		case 19: {
			String str = "";
			if(type==19) {
				str = Convertion.getString(val, 0, val.length, conn.getServerEncoding());
			} else {
			byte[] valInner = CType2JType.checkVarchar2(val, dtype.getDType(), dtype.getPrec());
				str = Convertion.getString(valInner, 0, valInner.length, conn.getServerEncoding());
			}
			return DmdbDateTime.getTimestampByString(str.trim(), type, scale, conn.getClientTz());
		}
		case 14:
			return new Timestamp(dt.getDate().getTime());
		case 22:
		case 15:
			// Types 22 and 15 are decoded by DmdbTime directly; only the 12-byte bdta form of type
			// 15 goes through the DmdbDateTime built above.
			DmdbTime dt1 = type == 15 && val.length == 12 ? new DmdbTime(dt.getTimeToString(), scale) : new DmdbTime(val, scale);
			return dt1.getTimestamp();
		case 16:
		case 23: {
			return dt.getTimestamp();
		}
		default:
			DBError.throwSQLException(6007);
		}
		return null;		
	}

	/**
	 * Streams the value as bytes, wrapped in DmdbInputStream with the server encoding: text codes
	 * after checkVarchar2, codes 17 and 18 raw, code 12 through a Blob and code 19 through a Clob.
	 * The LOB wrappers are updatable unless the descriptor is read-only, and other codes raise
	 * 6016.
	 */
	public static InputStream getAsciiStream(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		LobDesc lobInfo = desc.getLobDesc();
		int type = dtype.getDType();
		boolean fromRowSetFlag = false;
		int prec = dtype.getPrec();
		Blob blob;
		Clob clob;
		switch(type) {
		case 0:
		case 1:
		case 2: {
			byte[] valInner = CType2JType.checkVarchar2(val, type, prec);
			return new DmdbInputStream(valInner, fromRowSetFlag, conn.getServerEncoding());
		}
		case 17:
		case 18:{
			return new DmdbInputStream(val, fromRowSetFlag, conn.getServerEncoding());
		}
		case 12:{
			blob = get_blob_value(val,lobInfo,conn, !desc.isReadOnly());
			return new DmdbInputStream(blob, fromRowSetFlag, conn.getServerEncoding());
		}
		case 19:{
			clob = get_clob_value(val,lobInfo,conn, !desc.isReadOnly());
			return new DmdbInputStream(clob, fromRowSetFlag, conn.getServerEncoding());
		}
		default:
			DBError.throwSQLException(6016);
		}
		return null;
	}
	
	/**
	 * Every branch wraps its byte source in UtilBinaryToUnicodeInputStream. Codes 17 and 18 are
	 * first turned into hex text, whose bytes come from String.getBytes() in the platform default
	 * charset. Code 12 reads the Blob and code 19 the Clob.
	 */
	public static InputStream getUnicodeStream(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		LobDesc lobInfo = desc.getLobDesc();
		InputStream in = null;
		int type = dtype.getDType();
		boolean fromRowSetFlag = false;
		Blob blob;
		Clob clob;
		String str;
		switch(type) {
		case 0:
		case 1:
		case 2: {
			byte[] valInner = CType2JType.checkVarchar2(val, type, dtype.getPrec());
			in = new ByteArrayInputStream(valInner);
			return new UtilBinaryToUnicodeInputStream(in);
		}
		case 17:
		case 18:
		case 12:{
			if(type==12) {
				blob = get_blob_value(val,lobInfo,conn, !desc.isReadOnly());
				in = new DmdbInputStream(blob, fromRowSetFlag, conn.getServerEncoding());
			} else {
				str = Convertion.bytesToHexString(val);
				in = new ByteArrayInputStream(str.getBytes());
			}
			return new UtilBinaryToUnicodeInputStream(in);
		}
		case 19: {
			clob = get_clob_value(val,lobInfo,conn, !desc.isReadOnly());
			in = new DmdbInputStream(clob, fromRowSetFlag, conn.getServerEncoding());
			return new UtilBinaryToUnicodeInputStream(in);
		}
		default:
			DBError.throwSQLException(6016);
		}
		return null;
	}
	
	/**
	 * Matches getAsciiStream branch for branch and returns the same DmdbInputStream wrappers.
	 */
	public static InputStream getBinaryStream(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		LobDesc lobInfo = desc.getLobDesc();
		int type = dtype.getDType();
		boolean fromRowSetFlag = false;
		Blob blob;
		Clob clob;
		switch(type) {
		case 0:
		case 1:
		case 2: {
			byte[] valInner = CType2JType.checkVarchar2(val, type, dtype.getPrec());
			return new DmdbInputStream(valInner, fromRowSetFlag, conn.getServerEncoding());
		}
		case 17:
		case 18:{
			return new DmdbInputStream(val, fromRowSetFlag, conn.getServerEncoding());
		}
		case 12:{
			blob = get_blob_value(val, lobInfo,conn,!desc.isReadOnly());
			return new DmdbInputStream(blob, fromRowSetFlag, conn.getServerEncoding());
		}
		case 19:{
			clob = get_clob_value(val, lobInfo,conn,!desc.isReadOnly());
			return new DmdbInputStream(clob, fromRowSetFlag, conn.getServerEncoding());
		}
		default:
			DBError.throwSQLException(6016);
		}
		return null;
	}
	
	/**
	 * Picks the natural Java type for the internal code. Text becomes a String or BFile value; 3,
	 * 4 and 13 give Boolean; 5 to 7 Integer; 8 and 24 Long; 9 BigDecimal; 10 Float; 11 Double; and
	 * 17 and 18 the raw array. Codes 20 and 21 give interval objects, 22 and 23 TIMESTAMPTZ, 117
	 * and 122 arrays, and 119 and 121 structs.
	 */
	public static Object getObject(byte[] val, CommDesc desc, DmdbConnection_bs conn,
			Map<String,Class<?>> map, String typeName, boolean isBdta)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		LobDesc lobInfo = desc.getLobDesc();
		int type = dtype.getDType();
		int scale = dtype.getScale();
		int prec = dtype.getPrec();
		Blob blob;
		Clob clob;
		switch(type) {
		case 0:
		case 1:
		case 2: {
			byte[] valInner = CType2JType.checkVarchar2(val, type, dtype.getPrec());
			String string = Convertion.getString(valInner, 0, val.length, conn.getServerEncoding());
			if(DmdbType.isBFileType(type, prec, scale))
				return Convertion.stringToBFile(string);
			else
				return string;
		}
		case 3:
		case 4:
		case 13: {
			return new Boolean(Convertion.bytesToBoolean(val));
		}
		case 5:
		case 6:
		case 7: {
			int tmp=0;
			// Code 5 uses the first byte as a signed value, so 0x80 gives -128.
			if(type==5) tmp = val[0];
			else if(type==6) tmp = Convertion.twoByteToShort(val);
			else tmp = Convertion.fourByteToInt(val);
			return new Integer(tmp);
		}
		case 8: 
		case 24: {
			return new Long(Convertion.eightByteToLong(val));
		}
		case 9: {
			return Convertion.bytesToBigDecimal(val, scale, prec, conn);
		}
		case 10: {
			return new Float(Float.intBitsToFloat(Convertion.fourByteToInt(val)));	
		}
		case 11: {
			return new Double(Double.longBitsToDouble(Convertion.eightByteToLong(val)));
		}
		case 12:{
			blob = get_blob_value(val, lobInfo,conn, !desc.isReadOnly());
			// Complex-typed LOB columns are decoded through their TypeDescriptor, which is then
			// required (6007 if absent).
			if(desc.isComplexType()==true)
			{
				TypeDescriptor typedesc = desc.getTypeDescriptor();
				if(typedesc==null)
					DBError.throwSQLException(6007);
				
				return getComplexObj_from_blob(blob,typedesc);
			}
			else
			{
				// The type name must be non-null here. A column named LONGVARBINARY (any case) is
				// read whole into a byte array, with the LOB length cast to int; other columns
				// return the Blob itself.
				if(desc.getTypeName().equalsIgnoreCase("LONGVARBINARY"))
				{
					long length = blob.length(); 
					return blob.getBytes(1, (int)length);
				}
				else
					return blob;
			}
		}
		case 17:
		case 18:
			return val;
		case 19: {
			clob = get_clob_value(val, lobInfo,conn,!desc.isReadOnly());
			// Likewise, a LONGVARCHAR column is read into one String from position 1; other
			// columns return the Clob.
			if(desc.getTypeName().equalsIgnoreCase("LONGVARCHAR"))
			{
				long length = clob.length(); 
				return  clob.getSubString(1, (int)length);
			}
			else
				return clob;
		}
		case 14: {
			return Convertion.bytesToDate(val, scale, conn.getDbTz(), conn.getClientTz());
		}
		case 15: {
			return Convertion.bytesToTime(val, scale, conn.getDbTz(), conn.getClientTz());
		}
		case 16: {
			return Convertion.bytesToTimeStamp(val, scale, conn.getDbTz(), conn.getClientTz());
		}
		case 20: {
			return new DmdbIntervalYM(val);
		}
		case 21: { 
			return Convertion.bytesToInterDT(val, scale);
		}
		case 22:
		case 23: {
			return Convertion.bytesToTIMESTAMPTZ(val, dtype.getDType(), dtype.getScale(), isBdta);
		}
		case 117:
		case 122:
			return CType2JType.getArray_inner(val, dtype.getDType(), desc, conn);
			   
		case 119:
		case 121:	
			// Structs go through getStruct so that the type map and typeName apply.
			return CType2JType.getStruct(val, desc, conn, typeName, map);
		default:
			DBError.throwSQLException(6007);
		}
		return null;
	}
	
	private static Object getComplexObj_from_blob( Blob blob, TypeDescriptor desc)
	throws SQLException
	{
		return TypeData.objBlobToObj( blob, desc );
	}
			
	/**
	 * Text codes become a StringReader over the decoded text. Codes 17 and 18 are read through
	 * InputStreamReader with the platform default charset, not the server encoding. Code 12 casts
	 * the Blob to DmdbBlob for its character stream, and code 19 uses the Clob's own reader.
	 */
	public static Reader getCharacterStream(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		LobDesc lobInfo = desc.getLobDesc();
		int type = dtype.getDType();
		Blob blob;
		Clob clob;
		switch(type) {
		case 0:
		case 1:
		case 2: {
			byte[] valInner = CType2JType.checkVarchar2(val, type, dtype.getPrec());
			String str = Convertion.getString(valInner, 0, val.length, conn.getServerEncoding());
			return new StringReader(str);
		}
		case 17:
		case 18:{
			return new BufferedReader(new InputStreamReader(new ByteArrayInputStream(val)));
		}
		case 12:{
			blob = get_blob_value(val, lobInfo, conn,!desc.isReadOnly());
			if(blob==null) return null;
			return ((DmdbBlob)blob).getCharacterStream();
		}
		case 19:{
			clob = get_clob_value(val, lobInfo, conn, !desc.isReadOnly());
			return clob.getCharacterStream();
		}
		default:
			DBError.throwSQLException(6016);
		}
		return null;
	}

	/**
	 * Only code 12 is accepted (6016 otherwise). getAllBySqlType uses this for BLOB, and the array
	 * and struct decoders use it for LOB-backed values.
	 */
	public static Blob getBlob(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		if(desc.getDTypeInfo().getDType() != 12)
			DBError.throwSQLException(6016);
		LobDesc lobInfo = desc.getLobDesc();
		return get_blob_value(val, lobInfo,conn, !desc.isReadOnly());
	}
	
	/**
	 * Only code 19 is accepted (6016 otherwise); the Clob is updatable unless the descriptor is
	 * read-only.
	 */
	public static Clob getClob(byte[] val, CommDesc desc, DmdbConnection_bs conn)
	throws SQLException{
		if(desc.getDTypeInfo().getDType() != 19)
			DBError.throwSQLException(6016);
		LobDesc lobInfo = desc.getLobDesc();
		return get_clob_value(val, lobInfo,conn, !desc.isReadOnly());
	}

	/**
	 * Code 21 is decoded from the bytes with the column scale. Any other code is rendered by
	 * getString and parsed by the DmdbIntervalDT string constructor, so unsupported or malformed
	 * values fail there.
	 */
	public static DmdbIntervalDT getIntervalDT(byte[] val, CommDesc desc, DmdbConnection_bs conn, boolean isBdta)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		int type = dtype.getDType();
		int scale = dtype.getScale();
		switch(type) {
		case 21: {
			return Convertion.bytesToInterDT(val, scale);
		}
		default: {
			return new DmdbIntervalDT(getString(val, desc, conn, isBdta));
		}
		}
	}


	/**
	 * Code 20 is decoded from the bytes. Otherwise the getString text is parsed, with the column
	 * scale handed to the string constructor.
	 */
	public static DmdbIntervalYM getIntervalYM(byte[] val, CommDesc desc, DmdbConnection_bs conn, boolean isBdta)
	throws SQLException{
		DTypeInfo dtype = desc.getDTypeInfo();
		int scale = dtype.getScale();
		int type = dtype.getDType();
		switch(type) {
		case 20: {
			return new DmdbIntervalYM(val);
		}
		default: {
			return new DmdbIntervalYM(getString(val, desc, conn, isBdta), scale);
		}
		}
	}	
	

	/**
	 * With LOB metadata, the Blob is bound to the connection with the given updatable flag;
	 * without it, the two-argument constructor is used. With a 10-byte header and a 100-byte
	 * off-row LOB, m_value becomes 110 bytes: the header at offsets 0 to 9 and the data from
	 * offset 10.
	 */
	private static Blob get_blob_value(byte[] bs, LobDesc lobInfo, DmdbConnection_bs conn,
			boolean updatable) throws SQLException{
		DmdbBlob ret = null;
		if(lobInfo != null) {
			ret = new DmdbBlob(bs, lobInfo, conn, updatable);
			// off-row lob: fetch the whole value and keep it behind the in-row header
			if(lobInfo.getLobMode()==2 && ret!=null && !ret.isValueInRow()) {
				int nblob_inrow_hdr_size = ret.nblob_inrow_hdr_size(conn.getNewLobFlag());
				// LOB positions start at 1, so (1, getLobLen()) covers the entire value.
				byte[] tmp = ret.getBytesOffRow(1, ret.getLobLen());
				byte[] value = new byte[nblob_inrow_hdr_size+tmp.length];
				System.arraycopy(ret.m_value, 0, value, 0, nblob_inrow_hdr_size);
		    	System.arraycopy(tmp, 0, value, nblob_inrow_hdr_size, tmp.length);
		    	ret.m_value = value;
			}
		} else {
			ret = new DmdbBlob(bs, conn);
		}
		
		return ret;
	}
	
	/**
	 * Same steps as get_blob_value using DmdbClob; the length and header size come from the Clob
	 * object.
	 */
	private static Clob get_clob_value(byte[] bs, LobDesc lobInfo, DmdbConnection_bs conn,
			boolean updatable) throws SQLException{
		DmdbClob ret = null;
		if(lobInfo != null) {
			ret = new DmdbClob(bs, lobInfo, conn, updatable);
			// off-row lob: fetch the whole value and keep it behind the in-row header
			if(lobInfo.getLobMode()==2 && ret!=null  && !ret.isValueInRow()) {
				int nblob_inrow_hdr_size = ret.nblob_inrow_hdr_size(conn.getNewLobFlag());
				byte[] tmp = ret.getBytesOffRow(1, ret.getLobLen());
				byte[] value = new byte[nblob_inrow_hdr_size+tmp.length];
				System.arraycopy(ret.m_value, 0, value, 0, nblob_inrow_hdr_size);
		    	System.arraycopy(tmp, 0, value, nblob_inrow_hdr_size, tmp.length);
		    	ret.m_value = value;
			}
		} else {
			ret = new DmdbClob(bs, conn);
		}
		return ret;
	}	

	// pads type 1 values with spaces up to prec
	public static byte[] checkVarchar2(byte[] val, int dType, int prec) {
		// For code 1, val.length must not exceed prec, or arraycopy throws
		// IndexOutOfBoundsException. With prec 5 and the bytes of "ab", the result is "ab"
		// followed by three 0x20 bytes. Other codes get the same array back, uncopied.
		byte[] retBs = (byte[])null;
		if(dType==1) {
			retBs = new byte[prec];
			System.arraycopy(val, 0, retBs, 0, val.length);
			for(int i=val.length;i<retBs.length;i++) {
				retBs[i] = 0x20;
			}
			return retBs;
		}
		retBs = val;
		return retBs;
	}
}
