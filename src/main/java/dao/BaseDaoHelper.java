/*
 * Generic greenDAO store that each subclass specialises by returning its entity DAO from getDao.
 * One database helper and one DaoSession live in static fields shared by every subclass, so init
 * must run before any helper is used. Each operation first opens a fresh readable or writable
 * session from the shared helper and only then asks getDao for a DAO. Writes report an
 * SQLiteException as false, while getAll, getQuery and the query methods let exceptions reach the
 * caller.
 */
package dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garlatro.dao.DaoMaster;
import com.garlatro.dao.DaoSession;
import com.garlatro.library.util.FormatUtils;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Collection;
import java.util.List;

import app.data.store.ObjectStore;

/**
 * 数据库操作基类
 */
public abstract class BaseDaoHelper<M,K> implements ObjectStore<M,K> {

    /**
     * Set by init and closed and nulled by closeAll; every session is built on its database.
     */
    private static DbOpenHelper dbHelper;
    /**
     * Replaced on every open call and read by each subclass's getDao; clear and closeAll set it to
     * null.
     */
    protected static DaoSession daoSession;

    /**
     * 初始化方法,默认创建数据库
     */
    public static void init(@NonNull Context context) {
        dbHelper = createHelper(context,"mec_db.db");
        // Asking for a writable database at once lets the helper create or upgrade the file during
        // init.
        openWritableSession();
    }

    /**
     * 根据数据库名称,初始化数据库
     * @param dbName 数据库名称
     */
    public static void init(@NonNull Context context,@NonNull final String dbName){
        dbHelper = createHelper(context,dbName);
        openWritableSession();
    }

    /**
     * 读数据库
     */
    protected static void openReadableSession() throws SQLiteException {
        // Each call discards the previous shared session and builds a new one on the readable
        // database.
        daoSession = new DaoMaster(getReadableDb()).newSession();
    }

    /**
     * 写数据库
     */
    protected static void openWritableSession() throws SQLiteException {
        daoSession = new DaoMaster(getWritableDb()).newSession();
    }

    private static SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

    private static SQLiteDatabase getReadableDb() {
        return dbHelper.getReadableDatabase();
    }

    private static DbOpenHelper createHelper(@NonNull Context context, @Nullable String dbName){
        // Closing first means that running init again with another name leaves no earlier database
        // or session open.
        closeAll();
        return new DbOpenHelper(context, dbName, null);
    }


    /**
     * Once both statics are null, no session can be opened until init runs again.
     */
    public static void closeAll(){
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }

        if(daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }


    @Override
    public void clear() {
        if(daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }

    @Override
    public boolean isLoaded() {
        // Returns false on any exception, for example after closeAll has nulled the helper.
        try {
            openWritableSession();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean add(@NonNull M m) {
        // A null entity gives false without touching the database; contains, remove, update and
        // offer use the same guard.
        if(m == null) return false;
        try {
            openWritableSession();
            getDao().insert(m);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean contains(@NonNull M m) {
        if(m == null) return false;
        try {
            openWritableSession();
            // Refresh reloads the entity from its stored row; only an SQLiteException is turned
            // into false.
            getDao().refresh(m);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean remove(@NonNull M m) {
        if(m == null) return false;
        try {
            openWritableSession();
            getDao().delete(m);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean containsKey(K key) {
        try {
            // A key whose text form is empty gives false before any query; a missing row also
            // gives false.
            if(FormatUtils.isEmptyString(key.toString())) return false;
            openWritableSession();
            if (getDao().load(key) == null) return false;
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean removeByKey(K... arrys) {

        try {
            openWritableSession();
            getDao().deleteByKeyInTx(arrys);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    /**
     * Called only after an open call has set daoSession, so implementations read that field
     * directly.
     */
    abstract AbstractDao<M, K> getDao();

    @Override
    public boolean addAll(List<M> infos) {
        try {
            // A null or empty list gives false; otherwise all rows are inserted in one
            // transaction.
            if(infos == null || infos.size() == 0) return false;

            openWritableSession();
            getDao().insertInTx(infos);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        try {
            openWritableSession();
            // Deletes every row of this helper's table; true means the delete ran without an
            // SQLiteException.
            getDao().deleteAll();
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean update(@NonNull M m) {
        if(m == null) return false;
        try {
            openWritableSession();
            getDao().update(m);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean removeEach(M... arrys) {
        if(arrys == null) return false;
        try {
            openWritableSession();
            getDao().deleteInTx(arrys);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean removeAll(List<M> infos) {
        try {
            if(infos == null || infos.size() == 0) return false;
            openWritableSession();
            getDao().deleteInTx(infos);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    @Override
    public M getByKey(@NonNull K key) {
        try {
            // A missing key loads null, and an SQLiteException also gives null.
            openReadableSession();
            return getDao().load(key);
        } catch (SQLiteException e) {
            return null;
        }

    }

    @Override
    public List<M> getAll() {
        openReadableSession();
        return getDao().loadAll();
    }

    @Override
    public boolean offer(@NonNull M m) {
        if(m == null) return false;
        try {
            openWritableSession();
            // Inserts the entity, or replaces the row that has the same key.
            getDao().insertOrReplace(m);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    @Override
    public void post(Runnable r) {
        try {
            openWritableSession();
            // Runs the runnable inside one transaction on the new session; an SQLiteException is
            // swallowed, so the caller gets no failure signal.
            daoSession.runInTx(r);
        } catch (SQLiteException e) {

        }
    }

    @Override
    public boolean containsAll(@NonNull List<M> infos) {
        try {
            if(infos == null || infos.size() == 0) return false;
            openWritableSession();
            // Updates every given entity in one transaction; a null or empty list gives false.
            getDao().updateInTx(infos);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean addMissing(@NonNull List<M> infos) {
        try {
            if(infos == null || infos.size() == 0) return false;
            openWritableSession();
            // Inserts new rows and replaces rows with matching keys, all in one transaction.
            getDao().insertOrReplaceInTx(infos);
        } catch (SQLiteException e) {
            return false;
        }
        return true;
    }

    @Override
    public QueryBuilder<M> getQuery() {
        openReadableSession();
        return getDao().queryBuilder();
    }

    @Override
    public List<M> search(String where, String[] params) {
        openReadableSession();
        // The where text is appended to the DAO's select, so it may start with where, group by or
        // order by; params fill its ? placeholders and may be null.
        return getDao().queryRaw(where,params);
    }

    public Query<M> queryRaw(String where, Object... params) {
        openReadableSession();
       // Returns a Query rather than results, so callers choose list or unique.
       return getDao().queryRawCreate(where,params);
    }

    public Query<M> queryRaw(String where, Collection<Object> params) {
        openReadableSession();
        return getDao().queryRawCreateListArgs(where,params);
    }

}
