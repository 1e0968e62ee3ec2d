/*
 * Binds a java.sql.Blob parameter. Type 12 and the composite types 117, 119, 121 and 122 are
 * converted inline by toDbBytes. A type-12 blob longer than 2048 bytes makes bindData return
 * RET_LOB_OFF_ROW instead, and bindLobCyc is then called repeatedly, sending up to 16000 bytes per
 * call, until it returns RET_LOB_READ_OVER.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.sql.TypeData;
import dm7.sql.TypeDescriptor;

import java.sql.Blob;
import java.sql.SQLException;

public class DmBlobBinder extends DmBinder {
	boolean new_lob_flag = false;//flag  that -- if use new lob process,default false

	public DmBlobBinder( DmdbPreparedStatement_bs pstmt ) {
		super(pstmt);
		// Set here because the field initializer runs after the super constructor.
		this.new_lob_flag = pstmt.getConnection_bs().getNewLobFlag();
	}
	
	void init() {
		this.recDType 	= 12;
		this.recPrec	= Integer.MAX_VALUE;
		this.recScale	= 0;
	}

	public int bindData( DmMsgSend msg, int irow, int icol, boolean forBatch) throws SQLException {
		Object obj = pstmt.getParamObject( irow, icol );
		String serverEncoding = pstmt.getConnection_bs().getServerEncoding();
		short  dbTz			  = pstmt.getConnection_bs().getDbTz();
		short  ltz 			  = pstmt.getConnection_bs().getClientTz();
		TypeDescriptor typeDesc = paramsDesc[icol].getTypeDescriptor();
		
		byte[] ret = (byte[]) null;

		// Only a differing object that is not a Blob goes through the generic conversion; a real
		// Blob always takes the path below.
		if( diffParamObjectType && !(obj instanceof Blob) ) {
			ret = this.castToDestType( obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz, typeDesc );
		} else {
			Blob blob = (Blob)obj;
			
			if( destDType == 12 && blob.length() > 2048 ) {
				return RET_LOB_OFF_ROW;
			}
			
			ret = this.toDbBytes( blob,  destDType, destPrec, destScale, typeDesc  );
		}

		if(ret.length == 0 &&  pstmt.getConnection_bs().isLobEmptyCompOrcl() ){
			//len = -6, lob空值
			return msg.appendLen2(-6);
		} else {
			return msg.appendBytesWithLen2(ret, 0, ret.length);
		}
	}
	
	/**
	 * For type 12, a null from getBytes becomes an empty array. Composite types need a type
	 * descriptor to turn the bytes into an object through TypeData.objBlobToBytes; without one, as
	 * for any other type, the call reaches error 6007.
	 */
	public static byte[] toDbBytes( Blob blob, int destDType, int destPrec, int destScale, TypeDescriptor typeDesc) throws SQLException {
		byte[] ret = (byte[]) null;
		long length = blob.length();

		switch (destDType) {
			case 12:
				ret = blob.getBytes(1, (int)length);
				if (ret == null) {
					ret = new byte[0];
				}
				break;
			case 117:
			case 119: 
			case 121:
			case 122:
				if( typeDesc != null ) {
					byte[] lobBuf = blob.getBytes(1, (int)length);
					ret = TypeData.objBlobToBytes( lobBuf, typeDesc );
				} else {
					DBError.throwSQLException(6007);
				}
				break;
			default:
				DBError.throwSQLException(6007);
				break;
		}
		return ret;
	}
	
	/**
	 * offset_var holds the 1-based blob position and starts at 1; each call reads min(16000,
	 * remaining) bytes and advances by the bytes returned. A 40000-byte blob goes out as 16000,
	 * 16000 and 8000 bytes; offset_var is then 40001 > 40000, so the fourth call clears state and
	 * returns RET_LOB_READ_OVER.
	 */
	public int bindLobCyc( DmMsgSend lobMsg, int irow, int icol)throws SQLException{
		Blob lob = (Blob)pstmt.getParamObject( irow, icol );
		
		final int maxLen = 16000; // 写LOB最大长度上限maxLen(16000)
		
		long lobLen = lob.length();

		if( offset_var > lobLen ) {//读完
			this.clearVars();
			return DmBlobBinder.RET_LOB_READ_OVER; 
		}
		if( offset_var == -1 )
			offset_var = 1;
		
		int readLen = (int) ( (lobLen - offset_var + 1) > maxLen ? maxLen: (lobLen - offset_var + 1) );
		byte[] ret = lob.getBytes(offset_var, readLen);
		
		offset_var += ret.length;
		
		return lobMsg.appendOffRowBytes(ret, 0, ret.length, new_lob_flag, -1);
	}
}
