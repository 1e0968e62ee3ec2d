/*
 * Turns each driver operation into one request/reply exchange with the database server:
 * connecting, allocating and freeing statement handles, preparing, executing (singly and in
 * batches), fetching, LOB transfer, commit/rollback, isolation level, table timestamps and XA.
 * Each method writes a request through a Request_Response.req_* call and sends it with
 * accessToServer. That method routes the message according to the connection's read-write
 * separation settings, and the reply is decoded by the matching resp_* call. Most methods borrow
 * the connection's shared send message and release it in a finally block before decoding the
 * reply; a few LOB and pre-execute paths build a fresh DmMsgSend instead. The rwDestType argument
 * picks the target server: 1 is used for the primary and 0 for the standby.
 */
package dm7.jdbc.dbaccess;

import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbInfo;
import dm7.jdbc.driver.DmdbLob;
import dm7.jdbc.driver.DmdbLobLocator;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbResultSetCache;
import dm7.jdbc.driver.DmdbResultSetCache_h;
import dm7.jdbc.driver.DmdbResultSetCache_v;
import dm7.jdbc.driver.DmdbResultSet_bs;
import dm7.jdbc.driver.DmdbStatement_bs;
import dm7.jdbc.innerData.DmdbExecOpt;
import dm7.jdbc.innerData.binder.DmBinder;
import dm7.jdbc.util.StringUtil;
import dm7.jdbc.xa.DmdbXAResource;
import dm7.jdbc.xa.DmdbXid;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Vector;

import javax.transaction.xa.Xid;

/**
 * Holds no state; every member is static and takes the connection or statement it works on as an
 * argument.
 */
public class DmdbCSI {
    /**
     * Sends the startup request and lets resp_startup update the connection. It then switches the
     * channel to SSL when the connection's encrypt setting is 2 (argument false) or 1 (argument
     * true); any other value leaves the channel as it is. It must run before login, so that login
     * travels over the possibly upgraded channel.
     */
    private static void startupServer(DmMsgSend msg, DmdbConnection_bs conn, int rwDestType) throws IOException, SQLException {
        Request_Response.req_startup(msg, conn, rwDestType);
        DmMsgRecv recvMsg = accessToServer(msg, conn, null, rwDestType);
        Request_Response.resp_startup(recvMsg, conn, rwDestType);
        if (conn.getEncryptMsg() == 2) {
            conn.getDbAccess().tryEnableSSL(false, rwDestType);
        } else if (conn.getEncryptMsg() == 1) {
            conn.getDbAccess().tryEnableSSL(true, rwDestType);
        }
    }

    /**
     * For a standby target (rwDestType 0) the reply is only checked for an error and not decoded
     * as login data. For any other target, resp_login updates the connection from the reply.
     */
    private static final void login(DmMsgSend msg, DmdbConnection_bs conn, int rwDestType) throws SQLException, IOException {
        Request_Response.req_login(msg, conn, rwDestType);
        DmMsgRecv recvMsg = accessToServer(msg, conn, null, rwDestType);
        if (rwDestType == 0) {
            Request_Response.resp_checkErr(recvMsg, conn);
        } else {
            Request_Response.resp_login(recvMsg, conn);
        }
    }

    /**
     * Runs the full startup-then-login handshake against destination 1, letting any failure
     * propagate to the caller.
     */
    public static final void connToPrimary(DmdbConnection_bs conn) throws SQLException, IOException {
        connToServerInner(conn, 1);
    }

    /**
     * Returns false without connecting when no standby host is set. Otherwise it installs a new
     * DbAccessPure for the standby host and port and runs the handshake with destination 0. Any
     * exception is swallowed: the standby access is removed and false is returned, so a standby
     * failure never reaches the caller.
     */
    public static final boolean connToStandby(DmdbConnection_bs conn) {
        try {
            if (!StringUtil.isNotEmpty(conn.getStandbyHost())) {
                return false;
            }
            conn.getDbAccess().setAccessStandby(new DbAccessPure(conn, conn.getStandbyHost(), conn.getStandbyPort()));
            connToServerInner(conn, 0);
            return true;
        } catch (Exception e) {
            conn.getDbAccess().removeStandby();
            return false;
        }
    }

