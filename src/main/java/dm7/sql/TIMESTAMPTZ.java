/*
 * Wraps a time-zone timestamp held in one of two representations, chosen by the bdta flag at
 * construction. Only the matching field among tsTz and tsTzBdta is set. Every method checks bdta
 * and forwards to that delegate. The string constructor always uses DmdbTimeZone.
 */
package dm7.sql;

import java.sql.SQLException;

public class TIMESTAMPTZ {
   private boolean bdta;

   private DmdbTimeZone tsTz;

   private DmdbTimeZone2Bdta tsTzBdta;

   /**
    * bdta true decodes the bytes with DmdbTimeZone2Bdta, otherwise with DmdbTimeZone, using the
    * same precision and ctype.
    */
   public TIMESTAMPTZ(byte[] data, int prec, int ctype, boolean bdta) {
      this.bdta = bdta;
      if (bdta) {
         this.tsTzBdta = new DmdbTimeZone2Bdta(data, prec, ctype);
      } else {
         this.tsTz = new DmdbTimeZone(data, prec, ctype);
      } 
   }

   public TIMESTAMPTZ(String value, int ctype, short defaultTz) throws SQLException {
      this.bdta = false;
      this.tsTz = new DmdbTimeZone(value, ctype, defaultTz);
   }

   public int getTzType() {
      if (this.bdta)
         return this.tsTzBdta.getTzType(); 
      return this.tsTz.getTzType();
   }

   public int getScale() {
      if (this.bdta)
         return this.tsTzBdta.getScale(); 
      return this.tsTz.getScale();
   }

   public byte[] getValueBytes() {
      if (this.bdta)
         return this.tsTzBdta.getValueBytes(); 
      return this.tsTz.getValueBytes();
   }

   /**
    * The delegate's clone is returned, so the result is a DmdbTimeZone or DmdbTimeZone2Bdta, not a
    * TIMESTAMPTZ.
    */
   public final Object clone() {
      if (this.bdta)
         return this.tsTzBdta.clone(); 
      return this.tsTz.clone();
   }

   public String toString() {
      if (this.bdta)
         return this.tsTzBdta.toString(); 
      return this.tsTz.toString();
   }

   /**
    * obj is handed unchanged to the delegate's equals, so the result depends on how that class
    * treats the argument's type.
    */
   public boolean equals(Object obj) {
      if (this.bdta)
         return this.tsTzBdta.equals(obj); 
      return this.tsTz.equals(obj);
   }

   public byte[] encodeFast() {
      if (this.bdta)
         return this.tsTzBdta.encodeFast(); 
      return this.tsTz.encodeFast();
   }
}
