package dm7.jdbc.driver;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmdbCSI;
import dm7.jdbc.desc.LobDesc;
import dm7.jdbc.log.ILogger;
import dm7.jdbc.log.LogFactory;
import dm7.jdbc.util.Comparison;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.SQLException;

public class DmdbBlob extends DmdbLob implements Blob 
{
    ILogger      LOG      = LogFactory.getLog(DmdbBlob.class);

    /**
     * This constructs a <code>Blob</code> object from the given bytes
     *
     * @param bs     the data for the <code>Blob</code>
     * @param conn   DMConnection
     * @exception SQLException if <code>Blob</code> construction fails
     */
    public DmdbBlob(byte[] bs,DmdbConnection_bs conn) throws SQLException
    {
        super(bs,conn);
    }

    public DmdbBlob(byte[] value, LobDesc lobDesc, DmdbConnection_bs conn, boolean updAble)
    {
        super(value, (byte) 0, lobDesc, conn, updAble);
    }
    
    public DmdbBlob(Connection conn)
    {
        super(null, conn);
    }
    
    // 空Blob
    public static DmdbBlob getEmptyBlob()
    {
        // The empty blob has no value and is bound to a fresh connection object, not to an open
        // session.
        DmdbBlob blob = new DmdbBlob(new DmdbConnection_bs());
        
        return blob;
    }

    /**
     * Gets the number of bytes in the <code>BLOB</code> value
     * designated by this <code>Blob</code> object.
     *
     * @exception SQLException if a database-access error occurs.
     * @return length of the <code>BLOB</code>
     */

    public long length() throws SQLException
    {
        LOG.info(this, "length");
        checkFreed();

        // 对于inline的lob，直接返回长度
        if (m_lobMode == 2)
        {
            // Inline data follows a header of m_hdr_size bytes. A negative result means the value
            // array is shorter than its header.
            long len = m_value.length - m_hdr_size;
            if (len < 0)
                DBError.throwSQLException(6057);
            return len;
        }
        
        // 可更新且不在行内的lob，长度需从服务器取得
        if(!fromRowSetFlag && m_updatAble && !isValueInRow())
        {
            //如果offRowLen为-1，需要从server端取出
            //否则，直接返回offRowLen的值
            if (offRowLen == -1)
            {            
                checkConnClosed();
                long len = DmdbCSI.lob_get_len(this, m_fromStandby);
                if (len < 0)
                    DBError.throwSQLException(6057);
                offRowLen = len;
                return len;
            }
            else
            {
                return offRowLen;
            }
        }
        else
            return getLobLen();
    }

    /**
     * This method can be used to read <code>BLOB</code> data starting
     * from a random access position.
     *
     * @param pos   The position in the data from where to retrieve the data.
     *              The start position is 1.
     * @param length        length of data to be retrieved
     *
     * @return      returns the data requested in a byte array
     * @exception SQLException if there is a problem reading from
     *    the stream or if the given length of data is too big
     */

    public byte[] getBytes(long pos, int length) throws SQLException
    {
        LOG.info(this, "getBytes", Long.valueOf(pos), Integer.valueOf(length));
        checkFreed();
        // Positions are 1-based. A length of 0 is allowed and gives an empty array when the start
        // is within the data.
        if(pos <= 0 || length < 0)
            DBError.throwSQLException(6057);

        byte[]buf = new byte[length];
        
        //处理inline的数据
        if(m_lobMode == 2)
        {
            // A start past the end of the inline data gives null. A range that runs past the end
            // is shortened. For example, with 100 data bytes, pos 91 and length 20 give 10 bytes.
            if(pos > (m_value.length - m_hdr_size)) return null;
            if(((m_value.length - m_hdr_size - pos) + 1) < length)
                buf = new byte[(int)(m_value.length - m_hdr_size - pos + 1)];
            System.arraycopy(m_value, (int)(pos - 1) + m_hdr_size,
                    buf, 0, buf.length);
            return buf;
        }
        
        if(isValueInRow())
        {
            byte[] val = getValueInRow();
            // In Oracle-compatible mode a start past the end gives an empty array, otherwise null.
            if(pos > val.length)
            {
                //在Oracle兼容模式下，返回一个空的byte数组
                if (m_conn != null && m_conn.isCompatibleOracle())
                    return new byte[0];
                else
                    return null;
            }
            if (val.length - pos + 1 < length)
                buf = new byte[(int)(val.length - pos + 1)];
            System.arraycopy(val, (int)pos - 1, buf, 0, buf.length);
            return buf;
        }
        // A value from a row set that is not in the row cannot be read from the server.
        if(fromRowSetFlag)
        {
            DBError.throwUnsupportedSQLException();
            return null;
        }
        return getBytesOffRow(pos, length);
    }

