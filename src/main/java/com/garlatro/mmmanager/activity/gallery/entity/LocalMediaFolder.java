/*
 * Holds one gallery folder as the loader fills it: name, directory path, cover path, media type,
 * its items and counters. Equality and the hash rest on name, path and type only, never on the
 * items or counts. So a folder rebuilt by a later load equals the earlier one, and can be found
 * again in a list or used as a map key.
 */
package com.garlatro.mmmanager.activity.gallery.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A folder of the device's pictures or videos (type 0 / 1) as the gallery lists it: its name and
 * path, the first item shown as its cover, its items, and how many of them are picked.
 */
public class LocalMediaFolder implements Serializable {

    private String name;
    private String path;
    private String firstImagePath;
    private int imageNum;
    private int checkedNum;
    private boolean checked;
    private int type;
    /**
     * Starts empty rather than null. setImages replaces the list by reference without copying.
     */
    private List<LocalMedia> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<LocalMedia> getImages() {
        return images;
    }

    public void setImages(List<LocalMedia> images) {
        this.images = images;
    }

    /**
     * The same folder: same name, path and media type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalMediaFolder)) return false;
        LocalMediaFolder other = (LocalMediaFolder) o;
        // Items, counts, cover and checked state are ignored, so two loads of the same directory
        // compare equal even when their contents differ.
        return type == other.type && eq(name, other.name) && eq(path, other.path);
    }

    /**
     * Null-safe comparison: two nulls are equal, and null never equals a non-null name or path.
     */
    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal folders hash alike. Example: null name,
        // null path and type 1 give 0 * 31 + 0 + 1 = 1.
        return (name == null ? 0 : name.hashCode()) * 31 + (path == null ? 0 : path.hashCode()) + type;
    }
}
