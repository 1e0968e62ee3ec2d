/*
 * Converts between Java values and the server's byte layout for composite values: objects,
 * records, ARRAY and collection types, each described by a TypeDescriptor. Going out, toStruct and
 * toArray build a tree of TypeData from Java values, with scalar leaves encoded by the binder
 * classes into m_dataBuf. objToBytes, recordToBytes, arrayToBytes, sarrayToBytes and ctlnToBytes
 * then serialize that tree recursively through typeDataToBytes. Coming in, the bytesTo* methods
 * parse a buffer using one shared TypeData as a cursor: its m_offset advances across nested calls,
 * and its m_objRefArr and m_packid record decoded objects so that later back references by pack id
 * resolve. toBytes, objBlobToBytes and objBlobToObj add or check a magic number and descriptor
 * check header for blob storage, and toJavaArray turns decoded arrays into typed Java arrays.
 */
package dm7.sql;

import dm7.jdbc.dataConvertion.CType2JType;
import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.CommDesc;
import dm7.jdbc.desc.DTypeInfo;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbBlob;
import dm7.jdbc.driver.DmdbClob;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.innerData.binder.DmBigDecBinder;
import dm7.jdbc.innerData.binder.DmBooleanBinder;
import dm7.jdbc.innerData.binder.DmByteArrBinder;
import dm7.jdbc.innerData.binder.DmByteBinder;
import dm7.jdbc.innerData.binder.DmDateBinder;
import dm7.jdbc.innerData.binder.DmDoubleBinder;
import dm7.jdbc.innerData.binder.DmFloatBinder;
import dm7.jdbc.innerData.binder.DmIntBinder;
import dm7.jdbc.innerData.binder.DmIntvDTBinder;
import dm7.jdbc.innerData.binder.DmIntvYMBinder;
import dm7.jdbc.innerData.binder.DmLongBinder;
import dm7.jdbc.innerData.binder.DmShortBinder;
import dm7.jdbc.innerData.binder.DmStringBinder;
import dm7.jdbc.innerData.binder.DmTimeBinder;
import dm7.jdbc.innerData.binder.DmTimestampBinder;
import dm7.jdbc.innerData.binder.DmdmTimeBinder;
import dm7.jdbc.util.Comparison;

import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Map;
import java.util.Vector;

/**
 * Each instance pairs a Java-side value (m_dumyData, which is an ARRAY or STRUCT for composite
 * members) with its encoded bytes (m_dataBuf). During decoding, one instance also serves as the
 * read cursor and the back-reference table that every nested bytesTo* call shares.
 */
public class TypeData {
    // no public Constructor
    TypeData(Object val, byte[] buf) {
        // The offset and length start at zero, so a fresh instance used as a decoding cursor reads
        // from the first byte of the buffer it is given.
        m_dumyData = val;
        m_offset = 0;
        m_bufLen = 0;
        m_dataBuf = buf;
    }

    // makeup the typedata with metainfo
    // java struct -> db struct
    public static TypeData[] toStruct(Object[] inData, TypeDescriptor sDesc) throws SQLException {
        // The result has one slot per member declared by sDesc, not one per input element. Extra
        // inputs are ignored, and an input shorter than the member count fails with
        // ArrayIndexOutOfBoundsException.
        TypeData[] dData = new TypeData[sDesc.getStrctMemSize()];

        for (int iLoop = 0; iLoop < dData.length; iLoop++) {
            // Input element i is paired with the i-th field descriptor, so callers must supply
            // attribute values in the type's declared member order.
            TypeDescriptor dsc = sDesc.m_fieldsObj[iLoop];

            // Type codes 117 and 122 are handled as ARRAY-valued members and 119 and 121 as
            // STRUCT-valued ones. Every other code is treated as a scalar and encoded by
            // toMemberObj.
            switch (dsc.getDType()) {
            case 117:
            case 122:
                // A null member becomes a TypeData with neither a value nor bytes, which
                // typeDataToBytes later writes as the two zero bytes of a null.
                if (inData[iLoop] == null) {
                    dData[iLoop] = new TypeData(null, null);
                } else if (inData[iLoop] instanceof ARRAY) {
                    dData[iLoop] = (TypeData) inData[iLoop];
                } else {
                    // Any other non-null value must be an Object[], or the cast throws
                    // ClassCastException. Its elements are converted recursively against this
                    // member's descriptor and then wrapped in a new ARRAY.
                    Object[] data = (Object[]) inData[iLoop];
                    TypeData[] tData = toArray(data, dsc);
                    ARRAY array = new ARRAY(tData, dsc);
                    dData[iLoop] = new TypeData(array, null);
                }
                break;
            case 119:
            case 121:
                if (inData[iLoop] == null) {
                    dData[iLoop] = new TypeData(null, null);
                    break;
                }

                // A STRUCT is stored as it is. An SQLData value is first flattened through
                // writeSQL. Anything else is taken as an Object[] of attribute values and
                // converted recursively.
                if (inData[iLoop] instanceof STRUCT) {
                    dData[iLoop] = new TypeData(inData[iLoop], null);
                } else if (inData[iLoop] instanceof SQLData) {
                    // transform SQLData to STRUCT data
                    String typeName = ((SQLData) inData[iLoop]).getSQLTypeName();
                    // The name returned by getSQLTypeName must equal the field's full name
                    // exactly, using case-sensitive String.equals. A null name or a mismatch
                    // raises error 6007 before writeSQL is called.
                    if (typeName == null || !typeName.equals(dsc.getFulName()))
                        DBError.throwSQLException(6007);

                    // writeSQL fills a fresh DmdbSQLOutput, and its collected attributes are
                    // converted with toStruct against the same field descriptor. The order of
                    // writes inside writeSQL must therefore follow the declared attribute order.
                    DmdbSQLOutput outStream = new DmdbSQLOutput();
                    ((SQLData) inData[iLoop]).writeSQL(outStream);

                    TypeData[] tData = toStruct(outStream.getAttribs(), dsc);
                    STRUCT dStruct = new STRUCT(tData, dsc);
                    dData[iLoop] = new TypeData(dStruct, null);
                } else {
                    Object[] data = (Object[]) inData[iLoop];
                    TypeData[] tData = toStruct(data, dsc);
                    STRUCT strct = new STRUCT(tData, dsc);
                    dData[iLoop] = new TypeData(strct, null);
                }
                break;
            default:
                dData[iLoop] = toMemberObj(inData[iLoop], dsc);
            }

        }

        return dData;
    }

    // java array -> db array
    public static TypeData[] toArray(Object[] inData, TypeDescriptor aDesc) throws SQLException {
        // Unlike toStruct, the result is sized by the input length. Every element is converted
        // against the single element descriptor m_arrObj.
        TypeData[] dData = new TypeData[inData.length];
        for (int iLoop = 0; iLoop < inData.length; iLoop++) {
            TypeDescriptor dsc = aDesc.m_arrObj;

            switch (dsc.getDType()) {
            case 117:
            case 122:
                if (inData[iLoop] == null) {
                    dData[iLoop] = new TypeData(null, null);
                } else if (inData[iLoop] instanceof ARRAY) {
                    dData[iLoop] = new TypeData(inData[iLoop], null);
                } else {
                    // A nested-array element that is not already an Object[] is expanded by
                    // makeupObjToArr when the nested descriptor has its own element descriptor.
                    // For example, a String or Integer becomes one Byte per position; if m_arrObj
                    // is null, the cast that follows throws ClassCastException.
                    if (!(inData[iLoop] instanceof Object[]))
                        if (dsc.m_arrObj != null)
                            inData[iLoop] = makeupObjToArr(inData[iLoop], dsc);

                    Object[] data = (Object[]) inData[iLoop];
                    TypeData[] tData = toArray(data, dsc);
                    ARRAY array = new ARRAY(tData, dsc);
                    dData[iLoop] = new TypeData(array, null);
                }
                break;
            case 119:
            case 121:
                if (inData[iLoop] == null) {
                    dData[iLoop] = new TypeData(null, null);
                    break;
                }

                // Only STRUCT or Object[] are accepted for struct-valued elements here. Unlike
                // toStruct, an SQLData element reaches the Object[] cast.
                if (inData[iLoop] instanceof STRUCT) {
                    dData[iLoop] = new TypeData(inData[iLoop], null);
                } else {
                    Object[] data = (Object[]) inData[iLoop];
                    TypeData[] tData = toStruct(data, dsc);
                    STRUCT struct = new STRUCT(tData, dsc);
                    dData[iLoop] = new TypeData(struct, null);
                }
                break;
            default:
                dData[iLoop] = toMemberObj(inData[iLoop], dsc);
            }

        }

        return dData;
    }

