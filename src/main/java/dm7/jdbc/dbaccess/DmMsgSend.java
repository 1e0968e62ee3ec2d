/*
 * Builds an outgoing message in a chain of byte arrays held in a List, so the message grows by
 * adding arrays instead of copying into a larger one. The message's bytes are each node's first
 * len bytes in list order, so an absolute offset maps to a node by summing the len of the nodes
 * before it. Two write paths share the nodes: appends write at the end of curNode and move to a
 * later node or allocate one when it is full, while offset setters find the node covering an
 * absolute offset and overwrite or extend it in place. The offset setters fill the fixed header
 * fields in the first 64 bytes and the per-command fields, which all start at 20 and overlap
 * between commands. resetCurNode prepares the chain for the next message, the fill helpers write
 * numbers little-endian, and lockMsg/releaseMsg bracket a caller's use through a shared flag.
 */
package dm7.jdbc.dbaccess;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.util.List;

import java.sql.SQLException;

public class DmMsgSend
{
	/**
	 * Capacity for the next node; each node added to a non-empty list doubles it, capped at
	 * 326400, giving 32640, 65280, 130560, 261120, then 326400 for later nodes, unless one write
	 * needs more.
	 */
	private int nextBufferSize = 32640;
	private List bufferList;
	/**
	 * Node that appends write into; the List.Node fields around it let appends move forward and
	 * cutBufferLen move back without searching the list.
	 */
	private BufferNode curNode;
	private List.Node nextNode;
	private List.Node previousNode;

	/**
	 * Copied over the first 64 bytes of the head node by resetCurNode; those bytes hold the header
	 * fields written by the fixed-offset setters.
	 */
	byte[] initHead = new byte[64];

	private Object msgMutex = new Object();

	/**
	 * True while no caller holds the message; lockMsg clears it and releaseMsg sets it back.
	 */
	private boolean m_msgRelease = true;

	/**
	 * Polls every 3 ms while the flag is clear, holding msgMutex throughout so only one waiter at
	 * a time checks and claims it; an interrupt during the sleep is ignored and waiting continues.
	 * Callers pair it with releaseMsg.
	 */
	public DmMsgSend lockMsg()
		throws SQLException
	{
		synchronized (msgMutex)
		{
			while (!m_msgRelease)
			{
				try
				{
					Thread.sleep(3);
				}
				catch (InterruptedException e)
				{
				}
			}
			m_msgRelease = false;
			return this;
		}

	}

	/**
	 * Sets the flag without entering msgMutex, so it is not blocked by a caller waiting inside
	 * lockMsg.
	 */
	public void releaseMsg()
	{
		m_msgRelease = true;
	}

	
	/**
	 * Bytes past len up to size are spare capacity and not part of the message, so message offsets
	 * skip them; preNodesLen is refreshed only by findNodeByOffsetForSet and cleared by reset.
	 */
	public class BufferNode
	{
		 byte[] buffer = null;
		 // buffer里面字节长度。
		 private int len = 0;
		 // buffer的大小
		 private int size = 0;
		 // 前面各节点的字节总长度
		 private int preNodesLen = 0;
		 

		 /**
		  * Returns the array capacity, not the number of bytes written.
		  */
		 int getBufferSize()
		 {
			
			 return size;
		 }

		 BufferNode()
		 {
			 buffer = new byte[32640];
			 this.size = 32640;
			 len = 0;
			 preNodesLen = 0;
		 }

		 BufferNode(int nodeSize)
		 {
			 buffer = new byte[nodeSize];
			 this.len = 0;
			 this.size = nodeSize;
			 preNodesLen = 0;
			 
		 }

		 /**
		  * Wraps the caller's array without copying and counts all of it as written, so len equals
		  * size and the next append moves on to another node.
		  */
		 BufferNode(byte[] destBuf)
		 {
			 this.buffer = destBuf;
			 this.len = destBuf.length;
			 this.size = this.len;
			 preNodesLen = 0;
		 }

		 public int getBufferLen()
		 {
			 return len;
		 }
		 
		 /**
		  * Sets the written length directly; cutBufferLen uses it to drop bytes from the end of a
		  * node.
		  */
		 public void setBufferLen(int reallen)
		 {
			 len = reallen;
		 }

		 /**
		  * Keeps the array for reuse but marks it empty, so later writes overwrite its old
		  * contents.
		  */
		 void reset()
		 {
			 len = 0;
			 preNodesLen = 0;
			 	 
		 }
		 
		 /**
		  * Unlike reset, drops the array and capacity as well.
		  */
		 void clear()
		 {
			 buffer = null;
			 len = 0;
			 size = 0;
			 preNodesLen = 0;	 
		 }
	}
	
