/*
 * Implements java.sql.DatabaseMetaData as a proxy over a DmdbDatabaseMetaData_bs object held in
 * rDbMd. Every interface method hands itself and its arguments to the object returned by
 * createChain(), and each has a public do_ twin that computes the answer directly. Most do_
 * methods return rDbMd's value unchanged. The catalog queries cast rDbMd's ResultSet to
 * DmdbResultSet_bs and wrap it in a new DmdbResultSet, and a few do_ methods return fixed values
 * or call DBError.throwUnsupportedSQLException. getConnection and getClientInfoProperties go
 * through curConn rather than rDbMd, and the two constructors differ only in where curConn comes
 * from.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;

/**
 * The type argument makes AbstractProxy's baseObject a DmdbDatabaseMetaData_bs, which is why the
 * public constructor can assign baseObject to rDbMd without a cast. Nothing in this class catches
 * exceptions, so any SQLException or runtime exception raised by the chain or by rDbMd reaches the
 * application unchanged.
 */
public class DmdbDatabaseMetaData extends AbstractProxy<DmdbDatabaseMetaData_bs> implements DatabaseMetaData {
    /**
     * Target of almost every do_ method. It is assigned only in the constructors and never
     * reassigned afterwards, so all do_ calls on one instance reach the same base object for the
     * life of the proxy.
     */
    private DmdbDatabaseMetaData_bs rDbMd = null;

    /**
     * Connection wrapper that getConnection hands back and that getClientInfoProperties uses to
     * reach the real connection. It is fixed at construction and never refreshed from rDbMd later.
     */
    private DmdbConnection curConn = null;

    /**
     * Used when a DmdbDatabaseMetaData_bs already exists. The base object's connection must be a
     * DmdbConnection_bs, or the cast throws ClassCastException before curConn is set; a
     * SQLException from getConnection also ends construction. curConn becomes a new DmdbConnection
     * around that base connection, so getConnection on this proxy returns a fresh wrapper object,
     * distinct from any wrapper the application may already hold.
     */
    DmdbDatabaseMetaData(DmdbDatabaseMetaData_bs dbmd) throws SQLException {
        super(dbmd);
        this.rDbMd = dbmd;
        this.curConn = new DmdbConnection((DmdbConnection_bs) dbmd.getConnection());
    }

    /**
     * Package-private access to the wrapped base object. It returns the object itself, not a copy,
     * so a change made through the returned reference is seen by every later do_ call on this
     * proxy.
     */
    DmdbDatabaseMetaData_bs getRealDbMd() {
        return this.rDbMd;
    }

    /**
     * Public construction path. It builds a new base metadata object from the wrapper's real
     * connection and keeps the caller's wrapper as curConn, so getConnection later returns exactly
     * conn. conn must be non-null, because conn.getRealConn() is evaluated inside the super call
     * before any field is set.
     */
    public DmdbDatabaseMetaData(DmdbConnection conn) {
        super(new DmdbDatabaseMetaData_bs(conn.getRealConn()));
        // baseObject is read after super(...) has completed, so rDbMd refers to whatever the
        // superclass constructor stored rather than to a second, separately built base object.
        this.rDbMd = this.baseObject;
        this.curConn = conn;
    }

    /**
     * Entry pattern used by every interface method: the chain object receives this proxy as its
     * first argument, followed by the call's own arguments in their original order, and its result
     * is returned without change.
     */
    public boolean allProceduresAreCallable() throws SQLException {
        return createChain().DatabaseMetaData_allProceduresAreCallable(this);
    }

    /**
     * Direct path with no chain: the base object's answer is returned as is. Like every do_ method
     * it is public, so it can also be called from outside the class.
     */
    public boolean do_allProceduresAreCallable() throws SQLException {
        return this.rDbMd.allProceduresAreCallable();
    }

    public boolean allTablesAreSelectable() throws SQLException {
        return createChain().DatabaseMetaData_allTablesAreSelectable(this);
    }

    /**
     * Asked of rDbMd on every call; this proxy keeps no cached answers, so two calls can differ if
     * the base object's answer changes between them.
     */
    public boolean do_allTablesAreSelectable() throws SQLException {
        return this.rDbMd.allTablesAreSelectable();
    }

    /**
     * Whatever String the chain returns is passed back untouched; a null from further down the
     * chain comes back as null.
     */
    public String getURL() throws SQLException {
        return createChain().DatabaseMetaData_getURL(this);
    }

    /**
     * The URL text is held by the base metadata object; this proxy neither stores nor edits it.
     */
    public String do_getURL() throws SQLException {
        return this.rDbMd.getURL();
    }

    public String getUserName() throws SQLException {
        return createChain().DatabaseMetaData_getUserName(this);
    }

    /**
     * Read from rDbMd rather than from curConn, so both construction paths report the user name
     * the base object knows about.
     */
    public String do_getUserName() throws SQLException {
        return this.rDbMd.getUserName();
    }

    public boolean isReadOnly() throws SQLException {
        return createChain().DatabaseMetaData_isReadOnly(this);
    }

    /**
     * Asked of the base object each time, with no value kept in this proxy.
     */
    public boolean do_isReadOnly() throws SQLException {
        return this.rDbMd.isReadOnly();
    }

    /**
     * The four null-ordering queries (high, low, at start, at end) are separate calls, each with
     * its own chain entry point; this class does not relate their answers to one another.
     */
    public boolean nullsAreSortedHigh() throws SQLException {
        return createChain().DatabaseMetaData_nullsAreSortedHigh(this);
    }

    /**
     * Each null-ordering do_ method is a single rDbMd call returning a boolean as given.
     */
    public boolean do_nullsAreSortedHigh() throws SQLException {
        return this.rDbMd.nullsAreSortedHigh();
    }

    public boolean nullsAreSortedLow() throws SQLException {
        return createChain().DatabaseMetaData_nullsAreSortedLow(this);
    }

    public boolean do_nullsAreSortedLow() throws SQLException {
        return this.rDbMd.nullsAreSortedLow();
    }

    public boolean nullsAreSortedAtStart() throws SQLException {
        return createChain().DatabaseMetaData_nullsAreSortedAtStart(this);
    }

    public boolean do_nullsAreSortedAtStart() throws SQLException {
        return this.rDbMd.nullsAreSortedAtStart();
    }

    public boolean nullsAreSortedAtEnd() throws SQLException {
        return createChain().DatabaseMetaData_nullsAreSortedAtEnd(this);
    }

    public boolean do_nullsAreSortedAtEnd() throws SQLException {
        return this.rDbMd.nullsAreSortedAtEnd();
    }

    /**
     * Product name and product version come from two independent calls, so a caller wanting both
     * goes through the chain twice.
     */
    public String getDatabaseProductName() throws SQLException {
        return createChain().DatabaseMetaData_getDatabaseProductName(this);
    }

    public String do_getDatabaseProductName() throws SQLException {
        return this.rDbMd.getDatabaseProductName();
    }

    public String getDatabaseProductVersion() throws SQLException {
        return createChain().DatabaseMetaData_getDatabaseProductVersion(this);
    }

    /**
     * Text form of the server version. getDatabaseMajorVersion and getDatabaseMinorVersion further
     * down fetch numeric parts through their own base calls; this proxy never parses one from the
     * other.
     */
    public String do_getDatabaseProductVersion() throws SQLException {
        return this.rDbMd.getDatabaseProductVersion();
    }

    /**
     * Driver name and driver version strings follow the same chain-then-rDbMd path as the database
     * strings above.
     */
    public String getDriverName() throws SQLException {
        return createChain().DatabaseMetaData_getDriverName(this);
    }

    public String do_getDriverName() throws SQLException {
        return this.rDbMd.getDriverName();
    }

    public String getDriverVersion() throws SQLException {
        return createChain().DatabaseMetaData_getDriverVersion(this);
    }

    public String do_getDriverVersion() throws SQLException {
        return this.rDbMd.getDriverVersion();
    }

    /**
     * Declared without throws SQLException, as DatabaseMetaData requires, so the chain method it
     * calls must not declare a checked SQLException either, or this would not compile.
     */
    public int getDriverMajorVersion() {
        return createChain().DatabaseMetaData_getDriverMajorVersion(this);
    }

