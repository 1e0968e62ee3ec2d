/*
 * Holds a time of day with a fraction in millionths, packed into five bytes as bit fields: hour in
 * 5 bits from bit 0, minute in 6 bits from bit 5, second in 6 bits from bit 11 and the fraction in
 * 20 bits from bit 17. The string constructor parses text and writes each field through setBit,
 * and the getters read them back through getBit. The text, Time and Timestamp views are all built
 * from those getters. getByteArrayValue spreads the value into a twelve-byte layout, and
 * TimeEncodeFast packs that layout back into the same five-byte bit order.
 */
package dm7.sql;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.util.StringUtil;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

public class DmdbTime implements Cloneable {
    
	/**
	 * Bit offset and width of each field in times; each position is the previous one plus its
	 * width, so the fields end at bit 37 of the 40 available.
	 */
	final int DMDT_HOUR_POS = 0;
	final int DMDT_HOUR_LEN = 5;
	final int DMDT_MIN_POS = DMDT_HOUR_POS + DMDT_HOUR_LEN;
	final int DMDT_MIN_LEN = 6;
	final int DMDT_SEC_POS = DMDT_MIN_POS + DMDT_MIN_LEN;
	final int DMDT_SEC_LEN = 6;
	final int DMDT_MSEC_POS = DMDT_SEC_POS + DMDT_SEC_LEN;
	final int DMDT_MSEC_LEN = 20;
	/**
	 * The byte constructor adopts the caller's array as it is, so that array must already use this
	 * bit layout.
	 */
	byte[] times = new byte[5];

	/**
	 * Zero makes toString leave out the fraction; any other value prints six fraction digits.
	 */
	int prec = 0;// 精度
	
	public DmdbTime(){}
	
	/**
	 * 克隆该TIME对象
	 */
	public final Object clone(){
		DmdbTime o = null;
		try{
			// super.clone copies fields shallowly, so the array is copied next to keep the clone
			// from sharing bytes with this object.
			o = (DmdbTime)super.clone();
			if(this.times!=null){
				o.times = this.times.clone();
			}
			o.prec = this.prec;
		}catch(CloneNotSupportedException e){
			e.printStackTrace();
		}
		return o;
	}
	public int hashCode(){
		// The hash follows the text form, which depends on prec as well as on the packed bytes.
		return toString().hashCode();
	}
	/**
	 * 判断两个TIME是否相等
	 */
	public boolean equals(Object o){
		if(o==null){
			return false;
		}
		if(!(o instanceof DmdbTime)){
			return false;
		}
		DmdbTime dbtm = (DmdbTime)o;
		byte[] bs = dbtm.times;
		// Only the five packed bytes are compared; prec plays no part.
		for(int i=0;i<5;i++){
			if(this.times[i]!=bs[i]){
				return false;
			}
		}
		return true;
	}
	/**
	 * 构造函数
	 * @param bt DmdbTIME对象的字节数组
	 * @param prec 时间的小数部分长度
	 */
	public DmdbTime(byte[] bt,int prec){
		this.times = bt;
		this.prec = prec;
	}
	
	/**
	 * 构造函数
	 * @param str 格式化的时间-字符串
	 * @param prec 时间的小数部分长度
	 * @throws SQLException 
	 */
	public DmdbTime(String str,int prec) throws SQLException{
		this.prec = prec;
		// When there is exactly one space, only the part after it is kept, so a leading date part
		// is dropped; any other text is parsed whole.
		String[] tmp = str.split(" ");
		if(tmp.length==2){
			str = tmp[1];
		}
		// Splitting on both ':' and '.' puts hour, minute and second in the first three tokens and
		// any fraction digits in the fourth.
		String[] subStr = StringUtil.split(str,":.");
		
		try{
			byte h = Byte.parseByte(subStr[0]);
			byte m = Byte.parseByte(subStr[1]);
			byte s = Byte.parseByte(subStr[2]);
			
			int nano = 0;
			if (subStr.length > 3)
			{
				StringBuffer strNano;
				strNano  = new StringBuffer(10);
				strNano.append("0");
				strNano.append(".");
				strNano.append(subStr[3]);
				// The digits are read as a decimal fraction and scaled to millionths: "5" gives
				// 0.5 and then 500000, "000123" gives 123, and intValue drops digits past the
				// sixth.
				nano = new BigDecimal(strNano.toString()).movePointRight(6).intValue();
			}
			// Fields must be written from lowest to highest, because writing a field that fits in
			// one byte clears the bits above it in that byte.
			setBit(this.times,DMDT_HOUR_POS,DMDT_HOUR_LEN,h);
			setBit(this.times,DMDT_MIN_POS,DMDT_MIN_LEN, m);
			setBit(this.times,DMDT_SEC_POS,DMDT_SEC_LEN, s);
			setBit(this.times,DMDT_MSEC_POS,DMDT_MSEC_LEN, nano);
		}catch(Exception e){
			// Any parse failure, including fewer than three tokens or a part over 127, is reported
			// through error code 6007.
			DBError.throwSQLException(6007);
		}
	}

	
	public final byte[] getByteArrayValue() throws SQLException{
		// The twelve bytes are rebuilt from the formatted text of the packed fields rather than
		// copied from times.
		String str = this.getTimeWithNano();
		byte[] dt = new byte[12];
		String[] subStr = StringUtil.split(str,":.");

		byte hour, minute, sec;
		hour = Byte.parseByte(subStr[0]);
		minute = Byte.parseByte(subStr[1]);
		sec = Byte.parseByte(subStr[2]);
		// Hour up to 24 and minute and second up to 60 are accepted; anything else raises a
		// SQLException with the invalid date-time format message.
		if (hour > 24 || hour < 0 || minute > 60 || minute < 0 || sec > 60 || sec < 0)
		{
			throw new SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
		}
		// Bytes 0 to 3 stay zero; the time fields sit in bytes 4 to 6, where TimeEncodeFast reads
		// them.
		dt[4] = hour;
		dt[5] = minute;
		dt[6] = sec;
		int nano = 0;
		if (subStr.length > 3)
		{
			StringBuffer strNano;
			strNano  = new StringBuffer(10);
			strNano.append("0");
			strNano.append(".");
			strNano.append(subStr[3]);
			nano = new BigDecimal(strNano.toString()).movePointRight(6).intValue();
		}
		byte[] msec = Convertion.IntToByteArray(nano);
		// Only three bytes of the converted int are kept, which is enough for the 20-bit fraction.
		System.arraycopy(msec, 0, dt, 7, 3);
		
		return dt;
	}
	