	/**
	 * The first node gets the base 32640 bytes because the list is still empty when addBufferNode
	 * runs; resetCurNode then copies the 64-byte header template so appends start at offset 64.
	 */
	public DmMsgSend()
	{
		bufferList = new List();
		addBufferNode();
		
		resetCurNode();
	}
	

	/**
	 * Drops len bytes from the end of the message, walking back from curNode: a node holding more
	 * than the remainder is shortened, otherwise it is emptied and the cursor steps to the
	 * previous node. Example: curNode has 100 bytes and the one before 500; cutting 150 empties
	 * curNode, leaves 50 and shortens the previous node to 450. If the remainder equals a node's
	 * length, that node is emptied and the cursor still steps back. nextNode then points at the
	 * emptied node, so later appends reuse it.
	 */
	public void cutBufferLen(int len){
		while (len > 0) {
			
			int curlen = curNode.len;
			
			if (curlen > len) {
				curNode.setBufferLen(curlen - len);
				break;
			} else {
				curNode.reset();
				len -= curlen;
				
				curNode = (BufferNode)previousNode.data;
				nextNode = previousNode.next;
				previousNode = previousNode.previous;

			}

		}
	}

	/**
	 * Copies len bytes starting at a message offset into a new array, possibly across nodes: the
	 * first node is read from offset minus its stored preNodesLen, later ones from their start,
	 * advancing the list iterator that findNodeByOffsetForGet left in place. If the message ends
	 * first, the rest of the array stays zero. Example: head holds 64 bytes and the next node 100;
	 * offset 60, len 8 copies 4 bytes from head, then 4 from the next node.
	 */
	public byte[] getFromOffsetWithLen(int offset, int len){
		final BufferNode node = findNodeByOffsetForGet(offset);
		int nodeOff = offset - node.preNodesLen;
		byte[] tmp = new byte[len];
		int count = 0;
		int lenToRead = 0;
		BufferNode node2 = node;
		while (node2 != null && len > count) {
			if (count == 0) {
				if (len - count > node2.len - nodeOff) {
					lenToRead = node2.len - nodeOff;
				} else {
					lenToRead = len - count;
				}
				System.arraycopy(node2.buffer, nodeOff, tmp, count, lenToRead);
			}
			else {
				if (len - count > node2.len) {
					lenToRead = node2.len;
				} else {
					lenToRead = len - count;
				}
				System.arraycopy(node2.buffer, 0, tmp, count, lenToRead);
			}

			count += lenToRead;
			if (bufferList.hasNextObject()) {
				node2 = (BufferNode) bufferList.nextNode();
			} else
				break;
		}

		return tmp;
	}
	
	/**
	 * Rewrites the message from offset on with destBuf and cuts what followed. If destBuf fits in
	 * the capacity of the node holding offset, it is copied there and that node's len ends right
	 * after it; otherwise the node is cut at offset and destBuf itself becomes a new last node,
	 * wrapped without copying. Example: offset 64 in a 32640-byte head and a 1000-byte destBuf
	 * give head len 1064.
	 */
	public void replaceFromOffset(int offset, byte[] destBuf){
		BufferNode node = findNodeByOffsetForSet(offset, 0);
		boolean included = false;
		int destLen = destBuf.length;
		if (node.size >= offset - node.preNodesLen + destLen) {
			System.arraycopy(destBuf, 0, node.buffer, offset - node.preNodesLen, destLen);
			node.len = offset - node.preNodesLen + destBuf.length;
			included = true;
		} else {
			node.len = offset - node.preNodesLen;
		}
		curNode = node;

		// 移除该节点之后的所有节点
		boolean toRemove = false;
		bufferList.reset();
		BufferNode nextNode = (BufferNode) bufferList.getHead();
		while (nextNode != null) {
			if (!toRemove) {
				if (node == nextNode) {
					toRemove = true;
				}

				if (bufferList.hasNextObject())
					nextNode = (BufferNode) bufferList.nextNode();
				else
					nextNode = null;
			}
			
			if (toRemove) {
				if (nextNode == null)
					break;
				if (bufferList.isEnd()) {
					nextNode = (BufferNode)bufferList.remove();
					break;
				}
				nextNode = (BufferNode)bufferList.remove();
			}

		}


		if (!included) {
		    node = new BufferNode(destBuf);
		    bufferList.addLast(node);
		    curNode = node;
		}
		// Cursor fields come from the list tail so the next append writes after destBuf; a wrapped
		// destBuf node is full, so that append moves to a new node.
		previousNode = bufferList.getTailNode().previous;
		this.nextNode = null;
	}
		