    private static Object[] makeupObjToArr(Object obj, TypeDescriptor objDesc) throws SQLException {
        // Expands a scalar into one Byte per element. An Integer or Long is first turned into its
        // binary digit string, and a String is used as it is. The string is then converted to the
        // element type's C-type bytes.
        boolean isVarray = true;
        int arrDType = objDesc.getDType();
        // For type code 122 the element count is the descriptor's fixed m_length. For other codes
        // it is the string length: Integer 5 becomes "101", giving three Byte elements.
        if (arrDType == 122)
            isVarray = false;

        int arrLen = 0;
        if (!isVarray)
            arrLen = objDesc.m_length;

        int dType = objDesc.m_arrObj.getDTypeInfo().getDType();
        // Only element type codes 17, 18, 3 and 4 are accepted; any other code raises error 6036.
        if (dType != 17 && dType != 18 && dType != 3 && dType != 4) {
            DBError.throwSQLException(6036);
            return null;
        }

        String strRet = "";
        if (obj instanceof Integer)
            strRet = Integer.toBinaryString(((Integer) obj).intValue());
        else if (obj instanceof Long)
            strRet = Long.toBinaryString(((Long) obj).longValue());
        else if (obj instanceof String)
            strRet = (String) obj;
        else
            DBError.throwSQLException(6007);

        // With a fixed length, prec ignores the string's own length. The copy loop relies on the
        // converted buffer holding at least prec bytes.
        int prec = isVarray ? strRet.length() : arrLen;
        Object[] ret = new Object[prec];

        byte[] rs = Convertion.String_char_2CType(strRet, prec, dType, objDesc.getServerEncoding());

        for (int i = 0; i < prec; i++)
            ret[i] = new Byte(rs[i]);

        return ret;
    }

    private static TypeData toMemberObj(Object mem, TypeDescriptor dsc) throws SQLException {

        // The original Java object is kept as m_dumyData and only the encoded form goes into buf.
        // Check order matters: java.sql.Date, Time and Timestamp are tested before the
        // java.util.Date fallback, and BigDecimal before the generic Number branch.
        Object retObj = mem;
        byte[] buf = null;
        // Precision, scale and type code come from the target field, so each binder encodes for
        // the declared member type rather than for the Java class of the value.
        int scale = dsc.m_dTypeInfo.getScale(), prec = dsc.m_dTypeInfo.getPrec(), dType = dsc.m_dTypeInfo
                .getDType();
        // The client and database time zones are handed to the binders that accept them, for
        // string and date/time conversions.
        short clientTz = dsc.m_conn.getClientTz(), dbTz = dsc.m_conn.getDbTz();

        String serverEncoding = dsc.m_conn.getServerEncoding();

        // A null member returns an empty TypeData before any type dispatch.
        if (mem == null) {
            return new TypeData(null, null);
        } else if (mem instanceof String) {
            String strRet = (String) mem;
            buf = DmStringBinder.toDbBytes(strRet, dType, prec, scale, serverEncoding, clientTz, dbTz);
        } else if (mem instanceof Integer) {
            buf = DmIntBinder.toDbBytes((Integer) mem, dType, prec, scale, serverEncoding, clientTz, dbTz);
        } else if (mem instanceof Short) {
            buf = DmShortBinder.toDbBytes((Short) mem, dType, prec, scale, serverEncoding, clientTz, dbTz);
        } else if (mem instanceof Long) {
            buf = DmLongBinder.toDbBytes((Long) mem, dType, prec, scale, serverEncoding, clientTz, dbTz);
        } else if (mem instanceof Double) {
            buf = DmDoubleBinder.toDbBytes((Double) mem, dType, prec, scale, serverEncoding);
        } else if (mem instanceof Float) {
            buf = DmFloatBinder.toDbBytes((Float) mem, dType, prec, scale, serverEncoding);
        } else if (mem instanceof Byte) {
            buf = DmByteBinder.toDbBytes((Byte) mem, dType, prec, scale, serverEncoding, clientTz, dbTz);
        } else if (mem instanceof BigDecimal) {
            buf = DmBigDecBinder.toDbBytes((BigDecimal) mem, dType, prec, scale, serverEncoding);
        } else if (mem instanceof Number) {
            // Other Number subclasses, such as BigInteger, go through their decimal string into a
            // BigDecimal and use the BigDecimal encoder.
            BigDecimal tmp = new BigDecimal(String.valueOf(mem));
            buf = DmBigDecBinder.toDbBytes(tmp, dType, prec, scale, serverEncoding);
        } else if (mem instanceof Date) {
            buf = DmDateBinder.toDbBytes((java.sql.Date) mem, dType, prec, scale, serverEncoding, clientTz, dbTz);
        } else if (mem instanceof Time) {
            buf = DmTimeBinder.toDbBytes((Time) mem, dType, prec, scale, serverEncoding, clientTz, dbTz);
        } else if (mem instanceof Timestamp) {
            buf = DmTimestampBinder.toDbBytes((Timestamp) mem, dType, prec, scale, serverEncoding, clientTz, dbTz);
        } else if (mem instanceof Blob) {
            // LOB values are only type-checked here and keep no bytes. typeDataToBytes reads their
            // content later through convertLobToBytes, which casts to DmdbBlob or DmdbClob.
            if (dType != 12)
                DBError.throwSQLException(6007);
            buf = null;
        } else if (mem instanceof Clob) {
            if (dType != 19)
                DBError.throwSQLException(6007);
            buf = null;
        } else if (mem instanceof byte[]) {
            buf = DmByteArrBinder.toDbBytes((byte[]) mem, dType, prec, scale);
        } else if (mem instanceof Boolean) {
            buf = DmBooleanBinder.toDbBytes((Boolean) mem, dType, prec, scale, serverEncoding);
        } else if (mem instanceof DmdbIntervalDT) {
            buf = DmIntvDTBinder.toDbBytes((DmdbIntervalDT) mem, dType, prec, scale, serverEncoding);
        } else if (mem instanceof DmdbIntervalYM) {
            buf = DmIntvYMBinder.toDbBytes((DmdbIntervalYM) mem, dType, prec, scale, serverEncoding);
        } else if (mem instanceof DmdbTime) {
            buf = DmdmTimeBinder.toDbBytes((DmdbTime) mem, dType, prec, scale, serverEncoding, clientTz, dbTz);
        } else if (mem instanceof DmdbTimeZone) {
            // A DmdbTimeZone becomes native bytes for code 22 or 23, using different encoders, or
            // a string for codes 0, 1, 2 and 19. Any other code raises error 6007.
            switch (dType) {
            case 22:
                buf = Convertion.TimeZoneToByteArray((DmdbTimeZone) mem);
                break;
            case 23:
                buf = Convertion.DateTimeZoneToByteArray((DmdbTimeZone) mem);
                break;
            case 0:
            case 1:
            case 2:
            case 19: {
                String str = String.valueOf(mem);
                buf = DmStringBinder.toDbBytes(str, dType, prec, scale, serverEncoding, clientTz, dbTz);
            }
                break;
            default:
                DBError.throwSQLException(6007);
            }
        } else if (mem instanceof TIMESTAMPTZ) { /* TIMESTAMPTZ */
            // For TIMESTAMPTZ, codes 22 and 23 share one encoder. The string codes reuse the
            // string binder on String.valueOf of the value.
            switch (dType) {
            case 22:
            case 23:
                buf = Convertion.TIMESTAMPTZToByteArray((TIMESTAMPTZ) mem);
                break;
            case 0:
            case 1:
            case 2:
            case 19: {
                String str = String.valueOf(mem);
                buf = DmStringBinder.toDbBytes(str, dType, prec, scale, serverEncoding, clientTz, dbTz);
            }
                break;
            default:
                DBError.throwSQLException(6007);
            }

        } else if (mem instanceof Character) {
            // A Character is encoded as a one-character string.
            String str = String.valueOf(mem);
            buf = DmStringBinder.toDbBytes(str, dType, prec, scale, serverEncoding, clientTz, dbTz);
        } else if (mem instanceof java.util.Date) {
            // Reached only by java.util.Date values that are not one of the java.sql subclasses
            // tested above. The value is narrowed to a java.sql.Date carrying the same
            // milliseconds.
            java.sql.Date date = new java.sql.Date(((java.util.Date) mem).getTime());
            buf = DmDateBinder.toDbBytes(date, dType, prec, scale, serverEncoding, clientTz, dbTz);
        } else {
            // Any other class is rejected. toMemberObj leaves buf null only for Blob and Clob,
            // which are rejected unless the type is 12 or 19.
            DBError.throwUnsupportedSQLException();
        }
        return new TypeData(retObj, buf);
    }

