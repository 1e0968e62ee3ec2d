/*
 * Wraps the TypeDescriptor of a structured type. It is created either by name, which checks the
 * name and the connection and then parses the type from the database, or around an existing
 * TypeDescriptor. Size, object id and field descriptors are read straight from the wrapped
 * descriptor, which setMTypeDesc can swap.
 */
package dm7.sql;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.util.DmJdbcUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public class StructDescriptor implements Serializable {
   private static final long serialVersionUID = 1L;
   public TypeDescriptor m_typeDesc = null;

   public StructDescriptor(String fulName, Connection connAgent) throws SQLException {
      // Only null or empty names are rejected here; a name of spaces passes on to the lookup.
      if (fulName == null || fulName.equalsIgnoreCase(""))
         throw new SQLException(DmSvcConf.res.getString("error.invalidDescName")); 
      DmdbConnection_bs conn = DmJdbcUtil.getBaseConnection(connAgent);
      if (conn == null || conn.isClosed())
         throw new SQLException(DmSvcConf.res.getString("error.connectionClosedOrNotBuild")); 
      this.m_typeDesc = new TypeDescriptor(fulName, conn);
      // The descriptor is parsed before the constructor returns, so a name that fails to resolve
      // surfaces as an exception here and not at first use.
      this.m_typeDesc.parseDescByName();
   }

   public static StructDescriptor createDescriptor(String fulName, Connection conn) throws SQLException {
      return new StructDescriptor(fulName, conn);
   }

   public StructDescriptor(TypeDescriptor desc) {
      this.m_typeDesc = desc;
   }

   public int getSize() {
      return this.m_typeDesc.m_size;
   }

   public int getObjId() {
      return this.m_typeDesc.m_objId;
   }

   public void setMTypeDesc(TypeDescriptor typeDesc) {
      this.m_typeDesc = typeDesc;
   }

   public TypeDescriptor[] getItemsDesc() {
      return this.m_typeDesc.m_fieldsObj;
   }
}