	public List getBufferList()
	{
		return bufferList;
	}

	public byte[] getFirstBuffer()
	{
		BufferNode node = (BufferNode)bufferList.getHead();
		return node.buffer;
	}
	
	public BufferNode getFirstNode()
	{
		return (BufferNode)bufferList.getHead();
	}
	
	/**
	 * Advances the list's shared iterator, the one that the offset lookups and resetCurNode rewind
	 * with bufferList.reset(), so mixing this with offset reads or writes changes what it returns.
	 */
	public BufferNode getNextNode()
	{
		return (BufferNode)bufferList.nextNode();
	}
	

	
	public BufferNode getCurNode()
	{
		return curNode;
	}
	
	/**
	 * Normally allocates the doubled growth size capped at 326400; if that is smaller than size,
	 * the node gets exactly size bytes and nextBufferSize is left alone. Example: with
	 * nextBufferSize 65280 and a non-empty list, a 200000-byte write gets a 200000-byte node,
	 * while a 40000-byte write gets 130560, which is recorded. The new node becomes curNode.
	 */
	public void addBufferNode(int size){
		int destSize = nextBufferSize;
		if (bufferList.size() > 0)
			destSize = nextBufferSize * 2;

		if (destSize > 326400)
			destSize = 326400;
		if (destSize < size) {
			curNode = new BufferNode(size);
		}
		else
		{
			curNode = new BufferNode(destSize);
			nextBufferSize = destSize;
		}
		previousNode = bufferList.getTailNode();
		bufferList.addLast(curNode);
		nextNode = null;
	}
		
	
	/**
	 * Doubling applies only when the list already has a node, which is why the constructor's first
	 * node is 32640.
	 */
	public void addBufferNode(){
		
		if (bufferList.size() > 0)
			nextBufferSize = nextBufferSize * 2;

		if (nextBufferSize > 326400)
			nextBufferSize = 326400;
		
		curNode = new BufferNode(nextBufferSize);
		
		previousNode = bufferList.getTailNode();
		bufferList.addLast(curNode);
		nextNode = null;
	}
	
    /**
     * Returns the current node's live array; its message bytes end at curNode's len.
     */
    public byte[] getBuffer()
	{
		return curNode.buffer;
	}

	
	public void resetListPointer()
	{
		bufferList.reset();
	}
	
	/**
	 * Makes curNode able to take len more bytes before an append. When it is full, the cursor
	 * moves to the first later node whose capacity is at least len, skipping smaller ones, and
	 * writing continues at that node's len; with no such node a new one is allocated. Example:
	 * with 32638 of 32640 bytes used, a 4-byte write switches nodes and the 2 spare bytes stay
	 * outside the message.
	 */
	private final void addBufferWhenApp(int len) {
		if ((curNode.len + len) > curNode.size) /* 容量不够，换到下一块buffer或申请一块新的buffer */
		{
			while (nextNode != null && ((BufferNode) nextNode.data).size < len)
				nextNode = nextNode.next;
			if (nextNode == null) {
				addBufferNode(len);
			} else {
				List.Node tempNode = nextNode;
				curNode = (BufferNode) tempNode.data;
				previousNode = tempNode.previous;
				nextNode = tempNode.next;
			}
		}
	}
	
	
	public void appendByte(byte val) {
		addBufferWhenApp(1);
		fillByte(curNode, val, curNode.len);
	}
	
	/**
	 * Raises len only when writing past it, so overwriting inside written data never shrinks the
	 * node.
	 */
	private final int fillByte(BufferNode node, byte val, int nodeOff) {
		byte[] buffer = node.buffer;
		buffer[nodeOff++] = val;
		if (node.len < nodeOff)
			node.len = nodeOff;
		return 1;
	}
	
	
	/**
	 * One call copies the whole range into a single node, which is why addBufferWhenApp is asked
	 * for room for all len bytes at once.
	 */
	public final int appendBytes(byte[] src, int src_offset, int len) {
		addBufferWhenApp(len);
		byte[] buffer = curNode.buffer;
		int offset = curNode.len;
		System.arraycopy(src, src_offset, buffer, offset, len);
		curNode.len = curNode.len + len;
		return len;
	}
	
	/**
	 * Both the prefix and the copied data use the capped length, so a 40000-byte input writes
	 * prefix 32767 and its first 32767 bytes and returns 32769. Prefix and data are separate
	 * appends and can land in different nodes.
	 */
	public final int appendBytesWithLen2(byte[] src, int src_offset, int len)
	{
	    // 先写长度
	    if (len > 32767)
		len = 32767;
	    byte[] lenBuf = Convertion.shortToByteArray(len);
	    appendBytes(lenBuf, 0, 2);
	    // 再写内容
	    appendBytes(src, src_offset, len);
	    return len + 2;
	}
	
