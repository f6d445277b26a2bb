/*
 * Keeps one shared TableInfo per class, named by TableNames, so a created flag set once for a
 * class is seen by every later lookup of that class.
 */
package table;

import java.util.HashMap;
import java.util.Map;

/**
 * Table of a stored class and whether it is known to exist in the database.
 */
public class TableInfo {
    private static final Map<Class<?>, TableInfo> TABLES = new HashMap<>();

    private final String name;
    private boolean created;

    private TableInfo(String name) {
        this.name = name;
    }

    /**
     * Synchronized so two threads asking for the same class get the same instance.
     */
    public static synchronized TableInfo of(Class<?> cls) {
        TableInfo info = TABLES.get(cls);
        if (info == null) {
            info = new TableInfo(TableNames.tableName(cls));
            TABLES.put(cls, info);
        }
        return info;
    }

    public String getName() {
        return name;
    }

    public boolean isCreated() {
        return created;
    }

    /**
     * The flag lives only in memory and starts as false again in a new process.
     */
    public void setCreated(boolean created) {
        this.created = created;
    }
}
