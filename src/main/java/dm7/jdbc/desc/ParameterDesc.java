/*
 * Adds a parameter's direction and type flag to the shared description. Its clone shares no type
 * or LOB state with the original.
 */
package dm7.jdbc.desc;

/**
 * 参数描述信息
 */
public class ParameterDesc extends CommDesc implements Cloneable {

	/**
	 * 0 IN, 1 OUT, 2 IN OUT
	 */
	private byte ioType;

	/**
	 * 0 未知类型, 1 按描述类型转换, 2 可用客户端自身类型
	 */
	private byte typeFlag;

	public byte getIOType() {
		return ioType;
	}

	public void setIOType(byte ioType) {
		this.ioType = ioType;
	}

	public byte getTypeFlag() {
		return typeFlag;
	}

	public void setTypeFlag(byte typeFlag) {
		this.typeFlag = typeFlag;
	}

	/**
	 * 类型信息与大字段描述各自复制，副本的修改不影响本对象
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies every field by reference, so the TypeDescriptor and the name strings
		// stay shared. Only the DTypeInfo and the LobDesc are replaced below.
		ParameterDesc desc = (ParameterDesc) super.clone();
		desc.setDTypeInfo(new DTypeInfo(getDType(), getPrec(), getScale()));
		LobDesc lob = getLobDesc();
		if (lob != null) {
			LobDesc copy = new LobDesc();
			copy.setLobMode(lob.getLobMode());
			copy.setTabId(lob.getTabId());
			copy.setColId(lob.getColId());
			copy.setFromStandby(lob.isFromStandby());
			desc.setLobDesc(copy);
		}
		return desc;
	}
}
