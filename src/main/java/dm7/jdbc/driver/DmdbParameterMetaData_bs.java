/*
 * Answers parameter metadata for a prepared statement from the DmdbInfo captured at construction.
 * Its getParamsInfo array is indexed by the 1-based parameter number minus one, and every indexed
 * lookup reaches checkIndex first. Type answers use the type descriptor when a parameter is
 * complex. The comOra flag makes numeric types report as Types.NUMERIC.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;

import java.sql.ParameterMetaData;
import java.sql.SQLException;

public class DmdbParameterMetaData_bs extends DmdbDataTypeMetaData implements ParameterMetaData
{
	DmdbInfo m_dbInfo = null;
	private boolean comOra = false;

	DmdbParameterMetaData_bs(DmdbPreparedStatement_bs pstmt, boolean _comOra) 
	{
		m_dbInfo = pstmt.getDmdbInfo();
		comOra = _comOra;
	}

	/** 
		返回当前pstmt参数个数 

		@return pstmt参数个数 
	*/
	public int getParameterCount()throws SQLException
	{
		return m_dbInfo.getParameterCount();
	}

	/**
		指定下标参数可否接受空值

		@param param 参数下标 

		@return 返回是否可接受空值,该值为ParameterMetaData.parameterNoNulls : 不接受null'
		ParameterMetaData.parameterNullable : 接受null 
		ParameterMetaData.parameterNullableUnknown : 未知
	*/
	public int isNullable(int param)throws SQLException
	{
		checkIndex(param);
		boolean nullable = m_dbInfo.getParamsInfo()[param-1].getNullable();
		// Never returns parameterNullableUnknown, because the stored flag is a plain boolean.
		return (nullable ? parameterNullable : parameterNoNulls);
	}
	
	/* 参数类型可否接受空值的表示 */
	int parameterNoNulls = 0;
	/**
	 * These instance fields hold the same values (0, 1, 2) as the parameterNoNulls,
	 * parameterNullable and parameterNullableUnknown constants of ParameterMetaData, and they
	 * shadow those constants inside this class.
	 */
	int parameterNullable = 1;
	int parameterNullableUnknown = 2;
	
	/**
		判断指定参数是否接受负值的返回 

		@param param 参数下标 

		@return 返回true,接受负值;否则返回false 
	*/
	public boolean isSigned(int param)throws SQLException
	{
		int jsqlType = getParameterType(param);
		return signed(jsqlType);
	}

	/**
		返回存放指定参数的最大长度,对numeric,decimal 该值表示为有效的位数
	
		@param param 参数下标 

		@return 返回指定参数的最大长度
	*/
	public int getPrecision(int param)throws SQLException
	{
		checkIndex(param);
		return m_dbInfo.getParamsInfo()[param-1].getPrec();
	}

	/**
		返回指定参数的十进制 

		@param param 参数下表 

		@return 返回指定参数的十进制数 
	*/
	public int getScale(int param)throws SQLException
	{
		checkIndex(param);
		return m_dbInfo.getParamsInfo()[param-1].getScale();
	}

	/**
		返回指定参数的DM类型 

		@param param 参数下标 

		@return 返回指定参数的dm类型值 
	*/
	public int getDType(int param)throws SQLException	
	{
		checkIndex(param);
		int dType = m_dbInfo.getParamsInfo()[param-1].getDType();
		// For a complex parameter, the descriptor's DM type replaces the type stored on the
		// parameter.
		if(m_dbInfo.getParamsInfo()[param-1].isComplexType())
			dType = m_dbInfo.getParamsInfo()[param-1].getTypeDescriptor().getDType();
		return dType;
	}

	/**
		返回指定下标参数的JDBC类型

		@param param 参数下标 

		@return JDBC类型值 
	*/
	public int getParameterType(int param)throws SQLException
	{
		checkIndex(param);
		int dType = getDType(param);
		String typeName = m_dbInfo.getParamsInfo()[param-1].getTypeName();
		if(m_dbInfo.getParamsInfo()[param-1].isComplexType())
			typeName = m_dbInfo.getParamsInfo()[param-1].getTypeDescriptor().getFulName();
		int type = DmdbType.dtypeToSqlType(dType, typeName);
		// In Oracle-compatible mode, any numeric JDBC type is reported as 2, the value of
		// java.sql.Types.NUMERIC.
		if(comOra && DmdbType.isNUMERICtype(type))
			return 2;
		else
			return type;
	}

	/**
		返回指定下标参数由DBMS指定的类型名字 

		@param param 参数下标 

		@return 指定的类型名字 
	*/
	public String getParameterTypeName(int param)throws SQLException
	{
		checkIndex(param);
		String typeName = m_dbInfo.getParamsInfo()[param-1].getTypeName();
		// A null or empty stored name is reported as VARCHAR. Unlike getParameterType, this method
		// does not consult the complex type descriptor.
		if(typeName == null || typeName.equals(""))
			typeName = "VARCHAR";
		return typeName; 
	}

	/**
		返回指定下标参数的完整class类名
	
		@param param 参数下标 

		@return class类名 
	*/
	public String getParameterClassName(int param)throws SQLException
	{
		int dataType = 0;
	    dataType = getParameterType(param);
	    // Both the JDBC type and the DM type are resolved on each call, and each resolution
	    // rechecks the index.
	    return getClassName(dataType, getDType(param));
	}

	/* 指定参数是否为输入、输出参数的表示 */
	int parameterModeUnknown = 0;  
	/**
	 * These hold the same values (0, 1, 2, 4) as the parameterModeUnknown, In, InOut and Out
	 * constants of ParameterMetaData.
	 */
	int parameterModeIn = 1;      
	int parameterModeInOut = 2;  
	int parameterModeOut = 4;   

	/**
		返回指定下标参数的输入个输出模式

		@param param 参数下标 

		@return 指定下标参数的输入个输出模式,该值必为以下之一:
		parameterModeIn 输入参数
		parameterModeInOut 即接受输入参数也接受输出参数
		parameterModeOut 只接受输出参数 
	*/
	public int getParameterMode(int param)throws SQLException
	{
		checkIndex(param);
		int jdbcInOutType = parameterModeUnknown;
		int dmInOutType = m_dbInfo.getParamsInfo()[param-1].getIOType();
		// DM IO types map 0 to In, 1 to Out and 2 to InOut; any other value stays
		// parameterModeUnknown.
		switch(dmInOutType)
		{
			case 0:
				// An input parameter is reported as unknown when the statement's return type code
				// is 157.
				if(m_dbInfo.getRetStmtType() == 157)
					jdbcInOutType = parameterModeUnknown;
				else
					jdbcInOutType = parameterModeIn;
				break;
			case 1:
				jdbcInOutType = parameterModeOut;
				break;
			case 2:
				jdbcInOutType = parameterModeInOut;
				break;
			default :
		}
		return jdbcInOutType;	
	}

	/**
		检查该下标有效性
	
		@param i 参数下标 

		@exception 异常信息
	*/
	void checkIndex(int i)throws SQLException
	{
		// Valid indices run from 1 through getParameterCount(); with zero parameters, every index
		// fails with error 6032.
		if (i<1 || i>getParameterCount())
		{
			/* 无效的索引值 */
			DBError.throwSQLException(6032);
		}
	}

	/**
		返回指定下标参数的参数名
	
		@param param 参数下标 

		@return 参数名 
	*/
	public String getParameterName(int param)throws SQLException
	{
		checkIndex(param);
		return m_dbInfo.getParamsInfo()[param-1].getName();
	}

	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		return iface.cast(this);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
		return iface.isInstance(this);
	}

}