	/**
	 * Not capped, unlike the 2-byte form; returns len + 4.
	 */
	public int appendBytesWithLen4(byte[] src, int src_offset, int len)
	{
	    byte[] lenBuf = Convertion.IntToByteArray(len);
	    appendBytes(lenBuf, 0, 4);
	    appendBytes(src, src_offset, len);
	    return len + 4;
	}

	/**
	 * Writes blen as 4 bytes, clen as 4 more only when new_lob_flag is set, then blen bytes of
	 * src. Example: blen 10 with the flag set returns 4 + 4 + 10 = 18.
	 */
	public int appendOffRowBytes(byte[] src, int src_offset, int blen, boolean new_lob_flag, int clen)
	{
		int retLen = 0;
	    byte[] blenBuf = Convertion.IntToByteArray(blen);
	    appendBytes(blenBuf, 0, 4);
	    retLen += 4;
		
	    if(new_lob_flag){
	    	byte[] clenBuf = Convertion.IntToByteArray(clen);
	    	appendBytes(clenBuf, 0, 4);
	    	retLen += 4;
	    }

	    retLen += appendBytes(src, src_offset, blen);
	    
	    return retLen;
	}
	
	
	
	/**
	 * Writes only the 2-byte prefix, capped like appendBytesWithLen2, leaving the data to later
	 * appends.
	 */
	public final int appendLen2(int len)
	{
	    if (len > 32767)
		len = 32767;
	    byte[] lenBuf = Convertion.shortToByteArray(len);
	    appendBytes(lenBuf, 0, 2);
	    return 2;
	}

	

	/* 只在set时候用 */
	private final BufferNode findNodeByOffsetForSet(int offset, int len) {
		// Walks from the head summing each node's written len to get where the next node starts,
		// and stops at the first node whose start plus capacity reaches offset + len, storing that
		// start in later nodes' preNodesLen. If even the last node falls short, a node of at least
		// len bytes is appended, starting where the written data ends, and it also becomes
		// curNode. Example: setInt at 20 stops at the head, since 0 + 32640 >= 24.
		int preNodesLen = 0;
		int totalLen = 0;
		int nodesSize = 0;
		int maxOff = offset + len;

		bufferList.reset();
		BufferNode node = (BufferNode) bufferList.getHead();
		while (node != null) {
			nodesSize = preNodesLen + node.size;
			if (nodesSize >= maxOff) {
				break;
			}
			// 超出了全部空间，后面需要新分配buffer
			if (!bufferList.hasNextObject()) {
				totalLen = node.preNodesLen + node.len;
				node = null;
				break;
			} else {
				preNodesLen += node.len;
				node = (BufferNode) bufferList.nextNode();
				node.preNodesLen = preNodesLen;
			}
		}

		if (node == null) {
			addBufferNode(len);
			node = (BufferNode) bufferList.getTail();
			node.preNodesLen = totalLen;
		}
		return node;
	}

	/**
	 * Returns the first node whose written bytes pass offset, or the last node; unlike the set
	 * lookup it compares written length rather than capacity and stores no preNodesLen.
	 */
	private final BufferNode findNodeByOffsetForGet(int offset) {
		int preNodesLen = 0;
		int nodesSize = 0;
		int maxOff = offset;

		bufferList.reset();
		BufferNode node = (BufferNode) bufferList.getHead();
		while (node != null) {
			nodesSize = preNodesLen + node.len;
			if (nodesSize > maxOff) {
				break;
			}
			// 已是最后一个节点
			if (!bufferList.hasNextObject()) {
				break;
			} else {
				preNodesLen += node.len;
				node = (BufferNode) bufferList.nextNode();
			}
		}

		return node;
	}

	/**
	 * The whole range goes into the one node chosen by the lookup, and that node's len grows only
	 * if the write passes its old end.
	 */
	public int setBytes(byte[] src, int src_offset, int offset, int len)
	{
		final BufferNode node = findNodeByOffsetForSet(offset,len);
		int nodeOff = offset - node.preNodesLen;
		byte[] buffer = node.buffer;
		System.arraycopy(src, src_offset, buffer, nodeOff, len);
		nodeOff += len;
		if ( node.len < nodeOff)
			node.len = nodeOff;
		return len;
	}
	
