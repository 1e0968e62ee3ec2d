/*
 * Thread-safe tally that sends each transaction to counter P (return 1) or counter S (return 0);
 * when the caller leaves the choice open it keeps P near primaryTrxPercent of the total.
 */
package dm7.jdbc.dbaccess;

public class RwCounter {
	private int primaryTrxPercent = 25; 
	private long NTRX_P = 0;
	private long NTRX_S = 0;
	
	public RwCounter(int percent) {
		this.primaryTrxPercent = percent;
	}
	
	public synchronized int count(int dest) {
		int ret = 1;
		// Near overflow, both counts are divided by the smaller one to bring them back down while
		// roughly keeping their ratio.
		if(NTRX_P >= Long.MAX_VALUE || NTRX_S >= Long.MAX_VALUE){
			long min = NTRX_P > NTRX_S ? NTRX_S : NTRX_P;
			NTRX_P /= min;
			NTRX_S /= min;
		}
		if(dest == 1) {
			NTRX_P++;
			ret = 1;
		} else if(dest == 0) {
			NTRX_S++;
			ret = 0;
		} else {
			// With 25 percent, P=0 and S=3 give 0 < 0.75, so P is chosen; P=1 and S=3 give 1 < 1
			// false, so S.
			if(NTRX_P < (NTRX_S + NTRX_P) * primaryTrxPercent / 100.0) {
				NTRX_P++;
				ret = 1;
			} else {
				NTRX_S++;
				ret = 0;
			}
		}
	
		return ret;
	}

	public int getPrimaryTrxPercent() {
		return primaryTrxPercent;
	}

	public void setPrimaryTrxPercent(int primaryTrxPercent) {
		this.primaryTrxPercent = primaryTrxPercent;
	}
	
}