    // used to send data to DM
    private static byte[] typeDataToBytes(TypeData data, TypeDescriptor typeDesc) throws SQLException {
        // Encodes one member. A null is two zero bytes. Type 13 is a zero byte followed by the
        // value byte. LOBs and composites are a zero byte, a flag byte of 1, and their own
        // self-describing bytes. Scalars are 0, 1, a 2-byte length and the data, so a 4-byte
        // integer buffer becomes 8 bytes.
        int dType = typeDesc.getDType();

        byte[] innerData = null;

        // The null test comes before the type switch, so a null LOB, object or array is also
        // written as the two-byte null that bytesToTypeData reads back.
        if (data.m_dumyData == null) {
            innerData = realocBuffer(null, 0, 2);
            Convertion.setByte(innerData, 0, (byte) 0);
            Convertion.setByte(innerData, 1, (byte) 0);
            return innerData;
        }

        byte[] result = null;
        int offset = 0;
        switch (dType) {
        case 12:
        case 19:
            innerData = convertLobToBytes(data.m_dumyData, typeDesc.getDTypeInfo(), typeDesc.getServerEncoding());

            // The LOB bytes already carry a 4-byte length from convertLobToBytes, so no 2-byte
            // length is added here.
            result = realocBuffer(null, 0, innerData.length + 1 + 1);
            Convertion.setByte(result, offset, (byte) 0); // fprep len
            offset = 1;
            Convertion.setByte(result, offset, (byte) 1); // null flag
            offset++;

            System.arraycopy(innerData, 0, result, offset, innerData.length);
            return result;
        case 13:
            innerData = realocBuffer(null, 0, 2);
            Convertion.setByte(innerData, 0, (byte) 0);
            // For booleans the flag position holds the value itself, taken from m_dataBuf[0]. A
            // missing or empty buffer writes 0, which bytesToTypeData reads back as false.
            if (data.m_dataBuf != null && data.m_dataBuf.length > 0)
                Convertion.setByte(innerData, 1, data.m_dataBuf[0]);
            else
                Convertion.setByte(innerData, 1, (byte) 0);
            return innerData;
        case 119:
            // objToBytes adds its own zero marker and 4-byte total length, which the decoder reads
            // through checkObjExist.
            innerData = objToBytes((STRUCT) data.m_dumyData, typeDesc);

            result = realocBuffer(null, 0, innerData.length + 1 + 1);

            Convertion.setByte(result, 0, (byte) 0); // fprep len
            offset = 1;
            Convertion.setByte(result, offset, (byte) 1); // null flag
            offset++;

            System.arraycopy(innerData, 0, result, offset, innerData.length);
            return result;
        case 117:
            innerData = arrayToBytes((ARRAY) data.m_dumyData, typeDesc);

            result = realocBuffer(null, 0, innerData.length + 1 + 1);
            Convertion.setByte(result, 0, (byte) 0); // fprep len
            offset = 1;
            Convertion.setByte(result, offset, (byte) 1); // null flag
            offset++;

            System.arraycopy(innerData, 0, result, offset, innerData.length);
            return result;
        case 121:
            // Records carry only a 4-byte total length after the flag, read back by bytesToRecord.
            innerData = recordToBytes((STRUCT) data.m_dumyData, typeDesc);

            result = realocBuffer(null, 0, innerData.length + 1 + 1);
            Convertion.setByte(result, 0, (byte) 0); // fprep len
            offset = 1;
            Convertion.setByte(result, offset, (byte) 1); // null flag
            offset++;

            System.arraycopy(innerData, 0, result, offset, innerData.length);
            return result;
        case 122:
            innerData = sarrayToBytes((ARRAY) data.m_dumyData, typeDesc);

            result = realocBuffer(null, 0, innerData.length + 1 + 1);
            Convertion.setByte(result, 0, (byte) 0); // fprep len
            offset = 1;
            Convertion.setByte(result, offset, (byte) 1); // null flag
            offset++;

            System.arraycopy(innerData, 0, result, offset, innerData.length);
            return result;
        default:
            // Scalar bytes come from m_dataBuf as produced by toMemberObj or by
            // convertBytes2BaseData when decoding. The extra 2 bytes hold the data length that
            // convertBytes2BaseData reads first.
            innerData = data.m_dataBuf;
            result = realocBuffer(null, 0, innerData.length + 1 + 1 + 2);

            Convertion.setByte(result, offset, (byte) 0); // fprep len
            offset = 1;
            Convertion.setByte(result, offset, (byte) 1); // null flag
            offset++;

            // The length is stored as a short.
            Convertion.setShort(result, offset, (short) innerData.length);
            offset += 2;

            System.arraycopy(innerData, 0, result, offset, innerData.length);

            return result;
        }
    }

    private static byte[] convertLobToBytes(Object value, DTypeInfo dtypeInfo, String serverEncoding)
            throws SQLException {
        byte[] tmp = null;
        byte[] ret = null;
        int len = 0;
        // A BLOB is written as a 4-byte byte count followed by the content read from position 1,
        // matching what bytesToBlob parses.
        if (dtypeInfo.getDType() == 12) {
            DmdbBlob lob = (DmdbBlob) value;
            len = lob.getLobLen();
            tmp = lob.getBytes(1, len);
            ret = new byte[len + 4];
            Convertion.setInt(ret, 0, len);
            System.arraycopy(tmp, 0, ret, 4, len);
            return ret;
        } else if (dtypeInfo.getDType() == 19) {
            DmdbClob lob = (DmdbClob) value;
            len = lob.getLobLen();
            String subString = lob.getSubString(1, len);

            // For example, a three-character CLOB whose text encodes to 6 bytes gets a header of 6
            // and a total of 10 bytes.
            tmp = Convertion.getBytes(subString, serverEncoding);
            ret = new byte[tmp.length + 4];
            // the encoded byte count may differ from the character count
            Convertion.setInt(ret, 0, tmp.length);
            System.arraycopy(tmp, 0, ret, 4, tmp.length);
            return ret;
        } else {
            DBError.throwSQLException(6007);
            return null;
        }
    }

