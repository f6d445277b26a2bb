/*
 * Holds the icon and name views of a category grid cell and sizes each cell to the parent's full
 * width, with a height of a quarter of the screen width.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.ScreenUtil2;

public class CategoryItemHolder extends RecyclerView.ViewHolder{

    public ImageView icon;
    public TextView name;

    public CategoryItemHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.img_category_item);
        name = itemView.findViewById(R.id.tv_category_item);
        // With a width of 1080 from ScreenUtil2, the cell is 270 tall; the int cast drops any
        // fraction of the float division.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtil2.getScreenWidth()/4f)));
    }

}
