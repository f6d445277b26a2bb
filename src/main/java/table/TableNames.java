package table;

/**
 * Table name of a stored class: its simple name.
 */
public class TableNames {

    public static String tableName(Class<?> cls) {
        return cls.getSimpleName();
    }
}