	public int setBytesWithLen2(byte[] src, int src_offset, int offset, int len)
	{
		
	    // The lookup covers offset + 2 + len so prefix and data share one node; len is not capped
	    // here, unlike appendBytesWithLen2.
	    final BufferNode node = findNodeByOffsetForSet(offset+2,len);
		int nodeOff = offset - node.preNodesLen;
		final byte[] buffer = node.buffer;
	    // 先写长度
	    byte[] lenBuf = Convertion.shortToByteArray(len);
	    System.arraycopy(lenBuf, 0, buffer, nodeOff, 2);
	    nodeOff += 2;
	    // 再写内容
	    System.arraycopy(src, src_offset, buffer, nodeOff, len);
	    nodeOff += len;
			
	    if(node.len < nodeOff) node.len = nodeOff;
	    
	    return len + 2;
	}
	
	public int setBytesWithLen4(byte[] src, int src_offset, int offset, int len)
	{
		
	    // Same layout with a 4-byte prefix, so the lookup covers offset + 4 + len.
	    final BufferNode node = findNodeByOffsetForSet(offset+4,len);
		int nodeOff = offset - node.preNodesLen;
		final byte[] buffer = node.buffer;
	    // 先写长度
	    byte[] lenBuf = Convertion.IntToByteArray(len);
	    System.arraycopy(lenBuf, 0, buffer, nodeOff, lenBuf.length);
	    nodeOff += 4;
	    // 再写内容
	    System.arraycopy(src, src_offset, buffer, nodeOff, len);
	    nodeOff += len;
			
	    if(node.len < nodeOff) node.len = nodeOff;
	    
	    return len + 4;
	}
	
	 /**
	  * Writes straight into the head's array at 19 with no lookup or len change, since that byte
	  * lies in the header area resetCurNode already counts as written.
	  */
	 public final void setCRC(byte crc)
	 {
	    byte[] ret = new byte[1];
	    ret[0] = crc;
		final BufferNode node = (BufferNode)bufferList.getHead();
		final byte[] buffer= node.buffer;
		System.arraycopy(ret, 0, buffer, 19, ret.length);
	 }
	
	
	/**
	 * Returns the encoded byte count, which can differ from str.length() for multi-byte encodings.
	 */
	public final int setString(String str, String serverEncoding, int offset) throws SQLException
	{
		byte[] ret = Convertion.getBytes(str, serverEncoding);
		setBytes(ret, 0, offset, ret.length);
		return ret.length;
	}
	
	public final int setString(String str, String serverEncoding) throws SQLException
	{
		byte[] ret = Convertion.getBytes(str, serverEncoding);
		appendBytes(ret, 0, ret.length);
		return ret.length;
	}
	
	/**
	 * The terminator is placed by a second lookup at offset plus the encoded length.
	 */
	public final int setStringWithNTS(String str, String serverEncoding, int offset)
		throws SQLException
	{
	    byte[] ret = Convertion.getBytes(str, serverEncoding);
	    setBytes(ret, 0, offset, ret.length);
	    setByte((byte)0x00, offset + ret.length);
	    return ret.length + 1;
	}
	
	/**
	 * Bytes and the zero terminator are two appends and can fall in different nodes.
	 */
	public final int setStringWithNTS(String str, String serverEncoding) throws SQLException
	{
		byte[] ret = Convertion.getBytes(str, serverEncoding);
		byte[] val = new byte[1];
		val[0] = 0;
		appendBytes(ret, 0, ret.length);
		appendBytes(val, 0, 1);
		return ret.length + 1;
	}
	
	public final int setByte(byte val, int offset) {
		final BufferNode node = findNodeByOffsetForSet(offset,1);
		int nodeOff = offset - node.preNodesLen;
		fillByte(node, val, nodeOff);
		return 1;
	}
	
	/**
	 * Little-endian low 16 bits: 0x1234 becomes 34 12, and higher bits are dropped.
	 */
	private final int fillShort(BufferNode node, int val, int nodeOff) {
		final byte[] buffer = node.buffer;
		buffer[nodeOff++] = (byte) (val & 0xFF);
		buffer[nodeOff++] = (byte) (val >>> 8);
		
		if ( node.len < nodeOff)
			node.len = nodeOff;
		return 2;
	}

	public final void setShort(int val){
		addBufferWhenApp(2);
		fillShort(curNode,val,curNode.len);
	}
	
	public final void setShort(int val, int offset) {
		final BufferNode node = findNodeByOffsetForSet(offset,2);
		int nodeOff = offset - node.preNodesLen;
		fillShort(node, val, nodeOff);
	}
	
	/**
	 * Little-endian: 0x01020304 becomes 04 03 02 01.
	 */
	private final int fillInt(BufferNode node, int val, int nodeOff) {
		final byte[] buffer = node.buffer;
		buffer[nodeOff++] = (byte) (val & 0xFF);
		buffer[nodeOff++] = (byte) ((val >>> 8) & 0xFF);
		buffer[nodeOff++] = (byte) ((val >>> 16) & 0xFF);
		buffer[nodeOff++] = (byte) ((val >>> 24) & 0xFF);
		if ( node.len < nodeOff)
			node.len = nodeOff;
		return 4;
	}
	
