/*
 * Connects to a server on localhost and prints the rows of a small table. The port comes from the
 * first argument, or 5236 if none is given. The program creates the fruit table if needed, fills
 * it with two rows and prints each row as its id and name.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Connects to the server on the port given as the first argument, creates a table, inserts rows
 * and prints them back.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		String port = args.length > 0 ? args[0] : "5236";
		try (Connection conn = DriverManager.getConnection("jdbc:dm://localhost:" + port, "SYSDBA", "SYSDBA001"))
		{
			Statement stmt = conn.createStatement();
			stmt.execute("create table if not exists fruit(id int primary key, name varchar(20))");
			// Emptying the table first keeps a rerun from failing on the primary key when the
			// table already holds rows.
			stmt.executeUpdate("delete from fruit");
			stmt.executeUpdate("insert into fruit values(1, 'apple'), (2, 'pear')");
			ResultSet rs = stmt.executeQuery("select id, name from fruit order by id");
			while (rs.next())
			{
				System.out.println(rs.getInt(1) + " " + rs.getString(2));
			}
		}
	}
}
