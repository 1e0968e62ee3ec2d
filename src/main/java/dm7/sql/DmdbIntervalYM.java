/*
 * Holds a year-month interval in one of three shapes (years only, years to months, months only)
 * and converts it between a 12-byte server form and INTERVAL literal text. The byte constructor
 * reads years, months and a packed precision/type word from fixed offsets. The string constructors
 * go through parseIntervYMString, which picks the type and leading precision, packs them into
 * precForSvr, then extracts and range-checks the values with getTimeValue and checkPrec.
 * getYMString renders the literal back, and convertStrToBs packs the current values with a
 * caller-supplied precision word into a new byte array.
 */
package dm7.sql;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;

import java.sql.SQLException;

public class DmdbIntervalYM implements Cloneable {

	//index 0, 1, 2, 3 是存储年的。
	//index 4, 5, 6, 7 是存储月的。
	//index 8, 9, 10, 11 是存储年月的精度和类型。
	// 精度在第4~7位，类型在第8位起（即 index 9）。
	private byte[] ym = new byte[12];
	
    /**
     * Codes held in type: the byte constructor reads them from byte 9, and parseIntervYMString
     * sets them from the keywords it finds.
     */
    public static final byte QUA_Y  = 0; 
    public static final byte QUA_YM = 1;
    public static final byte QUA_MO = 2; 

	// 如果是year(P)那么精度是P
	// 如果是year(P) to month那么精度是year(P)中的P
	// 如果是 month(P)那么精度是P
	// 精度值不是表示年月的值，而是表示年月占的字符长度
	private int prec = 0;
	// isPrecSet 为 true 时使用构造时给定的精度，否则从字符串解析，字符串中无精度设定时默认是2
	private boolean isPrecSet = false;

	// 是YEAR(P)、YEAR(P) TO MONTH还是MONTH(P)？（区分字符）
	public byte type = 0;
	// 年
	public int years = 0;
	// 月
	public int months = 0;
	
	// 底层（服务器）需要的精度、类型信息：(type << 8) + (prec << 4)
	private int precForSvr = 0;


    /**
     * The byte array is copied as well, so changing a clone's bytes leaves the source untouched;
     * the numeric fields are primitives and are copied by super.clone().
     */
    public final Object clone() {
	DmdbIntervalYM o = null;
	try
	{
	    o = (DmdbIntervalYM)super.clone();
	    if(this.ym != null)
		o.ym = this.ym.clone();
	}
	catch (CloneNotSupportedException e)
	{
	    e.printStackTrace();
	}
	return o;
    }
	
