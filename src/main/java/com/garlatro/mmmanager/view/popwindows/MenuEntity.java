package com.garlatro.mmmanager.view.popwindows;

/**
 * One entry of a PopwindowMenu: its text and, for the icon style, a drawable id (0 = none).
 */
public class MenuEntity {

    private final String item;
    private int icon;

    public MenuEntity(String item) {
        this.item = item;
    }

    public MenuEntity(String item, int icon) {
        this.item = item;
        this.icon = icon;
    }

    public String getItem() {
        return item;
    }

    public int getIcon() {
        return icon;
    }
}
