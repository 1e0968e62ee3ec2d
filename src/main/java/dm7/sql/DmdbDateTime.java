/*
 * Converts date, time and timestamp values between text, int arrays, java.sql types and two byte
 * layouts: a 12-byte unpacked form (year as a short, one byte each for month, day, hour, minute
 * and second, three bytes of microseconds, and a two-byte zone offset in minutes) and a packed bit
 * form read through getBit. Constructors either fill the 12-byte form from parsed text or an int
 * array, or take a byte array as delivered. The getters check the array length to choose the
 * layout. The static parsers stringToDT and parse turn text into seven ints: year, month, day,
 * hour, minute, second and microseconds. dmdtAddByFmt shifts a 12-byte value by a count of units
 * through the day-number helpers and re-encodes it with dmdtEncodeTz.
 */
package dm7.sql;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.Const;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbType;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.regex.Pattern;

public class DmdbDateTime implements Cloneable {

	/**
	 * A date in one of three alternatives: a year of 1 to 4 digits, then a month and a day of 1 to
	 * 2 digits, separated by '-', '.' or '/'. The index-based date parsers below try the same
	 * three separators.
	 */
	private static String dateRegexInner =
			"([0-9]{1,4}-[0-9]{1,2}-[0-9]{1,2})|"+
			"({0,1}[0-9]{1,4}\\.[0-9]{1,2}\\.[0-9]{1,2})|"+
			"({0,1}[0-9]{1,4}/[0-9]{1,2}/[0-9]{1,2})";

	/**
	 * Hours, minutes and seconds of 1 to 2 digits each, with an optional dot and fraction of any
	 * length; parseTimeString later rejects more than 9 fraction digits.
	 */
	private static String timeRegexInner =
			"{0,1}[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}(\\.[0-9]{1,}){0,1}";

	/**
	 * Zone offset text: a required sign, then hours and minutes of 1 to 2 digits each.
	 */
	private static String timezoneRegexInner = "[+-][0-9]{1,2}:[0-9]{1,2}";

	public static final String REGEX_DATE = "^"+dateRegexInner+"$";

	public static final String REGEX_TIME = "^"+timeRegexInner+"$";

	public static final String REGEX_DATETIME =
			"^("+dateRegexInner+"){1}\\s{1,}("+timeRegexInner+"){1}$";

	public static final String REGEX_DATETIME_TIMEZONE =
			"^("+dateRegexInner+"){1}\\s{1,}("+timeRegexInner+"){1}\\s{1,}("+timezoneRegexInner+"){1}$";

	public static final String REGEX_TIME_TIMEZONE =
			"^("+timeRegexInner+"){1}\\s{1,}("+timezoneRegexInner+"){1}$";

	/**
	 * Packed date within the first 24 bits: a 15-bit year from bit 0, a 4-bit month from bit 15
	 * and a 5-bit day from bit 19. dmdtEncodeFast and dateEncodeFast write this same layout.
	 */
	final int DMDT_YEAR_POS = 0;
	final int DMDT_YEAR_LEN = 15;
	final int DMDT_MONTH_POS = 15;
	final int DMDT_MONTH_LEN = 4;
	final int DMDT_DAY_POS = 19;
	final int DMDT_DAY_LEN = 5;
	final int DMDT_DATE_SIZE = 24;

	/**
	 * Packed time fields relative to an offset: 0 for a bare time, DMDT_DATE_SIZE after a date. A
	 * timestamp's microseconds therefore end at bit 24+17+20 = 61, inside the 8 bytes that
	 * dmdtEncodeFast builds.
	 */
	final int DMDT_HOUR_POS = 0;
	final int DMDT_HOUR_LEN = 5;
	final int DMDT_MIN_POS = 5;
	final int DMDT_MIN_LEN = 6;
	final int DMDT_SEC_POS = 11;
	final int DMDT_SEC_LEN = 6;
	final int DMDT_MSEC_POS = 17;
	final int DMDT_MSEC_LEN = 20;

	/**
	 * Holds either the 12-byte form or a packed form; each getter branches on a length of exactly
	 * 12.
	 */
	byte[] dateTime = new byte[3];

	/**
	 * These values match the flag argument the constructors test: 0 date, 1 time, 2 timestamp.
	 */
	public static final int DMDT_DATE = 0;
	public static final int DMDT_TIME = 1;
	public static final int DMDT_TIMESTAMP = 2;

	/**
	 * Keeps the given array itself as the value. For type code 16 with a local-time-zone scale,
	 * the packed bytes are expanded to the 12-byte form and moved by lTz - dbTz minutes, and prec
	 * is replaced by the real precision. For example, dbTz 0 and lTz 480 turn 02:00 into 10:00.
	 */
	public DmdbDateTime(byte[] dt, int dtype, int scale, short dbTz, short lTz) throws SQLException {

		prec = scale;

		// Must be assigned before dmdtDecodeFast runs, because that method reads this field
		// through the getters.
		dateTime = dt;
		if(dtype==16 && DmdbType.isLocalTimeZone(dtype, scale)){
			byte[] temp = dmdtDecodeFast();
			dateTime = dmdtAddByFmt(temp, 5, lTz-dbTz);

			prec = DmdbType.localTimeZoneRealPrec(prec);

		}

	}


	/**
	 * Hashes the formatted date and time text. Byte-identical values yield identical text, so
	 * equal objects hash alike.
	 */
	public int hashCode() {
		String strVal= getDateToString()+" "+getTimeToString();
		return strVal.hashCode();
	}

	/**
	 * Compares the raw bytes, so a packed form and a 12-byte form of the same moment differ in
	 * length and are not equal.
	 */
	public boolean equals(Object o) {

		if(o==null) return false;
		if (!(o instanceof DmdbDateTime)) {
			return false;
		}
		DmdbDateTime tm = (DmdbDateTime)o;
		byte[] bs = tm.dateTime;
		if(dateTime.length!=bs.length){
			return false;
		}
		int len = dateTime.length;
		for(int i=0; i<len; i++){
			if(dateTime[i]!=bs[i]){
				return false;
			}
		}

		return true;

	}


