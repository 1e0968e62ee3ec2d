/*
 * Writes prepared-statement parameters into an outgoing DmMsgSend message, one binder per
 * parameter. The constructor calls the subclass's init(), which sets the rec* defaults used for
 * parameters that are not inputs. checkType then resolves the dest* type, precision and scale once
 * from the statement's ParameterDesc array. bindDesc writes the parameter descriptor, and the
 * subclass's bindData writes the value. A value whose Java class differs from the binder's own
 * type goes through castToDestType, which hands it to the matching binder's static toDbBytes;
 * chunked sending keeps its position in offset_var, and clearVars resets it.
 */
package dm7.jdbc.innerData.binder;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.desc.ParameterDesc;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbStatement_bs;
import dm7.sql.ARRAY;
import dm7.sql.DmdbIntervalDT;
import dm7.sql.DmdbIntervalYM;
import dm7.sql.DmdbTime;
import dm7.sql.STRUCT;
import dm7.sql.TypeDescriptor;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

public abstract class DmBinder {
	/**
	 * Type, precision and scale reported for a parameter that is not an input; checkType copies
	 * them into the dest* fields in that case, and each subclass sets them in init().
	 */
	int recDType= 0;
	int recPrec = 0;
	int recScale = 0;
	
	/**
	 * Resolved target description, filled by checkType; bindDesc replaces it from the paired input
	 * binder when the IO type is 2.
	 */
	byte destIoType = 0;
	int	 destDType = 0;
	int  destPrec = 0;
	int  destScale = 0;
	int  srcScale = 0;
	
	/**
	 * Read-ahead state for stream and reader sources; within these files it is only reset, by
	 * clearVars.
	 */
	byte[]   streamReadTry = null;
	int      streamReadTryLen = 0;
	boolean  streamReadOver = false;
	char[]   readerTry = null;
	int      readerTryLen = 0;
	
	int offset_var = -1; // LOB数据定位用
	/**
	 * bindData returns RET_LOB_OFF_ROW when the value must go through repeated bindLobCyc calls
	 * instead of inline; bindLobCyc returns RET_LOB_READ_OVER once every byte has been sent.
	 */
	public static final int RET_LOB_OFF_ROW = -0x01;
	public static final int RET_LOB_READ_OVER = 0x00;

	private int sqlType = 0;
	private boolean hasSqlType = false;
	private boolean hasSqlScale = false;
	private int sqlScale = -1;
	
	/**
	 * Source of parameter values and connection settings; checkType fetches paramsDesc from it on
	 * first use.
	 */
	DmdbPreparedStatement_bs pstmt = null;
	ParameterDesc[] paramsDesc = null;
	
	/**
	 * Set by the first checkType call, so later rows reuse the first resolved description; nothing
	 * in these files clears it.
	 */
	boolean m_checkType = false;

	private String typeName = null;

	private boolean outValueFromStandby = false;

	// PARAM_OBJ 的类型与参数类型不同
	protected boolean diffParamObjectType = false;

	/**
	 * init() runs inside this constructor, before the subclass's field initializers and
	 * constructor body, so it must only set fields declared here.
	 */
	public DmBinder( DmdbPreparedStatement_bs pstmt ) {
		this.pstmt = pstmt;
		this.init();
	}
	abstract void init();
	
	/**
	 * Returns the chunking state to its unstarted form: offset_var -1 makes the next bindLobCyc
	 * start from the first byte.
	 */
	void clearVars() {
		streamReadTry = null;
		streamReadTryLen = 0;
		streamReadOver = false;
		readerTry = null;
		readerTryLen = 0;
		offset_var = -1;
	}
	
	/**
	 * Only the first call does any work. An input (IO type 1), or a parameter whose type flag is
	 * 1, takes its type, precision and scale from the server descriptor; any other parameter takes
	 * the binder's rec* values. srcScale keeps the descriptor scale in both cases.
	 */
	void checkType(int irow, int icol, boolean forBatch) throws SQLException{
		if(m_checkType) return;
		m_checkType = true;
		
		if( paramsDesc == null )
			paramsDesc = pstmt.getParamsDesc();
		
		byte 	typeFlag = paramsDesc[icol].getTypeFlag();
		int  	dType 	 = paramsDesc[icol].getDType();
		int  	prec	 = paramsDesc[icol].getPrec();
		int  	scale	 = paramsDesc[icol].getScale();
		byte	ioType	 = paramsDesc[icol].getIOType();
		
		if( ioType == 1  || typeFlag == 1 ) {
			//IN
			destDType = dType;
			destPrec  = prec;
			destScale = scale;
		}
		else {
			//OUT / IN OUT : 参数描述全部按照输出参数来处理
			destDType = recDType;
			destPrec  = recPrec;
			destScale = recScale;
		}
		this.destIoType = ioType;
		this.srcScale = scale;
	}
	
