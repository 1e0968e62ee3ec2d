/*
 * Pairs a server row id long with its schema and table, exposing it as eight bytes or a hex
 * string. Equality needs all three parts to match, while the hash uses only the long, so equal
 * objects always share a hash.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dataConvertion.Convertion;

import java.sql.RowId;
import java.util.Objects;

/**
 * A row id as the long the server uses, with the schema and table it belongs to.
 */
public class DmdbRowId implements RowId
{
	private long value;
	private String schema;
	private String table;

	public DmdbRowId(long value, String schema, String table)
	{
		this.value = value;
		this.schema = schema;
		this.table = table;
	}

	public long getValue()
	{
		return value;
	}

	public byte[] getBytes()
	{
		return Convertion.longToByteArray(value);
	}

	public String toString()
	{
		// The long is split into its high and low 32-bit halves for rowIdToHex.
		return Convertion.rowIdToHex((int) (value >>> 32), (int) value);
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof DmdbRowId))
			return false;
		DmdbRowId other = (DmdbRowId) obj;
		return value == other.value && Objects.equals(schema, other.schema) && Objects.equals(table, other.table);
	}

	public int hashCode()
	{
		return (int) (value ^ (value >>> 32));
	}
}
