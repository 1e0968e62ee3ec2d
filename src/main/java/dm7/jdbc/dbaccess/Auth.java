/*
 * Performs a Kerberos client login. The constructor resolves the server's canonical host name and
 * logs in through JAAS. Under the logged-in subject it then asks GSS-API for the first context
 * token for the host service on that name. The token and the authenticated user name end up in an
 * AuthInfo, which getAuthInfo returns. Login and GSS failures become SQLException 6062.
 */
package dm7.jdbc.dbaccess;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.SQLException;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

/**
 * Kerberos认证：按java.security.auth.login.config中的登录项做JAAS登录，
 * 再用GSS-API为服务器主机生成初始令牌
 */
class Auth {

	private static final String LOGIN_ENTRY = "com.sun.security.jgss.krb5.initiate";

	private static final String SERVICE_NAME = "host";

	private static final String KRB5_MECH = "1.2.840.113554.1.2.2";

	private AuthInfo authInfo;

	/**
	 * @param hostName 服务器主机名，按其全限定名确定服务主体
	 * @param flag GSS请求标志位：1 委托凭证，2 双向认证
	 */
	Auth(String hostName, final int flag) throws UnknownHostException, SQLException {
		// The name is resolved before the login, so an unknown host surfaces as
		// UnknownHostException rather than as 6062.
		final String fqdn = InetAddress.getByName(hostName).getCanonicalHostName();
		try {
			LoginContext lc = new LoginContext(LOGIN_ENTRY);
			lc.login();
			// doAs runs the GSS calls with the subject's credentials. An exception thrown inside
			// run arrives wrapped in PrivilegedActionException.
			authInfo = Subject.doAs(lc.getSubject(), new PrivilegedExceptionAction<AuthInfo>() {
				public AuthInfo run() throws GSSException {
					GSSManager manager = GSSManager.getInstance();
					GSSName server = manager.createName(SERVICE_NAME + "@" + fqdn, GSSName.NT_HOSTBASED_SERVICE);
					GSSContext context = manager.createContext(server, new Oid(KRB5_MECH), null,
							GSSContext.DEFAULT_LIFETIME);
					context.requestCredDeleg((flag & 1) != 0);
					context.requestMutualAuth((flag & 2) != 0);
					// An empty input token asks for the initial token, which the client sends
					// first.
					byte[] token = context.initSecContext(new byte[0], 0, 0);
					String user = context.getSrcName().toString();
					context.dispose();
					// The realm is cut off, so "user@REALM" becomes "user". A name with no '@', or
					// one that starts with '@', is kept whole.
					int at = user.indexOf('@');
					return new AuthInfo(at > 0 ? user.substring(0, at) : user, token);
				}
			});
			lc.logout();
		} catch (LoginException e) {
			DBError.throwSQLException(6062);
		} catch (PrivilegedActionException e) {
			DBError.throwSQLException(6062);
		}
	}

	AuthInfo getAuthInfo() {
		return authInfo;
	}
}
