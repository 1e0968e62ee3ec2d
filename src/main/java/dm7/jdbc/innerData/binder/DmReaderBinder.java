/*
 * Binds a character stream, a DmReaderParam holding a Reader and a target length (-1 meaning no
 * limit), as a parameter. checkType maps the server type to code 2 or 19 when it may be retyped.
 * bindData reads a first chunk of up to 8000 chars and sends small values inline. For codes 12 and
 * 19 whose first chunk encodes to more than 2048 bytes it returns -1 instead, and the data is then
 * pulled through repeated bindLobCyc calls until one returns 0. The first chunk, the running
 * length and the end-of-stream flag carry state between these calls.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.BFileInner;
import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmReaderParam;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.TypeDescriptor;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;

public class DmReaderBinder extends DmBinder {
	
	/**
	 * Set when bindData switches to streaming; while it is set bindData keeps returning -1, and
	 * bindLobCyc clears it.
	 */
	boolean toBindLobCyc = false;
    boolean new_lob_flag = false;
	/**
	 * When non-null, the next bindData sends these bytes instead of reading the reader, then
	 * clears them; clearRetValue also drops them.
	 */
	byte[] ret = null;
	
	public DmReaderBinder(DmdbPreparedStatement_bs pstmt) {
		super(pstmt);
		new_lob_flag = pstmt.getConnection_bs().getNewLobFlag();
	}

	@Override
	void init() {

		recDType = 19;
		recPrec = Integer.MAX_VALUE;
		recScale = 0;

	}

	@Override
	void checkType(int irow, int icol, boolean forBatch) throws SQLException {
		if (m_checkType) {
			return;
		}
		m_checkType = true;

		int dType, prec, scale;
		byte typeFlag, ioType;

        if(paramsDesc == null){
            paramsDesc = pstmt.getParamsDesc(); 
        }
		typeFlag = paramsDesc[icol].getTypeFlag();
		dType = paramsDesc[icol].getDType();
		prec = paramsDesc[icol].getPrec();
		scale = paramsDesc[icol].getScale();
		ioType = paramsDesc[icol].getIOType();

		destIoType = ioType;
		srcScale = scale;

		// Retyping happens only for a parameter that is not output-only and lacks type flag 1.
		// Codes 0, 1, 2, 17 and 18 become 2 with precision 8188, codes 12 and 19 become 19 with
		// unbounded precision, and any other code raises 6007.
		if (typeFlag != 1 && ioType != 1) {

			switch (dType) {
			case 0:
			case 1:
			case 2:
			case 17:
			case 18:
				dType = 2;
				prec = 8188;
				scale = 0;
				break;
			case 12:
			case 19:
				prec = Integer.MAX_VALUE;
				dType = 19;
				scale = 0;
				break;
			default:
				DBError.throwSQLException(6007);
				break;
			}
			destDType = dType;
			destPrec = prec;
			destScale = scale;
		}else{
			destDType = dType;
			destPrec = prec;
			destScale = scale;
		}
	}
	
	/*
	 * 在之前读取stream的基础上读完剩余部分
	 */
	private String readLeftCompletelyWithTry(DmReaderParam readerParam, String strTry)
			throws IOException {
		// Appends the rest of the reader to strTry, counting from the readerTryLen chars already
		// read and stopping at targetLen. Example: with targetLen 10000 after a first read of 8000
		// chars, it keeps 2000 chars of the next 8000-char read and stops.
		Reader reader = readerParam.getReader();
		long targetLen = readerParam.getTargetLen();
		if(streamReadOver){
			return strTry;
		}
		StringBuffer strBuf = new StringBuffer(strTry);
		final int maxLen = 8000;
		char[] totalBuf = new char[maxLen];
		int readLen = 0;
		int count = readerTryLen;
		while ((readLen = reader.read(totalBuf, 0, maxLen)) > 0) {
			// Once count plus readLen reaches targetLen, the last chunk is cut to targetLen -
			// count chars and reading ends.
			if ( targetLen   != -1  && count + readLen >= targetLen ) {
				String tmp = new String(totalBuf, 0, (int)(targetLen - count));
				strBuf.append(tmp);
				break;
			} else {
				count += readLen;
				String tmp = new String(totalBuf, 0, readLen);
				strBuf.append(tmp);
			}
		}

		streamReadOver = true;
		return strBuf.toString();
	}

	@Override
	public int bindData(DmMsgSend msg, int irow, int icol, boolean forBatch) throws SQLException {
		Object obj = pstmt.getParamObject(irow, icol);
		String serverEncoding = pstmt.getConnection_bs().getServerEncoding();
		short dbTz = pstmt.getConnection_bs().getDbTz();
		short ltz = pstmt.getConnection_bs().getClientTz();
		TypeDescriptor typeDesc = paramsDesc[icol].getTypeDescriptor();

		if (!isDiffParamObjectType() || obj instanceof DmReaderParam) {
			DmReaderParam readerParam = (DmReaderParam) obj;
			Reader reader = readerParam.getReader();
			long targetLen = readerParam.getTargetLen();
			int retLen = 0;

			String str = null;
			
			// A stream already handed to bindLobCyc returns -1 again, and cached bytes from an
			// earlier call are sent once and cleared.
			if (toBindLobCyc) {
			    return -1;		                
	        } else if(ret != null){	       
	        	int realLen = msg.appendBytesWithLen2(ret, 0, ret.length);
                ret = null;
	            return realLen;
	        }
			
			try {
				final int maxLen = 8000;
			    readerTry = new char[maxLen];
			    // A single read of up to 8000 chars is done here. A short read, or -1 from an
			    // empty reader (counted as 0 chars), is treated as the end of the stream.
			    readerTryLen = reader.read(readerTry, 0, maxLen);
			    if(readerTryLen < maxLen) {
			      if(readerTryLen == -1) {
                    readerTryLen = 0;
                  }

			      streamReadOver = true;
			    }

			    int charsLen = readerTryLen;
				// targetLen caps the chars used: with targetLen 100 and 8000 chars read, only 100
				// are kept.
				if (targetLen != -1 && charsLen > targetLen) {
					charsLen = (int) targetLen;
					streamReadOver = true;
				}

				str = new String(readerTry, 0, charsLen);
				
				// For codes 12 and 19 the first chunk is encoded at once. More than 2048 bytes
				// switches to streaming and leaves readerTry in place for bindLobCyc.
				if(destDType == 12 || destDType == 19) {
                    ret = Convertion.getBytes(str, serverEncoding);
                    retLen=ret.length;
                    if(retLen > 2048) {
                        toBindLobCyc = true;
                        return -1;
                    }
                } 

				// The inline paths read the rest of the stream into one string before converting,
				// so the whole value is held in memory.
				switch (destDType) {
				case 0:
				case 1:
					if (!streamReadOver) {
						// 在读tmp基础上再读完剩余部分
						str = readLeftCompletelyWithTry(readerParam, str);
					}
					ret = Convertion.String_char_2CType(str, destPrec, destDType,
							serverEncoding);

					break;
				case 2:
				case 19:
					if (!streamReadOver) {
						// 在读tmp基础上再读完剩余部分
						str = readLeftCompletelyWithTry(readerParam, str);
					}
					// A BFile target sends the BFileInner text form as code 2.
					if (DmdbType.isBFileType(destDType, destPrec, destScale)) {
						ret = Convertion.String_varchar_2CType(new BFileInner(str).toString(),
								destPrec, 2, serverEncoding);
					} else {
						ret = Convertion.String_varchar_2CType(str, destPrec, destDType,
								serverEncoding);						
					}
					break;
				case 12: 
	            case 17: 
	            case 18:
	                if (!streamReadOver) {
	                    // 在读tmp基础上再读完剩余部分
	                    str = readLeftCompletelyWithTry(readerParam, str);
	                }
	                ret =  Convertion.getBytes(str, serverEncoding);
	                break;
				default:
					// not support
				    DBError.throwSQLException(6007);
				    break;
				}

			} catch (IOException e) {
				throw new SQLException(e.getMessage());
			}
			
			// clearVars runs only after an inline conversion, not on the -1 streaming returns, so
			// readerTry survives for bindLobCyc.
			clearVars();
			
		} else {
			// Any other object type goes through the generic cast.
			ret = castToDestType(obj, destDType, destPrec, destScale, serverEncoding, ltz, dbTz,
					typeDesc);
		}

		return msg.appendBytesWithLen2(ret, 0, ret.length);
	}

	@Override
	public int bindLobCyc(DmMsgSend lobMsg, int irow, int icol) throws SQLException {
	
		// Each call appends one piece off-row and returns its length, and 0 means nothing is left.
		// The first call sends the chunk bindData already read, cut to targetLen.
		DmReaderParam readerParam = (DmReaderParam) pstmt.getParamObject(irow, icol);
		Reader reader = readerParam.getReader();
		long targetLen = readerParam.getTargetLen();
		
		int realLen = 0;
        int retLen = 0;
        String serverEncoding = pstmt.getConnection_bs().getServerEncoding();
        toBindLobCyc = false;
         
        if (readerTry != null) {
            realLen = readerTryLen;
            if ( targetLen != -1 && readerTryLen > targetLen) {
                realLen = (int) targetLen; 
            }
            String str = new String(readerTry, 0, realLen);
            byte[] ret = Convertion.getBytes(str, serverEncoding);
            retLen = lobMsg.appendOffRowBytes(ret, 0, ret.length, new_lob_flag, str.length());
            readerTry = null;
            
            return retLen;
        }
        
        // After the first chunk, a finished stream ends the loop and clears the shared state.
        if(streamReadOver) {
        	clearVars();
            return 0;
        }
        
        final int maxLen = 8000;
	    char[] charsBuf = new char[maxLen];
	    try {
			retLen = reader.read(charsBuf, 0, maxLen);
			if(retLen == -1) {
				clearVars();
				return 0;
			}
			
			if(retLen < maxLen) {
                streamReadOver = true;
            } 
			
			// readerTryLen keeps the running total so the last piece can be trimmed. With
			// targetLen 10000, a second 8000-char read brings the total to 16000, so 8000 - 6000 =
			// 2000 chars are sent.
			readerTryLen += retLen;
			if ( targetLen != -1  && readerTryLen >= targetLen) {
				streamReadOver = true;       
			    retLen = (int) (retLen - (readerTryLen - targetLen));
			}
		} catch (IOException e) {
			throw new SQLException(e.getMessage());
		}

        String subStr = new String(charsBuf, 0, retLen);
		byte[] strbs;
        // Codes 12, 17 and 18 convert the text with stringToBinary using destPrec; other codes use
        // the server encoding.
        if(destDType == 12 || destDType == 17 || destDType == 18) {
            strbs =  Convertion.stringToBinary(subStr, destPrec);
          } else {
            strbs = Convertion.getBytes(subStr, serverEncoding); 
          }
        
        // The char count of the piece is passed along with its bytes.
        retLen = lobMsg.appendOffRowBytes(strbs, 0, strbs.length, new_lob_flag, subStr.length());

		return retLen;
	}

	/**
	 * Drops cached bytes so the next bindData reads the reader again.
	 */
	@Override
	public void clearRetValue() {
		ret = null;
	}

}
