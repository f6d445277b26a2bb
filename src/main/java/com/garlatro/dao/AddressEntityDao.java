/*
 * Maps AddressEntity objects to rows of ADDRESS_ENTITY through greenDAO. The Properties ordinals,
 * the column order in createTable, the bind indexes and the cursor offsets all follow one
 * sequence: id, parentid, name, sort. The table has no primary key, so every key method gives null
 * or false.
 */
package com.garlatro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.garlatro.mmmanager.dao.bean.AddressEntity;

/**
 * DAO for table "ADDRESS_ENTITY".
 */
public class AddressEntityDao extends AbstractDao<AddressEntity, Void> {

    public static final String TABLENAME = "ADDRESS_ENTITY";

    /**
     * Properties of entity AddressEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 means this column is bound at index 1 and read at cursor offset plus 0. The
         * false flag marks it as not a primary key.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property Parentid = new Property(1, int.class, "parentid", false, "PARENTID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
    }


    public AddressEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AddressEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing. With false,
        // SQLite raises an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_ENTITY\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"PARENTID\" INTEGER NOT NULL ," + // 1: parentid
                "\"NAME\" TEXT," + // 2: name
                "\"SORT\" INTEGER NOT NULL );"); // 3: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressEntity entity) {
        // Bindings are cleared first because a null name is skipped below. On a reused statement,
        // that index would otherwise still hold the previous entity's name, and that name would be
        // written instead of NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentid());
 
        // Index 3 is one past the name ordinal 2. A null name stays unbound and is stored as NULL,
        // which the TEXT column allows, unlike the NOT NULL integer columns.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getSort());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * offset is where this entity's columns begin in the cursor row. With offset 0 the name is
     * read from column 2, with offset 4 from column 6. A NULL cell gives a null name.
     */
    @Override
    public AddressEntity readEntity(Cursor cursor, int offset) {
        AddressEntity entity = new AddressEntity( //
            cursor.getInt(offset + 0), // id
            cursor.getInt(offset + 1), // parentid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3) // sort
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the same columns, in the same order, as the constructor form
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, AddressEntity entity, int offset) {
        entity.setId(cursor.getInt(offset + 0));
        entity.setParentid(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(AddressEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(AddressEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(AddressEntity entity) {
        // An entity without a primary key never counts as having one.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
