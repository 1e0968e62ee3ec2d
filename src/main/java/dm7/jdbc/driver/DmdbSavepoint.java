/*
 * Implements JDBC savepoints: the no-arg constructor takes the next id from a counter shared by
 * every instance, the named constructor leaves id at zero, and each getter throws through DBError
 * when called on the wrong kind.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;

import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A savepoint is either unnamed, with a generated id, or named. Release only sets a flag.
 */
public class DmdbSavepoint implements Savepoint
{
	private static AtomicInteger index = new AtomicInteger(0);

	private int id;
	private String name;
	private boolean releasedFlag = false;

	public DmdbSavepoint()
	{
		// incrementAndGet keeps ids distinct across threads; the first one is 1.
		this.id = index.incrementAndGet();
	}

	public DmdbSavepoint(String name)
	{
		this.name = name;
	}

	/**
	 * Throws for a named savepoint.
	 */
	public int getSavepointId() throws SQLException
	{
		if (name != null)
			DBError.throwSQLException(6046);
		return id;
	}

	/**
	 * Throws for an unnamed savepoint.
	 */
	public String getSavepointName() throws SQLException
	{
		if (name == null)
			DBError.throwSQLException(6047);
		return name;
	}

	public boolean getReleasedFlag()
	{
		return releasedFlag;
	}

	public void setReleasedFlagTrue()
	{
		this.releasedFlag = true;
	}
}
