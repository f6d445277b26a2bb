/*
 * RecyclerView adapter for a form made of FormEntity rows. Each row's displayType picks both its
 * view type and its holder class, and bindItem hands the row to the holder's bindData together
 * with this adapter. Holders read the rows through getData, notify changes and set needsRefresh
 * after the user edits a value. Any holder created for type 13 is remembered so that
 * getPickContactLayout can reach it.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.form.entity.FormEntity;
import com.garlatro.mmmanager.view.PickContactLayout;

public class FormAdapter extends RecyclerListAdapter<FormEntity> {
    /**
     * Holds the most recently created type 13 holder. It stays null until such a row has been
     * created.
     */
    private DisplayType13Holder type13Holder;

    public boolean isNeedsRefresh() {
        return needsRefresh;
    }

    /**
     * Starts false and is set to true by holders after a user edit; the adapter itself never
     * resets it.
     */
    private boolean needsRefresh = false;

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public FormAdapter(Context context) {
        super(context);
    }

    public PickContactLayout getPickContactLayout() {
        // Returns null when no type 13 row has been created yet.
        PickContactLayout contactLayout = type13Holder != null ? type13Holder.getPickContactLayout() : null;
        return contactLayout;
    }

    @Override
    public int getDataItemType(int position) {
        // The displayType is used directly as the view type, so each value must have a case in
        // createDataHolder.
        int type = getData().get(position).getDisplayType();
        return type;
    }

    @Override
    public void bindItem(ItemViewHolder holder, FormEntity entity, int position) {
        // Every holder built by createDataHolder extends DisplayBaseHolder, which is why this cast
        // is made.
        DisplayBaseHolder viewholder = (DisplayBaseHolder) holder;
        viewholder.bindData(this, viewholder, entity, position);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = null;
        // A displayType outside 1 to 13 has no case, so null is returned for it.
        switch (viewType) {
            case 1:
                holder = PlainDisplayHolder.create(context, parent, R.layout.form_display1_item);
                break;
            case 2:
                holder = DisplayType2Holder.create(context, parent, R.layout.form_display2_item);
                break;
            case 3:
                holder = DisplayType3Holder.create(context, parent, R.layout.form_display3_item);
                break;
            case 4:
                holder = DisplayType4Holder.create(context, parent, R.layout.form_display4_item);
                break;
            case 5:
                holder = DisplayType5Holder.create(context, parent, R.layout.form_display5_item);
                break;
            case 6:
                holder = DisplayType6Holder.create(context, parent, R.layout.form_display6_item);
                break;
            case 7:
                holder = DisplayType7Holder.create(context, parent, R.layout.form_display7_item);
                break;
            case 8:
                holder = DisplayType8Holder.create(context, parent, R.layout.form_display8_item);
                break;
            case 9:
                holder = DisplayType9Holder.create(context, parent, R.layout.form_display9_item);
                break;
            case 10:
                holder = DisplayType10Holder.create(context, parent, R.layout.form_display10_item);
                break;
            case 11:
                holder = DisplayType11Holder.create(context, parent, R.layout.form_display11_item);
                break;
            case 12:
                holder = DisplayType12Holder.create(context, parent, R.layout.form_display12_item);
                break;
            case 13:
                holder = DisplayType13Holder.create(context, parent, R.layout.form_display13_item);
                // Kept so that getPickContactLayout can reach this row's layout later.
                type13Holder = (DisplayType13Holder) holder;
                break;
        }
        return holder;
    }
}
