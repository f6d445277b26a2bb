/*
 * Carries one list choice with its id, name, optional value and selected flag, and can be passed
 * as a Parcel. writeToParcel and the Parcel constructor must handle the four fields in the same
 * order: id, name, value, then selected.
 */
package com.garlatro.mmmanager.model.normal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a list: its id and name, an optional value shown for it, and whether it is
 * selected.
 */
public class IdNameModel implements Parcelable {
    private String id;
    private String name;
    private String value;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The option wheels (OptionsPickerView) show an item as its toString(): the name. */
    @Override
    public String toString() {
        // This returns null when no name was set.
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writing order here is the reading order of the Parcel constructor. A new field must
        // go in at the same place in both.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.value);
        // The boolean goes out as one byte, 1 for true and 0 for false. On reading, any byte that
        // is not zero counts as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public IdNameModel() {
    }

    protected IdNameModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.value = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<IdNameModel> CREATOR = new Creator<IdNameModel>() {
        @Override
        public IdNameModel createFromParcel(Parcel source) {
            return new IdNameModel(source);
        }

        @Override
        public IdNameModel[] newArray(int size) {
            return new IdNameModel[size];
        }
    };
}