    /**
     * A user name starting with "///" triggers Kerberos authentication first, which replaces the
     * stored user name before startup and login read it. For example "///svc" passes "svc" to the
     * Kerberos step.
     */
    public static final void connToServerInner(DmdbConnection_bs conn, int rwDestType) throws IOException, SQLException {
        String user = conn.getUser();
        if (user.length() > 2 && user.startsWith("///")) {
            KerberosProtocal(conn, user.substring(3), rwDestType);
        }

        // The shared message is released in the finally block even when startup or login throws.
        DmMsgSend msg = conn.getMsg();

        try {
            startupServer(msg, conn, rwDestType);
            login(msg, conn, rwDestType);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

    }

    /**
     * Asks the access layer for authentication info in mode 2, using the configured Kerberos login
     * config path; a null result raises SQL error 6001. On success, the connection's user becomes
     * "///" followed by the name the authentication info reports.
     */
    private static void KerberosProtocal(DmdbConnection_bs conn, String kerberosUser, int rwDestType) throws SQLException {
        AuthInfo clientAuthInfo = conn.getDbAccess().initAuthInfo(kerberosUser, conn.getKerberosLoginConfPath(), 2, rwDestType);
        if (clientAuthInfo == null) {
            DBError.throwSQLException(6001);
        }

        String user = "///" + clientAuthInfo.getUserName();
        conn.setUser(user);
    }

    /**
     * Returns the server handle decoded from the reply. The send message is released before
     * decoding; if the exchange throws, the exception propagates after the release and nothing is
     * decoded.
     */
    public static final int allocStmtHandle(DmdbStatement_bs stmt) throws SQLException {
        int handle = 0;
        DmdbConnection_bs conn = stmt.getConnection_bs();
        DmMsgSend msg = conn.getMsg();
        DmMsgRecv recvMsg = null;

        try {
            Request_Response.req_stmt_alloc(msg);
            recvMsg = accessToServer(msg, conn, stmt);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        handle = Request_Response.resp_stmt_alloc(recvMsg, stmt);
        return handle;
    }

    /**
     * Same exchange as allocStmtHandle but forces destination 0 when read-write separation is on;
     * without separation the destination is ignored.
     */
    public static final int allocStmtHandleOnStandby(DmdbStatement_bs stmt) throws SQLException {
        int handle = 0;
        DmdbConnection_bs conn = stmt.getConnection_bs();
        DmMsgSend msg = conn.getMsg();
        DmMsgRecv recvMsg = null;

        try {
            Request_Response.req_stmt_alloc(msg);
            recvMsg = accessToServer(msg, conn, stmt, 0);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        handle = Request_Response.resp_stmt_alloc(recvMsg, stmt);
        return handle;
    }

    /**
     * Sends the cursor position curPos (with the pre-executed flag false), decodes the reply as an
     * execute response for stmt, and hands the raw reply back to the caller.
     */
    public static final DmMsgRecv sendCurPosInfo(DmdbStatement_bs stmt, long curPos) throws SQLException {
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        DmMsgRecv recvMsg = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_execute_sendCurInfo(false, msg, stmt, curPos);
            recvMsg = accessToServer(msg, conn, stmt);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        Request_Response.resp_execute(recvMsg, stmt);
        return recvMsg;
    }

    /**
     * Asks the server to close the cursor behind the statement's handle; the handle itself stays
     * allocated.
     */
    public static final void closeHandle(DmdbStatement_bs stmt) throws SQLException {
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        DmMsgRecv recvMsg = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_close_stmt(msg, stmt.getHandle());
            recvMsg = accessToServer(msg, conn, stmt);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        // Decoding is skipped when the distribution layer returned no reply.
        if (recvMsg != null) {
            Request_Response.resp_close_stmt(recvMsg, conn);
        }

    }

    /**
     * Asks the server to free the statement's handle, decoding the reply only when one came back.
     */
    public static final void freeHandle(DmdbStatement_bs stmt) throws SQLException {
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        DmMsgRecv recvMsg = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_stmt_free(msg, stmt.getHandle());
            recvMsg = accessToServer(msg, conn, stmt);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        if (recvMsg != null) {
            Request_Response.resp_stmt_free(recvMsg, conn);
        }

    }

    /**
     * A rwDestType of -1 leaves the choice of server to the distribution layer; any other value
     * forces that destination. The direct flag is passed to both the request and the response
     * decoding, so they agree on the reply layout.
     */
    public static final DmdbInfo prepareSQL(DmdbStatement_bs stmt, String sql, boolean direct, int checkFlag, int rwDestType) throws SQLException {
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        DmMsgRecv recvMsg = null;
        DmdbInfo dbInfo = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_prepare(msg, stmt, sql, direct, checkFlag);
            if (rwDestType == -1) {
                recvMsg = accessToServer(msg, conn, stmt);
            } else {
                recvMsg = accessToServer(msg, conn, stmt, rwDestType);
            }
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        dbInfo = Request_Response.resp_prepare(recvMsg, conn.getServerEncoding(), stmt, direct);
        return dbInfo;
    }

    /**
     * Uses the caller's message and does not release it, so the caller keeps ownership. The
     * prepare always targets destination 1.
     */
    public static final DmdbInfo rePrepareOnPrimary(DmdbStatement_bs stmt, String sql, boolean direct, int checkFlag, DmMsgSend msg) throws SQLException, IOException {
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        DmMsgRecv recvMsg = null;
        Request_Response.req_prepare(msg, stmt, sql, direct, checkFlag);
        recvMsg = accessToServer(msg, conn, stmt, 1);
        return Request_Response.resp_prepare(recvMsg, conn.getServerEncoding(), stmt, direct);
    }

    /**
     * Sends a direct-execute request carrying execOpt and returns the description decoded from the
     * reply.
     */
    public static final DmdbInfo directExec_Opt(DmdbStatement_bs stmt, DmdbExecOpt execOpt) throws SQLException {
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        DmMsgRecv recv = null;
        DmdbInfo dbInfo = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_exec_direct(msg, stmt, execOpt);
            recv = accessToServer(msg, conn, stmt);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        dbInfo = Request_Response.resp_exec_direct(recv, stmt);
        return dbInfo;
    }

    /**
     * After a successful commit (sqlcode >= 0), a holdability of 2, the value of JDBC's
     * ResultSet.CLOSE_CURSORS_AT_COMMIT, closes every result set of the connection. Other
     * holdability values leave them open.
     */
    public static final void commitWork(DmdbConnection_bs conn, int holdability) throws SQLException {
        DmMsgRecv recvMsg = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_commit(msg);
            recvMsg = accessToServer(msg, conn, null);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        int sqlcode = Request_Response.resp_commit(recvMsg, conn);
        if (sqlcode >= 0 && holdability == 2) {
            conn.close_all_resultSet();
        }

    }

    /**
     * Mirrors commitWork: result sets are closed only after a successful rollback with holdability
     * 2.
     */
    public static final void rollbackWork(DmdbConnection_bs conn, int holdability) throws SQLException {
        DmMsgRecv recvMsg = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_rollback(msg);
            recvMsg = accessToServer(msg, conn, null);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        int sqlcode = Request_Response.resp_rollback(recvMsg, conn);
        if (sqlcode >= 0 && holdability == 2) {
            conn.close_all_resultSet();
        }

    }

    /**
     * Writes the execute request for row irow, including the statement's cursorUpdateRow value.
     */
    private static void setParasMsg(boolean preExeced, DmMsgSend msg, DmdbStatement_bs stmt, int irow) throws SQLException {
        Request_Response.req_execute(preExeced, msg, stmt, stmt.cursorUpdateRow, irow);
    }

    /**
     * Packs rows from startRow into msg and returns the index where packing stopped; the caller
     * uses that index to split the batch.
     */
    private static int setBatchParasMsg(boolean preExeced, int startRow, DmMsgSend msg, DmdbPreparedStatement_bs stmt) throws SQLException {
        return Request_Response.req_execute_for_batch(preExeced, startRow, msg, stmt);
    }

    /**
     * Owns the shared message for a single execution and releases it once the private overload
     * finishes or throws.
     */
    public static final DmdbInfo executePrepared(DmdbStatement_bs stmt, int irow) throws SQLException {
        DmMsgSend msg = stmt.getConnection_bs().getMsg();

        DmdbInfo retdbInfo;
        try {
            retdbInfo = executePrepared(false, stmt, irow, msg);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        return retdbInfo;
    }

    /**
     * Does not release msg, so it can be reused by executePreparedBatch across several rounds. The
     * put-LOB-data flag is set to 1 after the request is sent and before the reply is decoded.
     */
    private static final DmdbInfo executePrepared(boolean preExeced, DmdbStatement_bs stmt, int irow, DmMsgSend msg) throws SQLException {
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        DmMsgRecv recv = null;
        DmdbInfo dbInfo = null;
        setParasMsg(preExeced, msg, stmt, irow);
        recv = accessToServer(msg, conn, stmt);
        stmt.setPutLobData(1);
        dbInfo = getDescAndResultSet(stmt, recv);
        return dbInfo;
    }

    /**
     * Returns one entry per batch row. Entries start as -2, the value of JDBC's
     * Statement.SUCCESS_NO_INFO, so rows whose counts are not reported keep that value.
     */
    public static final int[] executePreparedBatch(DmdbPreparedStatement_bs stmt) throws SQLException {
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        int batchSize = stmt.getBatchSize();
        int[] retArr = new int[batchSize];
        int[] retTmp = null;
        boolean preExeced = false;
        DmMsgRecv recv = null;
        DmMsgSend msg = conn.getMsg();
        int startRow = 0;
        int nextRow = 0;

        for(int i = 0; i < batchSize; ++i) {
            retArr[i] = -2;
        }

        try {
            // Example with batchSize 5: if packing returns 3, rows 0 to 2 go out together, row 3
            // runs alone, and the next round starts at 4. If packing then returns 5, row 4 goes
            // out and the array is returned.
            for(; startRow < batchSize; startRow = nextRow + 1) {
                // rows up to nextRow go in one batch message; the row at nextRow is executed on its own
                nextRow = setBatchParasMsg(preExeced, startRow, msg, stmt);
                // When packing stops at startRow itself, no batch message is sent and that row
                // goes straight to single execution.
                if (nextRow != startRow) {
                    recv = accessToServer(msg, conn, stmt);
                    // The count passed is the number of packed rows, nextRow - startRow. Their
                    // counts are copied to the matching slots only when decoding yields an array.
                    retTmp = getBatchRowCounts(recv, stmt, nextRow - startRow);
                    if (retTmp != null) {
                        System.arraycopy(retTmp, 0, retArr, startRow, nextRow - startRow);
                    }
                }

                // Returning inside try still runs the finally block, which releases the shared
                // message.
                if (nextRow == batchSize) {
                    return retArr;
                }

                // After the first single execution, preExeced becomes true, and every later
                // request in this batch is built with that flag.
                DmdbInfo retdbInfo = executePrepared(preExeced, stmt, nextRow, msg);
                preExeced = true;
                // Row counts are long; a count beyond the int range is reported as -2 instead of
                // being truncated.
                if (retdbInfo.getRowCount() > 2147483647L) {
                    retArr[nextRow] = -2;
                } else {
                    retArr[nextRow] = (int)retdbInfo.getRowCount();
                }
            }
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        return retArr;
    }

    /**
     * Requests the next result of the statement identified by resId and decodes it like an execute
     * reply.
     */
    public static final DmdbInfo getMoreResult(DmdbStatement_bs stmt, short resId) throws SQLException {
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        DmMsgRecv recv = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_more_result(msg, stmt.getHandle(), resId);
            recv = accessToServer(msg, conn, stmt);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        return getDescAndResultSet(stmt, recv);
    }

    /**
     * Decodes the execute reply into the statement's description and result data.
     */
    private static DmdbInfo getDescAndResultSet(DmdbStatement_bs stmt, DmMsgRecv recv) throws SQLException {
        return Request_Response.resp_execute(recv, stmt);
    }

    /**
     * Streams one LOB parameter of row irow in chunks on a message of its own. Each round, the
     * binder writes the next chunk and returns its length; 0 means the parameter is complete. Each
     * chunk is sent and acknowledged before the next one is bound.
     */
    public static final void putBlobData(DmdbPreparedStatement_bs stmt, int irow, int paramIndex, DmBinder binder) throws SQLException {
        DmMsgSend blobMsg = new DmMsgSend();
        int retLen = 0;

        do {
            blobMsg.resetCurNode();
            retLen = binder.bindLobCyc(blobMsg, irow, paramIndex);
            if (retLen == 0) {
                return;
            }

            putData(stmt, blobMsg, paramIndex, retLen);
        } while(true);
    }

    /**
     * Builds the put-data request in blobMsg for the statement's handle, parameter and chunk
     * length, then checks the server's reply.
     */
    private static final void putData(DmdbStatement_bs stmt, DmMsgSend blobMsg, int paramIndex, int len) throws SQLException {
        DmMsgRecv recvMsg = null;
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        Request_Response.req_put_data(stmt.getHandle(), blobMsg, paramIndex, len);
        recvMsg = accessToServer(blobMsg, conn, stmt);
        Request_Response.resp_put_data(recvMsg, conn);
    }

    /**
     * Reads a LOB in rounds, each request starting at cntHasGet bytes already received. Each reply
     * leaves its chunk in lobLocator.m_dataOnceGet, which is collected until resp_get_data reports
     * the end. For example, chunks of 4 and 2 bytes are requested at offsets 0 and 4. fromStandby
     * picks destination 0, otherwise 1.
     */
    public static final byte[] getBlobData(DmdbStatement_bs stmt, DmdbConnection_bs conn, DmdbLobLocator lobLocator, boolean fromStandby) throws SQLException {
        Vector<byte[]> vec = new Vector<>(10);
        boolean isOver = false;
        DmMsgRecv recvMsg = null;
        int cntHasGet = 0;
        DmMsgSend msg = conn.getMsg();

        byte[] aBlockData;
        try {
            while(!isOver) {
                Request_Response.req_get_data(msg, stmt.getHandle(), cntHasGet, lobLocator);
                recvMsg = accessToServer(msg, conn, stmt, fromStandby ? 0 : 1);
                isOver = Request_Response.resp_get_data(recvMsg, conn, lobLocator, cntHasGet);
                vec.add(lobLocator.m_dataOnceGet);
                cntHasGet += lobLocator.m_dataOnceGet.length;
            }
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        // cntHasGet equals the sum of all chunk lengths, so the copies fill retData exactly in the
        // order received.
        byte[] retData = new byte[cntHasGet];
        int tmp = 0;
        aBlockData = null;

        for(int i = 0; i < vec.size(); ++i) {
            aBlockData = vec.get(i);
            System.arraycopy(aBlockData, 0, retData, tmp, aBlockData.length);
            tmp += aBlockData.length;
        }

        return retData;
    }

    /**
     * Fetches rows starting at curPos for result resId. With fetchAll false only one round is
     * made; with fetchAll true, rounds repeat until the server reports no more rows (sqlcode 100)
     * or the known row count is reached. The last buffer received is stored after the loop, once
     * the shared message is released. Returns the last sqlcode seen.
     */
    public static final int fetch(DmdbStatement_bs stmt, long curPos, boolean fetchAll, DmdbResultSet_bs resultSet, short resId, boolean fromStandby) throws SQLException {
        int sqlcode = 0;
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        DataOfFetch dataOfFetch = new DataOfFetch(Long.MAX_VALUE, curPos, resId);
        DmMsgRecv recvMsg = null;
        byte[] buf = null;
        DmMsgSend msg = conn.getMsg();

        try {
            while(true) {
                Request_Response.req_fetch(msg, stmt.getHandle(), dataOfFetch);
                recvMsg = accessToServer(msg, conn, stmt, fromStandby ? 0 : 1);
                sqlcode = Request_Response.resp_fetch_checkErr(recvMsg, conn);
                // On -7036 the reply carries no row data; only the total row count is copied into
                // the result set, and buf is cleared so nothing is cached.
                if (sqlcode == -7036) {
                    if (resultSet != null) {
                        resultSet.rowCount = recvMsg.res_fetch_get_row_count();
                    }
                    buf = null;
                    break;
                }

                buf = Request_Response.resp_fetch_without_checkErr(recvMsg, dataOfFetch, resultSet, true);
                // Stops once all rows of a known count are in hand. Example with fetchAll: the
                // cache holds 100 rows, this round returns 20 and rowCount is 120, so the loop
                // ends and the final 20 are stored after it. Without fetchAll, this round alone
                // must return rowCount rows.
                if (resultSet != null && resultSet.rowCount > 0L && (fetchAll ? resultSet.getRsCache().getRownum() + dataOfFetch.getResRetCnt() == resultSet.rowCount : dataOfFetch.getResRetCnt() == resultSet.rowCount)) {
                    break;
                }

                // Rows are exhausted. A row count still at Long.MAX_VALUE is replaced by the
                // cursor position the fetch reached.
                if (sqlcode == 100) {
                    if (resultSet != null && resultSet.rowCount == Long.MAX_VALUE) {
                        resultSet.rowCount = dataOfFetch.getCurPos();
                    }
                    break;
                }

                if (!fetchAll) {
                    break;
                }

                // Intermediate buffers are appended inside the loop; the buffer from the final
                // round is appended after the loop instead.
                if (buf != null) {
                    resultSet.getRsCache().addBuffer(buf, (int)dataOfFetch.getMsgLen(), dataOfFetch.getResRetCnt());
                }
            }
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        // With fetchAll, the final buffer is appended. Otherwise, when the result set keeps
        // several caches, a new cache is built for the buffer: a DmdbResultSetCache_v when the
        // statement's info reports a BDTA result set, else a DmdbResultSetCache_h. With a single
        // cache, its contents are replaced through fillBuffer.
        if (buf != null) {
            DmdbResultSetCache tmp;
            if (fetchAll) {
                resultSet.getRsCache().addBuffer(buf, (int)dataOfFetch.getMsgLen(), dataOfFetch.getResRetCnt());
            } else if (resultSet.multiRsCaches()) {
                if (stmt.getDmdbInfo().isBdtaRs()) {
                    tmp = new DmdbResultSetCache_v(resultSet.getRsCache().getStatement(), resultSet.getRsCache().cols, -1);
                } else {
                    tmp = new DmdbResultSetCache_h(resultSet.getRsCache().getStatement(), resultSet.getRsCache().cols);
                }

                tmp.fillBuffer(buf, (int)dataOfFetch.getMsgLen(), dataOfFetch.getResRetCnt());
                resultSet.addRsCache(tmp);
            } else {
                resultSet.getRsCache().fillBuffer(buf, (int)dataOfFetch.getMsgLen(), dataOfFetch.getResRetCnt());
            }
        }

        return sqlcode;
    }

    /**
     * Encodes the cursor name with the server encoding and binds it to the statement's handle.
     */
    public static final void setCursorName(DmdbStatement_bs stmt, String cursorName) throws SQLException {
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        DmMsgRecv recvMsg = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_cursor_set_name(msg, conn.getServerEncoding(), stmt.getHandle(), cursorName);
            recvMsg = accessToServer(msg, conn, stmt);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        Request_Response.resp_cursor_set_name(recvMsg, conn);
    }

    /**
     * A null or blank statement raises SQL error 6003. Any text other than "show_pln_stat" (case
     * ignored) is prefixed, so "select 1" is sent as "EXPLAIN select 1". It is prepared directly
     * with check flag 0, and the plan text comes from the decoded description.
     */
    public static final String getExplainInfo(DmdbStatement_bs stmt, String sqlToExplain) throws SQLException {
        if (sqlToExplain == null || sqlToExplain.trim().length() == 0) {
            DBError.throwSQLException(6003);
        }

        if (!sqlToExplain.equalsIgnoreCase("show_pln_stat")) {
            sqlToExplain = "EXPLAIN " + sqlToExplain;
        }

        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        String serverEncoding = conn.getServerEncoding();
        DmMsgRecv recvMsg = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_prepare(msg, stmt, sqlToExplain, true, 0);
            recvMsg = accessToServer(msg, conn, stmt);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        DmdbInfo des = Request_Response.resp_prepare(recvMsg, serverEncoding, stmt, true);
        return des.getExplain();
    }

    /**
     * Asks the server to cut the LOB behind the locator to length and returns the value decoded
     * from the reply.
     */
    public static final long blob_text_truncate(DmdbLob lob, byte flag, int length, boolean fromStandby) throws SQLException {
        DmdbConnection_bs conn = lob.getConnection();
        DmMsgRecv recv = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_lob_truncate(msg, lob.getLobLocator(), length);
            recv = accessToServer(msg, lob.getConnection(), null);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        return Request_Response.resp_lob_truncate(recv, lob.getLobLocator(), lob.getConnection());
    }

    /**
     * Uses a fresh message instead of the connection's shared one, so nothing needs releasing
     * afterwards.
     */
    public static final long lob_get_len(DmdbLob lob, boolean fromStandby) throws SQLException {
        DmMsgSend lobMsg = new DmMsgSend();
        DmMsgRecv recv = null;
        Request_Response.req_get_lob_len(lobMsg, lob.getLobLocator());
        recv = accessToServer(lobMsg, lob.getConnection(), null);
        return Request_Response.resp_get_lob_len(recv, lob);
    }

    /**
     * Requests length bytes from start_pos of the LOB on a fresh message and returns the bytes
     * decoded from the reply.
     */
    public static final byte[] lob_get_bytes(DmdbLob lob, byte flag, int start_pos, int length, boolean fromStandby) throws SQLException {
        DmMsgSend blobMsg = new DmMsgSend();
        DmMsgRecv recv = null;
        Request_Response.req_get_lob_data(blobMsg, lob.getLobLocator(), start_pos, length);
        recv = accessToServer(blobMsg, lob.getConnection(), null);
        return Request_Response.resp_get_lob_data(recv, lob.getLobLocator(), lob.getConnection());
    }

    /**
     * Writes len bytes of buf from offset off into the LOB at start_pos. The firstOrLast marker is
     * passed through to the request; the decoded reply value is returned.
     */
    public static final int lob_set_bytes(DmdbLob lob, byte flag, int start_pos, byte[] buf, int off, int len, byte firstOrLast, boolean fromStandby) throws SQLException {
        DmMsgRecv recv = null;
        DmMsgSend msg = lob.getConnection().getMsg();

        try {
            Request_Response.req_set_lob_data(msg, lob.getLobLocator(), start_pos, buf, off, len, firstOrLast);
            recv = accessToServer(msg, lob.getConnection(), null);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        return Request_Response.resp_set_lob_data(recv, lob.getLobLocator(), lob.getConnection());
    }

    /**
     * Reads the bytes through lob_get_bytes and decodes them with the server encoding; null bytes
     * give a null string. Any decoding exception, such as an unsupported encoding name, is
     * rethrown as an SQLException carrying only the message.
     */
    public static final String text_get_subString(DmdbLob lob, byte flag, int pos, int len, boolean fromStandby) throws SQLException {
        String str = null;
        byte[] bs = lob_get_bytes(lob, flag, pos, len, fromStandby);

        try {
            String serverEncoding = lob.getConnection().getServerEncoding();
            if (bs != null) {
                str = new String(bs, serverEncoding);
            }

            return str;
        } catch (Exception e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * A batch message holding exactly one row is decoded as a plain execute reply; larger ones use
     * the batch decoder.
     */
    private static int[] getBatchRowCounts(DmMsgRecv recv, DmdbStatement_bs stmt, int size) throws SQLException {
        return size == 1 ? getUnBatchRowCount(recv, stmt) : Request_Response.resp_execute_for_batch(recv, stmt);
    }

    /**
     * Wraps the single execution's row count in a one-element array so both decoding paths return
     * the same shape.
     */
    private static int[] getUnBatchRowCount(DmMsgRecv recv, DmdbStatement_bs stmt) throws SQLException {
        DmdbInfo dbinfo = Request_Response.resp_execute(recv, stmt);
        int[] rowsUpdated = new int[]{(int)dbinfo.getRowCount()};
        return rowsUpdated;
    }

    /**
     * Sends a fetch for 1 at position Long.MAX_VALUE on result 0 and reads only the row count from
     * the reply. The decode receives no result set and false, so no row data is cached. The error
     * check runs before decoding.
     */
    public static final long getRowCount(DmdbStatement_bs stmt, boolean fromStandby) throws SQLException {
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        DataOfFetch dataFetch = new DataOfFetch(1L, Long.MAX_VALUE, (short)0);
        DmMsgRecv recvMsg = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_fetch(msg, stmt.getHandle(), dataFetch);
            recvMsg = accessToServer(msg, conn, stmt, fromStandby ? 0 : 1);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        Request_Response.resp_fetch_checkErr(recvMsg, conn);
        Request_Response.resp_fetch_without_checkErr(recvMsg, dataFetch, null, false);
        return dataFetch.getResRowCnt();
    }

    /**
     * Sends the pre-execute request for row irow with the given binders on a fresh message, then
     * checks the reply.
     */
    public static final void preExec(DmdbStatement_bs stmt, int irow, DmBinder[] binders, boolean forBatch) throws SQLException {
        DmMsgSend blobMsg = new DmMsgSend();
        DmMsgRecv recvMsg = null;
        DmdbConnection_bs conn = (DmdbConnection_bs)stmt.getConnection();
        Request_Response.req_pre_exec(stmt.getHandle(), blobMsg, irow, binders, forBatch);
        recvMsg = accessToServer(blobMsg, conn, stmt);
        Request_Response.resp_pre_exec(recvMsg, conn);
    }

    /**
     * Sends the new isolation level to the server and checks the reply; the connection is updated
     * only by what resp_sess_iso does.
     */
    public static final void setSessionIsoLevel(int isoLevel, DmdbConnection_bs conn) throws SQLException {
        DmMsgRecv recv = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_sess_iso(msg, isoLevel);
            recv = accessToServer(msg, conn, null);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        Request_Response.resp_sess_iso(recv, conn);
    }

    /**
     * Sends all table ids in one request and returns the array decoded from the reply.
     */
    public static final long[] table_ts(DmdbConnection_bs conn, long[] tbIds) throws SQLException {
        DmMsgRecv recv = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_table_ts(msg, tbIds);
            recv = accessToServer(msg, conn, null);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        return Request_Response.resp_table_ts(recv, conn);
    }

    /**
     * Being static and synchronized, this locks on the DmdbCSI class, so XA calls on every
     * connection, including xa_recover, run one at a time. Returns the code decoded from the
     * reply.
     */
    public static final synchronized int xa_process(DmdbConnection_bs conn, int xa_type, Xid xid, int flag) throws Exception {
        DmMsgRecv recvMsg = null;
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_xa_common(msg, xa_type, xid, flag);
            recvMsg = accessToServer(msg, conn, null);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        return Request_Response.resp_xa_common(recvMsg);
    }

    /**
     * Sends XA request type 5 with no Xid and decodes the reply into the recovered transaction ids
     * for xaResource.
     */
    public static final synchronized DmdbXid[] xa_recover(DmdbXAResource xaResource, int flag) throws Exception {
        DmMsgRecv recvMsg = null;
        DmdbConnection_bs conn = (DmdbConnection_bs)xaResource.getConnection();
        DmMsgSend msg = conn.getMsg();

        try {
            Request_Response.req_xa_common(msg, 5, null, flag);
            recvMsg = accessToServer(msg, conn, null);
        } finally {
            if (msg != null) {
                msg.releaseMsg();
            }

        }

        return Request_Response.resp_xa_recover(xaResource, recvMsg);
    }

    /**
     * Without read-write separation every message goes through the single-server path. With it,
     * the automatic or user-directed distributor is chosen by the connection's setting, and that
     * distributor picks the server.
     */
    private static DmMsgRecv accessToServer(DmMsgSend msg, DmdbConnection_bs conn, DmdbStatement_bs stmt) throws SQLException {
        if (!conn.getRwSeparate()) {
            return DmdbSingleDistribute.accessToServer(msg, conn, stmt);
        } else {
            return conn.isRwAutoDistribute() ? DmdbRwAutoDistribute.accessToServer(msg, conn, stmt) : DmdbRwUserDistribute.accessToServer(msg, conn, stmt);
        }
    }

    /**
     * Same routing, but the separated paths receive rwDestType. Without separation the destination
     * is ignored.
     */
    private static DmMsgRecv accessToServer(DmMsgSend msg, DmdbConnection_bs conn, DmdbStatement_bs stmt, int rwDestType) throws SQLException {
        if (!conn.getRwSeparate()) {
            return DmdbSingleDistribute.accessToServer(msg, conn, stmt);
        } else {
            return conn.isRwAutoDistribute() ? DmdbRwAutoDistribute.accessToServer(msg, conn, stmt, rwDestType) : DmdbRwUserDistribute.accessToServer(msg, conn, stmt, rwDestType);
        }
    }
}
