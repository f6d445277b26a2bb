/*
 * Section header row whose title is always the same fixed text, whatever data bindData receives.
 * createHolder inflates and binds the holder, which also attaches the click on the "more" view.
 * That click opens LeaseActivity with 1 under the "position" extra, where the lease header sends
 * 0.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseActivity;

public class HomeMainBorrowTopHolder extends ItemViewHolder<Object>{

    @BindView(R.id.title)
    TextView title;

    public HomeMainBorrowTopHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, Object data, int position) {
        title.setText("最近求租");
    }

    public static ItemViewHolder createHolder(Context context, ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        HomeMainBorrowTopHolder holder = new HomeMainBorrowTopHolder(context, view, parent);
        ButterKnife.bind(holder, view);
        return holder;
    }
    @OnClick(R.id.tv_borrow_more)
    public void onClick(View view) {
        // Only one id is bound to this handler, so the switch has a single case and any other id
        // does nothing.
        switch (view.getId()){
            case R.id.tv_borrow_more:
                Intent intent1 = new Intent(context, LeaseActivity.class);
                intent1.putExtra("position", 1);
                context.startActivity(intent1);
                break;
        }
    }
}