	public final void setInt(int val){
		addBufferWhenApp(4);
		fillInt(curNode,val,curNode.len);
	}
	
	public final void setInt(int val, int offset){
		final BufferNode node = findNodeByOffsetForSet(offset,4);
		int nodeOff = offset - node.preNodesLen;
		fillInt(node, val, nodeOff);
	}
	
	private final int fillLong(BufferNode node, long val, int nodeOff) {
		final byte[] buffer = node.buffer;
		buffer[nodeOff++] = (byte) (val & 0xFF);
		buffer[nodeOff++] = (byte) (val >>> 8);
		buffer[nodeOff++] = (byte) (val >>> 16);
		buffer[nodeOff++] = (byte) (val >>> 24);
		buffer[nodeOff++] = (byte) (val >>> 32);
		buffer[nodeOff++] = (byte) (val >>> 40);
		buffer[nodeOff++] = (byte) (val >>> 48);
		buffer[nodeOff++] = (byte) (val >>> 56);
		if ( node.len < nodeOff)
			node.len = nodeOff;
		return 8;
	}
	
	/**
	 * Room for the 2-byte width prefix and the value is reserved in one node before either is
	 * written, so both stay together. Example: val 300 with numLen 2 writes 02 00 2C 01 and
	 * returns 4. Any other width throws after the prefix is already written.
	 */
	public final int appendNumWithLen2(long val, int numLen) throws SQLException
	{
		addBufferWhenApp(2 + numLen);	
		fillShort(curNode, numLen, curNode.len);
		
		switch (numLen) {
		case 1:
			fillByte(curNode, (byte) val, curNode.len);
			break;
		case 2:
			fillShort(curNode, (int) val, curNode.len);
			break;
		case 4:
			fillInt(curNode, (int) val, curNode.len);
			break;
		case 8:
			fillLong(curNode, val, curNode.len);
			break;
		default:
			throw new SQLException("Invalid Number value Length");

		}

		return 2 + numLen;
	
	}

	final public void setLong(long val, int offset) {
		final BufferNode node = findNodeByOffsetForSet(offset,8);
		int nodeOff = offset - node.preNodesLen;
		fillLong(node, val, nodeOff);
	}
	
	
	   public void setParamDataLength(int len,int offset)
	    {
	        setShort(len,offset);
	    }

	    public void setParamDataLength(int len)
	    {
	        setShort(len);
	    }

	    public void setParamData(int offset, byte values[])
	    {
	        setBytes(values,0,offset,values.length);
	    }
	    
	    /**
	     * Arrays over 32767 bytes are cut, as in appendBytesWithLen2.
	     */
	    public void setParamDataEx(byte values[])
	    {
	        appendBytesWithLen2(values,0, values.length);
	    }

	
	/**
	 * Rewinds the head to the 64-byte header template so appends start at 64, empties every later
	 * node while keeping its array, points nextNode at the second node so appends reuse the chain
	 * in order, and restores the 32640 growth size.
	 */
	public void resetCurNode() 
	{
		bufferList.reset();
		curNode = (BufferNode) bufferList.getHead();
		curNode.reset();

		System.arraycopy(initHead, 0, curNode.buffer, 0, initHead.length);
		curNode.len = initHead.length;

		nextNode = null;
		BufferNode node = null;
		while (bufferList.hasNextObject()) {
			if(nextNode == null){
				// next() yields the List.Node, kept as nextNode; later steps need only the node
				// data.
				nextNode = bufferList.next();
				node  = (BufferNode)nextNode.data;
			}	
			else
				node = (BufferNode)bufferList.nextNode();
			
			node.reset();
		}
		nextBufferSize = 32640;
	}

	/**
	 * Removes every node, including the head that the header setters and resetCurNode work on.
	 */
	public void clear()
	{		    
		bufferList.removeAll();
	}

    /*
     *  命令类型 : START_UP
     */
    public void req_startup_set_encrypt_type(int encrypt_type)
    {
	/* 加密方式 */
    	setInt(encrypt_type, 20);
    }
    /**
     * Start-up layout: encryption type 20-23, this value 24-27, then one-byte flags at 28, 29 and
     * 30, all inside the header.
     */
    public void req_startup_set_cmp_flag(int cmp_flag)
    {
    	setInt(cmp_flag, 24);
    }
    
