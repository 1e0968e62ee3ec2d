/*
 * Holds a parameter value with its type code, an optional length and an optional target scale; the
 * has flags tell whether length and targetScale carry meaning, since both otherwise stay zero.
 */
package dm7.jdbc.innerData;

/**
 * 参数值及其类型、长度、目标刻度
 */
public class DmdbParamVal {

	private int objType;

	private Object objVal = null;

	private boolean hasLength = false;

	private long length;

	private boolean hasTargetScale = false;

	private int targetScale;

	public int getObjType() {
		return objType;
	}

	public Object getObjVal() {
		return objVal;
	}

	public boolean hasLength() {
		return hasLength;
	}

	public long getLength() {
		return length;
	}

	public boolean hasTargetScale() {
		return hasTargetScale;
	}

	public int getTargetScale() {
		return targetScale;
	}
}
