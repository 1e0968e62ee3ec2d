/*
 * Declares the JNI bridge to an external cipher library, which is loaded when the class
 * initialises, so a missing library makes that initialisation fail. initCipherEncrypt must succeed
 * before the encrypt, decrypt and hash calls are used. Those calls signal failure with null,
 * initCipherEncrypt with a non-positive value and getHashSize with a negative one.
 */
package dm7.jdbc.dbaccess;

public class DmCipherEncryptDLL {

	static {
		System.loadLibrary("cyt_java");
	}

	/**
	 * 加载算法库
	 * 
	 * @param cipherPath
	 *            算法库路径
	 * @return >0 成功 <=0 出错
	 */
	public static native int initCipherEncrypt(String cipherPath);

	/**
	 * 加密函数
	 * 
	 * @param iMsgCipherType
	 *            加密密钥类型
	 * @param bUserKey
	 *            加密密钥
	 * @param bytData
	 *            需要加密的消息
	 * @return 加密后消息 为null代表加密失败
	 */
	public static native byte[] cipherEncrypt(int iMsgCipherType, byte[] bUserKey, byte[] bytData);

	/**
	 * 解密函数
	 * 
	 * @param iMsgCipherType
	 *            加密密钥类型
	 * @param bUserKey
	 *            加密密钥
	 * @param bytEncryptData
	 *            需要解密的消息
	 * @return 解密后消息 为null代表解密失败
	 */
	public static native byte[] cipherDecrypt(int iMsgCipherType, byte[] bUserKey,
			byte[] bytEncryptData);

	/**
	 * 生成摘要函数
	 * 
	 * @param iDigestType
	 *            摘要算法类型
	 * @param bytData
	 *            消息
	 * @return 消息的摘要 为null代表生成摘要失败
	 */
	public static native byte[] cipherHash(int iDigestType, byte[] bytData);

	/**
	 * 获取摘要长度
	 * 
	 * @param hashType
	 *            摘要算法类型
	 * @return 摘要长度 <0 出错
	 */
	public native static int getHashSize(int hashType);
}
