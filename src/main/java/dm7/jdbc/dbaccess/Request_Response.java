/*
 * Builds outgoing protocol messages and reads the server's replies for every exchange the driver
 * makes: startup and login, statement allocation, prepare and execute, batches, fetch, LOB
 * transfer, commit and rollback, table timestamps and XA commands. Each req_ method first resets
 * the send message, sets fixed header fields through DmMsgSend setters, writes a variable body
 * starting at byte 64, and last calls req_setCommonHead with the command code, the body length
 * (offset minus 64) and the statement handle. Each resp_ method normally runs resp_checkErr first,
 * which turns a negative sqlcode into an SQLException. It then walks the body from offset 64,
 * copying values into the connection, statement, DmdbInfo or LOB locator. Startup must come before
 * login, because resp_startup sets the server encoding and cipher state that req_login and every
 * later decoding step rely on.
 */
package dm7.jdbc.dbaccess;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.desc.ParameterDesc;
import dm7.jdbc.driver.DmExternalCrypto;
import dm7.jdbc.driver.DmdbCallableStatement_bs;
import dm7.jdbc.driver.DmdbColumn;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbInfo;
import dm7.jdbc.driver.DmdbLob;
import dm7.jdbc.driver.DmdbLobLocator;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbResultSetCache_h;
import dm7.jdbc.driver.DmdbResultSetCache_v;
import dm7.jdbc.driver.DmdbResultSet_bs;
import dm7.jdbc.driver.DmdbStatement_bs;
import dm7.jdbc.driver.DmdbType;
import dm7.jdbc.innerData.DmdbExecOpt;
import dm7.jdbc.innerData.binder.DmBinder;
import dm7.jdbc.innerData.binder.DmInputStreamBinder;
import dm7.jdbc.innerData.binder.DmNullBinder;
import dm7.jdbc.innerData.binder.DmOutParamBinder;
import dm7.jdbc.innerData.binder.DmReaderBinder;
import dm7.jdbc.util.StringUtil;
import dm7.jdbc.xa.DmdbXAException;
import dm7.jdbc.xa.DmdbXAResource;
import dm7.jdbc.xa.DmdbXid;
import dm7.sql.TypeDescriptor;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * Has only static methods and no fields; a request and its response share state only through the
 * connection, statement, locator and message objects passed to them.
 */
public class Request_Response {

	/**
	 * Writes the startup request. The compression, bdta result set and login encryption choices go
	 * into header fields. The body holds the length-prefixed client version string, an optional
	 * uKey block, a flag byte and, when login encryption is on, the client public key.
	 */
	public static final void req_startup(DmMsgSend msg, DmdbConnection_bs conn, int rwDestType) throws SQLException {
		req_initMsg(msg);
		msg.req_startup_set_encrypt_type(0);

		if (conn.isCompress()) {
			msg.req_startup_set_cmp_flag(2);
		} else {
			msg.req_startup_set_cmp_flag(0);
		}

		if (conn.isBdtaRS()) {
			msg.req_startup_set_rs_bdta_flag((byte)2);
		} else {
			msg.req_startup_set_rs_bdta_flag((byte)0);
		}

		if (conn.isLoginEncrypt()) {
			msg.req_startup_set_comm_enc_flag((byte)2);
			msg.req_startup_set_gen_keypair_flag((byte)1);
		} else {
			msg.req_startup_set_comm_enc_flag((byte)0);
			msg.req_startup_set_gen_keypair_flag((byte)0);
		}

		// The body begins right after the 64-byte header; offset grows by the byte count each
		// setter reports, so it always points at the next free byte.
		int offset = 64;
		String str = DmdbType.getVersion();
		byte[] buf = Convertion.getBytes(str, conn.getServerEncoding());
		offset += msg.setBytesWithLen4(buf, 0, offset, buf.length);

		// uKey flag
		byte flag = 0;
		// A non-empty uKeyName property loads that native library through JNA and uses it to check
		// the device name, log in with the PIN and read a certificate; any call that reports
		// failure raises error 6001.
		String uKeyName = conn.getProperties().getProperty("uKeyName");
		if ((uKeyName != null) && (uKeyName.length() > 0)) {
			DmExternalCrypto INSTANCE = Native.loadLibrary(uKeyName, DmExternalCrypto.class, DmExternalCrypto.OPTIONS);
		
			flag = 1;
			// With a uKey, flag 1 is written before the name and certificate and written again
			// after them, so the body carries it twice; without a uKey only the single trailing 0
			// is written.
			offset += msg.setByte(flag, offset);
			// This flag makes resp_startup read a 16-byte random value and makes req_login sign
			// it.
			conn.setUKeyFlag(true);
			boolean rv = false;

			// 指定证书缓存大小为4096
			byte[] cert = new byte[4096];
			int cert_len = 4096;
			PointerByReference pref = new PointerByReference();
			// iref starts at 100 and is read back after the call as the number of name bytes to
			// copy from the pointer placed in pref.
			IntByReference iref = new IntByReference(100);
			// 读取ukey的名称
			rv = INSTANCE.crypto_get_name(pref, iref);
			if (!rv)
				DBError.throwSQLException(6001);
			Pointer p = pref.getValue();
			byte[] buffer = p.getByteArray(0, iref.getValue());
			// The name from the device must equal the property, ignoring case; the device bytes
			// are turned into a String with the platform default charset.
			if (!uKeyName.equalsIgnoreCase(new String(buffer)))
				DBError.throwSQLException(6001);
			// 登录ukey
			String uKeyPin = conn.getUKeyPin();
			// The login call reuses pref from the name query and passes the PIN's bytes in the
			// platform default charset.
			rv = INSTANCE.crypto_login(pref, uKeyPin.getBytes(), uKeyPin.length());
			if (!rv)
				DBError.throwSQLException(6001);
			// 读取UKey中的证书
			iref = new IntByReference(4096);
			rv = INSTANCE.crypto_read_cert(p, cert, iref);
			if (!rv)
				DBError.throwSQLException(6001);
			cert_len = iref.getValue();

			// The uKey name is sent in the server encoding, and only the first cert_len bytes of
			// the certificate buffer follow it.
			buf = Convertion.getBytes(uKeyName, conn.getServerEncoding());
			offset += msg.setBytesWithLen4(buf, 0, offset, buf.length);
			offset += msg.setBytesWithLen4(cert, 0, offset, cert_len);
			
		}
		
		offset += msg.setByte(flag, offset);

		if (conn.isLoginEncrypt()) {
			// The client key for this rwDestType is sent as exactly 64 bytes behind a 4-byte
			// length, whatever the array's own length.
			byte[] clientPubKey = conn.getDbAccess().getClientPubKey(rwDestType);

			offset += msg.setBytesWithLen4(clientPubKey, 0, offset, 64);
		}

		// The header goes last because the body length is known only now; command code 200 marks
		// startup.
		req_setCommonHead(msg, 0, (short) 200, offset - 64);
	}

	/**
	 * Reads the startup reply. Header flags fix the encoding, compression and bdta mode. The body
	 * gives the server version, a 16-byte random when a uKey is in use, the message encryption
	 * type, the server public key and the hash type. Together these configure the message ciphers
	 * of DbAccess for rwDestType.
	 */
	public static final void resp_startup(DmMsgRecv recvMsg, DmdbConnection_bs conn, int rwDestType) throws SQLException {
		boolean pwd_encrypt = false;

		byte[] sessionKey = null;
		int msgEncryptType = -1;
		int msgCipherType = -1;
		int  len = 0;

		// Runs before resp_checkErr so that the server encoding it sets is already in place when
		// error text is decoded.
		resp_startup_get_msghead(recvMsg, conn);
		resp_checkErr(recvMsg, conn);

		int comm_enc_flag = recvMsg.res_startup_get_comm_enc_flag();
		int gen_keypair_flag = recvMsg.res_startup_get_gen_keypair_flag();

		int offset = 64;
		// respErrorInfo is called first so that getErrlen reports how many error-text bytes follow
		// the header and must be skipped.
		recvMsg.respErrorInfo(null);
		offset += recvMsg.getErrlen();

		// 取服务器版本
		len = (int) recvMsg.getInt(offset);
		offset += 4;
		conn.setDmServerVersion(recvMsg.getString(offset, len));
		offset += len;
		// resp_dbVersionCheck throws if this server version is lower than the driver's product
		// version.
		resp_dbVersionCheck(conn.getDmServerVersion(), len);
		
		// uKey flag
		if (conn.getUKeyFlag()) {
			// The 16 characters read here are signed by req_login when a uKey is used.
			conn.setRandom(recvMsg.getString(offset, 16));
			offset += 16;
		}

		// The encryption type appears in the body only when the header's comm_enc_flag is
		// positive; otherwise msgEncryptType stays -1.
		if (comm_enc_flag > 0) {
			msgEncryptType = (int) recvMsg.getInt(offset);
			offset += 4;
		}

		// When a key pair was generated but no message encryption type came back (still -1), only
		// the password is encrypted, using cipher type 132. Otherwise the negotiated type is used
		// for all messages. In both cases the session key comes from the client private key and
		// the server public key.
		if (gen_keypair_flag == 1) {
			if (msgEncryptType == -1) {
				pwd_encrypt = true;
				msgCipherType = 132;
			} else {
				msgCipherType = msgEncryptType;
			}

			len = (int) recvMsg.getInt(offset);
			offset += 4;
			byte[] serverPubKey = recvMsg.getBytes(offset, len);
			sessionKey = MsgSecurity.computeSessionKey(conn.getDbAccess().getClientPrivKey(rwDestType), serverPubKey);
			offset += len;
		}

		// genMsgCiphers runs even when no key exchange took place; in that case it gets cipher
		// type -1 and a null session key.
		conn.getDbAccess().genMsgCiphers(rwDestType, msgCipherType, sessionKey, conn.getCipherPath());
		conn.setPwdEncrypt(pwd_encrypt);
		conn.getDbAccess().setMsgEncryptType(msgEncryptType, rwDestType);

		// Flag 1 uses the fixed hash type 4352, flag 2 reads the hash type from the body, and any
		// other value leaves the hash type unchanged.
		if (comm_enc_flag == 1) {
			conn.getDbAccess().setHashType(4352, rwDestType);
		} else if (comm_enc_flag == 2) {
			conn.getDbAccess().setHashType((int) recvMsg.getInt(offset), rwDestType);
			offset += 4;
		}
	}

