/*
 * Serves as the key for the result set cache. Two keys match when the connection GUID, current
 * schema and SQL text match, and, for prepared or callable statements, so do the first
 * m_paramCount bound parameter values copied in by copyParamValueBound. hashCode is computed once
 * and then cached, so none of these fields, including the public parameter array, may change after
 * a key has been hashed or stored in a map. equals and hashCode agree on byte arrays by comparing
 * and hashing their contents.
 */
package dm7.jdbc.rsCache;

import dm7.jdbc.driver.DmdbCallableStatement_bs;
import dm7.jdbc.driver.DmdbPreparedStatement_bs;
import dm7.jdbc.driver.DmdbStatement_bs;
import dm7.sql.DmdbIntervalDT;
import dm7.sql.DmdbIntervalYM;
import dm7.sql.DmdbTime;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * 结果集的Key实现类
 *
 */

/**
 * 用于RS缓存池的HashMap的Key对象;
 */
public class DmdbResultSetKey {
    String m_guid = null;
    String m_curSch = null;
    String m_sql = null;
    /**
     * Only these slots take part in hashing and comparison. The count is the statement's parameter
     * count when that exceeds its output-parameter count, and 0 otherwise: 3 parameters with 1
     * output gives 3, and with 3 outputs gives 0.
     */
    public final int m_paramCount;
    /**
     * Must hold at least m_paramCount elements once the count is non-zero, since hashCode and
     * equals index it directly.
     */
    public Object[] m_paramObjects = null;

    private boolean m_codeCalced = false;
    private int m_codeVal = 0;

    public DmdbResultSetKey(String guid, String curSch, String sql, DmdbStatement_bs stmt) {
        m_guid = guid;
        m_curSch = curSch;
        m_sql = sql;
        if (stmt instanceof DmdbPreparedStatement_bs || stmt instanceof DmdbCallableStatement_bs) {
            ((DmdbPreparedStatement_bs) stmt).copyParamValueBound(this);
            int parmCount = ((DmdbPreparedStatement_bs) stmt).getParamCount();
            int outParmCount = ((DmdbPreparedStatement_bs) stmt).getOutParamCount();
            if (parmCount > outParmCount)
                m_paramCount = parmCount;
            else
                m_paramCount = 0;
        } else
            m_paramCount = 0;
    }

    @Override
    public int hashCode() {
        if (m_codeCalced)
            return m_codeVal;

        // A key missing its GUID, schema or SQL hashes to 0, and its parameters are not mixed in.
        if (m_guid == null || m_curSch == null || m_sql == null) {
            m_codeVal = 0;
            m_codeCalced = true;
            return m_codeVal;
        }

        // The three strings are XOR-ed, then each parameter's hash is added, with int overflow
        // wrapping.
        m_codeVal = m_guid.hashCode() ^ m_curSch.hashCode() ^ m_sql.hashCode();
        for (int i = 0; i < m_paramCount; i++) {
            // Only the listed types contribute; a null or other value adds nothing, which still
            // leaves a valid hash because equals compares it. byte[] uses Arrays.hashCode, so
            // arrays with equal contents hash alike.
            if (m_paramObjects[i] instanceof Boolean)
                m_codeVal += ((Boolean) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof Byte)
                m_codeVal += ((Byte) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof Short)
                m_codeVal += ((Short) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof Integer)
                m_codeVal += ((Integer) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof Long)
                m_codeVal += ((Long) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof Float)
                m_codeVal += ((Float) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof Double)
                m_codeVal += ((Double) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof BigDecimal)
                m_codeVal += ((BigDecimal) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof Date)
                m_codeVal += ((Date) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof Timestamp)
                m_codeVal += ((Timestamp) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof Time)
                m_codeVal += ((Time) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof DmdbTime)
                m_codeVal += ((DmdbTime) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof DmdbIntervalDT)
                m_codeVal += ((DmdbIntervalDT) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof DmdbIntervalYM)
                m_codeVal += ((DmdbIntervalYM) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof String)
                m_codeVal += ((String) m_paramObjects[i]).hashCode();
            else if (m_paramObjects[i] instanceof byte[])
                m_codeVal += java.util.Arrays.hashCode((byte[]) m_paramObjects[i]);
        }
        m_codeCalced = true;
        return m_codeVal;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;

        if (!(o instanceof DmdbResultSetKey))
            return false;

        DmdbResultSetKey rsKey = (DmdbResultSetKey) o;
        // Differing parameter counts, such as a plain statement versus a prepared one with
        // parameters and the same SQL, make keys unequal.
        if (!m_guid.equals(rsKey.m_guid)
                || !m_curSch.equals(rsKey.m_curSch)
                || !m_sql.equals(rsKey.m_sql) || m_paramCount != rsKey.m_paramCount)
            return false;

        for (int i = 0; i < m_paramCount; i++) {
            // Null here but not in the other key is unequal. The reverse case is caught below,
            // because equals returns false for a null argument.
            if (m_paramObjects[i] == null && rsKey.m_paramObjects[i] != null)
                return false;

            if (m_paramObjects[i] != null) {
                // Arrays are compared element by element, since equals on a byte[] only tests
                // identity.
                if (m_paramObjects[i] instanceof byte[]) {
                    if (rsKey.m_paramObjects[i] == null || !(rsKey.m_paramObjects[i] instanceof byte[])
                            || (((byte[]) m_paramObjects[i]).length != ((byte[]) rsKey.m_paramObjects[i]).length))
                        return false;

                    int len = ((byte[]) rsKey.m_paramObjects[i]).length;
                    for (int j = 0; j < len; j++) {
                        if (((byte[]) m_paramObjects[i])[j] != ((byte[]) rsKey.m_paramObjects[i])[j])
                            return false;
                    }
                } else
                if (!m_paramObjects[i].equals(rsKey.m_paramObjects[i]))
                    return false;
            }
        }
        return true;
    }
}
