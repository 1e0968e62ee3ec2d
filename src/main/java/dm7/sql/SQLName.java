/*
 * Builds the qualified name of a database object. A full name can be given directly; otherwise a
 * simple name plus a package or schema id is resolved by looking up the owner's name in
 * SYS.SYSOBJECTS and prefixing it. The result is cached in m_fulName, so later calls skip the
 * query.
 */
package dm7.sql;

import dm7.jdbc.driver.DmdbCallableStatement_bs;
import dm7.jdbc.driver.DmdbConnection_bs;

import java.sql.SQLException;

public class SQLName {
   String m_name = "";

   String m_pkgName = "";

   String m_schName = "";

   String m_fulName = "";

   int m_schId = -1;

   int m_packId = -1;

   DmdbConnection_bs m_conn = null;

   SQLName(String fulName) {
      this.m_fulName = fulName;
   }

   public SQLName(DmdbConnection_bs conn) {
      this.m_conn = conn;
   }

   String getFulName() throws SQLException {
      if (this.m_fulName.length() > 0)
         return this.m_fulName; 
      if (this.m_name == null || this.m_name.length() <= 0)
         return null; 
      // The statement returns NAME through output parameter 1 and takes the object id as parameter
      // 2.
      DmdbCallableStatement_bs cstmt = (DmdbCallableStatement_bs)this.m_conn.prepareCall("SELECT NAME INTO ? FROM SYS.SYSOBJECTS WHERE ID=?");
      // The package id wins over the schema id. Any non-zero value counts, including the default
      // -1, so the schema branch runs only when m_packId is exactly 0.
      if (this.m_packId != 0) {
         cstmt.setInt(2, this.m_packId);
         // 12 is java.sql.Types.VARCHAR, so the looked-up name is read back as a string.
         cstmt.registerOutParameter(1, 12);
         cstmt.execute();
         this.m_pkgName = cstmt.getString(1);
         this.m_fulName = String.valueOf(this.m_pkgName) + "." + this.m_name;
      } else if (this.m_schId != 0) {
         cstmt.setInt(2, this.m_schId);
         cstmt.registerOutParameter(1, 12);
         cstmt.execute();
         this.m_schName = cstmt.getString(1);
         this.m_fulName = String.valueOf(this.m_schName) + "." + this.m_name;
      } 
      cstmt.close();
      cstmt = null;
      // If both ids are 0, neither branch built a name and the bare m_name is returned uncached.
      if (this.m_fulName.length() > 0)
         return this.m_fulName; 
      return this.m_name;
   }
}