	/**
	 * Appends the value for row irow, column icol to msg and returns the result of the message
	 * append call, or RET_LOB_OFF_ROW to ask for chunked sending.
	 */
	public abstract int bindData( DmMsgSend msg, int irow, int icol, boolean forBatch) throws SQLException;
	
	/**
	 * Binders that can return RET_LOB_OFF_ROW override this method.
	 */
	public int bindLobCyc( DmMsgSend lobMsg, int irow, int icol ) throws SQLException{
		throw new SQLException("Not impletement");
	}
	
	/**
	 * The out-value accessors here all throw; only subclasses that hold returned values override
	 * them.
	 */
	public void setOutNullFlag( boolean isNull ) throws SQLException{
		throw new SQLException("setOutNullFlag not impletement");
	}
	
	public boolean getOutNullFlag() throws SQLException{
		throw new SQLException("getOutNullFlag not impletement");
	}
	
	public void setOutValue( byte[] outValue ) throws SQLException{
		throw new SQLException("setOutValue not impletement");
	}
	
	public byte[] getOutValue() throws SQLException{
		throw new SQLException("getOutValue not impletement");
	}
	
	/**
	 * The has-flag lets callers tell an explicit type from the default 0; sqlScale likewise starts
	 * at -1 with its flag false.
	 */
	public void setSqlType(int type) {
		this.sqlType = type;
		this.setHasSqlType(true);
	}
	
	public void setSqlScale(int scale) {
		this.sqlScale = scale;
		this.setHasSqlScale(true);
	}
	
	/**
	 * Writes an IO-type byte, then dType, precision and scale as ints, then for types 117, 119,
	 * 121 and 122 the packed type descriptor. It returns 1+4+4+4 = 13, plus lprec for those packed
	 * types; for example, a packed record size of 40 gives 53.
	 */
	public int bindDesc( DmMsgSend msg, int irow, int icol, boolean forBatch ) throws SQLException {
		checkType(irow, icol, forBatch);
		
		// This path casts the binder to DmOutParamBinder and re-resolves its paired input binder,
		// so the descriptor sent is the input's.
		if( destIoType == 2 && 120 != destDType) {
			//work around, output bid param 's desc need to update with in param binder
			DmBinder inBinder = ((DmOutParamBinder)this).m_inParamBinder;
			
			inBinder.checkType(irow, icol, forBatch);
			
			destDType = inBinder.destDType;
			destPrec  = inBinder.destPrec;
			destScale = inBinder.destScale;
			
			destIoType = inBinder.destIoType;
			srcScale = inBinder.srcScale;
		}
		
		if( destIoType == 1 && 120 == destDType) {
			// 类型 120 的输入参数按 IO 类型 2 发送
			msg.appendByte((byte) 2);
		} else {
			msg.appendByte(destIoType);
		}
		msg.setInt( destDType );
		
		// isComplex starts true, and every scalar branch below sets it back to false.
		int lprec  = 0;
		int lscale = 0;
		boolean isComplex = true;
		TypeDescriptor typeDesc = paramsDesc[icol].getTypeDescriptor();
		
		switch( destDType ) {//根据传入参数求长度,发消息使用
		case 121:
			lprec = TypeDescriptor.getPackRecordSize( typeDesc );
			break;
		case 119:
			lprec = TypeDescriptor.getPackClassSize( typeDesc );
			break;
		case 117:
		case 122:
			lprec = TypeDescriptor.getPackArraySize( typeDesc );
			break;
		// For a complex type-12 parameter, the precision slot carries the type descriptor's object
		// id, or its outer id when the object id is 4.
		case 12:
			if (paramsDesc[icol].isComplexType()) {
				lprec = paramsDesc[icol].getTypeDescriptor().getObjId();
				if (lprec == 4) {
					lprec = paramsDesc[icol].getTypeDescriptor().getOuterId();
				}
			} else {
				lprec = destPrec;
			}
			lscale = destScale;
			isComplex = false;
			break;
		default:
			lprec = destPrec;
			lscale = destScale;
			isComplex = false;
			break;
		}
		
		msg.setInt( lprec );
		msg.setInt( lscale );
		
		// The packed descriptor is appended only for the same types whose packed size was put in
		// the precision slot above.
		switch( destDType ) {
		case 121:
			TypeDescriptor.packRecord( typeDesc, msg);
			break;
		case 119: 
			TypeDescriptor.packClass( typeDesc, msg);
			break;
		case 117:
		case 122:
			TypeDescriptor.packArray( typeDesc, msg );
			break;
		default:
			isComplex = false;
		}
		if( isComplex ) {
			return 1+4+4+4+lprec;
		}else
			return 1+4+4+4;
	}