	/**
	 * 获取DmdbTime中小时份量
	 * @return 小时份量
	 */
	public final byte getHour() {
		int b = getBit(times, DMDT_HOUR_POS, DMDT_HOUR_LEN);
		return (byte) b;
	}

	/**
	 * 获取DmdbTime中分钟份量
	 * @return 分钟份量
	 */
	public final byte getMinute() {
		int b = getBit(times, DMDT_MIN_POS, DMDT_MIN_LEN);
		return (byte) b;
	}

	/**
	 * 获取DmdbTime中秒钟份量
	 * @return 秒钟份量
	 */
	public final byte getSecond() {
		int b = getBit(times, DMDT_SEC_POS, DMDT_SEC_LEN);
		return (byte) b;
	}

	/**
	 * 获取DmdbTime中毫微秒份量
	 * @return 毫微秒份量
	 */
	public final int getNano() {
		// The value is in millionths of a second, as the string constructor scales it;
		// getTimestamp multiplies it by 1000 to get nanoseconds.
		int b = getBit(times, DMDT_MSEC_POS, DMDT_MSEC_LEN);
		return b;
	}

	/**
	 * 返回当前DmdbTIME份量组成的TIME对象
	 * @return 当前TIME对象
	 */
	public final Time getTime(){
		// The Time holds only hour, minute and second, so the fraction is lost.
		return new Time(this.getHour(),this.getMinute(),this.getSecond());
	}
	
	/**
	 * 不含毫微秒的时间字符串表示
	 */
	public final String getTimeWithoutNano(){
		int hour = this.getHour();
		int min = this.getMinute();
		int sec = this.getSecond();
		StringBuffer sb = new StringBuffer(15);
		String h = (new Integer(hour)).toString();
		String m = (new Integer(min)).toString();
		String s = (new Integer(sec)).toString();
		// Each part is padded to two digits, so 9 becomes "09".
		if(h.length()<2){
			h = "0"+h;
		}
		if(m.length()<2){
			m = "0"+m;
		}
		if(s.length()<2){
			s = "0"+s;
		}
		sb.append(h).append(":").append(m).append(":").append(s);
		return sb.toString();
	}
	/**
	 * 含毫微秒的时间字符串表示
	 */
	public final String getTimeWithNano(){
		int nano = this.getNano();
		StringBuffer sb = new StringBuffer(15);
		String n = (new Integer(nano)).toString();
		String naro = "";
		// Left-pads the fraction in millionths to six digits, so 1234 gives "001234".
		for (int i = 0; i < 6 - n.length(); i++)
		{
			naro = naro.concat("0");
		}
		n = naro.concat(n);
		sb.append(this.getTimeWithoutNano()).append(".").append(n);
		return sb.toString();
	}
	
	/**
	 * 根据小数部分指定调用含毫微秒和不含毫微秒时间字符串表示
	 */
	public final String toString(){
		if(prec == 0) {
			return this.getTimeWithoutNano();
		}else {
			return this.getTimeWithNano();
		}
	}

	/**
	 * 返回DmdbTime的客户端TIMESTAMP表示
	 */
	public final Timestamp getTimestamp() {
		// The milliseconds from getTime carry no fraction, so setNanos supplies the whole
		// sub-second part from the stored millionths.
		long t = this.getTime().getTime();
		Timestamp ts = new Timestamp(t);
		ts.setNanos(this.getNano()*1000);
		return ts;
	}

