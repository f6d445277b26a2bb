/*
 * Lists favourite goods and, in edit mode, lets the user select several of them. Selection is kept
 * as goods ids in selectPos rather than on the beans, so each rebind restores the checkboxes. Each
 * toggle compares the selection size with datas and reports the select-all state through the
 * listener. setEdit shows or hides the checkboxes and rebinds all rows, and callers read the
 * chosen ids with getSelectPos.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imagelib.ImageLoader;
import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.collection.entity.GoodsListResponse;
import com.garlatro.mmmanager.mall.activity.ShopDetailsActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏夹 收藏商品Adapter
 */
public class CollectAdapter extends CommonAdapter<GoodsListResponse.ThisListBean> {

    private List<GoodsListResponse.ThisListBean> datas;
    /**
     * Reused for every row and cleared at the start of each convert.
     */
    private StringBuffer buffer;
    private Activity activity;
    private boolean isEdit = false;
    /**
     * Selected goods ids; a given id is added only when not already present, so a toggle adds or
     * removes exactly one entry.
     */
    private List<String> selectPos;
    private OnSelectAllCheckedListener allCheckedListener;

    public CollectAdapter(Activity context, int layoutId, List<GoodsListResponse.ThisListBean> datas, OnSelectAllCheckedListener allCheckedListener) {
        super(context, layoutId, datas);
        this.datas = datas;
        buffer = new StringBuffer();
        this.activity = context;
        selectPos = new ArrayList<>();
        this.allCheckedListener = allCheckedListener;
    }

    public void setDatas(List<GoodsListResponse.ThisListBean> datas) {
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, final GoodsListResponse.ThisListBean thisListBean, int position) {
        // Clearing first keeps the previous row's name from being prefixed to this one.
        buffer.setLength(0);
        final CheckBox checkBox = holder.getView(R.id.cbk_item_collect);
        checkBox.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The checked state comes from selectPos, so it matches the selection after each rebind.
        checkBox.setChecked(selectPos.contains(thisListBean.getId()));
        // Name parts are joined with no separator, in the order cname, bname, name.
        buffer.append(thisListBean.getCname());
        buffer.append(thisListBean.getBname());
        buffer.append(thisListBean.getName());
        holder.setText(R.id.tv_item_collect_name, buffer.toString());
        TextView tvPrice = holder.getView(R.id.tv_item_collect_price);
        final ImageView imgCollectItem = holder.getView(R.id.img_collect_item);
        ImageLoader.with(mContext).load(thisListBean.getPic()).into(imgCollectItem);
        tvPrice.setText(StringUtil.getPrice(mContext, thisListBean.getPrice()));
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPos.contains(thisListBean.getId())) {
                    // remove(Object) removes the id by equality, not by index.
                    selectPos.remove(thisListBean.getId());
                } else {
                    selectPos.add(thisListBean.getId());
                }
                // Select-all is reported only when the selection size equals the list size, e.g. 5
                // items with 5 selected gives true and 4 gives false; setDatas can replace datas
                // without touching selectPos.
                if (selectPos.size() == datas.size()) {
                    allCheckedListener.onIsCheckedListener(true);
                } else {
                    allCheckedListener.onIsCheckedListener(false);
                }
            }
        });
        holder.setOnClickListener(R.id.lay_collect_item_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailsActivity.start(activity, imgCollectItem, thisListBean.getId());
            }
        });
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Returns the live selection list, so a caller's changes affect the checkboxes on the next
     * bind.
     */
    public List<String> getSelectPos() {
        return selectPos;
    }

    public interface OnSelectAllCheckedListener {
        void onIsCheckedListener(boolean isChecked);
    }
}
