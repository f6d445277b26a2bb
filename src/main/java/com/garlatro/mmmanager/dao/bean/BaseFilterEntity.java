/*
 * Shared base for selectable filter items. Subclasses supply the id, the parent id and the name,
 * while this class keeps the UI flags (closed, show-all, selected, visible), an int type tag and
 * the first-level name. The two static helpers turn an item into display text, and getTagName
 * falls back to getRealName.
 */
package com.garlatro.mmmanager.dao.bean;

import android.text.TextUtils;

import com.garlatro.netlib.BaseEntity;

public abstract class BaseFilterEntity extends BaseEntity {
    private boolean isClosed = false;
    private boolean showAllType = false;
    //区分类型
    private int type;
    //判断是否选中
    private boolean isClected = false;
    /**
     * Protected so subclasses can set it directly; both static helpers read it through
     * getOneLevelname.
     */
    protected String oneLevelname;

    //判断是否显示
    private boolean isVisible = true;

    /**
     * Subclasses own the storage for the id, parent id and name; no id setter is declared here.
     */
    public abstract int getId();

    public abstract int getParentid();

    public abstract void setParentid(int parentid);

    public abstract String getName();

    public abstract void setName(String name);

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean isColsed) {
        this.isClosed = isColsed;
    }

    public boolean isShowAllType() {
        return showAllType;
    }

    public void setShowAllType(boolean showAllType) {
        this.showAllType = showAllType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isClected() {
        return isClected;
    }

    public void setClected(boolean isClected) {
        this.isClected = isClected;
    }

    public String getOneLevelname() {
        return oneLevelname;
    }

    public void setOneLevelname(String oneLevelname) {
        this.oneLevelname = oneLevelname;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * Returns the first-level name only when the name is exactly "全部" and the first-level name is
     * non-empty. For example, name "全部" with first-level "A" gives "A", while name "B" gives "B".
     * The entity must be non-null.
     */
    public static String getRealName(BaseFilterEntity entity) {
        if (!TextUtils.isEmpty(entity.getOneLevelname()) && TextUtils.equals(entity.getName(), "全部")) {
            return entity.getOneLevelname();
        } else {
            return entity.getName();
        }
    }

    /**
     * Only the names "市辖区" and "郊县" get the first-level name as a prefix, e.g. "A" + "郊县" gives
     * "A郊县"; every other name goes through getRealName.
     */
    public static String getTagName(BaseFilterEntity entity) {
        if (TextUtils.equals(entity.getName(), "市辖区")
                || TextUtils.equals(entity.getName(), "郊县")) {
            return entity.getOneLevelname() + entity.getName();
        } else {
            return getRealName(entity);
        }
    }

}
