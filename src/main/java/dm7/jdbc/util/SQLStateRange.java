/*
 * Plain holder of a code range and its SQL state; the constructor does not check that low is at
 * most high.
 */
package dm7.jdbc.util;

/**
 * A range of error codes (bounds inclusive) sharing one SQL state.
 */
public class SQLStateRange
{
	public int low;
	public int high;
	public String SQLState;

	public SQLStateRange(int low, int high, String SQLState)
	{
		this.low = low;
		this.high = high;
		this.SQLState = SQLState;
	}
}
