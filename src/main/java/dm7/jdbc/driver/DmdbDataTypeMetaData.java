/*
 * Maps a JDBC type code to the name of the Java class that stands for a column's values, and tells
 * whether a type code is signed. getClassName looks at the driver's own type code only when the
 * JDBC code has no fixed mapping; signed uses the JDBC code alone.
 */
package dm7.jdbc.driver;

import java.sql.SQLException;
import java.sql.Types;

public class DmdbDataTypeMetaData {

    /**
     * Example: Types.VARBINARY gives byte[].class.getName(), which is "[B"; Types.FLOAT and
     * Types.DOUBLE both give java.lang.Double.
     */
    public String getClassName(int jsqlType, int dtype) throws SQLException {

        String className = null;

        switch (jsqlType) {
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
                className = "java.lang.String";
                break;
            case Types.LONGVARBINARY:
            case Types.BINARY:
            case Types.VARBINARY:
                className = byte[].class.getName();
                break;
            case Types.BIT:
            case Types.BOOLEAN:
                className = "java.lang.Boolean";
                break;
            case Types.TINYINT:
                className = "java.lang.Byte";
                break;
            case Types.SMALLINT:
                className = "java.lang.Short";
                break;
            case Types.INTEGER:
                className = "java.lang.Integer";
                break;
            case Types.BIGINT:
                className = "java.lang.Long";
                break;
            case Types.REAL:
                className = "java.lang.Float";
                break;
            case Types.FLOAT:
            case Types.DOUBLE:
                className = "java.lang.Double";
                break;
            case Types.NUMERIC:
            case Types.DECIMAL:
                className = "java.math.BigDecimal";
                break;
            case Types.DATE:
                className = "java.sql.Date";
                break;
            case Types.TIME:
                className = "java.sql.Time";
                break;
            case Types.TIMESTAMP:
                className = "java.sql.Timestamp";
                break;
            case Types.CLOB:
                className = "java.sql.Clob";
                break;
            case Types.BLOB:
                className = "java.sql.Blob";
                break;
            default:
                // Only unmapped JDBC codes reach this branch; dtype 22 or 23 selects
                // dm7.sql.TIMESTAMPTZ, and any other value falls back to java.lang.Object.
                if (dtype == 23 || dtype == 22) {
                    className = "dm7.sql.TIMESTAMPTZ";
                } else {
                    className = "java.lang.Object";
                }
        }

        return className;
    }

    /**
     * True for the integer, floating-point, DECIMAL and NUMERIC codes; character, binary, BIT,
     * BOOLEAN, date-time, LOB and unlisted codes give false.
     */
    public boolean signed(int jsqlType) {
        switch (jsqlType) {
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
            case Types.REAL:
            case Types.DOUBLE:
            case Types.FLOAT:
            case Types.DECIMAL:
            case Types.NUMERIC:
                return true;
            default:
                return false;
        }
    }
}
