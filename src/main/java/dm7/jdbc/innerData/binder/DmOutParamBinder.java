/*
 * Describes and sends an output or in-out parameter of a callable statement. checkType fixes the
 * type once: from the server description, else from a TypeDescriptor set by setTypeDesc, else from
 * the registered SQL type. bindDesc writes the io type, data type, precision and scale, plus a
 * packed descriptor for complex types. bindData writes a cursor handle, hands in-out values to the
 * in binder set through setInoutParamBinder, and writes nothing for pure outputs. Results come
 * back through setOutValue and setOutNullFlag, and close releases any cursor statement.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.sql.TypeDescriptor;

import java.sql.SQLException;

public class DmOutParamBinder extends DmBinder {
	/**
	 * Binder for the input half of an in-out parameter; bindData raises 6054 when it is missing
	 * and the io type is 2.
	 */
	public DmBinder m_inParamBinder = null; // inReal的DmdbBinder

	/**
	 * Its handle is what bindData sends for a code-120 parameter; close closes it.
	 */
	DmdbStatement_bs curStmt = null; // 游标时保存返回的语句句柄
	boolean isOutNull = false;
	byte[] outValue = null;

	private TypeDescriptor typeDesc;

	public TypeDescriptor getTypeDesc() {
		return typeDesc;
	}

	public void setTypeDesc(TypeDescriptor typeDesc) {
		this.typeDesc = typeDesc;
	}

	public DmOutParamBinder(DmdbPreparedStatement_bs pstmt) {
		super(pstmt);
		setHasSqlScale(false);
		setHasSqlType(false);
	}

	/**
	 * A registered SQL type lets checkType derive a type when the server reports code 54; the
	 * three-argument form also supplies the scale.
	 */
	public DmOutParamBinder(DmdbPreparedStatement_bs pstmt, int sqlType){
		this(pstmt);
		setSqlType(sqlType);
		setHasSqlType(true);
	}
	public DmOutParamBinder(DmdbPreparedStatement_bs pstmt, int sqlType, int sqlScale){
		this(pstmt, sqlType);
		setSqlScale(sqlScale);
		setHasSqlScale(true);
	}
	
	@Override
	void init() {
	}

	/**
	 * 指定游标的结果集句柄, for JDBC
	 * @param stmt
	 */
	public void setCursorStmt(DmdbStatement_bs stmt) {
		curStmt = stmt;
	}

	@Override
	void checkType(int irow, int icol, boolean forBatch) throws SQLException {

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

		// The server's description is used unless it reports code 54 without type flag 1. In that
		// case the server's descriptor also replaces any set by setTypeDesc; only in the other
		// case are the descriptor or the registered SQL type consulted.
		if ((typeFlag == 1) || (dType != 54)) {
			destDType = dType;
			destScale = scale;
			destPrec = prec;
			typeDesc = paramsDesc[icol].getTypeDescriptor();

		} else { // null 类型
			if (typeDesc != null) {
				destDType = typeDesc.getDType();
				destScale = typeDesc.getDTypeInfo().getScale();
				destPrec = typeDesc.getDTypeInfo().getPrec();
			} else {
				destDType = isHasSqlType() ? DmdbType.sqlTypeToDType(getSqlType())
						: dType;
				destScale = isHasSqlScale() ? getSqlScale() : scale;
				destPrec = prec;
			}
		}

		srcScale = scale;
		destIoType = ioType;
		if (destIoType == 1
				&& destDType == 120) {
			// 游标类型的输出参数按输入输出参数处理
			destIoType = 2;
		}
	}

	@Override
	public int bindDesc(DmMsgSend msg, int irow, int icol, boolean forBatch)
			throws SQLException {
		checkType(irow, icol, forBatch);
		// For in-out parameters the in binder's type choice replaces this binder's, so the
		// description matches the value bindData later sends through it.
		if (destIoType == 2
				&& 120 != destDType) {
			// 这里只是利用InOutBinder的checkType
			DmBinder inBinder = m_inParamBinder;
			inBinder.checkType(irow, icol, forBatch);

			destDType = inBinder.destDType;
			destPrec = inBinder.destPrec;
			destScale = inBinder.destScale;
			destIoType = inBinder.destIoType;
			srcScale = inBinder.srcScale;
		}

		if (destIoType == 1
				&& 120 == destDType)
			msg.appendByte((byte) 2);
		else
			msg.appendByte(destIoType);
		msg.setInt(destDType);

		int lprec = 0;
		int lscale = 0;
		boolean isComplex = true;
		// Complex codes 117, 122, 119 and 121 need a TypeDescriptor (6037 otherwise) and send its
		// packed size as precision with scale 0. Code 12 sends an object id in place of the
		// precision only when the column is complex, and never packs a descriptor.
		switch (destDType) {
		case 12:
			if (paramsDesc[icol].isComplexType()) {
				if (typeDesc == null) {
					DBError.throwSQLException(6037);
				}
				lprec = typeDesc.getObjId();
			} else {
				lprec = destPrec;
			}
			lscale = destScale;
			isComplex = false;
			break;
		case 117:
		case 122:
			if (typeDesc == null) {
				DBError.throwSQLException(6037);
			}
			lprec = TypeDescriptor.getPackArraySize(typeDesc);
			break;
		case 119:
			if (typeDesc == null) {
				DBError.throwSQLException(6037);
			}
			lprec = TypeDescriptor.getPackClassSize(typeDesc);
			break;
		case 121:
			if (typeDesc == null) {
				DBError.throwSQLException(6037);
			}
			lprec = TypeDescriptor.getPackRecordSize(typeDesc);
			break;
		default:
			isComplex = false;
			lprec = destPrec;
			lscale = destScale;

			break;
		}
		msg.setInt(lprec);
		msg.setInt(lscale);

		// The packed descriptor follows the fixed fields, which is why the returned length grows
		// by lprec.
		if (isComplex) {
			switch (destDType) {
			case 117:
			case 122:
					TypeDescriptor.packArray(typeDesc, msg);
				break;
			case 119:
				TypeDescriptor.packClass(typeDesc, msg);
				break;
			case 121:
				TypeDescriptor.packRecord(typeDesc, msg);
				break;
			}
		}
		// 13 covers the fixed part written above, one io byte and three int fields; for example, a
		// record whose packed size is 40 returns 53.
		return (isComplex ? 13 + lprec : 13);
	}

	@Override
	public int bindData(DmMsgSend msg, int irow, int icol, boolean forBatch)
			throws SQLException {
		int retLen = 0;

		// A cursor sends a length of 4 and the statement handle, 6 bytes in all; without a cursor
		// statement it raises 6048.
		if (120 == destDType) {
			if (curStmt == null) {
				DBError.throwSQLException(6048);
			}
			msg.setShort(4); // length
			msg.setInt(curStmt.getHandle());
			retLen = (4 + 2);
		} else if (destIoType == 2) {

			if (m_inParamBinder == null) {
				DBError.throwSQLException(6054);
			}

			m_inParamBinder.checkType(irow, icol, forBatch);

			// A null indicator of 1, or an in binder that is itself a null binder, sends the null
			// value instead of data.
			byte isNull = pstmt.getNullIndicator(irow, icol);
			if (isNull == 1
					|| m_inParamBinder instanceof DmNullBinder) {
				retLen = DmNullBinder.bindData(msg);
			} else {
				retLen = m_inParamBinder.bindData(msg, irow, icol, forBatch);
			}

		}

		// An output-only parameter that is not a cursor sends no data and returns 0.
		return retLen;
	}

	@Override
	public void setInoutParamBinder(DmBinder inBinder) throws SQLException {
		// A first binder or a null binder is simply replaced. A later row must use the same binder
		// class or pass null, or the call fails, because one column cannot mix object types across
		// rows. In every case that does not throw, inBinder is stored, so passing null clears it.
		if (m_inParamBinder == null) {
			m_inParamBinder = inBinder;
		} else if (m_inParamBinder instanceof DmNullBinder) {
			m_inParamBinder = inBinder;
		} else {
			if (inBinder == null
					|| m_inParamBinder.getClass() == inBinder.getClass()) {
				// 有可能已经设置了inoutBinder了
			} else {
				String str = "Different object bound with the first row in the same column";
				throw new SQLException(str);
			}
		}
		m_inParamBinder = inBinder;
	}

	public DmBinder getInoutParamBinder() throws SQLException {
		return m_inParamBinder;
	}

	@Override
	public DmdbStatement_bs getCursorStmt() throws SQLException {
		return curStmt;
	}

	/**
	 * 设置输出参数是否为null
	 * @throws SQLException 
	 */
	@Override
	public void setOutNullFlag(boolean flag) throws SQLException {
		isOutNull = flag;
	}

	/**
	 * 获取输出参数是否为null
	 * @throws SQLException 
	 */
	@Override
	public boolean getOutNullFlag()throws SQLException{
		return isOutNull;
	}

	/**
	 *  设置输出参数后的结果值
	 * @throws SQLException 
	 */
	@Override
	public void setOutValue(byte[]out)throws SQLException{
		outValue = out;
	}

	/**
	 *  获取输出参数后的结果值
	 * @throws SQLException 
	 */
	@Override
	public byte[]getOutValue()throws SQLException{
		return outValue;
	}

	/**
	 * Exceptions from closing the cursor statement are ignored so close never throws, and the
	 * reference is dropped either way.
	 */
	public void close() {
		if (curStmt != null) {
			try {
				curStmt.close();
			} catch (Exception e) {
			}
			curStmt = null;
		}
	}
}
