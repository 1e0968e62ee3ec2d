/*
 * Logging contract: source-tagged debug and info, error with a throwable, and SQL messages.
 */
package dm7.jdbc.log;

/** 
 * 日志输出接口
 */
public interface ILogger {

	void debug(Object source, String method, String info);

	void info(Object source, String method, Object... params);

	void error(Object message, Throwable t);

	void sql(Object message);
}
