/*
 * Maps DeviceEntity objects to rows of the DEVICE_ENTITY table for greenDAO. The table has no
 * primary key column, so the key type is Void. createTable and dropTable run the table DDL. The
 * two bindValues overloads copy an entity's five fields into statement parameters, and the two
 * readEntity overloads copy a cursor row back; both follow the column order of Properties.
 * readKey, getKey and updateKeyAfterInsert return null and hasKey returns false, so no row has a
 * key the framework can track.
 */
package com.garlatro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.garlatro.mmmanager.dao.bean.DeviceEntity;

/**
 * DAO for table "DEVICE_ENTITY".
 */
public class DeviceEntityDao extends AbstractDao<DeviceEntity, Void> {

    public static final String TABLENAME = "DEVICE_ENTITY";

    /**
     * Properties of entity DeviceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal. readEntity reads at offset plus that
         * ordinal, and bindValues binds at the ordinal plus one. For example, Sort is ordinal 3,
         * so it is read at offset + 3 and bound at index 4.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property Parentid = new Property(1, int.class, "parentid", false, "PARENTID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
        public final static Property Unit = new Property(4, String.class, "unit", false, "UNIT");
    }


    public DeviceEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_ENTITY\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"PARENTID\" INTEGER NOT NULL ," + // 1: parentid
                "\"NAME\" TEXT," + // 2: name
                "\"SORT\" INTEGER NOT NULL ," + // 3: sort
                "\"UNIT\" TEXT);"); // 4: unit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceEntity entity) {
        // A statement can be reused across entities, and a null name or unit is simply not bound
        // below. Without this clear, such a parameter would keep the previous entity's value
        // instead of being NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentid());
 
        String name = entity.getName();
        // NAME and UNIT are the nullable TEXT columns. A null value leaves its parameter unbound,
        // which stores NULL.
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getSort());
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(5, unit);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getSort());
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(5, unit);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public DeviceEntity readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset so the entity can be built from a row whose columns
        // start later, as in a joined query. With offset 2, name is read from column 4. Nullable
        // TEXT columns are checked with isNull and become null.
        DeviceEntity entity = new DeviceEntity( //
            cursor.getInt(offset + 0), // id
            cursor.getInt(offset + 1), // parentid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // sort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // unit
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DeviceEntity entity, int offset) {
        entity.setId(cursor.getInt(offset + 0));
        entity.setParentid(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.getInt(offset + 3));
        entity.setUnit(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(DeviceEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(DeviceEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(DeviceEntity entity) {
        // An entity without a primary key never counts as having one.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
