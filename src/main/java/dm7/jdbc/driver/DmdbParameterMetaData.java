/*
 * Exposes a DmdbParameterMetaData_bs through ParameterMetaData and keeps the prepared statement it
 * belongs to. Each interface getter asks createChain() for a chain and calls its matching
 * ParameterMetaData_ method, passing this object. Each do_ method reads the same value straight
 * from the wrapped object. getParameterName and getRealPmMd bypass the chain.
 */
package dm7.jdbc.driver;

import java.sql.ParameterMetaData;
import java.sql.SQLException;

public class DmdbParameterMetaData extends AbstractProxy<DmdbParameterMetaData_bs> implements ParameterMetaData 
{
	/**
	 * The same object that is passed to the AbstractProxy constructor, kept here so the do_
	 * methods can call it directly.
	 */
	private DmdbParameterMetaData_bs rPmMd = null;
	private DmdbPreparedStatement pstmt;

	DmdbParameterMetaData(DmdbParameterMetaData_bs _pmd, DmdbPreparedStatement _pstmt)
	{
		super(_pmd);
		rPmMd = _pmd;
		pstmt = _pstmt;
	}

	DmdbParameterMetaData_bs getRealPmMd()
	{
		return rPmMd;
	}
	
	/**
	 * Reads the count directly from the wrapped metadata without any chain, whereas the interface
	 * method getParameterCount goes through the chain.
	 */
	public int do_getParameterCount() throws SQLException{
	    return rPmMd.getParameterCount();
	}

	public int do_isNullable(int param) throws SQLException{
	    return rPmMd.isNullable(param);
	}

	public boolean do_isSigned(int param) throws SQLException{
	    return rPmMd.isSigned(param);
	}

	public int do_getPrecision(int param) throws SQLException{
	    return rPmMd.getPrecision(param);
	}

	public int do_getScale(int param) throws SQLException{
	    return rPmMd.getScale(param);
	}

	public int do_getParameterType(int param) throws SQLException{
	    return rPmMd.getParameterType(param);
	}

	public String do_getParameterTypeName(int param) throws SQLException{
	    return rPmMd.getParameterTypeName(param);
	}

	public String do_getParameterClassName(int param) throws SQLException{
	    return rPmMd.getParameterClassName(param);
	}

	public int do_getParameterMode(int param) throws SQLException{
	    return rPmMd.getParameterMode(param);
	}
	
	/**
	 * Not routed through the chain: the name comes straight from the wrapped metadata, which
	 * validates the 1-based index itself.
	 */
	public String getParameterName(int param) throws SQLException{
		return rPmMd.getParameterName(param);
	}
	@Override
    public int getParameterCount()throws SQLException{
        // A new chain is built on each call, and the result is whatever that chain returns for
        // this object.
        return createChain().ParameterMetaData_getParameterCount(this);
    }

	@Override
    public int isNullable(int param)throws SQLException{
        return createChain().ParameterMetaData_isNullable(this, param);
    }

	@Override
    public boolean isSigned(int param)throws SQLException{
        return createChain().ParameterMetaData_isSigned(this, param);
    }

	@Override
    public int getPrecision(int param)throws SQLException{
        return createChain().ParameterMetaData_getPrecision(this, param);
    }

	@Override
    public int getScale(int param)throws SQLException{
        return createChain().ParameterMetaData_getScale(this, param);
    }

	@Override
    public int getParameterType(int param)throws SQLException{
        return createChain().ParameterMetaData_getParameterType(this, param);
    }

	@Override
    public String getParameterTypeName(int param)throws SQLException{
        return createChain().ParameterMetaData_getParameterTypeName(this, param);
    }

	@Override
    public String getParameterClassName(int param)throws SQLException{
        return createChain().ParameterMetaData_getParameterClassName(this, param);
    }

	@Override
    public int getParameterMode(int param)throws SQLException{
        return createChain().ParameterMetaData_getParameterMode(this, param);
    }

	@Override
    public <T> T unwrap(Class<T> iface)throws SQLException{
		// This casts the wrapper itself, not the wrapped object; an interface it does not
		// implement yields the ClassCastException thrown by Class.cast.
		return iface.cast(this);
    }

	@Override
    public boolean isWrapperFor(Class<?> iface)throws SQLException{
		return iface.isInstance(this);
    }

	/**
	 * Returns the prepared statement given to the constructor.
	 */
	public DmdbPreparedStatement do_getPreparedStatement()
	{
		return pstmt;
	}
}
