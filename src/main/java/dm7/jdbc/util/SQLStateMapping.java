/*
 * Holds one error-code row as three public mutable fields, set by the constructor without any
 * checks.
 */
package dm7.jdbc.util;

/**
 * One error code with its SQL state and message.
 */
public class SQLStateMapping
{
	public int err;
	public String SQLState;
	public String errInfo;

	public SQLStateMapping(int err, String SQLState, String errInfo)
	{
		this.err = err;
		this.SQLState = SQLState;
		this.errInfo = errInfo;
	}
}
