/*
 * Answers DatabaseMetaData for one connection. Capability methods return fixed values or settings
 * the connection learned at login. Catalogue methods build SELECT statements over the
 * INFORMATION_SCHEMA views in steps: a fixed column list, optional filters added by match and in
 * (which collect their values in step), optional privilege filtering, then an ORDER BY. query then
 * prepares and runs the statement. Type names in the views become java.sql.Types codes through a
 * CASE expression built from TYPE_INFO and TYPE_ALIASES. The interface's own constants, such as
 * importedKeyCascade and procedureNoResult, are written into the SQL as numbers.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * The real DatabaseMetaData of a connection. Catalogue queries run as prepared statements on the
 * INFORMATION_SCHEMA views; their result sets stay open when the statement is closed.
 */
public class DmdbDatabaseMetaData_bs implements DatabaseMetaData {

    /**
     * Every query and every settings lookup goes through this connection; the object holds no
     * other state.
     */
    private DmdbConnection_bs conn;

    /**
     * Types listed by getTypeInfo, in DATA_TYPE order: name, java.sql.Types code, precision.
     */
    private static final Object[][] TYPE_INFO = {
        {"BIT", Types.BIT, 1}, {"TINYINT", Types.TINYINT, 3}, {"BIGINT", Types.BIGINT, 19},
        {"IMAGE", Types.LONGVARBINARY, Integer.MAX_VALUE}, {"VARBINARY", Types.VARBINARY, DmdbType.MAX_STRING_LEN},
        {"BINARY", Types.BINARY, DmdbType.MAX_STRING_LEN}, {"TEXT", Types.LONGVARCHAR, Integer.MAX_VALUE},
        {"CHAR", Types.CHAR, DmdbType.MAX_STRING_LEN}, {"NUMERIC", Types.NUMERIC, 38}, {"DECIMAL", Types.DECIMAL, 38},
        {"INTEGER", Types.INTEGER, 10}, {"SMALLINT", Types.SMALLINT, 5}, {"FLOAT", Types.FLOAT, 53},
        {"REAL", Types.REAL, 24}, {"DOUBLE", Types.DOUBLE, 53}, {"VARCHAR", Types.VARCHAR, DmdbType.MAX_STRING_LEN},
        {"BOOLEAN", Types.BOOLEAN, 1}, {"DATE", Types.DATE, 10}, {"TIME", Types.TIME, 15},
        {"TIMESTAMP", Types.TIMESTAMP, 26}, {"BLOB", Types.BLOB, Integer.MAX_VALUE},
        {"CLOB", Types.CLOB, Integer.MAX_VALUE}, {"TIME WITH TIME ZONE", Types.TIME_WITH_TIMEZONE, 22},
        {"TIMESTAMP WITH TIME ZONE", Types.TIMESTAMP_WITH_TIMEZONE, 33}};

    /**
     * Other names the views may give a column type, with their java.sql.Types code.
     */
    private static final Object[][] TYPE_ALIASES = {
        {"CHARACTER", Types.CHAR}, {"CHARACTER VARYING", Types.VARCHAR}, {"VARCHAR2", Types.VARCHAR},
        {"CHARACTER LARGE OBJECT", Types.CLOB}, {"BINARY VARYING", Types.VARBINARY},
        {"BINARY LARGE OBJECT", Types.BLOB}, {"DOUBLE PRECISION", Types.DOUBLE}, {"INT", Types.INTEGER},
        {"DEC", Types.DECIMAL}, {"NUMBER", Types.NUMERIC}, {"DATETIME", Types.TIMESTAMP},
        {"LONGVARCHAR", Types.LONGVARCHAR}, {"LONGVARBINARY", Types.LONGVARBINARY}};

    /**
     * A typed NULL, so that constant columns get VARCHAR(128) in the result set description rather
     * than an untyped null.
     */
    private static final String VARCHAR_NULL = "CAST(NULL AS VARCHAR(128))";

    /**
     * Reports 'BASE TABLE' as 'TABLE' and passes every other table type through unchanged.
     * getTables filters on this same expression and getTableTypes lists it, so the names in a
     * caller's types array are the mapped ones.
     */
    private static final String TABLE_TYPE = "CASE T.TABLE_TYPE WHEN 'BASE TABLE' THEN 'TABLE' ELSE T.TABLE_TYPE END";

    /**
     * Pairs each foreign key column with the referenced column it points to, using
     * FK.POSITION_IN_UNIQUE_CONSTRAINT to pick that column within the referenced key. The
     * statement ends in WHERE 1 = 1 so getCrossReference can append AND filters without checking
     * whether any filter came before. It is built at class load by rule(), which uses only
     * interface constants.
     */
    private static final String KEYS_SQL = "SELECT PK.TABLE_CATALOG AS PKTABLE_CAT, PK.TABLE_SCHEMA AS PKTABLE_SCHEM, "
            + "PK.TABLE_NAME AS PKTABLE_NAME, PK.COLUMN_NAME AS PKCOLUMN_NAME, FK.TABLE_CATALOG AS FKTABLE_CAT, "
            + "FK.TABLE_SCHEMA AS FKTABLE_SCHEM, FK.TABLE_NAME AS FKTABLE_NAME, FK.COLUMN_NAME AS FKCOLUMN_NAME, "
            + "CAST(FK.ORDINAL_POSITION AS SMALLINT) AS KEY_SEQ, " + rule("RC.UPDATE_RULE") + " AS UPDATE_RULE, "
            + rule("RC.DELETE_RULE") + " AS DELETE_RULE, RC.CONSTRAINT_NAME AS FK_NAME, "
            + "RC.UNIQUE_CONSTRAINT_NAME AS PK_NAME, CAST(" + importedKeyNotDeferrable + " AS SMALLINT) AS DEFERRABILITY "
            + "FROM INFORMATION_SCHEMA.REFERENTIAL_CONSTRAINTS RC JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE FK "
            + "ON FK.CONSTRAINT_SCHEMA = RC.CONSTRAINT_SCHEMA AND FK.CONSTRAINT_NAME = RC.CONSTRAINT_NAME "
            + "JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE PK ON PK.CONSTRAINT_SCHEMA = RC.UNIQUE_CONSTRAINT_SCHEMA "
            + "AND PK.CONSTRAINT_NAME = RC.UNIQUE_CONSTRAINT_NAME AND PK.ORDINAL_POSITION = FK.POSITION_IN_UNIQUE_CONSTRAINT WHERE 1 = 1";

    /**
     * Built at class load by jdbcType, which reads TYPE_INFO and TYPE_ALIASES. Those arrays are
     * declared above this field. If they were moved below it, they would still be null when this
     * initializer runs, and the loop over them would fail. The trailing space lets callers append
     * a JOIN or a WHERE directly.
     */
    private static final String ROW_ID_COLUMNS = "SELECT CAST(" + bestRowSession + " AS SMALLINT) AS SCOPE, C.COLUMN_NAME, "
            + jdbcType("C.DATA_TYPE") + " AS DATA_TYPE, C.DATA_TYPE AS TYPE_NAME, "
            + "COALESCE(C.CHARACTER_MAXIMUM_LENGTH, C.NUMERIC_PRECISION, C.DATETIME_PRECISION) AS COLUMN_SIZE, "
            + "CAST(NULL AS INT) AS BUFFER_LENGTH, CAST(C.NUMERIC_SCALE AS SMALLINT) AS DECIMAL_DIGITS, "
            + "CAST(" + bestRowNotPseudo + " AS SMALLINT) AS PSEUDO_COLUMN FROM INFORMATION_SCHEMA.COLUMNS C ";

