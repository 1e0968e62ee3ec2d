/*
 * Holds driver-wide constants for time-zone offsets and calendar day counts, and maps message
 * command codes to names for log output. TIME_ZONE_DEFAULT is fixed once, when the class loads,
 * from the offset in force at that moment. A daylight-saving change after that is therefore not
 * reflected; for example, a zone at UTC+8 gives 480.
 */
package dm7.jdbc.dbaccess;

import java.util.TimeZone;

/**
 * Shared constants: default time zone, month tables and message command names.
 */
public class Const
{
	/** offset of the JVM default time zone from UTC, in minutes */
	public static final short TIME_ZONE_DEFAULT = (short) (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);

	/** days of each month 1..12 in a common year; index 0 unused */
	public static final int[] global_day_by_month = { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

	/** days before month index+1 in a common year */
	public static final int[] global_days_befor_month = { 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365 };

	/**
	 * Name of a message command code, for logging.
	 */
	public static String getCmdName(short cmd)
	{
		// Any code not listed falls to the default branch, so code 2 gives "UNKNOWN(2)". The
		// result is never null and can always be printed.
		switch (cmd)
		{
			case 200: return "STARTUP";
			case 1: return "LOGIN";
			case 3: return "ALLOC_STMT";
			case 4: return "FREE_STMT";
			case 5: return "PREPARE";
			case 6: return "EXECUTE";
			case 7: return "FETCH";
			case 8: return "COMMIT";
			case 9: return "ROLLBACK";
			case 13: return "EXECUTE2";
			case 14: return "PUT_DATA";
			case 15: return "GET_DATA";
			case 17: return "CLOSE_STMT";
			case 27: return "CURSOR_SET_NAME";
			case 29: return "LOB_GET_LEN";
			case 30: return "LOB_SET_DATA";
			case 31: return "LOB_TRUNCATE";
			case 32: return "LOB_GET_DATA";
			case 44: return "MORE_RESULT";
			case 52: return "SESSION_ISO";
			case 60: return "XA";
			case 71: return "TABLE_TS";
			case 90: return "PRE_EXEC";
			case 91: return "EXEC_DIRECT_OPT";
			default: return "UNKNOWN(" + cmd + ")";
		}
	}
}