    public static byte[] sarrayToBytes(ARRAY data, TypeDescriptor typeDesc) throws SQLException {
        // Arrays whose descriptor object id is DESC_TYPE_CLNT are written in the collection layout
        // instead.
        int off, totalLen, realLen = data.m_arrData.length;
        byte[][] results = new byte[realLen][];
        byte[] rdata = null;

        if (typeDesc.getObjId() == DESC_TYPE_CLNT)
            return ctlnToBytes(data, typeDesc);

        // For the plain layout, each element is encoded first so the total is known before the
        // buffer is allocated. For example, two 4-byte integers at 8 bytes each give 16 plus the
        // 8-byte header, and 24 is stored.
        totalLen = 0;
        for (int i = 0; i < realLen; i++) {
            results[i] = typeDataToBytes(data.m_arrData[i], typeDesc.m_arrObj);
            totalLen += results[i].length;
        }

        // total(4) + itemCount(4) + object(totalLen)
        totalLen += 8;
        rdata = realocBuffer(null, 0, totalLen);

        off = 0;
        Convertion.setInt(rdata, off, totalLen); // total length
        off += 4;

        // The count written is the descriptor's declared length, not the number of elements
        // present. bytesToSArray reads this value back as the number of elements to decode.
        Convertion.setInt(rdata, off, data.m_arrDesc.getLength());
        off += 4;

        for (int i = 0; i < realLen; i++) {
            System.arraycopy(results[i], 0, rdata, off, results[i].length);
            off += results[i].length;
        }

        return rdata;
    }

    public static byte[] ctlnToBytes(ARRAY data, TypeDescriptor typeDesc) throws SQLException {
        // The collection layout has a zero byte, a 4-byte total length, a 2-byte collection type,
        // a 2-byte element type code, a 4-byte element count and then the elements. That header is
        // 13 bytes.
        int offset = 0, totalLen = 0;
        byte[][] results = new byte[data.m_arrData.length][];
        byte[] rdata = null;

        totalLen += 5;
        totalLen += 8;

        for (int i = 0; i < data.m_arrData.length; i++) {
            results[i] = typeDataToBytes(data.m_arrData[i], typeDesc.m_arrObj);
            totalLen += results[i].length;
        }
        rdata = realocBuffer(null, 0, totalLen);

        Convertion.setByte(rdata, offset, (byte) 0);
        offset++;
        // The four length bytes are skipped here and filled in at the end, once the final offset
        // is known.
        offset += 4;

        Convertion.setShort(rdata, offset, (short) typeDesc.getCltnType());
        offset += 2;

        Convertion.setShort(rdata, offset, (short) typeDesc.m_arrObj.getDType());
        offset += 2;

        Convertion.setInt(rdata, offset, data.m_arrData.length);
        offset += 4;

        for (int i = 0; i < data.m_arrData.length; i++) {
            System.arraycopy(results[i], 0, rdata, offset, results[i].length);
            offset += results[i].length;
        }

        // The final offset equals the bytes written, for example 13 plus three 2-byte nulls, which
        // is 19. On decoding, checkObjExist reads the zero byte as "new object" and skips these
        // four bytes.
        Convertion.setInt(rdata, 1, offset);

        return rdata;
    }

    public static byte[] arrayToBytes(ARRAY data, TypeDescriptor typeDesc) throws SQLException {
        // Arrays whose descriptor object id is DESC_TYPE_CLNT are written in the collection layout
        // instead.
        int totalLen = 0;
        byte[][] results = new byte[data.m_arrData.length][];
        byte[] rdata = null;

        if (typeDesc.getObjId() == DESC_TYPE_CLNT)
            return ctlnToBytes(data, typeDesc);

        for (int i = 0; i < data.m_arrData.length; i++) {
            results[i] = typeDataToBytes(data.m_arrData[i], typeDesc.m_arrObj);
            totalLen += results[i].length;
        }

        // The 20-byte header holds five ints: total length, element count, a zero item size,
        // object count and string count. One 4-byte offset follows for each object and string; for
        // example, two 8-byte elements and no offsets total 36.
        totalLen += 20;
        int total = data.m_objCount + data.m_strCount;
        if (total > 0)
            totalLen += 4 * total;
        rdata = realocBuffer(null, 0, totalLen);

        int offset = 0;
        Convertion.setInt(rdata, offset, totalLen);
        offset += 4;

        Convertion.setInt(rdata, offset, data.m_arrData.length);
        offset += 4;

        Convertion.setInt(rdata, offset, 0);
        offset += 4;

        Convertion.setInt(rdata, offset, data.m_objCount);
        offset += 4;

        Convertion.setInt(rdata, offset, data.m_strCount);
        offset += 4;

        // m_objStrOffs must hold at least m_objCount + m_strCount entries. bytesToArray reads
        // exactly that many back into the same field.
        for (int i = 0; i < total; i++) {
            Convertion.setInt(rdata, offset, data.m_objStrOffs[i]);
            offset += 4;
        }

        for (int i = 0; i < data.m_arrData.length; i++) {
            System.arraycopy(results[i], 0, rdata, offset, results[i].length);
            offset += results[i].length;
        }

        return rdata;
    }

    public static byte[] objToBytes(STRUCT data, TypeDescriptor typeDesc) throws SQLException {
        // Members are encoded in descriptor order, so m_attribs must have at least getStrctMemSize
        // entries.
        int offset = 0, totalLen = 0;
        int size = typeDesc.getStrctMemSize();
        byte[][] results = new byte[size][];
        byte[] rdata = null;

        for (int i = 0; i < size; i++) {
            results[i] = typeDataToBytes(data.m_attribs[i], typeDesc.m_fieldsObj[i]);
            totalLen += results[i].length;
        }

        // The 5-byte header is a zero marker, meaning a new object rather than a back reference,
        // plus the total length including the header itself.
        totalLen += 5;

        rdata = realocBuffer(null, 0, totalLen);

        Convertion.setByte(rdata, offset, (byte) 0);
        offset++;
        Convertion.setInt(rdata, offset, totalLen);
        offset += 4;

        for (int i = 0; i < size; i++) {
            System.arraycopy(results[i], 0, rdata, offset, results[i].length);
            offset += results[i].length;
        }

        return rdata;
    }

    public static byte[] recordToBytes(STRUCT data, TypeDescriptor typeDesc) throws SQLException {
        // Records have only a 4-byte total length and no marker byte. They are never entered in
        // the back-reference table when decoded.
        int size = typeDesc.getStrctMemSize();
        int offset = 0, totalLen = 0;
        byte[][] results = new byte[size][];
        byte[] rdata = null;

        for (int i = 0; i < size; i++) {
            results[i] = typeDataToBytes(data.m_attribs[i], typeDesc.m_fieldsObj[i]);
            totalLen += results[i].length;
        }

        totalLen += 4;
        rdata = realocBuffer(null, 0, totalLen);

        Convertion.setInt(rdata, offset, totalLen);
        offset += 4;

        for (int i = 0; i < typeDesc.getStrctMemSize(); i++) {
            System.arraycopy(results[i], 0, rdata, offset, results[i].length);
            offset += results[i].length;
        }

        return rdata;
    }

