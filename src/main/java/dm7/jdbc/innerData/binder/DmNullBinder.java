/*
 * Chooses a column type for a parameter bound to SQL null and writes the null value itself. The
 * instance bindData always throws. The static bindData(msg), which DmOutParamBinder calls, appends
 * the two bytes built from 0xFFFE without a length prefix. checkType picks the type once and falls
 * back to code 2 with precision 8188 when nothing better is known.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;

import java.sql.SQLException;

public class DmNullBinder extends DmBinder {

	public DmNullBinder(DmdbPreparedStatement_bs pstmt) {
		super(pstmt);
	}

	@Override
	void init() {
	}

	// 应该不会进入该方法
	@Override
	public int bindData(DmMsgSend msg, int irow, int icol, boolean forBatch)
			throws SQLException {
		throw new SQLException("invalid call DmNullBinder.bindData");
		
	}

	public static final int bindData(DmMsgSend msg) throws SQLException {

		byte[] ret = Convertion.shortToByteArray(0xFFFE);
		return msg.appendBytes(ret, 0, ret.length);

	}

	@Override
	void checkType(int irow, int icol, boolean forBatch) throws SQLException {
		int dType, prec, scale;
		byte typeFlag, ioType;
		if (m_checkType) {
			return;
		}
		m_checkType = true;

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
		// 参数绑定为空值，且无法确定参数类型
		if( DmSvcConf.nullWithType == false && dType == 54){
			destDType = 2;
            destPrec = 8188;
            destScale = 0;
            return;
		}
		
		if(ioType == 1	|| typeFlag == 1){
			destDType = dType;
			destPrec = prec;
			destScale = scale;
		}else{
			// Codes 17 and 18 become 18, and codes 0 to 2 become 2, both with precision 8188;
			// destScale is left as it was in these cases.
			switch(dType){
			case 17:
			case 18:
				destDType = 18;
				destPrec = 8188;
				break;
			case 0:
			case 1:
			case 2:
				destDType = 2;
				destPrec = 8188;
				break;
			default:
				if(DmSvcConf.nullWithType == false){
					destDType = dType;
					destPrec = prec;
					destScale = scale;
				}else{
					// With nullWithType on, the recommended type wins unless it is 0 or 54, which
					// fall back to code 2.
					if(recDType == 0 || recDType == 54){
						destDType = 2;
						destPrec = 8188;
						destScale = 0;
					}else{
						destDType = recDType;
						destPrec = recPrec;
						destScale = recScale;
					}
				}
			}
		}
	}
}
