/*
 * Shows a mixed list of statistics header rows and account record rows in a RecyclerView.
 * getDataItemType inspects each data element to choose a view type. createDataHolder builds the
 * matching holder and hands it the shared listener. bindItem then lets that holder draw the
 * element.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.AccountRecordItemEntity;
import com.garlatro.mmmanager.accounttools.entity.StatisticsRecordHeadEntity;

public class AccountToolsAdapter2 extends RecyclerListAdapter<Object> {


    /**
     * Handed to both holder kinds at creation, so taps and named actions in any row reach the same
     * callback object.
     */
    private OnAccountToolsListener listener;

    public AccountToolsAdapter2(Context context, OnAccountToolsListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getDataItemType(int position) {

        // Any element that is not a StatisticsRecordHeadEntity, including a null element, is drawn
        // as a record row of type 1.
        if (getData().get(position) instanceof StatisticsRecordHeadEntity) {
            return 0;
        } else
            return 1;
    }

    @Override
    public void bindItem(ItemViewHolder viewHolder, Object item, int position) {
        // Each holder binds itself, so the holder type must match the item chosen by getDataItemType.
        viewHolder.bindData(viewHolder, item, position);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {

        ItemViewHolder itemViewHolder = null;
        // Type 0 inflates statistics_head for header rows, and type 1 inflates account_tools_item
        // for record rows.
        switch (viewType) {
            case 0:
                itemViewHolder = StatisticsHeaderHolder.create(context, parent, R.layout.statistics_head, listener);
                break;
            case 1:
                itemViewHolder = StatisticsItemHolder.create(context, parent, R.layout.account_tools_item, listener);
                break;
        }
        // Only types 0 and 1 are produced by getDataItemType, so the null default is never hit there.
        return itemViewHolder;

    }


    /**
     * Callbacks the holders can use: a named action with its holder and position, a tapped record
     * entity, or a tapped date string.
     */
    public interface OnAccountToolsListener {
        void onItemAction(ItemViewHolder holder, String actionName, int position);

        void onRecordClick(AccountRecordItemEntity item);
        void onDateClick(String date);
    }

}