	/**
	 * Keeps the given array itself, not a copy, so getByteArrayValue returns the caller's array;
	 * it needs at least 12 bytes. Years and months are filled only for the fields the type uses,
	 * and an unknown type leaves both at 0.
	 */
	public DmdbIntervalYM(byte[] bs) {
		ym = bs;

		this.precForSvr = Convertion.getInt(ym, 8);
		// The precision is the second-lowest nibble of the word at offset 8, e.g. 288 (0x120)
		// gives (288 >> 4) & 0xF = 2.
		this.prec = ((this.precForSvr >> 4) & 0xF);        // 精度 
		

		// The type is taken from byte 9 on its own, not from the upper bits of precForSvr.
		this.type = ym[9];  // 类型
		switch(type) {
		case QUA_Y:
			years = this.getYear();
			break;
		case QUA_YM:
			years = this.getYear();
			months = this.getMonth();
			break;
		case QUA_MO:
			months = this.getMonth();
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Mixes in only the fields that equals compares for each type, so objects that are equal
	 * always hash alike; prec plays no part in either method.
	 */
	public int hashCode() {
		return (31 * this.type + (this.type == QUA_MO ? 0 : this.years)) * 31 + (this.type == QUA_Y ? 0 : this.months);
	}
	
	public boolean equals(Object o) {
		if(o == null || !(o instanceof DmdbIntervalYM)) {
			return false;
		}
		
		DmdbIntervalYM tm = (DmdbIntervalYM)o;
		if(tm.type != this.type) {
			return false;
		}
		// Precision is not compared, so '5' YEAR(2) equals '5' YEAR(4); an unrecognised type
		// compares unequal to everything.
		switch(this.type) {
		case QUA_Y:
			if(this.years == tm.years) {
				return true;
			}
			else {
				return false;
			}
		case QUA_YM:
			if(this.years == tm.years && this.months == tm.months) {
				return true;
			}
			else {
				return false;
			}
		case QUA_MO:
			if(this.months == tm.months) {
				return true;
			}
			else {
				return false;
			}
		default:
			return false;
		}
	}
	
	
	/**
	 * 根据字符串创建一个DmdbIntervalYM类，字符串中无精度设定时默认精度是2.
	 * @param str
	 * @throws SQLException
	 */
	public DmdbIntervalYM(String str) throws SQLException {
		isPrecSet = false;
		
		parseIntervYMString(str);
	}

	/**
	 * 根据字符串和提供的精度预设创建一个DmdbIntervalYM类，并且覆盖字符串中已经存在的精度信息。
	 * @param str
	 * @param pre 要求的前导字段精度
	 * @throws SQLException
	 */
	public DmdbIntervalYM(String str, int pre) throws SQLException {
		// prec must be set before parsing, because getLeadPrec returns it unchanged when isPrecSet
		// is true and getTimeValue bounds the values with it.
		isPrecSet = true;
		prec = pre;
		
		parseIntervYMString(str);
	}

	/**
	 * 得到存储的年
	 * @return
	 */
	public final int getYear() {
		// Reads the stored bytes, not the years field, so it does not follow values set by string
		// parsing or by clear().
		byte[] bs = new byte[4];
		System.arraycopy(ym, 0, bs, 0, 4);
		int y = Convertion.fourByteToInt(bs);
		return y;
	}

	/**
	 * 得到月
	 * @return
	 */
	public final int getMonth() {
		// Like getYear, this reads bytes 4 to 7, not the months field.
		byte[] bs = new byte[4];
		System.arraycopy(ym, 4, bs, 0, 4);
		int mon = Convertion.fourByteToInt(bs);
		return mon;
	}

	/**
	 * 返回年月类型
	 * @return
	 */
	public final byte getYMType() {
		return type;
	}

	/**
	 * 返回精度
	 * @return
	 */
	public final int getLoadPrec() {
		return prec;
	}
	
	/**
	 * 返回原始字节数组
	 * @return
	 */
	public final byte[] getByteArrayValue() {
		return this.ym;
	}

	public final int abs(int i) {
		if(i < 0) {
			i = -i;
		}
		return i;
	}
	
	/**
	 * 返回标准格式字符串
	 * @return 按格式格式的INTERVAL YEAR TO MONTH类型字符串
	 */
	public final String getYMString() {
		// The sign is written once, before the quote, and covers the whole literal: years -1,
		// months 5, prec 2 gives INTERVAL -'01-05' YEAR(2) TO MONTH, which splits on spaces back
		// into the form parseIntervYMString accepts. An unknown type returns just the INTERVAL
		// prefix.
		String str = "INTERVAL ";
		
		switch(this.type) {
		case QUA_Y:
		{
			String year = String.valueOf(abs(this.years));
			if(this.years < 0) {
				str += "-";
			}
			
			// Left-pads with zeros to prec digits; a value with more digits than prec is printed
			// in full.
			if(prec > year.length()) {
				int len = year.length();
				int destLen = prec;
				while (destLen-- > len)
				{
					year = "0" + year;
				}
			}
			str += "'" + year + "'" + " YEAR(" + prec + ")";
			break;
		}
		case QUA_YM:
		{
			String year = String.valueOf(abs(this.years));
			String month = String.valueOf(abs(this.months));
			if(this.years < 0 || this.months < 0) {
				str += "-";
			}
			
			if(prec > year.length()) {
				int len = year.length();
				int destLen = prec;
				while (destLen-- > len)
				{
					year = "0" + year;
				}
			}
			
			// Months in YEAR TO MONTH are padded to two digits whatever prec is.
			if(month.length() < 2) {
				month = "0" + month;
			}
			
			str += "'" + year + "-" + month + "'" + " YEAR(" + prec + ") TO MONTH";
			break;
		}
		case QUA_MO:
		{
			String month = String.valueOf(abs(this.months));
			if(this.months < 0) {
				str += "-";
			}
			
			if(prec > month.length()) {
				int len = month.length();
				int destLen = prec;
				while (destLen-- > len)
				{
					month = "0" + month;
				}
			}
			
			str += "'" + month + "'" + " MONTH(" + prec + ")";
			break;
		}
		}
			
		return str;
	}

	/**
	 * 返回标准格式字符串
	 * @return 按格式格式的INTERVAL YEAR TO MONTH类型字符串
	 */
	public final String toString() {
		return this.getYMString();
	}

	/**
	 * 按给定的精度信息检查年月值，并返回拥有年月和精度信息的字节流。
	 * @return
	 * @throws SQLException
	 */
	public byte[] convertStrToBs(int prec) throws SQLException {
		// prec here is the packed server word, not the plain precision; its second nibble is the
		// leading precision, which is checked against the current years and months before anything
		// is packed.
		int leadPrec = ((prec >> 4) & 0xF);
		checkPrec(leadPrec);
		

		byte[] ym = new byte[12];
		System.arraycopy(Convertion.IntToByteArray(this.years), 0, ym, 0, 4);
		System.arraycopy(Convertion.IntToByteArray(this.months), 0, ym, 4, 4);
		// The word is stored exactly as passed, so the type bits in the result come from the
		// caller, not from the type field.
		System.arraycopy(Convertion.IntToByteArray(prec), 0, ym, 8, 4);
		return ym;
	}

	/**
	 * 将interval清空，年月都为默认值
	 */
	public void clear() {
		// Only the numeric fields are reset; type, prec and the byte array keep their values.
		this.years = 0;
		this.months = 0;
	}

	/**
	 * Uses the first parentheses after the keyword at startIndex. With neither present the
	 * precision defaults to 2; one without the other, or an empty pair, raises error 6005.
	 * Non-numeric content such as (A) makes Integer.parseInt throw NumberFormatException.
	 */
	private int getLeadPrec(String str, int startIndex) throws SQLException
	{
		if(isPrecSet == true) {
			return this.prec;
		}

		int leftBtId = -1;
		int rightBtId = -1;
		String strPrec = null;
		int leadPrec = 0;

		leftBtId = str.indexOf("(", startIndex);
		rightBtId = str.indexOf(")", startIndex);

		if(rightBtId == -1 && leftBtId == -1)		//说明没有出现
		{
			leadPrec = 2;
		}
		else
		{
			if(rightBtId == -1 || leftBtId == -1 || rightBtId <= (leftBtId + 1))
			{
				DBError.throwSQLException(6005);
			}
			strPrec = str.substring(leftBtId + 1, rightBtId).trim();
			leadPrec =  Integer.parseInt(strPrec);
		}

		return leadPrec;
	}
	
	private int[] getTimeValue(String subStr, int type) throws SQLException
	{
		boolean negative = false;
		int yearVal, monthVal;
		
		String tmpStr = null;
		String[] list = new String[2];

		if(subStr.startsWith("-")) {
			negative = true;
			subStr = subStr.substring(1);
		}
		else if(subStr.startsWith("+")) {
			negative = false;
			subStr = subStr.substring(1);
		}
		// After the optional sign is removed, the first and last characters are dropped as quotes,
		// so -'1-2' becomes 1-2.
		tmpStr = subStr.substring(1, subStr.length() - 1).trim();

		// Splitting at the last hyphen keeps a leading minus with the first part: -0-5 gives -0
		// and 5, while -5 (hyphen at index 0) stays whole and leaves the second part empty.
		int lastSignIndex = tmpStr.lastIndexOf("-");

		if(lastSignIndex == -1 || lastSignIndex == 0)
		{
			list[0] = tmpStr;
			list[1] = "";
		}
		else{
			list[0] = tmpStr.substring(0, lastSignIndex);
			list[1] = tmpStr.substring(lastSignIndex + 1);
		}
		
		if(type == QUA_YM)			//YEAR(P) TO MONTH
		{
			yearVal = Integer.parseInt(list[0]);
			if(list[1].equalsIgnoreCase("")) {
				monthVal = 0;
			}
			else {
				monthVal = Integer.parseInt(list[1]);
			}
			
			// In YEAR TO MONTH the outer sign is applied to the year; when the year is 0, that sign
			// or one written before the year goes on the month.
			if(negative) {
				yearVal *= -1;
			}
			// For example, '-0-5' gives year text -0, parsed as 0, and negative is false, so
			// months become -5; -'0-5' reaches the same -5 through the outer sign.
			if(yearVal == 0 && negative != list[0].startsWith("-")) {
				monthVal *= -1;
			}

			// With prec 2 the allowed range is -99 to 99.
			if(yearVal > (Math.pow(10, this.prec) - 1) || yearVal < (1 - Math.pow(10, this.prec))) {
				DBError.throwSQLException(6005);
			}
		}
		else if(type == QUA_Y)		//YEAR(P)
		{
			yearVal = Integer.parseInt(list[0]);
			monthVal = 0;
			
			if(negative) {
				yearVal *= -1;
			}

			if(yearVal > (Math.pow(10, this.prec) - 1) || yearVal < (1 - Math.pow(10, this.prec))) {
				DBError.throwSQLException(6005);
			}
		}
		else				//MONTH(P)
		{
			yearVal = 0;
			monthVal = Integer.parseInt(list[0]);

			if(negative) {
				monthVal *= -1;
			}

			if(monthVal > (Math.pow(10, this.prec) - 1) || monthVal < (1 - Math.pow(10, this.prec))) {
				DBError.throwSQLException(6005);
			}
		}
		int [] ret = new int[2];
		ret[0] = yearVal;
		ret[1] = monthVal;
		return ret;
	}
	
	private void parseIntervYMString(String str) throws SQLException {
		if(str == null) {
			DBError.throwSQLException(6005);
		}
		
		// Uppercasing makes the keyword search ignore case. Splitting on single spaces means the
		// quoted value must contain no spaces and lands in ret[1].
		str = str.toUpperCase();
		String[] ret = str.split(" ");
		int length = ret.length;
		
		if(length < 3 || 
				!ret[0].equalsIgnoreCase("INTERVAL") || 
				(!ret[2].startsWith("YEAR") && !ret[2].startsWith("MONTH"))) {
			DBError.throwSQLException(6005);
		}

		//首先默认判断是年月
		type = QUA_YM;
		// The keywords are searched for in the whole string, and their positions decide the type
		// below.
		int yearId = str.indexOf("YEAR");
		int monthId = str.indexOf("MONTH");
		int toId = str.indexOf("TO");
		if(toId == -1)		//说明没有出现to关键字，也就是类型不是YEAR TO MONTH
		{
			if(yearId != -1 && monthId == -1)		//出现year、没有月，说明是YEAR(P)
			{
				type = QUA_Y;
				prec = getLeadPrec(str, yearId);
			}
			else if(monthId != -1 && yearId == -1)		//出现月、没有年，说明是MONTH(P)
			{
				type = QUA_MO;
				prec = getLeadPrec(str, monthId);
			}
			else		//没有to关键字时年和月不能同时出现或同时缺失
			{
				DBError.throwSQLException(6005);
			}
		}
		else			//有to关键字，判断是不是YEAR [PRE] TO MONTH
		{
			if(yearId == -1 || monthId == -1)			//年和月必须都出现
			{
				DBError.throwSQLException(6005);
			}

			type = QUA_YM;
			prec = getLeadPrec(str, yearId);
		}

		// For YEAR(2) TO MONTH this is (1 << 8) + (2 << 4) = 288. The precision has 4 bits here,
		// so only 0 to 15 read back through the nibble mask.
		precForSvr = ((this.type << 8) + (this.prec << 4) + 0);
		
		//得到year和month，判断year和month是否符合精度要求
		int[] timeVals = getTimeValue(ret[1], type);
		years = timeVals[0];
		months = timeVals[1];
		
		// For YEAR TO MONTH this also enforces the month limit of 12, which getTimeValue does not
		// check.
		checkPrec(prec);
	}
	
	/**
	 * 检查该INTERVAL YEAR TO MONTH的年月值是否符合给定的精度
	 * @param prec
	 */
	private void checkPrec(int prec) throws SQLException {
		// 判断用户设定的精度设置是否合法
		switch(type) {
		case QUA_Y:
			// Compares the digit count of the absolute value with prec, e.g. 123 years needs a
			// precision of at least 3.
			if(prec < String.valueOf(abs(this.years)).length()) {
				DBError.throwSQLException(6005);
			}
			break;
		case QUA_YM:
			if(prec < String.valueOf(abs(this.years)).length()) {
				DBError.throwSQLException(6005);
			}
			// Months in YEAR TO MONTH must be 0 to 12 by absolute value, as a year of 0 leaves the
			// sign to them.
			if(abs(this.months) > 12) {
				DBError.throwSQLException(6005);
			}
			break;
		case QUA_MO:
			if(prec < String.valueOf(abs(this.months)).length()) {
				DBError.throwSQLException(6005);
			}
			break;
		}
	}


	/**
	 * Returns the word computed during string parsing, or the one read at offset 8 by the byte
	 * constructor.
	 */
	public int getPrecForSvr() {
		return precForSvr;
	}
}
