/*
 * Maps TrailBean objects to TRAIL_BEAN for greenDAO. A bean has a nullable Long id in _id, a
 * nullable shopid text and a primitive long time. bindValues binds the three fields at parameters
 * 1 to 3, and readEntity reads them at offset, offset + 1 and offset + 2. After an insert,
 * updateKeyAfterInsert stores the assigned row id in the entity so getKey and hasKey see it.
 */
package com.garlatro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.garlatro.mmmanager.dao.bean.TrailBean;

/**
 * DAO for table "TRAIL_BEAN".
 */
public class TrailBeanDao extends AbstractDao<TrailBean, Long> {

    public static final String TABLENAME = "TRAIL_BEAN";

    /**
     * Properties of entity TrailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Shopid = new Property(1, String.class, "shopid", false, "SHOPID");
        /**
         * Time is a primitive long, so its column is NOT NULL and it is bound and read without a
         * null check.
         */
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }


    public TrailBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TrailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY is the SQLite rowid alias, so an insert with no id gets the next
        // free rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAIL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SHOPID\" TEXT," + // 1: shopid
                "\"TIME\" INTEGER NOT NULL );"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrailBean entity) {
        // Clearing first means an id or shopid left unbound below is NULL, not a value from the
        // previous use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String shopid = entity.getShopid();
        if (shopid != null) {
            stmt.bindString(2, shopid);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrailBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String shopid = entity.getShopid();
        if (shopid != null) {
            stmt.bindString(2, shopid);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TrailBean readEntity(Cursor cursor, int offset) {
        // Offsets are relative so the bean can be read from a row whose columns start later. For
        // example, offset 4 reads shopid at column 5 and time at column 6.
        TrailBean entity = new TrailBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shopid
            cursor.getLong(offset + 2) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TrailBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShopid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TrailBean entity, long rowId) {
        // Copying rowId into the entity ties the object to the inserted row, and returning it
        // gives greenDAO the key for that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TrailBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TrailBean entity) {
        // Needs a non-null entity. Returns true once an id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
