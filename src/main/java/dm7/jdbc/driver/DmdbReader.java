/*
 * Reads a DmdbBlob, DmdbClob, String or byte array as characters, with typeFlag selecting one of
 * four read paths. Each byte from a BLOB or byte array becomes one char from 0 to 255. LOBs are
 * fetched in chunks into byteBuffer or charBuffer. currentPos is the 0-based LOB offset of the
 * next chunk, curPos is the offset within the buffered chunk, and lob_length is the end bound,
 * fetched on the first read unless the protected constructor set it.
 */
package dm7.jdbc.driver;

import dm7.jdbc.desc.DmSvcConf;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;

public class DmdbReader extends Reader
{
	private DmdbBlob blob;
	private DmdbClob clob;
	private int typeFlag;
	private String stringBuffer;
	byte[] byteBuffer;
	char[] charBuffer;
	// current position of the data field
	int currentPos;
	/**
	 * At most 32000 bytes are fetched per BLOB chunk and 8000 chars per CLOB chunk.
	 */
	static final int blobLen = 32000;
	static final int clobLen = 8000;
	
	/* 当前处理位置 */
	int curPos;
	/* 当前读取的字节和字符长度 */
	int byteLen,charLen;
	
	// flag for close the reader.
	private boolean closed = false;
	// byte or char length of the lob.
	long lob_length = -1;
	
	/**
	 * Any other object type fails with NumberFormatException.
	 */
	public DmdbReader(Object obj)throws NumberFormatException
	{
		blob = null;
		clob = null;
		stringBuffer = null;
		byteBuffer = null;
		charBuffer = null;
		currentPos = 0;
		curPos = 0;
		byteLen = charLen = 0;
		if(obj instanceof DmdbBlob)
		{
			blob = (DmdbBlob)obj;
			typeFlag = 0;
		}
		else if(obj instanceof DmdbClob)
		{
			clob = (DmdbClob)obj;
			typeFlag = 1;
		}
		else if(obj instanceof String)
		{
			typeFlag = 2;
			stringBuffer = (String)obj;
		}
		else if(obj instanceof byte[])
		{
			typeFlag = 3;
			byteBuffer = (byte[])obj;
		}
		else
			throw new NumberFormatException("cast error.");
	}

	/**
	 * pos is 1-based and is stored as a 0-based offset. end is the absolute offset where reading
	 * stops, so pos 5 with end 10 reads offsets 4 through 9.
	 */
	protected DmdbReader(DmdbClob clob, long pos, long end)
	{
		typeFlag = 1;
		this.clob = clob;
		this.currentPos = (int)(pos - 1);
		this.lob_length = end;
	}
	/*
	 * 根据类型调用相应的读取方法
	 */
	public int read(char dest[], int destOff, int readLen)throws IOException
	{
		// Once closed, every read throws, whatever the source type.
		if(closed)
			throw new IOException(DmSvcConf.res.getString(
					"error.ClosedStream"));
		if (dest == null) 
		{
			throw new NullPointerException();
		}
		if ((destOff < 0) || (readLen < 0) || ((destOff + readLen) > dest.length)) 
		{
			throw new IndexOutOfBoundsException(DmSvcConf.res.getString("error.IndexOutOfBound"));
		}
		// For every source, a readLen of 0 returns -1 at the end and 0 otherwise.
		switch(typeFlag)
		{
			case 0:
				return readFromBlob(dest, destOff, readLen);
			case 1:
				return readFromClob(dest, destOff, readLen);
			case 2:
				return readFromString(dest, destOff, readLen);
			case 3:
				return readFromByteArray(dest, destOff, readLen);
			default:
				throw new IOException("io read error.");
		}
	}
	/*
	 * close读取类.
	 */
	public void close() throws IOException
	{
		// Nothing is released; the LOB, string or array stays referenced.
		closed = true;
	}

