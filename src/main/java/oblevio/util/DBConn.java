package oblevio.util;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Opens a PostgreSQL connection to the database oblevio on Path.server with Path.user and
 * Path.password; answers null when no connection can be made.
 */
public class DBConn {

	public static Connection getConnection() {
		try {
			Class.forName("org.postgresql.Driver");
			return DriverManager.getConnection("jdbc:postgresql://" + Path.server + "/oblevio", Path.user, Path.password);
		} catch (Exception e) {
			System.out.println("Error: " + e);
			return null;
		}
	}

	public Connection conectarse() {
		return getConnection();
	}
}
