/*
 * Turns a long parameter into the bytes the server expects for one column. init sets a recommended
 * type (code 8, precision 8, scale 0). checkType runs once per binder and picks the destination
 * type, either from the server's parameter description or from that recommendation. bindData then
 * either casts a non-Long object through the shared cast path or encodes the long with toDbBytes,
 * and appends the result with appendBytesWithLen2. toDbBytes is static, so the destination type,
 * precision and scale must be passed in.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.DmdbDateTime;
import dm7.sql.DmdbTime;
import dm7.sql.TypeDescriptor;

import java.sql.SQLException;

public class DmLongBinder extends DmBinder {

	public DmLongBinder(DmdbPreparedStatement_bs pstmt) {
		super(pstmt);

	}

	@Override
	void init() {
		recDType = 8;
		recPrec = 8;
		recScale = 0;

	}

	@Override
	void checkType(int irow, int icol, boolean forBatch) throws SQLException {
		// m_checkType makes the choice stick for this binder, so later rows reuse the type chosen
		// from the first call's row.
		if (m_checkType) {
			return;
		}
		m_checkType = true;

		int dType, prec, scale;
		byte typeFlag, ioType;

		if (paramsDesc == null) {
			paramsDesc = pstmt.getParamsDesc();
		}
		typeFlag = paramsDesc[icol].getTypeFlag();
		dType = paramsDesc[icol].getDType();
		prec = paramsDesc[icol].getPrec();
		scale = paramsDesc[icol].getScale();
		ioType = paramsDesc[icol].getIOType();

		boolean use_def = false;
		// Only a parameter that is not output-only (ioType 1) and whose type flag is not 1 may be
		// retyped; otherwise the server's type is kept as is.
		if (ioType != 1 && typeFlag != 1) {
           // Batches always take the recommended type, since one type must fit every row; a single
           // row keeps the server's type only when canUseRecommendType says the value fits it.
           if(forBatch  || !canUseRecommendType(irow, icol, dType)){
        		// 使用推荐类型
        		use_def = true;
        	}else{
        		// 不用再转化
                destDType = dType;
                destPrec = prec;
                destScale = scale;
        	}
		} else {
			destDType = dType;
			destPrec = prec;
			destScale = scale;
		}
		if (use_def) {
			destDType = recDType;// 转化为推荐类型
			destPrec = recPrec;
			destScale = recScale;
		}
		destIoType = ioType;
        srcScale = scale;
	}
	
	/**
	 * Despite the parameter name, this receives the server's type code and returns true only for
	 * code 7 when the row's value lies within int range. Example: 3000000000 exceeds
	 * Integer.MAX_VALUE, so it returns false and checkType falls back to type 8. Any other code
	 * returns false, and the parameter object must be a Long or the cast throws
	 * ClassCastException.
	 */
	boolean canUseRecommendType(int irow, int icol, int recommendType){
		long value = ((Long) pstmt.getParamObject(irow, icol)).longValue();
		switch(recommendType){
		case 7:
			if( value< Integer.MIN_VALUE  ||  value > Integer.MAX_VALUE)
				return false;
			return true;
		default:
			return false;
		}
	}

	@Override
	public int bindData(DmMsgSend msg, int irow, int icol, boolean forBatch)
			throws SQLException {

		Object obj = pstmt.getParamObject(irow, icol);
		String serverEncoding = pstmt.getConnection_bs().getServerEncoding();
		short dbTz = pstmt.getConnection_bs().getDbTz();
		short ltz = pstmt.getConnection_bs().getClientTz();
		
		TypeDescriptor typeDesc = paramsDesc[icol].getTypeDescriptor();
		
        byte[] ret = null;
		
		// When isDiffParamObjectType reports mixed object types and this row's value is not a
		// Long, the generic cast is used; otherwise the value is unboxed and encoded directly.
		if (isDiffParamObjectType() && !(obj instanceof Long) ) {
			ret = castToDestType(obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz,
					typeDesc);
		} else{
			ret = toDbBytes(((Long) obj).longValue(), destDType, destPrec,
					destScale, serverEncoding, ltz, dbTz);
		}

		return msg.appendBytesWithLen2(ret, 0, ret.length);
	}

	/**
	 * Bind long值.
	 * 
	 * @param x
	 *            要bind的值
	 * @param destDType
	 * @param destPrec
	 * @param destScale
	 * @param serverEncoding
	 * @param ltz
	 * @param dbTz
	 * @return
	 * @throws SQLException
	 */
	public static byte[] toDbBytes(long x, int destDType, int destPrec,
			int destScale, String serverEncoding, short ltz, short dbTz) throws SQLException {

		byte[] ret = null;

		// BFile destinations are refused before any conversion is tried.
		if (DmdbType.isBFileType(destDType, destPrec, destScale)) {
			DBError.throwSQLException(6007);
		} else {
			// Codes 0, 1, 2, 19 and 9, 24 receive the decimal text of x (for example -42 becomes
			// "-42"); the other codes take binary forms.
			switch (destDType) {
			case 0:
			case 1:
				ret = Convertion.String_char_2CType(String.valueOf(x),
						destPrec, destDType, serverEncoding);

				break;
			case 2:
			case 19:
				ret = Convertion.String_varchar_2CType(String.valueOf(x),
						destPrec, destDType, serverEncoding);
				break;
			case 3:
			case 13:
				// Any nonzero value maps to true, so both 1 and -5 become true.
				ret = Convertion.booleanToByteArray(x != 0);
				break;
			case 5:
				// Narrowing codes 5, 6 and 7 check the range first: 300 exceeds Byte.MAX_VALUE
				// (127), so code 5 raises 6004 rather than wrapping to 44.
				if (x > Byte.MAX_VALUE || x < Byte.MIN_VALUE) {
					// 超出目标类型的范围
					DBError.throwSQLException(6004);
				}
				ret = Convertion.byteToByteArray((byte) x);

				break;
			case 6:
				if (x > Short.MAX_VALUE || x < Short.MIN_VALUE) {
					DBError.throwSQLException(6004);
				}
				ret = Convertion.shortToByteArray((int) x);
				break;
			case 7:
				if (x > Integer.MAX_VALUE || x < Integer.MIN_VALUE) {
					DBError.throwSQLException(6004);
				}
				ret = Convertion.IntToByteArray((int) x);
				break;

			case 8:
				ret = Convertion.longToByteArray(x);
				break;

			case 9:
			case 24:

				ret = Convertion.BigDecimalToByteArray(String.valueOf(x),
						destPrec, destScale);
				break;
			case 10:
				ret = Convertion.floatToByteArray(x);
				break;
			case 11:
				ret = Convertion.doubleToByteArray(x);
				break;
			case 14:
				// Here x counts whole days. It is scaled to milliseconds by 86400000 and shifted
				// by the fixed offset before java.sql.Date formats it. Values above the limit
				// raise -2512.
				if( x > 2958463 ){
					DBError.throwSQLException(-2512);
				}
				DmdbDateTime dt = new DmdbDateTime(
						new java.sql.Date(x * 24 * 60 * 60 * 1000 - 2209017600000L).toString(),
						destScale,
						0);
				ret = Convertion.DateToByteArray(dt);
				break;

			case 15:
				// Here x is taken as seconds; java.sql.Time formats x*1000 milliseconds in the
				// JVM's default time zone.
				ret = Convertion.TimeToByteArray(new DmdbTime(new java.sql.Time(x * 1000).toString(), destScale));
				break;

			case 16:
				// For timestamps x counts seconds, scaled by 1000 and shifted by the same offset
				// as dates; values past the limit raise -2512.
				if( x > 255611203200l ){
					DBError.throwSQLException(-2512);
				}
				DmdbDateTime ts = new DmdbDateTime(
						new java.sql.Timestamp(x * 1000 - 2209017600000L).toString(),
						destScale,
						2);
				ret = Convertion.TimeStampToByteArray(ts, destDType, destScale, dbTz, ltz);
				break;
				
			case 17:
	                        // destPrec is passed along as the binary width.
	                        ret =  Convertion.longToBinary(x, destPrec);
	                        break;

			// Any code not listed raises 6007, the same error as a BFile target.
			default:
				// not support
				DBError.throwSQLException(6007);
				break;
			}
		}

		return ret;
	}
}
