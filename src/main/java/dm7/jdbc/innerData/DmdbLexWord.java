/*
 * Holds one lexical token of SQL text: its string value, an int type code and a value length, each
 * readable and replaceable through getters and setters.
 */
package dm7.jdbc.innerData;

public class DmdbLexWord {
	private String m_value = null;
	private int m_type = 0;
	private long m_valLen = 0;

	public DmdbLexWord(String value, int type, int valLen) {
		this.m_value = value;
		this.m_type = type;
		this.m_valLen = valLen;
	}

	public void setM_valLen(long valLen) {
		this.m_valLen = valLen;
	}

	public long getM_valLen() {
		return this.m_valLen;
	}

	public void setM_type(int type) {
		this.m_type = type;
	}

	public int getM_type() {
		return this.m_type;
	}

	public void setM_value(String value) {
		this.m_value = value;
	}

	public String getM_value() {
		return this.m_value;
	}
}