    // data from DM to client start
    private static TypeData bytesToBlob(byte[] val, TypeData out, TypeDescriptor typeDesc) throws SQLException {
        // The BLOB is read at the shared cursor as a 4-byte length and that many bytes, and the
        // cursor moves past them. The bytes are wrapped in a DmdbBlob bound to the descriptor's
        // connection and are also kept as m_dataBuf.
        int offset = out.m_offset;
        int len = Convertion.getInt(val, offset);
        offset += 4;

        byte[] tmp = Convertion.getBytes(val, offset, len);
        offset += len;
        out.m_offset = offset;

        return new TypeData(new DmdbBlob(tmp, typeDesc.m_conn), tmp);
    }

    private static TypeData bytesToClob(byte[] val, TypeData out, TypeDescriptor typeDesc, String serverEncoding)
            throws SQLException {
        // This mirrors bytesToBlob: the length-prefixed bytes are passed to DmdbClob as they are,
        // without decoding them to characters here.
        int offset = out.m_offset;
        int len = Convertion.getInt(val, offset);
        offset += 4;

        byte[] tmp = Convertion.getBytes(val, offset, len);
        offset += len;
        out.m_offset = offset;

        return new TypeData(new DmdbClob(tmp, typeDesc.m_conn), tmp);
    }

    // return TypeData
    private static TypeData bytesToTypeData(byte[] val, TypeData out, TypeDescriptor typeDesc) throws SQLException {
        // This is the decoding dispatch for one member. It skips the prep-length byte and reads
        // the flag byte, leaving the cursor just after the flag, so a null consumes exactly the
        // two bytes typeDataToBytes wrote.
        int offset = out.m_offset;
        offset++; // fprep len
        byte null_flag = Convertion.getByte(val, offset);
        offset++;

        out.m_offset = offset;
        // For booleans the flag byte is the value: any nonzero byte gives true.
        if (typeDesc.getDType() == 13) {
            boolean b = false;
            if (null_flag != 0)
                b = true;

            // The flag byte is kept as m_dataBuf so that typeDataToBytes writes the same byte back
            // when the value is re-encoded.
            return new TypeData(new Boolean(b), Convertion.getBytes(val, offset - 1, 1));
        }

        Object retObj = null;
        byte[] retDataBuf = null;
        switch (typeDesc.getDType()) {
        case 12:
            // For every other type, bit 0 of the flag marks a present value. A value without it
            // decodes to an empty TypeData.
            if ((null_flag & 0x1) != 0)
                return bytesToBlob(val, out, typeDesc);
            else
                return new TypeData(null, null);
        case 19:
            if ((null_flag & 0x1) != 0)
                return bytesToClob(val, out, typeDesc, typeDesc.getServerEncoding());
            else
                return new TypeData(null, null);
        case 117:
            if ((null_flag & 0x1) != 0) {
                retObj = bytesToArray(val, out, typeDesc);
                // The raw bytes a nested decoder consumed are measured by how far the shared
                // cursor moved and kept as m_dataBuf. They stay null if nothing was consumed.
                if (out.m_offset > offset)
                    retDataBuf = Convertion.getBytes(val, offset, out.m_offset - offset);

                return new TypeData(retObj, retDataBuf);
            } else
                return new TypeData(null, null);
        case 119:
            if ((null_flag & 0x1) != 0) {
                retObj = bytesToObj(val, out, typeDesc);
                if (out.m_offset > offset)
                    retDataBuf = Convertion.getBytes(val, offset, out.m_offset - offset);

                return new TypeData(retObj, retDataBuf);
            } else
                return new TypeData(null, null);
        case 121:
            if ((null_flag & 0x1) != 0) {
                retObj = bytesToRecord(val, out, typeDesc);
                if (out.m_offset > offset)
                    retDataBuf = Convertion.getBytes(val, offset, out.m_offset - offset);

                return new TypeData(retObj, retDataBuf);
            } else
                return new TypeData(null, null);
        case 122:
            if ((null_flag & 0x1) != 0) {
                retObj = bytesToSArray(val, out, typeDesc);
                if (out.m_offset > offset)
                    retDataBuf = Convertion.getBytes(val, offset, out.m_offset - offset);

                return new TypeData(retObj, retDataBuf);
            } else
                return new TypeData(null, null);
        default:
            if ((null_flag & 0x1) != 0) {
                // adapt converting
                CommDesc commDesc = new CommDesc();
                commDesc.getBaseInfo().setDTypeInfo(typeDesc.m_dTypeInfo);
                commDesc.setLobDesc(typeDesc.m_lobDesc);

                return convertBytes2BaseData(commDesc, val, out, typeDesc.m_conn);
            } else
                return new TypeData(null, null);
        }
    }

    private static boolean checkObjExist(byte[] val, TypeData out) {
        // The one-byte flag value 1 means the object was already decoded and a 4-byte pack id
        // follows for findObjByPackId. Any other value means a new object: its 4-byte length is
        // skipped so the cursor lands on the body.
        int offset = out.m_offset;

        byte exist_flag = Convertion.getByte(val, offset);
        offset++;
        out.m_offset = offset;

        if (exist_flag == 1)
            return true;

        out.m_offset += 4;
        return false;
    }

    private static STRUCT findObjByPackId(byte[] val, TypeData out) throws SQLException {
        // Pack ids index m_objRefArr in order of first appearance. An id below 0 or above the last
        // assigned id, m_packid, raises error 6007.
        int offset = out.m_offset;

        int pack_id = Convertion.getInt(val, offset);
        offset += 4;

        out.m_offset = offset;

        if ((pack_id < 0) || (pack_id > out.m_packid))
            DBError.throwSQLException(6007);

        // The id refers to an entry added earlier by bytesToObj. A reference to an object whose
        // members are still being decoded returns the null placeholder stored for it.
        return (STRUCT) out.m_objRefArr.get(pack_id);
    }

    private static void addObjToRefArr(TypeData out, Object objToAdd) {
        // The entry is appended and m_packid incremented, so m_packid always equals the index of
        // the last entry: it starts at -1 with an empty vector.
        out.m_objRefArr.add(objToAdd);
        out.m_packid++;
    }

    private static boolean checkObjClnt(TypeDescriptor typeDesc) {
        // A descriptor whose object id is DESC_TYPE_CLNT is decoded as a collection instead of an
        // object.
        if (typeDesc.m_objId == DESC_TYPE_CLNT)
            return true;

        return false;
    }

    private static STRUCT bytesToObj_EXACT(byte[] val, TypeData out, TypeDescriptor typeDesc) throws SQLException {
        // When this runs, checkObjExist has already consumed the marker and skipped the length.
        // Members are then read straight from the cursor, one per field descriptor.
        STRUCT strOut = new STRUCT(null, typeDesc);

        int offset = out.m_offset;

        int size = typeDesc.getStrctMemSize();

        out.m_offset = offset;

        strOut.m_attribs = new TypeData[size];
        for (int i = 0; i < size; ++i) {
            TypeDescriptor sub_desc = typeDesc.m_fieldsObj[i];
            strOut.m_attribs[i] = bytesToTypeData(val, out, sub_desc);
        }

        // m_dataBuf covers the bytes of all members read from the starting offset.
        strOut.m_dataBuf = Convertion.getBytes(val, offset, (out.m_offset - offset));
        return strOut;
    }

    private static ARRAY bytesToNestTab(byte[] val, TypeData out, TypeDescriptor typeDesc) throws SQLException {
        // This reads the layout written by ctlnToBytes after its collection type. The 2-byte
        // element type code is skipped because the descriptor's m_arrObj already supplies the
        // element type.
        int offset = out.m_offset;

        offset += 2;

        int count = Convertion.getInt(val, offset);
        offset += 4;

        out.m_offset = offset;

        ARRAY arrOut = new ARRAY(null, typeDesc);

        // Exactly count elements are decoded, each advancing the shared cursor.
        arrOut.m_itemCount = count;
        arrOut.m_arrData = new TypeData[count];

        for (int i = 0; i < count; i++) {
            arrOut.m_arrData[i] = bytesToTypeData(val, out, typeDesc.m_arrObj);
        }

        arrOut.m_dataBuf = Convertion.getBytes(val, offset, (out.m_offset - offset));
        return arrOut;
    }

