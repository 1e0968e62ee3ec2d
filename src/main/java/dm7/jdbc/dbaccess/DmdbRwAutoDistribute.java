/*
 * Routes driver request messages between a primary and a standby server when automatic read/write
 * separation is on. The destination comes from the message's command type and, for statement
 * commands, from the first word of the SQL. The public accessToServer overloads pick a path, then
 * afterAccessToServer records on the statement whether it was prepared or executed on the standby.
 * For certain return types it also replays the message on the other server. Read traffic is
 * balanced through RwCounter objects shared in a static map by every connection with the same
 * host, port and read percentage, while sendMsgToServer falls back to the primary when the standby
 * is gone, fails or (with rwHA) returns an empty result.
 */
package dm7.jdbc.dbaccess;

import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbStatement_bs;
import dm7.jdbc.log.ILogger;
import dm7.jdbc.log.LogFactory;
import dm7.jdbc.processor.RwStandbyRecoverThread;
import dm7.jdbc.util.StringUtil;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;

public class DmdbRwAutoDistribute {
	static ILogger LOG = LogFactory.getLog(DmdbRwAutoDistribute.class);
	
	/**
	 * Lock object guarding rwMap; a dedicated instance is built with new so the lock is not the
	 * cached Boolean.TRUE used by autoboxing.
	 */
	private static Boolean rwMapMutex = new Boolean(true);
	/**
	 * Counters keyed as host_port_percent; this class only adds entries, never removes them, so
	 * one counter lives for each distinct combination.
	 */
	private static HashMap<String, RwCounter> rwMap = new HashMap<String, RwCounter>();
	
	/*
	 * 按消息的命令类型决定发给主机、备机还是两者都发
	 * */
	public static DmMsgRecv accessToServer(DmMsgSend msg, DmdbConnection_bs conn, DmdbStatement_bs stmt) throws SQLException{
		// Destination codes used throughout: 1 means primary, any other value sent to
		// sendMsgToServer means standby, and -1 is passed to rwCount when the standby may take
		// part in the rotation.
		int cmdType = msg.req_get_cmd();
		DmMsgRecv recvMsg = null;
		try{
			switch(cmdType){
				// The statement is allocated on both servers so later standby sends can carry the
				// standby's own handle; the caller always gets the primary's reply.
				case 3:
					recvMsg = sendMsgToPrimary(msg, conn, stmt);
					if(conn.getDbAccess().isStandbyAlive()){
						DmMsgRecv recvMsgS = sendMsgToStandby(msg, conn, stmt);
						if(recvMsgS!=null){
							//记录备机上分配的语句句柄
							stmt.setHandleForStandby(Request_Response.resp_stmt_alloc(recvMsgS, stmt));
						}
					}
					break;
			    // These commands are sent to both servers; only the primary's reply is returned,
			    // and a standby IO failure does not fail the call.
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
				case 5:
			    case 91:
					recvMsg = sendMsgToServer(msg, conn, stmt, rwDistribute(conn ,stmt.getOriginalSql()));
					break;
			    // Goes back to the server that prepared the statement: 0 (standby) when
			    // prepareFromStandby is set, otherwise 1 (primary).
			    case 6:
			    case 13:
			    	recvMsg = sendMsgToServer(msg, conn, stmt, stmt.getPrepareFromStandby() ? 0 : 1);
			    	break;
			    case 7:
			    case 15:
			    case 44:
			    	// Follows the server that executed the statement; if that was the standby and
			    	// it is no longer alive, the call fails with error 6034 rather than going to
			    	// the primary.
			    	if(stmt.getExecFromStandby()){
			    		if(conn.getDbAccess().isStandbyAlive()){
			    			recvMsg = sendMsgToStandby(msg, conn, stmt);
			    		}else{
			    			DBError.throwSQLException(6034);
			    		}
			    	}else{
			    		recvMsg = sendMsgToPrimary(msg, conn, stmt); 
			    	}
			    	break;
			    case 14:
			    case 90:
			    	recvMsg = sendMsgToServer(msg, conn, stmt, stmt.getPrepareFromStandby() ? 0 : 1);
			    	break;
				default:
					//不识别sql，按只读语句分配
					recvMsg = sendMsgToServer(msg, conn, stmt, rwDistribute(conn, null));
					break;
			}
			// retCheck is true here, so some return types cause a replay on the other server.
			afterAccessToServer(msg, conn, stmt, recvMsg, true);
		} catch(IOException e){
			// IOExceptions from the primary path become SQLException 6001; standby IOExceptions
			// are absorbed inside sendMsgToStandby.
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
			// No SQL inspection or fallback: a standby IO failure yields a null reply, which
			// afterAccessToServer ignores and which is returned as is.
			if(rwDestType == 1)
				recvMsg = sendMsgToPrimary(msg, conn, stmt);
			else
				recvMsg = sendMsgToStandby(msg, conn, stmt);
			// retCheck false, so explicitly targeted messages are never replayed on the other
			// server.
			afterAccessToServer(msg, conn, stmt, recvMsg, false);
		} catch(IOException e){
			DBError.throwSQLException(6001);
		}
		return recvMsg;
	}
	
