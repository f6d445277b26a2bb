/*
 * Shows the user's own buy listings in a RecyclerView and handles each row's delete, edit and
 * refresh buttons. The list passed to the constructor is kept by reference and read by
 * getItemCount and onBindViewHolder. Delete opens a DeleteReleaseDialogFragment. That dialog is
 * handed this adapter as its DeleteReleaseCallback and the clicked row's position under "pos", so
 * list removal comes back through deleteRelease.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.util.MyUtils;
import com.garlatro.mmmanager.mine.minepublish.callback.DeleteReleaseCallback;
import com.garlatro.mmmanager.mine.minepublish.dialog.DeleteReleaseDialogFragment;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.usedcar.activity.BuyPublishActivity;
import com.garlatro.mmmanager.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyBuyCarAdapter extends RecyclerView.Adapter<MyBuyCarAdapter.ViewHolder> implements DeleteReleaseCallback {

    /**
     * Removes an entry from listBeen and calls notifyItemRemoved, so RecyclerView animates out
     * that one row instead of rebinding the whole list.
     */
    @Override
    public void deleteRelease(int pos) {
        listBeen.remove(pos-1);
        notifyItemRemoved(pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        TextView tv_year;
        TextView tv_area;
        TextView tv_time;
        TextView tv_price;
        TextView tv_key_price;
        TextView tv_delete;
        TextView tv_edit;
        TextView tv_refresh;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_year = (TextView) itemView.findViewById(R.id.tv_year);
            tv_area = (TextView) itemView.findViewById(R.id.tv_area);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_key_price = (TextView) itemView.findViewById(R.id.tv_key_price);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            tv_edit = (TextView) itemView.findViewById(R.id.tv_edit);
            tv_refresh = (TextView) itemView.findViewById(R.id.tv_refresh);

        }
    }
    /**
     * Kept as an Activity rather than a plain Context because the delete dialog is shown with
     * getFragmentManager and the edit screen is started from it.
     */
    private Activity context;

    private LayoutInflater inflater;
    private List<ReleaseBuyResponse.ThisListBean> listBeen = new ArrayList<>();

    /**
     * The caller's list is stored, not copied, so later changes the caller makes to it are what
     * the adapter reads; the empty ArrayList initializer is replaced here.
     */
    public MyBuyCarAdapter(Activity context, List<ReleaseBuyResponse.ThisListBean> listBeen) {
        this.context = context;
        this.listBeen = listBeen;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_buy_car_list_item, parent, false);
        MyBuyCarAdapter.ViewHolder holder = new MyBuyCarAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ReleaseBuyResponse.ThisListBean entity = listBeen.get(position);

        MyUtils.setTextViewText(holder.tv_type, entity.getCate_name());
        MyUtils.setTextViewText(holder.tv_time, MyUtils.getStandardDate(entity.getCtime()));
        MyUtils.setTextViewText(holder.tv_year, MyUtils.getStringUnlimit(entity.getYears()));
        MyUtils.setTextViewText(holder.tv_area, MyUtils.getStringUnlimit(entity.getAddress()));
        // Start and end price are joined with a hyphen, e.g. 10 and 20 show as "10-20".
        MyUtils.setTextViewText(holder.tv_price, entity.getSprice() + "-" + entity.getEprice());
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteReleaseDialogFragment deleteReleaseDialogFragment = new DeleteReleaseDialogFragment();
                Bundle bundle = new Bundle();
                // getAdapterPosition is read at click time, not at bind time, so the dialog gets
                // the row's current place even if rows above it changed since binding.
                // RecyclerView gives NO_POSITION (-1) when the row has no position yet.
                bundle.putInt("pos",holder.getAdapterPosition());
                deleteReleaseDialogFragment.setArguments(bundle);
                deleteReleaseDialogFragment.setDeleteReleaseCallback(MyBuyCarAdapter.this);
                deleteReleaseDialogFragment.show(context.getFragmentManager(),"delete");


            }
        });

        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent carries no extras, so BuyPublishActivity opens without the clicked
                // entity's data.
                context.startActivity(new Intent(context, BuyPublishActivity.class));
                ToastUtil.showShort("编辑");
            }
        });
        holder.tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh only shows a toast here; no request is made from this adapter.
                ToastUtil.showShort("刷新");
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeen.size();
    }
}
