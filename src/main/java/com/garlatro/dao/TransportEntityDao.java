/*
 * Maps TransportEntity objects to TRANSPORT_ENTITY for greenDAO. The table has no primary key, so
 * the key type is Void: readKey, getKey and updateKeyAfterInsert return null, and hasKey returns
 * false. The four int fields (id, parentid, lv, sort) are NOT NULL columns and name is nullable
 * text. bindValues writes them to parameters 1 to 5, and readEntity reads them from offset to
 * offset + 4, in the same order.
 */
package com.garlatro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.garlatro.mmmanager.dao.bean.TransportEntity;

/**
 * DAO for table "TRANSPORT_ENTITY".
 */
public class TransportEntityDao extends AbstractDao<TransportEntity, Void> {

    public static final String TABLENAME = "TRANSPORT_ENTITY";

    /**
     * Properties of entity TransportEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ID here is an ordinary NOT NULL INTEGER column, not a primary key (fourth argument
         * false), so it is not the row's key for the framework.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property Parentid = new Property(1, int.class, "parentid", false, "PARENTID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Lv = new Property(3, int.class, "lv", false, "LV");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
    }


    public TransportEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TransportEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, so rows get only SQLite's hidden rowid, which this
        // class never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSPORT_ENTITY\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"PARENTID\" INTEGER NOT NULL ," + // 1: parentid
                "\"NAME\" TEXT," + // 2: name
                "\"LV\" INTEGER NOT NULL ," + // 3: lv
                "\"SORT\" INTEGER NOT NULL );"); // 4: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANSPORT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TransportEntity entity) {
        // Clearing first stops a null name from keeping the previous entity's bound text when the
        // statement is reused.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // lv and sort follow name at parameters 4 and 5. Moving a column means changing this
        // index, the Property ordinal and readEntity together.
        stmt.bindLong(4, entity.getLv());
        stmt.bindLong(5, entity.getSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TransportEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getLv());
        stmt.bindLong(5, entity.getSort());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public TransportEntity readEntity(Cursor cursor, int offset) {
        // Reading at offset + n lets the entity be built from the middle of a wider row. With
        // offset 0, lv is column 3 and sort is column 4.
        TransportEntity entity = new TransportEntity( //
            cursor.getInt(offset + 0), // id
            cursor.getInt(offset + 1), // parentid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // lv
            cursor.getInt(offset + 4) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TransportEntity entity, int offset) {
        // Overwrites all five fields of an existing instance from the same columns the constructor
        // form uses.
        entity.setId(cursor.getInt(offset + 0));
        entity.setParentid(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLv(cursor.getInt(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
     }
    
    /**
     * The insert's rowId is discarded because the entity has no key field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(TransportEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(TransportEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(TransportEntity entity) {
        // An entity without a primary key never counts as having one.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
