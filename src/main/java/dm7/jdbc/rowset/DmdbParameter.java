package dm7.jdbc.rowset;

/*
 * DmdbParameter class represents execution parameter for
 * a SQL statement to execute with a DmdbCachedRowSet.
 * 
 */
public class DmdbParameter {
	
	//NOTE the difference between Name and Index
	private String m_paramName = null;
	private int m_paramIndex = -1;
	
	//single parameter definition
	private Object[] m_params = null;
	
	//set parameter by method setObject
	private boolean m_bySetObject = false;
	
	/*
	 * constructor 
	 * @param paramId :can either be a string (parameter Name), 
	 * or an integer object (parameter index).
	 * @param params : values of the parameter setting.
	 */
	public DmdbParameter(Object paramId,Object[] params) {
		// A String id is a parameter name; anything else must be an Integer index, or the cast
		// throws. The index stays -1 when a name is given.
		if (paramId instanceof String) {
			m_paramName = (String) paramId;
		} else {
			m_paramIndex = ((Integer) paramId).intValue();
		}
		// This is a shallow copy, so later changes to the caller's array do not reach here, but
		// its elements are shared.
		m_params = new Object[params.length];
		System.arraycopy(params, 0, m_params, 0, params.length);
		m_bySetObject = false;
	}
	
	/*
	 * set flag by which method this parameter has been set to the rowset object.
	 * */
	public void setBySetObject(boolean bySetObject){
		m_bySetObject = bySetObject;
	}
	
	/*
	 * return true if the parameter has been set by method setObject.
	 */
	public boolean isByObject() {
		return m_bySetObject;
	}

	public int getParamIndex() {
		return m_paramIndex;
	}

	/**
	 * Returns the internal array itself, so callers can change the stored values.
	 */
	public Object[] getParams() {
		return m_params;
	}

	public String getParamName() {
		return m_paramName;
	}
}
