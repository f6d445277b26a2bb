package util;

/**
 * Escaping of values placed inside single-quoted SQL literals of the emoji database.
 */
public class SqlUtils {

    private SqlUtils() {
    }

    /** Doubles each single quote, so the value cannot end the literal; null gives "". */
    public static String escape(String value) {
        return value == null ? "" : value.replace("'", "''");
    }
}