    private static ARRAY bytesToClnt(byte[] val, TypeData out, TypeDescriptor typeDesc) throws SQLException {
        ARRAY array = null;
        int offset = out.m_offset;

        int cltn_type = Convertion.getShort(val, offset);
        offset += 2;
        out.m_offset = offset;

        // VARRAY_TYPE and NESTTAB_TYPE share one decoder. INDEXTAB_TYPE is rejected as
        // unsupported, and a value the switch does not list returns null with the cursor just past
        // the 2-byte type.
        switch (cltn_type) {
        case VARRAY_TYPE:
            array = bytesToNestTab(val, out, typeDesc);
            break;
        case NESTTAB_TYPE:
            array = bytesToNestTab(val, out, typeDesc);
            break;
        case INDEXTAB_TYPE:
            // no support
            array = null;
            DBError.throwUnsupportedSQLException();
            break;
        }

        return array;
    }

    public static Object bytesToObj(byte[] val, TypeData out, TypeDescriptor typeDesc) throws SQLException {
        // This is the entry point for objects and collections. A null cursor starts a fresh one at
        // offset 0, and the caller then cannot see where decoding stopped.
        Object retObj = null; // STRUCT or ARRAY
        if (out == null)
            out = new TypeData(null, null);

        if (checkObjExist(val, out))
            retObj = findObjByPackId(val, out);
        else {
            // A null placeholder is registered before the body is decoded, so this object's pack
            // id is lower than the ids of objects nested inside it.
            addObjToRefArr(out, retObj);
            // The index is saved because nested decoding may append further entries and move
            // m_packid. The placeholder is replaced using this saved index.
            int packid = out.m_packid;

            if (checkObjClnt(typeDesc))
                retObj = bytesToClnt(val, out, typeDesc);
            else
                retObj = bytesToObj_EXACT(val, out, typeDesc);

            out.m_objRefArr.set(packid, retObj);
        }

        return retObj;
    }

    public static ARRAY bytesToArray(byte[] val, TypeData out, TypeDescriptor typeDesc) throws SQLException {
        // This reads the five ints and offset table written by arrayToBytes, then decodes
        // m_itemCount elements. A null cursor starts a fresh one at offset 0.
        ARRAY arrOut = new ARRAY(null, typeDesc);

        if (out == null)
            out = new TypeData(null, null);

        int offset = out.m_offset;

        arrOut.m_bufLen = Convertion.getInt(val, offset);
        offset += 4;

        arrOut.m_itemCount = Convertion.getInt(val, offset);
        offset += 4;

        arrOut.m_itemSize = Convertion.getInt(val, offset);
        offset += 4;

        arrOut.m_objCount = Convertion.getInt(val, offset);
        offset += 4;

        arrOut.m_strCount = Convertion.getInt(val, offset);
        offset += 4;

        // m_objStrOffs is sized from the two counts just read. A negative sum makes the array
        // allocation throw NegativeArraySizeException.
        int total = arrOut.m_objCount + arrOut.m_strCount;
        arrOut.m_objStrOffs = new int[total];

        for (int i = 0; i < total; i++) {
            arrOut.m_objStrOffs[i] = Convertion.getInt(val, offset);
            offset += 4;
        }

        out.m_offset = offset;
        arrOut.m_arrData = new TypeData[arrOut.m_itemCount];
        for (int i = 0; i < arrOut.m_itemCount; i++) {
            arrOut.m_arrData[i] = bytesToTypeData(val, out, typeDesc.m_arrObj);
        }

        // Here offset still points past the header and offset table, so m_dataBuf holds only the
        // element bytes.
        arrOut.m_dataBuf = Convertion.getBytes(val, offset, (out.m_offset - offset));
        return arrOut;
    }

    public static ARRAY bytesToSArray(byte[] val, TypeData out, TypeDescriptor typeDesc) throws SQLException {
        // This reads the layout written by sarrayToBytes: total length, element count, then that
        // many elements.
        if (out == null)
            out = new TypeData(null, null);

        int offset = out.m_offset;
        ARRAY arrOut = new ARRAY(null, typeDesc);

        arrOut.m_bufLen = Convertion.getInt(val, offset);
        offset += 4;

        arrOut.m_itemCount = Convertion.getInt(val, offset);
        offset += 4;

        out.m_offset = offset;

        arrOut.m_arrData = new TypeData[arrOut.m_itemCount];
        for (int i = 0; i < arrOut.m_itemCount; i++) {
            arrOut.m_arrData[i] = bytesToTypeData(val, out, typeDesc.m_arrObj);
        }

        arrOut.m_dataBuf = Convertion.getBytes(val, offset, (out.m_offset - offset));
        return arrOut;
    }

    public static STRUCT bytesToRecord(byte[] val, TypeData out, TypeDescriptor typeDesc) throws SQLException {
        // This reads the layout written by recordToBytes. The leading total length is stored in
        // m_bufLen, and one member is decoded per field descriptor.
        if (out == null)
            out = new TypeData(null, null);

        int offset = out.m_offset;
        STRUCT strOut = new STRUCT(null, typeDesc);

        strOut.m_bufLen = Convertion.getInt(val, offset);
        offset += 4;

        out.m_offset = offset;

        strOut.m_attribs = new TypeData[typeDesc.getStrctMemSize()];
        for (int i = 0; i < typeDesc.getStrctMemSize(); ++i) {
            strOut.m_attribs[i] = bytesToTypeData(val, out, typeDesc.m_fieldsObj[i]);
        }

        strOut.m_dataBuf = Convertion.getBytes(val, offset, (out.m_offset - offset));
        return strOut;
    }

    private static void objBlob_GetChkBuf(byte[] buf, TypeData typeData) {
        // The magic number is skipped without being checked. The descriptor check bytes are stored
        // and the cursor is set just past them, so a 12-byte check block puts the data start at
        // offset 20.
        int offset = 4; // ignore magic

        int len = Convertion.getInt(buf, offset);
        offset += 4;

        typeData.m_objBlobDescBuf = Convertion.getBytes(buf, offset, len);
        offset += len;

        typeData.m_isFromBlob = true;
        typeData.m_offset = offset;
    }

    // blob -> object
    public static Object objBlobToObj(Blob lob, TypeDescriptor typeDesc) throws SQLException {
        // The whole blob is read into memory, with its length narrowed to int. Decoding always
        // goes through bytesToObj, which expects an object marker byte at the data start.
        TypeData typeData = new TypeData(null, null);

        int loblen = (int) lob.length();
        byte[] buf = lob.getBytes(1, loblen);

        objBlob_GetChkBuf(buf, typeData);

        return bytesToObj(buf, typeData, typeDesc);
    }

    // blob -> bytes
    public static byte[] objBlobToBytes(byte[] lobBuf, TypeDescriptor typeDesc) throws SQLException {
        // This checks that the first int equals DESC_CHK_MAGIC and that the stored check bytes
        // match the descriptor's getClassDescChkInfo byte for byte. It returns the remaining
        // payload, so a 100-byte blob with 12 check bytes yields 80 bytes.
        int len = lobBuf.length;
        byte[] buf = lobBuf;
        int offset = 0;

        int magic = Convertion.getInt(buf, offset);
        offset += 4;

        if (TypeData.DESC_CHK_MAGIC != magic)
            DBError.throwSQLException(DmSvcConf.res.getString("error.invalidObjBlob"));

        int descLen = Convertion.getInt(buf, offset);
        offset += 4;

        byte[] descBuf = Convertion.getBytes(buf, offset, descLen);
        if (Comparison.compareBytes(descBuf, typeDesc.getClassDescChkInfo()) != 0)
            DBError.throwSQLException(DmSvcConf.res.getString("error.invalidObjBlob"));

        offset += descLen;

        // The payload is whatever follows the check block up to the end of the buffer.
        byte[] ret = new byte[len - offset];

        System.arraycopy(buf, offset, ret, 0, ret.length);
        return ret;
    }

