/*
 * Maps CategoryEntity objects to rows of CATEGORY_ENTITY with greenDAO across eleven columns: id,
 * parentid, cid, bid, name, sort, c_parentid, series, series_letter, series_num, spec. Every
 * method follows that order, binding at ordinal plus one and reading at offset plus ordinal.
 * Adding or moving a column therefore means changing Properties, createTable, both bindValues and
 * both readEntity methods together. The four text columns may be NULL, the seven integer columns
 * are NOT NULL, and with no primary key the key methods report none.
 */
package com.garlatro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.garlatro.mmmanager.dao.bean.CategoryEntity;

/**
 * DAO for table "CATEGORY_ENTITY".
 */
public class CategoryEntityDao extends AbstractDao<CategoryEntity, Void> {

    public static final String TABLENAME = "CATEGORY_ENTITY";

    /**
     * Properties of entity CategoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property Parentid = new Property(1, int.class, "parentid", false, "PARENTID");
        public final static Property Cid = new Property(2, int.class, "cid", false, "CID");
        public final static Property Bid = new Property(3, int.class, "bid", false, "BID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
        /**
         * c_parentid is a column of its own, apart from parentid at ordinal 1. At ordinal 6 it
         * binds at index 7 and is read at offset plus 6.
         */
        public final static Property C_parentid = new Property(6, int.class, "c_parentid", false, "C_PARENTID");
        public final static Property Series = new Property(7, String.class, "series", false, "SERIES");
        public final static Property Series_letter = new Property(8, String.class, "series_letter", false, "SERIES_LETTER");
        /**
         * series_num sits between the text columns series_letter and spec. It is an integer at
         * ordinal 9, bound at index 10 and read with getInt.
         */
        public final static Property Series_num = new Property(9, int.class, "series_num", false, "SERIES_NUM");
        public final static Property Spec = new Property(10, String.class, "spec", false, "SPEC");
    }


    public CategoryEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the positions the bind and read methods use. spec is last, so a
        // column appended after it would take ordinal 11 and bind index 12.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_ENTITY\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"PARENTID\" INTEGER NOT NULL ," + // 1: parentid
                "\"CID\" INTEGER NOT NULL ," + // 2: cid
                "\"BID\" INTEGER NOT NULL ," + // 3: bid
                "\"NAME\" TEXT," + // 4: name
                "\"SORT\" INTEGER NOT NULL ," + // 5: sort
                "\"C_PARENTID\" INTEGER NOT NULL ," + // 6: c_parentid
                "\"SERIES\" TEXT," + // 7: series
                "\"SERIES_LETTER\" TEXT," + // 8: series_letter
                "\"SERIES_NUM\" INTEGER NOT NULL ," + // 9: series_num
                "\"SPEC\" TEXT);"); // 10: spec
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryEntity entity) {
        // Bindings are cleared first because any of the four text values may be skipped when null.
        // A reused statement would otherwise keep the previous entity's string there and write it
        // instead of NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentid());
        stmt.bindLong(3, entity.getCid());
        stmt.bindLong(4, entity.getBid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getSort());
        stmt.bindLong(7, entity.getC_parentid());
 
        // series, series_letter and spec follow the name pattern. They are bound at indexes 8, 9
        // and 11 only when non-null, and stored as NULL otherwise.
        String series = entity.getSeries();
        if (series != null) {
            stmt.bindString(8, series);
        }
 
        String series_letter = entity.getSeries_letter();
        if (series_letter != null) {
            stmt.bindString(9, series_letter);
        }
        // series_num is always bound at index 10, between the optional series_letter and spec. A
        // value of 0 is stored as 0, not as NULL.
        stmt.bindLong(10, entity.getSeries_num());
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(11, spec);
        }
    }

    /**
     * Same bindings as the DatabaseStatement form, for SQLiteStatement callers. Any column change
     * has to be applied to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentid());
        stmt.bindLong(3, entity.getCid());
        stmt.bindLong(4, entity.getBid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getSort());
        stmt.bindLong(7, entity.getC_parentid());
 
        String series = entity.getSeries();
        if (series != null) {
            stmt.bindString(8, series);
        }
 
        String series_letter = entity.getSeries_letter();
        if (series_letter != null) {
            stmt.bindString(9, series_letter);
        }
        stmt.bindLong(10, entity.getSeries_num());
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(11, spec);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public CategoryEntity readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its ordinal: with offset 0, name is column 4 and spec
        // column 10. The integer columns are NOT NULL, so getInt needs no null check. Each
        // nullable text column yields null when its cell is NULL.
        CategoryEntity entity = new CategoryEntity( //
            cursor.getInt(offset + 0), // id
            cursor.getInt(offset + 1), // parentid
            cursor.getInt(offset + 2), // cid
            cursor.getInt(offset + 3), // bid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.getInt(offset + 5), // sort
            cursor.getInt(offset + 6), // c_parentid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // series
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // series_letter
            cursor.getInt(offset + 9), // series_num
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // spec
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same eleven columns, so that object takes the
     * row's current values.
     */
    @Override
    public void readEntity(Cursor cursor, CategoryEntity entity, int offset) {
        entity.setId(cursor.getInt(offset + 0));
        entity.setParentid(cursor.getInt(offset + 1));
        entity.setCid(cursor.getInt(offset + 2));
        entity.setBid(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.getInt(offset + 5));
        entity.setC_parentid(cursor.getInt(offset + 6));
        entity.setSeries(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSeries_letter(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSeries_num(cursor.getInt(offset + 9));
        entity.setSpec(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(CategoryEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CategoryEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(CategoryEntity entity) {
        // An entity without a primary key never counts as having one.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
