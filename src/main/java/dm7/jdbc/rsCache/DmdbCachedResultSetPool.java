/*
 * Keeps a process-wide LRU cache of query results, bounded by size and shared by all connections
 * through static synchronized collections. addResultSet evicts from the tail of m_keyList until
 * the new entry fits within the connection's cache size, then puts the entry at the head.
 * getResultSet looks up a key, drops entries whose tables have changed, and moves hits to the
 * head. A parallel map keyed by GUID, schema and SQL holds a clone of each query's DmdbInfo, which
 * getDbInfo reads back. m_totalDataLen changes only under the class lock.
 */
package dm7.jdbc.rsCache;

import dm7.jdbc.driver.DmdbConnection_bs;
import dm7.jdbc.driver.DmdbInfo;
import dm7.jdbc.driver.DmdbResultSet_bs;
import dm7.jdbc.driver.DmdbStatement_bs;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 数据库客户端对结果集的缓存实现类
 *
 */

/**
 * 结果集缓存池，由三个容器构成
 * 1、m_rsHashMap: 存放DmdbResultSetKey对应的DmdbCachedResultSet
 * 2、m_sqlMap: 存放GUID、当前模式和SQL对应的DbInfo，
 * 用于在GUID、当前模式、SQL一致的情况下，快速获取DbInfo的值
 * 3、m_keyList:用于淘汰旧的结果集(LRU方式)
 */
public class DmdbCachedResultSetPool {
    static Map<DmdbResultSetKey, DmdbCachedResultSet> m_rsHashMap = null;
    static Map<String, Object> m_sqlMap = null;
    static List<DmdbResultSetKey> m_keyList = null;
    /**
     * Running sum of getDataLen() over the entries in m_rsHashMap, compared against the byte limit
     * in addResultSet.
     */
    static long m_totalDataLen = 0;


    static {
        m_rsHashMap = Collections.synchronizedMap(new HashMap<DmdbResultSetKey, DmdbCachedResultSet>(100));
        m_sqlMap = Collections.synchronizedMap(new HashMap<String, Object>(100));
        m_keyList = Collections.synchronizedList(new LinkedList<DmdbResultSetKey>());
        m_totalDataLen = 0;
    }


    //清理LRU最近最少使用的一个结果集
    private static long removeLast() {
        int size = m_keyList.size();
        if (size == 0)
            return 0;

        // Index 0 holds the most recent key (see refreshKeyList), so the last element is the least
        // recently used.
        DmdbResultSetKey rsKey = m_keyList.remove(size - 1);
        if (rsKey == null)
            return 0;
        DmdbCachedResultSet crs = m_rsHashMap.remove(rsKey);
        if (crs == null)
            return 0;

        // Returns the freed length so the caller can lower m_totalDataLen, or 0 if nothing was
        // freed.
        return crs.getDataLen();
    }

    //实现LRU缓存算法
    private static synchronized void refreshKeyList(DmdbResultSetKey rsKey) {
        // remove uses DmdbResultSetKey.equals, so an equal key built from another statement is
        // moved to the front rather than added twice.
        m_keyList.remove(rsKey);
        m_keyList.add(0, rsKey);
    }

    //新增sql和dbinfo的存入
    private static void addSqlDbInfo(String guid, String curSch, String sql, DmdbInfo dbInfo) {
        StringBuilder builder = new StringBuilder();
        builder.append(guid);
        builder.append("&");
        builder.append(curSch);
        builder.append("&");
        builder.append(sql);
        // The key format guid&schema&sql must match the one built in removeSqlDbInfo and
        // getDbInfo.
        String key = builder.toString();
        m_sqlMap.put(key, dbInfo.clone());
    }

    private static void removeSqlDbInfo(String guid, String curSch, String sql) {
        StringBuilder builder = new StringBuilder();
        builder.append(guid);
        builder.append("&");
        builder.append(curSch);
        builder.append("&");
        builder.append(sql);
        String key = builder.toString();
        m_sqlMap.remove(key);
    }

    public static synchronized void addResultSet(DmdbResultSet_bs rs, DmdbConnection_bs conn
            , String sql, long[] tbIds, long[] tbTss, DmdbInfo dbInfo) throws SQLException {
        long dataLen = (rs == null) ? 0 : rs.getDataLen();
        // The size setting is in megabytes: 10 gives 10485760.
        long cacheSize = conn.getRsCacheSize() * 1024 * 1024;

        while (m_totalDataLen + dataLen > cacheSize) {
            // With nothing left to evict, this result alone exceeds the limit, so it is not
            // cached.
            if (m_totalDataLen == 0)
                return;
            m_totalDataLen = m_totalDataLen - removeLast();
        }

        addSqlDbInfo(conn.getGUID(), conn.getSchema(), sql, dbInfo);
        DmdbResultSetKey rsKey = new DmdbResultSetKey(conn.getGUID(),
                conn.getSchema(), sql, (DmdbStatement_bs) rs.getStatement());
        refreshKeyList(rsKey);
        DmdbCachedResultSet crs = new DmdbCachedResultSet(rs, tbIds, tbTss);
        DmdbCachedResultSet oldCrs = m_rsHashMap.put(rsKey, crs);
        // When an equal key is replaced, the old length is subtracted first, so the total counts
        // each key once.
        if (oldCrs != null)
            m_totalDataLen -= oldCrs.getDataLen();
        m_totalDataLen += dataLen;
    }

    public static DmdbResultSet_bs getResultSet(String guid, String curSch,
                                           String sql, DmdbStatement_bs stmt)
    throws SQLException {
        DmdbResultSetKey rsKey = new DmdbResultSetKey(guid, curSch, sql,
                stmt);
        DmdbCachedResultSet crs = m_rsHashMap.get(rsKey);
        if (crs == null)
            return null;

        if (crs.refreshed((DmdbConnection_bs) stmt.getConnection())) {
            synchronized (DmdbCachedResultSetPool.class) {
                // Staleness was checked without the lock. Removing only if the map still holds
                // this same entry avoids discarding one that addResultSet stored in between.
                if (m_rsHashMap.get(rsKey) == crs) {
                    m_rsHashMap.remove(rsKey);
                    m_keyList.remove(rsKey);
                    m_totalDataLen -= crs.getDataLen();
                }
            }
            removeSqlDbInfo(guid, curSch, sql);
            return null;
        }
        DmdbResultSet_bs rs = crs.getResultSet(stmt);
        // A hit moves the key to the front so it is evicted last.
        refreshKeyList(rsKey);

        return rs;
    }


    public static DmdbInfo getDbInfo(String guid, String curSch, String sql) {
        StringBuilder builder = new StringBuilder();
        builder.append(guid);
        builder.append("&");
        builder.append(curSch);
        builder.append("&");
        builder.append(sql);
        String key = builder.toString();
        DmdbInfo dbInfo = (DmdbInfo) m_sqlMap.get(key);
        if (dbInfo == null)
            return null;
        // Returns a clone rather than the stored object, just as addSqlDbInfo stores a clone.
        return (DmdbInfo) dbInfo.clone();
    }

}