    private static byte[] realocBuffer(byte[] oldBuf, int offset, int needLen) {
        byte[] retBuf = null;

        // Every call in this class passes a null old buffer, so each gets a fresh zero-filled
        // array of exactly needLen bytes.
        if (oldBuf == null)
            return new byte[needLen];

        if ((needLen + offset) > oldBuf.length) {
            // When growing, the new array is the old length plus needLen, and only the first
            // offset bytes are carried over.
            retBuf = new byte[oldBuf.length + needLen];
            System.arraycopy(oldBuf, 0, retBuf, 0, offset);
        } else
            retBuf = oldBuf;

        return retBuf;
    }

    private static TypeData convertBytes2BaseData(CommDesc desc, byte[] val, TypeData out, DmdbConnection_bs conn)
            throws SQLException {
        int dType = desc.getDType();
        int scale = desc.getScale();

        int offset = out.m_offset;
        boolean isNull = false;

        // The 2-byte length prefix is masked to 0xfffe for null, which has no data bytes. A prefix
        // read as -1 means a 4-byte length follows: for example, 0xffff then 70000 reads 70000
        // data bytes.
        int valueLen = Convertion.getShort(val, offset);
        offset += 2;
        if ((valueLen & 0xffff) == 0xfffe) {
            valueLen = 0;
            isNull = true;
        }
        if (-1 == valueLen) {
            valueLen = Convertion.getInt(val, offset);
            offset += 4;
        }

        // For a null value the cursor has already moved past the 2-byte prefix, so the next member
        // starts right after it.
        if (isNull) {
            out.m_offset = offset;
            return new TypeData(null, null);
        }

        Object tmpObj = null;
        byte[] temp = Convertion.getBytes(val, offset, valueLen);
        offset += valueLen;
        out.m_offset = offset;

        // get the real data, real size is valueLen
        switch (dType) {
        case 0:
        case 1:
        case 2:
            tmpObj = CType2JType.getString(temp, desc, conn, false);
            break;

        case 3:
        case 5:
            tmpObj = new Byte(CType2JType.getByte(temp, desc, conn));
            break;
        case 4:
        case 17:
        case 18:
            tmpObj = CType2JType.getBytes(temp, desc, conn);
            break;
        case 6:
            tmpObj = new Short(CType2JType.getShort(temp, desc, conn));
            break;
        case 7:
            tmpObj = new Integer(CType2JType.getInt(temp, desc, conn));
            break;
        case 8:
            tmpObj = new Long(CType2JType.getLong(temp, desc, conn));
            break;

        case 9:
        case 24:
            tmpObj = CType2JType.getBigDecimal(temp, desc, conn);
            break;
        case 10:
            tmpObj = new Float(CType2JType.getFloat(temp, desc, conn));
            break;
        case 11:
            tmpObj = new Double(CType2JType.getDouble(temp, desc, conn));
            break;

        case 14:
            tmpObj = CType2JType.getDate(temp, desc, conn);
            break;
        case 15:
            tmpObj = CType2JType.getTime(temp, desc, conn);
            break;
        case 16:
            tmpObj = CType2JType.getTimestamp(temp, desc, conn);
            break;

        case 20:
            tmpObj = CType2JType.getIntervalYM(temp, desc, conn, false);
            break;
        case 21:
            tmpObj = CType2JType.getIntervalDT(temp, desc, conn, false);
            break;

        case 22:
        case 23:
            tmpObj = Convertion.bytesToTIMESTAMPTZ(temp, dType, scale, false);
            break;
        default:
            DBError.throwUnsupportedSQLException();
            tmpObj = null;
            break;
        }

        return new TypeData(tmpObj, temp);
    }

    // ////////////////////////////////////////////////////////////////
    // get Java array object
    // ////////////////////////////////////////////////////////////////
    public Object toJavaArray(ARRAY arr, int len, int dType) throws SQLException {
        // The single-length form starts at the first element, since the index is 1-based.
        return toJavaArray(arr, 1, len, dType);
    }

