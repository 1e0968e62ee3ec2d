/*
 * Pairs an InputStream with a target length for a statement parameter, where -1 marks an unknown
 * length. Only the two-argument constructor rejects a negative length, with SQLException;
 * setTargetLen accepts any value.
 */
package dm7.jdbc.driver;

import java.io.InputStream;
import java.sql.SQLException;

public class DmInputStreamParam
{
	private InputStream m_in;
	private long m_targetLen;

	public DmInputStreamParam(InputStream in)
	{
		setIn(in);
		setTargetLen(-1);
	}

	public DmInputStreamParam(InputStream in, long targetLen) throws SQLException
	{
		if (targetLen < 0) {
			String msg = new String("Invalid target length of Stream : " + targetLen);
			throw new SQLException(msg);
		}
		setIn(in);
		setTargetLen(targetLen);
	}

	public void setIn(InputStream m_in)
	{
		this.m_in = m_in;
	}

	public InputStream getIn()
	{
		return m_in;
	}

	public void setTargetLen(long m_targetLen)
	{
		this.m_targetLen = m_targetLen;
	}

	public long getTargetLen()
	{
		return m_targetLen;
	}
}
