/*
 * Stores plain objects in one SQLite file, with one table per class and one column per simple
 * field. create makes a single shared instance, and initialize must run before the first create
 * because the constructor reads version and upgradeListener when it opens the database. Tables are
 * created lazily by table() the first time a class is used, tracked by TableInfo's created flag.
 * Writes turn fields into ContentValues through SqlBuilder.columns. Reads build a new instance per
 * row with the no-argument constructor and copy each matching column into its field.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import table.TableInfo;
import table.TableNames;

/**
 * Small object store on SQLite for the emoji data: each stored class has a table (see SqlBuilder)
 * that is created on first use. Rows are read back into new instances of the class; the int field
 * "id" holds the row key.
 */
public class DbHelper {
    private static final String DB_NAME = "bqmm_emoji.db";
    /**
     * Read only when the constructor opens the database; changing it after create has no effect.
     */
    private static int version = 1;
    private static OnUpgradeListener upgradeListener;
    private static DbHelper instance;

    private final SQLiteDatabase database;

    public interface OnUpgradeListener {
        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    private DbHelper(Context context) {
        // getWritableDatabase opens the file, creating it if needed, and runs onUpgrade when the
        // stored version is below version. onCreate is empty because tables are created on demand.
        database = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // With no listener an upgrade changes nothing, and existing tables keep their old
                // columns.
                if (upgradeListener != null) {
                    upgradeListener.onUpgrade(db, oldVersion, newVersion);
                }
            }
        }.getWritableDatabase();
    }

    /** Sets the schema version and the upgrade steps; to be called before create. */
    public static synchronized void initialize(Context context, int dbVersion, OnUpgradeListener listener) {
        version = dbVersion;
        upgradeListener = listener;
    }

    /**
     * Only the first caller's context is used; later calls return the same instance.
     */
    public static synchronized DbHelper create(Context context) {
        if (instance == null) {
            instance = new DbHelper(context);
        }
        return instance;
    }

    public <T> List<T> findAll(Class<T> cls) {
        return read(cls, "SELECT * FROM " + table(cls), null);
    }

    public <T> List<T> query(Class<T> cls, String where) {
        // where is pasted into the SQL as is, so it must be a complete condition with its own
        // quoting.
        return read(cls, "SELECT * FROM " + table(cls) + " WHERE " + where, null);
    }

    public <T> List<T> queryLimit(Class<T> cls, int limit) {
        // Ids come from AUTOINCREMENT and grow, so this returns the rows inserted first: limit 3
        // gives the three smallest ids.
        return read(cls, "SELECT * FROM " + table(cls) + " ORDER BY id LIMIT ?", new String[]{String.valueOf(limit)});
    }

    public long count(Class<?> cls) {
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + table(cls), null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public void insert(Object object) {
        ContentValues values = values(object);
        // The id is removed so SQLite assigns the key, which setId then writes back. A failed
        // insert returns -1, and that value is written back too.
        values.remove("id");
        long rowId = database.insert(table(object.getClass()), null, values);
        setId(object, rowId);
    }

    public void insertAll(List<?> objects) {
        // If any insert throws, endTransaction runs without setTransactionSuccessful, so every row
        // of the batch is rolled back.
        database.beginTransaction();
        try {
            for (Object object : objects) {
                insert(object);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Writes the object over the row with its id. */
    public void update(Object object) {
        ContentValues values = values(object);
        // The id is read before it is removed, so it selects the row without being written as a
        // column.
        Object id = values.get("id");
        values.remove("id");
        database.update(table(object.getClass()), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes the row with the object's id. */
    public void delete(Object object) {
        Object id = values(object).get("id");
        database.delete(table(object.getClass()), "id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteWhere(Class<?> cls, String where) {
        database.execSQL("DELETE FROM " + table(cls) + " WHERE " + where);
    }

    /** Deletes the oldest rows, as many as limit. */
    public void deleteLimit(Class<?> cls, int limit) {
        String name = table(cls);
        // The subquery picks the smallest ids. With ids 5, 6 and 9 and limit 2, rows 5 and 6 are
        // deleted.
        database.execSQL("DELETE FROM " + name + " WHERE id IN (SELECT id FROM " + name + " ORDER BY id LIMIT ?)",
                new Object[]{limit});
    }

    private String table(Class<?> cls) {
        TableInfo info = TableInfo.of(cls);
        // CREATE TABLE IF NOT EXISTS makes this harmless when the table already exists on disk but
        // the flag is unset, as in a new process.
        if (!info.isCreated()) {
            database.execSQL(SqlBuilder.createTableSql(cls));
            info.setCreated(true);
        }
        return TableNames.tableName(cls);
    }

    private <T> List<T> read(Class<T> cls, String sql, String[] args) {
        List<T> rows = new ArrayList<>();
        List<Field> fields = SqlBuilder.columns(cls);
        Cursor cursor = database.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                // Needs an accessible no-argument constructor; failure becomes an
                // IllegalStateException.
                T row = cls.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    // Columns missing from the result, or holding NULL, leave the field at its
                    // default value.
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(row, value(cursor, index, field.getType()));
                    }
                }
                rows.add(row);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot read " + cls.getName(), e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static Object value(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) return cursor.getString(index);
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        // Only the types accepted by columnType reach here, so the remaining case is a double
        // field.
        return cursor.getDouble(index);
    }

    private static ContentValues values(Object object) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : SqlBuilder.columns(object.getClass())) {
                Object value = field.get(object);
                String name = field.getName();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    // Booleans are stored as 1 or 0, and value() reads them back as non-zero.
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    // Float and double are both stored as double; Integer and Long fall to the
                    // next branch and are stored as long.
                    values.put(name, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(name, ((Number) value).longValue());
                } else {
                    // Only String fields reach here, because columns keeps only the simple types.
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot store " + object.getClass().getName(), e);
        }
        return values;
    }

    private static void setId(Object object, long rowId) {
        try {
            Field id = null;
            // If more than one field is named id, the last one listed wins.
            for (Field field : SqlBuilder.columns(object.getClass())) {
                if (field.getName().equals("id")) {
                    id = field;
                }
            }
            if (id == null) {
                return;
            }
            id.setAccessible(true);
            // Only a primitive int id receives the key; an Integer or long id is left unchanged. A
            // rowId of 7 sets id to 7.
            if (id.getType() == int.class) {
                id.setInt(object, (int) rowId);
            }
        } catch (IllegalAccessException e) {
            // classes without an int id keep no row key
        }
    }
}
