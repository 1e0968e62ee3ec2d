/*
 * Level-gated logger. Each method checks DmSvcConf.logLevel, prefixes a time-stamped tag from
 * DmJdbcUtil.formatTime, and passes the text to the shared LogWriter. Every logging method
 * swallows any exception, so logging never fails the caller.
 */
package dm7.jdbc.log;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.util.DmJdbcUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger implements ILogger {
	

	/**
	 * The name is ignored, so every Logger writes the same way to the same LogWriter.
	 */
	public Logger(String name) {

	}
	/**
	 * Thresholds rise with detail: error at 1, warn at 2, sql at 3, info at 4, debug at 5. For
	 * example, a level of 3 enables error, warn and sql but not info or debug.
	 */
	public boolean isDebugEnabled() {
		if(DmSvcConf.logLevel >= 5){
			return true;
		}
		return false;
	}

	public boolean isErrorEnabled() {
		if(DmSvcConf.logLevel >= 1){
			return true;
		}
		return false;
	}

	public boolean isInfoEnabled() {
		if(DmSvcConf.logLevel >= 4){
			return true;
		}
		return false;
	}

	public boolean isWarnEnabled() {
		if(DmSvcConf.logLevel >= 2){
			return true;
		}
		return false;
	}

	public boolean isSqlEnabled() {
		if(DmSvcConf.logLevel >= 3){
			return true;
		}
		return false;
	}

	/**
	 * A null message throws on toString inside the try, and the line is silently dropped.
	 */
	public void debug(Object message) {
		try {
			if (isDebugEnabled())
				println( DmJdbcUtil.formatTime("[DEBUG - ", "] ") + message.toString());
		} catch (Exception ex) {}
	}

	public void debug(Object message, Throwable t) {
		try {
			if (isDebugEnabled()) {
				println(DmJdbcUtil.formatTime("[DEBUG - ", "] ") + message.toString());
				printStackTrace(t);
			}
		} catch (Exception ex) {}
	}

	public void info(Object message) {
		try {
			if (isInfoEnabled())
				println(DmJdbcUtil.formatTime("[INFO  - ", "] ")
						+ message.toString());
		} catch (Exception ex) {}
	}

	public void info(Object source, String method, String info) {
		try {
			if (isInfoEnabled())
				println(DmJdbcUtil.formatTime("[INFO  - ", "] ")
						+ formatTrace(source, method, info));
		} catch (Exception ex) {}
	}

	public void info(Object source, String method, Object... params) {
		try {
			if (isInfoEnabled())
				println(DmJdbcUtil.formatTime("[INFO  - ", "] ")
						+ formatTrace(source, method, params));
		} catch (Exception ex) {}
	}
	
	public void debug(Object source, String method, Object... params) {
		try {
			if (isDebugEnabled())
				println(DmJdbcUtil.formatTime("[DEBUG - ", "] ")
						+ formatTrace(source, method, params));
		} catch (Exception ex) {}
	}
	public void debug(Object source, String method, String info) {
		try {
			if (isDebugEnabled())
				println(DmJdbcUtil.formatTime("[DEBUG - ", "] ")
						+ formatTrace(source, method, info));
		} catch (Exception ex) {}
	}

	public void info(Object message, Throwable t) {
		try {
			if (isInfoEnabled()) {
				println(DmJdbcUtil.formatTime("[INFO  - ", "] ") + message.toString());
				printStackTrace(t);
			}
		} catch (Exception ex) {}
	}

	/**
	 * SQL lines reuse the INFO tag but are gated at level 3, so they appear even when info is off.
	 */
	public void sql(Object message) {
		try {
			if (isSqlEnabled())
				println(DmJdbcUtil.formatTime("[INFO  - ", "] ")
						+ message.toString());
		} catch (Exception ex) {}
	}

	public void warn(Object message) {
		try {
			if (isWarnEnabled())
				println(DmJdbcUtil.formatTime("[WARN  - ", "] ")
						+ message.toString());
		} catch (Exception ex) {}
	}

	public void warn(Object message, Throwable t) {
		try {
			if (isWarnEnabled()) {
				println(DmJdbcUtil.formatTime("[WARN  - ", "] ") + message.toString());
				printStackTrace(t);
			}
		} catch (Exception ex) {}
	}

	public void error(Object message) {
		try {
			if (isErrorEnabled())
				println(DmJdbcUtil.formatTime("[ERROR - ", "] ")
						+ message.toString());
		} catch (Exception ex) {}
	}

	public void error(Object message, Throwable t) {
		try {
			if (isErrorEnabled()) {
				println(DmJdbcUtil.formatTime("[ERROR - ", "] ") + message.toString());
				printStackTrace(t);
			}
		} catch (Exception ex) {}
	}

	private void println(String  msg) {
		LogWriter.getInstance().write(msg);
	}

	/**
	 * The whole trace goes out as one buffer entry, line breaks included; a null throwable writes
	 * nothing.
	 */
	private void printStackTrace(Throwable t) {
		if (t != null) {
			StringWriter out = new StringWriter(256);
			t.printStackTrace(new PrintWriter(out));
			LogWriter.getInstance().write( out.toString());
		}
	}
	
	/**
	 * With source "c", method "run" and info "ok", this gives "{ c } run();  ok"; a null source
	 * drops the braces part.
	 */
	private static String formatTrace(Object source, String method, String info) {
		StringBuilder str = new StringBuilder();
		if (source != null)
			str.append("{ " + source + " } ");
		str.append(method + "();  ");
		str.append(info);
		return str.toString();
	}
	
	/**
	 * Lists parameter type names, then values, with strings quoted. Source "c", method "exec" and
	 * params "x", 5 give "{ c } exec(String, Integer);  [PARAMS]: "x", 5; ". With no params the
	 * result ends at "exec();  ".
	 */
	private static String formatTrace(Object source, String method, Object... params) {
		StringBuilder str = new StringBuilder(128);
		if (source != null)
			str.append("{ " + source + " } ");

		str.append(method + "(");

		int paramStartIndex = 0;
		if (params != null && params.length > paramStartIndex) {
			for (int i = paramStartIndex; i < params.length; i++) {
				if (i != paramStartIndex)
					str.append(", ");
				// A null element throws here, and the calling log method swallows it, dropping the
				// whole line.
				str.append(params[i].getClass().getSimpleName());
			}
		}	
		str.append(");  ");

		if (params != null && params.length > paramStartIndex) {
			str.append("[PARAMS]: ");

			for (int i = paramStartIndex; i < params.length; i++) {
				if (i != 0)
					 str.append(", ");
				if (params[i] instanceof String) {
					str.append("\"").append(params[i]).append("\"");
				} else {
					str.append(params[i]);
				}
			}
			
			str.append("; ");
		}	
		return str.toString();
	}
	
}
