/*
 * Hands the attributes of a structured value, held in an array, to custom type code one at a time
 * in array order, as a SQLInput is read. Each supported read checks the cursor with checkIndex,
 * takes the element and moves the cursor on before any conversion, so a read that then fails still
 * uses up its attribute. Each read also records in isNull whether the element was null, and
 * wasNull reports this for the latest read. Nested structures read through readObject are
 * converted with the type map given at construction.
 */
package dm7.sql;

import dm7.jdbc.dataConvertion.CType2JType;
import dm7.jdbc.dbaccess.DBError;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLXML;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Map;

public class DmdbSQLInput implements SQLInput {
	/**
	 * Type map used only by readObject to convert nested STRUCT values.
	 */
	private Map<String, Class<?>> map;
	private Object[] m_attribs;
	/**
	 * Position of the next attribute; each read moves it forward by exactly one.
	 */
	private int index = 0;
	/**
	 * Null flag of the most recent read, reported by wasNull.
	 */
	private boolean isNull = false;
	
	/**
	 * Keeps the array as given; reads return its elements without copying them.
	 */
	public DmdbSQLInput(Map<String, Class<?>> map, Object[] attributes) {
		this.m_attribs = attributes;
		this.index = 0;
		this.isNull = false;
		this.map = map;
	}

	public String readString() throws SQLException {
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;

		String retVal;
		
		if(obj == null) {
			isNull = true;
			retVal = null;
		}
		else {
			isNull = false;
			
			// Values with no plain text form are refused with error 6007; any other value, such as
			// a number or a date, comes back as its toString text.
			if( obj instanceof Array ||
				obj instanceof Struct||
				obj instanceof Clob  ||
				obj instanceof Blob  ||
				obj instanceof byte[] )
				DBError.throwSQLException(6007);
			
			retVal = obj.toString();
		}
		
		return retVal;
	}

	public boolean readBoolean() throws SQLException {
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;

		boolean retVal;
		
		// A null attribute reads as false, just as the numeric reads give 0, so only wasNull tells
		// it apart from a stored false.
		if(obj == null) {
			isNull = true;
			retVal = false;
		}
		else {
			isNull = false;
			// A value that is not a Boolean fails the cast with ClassCastException; text and
			// numbers are not converted.
			retVal = (Boolean)obj;
		}
		
		return retVal;
	}

	public byte readByte() throws SQLException {
		byte retVal = 0;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;
		
		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			// Only a Byte is accepted here, unlike readShort, which also parses other numbers and
			// text.
			retVal = (Byte)obj;
		}
		
		return retVal;
	}

	public short readShort() throws SQLException {
		short retVal = 0;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;
		
		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			if(!(obj instanceof Number || obj instanceof String))
				DBError.throwSQLException(6007);
			
			// Conversion goes through the value's text, which must be in integer syntax: a Short 7
			// or the string 7 works, but a Double 7.0 gives the text 7.0, which parseShort rejects
			// with NumberFormatException.
			retVal = Short.parseShort(obj.toString());
		}
		
		return retVal;
		
	}

	public int readInt() throws SQLException {
		int retVal = 0;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;
		
		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			if(!(obj instanceof Number || obj instanceof String))
				DBError.throwSQLException(6007);

			
			retVal = Integer.parseInt(obj.toString());
		}
		
		return retVal;
	}

	public long readLong() throws SQLException {
		long retVal = 0;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;
		
		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			if(!(obj instanceof Number || obj instanceof String))
				DBError.throwSQLException(6007);

			
			retVal = Long.parseLong(obj.toString());
		}
		
		return retVal;
	}

	public float readFloat() throws SQLException {
		float retVal = (float) 0.0;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;
		
		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			if(!(obj instanceof Number || obj instanceof String))
				DBError.throwSQLException(6007);

			// Text such as 1.5, or an Integer's text 3, both parse here.
			retVal = Float.parseFloat(obj.toString());
		}
		
		return retVal;
	}

	public double readDouble() throws SQLException {
		double retVal = 0.0;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;

		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			if(!(obj instanceof Number || obj instanceof String))
				DBError.throwSQLException(6007);

			retVal = Double.parseDouble(obj.toString());
		}
		
		return retVal;
	}

	public BigDecimal readBigDecimal() throws SQLException {
		BigDecimal retVal = null;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;

		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			// A BigDecimal is returned as it is; other numbers are rebuilt from their text, so a
			// Double 0.1 becomes BigDecimal 0.1 rather than its exact binary value.
			if(obj instanceof BigDecimal) {
				retVal = (BigDecimal)obj;
			}
			else {
				if(!(obj instanceof Number || obj instanceof String))
					DBError.throwSQLException(6007);

				retVal = new BigDecimal(obj.toString());
			}
		}
		
		return retVal;
	}

	public byte[] readBytes() throws SQLException {
		byte[] retVal = (byte[]) null;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;

		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			retVal = (byte[])obj;
		}
		
		return retVal;
	}

	public Date readDate() throws SQLException {
		Date retVal = null;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;

		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			// The value is only cast; stored text is not parsed into a date.
			retVal = (Date)obj;
		}
		
		return retVal;
	}

	public Time readTime() throws SQLException {
		Time retVal = null;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;

		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			retVal = (Time)obj;
		}
		
		return retVal;
	}

	public Timestamp readTimestamp() throws SQLException {
		Timestamp retVal = null;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;

		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			retVal = (Timestamp)obj;
		}
		
		return retVal;
	}

	public Reader readCharacterStream() throws SQLException {
		// Stream reads are refused through DBError before the cursor is touched, so they use up no
		// attribute.
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public InputStream readAsciiStream() throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public InputStream readBinaryStream() throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public Object readObject() throws SQLException {
		Object retVal = null;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;

		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			
			// A nested STRUCT is turned into an object using the constructor's type map and its
			// SQL type name; any other value comes back as stored.
			if(obj instanceof STRUCT) {
				STRUCT struct = (STRUCT)obj;
				retVal = CType2JType.getStruct_SQLData(map, struct, struct.getSQLTypeName());
			}
			else {
				retVal = obj;
			}
		}
		
		return retVal;
		
	}

	public Ref readRef() throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public Blob readBlob() throws SQLException {
		Blob retVal = null;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;

		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			retVal = (Blob)obj;
		}
		
		return retVal;
	}

	public Clob readClob() throws SQLException {
		Clob retVal = null;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;

		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			retVal = (Clob)obj;
		}
		
		return retVal;
	}

	public Array readArray() throws SQLException {
		Array retVal = null;
		checkIndex(index);
		
		Object obj = m_attribs[index];
		index++;

		if(obj == null) {
			isNull = true;
		}
		else {
			isNull = false;
			retVal = (Array)obj;
		}
		
		return retVal;
	}

	/**
	 * Reflects only the last read and is false before any read.
	 */
	public boolean wasNull() throws SQLException {
		return this.isNull;
	}

	public URL readURL() throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public NClob readNClob() throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public String readNString() throws SQLException {
		// Delegates, so national strings follow readString's rules and use up one attribute.
		return readString();
	}

	public SQLXML readSQLXML() throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	public RowId readRowId() throws SQLException {
		DBError.throwUnsupportedSQLException();
		return null;
	}

	/**
	 * Raises error 6032 once every attribute has been read, e.g. on a fourth read from a
	 * three-element array.
	 */
	private void checkIndex(int index) throws SQLException {
		if(index < 0 || index>= this.m_attribs.length) {
			DBError.throwSQLException(6032);
		}
	}
}
