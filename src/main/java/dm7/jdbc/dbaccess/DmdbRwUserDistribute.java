/*
 * Routes request messages between primary and standby when the user picks the destination: with
 * separation on, a read-only connection sends statement commands to the standby and any other
 * connection sends them to the primary, without SQL inspection or fallback. Statement allocation
 * and a fixed set of other commands go to both servers. afterAccessToServer records on the
 * statement which server prepared or executed it, and certain return types are replayed on the
 * other server. Standby errors reach the caller, while primary IO errors or role changes can
 * trigger a connection switch.
 */
package dm7.jdbc.dbaccess;

import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbStatement_bs;
import dm7.jdbc.log.ILogger;
import dm7.jdbc.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;

public class DmdbRwUserDistribute {
	static ILogger LOG = LogFactory.getLog(DmdbRwUserDistribute.class);
	
	/*
	 * 按消息的命令类型决定发给主机、备机还是两者都发
	 * */
	public static DmMsgRecv accessToServer(DmMsgSend msg, DmdbConnection_bs conn, DmdbStatement_bs stmt) throws SQLException{
		int cmdType = msg.req_get_cmd();
		DmMsgRecv recvMsg = null;
		try{
			switch(cmdType){
				case 3:
					// Same dual allocation as the automatic mode; the standby handle is kept for
					// later standby sends.
					recvMsg = sendMsgToPrimary(msg, conn, stmt);
					if(conn.getDbAccess().isStandbyAlive()){
						DmMsgRecv recvMsgS = sendMsgToStandby(msg, conn, stmt);
						if(recvMsgS!=null){
							stmt.setHandleForStandby(Request_Response.resp_stmt_alloc(recvMsgS, stmt));
						}
					}
					break;
			    case 4:
			    case 8:
			    case 9:
			    case 17:
			    case 27:
			    case 52:
					recvMsg =  sendMsgToPrimary(msg, conn, stmt);
					if(conn.getDbAccess().isStandbyAlive()){
						sendMsgToStandby(msg, conn, stmt);
					}
					break;
				// All statement commands, including 6 and 13, follow the connection's read-only
				// flag, not the server that prepared the statement.
				case 5:
			    case 6:
			    case 13:
			    case 91:
					recvMsg = sendMsgToServer(msg, conn, stmt, rwDistribute(conn ,stmt.getOriginalSql()));
					break;
				default:
					// rwDistribute ignores its sql argument, so unrecognized commands are routed
					// the same way.
					recvMsg = sendMsgToServer(msg, conn, stmt, rwDistribute(conn, null));
					break;
			}
			afterAccessToServer(msg, stmt, recvMsg);
			
			//根据返回类型决定是否要在另一台机器上同步执行
			int retType = recvMsg.res_execute_get_ret_type();
			switch (retType) {
			case 147:
			case 148:
			case 153:
			case 165:
			case 166:
				boolean fromStandby = recvMsg.getFromStandby();
				// A standby reply is replayed on the primary; a primary reply on the standby only
				// while it is alive; replay replies are dropped.
				if(fromStandby){
					sendMsgToPrimary(msg, conn, stmt);
				}else{
					if(conn.getDbAccess().isStandbyAlive()){
						sendMsgToStandby(msg, conn, stmt);
					}
				}
				break;
			default:
				break;
			}
		} catch(IOException e){
			DBError.throwSQLException(6001);
		}
		return recvMsg;
	}
	
	/*
	 * 用于明确指定访问主机还是备机，不做读写分离判断
	 * */
	public static DmMsgRecv accessToServer(DmMsgSend msg, DmdbConnection_bs conn, DmdbStatement_bs stmt, int rwDestType) throws SQLException{
		DmMsgRecv recvMsg = null;
		try{
			if(rwDestType == 1)
				recvMsg = sendMsgToPrimary(msg, conn, stmt);
			else
				recvMsg = sendMsgToStandby(msg, conn, stmt);
			// No return-type replay on this explicit path.
			afterAccessToServer(msg, stmt, recvMsg);
		} catch(IOException e){
			DBError.throwSQLException(6001);
		}
		return recvMsg;
	}
	