	/**
	 * Parses the text with parse into a new 12-byte array. Flag 0 writes the date; flag 2 writes
	 * the date, time and microseconds; flag 1 writes the time over a fixed date of 1900-01-01. Any
	 * other flag leaves all bytes zero, and the zone bytes 10-11 stay zero in every case.
	 */
	public DmdbDateTime(String str, int prec, int flag) throws SQLException{

		this.prec = prec;
		dateTime = new byte[12];

		int[] dt;
		if(flag == 0){
			dt = parse(str);
			byte[] y = Convertion.shortToByteArray(dt[0]);
			dateTime[0] = y[0];
			dateTime[1] = y[1];

			dateTime[2] = (byte)dt[1];
			dateTime[3] = (byte)dt[2];
		} else if(flag == 2){
			dt = parse(str);
			byte[] y = Convertion.shortToByteArray(dt[0]);
			dateTime[0] = y[0];
			dateTime[1] = y[1];

			dateTime[2] = (byte)dt[1];
			dateTime[3] = (byte)dt[2];
			dateTime[4] = (byte)dt[3];
			dateTime[5] = (byte)dt[4];
			dateTime[6] = (byte)dt[5];

			// Zero microseconds need no copy because the new array is already zero; only the first
			// three bytes of IntToByteArray's result land in bytes 7-9.
			if(dt[6]>0){
				byte[] msec = Convertion.IntToByteArray(dt[6]);
				System.arraycopy(msec, 0, dateTime, 7, 3);
			}
		} else if(flag == 1){
			dt = parse(str);
			byte[] y = Convertion.shortToByteArray(1900);
			dateTime[0] = y[0];
			dateTime[1] = y[1];

			dateTime[2] = (byte)1;
			dateTime[3] = (byte)1;

			dateTime[4] = (byte)dt[3];
			dateTime[5] = (byte)dt[4];
			dateTime[6] = (byte)dt[5];

			if(dt[6]>0){
				byte[] msec = Convertion.IntToByteArray(dt[6]);
				System.arraycopy(msec, 0, dateTime, 7, 3);
			}
		}
	}

	/**
	 * Fills the 12-byte form from seven ints laid out the way parse returns them. Flag 0 sets only
	 * the date and flag 2 sets everything; any other flag, 1 included, leaves the array zero. A
	 * year above 9999 after the short cast raises error 6007.
	 */
	public DmdbDateTime(int[] dt, int prec, int flag) throws SQLException{
		this.prec = prec;
		dateTime = new byte[12];
		if(flag == 0){
			short year = (short) dt[0];
			if (year > 9999) {
				DBError.throwSQLException(6007);
			}

			// Byte.parseByte on the decimal text throws NumberFormatException outside -128 to 127,
			// so an oversized field fails here instead of wrapping as a plain cast would.
			byte month = Byte.parseByte(String.valueOf(dt[1]));
			byte day = Byte.parseByte(String.valueOf(dt[2]));

			byte[] y = Convertion.shortToByteArray(year);
			dateTime[0] = y[0];
			dateTime[1] = y[1];

			dateTime[2] = month;
			dateTime[3] = day;
		} else if(flag == 2) {
			short year = (short) dt[0];

			if (year > 9999) {
				DBError.throwSQLException(6007);
			}

			byte month = Byte.parseByte(String.valueOf(dt[1]));
			byte day = Byte.parseByte(String.valueOf(dt[2]));

			byte[] y = Convertion.shortToByteArray(year);
			dateTime[0] = y[0];
			dateTime[1] = y[1];

			dateTime[2] = month;
			dateTime[3] = day;

			byte hour = Byte.parseByte(String.valueOf(dt[3]));
			byte minute = Byte.parseByte(String.valueOf(dt[4]));
			byte sec = Byte.parseByte(String.valueOf(dt[5]));

			dateTime[4] = hour;
			dateTime[5] = minute;
			dateTime[6] = sec;

			int nano = dt[6];
			byte[] msec = Convertion.IntToByteArray(nano);
			System.arraycopy(msec, 0, dateTime, 7, 3);
		}

	}



	/**
	 * Returns the internal array itself, so changes the caller makes to it alter this value.
	 */
	public byte[] getByteArrayValue() {
		return dateTime;
	}

	/**
	 * The 12-byte form stores the year as a short. The packed 15-bit year goes through getBit_ex,
	 * which also restores negative years.
	 */
	short getYear() {
		int y;
		if (dateTime.length == 12) {
			byte[] byte_tmp = new byte[2];
			byte_tmp[0] = dateTime[0];
			byte_tmp[1] = dateTime[1];
			y = Convertion.twoByteToShort(byte_tmp);
		} else {
			y = getBit_ex(dateTime);
		}
		return (short) y;
	}

	/**
	 * Each field getter reads a fixed byte of the 12-byte form or extracts its bit field from the
	 * packed form, then narrows the result to byte.
	 */
	byte getMonth() {
		int value;
		if (dateTime.length == 12) {
			value = dateTime[2];
		} else {
			value = getBit(dateTime, DMDT_MONTH_POS, DMDT_MONTH_LEN);
		}
		return (byte) value;
	}

	byte getDay() {
		int value;
		if (dateTime.length == 12) {
			value = dateTime[3];
		} else {
			value = getBit(dateTime, DMDT_DAY_POS, DMDT_DAY_LEN);
		}
		return (byte) value;
	}

	/**
	 * offset is the packed bit where the time starts: 0 for a bare time, DMDT_DATE_SIZE after a
	 * date. The 12-byte branch ignores it.
	 */
	byte getHour(int offset) {
		int value;
		if (dateTime.length == 12) {
			value = dateTime[4];
		} else {
			value = getBit(dateTime, offset+DMDT_HOUR_POS, DMDT_HOUR_LEN);
		}
		return (byte) value;
	}

	byte getMinute(int offset) {
		int value;
		if (dateTime.length == 12) {
			value = dateTime[5];
		} else {
			value = getBit(dateTime, offset+DMDT_MIN_POS, DMDT_MIN_LEN);
		}
		return (byte) value;
	}

	byte getSecond(int offset) {
		int value;
		if (dateTime.length == 12) {
			value = dateTime[6];
		} else {
			value = getBit(dateTime, offset+DMDT_SEC_POS, DMDT_SEC_LEN);
		}
		return (byte) value;
	}

	/**
	 * Returns microseconds. In the 12-byte form, bytes 7-9 are copied into the first three slots
	 * of a zeroed four-byte buffer; in the packed form the value is the 20-bit field.
	 */
	int getNano(int offset) {
		int value;
		if (dateTime.length == 12) {
			byte[] msec = new byte[4];
			System.arraycopy(dateTime, 7, msec, 0, 3);
			value = Convertion.fourByteToInt(msec);
		} else {
			value = getBit(dateTime, offset+DMDT_MSEC_POS, DMDT_MSEC_LEN);
		}
		return value;
	}

	/**
	 * The deprecated constructor takes years since 1900 and a zero-based month, so a stored
	 * 2024-03-05 becomes Date(124, 2, 5).
	 */
	public final Date getDate() {


		return new Date(getYear()-1900, getMonth()-1, getDay());
	}

	public final Time getTime() {
		return new Time(getHour(0), getMinute(0), getSecond(0));
	}



