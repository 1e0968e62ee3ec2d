/*
 * Builds a BFile value from "dir:fileName" text and prints it back in that same form. Text that
 * fails isValidBFileStr, or splits into more than two parts such as "a:b:c", is reported through
 * DBError with code 6070. toString returns "" for a null value.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dataConvertion.BFileInner;
import dm7.jdbc.dbaccess.DBError;

import java.sql.SQLException;

public class DmdbBFile extends BFileInner
{
	public DmdbBFile(String dir, String fileName) throws SQLException
	{
		this(dir + ":" + fileName);
	}
	
	public DmdbBFile(String fullName) throws SQLException
	{
		if(!isValidBFileStr(fullName)){
			DBError.throwSQLException(6070);
		}
		String[] strs = fullName.split(":");
		if (strs.length > 2 )
		{
			DBError.throwSQLException(6070);
		} else {
			init(strs[0], strs[1], null);
		}
	}

	public DmdbBFile(){ 
	}
	
	public String toString() {
		if (isNull()) {
			return "";
		}
		StringBuilder sbuf = new StringBuilder();
		sbuf.append(getDir());
		sbuf.append(":");
		sbuf.append(getFileName());
		return sbuf.toString();
	}

}
