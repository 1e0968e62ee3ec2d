/*
 * Records how a LOB column is read, the ids of its table and column, and whether it came from a
 * standby. It is a serializable bean that CommDesc fills through its delegating setters.
 */
package dm7.jdbc.desc;

import java.io.Serializable;

/**
 * 大字段列描述：读取模式、所属表和列、是否来自备机
 */
public class LobDesc implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays at 1 until setLobMode is called.
	 */
	private int lobMode = 1;

	private int tabId;

	private short colId;

	private boolean fromStandby = false;

	public int getLobMode() {
		return lobMode;
	}

	public void setLobMode(int lobMode) {
		this.lobMode = lobMode;
	}

	public int getTabId() {
		return tabId;
	}

	public void setTabId(int tabId) {
		this.tabId = tabId;
	}

	public short getColId() {
		return colId;
	}

	public void setColId(short colId) {
		this.colId = colId;
	}

	public boolean isFromStandby() {
		return fromStandby;
	}

	public void setFromStandby(boolean fromStandby) {
		this.fromStandby = fromStandby;
	}
}