    public byte[] getBytesOffRow(long pos, int length) throws SQLException
    {
        int len = 0;
        checkFreed();
        if(pos <= 0 || length < 0)
            DBError.throwSQLException(6057);

        byte[] tmpBuf = null;
        byte[] buf = new byte[length];
        // 每次最多取32000字节
        if(length > 32000)
            len = 32000;
        else
            len = length;

        int position = (int)pos - 1;
        int bytesGet = 0;
        do
        {
            checkConnClosed();
            tmpBuf = DmdbCSI.lob_get_bytes(this, (byte) 0, position, len, m_fromStandby);
            // The loop ends when the server returns null, when every requested byte has arrived,
            // or when the locator reports the read is over.
            if(tmpBuf == null)//没有更多数据
                break;
            System.arraycopy(tmpBuf, 0, buf, bytesGet, tmpBuf.length);

            bytesGet += tmpBuf.length;
            position += tmpBuf.length;
            len = length - bytesGet;
            if(len > 0)
            {
                if(len > 32000)
                    len = 32000;
            }
            else
                break;
        }while(!getLobLocator().isReadOver());
        if(bytesGet == length)
            return buf;
        // If fewer bytes arrived than requested, the result is trimmed to the count actually read.
        byte[] tmpVal = new byte[bytesGet];
        System.arraycopy(buf, 0, tmpVal, 0, bytesGet);
        return tmpVal;
    }
    
    /**
     * When reading <code>BLOB</code> data from a <code>BLOB</code>
     * object, this method returns a stream from which
     * the data can be read.
     *
     * @exception SQLException if there is a problem creating the
     *    InputStream from which to read the BLOB data.
     * @return an InputStream object from which data can be read.
     */

    public InputStream getBinaryStream() throws SQLException
    {
        LOG.info(this, "getBinaryStream");
        checkFreed();
        return (new DmdbInputStream(this, fromRowSetFlag,null));
    }

    /**
     * This method determines if the given byte array is a subset
     * of the <code>BLOB</code> value designated by this
     * <code>Blob</code> object. The position in the <code>BLOB</code>
     * value where this <code>byte</code> array begins and continues
     * is returned.
     *
     * @param pattern     byte array for which an
     *          attempt is made to locate it
     * @param start        the position
     *          in the <code>BLOB</code> value where the
     *          search will begin.
     *          The start position is 1.
     * @exception SQLException if a database access error occurs.
     * @return      position in the <code>BLOB</code> where
     *              the given pattern begins, or
     *                -1 if the byte pattern is not found
     */
    public long position(byte[] pattern, long start) throws SQLException
    {
        LOG.info(this, "position", pattern, Long.valueOf(start));
        checkFreed();
        if(fromRowSetFlag || start < 1)
            DBError.throwSQLException(6057);
        // The blob length is cast to int, so the search assumes the data fits in an int. The whole
        // tail from start is read into memory before searching.
        int length = (int)length();
        if(pattern.length > (length - start + 1))
            return -1;
        byte []bs = getBytes(start, length);
        long ret = Comparison.getIndexOfByteArray(pattern, bs);
        // A not-found result of -1 is returned unchanged. A found index is counted from start.
        if(ret >= 0)
            ret += start; 
        return ret;
    }

    /**
     * This method determines if the given <code>Blob</code> is a subset
     * of the <code>BLOB</code> value designated by this
     * <code>Blob</code> object. The position in the <code>BLOB</code>
     * where the given  <code>Blob</code> begins is returned.
     *
     * @exception SQLException if a database access error occurs.
     *
     * @param pattern   Blob object designating the <code>BLOB</code>
     *           value for which to search.
     * @param start  position in the <code>BLOB</code> value
     *          where the search will begin.
     *          The start position is 1.
     * @return      position in the <code>BLOB</code> where
     *              the given pattern begins.
     */
    public long position(Blob pattern, long start) throws SQLException
    {
        LOG.info(this, "position", pattern, Long.valueOf(start));
        checkFreed();
        // A null pattern or a row-set value gives -1 instead of an exception.
        if(fromRowSetFlag || pattern == null)
            return -1;

        if(start < 1)
            DBError.throwSQLException(6057);
        int length = (int)length();
        if(pattern.length() > (length - start + 1))
            return -1;
        // The pattern blob is read whole and searched as a byte array.
        byte []bytes = pattern.getBytes(1, (int)pattern.length());
        return position(bytes, start);
    }

