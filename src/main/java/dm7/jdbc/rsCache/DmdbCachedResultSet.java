/*
 * Holds one cached result set with the IDs and timestamps of the tables it was read from, so the
 * pool can tell when its rows are stale. refreshed() asks the server for table timestamps at most
 * once per refresh interval, and getResultSet() gives each caller a clone set up from that
 * caller's statement.
 */
package dm7.jdbc.rsCache;

import dm7.jdbc.dbaccess.DmdbCSI;
import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbResultSet_bs;
import dm7.jdbc.driver.DmdbStatement_bs;

import java.sql.SQLException;
import java.util.Calendar;

/**
 * 缓存结果集的存储实现类
 *
 */

/**
 * RS缓存处理类
 */
public class DmdbCachedResultSet {
    private DmdbResultSet_bs m_rs = null;        ///< 结果集对象
    private long[] m_TbIds = null;                ///< 结果集数据涉及到的表的ID数组
    private long[] m_TbTss = null;                ///< 结果集数据涉及到的表的时间戳数组
    private long m_lastChkTime;            ///< 上次对涉及到表的时间戳的校Yan时间

    DmdbCachedResultSet(DmdbResultSet_bs rs, long[] tbIds, long[] tbTss)
            throws SQLException {
        if (rs != null)
            m_rs = (DmdbResultSet_bs) rs.clone();
        m_TbIds = tbIds.clone();
        m_TbTss = tbTss.clone();
        m_lastChkTime = Calendar.getInstance().getTimeInMillis();
    }

    boolean refreshed(DmdbConnection_bs conn) throws SQLException {
        if (conn.getRsRefreshFreq() == 0)
            return false;
        // The frequency is in seconds. With 5 and a last check at 10000 ms, any call before 15000
        // ms returns false without asking the server.
        if (m_lastChkTime + (conn.getRsRefreshFreq() * 1000) > Calendar.getInstance().getTimeInMillis())
            return false;

        long[] tss = DmdbCSI.table_ts(conn, m_TbIds);
        // The check time is reset before comparing, so the next query waits a full interval
        // whatever the outcome.
        m_lastChkTime = Calendar.getInstance().getTimeInMillis();
        int tbCount = (tss == null) ? 0 : tss.length;
        // A null reply counts as zero tables, so it differs from any non-empty stored array.
        if (tbCount != m_TbTss.length)
            return true;
        for (int i = 0; i < tbCount; i++) {
            if (m_TbTss[i] != tss[i]) {
                return true;
            }
        }
        return false;
    }


    DmdbResultSet_bs getResultSet(DmdbStatement_bs stmt) throws SQLException {
        DmdbResultSet_bs rs = (DmdbResultSet_bs) m_rs.clone();
        rs.setStatement(stmt);
        rs.setFetchDirection(stmt.getFetchDirection());
        rs.setConcurrencyType(stmt.getResultSetConcurrency());
        rs.setHoldability(stmt.getResultSetHoldability());
        rs.maxRows = stmt.getMaxRows();
        return rs;
    }

    long getLastChkTime() {
        return m_lastChkTime;
    }

    long getDataLen() {
        if (m_rs == null)
            return 0;
        return m_rs.getDataLen();
    }

}
