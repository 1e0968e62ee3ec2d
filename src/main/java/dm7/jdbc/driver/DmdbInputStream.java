/*
 * Exposes a BLOB, a CLOB or a byte array as an InputStream. The constructor records the source
 * kind in typeFlag so that read(byte[]) can dispatch to the matching reader. The LOB readers fetch
 * the value in chunks into byteBuffer and copy from there: currentPos tracks how far into the LOB
 * has been fetched, while curPos and byteLen track the unread part of the current chunk. CLOB text
 * is turned into bytes with the server encoding, taken from the constructor for row-set streams or
 * otherwise from the CLOB's connection. The single-byte read goes through the array read.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dataConvertion.Convertion;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

public class DmdbInputStream extends InputStream
{
	public DmdbBlob blob = null;
	private DmdbClob clob = null;
	private int typeFlag;
	boolean fromRowSet = false;
	String serverEncoding = null;
	byte[] byteBuffer = null;
	/**
	 * Zero-based offset in the LOB of the next chunk to fetch.
	 */
	int currentPos = 0;
	/**
	 * Chunk sizes: bytes per BLOB fetch and characters per CLOB fetch.
	 */
	static final int blobLen = 32000;
	static final int clobLen = 8000;
	/**
	 * Read index within byteBuffer. byteLen is that buffer's length, and it is -1 before the first
	 * fetch.
	 */
	int curPos = 0;
	int byteLen = -1;
	/**
	 * End offset in the LOB; -1 means the full length is taken on the first read.
	 */
	long lob_length = -1;

	
	public DmdbInputStream(Object lob, boolean fromRowSet, String serverEncoding) throws NumberFormatException {
		this.fromRowSet = fromRowSet;
		if (fromRowSet)
			this.serverEncoding = serverEncoding;
		
		if(lob instanceof DmdbBlob )
		{
			typeFlag = 0;
			blob = (DmdbBlob)lob;
		}
		else if( lob instanceof DmdbClob )
		{
			typeFlag = 1;
			clob = (DmdbClob)lob;
		}
		else if(lob instanceof byte[])
		{
			typeFlag = 3;
			byteBuffer = (byte[])lob;
			curPos = 0;
			if (byteBuffer==null)
			{
				byteLen = 0;
			}
			else
			{
				byteLen = byteBuffer.length;
			}
		}
		else
		{
			// Any other object, including null, fails every instanceof test and is rejected here.
			throw new NumberFormatException("cast error.");
		}
	}
	
	protected DmdbInputStream(DmdbBlob _blob, long pos, long len)
	{
		typeFlag = 0;
		blob = _blob;
		// pos is 1-based as in JDBC. For example, pos 5 and len 10 give currentPos 4 and
		// lob_length 14, so reads cover bytes 5 to 14.
		currentPos = (int) (pos-1);
		lob_length = currentPos + len;
	}

	public int read() throws IOException{
		
		byte[] buf = new byte[1];
		int ret = read(buf);
		if( ret == -1 ) return -1;
		
		// The mask maps the signed byte into 0..255, so only end of stream yields -1.
		return (int)buf[0]&0xFF;
	}
	
	

	
	public int read(byte[] input)throws IOException{
		
		switch(typeFlag){
			case 0:
				return readFromBlob(input);
			case 1:
			       return readFromClob(input);
			case 3:
				return readFromByteArray(input);
			default:
				throw new IOException("io read error,invalid data type of this stream.");
		}
		
	}
	
	public int available() throws IOException
	{
		int available_len = 0;
		switch (typeFlag)
		{
		case 0:
			available_len = blob.getLobLen();
			break;			
		case 1:
			available_len = clob.getLobLen();
			break;
		case 3:
			available_len = byteBuffer.length;
			break;
		default:
			throw new IOException("io read error.");
		}
		// Subtracts curPos from the full length; for a byte array, curPos is the number of bytes
		// already returned.
		return (available_len - curPos);
	}
	
	private int readFromBlob(byte[] buffer)throws IOException{	
		
		if(buffer == null ){			
			throw new NullPointerException();
		}
		int len = buffer.length;
		int byte_pos = 0;
		int ret_len = 0;
		try {
			if( blob == null) return -1;
			if( lob_length < 0 )
				lob_length = blob.length();
			// End of stream is reported when the LOB is empty, or when the current chunk is used
			// up and everything up to lob_length has been fetched.
			if( lob_length <= 0 || (byteBuffer==null || curPos>=byteLen) && lob_length <= currentPos )
				return -1;

			// Bytes still available are the unfetched part of the LOB plus the unread rest of the
			// chunk. desire_len caps this at the caller's buffer, so one call can span several
			// chunks.
			long invalid_len = 0;
			if (byteBuffer==null)
				invalid_len = lob_length - currentPos;
			else
				invalid_len = lob_length - currentPos + byteLen - curPos;
			int desire_len = (int)((invalid_len<len)?invalid_len:len);
			
			while(desire_len>ret_len)
			{
				if(byteBuffer==null || curPos>=byteBuffer.length)
				{
					int thisReadSize = 0;
					
					// Fetches at most 32000 bytes; with 70000 remaining and a large enough caller
					// buffer, one call makes fetches of 32000, 32000 and 6000.
					if (blobLen > lob_length - currentPos)
						thisReadSize = (int)(lob_length - currentPos);
					else
						thisReadSize = blobLen;
					
					byteBuffer = this.blob.getBytes(currentPos+1,thisReadSize);
					// An empty fetch ends the call early with what was copied so far, which can be
					// 0.
					if (byteBuffer.length<=0)
						return ret_len;
					currentPos += thisReadSize;
					curPos = 0;
					byteLen = byteBuffer.length;
				}
				int thisCopySize = byteLen-curPos;
				if (thisCopySize>desire_len - ret_len)
					thisCopySize = desire_len - ret_len;
				System.arraycopy(byteBuffer, curPos, buffer, byte_pos, thisCopySize);
				byte_pos += thisCopySize;
				curPos += thisCopySize;
				ret_len += thisCopySize;
			}
			return ret_len;
		} catch (SQLException e) {	
			
			throw new IOException(e.getMessage());
		}	         
	}

	private int readFromClob(byte[] buffer)throws IOException{	
		
		if( buffer == null )			
			throw new NullPointerException();

		int len = buffer.length;
		int byte_pos = 0;
		int ret_len = 0;
		try {
			if( clob == null) return -1;
			if( lob_length < 0 )
				lob_length = clob.length();
			if( lob_length <= 0 || (byteBuffer==null || curPos>=byteLen) && lob_length <= currentPos )
				return -1;

			long invalid_len = 0;
			if (byteBuffer==null)
				invalid_len = lob_length - currentPos;
			else
				invalid_len = lob_length - currentPos + byteLen - curPos;
			int desire_len = (int)((invalid_len<len)?invalid_len:len);
			
			while(desire_len>ret_len)
			{
				if(byteBuffer==null || curPos>=byteBuffer.length)
				{
					// Resolved once and kept for the later chunks.
					if (serverEncoding==null)
						serverEncoding = clob.m_conn.getServerEncoding();
					
					int thisReadSize = 0;
					
					// thisReadSize counts characters, while the converted chunk's length counts
					// bytes, so currentPos and lob_length move in characters and curPos and
					// byteLen move in bytes.
					if (clobLen > lob_length - currentPos)
						thisReadSize = (int)(lob_length - currentPos);
					else
						thisReadSize = clobLen;

					String str = clob.getSubString(currentPos+1,thisReadSize);
					currentPos += thisReadSize;
					// An empty substring leaves an empty buffer and returns the bytes copied so
					// far.
					if (str==null || str.length()<=0)
					{
						byteBuffer =new byte[0];
						return ret_len;
					}
					byteBuffer = Convertion.getBytes(str, 0, str.length(),serverEncoding);
					curPos = 0;
					byteLen = byteBuffer.length;
				}
				int thisCopySize = byteLen-curPos;
				if (thisCopySize>desire_len - ret_len)
					thisCopySize = desire_len - ret_len;
				System.arraycopy(byteBuffer, curPos, buffer, byte_pos, thisCopySize);
				byte_pos += thisCopySize;
				curPos += thisCopySize;
				ret_len += thisCopySize;
			}
			return ret_len;
		} catch (SQLException e) {	
			
			throw new IOException(e.getMessage());
		}	         
	}

	private int readFromByteArray(byte[] buffer)
	{
		if( buffer == null )
		{			
			throw new NullPointerException();
		}
		int buffer_len = buffer.length;

		if( byteBuffer == null)
		{
			return -1;
		}
		byteLen = byteBuffer.length;
		// End of stream once every byte has been returned; for example, a 10-byte array read with
		// a 4-byte buffer returns 4, 4, 2 and then -1.
		if(byteLen<= curPos )
		{
			return -1;
		}
		
		int valid_size = 0;
		valid_size = byteLen-curPos>buffer_len?buffer_len:byteLen-curPos;
		System.arraycopy(byteBuffer, curPos, buffer, 0, valid_size);
		curPos += valid_size;
		return valid_size;
	}
	
}
