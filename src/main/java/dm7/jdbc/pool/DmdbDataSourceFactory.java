/*
 * JNDI object factory that lets DmdbDataSourceFactory_bs rebuild the object from a reference and
 * then wraps the result in the matching public class; null and unknown types are returned
 * unchanged.
 */
package dm7.jdbc.pool;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

public class DmdbDataSourceFactory implements ObjectFactory {
	private DmdbDataSourceFactory_bs rDsFactory = null;
	
	DmdbDataSourceFactory(DmdbDataSourceFactory_bs dsf) {
		rDsFactory = dsf;
	}
	
	DmdbDataSourceFactory_bs getRealDsFactory() {
		return rDsFactory;
	}
	
	public DmdbDataSourceFactory() {
		rDsFactory = new DmdbDataSourceFactory_bs();
	}
	
	public Object getObjectInstance(java.lang.Object obj,
									Name name,
									Context ctx,
									Hashtable<?, ?> env) throws Exception {
		Object oRet = rDsFactory.getObjectInstance(obj, name, ctx, env);
		// DmdbConnectionPoolDataSource_bs and DmdbConnectionCache_bs both extend
		// DmdbDataSource_bs, so they are tested first; otherwise they would be wrapped as a plain
		// DmdbDataSource.
		if (oRet == null){
			return oRet;
		}else if (oRet instanceof DmdbConnectionPoolDataSource_bs) {
			return new DmdbConnectionPoolDataSource((DmdbConnectionPoolDataSource_bs)oRet);
		}else if (oRet instanceof DmdbConnectionCache_bs) {
			return new DmdbConnectionCache((DmdbConnectionCache_bs)oRet);
		}else if (oRet instanceof DmdbDataSource_bs){
			return new DmdbDataSource((DmdbDataSource_bs)oRet);
		}else {
			return oRet;
		}
	}
}
