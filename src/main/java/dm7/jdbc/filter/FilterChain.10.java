package dm7.jdbc.filter;
import dm7.jdbc.driver.DmdbDatabaseMetaData;
import java.sql.SQLException;

/**
 * Sends each DatabaseMetaData query either to the filter that nextFilter returns or, when it
 * returns none, straight to the matching do_ method on the metadata object. Every method has the
 * same shape, so a new query should copy it: fetch the filter once, hand it this chain, and
 * otherwise fall back to do_.
 */
public class FilterChain {

	/**
	 * The filter receives this chain, the metadata object and the type value unchanged. Its
	 * boolean is returned as is, so a filter can replace the answer the metadata object would have
	 * given.
	 */
	public boolean DatabaseMetaData_othersUpdatesAreVisible(DmdbDatabaseMetaData self, int type) throws SQLException {
		// nextFilter is called once per query, and that one result decides whether a filter or the
		// metadata object answers this call.
		BaseFilter filter = nextFilter();
		if (filter != null) {
			// The type value is not range-checked here. Any validation is left to the filter or to
			// do_othersUpdatesAreVisible.
			return filter.DatabaseMetaData_othersUpdatesAreVisible(this, self, type);
		}
		// Reached only when no filter is returned. This class dereferences self only on this path,
		// so a null self fails here with a NullPointerException. Nothing in this class catches
		// SQLException, so an exception from either branch reaches the caller unchanged.
		return self.do_othersUpdatesAreVisible(type);
	}
	
