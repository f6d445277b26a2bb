/*
 * Keeps a single SQLite table of upload records keyed by the source file path and turns its rows
 * into UploadFileEntity objects. Callers add a row through insert2 with ContentValues keyed by the
 * COLUMN_ names and later change it by the same path through update2. They fetch one record with
 * queryByKey and collect, with queryFailed, every row whose httpCode is not 200 for another upload
 * attempt. The table is created the first time the version-1 database is opened.
 */
package com.example.module_video.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建表，进行上传信息的（新增，修改，查询）
 */
public class UploadFileDbHelper extends SQLiteOpenHelper {

    /**
     * Value of httpCode that marks a finished upload; queryFailed compares against the literal
     * "200", so the two must stay equal.
     */
    public static final int SUCCESS_CODE = 200;

    private static final String TAG = "UploadFileDbHelp";
    /**
     * Created as a table column but never read into UploadFileEntity.
     */
    public static final String COLUMN_COMPRESS = "compress";
    public static final String COLUMN_OLD_FILE_PATH = "oldFilePath";

    public static final String COLUMN_UID = "uid";
    public static final String COLUMN_TOKEN = "token";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_VID = "vid";
    public static final String COLUMN_NICKNAME = "nickname";
    public static final String COLUMN_NEW_FILE_PATH = "newFilePath";
    public static final String COLUMN_HTTP_CODE = "httpCode";//200代表上传成功
    public static final String COLUMN_YUN_APPKEY = "yunAppkey";
    public static final String COLUMN_YUN_ACCID = "yunAccid";
    public static final String COLUMN_YUN_TOKEN = "yunToken";

    // Database name
    private static final String DATABASE_NAME = "UploadFile.db";
    // Database version
    private static final int DATABASE_VERSION = 1;
    // Table name
    private static final String TABLE_NAME = "UploadFile";

    /**
     * The cursor factory argument is null, so SQLite's default cursor is used.
     */
    public UploadFileDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // oldFilePath is the primary key, so a second insert with the same path is rejected
        // instead of creating a duplicate row. SQLite's flexible typing does not enforce the
        // varchar lengths.
        String createTable = "CREATE TABLE " + TABLE_NAME + "("
                + "   " + COLUMN_OLD_FILE_PATH + " TEXT  PRIMARY KEY"  //源文件的路径，初始为自己的
                + " ,   " + COLUMN_UID + " varchar(20)"  // 用户的id
                + ",   " + COLUMN_TOKEN + "  varchar(20)"//用户的token
                + ",   " + COLUMN_NAME + "  TEXT"
                + ",   " + COLUMN_VID + "  varchar(100)"
                + ",   " + COLUMN_NICKNAME + "  TEXT"
                + ",   " + COLUMN_NEW_FILE_PATH + "  varchar(200)"//新压缩文件的路径
                + ",   " + COLUMN_HTTP_CODE + "  integer"//是否上传成功标志
                + ",   " + COLUMN_YUN_APPKEY + "  TEXT"
                + ",   " + COLUMN_YUN_ACCID + "  TEXT"
                + ",   " + COLUMN_YUN_TOKEN + "  TEXT"
                + ",   " + COLUMN_COMPRESS + "  integer"//是否进行文件压缩处理
                + ")";//插入的顺序和上面的变量一样
        Log.w(TAG, "onCreate: " + createTable);
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the row, for example when the oldFilePath
     * already exists.
     */
    public long insert2(ContentValues values) {
        Log.i(TAG, "insert: " + values.keySet());
        return getReadableDatabase().insert(TABLE_NAME, null, values);
    }

    /**
     * 按旧的文件路径更新记录
     *
     * @param values      要更新的列
     * @param oldFilePath 旧的文件路径
     * @return 更新的行数
     */
    public int update2(ContentValues values, String oldFilePath) {
        Log.i(TAG, "updateData: " + values.keySet());
        // Columns not present in values keep their old contents; a return of 0 means no row has
        // that path.
        return getReadableDatabase().update(TABLE_NAME, values, COLUMN_OLD_FILE_PATH + "=?", new String[]{oldFilePath});
    }

    /**
     * 通过旧的文件路径，查询相应的信息
     */
    public UploadFileEntity queryByKey(String key) {
        // Selects every column so the entity constructor finds all the columns it reads. The
        // primary key allows at most one match; the loop stops after the first row, and null is
        // returned when nothing matches.
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, null, COLUMN_OLD_FILE_PATH + "=?", new String[]{key}, null, null, null);
        if (cursor == null) return null;
        Log.i(TAG, "queryByKey: " + cursor.getCount());
        if (cursor.getCount() <= 0) {
            cursor.close();
            return null;
        }
        UploadFileEntity entity = null;
        while (cursor.moveToNext()) {
            entity = new UploadFileEntity(cursor);
            break;
        }
        cursor.close();
        return entity;

    }

    /**
     * 查询失败的，需要进行重新上传
     */
    public List<UploadFileEntity> queryFailed() {
        List<UploadFileEntity> temp = new ArrayList<>();
        // A row whose httpCode is NULL does not satisfy != in SQL, so a row inserted without that
        // column is not returned here.
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, null, COLUMN_HTTP_CODE + "!=?", new String[]{"200"}, null, null, null);
        if (cursor == null) return temp;
        if (cursor.getCount() <= 0) {
            cursor.close();
            return temp;
        }
        // The returned list is never null; when no rows match it is empty.
        while (cursor.moveToNext()) {
            temp.add(new UploadFileEntity(cursor));
        }
        cursor.close();
        return temp;

    }


}
