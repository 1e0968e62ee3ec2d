/*
 * Creates XAException instances whose message is localized text from DmSvcConf.res, chosen by the
 * XA error code. The same numeric code stays available in errorCode. A single static lookup turns
 * the code into a message before the superclass constructor runs.
 */
package dm7.jdbc.xa;

import dm7.jdbc.desc.DmSvcConf;

import javax.transaction.xa.XAException;

public class DmdbXAException extends XAException {
	private static final long serialVersionUID = 1L;

	/**
	 * errcode picks the message text and is stored in the errorCode field inherited from
	 * XAException.
	 */
	public DmdbXAException(int errcode) {
		// The message has to be ready for the super call, which must come first, so it comes from
		// a static helper rather than from instance state.
		super(getXAErrorMessage(errcode));
		this.errorCode = errcode;
	}

	/**
	 * Maps negative XAER_* codes, positive XA_* codes and the rollback range 100 to 107 onto
	 * resource keys. Any other value falls to the internal-error key. For example, -7 gives
	 * "error.xa.XAER_RMFAIL", while 0, 1, 2 or -1 give "error.xa.XA_INTERNAL_ERROR".
	 */
	private static String getXAErrorMessage(int sqlcode) {
		// The empty start value is always replaced, because every branch, including default,
		// assigns msg.
		String msg = "";
		switch (sqlcode) {
		case -9:
			msg =  DmSvcConf.res.getString("error.xa.XAER_OUTSIDE");
			break;
		case -8:
			msg =  DmSvcConf.res.getString("error.xa.XAER_DUPID");
			break;
		case -7:
			msg =  DmSvcConf.res.getString("error.xa.XAER_RMFAIL");
			break;
		case -6:
			msg =  DmSvcConf.res.getString("error.xa.XAER_PROTO");
			break;
		case -5:
			msg =  DmSvcConf.res.getString("error.xa.XAER_INVAL");
			break;
		case -4:
			msg =  DmSvcConf.res.getString("error.xa.XAER_NOTA");
			break;
		case -3:
			msg =  DmSvcConf.res.getString("error.xa.XAER_RMERR");
			break;
		case -2:
			msg =  DmSvcConf.res.getString("error.xa.XAER_ASYNC");
			break;
		case 3:
			msg =  DmSvcConf.res.getString("error.xa.XA_RDONLY");
			break;
		case 4:
			msg =  DmSvcConf.res.getString("error.xa.XA_RETRY");
			break;
		case 5:
			msg =  DmSvcConf.res.getString("error.xa.XA_HEURMIX");
			break;
		case 6:
			msg =  DmSvcConf.res.getString("error.xa.XA_HEURRB");
			break;
		case 7:
			msg =  DmSvcConf.res.getString("error.xa.XA_HEURCOM");
			break;
		case 8:
			msg =  DmSvcConf.res.getString("error.xa.XA_HEURHAZ");
			break;
		case 9:
			msg =  DmSvcConf.res.getString("error.xa.XA_NOMIGRATE");
			break;
		case 100:
			msg =  DmSvcConf.res.getString("error.xa.XA_RBBASE");
			break;
		case 101:
			msg =  DmSvcConf.res.getString("error.xa.XA_RBCOMMFAIL");
			break;
		case 102:
			msg =  DmSvcConf.res.getString("error.xa.XA_RBDEADLOCK");
			break;
		case 103:
			msg =  DmSvcConf.res.getString("error.xa.XA_RBINTEGRITY");
			break;
		case 104:
			msg =  DmSvcConf.res.getString("error.xa.XA_RBOTHER");
			break;
		case 105:
			msg =  DmSvcConf.res.getString("error.xa.XA_RBPROTO");
			break;
		case 106:
			msg =  DmSvcConf.res.getString("error.xa.XA_RBTIMEOUT");
			break;
		case 107:
			msg =  DmSvcConf.res.getString("error.xa.XA_RBEND");
			break;
		default:
			msg =  DmSvcConf.res.getString("error.xa.XA_INTERNAL_ERROR");
			break;
		}
		return msg;
	}
}
