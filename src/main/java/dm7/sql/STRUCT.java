/*
 * Implements JDBC Struct as a StructDescriptor plus an array of attribute TypeData. The array
 * comes either ready-made or from Java objects converted by TypeData.toStruct against the
 * descriptor's type. getAttributes turns the array back into Java objects through toJavaArray. The
 * map overload then replaces top-level STRUCT elements with SQLData instances via CType2JType.
 * Attribute reads by column are 1-based and range-checked.
 */
package dm7.sql;

import dm7.jdbc.dataConvertion.CType2JType;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.util.DmJdbcUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Struct;
import java.util.Map;

public class STRUCT extends TypeData implements Struct {
   StructDescriptor m_strctDesc;

   TypeData[] m_attribs;

   int m_objCount;

   int m_strCount;

   public STRUCT(TypeData[] atData, TypeDescriptor desc) {
      super(null, null);
      this.m_strctDesc = new StructDescriptor(desc);
      this.m_attribs = atData;
   }

   public TypeData[] getAttribsTypeData() {
      return this.m_attribs;
   }

   public STRUCT(StructDescriptor desc, Connection connAgent, Object[] objArr) throws SQLException {
      super(null, null);
      // Error 6036 is raised before the connection is checked, so a null descriptor fails even on
      // an open connection.
      if (desc == null)
         DBError.throwSQLException(6036); 
      DmdbConnection_bs conn = DmJdbcUtil.getBaseConnection(connAgent);
      if (conn == null || conn.isClosed())
         throw new SQLException(DmSvcConf.res.getString("error.connectionClosedOrNotBuild")); 
      this.m_strctDesc = desc;
      if (objArr == null) {
         // With no objects, the struct gets desc.getSize() empty slots.
         this.m_attribs = new TypeData[desc.getSize()];
      } else {
         // A count mismatch is rejected unless the descriptor's object id is 4, in which case the
         // objects are converted whatever their number.
         if (desc.getSize() != objArr.length && 
            desc.getObjId() != 4)
            throw new SQLException(
                  DmSvcConf.res.getString("error.structMemNotMatch"));
         this.m_attribs = TypeData.toStruct(objArr, this.m_strctDesc.m_typeDesc);
      } 
   }

   public String getSQLTypeName() throws SQLException {
      return this.m_strctDesc.m_typeDesc.getFulName();
   }

   public Object[] getAttributes() throws SQLException {
      return toJavaArray(this);
   }

   public Object[] getAttributes(Map<String, Class<?>> map) throws SQLException {
      Object[] objs = getAttributes();
      // A null or empty map leaves the converted objects as they are. Only direct elements are
      // checked, so STRUCTs nested inside other values stay unconverted.
      if (map != null && map.size() != 0) {
         for (int i = 0; i < objs.length; i++) {
            if (objs[i] instanceof STRUCT) {
               STRUCT struct = (STRUCT)objs[i];
               objs[i] = CType2JType.getStruct_SQLData(map, struct, struct
                     .getSQLTypeName());
            } 
         } 
         return objs;
      } 
      return objs;
   }

   private void checkCol(int col) throws SQLException {
      // For a struct with 3 attributes, columns 1 to 3 pass; 0 or 4 raises error 6032.
      if (col < 1 || col > this.m_attribs.length)
         DBError.throwSQLException(6032); 
   }

   TypeData getAttrValue(int col) throws SQLException {
      checkCol(col);
      // Column numbers are 1-based, so col 1 reads m_attribs[0].
      return this.m_attribs[col - 1];
   }
}
