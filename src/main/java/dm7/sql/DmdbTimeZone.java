/*
 * Holds a time or date-time with a time-zone offset in minutes, in one of two byte forms. Parsing
 * text builds a twelve-byte unpacked layout: year in bytes 0 to 1, month, day, hour, minute and
 * second in bytes 2 to 6, the fraction in millionths in bytes 7 to 9 and the offset in bytes 10 to
 * 11. The byte constructor adopts a packed form as given. getStrFromTZ decodes only the packed
 * form, so for parsed text it packs the value first through encodeFast. timeZoneEncodeFast
 * produces seven bytes and datetimeZoneEncodeFast ten.
 */
package dm7.sql;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.util.StringUtil;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DmdbTimeZone implements Cloneable{
	/**
	 * 1 selects the time-only layout and 2 the date-time one; getTzType returns 22 for 1 and 23
	 * for any other value.
	 */
	int ctype;
	/**
	 * Unpacked twelve bytes when built from text; the caller's array as it is when built from
	 * bytes.
	 */
	byte[] value = new byte[12];
	int prec=0;
	
	public int getTzType(){
		if(this.ctype == 1)
			return 22;
		return 23;
	}
	
	public int getScale(){
		return this.prec;
	}
	
	public byte[] getValueBytes()
	{
		return this.value;
	}
	
	public final Object clone(){
		DmdbTimeZone o = null;
		try{
			o = (DmdbTimeZone)super.clone();
			if(this.value!=null){
				o.value = this.value.clone();
			}
		}catch(CloneNotSupportedException e){
			e.printStackTrace();
		}
		return o;
	}
	/**
	 * Set by the text constructor and shortened by getValueFromTZ while it parses.
	 */
	String str;
	
	/**
	 * 构造函数
	 * @param str 格式化的时间带时区-字符串
	 */
	public DmdbTimeZone(String str,int ctype, short defaultTz) throws SQLException{
		this.str = str;
		this.ctype = ctype;
		// ctype has to be assigned before parsing, because getValueFromTZ branches on it;
		// defaultTz is used only when the text carries no offset.
		this.value = getValueFromTZ(defaultTz);
	}
	
	/**
	 * 构造函数
	 * @param dt DmdbTimestamp对象的字节数组
	 * @param prec 时间的小数部分长度
	 */
	public DmdbTimeZone(byte[] dt,int prec,int ctype){
		this.value = dt;
		this.ctype = ctype;
		this.prec = prec;
	}
	
	public int hashCode(){
		return getStrFromTZ().hashCode();
	}
	
	/**
	 * 判断两个时间是否相等
	 */
	public boolean equals(Object o){
		if(o==null){
			return false;
		}
		if(!(o instanceof DmdbTimeZone)){
			return false;
		}
		DmdbTimeZone tm = (DmdbTimeZone)o;
		byte[] bs = tm.value;
		// Compares the first twelve bytes of value; prec and ctype play no part.
		for(int i=0;i<12;i++){
			if(this.value[i]!=bs[i]){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 返回带时区编码的带时区信息字符串
	 */
	public String getStrFromTZ()
	{
		int year = 0;
		short month = 0, day = 0;
		short hour = 0, min = 0, sec = 0;
		int msec = 0;
		int tz = 0;
		// Values built from a string hold the unpacked layout, so they are packed first.
		byte[] v = (this.str != null) ? encodeFast() : this.value;
		String str = "";
		
		if(this.ctype == 1)
		{
			// The time-only packed form uses the same bit order as DmdbTime: five bytes of time,
			// then the offset read as a short at byte 5.
			hour = (short)(v[0] & 0x1F);
			min  = (short)(((v[0] >> 5) & 0x07 ) + ((v[1] & 0x07)<<3) );
			sec  = (short)(((v[1] >>3)& 0x1F) + ((v[2] & 0x01)<<5));
			msec = ((v[2] >>1) & 0x7F) + ((v[3]& 0xFF)<<7) + (((v[4] &0x1F)<<15));
			tz   = Convertion.getShort(v, 5);
		}
		else if(this.ctype == 2)
		{
			year  = (int)Convertion.getShort(v,0);
			// The year is a 15-bit field, and above 9999 it is read as negative by setting the
			// sign bit: 0x7FFF becomes (short)0xFFFF = -1.
			year = year & 0x7FFF;
			if (year > 9999)
				year = (short)(year | 0x8000);
			// Month bit 0 sits at the top of byte 1 and bits 1 to 3 at the bottom of byte 2; day
			// fills the top five bits of byte 2.
			month = (short)(((v[1] >> 7) & 0x01) + ((v[2] & 0x07)<<1));
			day = (short)((v[2] & 0xF8) >>3& 0x1F);
			hour = (short)(v[3] & 0x1F);
			min = (short)(((v[3] >> 5) & 0x07 ) + ((v[4] & 0x07)<<3) );
			sec = (short)(((v[4] >>3) & 0x1F) + ((v[5] & 0x01)<<5));
			msec = ((v[5] >>1) & 0x7F) + ((v[6]& 0xFF)<<7) + (((v[7] &0x1F)<<15));
			tz	= Convertion.getShort(v, 8);
		}
		
		String h,m,s,n,tz_hour_s,tz_min_s;
		h = (new Integer(hour)).toString();
		m = (new Integer(min)).toString();
		s = (new Integer(sec)).toString();
		n = (new Integer(msec)).toString();
		
		if(h.length()<2)
		{
			h = "0"+h;
		}
		if(m.length()<2)
		{
			m = "0"+m;
		}
		if(s.length()<2)
		{
			s = "0"+s;
		}
		// The fraction is padded to six digits and then cut to prec digits, so 1234 with prec 3
		// gives "001234" and then "001".
		if(this.prec > 0)
		{
			int nlen = n.length();
			if (nlen < 6)
			{
				for (int i = 0; i < 6-nlen; i++)
				{
					n = "0"+n;
				}
			}
			if (n.length() > this.prec)
			{
				n = n.substring(0, this.prec);
			}
		}
		
		if(this.ctype == 2)
		{
			String mon, d;
			
			str = str + year;

			mon = (new Integer(month)).toString();
			if(mon.length()<2)
			{
				mon = "0"+mon;
			}
			d = (new Integer(day)).toString();
			if(d.length()<2)
			{
				d = "0"+d;
			}
			str = str + "-" +mon + "-" + d + " ";
		}
		
		if(this.prec == 0)
		{
			str = str + h+":"+m+":"+s;
		}
		else
		{
			str = str + h+":"+m+":"+s + "."+ n;
		}
		
		// The sign comes from tz itself, because tz / 60 is zero for offsets under an hour: -30
		// gives " -00:30" and -330 gives " -05:30".
		if (tz >= 0)
		{
			str = str + " +";
		}
		else
		{
			str = str + " -";
		}
		
		int tz_hour = Math.abs(tz/60);
		int tz_min = Math.abs(tz%60);
		tz_hour_s = (new Integer(tz_hour)).toString();
		tz_min_s = (new Integer(tz_min)).toString();
		
		if(tz_hour_s.length()<2)
		{
			tz_hour_s = "0"+tz_hour_s;
		}
		if(tz_min_s.length()<2)
		{
			tz_min_s = "0"+tz_min_s;
		}
		
		str = str + tz_hour_s+":"+tz_min_s;
		
		return str;
	}
	
	/**
	 * Parses str into the unpacked twelve-byte layout; the tz argument is kept only when no offset
	 * follows the time.
	 */
	public byte[] getValueFromTZ(short tz) throws SQLException 
	{
		byte tz_min = 0;
		byte[] dt_tz = new byte[12];
	               
		if(this.ctype == 1)
		{
			dt_tz[0] = 0;
			dt_tz[1] = 0;
			dt_tz[2] = 0;
			dt_tz[3] = 0;
		}
		if(this.ctype == 2)
		{
			int sign = 0;
			// A leading sign on a date-time marks a negative year; it is removed first so that the
			// '-' separator split does not see it.
			if (this.str.startsWith("-"))
			{
				this.str = this.str.substring(1).trim();
				sign = 1;
			}
			else if (this.str.startsWith("+"))
			{
				this.str = this.str.substring(1).trim();
				sign = 0;
			}
				
			String[] subStr = StringUtil.split(this.str,"-: .");
			
			short year = Short.parseShort(subStr[0]);
			if (sign == 1)
			{
				year = (short)(0 - year);
			}
			byte month = Byte.parseByte(subStr[1]);
			byte day = Byte.parseByte(subStr[2]);
			byte[] y;
			y =  Convertion.shortToByteArray(year);
			dt_tz[0] = y[0];
			dt_tz[1] = y[1];
			dt_tz[2] = month;
			dt_tz[3] = day;
			
			int ind = this.str.indexOf(" ");
			// Drops the date part up to the first space, so only the time and offset are parsed
			// next.
			this.str = this.str.substring(ind+1,this.str.length()).trim();
		}
		// Splitting on '+', '-' and space as well separates the offset hours and minutes from the
		// time.
		String[] subs = StringUtil.split(this.str,":. +-");
		byte hour = Byte.parseByte(subs[0]);
		byte minute = Byte.parseByte(subs[1]);
		byte sec = Byte.parseByte(subs[2]);
		
		dt_tz[4] = hour;
		dt_tz[5] = minute;
		dt_tz[6] = sec;
		int nano = 0;
		int i = 3;
		if (subs.length > 3)
		{
			StringBuffer strNano;
			strNano  = new StringBuffer(10);
			strNano.append("0");
			strNano.append(".");
			strNano.append(subs[3]);
			// Same scaling as in DmdbTime: "5" gives 500000 millionths.
			nano = new BigDecimal(strNano.toString()).movePointRight(6).intValue();
			byte[] msec = Convertion.IntToByteArray(nano);
			System.arraycopy(msec, 0, dt_tz, 7, 3);
			i++;
		}
		else
		{
			dt_tz[7] = 0;
			dt_tz[8] = 0;
			dt_tz[9] = 0;
		}
		
		// Empty tokens are skipped, so the next non-empty token is taken as the offset hour.
		while ( i<subs.length &&subs[i].equals(""))
		{
			i++;
		}
		if ( i < subs.length )
		{
			byte tz_hour;
			// Any '-' left in the text makes both offset parts negative, so "-05:30" gives -5 * 60
			// + -30 = -330 minutes.
			if (this.str.indexOf("-") != -1)
			{
				tz_hour = Byte.parseByte("-"+subs[i++]);
				if (i < subs.length )
				{
					tz_min = Byte.parseByte("-"+subs[i++]);
				}
			
			}
			else
			{
				tz_hour = Byte.parseByte(subs[i++]);
				if (i < subs.length )
				{
					tz_min = Byte.parseByte(subs[i++]);
				}
			}
			 
			tz = (short)(tz_hour*60+tz_min);
		}
		
		// Offsets outside -720 to 780 minutes, that is -12:00 to +13:00, are reported through
		// error code 6014.
		if (tz > 780 || tz < -720 )
		{
			DBError.throwSQLException(6014);
		}
		byte[] tz_bs = Convertion.shortToByteArray(tz);
		dt_tz[10] = tz_bs[0];
		dt_tz[11] = tz_bs[1];
		return dt_tz;
	}
	
	public byte[] encodeFast()
	{
		// ctype 1 yields the seven-byte time form, and every other ctype the ten-byte date-time
		// form.
		if(this.ctype == 1)
		{
			return timeZoneEncodeFast(this.getValueBytes());
		}
		else
			return datetimeZoneEncodeFast(this.getValueBytes());
	}
	
	public static byte[] timeZoneEncodeFast(byte[] dt) {
        byte [] ret = new byte[7];

        byte hour = dt[4];
        byte min  = dt[5];
        byte sec  = dt[6];
        int  msec = (((((int)dt[7])) & 0xFF) | ((((int)dt[8]) & 0xFF)<<8) 
        		| ((((int)dt[9]) & 0xFF)<<16));

        ret[0] = (byte)(hour |(min & 0x07)<<5);
        ret[1] = (byte) (((min & 0x38) >>3) |(sec  & 0x1F)<<3);
        ret[2] = (byte)(((sec & 0x20) >>5) |(msec & 0x7F)<<1);
        ret[3] = (byte)((msec >>7)  & 0xFF);
        ret[4] = (byte)((msec >>15) & 0xFF);
        System.arraycopy(dt, 10, ret, 5, 2);

        return ret;
    }
	
	public static byte[] datetimeZoneEncodeFast(byte[] dt)
    {
        byte [] ret = new byte[10];
        short year  = Convertion.getShort(dt, 0);
        byte month   = dt[2];
        byte day     = dt[3];

        ret[0] = dt[0];
        // The year keeps byte 0 as it is and only seven bits of year >> 8, so it takes 15 bits,
        // with month bit 0 placed at the top of byte 1.
        ret[1] = (byte)(((year>>8) & 0x7F) |(month & 0x01)<<7);
        ret[2] = (byte) (((month & 0x0E) >>1) |day<<3);

        byte hour  = dt[4];
        byte min   = dt[5];
        byte sec   = dt[6];
        int  msec = (((((int)dt[7])) & 0xFF) | ((((int)dt[8]) & 0xFF)<<8) 
        		| ((((int)dt[9]) & 0xFF)<<16));

        ret[3] = (byte)(hour |(min & 0x07)<<5);
        ret[4] = (byte) (((min & 0x38) >>3) |(sec  & 0x1F)<<3);
        ret[5] = (byte)(((sec & 0x20) >>5) |(msec & 0x7F)<<1);
        ret[6] = (byte)((msec >>7)  & 0xFF);
        ret[7] = (byte)((msec >>15) & 0xFF);
        // The two offset bytes are copied unchanged after the packed date and time.
        System.arraycopy(dt, 10, ret, 8, 2);

        return ret;
    }
	
	/**
	 * 包含时区信息的字符串表示
	 */
	public String toString(){
		return this.getStrFromTZ();
	}
	
	
	
}