	/** 
     *  获取字节某一段(bit)上的值
     *  @param start:待获取段起始位置 
     *  @param len:获取段的长度
     */ 
    int getBit( byte[] x , int start, int len){ 
    	// Gathers the one to three bytes that the field spans into one int, lowest byte first,
    	// then shifts and masks. For the second field (start 11, len 6): start_bit = 3, s = 1, e =
    	// (16 >> 3) + 1 = 3, so two bytes are read from byte 1.
    	int xx0 = 0;
        int start_bit = start&7; 
        int s = start>>3; 
        int e = (start+len-1>>3)+1; 
        int n = e - s; 
        int p = start>>3;

        if(n==1){ 
        	byte[] t1 = new byte[4];
        	System.arraycopy(x,p,t1,0,1);
    		int x1 = Convertion.fourByteToInt(t1);
    		xx0 = x1;
        } 
        else if(n==2){
        	byte[] t1 = new byte[4];
        	System.arraycopy(x,p,t1,0,1);
    		int x1 = Convertion.fourByteToInt(t1);
        	System.arraycopy(x,p+1,t1,0,1);
    		int x2 = Convertion.fourByteToInt(t1);
    		x2 = (x2<<8)&0xFFFFFF00;
    		xx0 = x1+x2;
        }
        else if(n==3){
        	byte[] t1 = new byte[4];
        	System.arraycopy(x,p,t1,0,1);
    		int x1 = Convertion.fourByteToInt(t1);
        	System.arraycopy(x,p+1,t1,0,1);
    		int x2 = Convertion.fourByteToInt(t1);
    		x2 = (x2<<8)&0xFFFFFF00;
    		System.arraycopy(x,p+2,t1,0,1);
    		int x3 = Convertion.fourByteToInt(t1);
    		x3 = (x3<<16)&0xFFFFFF00;
    		xx0 = x1+x2+x3;
        }
        // Drops the bits below the field and keeps len bits; for len 5 the mask is 0xFFFFFFFF >>>
        // 27 = 0x1F.
        return (xx0>>start_bit)&(0xFFFFFFFF>>>(32-len)); 
    } 

    /** 
     *  写字节某一段(bit)上的值
     *  @param start:待写段起始位置 
     *  @param len:设置段的长度
     *  @param data:待写入的值
     */ 

    void setBit( byte[] x , int start, int len,  int data){ 
	    int start_bit = start & 7; 
	    int last_bit = (start+len)&7; 
	    int s = start >>3; 
	    int e = (start+len-1 >>3)+1; 
	    
	    // The value is moved to its bit offset and split into bytes, with p[0] going into the
	    // first spanned byte, p[1] into the next, and so on.
	    data<<=start_bit;
	    byte[] p = Convertion.IntToByteArray(data);

	    for(int n=s;n<e;n++){ 
		    // When the field fits in one byte, only this branch runs and bits above the field in
		    // that byte end up cleared; for the hour field (start 0) the mask 0xFF >>> 8 = 0
		    // clears the whole byte first.
		    if(n==s){ 
		    x[n] &= 0xFF>>>(8-start_bit);
		    x[n] |=p[n-s];
		    } 
		    else if(n==e-1){
		    // In the last byte, bits from last_bit upward are kept so the following field
		    // survives; for the minute field last_bit is 11 & 7 = 3.
		    x[n] &= (0xFF<<last_bit);
		    x[n] |=p[n-s];
		    } 
		    else{
			    x[n] =p[n-s];
		    } 
	    } 
    } 

    /**
     * Packs the twelve-byte layout into the bit order of times. Minute 45 (binary 101101) puts its
     * low bits 101 into bits 5 to 7 of byte 0, and (45 & 0x38) >> 3 = 5 into bits 0 to 2 of byte
     * 1. Second splits 5 + 1 bits across bytes 1 and 2, and msec fills byte 2 from bit 1 through
     * byte 4.
     */
    public static byte[] TimeEncodeFast(byte[] dt) {
        byte [] ret = new byte[5];

        byte hour = dt[4];
        byte min  = dt[5];
        byte sec  = dt[6];
        int  msec = (((((int)dt[7])) & 0xFF) | ((((int)dt[8]) & 0xFF)<<8) | ((((int)dt[9]) & 0xFF)<<16));

        ret[0] = (byte)(hour |(min & 0x07)<<5);
        ret[1] = (byte) (((min & 0x38) >>3) |(sec  & 0x1F)<<3);
        ret[2] = (byte)(((sec & 0x20) >>5) |(msec & 0x7F)<<1);
        ret[3] = (byte)((msec >>7)  & 0xFF);
        ret[4] = (byte)((msec >>15) & 0xFF);

        return ret;
    }
}