    public DmdbDatabaseMetaData_bs(DmdbConnection_bs conn) {
        this.conn = conn;
    }

    /**
     * A CASE expression turning the type name in col into its java.sql.Types code, OTHER if unknown.
     */
    private static String jdbcType(String col) {
        // Example: for C.DATA_TYPE the result reads CASE C.DATA_TYPE WHEN 'BIT' THEN the Types.BIT
        // code, and so on through WHEN 'VARCHAR2' THEN the Types.VARCHAR code, ELSE the
        // Types.OTHER code END, with every code written as a number. A name found in neither table
        // falls to OTHER.
        StringBuilder sb = new StringBuilder("CASE ").append(col);
        for (Object[] t : TYPE_INFO) {
            sb.append(" WHEN '").append(t[0]).append("' THEN ").append(t[1]);
        }
        for (Object[] t : TYPE_ALIASES) {
            sb.append(" WHEN '").append(t[0]).append("' THEN ").append(t[1]);
        }
        return sb.append(" ELSE ").append(Types.OTHER).append(" END").toString();
    }

    /**
     * A CASE expression turning a referential action into its importedKeyXxx code.
     */
    private static String rule(String col) {
        // 'NO ACTION' and any unlisted value fall to importedKeyNoAction. The CAST gives the
        // SMALLINT type that JDBC specifies for UPDATE_RULE and DELETE_RULE.
        return "CAST(CASE " + col + " WHEN 'CASCADE' THEN " + importedKeyCascade + " WHEN 'SET NULL' THEN "
                + importedKeySetNull + " WHEN 'SET DEFAULT' THEN " + importedKeySetDefault + " WHEN 'RESTRICT' THEN "
                + importedKeyRestrict + " ELSE " + importedKeyNoAction + " END AS SMALLINT)";
    }

    /**
     * Adds "AND col = ?" (or LIKE ? for a pattern) and its value, unless the value is null.
     */
    private static void match(StringBuilder sql, List<Object> args, String col, String value, boolean pattern) {
        // A null value means no filter for that column. The value is added to args in the same
        // call that appends its ?, which keeps placeholders and values in one order for the
        // positional binding in query. A ? appended anywhere else without its value would shift
        // every later value.
        if (value == null) {
            return;
        }
        sql.append(" AND ").append(col).append(pattern ? " LIKE ?" : " = ?");
        args.add(value);
    }

    /**
     * Adds "AND expr IN (?, ...)" for the values, unless the array is null.
     */
    private static void in(StringBuilder sql, List<Object> args, String expr, Object[] values) {
        if (values == null) {
            return;
        }
        // Example: {"TABLE", "VIEW"} appends AND expr IN (?, ?) and adds both values. An empty
        // array appends IN (NULL), which is never true, so it returns no rows, whereas a null
        // array applies no filter at all.
        sql.append(" AND ").append(expr).append(" IN (");
        for (int i = 0; i < values.length; i++) {
            sql.append(i == 0 ? "?" : ", ?");
            args.add(values[i]);
        }
        sql.append(values.length == 0 ? "NULL)" : ")");
    }

