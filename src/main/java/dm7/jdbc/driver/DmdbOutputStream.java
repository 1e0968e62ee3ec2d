/*
 * Writes bytes into a DmdbBlob or DmdbClob from a start position, with the target chosen once in
 * the constructor and recorded in typeFlag. For a BLOB the bytes go straight to setBytes and the
 * position advances by the byte count. For a CLOB the bytes are decoded with the platform default
 * charset, an incomplete trailing sequence is carried in pending to the next write, and the
 * position advances by the number of decoded characters.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.sql.SQLException;

/**	
	DM Outputstream, 允许应用写BLOB,CLOB字段
*/

public class DmdbOutputStream extends OutputStream
{
	private long    position = 0;
	private DmdbBlob   blob;
	private DmdbClob   clob;
	private int     typeFlag;
	/**
	 * Malformed or unmappable bytes are replaced with the decoder's replacement text rather than
	 * rejected.
	 */
	private CharsetDecoder decoder = Charset.defaultCharset().newDecoder()
		.onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
	/**
	 * Bytes left undecoded by the previous CLOB write. With a UTF-8 default charset, writing the
	 * first two bytes of a three-byte character leaves both here until the third byte arrives.
	 */
	private ByteBuffer pending = ByteBuffer.allocate(0);

	/*
		构造方法,根据不同的对象类型进行处理

		__obj	: 对象
		__pos	: 起始操作的位置,应用处理BLOB,CLOB字段
	*/
	public DmdbOutputStream(Object __obj,long __pos) throws SQLException 
	{

		if (__obj instanceof DmdbBlob)
		{
			blob = (DmdbBlob)__obj;
			typeFlag = 0;
		}
		else if (__obj instanceof DmdbClob)
		{
			clob = (DmdbClob)__obj;
			typeFlag = 1;
		}
		else 
			/* 不支持其它类型对象处理 */
			throw new SQLException("Only permit DmdbBlob and DmdbClob object");
		// The position is a byte offset for a BLOB and a character offset for a CLOB, passed
		// unchanged to setBytes or setString.
		position = __pos;
	}

	/** DMDB 写入单个字节 */
	public void write(int __val) throws IOException 
	{
		byte[]  tempByte = new byte[1];
		tempByte[0]=(byte)__val;
		write(tempByte,0,1);
	}

	/** DMDB 写入字节数组 */
	public void write(byte __buf[],int __off,int __len) throws IOException 
	{
		if (__off < 0)
			throw new IndexOutOfBoundsException(new Integer(__off).toString());
		if (__len < 0)
			throw new IndexOutOfBoundsException(new Integer(__len).toString());
		if (__off + __len > __buf.length)
			throw new IndexOutOfBoundsException(new Integer(__off + __len).toString());
		try
		{
			if (typeFlag == 0)
			{
				blob.setBytes(position,__buf,__off,__len);
				position += __len;
			}
			else if (typeFlag == 1)
			{
				/* 转为字符处理 */
				byte[]  tempByte;
				if (__len == __buf.length && __off == 0)
					tempByte = __buf;
				else
				{
					tempByte = new byte[__len];
					System.arraycopy(__buf,__off,tempByte,0,__len);
				}
				ByteBuffer in = ByteBuffer.allocate(pending.remaining() + tempByte.length);
				in.put(pending);
				in.put(tempByte);
				in.flip();
				// Sized at the decoder's maximum chars per byte times the input, plus one, so a
				// single decode call has room for all its output.
				CharBuffer out = CharBuffer.allocate((int)(in.remaining() * decoder.maxCharsPerByte()) + 1);
				// endOfInput is false, so a truncated sequence at the end stays unread in the
				// buffer, and that remainder becomes the new pending.
				decoder.decode(in, out, false);
				pending = in;
				out.flip();
				String tempStr = out.toString();
				clob.setString(position,tempStr,0,tempStr.length());
				position += tempStr.length();
			}
			else
				throw new SQLException("Fatal error occured in DmdbOutputStream ");
		}
		catch(SQLException e) 
		{
			DBError.SQLToIOException(e);
		}
	}
}
