/*
 * Holds the server type code, precision and scale of one value as a plain mutable bean. CommDesc
 * delegates its type getters and setters here. ParameterDesc.clone makes copies through the
 * three-argument constructor.
 */
package dm7.jdbc.desc;

import java.io.Serializable;

/**
 * 数据类型信息：类型、精度、刻度
 */
public class DTypeInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private int dType;

	private int prec;

	private int scale;

	public DTypeInfo() {
	}

	public DTypeInfo(int dType, int prec, int scale) {
		this.dType = dType;
		this.prec = prec;
		this.scale = scale;
	}

	public int getDType() {
		return dType;
	}

	public void setDType(int dType) {
		this.dType = dType;
	}

	public int getPrec() {
		return prec;
	}

	public void setPrec(int prec) {
		this.prec = prec;
	}

	public int getScale() {
		return scale;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}
}
