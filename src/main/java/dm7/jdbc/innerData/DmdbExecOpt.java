/*
 * Accumulates rewritten SQL text and its parameters: addSqlWord appends text, and each addParam
 * writes one length-prefixed value into the values buffer and one fixed 13-byte record into the
 * types buffer, then counts the parameter. Both buffers grow on demand and keep spare capacity, so
 * readers must use getTypesLen and getValuesLen rather than the array lengths. useOrgSql decides
 * whether the original SQL is sent instead of the built one.
 */
package dm7.jdbc.innerData;

import dm7.jdbc.dataConvertion.Convertion;

public class DmdbExecOpt {
	private StringBuffer m_sqlBuf = null;
	private byte[] m_types = null;
	private int m_typesLen = 0;
	private byte[] m_values = null;
	private int m_valuesLen = 0;
	private boolean m_toPrepare = false;
	private int m_paramCount = 0;
	private boolean m_hasError = false;
	private String m_orgSql = "";
	// 固定占用13个字节(4字节长度的type+4字节长度的typelen+4字节长度的valLen+1字节的isNull)。
	private final int type_fix_len = 13;

	public DmdbExecOpt() {
		this.m_sqlBuf = new StringBuffer();
		this.m_types = new byte[0];
		this.m_values = new byte[0];
	}

	public void addSqlWord(String sqlword) {
		this.m_sqlBuf.append(sqlword);
	}

	public String getSqlStr() {
		return this.m_sqlBuf.toString();
	}

	public void addParam(byte[] value, int type, int typelen) {
		addValue(value);
		addType(type, typelen);
		this.m_paramCount += 1;
	}

	private void addType(int type, int typelen) {
		// 检查是否需要扩容，每次扩容8K
		if (this.m_typesLen + type_fix_len > this.m_types.length) {
			byte[] temp = new byte[this.m_types.length + 8192];
			System.arraycopy(this.m_types, 0, temp, 0, this.m_typesLen);

			this.m_types = new byte[temp.length];
			System.arraycopy(temp, 0, this.m_types, 0, this.m_typesLen);
		}

		// 1字节的isNull，固定为0
		System.arraycopy(Convertion.byteToByteArray((byte) 0), 0, this.m_types, this.m_typesLen, 1);
		this.m_typesLen++;
		// 4字节的type
		System.arraycopy(Convertion.IntToByteArray(type), 0, this.m_types, this.m_typesLen, 4);
		this.m_typesLen += 4;
		// 4字节的typelen
		System.arraycopy(Convertion.IntToByteArray(typelen), 0, this.m_types, this.m_typesLen, 4);
		this.m_typesLen += 4;
		// 4字节的valLen
		System.arraycopy(Convertion.IntToByteArray(0), 0, this.m_types, this.m_typesLen, 4);
		this.m_typesLen += 4;
	}

	public byte[] getTypes() {
		return this.m_types;
	}

	public int getTypesLen() {
		return this.m_typesLen;
	}

	private void addValue(byte[] value) {
		// 存入value的字节数组长度short=len
		int len = value.length;

		// 检查是否需要扩容
		if (this.m_valuesLen + len + 2 > this.m_values.length) {
			// Grows by at least 8192 bytes, or to the exact size needed for a larger value: with
			// 8000 used of 8192 and a 20000-byte value, the new size is max(16384, 28002) = 28002.
			byte[] temp = new byte[Math.max(this.m_values.length + 8192, this.m_valuesLen + len + 2)];
			System.arraycopy(this.m_values, 0, temp, 0, this.m_valuesLen);

			this.m_values = new byte[temp.length];
			System.arraycopy(temp, 0, this.m_values, 0, this.m_valuesLen);
		}

		// 存入值的长度
		System.arraycopy(Convertion.shortToByteArray(len), 0, this.m_values, this.m_valuesLen, 2);
		this.m_valuesLen += 2;

		// 存入value的字节数组
		System.arraycopy(value, 0, this.m_values, this.m_valuesLen, len);
		this.m_valuesLen += len;
	}

	public byte[] getValues() {
		return this.m_values;
	}

	public int getValuesLen() {
		return this.m_valuesLen;
	}

	public boolean isToPrepare() {
		return this.m_toPrepare;
	}

	public void setToPrepare(boolean prepare) {
		this.m_toPrepare = prepare;
	}

	public int getParamCount() {
		return this.m_paramCount;
	}

	public void setHasErrorOrProcessed(boolean err) {
		this.m_hasError = err;
	}

	public boolean hasErrorOrProcessed() {
		return this.m_hasError;
	}

	public boolean useOrgSql() {
		// The original SQL is used once the error-or-processed flag is set, when preparing was
		// requested, or with more than 600 parameters.
		if (this.m_hasError || this.m_toPrepare || this.m_paramCount > 600) {
			return true;
		}
		return false;
	}

	public void setOrgSql(String orgSql) {
		this.m_orgSql = orgSql;
	}

	public String getOrgSql() {
		return this.m_orgSql;
	}
}