    /**
     * Also free of checked exceptions, which means the base object's getDriverMajorVersion
     * declares none.
     */
    public int do_getDriverMajorVersion() {
        return this.rDbMd.getDriverMajorVersion();
    }

    /**
     * Minor driver version, same exception-free path as the major one; the two are fetched
     * separately and never combined here.
     */
    public int getDriverMinorVersion() {
        return createChain().DatabaseMetaData_getDriverMinorVersion(this);
    }

    public int do_getDriverMinorVersion() {
        return this.rDbMd.getDriverMinorVersion();
    }

    /**
     * usesLocalFiles and usesLocalFilePerTable below are independent base calls; the proxy does
     * not infer one from the other.
     */
    public boolean usesLocalFiles() throws SQLException {
        return createChain().DatabaseMetaData_usesLocalFiles(this);
    }

    public boolean do_usesLocalFiles() throws SQLException {
        return this.rDbMd.usesLocalFiles();
    }

    public boolean usesLocalFilePerTable() throws SQLException {
        return createChain().DatabaseMetaData_usesLocalFilePerTable(this);
    }

    public boolean do_usesLocalFilePerTable() throws SQLException {
        return this.rDbMd.usesLocalFilePerTable();
    }

    /**
     * Eight identifier-case flags follow, four for unquoted names and four for quoted names. Each
     * is a separate base call and the proxy adds no consistency check between them.
     */
    public boolean supportsMixedCaseIdentifiers() throws SQLException {
        return createChain().DatabaseMetaData_supportsMixedCaseIdentifiers(this);
    }

    /**
     * Unquoted mixed-case support as reported by rDbMd, returned without change.
     */
    public boolean do_supportsMixedCaseIdentifiers() throws SQLException {
        return this.rDbMd.supportsMixedCaseIdentifiers();
    }

    public boolean storesUpperCaseIdentifiers() throws SQLException {
        return createChain().DatabaseMetaData_storesUpperCaseIdentifiers(this);
    }

    public boolean do_storesUpperCaseIdentifiers() throws SQLException {
        return this.rDbMd.storesUpperCaseIdentifiers();
    }

    public boolean storesLowerCaseIdentifiers() throws SQLException {
        return createChain().DatabaseMetaData_storesLowerCaseIdentifiers(this);
    }

    public boolean do_storesLowerCaseIdentifiers() throws SQLException {
        return this.rDbMd.storesLowerCaseIdentifiers();
    }

    public boolean storesMixedCaseIdentifiers() throws SQLException {
        return createChain().DatabaseMetaData_storesMixedCaseIdentifiers(this);
    }

    public boolean do_storesMixedCaseIdentifiers() throws SQLException {
        return this.rDbMd.storesMixedCaseIdentifiers();
    }