	/**
	 * Nothing is recorded when there is no statement or no reply, e.g. after a standby IO failure.
	 */
	private static void afterAccessToServer(DmMsgSend msg, DmdbConnection_bs conn, DmdbStatement_bs stmt, DmMsgRecv recvMsg, boolean retCheck) throws SQLException, IOException{
		if(stmt==null || recvMsg == null)
			return;
		
		int cmdType = msg.req_get_cmd();
		boolean bothDo = false;
		//记录语句是在主机还是备机上prepare或执行的
		switch(cmdType)
		{
			// These were already sent to both servers by accessToServer, so bothDo suppresses the
			// replay below.
			case 3:
			case 4:
			case 8:
			case 9:
			case 17:
			case 27:
			case 52:
				bothDo = true;
				break;
			case 5:
				// With the exec-direct flag 1 the executing server is recorded, otherwise the
				// preparing server.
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
		if(retCheck && !bothDo){
			int retType = recvMsg.res_execute_get_ret_type();
			switch (retType) {
			case 147:
			case 148:
			case 153:
			case 165:
			case 166:
				//这些返回类型要求在另一台机器上再执行一遍同一消息
				boolean fromStandby = recvMsg.getFromStandby();
				// A standby reply is replayed on the primary unconditionally, a primary reply on
				// the standby only while it is alive; the replay's reply is discarded.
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
		}
	}
	
	/*
	 * 查询请求的主备分配，之后通过sendMsgToServer决定是主机还是备机
	 * */
	private static int rwCount(DmdbConnection_bs conn, int destType){
		// Example: host db1, port 5236 and read percentage 25 give key db1_5236_25, so all
		// connections with those three values share one counter.
		String key = conn.getHost() + "_" + conn.getPort() + "_" + conn.getRwPercent();
		RwCounter rwCounter = null;
		//加锁保证相同主机、端口和读写比例共用同一个RwCounter
		synchronized(rwMapMutex){
			rwCounter = rwMap.get(key);
			if(rwCounter == null){
				rwCounter = new RwCounter(conn.getRwPercent());
				rwMap.put(key, rwCounter);
			}
		}
		//真正返回RW主备
		destType = rwCounter.count(destType);
		//记录最新一次的 RW主备
		conn.setRwLatestDestType(destType);
		return destType;
	}
	
	/*
	 * 自动读写分离需要根据sql判断读写
	 * */
	private static int rwDistribute(DmdbConnection_bs conn , String sql)
	{
		if( !conn.getRwSeparate() )
		{
			// 关了直接返回
			return 1;
		}
		if( !conn.getTransFinish() )
		{
			// 有事务，针对这一段事务全部发给上一次的读写分离目标
			return conn.getRwLatestDestType();
		}else
		{
			// 去看语句
			boolean readonly = true;
			// Null or empty SQL stays read-only, which is how unrecognized commands reach the
			// rotation.
			if( StringUtil.isNotEmpty(sql))
			{
				String tmpsql = sql.trim();
				// Only the first space-separated word counts: "  update t set a=1" trims to
				// "update t set a=1", its head "update" matches UPDATE ignoring case, and the
				// statement is a write.
				String sqlhead= tmpsql.split(" ", 2)[0];
				if( sqlhead.equalsIgnoreCase("INSERT") || sqlhead.equalsIgnoreCase("UPDATE") || sqlhead.equalsIgnoreCase("DELETE")
						|| sqlhead.equalsIgnoreCase("CREATE") || sqlhead.equalsIgnoreCase("TRUNCATE") || sqlhead.equalsIgnoreCase("DROP")
						|| sqlhead.equalsIgnoreCase("ALTER") || sqlhead.equalsIgnoreCase("SP_SET_SESSION_READONLY")){
						readonly = false;
                }
			}
			// Reads join the rotation only when the transaction level is not 8; writes and level-8
			// reads fall through to rwCount(conn, 1).
			if( readonly && conn.getTransLevel() != 8){
				if( conn.getDbAccess().isStandbyAlive() ){
					// 有可用备机，参与主备轮询
					return rwCount(conn, -1);
				}else{
					// 没有可用备机，尝试重连备机
					addStandbyToRecover(conn);
				}
			}
			// Even the primary choice goes through rwCount so the latest destination is stored for
			// later statements in the same transaction.
			return rwCount(conn, 1);
		}
	}
	
	/**
	 * 尝试发起重连备机的操作
	 */
	private static boolean addStandbyToRecover(DmdbConnection_bs conn)
	{
		// Recovery is attempted only when the standby is down and a positive recovery interval, in
		// seconds, is configured.
		if( conn.getDbAccess().isStandbyAlive() == false && conn.getRwStandbyRecoverTime() > 0 )
		{
			/*
			 * 没有正常的备机，并且 standby_recover_time有效，
			 * 看上一次重连时间是不是在 standby_recover_time设置的时间范围内，在就直接返回
			 * 没在就加入重连线程
			 */
			long currentTs = System.currentTimeMillis();
			long lastRecoverTs = conn.getDbAccess().getStandbyRecoverTs();
			// Example: interval 10, last attempt at 1000 ms and now 9000 ms give a gap of 8000,
			// within 10000, so no new attempt; a stored 0 means no attempt yet.
			if( lastRecoverTs > 0 && currentTs - lastRecoverTs <= conn.getRwStandbyRecoverTime() * 1000 )
			{
				return false;
			}else
			{
				// 记录本次发起重连的时间
				conn.getDbAccess().setStandbyRecoverTs(currentTs);
				// The timestamp is stored before queuing so later calls within the interval return
				// early.
				RwStandbyRecoverThread.addStandby(conn);
				return true;
			}
		}
		return false;
	}

	/*
	 * 向服务器发送消息，备机执行失败或按rwHA要求时转到主机
	 * */
	private static final DmMsgRecv sendMsgToServer(DmMsgSend sendMsg, DmdbConnection_bs conn, DmdbStatement_bs stmt, int rwDestType) throws SQLException, IOException{
		// 目标为主机时直接发送给主机
		if(rwDestType == 1)
			return sendMsgToPrimary(sendMsg, conn, stmt);

		boolean needSwitchToPrimary = false;
		DmMsgRecv standbyRecvMsg = null;

		// 备机不可用
		if( conn.getDbAccess().isStandbyAlive() == false){
			needSwitchToPrimary = true;
		}else{
			// 存在，可以发送
			try{
				standbyRecvMsg = sendMsgToStandby(sendMsg, conn, stmt);
				// Any exception here, including one raised by resp_checkErr, is caught below and
				// turns into a switch to the primary.
				Request_Response.resp_checkErr(standbyRecvMsg, conn);

				if (conn.isRwHA() && standbyRecvMsg!=null) {
					// 如果设置了rwHA，备机上查询结果为空则转到主机再查一次
					int retType = standbyRecvMsg.res_execute_get_ret_type();
					int cmdType = sendMsg.req_get_cmd();
					switch (retType) {
						// Return type 160 triggers the fallback only when no rows were fetched and
						// the message is not a prepare-only command 5; e.g. an exec-direct query
						// with 0 fetched rows is rerun on the primary.
						case 160:
							if(cmdType == 5 && sendMsg.req_prepare_get_exec_direct() != 1
									|| standbyRecvMsg.res_execute_get_fetched_rows() != 0){
								break;
							}
							LOG.debug(conn.getDbAccess(), "DmdbRwAutoDistribute.sendMsgToServer", "turn to primary because of result set is empty on standby;");

							needSwitchToPrimary=true;
							break;
					    default:
					    	break;
					}

				}

			}catch(Exception e){
				LOG.debug(conn.getDbAccess(), "DmdbRwAutoDistribute.sendMsgToServer", "turn to primary because of execute error on standby : " + e.getMessage());
				needSwitchToPrimary = true;
			}
		}


		if(needSwitchToPrimary){

			// 先在备机上提交，结束备机上的事务
			if( conn.getDbAccess().isStandbyAlive())
			{
				// Commit errors are ignored because the request is served by the primary either
				// way.
				try{
					DmMsgSend _p_msg = new DmMsgSend();
					Request_Response.req_commit( _p_msg );
					sendMsgToStandby(_p_msg, conn, stmt);
				}catch(Exception e){}
			}
			// 更新上一次读写指向
			rwCount(conn, 1);

			int cmdType = sendMsg.req_get_cmd();
			if(cmdType == 6 || cmdType == 13){
				// 语句是在备机上prepare的，先在主机上重新prepare
				DmdbCSI.rePrepareOnPrimary(stmt, stmt.getOriginalSql(), false, 0, new DmMsgSend());

			}
			// The original message is resent; sendMsgToPrimary resets its statement id to the
			// primary handle.
			return sendMsgToPrimary(sendMsg, conn, stmt);
		}

		return standbyRecvMsg;
	}
	
	private static final DmMsgRecv sendMsgToPrimary(DmMsgSend sendMsg, DmdbConnection_bs conn, DmdbStatement_bs stmt) throws SQLException,IOException{
		int cmdType = sendMsg.req_get_cmd();
		DmMsgRecv retMsg = null;
		IOException ioEx = null;
		try{
			// Statement id 0 is sent when there is no statement.
			sendMsg.req_set_stmtid(stmt==null?0:stmt.getHandle());
			// The IOException is held, not thrown, so the switch check below still runs.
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
				// A switch needs the connection to ask for it plus either an IO error or, with
				// separation on, a server mode reversed from the one recorded on the connection.
				LOG.debug(conn, "DmdbCSI.sendMsgToPrimary()", "doswitch because of " + ((ioEx!=null)?"IOException":"primaryStandbyChanged"));
				DmdbSwitch.doSwitchForConnError(conn);
			}
			break;
		}

		// Rethrown only after a possible switch.
		if(ioEx!=null)
			throw ioEx;
		
		return retMsg;
	}
	
	private static final DmMsgRecv sendMsgToStandby(DmMsgSend sendMsg, DmdbConnection_bs conn, DmdbStatement_bs stmt) throws SQLException{
		DmMsgRecv recv = null;
		try{
			// Uses the standby handle recorded when the statement was allocated.
			sendMsg.req_set_stmtid(stmt==null?0:stmt.getHandleForStandby());
			recv = conn.getDbAccess().accessStandby(sendMsg, conn.getComprMsg());
		}
		catch (IOException e) {
			// 与备机的连接失效，移除备机
			LOG.debug(conn, "DmdbCSI.sendMsgToStandby()", "standby IOException:["+conn.getStandbyHost()+":"+conn.getStandbyPort()+"]");
			// Null is returned instead of an exception, so every caller must handle a null reply.
			conn.getDbAccess().removeStandby();
		}
		return recv;
	}
		
	private static final boolean primaryStandbyChanged(DmdbConnection_bs conn, DmMsgRecv recvMsg){
		// Only the reported/recorded pairs 2/1 and 1/2 count as a change; equal modes or other
		// values give false.
		int svrMode = Request_Response.resp_svr_mode(recvMsg);
		if(svrMode == 2 && conn.getSvrMode() == 1 ||
				svrMode == 1 && conn.getSvrMode() == 2)
			return true;
		return false;
	}

}
