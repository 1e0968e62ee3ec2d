/*
 * Holds an XA transaction id as a format id plus global-transaction and branch-qualifier byte
 * arrays, each limited to 64 bytes. The getters return the stored values.
 */
package dm7.jdbc.xa;

import javax.transaction.xa.XAException;
import javax.transaction.xa.Xid;

/**
 * 分布式事务Xid
 */
public class DmdbXid implements Xid {
	private int fmtId;
	private byte[] gTranId;
	private byte[] bQual;

	public static final int MAXBQUALSIZE = 64;
	public static final int MAXGTRIDSIZE = 64;

	
	/**
	 * 构造函数
	 * 
	 * @param gtranId
	 *            用于标识全局事务的标志符
	 * @param bqual
	 *            用于标识特定分支事务的标志符
	 * @throws XAException
	 */
	public DmdbXid(int formatId, byte[] gtranId, byte[] bqual) throws XAException {
		fmtId = formatId;

		// Null arrays are accepted. An array longer than 64 bytes gives XAER_NOTA. Arrays are
		// stored without copying, so the getters return the caller's own arrays.
		if (gtranId != null && gtranId.length > 64) {
			throw new XAException(XAException.XAER_NOTA);
		}
		gTranId = gtranId;

		if (bqual != null && bqual.length > 64) {
			throw new XAException(XAException.XAER_NOTA);
		}
		bQual = bqual;
	}

	/**
	 * 获取格式ID
	 * 
	 * @return 格式ID
	 */
	public int getFormatId() {
		return fmtId;
	}

	/**
	 * 获取全局事务ID
	 * 
	 * @return 全局事务ID
	 */
	public byte[] getGlobalTransactionId() {
		return gTranId;
	}

	/**
	 * 获取分支限定符
	 * 
	 * @return 分支限定符
	 */
	public byte[] getBranchQualifier() {
		return bQual;
	}

}
