/*
 * Binds goods rows for a list with a slide menu. Each row shows the name and formatted price, and
 * is scrolled open or closed by the item's open flag. Its checkbox shows whether the row's
 * position is in the shared posList. Clicking the checkbox adds or removes that position in
 * posList and reports the whole list to the CheckBoxCallBack, so selection lives in the caller's
 * list rather than in the items.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.collection.callback.CheckBoxCallBack;
import com.garlatro.mmmanager.collection.entity.GoodsListResponse;
import com.garlatro.mmmanager.collection.holder.SlideViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CollectionCommdifyAdapter extends SlideBaseAdapter<GoodsListResponse.ThisListBean> {
    private Context context;
    /**
     * List of selected row positions owned by the caller; this adapter adds and removes entries in
     * it directly.
     */
    private List<Integer> posList;
    private CheckBoxCallBack callBack;
    private int mSlideContentWidth;

    public CollectionCommdifyAdapter(Context context, ArrayList<GoodsListResponse.ThisListBean> mData, int itemContentLayoutId, int slideMenuLayoutId,List<Integer> posList,CheckBoxCallBack callBack) {
        super(context, mData, itemContentLayoutId, slideMenuLayoutId);
        this.context=context;
        this.callBack=callBack;
        this.posList=posList;
        // Distance the row content shifts when open: the pt50 dimension in pixels, rounded to a
        // whole pixel.
        mSlideContentWidth=Math.round(context.getResources().getDimension(R.dimen.pt50));
    }

    @Override
    public void convert(SlideViewHolder holder, GoodsListResponse.ThisListBean data,final int position) {
        TextView tv_info= (TextView) holder.getView(R.id.tv_info);
        tv_info.setText(data.getName());
        TextView tv_price= (TextView) holder.getView(R.id.tv_price);
        tv_price.setText(StringUtil.getPrice(context,data.getPrice()));
        final CheckBox deleteButton= (CheckBox) holder.getView(R.id.deleteButton);
        if (data.isOpen()){
            // Recycled rows keep their old scroll, so both branches set it explicitly from the
            // item's open flag.
            holder.getConvertView().scrollTo(-mSlideContentWidth, 0);
        }else {
            holder.getConvertView().scrollTo(0, 0);
        }
        deleteButton.setChecked(false);
        deleteButton.setBackgroundResource(R.mipmap.selected_checkbox);
        // The checked state comes only from posList, because a recycled checkbox still holds the
        // last row's state.
        if (posList.contains(position)) {
            Log.v("position",""+position);
            deleteButton.setChecked(true);
            deleteButton.setBackgroundResource(R.mipmap.selected_checkbox);
        }else {
            deleteButton.setChecked(false);
            deleteButton.setBackgroundResource(R.mipmap.unselected_checkbox);
        }


        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteButton.isChecked()) {
                    posList.add(position);
                    deleteButton.setBackgroundResource(R.mipmap.selected_checkbox);
                    callBack.choose(posList);
                }else {
                    // Casting to Integer makes List.remove drop the matching value. Without it,
                    // remove(5) would drop the element at index 5.
                    posList.remove((Integer) position);
                    deleteButton.setBackgroundResource(R.mipmap.unselected_checkbox);
                    callBack.cancel(posList);
                }
            }
        });
    }
}