	/**
	 * Produces hh:mm:ss and adds a fraction according to prec. The microseconds are left-padded to
	 * six digits, then cut to prec digits when prec is 1 to 5. prec 0 omits the fraction, and prec
	 * 6 or more keeps all six digits.
	 */
	public final String getTimeToString() {
		String strTime;
		int hour = getHour(0);
		int min = getMinute(0);
		int sec = getSecond(0);
		int nano = getNano(0);
		String h = "" + hour;
		String m = "" + min;
		String s = "" + sec;
		String n = "" + nano;
		if (h.length() < 2) {
			h = "0" + h;
		}
		if (m.length() < 2) {
			m = "0" + m;
		}
		if (s.length() < 2) {
			s = "0" + s;
		}
		int nanoLen = n.length();
		if(nanoLen<6){
			int addLen = 6-nanoLen;
			for(int i=0;i<addLen;i++){
				n= "0"+n;
			}
			nanoLen= n.length();
		}

		// For example, 1500 microseconds with prec 3 pads to '001500' and cuts to '001'.
		if(prec > 0 && prec < 6){
			if(n.length()>prec){
				n= n.substring(0, prec);

			}
		}


		if(prec==0){
			strTime = h + ":" + m + ":" + s;
		}else {
			strTime = h + ":" + m + ":" + s + "." + n;
		}
		return strTime;

	}

	/**
	 * Produces yyyy-mm-dd with a four-digit year. A negative year is padded on its absolute value
	 * and then prefixed, so -5 prints as -0005.
	 */
	public final String getDateToString() {
		String strDate;
		int year = getYear();
		int month = getMonth();
		int day = getDay();
		int sign = 0;
		if (year < 0) {
			sign = 1;
			year = Math.abs(year);
		}
		String y = "" + year;
		String m = "" + month;
		String d = "" + day;
		if (y.length() < 4) {
            String zeros = "0000";
            y = zeros.substring(0, 4 - y.length()) + y;
		}

		if (m.length() < 2) {
			m = "0" + m;
		}
        if (d.length() < 2) {
            d = "0" + d;
        }
		if (sign == 1) {
			y = "-" + y;
		}

		strDate = y + "-" + m + "-" + d;
		return strDate;

	}

	/**
	 * Reads the time fields after the 24-bit packed date, without the fraction; getTimestamp and
	 * getTimestampToString add it separately.
	 */
	public final String getTimeOfTimestamp() {
		String strTime;
		int hour = getHour(DMDT_DATE_SIZE);
		int min = getMinute(DMDT_DATE_SIZE);
		int sec = getSecond(DMDT_DATE_SIZE);
		String h = "" + hour;
		String m = "" + min;
		String s = "" + sec;

		if (h.length() < 2) {
			h = "0" + h;
		}
		if (m.length() < 2) {
			m = "0" + m;
		}
		if (s.length() < 2) {
			s = "0" + s;
		}
		strTime = h + ":" + m + ":" + s ;
		return strTime;

	}

	/**
	 * Parses the yyyy-mm-dd hh:mm:ss text into a Timestamp, then sets the fraction truncated to
	 * prec digits. x is the number of trailing microsecond digits to drop.
	 */
	public final Timestamp getTimestamp() {
		String str = String.valueOf(getDate()) + " "+ getTimeOfTimestamp();
		Timestamp ts = Timestamp.valueOf(str);

		int x=6-prec;
		int nanos =getNano(DMDT_DATE_SIZE);

		String n = "" + nanos;

		// With prec 3, 123456 becomes 123456/1000*1000 = 123000, while 456 has no digit beyond the
		// dropped three and becomes 0. The result is scaled from microseconds to nanoseconds.
		if(x>0 && n.length()>x){
			nanos = getNano(DMDT_DATE_SIZE) /((int)Math.pow(10, x)) *((int)Math.pow(10, x));
		}
		else if(x>0)
		{
			nanos=0;
		}
		ts.setNanos(nanos*1000);
		return ts;
	}


	/**
	 * Parses the date before any space. Null input throws IllegalArgumentException; a bad
	 * separator layout or an invalid calendar date throws SQLException; a non-numeric part throws
	 * NumberFormatException from Integer.parseInt.
	 */
	public static Date getDateByString(String s) throws SQLException {
		int dividingSpace = 0;
		int firstDash = 0;
		int secondDash = 0;
		int year = 0;
		int month = 0;
		int day = 0;

		if (s == null) {
			throw new java.lang.IllegalArgumentException();
		}

		dividingSpace = s.indexOf(' ');
		if (dividingSpace > 0) {
			s = s.substring(0, dividingSpace);
		}


		// '-' is tried first, then '.', then '/'. A kind of separator is used only when it occurs
		// twice.
		firstDash = s.indexOf( '-' );
		  secondDash = s.indexOf( '-', firstDash+1);

		  if( firstDash < 0 || secondDash < 0 )
		  {
		    firstDash = s.indexOf( '.' );
		    secondDash = s.indexOf( '.', firstDash+1 );
		  }
		  if( firstDash < 0 || secondDash < 0 )
		  {
			firstDash = s.indexOf( '/' );
		      secondDash = s.indexOf( '/', firstDash+1 );
		  }
		  // The first separator must not be at index 0 and the second must not be last, so
		  // '-2024-01-01' and '2024-01-' are rejected.
		  if( firstDash > 0 & secondDash > 0 & secondDash < s.length()-1 )
		  {
		    year = Integer.parseInt( s.substring( 0, firstDash ) ) - 1900;
		    month = Integer.parseInt( s.substring( firstDash+1, secondDash ) )-1;
		    day = Integer.parseInt( s.substring( secondDash+1 ) );
		  }
		  else
		  {
		    throw new SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
		  }

		  if(!checkDate(year+1900,month+1,day))
			{
				throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
			}


		return new Date(year, month, day);

	}

	/**
	 * Applies the Gregorian rule to the absolute year: 2000 and -4 are leap years, 1900 is not.
	 */
	public static boolean dmdt_is_leap_year(int year){
		if(year < 0){
			year = -year;
		}
		if(year%4 == 0){
			if(year%100 == 0 && year%400 != 0){
				return false;
			}
			return true;
		}else {
			return false;
		}
	}

	/**
	 * Rejects years above 9999 and months outside 1-12, then checks the day against the month's
	 * length, with 29 allowed in February of a leap year. There is no lower bound on the year.
	 */
	public static boolean checkDate(int year,int month ,int day){
		if(year > 9999 || month > 12 || month < 1){
			return false;
		}
	    switch (month)
	    {
        case 2:
	    	if(dmdt_is_leap_year(year)){
		      if(day > 29 || day < 1)
		      {
		        return false;
		      }
	    	} else {
	    	  if(day > 28 || day < 1)
	    	  {
	    		  return false;
	    	  }
	    	}
		  break;
	    case 4:
	    case 6:
	    case 9:
	    case 11:
		  if(day > 30 || day < 1)
		  {
			  return false;
		  }
		  break;
	    case 1:
	    case 3:
	    case 5:
	    case 7:
	    case 8:
    	case 10:
	    case 12:
		  if(day > 31 ||day < 1)
		  {
			  return false;
		  }
		  break;
	    }
		return true;
	}