	/**
	 * Writes the login request. Session settings go into header fields. The body holds, in order:
	 * an optional uKey signature; the user name and password, each at most 128 bytes in the server
	 * encoding and encrypted when password encryption was negotiated; the application name; the OS
	 * name; the host name; and then optional Kerberos data.
	 */
	public static final void req_login(DmMsgSend msg, DmdbConnection_bs conn, int rwDestType) throws SQLException {
		req_initMsg(msg);

		// 回传环境信息
		msg.req_login_set_env(2);
		int iso_level = 0;
		// Maps JDBC isolation constants to server levels: READ_UNCOMMITTED (1) to 0,
		// READ_COMMITTED (2) to 1, SERIALIZABLE (8) to 3, and anything else, such as
		// REPEATABLE_READ (4), to -1.
		switch (conn.getTransLevel()) {
		case 1:
			iso_level = 0;
			break;
		case 2:
			iso_level = 1;
			break;
		case 8:
			iso_level = 3;
			break;
		default:
			iso_level = -1; /* 未设置 */
			break;
		}
		msg.req_login_set_iso_level(iso_level);
		msg.req_login_set_language(conn.getLanguage());

		msg.req_login_set_time_zone(conn.getClientTz());

		msg.req_login_set_read_only((byte) conn.getTransAccessMode());
		msg.req_login_set_session_timeout(conn.getSessionTimeout());

		if (conn.isMppLocal()) {
			msg.req_login_set_mpp_login_type((byte) 1);
		} else {
			msg.req_login_set_mpp_login_type((byte) 0);
		}

		if (conn.getRwSeparate()) {
			msg.req_login_set_req_standby_flag((byte) 1);
		} else {
			msg.req_login_set_req_standby_flag((byte) 0);
		}
		// The new LOB flag is always sent as 1; resp_login stores what the server answers.
		msg.nmsg_req_login_set_new_lob_flag((byte)1);
		msg.nmsg_req_login_set_login_osauth_type((byte) conn.getOsAuthType());

		int offset = 64;
		try {
			String serverEncoding = conn.getServerEncoding();

			// uKey
			if (conn.getUKeyFlag()) {
				boolean rv = false;
				// The random text from the startup reply is encoded in the server encoding and
				// signed by the uKey library. The signature buffer holds 1024 bytes, and the
				// length read back from iref decides how many of them are sent.
				byte[] buf = conn.getRandom().getBytes(serverEncoding);
				byte[] signdata = new byte[1024];
				int signdata_len = 1024;

				String uKeyName = conn.getUKeyName();
				DmExternalCrypto INSTANCE = Native.loadLibrary(uKeyName, DmExternalCrypto.class, DmExternalCrypto.OPTIONS);
				IntByReference iref = new IntByReference(1024);
				
				rv = INSTANCE.cipher_asym_sign(0, null, 0, buf, buf.length, signdata, iref);
				if (!rv) {
					DBError.throwSQLException(6001);
				}
				signdata_len = iref.getValue();
				
				offset += msg.setBytesWithLen4(signdata, 0, offset, signdata_len);
			}

			// 设置用户名
			byte[] userbuf = conn.getUser().getBytes(serverEncoding);
			// Both length limits are checked on the plain bytes, before any encryption, so an
			// encrypted name or password may be longer than 128 bytes when it is written.
			if (userbuf.length > 128) {
				throw new SQLException("User's name is too long");
			}

			// 设置用户密码
			byte[] userpwd = conn.getPassword().getBytes(serverEncoding);
			if (userpwd.length > 128) {
				throw new SQLException(DmSvcConf.res.getString("error.passwordtoolong"));
			}

			// 加密方式
			if (conn.pwd_encrypt()) {
				userbuf = conn.getDbAccess().symmetricEncrypto(rwDestType, userbuf, userbuf.length, false);
				userpwd = conn.getDbAccess().symmetricEncrypto(rwDestType, userpwd, userpwd.length, false);
			}
			offset += msg.setBytesWithLen4(userbuf, 0, offset, userbuf.length);
			offset += msg.setBytesWithLen4(userpwd, 0, offset, userpwd.length);

			// getApplication
			String appName = conn.getAppName();
			// A null application name is sent as an empty, length-prefixed string.
			if (appName == null) {
				appName = "";
			}
			byte[] buf = appName.getBytes(serverEncoding);
			offset += msg.setBytesWithLen4(buf, 0, offset, buf.length);

			// getClient OsName
			buf = conn.getOsName().getBytes(serverEncoding);
			offset += msg.setBytesWithLen4(buf, 0, offset, buf.length);

			// set machine Name
			buf = conn.getHostMchName().getBytes(serverEncoding);
			offset += msg.setBytesWithLen4(buf, 0, offset, buf.length);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		offset = req_login_kerberosInfo(msg, conn, offset, rwDestType);

		// 登录命令
		req_setCommonHead(msg, 0, (short) 1, offset - 64);
	}

	/**
	 * Appends the Kerberos output buffer behind a 4-byte length when DbAccess holds an AuthInfo
	 * for rwDestType; otherwise it returns offset unchanged and adds nothing.
	 */
	private static final int req_login_kerberosInfo(DmMsgSend msg, DmdbConnection_bs conn, int offset, int rwDestType) {
		AuthInfo kerberosAuth = conn.getDbAccess().getKerberosAuth(rwDestType);
		if (kerberosAuth == null) {
			return offset;
		}
		byte[] buf = kerberosAuth.getOut_buf();
		offset += msg.setBytesWithLen4(buf, 0, offset, buf.length);
		
		return offset;
	}

	/**
	 * Reads the login reply. Header fields give the row size limit, DDL autocommit, isolation
	 * level, case sensitivity, backslash escaping, server state and mode, and time zone. The body
	 * is a chain of length-prefixed strings and 4-byte integers, followed by optional standby
	 * information.
	 */
	public static final void resp_login(DmMsgRecv recvMsg, DmdbConnection_bs conn) throws SQLException {
		resp_checkErr(recvMsg, conn);

		conn.setMaxRowSize((short) recvMsg.res_login_get_max_data_len());

		if (0 == recvMsg.res_login_get_ddl_auto_commit()) {
			conn.setDDL_Auto_commit(false);
		} else {
			conn.setDDL_Auto_commit(true);
		}

		// Converts server levels back to JDBC constants: 1 becomes READ_COMMITTED (2), 3 becomes
		// SERIALIZABLE (8), and anything else becomes TRANSACTION_NONE (0).
		switch (recvMsg.res_login_get_iso_level()) {
		case 1:
			conn.setTransLevel(2);
			break;
		case 3:
			conn.setTransLevel(8);
			break;
		default:
			conn.setTransLevel(0);
			break;
		}
		conn.setCaseSensitive(1 == recvMsg.res_login_get_str_case_sensitive());

		if (0 == recvMsg.res_login_get_back_slash()) {
			conn.setBackslashEscape(false);
		} else {
			conn.setBackslashEscape(true);
		}

		// 保存服务器状态
		conn.setSvrStat(recvMsg.res_login_get_svr_stat());
		// 保存服务器模式
		conn.setSvrMode(recvMsg.res_login_get_svr_mode());
		conn.setConstParaOpt(recvMsg.res_login_get_const_para_opt());
		conn.setDbTz(recvMsg.res_login_get_db_tz());
		conn.setNewLobFlag(recvMsg.res_login_get_new_lob_flag());

		String serverEncoding = conn.getServerEncoding();
		int tmpLen = 0;
		// Each string is a 4-byte length and then the bytes. For example, an instance name of
		// length 6 that starts at offset 70 moves offset to 74 and then to 80, where the schema
		// length begins.
		int offset = 64;
		recvMsg.respErrorInfo(null);
		offset += recvMsg.getErrlen();

		// 保存实例名
		tmpLen = (int) recvMsg.getInt(offset);
		offset += 4;
		String instance = recvMsg.getString(offset, tmpLen, serverEncoding);
		conn.setInstanceName(instance);
		offset += tmpLen;
		
		// 保存服务器的会话级别当前模式名
		tmpLen = (int) recvMsg.getInt(offset);
		offset += 4;
		String currentSch = recvMsg.getString(offset, tmpLen, serverEncoding);
		conn.setSchema(currentSch);
		offset += tmpLen;

		// 上次登录IP
		tmpLen = (int) recvMsg.getInt(offset);
		offset += 4;
		// The last login IP, the GUID and the database name are decoded without an explicit
		// encoding, unlike the instance, schema and time strings.
		String lastLoginIP = recvMsg.getString(offset, tmpLen);
		offset += tmpLen;
		conn.setLastLoginIP(lastLoginIP);

		// 上次登录时间
		tmpLen = (int) recvMsg.getInt(offset);
		offset += 4;
		String lastLoginTime = recvMsg.getString(offset, tmpLen, serverEncoding);
		offset += tmpLen;
		conn.setLastLoginTime(lastLoginTime);

		conn.setFailedAttempt((int) recvMsg.getInt(offset));
		offset += 4;
		conn.setLoginWarningID((int) recvMsg.getInt(offset));
		offset += 4;
		conn.setGraceTimeRemainder((int) recvMsg.getInt(offset));
		offset += 4;
		// 服务器GUID
		int guidLen = (int) recvMsg.getInt(offset);
		offset += 4;
		String guid = recvMsg.getString(offset, guidLen);
		offset += guidLen;
		conn.setGUID(guid);

		// 当前数据库
		tmpLen = (int) recvMsg.getInt(offset);
		offset += 4;
		String dbName = recvMsg.getString(offset, tmpLen);
		offset += tmpLen;
		conn.setCurrentDBName(dbName);

		// Standby data follows only when the header says the reply includes it; otherwise parsing
		// ends after the database name.
		if(recvMsg.res_login_get_resp_standby()==0)
			return;
		// 备机信息
		tmpLen=(int) recvMsg.getInt(offset);
		if(tmpLen>0){
			offset+=4;
			String sIP=recvMsg.getString(offset,tmpLen);
			offset+=tmpLen;
			
			int sPort=(int) recvMsg.getInt(offset);
			offset+=4;
			
			conn.setStandbyInfo(sIP, sPort);
			
			// Two bytes after the port are skipped; nothing later in this method reads them.
			offset+=2;// 跳过两个字节
		}
	}

	/**
	 * Sends command 3 with no body; new_col_desc_flag 1 asks for base column names in later column
	 * descriptions.
	 */
	public static final void req_stmt_alloc(DmMsgSend msg) {
		req_initMsg(msg);
		msg.req_alloc_stmt_set_new_col_desc_flag((byte) 1);
		req_setCommonHead(msg, 0, (short) 3, 0);
	}

	/**
	 * Returns the new statement id from the reply header. When the server echoes the flag as 1,
	 * resp_getColDesc reads a base-name field for each column of this statement.
	 */
	public static final int resp_stmt_alloc(DmMsgRecv recvMsg, DmdbStatement_bs stmt) throws SQLException {
		resp_checkErr(recvMsg, stmt.getConnection_bs());
		stmt.setReadBaseColName(1 == recvMsg.res_alloc_stmt_get_new_col_desc_flag());
		return recvMsg.res_get_stmtid();
	}

	/**
	 * Command 4 frees the statement identified by handle; there is no body.
	 */
	public static final void req_stmt_free(DmMsgSend msg, int handle) {
		req_initMsg(msg);
		req_setCommonHead(msg, handle, (short) 4, 0);
	}

	public static final void resp_stmt_free(DmMsgRecv recvMsg, DmdbConnection_bs conn) throws SQLException {
		resp_checkErr(recvMsg, conn);
	}

	/**
	 * Writes the prepare request: autocommit, direct-execute, row limit, cursor type, bdta,
	 * generated-key and timeout settings in the header, and the SQL as a null-terminated string in
	 * the server encoding. A row limit of 0 is sent as Long.MAX_VALUE, meaning no limit.
	 */
	public static final void req_prepare(DmMsgSend msg, DmdbStatement_bs stmt, String sql, boolean direct, int checkFlag) throws SQLException {
		req_initMsg(msg);
		DmdbConnection_bs conn = (DmdbConnection_bs) stmt.getConnection();

		if (conn.getAutoCommit()) {
			msg.req_prepare_set_auto_cmt((byte) 1);
		} else {
			msg.req_prepare_set_auto_cmt((byte) 0);
		}

		if (direct) {
			msg.req_prepare_set_exec_direct((byte) 1);
		} else {
			msg.req_prepare_set_exec_direct((byte) 0);
		}

		if (stmt.getMaxRowsInner() == 0) {
			msg.req_prepare_set_fetch_max(Long.MAX_VALUE);
		} else {
			msg.req_prepare_set_fetch_max(stmt.getMaxRowsInner());
		}

		if (stmt.getResultSetType() == ResultSet.TYPE_FORWARD_ONLY) {
			msg.req_prepare_set_cur_forward_only((byte) 1);
		} else {
			msg.req_prepare_set_cur_forward_only((byte) 0);
		}

		if (stmt.getConnection_bs().isBdtaRS()) {
			msg.req_prepare_set_rs_bdta_flag((byte) 2);
		} else {
			msg.req_prepare_set_rs_bdta_flag((byte) 0);
		}

		msg.req_prepare_set_ret_id_flag((byte) (stmt.autoGeneratedKeys() ? 1 : 0));

		msg.req_prepare_set_query_time_out(stmt.getQueryTimeout());

		// In Oracle-compatible mode the check type and SQL type are sent as 0, and checkFlag 2
		// clears the forward-only flag set above. In the other mode the check type is 1 and
		// checkFlag itself is sent as the SQL type.
		if (conn.isCompatibleOracle()) {
			msg.req_prepare_set_check_type((byte) 0);
			msg.req_prepare_set_sql_Type((short) 0);

			if (checkFlag == 2) {
				msg.req_prepare_set_cur_forward_only((byte) 0);
			}
		} else {
			msg.req_prepare_set_check_type((byte) 1);
			msg.req_prepare_set_sql_Type((short) checkFlag);
		}

		int len = msg.setStringWithNTS(sql, conn.getServerEncoding(), 64);

		req_setCommonHead(msg, stmt.getHandle(), (short) 5, len);
	}

	/**
	 * With direct execution the reply is an execute reply and goes to resp_execute. Otherwise the
	 * parameter and column descriptions are read into the statement's DmdbInfo.
	 */
	public static final DmdbInfo resp_prepare(DmMsgRecv recvMsg, String serverEncoding, DmdbStatement_bs stmt, boolean direct) throws SQLException {
		if (direct) {
			return resp_execute(recvMsg, stmt);
		}

		// These counts and the statement id come from the header, so they are read before
		// resp_checkErr looks at the sqlcode.
		int paraNum = recvMsg.res_prepare_get_param_num();
		int colNum = recvMsg.res_prepare_get_col_num();
		int refHandle = recvMsg.res_get_stmtid();

		DmdbConnection_bs conn = (DmdbConnection_bs) stmt.getConnection();

		int sqlcode = resp_checkErr(recvMsg, conn);

		DmdbInfo des = stmt.getDmdbInfoNRS();
		// Only a positive code is stored; a negative one has already been thrown by resp_checkErr.
		if (sqlcode > 0) {
			des.setSQLCode(sqlcode);
		}

		int retCmd = recvMsg.res_prepare_get_ret_type();

		des.setRetStmtType(retCmd);

		conn.setTransFinish(recvMsg.res_prepare_get_trans_status());
		
		// For statement types 200 and 201, the statement keeps the cursor position the connection
		// holds for the returned statement id; batch execution later sends it as curPos.
		if (retCmd == 201 || retCmd == 200) {
			stmt.cursorUpdateRow = conn.getCurpos(refHandle);
		}

		int offset = 64;
		// Parameter descriptions come first and column descriptions follow them; each parser
		// returns the offset just past what it consumed.
		offset = resp_getParaDesc(recvMsg, offset, paraNum, des, stmt);
		offset = resp_getColDesc(recvMsg, offset, colNum, des, stmt);

		return des;
	}

	/**
	 * Writes a single-row execute: a header with row count 1 and the parameter count, then the
	 * type description of every parameter, then the data of row irow. Only prepared statements
	 * contribute parameters. Command 13 is used when the connection's execute2 mode is on, and
	 * command 6 otherwise.
	 */
	public static final void req_execute(boolean preExeced, DmMsgSend msg, DmdbStatement_bs stmt, long curPos, int irow) throws SQLException {

		int retLen = 0;
		DmdbPreparedStatement_bs pstmt = null;
		req_initMsg(msg);
		int paramCnt = 0;
		DmBinder[] binders = null;
		if (stmt instanceof DmdbPreparedStatement_bs) {
			pstmt = (DmdbPreparedStatement_bs) stmt;

			/* 获取绑定变量数量 */
			binders = pstmt.getParamBoundDesc();
			paramCnt = binders.length;
		}

		req_execute_cmd_head(msg, stmt, curPos, 1, paramCnt);
		if (paramCnt > 0) {
			retLen += req_execute_cmd_body_paratype(msg, irow, binders, false/* forBatch */);
			retLen += req_execute_cmd_body_paraData(false/* forBatch */, preExeced, msg, pstmt, irow, binders);
		}

		if (stmt.getConnection_bs().getIsExecute2()) {
			req_setCommonHead(msg, stmt.getHandle(), (short) 13, retLen);
		} else {
			req_setCommonHead(msg, stmt.getHandle(), (short) 6, retLen);
		}
	}

	/**
	 * Sends only an execute header carrying curPos, with no parameters and an empty body, using
	 * the same command choice as req_execute.
	 */
	public static final void req_execute_sendCurInfo(boolean preExeced, DmMsgSend msg, DmdbStatement_bs stmt, long curPos) throws SQLException {

		req_initMsg(msg);
		req_execute_cmd_head(msg, stmt, curPos, 1, 0);

		if (stmt.getConnection_bs().getIsExecute2()) {
			req_setCommonHead(msg, stmt.getHandle(), (short) 13, 0);
		} else {
			req_setCommonHead(msg, stmt.getHandle(), (short) 6, 0);
		}
	}

	/**
	 * Packs rows from curRow up to the batch end into one message and returns the index of the
	 * first row not included. Types are described once, for curRow. A row whose data length is 0,
	 * including any row of a statement with no parameters, ends the packing. For example, with
	 * batch size 10 and curRow 0, if row 4 returns 0 then rows 0 to 3 are sent with row count 4,
	 * and 4 is returned.
	 */
	public static final int req_execute_for_batch(boolean preExeced, int curRow, DmMsgSend msg, DmdbPreparedStatement_bs stmt) throws SQLException {
		int i = curRow;
		int batchSize = stmt.getBatchSize();
		int nextRow = batchSize;
		int typeLen = 0;
		int totalLen = 0;
		DmBinder[] binder = stmt.getParamBoundDesc();
		int paramCount = binder.length;

		req_initMsg(msg);
		for (i = curRow; i < batchSize; i++) {
			if (i == curRow) {
				typeLen = req_execute_cmd_body_paratype(msg, curRow, binder, true/* forBatch */);
				totalLen += typeLen;
			}

			int dateLen = req_execute_cmd_body_paraData(true, preExeced, msg, stmt, i, binder);
			if (dateLen == 0) {
				nextRow = i;
				break;
			}

			totalLen += dateLen;
		}

		// If the first row already stopped the packing, no header is written and curRow comes
		// back, so the caller sees that no progress was made.
		if (curRow == nextRow) {
			return nextRow;
		}

		req_execute_cmd_head(msg, stmt, stmt.cursorUpdateRow, nextRow - curRow, paramCount);

		if (stmt.getConnection_bs().getIsExecute2()) {
			req_setCommonHead(msg, stmt.getHandle(), (short) 13, totalLen);
		} else {
			req_setCommonHead(msg, stmt.getHandle(), (short) 6, totalLen);
		}

		return nextRow;
	}

	/**
	 * Reads a batch execute reply and returns the per-row counts, or null when the body is empty
	 * or carries no count array. Generated ids are stored on the statement. A sqlcode of 121 sends
	 * parsing on to the per-row warning list, which throws.
	 */
	public static final int[] resp_execute_for_batch(DmMsgRecv recv, DmdbStatement_bs stmt) throws SQLException {
		DmdbConnection_bs conn = (DmdbConnection_bs) stmt.getConnection();

		int sqlcode = resp_checkErr(recv, conn);

		DmdbInfo des = stmt.getDmdbInfoNRS();
		des = resp_execute_cmd_head(recv, des, stmt);

		int[] rowCounts = null;
		int offset = 64;
		long msgLen = recv.res_get_len();
        // offset is still 64 here, so this returns null exactly when the reply's body length is 0
        // or less.
        if (offset >= 64 + msgLen){
            return rowCounts;
        }
		
		if (des.hasBatchRowCnt()) {
			// Each array is a 4-byte element count followed by 8-byte values; the counts are
			// narrowed to int when stored.
			int counts = (int) recv.getInt(offset);
			offset += 4;
			checkArrayCount(recv, offset, counts, 8);
			rowCounts = new int[counts];

			for (int i = 0; i < counts; i++) {
				rowCounts[i] = (int) recv.getLong(offset);
				offset += 8;
			}
		}

		if (des.hasRetIds()) {
			int rows = (int) recv.getInt(offset);
			offset += 4;
			checkArrayCount(recv, offset, rows, 8);
			long[] retIds = new long[rows];
			for (int i = 0; i < rows; i++) {
				retIds[i] = recv.getLong(offset);
				offset += 8;
			}

			stmt.setRetIds(retIds);
		}

		if (sqlcode == 121) {
			offset = resp_exec_build_idu_warn_diag(recv, conn, offset, rowCounts);
		}

		return rowCounts;
	}

	/**
	 * Skips 4 bytes and then reads a warning count. Each entry is a 4-byte row index, a 4-byte
	 * code, a 2-byte text length and the text. Every valid row index marks that row EXECUTE_FAILED
	 * and adds an SQLWarning to the connection. When any entries exist, one SQLException with code
	 * 121 is thrown, listing all of them one per line, so the method returns normally only with
	 * zero entries.
	 */
	private static int resp_exec_build_idu_warn_diag(DmMsgRecv recv, DmdbConnection_bs conn, int offset, int[] rowCounts) throws SQLException {
		offset += 4;
		int warn_cnt = (int) recv.getInt(offset);
		offset += 4;
		// Every entry takes at least 10 bytes (4 + 4 + 2), so that minimum is checked against the
		// bytes that remain.
		checkArrayCount(recv, offset, warn_cnt, 10);
		List<String> warnMsgList = new ArrayList<String>(warn_cnt);
		for (int i = 0; i < warn_cnt; i++) {
			int rowi = (int) recv.getInt(offset);
			offset += 4;
			if (rowCounts != null && rowi >= 0 && rowi < rowCounts.length) {
				rowCounts[rowi] = Statement.EXECUTE_FAILED;
			}

			int code = (int) recv.getInt(offset);
			offset += 4;
			int err_len = recv.getShort(offset);
			offset += 2;

			String errStr = "";
			if (err_len > 0) {
				errStr = Convertion.getString(recv.getBuffer(), offset, err_len, conn.getServerEncoding());
				offset += err_len;
			}

			warnMsgList.add("row[" + rowi + "]" + ":" + code + ", " + errStr);

			SQLWarning warning = new SQLWarning("row[" + rowi + "]" + ":" + code + ", " + errStr);
			conn.addWarnings(warning);
		}

		if (warnMsgList.size() > 0) {
			StringBuilder msg = new StringBuilder();
			for (String str : warnMsgList) {
				msg.append(StringUtil.LINE_SEPARATOR);
				msg.append(str);
			}
			DBError.throwSQLException(DmSvcConf.res.getString("warn.bp_with_err") + msg.toString(), 121);
		}
		return offset;
	}

	/**
	 * Rejects a negative count or one whose items cannot fit in the rest of the body, which ends
	 * at res_get_len plus 64. For example, a body of 100 bytes read from offset 68 leaves 96
	 * bytes, so at most 12 items of 8 bytes pass. The product is computed as a long so a huge
	 * count cannot overflow to a small number.
	 */
	private static void checkArrayCount(DmMsgRecv recv, int offset, int count, int itemSize) throws SQLException {
		if (count < 0 || (long) count * itemSize > recv.res_get_len() + 64 - offset) {
			throw new SQLException(DmSvcConf.res.getString("error.valLenTLong"));
		}
	}

	/**
	 * Fills the execute header fields shared by single, batch and direct execution. A row limit of
	 * 0 becomes Long.MAX_VALUE, and the continue-on-error setting becomes the flag that tells the
	 * server to ignore batch errors.
	 */
	private static void req_execute_cmd_head(DmMsgSend msg, DmdbStatement_bs stmt, long curPos, int rowCnt, int paramCnt) throws SQLException {
		if (stmt.getConnection().getAutoCommit()) {
			msg.req_execute_set_auto_cmt((byte) 1);
		} else {
			msg.req_execute_set_auto_cmt((byte) 0);
		}

		if (stmt.getResultSetType() == ResultSet.TYPE_FORWARD_ONLY) {
			msg.req_execute_set_cur_forward_only((byte) 1);
		} else {
			msg.req_execute_set_cur_forward_only((byte) 0);
		}

		if (stmt.getMaxRowsInner() == 0) {
			msg.req_execute_set_fetch_max(Long.MAX_VALUE);
		} else {
			msg.req_execute_set_fetch_max(stmt.getMaxRowsInner());
		}

		msg.req_execute_set_row_num(rowCnt);
		msg.req_execute_set_param_num((short) paramCnt);
		msg.req_execute_set_cur_pos(curPos);
		if (stmt.autoGeneratedKeys()) {
			msg.req_execute_set_ret_id_flag((byte) 1);
		} else {
			msg.req_execute_set_ret_id_flag((byte) 0);
		}
		if (stmt.getConnection_bs().isContinueBatchOnError()) {
			msg.req_execute_set_ign_bp_err((byte) 1);
		} else {
			msg.req_execute_set_ign_bp_err((byte) 0);
		}

		msg.req_execute_set_query_time_out(stmt.getQueryTimeout());
	}

	/**
	 * Adds up the bytes each binder writes for its type description; a null binders array
	 * contributes 0.
	 */
	private static int req_execute_cmd_body_paratype(DmMsgSend msg, int irow, DmBinder[] binders, boolean forBatch) throws SQLException {
		int paramTotal = binders == null ? 0 : binders.length;
		int retLen = 0;

		for (int i = 0; i < paramTotal; i++) {
			retLen += binders[i].bindDesc(msg, irow, i, forBatch);
		}

		return retLen;
	}

	/**
	 * Writes the data of row irow for every parameter and returns the total bytes written. It
	 * returns 0 when a batch row needs remote LOB binding, so the caller ends the batch before
	 * that row.
	 */
	private static int req_execute_cmd_body_paraData(boolean forBatch, boolean preExeced,

			DmMsgSend msgSend, DmdbPreparedStatement_bs stmt, int irow,

			DmBinder[] binders) throws SQLException {
		int paramTotal = binders == null ? 0 : binders.length;

		int retLen = 0;

		for (int i = 0; i < paramTotal; i++) {
			// A binder of io type 1 or 2 gets a first write here: NULL when the row's null
			// indicator is 1, its data otherwise. A nonzero length, or io type 1, finishes the
			// parameter. Io type 2 with a zero length goes on to the general write below.
			if (binders[i] instanceof DmOutParamBinder && (binders[i].checkIOType((byte) 1) || binders[i].checkIOType((byte) 2))) {
				int outLen;

				// 判断是否为输入型列中为NULL 的情况，输入型列为NULL 时仍发绑定变量NULL，输入型列不发送数据；输出型列发送绑定变量NULL和数据
				if (stmt.getNullIndicator(irow, i) == 1) {
					outLen = DmNullBinder.bindData(msgSend);
				} else {
					outLen = binders[i].bindData(msgSend, irow, i, forBatch);
				}

				if (outLen != 0) {
					retLen += outLen;
				}

				if (outLen != 0 || binders[i].checkIOType((byte) 1)) {
					continue;
				}
			}
			int dateLen;

			// 判断是否为输入型列中为NULL 的情况，输入型列为NULL 时仍发绑定变量NULL，输入型列不发送数据；输出型列发送绑定变量NULL和数据
			if (stmt.getNullIndicator(irow, i) == 1) {
				dateLen = DmNullBinder.bindData(msgSend);
			} else {
				dateLen = binders[i].bindData(msgSend, irow, i, forBatch);
			}

			// A result of -1 means the binder's data is sent separately from this message.
			if (dateLen == -1) {
				// 远程BLOB绑定(规定为批操作必须允许远程绑定)
				if (forBatch) {
					// 由于只能远程绑定一列，所以需要将BUFF中已经填充的数据抛掉
					msgSend.cutBufferLen(retLen);
					return 0;
				} else {// 非批操作只要支持远程绑定即可

					// Outside a batch, a zero data length stands in the message and counts as 2
					// bytes. The pre-execute is sent at most once per call, and then the LOB data
					// is streamed with putBlobData.
					msgSend.setParamDataLength(0);

					retLen += 2;
					if (!preExeced) {
						// 设置预执行标识
						DmdbCSI.preExec(stmt, irow, binders, forBatch);
						preExeced = true;
					}

					DmdbCSI.putBlobData(stmt, irow, i, binders[i]);
				}
			} else {
				retLen += dateLen;
			}
		}

		// Stream and reader binders have their return values cleared after every row is written;
		// the early batch return above skips this loop.
		for (int i = 0; i < paramTotal; i++) {
			if (binders[i] instanceof DmInputStreamBinder || binders[i] instanceof DmReaderBinder) {
				binders[i].clearRetValue();
			}
		}

		return retLen;
	}

	/**
	 * Reads an execute reply into the statement's DmdbInfo and acts on the returned statement
	 * type. That can mean reading output parameters, savepoint-type flags, an explain string, a
	 * new schema, time zone or isolation, or a first block of result set rows. An error from
	 * resp_checkErr is held back until the header and print message have been read, so the printed
	 * output is stored on the statement before the exception is thrown.
	 */
	public static final DmdbInfo resp_execute(DmMsgRecv recv, DmdbStatement_bs stmt) throws SQLException {
		DmdbConnection_bs connect = (DmdbConnection_bs) stmt.getConnection();

		int sqlcode = 0;
		SQLException sqle = null;
		try {
			sqlcode = resp_checkErr(recv, connect);
		} catch (SQLException e) {
			sqle = e;
		}

		// 获取执行信息
		DmdbInfo des = stmt.getDmdbInfoNRS();
		des = resp_execute_cmd_head(recv, des, stmt);

		int offset = 64;
		offset += recv.getErrlen();

		// 打印信息
		int printMsgLen = (int) des.getPrintLen();
		if (printMsgLen > 0) {
			String val = recv.getString(offset, printMsgLen, connect.getServerEncoding());
			stmt.setPrintMsg(val);
			offset += printMsgLen;
		}

		if (sqle != null) {
			throw sqle;
		}

		if (sqlcode > 0) {
			des.setSQLCode(sqlcode);
		}

		DmdbPreparedStatement_bs pstmt = null;

		int outParamCount = des.getParmCount();

		// Sqlcode 111 sets the row count to -1, and for types 160 and 162 it also skips reading
		// columns and rows.
		if (sqlcode == 111) {
			des.setRowCount(-1);
		}

		switch (des.getRetStmtType()) {
		case 200:
		case 201:
			if (stmt instanceof DmdbPreparedStatement_bs) {
				pstmt = (DmdbPreparedStatement_bs) stmt;
				if (outParamCount > 0) {
					offset = resp_execute_cmd_head_param(recv, pstmt.getParamBoundDesc(), outParamCount, offset);
				}
			}

			// Sqlcode 107 takes the cursor position the connection holds for this statement id and
			// sends it to the server at once through DmdbCSI.
			if (107 == sqlcode) {
				stmt.cursorUpdateRow = connect.getCurpos(recv.res_get_stmtid());

				recv = DmdbCSI.sendCurPosInfo(stmt, stmt.cursorUpdateRow);
			}
			break;
		case 147:
		case 148:
		case 151:
			des.setSavepointFlag(true);
			break;
		case 149: // 获得执行计划信息
			// 执行计划字符串实际长度
			int exlen = (int) recv.getInt(offset);
			offset += 4;
			String exStr = recv.getString(offset, exlen, connect.getServerEncoding());
			des.setExplain(exStr);
			offset += exlen;
			break;

		case 153: // 设置当前模式
			// 记录服务器的会话级别的当前模式名
			des.setSavepointFlag(true);
			int schlen = (int) recv.getInt(offset);
			offset += 4;
			String schname = recv.getString(offset, schlen, connect.getServerEncoding());

			connect.setSchema(schname);
			offset += schlen;
			break;

		case 157:
			// Type 157 turns the single row id from the header into the statement's generated ids
			// when both the reply and the statement ask for them.
			if (des.hasRetIds() && stmt.autoGeneratedKeys()) {
				long[] retIds = new long[1];
				retIds[0] = des.getRowId();
				stmt.setRetIds(retIds);
			}
			if (stmt instanceof DmdbPreparedStatement_bs || stmt instanceof DmdbCallableStatement_bs) {
				pstmt = (DmdbPreparedStatement_bs) stmt;
				if (outParamCount > 0) {
					offset = resp_execute_cmd_head_param(recv, pstmt.getParamBoundDesc(), outParamCount, offset);
				}
			}
			break;

		case 159:
		case 158:
			if (stmt instanceof DmdbPreparedStatement_bs) {
				pstmt = (DmdbPreparedStatement_bs) stmt;
				if (outParamCount > 0) {
					offset = resp_execute_cmd_head_param(recv, pstmt.getParamBoundDesc(), outParamCount, offset);
				}
			}
			des.setHasResultSet(false);

			if (sqlcode == 111) {
				des.setRowCount(-1);
			}
			break;
		case 160:
			// Type 160 reads the column descriptions and then the rows that follow them; in bdta
			// format the header also names the rowid column, which is otherwise -1.
			if (111 != sqlcode) {
				offset = resp_getColDesc(recv, offset, des.getColCount(), des, stmt);
				int rowidCol = -1;
				if (des.isBdtaRs()) {
					rowidCol = recv.res_execute_rs_rowid_colindex();
				}
				des.setHasResultSet(true);
				resp_getResultSetData(stmt, recv, des.getRowCount(), des.getColumnsInfo(), offset, des.getRsCacheOffset(), rowidCol, des.isBdtaRs());
			}

			break;

		// Type 162 reads output parameters first, and the result set columns and rows come after
		// them.
		case 162:
			if (stmt instanceof DmdbPreparedStatement_bs) {
				pstmt = (DmdbPreparedStatement_bs) stmt;
				if (outParamCount > 0) {
					offset = resp_execute_cmd_head_param(recv, pstmt.getParamBoundDesc(), outParamCount, offset);
				}
			}

			if (111 != sqlcode) {
				offset = resp_getColDesc(recv, offset, des.getColCount(), des, stmt);

				int rowidCol = -1;
				if (des.isBdtaRs()) {
					rowidCol = recv.res_execute_rs_rowid_colindex();
				}

				resp_getResultSetData(stmt, recv, des.getRowCount(), des.getColumnsInfo(), offset, des.getRsCacheOffset(), rowidCol, des.isBdtaRs());
			}

			break;
		case 161:
			pstmt = (DmdbPreparedStatement_bs) stmt;
			if (outParamCount > 0) {
				offset = resp_execute_cmd_head_param(recv, pstmt.getParamBoundDesc(), outParamCount, offset);
			}
			break;
		case 165: // 设置客户端时区
			des.setSavepointFlag(true);
			int tz = recv.getShort(offset);
			offset += 2;
			connect.setClientTz((short) tz);
			break;
		case 166: // 记录服务器的会话级别的隔离级
			des.setSavepointFlag(true);
			// Same mapping as resp_login: 1 becomes READ_COMMITTED, 3 becomes SERIALIZABLE, and
			// anything else becomes NONE; one access-mode byte follows the 2-byte level.
			switch (recv.getShort(offset)) {
			case 1:// ISO_LEVEL_READ_COMMITED:
				connect.setTransLevel(Connection.TRANSACTION_READ_COMMITTED);
				break;
			case 3:// ISO_LEVEL_SERIALIZABLE:
				connect.setTransLevel(Connection.TRANSACTION_SERIALIZABLE);
				break;
			default:
				connect.setTransLevel(Connection.TRANSACTION_NONE);
				break;
			}
			offset += 2;
			connect.setTransAccessMode(recv.getByte(offset));
			offset += 1;
			break;
		default:
			des.setHasResultSet(false);
			if (sqlcode == 111) {
				des.setRowCount(-1);
			}
			break;
		}

		return des;
	}

	/**
	 * Copies the execute header into des and updates the statement's execute id and the
	 * connection's transaction status. A returned type of 0 keeps the type already set, for
	 * example by prepare. For types 160 and 162 the row id is set to 0 and the bdta flag is read
	 * instead.
	 */
	private static DmdbInfo resp_execute_cmd_head(DmMsgRecv recv, DmdbInfo des, DmdbStatement_bs stmt) throws SQLException {
		short ret_type = recv.res_execute_get_ret_type();
		if (ret_type != 0) {
			des.setRetStmtType(ret_type);
		}

		des.setColCount(recv.res_execute_get_col_num());
		des.setRowCount(recv.res_execute_get_row_num());
		des.setParmCount(recv.res_execute_get_param_num());
		if (recv.res_execute_get_rs_updatable() == 0) {
			des.setUpdatable(false);
		} else {
			des.setUpdatable(true);
		}

		des.setFetchedRows(recv.res_execute_get_fetched_rows());
		des.setPrintLen(recv.getOffsetOfPrintMsg());

		if (des.getRetStmtType() == 160 || des.getRetStmtType() == 162) {
			des.setRowId(0);
			des.setBdtaRs(recv.res_execute_rs_bdta_flag() == 2);
		} else {
			des.setRowId(recv.res_execute_get_rowid());
		}
		stmt.setExecuteId(recv.res_execute_get_exid());
		des.setRsCacheOffset(recv.res_rsCache_offset());
		des.setBatchRowCntFlag(recv.res_execute_rowcnt_flag());
		des.setRetIdsFlag(recv.res_execute_retid_flag());

		DmdbConnection_bs conn = stmt.getConnection_bs();
		conn.setTransFinish(recv.res_execute_trans_status());
		return des;
	}

	/**
	 * Reads the output parameter values in order and stores each one on its binder. foot maps the
	 * n-th value to the n-th binder whose io type is not 0; for example, io types [0, 1, 0, 2]
	 * give foot [1, 3].
	 */
	private static int resp_execute_cmd_head_param(DmMsgRecv recv, DmBinder[] binders, int outParaNum, int offset) throws SQLException {
		int[] foot = new int[outParaNum];
		int allParamCount = binders.length;
		int j = 0;
		for (int i = 0; i < allParamCount; i++) {
			if (!binders[i].checkIOType((byte) 0)) {
				foot[j] = i;
				j++;
			}
		}
		byte[] value = null;

		for (int i = 0; i < outParaNum; i++) {
			boolean isOutNull = false;
			// A 2-byte length of 65534 means NULL with no data. A length of 65535 means the real
			// length follows in 4 bytes, so 65535 followed by 70000 uses 6 length bytes and then
			// 70000 data bytes. Any other value is the length itself.
			long outParamValueLen = recv.getShort(offset);
			offset += 2;
			if (outParamValueLen == 65534L) {
				outParamValueLen = 0;
				isOutNull = true;
			} else if (outParamValueLen == 65535L) {
				outParamValueLen = recv.getInt(offset);
				offset += 4;
			}

			if (isOutNull) {
				binders[foot[i]].setOutValue(null);
				binders[foot[i]].setOutNullFlag(true);
			} else {
				if (outParamValueLen > Integer.MAX_VALUE) {
					throw new SQLException(DmSvcConf.res.getString("error.valLenTLong"));
				}
				value = recv.getBytes(offset, (int) outParamValueLen);
				binders[foot[i]].setOutValue(value);
				binders[foot[i]].setOutNullFlag(false);
			}
			offset += outParamValueLen;

			binders[foot[i]].setOutValueFromStandby(recv.getFromStandby());
		}

		return offset;
	}

	/**
	 * Writes a direct execution using an execute header with the statement's cursorUpdateRow. The
	 * body is the null-terminated SQL, then the raw type bytes and value bytes supplied by
	 * execOpt. Command 91.
	 */
	public static final void req_exec_direct(DmMsgSend msg, DmdbStatement_bs stmt, DmdbExecOpt execOpt) throws SQLException {
		req_initMsg(msg);

		req_execute_cmd_head(msg, stmt, stmt.cursorUpdateRow, 1, execOpt.getParamCount());

		int offset = 64;
		DmdbConnection_bs conn = (DmdbConnection_bs) stmt.getConnection();

		String sql = execOpt.getSqlStr();
		int len = msg.setStringWithNTS(sql, conn.getServerEncoding(), offset);
		offset += len;
		msg.setBytes(execOpt.getTypes(), 0, offset, execOpt.getTypesLen());
        offset += execOpt.getTypesLen();
		msg.setBytes(execOpt.getValues(), 0, offset, execOpt.getValuesLen());
        offset += execOpt.getValuesLen();
		req_setCommonHead(msg, (stmt.getHandle()), (short) 91, offset - 64);
	}

	public static final DmdbInfo resp_exec_direct(DmMsgRecv recv, DmdbStatement_bs stmt) throws SQLException {
		return resp_execute(recv, stmt);
	}

	/**
	 * Writes only the parameter type descriptions of row irow, for command 90;
	 * req_execute_cmd_body_paraData sends it through DmdbCSI before streaming LOB data.
	 */
	public static final void req_pre_exec(int handle, DmMsgSend blobMsg, int irow, DmBinder[] binders, boolean forBatch) throws SQLException {
		req_initMsg(blobMsg);

		int paramTotal = binders.length;

		blobMsg.req_preexec_set_param_num((short) paramTotal);

		int msgLen = 0;

		for (int i = 0; i < paramTotal; i++) {
			msgLen += binders[i].bindDesc(blobMsg, irow, i, forBatch);
		}

		req_setCommonHead(blobMsg, handle, (short) 90, msgLen);
	}

	public static final void resp_pre_exec(DmMsgRecv recvMsg, DmdbConnection_bs conn) throws SQLException {
		resp_checkErr(recvMsg, conn);
	}

	/**
	 * A fetch needs no body; the row count, cursor position and result id go into header fields,
	 * under command 7.
	 */
	public static final void req_fetch(DmMsgSend msg, int handle, DataOfFetch dataFetch) {
		req_initMsg(msg);
		msg.req_fetch_set_row_count(dataFetch.getRowCntToGet());
		msg.req_fetch_set_cur_pos(dataFetch.getCurPos());
		msg.req_fetch_set_res_id(dataFetch.getResId());
		req_setCommonHead(msg, handle, (short) 7, 0);
	}

	public static final int resp_fetch_checkErr(DmMsgRecv recvMsg, DmdbConnection_bs conn) throws SQLException {
		return resp_checkErr(recvMsg, conn);
	}

	/**
	 * Expects resp_fetch_checkErr to have run already. When isFetchData is set, it copies the
	 * whole body after the header and returns it, and it stores the total row count on the result
	 * set unless that count is Long.MAX_VALUE. The fetch state's position moves by the rows
	 * returned: position 100 with 50 rows gives 150.
	 */
	public static final byte[] resp_fetch_without_checkErr(DmMsgRecv recvMsg, DataOfFetch dataOfFetch, DmdbResultSet_bs resultSet, boolean isFetchData) throws SQLException {
		byte[] buf;
		long msgBufLen = recvMsg.res_get_len();
		long curPos = dataOfFetch.getCurPos();

		// 本次的记录个数
		int retCnt = recvMsg.res_fetch_get_ret_count();

		// 总返回的记录个数
		long totalRowCount = recvMsg.res_fetch_get_row_count();

		buf = null;
		if (isFetchData) {
			buf = new byte[(int) msgBufLen];
			System.arraycopy(recvMsg.getBuffer(), 64, buf, 0, (int)msgBufLen);

			if (totalRowCount != Long.MAX_VALUE && resultSet != null) {
				resultSet.rowCount = totalRowCount;
			}
		}

		dataOfFetch.setResRetCnt(retCnt);
		dataOfFetch.setResRowCnt(totalRowCount);
		dataOfFetch.setCurPos(curPos + retCnt);
		dataOfFetch.setMsgLen(msgBufLen);
		return buf;
	}

	/**
	 * Commit is command 8 and rollback is command 9, both on statement id 0 with no body.
	 */
	public static final void req_commit(DmMsgSend msg) {
		req_initMsg(msg);
		req_setCommonHead(msg, 0, (short) 8, 0);
	}

	public static final int resp_commit(DmMsgRecv recvMsg, DmdbConnection_bs conn) throws SQLException {
		return resp_checkErr(recvMsg, conn);
	}

	public static final void req_rollback(DmMsgSend msg) {
		req_initMsg(msg);
		req_setCommonHead(msg, 0, (short) 9, 0);
	}

	public static final int resp_rollback(DmMsgRecv recvMsg, DmdbConnection_bs conn) throws SQLException {
		return resp_checkErr(recvMsg, conn);
	}

	/**
	 * Command 17 closes the statement identified by handle; there is no body.
	 */
	public static final void req_close_stmt(DmMsgSend msg, int handle) {
		req_initMsg(msg);
		req_setCommonHead(msg, handle, (short) 17, 0);
	}

	public static final void resp_close_stmt(DmMsgRecv recvMsg, DmdbConnection_bs conn) throws SQLException {
		resp_checkErr(recvMsg, conn);
	}

	public static final void req_cursor_set_name(DmMsgSend msg, String serverEncoding, int handle, String cursorName) throws SQLException {
		// A null cursor name raises error 6036 before the message is touched.
		if (cursorName == null) {
			DBError.throwSQLException(6036);
		}
		req_initMsg(msg);
		int len = msg.setStringWithNTS(cursorName, serverEncoding, 64);

		// write 0x1
		msg.setInt(1);
		len += 4;

		req_setCommonHead(msg, handle, (short) 27, len);
	}

	public static final void resp_cursor_set_name(DmMsgRecv recvMsg, DmdbConnection_bs conn) throws SQLException {
		resp_checkErr(recvMsg, conn);
	}

	/**
	 * Does not call req_initMsg, so whatever body blobMsg already holds stays in place. It sets
	 * only the parameter index and a header of command 14 whose body length is len.
	 */
	public static final void req_put_data(int handle, DmMsgSend blobMsg, int paramIndex, int len) {

		int msgLen = 64 + len;

		blobMsg.req_putdata_set_para_index((short) paramIndex);

		req_setCommonHead(blobMsg, handle, (short) 14, msgLen - 64);
	}

	public static final void resp_put_data(DmMsgRecv recvMsg, DmdbConnection_bs conn) throws SQLException {
		resp_checkErr(recvMsg, conn);
	}

	/**
	 * Writes the locator's fields in a fixed order and then the number of bytes still wanted,
	 * m_blobLen minus cntHasGet; command 15. The current file, page and page-offset fields are
	 * written as 2, 4 and 2 bytes.
	 */
	public static final void req_get_data(DmMsgSend msg, int handle, int cntHasGet, DmdbLobLocator lobLocator) {

		req_initMsg(msg);

		int offset = 64;

		msg.setByte(lobLocator.m_lobFlag, offset);
		offset += 1;

		msg.setBytes(lobLocator.m_tableId, 0, offset, lobLocator.m_tableId.length);
		offset += lobLocator.m_tableId.length;

		msg.setBytes(lobLocator.m_colId, 0, offset, lobLocator.m_colId.length);
		offset += lobLocator.m_colId.length;

		msg.setBytes(lobLocator.m_blobId, 0, offset, lobLocator.m_blobId.length);
		offset += lobLocator.m_blobId.length;

		msg.setBytes(lobLocator.m_data_groupId, 0, offset, lobLocator.m_data_groupId.length);
		offset += lobLocator.m_data_groupId.length;

		msg.setBytes(lobLocator.m_data_fileId, 0, offset, lobLocator.m_data_fileId.length);
		offset += lobLocator.m_data_fileId.length;

		msg.setBytes(lobLocator.m_data_pageNo, 0, offset, lobLocator.m_data_pageNo.length);
		offset += lobLocator.m_data_pageNo.length;

		msg.setBytes(lobLocator.m_curFileId, 0, offset, 2);
		offset += lobLocator.m_curFileId.length;

		msg.setBytes(lobLocator.m_curPageNo, 0, offset, 4);
		offset += lobLocator.m_curPageNo.length;

		msg.setBytes(lobLocator.m_curPageOffset, 0, offset, 2);
		offset += lobLocator.m_curPageOffset.length;

		msg.setInt(lobLocator.m_blobLen - cntHasGet, offset);
		offset += 4;

		req_setCommonHead(msg, handle, (short) 15, offset - 64);
	}

	/**
	 * The reply body is a 1-byte end flag, a 4-byte block length, the new current position (2, 4
	 * and 2 bytes) and then the data. It returns true when the server marked the end.
	 */
	public static final boolean resp_get_data(DmMsgRecv recvMsg, DmdbConnection_bs conn, DmdbLobLocator locator, int hasGet) throws SQLException {

		resp_checkErr(recvMsg, conn);

		int offset = 64;

		boolean isOver = recvMsg.getByte(offset) == 1;
		offset += 1;

		int aBlockLen = (int) recvMsg.getInt(offset);
		offset += 4;

		locator.setCurFieldId(recvMsg.getBytes(offset, 2));
		offset += 2;

		locator.setCurPageNo(recvMsg.getBytes(offset, 4));
		offset += 4;

		locator.setCurPageOffSet(recvMsg.getBytes(offset, 2));
		offset += 2;

		// 避免把无效数据分配给数据
		int copyLen = (hasGet + aBlockLen) > locator.m_blobLen ? (locator.m_blobLen - hasGet) : aBlockLen;

		locator.m_dataOnceGet = recvMsg.getBytes(offset, copyLen);
		return isOver;
	}

	/**
	 * Command 29. Sends the LOB flag and data location; when the locator uses the new LOB format,
	 * it adds the table, column and row ids and the record location.
	 */
	public static final void req_get_lob_len(DmMsgSend msg, DmdbLobLocator locator) {
		req_initMsg(msg);
		int offset = 64;

		msg.setByte(locator.m_lobFlag, offset);
		offset += 1;

		msg.setBytes(locator.m_blobId, 0, offset, locator.m_blobId.length);
		offset += locator.m_blobId.length;

		msg.setBytes(locator.m_data_groupId, 0, offset, locator.m_data_groupId.length);
		offset += locator.m_data_groupId.length;

		msg.setBytes(locator.m_data_fileId, 0, offset, locator.m_data_fileId.length);
		offset += locator.m_data_fileId.length;

		msg.setBytes(locator.m_data_pageNo, 0, offset, locator.m_data_pageNo.length);
		offset += locator.m_data_pageNo.length;
		
		if (locator.m_new_lob_flag) {
			msg.setBytes(locator.m_tableId, 0, offset, locator.m_tableId.length);
			offset += locator.m_tableId.length;

			msg.setBytes(locator.m_colId, 0, offset, locator.m_colId.length);
			offset += locator.m_colId.length;

			msg.setBytes(locator.m_rowId, 0, offset, locator.m_rowId.length);
			offset += locator.m_rowId.length;

			msg.setBytes(locator.m_rec_groupId, 0, offset, locator.m_rec_groupId.length);
			offset += locator.m_rec_groupId.length;

			msg.setBytes(locator.m_rec_fileId, 0, offset, locator.m_rec_fileId.length);
			offset += locator.m_rec_fileId.length;

			msg.setBytes(locator.m_rec_pageNo, 0, offset, locator.m_rec_pageNo.length);
			offset += locator.m_rec_pageNo.length;
		}

		req_setCommonHead(msg, 0, (short) 29, offset - 64);
	}

	public static final long resp_get_lob_len(DmMsgRecv recvMsg, DmdbLob lob) throws SQLException {
		resp_checkErr(recvMsg, lob.getConnection());
		// The length is the 4-byte value at the start of the body.
		return recvMsg.getInt(64);
	}

	/**
	 * Command 32. Sends the locator's data location and current position, then the start position
	 * and length wanted, and then the new-format row and record location when m_new_lob_flag is
	 * set.
	 */
	public static final void req_get_lob_data(DmMsgSend blobMsg, DmdbLobLocator locator, int start_pos, int length) {
		req_initMsg(blobMsg);

		int offset = 64;

		blobMsg.setByte(locator.m_lobFlag, offset);
		offset += 1;

		blobMsg.setBytes(locator.m_tableId, 0, offset, locator.m_tableId.length);
		offset += locator.m_tableId.length;

		blobMsg.setBytes(locator.m_colId, 0, offset, locator.m_colId.length);
		offset += locator.m_colId.length;

		blobMsg.setBytes(locator.m_blobId, 0, offset, locator.m_blobId.length);
		offset += locator.m_blobId.length;

		blobMsg.setBytes(locator.m_data_groupId, 0, offset, locator.m_data_groupId.length);
		offset += locator.m_data_groupId.length;

		blobMsg.setBytes(locator.m_data_fileId, 0, offset, locator.m_data_fileId.length);
		offset += locator.m_data_fileId.length;

		blobMsg.setBytes(locator.m_data_pageNo, 0, offset, locator.m_data_pageNo.length);
		offset += locator.m_data_pageNo.length;

		blobMsg.setBytes(locator.m_curFileId, 0, offset, locator.m_curFileId.length);
		offset += locator.m_curFileId.length;

		blobMsg.setBytes(locator.m_curPageNo, 0, offset, locator.m_curPageNo.length);
		offset += locator.m_curPageNo.length;

		blobMsg.setBytes(locator.m_TotalOffset, 0, offset, locator.m_TotalOffset.length);
		offset += locator.m_TotalOffset.length;

		blobMsg.setInt(start_pos, offset);
		offset += 4;

		blobMsg.setInt(length, offset);
		offset += 4;
		
		if (locator.m_new_lob_flag) {
			blobMsg.setBytes(locator.m_rowId, 0, offset, locator.m_rowId.length);
			offset += locator.m_rowId.length;

			blobMsg.setBytes(locator.m_rec_groupId, 0, offset, locator.m_rec_groupId.length);
			offset += locator.m_rec_groupId.length;

			blobMsg.setBytes(locator.m_rec_fileId, 0, offset, locator.m_rec_fileId.length);
			offset += locator.m_rec_fileId.length;

			blobMsg.setBytes(locator.m_rec_pageNo, 0, offset, locator.m_rec_pageNo.length);
			offset += locator.m_rec_pageNo.length;
		}

		req_setCommonHead(blobMsg, 0, (short) 32, offset - 64);
	}

	public static final byte[] resp_get_lob_data(DmMsgRecv recv, DmdbLobLocator locator, DmdbConnection_bs conn) throws SQLException {
		resp_checkErr(recv, conn);

		int offset = 64;

		// The read-over flag is updated even when no data follows, and a length of 0 or less
		// returns null without changing the locator's position.
		locator.setReadOver(recv.getByte(offset) == 1);
		offset += 1;

		long len = recv.getInt(offset);
        if (len <= 0) {
            return null;
        }
		
		if (len > Integer.MAX_VALUE) {
			throw new SQLException(DmSvcConf.res.getString("error.valLenTLong"));
		}
		offset += 4;

		// Layout after the flag: length at 65, current file at 69, current page at 71, total
		// offset at 75, data from 79.
		locator.setCurFieldId(recv.getBytes(offset, 2));
		offset += 2;

		locator.setCurPageNo(recv.getBytes(offset, 4));
		offset += 4;

		locator.setTotalOffset(recv.getBytes(offset, 4));
		offset += 4;

		byte[] value = new byte[(int) len];
		System.arraycopy(recv.getBuffer(), offset, value, 0, (int) len);
		offset += len;
		return value;
	}

	/**
	 * Command 30. Writes the firstOrLast marker, the locator's location and position, its table,
	 * column and row ids, and the start position and length. Then come len bytes of buf from index
	 * off, and new-format record fields after the data.
	 */
	public static final void req_set_lob_data(DmMsgSend msg, DmdbLobLocator locator, int start_pos, byte[] buf, int off, int len, byte firstOrLast) {
		req_initMsg(msg);

		int offset = 64;

		msg.setByte(locator.m_lobFlag, offset);
		offset += 1;

		msg.setByte(firstOrLast, offset);
		offset += 1;

		msg.setBytes(locator.m_blobId, 0, offset, locator.m_blobId.length);
		offset += locator.m_blobId.length;

		msg.setBytes(locator.m_data_groupId, 0, offset, locator.m_data_groupId.length);
		offset += locator.m_data_groupId.length;

		msg.setBytes(locator.m_data_fileId, 0, offset, locator.m_data_fileId.length);
		offset += locator.m_data_fileId.length;

		msg.setBytes(locator.m_data_pageNo, 0, offset, locator.m_data_pageNo.length);
		offset += locator.m_data_pageNo.length;

		msg.setBytes(locator.m_curFileId, 0, offset, 2);
		offset += 2;

		msg.setBytes(locator.m_curPageNo, 0, offset, 4);
		offset += 4;

		msg.setBytes(locator.m_TotalOffset, 0, offset, locator.m_TotalOffset.length);
		offset += locator.m_TotalOffset.length;

		msg.setBytes(locator.m_tableId, 0, offset, locator.m_tableId.length);
		offset += locator.m_tableId.length;

		msg.setBytes(locator.m_colId, 0, offset, locator.m_colId.length);
		offset += locator.m_colId.length;

		msg.setBytes(locator.m_rowId, 0, offset, locator.m_rowId.length);
		offset += locator.m_rowId.length;

		msg.setInt(start_pos, offset);
		offset += 4;

		msg.setInt(len, offset);
		offset += 4;

		msg.setBytes(buf, off, offset, len);
		offset += len;
		if (locator.m_new_lob_flag) {
			msg.setBytes(locator.m_rec_groupId, 0, offset, locator.m_rec_groupId.length);
			offset += locator.m_rec_groupId.length;

			msg.setBytes(locator.m_rec_fileId, 0, offset, locator.m_rec_fileId.length);
			offset += locator.m_rec_fileId.length;

			msg.setBytes(locator.m_rec_pageNo, 0, offset, locator.m_rec_pageNo.length);
			offset += locator.m_rec_pageNo.length;
		}

		req_setCommonHead(msg, 0, (short) 30, offset - 64);
	}

	/**
	 * Reads the server's result value, then replaces the locator's id, data location and current
	 * position with the ones in the reply (30 bytes in all), so later calls address the LOB as the
	 * server now reports it.
	 */
	public static final int resp_set_lob_data(DmMsgRecv recv, DmdbLobLocator locator, DmdbConnection_bs conn) throws SQLException {

		resp_checkErr(recv, conn);

		int offset = 64;

		int ret = (int) recv.getInt(offset);
		offset += 4;

		locator.setBlobId(recv.getBytes(offset, 8));
		offset += 8;

		locator.setGroupId(recv.getBytes(offset, 2));
		offset += 2;

		locator.setFileId(recv.getBytes(offset, 2));
		offset += 2;

		locator.setPageNo(recv.getBytes(offset, 4));
		offset += 4;

		locator.setCurFieldId(recv.getBytes(offset, 2));
		offset += 2;

		locator.setCurPageNo(recv.getBytes(offset, 4));
		offset += 4;

		locator.setTotalOffset(recv.getBytes(offset, 4));
		offset += 4;

		return ret;
	}

	/**
	 * Command 31. Writes the locator fields, the new length, and new-format record fields after
	 * the length.
	 */
	public static final void req_lob_truncate(DmMsgSend msg, DmdbLobLocator locator, int length) {
		req_initMsg(msg);

		int offset = 64;

		msg.setByte(locator.m_lobFlag, offset);
		offset += 1;

		msg.setBytes(locator.m_blobId, 0, offset, locator.m_blobId.length);
		offset += locator.m_blobId.length;

		msg.setBytes(locator.m_data_groupId, 0, offset, locator.m_data_groupId.length);
		offset += locator.m_data_groupId.length;

		msg.setBytes(locator.m_data_fileId, 0, offset, locator.m_data_fileId.length);
		offset += locator.m_data_fileId.length;

		msg.setBytes(locator.m_data_pageNo, 0, offset, locator.m_data_pageNo.length);
		offset += locator.m_data_pageNo.length;

		msg.setBytes(locator.m_tableId, 0, offset, locator.m_tableId.length);
		offset += locator.m_tableId.length;

		msg.setBytes(locator.m_colId, 0, offset, locator.m_colId.length);
		offset += locator.m_colId.length;

		msg.setBytes(locator.m_rowId, 0, offset, locator.m_rowId.length);
		offset += locator.m_rowId.length;

		msg.setInt(length, offset);
		offset += 4;

		if (locator.m_new_lob_flag) {
			msg.setBytes(locator.m_rec_groupId, 0, offset, locator.m_rec_groupId.length);
			offset += locator.m_rec_groupId.length;

			msg.setBytes(locator.m_rec_fileId, 0, offset, locator.m_rec_fileId.length);
			offset += locator.m_rec_fileId.length;

			msg.setBytes(locator.m_rec_pageNo, 0, offset, locator.m_rec_pageNo.length);
			offset += locator.m_rec_pageNo.length;
		}
		req_setCommonHead(msg, 0, (short) 31, offset - 64);
	}

	public static final long resp_lob_truncate(DmMsgRecv recv, DmdbLobLocator locator, DmdbConnection_bs conn) throws SQLException {
		resp_checkErr(recv, conn);

		int offset = 64;

		long ret = recv.getInt(offset);
		offset += 4;

		locator.setBlobId(recv.getBytes(offset, 8));
		offset += 8;

		// After a truncate the locator takes the new LOB id and its reading position is moved back
		// to the start.
		locator.setCurToHead();

		return ret;
	}

	/**
	 * Asks for the result set numbered resId of the statement under command 44; session isolation
	 * uses command 52. Neither has a body.
	 */
	public static final void req_more_result(DmMsgSend msg, int handle, short resId) {
		req_initMsg(msg);
		msg.req_moreres_set_res_id(resId);
		req_setCommonHead(msg, handle, (short) 44, 0);
	}

	public static final void req_sess_iso(DmMsgSend msg, int isoLevel) {
		req_initMsg(msg);
		msg.req_sess_iso_set_level(isoLevel);

		req_setCommonHead(msg, 0, (short) 52, 0);
	}

	public static final void resp_sess_iso(DmMsgRecv recvMsg, DmdbConnection_bs conn) throws SQLException {
		resp_checkErr(recvMsg, conn);
	}

	/**
	 * Reads a header field directly, without checking the sqlcode.
	 */
	public static final short resp_svr_mode(DmMsgRecv recvMsg) {
		return (short) recvMsg.getShort(14);
	}

	/**
	 * get ret_type
	 * 
	 * @param recvMsg
	 *            receive message from server
	 * @return ret_type
	 */
	public static final short resp_ret_type(DmMsgRecv recvMsg) {
		return (short) recvMsg.getShort(4);
	}

	/**
	 * Must run before any field is set, so that no state from the previous message carries over.
	 */
	private static void req_initMsg(DmMsgSend msg) {
		msg.resetCurNode();// 重置消息节点状态
	}

	/**
	 * Called last by every request builder, because the body length is known only after the body
	 * is written.
	 */
	private static void req_setCommonHead(DmMsgSend msg, int handle, short command, int msglen) {
		msg.req_set_cmd(command);
		msg.req_set_len(msglen);
		msg.req_set_stmtid(handle);
	}

	/**
	 * Copies startup header flags to the connection. The encoding flag 1 selects UTF-8, 2 selects
	 * EUC-KR, and any other value selects GB18030.
	 */
	private static void resp_startup_get_msghead(DmMsgRecv recvMsg, DmdbConnection_bs conn) {
		conn.setEncryptMsg(recvMsg.res_startup_get_encrypt_type());
		conn.setGlobalServerSeries(recvMsg.res_startup_get_serial());
		if (1 == recvMsg.res_startup_get_ucflag()) {
			conn.setServerEncoding("UTF-8");
		} else {
			if (2 == recvMsg.res_startup_get_ucflag()) {
				conn.setServerEncoding("EUC-KR");
			} else {
				conn.setServerEncoding("GB18030");
			}
		}

		conn.setComprMsg(recvMsg.res_startup_get_cmpflag());
		if (recvMsg.res_startup_get_rs_bdta_flag() == 0) {
			conn.setBdtaRS(false);
		} else {
			conn.setBdtaRS(true);
		}

	}

	private static void resp_dbVersionCheck(String verFrmSvr, int len) throws SQLException {
		long valFromSvr = 0;
		long valLocal = 0;
		String str = "";
		String tmpStr = "";
		int i = 0;

		for (; i < len; i++) {
			if (verFrmSvr.charAt(i) == '.') {
				if (tmpStr.length() == 1) {
					tmpStr = "0" + tmpStr;
				}

				str += tmpStr;
				tmpStr = "";
			} else {
				tmpStr += verFrmSvr.charAt(i);
			}
		}

		if (tmpStr.length() == 1) {
			tmpStr = "0" + tmpStr;
		}

		str += tmpStr;
		valFromSvr = new Long(str);

		str = "";
		tmpStr = "";
		String dbVerLocal = DmdbType.getDbProductVer();
		len = dbVerLocal.length();
		for (i = 0; i < len; i++) {
			if (dbVerLocal.charAt(i) == '.') {

				if (tmpStr.length() == 1) {
					tmpStr = "0" + tmpStr;
				}

				str += tmpStr;
				tmpStr = "";
			} else {
				tmpStr += dbVerLocal.charAt(i);
			}
		}
		if (tmpStr.length() == 1) {
			tmpStr = "0" + tmpStr;
		}
		str += tmpStr;
		valLocal = new Long(str);

		if (valFromSvr < valLocal) {
			DBError.throwSQLException(DmSvcConf.res.getString("error.version.server"));
		}
	}

	/**
	 * get err code
	 * 
	 * @param recvMsg
	 *            receive message from server
	 * @param conn
	 *            connection
	 * @return sqlcode
	 */
	public static int resp_checkErr(DmMsgRecv recvMsg, DmdbConnection_bs conn) throws SQLException {
		// Returns the header sqlcode after acting on it. Negative codes throw with the decoded
		// error text, except -7036, which is returned. Codes 117, 119 and 121 add a warning and
		// are returned. Code 202 throws with the text that follows the header.
		recvMsg.resetErrlen();

		String serverEncoding = conn.getServerEncoding();
		if (!StringUtil.isEmpty(serverEncoding)) {
			// With language 0, an EUC-KR server encoding is replaced by GB18030 for decoding error
			// text.
			if (conn.getLanguage() == 0 && serverEncoding.equalsIgnoreCase("EUC-KR")) {// EUC-KR->GB18030
				serverEncoding = "GB18030";
			}
		}
		int sqlcode = recvMsg.res_get_sqlcode();
		if (sqlcode < 0) {
            if (sqlcode == -7036) {
			    return sqlcode;
            }
            String errInfo = recvMsg.respErrorInfo(serverEncoding);
            
    		// With read-write separation the message is prefixed with [S] when the reply came from
    		// the standby and [P] otherwise, so the server that failed can be told apart.
    		if (conn.getRwSeparate()) {
    			if (recvMsg.getFromStandby()) {
    				errInfo = "[S] " + (errInfo == null ? "" : errInfo);
    			} else {
    				errInfo = "[P] " + (errInfo == null ? "" : errInfo);
    			}

    		}
			DBError.throwSQLException(errInfo, sqlcode);
		}
		if (sqlcode == 117) {
			SQLWarning warning = new SQLWarning(DmSvcConf.res.getString("warning.rangeWarn"));
			conn.addWarnings(warning);
		}
		if (sqlcode == 119) {
			SQLWarning warning = new SQLWarning(DmSvcConf.res.getString("warning.listWarn"));
			conn.addWarnings(warning);
		}
		if (sqlcode == 202) {
			// The text is a 4-byte length at 64 and the bytes from 68; the length is capped at
			// Integer.MAX_VALUE before the cast.
			long explain_len = recvMsg.getInt(64);
			if (explain_len > Integer.MAX_VALUE) {
				explain_len = Integer.MAX_VALUE;
			}

			String pln = recvMsg.getString(64 + 4, (int) explain_len, serverEncoding);

			DBError.throwSQLException(pln, sqlcode);
		}

		if (sqlcode == 121) {
			SQLWarning warning = new SQLWarning(DmSvcConf.res.getString("warn.bp_with_err"));
			conn.addWarnings(warning);
		}

		return sqlcode;
	}

	/**
	 * get info about parameters
	 * 
	 * @param recv
	 *            receive message from server
	 * @param offset
	 *            offset of message
	 * @param paraNum
	 *            the num of parameters
	 * @param des
	 *            description info of statement
	 * @param stmt
	 *            statement
	 * @return new offset after update
	 */
	private static final int resp_getParaDesc(DmMsgRecv recv, int offset, int paraNum, DmdbInfo des, DmdbStatement_bs stmt) throws SQLException {
		// has result
		if (paraNum > 0) {

			// Each parameter starts with a 32-byte fixed part: type, precision, scale and nullable
			// as 4 bytes each, a 2-byte item flag, 4 skipped bytes, the io type, and the four name
			// lengths as 2 bytes each. Then come the names and, for a LOB, a 4-byte table id and a
			// 2-byte column id.
			boolean isLob = false;
			ParameterDesc[] paramsInfo = new ParameterDesc[paraNum];

			DmdbConnection_bs conn = stmt.getConnection_bs();

			for (int i = 0; i < paraNum; i++) {
				paramsInfo[i] = new ParameterDesc();
				// 取字段描述信息
				int dataType = (int) recv.getInt(offset);
				offset += 4;

				int typePrec = (int) recv.getInt(offset);
				offset += 4;

				int typeScale = (int) recv.getInt(offset);
				offset += 4;

				// Type 54 with precision 0 is given 8188, and types 12 and 19 are given
				// Integer.MAX_VALUE; other types keep the server's precision.
				if (dataType == 54 && typePrec == 0) {
					paramsInfo[i].setPrec(8188);
				} else if (dataType == 12 || dataType == 19) {
					paramsInfo[i].setPrec(Integer.MAX_VALUE);
				} else {
					paramsInfo[i].setPrec(typePrec);
				}

				paramsInfo[i].setScale(typeScale);

				boolean nullable = recv.getInt(offset) != 0;
				offset += 4;

				short itemFlag = (short) recv.getShort(offset);
				offset += 2;

				// bit2 simple type is blob or clob
				if ((itemFlag & 0x02) == 2) {
					paramsInfo[i].setIsLob(true);
					isLob = true;
				} else {
					isLob = false;
				}
				
				// Item flag bit 0x8 gives type flag 2 and its absence gives 1, except that type 54
				// always gets 0.
				byte typeFlag = (byte) ((itemFlag & 0x8) != 0 ? 2 : 1);
				if (dataType == 54) {
					typeFlag = 0;
				}

				offset += 4;

				short ioType = (short) recv.getShort(offset);
				offset += 2;

				short nameLen = (short) recv.getShort(offset);
				offset += 2;

				short typeNameLen = (short) recv.getShort(offset);
				offset += 2;

				short tableLen = (short) recv.getShort(offset);
				offset += 2;

				short schemaLen = (short) recv.getShort(offset);
				offset += 2;

				try {
					String serverEncoding = conn.getServerEncoding();
					// 取字段名字
					String tempName = recv.getString(offset, nameLen, serverEncoding);
					paramsInfo[i].setName(tempName);
					offset += nameLen;

					// 取字段类型名
					tempName = recv.getString(offset, typeNameLen, serverEncoding);
					paramsInfo[i].setTypeName(tempName);
					offset += typeNameLen;

					// 取字段所属表名
					tempName = recv.getString(offset, tableLen, serverEncoding);
					paramsInfo[i].setTabName(tempName);
					offset += tableLen;

					// 取字段所属schema名
					tempName = recv.getString(offset, schemaLen, serverEncoding);
					paramsInfo[i].setSchName(tempName);
					offset += schemaLen;
				} catch (Exception ex) {
					System.out.println(ex.toString());
				}

				paramsInfo[i].setDType(dataType);
				paramsInfo[i].setNullable(nullable);
				paramsInfo[i].setTypeFlag(typeFlag);
				paramsInfo[i].setIOType((byte) ioType);
				if (isLob) {
					paramsInfo[i].setTabId((int) recv.getInt(offset));
					offset += 4;
					paramsInfo[i].setColId((short) recv.getShort(offset));
					offset += 2;
				}
			}

			// Type descriptors come after all the fixed descriptions, so this second pass must
			// follow the first. Types 117 and 119 to 122, and any complex type, unpack a
			// TypeDescriptor at the current offset.
			for (int i = 0; i < paraNum; i++) {
				int dataType = paramsInfo[i].getDType();
				if ((dataType == 117) || (dataType == 122) || (dataType == 119) || (dataType == 120) || (dataType == 121)) {

					TypeDescriptor typeDesc = new TypeDescriptor(conn);
					offset = typeDesc.unpack(recv.getBuffer(), offset);
					paramsInfo[i].setTypeDescriptor(typeDesc);
				} else {
					if (paramsInfo[i].isComplexType()) {
						TypeDescriptor typeDesc = new TypeDescriptor(conn);
						offset = typeDesc.unpack(recv.getBuffer(), offset);
						paramsInfo[i].setTypeDescriptor(typeDesc);
					}
				}
			}

			des.setParamsInfo(paramsInfo);
		}

		return offset;
	}

	/**
	 * get info about columns
	 * 
	 * @param recv
	 *            receive message from server
	 * @param offset
	 *            offset of message
	 * @param colNum
	 *            the num of columns
	 * @param des
	 *            description info of statement
	 * @param stmt
	 *            statement
	 * @return new offset after update
	 */
	private static final int resp_getColDesc(DmMsgRecv recv, int offset, int colNum, DmdbInfo des, DmdbStatement_bs stmt) throws SQLException {
		// has result
		if (colNum > 0) {
			// Each column's 32-byte fixed part is read through the DmMsgRecv getters at the same
			// offset and then skipped. Bit 0x1 marks identity, 0x2 a LOB and 0x4 read-only.
			boolean isLob = false;
			DmdbColumn[] columnsInfo = new DmdbColumn[colNum];
			DmdbConnection_bs conn = stmt.getConnection_bs();
			for (int i = 0; i < colNum; i++) {
				columnsInfo[i] = new DmdbColumn(conn);
				columnsInfo[i].getDesc().setLobMode(conn.getLobMode());
				columnsInfo[i].getDesc().getLobDesc().setFromStandby(recv.getFromStandby());
				// 取字段描述信息
				int dataType = recv.getdType(offset);
				int typePrec = recv.getPrec(offset);
				int typeScale = recv.getScale(offset);
				boolean nullable = recv.getNullable(offset);
				short itemFlag = recv.getItemFlag(offset);
				short nameLen = recv.getNameLen(offset);
				short typeNameLen = recv.getTypeNameLen(offset);
				short tableLen = recv.getTableLen(offset);
				short schemaLen = recv.getSchemaLen(offset);
				offset += 32;
				if ((itemFlag & 0x01) == 1) {
					columnsInfo[i].getDesc().setIdentity(true);
				}
				// bit2 simple type is blob or clob
				if ((itemFlag & 0x02) == 2) {
					columnsInfo[i].getDesc().setIsLob(true);
					isLob = true;
				} else {
					isLob = false;
				}
				if ((itemFlag & 0x04) == 4) {
					columnsInfo[i].getDesc().setReadOnly(true);
				} else {
					columnsInfo[i].getDesc().setReadOnly(false);
				}

				String serverEncoding = conn.getServerEncoding();
				// 取字段名字
				String tempName = recv.getString(offset, nameLen, serverEncoding);
				columnsInfo[i].getDesc().setName(tempName);
				offset += nameLen;
				// 取字段类型名
				tempName = recv.getString(offset, typeNameLen, serverEncoding);
				columnsInfo[i].getDesc().setTypeName(tempName);
				offset += typeNameLen;
				// 取字段所属表名
				tempName = recv.getString(offset, tableLen, serverEncoding);
				columnsInfo[i].getDesc().setTabName(tempName);
				offset += tableLen;
				// 取字段所属schema名
				tempName = recv.getString(offset, schemaLen, serverEncoding);
				columnsInfo[i].getDesc().setSchName(tempName);
				offset += schemaLen;
				columnsInfo[i].getDesc().setDType(dataType);
				columnsInfo[i].getDesc().setPrec(typePrec);
				columnsInfo[i].getDesc().setScale(typeScale);
				columnsInfo[i].getDesc().setNullable(nullable);
				// The base name, a 2-byte length and then the text, is present only when the
				// statement allocation enabled it.
				if (stmt.isReadBaseColName()) {
					int baseNameLen = recv.getShort(offset);
					offset += 2;
					if (baseNameLen > 0) {
						String baseName = recv.getString(offset, baseNameLen, serverEncoding);
						columnsInfo[i].getDesc().setBaseName(baseName);
						offset += baseNameLen;
					}
				}
				if (isLob) {
					columnsInfo[i].getDesc().setTabId((int) recv.getInt(offset));
					offset += 4;

					columnsInfo[i].getDesc().setColId((short) recv.getShort(offset));
					offset += 2;
				}
			}

			// Complex type details for all columns follow the fixed descriptions, as with
			// parameters.
			for (int i = 0; i < colNum; i++) {
				offset = columnsInfo[i].checkComplexType(recv.getBuffer(), offset);
			}

			des.setColumnsInfo(columnsInfo);
			des.setHasResultSet(true);
		}

		return offset;
	}

	/**
	 * get info about result set
	 * 
	 * @param stmt
	 *            statement
	 * @param msg
	 *            message from server
	 * @param rowNum
	 *            the num of row
	 * @param colsInfo
	 *            description info of columns
	 * @param offset
	 *            offset
	 * @param rsCacheOffset
	 *            offset of the table timestamp info, 0 if none
	 * @param rowidCol
	 *            rowid column index
	 * @param isBdtaRs
	 *            whether the result set is in bdta format
	 */
	private static final void resp_getResultSetData(DmdbStatement_bs stmt, DmMsgRecv msg, long rowNum, DmdbColumn[] colsInfo, int offset, int rsCacheOffset, int rowidCol,
			boolean isBdtaRs) throws SQLException {
		// A positive fetched-row count creates the result cache. A bdta reply gets
		// DmdbResultSetCache_v with the rowid column, and any other reply gets
		// DmdbResultSetCache_h.
		int fetched_rows = msg.res_execute_get_fetched_rows();

		if (fetched_rows > 0) {
			// 设置结果集缓冲Cache
			if (isBdtaRs) {
				stmt.setRsCache(new DmdbResultSetCache_v(stmt, colsInfo, rowidCol));
			} else {
				stmt.setRsCache(new DmdbResultSetCache_h(stmt, colsInfo));
			}

			// 将记录放入结果集Cache中
			long len;
			// Without a timestamp section the rows run to the end of the message; for example, a
			// 500-byte body and rows from offset 200 give 500 + 64 - 200 = 364 bytes. With a
			// timestamp section, the rows end where that section starts.
			if (rsCacheOffset == 0) {
				long msgLen = msg.res_get_len();
				len = msgLen + 64 - offset;
			} else {
				len = rsCacheOffset - offset;
			}

			stmt.getRsCache().fillBuffer2(msg.getBuffer(), offset, (int) len, fetched_rows);
		}

		if (rsCacheOffset == 0) {
			return;
		}

		// 记录表的时间戳
		int tbCount = msg.getShort(rsCacheOffset);
		rsCacheOffset += 2;
		long[] ids = new long[tbCount];
		long[] tss = new long[tbCount];
		for (int i = 0; i < tbCount; i++) {
			ids[i] = msg.getInt(rsCacheOffset);
			rsCacheOffset += 4;
			tss[i] = msg.getLong(rsCacheOffset);
			rsCacheOffset += 8;
		}

		stmt.setTbsId_Ts(ids, tss);
		ids = null;
		tss = null;
	}

	// 获取当前表时间戳
	public static void req_table_ts(DmMsgSend msg, long[] tbIds) {
		// Command 71. The table count goes into the header at byte 20 and each id follows as 4
		// bytes, so the body length is 4 times the count.
		req_initMsg(msg);

		// 将表的个数和表ID放入命令消息
		int tbCount = tbIds.length;
		msg.setShort(tbCount, 20);
		int offset = 64;

		for (int i = 0; i < tbCount; i++) {
			msg.setInt((int) tbIds[i], offset);
			offset += 4;
		}

		req_setCommonHead(msg, 0, (short) 71, offset - 64);
	}

	// 获取表时间戳的响应
	public static long[] resp_table_ts(DmMsgRecv recv, DmdbConnection_bs conn) throws SQLException {
		resp_checkErr(recv, conn);

		// The count is read from header byte 20; zero or less returns null, and otherwise one
		// 8-byte timestamp per table follows.
		int tbCount = recv.getShort(20);
		if (tbCount <= 0) {
			return null;
		}

		long[] tss = new long[tbCount];
		int offset = 64;
		for (int i = 0; i < tbCount; i++) {
			tss[i] = recv.getLong(offset);
			offset += 8;
		}

		return tss;
	}

	// xa command
	public static void req_xa_common(DmMsgSend msg, int xa_type, Xid xid, int flag) {
		req_initMsg(msg);
		msg.req_xa_set_xa_type(xa_type);

		// The Xid goes into a 128-byte area, with the global transaction id at 0 and the branch
		// qualifier at 64, and their lengths are sent separately. The body length is always 148,
		// even when xid is null and no Xid fields are set.
		if (xid != null) {
			byte[] xid_tmp = new byte[128];
			byte[] gtId = xid.getGlobalTransactionId();
			System.arraycopy(gtId, 0, xid_tmp, 0, gtId.length);
			byte[] bq = xid.getBranchQualifier();
			System.arraycopy(bq, 0, xid_tmp, 64, bq.length);
			msg.req_xa_set_xid(xid.getFormatId(), gtId.length, bq.length, xid_tmp);
		}

		msg.req_xa_set_xa_flag(flag);
		req_setCommonHead(msg, 0, (short) 60, 148);
	}

	// xa command reponse
	public static int resp_xa_common(DmMsgRecv recvMsg) throws SQLException, XAException {
		// Returns 0 or XA_RDONLY as they are, and throws any other code as a DmdbXAException.
		int sqlcode = recvMsg.res_get_xa_sqlcode();
		if (sqlcode != 0 && sqlcode != XAResource.XA_RDONLY) {
			throw new DmdbXAException(sqlcode);
		} else {
			if (sqlcode == XAResource.XA_RDONLY) {
				/*only-read xa branch*/
				return XAResource.XA_RDONLY;
			}
		}

		return sqlcode;
	}

	// xa recover command reponse
	public static DmdbXid[] resp_xa_recover(DmdbXAResource xaResource, DmMsgRecv recvMsg) throws XAException {
		// End flag 1 marks the recovery scan as complete on the resource. It returns the Xids in
		// this reply, or null when there are none.
		recvMsg.res_get_xa_sqlcode();
		int endflag = recvMsg.res_get_xa_recovery_endflag();
		int xid_count = recvMsg.res_get_xa_recovery_xid_count();

		if (endflag == 1)// end scan
			xaResource.setRecoverd(true);
		else
			// no end scan
			xaResource.setRecoverd(false);

		if (xid_count > 0) {
			DmdbXid[] xids = new DmdbXid[xid_count];
			for (int i = 0; i < xid_count; i++)
				xids[i] = recvMsg.res_get_xa_recovery_xid(i);
			return xids;
		}
		return null;
	}

}
