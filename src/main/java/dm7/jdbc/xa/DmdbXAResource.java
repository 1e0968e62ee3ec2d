/*
 * Implements XAResource on a driver connection. Each XA verb is checked for a null Xid and valid
 * flags, then forwarded to DmdbCSI.xa_process with a numeric operation code on the held
 * connection. An XAException from below passes through unchanged, keeping its code. Any other
 * exception is wrapped as XAER_RMFAIL with the original as cause. recover drives a batched scan
 * through DmdbCSI.xa_recover, which receives this resource and is relied on to set recoverd when
 * the scan ends. The timeout is only stored and returned here.
 */
package dm7.jdbc.xa;

import dm7.jdbc.dbaccess.DmdbCSI;
import dm7.jdbc.driver.DmdbConnection_bs;

import java.sql.Connection;
import java.util.ArrayList;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public class DmdbXAResource implements XAResource {

	/**
	 * Every XA call casts this to DmdbConnection_bs. Any other Connection type fails with
	 * ClassCastException, which the catch blocks turn into XAER_RMFAIL.
	 */
	Connection conn;
	/**
	 * The timeout in seconds defaults to 60 in both constructors. It is never passed to xa_process
	 * in this class.
	 */
	int m_timeout;
	Xid m_xid;
	/**
	 * Scan-finished marker read by recover. It is public and has a setter, so code outside this
	 * class can end the scan loop.
	 */
	public boolean recoverd = false;

	public DmdbXAResource() {
		conn = null;
		m_timeout = 60;
	}

	public DmdbXAResource(Connection conn) {
		this.conn = conn;
		m_timeout = 60;
	}

	public Connection getConnection() {
		return conn;
	}

	public void setRecoverd(boolean recoverd) {
		this.recoverd = recoverd;
	}

	public void commit(Xid xid, boolean onePhase) throws XAException {
		int flags = 0;
		// onePhase maps to the TMONEPHASE flag; otherwise the flags sent are 0.
		if (onePhase)
			flags = XAResource.TMONEPHASE;
		if (xid == null)
			throw new XAException(XAException.XAER_INVAL);
		try {
			// operation 1: commit
			DmdbCSI.xa_process((DmdbConnection_bs) conn,
					1, xid, flags);
		} catch (XAException e) {
			throw e;
		} catch (Exception e) {
			throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(e);
		}
	}

	public void end(Xid xid, int flags) throws XAException {

		if (xid == null)
			throw new XAException(XAException.XAER_INVAL);
		// Only TMSUSPEND, TMSUCCESS and TMFAIL are accepted. Any other flag, including TMNOFLAGS,
		// is rejected before the server is contacted.
		if (flags != XAResource.TMSUSPEND && flags != XAResource.TMSUCCESS
				&& flags != XAResource.TMFAIL)
			throw new XAException(XAException.XAER_INVAL);

		try {
			// operation 2: end
			DmdbCSI.xa_process((DmdbConnection_bs) conn,
					2, xid, flags);
		} catch (XAException e) {
			throw e;
		} catch (Exception e) {
			throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(e);
		}
	}

	public void forget(Xid xid) throws XAException {
		if (xid == null)
			throw new XAException(XAException.XAER_INVAL);
		try {
			// operation 3: forget
			DmdbCSI.xa_process((DmdbConnection_bs) conn,
					3, xid, 0);
		} catch (XAException e) {
			throw e;
		} catch (Exception e) {
			throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(e);
		}
	}

	public int getTransactionTimeout() throws XAException {
		return m_timeout;
	}

	/**
	 * Two resources count as the same resource manager when the other one is a DmdbXAResource with
	 * a connection, and that connection is either the same object or has the same URL. For
	 * example, two separate connections opened with one URL give true. Any non-driver resource
	 * gives false.
	 */
	public boolean isSameRM(XAResource xaresource) throws XAException {
		Connection _conn = null;
		if (xaresource instanceof DmdbXAResource) {
			_conn = ((DmdbXAResource) xaresource).getConnection();
			if (_conn == null)
				return false;

			String url = ((DmdbConnection_bs)_conn).getUrl();
			if (!_conn.equals(conn) && !url.equals(((DmdbConnection_bs) conn).getUrl()))
				return false;
		} else
			return false;
		return true;
	}

	public int prepare(Xid xid) throws XAException {
		int retcode = 0;
		if (xid == null)
			throw new XAException(XAException.XAER_INVAL);
		try {
			// operation 4: prepare
			retcode = DmdbCSI.xa_process((DmdbConnection_bs) conn,
					4, xid, 0);
			// Only 0 and XA_RDONLY (3) are passed back to the caller. Any other return value
			// becomes an XAException built without a code.
			if (retcode != 0 && retcode != XAResource.XA_RDONLY)
				throw new XAException();
		} catch (XAException e) {
			throw e;
		} catch (Exception e) {
			throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(e);
		}
		return retcode;
	}

	public Xid[] recover(int flag) throws XAException {
		ArrayList<Xid> rec_xids = new ArrayList<Xid>();
		Xid[] xids = null;
		Xid[] tmp = null;

		// Accepts TMSTARTRSCAN, TMENDRSCAN, TMNOFLAGS, or both scan flags combined. Past this
		// check the flag is not used: the scan always starts with TMSTARTRSCAN.
		if (flag != XAResource.TMSTARTRSCAN && flag != XAResource.TMENDRSCAN
				&& flag != XAResource.TMNOFLAGS && flag != XAResource.TMENDRSCAN
						+ XAResource.TMSTARTRSCAN)
			throw new XAException(XAException.XAER_INVAL);
		try {
			// Cleared first so that a true value left over from an earlier scan cannot stop this
			// one after the first batch.
			recoverd = false;
			tmp = DmdbCSI.xa_recover(this, XAResource.TMSTARTRSCAN);

			// If the first batch already ends the scan, its array is returned directly, which may
			// be null, without being copied into the list.
			if (recoverd)
				return tmp;

			for (int i = 0; tmp != null && i < tmp.length; i++) {
				rec_xids.add(tmp[i]);
			}
			// Later batches are requested with TMNOFLAGS and appended in arrival order until
			// xa_recover sets recoverd.
			do {
				tmp = DmdbCSI.xa_recover(this, XAResource.TMNOFLAGS);
				for (int i = 0; tmp != null && i < tmp.length; i++) {
					rec_xids.add(tmp[i]);
				}
			} while (!recoverd);

			xids = new Xid[rec_xids.size()];
			xids = rec_xids.toArray(xids);
		} catch(XAException xe){
			throw xe;
		} catch (Exception e) {
			throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(e);
		}
		return xids;
	}

	public void rollback(Xid xid) throws XAException {
		if (xid == null)
			throw new XAException(XAException.XAER_INVAL);
		try {
			// operation 6: rollback
			DmdbCSI.xa_process((DmdbConnection_bs) conn,
					6, xid, 0);
		} catch (XAException e) {
			throw e;
		} catch (Exception e) {
			throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(e);
		}
	}

	public boolean setTransactionTimeout(int seconds) throws XAException {

		// Zero is accepted and stored; only negative values are rejected.
		if (seconds < 0)
			throw new XAException(XAException.XAER_INVAL);
		else {
			m_timeout = seconds;
			return true;
		}
	}

	public void start(Xid xid, int flags) throws XAException {
		if (xid == null)
			throw new XAException(XAException.XAER_INVAL);
		// start accepts only TMNOFLAGS, TMJOIN and TMRESUME.
		if (flags != XAResource.TMNOFLAGS && flags != XAResource.TMJOIN
				&& flags != XAResource.TMRESUME)
			throw new XAException(XAException.XAER_INVAL);
		try {
			// operation 7: start
			DmdbCSI.xa_process((DmdbConnection_bs) conn,
					7, xid, flags);
		} catch (XAException e) {
			throw e;
		} catch (Exception e) {
			throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(e);
		}
	}

	/**
	 * Heuristic completion calls are extra methods outside the XAResource interface. They use
	 * operation codes 8 and 9 with no flags.
	 */
	public void heurCommit(Xid xid) throws XAException {
		if (xid == null)
			throw new XAException(XAException.XAER_INVAL);
		try {
			// operation 8: heuristic commit
			DmdbCSI.xa_process((DmdbConnection_bs) conn,
					8, xid, 0);
		} catch (XAException e) {
			throw e;
		} catch (Exception e) {
			throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(e);
		}
	}

	public void heurRollback(Xid xid) throws XAException {
		if (xid == null)
			throw new XAException(XAException.XAER_INVAL);
		try {
			// operation 9: heuristic rollback
			DmdbCSI.xa_process((DmdbConnection_bs) conn,
					9, xid, 0);
		} catch (XAException e) {
			throw e;
		} catch (Exception e) {
			throw (XAException) new XAException(XAException.XAER_RMFAIL).initCause(e);
		}
	}
}