	/**
	 * Only upper bounds are tested: hour 23, minute and second 59, fraction 999999 microseconds.
	 */
	public static boolean checkTime(int hour,int min, int sec, int msec){
		if(hour > 23 || min > 59 || sec > 59 || msec > 999999){
			return false;
		}

		return true;
	}

	/**
	 * Offsets are in minutes, so -779 to 780 spans -12:59 to +13:00; the single value 1000 is
	 * accepted as well.
	 */
	public static boolean checkTimezone(short tz){
		if(tz >= -779 && tz <= 780 || tz==1000){
			return true;
		}
		return false;
	}

	public static Timestamp getTimestampByString(String s, int dtype, int scale, int ltz) throws SQLException {
		int[] dt = stringToDT(s, dtype, scale, ltz);
		return new Timestamp(dt[0]-1900, dt[1]-1, dt[2],
                dt[3], dt[4], dt[5], dt[6] * 1000);
	}

	/**
	 * Internally the year is held minus 1900 and the month zero-based; the result array restores
	 * both. A zone token changes the fields only for a local-time-zone type, converting them from
	 * the zone's own offset to ltz minutes. A single token with no date separator is read as a
	 * time on 1900-01-01.
	 */
	public static int[] stringToDT(String s, int dtype, int scale, int ltz) throws SQLException{
		String date_s = null;
		String time_s = null;
		String nanos_s = null;
		String tz_s = null;
		int firstDash = 0;
		int secondDash = 0;
		int firstColon = 0;
		int secondColon = 0;
		int period = 0;
		int year = 0;
		int month = 0;
		int day = 0;
		int hour = 0;
		int minute = 0;
		int second = 0;
		int a_nanos = 0;
		int sign = 0;
		String zeros = "000000000";

		if (s == null) {
			throw new IllegalArgumentException("null string");
		}
		s = s.trim();

		// A leading '-' marks a negative year; it is removed before splitting and applied to the
		// parsed year through sign.
		if (s.startsWith("-", 0)) {
			s = s.substring(1).trim();
			sign = 1;
		}



		// The text is split on single spaces: two tokens are date and time, three add a zone, and
		// any other count fails, including the empty tokens that doubled spaces produce.
		String[] comps = s.split(" ");

		if (comps.length > 1) {

			switch (comps.length) {
			case 2:
				date_s = comps[0];
				time_s = comps[1];
				break;
			case 3:
				date_s = comps[0];
				time_s = comps[1];
				tz_s = comps[2];
				break;
			default:
				throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
			}

			firstDash = date_s.indexOf('-');
			secondDash = date_s.indexOf('-', firstDash + 1);
			if (firstDash < 0 || secondDash < 0) {
				firstDash = s.indexOf('.');
				secondDash = s.indexOf('.', firstDash + 1);
			}
			if (firstDash < 0 || secondDash < 0) {
				firstDash = s.indexOf('/');
				secondDash = s.indexOf('/', firstDash + 1);
			}
			if (time_s == null) {
				throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
			}


				firstColon = time_s.indexOf(':');
				secondColon = time_s.indexOf(':', firstColon + 1);
				period = time_s.indexOf('.', secondColon + 1);


			if ((firstDash > 0) & (secondDash > 0) &
				(secondDash < date_s.length() - 1)) {
				if (sign == 1) {

					// With sign set, '-5-01-01' stores -5 - 1900 = -1905, and the result later
					// becomes -5.
					year = 0 - Integer.parseInt(date_s.substring(0, firstDash)) -
							1900;
				} else {
					year = Integer.parseInt(date_s.substring(0, firstDash)) -
							1900;

				}
				month = Integer.parseInt(date_s.substring(firstDash + 1,
						secondDash)) - 1;
				day = Integer.parseInt(date_s.substring(secondDash + 1));
			} else {
				throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
			}


			if ((firstColon > 0) & (secondColon > 0) &
				(secondColon < time_s.length() - 1)) {
				hour = Integer.parseInt(time_s.substring(0, firstColon));
				minute = Integer.parseInt(time_s.substring(firstColon + 1,
						secondColon));
			} else {
				throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));

			}


