/*
 * Binds string parameters: it picks a destination type from the server's parameter description or
 * from its own recommendation, then parses or encodes the text for that type. The constructor
 * records the real string length and the connection's new-LOB flag. checkType runs once to fix
 * destDType, destPrec and destScale. bindData encodes the value, but returns -1 instead of
 * appending when a binary or code-19 result is long. bindLobCyc sends a value in pieces, keeping
 * its position in offset_var across calls until the whole string is sent.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.BFileInner;
import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.DmdbDateTime;
import dm7.sql.DmdbTime;
import dm7.sql.TypeDescriptor;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DmStringBinder extends DmBinder {

	/**
	 * Read from the connection when the binder is built and passed to appendOffRowBytes with every
	 * chunk.
	 */
	boolean new_lob_flag = false;
	//参数实际string长度
	private int m_strRealLen = 0;
	public DmStringBinder(DmdbPreparedStatement_bs pstmt,int prec) {
		super(pstmt);
		// 服务器对DB_CHAR 类型有最大长度限制，设置实际参数长度，在没有指定参数类型的情况下，保证该类型值不会执行插入
		m_strRealLen = prec;
		new_lob_flag = pstmt.getConnection_bs().getNewLobFlag();
	}

	@Override
	void init() {
		this.recDType = 2;
		this.recPrec = 8188;
		this.recScale = 0;
	}
	
	@Override
    void checkType(int irow,int icol,boolean forBatch) throws SQLException {
    	// Once m_checkType is set, later calls return at once, so the type chosen for the first
    	// row holds until the flag is reset.
    	if(m_checkType){
    		return;
    	}
    	m_checkType = true;
		// paramsDesc is fetched from the statement on first use.
		if (this.paramsDesc == null){
			this.paramsDesc = this.pstmt.getParamsDesc();
		}
		byte typeFlag = paramsDesc[icol].getTypeFlag();
		int dType=paramsDesc[icol].getDType();
		int prec=paramsDesc[icol].getPrec();
		int scale=paramsDesc[icol].getScale();
		byte ioType=paramsDesc[icol].getIOType();
		//有些sql类型（如update tb set a=?)服务器不获取参数类型信息
        if (ioType == 1 || typeFlag == 1)
        {
        	//note: if u set typeFlag=1,ur parameter value means it's type.
        	destDType=dType;
            destPrec=prec;
            destScale=scale;
        }else {
			// When neither the IO type nor the type flag is 1, the recommended type 2 with
			// precision 8188 is the starting point, adjusted below for single-row binds.
			destDType = this.recDType;
			destPrec  = this.recPrec;
			destScale = this.recScale;
			// For a number-typed description, a 10000-char string gives destPrec 8188 and a
			// 12-char string gives 12. For a type-2 description with prec 50, a 120-char string
			// gives 120, and destPrec never falls below prec. Batch binds skip both adjustments
			// and keep 8188.
			if (!forBatch && DmdbType.isNumberType(dType)){
				// 根据所绑定参数实际字符串，与设置最大值为8188比较，实际比较，对于批量保持之前的值
				destPrec = m_strRealLen < 8188 ? m_strRealLen : 8188;
			}else if(!forBatch && (dType==2)) {
				//update tb1 set c=? having length(c)>xxx
				destPrec = m_strRealLen < prec ? prec : m_strRealLen;
			}
		}
		// destIoType and srcScale always come from the description, even when the recommended type
		// is used.
		this.destIoType = ioType;
		this.srcScale = scale;
	}
	@Override
	public int bindData(DmMsgSend msg, int irow, int icol, boolean forBatch) throws SQLException {
		byte[] ret;
		Object x = this.pstmt.getParamObject(irow, icol);
		String serverEncoding = this.pstmt.getConnection_bs().getServerEncoding();
		short dbTz = this.pstmt.getConnection_bs().getDbTz();
		short ltz = this.pstmt.getConnection_bs().getClientTz();
		TypeDescriptor typeDesc = this.paramsDesc[icol].getTypeDescriptor();
		ret = null;
        if(isDiffParamObjectType() && (!(x instanceof String))){
            ret = castToDestType(x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc);
        }else {
            ret = toDbBytes((String) x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz);
        }
		// For codes 12 or 19, results over 8*256 = 2048 bytes are not appended: -1 is returned and
		// msg is not touched. A 3000-byte result takes this path.
		if (ret.length > 8 * 256 && (destDType == 12 || destDType == 19)) {
			return -1;
		}
		return msg.appendBytesWithLen2(ret, 0, ret.length);
	}

	/**
	 * Bind the parameter data, covert to the data-base bytes
	 * @param destDType - server dtype
	 * @param destPrec - server prec
	 * @param serverEncoding - server encoding
	 */
	public static byte[] toDbBytes(String x, int destDType, int destPrec, int destScale, String serverEncoding, short ltz, short dtz) throws SQLException {
		byte[] ret = null;
		// For BFILE destinations the text is wrapped in BFileInner, and its string form is sent
		// encoded as code 2 text, whatever destDType is.
		if(DmdbType.isBFileType(destDType,destPrec,destScale)){
			BFileInner bfileInner = new BFileInner(x);
			ret = Convertion.String_varchar_2CType(bfileInner.toString(), destPrec, 2, serverEncoding);
		}else{
			switch (destDType) {
			case 0:
			case 1:
				ret = Convertion.String_char_2CType(x, destPrec, destDType, serverEncoding);
				break;
			case 2:
				ret = Convertion.String_varchar_2CType(x, destPrec, destDType, serverEncoding);
				break;
			case 3:
			case 13:
				// "true" and "false" match in any case. Other text must parse as a BigDecimal,
				// where any nonzero value is true: "0.00" gives false and "-1" gives true. Text
				// that does not parse reports error 6007.
				boolean b = false;
				if (x.equalsIgnoreCase("true")) {
					b = true;
				} else if (x.equalsIgnoreCase("false")) {
					b = false;
				} else {
                    BigDecimal bigDecimal;
                    try {
                        bigDecimal = new BigDecimal(x);
                        if (bigDecimal.compareTo(new BigDecimal(0)) != 0){
                            b = true;
                        }
                    } catch (Exception e) {
                    	DBError.throwSQLException(6007);
                    }
                }
				ret = Convertion.booleanToByteArray(b);
				break;

			case 5:
				// Integer and floating codes trim the text first. Text that does not parse, or is
				// out of range such as "300" for code 5, throws NumberFormatException from the
				// parser.
				ret = Convertion.byteToByteArray(Byte.parseByte(x.trim()));
				break;
			case 6:
				ret = Convertion.shortToByteArray(Short.parseShort(x.trim()));
				break;
			case 7:
				ret = Convertion.IntToByteArray(Integer.parseInt(x.trim()));
				break;

			case 8:
				ret = Convertion.longToByteArray(Long.parseLong(x.trim()));
				break;

			case 9:
			case 24:
				// Decimal text is passed untrimmed, and the converter applies destPrec and
				// destScale.
				ret = Convertion.BigDecimalToByteArray(x, destPrec, destScale);
				break;
			case 10:
				ret = Convertion.floatToByteArray(Float.parseFloat(x.trim()));
				break;
			case 11:
				ret = Convertion.doubleToByteArray(Double.parseDouble(x.trim()));
				break;
			case 12:
				ret = Convertion.stringToBinary(x, destPrec);
				break;
			case 14:
				DmdbDateTime dt = new DmdbDateTime(x.trim(), destScale, 0);
				ret = Convertion.DateToByteArray(dt);
				break;
			case 15:
				DmdbTime t = new DmdbTime(x.trim(), destScale);
				ret = Convertion.TimeToByteArray(t);
				break;
			case 16:
				// The timestamp text is split into fields using the client zone ltz, then
				// converted between dtz and ltz when encoded.
				int[] ts = DmdbDateTime.stringToDT(x.trim(), destDType, destScale, ltz);
				dt = new DmdbDateTime(ts, destScale, 2);
				ret = Convertion.TimeStampToByteArray(dt, destDType, destScale, dtz, ltz);
				break;
			case 17:
				ret = Convertion.stringToBinary(x, destPrec);
				break;
			case 18:
				ret = Convertion.stringToBinary(x, destPrec);
				break;
			case 19:
				// Code 19 sends the text encoded in the server charset, with no destPrec argument.
				ret = Convertion.getBytes(x, serverEncoding);
				break;
			
        	case 20:
        	case 21:
        	case 22:
        	case 23:
        		// Codes 20 to 23 are parsed by String_javaObj_2CType using destScale, destPrec and
        		// ltz.
        		ret=Convertion.String_javaObj_2CType(x,destDType,destScale,destPrec,ltz);
                break;
			default:
				DBError.throwSQLException(6007);
				break;
			}
		}
		return ret;
	}
	
	@Override
	public int bindLobCyc(DmMsgSend lobMsg,int irow, int icol) throws SQLException {
		String str = (String) this.pstmt.getParamObject(irow, icol);
		String serverEncoding = this.pstmt.getConnection_bs().getServerEncoding();
		// Each call sends at most 8000 characters, starting at offset_var. A 20000-char string
		// goes out as 8000, 8000 and 4000, and the fourth call clears the state through clearVars
		// and returns 0.
		int maxLen = 8000;
		if(offset_var>=str.length()){
			//赋值过程完成以后所有参数相关的临时变量清空，下次将进行重新初始化
			clearVars();
			return 0;
		}
		// An offset_var of -1 marks the first call. An empty string still sends one empty chunk,
		// and the next call returns 0.
		if(offset_var==-1) offset_var = 0;
		int leftLen = str.length()-offset_var;
		int readLen = leftLen < maxLen ? leftLen : maxLen;
		int endLen = offset_var + readLen;
		
		String subStr = str.substring(offset_var, endLen);
		offset_var += readLen;
		byte[] strbs;
		// Binary codes 12, 17 and 18 convert each chunk with stringToBinary; other codes encode it
		// in the server charset. The chunk's character count is passed along with its bytes.
		if(destDType == 12 || destDType == 17 || destDType == 18){
			strbs = Convertion.stringToBinary(subStr, destPrec);
		}else{
			strbs = Convertion.getBytes(subStr, serverEncoding);
		}
		return lobMsg.appendOffRowBytes(strbs, 0,strbs.length,new_lob_flag,subStr.length());
	}
}
