/*
 * Holds the user's identity verification as four strings and makes it Parcelable, so it can be
 * written to a Parcel and rebuilt from one field by field.
 */
package com.garlatro.mmmanager.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's identity verification: status ("0" none, "1" passed, "2" refused, as the screens
 * read it), the verified name and ID card number, and when it was made (ctime).
 */
public class MineVerifyResponse implements Parcelable {
    private String status;
    private String name;
    private String idcard;
    private String ctime;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here, status, name, idcard, ctime, must match the read order in the
        // Parcel constructor; swapping either side puts values in the wrong fields.
        dest.writeString(this.status);
        dest.writeString(this.name);
        dest.writeString(this.idcard);
        dest.writeString(this.ctime);
    }

    public MineVerifyResponse() {
    }

    protected MineVerifyResponse(Parcel in) {
        this.status = in.readString();
        this.name = in.readString();
        this.idcard = in.readString();
        this.ctime = in.readString();
    }

    /**
     * Android finds this by the exact name CREATOR to rebuild objects; newArray only sizes an
     * array and leaves each slot null.
     */
    public static final Creator<MineVerifyResponse> CREATOR = new Creator<MineVerifyResponse>() {
        @Override
        public MineVerifyResponse createFromParcel(Parcel source) {
            return new MineVerifyResponse(source);
        }

        @Override
        public MineVerifyResponse[] newArray(int size) {
            return new MineVerifyResponse[size];
        }
    };
}
