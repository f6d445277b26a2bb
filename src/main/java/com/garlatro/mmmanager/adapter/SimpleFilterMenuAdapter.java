/*
 * Feeds a filter drop-down menu from a list of prepared views. Each view is one menu, its content
 * description supplies the tab title, and the view itself is returned as the panel content.
 */
package com.garlatro.mmmanager.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.adapter.MenuAdapter;

import java.util.ArrayList;

public class SimpleFilterMenuAdapter implements MenuAdapter {

    private ArrayList<View> data;

    public SimpleFilterMenuAdapter(ArrayList<View> data) {
        this.data = data;
    }

    @Override
    public int getMenuCount() {
        // A null list is reported as zero menus.
        return data == null ? 0 : data.size();
    }

    @Override
    public String getMenuTitle(int position) {
        // The content description is cast to String, so each view needs its description set as a
        // String.
        return (String) data.get(position).getContentDescription();
    }

    @Override
    public int getBottomMargin(int position) {
        return 0;
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // The same view object is handed back on every call for a position.
        return data.get(position);
    }

}