    public void req_startup_set_rs_bdta_flag(byte rs_bdta_flag)
    {
    	setByte(rs_bdta_flag, 30);
    }
    
    public void req_startup_set_comm_enc_flag(byte comm_enc_flag)
    {
      	/* byte 通信加密 */
    	setByte(comm_enc_flag, 29);
    }
    
    public void req_startup_set_gen_keypair_flag(byte gen_keypair_flag)
    {
    	setByte(gen_keypair_flag, 28);
    }
    
    /*
     *  命令类型 : LOGIN
     */

    public void req_login_set_env(int env)
    {
	// Login layout: env 20-23, isolation 24-27, language 28-31, read-only 32, time zone 33-34,
	// session timeout 35-38, one-byte flags 39 to 42.
	setInt(env, 20);
    }
    public void req_login_set_iso_level(int isoLevel)
    {
	setInt(isoLevel, 24);
    }
    public void req_login_set_language(int language)
    {
	setInt(language, 28);
    }
    public void req_login_set_read_only(byte readOnly)
    {
	setByte(readOnly, 32);
    }
    public void req_login_set_time_zone(short timeZone)
    {
	setShort(timeZone, 33);
    }
    public void req_login_set_session_timeout(int sessionTimeout)
    {
	setInt(sessionTimeout, 35);
    }
    public void req_login_set_mpp_login_type(byte mppLoginType)
    {
	setByte(mppLoginType, 39);
    }
    public void req_login_set_req_standby_flag(byte req_flag)
    {
	setByte(req_flag, 40);
    }
    public void nmsg_req_login_set_new_lob_flag(byte new_flag)
    {
	setByte(new_flag, 41);
    }
    public void nmsg_req_login_set_login_osauth_type(byte osauth_type)
    {
	setByte(osauth_type, 42);
    }

    /*
     *  命令类型 : ALLOC_STMT
     */

    public void req_alloc_stmt_set_new_col_desc_flag(byte readBaseDesc)
    {
	setByte(readBaseDesc, 20);
    }

    /*
     *  命令类型 : PREPARE
     */

    public void req_prepare_set_auto_cmt(byte autoCmt)
    {
	// Prepare layout: fetch max fills 27-34, so the flags at 35 and 38 and the length at 36-37
	// follow it; timeout is at 41-44.
	setByte(autoCmt, 20);
    }
    public void req_prepare_set_exec_direct(byte execDirect)
    {
	setByte(execDirect, 21);
    }
    public byte req_prepare_get_exec_direct()
    {
	return getByte(21);
    }
    public void req_prepare_set_param_sequ(byte paramSequ)
    {
	setByte(paramSequ, 22);
    }
    public void req_prepare_set_cur_forward_only(byte forwardOnly)
    {
	setByte(forwardOnly, 23);
    }
    public void req_prepare_set_check_type(byte checkType)
    {
	setByte(checkType, 24);
    }
    public void req_prepare_set_sql_Type(short sqlType)
    {
	setShort(sqlType, 25);
    }
    public void req_prepare_set_fetch_max(long fetchMax)
    {
	setLong(fetchMax, 27);
    }
    public void req_prepare_set_ret_id_flag(byte flag)
    {
	setByte(flag, 38);
    }
    public void req_prepare_set_rs_bdta_flag(byte rs_bdta_flag)
    {
	setByte(rs_bdta_flag, 35);
    }
    public void req_prepare_set_bdta_len(short bdta_len)
    {
	setShort(bdta_len, 36);
    }
    public void req_prepare_set_query_time_out(int queryTimeout)
    {
	// A zero timeout goes out as -1, all four bytes 0xFF.
	if(queryTimeout == 0)
	    queryTimeout = -1;  // 不限制查询时间
	setInt(queryTimeout, 41);
    }

    /*
     *  命令类型 : EXECUTE
     */

    public void req_execute_set_auto_cmt(byte autoCmt)
    {
	// Execute layout: row number, cursor position and fetch max take 8 bytes each at 24, 32 and
	// 40; timeout is at 52-55.
	setByte(autoCmt, 20);
    }
    public void req_execute_set_param_num(short paramNum)
    {
	setShort(paramNum, 21);
    }
    public void req_execute_set_cur_forward_only(byte curForwardOnly)
    {
	setByte(curForwardOnly, 23);
    }
    public void req_execute_set_row_num(long rowNum)
    {
	setLong(rowNum, 24);
    }
    public void req_execute_set_cur_pos(long curPos)
    {
	setLong(curPos, 32);
    }
    public void req_execute_set_fetch_max(long fetchMax)
    {
	setLong(fetchMax, 40);
    }
    public void req_execute_set_ret_id_flag(byte flag)
    {
	setByte(flag, 48);
    }
    public void req_execute_set_ign_bp_err(byte ign_bp_err)
    {
	setByte(ign_bp_err, 49);
    }
    public void req_execute_set_query_time_out(int queryTimeout)
    {
	if(queryTimeout == 0)
	    queryTimeout = -1;  // 不限制查询时间
	setInt(queryTimeout, 52);
    }
    
