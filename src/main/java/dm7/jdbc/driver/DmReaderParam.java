/*
 * Pairs a Reader with a target length for a character parameter, where -1 marks an unknown length.
 * Only the two-argument constructor rejects a negative length, with SQLException; setTargetLen
 * stores any value unchecked.
 */
package dm7.jdbc.driver;

import java.io.Reader;
import java.sql.SQLException;

public class DmReaderParam
{
	private Reader m_reader;
	private long m_targetLen;
		
	public DmReaderParam(Reader reader) 
	{
		setReader(reader);
		setTargetLen(-1);
	}

	public DmReaderParam(Reader reader, long targetLen) throws SQLException
	{
		if (targetLen < 0) {
			String msg = new String("Invalid target length of Stream : " + targetLen);
			throw new SQLException(msg);
		}
		setReader(reader);
		setTargetLen(targetLen);
	}

	public void setReader(Reader m_reader) 
	{
		this.m_reader = m_reader;
	}

	public Reader getReader() 
	{
		return m_reader;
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
