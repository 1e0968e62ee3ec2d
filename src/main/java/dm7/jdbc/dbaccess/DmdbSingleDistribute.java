/*
 * Sends every request to the primary alone, with no read/write separation, and turns IO failures
 * into SQLException 6001 after a possible connection switch.
 */
package dm7.jdbc.dbaccess;

import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbStatement_bs;
import dm7.jdbc.log.ILogger;
import dm7.jdbc.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;

public class DmdbSingleDistribute {
	static ILogger LOG = LogFactory.getLog(DmdbSingleDistribute.class);
	
	public static final DmMsgRecv accessToServer(DmMsgSend sendMsg, DmdbConnection_bs conn, DmdbStatement_bs stmt) throws SQLException{
		int cmdType = sendMsg.req_get_cmd();
		DmMsgRecv retMsg = null;
		IOException ioEx = null;
		try{
			// Statement id 0 without a statement; the IOException is held until the switch check.
			sendMsg.req_set_stmtid(stmt==null?0:stmt.getHandle());
			retMsg = conn.getDbAccess().accessPrimary(sendMsg, conn.getComprMsg());
			
		}catch (IOException e) {			
			ioEx = e;
		}
		
		switch (cmdType) {
		case 1:
		case 200:
			break;
		default:
			// 这两种命令不做切换；其余命令在IO异常时做切换
			if(conn.needSwitchForConnError() && 
					(ioEx != null))
			{
				// The logged reason is always IOException here, since no role check is done.
				LOG.debug(conn, "DmdbCSI.sendMsgToPrimary()", "doswitch because of " + ((ioEx!=null)?"IOException":"primaryStandbyChanged"));
				DmdbSwitch.doSwitchForConnError(conn);
			}
			break;
		}
		// The original IOException is replaced by error 6001 after any switch.
		if(ioEx!=null)
			DBError.throwSQLException(6001);
		
		return retMsg;
	}
	
}