			// The fraction must not end at the dot, must start with a digit and may have at most 9
			// digits. It is padded to 9 digits and its first 6 are kept, so '.5' gives 500000
			// microseconds.
			if ((period > 0) & (period < time_s.length() - 1)) {
				second = Integer.parseInt(time_s.substring(secondColon + 1, period));

				nanos_s = time_s.substring(period + 1);
				if (nanos_s.length() > 9) {
					throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
				} else if (!Character.isDigit(nanos_s.charAt(0))) {
					throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));

				} else {
					nanos_s = nanos_s +
							  zeros.substring(0, 9 - nanos_s.length());
				}
				a_nanos = Integer.valueOf(nanos_s.substring(0, 6));

			} else if (period > 0) {
				throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
			} else
			{
				second = Integer.parseInt(time_s.substring(secondColon + 1));

			}

			if(!checkDate(year+1900,month+1,day))
			{
				throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
			}

			// These bounds allow hour 24 and minute or second 60, which is looser than checkTime.
			if(hour > 24 || hour < 0 || minute >60 || minute < 0 || second > 60 || second < 0)
			{
				throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
			}
		} else {
			// With none of '-', '.' or '/' after index 0, the token must be hh:mm:ss as accepted
			// by Time.valueOf.
			int dividingSpace1 = s.indexOf('-');

			int dividingSpace2 = s.indexOf('.');
			int dividingSpace3 = s.indexOf('/');
			if(dividingSpace1<=0 && dividingSpace2<=0 && dividingSpace3<=0){
				  try {
					  	  Time t = Time.valueOf(s);
					  	  hour = t.getHours();
					  	  minute = t.getMinutes();
					  	  second = t.getSeconds();
				        } catch (Exception ex) {
				          throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
				        }
				        // Year and month stay 0, so the result becomes 1900-01-01 at this time.
				        day = 1;
			}
			else
			{
			// Every failure in this block, including NumberFormatException, is rethrown as the
			// same invalid-format SQLException.
			try{
					firstDash = s.indexOf('-');
					secondDash = s.indexOf('-', firstDash + 1);
					if (firstDash < 0 || secondDash < 0) {
						firstDash = s.indexOf('.');
						secondDash = s.indexOf('.', firstDash + 1);
					}
					if (firstDash < 0 || secondDash < 0) {
						firstDash = s.indexOf('/');
						secondDash = s.indexOf('/', firstDash + 1);
					}
					if ((firstDash > 0) & (secondDash > 0) &
						(secondDash < s.length() - 1)) {
						if (sign == 1) {
							year = 0 -
								   Integer.parseInt(s.substring(0, firstDash)) - 1900;
						} else {
							year = Integer.parseInt(s.substring(0, firstDash)) - 1900;
						}
						month = Integer.parseInt(s.substring(firstDash + 1, secondDash)) -
								1;
						day = Integer.parseInt(s.substring(secondDash + 1));
					} else {
						throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
					}
					if(!checkDate(year+1900,month+1,day))
					{
						throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
					}
				} catch (Exception ex) {
						  throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
					  }
			}
		}
		// Accepts '+hh', '-hh' or either with ':mm'. The minute total must not be negative before
		// the sign is applied.
		if (tz_s != null && DmdbType.isLocalTimeZone(dtype, scale)) {
			boolean neg = false;
			if (tz_s.startsWith("-")) {
				neg = true;
			}
			if (tz_s.startsWith("-") || tz_s.startsWith("+")) {
				tz_s = tz_s.substring(1).trim();
			}
			String[] hm = tz_s.split(":");
			short tzh = 0;
			short tzm = 0;

			switch (hm.length) {
			case 1:
				tzh = Short.parseShort(hm[0].trim());
				break;
			case 2:
				tzh = Short.parseShort(hm[0].trim());
				tzm = Short.parseShort(hm[1].trim());
				break;
			default:
				throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
			}

			short ownTz = (short) (tzh * 60 + tzm);
			if (ownTz < 0) {
				throw new java.sql.SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
			}
			if (neg) {
				ownTz = (short) (ownTz * -1);
			}

			// The fields are encoded with their own offset, which validates them, and then shifted
			// by ltz - ownTz minutes. For example, '2020-01-01 10:00:00 +08:00' with ltz 0 gives n
			// = -480: minute 0 with a carry of -8 hours, so the time becomes 02:00 on the same
			// date.
			byte[] org = dmdtEncodeTz(year + 1900, month + 1, day, hour, minute, second, a_nanos, ownTz);
			byte[] lorg = dmdtAddByFmt(org, 5, ltz - ownTz);

			year = Convertion.getShort(lorg, 0) - 1900;
			month = Convertion.getByte(lorg, 2) - 1;
			day = Convertion.getByte(lorg, 3);
			hour = Convertion.getByte(lorg, 4);
			minute = Convertion.getByte(lorg, 5);
			second = Convertion.getByte(lorg, 6);
			// The fraction is reassembled from bytes 7-9, lowest byte first, matching how
			// dmdtEncodeTz writes it.
			a_nanos = ((Convertion.getByte(lorg, 7) & 0xFF) +
						 ((Convertion.getByte(lorg, 8) & 0xFF) << 8) +
							 ((Convertion.getByte(lorg, 9) & 0xFF) << 16));
		}

		int[] dt = new int[7];
		dt[0] = year+1900;
		dt[1] = month + 1;
		dt[2] = day;
		dt[3] = hour;
		dt[4] = minute;
		dt[5] = second;
		dt[6] = a_nanos;
		return dt;
	}


	/**
	 * Tests the trimmed text against the regex forms from most to least specific and fills seven
	 * slots: the date in slots 0-2, the time and microseconds in slots 3-6. Slots for a missing
	 * part stay zero, and a zone token is matched but its value is never read.
	 */
	public static int[] parse(String s) throws SQLException {
		int[] dt = new int[7];
        if (s == null) {
            throw new IllegalArgumentException("null string");
        }

        s = s.trim();

        if(Pattern.matches(REGEX_DATETIME_TIMEZONE, s)){

            String[] comps = s.split(" ");

            int[] arr = parseDateString(comps[0]);
            System.arraycopy(arr, 0, dt, 0, 3);
            arr = parseTimeString(comps[1]);
            System.arraycopy(arr, 0, dt, 3, 4);


        } else if(Pattern.matches(REGEX_TIME_TIMEZONE, s)){
            String[] comps = s.split(" ");
            int[] arr = parseTimeString(comps[0]);
            System.arraycopy(arr, 0, dt, 3, 4);


        } else if(Pattern.matches(REGEX_DATETIME, s)){

            String[] comps = s.split(" ");

            int[] arr = parseDateString(comps[0]);
            System.arraycopy(arr, 0, dt, 0, 3);
            arr = parseTimeString(comps[1]);
            System.arraycopy(arr, 0, dt, 3, 4);

        } else if(Pattern.matches(REGEX_DATE, s)){

            int[] arr = parseDateString(s);
            System.arraycopy(arr, 0, dt, 0, 3);

        } else if(Pattern.matches(REGEX_TIME, s)){

              int[] arr = parseTimeString(s);
              System.arraycopy(arr, 0, dt, 3, 4);
        } else {
            throw new SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
        }


        return dt;
	}


	/**
	 * Returns the calendar year, month and day without offsets. Bad separators or an invalid date
	 * throw SQLException.
	 */
	private static int[] parseDateString(String s) throws SQLException {
		 int year = 0;
	     int month = 0;
	     int day = 0;

		int firstDash = s.indexOf( '-' );
		int secondDash = s.indexOf( '-', firstDash+1);

		if( firstDash < 0 || secondDash < 0 )
		{
		  firstDash = s.indexOf( '.' );
		  secondDash = s.indexOf( '.', firstDash + 1 );
		}
		if( firstDash < 0 || secondDash < 0 )
		{
		  firstDash = s.indexOf( '/' );
		  secondDash = s.indexOf( '/', firstDash + 1 );
		}

		if(((firstDash > 0) & (secondDash > 0) & (secondDash < s.length()-1))){
			year = Integer.parseInt( s.substring( 0, firstDash ) );
			month = Integer.parseInt( s.substring( firstDash+1, secondDash ) );
		    day = Integer.parseInt(s.substring( secondDash + 1 ));
		    if(!checkDate(year,month,day)){
	          throw new SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
	        }
		} else {
			throw new SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
		}

         return new int[]{year, month, day};

	}



	/**
	 * Returns hour, minute, second and microseconds; a fraction must start with a digit and have
	 * at most 9 digits.
	 */
	private static int[] parseTimeString(String time_s) throws SQLException {
		int hour = 0;
	     int minute = 0;
	     int second = 0;
	     int ms = 0;

		int firstColon = time_s.indexOf( ':' );
		int secondColon = time_s.indexOf( ':', firstColon+1);
		int period = time_s.indexOf( '.', secondColon+1);

		String nanos_s = "";

		if((firstColon > 0) & (secondColon > 0) & (secondColon < time_s.length()-1)){
		    			        hour = Integer.parseInt( time_s.substring( 0, firstColon ) );
		    					minute = Integer.parseInt( time_s.substring(firstColon+1, secondColon ) );

		    	if(period > 0){
		    		second = Integer.parseInt(time_s.substring( secondColon + 1, period ));
		    		nanos_s = time_s.substring( period+1 );

		    		if( nanos_s.length()> 9 ){
		    			throw new SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
		    		}
		    		else if( !Character.isDigit(nanos_s.charAt(0)) ){
		    			throw new SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));

		    		}
		    		else{
		    			// A short fraction is right-padded and a long one cut, so '.25' gives
		    			// 250000 and '.1234567' gives 123456.
		    			if(nanos_s.length()<6){
		    				nanos_s = nanos_s+"000000000".substring(0, 6-nanos_s.length());
		    			}
		    			ms = Integer.valueOf(nanos_s.substring(0, 6));
		    		}
		    	} else {
		    		second = Integer.parseInt(time_s.substring( secondColon + 1 ));
		    	}

		    } else {
		    	throw new SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
		    }

		// Uses the same loose bounds as stringToDT: hour 24 and minute or second 60 pass.
		if(hour > 24 || hour < 0 || minute >60 || minute < 0 || second > 60 || second < 0){
		            throw new SQLException(DmSvcConf.res.getString("error.invalidDateTimeTypeFormat"));
		        }


		return new int[]{hour, minute, second, ms};


	}



	/**
	 * Pads the full nine-digit nanosecond fraction on the left, so 5000 ns prints as .000005000.
	 */
	public static String getTimeFromTimestamp(Timestamp ts) {
	    String strTime;
	    int hour = ts.getHours();
	    int min  = ts.getMinutes();
	    int sec  = ts.getSeconds();
	    int msec = ts.getNanos();
	    String h = ""+hour;
	    String m = ""+min;
	    String s = ""+sec;
	    if ( h.length() < 2 )  { h = "0"+h; }
	    if ( m.length() < 2 )      m = "0"+m;
	    if ( s.length() < 2 )      s = "0"+s;
	    String n = ""+msec;
	    n = "000000000".substring(0, 9 - n.length()) + n;
	    strTime = h +":"+m+":"+s+"."+n;

	    return strTime;
	  }
	
	/**
	 * Formats the given Timestamp through its deprecated getters; no state of this object is read.
	 */
	public String getStringFromTimestamp(Timestamp ts) {
	    String year = "";
	    String month ="";
	    String day ="";
	    
	    String hour = "";
	    String minute = "";
	    String second ="";
	    String nanosString ="";
	    
	    int y = ts.getYear() + 1900;
	    int m  = ts.getMonth() + 1;
	    int d  = ts.getDate();
	    
	    int hour_ts  = ts.getHours();
	    int minute_ts = ts.getMinutes();
	    int second_ts = ts.getSeconds();
	    int nanos =  ts.getNanos();

	    String zeros = "000000000";
	    String yearZeros = "0000";
	    
	   
        // Years below 1000 are left-padded to four digits, so 999 becomes 0999.
        if (y < 1000) {
            year = "";
          year = year + y;
            year = yearZeros.substring(0, 4 - year.length()) + year;
        } else {
            year = year + y;
        }
        
        if (m < 10) {
            month = "0";
            month = month + m;
        } else {
            month = Integer.toString(m);
        }
        
        if (d < 10) {
            day = "0";
           day = day+ d;
        } else {
            day = Integer.toString(d);
        }
        if (hour_ts < 10) {
            hour = "0";
          hour = hour+ hour_ts;
        } else {
            hour = Integer.toString(hour_ts);
        }

        if (minute_ts < 10) {
            minute  = "0";
            minute = minute + minute_ts;
        } else {
            minute  = Integer.toString(minute_ts);
        }

        if (second_ts < 10) {
            second  = "0";
            second  = second  + second_ts;
        } else {
            second  = Integer.toString(second_ts);
        }

        // The fraction is padded to nine digits before the trailing zeros are stripped, so
        // 120000000 prints as 12 and 5000 as 000005. The loop stops because a nonzero value has a
        // nonzero digit, and a zero fraction prints as 0.
        if (nanos != 0) {
            nanosString = Integer.toString(nanos);
            int truncIndex =8;
            nanosString = zeros.substring(0, 9-nanosString.length()) + nanosString;
        
            char[] nanosChar = new char[nanosString.length()];
            nanosString.getChars(0, nanosString.length(), nanosChar, 0);

            // strip trailing zeros of the nanosecond part
            while (nanosChar[truncIndex]== '0') truncIndex--;

            nanosString = new String(nanosChar, 0, truncIndex+1);
        } else {
            nanosString = "0";
        }
        
	    StringBuffer timestampBuf = new StringBuffer();

        timestampBuf.append(year);
       timestampBuf.append("-");
        timestampBuf.append(month);
        timestampBuf.append("-");
        timestampBuf.append(day);
        timestampBuf.append(" ");
        timestampBuf.append(hour);
        timestampBuf.append(":");
       timestampBuf.append(minute);
        timestampBuf.append(":");
        timestampBuf.append(second);
        timestampBuf.append(".");
        timestampBuf.append(nanosString);

        return timestampBuf.toString();
	  }	

	// reads len bits starting at bit position start from the packed value
	int getBit(byte[] src, int start, int len) {

		int result = 0;

		// start_bit is the offset inside the first byte and count is the number of bytes spanned.
		// For example, the month at bit 15 with width 4 starts at bit 7 of byte 1 and ends in byte
		// 2, so count is 2.
		int start_bit = start & 7;
		int startIdx = start >> 3;
		int endIdx = (((start + len - 1) >> 3) + 1);
		int count = endIdx - startIdx;
		int pos = start >> 3;
		// Each byte goes through slot 0 of a zeroed buffer. Byte pos lands lowest, pos+1 is
		// shifted up 8 bits and pos+2 16 bits.
		if (count == 1) {
			byte[] buf = new byte[4];
			System.arraycopy(src, pos, buf, 0, 1);
			result = Convertion.fourByteToInt(buf);
		}
		else if (count == 2) {
			byte[] buf = new byte[4];

			System.arraycopy(src, pos, buf, 0, 1);
			int part1 = Convertion.fourByteToInt(buf);

			System.arraycopy(src, pos + 1, buf, 0, 1);
			int part2 = Convertion.fourByteToInt(buf);

			int temp = -1;
			part2 = ((part2 << 8) & (temp << 8));
			result = part1 + part2;
		}
		else if (count == 3) {
			byte[] buf = new byte[4];

			System.arraycopy(src, pos, buf, 0, 1);
			int part1 = Convertion.fourByteToInt(buf);

			System.arraycopy(src, pos + 1, buf, 0, 1);
			int part2 = Convertion.fourByteToInt(buf);
			int temp = -1;
			part2 = ((part2 << 8) & (temp << 8));

			System.arraycopy(src, pos + 2, buf, 0, 1);
			int part3 = Convertion.fourByteToInt(buf);
			part3 = ((part3 << 16) & (temp << 16));
			result = part1 + part2 + part3;
		}
		// Shifts the field down and keeps its low len bits; in the month example that is a shift
		// of 7 and a 4-bit mask. A field must end within the 24 bits read, and every layout field
		// does.
		int tmp = result >> start_bit;
		return (tmp & (-1 >>> (32 - len)));

	}

	/**
	 * Reads the 15-bit year from the first two packed bytes, lowest byte first.
	 */
	int getBit_ex(byte[] x) {
		int len = DMDT_YEAR_LEN;

		byte[] buf = new byte[4];

		System.arraycopy(x, 0, buf, 0, 1);
		int part1 = Convertion.fourByteToInt(buf);

		System.arraycopy(x, 1, buf, 0, 1);
		int part2 = Convertion.fourByteToInt(buf);

		int temp = -1;
		part2 = ((part2 << 8) & (temp << 8));

		int result = part1 + part2;
		int year = result >> DMDT_YEAR_POS & (-1 >>> (32 - len));

		// values above 9999 are negative years
		if (year > 9999) {
			// Setting bit 15 sign-extends the 15-bit field as a short: a stored 32767 becomes -1
			// and 32766 becomes -2.
			year =  (short) ((short) (result) | 0x8000);
		}
		return year;


	}


	/**
	 * Packs a 12-byte value into 8 bytes. Byte 0 is copied as the year's low byte, and the year's
	 * next 7 bits share byte 1 with the month's lowest bit. The other fields follow at the DMDT_*
	 * positions with a time offset of 24. An 8-byte input is returned as is, and the zone bytes
	 * are dropped.
	 */
	public static byte[] dmdtEncodeFast(byte[] dateTime) {
		if (dateTime.length == 8) {
			return dateTime;
		}
		byte[] ret = new byte[8];
		short year = Convertion.getShort(dateTime, 0);
		byte month = dateTime[2];
		byte day = dateTime[3];

		ret[0] = dateTime[0];
		ret[1] = (byte) (((year >> 8) & 0x7F) | ((month & 0x1) << 7));
		ret[2] = (byte) (((month & 0xE) >> 1) | (day << 3));
		byte hour = dateTime[4];
		byte min = dateTime[5];
		byte sec = dateTime[6];
		int msec = ((dateTime[7] & 0xFF)
					| ((dateTime[8] & 0xFF) << 8)
					| ((dateTime[9] & 0xFF) << 16));
		// Fields cross byte boundaries: the hour takes bits 0-4 of byte 3 and the minute's low
		// three bits fill bits 5-7, with the remainder continuing in byte 4.
		ret[3] = (byte) (hour | ((min & 0x07) << 5));
		ret[4] = (byte) (((min & 0x38) >> 3) | ((sec & 0x1F) << 3));
		ret[5] = (byte) (((sec & 0x20) >> 5) | ((msec & 0x7F) << 1));
		ret[6] = (byte) ((msec >> 7) & 0xFF);
		ret[7] = (byte) ((msec >> 15) & 0xFF);

		return ret;
	}


	/**
	 * Expands a packed timestamp into a new 12-byte array with the time read at DMDT_DATE_SIZE.
	 * The zone bytes are set to zero.
	 */
	byte[] dmdtDecodeFast() {
        byte[] datetime = new byte[12];

        short year = getYear();
        Convertion.setShort(datetime, 0, year);

        byte month = getMonth();
        Convertion.setByte(datetime, 2, month);
        byte day = getDay();
        Convertion.setByte(datetime, 3, day);

        byte hour = getHour(DMDT_DATE_SIZE);
        Convertion.setByte(datetime, 4, hour);
        byte min = getMinute(DMDT_DATE_SIZE);
        Convertion.setByte(datetime, 5, min);
        byte sec = getSecond(DMDT_DATE_SIZE);
        Convertion.setByte(datetime, 6, sec);
        int msec = getNano(DMDT_DATE_SIZE);
        Convertion.setByte(datetime, 7, (byte) (msec & 0xFF));
        Convertion.setByte(datetime, 8, (byte) ((msec >> 8) & 0xFF));
        Convertion.setByte(datetime, 9, (byte) ((msec >> 16) & 0xFF));

        Convertion.setShort(datetime, 10, (short) 0);
        return datetime;
	}

	/**
	 * Packs only the date, with the same three bytes dmdtEncodeFast produces; a 3-byte input is
	 * returned as is.
	 */
	public static byte[] dateEncodeFast(byte[] dateTime) {
		byte[] ret = new byte[3];
		if (dateTime.length == 3) {
			return dateTime;
		}
		short year = Convertion.getShort(dateTime, 0);
		byte month = dateTime[2];
		byte day = dateTime[3];

		ret[0] = dateTime[0];
		ret[1] = (byte) (((year >> 8) & 0x7F) | ((month & 0x1) << 7));
		ret[2] = (byte) (((month & 0xE) >> 1) | (day << 3));

		return ret;
	}


	/**
	 * Validates the fields and writes a 12-byte value with the zone offset in minutes; each failed
	 * check raises error -2512. An all-zero date is the only invalid date accepted: it is replaced
	 * by today's date from the system clock, and the time is kept.
	 */
	static byte[] dmdtEncodeTz(int year, int month, int day,
	                           int hour, int min, int sec, int msec, short tz) throws SQLException{
		if (!checkDate(year, month, day)) {
			if (year == 0 && month == 0 && day == 0) {
				Timestamp ts = new Timestamp(System.currentTimeMillis());
				year = ts.getYear() + 1900;
				month = ts.getMonth() + 1;
				day = ts.getDate();
			} else {
				DBError.throwSQLException(-2512);
				return null;
			}
		}
		if (!checkTime(hour, min, sec, msec)) {
			DBError.throwSQLException(-2512);
			return null;
		}
		if (!checkTimezone(tz)) {
			DBError.throwSQLException(-2512);
			return null;
		}

		byte[] dt = new byte[12];
		Convertion.setShort(dt, 0, (short) year);
		Convertion.setByte(dt, 2, (byte) month);
		Convertion.setByte(dt, 3, (byte) day);
		Convertion.setByte(dt, 4, (byte) hour);
		Convertion.setByte(dt, 5, (byte) min);
		Convertion.setByte(dt, 6, (byte) sec);
		Convertion.setByte(dt, 7, (byte) (msec & 0xFF));
		Convertion.setByte(dt, 8, (byte) ((msec >> 8) & 0xFF));
		Convertion.setByte(dt, 9, (byte) ((msec >> 16) & 0xFF));
		Convertion.setShort(dt, 10, tz);
		return dt;
	}


	/**
	 * Adds n units chosen by fmt and re-encodes the result with the same zone: 1 years, 2 months,
	 * 8 three months each, 10 weeks, 7 milliseconds, 6 seconds, 5 minutes, 4 hours, 3 or 9 days.
	 * Any other fmt re-encodes the value unchanged. The input must be 12 bytes.
	 */
	public static byte[] dmdtAddByFmt(byte[] dt, int fmt, int n) throws SQLException {
		if (dt == null || dt.length != 12) {
			DBError.throwSQLException(-2512);
		}
		int year = Convertion.getShort(dt, 0);
		int month = Convertion.getByte(dt, 2);
		int day = Convertion.getByte(dt, 3);
		int hour = Convertion.getByte(dt, 4);
		int min = Convertion.getByte(dt, 5);
		int sec = Convertion.getByte(dt, 6);
		int msec = ((Convertion.getByte(dt, 7) & 0xFF)
				    | ((Convertion.getByte(dt, 8) & 0xFF) << 8)
				    | ((Convertion.getByte(dt, 9) & 0xFF) << 16));
		short tz = Convertion.getShort(dt, 10);
		int[] rets = null;

		int tmp;
		// the smaller units fall through to carry their overflow into the larger ones
		switch (fmt) {
			case 1:
				year += n;
				break;
			case 8:
				n *= 3;
			case 2:
				// Java's truncating division needs a fix-up. Month 11 plus 1 gives 12, which
				// becomes year+1 and month 0, corrected to December of the original year. Month 1
				// minus 13 gives -12, corrected to December two years back.
				month += n;
				year += month / 12;
				month %= 12;
				if (month < 1) {
					month += 12;
					year -= 1;
				}
				// A day past the end of the new month is clamped to the table's last day, or one
				// day more for February in a leap year.
				if (day > Const.global_day_by_month[month]) {
					day = Const.global_day_by_month[month];
					if (month == 2 && dmdt_is_leap_year(year)) {
						day++;
					}
				}
				break;
			case 10:
				rets = dmdtDateAdd(year, month, day, n * 7);
				year = rets[0];
				month = rets[1];
				day = rets[2];
				break;
			// Works in whole milliseconds: the microseconds are divided by 1000, so the
			// sub-millisecond part is lost. The remainder is scaled back after whole seconds are
			// carried into n.
			case 7:
				msec = msec / 1000 + n;
				n = msec / 1000;
				msec %= 1000;
				while (msec < 0) {
					msec += 1000;
					n--;
				}
				msec = msec * 1000;
				if (n == 0) {
					break;
				}
			// Java's % keeps the dividend's sign, so a negative remainder is corrected. For
			// example, second 10 with n = -15 gives -5, which becomes 55 with a carry of -1 into
			// the minutes.
			case 6:
				tmp = sec + n;
				n = tmp / 60;
				sec = tmp % 60;
				if (sec < 0) {
					sec += 60;
					n--;
				}
				if (n == 0) {
					break;
				}
			case 5:
				tmp = min + n;
				n = tmp / 60;
				min = tmp % 60;
				if (min < 0) {
					min += 60;
					n--;
				}
				if (n == 0) {
					break;
				}
			case 4:
				tmp = hour + n;
				n = tmp / 24;
				hour = tmp % 24;
				if (hour < 0) {
					hour += 24;
					n--;
				}
				if (n == 0) {
					break;
				}
			// Days are added through the absolute day number. An out-of-range result comes back as
			// 99 in each field, which dmdtEncodeTz then rejects.
			case 3:
			case 9:
				rets = dmdtDateAdd(year, month, day, n);
				year = rets[0];
				month = rets[1];
				day = rets[2];
				break;
			default:
				break;
		}
		if (year > 9999) {
			DBError.throwSQLException(-2512);
		}
		return dmdtEncodeTz(year, month, day, hour, min, sec, msec, tz);
	}



	/**
	 * Counts days from year 0: 365 per year, the days before the month from
	 * Const.global_days_befor_month, the day itself, and the Gregorian leap days year/4 - year/100
	 * + year/400. Returns 0 when year, month and day are all zero or less.
	 */
	static int dmdt_calc_n_days_from_zero(int year, int month, int day) {
		int ndays, leap_days;
		if ((year <= 0) && (month <= 0) && (day <= 0))
			return 0;

		ndays = year * 365 + Const.global_days_befor_month[month-1] + day;


		// In January and February the current year's leap day has not happened yet, so leap days
		// are counted through the previous year.
		if(month <= 2)
			--year;
		leap_days = year/4 - year/100 + year/400;
		ndays += leap_days;

		return ndays;
	}

	/**
	 * Inverts dmdt_calc_n_days_from_zero. Outside the accepted range every field is 99; inside it,
	 * ndays*100 stays below 2^31.
	 */
	static int[] dmdt_get_date_by_ndays_from_zero(int ndays) {
		int year, month, days_left, days_in_year, tmp;
		int[] retVals = new int[3];
		if ((ndays <= 365) || (ndays > 3652424))
		{
			retVals[0] = 99;
			retVals[1] = 99;
			retVals[2] = 99;
			return retVals;
		}

		// Estimates the year as ndays/365.25 and removes that many years along with leap and
		// century corrections. The loop then moves forward while the remaining days exceed a whole
		// year.
		year = ndays * 100 / 36525;
		tmp = (year - 1)/100;
		tmp = (tmp + 1) * 3;
		days_left = ndays - (year * 365) - ((year-1)/4) + (tmp / 4);


		days_in_year = dmdt_is_leap_year(year) ? 366 : 365;	  
		while (days_left > days_in_year)
		{
			days_left -= days_in_year;
			year++;
			days_in_year = dmdt_is_leap_year(year) ? 366 : 365;
		}


		// In a leap year day 60 is returned as February 29. Later days are reduced by one so the
		// month walk can use the table's month lengths.
		if (days_in_year == 366 && days_left > 59)
		{
			if (--days_left == 59)
			{
				retVals[0] = year;
				retVals[1] = 2;
				retVals[2] = 29;
				return retVals;
			}
		}

		month = 1;
		while (days_left > Const.global_day_by_month[month])
		{
			days_left -= Const.global_day_by_month[month];
			month += 1;
		}

		retVals[0] = year;
		retVals[1] = month;
		retVals[2] = days_left;
		return retVals;
	}

	static int[] dmdtDateAdd(int year, int month, int day, int n) {

		int ndays = dmdt_calc_n_days_from_zero(year, month, day);

		ndays += n;

		return dmdt_get_date_by_ndays_from_zero(ndays);

	}


   /**
    * Appends the fraction to the packed timestamp's date and time with the same prec rules as
    * getTimeToString; prec 0 returns no fraction.
    */
   public String getTimestampToString() {

	    String str = getDateToString()+" "+getTimeOfTimestamp();
	    String n = "" + getNano(DMDT_DATE_SIZE);
    	int nanoLen = n.length();

    	if(prec == 0){
    		return str;
	    }


    	if(nanoLen<6){
			int addLen = 6-nanoLen;
			for(int i=0;i<addLen;i++){
				n= "0"+n;
			}
			nanoLen= n.length();
		}

		if(prec > 0 && prec < 6){
			if(nanoLen>prec){
				n= n.substring(0, prec);

			}

		}
		str += "."+ n;
	    return str;
	  }
   /**
    * Fraction digits shown by the string and Timestamp getters. Every constructor sets it, and
    * local-time-zone values replace it with the value from DmdbType.localTimeZoneRealPrec.
    */
   private int prec;



}