    /*
     *  按偏移读取
     */
    final public long getInt(int offset)
    {
        // getUInt's result is returned as a long, so values above Integer.MAX_VALUE stay positive.
        return Convertion.getUInt(getFromOffsetWithLen(offset,4),0);
    }
    public int getShort(int offset)
    {
    	byte[] buffer = getFromOffsetWithLen(offset,2);
    	
        return Convertion.getUShort(buffer, 0);
    }
    public byte getByte(int offset)
    {
    	byte[] buffer = getFromOffsetWithLen(offset,1);
        return Convertion.getByte(buffer, 0);
    }
    
    public int req_get_len()
    {
    	return (int)getInt(6);
    }

    /*
     *  Operation: message头部信息的配置
     */
    public void req_set_stmtid(int stmtid)
    {
	// Header core: statement id 0-3, command 4-5, length 6-9, compress flag 18, check byte 19.
	setInt(stmtid, 0);
    }

    public void req_set_cmd(short cmd)
    {
	setShort(cmd, 4);
    }
    
    public short req_get_cmd()
    {
        // getShort yields 0..65535; the cast makes values above 32767 negative.
        return (short)getShort(4);
    }

    public void req_set_len(int len)
    {
	setInt(len, 6);
    }

    public void req_set_crc(byte crc)
    {
	setByte(crc, 19);
    }

    public void req_set_compress(byte isCompress)
    {
	setByte(isCompress, 18);
    }
    
    // 对头部前19个字节做异或校验
    public final byte calculateCRC()
    {
        // Byte 19, where the result is stored, is left out, so fields 0-18 must be final first.
        // Example: all zero except byte 4 = 0x05 gives 0x05.
        final BufferNode node = (BufferNode)bufferList.getHead();
        final byte[] buffer = node.buffer;
    	byte crc = buffer[0];
    	byte times = 19;
    	byte single = buffer[1];
    	for (byte i = 1; i < times; i++) {
    		single = buffer[i];
    		crc ^= single;
    	}
    	return crc;
    }

    /*
     *  命令类型 : PREEXEC
     */
    public void req_preexec_set_param_num(short paramNum)
    {
	setShort(paramNum, 20);
    }

    /*
     *  命令类型 : PUTDATA
     */
    public void req_putdata_set_para_index(short paraIndex)
    {
	setShort(paraIndex, 20);
    }

    /*
     *  命令类型 : FETCH
     */     
    public void req_fetch_set_cur_pos(long curPos)
    {
	// Fetch layout: position 20-27, row count 28-35, result id 36-37.
	setLong(curPos, 20);
    } 
    public void req_fetch_set_row_count(long rowCount)
    {
	setLong(rowCount, 28);
    }
    public void req_fetch_set_res_id(short resId)
    {
	setShort(resId, 36);
    }
    
    /*
     *  命令类型 : RES_FETCH
     */
    public int res_fetch_get_ret_count()
    {
        // Narrowing the unsigned value to int turns counts above Integer.MAX_VALUE negative.
        return (int)getInt(28);
    }
    
    /*
     *  命令类型 : REQ_MORERES
     */
    public void req_moreres_set_res_id(short resId)
    {
	setShort(resId, 20);
    }
    
    /*
     *  命令类型 : REQ_SESS_ISO
     */
    public void req_sess_iso_set_level(int isoLevel)
    {
	setInt(isoLevel, 20);
    }
    
    /*
     *  命令类型 : XA
     */ 
    
    /* xa类型 */
     public void req_xa_set_xa_type(int xa_type)
     {
 	// XA fields start at 64, just past the header, so after resetCurNode this write extends the
 	// message to 68.
 	setInt(xa_type, 64);
     }
     
     /* xid  */
     public void req_xa_set_xid(int fmtId, int gTran, int bQual, byte[] xid)
     {
 	setInt(fmtId, 68);  // xid的起始位置
 	// The three ids fill 68-79 and the xid bytes start at 80, so an xid of at most 128 bytes ends
 	// before the flag at 208.
 	setInt(gTran, 72);
 	setInt(bQual, 76);
 	setBytes(xid, 0, 80, xid.length);
     } 
     
     /* xa flag */
     public void req_xa_set_xa_flag(int flag)
     {
 	setInt(flag, 208);
     }
}
