/*
 * Holds what the server reported about a statement: column and parameter descriptors, lazily built
 * parameter value holders, counts, the returned statement type and assorted flags. Setters and
 * getters are plain field access, except for the parameter values, which getParamsVal creates on
 * first use from the parameter descriptors, and the derived counts and type tests. clone
 * deep-copies the descriptor arrays and drops the value holders, so each copy builds its own.
 */
package dm7.jdbc.driver;

import dm7.jdbc.desc.ParameterDesc;
import dm7.jdbc.innerData.DmdbParamVal;

public class DmdbInfo implements Cloneable
{
	/**
	 * Null means no columns were described, and getColumnCount then reports 0; paramsInfo behaves
	 * the same way for getParameterCount.
	 */
	private DmdbColumn[] columnsInfo = null;
	private ParameterDesc[] paramsInfo = null;
	/**
	 * Built from paramsInfo on demand. It is null until then and is reset to null in clone.
	 */
	private DmdbParamVal[] m_paramsVal = null;
	private boolean hasResultSet = false;
	private int sqlcode = 0;
	/**
	 * Stays -1 until setRetStmtType is called, and -1 matches none of the codes the type tests
	 * accept.
	 */
	private int retStmtType = -1;
	/**
	 * Stored separately from columnsInfo; nothing here keeps colCount equal to getColumnCount, and
	 * the same holds for parmCount.
	 */
	private int colCount = 0;
	private long rowCount = 0;
	private int parmCount = 0;
	private boolean updatable = false;
	private int fetchedRows = 0;
	private long printLen = 0;
	private long rowid = -1;
	private String explain = null;
	private int rsCacheOff = 0;
	private boolean canCache = false;
	private boolean m_hasBatchRowCnt = false;
	private boolean m_hasRetIds = false;
	
	private boolean m_savePoint = false;

	private boolean isBdtaRS = false;

	public void setSavepointFlag(boolean flag )
	{
		m_savePoint = flag;
	}
	public boolean getSavepointFlag()
	{
		return m_savePoint;
	}

	public final void setBatchRowCntFlag(boolean flag )
	{
		m_hasBatchRowCnt = flag;
	}

	public final boolean hasBatchRowCnt()
	{
		return m_hasBatchRowCnt;
	}

	public final void setRetIdsFlag(boolean flag)
	{
		m_hasRetIds = flag;	
	}

	public final boolean hasRetIds()
	{
		return m_hasRetIds;
	}

	
	public final void setColumnsInfo(DmdbColumn[] columnsInfo)
	{
		this.columnsInfo = columnsInfo;
	}

	public final DmdbColumn[] getColumnsInfo()
	{
		return columnsInfo;
	}

	public final void setParamsInfo(ParameterDesc[] paramsInfo)
	{
		this.paramsInfo = paramsInfo;
	}

	public DmdbParamVal[] getInitParamVal()
	{
		// Always allocates a new array with one empty holder per descriptor, discarding any
		// earlier values. paramsInfo must be non-null, or this throws NullPointerException.
		m_paramsVal = new DmdbParamVal[paramsInfo.length];
		for(int i=0; i<m_paramsVal.length; ++i)
		{
			m_paramsVal[i] = new DmdbParamVal();
		}
		return m_paramsVal;
	}

	public final ParameterDesc[] getParamsInfo()
	{
		return paramsInfo;
	}

	public final DmdbParamVal[] getParamsVal()
	{
		// Builds the holders only once. With no descriptors it returns null rather than an empty
		// array.
		if(m_paramsVal==null && paramsInfo !=null)
		{
			getInitParamVal();
		}
		return m_paramsVal;
	}
	
	public final int getColumnCount()
	{
		if (columnsInfo == null)
			return 0;

		return columnsInfo.length;
	}

	public final int getParameterCount()
	{
		if (paramsInfo == null)
			return 0;

		return paramsInfo.length;
	}

