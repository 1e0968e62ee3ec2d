/*
 * Mutable holder for one fetch request and its result counts: the starting position, how many rows
 * to ask for, which result set, and the counts and message length filled in afterwards. Each field
 * has a plain getter and setter.
 */
package dm7.jdbc.dbaccess;

public class DataOfFetch
{

    private long curPos = 0L;
    private long rowCntToGet = 0L;
	private short resId = 0; 
    private long resRowCnt = 0L;
    private int resRetCnt = 0; 
    private long msgLen = 0L;


    /**
     * Fills in the request side from the arguments. Both result counts start at zero until a
     * response sets them.
     */
    public DataOfFetch(long cntToGet, long pos, short rid)
    {
        rowCntToGet = cntToGet;
        curPos = pos;
        resId = rid;
        setResRetCnt(0);
        setResRowCnt(0);
    }

    public void setCurPos(long curPos)
    {
        this.curPos = curPos;
    }

    public long getCurPos()
    {
        return curPos;
    }

    public void setRowCntToGet(long rowCntToGet)
    {
        this.rowCntToGet = rowCntToGet;
    }

    public long getRowCntToGet()
    {
        return rowCntToGet;
    }

    public void setResId(short resId)
    {
        this.resId = resId;
    }

    public short getResId()
    {
        return resId;
    }

    public void setMsgLen(long msgLen)
    {
        this.msgLen = msgLen;
    }

    public long getMsgLen()
    {
        return msgLen;
    }

    public void setResRowCnt(long resRowCnt)
    {
        this.resRowCnt = resRowCnt;
    }

    public  long getResRowCnt()
    {
        return resRowCnt;
    }

    public void setResRetCnt(int resRetCnt)
    {
        this.resRetCnt  = resRetCnt;
    }

    public int getResRetCnt()
    {
        return resRetCnt;
    }


}
