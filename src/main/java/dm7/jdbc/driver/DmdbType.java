/*
 * Holds the driver's tables of internal data-type codes, storage lengths, Java value-kind codes
 * and interval qualifiers, plus static helpers that translate between them. Internal codes from
 * column descriptions go out as java.sql.Types values through dtypeToSqlType, and CPrecToJdbcPrec
 * and displaySizeByJdbcType then size that JDBC type; sqlTypeToDType runs the other way for types
 * a caller names. When a value is bound, getDtypeByJType turns the kind of Java value into an
 * internal type, precision and scale, often guided by the type reported for the target parameter.
 * Several helpers share packed integers: a datetime scale may carry a local-time-zone flag bit,
 * and an interval precision packs qualifier, leading precision and second precision into one int.
 * Every member is static, and the only mutable state is the non-final JDBC_VERSION field.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.desc.DTypeInfo;

import java.sql.SQLException;
import java.sql.Types;

public class DmdbType {
    /* begin dminfo */
    static final String VERSION = "7.1.5.170";
    static final String EXECUTE2_VERSION = "7.1.2.128";
    static final String LOB_EMPTY_COMP_ORCL_VERSION = "7.1.5.144";

    public static final String BUILD_TIME = "2017.04.01";

    /**
     * Returns the driver's own version constant, not anything read from a server connection.
     */
    public static String getVersion() {
        return DmdbType.VERSION;
    }

    /* 记录驱动启动的时间 */
    public static final long STARTUP_TIME = System.currentTimeMillis();
    static final String DRIVER_NAME               = "dm7.jdbc.driver.DmDriver";
    static final String DATABASE_PRODUCT_VERSION  = "7.0.0.9";

    /**
     * Returns the fixed DATABASE_PRODUCT_VERSION string compiled into the class rather than a
     * version queried from the server.
     */
    public static String getDbProductVer() {
        return DmdbType.DATABASE_PRODUCT_VERSION;
    }

    /**
     * Public and not final, so any code can reassign it at run time and every later reader in the
     * JVM sees the new value.
     */
    public static int JDBC_VERSION = 3;

    /**
     * CURSOR is the only cursor code dtypeToSqlType recognises, reporting it as Types.OTHER;
     * ORACLE_CURSOR and PLTYPE_CURSOR have no case there and so come out as Types.NULL.
     */
    public static final int CURSOR                  = 50;
    public static final int ORACLE_CURSOR           = -10;

    // oracle type:
    //   char, varchar2, number, long, date, raw, long_raw
    // sql base type:
    //   INT INTEGER INT64 NUMBER(p,s)  REAL FLOAT DOUBLE PRECISION
    //   CHAR VARCHAR TIME TIMESTAMP DATE
    //   BLOB CLOB BINARY VARBINARY BIT VARBIT IMAGE
    // DA type:
    //   XDEC Int64

    // base type
    public static final int DATA_CHAR           = 0;    // Oracle CHAR ==  SQL CHAR
    public static final int DATA_VARCHAR2       = 1;    // Oracle VARCHAR2
    public static final int DATA_VARCHAR        = 2;    // SQL VARCHAR
    public static final int DATA_BIT            = 3;    // SQL BIT ==> SQL BOOLEAN
    public static final int DATA_VARBIT         = 4;
    public static final int DATA_TINYINT        = 5;    // SQL TINYINT
    public static final int DATA_SMALLINT       = 6;    // SQL SMALLINT
    public static final int DATA_INT            = 7;    // SQL INT INTEGER
    public static final int DATA_INT64          = 8;    // SQL INTEGER64/INT64
    public static final int DATA_XDEC           = 9;    // NUMBER(p, s)
    public static final int DATA_FLOAT          = 10;   // SQL REAL & FLOAT
    public static final int DATA_DOUBLE         = 11;   // SQL DOUBLE
    public static final int DATA_BLOB           = 12;   // sql blob, clob/ORACLE RAW
    public static final int DATA_BOOLEAN        = 13;   // SQL BIT ,same as DATA_BIT
    public static final int DATA_DATE           = 14;   // default DATE:2002-02-21
    public static final int DATA_TIME           = 15;   // default TIME:20:16:17
    public static final int DATA_DATETIME       = 16;   // default TIME:2002-02-21 22:20:18
    public static final int DATA_BINARY         = 17;
    public static final int DATA_VARBINARY      = 18;
    public static final int DATA_TEXT           = 19;
    public static final int DATA_INTERVAL_YM    = 20;
    public static final int DATA_INTERVAL_DT    = 21;
    public static final int DATA_TIME_TZ        = 22;
    public static final int DATA_DATETIME_TZ    = 23;
    public static final int DATA_DEC_INT64      = 24;
    public static final int DATA_NULL           = 25;   // NULL value
    public static final int DATA_ANY            = 31;   // ∵ ANY of select-item not allowed so do for select count(ANY)
    public static final int DATA_STAR_ALL       = 32;   // select *
    public static final int DATA_STAR           = 33;   // select t.*
    /**
     * DATA_RECORD, DATA_TYPE, DATA_TYPE_REF, DATA_ANY and the two star codes have no case in
     * dtypeToSqlType, so they are reported as Types.NULL.
     */
    public static final int DATA_RECORD         = 40;
    public static final int DATA_TYPE           = 41;
    public static final int DATA_TYPE_REF       = 42;
    /**
     * DATA_UNKNOWN is what sqlTypeToDType returns for any JDBC type it does not list, and
     * dtypeToSqlType reports it back as Types.VARCHAR.
     */
    public static final int DATA_UNKNOWN        = 54;

    //Record temp object
    public static final int PLTYPE_ARRAY        = 117;
    /**
     * In dtypeToSqlType ARRAY and SARRAY become Types.ARRAY while CLASS and RECORD become
     * Types.STRUCT; in the reverse direction sqlTypeToDType sends both JAVA_OBJECT and STRUCT to
     * PLTYPE_CLASS and ARRAY to PLTYPE_ARRAY.
     */
    public static final int PLTYPE_CLASS        = 119;
    public static final int PLTYPE_CURSOR       = 120;
    public static final int PLTYPE_RECORD       = 121;
    public static final int PLTYPE_SARRAY       = 122;

    // local time zone need translation
    private static final int DATA_LOCAL_TIME_ZONE_MASK = 0x1000;

    /**
     * A datetime marked for local time zone carries the flag bit 0x1000 in its scale next to the
     * real fractional-second precision; only DATA_DATETIME is tested, so the same bit on any other
     * type gives false. Example: type 16 with scale 0x1006 gives true, and
     * localTimeZoneRealPrec(0x1006) recovers 6.
     */
    public static boolean isLocalTimeZone(int type, int scale) {
        return (type == DATA_DATETIME) && ((scale & DATA_LOCAL_TIME_ZONE_MASK) != 0);
    }

    // length to storage
    public static final int DATA_BIT_LEN            = (1);
    /**
     * Storage sizes in bytes, returned by dtype_get_internal_len_low; getDtypeByJType reuses the
     * same numbers as the precision it sends for fixed-size values (TINYINT 1, SMALLINT 2, INT 4,
     * INT64 8, DATE 3, TIME 5, DATETIME 8).
     */
    public static final int DATA_TINYINT_LEN        = (1);
    public static final int DATA_SMALLINT_LEN       = (2);
    public static final int DATA_INT_LEN            = (4);
    public static final int DATA_INT64_LEN          = (8);

    public static final int DATA_FLOAT_LEN          = (4);
    public static final int DATA_DOUBLE_LEN         = (8);
    public static final int DATA_DATE_LEN           = (3);
    public static final int DATA_TIME_LEN           = (5);
    public static final int DATA_DATETIME_LEN       = (8);          // 4 date + 4 time

    public static final int DATA_INTERVAL_YM_LEN    = (12);         // 12 bytes
    public static final int DATA_INTERVAL_DT_LEN    = (24);         // 24 bytes
    public static final int DATA_TIME_TZ_LEN        = (12);         // 4 字节时间 + 2字节秒为单位的时区 + 6 字节填充
    public static final int DATA_DATETIME_TZ_LEN    = (12);         // 8 字节时间 + 2字节秒为单位的时区 + 2字节填充
    /**
     * A DEC_INT64 value occupies the same 8 bytes as an INT64.
     */
    public static final int DATA_DEC_INT64_LEN      = (DATA_INT64_LEN);
    public static final int DATA_NULL_LEN           = (4);

    /**
     * Same value as the literal precision 8188 that getDtypeByJType gives strings, byte arrays and
     * short Reader or InputStream bindings; those sites write the number directly instead of using
     * this constant, so the two must be kept equal by hand.
     */
    public static final int MAX_STRING_LEN          = (8188);
    public static final int MAX_DMINTVER_LOADPREC   = (9);          // interval year(9) or interval runction(9)
    public static final int MAX_DMINTVER_SECDPREC   = (6);          // to second(6)

    /**
     * Codes for the kind of Java value being bound, consumed by getDtypeByJType; INVALID, NULL,
     * OBJECT, REF and URL have no case there and end in error 6007, and BOOLEAN (0) is treated
     * exactly like BYTE.
     */
    public static final int DATA_JIO_INVALID        = (-0x01);
    public static final int DATA_JIO_BOOLEAN        = (0);
    public static final int DATA_JIO_BYTE           = (0x01);
    public static final int DATA_JIO_SHORT          = (0x02);
    public static final int DATA_JIO_INTEGER        = (0x03);
    public static final int DATA_JIO_LONG           = (0x04);
    public static final int DATA_JIO_FLOAT          = (0x05);
    public static final int DATA_JIO_DOUBLE         = (0x06);
    public static final int DATA_JIO_BIGDEC         = (0x07);
    public static final int DATA_JIO_DATE           = (0x08);
    public static final int DATA_JIO_TIME           = (0x09);
    public static final int DATA_JIO_TIMESTAMP      = (0x0A);
    public static final int DATA_JIO_DM_TIME        = (0x0B);
    public static final int DATA_JIO_DM_INTV_YM     = (0x0C);
    public static final int DATA_JIO_DM_INTV_DT     = (0x0D);

    // ext java type of java.lang
    public static final int DATA_JIO_STRING         = (0x0E);
    public static final int DATA_JIO_BYTE_ARR       = (0x0F);
    public static final int DATA_JIO_BLOB           = (0x10);
    public static final int DATA_JIO_CLOB           = (0x11);
    public static final int DATA_JIO_READER         = (0x12);
    public static final int DATA_JIO_INPUTSTREAM    = (0x13);
    public static final int DATA_JIO_ARRAY          = (0x14);
    public static final int DATA_JIO_STRUCT         = (0x15);
    public static final int DATA_JIO_TIMEZONE       = (0x16);

    public static final int DATA_JIO_CHAR           = (0x17);
    public static final int DATA_JIO_NULL           = (0x18);
    public static final int DATA_JIO_OBJECT         = (0x19);
    public static final int DATA_JIO_REF            = (0x1A);
    public static final int DATA_JIO_URL            = (0x1B);

    public static final int OBJ_BLOB_MAGIC = 0x04A7E4FF;

    /* do not change these values */
    public static final int CLTN_TYPE_IND_TABLE = 3;     /* index by table/associative array */
    public static final int CLTN_TYPE_NST_TABLE = 2;     /* nested table */
    public static final int CLTN_TYPE_VARRAY = 1;        /* variable array */

    /**
     * Interval qualifier codes; the interval helpers below compare bits 8 to 15 of a packed
     * precision against these values, so each must fit in that byte.
     */
    public static final int INTERVAL_YEAR = 0;
    public static final int INTERVAL_YEAR_TO_MONTH = 1;
    public static final int INTERVAL_MONTH = 2;
    public static final int INTERVAL_DAY = 3;
    public static final int INTERVAL_DAY_TO_HOUR = 4;
    public static final int INTERVAL_DAY_TO_MIMUTE = 5;
    public static final int INTERVAL_DAY_TO_SECOND = 6;
    public static final int INTERVAL_HOUR = 7;
    public static final int INTERVAL_HOUR_TO_MIMUTE = 8;
    public static final int INTERVAL_HOUR_TO_SECOND = 9;
    public static final int INTERVAL_MIMUTE = 10;
    public static final int INTERVAL_MIMUTE_TO_SECOND = 11;
    public static final int INTERVAL_SECOND = 12;

    /* 这些值是TYPE_ARRAY中的type取值*/
    public static final int ARRAY_TYPE_SHORT = 1;
    public static final int ARRAY_TYPE_INTEGER = 2;
    public static final int ARRAY_TYPE_LONG = 3;
    public static final int ARRAY_TYPE_FLOAT = 4;
    public static final int ARRAY_TYPE_DOUBLE = 5;

    /**
     * Works on internal codes and is true only for the four integer kinds; XDEC, DEC_INT64, FLOAT
     * and DOUBLE give false, unlike isNUMERICtype, which takes JDBC codes and includes decimal and
     * floating types.
     */
    public static boolean isNumberType(int dType) {
        return (dType == DmdbType.DATA_INT || dType == DmdbType.DATA_SMALLINT || dType == DmdbType.DATA_INT64 || dType == DmdbType.DATA_TINYINT);
    }

    public static int localTimeZoneRealPrec(int prec) {
        // Clears only the local-time-zone flag bit and keeps the rest: 0x1006 becomes 6, and a
        // value without the flag comes back unchanged.
        return prec & ~DATA_LOCAL_TIME_ZONE_MASK;
    }

    /**
     * Returns the precision reported through JDBC metadata for a column, given its java.sql.Types
     * code and the internal precision and scale. Character, binary, LOB, decimal, NULL and
     * unlisted types pass cprec through; integer and floating types use fixed digit counts
     * whatever cprec is; date and time types count characters of their text form.
     */
    public static final int CPrecToJdbcPrec(int jSqlType, int cprec, int scale) {

        int jPrec = 0;

        switch (jSqlType) {
            case Types.CHAR:
            case Types.VARCHAR:
                jPrec = cprec;
                break;
            case Types.LONGVARBINARY:
            case Types.LONGVARCHAR:
            case Types.BINARY:
            case Types.VARBINARY:
                jPrec = cprec;

                break;
            case Types.BLOB:
                jPrec = cprec;
                break;

            case Types.NULL:
            case Types.DECIMAL:
            case Types.NUMERIC:
                jPrec = cprec;
                break;

            case Types.BOOLEAN:
            case Types.BIT:
                jPrec = 1;
                break;

            case Types.TINYINT:
                jPrec = 3 /* BYTE_MAX_DIGITS */;
                break;

            case Types.SMALLINT:
                jPrec = 5 /*SHORT_MAX_DIGITS */;
                break;

            case Types.INTEGER:
                jPrec = 10;
                break;

            case Types.BIGINT:
                jPrec = 19;
                break;

            case Types.FLOAT:
                jPrec = 53;
                break;
            case Types.REAL:
                jPrec = 24;
                break;
            case Types.DOUBLE:
                jPrec = 53 /*DOUBLE_MANT_DIGS*/;
                break;

            case Types.DATE:
                // yyyy-mm-dd
                jPrec = 10;
                break;
            case Types.TIME:
                //hh:mi:ss
                if(scale != 0){
                    jPrec = 9 + scale;
                }else{
                    jPrec = 8;
                }
                break;
            case Types.TIMESTAMP:
                //yyyy-mm-dd hh:mi:ss
                if(scale != 0){
                    jPrec = 20 + localTimeZoneRealPrec(scale);
                }else{
                    jPrec = 19;
                }
                break;

            default:
                jPrec = cprec;
        }
        return jPrec;
    }

    /**
     * Same switch shape as CPrecToJdbcPrec but yields the display width in characters. Binary
     * types double cprec, integer types and FLOAT/REAL add one to the digit count (TINYINT 4
     * against 3, INTEGER 11 against 10, REAL 25 against 24), DOUBLE stays at 53, and date and time
     * types use the same text widths as precision.
     */
    public static final int displaySizeByJdbcType(int jSqlType, int cprec, int scale) {

        int jPrec = 0;

        switch (jSqlType) {
            case Types.CHAR:
            case Types.VARCHAR:
                jPrec = cprec;
                break;
            case Types.NULL:
                // NULL gets two more than cprec here, whereas CPrecToJdbcPrec passes it through
                // unchanged.
                jPrec = cprec + 2;
                break;
            case Types.LONGVARBINARY:
            case Types.BINARY:
            case Types.VARBINARY:
                // Two display characters per byte: cprec 16 gives a width of 32.
                jPrec = cprec * 2;

                break;
            case Types.LONGVARCHAR:
                jPrec = cprec;
                break;
            case Types.BLOB:
                jPrec = cprec;
                break;

            case Types.DECIMAL:
            case Types.NUMERIC:
                // Decimal widths add two to the digit count, so cprec 10 gives 12; a precision of
                // 0 takes the default width 22.
                if(cprec == 0){
                    jPrec = 22;
                } else{
                    jPrec = cprec + 2;
                }
                break;

            case Types.BOOLEAN:
            case Types.BIT:
                jPrec = 1;
                break;

            case Types.TINYINT:
                jPrec = 4;
                break;

            case Types.SMALLINT:
                jPrec = 6;
                break;

            case Types.INTEGER:
                jPrec = 11;
                break;

            case Types.BIGINT:
                jPrec = 20;
                break;

            case Types.FLOAT:
                jPrec = 54;
                break;
            case Types.REAL:
                jPrec = 25;
                break;
            case Types.DOUBLE:
                jPrec = 53;
                break;

            case Types.DATE:
                // yyyy-mm-dd
                jPrec = 10;
                break;
            case Types.TIME:
                //hh:mi:ss
                if(scale != 0){
                    jPrec = 9 + scale;
                }else{
                    jPrec = 8;
                }
                break;
            case Types.TIMESTAMP:
                //yyyy-mm-dd hh:mi:ss
                if(scale != 0){
                    jPrec = 20 + localTimeZoneRealPrec(scale);
                }else{
                    jPrec = 19;
                }
                break;

            default:
                jPrec = cprec;
        }
        return jPrec;
    }

    /**
     * Maps an internal code to a java.sql.Types value; typeName, the declared type name, picks
     * between JDBC types that share one internal code. Names are compared ignoring case, a null
     * name always takes the else branch, and any code without a case returns Types.NULL.
     */
    final public static int dtypeToSqlType(int dtype, String typeName)
    {
        int type = Types.NULL;
        switch (dtype) {
            // Both fixed CHAR and VARCHAR2 are reported as Types.CHAR; only DATA_VARCHAR yields
            // Types.VARCHAR.
            case DATA_CHAR    :
            case DATA_VARCHAR2    :
                type = Types.CHAR;
                break;
            case DATA_VARCHAR    :
                type = Types.VARCHAR;
                break;
            case DATA_BIT    :
                // DATA_BIT reports BOOLEAN only when declared with that name, while DATA_BOOLEAN
                // below always reports BOOLEAN.
                if(typeName!=null&&typeName.equalsIgnoreCase("BOOLEAN")){
                    type = Types.BOOLEAN;
                }else {
                    type = Types.BIT;
                }
                break;
            // VARBIT has no bit-string JDBC counterpart here and is reported as CHAR.
            case DATA_VARBIT    :
                type = Types.CHAR;
                break;
            case DATA_FLOAT    :
                type = Types.REAL;
                break;
            case DATA_DOUBLE    :
                // FLOAT as a JDBC type comes only from DATA_DOUBLE declared as FLOAT; DATA_FLOAT
                // itself is always REAL.
                if(typeName!=null&&typeName.equalsIgnoreCase("FLOAT")){
                    type = Types.FLOAT;
                }else{
                    type = Types.DOUBLE;
                }
                break;
            case DATA_TINYINT    :
                type = Types.TINYINT;
                break;
            case DATA_SMALLINT    :
                type = Types.SMALLINT;
                break;
            case DATA_INT    :
                type = Types.INTEGER;
                break;
            case DATA_XDEC:
            case DATA_DEC_INT64:
                // NUMERIC or NUMBER names give Types.NUMERIC and every other name, null included,
                // gives DECIMAL; DEC_INT64 shares the rule with XDEC.
                if(typeName!=null&&(typeName.equalsIgnoreCase("NUMERIC")||typeName.equalsIgnoreCase("NUMBER"))){
                    type = Types.NUMERIC;
                }else {
                    type = Types.DECIMAL;
                }
                break;
            case DATA_INT64:
                type = Types.BIGINT;
                break;
            case DATA_BOOLEAN    :
                type = Types.BOOLEAN;
                break;
            case DATA_DATE    :
                type = Types.DATE;
                break;
            case DATA_TIME    :
                type = Types.TIME;
                break;
            case DATA_INTERVAL_YM    :
            case DATA_INTERVAL_DT    :
            case DATA_TIME_TZ    :
            case DATA_DATETIME_TZ    :
                // Intervals and time-zone types have no standard JDBC code and are reported as
                // JAVA_OBJECT.
                type = Types.JAVA_OBJECT;
                break;
            case DATA_DATETIME    :
                type = Types.TIMESTAMP;
                break;
            case DATA_BLOB    :
                // A BLOB code reports LONGVARBINARY only when declared with that name; otherwise
                // BLOB.
                if(typeName != null && typeName.equalsIgnoreCase("LONGVARBINARY"))
                    type = Types.LONGVARBINARY;
                else
                    type = Types.BLOB;
                break;
            case DATA_BINARY    :
                type = Types.BINARY;
                break;
            case DATA_VARBINARY    :
                type = Types.VARBINARY;
                break;
            case DATA_TEXT    :
                // A TEXT code reports LONGVARCHAR only when declared with that name; otherwise
                // CLOB.
                if(typeName != null && typeName.equalsIgnoreCase("LONGVARCHAR"))
                    type = Types.LONGVARCHAR;
                else
                    type = Types.CLOB;
                break;
            case DATA_NULL    :
                type = Types.NULL;
                break;

            case CURSOR        :
                type = Types.OTHER;
                break;

            case PLTYPE_ARRAY    :
            case PLTYPE_SARRAY    :
                type = Types.ARRAY;
                break;

            case PLTYPE_RECORD    :
            case PLTYPE_CLASS    :
                type = Types.STRUCT;
                break;

            case DATA_UNKNOWN        :
                type = Types.VARCHAR;
                break;
            default :
                type = Types.NULL;
                break;
        }
        return type;
    }

    /**
     * Maps a java.sql.Types value to an internal code, used when a caller names a JDBC type. It is
     * not an exact inverse of dtypeToSqlType: REAL and FLOAT both become DATA_FLOAT, so FLOAT
     * comes back as REAL, CLOB and LONGVARCHAR merge into DATA_TEXT, CHAR never yields VARCHAR2,
     * and NULL, OTHER and any unlisted code give DATA_UNKNOWN.
     */
    final public static int sqlTypeToDType(int type)
    {
        int dtype = DATA_UNKNOWN;
        switch (type) {
            case Types.BIT:
                dtype = DATA_BIT;
                break;
            case Types.BOOLEAN:
                dtype = DATA_BOOLEAN;
                break;
            case Types.TINYINT:
                dtype = DATA_TINYINT;
                break;
            case Types.SMALLINT:
                dtype = DATA_SMALLINT;
                break;
            case Types.INTEGER:
                dtype = DATA_INT;
                break;
            case Types.BIGINT:
                dtype = DATA_INT64;
                break;
            case Types.DECIMAL:
            case Types.NUMERIC:
                dtype = DATA_XDEC;
                break;
            case Types.REAL   :
            case Types.FLOAT:
                dtype = DATA_FLOAT;
                break;
            case Types.DOUBLE:
                dtype = DATA_DOUBLE;
                break;
            case Types.DATE:
                dtype = DATA_DATE;
                break;
            case Types.TIME:
                dtype = DATA_TIME;
                break;
            case Types.TIMESTAMP:
                dtype = DATA_DATETIME;
                break;
            case Types.CHAR   :
                dtype = DATA_CHAR;
                break;
            case Types.VARCHAR   :
                dtype = DATA_VARCHAR;
                break;
            case Types.CLOB   :
            case Types.LONGVARCHAR:
                dtype = DATA_TEXT;
                break;
            case Types.LONGVARBINARY:
            case Types.BLOB    :
                dtype = DATA_BLOB;
                break;
            case Types.BINARY    :
                dtype = DATA_BINARY;
                break;
            case Types.VARBINARY :
                dtype = DATA_VARBINARY;
                break;

            case Types.JAVA_OBJECT:
            case Types.STRUCT:
                dtype = PLTYPE_CLASS;
                break;
            case Types.ARRAY:
                dtype = PLTYPE_ARRAY;
                break;
            default:
                dtype = DATA_UNKNOWN;
        }
        return dtype;

    }

    /**
     * Tests JDBC codes, not internal ones; BIT, BOOLEAN and every non-numeric code give false.
     */
    final public static boolean isNUMERICtype(int type)
    {
        switch (type) {
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
            case Types.DECIMAL:
            case Types.NUMERIC:
            case Types.REAL:
            case Types.FLOAT:
            case Types.DOUBLE:
                return true;
            default:
                return false;
        }
    }

    /**
     * A packed interval precision keeps the qualifier in bits 8 to 15, the leading precision in
     * bits 4 to 7 and the second precision in bits 0 to 3. This reads bits 4 to 7, so 0x0625 gives
     * 2; four bits hold at most 15, which covers MAX_DMINTVER_LOADPREC of 9.
     */
    public static final int getIntervalLoadPrec(int typePrec)
    {
        int prec = (typePrec & 0x00f0) >> 4;
        return prec;
    }

    /**
     * Returns the low four bits as fractional-second scale only when the qualifier ends in SECOND;
     * every other qualifier gets 2. Example: 0x0625 has qualifier 6 (DAY TO SECOND) and gives 5,
     * while 0x0125 has qualifier 1 (YEAR TO MONTH) and gives 2 even though its low nibble is 5.
     */
    public static final int getIntervalScale(int typePrec)
    {
        int scale = 2;
        int type = (typePrec & 0xff00) >> 8;
        if(type == INTERVAL_DAY_TO_SECOND
                || type == INTERVAL_HOUR_TO_SECOND
                || type == INTERVAL_MIMUTE_TO_SECOND
                || type == INTERVAL_SECOND)
            scale = typePrec & 0x000f;
        return scale;
    }

    /**
     * Builds the SQL type name from the same packed layout: 0x0625 gives "INTERVAL DAY(2) TO
     * SECOND(5)" and 0x0C63 (qualifier 12) gives "INTERVAL SECOND(6,3)". A qualifier outside 0 to
     * 12 returns the empty string, and bits above 15 are ignored.
     */
    public static final String interval_dtype_to_name(int scale)
    {
        String name = "";
        int qua = (scale & 0xff00) >> 8;
        int lead_prec = (scale & 0x00f0) >> 4;
        int second_prec = scale & 0x000f;

        switch (qua)
        {
            case INTERVAL_YEAR:
                name = "INTERVAL YEAR(" + lead_prec + ")";
                break;
            case INTERVAL_YEAR_TO_MONTH:
                name = "INTERVAL YEAR(" + lead_prec+ ") TO MONTH";
                break;
            case INTERVAL_MONTH:
                name = "INTERVAL MONTH(" + lead_prec + ")";
                break;

            case INTERVAL_DAY:
                name = "INTERVAL DAY(" + lead_prec + ")";
                break;
            case INTERVAL_DAY_TO_HOUR:
                name = "INTERVAL DAY(" + lead_prec + ") TO HOUR";
                break;
            case INTERVAL_DAY_TO_MIMUTE:
                name = "INTERVAL DAY(" + lead_prec + ") TO MINUTE";
                break;
            case INTERVAL_DAY_TO_SECOND:
                name = "INTERVAL DAY(" + lead_prec + ") TO SECOND(" + second_prec + ")";
                break;

            case INTERVAL_HOUR:
                name = "INTERVAL HOUR(" + lead_prec + ")";
                break;
            case INTERVAL_HOUR_TO_MIMUTE:
                name = "INTERVAL HOUR(" + lead_prec + ") TO MINUTE";
                break;
            case INTERVAL_HOUR_TO_SECOND:
                name = "INTERVAL HOUR(" + lead_prec + ") TO SECOND(" + second_prec + ")";
                break;

            case INTERVAL_MIMUTE:
                name = "INTERVAL MINUTE(" + lead_prec + ")";
                break;
            case INTERVAL_MIMUTE_TO_SECOND:
                name = "INTERVAL MINUTE(" + lead_prec + ") TO SECOND(" + second_prec + ")";
                break;

            case INTERVAL_SECOND:
                name = "INTERVAL SECOND(" + lead_prec + "," + second_prec + ")";
                break;
            default:
                break;
        }

        return name;
    }

    /**
     * Tells whether an internal type has a fixed storage size. It is true for integer, decimal,
     * floating, date, time, datetime, interval, CHAR, BINARY and NULL codes, and false for
     * VARCHAR2, VARCHAR, VARBIT, VARBINARY, BLOB and TEXT; the default also makes BOOLEAN,
     * TIME_TZ, DATETIME_TZ and all PL codes false.
     */
    static boolean dtype_is_fixed_low(int dtype)
    {
        switch (dtype)
        {
            case DATA_CHAR:
                return true;
            case DATA_VARCHAR2:
                return false;
            case DATA_VARCHAR:
                return false;
            case DATA_BIT:
                return true;
            case DATA_VARBIT:
                return false;
            case DATA_TINYINT:
                return true;
            case DATA_SMALLINT:
                return true;
            case DATA_INT:
                return true;
            case DATA_INT64:
                return true;
            case DATA_XDEC:
            case DATA_DEC_INT64:
                return true;
            case DATA_FLOAT:
                return true;
            case DATA_DOUBLE:
                return true;
            case DATA_BLOB:
                return false;
            case DATA_DATE:
                return true;
            case DATA_TIME:
                return true;
            case DATA_DATETIME:
                return true;
            case DATA_BINARY:
                return true;
            case DATA_VARBINARY:
                return false;
            case DATA_TEXT:
                return false;
            case DATA_INTERVAL_YM:
                return true;
            case DATA_INTERVAL_DT:
                return true;
            case DATA_NULL:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns storage bytes for an internal type: constant sizes for fixed numeric, date and
     * interval types, the column length len for CHAR and BINARY, and a size derived from len for
     * XDEC. Variable-length and unlisted codes, including BOOLEAN, TIME_TZ and DATETIME_TZ, return
     * 0.
     */
    static int dtype_get_internal_len_low(int dtype, int len)
    {
        switch (dtype)
        {
            case DATA_BIT:
                return DATA_BIT_LEN;
            case DATA_TINYINT:
                return DATA_TINYINT_LEN;
            case DATA_SMALLINT:
                return DATA_SMALLINT_LEN;
            case DATA_INT:
                return DATA_INT_LEN;
            case DATA_INT64:
                return DATA_INT64_LEN;
            case DATA_XDEC:
                // Integer division of 3 + len by 2: len 10 gives 6 bytes, len 38 gives 20, len 0
                // gives 1.
                return (2 + len + 1) / 2;
            case DATA_FLOAT:
                return DATA_FLOAT_LEN;
            case DATA_DOUBLE:
                return DATA_DOUBLE_LEN;
            case DATA_DATE:
                return DATA_DATE_LEN;
            case DATA_TIME:
                return DATA_TIME_LEN;
            case DATA_DATETIME:
                return DATA_DATETIME_LEN;
            case DATA_INTERVAL_YM:
                return DATA_INTERVAL_YM_LEN;
            case DATA_INTERVAL_DT:
                return DATA_INTERVAL_DT_LEN;
            case DATA_CHAR:
                return len;
            case DATA_BINARY:
                return len;
            case DATA_NULL:
                return DATA_NULL_LEN;  // only for null
            case DATA_DEC_INT64:
                return DATA_DEC_INT64_LEN;
            default:
                return 0;
        }
    }

    /**
     * Chooses the internal type, precision and scale for binding a value, packed into a DTypeInfo.
     * Jtype is a DATA_JIO code for the kind of Java value; sDtype, sPrec and sScale describe the
     * type reported for the target parameter. Fixed-size kinds ignore the target, others copy it
     * or choose by it; an unknown kind, or a Reader or InputStream against an unsuitable target,
     * calls DBError.throwSQLException(6007).
     */
    public static final DTypeInfo getDtypeByJType(int Jtype, int Jprec, int Jscale, int sDtype, int sPrec, int sScale) throws SQLException {

        int dType = 0;
        int prec = 0;
        int scale = 0;

        switch (Jtype) {
            // A Java boolean is sent as a one-byte TINYINT, exactly like a byte.
            case DATA_JIO_BOOLEAN:
            case DATA_JIO_BYTE:
                dType = DATA_TINYINT;
                prec = 1;
                scale = 0;
                break;
            case DATA_JIO_SHORT:
                dType = DATA_SMALLINT;
                prec = 2;
                scale = 0;
                break;
            case DATA_JIO_INTEGER:
                dType = DATA_INT;
                prec = 4;
                scale = 0;
                break;
            case DATA_JIO_LONG:
                dType = DATA_INT64;
                prec = 8;
                scale = 0;
                break;
            case DATA_JIO_FLOAT:
                dType = DATA_FLOAT;
                prec = 0;
                scale = 0;
                break;
            case DATA_JIO_DOUBLE:
                dType = DATA_DOUBLE;
                prec = 0;
                scale = 0;
                break;
            case DATA_JIO_BIGDEC:
                // A BigDecimal goes as XDEC with precision and scale 0 unless the target is FLOAT
                // or DOUBLE, when the target's type, precision and scale are adopted; target
                // DOUBLE gives DATA_DOUBLE, target INT gives XDEC.
                if (sDtype != DATA_FLOAT && sDtype != DATA_DOUBLE) {
                    dType = DATA_XDEC;
                    prec = 0;
                    scale = 0;
                } else {
                    dType = sDtype;
                    prec = sPrec;
                    scale = sScale;
                }
                break;
            case DATA_JIO_DATE:
                dType = DATA_DATE;
                prec = 3;
                scale = 0;
                break;
            case DATA_JIO_TIME:
                dType = DATA_TIME;
                prec = 5;
                scale = 0;
                break;
            case DATA_JIO_TIMESTAMP:
                dType = DATA_DATETIME;
                prec = 8;
                scale = 0;
                break;
            case DATA_JIO_DM_TIME:
                dType = DATA_TIME;
                prec = 5;
                scale = 0;
                break;
            case DATA_JIO_DM_INTV_YM:
                dType = DATA_INTERVAL_YM;
                prec = 0;
                // Interval kinds send precision 0 and put the caller's Jprec into scale, not into
                // prec.
                scale = Jprec;
                break;
            case DATA_JIO_DM_INTV_DT:
                dType = DATA_INTERVAL_DT;
                prec = 0;
                scale = Jprec;
                break;
            // Strings and byte arrays always declare precision 8188, whatever the length of the
            // actual value.
            case DATA_JIO_STRING:
                dType = DATA_VARCHAR;
                prec = 8188;
                scale = 0;
                break;
            case DATA_JIO_BYTE_ARR:
                dType = DATA_VARBINARY;
                prec = 8188;
                scale = 0;
                break;
            // LOB kinds take the target's precision rather than a fixed size.
            case DATA_JIO_BLOB:
                dType = DATA_BLOB;
                prec = sPrec;
                scale = 0;
                break;
            case DATA_JIO_CLOB:
                dType = DATA_TEXT;
                prec = sPrec;
                scale = 0;
                break;
            case DATA_JIO_READER:
                // A Reader bound to a short character or binary target is sent as VARCHAR of 8188;
                // bound to BLOB or TEXT it becomes TEXT with precision Integer.MAX_VALUE, so a
                // BLOB target still receives TEXT. Any other target reaches error 6007.
                if (sDtype == DmdbType.DATA_CHAR
                        || sDtype == DmdbType.DATA_VARCHAR2
                        || sDtype == DmdbType.DATA_VARCHAR
                        || sDtype == DmdbType.DATA_BINARY
                        || sDtype == DmdbType.DATA_VARBINARY) {
                    dType = DATA_VARCHAR;
                    prec = 8188;
                    scale = 0;
                } else if(sDtype == DmdbType.DATA_BLOB
                        || sDtype == DmdbType.DATA_TEXT){
                    dType = DATA_TEXT;
                    prec = Integer.MAX_VALUE;
                    scale = 0;
                }
                else {
                    DBError.throwSQLException(6007);
                }
                break;
            case DATA_JIO_INPUTSTREAM:
                // An InputStream mirrors the Reader rule with binary types: short targets give
                // VARBINARY of 8188, and BLOB or TEXT targets give BLOB even when the target is
                // TEXT.
                if (sDtype == DmdbType.DATA_CHAR
                        || sDtype == DmdbType.DATA_VARCHAR2
                        || sDtype == DmdbType.DATA_VARCHAR
                        || sDtype == DmdbType.DATA_BINARY
                        || sDtype == DmdbType.DATA_VARBINARY) {
                    dType = DmdbType.DATA_VARBINARY;
                    prec = 8188;
                    scale = 0;
                } else if(sDtype == DmdbType.DATA_BLOB
                    || sDtype == DmdbType.DATA_TEXT){
                    dType = DATA_BLOB;
                    prec = Integer.MAX_VALUE;
                    scale = 0;
                }
                else {
                    DBError.throwSQLException(6007);
                }
                break;
            case DATA_JIO_ARRAY:
            case DATA_JIO_STRUCT:
                // Arrays and structs adopt the target's internal code with a nominal precision of
                // 1.
                dType = sDtype;
                prec = 1;
                scale = 0;
                break;
            case DATA_JIO_TIMEZONE:
                // A time-zone value adopts the target's type and scale, with precision 0.
                dType = sDtype;
                prec = 0;
                scale = sScale;
                break;
            case DATA_JIO_CHAR:
                // A single Java char is sent as CHAR of length 1.
                dType = DATA_CHAR;
                prec = 1;
                scale = 0;
                break;
            default:
                DBError.throwSQLException(6007);
        }
        return new DTypeInfo(dType, prec, scale);
    }

    /**
     * Splits internal codes into two groups: numeric, boolean, date, time, interval and time-zone
     * types, whose values an empty string cannot represent, return true; character, binary, LOB
     * and any unlisted codes return false.
     */
    public static final boolean emptyStringToNull(int dType) {
        switch(dType){
            case DmdbType.DATA_BIT:
            case DmdbType.DATA_TINYINT:
            case DmdbType.DATA_SMALLINT:
            case DmdbType.DATA_INT:
            case DmdbType.DATA_INT64:
            case DmdbType.DATA_XDEC:
            case DmdbType.DATA_FLOAT:
            case DmdbType.DATA_DOUBLE:
            case DmdbType.DATA_BOOLEAN:
            case DmdbType.DATA_DATE:
            case DmdbType.DATA_TIME:
            case DmdbType.DATA_DATETIME:
            case DmdbType.DATA_DEC_INT64:
            case DmdbType.DATA_INTERVAL_YM:
            case DmdbType.DATA_INTERVAL_DT:
            case DATA_TIME_TZ:
            case DATA_DATETIME_TZ:
                return true;
            default:
                return false;
        }
    }

    /**
     * Recognised only by the exact combination of DATA_VARCHAR with precision 512 and scale 6; a
     * VARCHAR with any other precision or scale, or those numbers on any other code, gives false.
     */
    public static boolean isBFileType(int dtype, int prec, int scale) {
        if (dtype == DmdbType.DATA_VARCHAR && prec == 512 && scale == 6) {
            return true;
        }
        return false;
    }

}
