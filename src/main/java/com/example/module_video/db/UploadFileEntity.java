/*
 * Holds one upload record: the source file path that keys the row, user fields, the path of the
 * new file, three yun values and the HTTP status of the upload. An entity is built either from a
 * row of UploadFileDbHelper's table, with columns found by the helper's names, or from a Parcel.
 * It also writes itself back to a Parcel so it can travel in Intents or Bundles. The Parcel
 * constructor and writeToParcel must keep exactly the same field order, or values land in the
 * wrong fields.
 */
package com.example.module_video.db;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上传文件的信息
 */
public class UploadFileEntity implements Parcelable {
    /**
     * Primary key of the helper's table and the lookup key for its update and query methods.
     */
    private String oldFilePath;
    private String uid;
    private String token;
    private String name;
    private String vid;
    private String nickname;
    private String newFilePath;
    private String yunAppkey,yunAccid,yunToken;
    /**
     * queryFailed returns rows whose stored value differs from 200, so any other code marks the
     * record for another upload.
     */
    private int httpCode;//上传文件的返回响应码200
    public static final String TAG = "UploadFileEntity";

    public UploadFileEntity() {
    }
    /**
     * 将游标转换为对象
     */
    public UploadFileEntity(Cursor cursor) {
        oldFilePath = cursor.getString(cursor.getColumnIndex(UploadFileDbHelper.COLUMN_OLD_FILE_PATH));
        uid = cursor.getString(cursor.getColumnIndex(UploadFileDbHelper.COLUMN_UID));
        token = cursor.getString(cursor.getColumnIndex(UploadFileDbHelper.COLUMN_TOKEN));
        name = cursor.getString(cursor.getColumnIndex(UploadFileDbHelper.COLUMN_NAME));
        vid = cursor.getString(cursor.getColumnIndex(UploadFileDbHelper.COLUMN_VID));
        nickname = cursor.getString(cursor.getColumnIndex(UploadFileDbHelper.COLUMN_NICKNAME));
        newFilePath = cursor.getString(cursor.getColumnIndex(UploadFileDbHelper.COLUMN_NEW_FILE_PATH));
        yunAppkey = cursor.getString(cursor.getColumnIndex(UploadFileDbHelper.COLUMN_YUN_APPKEY));
        yunAccid = cursor.getString(cursor.getColumnIndex(UploadFileDbHelper.COLUMN_YUN_ACCID));
        yunToken = cursor.getString(cursor.getColumnIndex(UploadFileDbHelper.COLUMN_YUN_TOKEN));
        httpCode = cursor.getInt(cursor.getColumnIndex(UploadFileDbHelper.COLUMN_HTTP_CODE));
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, including nickname before
     * name. Changing one side without the other shifts every later value into the wrong field.
     */
    protected UploadFileEntity(Parcel in) {
        oldFilePath = in.readString();
        uid = in.readString();
        token = in.readString();
        nickname = in.readString();
        name = in.readString();
        vid = in.readString();
        newFilePath = in.readString();
        yunAppkey = in.readString();
        yunAccid = in.readString();
        yunToken = in.readString();
        // httpCode comes last and as an int, matching the final writeInt.
        httpCode = in.readInt();
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public String getYunAppkey() {
        return yunAppkey;
    }

    public void setYunAppkey(String yunAppkey) {
        this.yunAppkey = yunAppkey;
    }

    public String getYunAccid() {
        return yunAccid;
    }

    public void setYunAccid(String yunAccid) {
        this.yunAccid = yunAccid;
    }

    public String getYunToken() {
        return yunToken;
    }

    public void setYunToken(String yunToken) {
        this.yunToken = yunToken;
    }

    /**
     * Built on the raw Creator type, so createFromParcel and newArray return Object and Object[].
     * They delegate to newEntity and newEntityArray, which produce the typed values.
     */
    public static final Creator<UploadFileEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return newEntity(in);
        }

        @Override
        public Object[] newArray(int size) {
            // The array created is a real UploadFileEntity[], so callers can cast the result to
            // that type.
            return newEntityArray(size);
        }

        public UploadFileEntity newEntity(Parcel parcel) {
            return new UploadFileEntity(parcel);
        }

        public UploadFileEntity[] newEntityArray(int size) {
            return new UploadFileEntity[size];
        }
    };

    public String getOldFilePath() {
        return oldFilePath;
    }

    public void setOldFilePath(String oldFilePath) {
        this.oldFilePath = oldFilePath;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNewFilePath() {
        return newFilePath;
    }

    public void setNewFilePath(String newFilePath) {
        this.newFilePath = newFilePath;
    }

    /**
     * This order is the contract read by the Parcel constructor: ten strings, then the int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oldFilePath);
        dest.writeString(uid);
        dest.writeString(token);
        dest.writeString(nickname);
        dest.writeString(name);
        dest.writeString(vid);
        dest.writeString(newFilePath);
        dest.writeString(yunAppkey);
        dest.writeString(yunAccid);
        dest.writeString(yunToken);
        dest.writeInt(httpCode);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }


}