	/**
	 * Like the other visibility queries, this forwards type as given. The filter method and the
	 * do_ method must carry the same name as this one, or the query would silently return the
	 * answer for a different property.
	 */
	public boolean DatabaseMetaData_ownDeletesAreVisible(DmdbDatabaseMetaData self, int type) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_ownDeletesAreVisible(this, self, type);
		}
		return self.do_ownDeletesAreVisible(type);		
	}
	
	public boolean DatabaseMetaData_ownInsertsAreVisible(DmdbDatabaseMetaData self, int type) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_ownInsertsAreVisible(this, self, type);
		}
		return self.do_ownInsertsAreVisible(type);		
	}

	public boolean DatabaseMetaData_ownUpdatesAreVisible(DmdbDatabaseMetaData self, int type) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_ownUpdatesAreVisible(this, self, type);
		}
		return self.do_ownUpdatesAreVisible(type);		
	}

	/**
	 * The stores*Identifiers queries take only the metadata object. Each dispatches to its own
	 * filter method and do_ method, and no answer is derived from another. A filter that reports
	 * lower-case storage therefore does not make the upper-case or mixed-case queries return
	 * false.
	 */
	public boolean DatabaseMetaData_storesLowerCaseIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_storesLowerCaseIdentifiers(this, self);
		}
		return self.do_storesLowerCaseIdentifiers();		
	}

	/**
	 * The quoted and unquoted forms are separate dispatches. A filter must handle both if it wants
	 * them to agree.
	 */
	public boolean DatabaseMetaData_storesLowerCaseQuotedIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_storesLowerCaseQuotedIdentifiers(this, self);
		}
		return self.do_storesLowerCaseQuotedIdentifiers();
	}
	
	public boolean DatabaseMetaData_storesMixedCaseIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_storesMixedCaseIdentifiers(this, self);
		}
		return self.do_storesMixedCaseIdentifiers();
	}

	public boolean DatabaseMetaData_storesMixedCaseQuotedIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_storesMixedCaseQuotedIdentifiers(this, self);
		}
		return self.do_storesMixedCaseQuotedIdentifiers();
	}
	
	public boolean DatabaseMetaData_storesUpperCaseIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_storesUpperCaseIdentifiers(this, self);
		}
		return self.do_storesUpperCaseIdentifiers();
	}

	public boolean DatabaseMetaData_storesUpperCaseQuotedIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_storesUpperCaseQuotedIdentifiers(this, self);
		}
		return self.do_storesUpperCaseQuotedIdentifiers();
	}

	/**
	 * The three ANSI92 levels are dispatched independently, and this class does not infer one
	 * level from another. A filter that reports full SQL does not, by itself, make the entry or
	 * intermediate queries return true.
	 */
	public boolean DatabaseMetaData_supportsANSI92EntryLevelSQL(DmdbDatabaseMetaData self) throws SQLException {
	    BaseFilter filter = nextFilter();
	    if (filter != null) {
            return filter.DatabaseMetaData_supportsANSI92EntryLevelSQL(this, self);
        }
	    return self.do_supportsANSI92EntryLevelSQL();
	}
	
    public boolean DatabaseMetaData_supportsANSI92FullSQL(DmdbDatabaseMetaData self) throws SQLException {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_supportsANSI92FullSQL(this, self);
        }
        return self.do_supportsANSI92FullSQL();
    }
    
    public boolean DatabaseMetaData_supportsANSI92IntermediateSQL(DmdbDatabaseMetaData self) throws SQLException {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_supportsANSI92IntermediateSQL(this, self);
        }
        return self.do_supportsANSI92IntermediateSQL();
    }

    public boolean DatabaseMetaData_supportsAlterTableWithAddColumn(DmdbDatabaseMetaData self) throws SQLException {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_supportsAlterTableWithAddColumn(this, self);
        }
        return self.do_supportsAlterTableWithAddColumn();
    }
    
    public boolean DatabaseMetaData_supportsAlterTableWithDropColumn(DmdbDatabaseMetaData self) throws SQLException {
        BaseFilter filter = nextFilter();
        if (filter != null) {
            return filter.DatabaseMetaData_supportsAlterTableWithDropColumn(this, self);
        }
        return self.do_supportsAlterTableWithDropColumn();
    }
    
    /**
     * Falls back to do_supportsBatchUpdates only when there is no filter. The filter's result is
     * not combined with the metadata object's own answer.
     */
    public boolean DatabaseMetaData_supportsBatchUpdates(DmdbDatabaseMetaData self) throws SQLException {
		BaseFilter filter = nextFilter();
		if (filter != null) {
			return filter.DatabaseMetaData_supportsBatchUpdates(this, self);
		}
		return self.do_supportsBatchUpdates();
    }
    
    public boolean DatabaseMetaData_supportsCatalogsInDataManipulation(DmdbDatabaseMetaData self) throws SQLException {
        BaseFilter filter = nextFilter();
        if (filter != null) {
        	return filter.DatabaseMetaData_supportsCatalogsInDataManipulation(this, self);
        }
        return self.do_supportsCatalogsInDataManipulation();       
    }

    public boolean DatabaseMetaData_supportsCatalogsInIndexDefinitions(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsCatalogsInIndexDefinitions(this, self);
    	}
    	return self.do_supportsCatalogsInIndexDefinitions();
    }
    
    public boolean DatabaseMetaData_supportsCatalogsInPrivilegeDefinitions(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsCatalogsInPrivilegeDefinitions(this, self);
    	}
    	return self.do_supportsCatalogsInPrivilegeDefinitions();
    }
    
    public boolean DatabaseMetaData_supportsCatalogsInProcedureCalls(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsCatalogsInProcedureCalls(this, self);
    	}
    	return self.do_supportsCatalogsInProcedureCalls();    	
    }
    
    public boolean DatabaseMetaData_supportsCatalogsInTableDefinitions(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsCatalogsInTableDefinitions(this, self);
    	}
    	return self.do_supportsCatalogsInTableDefinitions();
    }
    
    public boolean DatabaseMetaData_supportsColumnAliasing(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsColumnAliasing(this, self);
    	}
    	return self.do_supportsColumnAliasing();
    }
    
    /**
     * This no-argument form is dispatched separately from the two-argument overload below.
     * Overriding one in a filter leaves the other unchanged.
     */
    public boolean DatabaseMetaData_supportsConvert(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsConvert(this, self);
    	}
    	return self.do_supportsConvert();
    }
    
    /**
     * fromType and toType are forwarded in this order to both the filter and the metadata object.
     * Swapping them would ask about the conversion in the opposite direction.
     */
    public boolean DatabaseMetaData_supportsConvert(DmdbDatabaseMetaData self, int fromType, int toType) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsConvert(this, self, fromType, toType);
    	}
    	return self.do_supportsConvert(fromType, toType);
    }
    
    /**
     * The minimum, core and extended grammar levels are separate dispatches. None of them is
     * computed from the others here.
     */
    public boolean DatabaseMetaData_supportsCoreSQLGrammar(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsCoreSQLGrammar(this, self);
    	}
    	return self.do_supportsCoreSQLGrammar();
    }
    
    public boolean DatabaseMetaData_supportsCorrelatedSubqueries(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsCorrelatedSubqueries(this, self);
    	}
    	return self.do_supportsCorrelatedSubqueries();    	
    }
    
    /**
     * This query and supportsDataManipulationTransactionsOnly are answered independently. This
     * class does not ensure that both return false or that at most one returns true.
     */
    public boolean DatabaseMetaData_supportsDataDefinitionAndDataManipulationTransactions(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsDataDefinitionAndDataManipulationTransactions(this, self);
    	}
    	return self.do_supportsDataDefinitionAndDataManipulationTransactions();
    }
    
    public boolean DatabaseMetaData_supportsDataManipulationTransactionsOnly(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsDataManipulationTransactionsOnly(this, self);
    	}
    	return self.do_supportsDataManipulationTransactionsOnly();
    }
    
    public boolean DatabaseMetaData_supportsDifferentTableCorrelationNames(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsDifferentTableCorrelationNames(this, self);
    	}
    	return self.do_supportsDifferentTableCorrelationNames();
    }
    
    public boolean DatabaseMetaData_supportsExpressionsInOrderBy(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsExpressionsInOrderBy(this, self);
    	}
    	return self.do_supportsExpressionsInOrderBy();
    }
    
    public boolean DatabaseMetaData_supportsExtendedSQLGrammar(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsExtendedSQLGrammar(this, self);
    	}
    	return self.do_supportsExtendedSQLGrammar();
    }
    
    public boolean DatabaseMetaData_supportsFullOuterJoins(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsFullOuterJoins(this, self);
    	}
    	return self.do_supportsFullOuterJoins();
    }
    
    public boolean DatabaseMetaData_supportsGetGeneratedKeys(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsGetGeneratedKeys(this, self);
    	}
    	return self.do_supportsGetGeneratedKeys();
    }
    
    public boolean DatabaseMetaData_supportsGroupBy(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsGroupBy(this, self);
    	}
    	return self.do_supportsGroupBy();
    }
    
    /**
     * The three group-by queries each take their own path through the chain. A filter changing
     * supportsGroupBy does not affect the other two.
     */
    public boolean DatabaseMetaData_supportsGroupByBeyondSelect(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsGroupByBeyondSelect(this, self);
    	}
    	return self.do_supportsGroupByBeyondSelect();
    }
    
    public boolean DatabaseMetaData_supportsGroupByUnrelated(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsGroupByUnrelated(this, self);
    	}
    	return self.do_supportsGroupByUnrelated();
    }
    
    public boolean DatabaseMetaData_supportsIntegrityEnhancementFacility(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsIntegrityEnhancementFacility(this, self);
    	}
    	return self.do_supportsIntegrityEnhancementFacility();
    }
    
    public boolean DatabaseMetaData_supportsLikeEscapeClause(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsLikeEscapeClause(this, self);
    	}
    	return self.do_supportsLikeEscapeClause();
    }
    
    public boolean DatabaseMetaData_supportsLimitedOuterJoins(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsLimitedOuterJoins(this, self);
    	}
    	return self.do_supportsLimitedOuterJoins();
    }
    
    public boolean DatabaseMetaData_supportsMinimumSQLGrammar(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsMinimumSQLGrammar(this, self);
    	}
    	return self.do_supportsMinimumSQLGrammar();
    }
    
    public boolean DatabaseMetaData_supportsMixedCaseIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsMixedCaseIdentifiers(this, self);
    	}
    	return self.do_supportsMixedCaseIdentifiers();
    }
    
    public boolean DatabaseMetaData_supportsMixedCaseQuotedIdentifiers(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsMixedCaseQuotedIdentifiers(this, self);
    	}
    	return self.do_supportsMixedCaseQuotedIdentifiers();
    }
    
    /**
     * supportsMultipleOpenResults and supportsMultipleResultSets are different queries with
     * different filter and do_ targets. Keep the pairing exact when editing either one.
     */
    public boolean DatabaseMetaData_supportsMultipleOpenResults(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsMultipleOpenResults(this, self);
    	}
    	return self.do_supportsMultipleOpenResults();
    }
    
    public boolean DatabaseMetaData_supportsMultipleResultSets(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsMultipleResultSets(this, self);
    	}
    	return self.do_supportsMultipleResultSets();
    }
    
    public boolean DatabaseMetaData_supportsMultipleTransactions(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsMultipleTransactions(this, self);
    	}
    	return self.do_supportsMultipleTransactions();
    }
    
    public boolean DatabaseMetaData_supportsNamedParameters(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsNamedParameters(this, self);
    	}
    	return self.do_supportsNamedParameters();
    }
    
    public boolean DatabaseMetaData_supportsNonNullableColumns(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsNonNullableColumns(this, self);
    	}
    	return self.do_supportsNonNullableColumns();
    }
    
    /**
     * The four open-cursor and open-statement queries each forward to the matching filter and do_
     * method. Commit and rollback answers are never shared or copied between them here.
     */
    public boolean DatabaseMetaData_supportsOpenCursorsAcrossCommit(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsOpenCursorsAcrossCommit(this, self);
    	}
    	return self.do_supportsOpenCursorsAcrossCommit();    	
    }
    
    public boolean DatabaseMetaData_supportsOpenCursorsAcrossRollback(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsOpenCursorsAcrossRollback(this, self);
    	}
    	return self.do_supportsOpenCursorsAcrossRollback();    	
    }
    
    public boolean DatabaseMetaData_supportsOpenStatementsAcrossCommit(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsOpenStatementsAcrossCommit(this, self);
    	}
    	return self.do_supportsOpenStatementsAcrossCommit();    	
    }
    
    public boolean DatabaseMetaData_supportsOpenStatementsAcrossRollback(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsOpenStatementsAcrossRollback(this, self);
    	}
    	return self.do_supportsOpenStatementsAcrossRollback();
    }
    
    public boolean DatabaseMetaData_supportsOrderByUnrelated(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsOrderByUnrelated(this, self);
    	}
    	return self.do_supportsOrderByUnrelated();
    }
    
    /**
     * supportsOuterJoins, supportsFullOuterJoins and supportsLimitedOuterJoins are dispatched
     * independently. This method does not combine them, so a filter that reports full outer joins
     * still needs to answer this query itself.
     */
    public boolean DatabaseMetaData_supportsOuterJoins(DmdbDatabaseMetaData self) throws SQLException {
    	BaseFilter filter = nextFilter();
    	if (filter != null) {
    		return filter.DatabaseMetaData_supportsOuterJoins(this, self);
    	}
    	return self.do_supportsOuterJoins();
    }
}
