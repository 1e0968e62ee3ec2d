/*
 * Parses a LOB header into fixed-width byte fields and keeps a read cursor over the LOB's data
 * pages. Bytes 1–8 give the id and 9–12 the length; a first byte of 0x02 adds data group, file and
 * page from bytes 13–20, otherwise those are set to -1. With the new-lob flag, bytes 21–42 also
 * give table, column and row ids and the record's group, file and page, replacing the ids taken
 * from LobDesc. The cursor starts at the data head, and setCurToHead returns it there.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.desc.LobDesc;

public class DmdbLobLocator {
	public byte[] m_tableId = new byte[4];
	public byte[] m_colId = new byte[2];
	public byte[] m_blobId = new byte[8];
	public byte[] m_rowId = new byte[8]; 
	public int m_blobLen = 0;

	public byte[] m_data_groupId = new byte[2];
	public byte[] m_data_fileId = new byte[2];
	public byte[] m_data_pageNo = new byte[4];

	public byte[] m_rec_groupId = new byte[2];
	public byte[] m_rec_fileId = new byte[2];
	public byte[] m_rec_pageNo = new byte[4];

	public byte[] m_curFileId = new byte[2];
	public byte[] m_curPageNo = new byte[4];

	// 数据段总偏移量
	public byte[] m_TotalOffset = new byte[4];
	// 当前页上偏移量
	public byte[] m_curPageOffset = new byte[2];

	public byte m_lobFlag;

	public byte[] m_dataOnceGet = null;

	private boolean m_isFilled = false;
	
	public boolean m_new_lob_flag = false;

	private boolean m_readOver = false;

	public DmdbLobLocator(byte[] lobValue, byte flag, LobDesc lobDesc, boolean new_lob_flag) {
		
		m_lobFlag = flag;
		Convertion.setInt(m_tableId, 0, lobDesc.getTabId());
		Convertion.setShort(m_colId, 0, lobDesc.getColId());
		byte[] len = new byte[4];
		System.arraycopy(lobValue, 9, len, 0, 4);
		m_blobLen = Convertion.fourByteToInt(len);
		System.arraycopy(lobValue, 1, m_blobId, 0, 8);


		if (lobValue[0] == 0x02) {
			System.arraycopy(lobValue, 13, m_data_groupId, 0, 2);
			System.arraycopy(lobValue, 15, m_data_fileId, 0, 2);
			System.arraycopy(lobValue, 17, m_data_pageNo, 0, 4);
		} else {
			Convertion.setShort(m_data_groupId,0,(short)-1);
			Convertion.setShort(m_data_fileId,0,(short)-1);
			Convertion.setInt(m_data_pageNo,0,-1);
		}
			
		
		// These fields end at offset 43, matching the 0x2b header size DmdbLob uses for this
		// format, so lobValue must be at least that long.
		if ( new_lob_flag ) { 
			System.arraycopy(lobValue, 21, m_tableId, 0, 4);
			System.arraycopy(lobValue, 25, m_colId, 0, 2);
			System.arraycopy(lobValue, 27, m_rowId, 0, 8);

			System.arraycopy(lobValue, 35, m_rec_groupId, 0, 2);
			System.arraycopy(lobValue, 37, m_rec_fileId, 0, 2);
			System.arraycopy(lobValue, 39, m_rec_pageNo, 0, 4);
		}
		
		
		// The cursor starts on the first data page at offset 0; for an in-row value its file and
		// page are the -1 values set above.
		System.arraycopy(m_data_fileId, 0, m_curFileId, 0, 2);
		System.arraycopy(m_data_pageNo, 0, m_curPageNo, 0, 4);

		Convertion.setInt(m_TotalOffset, 0, 0);
		
		Convertion.setShort(m_curPageOffset, 0, (short)0);


		m_new_lob_flag = new_lob_flag;
		
		m_isFilled = true;

	}

	public void setCurToHead() {
		System.arraycopy(m_data_fileId, 0, m_curFileId, 0, 2);
		System.arraycopy(m_data_pageNo, 0, m_curPageNo, 0, 4);
		Convertion.setInt(m_TotalOffset, 0, 0);
		Convertion.setShort(m_curPageOffset, 0, (short)0);
	}
	
	/**
	 * Each setter copies exactly its field's width from the start of the argument; a shorter array
	 * makes System.arraycopy throw IndexOutOfBoundsException, and extra bytes are ignored.
	 */
	public void setCurFieldId(byte[] curFiledId) {
		System.arraycopy(curFiledId, 0, m_curFileId, 0, m_curFileId.length);
	}
	
	public void setCurPageNo(byte[] curPageNo) {
		System.arraycopy(curPageNo, 0, m_curPageNo, 0, m_curPageNo.length);
	}
	
	public void setTotalOffset(byte[] TotalOffset) {
		System.arraycopy(TotalOffset, 0, m_TotalOffset, 0, m_TotalOffset.length);
	}
	
	public void setCurPageOffSet(byte[] curPageOffSet) {
		System.arraycopy(curPageOffSet, 0, m_curPageOffset, 0, m_curPageOffset.length);
	}
	
	public void setBlobId(byte[] blobid) {
		System.arraycopy(blobid, 0, m_blobId, 0, m_blobId.length);
	}

	/**
	 * These change the data head only; the cursor keeps its position until setCurToHead copies the
	 * new file and page into it.
	 */
	public void setGroupId(byte[] grpid) {
		System.arraycopy(grpid, 0, m_data_groupId, 0, m_data_groupId.length);
	}
	
	public void setFileId(byte[] fileid) {
		System.arraycopy(fileid, 0, m_data_fileId, 0, m_data_fileId.length);
	}
	
	public void setPageNo(byte[] pageNo) {
		System.arraycopy(pageNo, 0, m_data_pageNo, 0, m_data_pageNo.length);
	}
	
	public boolean IsFilled() {
		return m_isFilled;
	}
	
	public void setReadOver(boolean m_readOver) {
		this.m_readOver = m_readOver;
	}

	public boolean isReadOver() {
		return m_readOver;
	}
	
}
