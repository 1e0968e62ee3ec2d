/*
 * Holds one cached row's column values twice: the originals as read and any pending changes. A
 * per-column changed mask and row-level inserted, updated and deleted flags go with them.
 * setChangedColumn records a change without touching the original, and getValue picks the change
 * wherever the mask is set. setOriginal folds the changes into the originals and clears every
 * flag, while clearChanges discards the changes and clears only the updated flag.
 */
package dm7.jdbc.rowset;

import java.io.Serializable;
import java.util.Arrays;

/**
 * One cached row. Columns are 0-based: the original values as read, the changed values, and the
 * inserted, updated and deleted flags.
 */
public class DmdbRow implements Serializable {
	private static final long serialVersionUID = 1L;

	private Object[] m_orgValues;
	private Object[] m_chgValues;
	/**
	 * Parallel to m_chgValues: a column counts as changed only when its flag is set, so a change
	 * to null is still told apart from no change at all.
	 */
	private boolean[] m_changed;
	private boolean m_inserted = false;
	private boolean m_updated = false;
	private boolean m_deleted = false;

	// values is used as the original values, not copied
	DmdbRow(Object[] values) {
		m_orgValues = values;
		m_chgValues = new Object[values.length];
		m_changed = new boolean[values.length];
	}

	// deep copy of the values and flags
	DmdbRow(DmdbRow row) {
		m_orgValues = row.m_orgValues.clone();
		m_chgValues = row.m_chgValues.clone();
		m_changed = row.m_changed.clone();
		m_inserted = row.m_inserted;
		m_updated = row.m_updated;
		m_deleted = row.m_deleted;
	}

	public Object getColumn(int index) {
		return m_orgValues[index];
	}

	void setColumn(int index, Object value) {
		m_orgValues[index] = value;
	}

	public Object getChangedColumn(int index) {
		return m_chgValues[index];
	}

	void setChangedColumn(int index, Object value) {
		m_chgValues[index] = value;
		// Setting the flag is what makes getValue return this value, even when the value is null.
		m_changed[index] = true;
	}

	public boolean isColumnChanged(int index) {
		return m_changed[index];
	}

	// changed value if there is one, else the original
	Object getValue(int index) {
		return m_changed[index] ? m_chgValues[index] : m_orgValues[index];
	}

	Object[] getOriginalValues() {
		// A copy of the array, so callers cannot swap the row's original values through it.
		return m_orgValues.clone();
	}

	public boolean isOriginalNull(int index) {
		return m_orgValues[index] == null;
	}

	public boolean isOriginalWithNull() {
		for (int i = 0; i < m_orgValues.length; i++) {
			if (m_orgValues[i] == null)
				return true;
		}
		return false;
	}

	void clearChanges() {
		Arrays.fill(m_chgValues, null);
		Arrays.fill(m_changed, false);
		// The inserted and deleted flags are kept here; only setOriginal resets them.
		m_updated = false;
	}

	// current values become the original ones and the row counts as unchanged
	void setOriginal() {
		for (int i = 0; i < m_orgValues.length; i++) {
			// Only flagged columns are copied; unflagged ones keep their original value.
			if (m_changed[i])
				m_orgValues[i] = m_chgValues[i];
		}
		clearChanges();
		m_inserted = false;
		m_deleted = false;
	}

	boolean isInserted() {
		return m_inserted;
	}

	void setInserted(boolean inserted) {
		m_inserted = inserted;
	}

	boolean isUpdated() {
		return m_updated;
	}

	void setUpdated(boolean updated) {
		m_updated = updated;
	}

	boolean isDeleted() {
		return m_deleted;
	}

	void setDeleted(boolean deleted) {
		m_deleted = deleted;
	}
}
