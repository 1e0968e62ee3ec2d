/*
 * JNDI object factory. Given a Reference whose class is DmdbDataSource_bs or a subclass, it
 * creates that class with its no-arg constructor and copies the string address entries into the
 * matching setters. A connection cache also gets its limits and scheme parsed as ints.
 */
package dm7.jdbc.pool;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Rebuilds a data source from a Reference made by getReference. Anything else gives null.
 */
public class DmdbDataSourceFactory_bs implements ObjectFactory {

	public Object getObjectInstance(Object obj, Name name, Context ctx, Hashtable<?, ?> env) throws Exception {
		if (!(obj instanceof Reference))
			return null;
		Reference ref = (Reference) obj;
		// Class.forName throws when the named class cannot be loaded; a loadable class that is not
		// a data source returns null below.
		Class<?> cls = Class.forName(ref.getClassName());
		if (!DmdbDataSource_bs.class.isAssignableFrom(cls))
			return null;

		DmdbDataSource_bs ds = (DmdbDataSource_bs) cls.newInstance();
		// user, password and URL come first: setMinLimit may open connections at once
		if (get(ref, "url") != null)
			ds.setURL(get(ref, "url"));
		// The url entry is set first, so server only affects getURL when url is absent.
		if (get(ref, "server") != null)
			ds.setServer(get(ref, "server"));
		ds.setUser(get(ref, "user"));
		ds.setPassword(get(ref, "password"));
		ds.setDatabase(get(ref, "database"));
		if (ds instanceof DmdbConnectionCache_bs) {
			DmdbConnectionCache_bs cache = (DmdbConnectionCache_bs) ds;
			// Integer.parseInt throws NumberFormatException when an entry is missing, because get
			// then returns null.
			cache.setMaxLimit(Integer.parseInt(get(ref, "maxLimit")));
			cache.setMinLimit(Integer.parseInt(get(ref, "minLimit")));
			cache.setCacheScheme(Integer.parseInt(get(ref, "cacheScheme")));
		}
		return ds;
	}

	private static String get(Reference ref, String key) {
		RefAddr addr = ref.get(key);
		return addr == null ? null : (String) addr.getContent();
	}
}
