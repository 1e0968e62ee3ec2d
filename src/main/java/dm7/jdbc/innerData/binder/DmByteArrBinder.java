/*
 * Binds a byte[] parameter. Types 12, 17 and 18 send the bytes unchanged, and types 0, 1, 2 and 19
 * send them converted to a string by Convertion.binaryArrToString. Values too large to send inline
 * make bindData return RET_LOB_OFF_ROW: more than 2048 bytes for type 12, or more than 1024 bytes
 * for type 19. bindLobCyc then sends the array in chunks.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.TypeDescriptor;

import java.sql.SQLException;

public class DmByteArrBinder extends DmBinder {
	boolean new_lob_flag = false;//flag  that -- if use new lob process,default false

	public DmByteArrBinder( DmdbPreparedStatement_bs pstmt ) {
		super(pstmt);
		this.new_lob_flag = pstmt.getConnection_bs().getNewLobFlag();
	}
	
	void init() {
		// Default output description: type 18 with precision 8188.
		this.recDType 	= 18;
		this.recPrec	= 8188;
		this.recScale	= 0;
	}

	public int bindData( DmMsgSend msg, int irow, int icol, boolean forBatch) throws SQLException {
		Object obj = pstmt.getParamObject( irow, icol );
		String serverEncoding = pstmt.getConnection_bs().getServerEncoding();
		short dbTz = pstmt.getConnection_bs().getDbTz();
		short ltz		 	  = pstmt.getConnection_bs().getClientTz();
		TypeDescriptor typeDesc = paramsDesc[icol].getTypeDescriptor();
		
		byte[] ret = (byte[]) null;
		
		// A differing object that is not a byte array goes through the generic conversion, which
		// skips the size checks below.
		if( diffParamObjectType && !(obj instanceof byte[]) ) {
			ret = this.castToDestType( obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc );
		} else {
			byte[] x = (byte[])obj;
			//数据超出长度时改用按块写入方式
			if (destDType == 12) {
				if (x.length > 2048) {
					return  RET_LOB_OFF_ROW;
				}
			} else if (destDType == 19) {
				// 转换后每字节占两个字符
				if (x.length * 2 > 2048 ) {
						return RET_LOB_OFF_ROW;
				}
			}
			ret = this.toDbBytes( x,  destDType, destPrec, destScale);
		}
		
		return msg.appendBytesWithLen2(ret, 0, ret.length);
	}
	
	/**
	 * Returns the caller's array itself for types 12, 17 and 18, so later changes to that array
	 * show in the bound value.
	 */
	public static byte[] toDbBytes( byte[] x, int destDType, int destPrec, int destScale ) throws SQLException {
		byte[] bs = (byte[]) null;

		if ( DmdbType.isBFileType(destDType, destPrec, destScale) )
			DBError.throwSQLException(6007);
		else {
			switch (destDType) {
				case 0:
				case 1:
				case 2:
					bs = Convertion.binaryArrToString(x, destPrec, destDType);
					break;
				case 12:
					bs = x;
					break;
				case 17:
					bs = x;
					break;
				case 18:
					bs = x;
					break;
				case 19:
					bs = Convertion.binaryArrToString(x, destPrec, destDType);
					break;
				default:
					DBError.throwSQLException(6007);
			}
		}
		
		return bs;
	}

	/**
	 * offset_var here is a 0-based array index. Type 12 sends 16000-byte slices directly; type 19
	 * converts 8000-byte slices with binaryArrToClob_bin and sends the result. A 20000-byte array
	 * into type 19 goes as 8000, 8000 and 4000 bytes, after which offset_var equals 20000 and the
	 * next call returns RET_LOB_READ_OVER. For any other type, nothing is appended and 0 is
	 * returned, but offset_var still advances.
	 */
	public int bindLobCyc( DmMsgSend lobMsg, int irow, int icol)throws SQLException{
		int maxLen = 16000; // 写LOB最大长度上限maxLen(16000)
		if (destDType == 19) {
			maxLen = 8000;
		}
		byte[] x = (byte[])pstmt.getParamObject( irow, icol );
		
		if( offset_var >= x.length ) {//读完
			this.clearVars();
			return DmByteArrBinder.RET_LOB_READ_OVER; 
		}
		if(offset_var == -1)
			offset_var = 0;

		int retLen = 0, readLen = 0;
		readLen = x.length - offset_var > maxLen ? maxLen : x.length - offset_var;
		if (destDType == 12) {
			retLen =  lobMsg.appendOffRowBytes(x, offset_var, readLen, new_lob_flag, -1);
		}  else if (destDType == 19) {
			byte[] cvt = Convertion.binaryArrToClob_bin(x, offset_var, readLen);
			retLen = lobMsg.appendOffRowBytes(cvt, 0, cvt.length, new_lob_flag, -1);
		}
		offset_var +=  readLen;
		return retLen;
	}
	
}
