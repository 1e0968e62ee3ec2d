/*
 * Describes a column or a parameter. Names, nullability and flags are kept directly. Type,
 * precision and scale live in a DTypeInfo, and the LOB mode and the table and column ids live in a
 * LobDesc. The delegating setters write into whichever of those objects is currently held, so two
 * descriptions that share one object see each other's changes; ParameterDesc.clone copies both
 * objects for that reason. isComplexType tells DmdbColumn when a TypeDescriptor follows the basic
 * description.
 */
package dm7.jdbc.desc;

import dm7.sql.TypeDescriptor;

/**
 * 列与参数的公共描述信息
 */
public class CommDesc {

	/**
	 * Created up front so that setDType, setPrec and setScale work on a new description without a
	 * prior setDTypeInfo call.
	 */
	private DTypeInfo dTypeInfo = new DTypeInfo();

	/**
	 * Created up front for the same reason; setLobMode, setTabId and setColId write into it.
	 */
	private LobDesc lobDesc = new LobDesc();

	/**
	 * Stays null until DmdbColumn.checkComplexType reads a type descriptor from the buffer.
	 */
	private TypeDescriptor typeDescriptor = null;

	private String name;

	private String typeName;

	private String tabName;

	private String schName;

	private String baseName;

	private boolean nullable;

	private boolean identity = false;

	private boolean isLob = false;

	private boolean readOnly = false;

	/**
	 * 类型信息的持有者，当前即本对象
	 */
	public CommDesc getBaseInfo() {
		return this;
	}

	public DTypeInfo getDTypeInfo() {
		return dTypeInfo;
	}

	/**
	 * Replaces the held object, so later setDType, setPrec and setScale calls change the new one
	 * rather than the old one.
	 */
	public void setDTypeInfo(DTypeInfo dTypeInfo) {
		this.dTypeInfo = dTypeInfo;
	}

	public int getDType() {
		return dTypeInfo.getDType();
	}

	public void setDType(int dType) {
		dTypeInfo.setDType(dType);
	}

	public int getPrec() {
		return dTypeInfo.getPrec();
	}

	public void setPrec(int prec) {
		dTypeInfo.setPrec(prec);
	}

	public int getScale() {
		return dTypeInfo.getScale();
	}

	public void setScale(int scale) {
		dTypeInfo.setScale(scale);
	}

	public LobDesc getLobDesc() {
		return lobDesc;
	}

	public void setLobDesc(LobDesc lobDesc) {
		this.lobDesc = lobDesc;
	}

	public void setLobMode(int lobMode) {
		lobDesc.setLobMode(lobMode);
	}

	public void setTabId(int tabId) {
		lobDesc.setTabId(tabId);
	}

	public void setColId(short colId) {
		lobDesc.setColId(colId);
	}

	public TypeDescriptor getTypeDescriptor() {
		return typeDescriptor;
	}

	public void setTypeDescriptor(TypeDescriptor typeDescriptor) {
		this.typeDescriptor = typeDescriptor;
	}

	/**
	 * BLOB(12)且刻度非0时，其中存放的是对象，描述随后另给
	 */
	public boolean isComplexType() {
		return getDType() == 12 && getScale() != 0;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getTabName() {
		return tabName;
	}

	public void setTabName(String tabName) {
		this.tabName = tabName;
	}

	public String getSchName() {
		return schName;
	}

	public void setSchName(String schName) {
		this.schName = schName;
	}

	public void setBaseName(String baseName) {
		this.baseName = baseName;
	}

	public boolean getNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}

	public boolean getIdentity() {
		return identity;
	}

	public void setIdentity(boolean identity) {
		this.identity = identity;
	}

	public void setIsLob(boolean isLob) {
		this.isLob = isLob;
	}
}
