/*
 * Holds a day-time interval as signed days, hours, minutes, seconds and a fraction under one of
 * ten qualifiers from DAY to SECOND, and converts it between a 24-byte buffer, an INTERVAL literal
 * and those fields. The byte constructor unpacks the fields from offsets 0, 4, 8, 12 and 16 and
 * the packed precision from offset 20. The string constructors run parseIntervDTString, which
 * strips the sign with checkSign and picks a set* parser by the unit keywords. It then calls
 * setPrecForSvr to settle the precisions, check ranges and pack them. getDTString renders the
 * fields back as a literal, and convertStrToBs checks them and writes a new 24-byte buffer with a
 * caller-given packed precision.
 */
package dm7.sql;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.util.StringUtil;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DmdbIntervalDT implements Cloneable {
	/**
	 * Qualifier codes kept in type, numbered D, DH, DHM, DHMS, then H, HM, HMS, then M, MS, then
	 * S. Range tests depend on this order: type >= QUA_DH && type <= QUA_HMS selects every
	 * qualifier that has an hour field.
	 */
	public static final byte QUA_D = 3;
	public static final byte QUA_DH = 4;
	public static final byte QUA_DHM = 5;
	public static final byte QUA_DHMS = 6;
	public static final byte QUA_H = 7;
	public static final byte QUA_HM = 8;
	public static final byte QUA_HMS = 9;
	public static final byte QUA_M = 10;
	public static final byte QUA_MS = 11;
	public static final byte QUA_S = 12;
	/**
	 * Only the byte constructor replaces this array, and getDay through getMsec read it, so on an
	 * object built from a string those readers see the zeros of this fresh array.
	 */
	private byte[] dt = new byte[24];
	public byte type = 3;
	/**
	 * Precision of the leading field and digits of the fraction, defaulting to 2 and 6; when the
	 * matching flag is set, getPrec returns these and ignores any precision written in the
	 * literal.
	 */
	private int loadPrec = 2;
	private boolean isLoadPrecSet = false;
	private int secPrec = 6;
	private boolean isSecPrecSet = false;
	/**
	 * Set by checkSign. Only the leading field of the qualifier is negated, so -'1 02' DAY TO HOUR
	 * gives days -1 and hours 2; when the leading field is 0, setPrecForSvr negates the first field
	 * that is not 0, so -'0 02' gives hours -2.
	 */
	private boolean m_negative = false;
	/**
	 * Public and read directly by equals, hashCode, getDTString and checkPrec; when parsed from a
	 * string, fraction is in millionths of a second whatever secPrec is.
	 */
	public int days = 0;
	public int hours = 0;
	public int minutes = 0;
	public int seconds = 0;
	public int fraction = 0;
	/**
	 * Packed qualifier and precisions built by setPrecForSvr, or the int at offset 20 when built
	 * from bytes.
	 */
	private int precForSvr = 0;

	/**
	 * Besides the shallow copy of the fields, dt is copied so the clone's raw buffer can change
	 * without touching this one.
	 */
	public final Object clone() {
		dm7.sql.DmdbIntervalDT o = null;
		try {
			o = (DmdbIntervalDT) super.clone();
			if (dt != null)
				o.dt = dt.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

	/**
	 * Hashes the type and the whole-number fields of that qualifier, so precisions and the
	 * fraction take no part in the hash.
	 */
	public int hashCode(){
		int h = type;
		if (type >= QUA_D && type <= QUA_DHMS)
			h = 31 * h + days;
		if (type >= QUA_DH && type <= QUA_HMS)
			h = 31 * h + hours;
		if ((type >= QUA_DHM && type <= QUA_DHMS) || (type >= QUA_HM && type <= QUA_MS))
			h = 31 * h + minutes;
		if (type == QUA_DHMS || type == QUA_HMS || type == QUA_MS || type == QUA_S)
			h = 31 * h + seconds;
		return h;
	}
	
	/**
	 * Objects are equal only when their types match and each field that qualifier uses matches.
	 * Fractions are compared through getMsecString, so after truncation to each object's secPrec
	 * and without sign: 123400 and 123000 are equal when both have secPrec 3. An unknown type
	 * falls through the switch to false.
	 */
	public boolean equals(Object o){
		if(o == null)
			return false;
		else if(o instanceof DmdbIntervalDT){
			dm7.sql.DmdbIntervalDT tm = (DmdbIntervalDT)o;
			if (tm.type == type){
				switch (type) {
	        	case QUA_D:
	        		if (days == tm.days)
	        			return true;
	        		else 
	        			return false;
	        	case QUA_DH:
	        		if (days == tm.days
	        				&& hours == tm.hours)
	        			return true;
	        		else 
	        			return false;
	        	case QUA_DHM:
	        		if (days == tm.days 
	        				&& hours == tm.hours 
	        				&& minutes == tm.minutes)
	        			return true;
	        		else 
	        			return false;
	        	case QUA_DHMS:
	        		if (days == tm.days 
	        				&& hours == tm.hours 
	        				&& minutes == tm.minutes 
	        				&& seconds == tm.seconds
	        				&& getMsecString().equals(tm.getMsecString()))
	        			return true;
	        		else 
	        			return false;
	        	case QUA_H:
	        		if (hours == tm.hours)
	        			return true;
	        		else 
	        			return false;
	        	case QUA_HM:
	        		if (hours == tm.hours 
	        				&& minutes == tm.minutes)
	        			return true;
	        		else 
	        			return false;
	        	case QUA_HMS:
	        		if (hours == tm.hours 
	        				&& minutes == tm.minutes 
	        				&& seconds == tm.seconds
	        				&& getMsecString().equals(tm.getMsecString()))
	        			return true;
	        		else 
	        			return false;
	        	case QUA_M:
	        		if (minutes == tm.minutes)
	        			return true;
	        		else 
	        			return false;
	        	case QUA_MS:
	        		if (minutes == tm.minutes 
	        				&& seconds == tm.seconds
	        				&& getMsecString().equals(tm.getMsecString()))
	        			return true;
	        		else 
	        			return false;
	        	case QUA_S:
	        		if (seconds == tm.seconds
	        				&& getMsecString().equals(tm.getMsecString()))
	        			return true;
	        		else 
	        			return false;
			    default:
			        break;
				}
			}else 
				return false;
		}else 
			return false;
		return false;
	}
	
	public int getPrecForSvr() {
		return precForSvr;
	}

	/**
	 * Keeps the given array itself and reads the qualifier from byte 21. Only the fields that
	 * qualifier uses are filled, and the rest stay 0. The precisions come from the arguments and
	 * are not checked against the buffer.
	 */
	public DmdbIntervalDT(byte[] interval, int loadPre, int secPre) {
		this.dt = interval;
		this.loadPrec = loadPre;
		this.secPrec = secPre;
		this.type = this.dt[21];
		switch (this.type) {
		case QUA_D:
			this.days = getDay();
			break;
		case QUA_DH:
			this.days = getDay();
			this.hours = getHour();
			break;
		case QUA_DHM:
			this.days = getDay();
			this.hours = getHour();
			this.minutes = getMinute();
			break;
		case QUA_DHMS:
			this.days = getDay();
			this.hours = getHour();
			this.minutes = getMinute();
			this.seconds = getSecond();
			this.fraction = getMsec();
			break;
		case QUA_H:
			this.hours = getHour();
			break;
		case QUA_HM:
			this.hours = getHour();
			this.minutes = getMinute();
			break;
		case QUA_HMS:
			this.hours = getHour();
			this.minutes = getMinute();
			this.seconds = getSecond();
			this.fraction = getMsec();
			break;
		case QUA_M:
			this.minutes = getMinute();
			break;
		case QUA_MS:
			this.minutes = getMinute();
			this.seconds = getSecond();
			this.fraction = getMsec();
			break;
		case QUA_S:
			this.seconds = getSecond();
			this.fraction = getMsec();
			break;
		default:
			break;
		}

		this.precForSvr = Convertion.getInt(dt, 20);
	}

	/**
	 * Both precisions come from the literal's parentheses, or 2 and 6 when it has none.
	 */
	public DmdbIntervalDT(String str) throws SQLException {
		parseIntervDTString(str);
	}

	/**
	 * Fixing both precisions before parsing means getPrec ignores those written in the literal,
	 * and the fraction is truncated to secPre digits.
	 */
	public DmdbIntervalDT(String str, int loadPre, int secPre)
			throws SQLException {
		this.loadPrec = loadPre;
		this.secPrec = secPre;
		this.isLoadPrecSet = true;
		this.isSecPrecSet = true;
		parseIntervDTString(str);
	}

	/**
	 * value still has its quotes, as in '5'; they are cut off before parsing, and m_negative
	 * applies the sign that checkSign took off. Text that is not a number throws
	 * NumberFormatException, not SQLException.
	 */
	private void setDay(String value) {
		this.type = QUA_D;
		value = value.substring(1, value.length() - 1);
		int i;
		i = Integer.parseInt(value);
		if (m_negative)
			i *= -1;
		this.days = i;

	}

	private void setHour(String value) {
		this.type = QUA_H;
		value = value.substring(1, value.length() - 1);
		int i;
		i = Integer.parseInt(value);
		if (m_negative)
			i *= -1;
		this.hours = i;
	}

	private void setMinute(String value) throws SQLException {
		this.type = QUA_M;
		value = value.substring(1, value.length() - 1);
		int i;
		i = Integer.parseInt(value);
		if (m_negative)
			i *= -1;
		this.minutes = i;
	}

	private void setSecond(String value) {
		this.type = QUA_S;
		value = value.substring(1, value.length() - 1);
		// The whole seconds are the first piece and the fraction, when a dot is present, the
		// second; without a dot fraction stays 0.
		String[] list = StringUtil.split(value, ".");
		int i;
		i = Integer.parseInt(list[0]);
		if (m_negative)
			i *= -1;
		// Fraction digits are truncated to secPrec digits and kept in millionths: ".5" gives
		// 500000, and ".1234" gives 123400 with secPrec 6 or 123000 with 3. secPrec here is the
		// constructor value or the default 6, because the literal's own precision is parsed only
		// afterwards.
		int nano = 0;
		if (list.length > 1) {
			StringBuffer strNano = new StringBuffer(10);
			strNano.append("0");
			strNano.append(".");
			strNano.append(list[1]);
			// intValue drops the digits past secPrec, and multiplying by 1000000 / nx scales the
			// kept digits back to millionths.
			int nx = (int) Math.pow(10, this.secPrec);
			nano = new BigDecimal(strNano.toString()).movePointRight(this.secPrec).intValue() * (1000000 / nx);
		}
		this.seconds = i;
		this.fraction = nano;

	}

	/**
	 * Parses 'H:M:S' with an optional '.F'. Splitting on both ':' and '.' turns '10:20:30.5' into
	 * hour, minute, second and fraction pieces. Ranges are not checked here; setPrecForSvr does
	 * that afterwards through checkPrec.
	 */
	private void setHourToSecond(String value) {
		this.type = QUA_HMS;
		value = value.substring(1, value.length() - 1);
		String[] list = StringUtil.split(value, ":.");
		// Only the leading field carries the sign, unless it is 0 (see m_negative).
		int h = Integer.parseInt(list[0]);
		if (m_negative)
			h *= -1;
		int m = Integer.parseInt(list[1]);
		int s = Integer.parseInt(list[2]);
		int nano = 0;
		if (list.length > 3) {
			StringBuffer strNano = new StringBuffer(10);
			strNano.append("0");
			strNano.append(".");
			strNano.append(list[3]);
			int nx = (int) Math.pow(10, this.secPrec);
			nano = new BigDecimal(strNano.toString()).movePointRight(this.secPrec).intValue() * (1000000 / nx);
		}
		this.hours = h;
		this.minutes = m;
		this.seconds = s;
		this.fraction = nano;
	}

	/**
	 * Parses 'H:M', where only the hour can take the sign.
	 */
	private void setHourToMinute(String value) {
		this.type = QUA_HM;
		value = value.substring(1, value.length() - 1);
		String[] list = StringUtil.split(value, ":");
		int h = Integer.parseInt(list[0]);
		if (m_negative)
			h *= -1;
		int m = Integer.parseInt(list[1]);
		this.hours = h;
		this.minutes = m;
	}

	/**
	 * Parses 'M:S' with an optional '.F', so '05:30.25' gives minutes 5, seconds 30 and fraction
	 * 250000 under secPrec 6.
	 */
	private void setMinuteToSecond(String value) throws SQLException {
		this.type = QUA_MS;
		value = value.substring(1, value.length() - 1);
		String[] list = StringUtil.split(value, ":.");
		int m = Integer.parseInt(list[0]);
		if (m_negative)
			m *= -1;
		int s = Integer.parseInt(list[1]);
		int nano = 0;
		if (list.length > 2) {
			StringBuffer strNano = new StringBuffer(10);
			strNano.append("0");
			strNano.append(".");
			strNano.append(list[2]);
			int nx = (int) Math.pow(10, this.secPrec);
			nano = new BigDecimal(strNano.toString()).movePointRight(this.secPrec).intValue() * (1000000 / nx);
		}
		this.minutes = m;
		this.seconds = s;
		this.fraction = nano;
	}

	/**
	 * Parses 'D H', with the day and hour separated by a space.
	 */
	private void setDayToHour(String value) {
		this.type = QUA_DH;
		value = value.substring(1, value.length() - 1);
		String[] list = StringUtil.split(value, " ");
		int d = Integer.parseInt(list[0]);
		if (m_negative)
			d *= -1;
		int h = Integer.parseInt(list[1]);
		this.days = d;
		this.hours = h;
	}

	/**
	 * Parses 'D H:M' by splitting on both space and ':'.
	 */
	private void setDayToMinute(String value) {
		this.type = QUA_DHM;
		value = value.substring(1, value.length() - 1);
		String[] list = StringUtil.split(value, ": ");
		int d = Integer.parseInt(list[0]);
		if (m_negative)
			d *= -1;
		int h = Integer.parseInt(list[1]);
		int m = Integer.parseInt(list[2]);
		this.days = d;
		this.hours = h;
		this.minutes = m;
	}

	/**
	 * Parses 'D H:M:S' with an optional '.F' into at most five pieces; only a fifth piece sets the
	 * fraction.
	 */
	private void setDayToSecond(String value) {
		this.type = QUA_DHMS;
		value = value.substring(1, value.length() - 1);
		String[] list = StringUtil.split(value, ": .");
		int d = Integer.parseInt(list[0]);
		if (m_negative)
			d *= -1;
		int h = Integer.parseInt(list[1]);
		int m = Integer.parseInt(list[2]);
		int s = Integer.parseInt(list[3]);
		int nano = 0;
		if (list.length > 4) {
			StringBuffer strNano = new StringBuffer(10);
			strNano.append("0");
			strNano.append(".");
			strNano.append(list[4]);
			int nx = (int) Math.pow(10, this.secPrec);
			nano = new BigDecimal(strNano.toString()).movePointRight(this.secPrec).intValue() * (1000000 / nx);
		}
		this.days = d;
		this.hours = h;
		this.minutes = m;
		this.seconds = s;
		this.fraction = nano;
	}

	/**
	 * Reads bytes 0 to 3 of dt. Hours, minutes, seconds and the fraction follow at 4, 8, 12 and
	 * 16, the same offsets convertStrToBs writes.
	 */
	public final int getDay() {
		byte[] bs = new byte[4];
		System.arraycopy(this.dt, 0, bs, 0, 4);
		int i = Convertion.fourByteToInt(bs);
		return i;
	}

	public final int getHour() {
		byte[] bs = new byte[4];
		System.arraycopy(this.dt, 4, bs, 0, 4);
		int i = Convertion.fourByteToInt(bs);
		return i;
	}

	public final int getMinute() {
		byte[] bs = new byte[4];
		System.arraycopy(this.dt, 8, bs, 0, 4);
		int i = Convertion.fourByteToInt(bs);
		return i;
	}

	public final int getSecond() {
		byte[] bs = new byte[4];
		System.arraycopy(this.dt, 12, bs, 0, 4);
		int i = Convertion.fourByteToInt(bs);
		return i;
	}

	public final int getMsec() {
		byte[] bs = new byte[4];
		System.arraycopy(this.dt, 16, bs, 0, 4);
		int tmp = Convertion.fourByteToInt(bs);
		return tmp;
	}

	public final byte getDTType() {
		return this.type;
	}

	public final int getSecPrec() {
		return this.secPrec;
	}

	public final int getLoadPrec() {
		return this.loadPrec;
	}

	public final int abs(int i) {
		if (i < 0) {
			i = -i;
		}
		return i;
	}

	/**
	 * Writes absolute values inside the quotes, with one '-' before the opening quote if any field
	 * is negative. The leading field is zero-padded to loadPrec digits and the others to two. The
	 * qualifier and its precisions follow. For example days 3 and hours -4 with loadPrec 2 give
	 * INTERVAL -'03 04' DAY(2) TO HOUR. An unknown type yields only the prefix.
	 */
	public final String getDTString() {
		String interval = "INTERVAL ";
		String dStr,hStr,mStr,sStr,nStr;
		int len,destLen;
		switch (this.type) {
		case QUA_D:
        	dStr = String.valueOf(abs(this.days));
            if (this.days < 0)
            	interval += "-";
            if (dStr.length() < this.loadPrec){
            	len = dStr.length();
            	destLen = this.loadPrec; 
            	// destLen --> len reads as destLen-- > len, so the loop adds loadPrec minus len
            	// zeros: '7' with loadPrec 3 becomes '007'.
            	for (;destLen --> len; ){
            		dStr = "0" + dStr;
            	} 
            }
            interval += "'" + dStr + "' DAY("+loadPrec+")";
			break;
		case QUA_DH:
            dStr = String.valueOf(abs(this.days));
            hStr = String.valueOf(abs(this.hours));
            if (this.days < 0 || this.hours < 0)
            	interval += "-";
            if (dStr.length() < this.loadPrec){
            	len = dStr.length();
            	destLen = this.loadPrec; 
            	for (;destLen --> len; ){
            		dStr = "0" + dStr;
            	} 
            }
            if (hStr.length()<2)
            	hStr = "0" + hStr;
            interval += "'" + dStr+" "+hStr +"' DAY("+loadPrec +") TO HOUR";
			break;
		case QUA_DHM:
			dStr = String.valueOf(abs(this.days));
            hStr = String.valueOf(abs(this.hours));
            mStr = String.valueOf(abs(this.minutes));
            if (this.days < 0 || this.hours < 0 || this.minutes < 0)
            	interval += "-";
            if (dStr.length() < this.loadPrec){
            	len = dStr.length();
            	destLen = this.loadPrec; 
            	for (;destLen --> len; ){
            		dStr = "0" + dStr;
            	} 
            }
            if (hStr.length()<2)
            	hStr = "0" + hStr;
            if (mStr.length()<2)
            	mStr = "0" + mStr;
            interval += "'" + dStr+" "+hStr+":"+mStr +"' DAY("+loadPrec +") TO MINUTE";
			break;
		case QUA_DHMS:
			dStr = String.valueOf(abs(this.days));
            hStr = String.valueOf(abs(this.hours));
            mStr = String.valueOf(abs(this.minutes));
            sStr = String.valueOf(abs(this.seconds));
            // The fraction is included after a dot only when getMsecString is not empty, which
            // with secPrec 0 it is.
            nStr = getMsecString();
            // A negative fraction counts here because setPrecForSvr can move the sign onto the
            // fraction when every other field is 0.
            if (this.days < 0 || this.hours < 0 || this.minutes < 0
            		|| this.seconds < 0 || this.fraction < 0)
            	interval += "-";
            if (dStr.length() < this.loadPrec){
            	len = dStr.length();
            	destLen = this.loadPrec; 
            	for (;destLen --> len; ){
            		dStr = "0" + dStr;
            	} 
            }
            if (hStr.length()<2)
            	hStr = "0" + hStr;
            if (mStr.length()<2)
            	mStr = "0" + mStr;
            if (sStr.length()<2)
            	sStr = "0" + sStr;
            interval += "'" + dStr+" "+hStr+":"+mStr+":"+sStr
             +((StringUtil.isNotEmpty(nStr)) ? "."+nStr : "")
             +"' DAY("+loadPrec +") TO SECOND("+secPrec+")";
			break;
		case QUA_H:
			hStr = String.valueOf(abs(this.hours));
            if (this.hours < 0)
            	interval += "-";
            if (hStr.length() < this.loadPrec){
            	len = hStr.length();
            	destLen = this.loadPrec; 
				for (; destLen-- > len;) {
					hStr = "0" + hStr;
				}
            }
            interval += "'" + hStr + "' HOUR("+loadPrec+")";
			break;
		case QUA_HM:
            hStr = String.valueOf(abs(this.hours));
            mStr = String.valueOf(abs(this.minutes));
            if (this.hours < 0 || this.minutes < 0)
            	interval += "-";
            if (hStr.length() < this.loadPrec){
            	len = hStr.length();
            	destLen = this.loadPrec; 
            	for (;destLen --> len; ){
            		hStr = "0" + hStr;
            	} 
            }
            if (mStr.length()<2)
            	mStr = "0" + mStr;
            interval += "'" + hStr+":"+mStr + "' HOUR("+loadPrec +") TO MINUTE";
			break;
		case QUA_HMS:
			nStr = getMsecString();
			hStr = String.valueOf(abs(this.hours));
            mStr = String.valueOf(abs(this.minutes));
            sStr = String.valueOf(abs(this.seconds));
            if (this.hours < 0 || this.minutes < 0
            		|| this.seconds < 0 || this.fraction < 0)
            	interval += "-";
            if (hStr.length() < this.loadPrec){
            	len = hStr.length();
            	destLen = this.loadPrec; 
            	for (;destLen --> len; ){
            		hStr = "0" + hStr;
            	} 
            }
            if (mStr.length()<2)
            	mStr = "0" + mStr;
            if (sStr.length()<2)
            	sStr = "0" + sStr;
            interval += "'" + hStr+":"+mStr+":"+sStr
             +((StringUtil.isNotEmpty(nStr)) ? "."+nStr : "")
             +"' HOUR("+loadPrec +") TO SECOND("+secPrec+")";
            break;
		case QUA_M:
			mStr = String.valueOf(abs(this.minutes));
            if (this.minutes < 0)
            	interval += "-";
            if (mStr.length() < this.loadPrec){
            	len = mStr.length();
            	destLen = this.loadPrec; 
            	for (;destLen --> len; ){
            		mStr = "0" + mStr;
            	} 
            }
            interval += "'" + mStr + "' MINUTE("+loadPrec+")";
			break;
		case QUA_MS:
			nStr = getMsecString();
			mStr = String.valueOf(abs(this.minutes));
            sStr = String.valueOf(abs(this.seconds));
            if (this.minutes < 0 || this.seconds < 0 || this.fraction < 0)
            	interval += "-";
            if (mStr.length() < this.loadPrec){
            	len = mStr.length();
            	destLen = this.loadPrec; 
            	for (;destLen --> len; ){
            		mStr = "0" + mStr;
            	} 
            }
            if (sStr.length()<2)
            	sStr = "0" + sStr;
            interval += "'" + mStr + ":" + sStr
             +((StringUtil.isNotEmpty(nStr)) ? "."+nStr : "")
             +"' MINUTE("+loadPrec +") TO SECOND("+secPrec+")";
			break;
		case QUA_S:
			nStr = getMsecString();
			sStr = String.valueOf(abs(this.seconds));
            if (this.seconds < 0 || this.fraction < 0)
            	interval += "-";
            if (sStr.length() < this.loadPrec){
            	len = sStr.length();
            	destLen = this.loadPrec; 
            	for (;destLen --> len; ){
            		sStr = "0" + sStr;
            	} 
            }
            // SECOND alone puts both precisions in one pair of parentheses, which
            // parseIntervDTString splits at the comma.
            interval += "'" + sStr
            +((StringUtil.isNotEmpty(nStr)) ? "."+nStr : "")
            + "' SECOND("+loadPrec +","+secPrec+")";
			break;
		default:
			break;
		}

		return interval;
	}


	/**
	 * Pads the absolute fraction on the left to six digits, then keeps the first secPrec of them:
	 * 5000 with secPrec 3 gives '005', and 123456 with secPrec 2 gives '12'.
	 */
	private String getMsecString() {
        String nano = this.abs(this.fraction)+"";
        for(int i = 6 - nano.length(); i>0; i--){
        	nano = "0"+nano;
        } 
        if(nano.length() > this.secPrec){
            nano=nano.substring(0,this.secPrec);
        } 
		return nano;
	}

	public final String toString() {
		return this.getDTString();
	}

	/**
	 * prec is in the packed form of setPrecForSvr: the low four bits are the fraction precision
	 * and the next four the leading one, so 1574 gives 6 and 2. Those higher bits are ignored, and
	 * the current type decides the checks. After checkPrec passes, the fields are written at
	 * offsets 0 to 16 and prec at 20. This object's own precisions are left unchanged.
	 */
	public byte[] convertStrToBs(int prec) throws SQLException {
		int secPrec = prec & 0x0F;
		int loadPrec = (prec >> 4) & 0x0F;
		checkPrec(loadPrec, secPrec) ;
		byte[] ym = new byte[24];
		System.arraycopy(Convertion.IntToByteArray(days), 0, ym, 0, 4);
		System.arraycopy(Convertion.IntToByteArray(hours), 0, ym, 4, 4);
		System.arraycopy(Convertion.IntToByteArray(minutes), 0, ym, 8, 4);
		System.arraycopy(Convertion.IntToByteArray(seconds), 0, ym, 12, 4);
		System.arraycopy(Convertion.IntToByteArray(fraction), 0, ym, 16, 4);
		System.arraycopy(Convertion.IntToByteArray(prec), 0, ym, 20, 4);

		return ym;
	}

	/**
	 * Zeroes the values only; type, the precisions and precForSvr keep their old values.
	 */
	public void clear(){
		days = 0;
		hours = 0;
		minutes = 0;
		seconds = 0;
		fraction = 0;
	}
			
	/**
	 * Without a value fixed at construction, returns the number between the first '(' and ')' of
	 * str, so 'DAY(3)' gives 3. With no parentheses at all it returns 2 for the leading field and
	 * 6 for the fraction, which covers the empty strSecPrec of qualifiers without seconds. A lone
	 * bracket, '()' or ')(' is error 6005.
	 */
	private int getPrec(String str, boolean isLeadPrec) throws SQLException {
		if(isLeadPrec){
			if(this.isLoadPrecSet)
				return this.loadPrec;
		}else{
			if(this.isSecPrecSet)
				return this.secPrec;
		}
		int leftBtId = -1;
		int rightBtId = -1 ;
		int prec = 0 ;
		leftBtId = str.indexOf("(");
		rightBtId = str.indexOf(")");
		if(rightBtId == -1 && leftBtId == -1){
			prec = isLeadPrec? 2 : 6 ;
		}else{
			if(rightBtId == -1 || leftBtId == -1 || rightBtId <= leftBtId + 1){
				DBError.throwSQLException(6005);
			}
			String strPrec = str.substring(leftBtId + 1, rightBtId).trim() ;
			prec = Integer.parseInt(strPrec) ;
		}
		return prec;
	}
	
	/**
	 * The leading field must have no more digits than loadPrec: 123 days with loadPrec 2 is error
	 * 6005. The trailing fields must stay within 23 hours, 59 minutes and 59 seconds, compared by
	 * absolute value. The leading field has no other bound, and the fraction is not checked.
	 */
	private void checkPrec(int loadPrec, int secPrec) throws SQLException {
		switch (this.type) {
		case QUA_D:
			if (loadPrec < String.valueOf(abs(this.days)).length()) {
				DBError.throwSQLException(6005) ;
			}
			break;
		case QUA_DH:
			if (loadPrec < String.valueOf(abs(this.days)).length())
				DBError.throwSQLException(6005) ;
			if (abs(this.hours) > 23)
				DBError.throwSQLException(6005) ;
			break;
		case QUA_DHM:
			if (loadPrec < String.valueOf(abs(this.days)).length())
				DBError.throwSQLException(6005) ;
			if (abs(this.hours) > 23 || abs(this.minutes) > 59)
				DBError.throwSQLException(6005) ;
			break;
		case QUA_DHMS:
			if (loadPrec < String.valueOf(abs(this.days)).length())
				DBError.throwSQLException(6005) ;
			if (abs(this.hours) > 23 || abs(this.minutes) > 59
					|| abs(this.seconds) > 59)
				DBError.throwSQLException(6005) ;
			break;
		case QUA_H:
			if (loadPrec < String.valueOf(abs(this.hours)).length()) {
				DBError.throwSQLException(6005) ;
			}
			break;
		case QUA_HM:
			if (loadPrec < String.valueOf(abs(this.hours)).length())
				DBError.throwSQLException(6005) ;
			if (abs(this.minutes) > 59)
				DBError.throwSQLException(6005) ;
			break;
		case QUA_HMS:
			if (loadPrec < String.valueOf(abs(this.hours)).length())
				DBError.throwSQLException(6005) ;
			if (abs(this.minutes) > 59 || abs(this.seconds) > 59)
				DBError.throwSQLException(6005) ;
			break;
		case QUA_M:
			if (loadPrec < String.valueOf(abs(this.minutes)).length()) {
				DBError.throwSQLException(6005) ;
			}
			break;
		case QUA_MS:
			if (loadPrec < String.valueOf(abs(this.minutes)).length())
				DBError.throwSQLException(6005) ;
			if (abs(this.seconds) > 59)
				DBError.throwSQLException(6005) ;
			break;
		case QUA_S:
			if (loadPrec < String.valueOf(abs(this.seconds)).length()) {
				DBError.throwSQLException(6005) ;
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Must run after the value is parsed, since checkPrec reads the parsed fields and a sign lost
	 * on a leading 0 is moved here to the first field that is not 0. The packed form is type<<8 +
	 * lead<<4 + frac, so DAY(2) TO SECOND(6) gives 6*256 + 2*16 + 6 = 1574. Each precision must
	 * fit in four bits for convertStrToBs to unpack it.
	 */
	private void setPrecForSvr(String leadPrec, String secPrec) throws SQLException {
		// When every field is 0, the last branch negates a fraction of 0, which stays 0, so a
		// negative zero interval is stored as positive.
		if (m_negative && days >= 0 && hours >= 0 && minutes >= 0 && seconds >= 0 && fraction >= 0) {
			if (hours != 0)
				hours = -hours;
			else if (minutes != 0)
				minutes = -minutes;
			else if (seconds != 0)
				seconds = -seconds;
			else
				fraction = -fraction;
		}
		// These replace the defaults the set* parsers used, so the fraction was already truncated
		// before a literal precision such as SECOND(3) is read.
		this.loadPrec = getPrec(leadPrec, true);
		this.secPrec = getPrec(secPrec, false);
		checkPrec(this.loadPrec, this.secPrec);
		// 按照精度与字节分布形式返回服务器
		this.precForSvr = ((int) this.type << 8) + (this.loadPrec << 4) + this.secPrec;
	}

	/**
	 * Requires at least two quote marks. A sign before the opening quote is found by lastIndexOf
	 * searching backwards from the first quote; having both '-' and '+' there is error 6005. A '-'
	 * just inside the quotes is taken out and flips m_negative, so that '-0 03:00:00' is negative.
	 */
	private String checkSign(String str) throws SQLException{
		int qindex = str.indexOf("'") ;
		int qlindex = str.lastIndexOf("'") ;
		if(qindex == qlindex || qindex == -1){
			DBError.throwSQLException(6005);
		}
		// lastIndexOf starting at qindex looks only at text before the first quote, so a '-'
		// inside the value does not count here.
		int signIndex = str.lastIndexOf("-", qindex);
		if(signIndex != -1){//支持负数
			this.m_negative = true;
			str = str.replaceFirst("-", "");
		}
		int signIndex2 = str.lastIndexOf("+", qindex);
		if(signIndex != -1 && signIndex2 != -1){
			DBError.throwSQLException(6005);
		}
		if(signIndex2 != -1){
			this.m_negative = false;
			// The '+' is escaped because replaceFirst takes a regular expression.
			str = str.replaceFirst("\\+","");
		}
		// Removing a sign shifted the text, so the quote position is found again before looking
		// just inside it.
		qindex = str.indexOf("'");
		if(str.charAt(qindex + 1) == '-'){
			this.m_negative = !this.m_negative;
			str = str.substring(0, qindex + 1) + str.substring(qindex + 2);
		}
		return str;
	}
	
	/**
	 * Null input, fewer than three space-separated words, or a first word other than INTERVAL is
	 * error 6005. The string is upper-cased first, so keywords match in any case. The qualifier is
	 * picked by the first of DAY, HOUR, MINUTE and SECOND found in that order. The end field is
	 * picked by the first keyword found after TO.
	 */
	private void parseIntervDTString(String str) throws SQLException {
		if(str == null){
			DBError.throwSQLException(6005);
		}
		str = str.toUpperCase().trim();
		String[] subStr = str.split(" ");
		if(subStr.length < 3 || !subStr[0].equalsIgnoreCase("INTERVAL")){
			DBError.throwSQLException(6005);
		}
		str = checkSign(str);
		String strLeadPrec = "" ;
		String strSecPrec = "" ;
		int leadPrecIndex = 0;
		int secPrecIndex = 0;
		int toIndex = 0;
		//截取值
		int valueIndex = str.indexOf(" ") ;
		String strvalue = null ;
		
		if((leadPrecIndex = str.indexOf("DAY")) != -1){
			toIndex = str.indexOf("TO", leadPrecIndex);
			strvalue = str.substring(valueIndex,leadPrecIndex).trim() ;
			if(toIndex == -1){
				strLeadPrec = str.substring(leadPrecIndex).trim();
				setDay(strvalue);
			}else{
				strLeadPrec = str.substring(leadPrecIndex, toIndex).trim();
				if(str.indexOf("HOUR", toIndex) != -1){
					setDayToHour(strvalue);
				}else if(str.indexOf("MINUTE", toIndex) != -1){
					setDayToMinute(strvalue);
				}else if((secPrecIndex = str.indexOf("SECOND", toIndex)) != -1){
					// Everything from SECOND on, such as 'SECOND(3)', holds the fraction precision
					// for getPrec.
					strSecPrec = str.substring(secPrecIndex);
					setDayToSecond(strvalue);
				}else{
					DBError.throwSQLException(6005);
				}
			}
			// This must follow the set* call, since it reads the parsed fields to move a lost sign
			// and to check ranges.
			setPrecForSvr(strLeadPrec, strSecPrec);
			return;
		}else if((leadPrecIndex = str.indexOf("HOUR")) != -1){
			toIndex = str.indexOf("TO", leadPrecIndex);
			strvalue = str.substring(valueIndex, leadPrecIndex).trim();
			if(toIndex == -1){
				strLeadPrec = str.substring(leadPrecIndex);
				setHour(strvalue);
			}else{
				strLeadPrec = str.substring(leadPrecIndex, toIndex);
				if(str.indexOf("MINUTE", toIndex) != -1){
					setHourToMinute(strvalue);
				}else if((secPrecIndex = str.indexOf("SECOND", toIndex)) != -1){
					strSecPrec = str.substring(secPrecIndex);
					setHourToSecond(strvalue);
				}else{
					DBError.throwSQLException(6005);
				}
			}
			setPrecForSvr(strLeadPrec, strSecPrec);
			return;
		}else if((leadPrecIndex = str.indexOf("MINUTE")) != -1){
			toIndex = str.indexOf("TO", leadPrecIndex);
			strvalue = str.substring(valueIndex, leadPrecIndex).trim();
			if(toIndex == -1){
				strLeadPrec = str.substring(leadPrecIndex);
				setMinute(strvalue);
			}else{
				strLeadPrec = str.substring(leadPrecIndex, toIndex);
				if((secPrecIndex = str.indexOf("SECOND", toIndex)) != -1){
					strSecPrec = str.substring(secPrecIndex);
					setMinuteToSecond(strvalue);
				}else{
					DBError.throwSQLException(6005);
				}
			}
			setPrecForSvr(strLeadPrec, strSecPrec);
			return;
		}else if((leadPrecIndex = str.indexOf("SECOND")) != -1){
			strvalue = str.substring(valueIndex, leadPrecIndex).trim();
			setSecond(strvalue);
			strvalue = str.substring(leadPrecIndex).trim();
			// SECOND(2,6) is split at the comma into 'SECOND(2)' and '(6)', so getPrec can read
			// each precision from its own parentheses. Without a comma, the whole text is the
			// leading precision and the fraction defaults to 6.
			int colonIndex = strvalue.indexOf(",");
			if(colonIndex == -1){
				strLeadPrec = strvalue;
			}else{
				strLeadPrec = strvalue.substring(0, colonIndex).trim() + ")";
				strSecPrec = "(" + strvalue.substring(colonIndex + 1).trim(); 
			}
			setPrecForSvr(strLeadPrec, strSecPrec);
			return;
		}else{
			// No unit keyword at all is error 6005.
			DBError.throwSQLException(6005);
		}
	}
}
