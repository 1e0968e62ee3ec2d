/*
 * Holds the TypeDescriptor of an array type. It is built either from an existing descriptor or by
 * name, resolved through an open driver connection. It exposes the element descriptor and the
 * declared length that ARRAY uses for conversion and length checks.
 */
package dm7.sql;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.util.DmJdbcUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public class ArrayDescriptor implements Serializable {
	private static final long serialVersionUID = 1L;

	TypeDescriptor m_typeDesc = null;

	public ArrayDescriptor(String fulName, Connection connAgent) throws SQLException {
		// A null or empty name is rejected with 6036 before the connection is unwrapped or
		// checked.
		if (fulName == null || fulName.equalsIgnoreCase("")) {
			DBError.throwSQLException(6036);
		}
		DmdbConnection_bs conn = DmJdbcUtil.getBaseConnection(connAgent);
		if(conn == null || conn.isClosed()){
			throw new SQLException(DmSvcConf.res.getString("error.connectionClosedOrNotBuild"));
		}
		m_typeDesc = new TypeDescriptor(fulName, conn);
		// The name is resolved into the descriptor right away, so an unknown type fails here
		// rather than when the array is used.
		m_typeDesc.parseDescByName();
	}

	public ArrayDescriptor(TypeDescriptor desc) {
		m_typeDesc = desc;
	}

	public TypeDescriptor getMDesc() {
		return m_typeDesc;
	}

	public TypeDescriptor getItemDesc() {
		// Element descriptor, which ARRAY uses to pick conversions and the base SQL type.
		return m_typeDesc.m_arrObj;
	}

	public int getLength() {
		return m_typeDesc.m_length;
	}

	public void setMTypeDesc(TypeDescriptor typeDesc) {
		m_typeDesc = typeDesc;
	}


	/**
	 * Factory form of the by-name constructor, with the same checks and failures.
	 */
	public static ArrayDescriptor createDescriptor(String fulName, Connection conn) throws SQLException {
		return new ArrayDescriptor(fulName, conn);
	}

}