    /**
     * This method creates a stream that one can use to write bytes into the
     * <code>BLOB</code> value that this
     * <code>Blob</code> object designates, starting at the given 
     * position.  If the end of the <code>BLOB</code> value is reached
     * while data is being written to it, then the
     * <code>BLOB</code> value is extended.
     *
     * @param pos the position at which to start writing to the
     *          <code>BLOB</code> value that this
     *          Blob object represents.
     *          The position is 1.
     *
     * @return a java.io.OutputStream object to which data can be written.
     *
     * @exception SQLException if there is a problem creating
     *    the OutputStream to which to write.
     */

    public OutputStream setBinaryStream(long pos) throws SQLException
    {
        checkFreed();
        // In Oracle-compatible mode a position of 0 is accepted as 1.
        if(m_conn != null && m_conn.isCompatibleOracle() && pos == 0L)
            pos = 1L;

        if(pos <= 0)
            DBError.throwSQLException(6057);

        return (new DmdbOutputStream(this, pos));
    }

    public OutputStream getBinaryOutputStream() throws SQLException
    {
        return setBinaryStream(1L);
    }
    
    public OutputStream getBinaryOutputStream(long pos) throws SQLException
    {
        return setBinaryStream(pos);
    }
    
    /**
     * Returns a positive number of bytes that have been written successfully.
     * @param pos
     * @param bytes
     * @return
     * @throws SQLException
     */
    public int setBytes(long pos, byte[] bytes) throws SQLException
    {
        checkFreed();
        return setBytes(pos, bytes, 0, bytes.length);
    }
    
    /**
     * Returns a positive number of bytes that have been written successfully.
     * @param pos
     * @param bytes
     * @param offset
     * @param len
     * @return
     * @throws SQLException
     */
    public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException
    {
        LOG.info(this, "setBytes", Long.valueOf(pos), bytes, Integer.valueOf(offset), Integer.valueOf(len));
        checkFreed();
        if(pos <= 0 || len < 0 || offset < 0)
            DBError.throwSQLException(6057);
        if(!fromRowSetFlag && !m_updatAble)
            DBError.throwSQLException(6029);
        if(offset < 0)
        {
            Integer idx = new Integer(offset);
            throw new IndexOutOfBoundsException(idx.toString());            
        }
        if(len < 0)
        {
            Integer idx = new Integer(len);
            throw new IndexOutOfBoundsException(idx.toString());            
        }
        // The range offset..offset+len must fit in bytes. The exception message is the end index.
        if(offset + len  > bytes.length)
        {
            Integer idx = new Integer(offset + len);
            throw new IndexOutOfBoundsException(idx.toString());            
        }
        // Inline values and values taken from a row set are edited only in the local copy. Nothing
        // is sent to the server for them.
        if(m_lobMode == 2 || fromRowSetFlag)//对于inline和从rowset更新过来的blob对象
        {
            setBlobInRow(pos, bytes, offset, len);
            return len;
        }
        int position = (int)pos - 1;
        int off = offset;
        // 分块发送，每块最多16000字节
        int length = len > 16000 ? 16000: len;
        // The data is sent in chunks of at most 16000 bytes. For example, len 40000 gives count 3
        // and chunk lengths 16000, 16000 and 8000.
        int count = len == 0 ? 1 : (len + 15999) / 16000;
        int ret = 0;
        byte firstOrLast = 0;
        for(int i = 0; i < count; i++)
        {
            if(i == 0 && i == count - 1)
                firstOrLast = 3;//一次写完
            else if(i == 0)
                firstOrLast = 1;//第一块
            else if(i == count - 1)
                firstOrLast = 2;//最后一块
            else
                firstOrLast = 0;//中间块
            checkConnClosed();
            int tmp = DmdbCSI.lob_set_bytes(this, (byte) 0, position, bytes, off, length, firstOrLast, m_fromStandby);
            // A chunk that writes nothing stops the loop. The caller then gets only the bytes
            // already confirmed, which can be fewer than len.
            if(tmp <= 0)
                return ret;
            ret += tmp;
            position += length;
            off += length;
            // Only the last chunk gets the remainder. Every earlier chunk is a full 16000 bytes.
            if(i == count - 2)
                length = len - (i + 1) * 16000;
            else
                length = 16000;
        }//end of for(...)
        
        // A data group id of -1 means the value lives in the row, so the written bytes are
        // mirrored into the local copy. Otherwise the cached off-row length is reset to -1, so the
        // next length() call asks the server again.
        short groupid = Convertion.getShort(getLobLocator().m_data_groupId, 0);
        if(groupid == -1)
            setBlobInRow(pos, bytes, offset, len);
        else
        {
            m_value[0] = 2;
            offRowLen = -1;
        }
        isUpdated = true;
        return ret;
    }
    /**
     * When reading <code>BLOB</code> data from a <code>BLOB</code>
     * object, this method returns a stream from which
     * the data can be read
     *
     * @param pos        starting position from which the stream will read in the
     *            <code>BLOB</code> value that this <code>Blob</code> object
     *            represents The first byte is at position 1.
     * @param length        length of bytes to stream from the <code>BLOB</code>
     *              value
     *              that this <code>Blob</code> object represents
     *
     * @exception SQLException if there is a problem creating the reader.
     *
     * @return an InputStream object from which data can be read.
     */

