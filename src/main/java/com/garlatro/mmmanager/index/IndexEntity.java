/*
 * Holds one guide page as a title, a content line and an icon resource id. Setters return the same
 * object so IndexActivity can build each page in one chained expression, and the object travels to
 * IndexFragment inside a Bundle as a Serializable.
 */
package com.garlatro.mmmanager.index;

import com.garlatro.netlib.BaseEntity;

public class IndexEntity extends BaseEntity {
    private String title, content;
    /**
     * Holds a drawable resource id, later passed to ImageView.setImageResource; it stays 0 when
     * never set.
     */
    private int icon;

    public String getTitle() {
        return title;
    }

    public IndexEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    public IndexEntity setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public String getContent() {
        return content;
    }

    public IndexEntity setContent(String content) {
        this.content = content;
        return this;
    }
}