	private int readFromBlob(char dest[], int destOff, int readLen) throws IOException
	{
		/* 已经读取的字节数 */
		int retLen = 0;
		try
		{
			if (blob == null)
		    	return -1; 
			// Computed once and reused by every later read.
			if(lob_length < 0)
				lob_length = blob.length();
			/* 若字节数组中的数据全部读完，并且不小于lob大小，直接退出 */
			if ((byteBuffer == null || (byteLen = byteBuffer.length) <= curPos) && (lob_length <= currentPos))
				return -1;

				// Available chars are what remains in the LOB past the fetched chunks plus what is
				// left in the buffer. With lob_length 70000, a first read sees 70000. After a
				// first read of 100, the buffer holds 32000 with curPos 100 and currentPos 32000,
				// so the next call sees 38000 + 31900 = 69900.
				long invalidLen = 0;
				if(byteBuffer == null)
					invalidLen = (lob_length - currentPos);
				else
					invalidLen = (lob_length - currentPos) + byteLen - curPos;
				int destLen = (int)((invalidLen > readLen ? readLen : invalidLen));
			
			while(retLen < destLen)
			{				
				if (byteBuffer == null || (byteLen = byteBuffer.length) <= curPos)
				{
				
					// Each fetch takes the smaller of blobLen and the bytes left; for a 70000-byte
					// LOB the fetches are 32000, 32000, then 6000.
					int bufLen = (int)(((lob_length - currentPos) > blobLen ? blobLen : (lob_length - currentPos)));
					
					// getBytes takes a 1-based position, hence the +1 on the 0-based currentPos.
					byteBuffer = blob.getBytes(currentPos + 1, bufLen);
					// A null or empty chunk ends the loop early, so the call returns only what was
					// copied so far, possibly 0.
					if(byteBuffer == null || byteBuffer.length <= 0)
					{
						byteBuffer = new byte[0];
						curPos = 0;
						byteLen = bufLen;
						break;
					}
					curPos = 0;
					byteLen = bufLen;
					currentPos += bufLen;
				}
				
				// Copies the smaller of what the caller still wants and what is left in the
				// buffer.
				int realLen = (((destLen - retLen) < (byteLen - curPos)) ? (destLen - retLen) : (byteLen - curPos));
				for(int i = 0; i < realLen; i++)
					dest[destOff + i]=(char) (byteBuffer[curPos + i] & 0xFF);
				
				destOff += realLen;
				retLen += realLen;
				curPos += realLen;
			}
			}
		catch (SQLException sqle)
		{
			throw new IOException(sqle.getMessage());
		}
		return retLen;
	}

	private int readFromClob(char dest[], int destOff, int readLen) throws IOException
	{

		/* 已经读取的字符数 */
		int retLen = 0;
		try
		{
			if (clob == null)
		    	return -1; 
			if(lob_length < 0)
				lob_length = clob.length();
			/* 若字符数组中的数据全部读完，并且不小于lob大小，直接退出 */
			if ((charBuffer == null || (charLen = charBuffer.length) <= curPos) && (lob_length <= currentPos))
				return -1;

				long invalidLen = 0;
				if(charBuffer == null)
					invalidLen = (lob_length - currentPos);
				else
					invalidLen = (lob_length - currentPos) + charLen - curPos;
				int destLen = (int)(invalidLen > readLen ? readLen : invalidLen);
			
			while(retLen < destLen)
			{				
				if (charBuffer == null || (charLen = charBuffer.length) <= curPos)
				{
				
					// Uses the same chunking as the BLOB path, but in chars, at most clobLen per
					// getSubString call.
					int bufLen = (int)(((lob_length - currentPos) > clobLen ? clobLen : (lob_length - currentPos)));
					
					String subString = clob.getSubString(currentPos + 1, bufLen);
					if(subString == null || subString.length() <= 0)
					{
						charBuffer = new char[0];
						curPos = 0;
						charLen = 0;
						break;
					}
					// Copies exactly bufLen chars, so the substring must contain at least that
					// many.
					charBuffer = new char[bufLen];
					subString.getChars(0, bufLen, charBuffer, 0);
					curPos = 0;
					currentPos += bufLen;
					charLen = bufLen;
				}
				
				int realLen = (((destLen - retLen) < (charLen - curPos)) ? (destLen - retLen) : (charLen - curPos));
				System.arraycopy(charBuffer, curPos, dest, destOff, realLen);
				
				destOff += realLen;
				retLen += realLen;
				curPos += realLen;
			}
			}
		catch (SQLException sqle)
		{
			throw new IOException(sqle.getMessage());
		}
		return retLen;

	}

	private int readFromString(char dest[], int destOff, int readLen) throws IOException
	{
		// The whole string serves as the buffer; curPos alone tracks progress, and -1 marks the
		// end.
		if (stringBuffer == null || (charLen = stringBuffer.length()) <= curPos)
			return -1;
		int invalidLen = (readLen > (charLen - curPos) ? (charLen - curPos) : readLen);
		if(destOff + invalidLen > dest.length)
			throw new IndexOutOfBoundsException(DmSvcConf.res.getString("error.IndexOutOfBound"));
		stringBuffer.getChars(curPos, curPos + invalidLen, dest, destOff);
		curPos += invalidLen;
		return invalidLen;
	}

	private int readFromByteArray(char dest[], int destOff, int readLen) throws IOException
	{
		// Works like the string path, except that each byte becomes one char from 0 to 255.
		if (byteBuffer == null || (byteLen = byteBuffer.length) <= curPos)
			return -1;
		int invalidLen = (readLen > (byteLen - curPos) ? (byteLen - curPos) : readLen);
		if(destOff + invalidLen > dest.length)
			throw new IndexOutOfBoundsException(DmSvcConf.res.getString("error.IndexOutOfBound"));
		for(int i = 0; i < invalidLen; i++)
			dest[destOff + i] = (char)(byteBuffer[i + curPos] & 0xFF);
		curPos += invalidLen;
		return invalidLen;
	}
}