    /**
     * Quoted-identifier counterpart of supportsMixedCaseIdentifiers, with its own chain entry
     * point.
     */
    public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
        return createChain().DatabaseMetaData_supportsMixedCaseQuotedIdentifiers(this);
    }

    public boolean do_supportsMixedCaseQuotedIdentifiers() throws SQLException {
        return this.rDbMd.supportsMixedCaseQuotedIdentifiers();
    }

    public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
        return createChain().DatabaseMetaData_storesUpperCaseQuotedIdentifiers(this);
    }

    public boolean do_storesUpperCaseQuotedIdentifiers() throws SQLException {
        return this.rDbMd.storesUpperCaseQuotedIdentifiers();
    }

    public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
        return createChain().DatabaseMetaData_storesLowerCaseQuotedIdentifiers(this);
    }

    public boolean do_storesLowerCaseQuotedIdentifiers() throws SQLException {
        return this.rDbMd.storesLowerCaseQuotedIdentifiers();
    }

    public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
        return createChain().DatabaseMetaData_storesMixedCaseQuotedIdentifiers(this);
    }

    public boolean do_storesMixedCaseQuotedIdentifiers() throws SQLException {
        return this.rDbMd.storesMixedCaseQuotedIdentifiers();
    }

    /**
     * The quote string is what callers put on both sides of an identifier when building SQL.
     */
    public String getIdentifierQuoteString() throws SQLException {
        return createChain().DatabaseMetaData_getIdentifierQuoteString(this);
    }

    /**
     * Returned exactly as rDbMd gives it; if that string is a double quote, a caller turns a table
     * named t into "t" before embedding it in a statement.
     */
    public String do_getIdentifierQuoteString() throws SQLException {
        return this.rDbMd.getIdentifierQuoteString();
    }

    /**
     * Under DatabaseMetaData the keyword list is a single comma-separated String; the proxy passes
     * it through without splitting or trimming.
     */
    public String getSQLKeywords() throws SQLException {
        return createChain().DatabaseMetaData_getSQLKeywords(this);
    }

    public String do_getSQLKeywords() throws SQLException {
        return this.rDbMd.getSQLKeywords();
    }

    /**
     * The numeric, string, system and time/date function lists that follow are four separate base
     * calls, each returning one comma-separated String.
     */
    public String getNumericFunctions() throws SQLException {
        return createChain().DatabaseMetaData_getNumericFunctions(this);
    }

    public String do_getNumericFunctions() throws SQLException {
        return this.rDbMd.getNumericFunctions();
    }

    public String getStringFunctions() throws SQLException {
        return createChain().DatabaseMetaData_getStringFunctions(this);
    }

    public String do_getStringFunctions() throws SQLException {
        return this.rDbMd.getStringFunctions();
    }

    public String getSystemFunctions() throws SQLException {
        return createChain().DatabaseMetaData_getSystemFunctions(this);
    }

    public String do_getSystemFunctions() throws SQLException {
        return this.rDbMd.getSystemFunctions();
    }

    /**
     * Time/date function names, passed through like the other three lists.
     */
    public String getTimeDateFunctions() throws SQLException {
        return createChain().DatabaseMetaData_getTimeDateFunctions(this);
    }

    public String do_getTimeDateFunctions() throws SQLException {
        return this.rDbMd.getTimeDateFunctions();
    }

    /**
     * The escape string lets pattern arguments match _ and % literally.
     */
    public String getSearchStringEscape() throws SQLException {
        return createChain().DatabaseMetaData_getSearchStringEscape(this);
    }

    /**
     * Returned as rDbMd gives it. If the base reports a backslash, a caller looking for tables
     * whose names contain an underscore passes MY\_TAB to getTables, and that pattern reaches
     * rDbMd unchanged because nothing in this class rewrites patterns.
     */
    public String do_getSearchStringEscape() throws SQLException {
        return this.rDbMd.getSearchStringEscape();
    }

    /**
     * Characters allowed in unquoted names beyond letters, digits and underscore, as one String
     * from the base object.
     */
    public String getExtraNameCharacters() throws SQLException {
        return createChain().DatabaseMetaData_getExtraNameCharacters(this);
    }

    public String do_getExtraNameCharacters() throws SQLException {
        return this.rDbMd.getExtraNameCharacters();
    }

    /**
     * ALTER TABLE add-column and drop-column support are asked separately.
     */
    public boolean supportsAlterTableWithAddColumn() throws SQLException {
        return createChain().DatabaseMetaData_supportsAlterTableWithAddColumn(this);
    }

    public boolean do_supportsAlterTableWithAddColumn() throws SQLException {
        return this.rDbMd.supportsAlterTableWithAddColumn();
    }

    public boolean supportsAlterTableWithDropColumn() throws SQLException {
        return createChain().DatabaseMetaData_supportsAlterTableWithDropColumn(this);
    }

    public boolean do_supportsAlterTableWithDropColumn() throws SQLException {
        return this.rDbMd.supportsAlterTableWithDropColumn();
    }

    /**
     * Column aliasing support, straight from rDbMd.
     */
    public boolean supportsColumnAliasing() throws SQLException {
        return createChain().DatabaseMetaData_supportsColumnAliasing(this);
    }

    public boolean do_supportsColumnAliasing() throws SQLException {
        return this.rDbMd.supportsColumnAliasing();
    }

    /**
     * Whether NULL concatenated with a non-null value yields NULL, as rDbMd reports it.
     */
    public boolean nullPlusNonNullIsNull() throws SQLException {
        return createChain().DatabaseMetaData_nullPlusNonNullIsNull(this);
    }

    public boolean do_nullPlusNonNullIsNull() throws SQLException {
        return this.rDbMd.nullPlusNonNullIsNull();
    }

    /**
     * The no-argument supportsConvert and the two-argument one below share the chain method name
     * DatabaseMetaData_supportsConvert; Java picks the overload by argument count.
     */
    public boolean supportsConvert() throws SQLException {
        return createChain().DatabaseMetaData_supportsConvert(this);
    }

    public boolean do_supportsConvert() throws SQLException {
        return this.rDbMd.supportsConvert();
    }

    /**
     * This overload reaches the three-parameter chain method, with fromType and toType in their
     * original order.
     */
    public boolean supportsConvert(int fromType, int toType) throws SQLException {
        return createChain().DatabaseMetaData_supportsConvert(this, fromType, toType);
    }

    /**
     * fromType and toType are java.sql.Types codes passed untouched; asking whether INTEGER
     * converts to VARCHAR sends 4 and 12 to rDbMd.
     */
    public boolean do_supportsConvert(int fromType, int toType) throws SQLException {
        return this.rDbMd.supportsConvert(fromType, toType);
    }

    /**
     * Table correlation name support and the stricter "different names" variant below are
     * independent base calls.
     */
    public boolean supportsTableCorrelationNames() throws SQLException {
        return createChain().DatabaseMetaData_supportsTableCorrelationNames(this);
    }

    public boolean do_supportsTableCorrelationNames() throws SQLException {
        return this.rDbMd.supportsTableCorrelationNames();
    }

    public boolean supportsDifferentTableCorrelationNames() throws SQLException {
        return createChain().DatabaseMetaData_supportsDifferentTableCorrelationNames(this);
    }

    public boolean do_supportsDifferentTableCorrelationNames() throws SQLException {
        return this.rDbMd.supportsDifferentTableCorrelationNames();
    }

    /**
     * ORDER BY with expressions, and ORDER BY on columns outside the select list, are two separate
     * queries.
     */
    public boolean supportsExpressionsInOrderBy() throws SQLException {
        return createChain().DatabaseMetaData_supportsExpressionsInOrderBy(this);
    }

    public boolean do_supportsExpressionsInOrderBy() throws SQLException {
        return this.rDbMd.supportsExpressionsInOrderBy();
    }

    public boolean supportsOrderByUnrelated() throws SQLException {
        return createChain().DatabaseMetaData_supportsOrderByUnrelated(this);
    }

    public boolean do_supportsOrderByUnrelated() throws SQLException {
        return this.rDbMd.supportsOrderByUnrelated();
    }

    /**
     * The three GROUP BY queries that follow each go to the base object on their own.
     */
    public boolean supportsGroupBy() throws SQLException {
        return createChain().DatabaseMetaData_supportsGroupBy(this);
    }

    public boolean do_supportsGroupBy() throws SQLException {
        return this.rDbMd.supportsGroupBy();
    }

    public boolean supportsGroupByUnrelated() throws SQLException {
        return createChain().DatabaseMetaData_supportsGroupByUnrelated(this);
    }

    public boolean do_supportsGroupByUnrelated() throws SQLException {
        return this.rDbMd.supportsGroupByUnrelated();
    }

    public boolean supportsGroupByBeyondSelect() throws SQLException {
        return createChain().DatabaseMetaData_supportsGroupByBeyondSelect(this);
    }

    public boolean do_supportsGroupByBeyondSelect() throws SQLException {
        return this.rDbMd.supportsGroupByBeyondSelect();
    }

    /**
     * LIKE escape clause support, used together with getSearchStringEscape when forming patterns.
     */
    public boolean supportsLikeEscapeClause() throws SQLException {
        return createChain().DatabaseMetaData_supportsLikeEscapeClause(this);
    }

    public boolean do_supportsLikeEscapeClause() throws SQLException {
        return this.rDbMd.supportsLikeEscapeClause();
    }

    /**
     * Multiple result sets from one execute and multiple open transactions are separate questions
     * with separate base calls.
     */
    public boolean supportsMultipleResultSets() throws SQLException {
        return createChain().DatabaseMetaData_supportsMultipleResultSets(this);
    }

    public boolean do_supportsMultipleResultSets() throws SQLException {
        return this.rDbMd.supportsMultipleResultSets();
    }

    public boolean supportsMultipleTransactions() throws SQLException {
        return createChain().DatabaseMetaData_supportsMultipleTransactions(this);
    }

    public boolean do_supportsMultipleTransactions() throws SQLException {
        return this.rDbMd.supportsMultipleTransactions();
    }

    /**
     * NOT NULL column support, passed through.
     */
    public boolean supportsNonNullableColumns() throws SQLException {
        return createChain().DatabaseMetaData_supportsNonNullableColumns(this);
    }

    public boolean do_supportsNonNullableColumns() throws SQLException {
        return this.rDbMd.supportsNonNullableColumns();
    }

    /**
     * The three ODBC grammar levels and the three ANSI92 levels below are each asked separately;
     * the proxy never derives a lower level from a higher one.
     */
    public boolean supportsMinimumSQLGrammar() throws SQLException {
        return createChain().DatabaseMetaData_supportsMinimumSQLGrammar(this);
    }

    public boolean do_supportsMinimumSQLGrammar() throws SQLException {
        return this.rDbMd.supportsMinimumSQLGrammar();
    }

    public boolean supportsCoreSQLGrammar() throws SQLException {
        return createChain().DatabaseMetaData_supportsCoreSQLGrammar(this);
    }

    public boolean do_supportsCoreSQLGrammar() throws SQLException {
        return this.rDbMd.supportsCoreSQLGrammar();
    }

    public boolean supportsExtendedSQLGrammar() throws SQLException {
        return createChain().DatabaseMetaData_supportsExtendedSQLGrammar(this);
    }

    public boolean do_supportsExtendedSQLGrammar() throws SQLException {
        return this.rDbMd.supportsExtendedSQLGrammar();
    }

    /**
     * Entry-level ANSI92 support straight from rDbMd, independent of the intermediate and full
     * checks.
     */
    public boolean supportsANSI92EntryLevelSQL() throws SQLException {
        return createChain().DatabaseMetaData_supportsANSI92EntryLevelSQL(this);
    }

    public boolean do_supportsANSI92EntryLevelSQL() throws SQLException {
        return this.rDbMd.supportsANSI92EntryLevelSQL();
    }

    public boolean supportsANSI92IntermediateSQL() throws SQLException {
        return createChain().DatabaseMetaData_supportsANSI92IntermediateSQL(this);
    }

    public boolean do_supportsANSI92IntermediateSQL() throws SQLException {
        return this.rDbMd.supportsANSI92IntermediateSQL();
    }

    public boolean supportsANSI92FullSQL() throws SQLException {
        return createChain().DatabaseMetaData_supportsANSI92FullSQL(this);
    }

    public boolean do_supportsANSI92FullSQL() throws SQLException {
        return this.rDbMd.supportsANSI92FullSQL();
    }

    public boolean supportsIntegrityEnhancementFacility() throws SQLException {
        return createChain().DatabaseMetaData_supportsIntegrityEnhancementFacility(this);
    }

    public boolean do_supportsIntegrityEnhancementFacility() throws SQLException {
        return this.rDbMd.supportsIntegrityEnhancementFacility();
    }

    /**
     * General, full and limited outer-join support are three separate base calls.
     */
    public boolean supportsOuterJoins() throws SQLException {
        return createChain().DatabaseMetaData_supportsOuterJoins(this);
    }

    public boolean do_supportsOuterJoins() throws SQLException {
        return this.rDbMd.supportsOuterJoins();
    }

    public boolean supportsFullOuterJoins() throws SQLException {
        return createChain().DatabaseMetaData_supportsFullOuterJoins(this);
    }

    public boolean do_supportsFullOuterJoins() throws SQLException {
        return this.rDbMd.supportsFullOuterJoins();
    }

    public boolean supportsLimitedOuterJoins() throws SQLException {
        return createChain().DatabaseMetaData_supportsLimitedOuterJoins(this);
    }

    public boolean do_supportsLimitedOuterJoins() throws SQLException {
        return this.rDbMd.supportsLimitedOuterJoins();
    }

    /**
     * Schema, procedure and catalog terms are vendor words returned as plain Strings without
     * change.
     */
    public String getSchemaTerm() throws SQLException {
        return createChain().DatabaseMetaData_getSchemaTerm(this);
    }

    public String do_getSchemaTerm() throws SQLException {
        return this.rDbMd.getSchemaTerm();
    }

    public String getProcedureTerm() throws SQLException {
        return createChain().DatabaseMetaData_getProcedureTerm(this);
    }

    public String do_getProcedureTerm() throws SQLException {
        return this.rDbMd.getProcedureTerm();
    }

    public String getCatalogTerm() throws SQLException {
        return createChain().DatabaseMetaData_getCatalogTerm(this);
    }

    public String do_getCatalogTerm() throws SQLException {
        return this.rDbMd.getCatalogTerm();
    }

    /**
     * Whether the catalog name precedes the object name in a qualified name, as rDbMd reports it.
     */
    public boolean isCatalogAtStart() throws SQLException {
        return createChain().DatabaseMetaData_isCatalogAtStart(this);
    }

    public boolean do_isCatalogAtStart() throws SQLException {
        return this.rDbMd.isCatalogAtStart();
    }

    /**
     * The separator goes between catalog and object name; with a separator of "." and
     * catalog-at-start true, a caller qualifies table t in catalog c as c.t.
     */
    public String getCatalogSeparator() throws SQLException {
        return createChain().DatabaseMetaData_getCatalogSeparator(this);
    }

    public String do_getCatalogSeparator() throws SQLException {
        return this.rDbMd.getCatalogSeparator();
    }

    /**
     * Five schema-usage flags follow (data manipulation, procedure calls, table, index and
     * privilege definitions), each going to the base object on its own.
     */
    public boolean supportsSchemasInDataManipulation() throws SQLException {
        return createChain().DatabaseMetaData_supportsSchemasInDataManipulation(this);
    }

    public boolean do_supportsSchemasInDataManipulation() throws SQLException {
        return this.rDbMd.supportsSchemasInDataManipulation();
    }

    public boolean supportsSchemasInProcedureCalls() throws SQLException {
        return createChain().DatabaseMetaData_supportsSchemasInProcedureCalls(this);
    }

    public boolean do_supportsSchemasInProcedureCalls() throws SQLException {
        return this.rDbMd.supportsSchemasInProcedureCalls();
    }

    public boolean supportsSchemasInTableDefinitions() throws SQLException {
        return createChain().DatabaseMetaData_supportsSchemasInTableDefinitions(this);
    }

    public boolean do_supportsSchemasInTableDefinitions() throws SQLException {
        return this.rDbMd.supportsSchemasInTableDefinitions();
    }

    public boolean supportsSchemasInIndexDefinitions() throws SQLException {
        return createChain().DatabaseMetaData_supportsSchemasInIndexDefinitions(this);
    }

    public boolean do_supportsSchemasInIndexDefinitions() throws SQLException {
        return this.rDbMd.supportsSchemasInIndexDefinitions();
    }

    public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException {
        return createChain().DatabaseMetaData_supportsSchemasInPrivilegeDefinitions(this);
    }

    public boolean do_supportsSchemasInPrivilegeDefinitions() throws SQLException {
        return this.rDbMd.supportsSchemasInPrivilegeDefinitions();
    }

    /**
     * The five matching catalog-usage flags follow the same pattern.
     */
    public boolean supportsCatalogsInDataManipulation() throws SQLException {
        return createChain().DatabaseMetaData_supportsCatalogsInDataManipulation(this);
    }

    public boolean do_supportsCatalogsInDataManipulation() throws SQLException {
        return this.rDbMd.supportsCatalogsInDataManipulation();
    }

    public boolean supportsCatalogsInProcedureCalls() throws SQLException {
        return createChain().DatabaseMetaData_supportsCatalogsInProcedureCalls(this);
    }

    public boolean do_supportsCatalogsInProcedureCalls() throws SQLException {
        return this.rDbMd.supportsCatalogsInProcedureCalls();
    }

    public boolean supportsCatalogsInTableDefinitions() throws SQLException {
        return createChain().DatabaseMetaData_supportsCatalogsInTableDefinitions(this);
    }

    public boolean do_supportsCatalogsInTableDefinitions() throws SQLException {
        return this.rDbMd.supportsCatalogsInTableDefinitions();
    }

    public boolean supportsCatalogsInIndexDefinitions() throws SQLException {
        return createChain().DatabaseMetaData_supportsCatalogsInIndexDefinitions(this);
    }

    public boolean do_supportsCatalogsInIndexDefinitions() throws SQLException {
        return this.rDbMd.supportsCatalogsInIndexDefinitions();
    }

    public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
        return createChain().DatabaseMetaData_supportsCatalogsInPrivilegeDefinitions(this);
    }

    public boolean do_supportsCatalogsInPrivilegeDefinitions() throws SQLException {
        return this.rDbMd.supportsCatalogsInPrivilegeDefinitions();
    }

    /**
     * Positioned DELETE and UPDATE support are asked separately from SELECT FOR UPDATE below.
     */
    public boolean supportsPositionedDelete() throws SQLException {
        return createChain().DatabaseMetaData_supportsPositionedDelete(this);
    }

    public boolean do_supportsPositionedDelete() throws SQLException {
        return this.rDbMd.supportsPositionedDelete();
    }

    public boolean supportsPositionedUpdate() throws SQLException {
        return createChain().DatabaseMetaData_supportsPositionedUpdate(this);
    }

    public boolean do_supportsPositionedUpdate() throws SQLException {
        return this.rDbMd.supportsPositionedUpdate();
    }

    public boolean supportsSelectForUpdate() throws SQLException {
        return createChain().DatabaseMetaData_supportsSelectForUpdate(this);
    }

    public boolean do_supportsSelectForUpdate() throws SQLException {
        return this.rDbMd.supportsSelectForUpdate();
    }

    /**
     * Stored procedure support as the base object reports it; the stored-function call-syntax flag
     * further down is fixed in this class instead.
     */
    public boolean supportsStoredProcedures() throws SQLException {
        return createChain().DatabaseMetaData_supportsStoredProcedures(this);
    }

    public boolean do_supportsStoredProcedures() throws SQLException {
        return this.rDbMd.supportsStoredProcedures();
    }

    /**
     * Four subquery contexts (comparisons, EXISTS, IN, quantified) follow, plus correlated
     * subqueries, each as its own base call.
     */
    public boolean supportsSubqueriesInComparisons() throws SQLException {
        return createChain().DatabaseMetaData_supportsSubqueriesInComparisons(this);
    }

    public boolean do_supportsSubqueriesInComparisons() throws SQLException {
        return this.rDbMd.supportsSubqueriesInComparisons();
    }

    public boolean supportsSubqueriesInExists() throws SQLException {
        return createChain().DatabaseMetaData_supportsSubqueriesInExists(this);
    }

    public boolean do_supportsSubqueriesInExists() throws SQLException {
        return this.rDbMd.supportsSubqueriesInExists();
    }

    public boolean supportsSubqueriesInIns() throws SQLException {
        return createChain().DatabaseMetaData_supportsSubqueriesInIns(this);
    }

    public boolean do_supportsSubqueriesInIns() throws SQLException {
        return this.rDbMd.supportsSubqueriesInIns();
    }

    public boolean supportsSubqueriesInQuantifieds() throws SQLException {
        return createChain().DatabaseMetaData_supportsSubqueriesInQuantifieds(this);
    }

    public boolean do_supportsSubqueriesInQuantifieds() throws SQLException {
        return this.rDbMd.supportsSubqueriesInQuantifieds();
    }

    public boolean supportsCorrelatedSubqueries() throws SQLException {
        return createChain().DatabaseMetaData_supportsCorrelatedSubqueries(this);
    }

    public boolean do_supportsCorrelatedSubqueries() throws SQLException {
        return this.rDbMd.supportsCorrelatedSubqueries();
    }

    /**
     * UNION and UNION ALL support are independent answers from rDbMd.
     */
    public boolean supportsUnion() throws SQLException {
        return createChain().DatabaseMetaData_supportsUnion(this);
    }

    public boolean do_supportsUnion() throws SQLException {
        return this.rDbMd.supportsUnion();
    }

    public boolean supportsUnionAll() throws SQLException {
        return createChain().DatabaseMetaData_supportsUnionAll(this);
    }

    public boolean do_supportsUnionAll() throws SQLException {
        return this.rDbMd.supportsUnionAll();
    }

    /**
     * Cursor and statement survival across commit and across rollback are four separate flags,
     * each read from the base object.
     */
    public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
        return createChain().DatabaseMetaData_supportsOpenCursorsAcrossCommit(this);
    }

    public boolean do_supportsOpenCursorsAcrossCommit() throws SQLException {
        return this.rDbMd.supportsOpenCursorsAcrossCommit();
    }

    public boolean supportsOpenCursorsAcrossRollback() throws SQLException {
        return createChain().DatabaseMetaData_supportsOpenCursorsAcrossRollback(this);
    }

    public boolean do_supportsOpenCursorsAcrossRollback() throws SQLException {
        return this.rDbMd.supportsOpenCursorsAcrossRollback();
    }

    public boolean supportsOpenStatementsAcrossCommit() throws SQLException {
        return createChain().DatabaseMetaData_supportsOpenStatementsAcrossCommit(this);
    }

    public boolean do_supportsOpenStatementsAcrossCommit() throws SQLException {
        return this.rDbMd.supportsOpenStatementsAcrossCommit();
    }

    public boolean supportsOpenStatementsAcrossRollback() throws SQLException {
        return createChain().DatabaseMetaData_supportsOpenStatementsAcrossRollback(this);
    }

    public boolean do_supportsOpenStatementsAcrossRollback() throws SQLException {
        return this.rDbMd.supportsOpenStatementsAcrossRollback();
    }

    /**
     * The limits below all come back as int from rDbMd. Under DatabaseMetaData 0 means no limit or
     * unknown, and this proxy passes 0 through rather than substituting another value.
     */
    public int getMaxBinaryLiteralLength() throws SQLException {
        return createChain().DatabaseMetaData_getMaxBinaryLiteralLength(this);
    }

    /**
     * Maximum hex characters in a binary literal, unchanged from the base object.
     */
    public int do_getMaxBinaryLiteralLength() throws SQLException {
        return this.rDbMd.getMaxBinaryLiteralLength();
    }

    public int getMaxCharLiteralLength() throws SQLException {
        return createChain().DatabaseMetaData_getMaxCharLiteralLength(this);
    }

    public int do_getMaxCharLiteralLength() throws SQLException {
        return this.rDbMd.getMaxCharLiteralLength();
    }

    /**
     * Name-length limits for columns, cursors, schemas, procedures, catalogs, tables and users are
     * each a separate base call; none is computed from another.
     */
    public int getMaxColumnNameLength() throws SQLException {
        return createChain().DatabaseMetaData_getMaxColumnNameLength(this);
    }

    public int do_getMaxColumnNameLength() throws SQLException {
        return this.rDbMd.getMaxColumnNameLength();
    }

    /**
     * Column-count limits for GROUP BY, index, ORDER BY, SELECT and table follow as separate
     * calls.
     */
    public int getMaxColumnsInGroupBy() throws SQLException {
        return createChain().DatabaseMetaData_getMaxColumnsInGroupBy(this);
    }

    public int do_getMaxColumnsInGroupBy() throws SQLException {
        return this.rDbMd.getMaxColumnsInGroupBy();
    }

    public int getMaxColumnsInIndex() throws SQLException {
        return createChain().DatabaseMetaData_getMaxColumnsInIndex(this);
    }

    public int do_getMaxColumnsInIndex() throws SQLException {
        return this.rDbMd.getMaxColumnsInIndex();
    }

    public int getMaxColumnsInOrderBy() throws SQLException {
        return createChain().DatabaseMetaData_getMaxColumnsInOrderBy(this);
    }

    public int do_getMaxColumnsInOrderBy() throws SQLException {
        return this.rDbMd.getMaxColumnsInOrderBy();
    }

    public int getMaxColumnsInSelect() throws SQLException {
        return createChain().DatabaseMetaData_getMaxColumnsInSelect(this);
    }

    public int do_getMaxColumnsInSelect() throws SQLException {
        return this.rDbMd.getMaxColumnsInSelect();
    }

    public int getMaxColumnsInTable() throws SQLException {
        return createChain().DatabaseMetaData_getMaxColumnsInTable(this);
    }

    public int do_getMaxColumnsInTable() throws SQLException {
        return this.rDbMd.getMaxColumnsInTable();
    }

    /**
     * Maximum concurrent connections as rDbMd reports it; 0 passes through as is.
     */
    public int getMaxConnections() throws SQLException {
        return createChain().DatabaseMetaData_getMaxConnections(this);
    }

    public int do_getMaxConnections() throws SQLException {
        return this.rDbMd.getMaxConnections();
    }

    public int getMaxCursorNameLength() throws SQLException {
        return createChain().DatabaseMetaData_getMaxCursorNameLength(this);
    }

    public int do_getMaxCursorNameLength() throws SQLException {
        return this.rDbMd.getMaxCursorNameLength();
    }

    public int getMaxIndexLength() throws SQLException {
        return createChain().DatabaseMetaData_getMaxIndexLength(this);
    }

    public int do_getMaxIndexLength() throws SQLException {
        return this.rDbMd.getMaxIndexLength();
    }

    public int getMaxSchemaNameLength() throws SQLException {
        return createChain().DatabaseMetaData_getMaxSchemaNameLength(this);
    }

    public int do_getMaxSchemaNameLength() throws SQLException {
        return this.rDbMd.getMaxSchemaNameLength();
    }

    public int getMaxProcedureNameLength() throws SQLException {
        return createChain().DatabaseMetaData_getMaxProcedureNameLength(this);
    }

    public int do_getMaxProcedureNameLength() throws SQLException {
        return this.rDbMd.getMaxProcedureNameLength();
    }

    public int getMaxCatalogNameLength() throws SQLException {
        return createChain().DatabaseMetaData_getMaxCatalogNameLength(this);
    }

    public int do_getMaxCatalogNameLength() throws SQLException {
        return this.rDbMd.getMaxCatalogNameLength();
    }

    /**
     * Maximum row size in bytes; whether that figure counts LOB data is the separate
     * doesMaxRowSizeIncludeBlobs query below.
     */
    public int getMaxRowSize() throws SQLException {
        return createChain().DatabaseMetaData_getMaxRowSize(this);
    }

    public int do_getMaxRowSize() throws SQLException {
        return this.rDbMd.getMaxRowSize();
    }

    public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
        return createChain().DatabaseMetaData_doesMaxRowSizeIncludeBlobs(this);
    }

    public boolean do_doesMaxRowSizeIncludeBlobs() throws SQLException {
        return this.rDbMd.doesMaxRowSizeIncludeBlobs();
    }

    /**
     * Statement length limit and open statement limit are two different base calls.
     */
    public int getMaxStatementLength() throws SQLException {
        return createChain().DatabaseMetaData_getMaxStatementLength(this);
    }

    public int do_getMaxStatementLength() throws SQLException {
        return this.rDbMd.getMaxStatementLength();
    }

    public int getMaxStatements() throws SQLException {
        return createChain().DatabaseMetaData_getMaxStatements(this);
    }

    public int do_getMaxStatements() throws SQLException {
        return this.rDbMd.getMaxStatements();
    }

    public int getMaxTableNameLength() throws SQLException {
        return createChain().DatabaseMetaData_getMaxTableNameLength(this);
    }

    public int do_getMaxTableNameLength() throws SQLException {
        return this.rDbMd.getMaxTableNameLength();
    }

    /**
     * Maximum tables in one SELECT, returned unchanged.
     */
    public int getMaxTablesInSelect() throws SQLException {
        return createChain().DatabaseMetaData_getMaxTablesInSelect(this);
    }

    public int do_getMaxTablesInSelect() throws SQLException {
        return this.rDbMd.getMaxTablesInSelect();
    }

    public int getMaxUserNameLength() throws SQLException {
        return createChain().DatabaseMetaData_getMaxUserNameLength(this);
    }

    public int do_getMaxUserNameLength() throws SQLException {
        return this.rDbMd.getMaxUserNameLength();
    }

    /**
     * An int isolation code passed through unchanged: if rDbMd returns 2, callers match it against
     * Connection.TRANSACTION_READ_COMMITTED, whose value is 2.
     */
    public int getDefaultTransactionIsolation() throws SQLException {
        return createChain().DatabaseMetaData_getDefaultTransactionIsolation(this);
    }

    public int do_getDefaultTransactionIsolation() throws SQLException {
        return this.rDbMd.getDefaultTransactionIsolation();
    }

    public boolean supportsTransactions() throws SQLException {
        return createChain().DatabaseMetaData_supportsTransactions(this);
    }

    public boolean do_supportsTransactions() throws SQLException {
        return this.rDbMd.supportsTransactions();
    }

    /**
     * level is forwarded to the chain as given, with no range check in this class.
     */
    public boolean supportsTransactionIsolationLevel(int level) throws SQLException {
        return createChain().DatabaseMetaData_supportsTransactionIsolationLevel(this, level);
    }

    /**
     * The level reaches rDbMd untouched; asking about Connection.TRANSACTION_SERIALIZABLE sends 8.
     */
    public boolean do_supportsTransactionIsolationLevel(int level) throws SQLException {
        return this.rDbMd.supportsTransactionIsolationLevel(level);
    }

    /**
     * The four queries on mixing DDL with transactions are independent base calls; the proxy does
     * not check that their answers agree.
     */
    public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
        return createChain().DatabaseMetaData_supportsDataDefinitionAndDataManipulationTransactions(this);
    }

    public boolean do_supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
        return this.rDbMd.supportsDataDefinitionAndDataManipulationTransactions();
    }

    public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
        return createChain().DatabaseMetaData_supportsDataManipulationTransactionsOnly(this);
    }

    public boolean do_supportsDataManipulationTransactionsOnly() throws SQLException {
        return this.rDbMd.supportsDataManipulationTransactionsOnly();
    }

    public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
        return createChain().DatabaseMetaData_dataDefinitionCausesTransactionCommit(this);
    }

    public boolean do_dataDefinitionCausesTransactionCommit() throws SQLException {
        return this.rDbMd.dataDefinitionCausesTransactionCommit();
    }

    public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
        return createChain().DatabaseMetaData_dataDefinitionIgnoredInTransactions(this);
    }

    public boolean do_dataDefinitionIgnoredInTransactions() throws SQLException {
        return this.rDbMd.dataDefinitionIgnoredInTransactions();
    }

    /**
     * Returns whatever ResultSet the chain produces; wrapping into DmdbResultSet happens in
     * do_getProcedures.
     */
    public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
        return createChain().DatabaseMetaData_getProcedures(this, catalog, schemaPattern, procedureNamePattern);
    }

    /**
     * Pattern shared by the catalog queries below: rDbMd's ResultSet is cast to DmdbResultSet_bs,
     * so any other ResultSet class fails with ClassCastException; null comes back as null;
     * anything else is wrapped in a new DmdbResultSet, so each call yields a fresh wrapper.
     */
    public ResultSet do_getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getProcedures(catalog, schemaPattern, procedureNamePattern);
        // Checked before wrapping so that the DmdbResultSet constructor is never given null.
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException {
        return createChain().DatabaseMetaData_getProcedureColumns(this, catalog, schemaPattern, procedureNamePattern, columnNamePattern);
    }

    /**
     * Catalog, schema pattern, procedure pattern and column pattern are forwarded in that order.
     * Pattern arguments keep their % and _ wildcards because nothing here rewrites them.
     */
    public ResultSet do_getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getProcedureColumns(catalog, schemaPattern, procedureNamePattern, columnNamePattern);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    /**
     * types is the optional table-type filter; the array and the name patterns go to the chain as
     * received.
     */
    public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String types[]) throws SQLException {
        return createChain().DatabaseMetaData_getTables(this, catalog, schemaPattern, tableNamePattern, types);
    }

    /**
     * The types array is handed on by reference, not copied in this method: new String[]{"TABLE",
     * "VIEW"} reaches rDbMd as that same array, and null is forwarded as null.
     */
    public ResultSet do_getTables(String catalog, String schemaPattern, String tableNamePattern, String types[]) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getTables(catalog, schemaPattern, tableNamePattern, types);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    /**
     * No-argument overload; the catalog/pattern overload further down has its own chain method of
     * the same name.
     */
    public ResultSet getSchemas() throws SQLException {
        return createChain().DatabaseMetaData_getSchemas(this);
    }

    /**
     * Same cast, null check and wrap as the other catalog queries.
     */
    public ResultSet do_getSchemas() throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getSchemas();
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    /**
     * Catalog list wrapped like the other metadata result sets.
     */
    public ResultSet getCatalogs() throws SQLException {
        return createChain().DatabaseMetaData_getCatalogs(this);
    }

    public ResultSet do_getCatalogs() throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getCatalogs();
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public ResultSet getTableTypes() throws SQLException {
        return createChain().DatabaseMetaData_getTableTypes(this);
    }

    /**
     * Table types list, cast and wrapped; a null from rDbMd returns null.
     */
    public ResultSet do_getTableTypes() throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getTableTypes();
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    /**
     * For example getColumns(null, "APP", "EMP%", "%") reaches rDbMd with exactly those four
     * values, so it lists every column of tables starting with EMP in schema APP.
     */
    public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
        return createChain().DatabaseMetaData_getColumns(this, catalog, schemaPattern, tableNamePattern, columnNamePattern);
    }

    public ResultSet do_getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    /**
     * Here schema and table are plain names; only the last argument is a pattern.
     */
    public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException {
        return createChain().DatabaseMetaData_getColumnPrivileges(this, catalog, schema, table, columnNamePattern);
    }

    public ResultSet do_getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getColumnPrivileges(catalog, schema, table, columnNamePattern);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        return createChain().DatabaseMetaData_getTablePrivileges(this, catalog, schemaPattern, tableNamePattern);
    }

    /**
     * Table privileges take patterns for both schema and table name, passed on unchanged.
     */
    public ResultSet do_getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getTablePrivileges(catalog, schemaPattern, tableNamePattern);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    /**
     * scope and nullable are forwarded unchanged; asking with DatabaseMetaData.bestRowSession
     * sends 2 as scope.
     */
    public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException {
        return createChain().DatabaseMetaData_getBestRowIdentifier(this, catalog, schema, table, scope, nullable);
    }

    /**
     * The best-row result is wrapped only when rDbMd returns non-null.
     */
    public ResultSet do_getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getBestRowIdentifier(catalog, schema, table, scope, nullable);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException {
        return createChain().DatabaseMetaData_getVersionColumns(this, catalog, schema, table);
    }

    /**
     * Version columns are looked up by exact catalog, schema and table, not by pattern.
     */
    public ResultSet do_getVersionColumns(String catalog, String schema, String table) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getVersionColumns(catalog, schema, table);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
        return createChain().DatabaseMetaData_getPrimaryKeys(this, catalog, schema, table);
    }

    /**
     * Primary-key rows for one table, cast and wrapped like the rest.
     */
    public ResultSet do_getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getPrimaryKeys(catalog, schema, table);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
        return createChain().DatabaseMetaData_getImportedKeys(this, catalog, schema, table);
    }

    /**
     * Imported keys are the foreign keys in the given table; exported keys below are keys in other
     * tables that point at it.
     */
    public ResultSet do_getImportedKeys(String catalog, String schema, String table) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getImportedKeys(catalog, schema, table);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
        return createChain().DatabaseMetaData_getExportedKeys(this, catalog, schema, table);
    }

    /**
     * Exported keys, same cast and wrap.
     */
    public ResultSet do_getExportedKeys(String catalog, String schema, String table) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getExportedKeys(catalog, schema, table);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    /**
     * Six arguments, the parent table's three parts first and the foreign table's three parts
     * after.
     */
    public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
        return createChain().DatabaseMetaData_getCrossReference(this, parentCatalog, parentSchema, parentTable, foreignCatalog, foreignSchema, foreignTable);
    }

    /**
     * Parameter names differ from the public method (primary instead of parent), but their
     * positions are the same, so the parent table still arrives first at rDbMd.
     */
    public ResultSet do_getCrossReference(String primaryCatalog, String primarySchema, String primaryTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getCrossReference(primaryCatalog, primarySchema, primaryTable, foreignCatalog, foreignSchema, foreignTable);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public ResultSet getTypeInfo() throws SQLException {
        return createChain().DatabaseMetaData_getTypeInfo(this);
    }

    /**
     * Cast and wrap happen in one expression, so a result of another ResultSet class fails with
     * ClassCastException before any DmdbResultSet is built.
     */
    public ResultSet do_getTypeInfo() throws SQLException {
        return new DmdbResultSet((DmdbResultSet_bs) this.rDbMd.getTypeInfo());
    }

    public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
        return createChain().DatabaseMetaData_getIndexInfo(this, catalog, schema, table, unique, approximate);
    }

    /**
     * unique=true asks only for unique indexes; approximate lets the base object answer from
     * possibly stale statistics. Both flags reach rDbMd unchanged.
     */
    public ResultSet do_getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getIndexInfo(catalog, schema, table, unique, approximate);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    /**
     * type is a ResultSet type constant such as TYPE_SCROLL_INSENSITIVE (1004), forwarded
     * unchanged; the nine visibility and detection queries below take the same argument the same
     * way.
     */
    public boolean supportsResultSetType(int type) throws SQLException {
        return createChain().DatabaseMetaData_supportsResultSetType(this, type);
    }

    public boolean do_supportsResultSetType(int type) throws SQLException {
        return this.rDbMd.supportsResultSetType(type);
    }

    public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
        return createChain().DatabaseMetaData_supportsResultSetConcurrency(this, type, concurrency);
    }

    /**
     * type and concurrency travel in that order; TYPE_FORWARD_ONLY with CONCUR_READ_ONLY sends
     * 1003 and 1007.
     */
    public boolean do_supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
        return this.rDbMd.supportsResultSetConcurrency(type, concurrency);
    }

    public boolean ownUpdatesAreVisible(int type) throws SQLException {
        return createChain().DatabaseMetaData_ownUpdatesAreVisible(this, type);
    }

    /**
     * Own-change visibility (updates, deletes, inserts) is asked per result set type, one base
     * call each.
     */
    public boolean do_ownUpdatesAreVisible(int type) throws SQLException {
        return this.rDbMd.ownUpdatesAreVisible(type);
    }

    public boolean ownDeletesAreVisible(int type) throws SQLException {
        return createChain().DatabaseMetaData_ownDeletesAreVisible(this, type);
    }

    public boolean do_ownDeletesAreVisible(int type) throws SQLException {
        return this.rDbMd.ownDeletesAreVisible(type);
    }

    public boolean ownInsertsAreVisible(int type) throws SQLException {
        return createChain().DatabaseMetaData_ownInsertsAreVisible(this, type);
    }

    public boolean do_ownInsertsAreVisible(int type) throws SQLException {
        return this.rDbMd.ownInsertsAreVisible(type);
    }

    /**
     * Visibility of changes made by others, again one base call per kind of change.
     */
    public boolean othersUpdatesAreVisible(int type) throws SQLException {
        return createChain().DatabaseMetaData_othersUpdatesAreVisible(this, type);
    }

    public boolean do_othersUpdatesAreVisible(int type) throws SQLException {
        return this.rDbMd.othersUpdatesAreVisible(type);
    }

    public boolean othersDeletesAreVisible(int type) throws SQLException {
        return createChain().DatabaseMetaData_othersDeletesAreVisible(this, type);
    }

    public boolean do_othersDeletesAreVisible(int type) throws SQLException {
        return this.rDbMd.othersDeletesAreVisible(type);
    }

    public boolean othersInsertsAreVisible(int type) throws SQLException {
        return createChain().DatabaseMetaData_othersInsertsAreVisible(this, type);
    }

    public boolean do_othersInsertsAreVisible(int type) throws SQLException {
        return this.rDbMd.othersInsertsAreVisible(type);
    }

    /**
     * Whether the rowUpdated, rowDeleted and rowInserted checks can detect changes, per result set
     * type, as rDbMd reports it.
     */
    public boolean updatesAreDetected(int type) throws SQLException {
        return createChain().DatabaseMetaData_updatesAreDetected(this, type);
    }

    public boolean do_updatesAreDetected(int type) throws SQLException {
        return this.rDbMd.updatesAreDetected(type);
    }

    public boolean deletesAreDetected(int type) throws SQLException {
        return createChain().DatabaseMetaData_deletesAreDetected(this, type);
    }

    public boolean do_deletesAreDetected(int type) throws SQLException {
        return this.rDbMd.deletesAreDetected(type);
    }

    public boolean insertsAreDetected(int type) throws SQLException {
        return createChain().DatabaseMetaData_insertsAreDetected(this, type);
    }

    public boolean do_insertsAreDetected(int type) throws SQLException {
        return this.rDbMd.insertsAreDetected(type);
    }

    /**
     * Batch update support, passed through.
     */
    public boolean supportsBatchUpdates() throws SQLException {
        return createChain().DatabaseMetaData_supportsBatchUpdates(this);
    }

    public boolean do_supportsBatchUpdates() throws SQLException {
        return this.rDbMd.supportsBatchUpdates();
    }

    public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException {
        return createChain().DatabaseMetaData_getUDTs(this, catalog, schemaPattern, typeNamePattern, types);
    }

    /**
     * types filters by JDBC type code, for example new int[]{java.sql.Types.STRUCT} sends 2002;
     * the array is forwarded, not copied here.
     */
    public ResultSet do_getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getUDTs(catalog, schemaPattern, typeNamePattern, types);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    /**
     * Declared as Connection, and the chain result is returned as is.
     */
    public Connection getConnection() throws SQLException {
        return createChain().DatabaseMetaData_getConnection(this);
    }

    /**
     * Answers from curConn instead of rDbMd, so the caller gets the proxy-level DmdbConnection
     * rather than the base connection: after the public constructor it is the very object that was
     * passed in, after the package constructor it is the wrapper built there. It declares no
     * SQLException.
     */
    public DmdbConnection do_getConnection() {
        return this.curConn;
    }

    public boolean supportsSavepoints() throws SQLException {
        return createChain().DatabaseMetaData_supportsSavepoints(this);
    }

    /**
     * Savepoints, named parameters, multiple open results and generated keys below are four
     * independent base calls.
     */
    public boolean do_supportsSavepoints() throws SQLException {
        return this.rDbMd.supportsSavepoints();
    }

    public boolean supportsNamedParameters() throws SQLException {
        return createChain().DatabaseMetaData_supportsNamedParameters(this);
    }

    public boolean do_supportsNamedParameters() throws SQLException {
        return this.rDbMd.supportsNamedParameters();
    }

    public boolean supportsMultipleOpenResults() throws SQLException {
        return createChain().DatabaseMetaData_supportsMultipleOpenResults(this);
    }

    public boolean do_supportsMultipleOpenResults() throws SQLException {
        return this.rDbMd.supportsMultipleOpenResults();
    }

    public boolean supportsGetGeneratedKeys() throws SQLException {
        return createChain().DatabaseMetaData_supportsGetGeneratedKeys(this);
    }

    public boolean do_supportsGetGeneratedKeys() throws SQLException {
        return this.rDbMd.supportsGetGeneratedKeys();
    }

    public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
        return createChain().DatabaseMetaData_getSuperTypes(this, catalog, schemaPattern, typeNamePattern);
    }

    /**
     * Supertypes of user-defined types, looked up by pattern and wrapped like other catalog
     * results.
     */
    public ResultSet do_getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getSuperTypes(catalog, schemaPattern, typeNamePattern);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        return createChain().DatabaseMetaData_getSuperTables(this, catalog, schemaPattern, tableNamePattern);
    }

    /**
     * Supertables, same pattern handling and wrapping.
     */
    public ResultSet do_getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getSuperTables(catalog, schemaPattern, tableNamePattern);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException {
        return createChain().DatabaseMetaData_getAttributes(this, catalog, schemaPattern, typeNamePattern, attributeNamePattern);
    }

    /**
     * Attributes of user-defined types, with four filters passed in order.
     */
    public ResultSet do_getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getAttributes(catalog, schemaPattern, typeNamePattern, attributeNamePattern);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public boolean supportsResultSetHoldability(int holdability) throws SQLException {
        return createChain().DatabaseMetaData_supportsResultSetHoldability(this, holdability);
    }

    /**
     * holdability is forwarded unchanged; HOLD_CURSORS_OVER_COMMIT is 1 and
     * CLOSE_CURSORS_AT_COMMIT is 2.
     */
    public boolean do_supportsResultSetHoldability(int holdability) throws SQLException {
        return this.rDbMd.supportsResultSetHoldability(holdability);
    }

    public int getResultSetHoldability() throws SQLException {
        return createChain().DatabaseMetaData_getResultSetHoldability(this);
    }

    /**
     * The default holdability as rDbMd reports it, one of those two constants.
     */
    public int do_getResultSetHoldability() throws SQLException {
        return this.rDbMd.getResultSetHoldability();
    }

    public int getDatabaseMajorVersion() throws SQLException {
        return createChain().DatabaseMetaData_getDatabaseMajorVersion(this);
    }

    /**
     * Numeric server version parts are separate base calls from getDatabaseProductVersion.
     */
    public int do_getDatabaseMajorVersion() throws SQLException {
        return this.rDbMd.getDatabaseMajorVersion();
    }

    public int getDatabaseMinorVersion() throws SQLException {
        return createChain().DatabaseMetaData_getDatabaseMinorVersion(this);
    }

    public int do_getDatabaseMinorVersion() throws SQLException {
        return this.rDbMd.getDatabaseMinorVersion();
    }

    public int getJDBCMajorVersion() throws SQLException {
        return createChain().DatabaseMetaData_getJDBCMajorVersion(this);
    }

    /**
     * JDBC major and minor versions come from rDbMd too, not from any constant in this class.
     */
    public int do_getJDBCMajorVersion() throws SQLException {
        return this.rDbMd.getJDBCMajorVersion();
    }

    public int getJDBCMinorVersion() throws SQLException {
        return createChain().DatabaseMetaData_getJDBCMinorVersion(this);
    }

    public int do_getJDBCMinorVersion() throws SQLException {
        return this.rDbMd.getJDBCMinorVersion();
    }

    public int getSQLStateType() throws SQLException {
        return createChain().DatabaseMetaData_getSQLStateType(this);
    }

    /**
     * The SQLSTATE convention code as the base reports it: DatabaseMetaData.sqlStateXOpen is 1 and
     * sqlStateSQL is 2.
     */
    public int do_getSQLStateType() throws SQLException {
        return this.rDbMd.getSQLStateType();
    }

    public boolean locatorsUpdateCopy() throws SQLException {
        return createChain().DatabaseMetaData_locatorsUpdateCopy(this);
    }

    /**
     * Whether LOB changes act on a copy or directly on the database value, as rDbMd reports it.
     */
    public boolean do_locatorsUpdateCopy() throws SQLException {
        return this.rDbMd.locatorsUpdateCopy();
    }

    public boolean supportsStatementPooling() throws SQLException {
        return createChain().DatabaseMetaData_supportsStatementPooling(this);
    }

    /**
     * Statement pooling support, passed through.
     */
    public boolean do_supportsStatementPooling() throws SQLException {
        return this.rDbMd.supportsStatementPooling();
    }

    public RowIdLifetime getRowIdLifetime() throws SQLException {
        return createChain().DatabaseMetaData_getRowIdLifetime(this);
    }

    /**
     * Fixed answer: nothing reaches rDbMd, so the result is ROWID_VALID_FOREVER whatever the
     * database says; changing it needs only this line.
     */
    public RowIdLifetime do_getRowIdLifetime() throws SQLException {
        return RowIdLifetime.ROWID_VALID_FOREVER;
    }

    /**
     * Two-argument overload; its chain method shares the name with the no-argument one and is
     * chosen by argument count.
     */
    public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
        return createChain().DatabaseMetaData_getSchemas(this, catalog, schemaPattern);
    }

    /**
     * Catalog and schema pattern reach the base object in order, and the result is cast and
     * wrapped as elsewhere.
     */
    public ResultSet do_getSchemas(String catalog, String schemaPattern) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getSchemas(catalog, schemaPattern);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
        return createChain().DatabaseMetaData_supportsStoredFunctionsUsingCallSyntax(this);
    }

    /**
     * Fixed true without consulting rDbMd, unlike supportsStoredProcedures above.
     */
    public boolean do_supportsStoredFunctionsUsingCallSyntax() throws SQLException {
        return true;
    }

    public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
        return createChain().DatabaseMetaData_autoCommitFailureClosesAllResultSets(this);
    }

    /**
     * Fixed false; the base object is not asked.
     */
    public boolean do_autoCommitFailureClosesAllResultSets() throws SQLException {
        return false;
    }

    public ResultSet getClientInfoProperties() throws SQLException {
        return createChain().DatabaseMetaData_getClientInfoProperties(this);
    }

    /**
     * Taken from the connection, not from the metadata object: curConn's real connection supplies
     * its default client info, which must be a DmdbResultSet_bs or the cast throws
     * ClassCastException.
     */
    public ResultSet do_getClientInfoProperties() throws SQLException {
        DmdbResultSet_bs rs_bs = (DmdbResultSet_bs) curConn.getRealConn().getDefaultClientInfo();
        // A null is returned directly; it fits the ResultSet return type, so no wrapper is made.
        if (rs_bs == null)
            return rs_bs;
        else
            return new DmdbResultSet(rs_bs);
    }

    public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException {
        return createChain().DatabaseMetaData_getFunctions(this, catalog, schemaPattern, functionNamePattern);
    }

    /**
     * Function list by pattern, wrapped like the procedure list.
     */
    public ResultSet do_getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getFunctions(catalog, schemaPattern, functionNamePattern);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
        return createChain().DatabaseMetaData_getFunctionColumns(this, catalog, schemaPattern, functionNamePattern, columnNamePattern);
    }

    /**
     * Function parameters and result columns, with four filters forwarded in order.
     */
    public ResultSet do_getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
        DmdbResultSet_bs rsb = (DmdbResultSet_bs) this.rDbMd.getFunctionColumns(catalog, schemaPattern, functionNamePattern, columnNamePattern);
        if (rsb == null)
            return null;
        return new DmdbResultSet(rsb);
    }

    public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
        return createChain().DatabaseMetaData_getPseudoColumns(this, catalog, schemaPattern, tableNamePattern, columnNamePattern);
    }

    /**
     * The arguments are never used and rDbMd is not consulted.
     */
    public ResultSet do_getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
        // DBError.throwUnsupportedSQLException is an ordinary method call, so Java needs the
        // return statement after it; null reaches the caller only if that call returns without
        // throwing.
        DBError.throwUnsupportedSQLException();
        return null;
    }

    public boolean generatedKeyAlwaysReturned() throws SQLException {
        return createChain().DatabaseMetaData_generatedKeyAlwaysReturned(this);
    }

    /**
     * Fixed false, without asking the base object.
     */
    public boolean do_generatedKeyAlwaysReturned() throws SQLException {
        return false;
    }

    /**
     * Skips the chain and checks only this proxy's own types: unwrap(DatabaseMetaData.class)
     * returns this, a class this object is not an instance of makes Class.cast throw
     * ClassCastException rather than SQLException, and a null iface throws NullPointerException.
     * The base object in rDbMd is never returned.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        return iface.cast(this);
    }

    /**
     * Agrees with unwrap: true exactly when the cast there would succeed, so
     * DatabaseMetaData.class, AbstractProxy.class and Object.class give true; a null iface throws
     * NullPointerException.
     */
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }
}