    public InputStream getBinaryStream(long pos, long length) throws SQLException
    {
        LOG.info(this, "getBinaryStream", Long.valueOf(pos), Long.valueOf(length));
        checkFreed();
        return (new DmdbInputStream(this, pos, length));
    }


    /**
     * Truncates the <code>BLOB</code> value that this
     * <code>Blob</code> object represents
     * to be  <code>len</code> bytes in length.
     *
     * @param len        length, in bytes, to which the <code>BLOB</code>
     *              value that this <code>Blob</code> object represents should
     *              be truncated.
     * @exception SQLException if a Lob Error occurs.
     */
    
    public void truncate(long len) throws SQLException
    {
        byte[] tmp;
        LOG.info(this, "truncate", Long.valueOf(len));
        checkFreed();
        if(len < 0)
            DBError.throwSQLException(6057);
        // Inline values are truncated locally without the updatable check. len must not exceed the
        // current data length, or arraycopy throws.
        if(m_lobMode == 2)//对于inline的blob对象
        {
            tmp = new byte[(int)len + m_hdr_size];
            System.arraycopy(m_value, 0, tmp, 0, (int)len + m_hdr_size);
            m_value = tmp;
            isUpdated = true;
            return;
        }        
        if(fromRowSetFlag || !m_updatAble)
            DBError.throwSQLException(6029);
        checkConnClosed();
        DmdbCSI.blob_text_truncate(this, (byte) 0, (int)len, m_fromStandby);
        // If the value stays in the row, the local copy is cut to the new length and the header
        // length at offset 9 is updated. Otherwise only the cached off-row length changes.
        short groupid = Convertion.getShort(getLobLocator().m_data_groupId, 0);
        if(groupid == -1)
        {
            tmp = new byte[(int)(m_hdr_size + len)];
            System.arraycopy(m_value, 0, tmp, 0, tmp.length);
            Convertion.setInt(tmp, 9, (int)len);
            m_value = tmp;
        }
        else
        	offRowLen = len;
        isUpdated = true;
    }
    public Reader getCharacterStream() throws SQLException
    {
        LOG.info(this, "getCharacterStream");
        checkFreed();
        return new DmdbReader(this);
    }

    /**
     * This method is used by setXX to set blob in a Blob object, often as
     * a piece of blob
     *
     * @param pos   The start position of blob to be setted.
     * The start position is 1.
     * @param bytes The bytes of data to be setted
     * @param offset The start offset to be put to blob
     * @param len   The length of data to be setted   
     */
    private void setBlobInRow(long pos, byte[] bytes, int offset, int len)
    {
        int length = getLobLen();
        m_value[0] = 1;
        // A write may start at most one byte past the current end, which appends. Any gap leaves
        // the bytes between unset, so it is refused.
        if(pos > length + 1)
        {
            Long l = new Long(pos);
            throw new IndexOutOfBoundsException(l.toString());
        }
        if(pos + len <= length)
            System.arraycopy(bytes, offset,
                          m_value, (int)(m_hdr_size + pos - 1), len);
        else
        {
            // The write runs past the end, so the value grows to pos + len - 1 bytes. For example,
            // length 10, pos 8 and len 5 give 12. The header length at offset 9 is rewritten
            // before the array is enlarged.
            length = (int)(pos + len - 1);
            Convertion.setInt(m_value, 9, length);
            byte[] tmp = new byte[m_hdr_size + length];
            System.arraycopy(m_value, 0, tmp, 0, m_value.length);
            m_value = tmp;
            System.arraycopy(bytes, offset,
                    m_value, (int)(m_hdr_size + pos - 1), len);
        }
    }
    /**
     * This method frees the <code>Blob</code> object and releases the resources that
     * it holds.
     */
    @Override
    public void free() throws SQLException
    {
        LOG.info(this, "free");
        super.free();
    }
}
