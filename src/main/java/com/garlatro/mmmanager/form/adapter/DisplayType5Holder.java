/*
 * Shows a form row as an on/off switch whose state is held in the entity's contentId and shown by
 * an image. Tapping the row flips the id, then calls the adapter's notifyItem and marks it as
 * needing refresh. create inflates the layout, builds the holder and binds its views, and that
 * binding must happen before bindData uses them.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.form.entity.FormEntity;

public class DisplayType5Holder extends DisplayBaseHolder {

    @BindView(R.id.iv_center)
    ImageView iv_center;

    public DisplayType5Holder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(final FormAdapter adapter,ItemViewHolder holder, final FormEntity entity, final int position) {
        super.bindData(adapter,holder, entity, position);
        // The inherited text view is blanked, so this row shows its state only through the image.
        content.setText("");
        // An empty id and "0" both count as off, and any other id counts as on. For example, null
        // shows keyboard_normal and "2" shows keyboard_checked.
        if (TextUtils.isEmpty(entity.getContentId()) || TextUtils.equals(entity.getContentId(), "0")) {
            iv_center.setImageResource(R.mipmap.keyboard_normal);
        } else {
            iv_center.setImageResource(R.mipmap.keyboard_checked);
        }

        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read again at click time, so repeated taps keep toggling: off
                // (empty or "0") becomes "1", and anything else becomes "0".
                if (TextUtils.isEmpty(entity.getContentId()) || TextUtils.equals(entity.getContentId(), "0")) {
                    entity.setContentId("1");
                } else {
                    entity.setContentId("0");
                }

                // position is the value captured when the row was bound. It is passed as both
                // arguments.
                adapter.notifyItem(position, position);
                adapter.setNeedsRefresh(true);
            }
        });
    }

    public static ItemViewHolder create(Context context, ViewGroup root, int resId) {
        View itemView = LayoutInflater.from(context).inflate(resId, root, false);
        ItemViewHolder holder = new DisplayType5Holder(context, itemView, root);

        ButterKnife.bind(holder, itemView);
        return holder;
    }
}
