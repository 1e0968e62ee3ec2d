/*
 * Binds a Boolean parameter by mapping true to 1 and false to 0 and encoding that number in the
 * target type. Types 0, 1, 2 and 19 get the string "1" or "0"; types 3 and 13 a boolean; types 5
 * to 8 an integer of the matching width; types 9 and 24 a decimal with the target precision and
 * scale; types 10 and 11 a floating value. Targets for which DmdbType.isBFileType holds, and any
 * other type, reach error 6007.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.TypeDescriptor;

import java.sql.SQLException;

public class DmBooleanBinder extends DmBinder {
	public DmBooleanBinder( DmdbPreparedStatement_bs pstmt ) {
		super(pstmt);
	}
	
	/**
	 * Default output description: type 5 with precision 1, which toDbBytes encodes as a single
	 * byte.
	 */
	void init() {
		this.recDType 	= 5;
		this.recPrec	= 1;
		this.recScale	= 0;
	}

	public int bindData( DmMsgSend msg, int irow, int icol, boolean forBatch ) throws SQLException {
		Object obj = pstmt.getParamObject( irow, icol );
		String serverEncoding = pstmt.getConnection_bs().getServerEncoding();
		short dbTz = pstmt.getConnection_bs().getDbTz();
		short ltz = pstmt.getConnection_bs().getClientTz();
		TypeDescriptor typeDesc = paramsDesc[icol].getTypeDescriptor();
		
		byte[] ret = (byte[]) null;
		
		// A differing object that is not a Boolean is converted by its own class's binder;
		// otherwise the value is unboxed and encoded here.
		if( diffParamObjectType && !(obj instanceof Boolean) ) {
			ret = this.castToDestType( obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc );
		} else {
			ret = this.toDbBytes( (Boolean)obj,  destDType, destPrec, destScale, serverEncoding  );
		}
		
		return msg.appendBytesWithLen2(ret, 0, ret.length);
	}
	
	public static byte[] toDbBytes( boolean x, int destDType, int destPrec, int destScale, String serverEncoding ) throws SQLException {
		int value = x ? 1 : 0;
		byte[] ret = (byte[]) null;

		if ( DmdbType.isBFileType(destDType, destPrec, destScale) )
			DBError.throwSQLException(6007);
		else {
			switch (destDType) {
				case 0:
				case 1:
					ret = Convertion.String_char_2CType(String.valueOf(value), destPrec, destDType, serverEncoding);
					break;
				case 2:
				case 19:
					ret = Convertion.String_varchar_2CType(String.valueOf(value), destPrec, destDType, serverEncoding);
					break;
				case 3:
				case 13:
					ret = Convertion.booleanToByteArray(x);
					break;
				case 5:
					ret = Convertion.byteToByteArray((byte) value);
					break;
				case 6:
					ret = Convertion.shortToByteArray((short) value);
					break;
				case 7:
					ret = Convertion.IntToByteArray(value);
					break;
				case 8:
					ret = Convertion.longToByteArray((long)value);
					break;
				case 9:
				case 24:
					// The decimal is built from the string "1" or "0", so false into precision 10
					// and scale 2 encodes the number 0 in that layout.
					ret = Convertion.BigDecimalToByteArray(String.valueOf(value), destPrec, destScale);
					break;
				case 10:
					ret = Convertion.floatToByteArray(value);
					break;
				case 11:
					ret = Convertion.doubleToByteArray(value);
					break;
				default: 
					DBError.throwSQLException(6007);
			}
		}
		return ret;
	}
}
