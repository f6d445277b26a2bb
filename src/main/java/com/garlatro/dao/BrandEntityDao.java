/*
 * Maps BrandEntity objects to rows of BRAND_ENTITY with greenDAO, using one column order
 * everywhere: id, parentid, name, keyword, is_hot, sort. Writing binds the entity's getters into a
 * statement, and reading builds or refills an entity from a cursor. createTable and dropTable
 * manage the table itself. The table has no primary key, so readKey, getKey and
 * updateKeyAfterInsert give null and hasKey gives false.
 */
package com.garlatro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.garlatro.mmmanager.dao.bean.BrandEntity;

/**
 * DAO for table "BRAND_ENTITY".
 */
public class BrandEntityDao extends AbstractDao<BrandEntity, Void> {

    public static final String TABLENAME = "BRAND_ENTITY";

    /**
     * Properties of entity BrandEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property Parentid = new Property(1, int.class, "parentid", false, "PARENTID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Keyword = new Property(3, String.class, "keyword", false, "KEYWORD");
        /**
         * is_hot is stored as a plain NOT NULL integer at ordinal 4, so it binds at index 5 and is
         * read at offset plus 4.
         */
        public final static Property Is_hot = new Property(4, int.class, "is_hot", false, "IS_HOT");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
    }


    public BrandEntityDao(DaoConfig config) {
        super(config);
    }
    
    public BrandEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each column's position here must match its Property ordinal, because binding and reading
        // go by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"BRAND_ENTITY\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"PARENTID\" INTEGER NOT NULL ," + // 1: parentid
                "\"NAME\" TEXT," + // 2: name
                "\"KEYWORD\" TEXT," + // 3: keyword
                "\"IS_HOT\" INTEGER NOT NULL ," + // 4: is_hot
                "\"SORT\" INTEGER NOT NULL );"); // 5: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRAND_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BrandEntity entity) {
        // Bindings are cleared first because a null name or keyword is skipped below. A reused
        // statement would otherwise keep the previous entity's string at that index.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        // keyword, like name, is optional. When it is null, index 4 stays unbound and the row gets
        // NULL.
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(4, keyword);
        }
        // is_hot and sort are ints widened to long for binding. Both are always bound, since their
        // columns are NOT NULL.
        stmt.bindLong(5, entity.getIs_hot());
        stmt.bindLong(6, entity.getSort());
    }

    /**
     * Same bindings as the DatabaseStatement form, for callers that pass a plain SQLiteStatement.
     * A column change has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BrandEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(4, keyword);
        }
        stmt.bindLong(5, entity.getIs_hot());
        stmt.bindLong(6, entity.getSort());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Column positions are relative to offset: with offset 2, keyword (ordinal 3) is read from
     * column 5. A NULL name or keyword becomes null.
     */
    @Override
    public BrandEntity readEntity(Cursor cursor, int offset) {
        BrandEntity entity = new BrandEntity( //
            cursor.getInt(offset + 0), // id
            cursor.getInt(offset + 1), // parentid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // keyword
            cursor.getInt(offset + 4), // is_hot
            cursor.getInt(offset + 5) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BrandEntity entity, int offset) {
        entity.setId(cursor.getInt(offset + 0));
        entity.setParentid(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKeyword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIs_hot(cursor.getInt(offset + 4));
        entity.setSort(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(BrandEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(BrandEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(BrandEntity entity) {
        // An entity without a primary key never counts as having one.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
