/*
 * Describes a database object type (built-in, array or table, record, or class) as a tree of
 * descriptors and moves that tree in and out of byte buffers. parseDescByName calls the server
 * function SF_DESCRIBE_TYPE, reads the BLOB it returns and hands it to unpack, which reads a type
 * code and recurses through element and field descriptors. The pack and getPack*Size methods write
 * a descriptor into a DmMsgSend message and count the bytes that write will take, so each pair
 * must stay in step. getClassDescChkInfo builds a separate, more compact check descriptor once,
 * counting its length first and then filling a cached buffer.
 */
package dm7.sql;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.dbaccess.DmMsgSend;
import dm7.jdbc.desc.DTypeInfo;
import dm7.jdbc.desc.LobDesc;
import dm7.jdbc.driver.DmdbBlob;
import dm7.jdbc.driver.DmdbCallableStatement_bs;
import dm7.jdbc.driver.DmdbConnection_bs;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Types;

public class TypeDescriptor implements  Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Type code, precision and scale; the type code chooses how every pack, unpack and check
	 * method treats this descriptor.
	 */
	LobDesc m_lobDesc = null;
	DTypeInfo m_dTypeInfo = null;
	SQLName m_sqlName = null;
	int m_objId = -1;
	int m_objVersion = -1;
	/**
	 * Set only by unpackClnt for class descriptors whose object id is 4, and written back by
	 * packClass under the same condition.
	 */
	int m_outerId = 0;
	int m_outerVer = 0;
	int m_subId = 0;
	int m_cltnType = 0;
	int m_maxCnt = 0;
	/**
	 * Array length read by unpackArray; a table (117) gets 0, and the check descriptor writes it
	 * as a 4-byte int.
	 */
	int m_length = 0;
	/**
	 * Number of entries in m_fieldsObj for records and non-collection classes; the pack and check
	 * loops run over exactly this many fields.
	 */
	int m_size = 0;
	DmdbConnection_bs m_conn = null;
	/**
	 * Set by parseDescByName. Nested descriptors built by unpack leave it null, so they fall back
	 * to the connection's encoding.
	 */
	private String m_serverEncoding = null;

	/**
	 * Element descriptor for arrays, tables and collection classes of kind 1 or 2; pack and check
	 * code follow it without a null check.
	 */
	public TypeDescriptor m_arrObj = null;
	public TypeDescriptor[] m_fieldsObj = null;
	
	/**
	 * Cache for getClassDescChkInfo; once set, it is returned as is and later changes to the tree
	 * are not reflected in it.
	 */
	byte[] m_descBuf = null;
	
	/**
	 * Builds a descriptor from a full type name, ready for parseDescByName to fill it from the
	 * server.
	 */
	public TypeDescriptor(String fulName, DmdbConnection_bs conn) {
		super();
		m_sqlName = new SQLName(fulName);
		m_dTypeInfo = new DTypeInfo();
		this.m_conn = conn;
	}
	
	/**
	 * Used for child descriptors created during unpack; their names come from the buffer, not from
	 * a full name.
	 */
	public TypeDescriptor(DmdbConnection_bs conn) {
		super();
		m_dTypeInfo = new DTypeInfo();
		m_sqlName = new SQLName(conn);
		this.m_conn = conn;
	}

	public DTypeInfo getDTypeInfo() {
		return m_dTypeInfo;
	}
	
	/**
	 * The call's first parameter is the BLOB output and the second is the full type name. The
	 * whole BLOB is read from position 1 and unpacked from offset 0. The server encoding is stored
	 * before unpack so that names in the buffer are decoded with it.
	 */
	public void parseDescByName () throws SQLException {
		String sql = "BEGIN ? = SF_DESCRIBE_TYPE(?); END;";
		DmdbCallableStatement_bs cstmt = (DmdbCallableStatement_bs)m_conn.prepareCall(sql);
		cstmt.setString(2, m_sqlName.m_fulName);
		cstmt.registerOutParameter(1, Types.BLOB);
		cstmt.execute();
		DmdbBlob blob = (DmdbBlob)cstmt.getBlob(1);
		int lobLen = blob.getLobLen();
		byte[] buf = blob.getBytes(1, lobLen);
		m_serverEncoding = m_conn.getServerEncoding();
		this.unpack(buf, 0);
		cstmt.close();
		cstmt = null;
	}
	
	public String getFulName() throws SQLException {
		return m_sqlName.getFulName();
	}
	
	public int getDType() {
		return m_dTypeInfo.getDType();
	}

	public String getServerEncoding() {
		// Lets nested descriptors, which never run parseDescByName, use the encoding of the shared
		// connection.
		return (m_serverEncoding==null) ? m_conn.getServerEncoding() : m_serverEncoding;
	}
	
	public int getObjId() {
		return m_objId;
	}
	
	public int getObjVersion() {
		return m_objVersion;
	}
	
	public int getStaticArrayLength() {
		return m_length;
	}
	public int getStrctMemSize() {
		return m_size;
	}
	
	public int getOuterId() {
		return m_outerId;
	}
	
	public int getCltnType() {
		return m_cltnType;
	}
	
	public int getOuterVer() {
		return m_outerVer;
	}

	public int getSubId() {
		return m_subId;
	}

	public int getMaxCnt() {
		return m_maxCnt;
	}

	/**
	 * Must return exactly the number of bytes pack writes for the same descriptor. A built-in type
	 * packs as three ints, so it takes 12 bytes.
	 */
	private static int getPackSize(TypeDescriptor tdObj) throws SQLException {
		int len = 0;
		switch (tdObj.m_dTypeInfo.getDType()) {
		case 119:
			len = TypeDescriptor.getPackClassSize(tdObj);
			break;
		case 117:			//Table
		case 122:			//Array
			len = TypeDescriptor.getPackArraySize(tdObj);
			break;
		case 121:			//Record
			len = TypeDescriptor.getPackRecordSize(tdObj);
			break;
		default:
			len += 4;  // DType
			len += 4;  // Prec
			len += 4;  // Scale
			break;
		}
		return len;
	}

	/**
	 * Dispatches on the same type codes as getPackSize; built-in types write type, precision and
	 * scale as three 4-byte ints.
	 */
	private static void pack(TypeDescriptor tdObj, DmMsgSend dmMsgSend) throws SQLException{
		switch (tdObj.m_dTypeInfo.getDType()) {
		case 119:
			TypeDescriptor.packClass(tdObj, dmMsgSend);
			break;
		case 117:			//Table
		case 122:			//Array
			TypeDescriptor.packArray(tdObj, dmMsgSend);
			break;
		case 121:			//Record
			TypeDescriptor.packRecord(tdObj, dmMsgSend);
			break;
		default:
			dmMsgSend.setInt(tdObj.m_dTypeInfo.getDType());
			dmMsgSend.setInt(tdObj.m_dTypeInfo.getPrec());
			dmMsgSend.setInt(tdObj.m_dTypeInfo.getScale());
			break;
		}
	}

	/**
	 * Name bytes are counted in the server encoding, not as characters. Example: an array named
	 * "A" in a single-byte encoding with a built-in element takes 4+2+1+4+4+4 = 19 bytes plus 12
	 * for the element, 31 in all.
	 */
	public static int getPackArraySize(TypeDescriptor arrDesc) throws SQLException {
		int len = 0;
		len += 4;	//m_dtype
		String name = arrDesc.m_sqlName.m_name;
		len += 2;	//Name Length
		String serverEncoding = arrDesc.getServerEncoding();
		byte[] ret = Convertion.getBytes(name, serverEncoding);
		len += ret.length;
		len += 4;	//m_objId
		len += 4;	//m_objVersion
		len += 4;	//m_length
		len += getPackSize(arrDesc.m_arrObj);
		return len;
	}

	/**
	 * Writes the type code, a 2-byte name length, the name, object id, version and length, then
	 * the element descriptor. The unpack layout also holds schema and package ids between the name
	 * and the object id, and this write does not include them.
	 */
	public static void packArray(TypeDescriptor arrDesc, DmMsgSend dmMsgSend) throws SQLException {
		dmMsgSend.setInt(arrDesc.m_dTypeInfo.getDType());
		String name = arrDesc.m_sqlName.m_name;
		String serverEncoding = arrDesc.getServerEncoding();
		dmMsgSend.setShort(Convertion.getBytes(name, serverEncoding).length);
		dmMsgSend.setString(name, serverEncoding);
		dmMsgSend.setInt(arrDesc.m_objId);
		dmMsgSend.setInt(arrDesc.m_objVersion);
		dmMsgSend.setInt(arrDesc.m_length);
		pack(arrDesc.m_arrObj, dmMsgSend);
	}
	
	/**
	 * Writes the header with a 2-byte field count, then each field in order; m_fieldsObj must hold
	 * at least m_size entries.
	 */
	public static void packRecord(TypeDescriptor strctDesc, DmMsgSend dmMsgSend) throws SQLException {
		dmMsgSend.setInt(strctDesc.m_dTypeInfo.getDType());
		String name = strctDesc.m_sqlName.m_name;
		String serverEncoding = strctDesc.getServerEncoding();
		dmMsgSend.setShort(Convertion.getBytes(name, serverEncoding).length);
		dmMsgSend.setString(name, serverEncoding);
		dmMsgSend.setInt(strctDesc.m_objId);
		dmMsgSend.setInt(strctDesc.m_objVersion);
		dmMsgSend.setShort(strctDesc.m_size);
		for (int i = 0;i < strctDesc.m_size;i++) {
			pack(strctDesc.m_fieldsObj[i], dmMsgSend);
		}	
	}

	/**
	 * Example: a record named "R" in a single-byte encoding with two built-in fields takes
	 * 4+2+1+4+4+2 = 17 header bytes plus 2×12, 41 in all.
	 */
	public static int getPackRecordSize(TypeDescriptor strctDesc) throws SQLException {
		int len = 0;
		len += 4;	//m_dtype
		String name = strctDesc.m_sqlName.m_name;
		len += 2;	//Name Length
		String serverEncoding = strctDesc.getServerEncoding();
		byte[] ret = Convertion.getBytes(name, serverEncoding);
		len += ret.length;
		len += 4;	//m_objId
		len += 4;	//m_objVersion
		len += 2;	//m_size
		for (int i = 0;i < strctDesc.m_size;i++) {
			len += getPackSize(strctDesc.m_fieldsObj[i]);
		}	
		return len;
	}
	
	/**
	 * Class fields are not counted because packClass writes none. Only the collection case (object
	 * id 4) adds 10 bytes, for the outer id, outer version and sub id.
	 */
	public static int getPackClassSize(TypeDescriptor strctDesc) throws SQLException {
		int len = 0;
		len += 4;	//m_dtype
		String name = strctDesc.m_sqlName.m_name;
		len += 2;	//Name Length
		String serverEncoding = strctDesc.getServerEncoding();
		byte[] ret = Convertion.getBytes(name, serverEncoding);
		len += ret.length;
		len += 4;	//m_objId
		len += 4;	//m_objVersion
		if (strctDesc.m_objId == 4) {
			len += 4;
			len += 4;
			len += 2;
		}
		return len;
	}
	
	public static void packClass(TypeDescriptor strctDesc, DmMsgSend dmMsgSend) throws SQLException {
		dmMsgSend.setInt(strctDesc.m_dTypeInfo.getDType());
		String name = strctDesc.m_sqlName.m_name;
		String serverEncoding = strctDesc.getServerEncoding();
		dmMsgSend.setShort(Convertion.getBytes(name, serverEncoding).length);
		dmMsgSend.setString(name, serverEncoding);
		dmMsgSend.setInt(strctDesc.m_objId);
		dmMsgSend.setInt(strctDesc.m_objVersion);
		if (strctDesc.m_objId == 4) {
			dmMsgSend.setInt(strctDesc.m_outerId);
			dmMsgSend.setInt(strctDesc.m_outerVer);
			dmMsgSend.setShort(strctDesc.m_subId);
		}
	}

	/**
	 * Same layout as the two-argument packClass, but each value goes to an absolute position. The
	 * offset advances by the byte count that setString reports, and the end offset is returned so
	 * the caller can continue after it.
	 */
	public static int packClass(TypeDescriptor strctDesc, DmMsgSend dmMsgSend, int offset) throws SQLException {
		int offsetDes = offset;
		dmMsgSend.setInt(strctDesc.m_dTypeInfo.getDType(), offsetDes);
		offsetDes += 4;
		String name = strctDesc.m_sqlName.m_name;
		String serverEncoding = strctDesc.getServerEncoding();
		dmMsgSend.setShort(Convertion.getBytes(name, serverEncoding).length, offsetDes);
		offsetDes += 2;
		offsetDes += dmMsgSend.setString(name, serverEncoding, offsetDes);
		dmMsgSend.setInt(strctDesc.m_objId, offsetDes);
		offsetDes += 4;
		dmMsgSend.setInt(strctDesc.m_objVersion, offsetDes);
		offsetDes += 4;
		if (strctDesc.m_objId == 4) {
			dmMsgSend.setInt(strctDesc.m_outerId, offsetDes);
			offsetDes += 4;
			dmMsgSend.setInt(strctDesc.m_outerVer, offsetDes);
			offsetDes += 4;
			dmMsgSend.setShort(strctDesc.m_subId, offsetDes);
			offsetDes += 2;
		}
		return offsetDes;
	}
	
	/**
	 * Reads the 4-byte type code, stores it before dispatching (unpackArray reads it back to tell
	 * a table from an array), and returns the offset just past this descriptor and all its
	 * children. Built-in types take 12 bytes: type, precision and scale.
	 */
	public int unpack(byte[] buf, int offset) throws SQLException {
		int offsetDes = offset;
		int tmp = Convertion.getInt(buf, offsetDes);
		int dtype = tmp;
		offsetDes += 4;
		m_dTypeInfo.setDType(dtype);
		switch (dtype) {
		case 119:
			offsetDes = unpackClass(buf, offsetDes);
			break;
		case 117:			//Table
		case 122:			//Array
			offsetDes = unpackArray(buf, offsetDes);
			break;
		case 121:			//Record
			offsetDes = unpackRecord(buf, offsetDes);
			break;
		default:
			tmp = Convertion.getInt(buf, offsetDes);
			m_dTypeInfo.setPrec(tmp);
			offsetDes += 4;
			tmp = Convertion.getInt(buf, offsetDes);
			m_dTypeInfo.setScale(tmp);
			offsetDes += 4;
			break;
		}
		return offsetDes;
	}
	
	/**
	 * Layout: 2-byte name length, name, schema id, package id, object id, version, 4-byte length,
	 * then the element descriptor.
	 */
	private int unpackArray(byte[] buf, int offset) throws SQLException {
		int offsetDes = offset;
		int tmpLen = Convertion.getShort(buf, offsetDes);
		offsetDes += 2;
		String tmpName = Convertion.getString(buf, offsetDes, tmpLen, getServerEncoding());
		offsetDes += tmpLen;
		m_sqlName.m_name = tmpName;
		m_sqlName.m_schId = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_sqlName.m_packId = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_objId = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_objVersion = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		// A table still takes its 4-byte length slot; only the value is ignored, so the offset
		// moves by 4 either way.
		if (m_dTypeInfo.getDType() == 117)
			m_length = 0;
		else
			m_length = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		int descLen = 0;
		m_arrObj = new TypeDescriptor(m_conn);
		// The element's end offset is also the end of this array, so it is returned directly.
		descLen = m_arrObj.unpack(buf, offsetDes);
		return descLen;
	}
	
	/**
	 * Same header as an array, then a 2-byte field count and that many nested descriptors read
	 * back to back, each starting where the previous one ended.
	 */
	private int unpackRecord(byte[] buf, int offset) throws SQLException {
		int offsetDes = offset;
		int tmpLen = Convertion.getShort(buf, offsetDes);
		offsetDes += 2;
		String tmpName = Convertion.getString(buf, offsetDes, tmpLen, getServerEncoding());
		offsetDes += tmpLen;
		m_sqlName.m_name = tmpName;
		m_sqlName.m_schId = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_sqlName.m_packId = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_objId = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_objVersion = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_size = Convertion.getShort(buf, offsetDes);
		offsetDes += 2;
		m_fieldsObj = new TypeDescriptor[m_size];
		for (int i = 0;i < m_size;i++) {
			m_fieldsObj[i] = new TypeDescriptor(m_conn);
			offsetDes = m_fieldsObj[i].unpack(buf, offsetDes);
		}
		return offsetDes;
	}
	
	/**
	 * Kinds 1 and 2 carry a 4-byte maximum count followed by the element descriptor. The returned
	 * offset is the end of that element.
	 */
	private int unpackClnt_nestTab(byte[] buf, int offsetDes) throws SQLException {
		m_maxCnt = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_arrObj = new TypeDescriptor(m_conn);
		return m_arrObj.unpack(buf, offsetDes);
	}

	/**
	 * After the 2-byte kind, kinds 1 and 2 read a nested element and kind 3 throws an
	 * unsupported-feature error. Any other kind ends the descriptor right after its 12 header
	 * bytes.
	 */
	private int unpackClnt(byte[] buf, int offset) throws SQLException {
		int offsetDes = offset;
		m_outerId = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_outerVer = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_subId = Convertion.getShort(buf, offsetDes);
		offsetDes += 2;
		m_cltnType = Convertion.getShort(buf, offsetDes);
		offsetDes += 2;
		switch (m_cltnType) {
			case 1:
			case 2:
				offsetDes = unpackClnt_nestTab(buf, offsetDes);
				break;
			case 3:
				DBError.throwUnsupportedSQLException();
			default:
				break;
		}
		return offsetDes;
	}

	/**
	 * Object id 4 marks a collection class, read by unpackClnt. Any other class is followed by a
	 * 2-byte field count and its field descriptors.
	 */
	private int unpackClass(byte[] buf, int offset) throws SQLException {
		int offsetDes = offset;
		int tmpLen = Convertion.getShort(buf, offsetDes);
		offsetDes += 2;
		String tmpName = Convertion.getString(buf, offsetDes, tmpLen, getServerEncoding());
		offsetDes += tmpLen;
		m_sqlName.m_name = tmpName;
		m_sqlName.m_schId = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_sqlName.m_packId = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_objId = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		m_objVersion = Convertion.getInt(buf, offsetDes);
		offsetDes += 4;
		if (m_objId == 4) {	//collection
			offsetDes = unpackClnt(buf, offsetDes);
		} else {
			m_size = Convertion.getShort(buf, offsetDes);
			offsetDes += 2;
			m_fieldsObj = new TypeDescriptor[m_size];
			for (int i = 0; i < m_size; i++) {
				m_fieldsObj[i] = new TypeDescriptor(m_conn);
				offsetDes = m_fieldsObj[i].unpack(buf, offsetDes);
			}
		}
		return offsetDes;
	}
	
	/**
	 * Check-layout sizes differ from the pack layout: the type code is 2 bytes here, and no name
	 * or ids are included.
	 */
	private int calcChkDescLen_array(TypeDescriptor desc) throws SQLException {
		int offset = 0;
		offset += 2; //descType m_dType
		offset += 4; //m_length
		offset += calcChkDescLen(desc.m_arrObj); //sub desc
		return offset;
	}
	private int calcChkDescLen_record(TypeDescriptor desc) throws SQLException {
		int offset = 0;
		offset += 2; //descType m_dType
		offset += 2; // m_fileds's length 
		for (int i = 0; i < desc.m_size; i++) {
			offset += calcChkDescLen(desc.m_fieldsObj[i]);
		}
		return offset;
	}	
	/**
	 * Only the 2-byte count and the fields; the tag and flag byte are counted by
	 * calcChkDescLen_class.
	 */
	private int calcChkDescLen_class_normal(TypeDescriptor desc) throws SQLException {
		int offset = 0;
		offset += 2; // m_fileds's length 
		for (int i = 0; i < desc.m_size; i++) {
			offset += calcChkDescLen(desc.m_fieldsObj[i]);
		}
		return offset;
	}
	/**
	 * Kind 3 throws here, before getClassDescChkInfo allocates its buffer. Example: a kind-1
	 * collection with a built-in element takes 2+4+6 = 12 bytes.
	 */
	private int calcChkDescLen_class_cnlt(TypeDescriptor desc) throws SQLException {
		int offset = 0;
		offset += 2; //descType m_cltnType
		offset += 4; //m_maxCnt
		switch (desc.getCltnType()){
		case 1:
		case 2:
			offset += calcChkDescLen(desc.m_arrObj);
			break;
		case 3:
			DBError.throwUnsupportedSQLException();
			break;
		default:
			break;
		}
		return offset;
	}	
	
	/**
	 * Two-byte tag plus a one-byte collection flag, then the collection or normal part. The kind-1
	 * collection above therefore takes 15 bytes.
	 */
	private int calcChkDescLen_class(TypeDescriptor desc) throws SQLException {
		int offset = 0;
		
		offset += 2; //descType 
		
		offset ++;  //isclnt 
		
		if (desc.m_objId == 4) { 
			offset += calcChkDescLen_class_cnlt(desc);
		} else {
			offset += calcChkDescLen_class_normal(desc);
		}
		
		return offset;
	}
	/**
	 * Built-in types take 6 bytes: type, precision and scale as shorts.
	 */
	private int calcChkDescLen_buildin(TypeDescriptor desc) {
		int offset = 0;
		
		offset += 2;  //dtype
		offset += 2;  //prec
		offset += 2;  //scale
		
		return offset;
	}
	
	/**
	 * Must match makeChkDesc byte for byte, because its result sizes the buffer that makeChkDesc
	 * fills. Example: a record with two built-in fields takes 2+2+6+6 = 16 bytes.
	 */
	private int calcChkDescLen(TypeDescriptor desc) throws SQLException {
		int offset = 0;
		
		switch (desc.getDType()) {
		case 119:
			offset = calcChkDescLen_class(desc);
			break;
		case 117:			//Table
		case 122:			//Array
			offset = calcChkDescLen_array(desc);
			break;
		case 121:			//Record
			offset = calcChkDescLen_record(desc);
			break;
		default:
			offset = calcChkDescLen_buildin(desc);
			break;
		}
		return offset;
	}
	
	
	/**
	 * The array length is written as a 4-byte int after the 2-byte tag, then the element follows.
	 */
	private int makeChkDesc_array(int offset, TypeDescriptor desc) throws SQLException {
		Convertion.setShort(m_descBuf, offset, (short)117);
		offset += 2;
		
		Convertion.setInt(m_descBuf, offset, desc.m_length);
		offset += 4;
		
		offset = makeChkDesc(offset, desc.m_arrObj);
		
		return offset;
	}

	/**
	 * The field count is narrowed to a short, matching the 2 bytes counted by
	 * calcChkDescLen_record.
	 */
	private int makeChkDesc_record(int offset, TypeDescriptor desc) throws SQLException {
		Convertion.setShort(m_descBuf, offset, (short)121);
		offset += 2;
		Convertion.setShort(m_descBuf, offset, (short)desc.m_size);
		offset += 2;
		for (int i = 0; i < desc.m_size; i++) {
			offset = makeChkDesc(offset, desc.m_fieldsObj[i]);
		}
		return offset;
	}
	/**
	 * Type code 12 writes precision and scale as 0; every other built-in type writes its stored
	 * values narrowed to shorts.
	 */
	private int makeChkDesc_buildin(int offset, TypeDescriptor desc) {
		short dtype = (short)desc.getDType();
		short prec = 0;
		short scale = 0;
	
		if (dtype != 12) {
			prec = (short)desc.getDTypeInfo().getPrec();
			scale = (short)desc.getDTypeInfo().getScale();
		} 
		
		Convertion.setShort(m_descBuf, offset, dtype);
		offset += 2;
		Convertion.setShort(m_descBuf, offset, prec);
		offset += 2;
		Convertion.setShort(m_descBuf, offset, scale);
		offset += 2;
		
		return offset;
	}

	private int makeChkDesc_class_normal(int offset, TypeDescriptor desc) throws SQLException {
		Convertion.setShort(m_descBuf, offset, (short)desc.m_size);
		offset += 2;
		for (int i = 0; i < desc.m_size; i++) {
			offset = makeChkDesc(offset, desc.m_fieldsObj[i]);
		}
		return offset;
	}
	
	/**
	 * The maximum count is written for every kind, but only kinds 1 and 2 add an element
	 * descriptor, mirroring calcChkDescLen_class_cnlt.
	 */
	private int makeChkDesc_class_clnt(int offset, TypeDescriptor desc) throws SQLException {
		Convertion.setShort(m_descBuf, offset, (short)desc.m_cltnType);
		offset += 2;
		Convertion.setInt(m_descBuf, offset, desc.getMaxCnt());
		offset += 4;
		switch (desc.m_cltnType){
		case 1:
		case 2:
			offset = makeChkDesc(offset, desc.m_arrObj);
			break;
		case 3:
			DBError.throwUnsupportedSQLException();
			break;
		default:
			break;
		}
		return offset;
	}
	
	/**
	 * The flag byte is 1 for a collection (object id 4) and 0 otherwise; the same test then picks
	 * which body follows.
	 */
	private int makeChkDesc_class(int offset, TypeDescriptor desc) throws SQLException {
		Convertion.setShort(m_descBuf, offset, (short)119);
		offset += 2;
		
		boolean isClnt = false;
		if (desc.m_objId == 4) {
			isClnt = true;
		}
		if (isClnt) { //collection
			Convertion.setByte(m_descBuf, offset, (byte)1);
		} else {
			Convertion.setByte(m_descBuf, offset, (byte)0);
		}
		offset++;
		
		if (isClnt) {
			offset = makeChkDesc_class_clnt(offset, desc);
		} else {
			offset = makeChkDesc_class_normal(offset, desc);
		}
		
		return offset;
	}
	
	/**
	 * Every helper writes into this object's m_descBuf even when describing a child, so the whole
	 * tree lands in the root's buffer. Each returns the offset after what it wrote.
	 */
	private int makeChkDesc(int offset, TypeDescriptor subDesc) throws SQLException {
		switch (subDesc.getDType()) {
		case 119:
			offset = makeChkDesc_class(offset, subDesc);
			break;
		case 117:			//Table
		case 122:			//Array
			offset = makeChkDesc_array(offset, subDesc);
			break;
		case 121:			//Record
			offset = makeChkDesc_record(offset, subDesc);
			break;
		default:
			offset = makeChkDesc_buildin(offset, subDesc);
			break;
		}
		return offset;
	}
	
	/**
	 * The length is computed over the whole tree first so the buffer is allocated once. Later
	 * calls return the same array without rebuilding it.
	 */
	public byte[] getClassDescChkInfo() throws SQLException {
		if (m_descBuf != null) {
			return m_descBuf;
		}
		int len = calcChkDescLen(this);
		m_descBuf = new byte[len];
		makeChkDesc(0, this);
		return m_descBuf;
	}
}