	/**
	 * Compares against the resolved IO type, so the answer only means something after checkType or
	 * bindDesc has run.
	 */
	public boolean checkIOType( byte IOType ) {
		if( this.destIoType == IOType ) { 
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Tests the value's class in a fixed order and delegates to that class's binder; the first
	 * match wins. ltz and dbTz reach only the binders whose toDbBytes takes them. A null value or
	 * any unlisted class fails every test and reaches DBError.throwSQLException(6007).
	 */
	public byte[] castToDestType( Object x, int destDType, int destPrec, int destScale, 
			String serverEncoding, short ltz , short dbTz, TypeDescriptor typeDesc) throws SQLException{
		if( x instanceof java.lang.Boolean ) { 
			return DmBooleanBinder.toDbBytes( (Boolean)x, destDType, destPrec, destScale, serverEncoding );
		}	
		if( x instanceof java.lang.Byte ) { 
			return DmByteBinder.toDbBytes( (Byte)x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz );
		}
		if( x instanceof java.lang.Short ) { 
			return DmShortBinder.toDbBytes( (Short)x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz );
		}
		if( x instanceof java.lang.Integer ) { 
			return DmIntBinder.toDbBytes( (Integer)x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz );
		}
		if( x instanceof java.lang.Long ) { 
			return DmLongBinder.toDbBytes( (Long)x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz );
		}
		if( x instanceof java.lang.Float ) { 
			return DmFloatBinder.toDbBytes( (Float)x, destDType, destPrec, destScale, serverEncoding );
		}
		if( x instanceof java.lang.Double ) { 
			return DmDoubleBinder.toDbBytes( (Double)x, destDType, destPrec, destScale, serverEncoding );
		}
		if( x instanceof java.math.BigDecimal ) { 
			return DmBigDecBinder.toDbBytes( (BigDecimal)x, destDType, destPrec, destScale, serverEncoding );
		}
		if( x instanceof java.sql.Date ) { 
			return DmDateBinder.toDbBytes( (Date)x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz );
		}
		if( x instanceof java.sql.Timestamp ) { 
			return DmTimestampBinder.toDbBytes( (Timestamp)x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz );
		}
		if( x instanceof java.sql.Time ) { 
			return DmTimeBinder.toDbBytes( (Time)x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz );
		}
		if( x instanceof DmdbTime ) {
			return DmdmTimeBinder.toDbBytes( (DmdbTime)x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz );
		}
		if( x instanceof DmdbIntervalDT ) {
			return DmIntvDTBinder.toDbBytes( (DmdbIntervalDT)x, destDType, destPrec, destScale, serverEncoding );
		}
		if( x instanceof DmdbIntervalYM ) {
			return DmIntvYMBinder.toDbBytes( (DmdbIntervalYM)x, destDType, destPrec, destScale, serverEncoding );
		}
		if( x instanceof java.lang.String ) { 
			return DmStringBinder.toDbBytes( (String)x, destDType, destPrec, destScale, serverEncoding, ltz, dbTz );
		}
		if( x instanceof byte[] ) { 
			return DmByteArrBinder.toDbBytes( (byte[])x, destDType, destPrec, destScale );
		}
		if (x instanceof ARRAY) {
			return DmARRAYBinder.toDbBytes( (ARRAY) x, destDType, destPrec, destScale, typeDesc);
		} 
		if (x instanceof STRUCT) {
			return DmSTRUCTBinder.toDbBytes( (STRUCT) x, destDType, destPrec, destScale, typeDesc);
		} 
		
		DBError.throwSQLException( 6007 );
		return null;
	}

	public void setInoutParamBinder( DmBinder outBinder ) throws SQLException {
		throw new SQLException("setInoutParamBinder not impletement");
	}

	public DmdbStatement_bs getCursorStmt() throws SQLException {
		throw new SQLException("getCursorStmt not impletement");
	}
	
	public void clearRetValue() {
		
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setOutValueFromStandby(boolean outValueFromStandby) {
		this.outValueFromStandby = outValueFromStandby;
	}
	
	public boolean isOutValueFromStandby() {
		return this.outValueFromStandby;
	}
	public void setHasSqlType(boolean hasSqlType) {
		this.hasSqlType = hasSqlType;
	}
	public boolean isHasSqlType() {
		return hasSqlType;
	}
	public int getSqlType() {
		return sqlType;
	}
	public void setHasSqlScale(boolean hasSqlScale) {
		this.hasSqlScale = hasSqlScale;
	}
	public boolean isHasSqlScale() {
		return hasSqlScale;
	}
	public int getSqlScale() {
		return this.sqlScale;
	}
	
	public boolean isDiffParamObjectType() {
		return diffParamObjectType;
	}
	public void setDiffParamObjectType(boolean diffParamObjectType) {
		this.diffParamObjectType = diffParamObjectType;
	}

	public int getRecDType() {
		return recDType;
	}
	public void setRecDType(int recDType) {
		this.recDType = recDType;
	}
	public int getRecPrec() {
		return recPrec;
	}
	public void setRecPrec(int recPrec) {
		this.recPrec = recPrec;
	}
	public int getRecScale() {
		return recScale;
	}
	public void setRecScale(int recScale) {
		this.recScale = recScale;
	}
}
