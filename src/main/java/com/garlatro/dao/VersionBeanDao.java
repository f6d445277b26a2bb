/*
 * Maps VersionBean objects to VERSION_BEAN for greenDAO. A bean has a nullable Long id in _id as
 * primary key, a nullable name and a primitive int version. bindValues binds them at parameters 1
 * to 3, and readEntity and readKey read them back relative to a cursor offset.
 * updateKeyAfterInsert stores the row id SQLite assigned on insert, so getKey returns it
 * afterwards.
 */
package com.garlatro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.garlatro.mmmanager.dao.bean.VersionBean;

/**
 * DAO for table "VERSION_BEAN".
 */
public class VersionBeanDao extends AbstractDao<VersionBean, Long> {

    public static final String TABLENAME = "VERSION_BEAN";

    /**
     * Properties of entity VersionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * version is a primitive int, so its column is NOT NULL and it is bound and read without a
         * null check.
         */
        public final static Property Version = new Property(2, int.class, "version", false, "VERSION");
    }


    public VersionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public VersionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert that leaves it NULL gets a
        // new id.
        db.execSQL("CREATE TABLE " + constraint + "\"VERSION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"VERSION\" INTEGER NOT NULL );"); // 2: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VERSION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VersionBean entity) {
        // Clearing makes any parameter not bound below NULL. Without it, a reused insert statement
        // would keep the previous bean's id or name.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // version is bound unconditionally, so a value of 0 is stored as 0 rather than NULL.
        stmt.bindLong(3, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VersionBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, returning null when _id is NULL, so the key can be read
        // without building a full entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VersionBean readEntity(Cursor cursor, int offset) {
        // With offset 2, id is read from column 2, name from column 3 and version from column 4.
        VersionBean entity = new VersionBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VersionBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VersionBean entity, long rowId) {
        // After this call the entity's id equals the new rowid, for example 12, and hasKey returns
        // true for it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VersionBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VersionBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