    public Object toJavaArray(ARRAY arr, long index, int len, int dType) throws SQLException {
        // An array already held as a Java array in m_objArray is returned as it is, ignoring
        // index, len and dType.
        if (arr.m_objArray != null)
            return arr.m_objArray;

        Object nr = null;
        // The 1-based index becomes a 0-based slot. For example, index 2 with len 3 reads slots 1,
        // 2 and 3, so index + len - 1 must not exceed the element count.
        int realIdx = (int) (index - 1);
        TypeData tempData = null;

        switch (dType) {
        case 0:
        case 1:
        case 2: {
            // Strings, Bytes, Booleans and the other boxed numbers are copied into new wrapper
            // objects. Null elements stay null.
            nr = new String[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((String[]) nr)[i] = new String((String) tempData.m_dumyData);
            }
        }
            return nr;
        case 3:
        case 5: {
            nr = new Byte[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((Byte[]) nr)[i] = new Byte(((Byte) tempData.m_dumyData).byteValue());
            }
        }
            return nr;
        case 4:
        case 17:
        case 18: {
            byte[][] inObjAll;
            inObjAll = new byte[len][];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData == null || tempData.m_dumyData == null)
                    continue;
                // Byte arrays are returned without copying, so changes made by callers show in the
                // ARRAY. Empty arrays come back as null.
                byte[] temp = (byte[]) tempData.m_dumyData;
                if (temp.length > 0)
                    inObjAll[i] = temp;
            }
            nr = inObjAll;
        }
            return nr;
        case 12: {
            DmdbBlob[] arrBlob = new DmdbBlob[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                // LOB elements are cloned, so each call returns independent DmdbBlob or DmdbClob
                // objects.
                if (tempData != null && tempData.m_dumyData != null)
                    arrBlob[i] = (DmdbBlob) ((DmdbBlob) tempData.m_dumyData).clone();
                else
                    arrBlob[i] = null;
            }
            nr = arrBlob;
        }
            return nr;
        case 19: {
            DmdbClob[] arrClob = new DmdbClob[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    arrClob[i] = (DmdbClob) ((DmdbClob) tempData.m_dumyData).clone();
                else
                    arrClob[i] = null;
            }
            nr = arrClob;
        }
            return nr;
        case 122:
        case 117:
        case 119:
        case 121: {
            // Nested ARRAY and STRUCT elements are shared, not copied. An element of any other
            // class is left null.
            nr = new Object[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null) {
                    if (tempData.m_dumyData instanceof ARRAY)
                        ((Object[]) nr)[i] = (ARRAY) tempData.m_dumyData;
                    else if (tempData.m_dumyData instanceof STRUCT)
                        ((Object[]) nr)[i] = (STRUCT) tempData.m_dumyData;
                } else
                    ((Object[]) nr)[i] = null;
            }
        }
            return nr;
        case 13: {
            nr = new Boolean[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((Boolean[]) nr)[i] = new Boolean(((Boolean) tempData.m_dumyData).booleanValue());
            }
        }
            return nr;
        case 6: {
            nr = new Short[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((Short[]) nr)[i] = new Short(((Short) tempData.m_dumyData).shortValue());
                else
                    ((Short[]) nr)[i] = null;
            }
        }
            return nr;
        case 7: {
            nr = new Integer[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((Integer[]) nr)[i] = new Integer(((Integer) tempData.m_dumyData).intValue());
                else
                    ((Integer[]) nr)[i] = null;
            }
        }
            return nr;
        case 8: {
            nr = new Long[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((Long[]) nr)[i] = new Long(((Long) tempData.m_dumyData).longValue());
                else
                    ((Long[]) nr)[i] = null;
            }
        }
            return nr;
        case 10: {
            nr = new Float[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((Float[]) nr)[i] = new Float(((Float) tempData.m_dumyData).floatValue());
                else
                    ((Float[]) nr)[i] = null;
            }
        }
            return nr;
        case 11: {
            nr = new Double[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((Double[]) nr)[i] = new Double(((Double) tempData.m_dumyData).doubleValue());
                else
                    ((Double[]) nr)[i] = null;
            }
        }
            return nr;
        case 9:
        case 24: {
            nr = new BigDecimal[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((BigDecimal[]) nr)[i] = new BigDecimal(String.valueOf(tempData.m_dumyData));
                else
                    ((BigDecimal[]) nr)[i] = null;
            }
        }
            return nr;
        case 14: {
            // Date, time, interval and time zone elements are shared references to the decoded
            // objects.
            nr = new Date[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((Date[]) nr)[i] = (Date) tempData.m_dumyData;
            }
        }
            return nr;
        case 15: {
            nr = new Time[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((Time[]) nr)[i] = (Time) tempData.m_dumyData;
            }
        }
            return nr;
        case 16: {
            nr = new Timestamp[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((Timestamp[]) nr)[i] = (Timestamp) tempData.m_dumyData;
            }
        }
            return nr;
        case 20: {
            nr = new DmdbIntervalYM[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((DmdbIntervalYM[]) nr)[i] = (DmdbIntervalYM) tempData.m_dumyData;
            }
        }
            return nr;
        case 21: {
            nr = new DmdbIntervalDT[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((DmdbIntervalDT[]) nr)[i] = (DmdbIntervalDT) tempData.m_dumyData;
            }
        }
            return nr;
        case 22:
        case 23: {
            nr = new DmdbTimeZone[len];
            for (int i = 0; i < len; i++) {
                tempData = arr.m_arrData[realIdx + i];
                if (tempData != null && tempData.m_dumyData != null)
                    ((DmdbTimeZone[]) nr)[i] = (DmdbTimeZone) tempData.m_dumyData;
            }
        }
            return nr;
        default:
            DBError.throwUnsupportedSQLException();
            return null;
        }
    }

    Object toNumericArray(ARRAY arr, long index, int len, int flag) throws SQLException {
        // This works only on a primitive array already held in m_objArray, and returns null when
        // there is none. Flags 1 to 5 select short, int, long, float or double, and the flag must
        // match the stored array's class, otherwise error 6007 is raised.
        if (arr.m_objArray == null)
            return null;

        int realIdx = (int) (index - 1);
        Object retObj = null;

        if (flag == 1 && arr.m_objArray instanceof short[]) {
            short[] ret = new short[len];
            // len values are copied from the 0-based slot index - 1, so index 1 with len 4 copies
            // slots 0 to 3.
            System.arraycopy(arr.m_objArray, realIdx, ret, 0, len);
            retObj = ret;
        } else if (flag == 2 && arr.m_objArray instanceof int[]) {
            int[] ret = new int[len];
            System.arraycopy(arr.m_objArray, realIdx, ret, 0, len);
            retObj = ret;
        } else if (flag == 3 && arr.m_objArray instanceof long[]) {
            long[] ret = new long[len];
            System.arraycopy(arr.m_objArray, realIdx, ret, 0, len);
            retObj = ret;
        } else if (flag == 4 && arr.m_objArray instanceof float[]) {
            float[] ret = new float[len];
            System.arraycopy(arr.m_objArray, realIdx, ret, 0, len);
            retObj = ret;
        } else if (flag == 5 && arr.m_objArray instanceof double[]) {
            double[] ret = new double[len];
            System.arraycopy(arr.m_objArray, realIdx, ret, 0, len);
            retObj = ret;
        }

        if (retObj == null)
            DBError.throwSQLException(6007);
        return retObj;
    }

    // ////////////////////////////////////////////////////////////////
    // get Java object
    // ////////////////////////////////////////////////////////////////
    Object toJava(Object value, Map<String, Class<?>> map) {
        // the type map is not applied
        return value;
    }

    Object[] toJavaArray(STRUCT struct) throws SQLException {
        // Returns null when there are no attributes. It throws when the attribute count differs
        // from the descriptor's item count, and otherwise returns each decoded Java value in
        // member order.
        TypeData[] attrsData = struct.getAttribsTypeData();

        if (struct.getAttribsTypeData() == null || struct.getAttribsTypeData().length <= 0) {
            return null;
        }

        TypeDescriptor[] fields = struct.m_strctDesc.getItemsDesc();
        if (attrsData.length != fields.length) {
            throw new SQLException(DmSvcConf.res.getString("error.structMemNotMatch"));
        }
        Object[] out = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            out[i] = toJava(attrsData[i].m_dumyData, null);
        }
        return out;
    }

    /**
     * Compared with a descriptor's object id to choose the collection layout.
     */
    static final int DESC_TYPE_CLNT = 4;
    /**
     * NESTTAB_TYPE, VARRAY_TYPE and INDEXTAB_TYPE are the collection type values bytesToClnt reads
     * from the 2-byte field that ctlnToBytes writes.
     */
    static final int NESTTAB_TYPE = 1;
    static final int VARRAY_TYPE = 2;
    static final int INDEXTAB_TYPE = 3;
    /**
     * The first int of the blob form written by toBytes and checked by objBlobToBytes.
     */
    static final int DESC_CHK_MAGIC = 78111999;

    Object m_dumyData = null;
    /**
     * The read position into the buffer being decoded. Every nested bytesTo* call reads from it
     * and advances it.
     */
    int m_offset = 0;
    int m_bufLen;
    byte[] m_dataBuf = null;

    // Blob(read only), for check...
    byte[] m_objBlobDescBuf = null;
    /**
     * Set only by objBlob_GetChkBuf, when decoding starts from a blob.
     */
    boolean m_isFromBlob = false;

    // for object
    int m_packid = -1; // for subobject reference detect
    /**
     * Decoded objects in order of first appearance, indexed by pack id. Entries hold a null
     * placeholder while their body is being decoded.
     */
    Vector<Object> m_objRefArr = new Vector<Object>(0);

    public static byte[] toBytes(TypeData x, TypeDescriptor typeDesc) throws SQLException {
        // The blob form is the magic int, a 4-byte check-info length, the check info and the
        // serialized value. For example, 12 check bytes and a 30-byte payload give 50 bytes.
        byte[] desc = typeDesc.getClassDescChkInfo();
        byte[] data = null;

        switch (typeDesc.getDType()) {
        case 117:
            data = arrayToBytes((ARRAY) x, typeDesc);
            break;
        case 121:
            data = recordToBytes((STRUCT) x, typeDesc);
            break;
        case 119:
            // Code 119 accepts either an ARRAY, written in the array layout, or a STRUCT, written
            // in the object layout.
            if (x instanceof ARRAY)
                data = arrayToBytes((ARRAY) x, typeDesc);
            else
                data = objToBytes((STRUCT) x, typeDesc);
            break;
        case 122:
            data = sarrayToBytes((ARRAY) x, typeDesc);
            break;
        }

        byte[] ret = new byte[8 + desc.length + data.length];
        Convertion.setInt(ret, 0, DESC_CHK_MAGIC);
        Convertion.setInt(ret, 4, desc.length);
        System.arraycopy(desc, 0, ret, 8, desc.length);
        System.arraycopy(data, 0, ret, 8 + desc.length, data.length);

        return ret;
    }
}