    /**
     * Runs sql on the connection with args bound in order. The result set is flagged so that it
     * outlives statement close, and closing it closes the statement opened here; a failed query
     * closes it at once.
     */
    private ResultSet query(String sql, List<Object> args) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        DmdbResultSet_bs rs;
        try {
            for (int i = 0; i < args.size(); i++) {
                // JDBC parameters count from 1, so args.get(0) binds to the first ?.
                ps.setObject(i + 1, args.get(i));
            }
            rs = (DmdbResultSet_bs) ps.executeQuery();
        } catch (SQLException e) {
            // Closing here is the only cleanup after a failure, since no result set exists yet to
            // close the statement later.
            ps.close();
            throw e;
        }
        rs.metaRsFlag = true;
        rs.closeStmtFlag = true;
        return rs;
    }

    /**
     * An empty result with the given columns, for what the server has no catalogue of.
     */
    private ResultSet empty(String... columns) throws SQLException {
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < columns.length; i++) {
            // Every column is typed VARCHAR(128) through VARCHAR_NULL. WHERE 1 = 0 over SCHEMATA
            // yields the column layout with no rows.
            sql.append(i == 0 ? "" : ", ").append(VARCHAR_NULL).append(" AS ").append(columns[i]);
        }
        return query(sql.append(" FROM INFORMATION_SCHEMA.SCHEMATA WHERE 1 = 0").toString(), new ArrayList<Object>());
    }

    /**
     * Part i (0 = major, 1 = minor) of a dotted version, 0 if it has no such numeric part.
     */
    private static int versionPart(String version, int i) {
        // Example: "12.3.45" gives 12 for i = 0 and 3 for i = 1. A null version, a missing part or
        // a non-numeric part such as "3a" gives 0. trim allows spaces around a part.
        String[] parts = version == null ? new String[0] : version.split("\\.");
        try {
            return parts.length > i ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean allProceduresAreCallable() throws SQLException {
        return true;
    }

    /**
     * Only when dbmdChkPrv filters getTables down to tables with privileges.
     */
    public boolean allTablesAreSelectable() throws SQLException {
        return conn.isDbmdChkPrv();
    }

    public String getURL() throws SQLException {
        return conn.getUrl();
    }

    public String getUserName() throws SQLException {
        return conn.getUser();
    }

    public boolean isReadOnly() throws SQLException {
        return conn.isReadOnly();
    }

    public boolean nullsAreSortedHigh() throws SQLException {
        // Nulls sort below every value: they come last in ascending order and first in descending
        // order, which is the meaning of nullsAreSortedLow. The start and end answers are
        // therefore false.
        return false;
    }

    public boolean nullsAreSortedLow() throws SQLException {
        return true;
    }

    public boolean nullsAreSortedAtStart() throws SQLException {
        return false;
    }

    public boolean nullsAreSortedAtEnd() throws SQLException {
        return false;
    }

    public String getDatabaseProductName() throws SQLException {
        return conn.getDatabaseProductName();
    }

    /**
     * The version the server sent at login, or the built-in one before that.
     */
    public String getDatabaseProductVersion() throws SQLException {
        String version = conn.getDmServerVersion();
        return version != null ? version : DmdbType.getDbProductVer();
    }

    public String getDriverName() throws SQLException {
        return DmdbType.DRIVER_NAME;
    }

    public String getDriverVersion() throws SQLException {
        return DmdbType.getVersion();
    }

    public int getDriverMajorVersion() {
        // The major and minor driver versions are parsed from the version string on each call. A
        // version string without numeric parts reports 0.
        return versionPart(DmdbType.getVersion(), 0);
    }

    public int getDriverMinorVersion() {
        return versionPart(DmdbType.getVersion(), 1);
    }

    public boolean usesLocalFiles() throws SQLException {
        return false;
    }

    public boolean usesLocalFilePerTable() throws SQLException {
        return false;
    }

    public boolean supportsMixedCaseIdentifiers() throws SQLException {
        return false;
    }

    /**
     * A case-sensitive server folds unquoted names to upper case; otherwise it keeps them as given.
     */
    public boolean storesUpperCaseIdentifiers() throws SQLException {
        return conn.getCaseSensitive();
    }

    public boolean storesLowerCaseIdentifiers() throws SQLException {
        return false;
    }

    public boolean storesMixedCaseIdentifiers() throws SQLException {
        // Both this and storesUpperCaseIdentifiers follow getCaseSensitive, so exactly one of the
        // two is true.
        return !conn.getCaseSensitive();
    }

    public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
        // Follows getCaseSensitive, the opposite of storesMixedCaseQuotedIdentifiers, so exactly
        // one of the two is true.
        return conn.getCaseSensitive();
    }

    public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
        return false;
    }

    public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
        return false;
    }

    public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
        return !conn.getCaseSensitive();
    }

    public String getIdentifierQuoteString() throws SQLException {
        return "\"";
    }

    /**
     * The keywords configured for the connection (KEYWORDS in the service file), comma separated.
     */
    public String getSQLKeywords() throws SQLException {
        String[] keyWords = conn.getKeyWords();
        // Without configured keywords the answer is an empty string, not null.
        return keyWords == null ? "" : String.join(",", keyWords);
    }

    public String getNumericFunctions() throws SQLException {
        return "ABS,ACOS,ASIN,ATAN,ATAN2,CEILING,COS,COT,DEGREES,EXP,FLOOR,LOG,LOG10,MOD,PI,POWER,RADIANS,RAND,ROUND,SIGN,SIN,SQRT,TAN,TRUNCATE";
    }

    public String getStringFunctions() throws SQLException {
        return "ASCII,CHAR,CHAR_LENGTH,CHARACTER_LENGTH,CONCAT,DIFFERENCE,INSERT,LCASE,LEFT,LENGTH,LOCATE,LTRIM,"
                + "OCTET_LENGTH,POSITION,REPEAT,REPLACE,RIGHT,RTRIM,SOUNDEX,SPACE,SUBSTRING,UCASE";
    }

    public String getSystemFunctions() throws SQLException {
        return "DATABASE,IFNULL,USER";
    }

    public String getTimeDateFunctions() throws SQLException {
        return "CURDATE,CURTIME,CURRENT_DATE,CURRENT_TIME,CURRENT_TIMESTAMP,DAYNAME,DAYOFMONTH,DAYOFWEEK,DAYOFYEAR,"
                + "EXTRACT,HOUR,MINUTE,MONTH,MONTHNAME,NOW,QUARTER,SECOND,TIMESTAMPADD,TIMESTAMPDIFF,WEEK,YEAR";
    }

    public String getSearchStringEscape() throws SQLException {
        return "\\";
    }

    public String getExtraNameCharacters() throws SQLException {
        return "";
    }

    public boolean supportsAlterTableWithAddColumn() throws SQLException {
        return true;
    }

    public boolean supportsAlterTableWithDropColumn() throws SQLException {
        return true;
    }

    public boolean supportsColumnAliasing() throws SQLException {
        return true;
    }

    public boolean nullPlusNonNullIsNull() throws SQLException {
        return true;
    }

    public boolean supportsConvert() throws SQLException {
        return true;
    }

    /**
     * True when both JDBC types have a server type.
     */
    public boolean supportsConvert(int fromType, int toType) throws SQLException {
        // The answer depends on each type separately, not on the pair. Any code that
        // sqlTypeToDType maps to DATA_UNKNOWN makes the conversion unsupported, whatever the other
        // type is.
        return DmdbType.sqlTypeToDType(fromType) != DmdbType.DATA_UNKNOWN
                && DmdbType.sqlTypeToDType(toType) != DmdbType.DATA_UNKNOWN;
    }

    public boolean supportsTableCorrelationNames() throws SQLException {
        return true;
    }

    public boolean supportsDifferentTableCorrelationNames() throws SQLException {
        return false;
    }

    public boolean supportsExpressionsInOrderBy() throws SQLException {
        return true;
    }

    public boolean supportsOrderByUnrelated() throws SQLException {
        return true;
    }

    public boolean supportsGroupBy() throws SQLException {
        return true;
    }

    public boolean supportsGroupByUnrelated() throws SQLException {
        return true;
    }

    public boolean supportsGroupByBeyondSelect() throws SQLException {
        return true;
    }

    public boolean supportsLikeEscapeClause() throws SQLException {
        return true;
    }

    public boolean supportsMultipleResultSets() throws SQLException {
        return true;
    }

    public boolean supportsMultipleTransactions() throws SQLException {
        return true;
    }

    public boolean supportsNonNullableColumns() throws SQLException {
        return true;
    }

    public boolean supportsMinimumSQLGrammar() throws SQLException {
        return true;
    }

    public boolean supportsCoreSQLGrammar() throws SQLException {
        return true;
    }

    public boolean supportsExtendedSQLGrammar() throws SQLException {
        return true;
    }

    public boolean supportsANSI92EntryLevelSQL() throws SQLException {
        return true;
    }

    public boolean supportsANSI92IntermediateSQL() throws SQLException {
        return false;
    }

    public boolean supportsANSI92FullSQL() throws SQLException {
        return false;
    }

    public boolean supportsIntegrityEnhancementFacility() throws SQLException {
        return true;
    }

    public boolean supportsOuterJoins() throws SQLException {
        return true;
    }

    public boolean supportsFullOuterJoins() throws SQLException {
        return true;
    }

    public boolean supportsLimitedOuterJoins() throws SQLException {
        return true;
    }

    public String getSchemaTerm() throws SQLException {
        return "SCHEMA";
    }

    public String getProcedureTerm() throws SQLException {
        return "PROCEDURE";
    }

    public String getCatalogTerm() throws SQLException {
        return "CATALOG";
    }

    public boolean isCatalogAtStart() throws SQLException {
        // Catalogs have a name and sit at the start of a qualified name, yet the
        // supportsCatalogsIn answers below are all false.
        return true;
    }

    public String getCatalogSeparator() throws SQLException {
        return ".";
    }

    public boolean supportsSchemasInDataManipulation() throws SQLException {
        return true;
    }

    public boolean supportsSchemasInProcedureCalls() throws SQLException {
        return true;
    }

    public boolean supportsSchemasInTableDefinitions() throws SQLException {
        return true;
    }

    public boolean supportsSchemasInIndexDefinitions() throws SQLException {
        return true;
    }

    public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException {
        return true;
    }

    public boolean supportsCatalogsInDataManipulation() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInProcedureCalls() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInTableDefinitions() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInIndexDefinitions() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
        return false;
    }

    public boolean supportsPositionedDelete() throws SQLException {
        return true;
    }

    public boolean supportsPositionedUpdate() throws SQLException {
        return true;
    }

    public boolean supportsSelectForUpdate() throws SQLException {
        return true;
    }

    public boolean supportsStoredProcedures() throws SQLException {
        return true;
    }

    public boolean supportsSubqueriesInComparisons() throws SQLException {
        return true;
    }

    public boolean supportsSubqueriesInExists() throws SQLException {
        return true;
    }

    public boolean supportsSubqueriesInIns() throws SQLException {
        return true;
    }

    public boolean supportsSubqueriesInQuantifieds() throws SQLException {
        return true;
    }

    public boolean supportsCorrelatedSubqueries() throws SQLException {
        return true;
    }

    public boolean supportsUnion() throws SQLException {
        return true;
    }

    public boolean supportsUnionAll() throws SQLException {
        return true;
    }

    public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
        // Open cursors survive a commit but not a rollback, while open statements survive both.
        return true;
    }

    public boolean supportsOpenCursorsAcrossRollback() throws SQLException {
        return false;
    }

    public boolean supportsOpenStatementsAcrossCommit() throws SQLException {
        return true;
    }

    public boolean supportsOpenStatementsAcrossRollback() throws SQLException {
        return true;
    }

    public int getMaxBinaryLiteralLength() throws SQLException {
        return DmdbType.MAX_STRING_LEN;
    }

    public int getMaxCharLiteralLength() throws SQLException {
        return DmdbType.MAX_STRING_LEN;
    }

    public int getMaxColumnNameLength() throws SQLException {
        // Name length limits are fixed at 128. A limit of 0, returned by several methods below, is
        // JDBC's answer for no limit or an unknown limit.
        return 128;
    }

    public int getMaxColumnsInGroupBy() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInIndex() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInOrderBy() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInSelect() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInTable() throws SQLException {
        return 0;
    }

    /**
     * The session limit the server reported at login.
     */
    public int getMaxConnections() throws SQLException {
        return conn.getMaxSession();
    }

    public int getMaxCursorNameLength() throws SQLException {
        return 128;
    }

    public int getMaxIndexLength() throws SQLException {
        return 0;
    }

    public int getMaxSchemaNameLength() throws SQLException {
        return 128;
    }

    public int getMaxProcedureNameLength() throws SQLException {
        return 128;
    }

    public int getMaxCatalogNameLength() throws SQLException {
        return 0;
    }

    /**
     * The row size limit the server reported at login.
     */
    public int getMaxRowSize() throws SQLException {
        return conn.getMaxRowSize();
    }

    public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
        return false;
    }

    public int getMaxStatementLength() throws SQLException {
        return 0;
    }

    public int getMaxStatements() throws SQLException {
        return 0;
    }

    public int getMaxTableNameLength() throws SQLException {
        return 128;
    }

    public int getMaxTablesInSelect() throws SQLException {
        return 0;
    }

    public int getMaxUserNameLength() throws SQLException {
        return 128;
    }

    public int getDefaultTransactionIsolation() throws SQLException {
        // Always READ_COMMITTED, regardless of the isolation level the connection currently uses.
        return Connection.TRANSACTION_READ_COMMITTED;
    }

    public boolean supportsTransactions() throws SQLException {
        return true;
    }

    /**
     * The levels DmdbConnection_bs.setTransactionIsolation accepts; REPEATABLE_READ only in
     * MySQL compatibility mode.
     */
    public boolean supportsTransactionIsolationLevel(int level) throws SQLException {
        switch (level) {
            case Connection.TRANSACTION_READ_UNCOMMITTED:
            case Connection.TRANSACTION_READ_COMMITTED:
            case Connection.TRANSACTION_SERIALIZABLE:
                return true;
            case Connection.TRANSACTION_REPEATABLE_READ:
                return conn.isCompatibleMysql();
            default:
                return false;
        }
    }

    public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
        return true;
    }

    public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
        return false;
    }

    /**
     * The server's DDL auto-commit setting.
     */
    public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
        return conn.getDDL_Auto_Commit();
    }

    public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
        return false;
    }

    public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
        // FUNCTION rows report procedureReturnsResult, and every other routine type reports
        // procedureNoResult. The three RESERVED columns are typed nulls that keep the JDBC column
        // positions.
        StringBuilder sql = new StringBuilder("SELECT ROUTINE_CATALOG AS PROCEDURE_CAT, ROUTINE_SCHEMA AS PROCEDURE_SCHEM, "
                + "ROUTINE_NAME AS PROCEDURE_NAME, " + VARCHAR_NULL + " AS RESERVED1, " + VARCHAR_NULL + " AS RESERVED2, "
                + VARCHAR_NULL + " AS RESERVED3, REMARKS, CAST(CASE ROUTINE_TYPE WHEN 'FUNCTION' THEN "
                + procedureReturnsResult + " ELSE " + procedureNoResult + " END AS SMALLINT) AS PROCEDURE_TYPE, "
                + "SPECIFIC_NAME FROM INFORMATION_SCHEMA.ROUTINES WHERE 1 = 1");
        List<Object> args = new ArrayList<Object>();
        // The catalog is compared exactly, while the schema and name are LIKE patterns. A null
        // argument drops its filter.
        match(sql, args, "ROUTINE_CATALOG", catalog, false);
        match(sql, args, "ROUTINE_SCHEMA", schemaPattern, true);
        match(sql, args, "ROUTINE_NAME", procedureNamePattern, true);
        sql.append(" ORDER BY PROCEDURE_CAT, PROCEDURE_SCHEM, PROCEDURE_NAME, SPECIFIC_NAME");
        return query(sql.toString(), args);
    }

    /**
     * Parameters of the routines matching the patterns, as getProcedureColumns (procedure true)
     * or getFunctionColumns lay them out.
     */
    private ResultSet routineColumns(boolean procedure, String catalog, String schemaPattern,
                                     String namePattern, String columnNamePattern) throws SQLException {
        // The kind prefixes the first three column aliases, so the ORDER BY below refers to those
        // columns by position, which works for both prefixes.
        String kind = procedure ? "PROCEDURE" : "FUNCTION";
        // Parameter modes map to either the procedure codes or the function codes. Any other mode,
        // or a null mode, gets 0.
        StringBuilder sql = new StringBuilder("SELECT R.ROUTINE_CATALOG AS " + kind + "_CAT, R.ROUTINE_SCHEMA AS " + kind
                + "_SCHEM, R.ROUTINE_NAME AS " + kind + "_NAME, P.PARAMETER_NAME AS COLUMN_NAME, CAST(CASE P.PARAMETER_MODE "
                + "WHEN 'IN' THEN " + (procedure ? procedureColumnIn : functionColumnIn)
                + " WHEN 'INOUT' THEN " + (procedure ? procedureColumnInOut : functionColumnInOut)
                + " WHEN 'OUT' THEN " + (procedure ? procedureColumnOut : functionColumnOut) + " ELSE 0 END AS SMALLINT) AS COLUMN_TYPE, "
                + jdbcType("P.DATA_TYPE") + " AS DATA_TYPE, P.DATA_TYPE AS TYPE_NAME, "
                + "COALESCE(P.CHARACTER_MAXIMUM_LENGTH, P.NUMERIC_PRECISION, P.DATETIME_PRECISION) AS PRECISION, "
                + "COALESCE(P.CHARACTER_OCTET_LENGTH, P.NUMERIC_PRECISION) AS LENGTH, CAST(P.NUMERIC_SCALE AS SMALLINT) AS SCALE, "
                + "CAST(P.NUMERIC_PRECISION_RADIX AS SMALLINT) AS RADIX, CAST(" + procedureNullableUnknown
                + " AS SMALLINT) AS NULLABLE, " + VARCHAR_NULL + " AS REMARKS, ");
        // Only procedure columns carry COLUMN_DEF, SQL_DATA_TYPE and SQL_DATETIME_SUB, so the two
        // result layouts differ in width after REMARKS.
        sql.append(procedure ? "P.PARAMETER_DEFAULT AS COLUMN_DEF, CAST(NULL AS INT) AS SQL_DATA_TYPE, "
                + "CAST(NULL AS INT) AS SQL_DATETIME_SUB, " : "");
        // IS_NULLABLE is the empty string, which JDBC uses for unknown, in line with the unknown
        // NULLABLE code.
        sql.append("P.CHARACTER_OCTET_LENGTH AS CHAR_OCTET_LENGTH, P.ORDINAL_POSITION, '' AS IS_NULLABLE, P.SPECIFIC_NAME "
                + "FROM INFORMATION_SCHEMA.PARAMETERS P JOIN INFORMATION_SCHEMA.ROUTINES R "
                + "ON R.SPECIFIC_SCHEMA = P.SPECIFIC_SCHEMA AND R.SPECIFIC_NAME = P.SPECIFIC_NAME WHERE 1 = 1");
        List<Object> args = new ArrayList<Object>();
        match(sql, args, "R.ROUTINE_CATALOG", catalog, false);
        match(sql, args, "R.ROUTINE_SCHEMA", schemaPattern, true);
        match(sql, args, "R.ROUTINE_NAME", namePattern, true);
        match(sql, args, "P.PARAMETER_NAME", columnNamePattern, true);
        sql.append(" ORDER BY 1, 2, 3, P.SPECIFIC_NAME, P.ORDINAL_POSITION");
        return query(sql.toString(), args);
    }

    public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException {
        return routineColumns(true, catalog, schemaPattern, procedureNamePattern, columnNamePattern);
    }

    /**
     * With dbmdChkPrv set, only tables the user holds a privilege on are listed.
     */
    public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String types[]) throws SQLException {
        // Rows come from the TABLES view with the type renamed through TABLE_TYPE. Five typed-null
        // columns fill the positions JDBC reserves for typed tables.
        StringBuilder sql = new StringBuilder("SELECT T.TABLE_CATALOG AS TABLE_CAT, T.TABLE_SCHEMA AS TABLE_SCHEM, "
                + "T.TABLE_NAME, " + TABLE_TYPE + " AS TABLE_TYPE, T.REMARKS, " + VARCHAR_NULL + " AS TYPE_CAT, "
                + VARCHAR_NULL + " AS TYPE_SCHEM, " + VARCHAR_NULL + " AS TYPE_NAME, " + VARCHAR_NULL
                + " AS SELF_REFERENCING_COL_NAME, " + VARCHAR_NULL + " AS REF_GENERATION FROM INFORMATION_SCHEMA.TABLES T WHERE 1 = 1");
        List<Object> args = new ArrayList<Object>();
        match(sql, args, "T.TABLE_CATALOG", catalog, false);
        match(sql, args, "T.TABLE_SCHEMA", schemaPattern, true);
        match(sql, args, "T.TABLE_NAME", tableNamePattern, true);
        // Example: types {"TABLE"} keeps the rows whose view type is 'BASE TABLE', because the
        // filter compares the mapped name. A null array lists every type.
        in(sql, args, TABLE_TYPE, types);
        privilegeCheck(sql, "T");
        sql.append(" ORDER BY TABLE_TYPE, TABLE_CAT, TABLE_SCHEM, TABLE_NAME");
        return query(sql.toString(), args);
    }

    /**
     * With dbmdChkPrv set, keeps only the tables (view alias given) the user holds a privilege on.
     */
    private void privilegeCheck(StringBuilder sql, String alias) {
        if (conn.isDbmdChkPrv()) {
            // The subquery keeps a table when any TABLE_PRIVILEGES row names it. getColumns
            // applies the same check to each column's table, so a privilege on a table admits all
            // of its columns.
            sql.append(" AND EXISTS (SELECT 1 FROM INFORMATION_SCHEMA.TABLE_PRIVILEGES TP WHERE TP.TABLE_SCHEMA = ")
                    .append(alias).append(".TABLE_SCHEMA AND TP.TABLE_NAME = ").append(alias).append(".TABLE_NAME)");
        }
    }

    public ResultSet getSchemas() throws SQLException {
        // Lists every schema, with no catalog filter and no schema filter.
        return getSchemas(null, null);
    }

    public ResultSet getCatalogs() throws SQLException {
        // DISTINCT removes the catalog name repeated on every schema row.
        return query("SELECT DISTINCT CATALOG_NAME AS TABLE_CAT FROM INFORMATION_SCHEMA.SCHEMATA ORDER BY TABLE_CAT",
                new ArrayList<Object>());
    }

    public ResultSet getTableTypes() throws SQLException {
        // Lists the same mapped names that getTables filters on.
        return query("SELECT DISTINCT " + TABLE_TYPE + " AS TABLE_TYPE FROM INFORMATION_SCHEMA.TABLES T ORDER BY TABLE_TYPE",
                new ArrayList<Object>());
    }

    public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
        // DATA_TYPE is the mapped Types code, and TYPE_NAME is the view's own type name.
        // COLUMN_SIZE takes the first non-null of character length, numeric precision and datetime
        // precision. NULLABLE is columnNullable only for IS_NULLABLE 'YES'; any other value, null
        // included, gives columnNoNulls.
        StringBuilder sql = new StringBuilder("SELECT C.TABLE_CATALOG AS TABLE_CAT, C.TABLE_SCHEMA AS TABLE_SCHEM, "
                + "C.TABLE_NAME, C.COLUMN_NAME, " + jdbcType("C.DATA_TYPE") + " AS DATA_TYPE, C.DATA_TYPE AS TYPE_NAME, "
                + "COALESCE(C.CHARACTER_MAXIMUM_LENGTH, C.NUMERIC_PRECISION, C.DATETIME_PRECISION) AS COLUMN_SIZE, "
                + "CAST(NULL AS INT) AS BUFFER_LENGTH, C.NUMERIC_SCALE AS DECIMAL_DIGITS, C.NUMERIC_PRECISION_RADIX AS NUM_PREC_RADIX, "
                + "CASE C.IS_NULLABLE WHEN 'YES' THEN " + columnNullable + " ELSE " + columnNoNulls + " END AS NULLABLE, "
                + "C.REMARKS, C.COLUMN_DEFAULT AS COLUMN_DEF, CAST(NULL AS INT) AS SQL_DATA_TYPE, CAST(NULL AS INT) AS SQL_DATETIME_SUB, "
                + "C.CHARACTER_OCTET_LENGTH AS CHAR_OCTET_LENGTH, C.ORDINAL_POSITION, C.IS_NULLABLE, " + VARCHAR_NULL
                + " AS SCOPE_CATALOG, " + VARCHAR_NULL + " AS SCOPE_SCHEMA, " + VARCHAR_NULL + " AS SCOPE_TABLE, "
                + "CAST(NULL AS SMALLINT) AS SOURCE_DATA_TYPE, CASE C.IS_IDENTITY WHEN 'YES' THEN 'YES' ELSE 'NO' END AS IS_AUTOINCREMENT, "
                + "CASE C.IS_GENERATED WHEN 'ALWAYS' THEN 'YES' ELSE 'NO' END AS IS_GENERATEDCOLUMN "
                + "FROM INFORMATION_SCHEMA.COLUMNS C WHERE 1 = 1");
        List<Object> args = new ArrayList<Object>();
        match(sql, args, "C.TABLE_CATALOG", catalog, false);
        match(sql, args, "C.TABLE_SCHEMA", schemaPattern, true);
        match(sql, args, "C.TABLE_NAME", tableNamePattern, true);
        match(sql, args, "C.COLUMN_NAME", columnNamePattern, true);
        // Applied after the name filters. It binds no values, so the placeholder order is
        // unaffected.
        privilegeCheck(sql, "C");
        sql.append(" ORDER BY TABLE_CAT, TABLE_SCHEM, TABLE_NAME, ORDINAL_POSITION");
        return query(sql.toString(), args);
    }

    public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException {
        // Schema and table are matched exactly, and only the column name is a pattern, so a table
        // name containing % is taken literally.
        StringBuilder sql = new StringBuilder("SELECT TABLE_CATALOG AS TABLE_CAT, TABLE_SCHEMA AS TABLE_SCHEM, TABLE_NAME, "
                + "COLUMN_NAME, GRANTOR, GRANTEE, PRIVILEGE_TYPE AS PRIVILEGE, IS_GRANTABLE "
                + "FROM INFORMATION_SCHEMA.COLUMN_PRIVILEGES WHERE 1 = 1");
        List<Object> args = new ArrayList<Object>();
        match(sql, args, "TABLE_CATALOG", catalog, false);
        match(sql, args, "TABLE_SCHEMA", schema, false);
        match(sql, args, "TABLE_NAME", table, false);
        match(sql, args, "COLUMN_NAME", columnNamePattern, true);
        sql.append(" ORDER BY COLUMN_NAME, PRIVILEGE");
        return query(sql.toString(), args);
    }

    public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        StringBuilder sql = new StringBuilder("SELECT TABLE_CATALOG AS TABLE_CAT, TABLE_SCHEMA AS TABLE_SCHEM, TABLE_NAME, "
                + "GRANTOR, GRANTEE, PRIVILEGE_TYPE AS PRIVILEGE, IS_GRANTABLE FROM INFORMATION_SCHEMA.TABLE_PRIVILEGES WHERE 1 = 1");
        List<Object> args = new ArrayList<Object>();
        match(sql, args, "TABLE_CATALOG", catalog, false);
        match(sql, args, "TABLE_SCHEMA", schemaPattern, true);
        match(sql, args, "TABLE_NAME", tableNamePattern, true);
        sql.append(" ORDER BY TABLE_CAT, TABLE_SCHEM, TABLE_NAME, PRIVILEGE");
        return query(sql.toString(), args);
    }

    /**
     * The primary key columns, which identify a row for the whole session; none of them is null,
     * so nullable changes nothing.
     */
    public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException {
        // Joins each column to its key usage and keeps only PRIMARY KEY constraints, so a table
        // without a primary key gives an empty result. SCOPE is always bestRowSession, whatever
        // scope is asked for.
        StringBuilder sql = new StringBuilder(ROW_ID_COLUMNS + "JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE K "
                + "ON K.TABLE_SCHEMA = C.TABLE_SCHEMA AND K.TABLE_NAME = C.TABLE_NAME AND K.COLUMN_NAME = C.COLUMN_NAME "
                + "JOIN INFORMATION_SCHEMA.TABLE_CONSTRAINTS TC ON TC.CONSTRAINT_SCHEMA = K.CONSTRAINT_SCHEMA "
                + "AND TC.CONSTRAINT_NAME = K.CONSTRAINT_NAME WHERE TC.CONSTRAINT_TYPE = 'PRIMARY KEY'");
        List<Object> args = new ArrayList<Object>();
        match(sql, args, "C.TABLE_CATALOG", catalog, false);
        match(sql, args, "C.TABLE_SCHEMA", schema, false);
        match(sql, args, "C.TABLE_NAME", table, false);
        sql.append(" ORDER BY K.ORDINAL_POSITION");
        return query(sql.toString(), args);
    }

    /**
     * The server keeps no automatically updated columns, so the result is empty.
     */
    public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException {
        // Reuses the ROW_ID_COLUMNS select list with WHERE 1 = 0, so the result has the right
        // columns but no rows.
        return query(ROW_ID_COLUMNS + "WHERE 1 = 0", new ArrayList<Object>());
    }

    public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
        // KEY_SEQ is the column's position within the key, while rows are sorted by column name.
        // KEY_SEQ therefore need not rise from row to row.
        StringBuilder sql = new StringBuilder("SELECT K.TABLE_CATALOG AS TABLE_CAT, K.TABLE_SCHEMA AS TABLE_SCHEM, "
                + "K.TABLE_NAME, K.COLUMN_NAME, CAST(K.ORDINAL_POSITION AS SMALLINT) AS KEY_SEQ, K.CONSTRAINT_NAME AS PK_NAME "
                + "FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS TC JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE K "
                + "ON K.CONSTRAINT_SCHEMA = TC.CONSTRAINT_SCHEMA AND K.CONSTRAINT_NAME = TC.CONSTRAINT_NAME "
                + "WHERE TC.CONSTRAINT_TYPE = 'PRIMARY KEY'");
        List<Object> args = new ArrayList<Object>();
        match(sql, args, "K.TABLE_CATALOG", catalog, false);
        match(sql, args, "K.TABLE_SCHEMA", schema, false);
        match(sql, args, "K.TABLE_NAME", table, false);
        sql.append(" ORDER BY COLUMN_NAME");
        return query(sql.toString(), args);
    }

    public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
        // Filters on the foreign key side only. Because every primary side argument is null, the
        // rows are ordered by the referenced table.
        return getCrossReference(null, null, null, catalog, schema, table);
    }

    /**
     * Ordered by the foreign key table, as getCrossReference.
     */
    public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
        return getCrossReference(catalog, schema, table, null, null, null);
    }

    /**
     * Null arguments do not filter; getImportedKeys (primary side all null) orders by the primary
     * key table, the others by the foreign key table.
     */
    public ResultSet getCrossReference(String primaryCatalog, String primarySchema, String primaryTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
        // Every argument here is matched exactly; none is a pattern.
        StringBuilder sql = new StringBuilder(KEYS_SQL);
        List<Object> args = new ArrayList<Object>();
        match(sql, args, "PK.TABLE_CATALOG", primaryCatalog, false);
        match(sql, args, "PK.TABLE_SCHEMA", primarySchema, false);
        match(sql, args, "PK.TABLE_NAME", primaryTable, false);
        match(sql, args, "FK.TABLE_CATALOG", foreignCatalog, false);
        match(sql, args, "FK.TABLE_SCHEMA", foreignSchema, false);
        match(sql, args, "FK.TABLE_NAME", foreignTable, false);
        sql.append(primaryTable == null ? " ORDER BY PKTABLE_CAT, PKTABLE_SCHEM, PKTABLE_NAME, KEY_SEQ"
                : " ORDER BY FKTABLE_CAT, FKTABLE_SCHEM, FKTABLE_NAME, KEY_SEQ");
        return query(sql.toString(), args);
    }

    /**
     * One row per type of TYPE_INFO, built as a UNION ALL of parameter rows.
     */
    public ResultSet getTypeInfo() throws SQLException {
        StringBuilder sql = new StringBuilder();
        List<Object> args = new ArrayList<Object>();
        // Each type adds one SELECT of bound values, and the parts are joined with UNION ALL. Each
        // row's ten values must be added in the order of its ten placeholders.
        for (Object[] t : TYPE_INFO) {
            int type = (Integer) t[1];
            // Example: VARCHAR counts as chars and quoted, so it gets ' as prefix and suffix,
            // CREATE_PARAMS "LENGTH", CASE_SENSITIVE true and full searchability. CLOB counts as
            // chars and lob, so CREATE_PARAMS is null and only basic predicates can search it.
            boolean chars = type == Types.CHAR || type == Types.VARCHAR || type == Types.LONGVARCHAR || type == Types.CLOB;
            boolean binary = type == Types.BINARY || type == Types.VARBINARY;
            boolean dec = type == Types.DECIMAL || type == Types.NUMERIC;
            boolean quoted = chars || binary || type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP;
            boolean lob = type == Types.CLOB || type == Types.BLOB || type == Types.LONGVARCHAR || type == Types.LONGVARBINARY;
            // The first part has no leading UNION ALL; each later part is joined by one.
            sql.append(sql.length() == 0 ? "" : " UNION ALL ").append("SELECT CAST(? AS VARCHAR(128)) AS TYPE_NAME, "
                    + "CAST(? AS INT) AS DATA_TYPE, CAST(? AS INT) AS PRECISION, CAST(? AS VARCHAR(8)) AS LITERAL_PREFIX, "
                    + "CAST(? AS VARCHAR(8)) AS LITERAL_SUFFIX, CAST(? AS VARCHAR(32)) AS CREATE_PARAMS, "
                    + "CAST(" + typeNullable + " AS SMALLINT) AS NULLABLE, CAST(? AS BOOLEAN) AS CASE_SENSITIVE, "
                    + "CAST(? AS SMALLINT) AS SEARCHABLE, FALSE AS UNSIGNED_ATTRIBUTE, FALSE AS FIXED_PREC_SCALE, "
                    + "FALSE AS AUTO_INCREMENT, " + VARCHAR_NULL + " AS LOCAL_TYPE_NAME, CAST(0 AS SMALLINT) AS MINIMUM_SCALE, "
                    + "CAST(? AS SMALLINT) AS MAXIMUM_SCALE, CAST(NULL AS INT) AS SQL_DATA_TYPE, "
                    + "CAST(NULL AS INT) AS SQL_DATETIME_SUB, CAST(? AS INT) AS NUM_PREC_RADIX");
            // The order must follow the placeholders: name, Types code, precision, prefix, suffix,
            // create params, case sensitivity, searchability, maximum scale, radix.
            args.add(t[0]);
            args.add(type);
            args.add(t[2]);
            args.add(quoted ? "'" : null);
            args.add(quoted ? "'" : null);
            // Operator precedence reads this as dec ? "PRECISION,SCALE" : ((chars && !lob) ||
            // binary) ? "LENGTH" : null.
            args.add(dec ? "PRECISION,SCALE" : chars && !lob || binary ? "LENGTH" : null);
            args.add(chars);
            args.add(lob ? typePredBasic : typeSearchable);
            // The maximum scale is 38 for DECIMAL and NUMERIC, 6 for TIME and TIMESTAMP, and 0 for
            // every other type.
            args.add(dec ? 38 : type == Types.TIME || type == Types.TIMESTAMP ? 6 : 0);
            // The radix is 10 only for types that DmdbType.isNUMERICtype accepts; every other type
            // gets a null radix.
            args.add(DmdbType.isNUMERICtype(type) ? 10 : null);
        }
        // With 24 types, one statement binds 240 values and runs in a single round trip.
        return query(sql.toString(), args);
    }

    public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
        // Returns one row per index column. TYPE is always tableIndexOther, and CARDINALITY and
        // PAGES are always 0, so no tableIndexStatistic row is ever produced. NON_UNIQUE is the
        // negation of the column's IS_UNIQUE.
        StringBuilder sql = new StringBuilder("SELECT I.TABLE_CATALOG AS TABLE_CAT, I.TABLE_SCHEMA AS TABLE_SCHEM, I.TABLE_NAME, "
                + "NOT IC.IS_UNIQUE AS NON_UNIQUE, I.INDEX_CATALOG AS INDEX_QUALIFIER, I.INDEX_NAME, "
                + "CAST(" + tableIndexOther + " AS SMALLINT) AS TYPE, CAST(IC.ORDINAL_POSITION AS SMALLINT) AS ORDINAL_POSITION, "
                + "IC.COLUMN_NAME, CASE IC.ORDERING_SPECIFICATION WHEN 'DESC' THEN 'D' ELSE 'A' END AS ASC_OR_DESC, "
                + "CAST(0 AS BIGINT) AS CARDINALITY, CAST(0 AS BIGINT) AS PAGES, " + VARCHAR_NULL + " AS FILTER_CONDITION "
                + "FROM INFORMATION_SCHEMA.INDEXES I JOIN INFORMATION_SCHEMA.INDEX_COLUMNS IC "
                + "ON IC.INDEX_SCHEMA = I.INDEX_SCHEMA AND IC.INDEX_NAME = I.INDEX_NAME WHERE 1 = 1");
        List<Object> args = new ArrayList<Object>();
        match(sql, args, "I.TABLE_CATALOG", catalog, false);
        match(sql, args, "I.TABLE_SCHEMA", schema, false);
        match(sql, args, "I.TABLE_NAME", table, false);
        // With unique set, only unique indexes are listed; without it, unique and non-unique
        // indexes both appear.
        if (unique) {
            sql.append(" AND IC.IS_UNIQUE");
        }
        sql.append(" ORDER BY NON_UNIQUE, TYPE, INDEX_NAME, ORDINAL_POSITION");
        return query(sql.toString(), args);
    }

    /**
     * SCROLL_SENSITIVE is served as SCROLL_INSENSITIVE, so it is not supported.
     */
    public boolean supportsResultSetType(int type) throws SQLException {
        return type == ResultSet.TYPE_FORWARD_ONLY || type == ResultSet.TYPE_SCROLL_INSENSITIVE;
    }

    public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
        // Both concurrencies are accepted for each result set type that is supported.
        return supportsResultSetType(type)
                && (concurrency == ResultSet.CONCUR_READ_ONLY || concurrency == ResultSet.CONCUR_UPDATABLE);
    }

    public boolean ownUpdatesAreVisible(int type) throws SQLException {
        // Only scroll-insensitive results show the user's own updates and deletes.
        // deletesAreDetected agrees for deletes, while updatesAreDetected stays false.
        return type == ResultSet.TYPE_SCROLL_INSENSITIVE;
    }

    public boolean ownDeletesAreVisible(int type) throws SQLException {
        return type == ResultSet.TYPE_SCROLL_INSENSITIVE;
    }

    public boolean ownInsertsAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean othersUpdatesAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean othersDeletesAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean othersInsertsAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean updatesAreDetected(int type) throws SQLException {
        return false;
    }

    public boolean deletesAreDetected(int type) throws SQLException {
        return type == ResultSet.TYPE_SCROLL_INSENSITIVE;
    }

    public boolean insertsAreDetected(int type) throws SQLException {
        return false;
    }

    public boolean supportsBatchUpdates() throws SQLException {
        return true;
    }

    /**
     * Domains, reported as DISTINCT types over their base type.
     */
    public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException {
        // DATA_TYPE is the constant Types.DISTINCT for every domain, and BASE_TYPE is the mapped
        // code of the domain's own type.
        StringBuilder sql = new StringBuilder("SELECT DOMAIN_CATALOG AS TYPE_CAT, DOMAIN_SCHEMA AS TYPE_SCHEM, "
                + "DOMAIN_NAME AS TYPE_NAME, " + VARCHAR_NULL + " AS CLASS_NAME, " + Types.DISTINCT + " AS DATA_TYPE, "
                + VARCHAR_NULL + " AS REMARKS, CAST(" + jdbcType("DATA_TYPE") + " AS SMALLINT) AS BASE_TYPE "
                + "FROM INFORMATION_SCHEMA.DOMAINS WHERE 1 = 1");
        List<Object> args = new ArrayList<Object>();
        match(sql, args, "DOMAIN_CATALOG", catalog, false);
        match(sql, args, "DOMAIN_SCHEMA", schemaPattern, true);
        match(sql, args, "DOMAIN_NAME", typeNamePattern, true);
        Integer[] codes = null;
        if (types != null) {
            // The codes are boxed into an Integer[] because in takes an Object[] and binds its
            // values through setObject.
            codes = new Integer[types.length];
            for (int i = 0; i < types.length; i++) {
                codes[i] = types[i];
            }
        }
        // The filter compares the constant DISTINCT code with the requested codes. It keeps every
        // domain when types includes Types.DISTINCT, and none otherwise; a null array keeps all
        // domains.
        in(sql, args, "CAST(" + Types.DISTINCT + " AS INT)", codes);
        sql.append(" ORDER BY DATA_TYPE, TYPE_CAT, TYPE_SCHEM, TYPE_NAME");
        return query(sql.toString(), args);
    }

    public Connection getConnection() throws SQLException {
        return conn;
    }

    public boolean supportsSavepoints() throws SQLException {
        return true;
    }

    public boolean supportsNamedParameters() throws SQLException {
        return true;
    }

    public boolean supportsMultipleOpenResults() throws SQLException {
        return false;
    }

    public boolean supportsGetGeneratedKeys() throws SQLException {
        return true;
    }

    /**
     * The server has no type hierarchy, so the result is empty.
     */
    public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
        // The column names follow the JDBC layout, and empty types them all as VARCHAR.
        return empty("TYPE_CAT", "TYPE_SCHEM", "TYPE_NAME", "SUPERTYPE_CAT", "SUPERTYPE_SCHEM", "SUPERTYPE_NAME");
    }

    /**
     * The server has no table hierarchy, so the result is empty.
     */
    public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        return empty("TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "SUPERTABLE_NAME");
    }

    /**
     * Domains have no attributes, so the result is empty.
     */
    public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException {
        return empty("TYPE_CAT", "TYPE_SCHEM", "TYPE_NAME", "ATTR_NAME", "DATA_TYPE", "ATTR_TYPE_NAME", "ATTR_SIZE",
                "DECIMAL_DIGITS", "NUM_PREC_RADIX", "NULLABLE", "REMARKS", "ATTR_DEF", "SQL_DATA_TYPE", "SQL_DATETIME_SUB",
                "CHAR_OCTET_LENGTH", "ORDINAL_POSITION", "IS_NULLABLE", "SCOPE_CATALOG", "SCOPE_SCHEMA", "SCOPE_TABLE",
                "SOURCE_DATA_TYPE");
    }

    public boolean supportsResultSetHoldability(int holdability) throws SQLException {
        // Both JDBC holdabilities are accepted; the current one comes from the connection.
        return holdability == ResultSet.HOLD_CURSORS_OVER_COMMIT || holdability == ResultSet.CLOSE_CURSORS_AT_COMMIT;
    }

    public int getResultSetHoldability() throws SQLException {
        return conn.getHoldability();
    }

    public int getDatabaseMajorVersion() throws SQLException {
        // Parsed from getDatabaseProductVersion, so before login it reflects the driver's built-in
        // version string.
        return versionPart(getDatabaseProductVersion(), 0);
    }

    public int getDatabaseMinorVersion() throws SQLException {
        return versionPart(getDatabaseProductVersion(), 1);
    }

    public int getJDBCMajorVersion() throws SQLException {
        return DmdbType.JDBC_VERSION;
    }

    public int getJDBCMinorVersion() throws SQLException {
        return 0;
    }

    public int getSQLStateType() throws SQLException {
        return sqlStateSQL;
    }

    public boolean locatorsUpdateCopy() throws SQLException {
        return false;
    }

    /**
     * Statements are pooled when the connection's pool size allows any.
     */
    public boolean supportsStatementPooling() throws SQLException {
        return conn.getStmtPoolMaxSize() > 0;
    }

    public RowIdLifetime getRowIdLifetime() throws SQLException {
        return RowIdLifetime.ROWID_VALID_FOREVER;
    }

    public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
        // The second column is named TABLE_CATALOG, as JDBC specifies for this method, unlike
        // TABLE_CAT elsewhere. The ORDER BY relies on that alias.
        StringBuilder sql = new StringBuilder("SELECT SCHEMA_NAME AS TABLE_SCHEM, CATALOG_NAME AS TABLE_CATALOG "
                + "FROM INFORMATION_SCHEMA.SCHEMATA WHERE 1 = 1");
        List<Object> args = new ArrayList<Object>();
        match(sql, args, "CATALOG_NAME", catalog, false);
        match(sql, args, "SCHEMA_NAME", schemaPattern, true);
        sql.append(" ORDER BY TABLE_CATALOG, TABLE_SCHEM");
        return query(sql.toString(), args);
    }

    public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
        return true;
    }

    public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
        return false;
    }

    public ResultSet getClientInfoProperties() throws SQLException {
        // The result comes from the connection rather than from query, so it does not carry
        // query's flags.
        return conn.getDefaultClientInfo();
    }

    public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException {
        // Lists only routines of type FUNCTION, each reported as functionNoTable.
        StringBuilder sql = new StringBuilder("SELECT ROUTINE_CATALOG AS FUNCTION_CAT, ROUTINE_SCHEMA AS FUNCTION_SCHEM, "
                + "ROUTINE_NAME AS FUNCTION_NAME, REMARKS, CAST(" + functionNoTable + " AS SMALLINT) AS FUNCTION_TYPE, "
                + "SPECIFIC_NAME FROM INFORMATION_SCHEMA.ROUTINES WHERE ROUTINE_TYPE = 'FUNCTION'");
        List<Object> args = new ArrayList<Object>();
        match(sql, args, "ROUTINE_CATALOG", catalog, false);
        match(sql, args, "ROUTINE_SCHEMA", schemaPattern, true);
        match(sql, args, "ROUTINE_NAME", functionNamePattern, true);
        sql.append(" ORDER BY FUNCTION_CAT, FUNCTION_SCHEM, FUNCTION_NAME, SPECIFIC_NAME");
        return query(sql.toString(), args);
    }

    public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
        return routineColumns(false, catalog, schemaPattern, functionNamePattern, columnNamePattern);
    }

    public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
        // Pseudo-columns are not listed; the request is handed to
        // DBError.throwUnsupportedSQLException.
        DBError.throwUnsupportedSQLException();
        return null;
    }

    public boolean generatedKeyAlwaysReturned() throws SQLException {
        return false;
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        return iface.cast(this);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // True exactly for the interfaces that the cast in unwrap accepts.
        return iface.isInstance(this);
    }
}
