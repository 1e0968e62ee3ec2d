/*
 * Wraps a CommDesc that is filled while a result set description is read. It derives the JDBC
 * type, display size, precision and scale from that description through DmdbType. checkComplexType
 * must run after the basic description has been read, because it tests the type code and then
 * consumes the type descriptor that follows in the same buffer. getSqlType depends on that
 * descriptor for objects stored as BLOB.
 */
package dm7.jdbc.driver;

import dm7.jdbc.desc.CommDesc;
import dm7.sql.TypeDescriptor;

import java.sql.SQLException;
import java.sql.Types;

/**
 * One result set column: the description read from the server and the JDBC views derived from it.
 */
public class DmdbColumn implements Cloneable
{
	private CommDesc desc = new CommDesc();
	private DmdbConnection_bs conn;

	public DmdbColumn(DmdbConnection_bs conn)
	{
		this.conn = conn;
	}

	public CommDesc getDesc()
	{
		return desc;
	}

	/**
	 * Reads the type descriptor that follows the basic descriptions for PL and object types;
	 * returns the offset after it.
	 */
	public int checkComplexType(byte[] buf, int offset) throws SQLException
	{
		int dType = desc.getDType();
		if (dType == DmdbType.PLTYPE_ARRAY || dType == DmdbType.PLTYPE_SARRAY || dType == DmdbType.PLTYPE_CLASS
				|| dType == DmdbType.PLTYPE_CURSOR || dType == DmdbType.PLTYPE_RECORD || desc.isComplexType())
		{
			// The descriptor reads itself from the buffer and reports where it stopped, so the
			// caller continues from the returned offset.
			TypeDescriptor typeDesc = new TypeDescriptor(conn);
			offset = typeDesc.unpack(buf, offset);
			desc.setTypeDescriptor(typeDesc);
		}
		return offset;
	}

	/**
	 * For an object stored as BLOB the type descriptor's DM type counts.
	 */
	public int getSqlType()
	{
		int dType = desc.getDType();
		if (desc.isComplexType())
			dType = desc.getTypeDescriptor().getDType();
		return DmdbType.dtypeToSqlType(dType, desc.getTypeName());
	}

	public String getTypeName()
	{
		return desc.getTypeName();
	}

	public int getDisplaySize()
	{
		return DmdbType.displaySizeByJdbcType(getSqlType(), desc.getPrec(), desc.getScale());
	}

	public int getSqlPrec()
	{
		return DmdbType.CPrecToJdbcPrec(getSqlType(), desc.getPrec(), desc.getScale());
	}

	/**
	 * A timestamp scale loses its local time zone flag.
	 */
	public int getSqlScale()
	{
		if (getSqlType() == Types.TIMESTAMP)
			return DmdbType.localTimeZoneRealPrec(desc.getScale());
		return desc.getScale();
	}

	public Object clone()
	{
		try
		{
			// The copy shares the same CommDesc and connection, so a change to one copy's
			// description also shows in the other.
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}
}
