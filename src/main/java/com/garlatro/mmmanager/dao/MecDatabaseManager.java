package com.garlatro.mmmanager.dao;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.garlatro.dao.DaoMaster;
import com.garlatro.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * Base of the table helpers: one open helper and one session for the whole process, opened by
 * {@link #init(Context)} before the first helper is built. Its own database file, apart from the
 * one of dao.BaseDaoHelper, so the two never hold the same file open at once. Write methods
 * report success as a boolean; database errors give false.
 */
public abstract class MecDatabaseManager<M, K> {
    private static final String DB_NAME = "mec_manager.db";

    private static DaoMaster.DevOpenHelper helper;
    protected static DaoSession daoSession;

    /**
     * Opens the database and its session; a second call reopens them.
     */
    public static void init(Context context) {
        if (helper != null) {
            helper.close();
        }
        helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    abstract AbstractDao<M, K> getAbstractDao();

    public boolean insert(M m) {
        try {
            if (m == null) return false;
            getAbstractDao().insert(m);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    public boolean insertList(List<M> list) {
        try {
            if (list == null || list.isEmpty()) return false;
            getAbstractDao().insertInTx(list);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    public boolean update(M m) {
        try {
            if (m == null) return false;
            getAbstractDao().update(m);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    public boolean deleteAll() {
        try {
            getAbstractDao().deleteAll();
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    /**
     * Runs the task inside one transaction of the session.
     */
    public void runInTx(Runnable runnable) {
        daoSession.runInTx(runnable);
    }

    /**
     * Rows matching the SQL that follows "SELECT ... FROM table", e.g. "where name = ?"; the args
     * are bound to its ? placeholders and may be null when there are none.
     */
    public List<M> queryRaw(String where, String... args) {
        return getAbstractDao().queryRaw(where, args);
    }
}
