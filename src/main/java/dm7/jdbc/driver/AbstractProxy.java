/*
 * Holds a wrapped base object and reuses one lazily built FilterChain, which createChain resets on
 * every call. getID reports hashCode while ID is still zero.
 */
package dm7.jdbc.driver;

import dm7.jdbc.filter.FilterChain;

public class AbstractProxy<T> {
	protected T baseObject;
	private FilterChain chain;
	protected long ID;
	
	public AbstractProxy(T baseObject) {
		this.baseObject = baseObject;
	}
	
	public T getBaseObject(){return baseObject;}
	
	public FilterChain createChain(){
		if(chain==null){
			chain=new FilterChain();
		}
		return chain.reset();
	}
	
	public long getID(){
		if(ID==0) return this.hashCode();
		return ID;
	}
}
