/*
 * Hands out one Logger per class or name and caches each in a shared table, so repeated lookups
 * with the same key return the same instance.
 */
package dm7.jdbc.log;

import java.util.Hashtable;

/** 
 * 日志输出工厂类 </br>
 */
public class LogFactory{
	
	/**
	 * Keys are Class objects or plain strings, so a class and a string equal to its name get
	 * separate Logger instances.
	 */
	private static Hashtable<Object, Logger> instances = new Hashtable<Object, Logger> ();	//日志输出类实例 
		
	
	/**
	 * 获取一个日志输出类的实例
	 * 
	 * @param clazz
	 * @return
	 */
	public static ILogger getLog(Class<?> clazz) {
	    Logger instance = instances.get(clazz);
	    if (instance != null){
	    	return instance;
	    }
	    instance = new Logger(clazz.getName());
	    instances.put(clazz, instance);
	    return instance;
	 }
	
	/**
	 * 获取一个日志输出类的实例
	 * 
	 * @param name
	 * @return
	 */
	public static ILogger getLog(String name) {
		Logger instance = instances.get(name);
		if (instance != null){
			return instance;
		}
		instance = new Logger(name);
		instances.put(name, instance);
		return instance;
	}
	
	/**
	 * 释放所有资源
	 */
	public void releaseAll(){
		instances.clear(); 
	}
	
}
