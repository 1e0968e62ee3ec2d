/*
 * Carries the Kerberos user name and token built by Auth. The getters return the stored references
 * unchanged.
 */
package dm7.jdbc.dbaccess;

/**
 * Kerberos认证结果：认证得到的用户名和登录时发送的令牌
 */
public class AuthInfo {

	private String userName;

	private byte[] out_buf;

	AuthInfo(String userName, byte[] out_buf) {
		this.userName = userName;
		this.out_buf = out_buf;
	}

	public String getUserName() {
		return userName;
	}

	public byte[] getOut_buf() {
		return out_buf;
	}
}