	private static void afterAccessToServer(DmMsgSend msg, DmdbStatement_bs stmt, DmMsgRecv recvMsg){
		if(stmt==null || recvMsg == null)
			return;
		
		int cmdType = msg.req_get_cmd();
		//记录语句是在主机还是备机上prepare或执行的
		switch(cmdType)
		{
			case 5:
				// Exec-direct flag 1 records the executing server, otherwise the preparing server.
				if(msg.req_prepare_get_exec_direct() == 1)
					stmt.setExecFromStandby(recvMsg.getFromStandby());
				else
					stmt.setPrepareFromStandby(recvMsg.getFromStandby());
				break;
			case 6:
			case 13:
			case 91:
				stmt.setExecFromStandby(recvMsg.getFromStandby());
				break;			
		}
	}
	
	private static int rwDistribute(DmdbConnection_bs conn , String sql)
	{
		// Separation off always gives primary (1); otherwise read-only connections get standby (0)
		// and all others primary.
		if( !conn.getRwSeparate() )
		{
			return 1;
		}
		if( conn.isReadOnly() )
		{
			return 0;
		}else{
			return 1;
		}
	}
	
	private static final DmMsgRecv sendMsgToServer(DmMsgSend sendMsg, DmdbConnection_bs conn, DmdbStatement_bs stmt, int rwDestType) throws SQLException, IOException{
		DmMsgRecv recvMsg = null;
		// No fallback: an error raised by resp_checkErr or an IO error reaches the caller, since
		// both catch clauses rethrow unchanged.
		if(rwDestType == 1)
			recvMsg = sendMsgToPrimary(sendMsg, conn, stmt);
		else{
			try{
				recvMsg = sendMsgToStandby(sendMsg, conn, stmt);
				Request_Response.resp_checkErr(recvMsg, conn);
			}catch(SQLException sqle){
				throw sqle;
			}catch (IOException ioe){
				throw ioe;
			}
		}
		return recvMsg;
	}
	
	private static final DmMsgRecv sendMsgToPrimary(DmMsgSend sendMsg, DmdbConnection_bs conn, DmdbStatement_bs stmt) throws SQLException,IOException{
		int cmdType = sendMsg.req_get_cmd();
		DmMsgRecv retMsg = null;
		IOException ioEx = null;
		try{
			// Statement id 0 without a statement; the IOException is held so the switch check runs
			// first.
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
			// 这两种命令不做切换；其余命令在IO异常或主备角色变化时做切换
			if(conn.needSwitchForConnError() && 
					(ioEx != null || (conn.getRwSeparate() && (primaryStandbyChanged(conn, retMsg)))))
			{
				// Switch when the connection asks for it and either an IO error occurred or, with
				// separation on, the server mode reversed.
				LOG.debug(conn, "DmdbCSI.sendMsgToPrimary()", "doswitch because of " + ((ioEx!=null)?"IOException":"primaryStandbyChanged"));
				DmdbSwitch.doSwitchForConnError(conn);
			}
			break;
		}

		if(ioEx!=null)
			throw ioEx;
		
		return retMsg;
	}
	
	private static final DmMsgRecv sendMsgToStandby(DmMsgSend sendMsg, DmdbConnection_bs conn, DmdbStatement_bs stmt) throws SQLException, IOException {
		DmMsgRecv recv = null;
		try{
			// Uses the standby handle; on IO error the standby is not removed, the exception is
			// logged and rethrown.
			sendMsg.req_set_stmtid(stmt==null?0:stmt.getHandleForStandby());
			recv = conn.getDbAccess().accessStandby(sendMsg, conn.getComprMsg());
			return recv;
		}
		catch (IOException e) {
			LOG.debug(conn, "DmdbCSI.sendMsgToStandby()", "standby IOException:["+conn.getStandbyHost()+":"+conn.getStandbyPort()+"]");
			throw e;
		}
	}
		
	private static final boolean primaryStandbyChanged(DmdbConnection_bs conn, DmMsgRecv recvMsg){
		// True only for reported/recorded mode pairs 2/1 and 1/2.
		int svrMode = Request_Response.resp_svr_mode(recvMsg);
		if(svrMode == 2 && conn.getSvrMode() == 1 ||
				svrMode == 1 && conn.getSvrMode() == 2)
			return true;
		return false;
	}

}