	// Counts parameters whose IO type is not plain input
	public final int getOutParamCount()
	{
		int count = 0;
		// Any IO type other than 0 counts, so parameters with IO types 0, 1 and 2 give a result of
		// 2.
		for (int i = 0; i < getParameterCount(); i++)
		{
			if (paramsInfo[i].getIOType() != 0)
				count++;
		}
		return count;
	}

	public final void setRowCount(long rowCount)
	{
		this.rowCount = rowCount;
	}

	public final long getRowCount()
	{
		return rowCount;
	}

	public final boolean getHasResultSet()
	{
		return hasResultSet;
	}

	public final void setHasResultSet(boolean hasResultSet)
	{
		this.hasResultSet = hasResultSet;
	}

	public final void setRowId(long rowid)
	{
		this.rowid = rowid;
	}
	
	public final long getRowId()
	{
		return rowid;
	}

	public final void setSQLCode(int code)
	{
		sqlcode = code;
	}

	public final int getSQLCode()
	{
		return sqlcode;
	}

	public final boolean getUpdatable()
	{
		return updatable;
	}

	public final void setUpdatable(boolean val)
	{
		updatable = val;
	}

	public final int getRetStmtType()
	{
		return retStmtType;
	}

	public final void setRetStmtType(int stmtType)
	{
		this.retStmtType = stmtType;
	}

	public final boolean isRetStmtTypeQuery()
	{
		// The query codes include the update codes: 160 and 198 satisfy both tests, while 162
		// satisfies only this one.
		if ((retStmtType == 160) ||
				(retStmtType == 198) ||
				(retStmtType == 162))
			return true;
		
		return false;
	}

	public final boolean isRetStmtTypeUpd()
	{
		if ((retStmtType == 160) ||
			(retStmtType == 198))
			return true;
		
		return false;
	}
	
	public final void setCanCache(boolean val)
	{
		this.canCache = val;
	}
	
	public final boolean getCanCache()
	{
		return canCache;
	}
	@Override
	public final Object clone()
	{
		DmdbInfo dbInfo = null;

		try
		{
			dbInfo = (DmdbInfo)super.clone();
			// super.clone shares the array references, so the arrays and each of their elements
			// are cloned again to give the copy its own descriptors.
			if (columnsInfo != null)
			{
				dbInfo.columnsInfo = columnsInfo.clone();
				for (int i = 0; i < columnsInfo.length; i++)
					dbInfo.columnsInfo[i] = (DmdbColumn)columnsInfo[i].clone();
			}
			if (paramsInfo != null)
			{
				dbInfo.paramsInfo = paramsInfo.clone();
				for (int i = 0; i < paramsInfo.length; i++)
					dbInfo.paramsInfo[i] = (ParameterDesc)paramsInfo[i].clone();
			}
			// The copy starts without value holders, so its getParamsVal builds fresh ones from
			// the cloned descriptors.
			dbInfo.m_paramsVal = null;
		}
		catch(CloneNotSupportedException e)
		{
			// If cloning fails, the stack trace is printed and null is returned.
			e.printStackTrace();
		}

		return dbInfo;
	}
	public void setColCount(int colCount) {
		this.colCount = colCount;
	}
	public int getColCount() {
		return colCount;
	}
	public void setParmCount(int parmCount) {
		this.parmCount = parmCount;
	}
	public int getParmCount() {
		return parmCount;
	}
	public void setFetchedRows(int fetchedRows) {
		this.fetchedRows = fetchedRows;
	}
	public int getFetchedRows() {
		return fetchedRows;
	}
	public void setPrintLen(long printLen) {
		this.printLen = printLen;
	}
	public long getPrintLen() {
		return printLen;
	}
	public void setExplain(String explain) {
		this.explain = explain;
	}
	public String getExplain() {
		return explain;
	}
	public void setRsCacheOffset(int offset)
	{
		this.rsCacheOff = offset;
	}
	public int getRsCacheOffset()
	{
		return this.rsCacheOff;
	}
	
	public void setBdtaRs(boolean isBdtaRS)
	{
		this.isBdtaRS = isBdtaRS;
	}
	
	public boolean isBdtaRs()
	{
		return this.isBdtaRS;
	}
}
