/*
 * Shows one follow notice in the interaction list: the follower's name, a relative time, a fixed
 * title and a round avatar. create inflates the row layout, builds the holder and binds its views
 * with ButterKnife, after which bindData fills them for each item. Tapping the avatar reports the
 * row position to the listener's onPublish.
 */
package com.garlatro.mmmanager.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.example.imagelib.ImageLoaderManager;
import com.example.imagelib.ShapeMode;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.im.eneity.InteractionResponse;
import com.garlatro.mmmanager.im.receiver.MessageTimeFormatter;

public class InteractionFollowHolder extends ItemViewHolder<InteractionResponse.ThisListBean> {
    @BindView(R.id.item_interaction_portrait)
    ImageView imgPortrait;

    @BindView(R.id.item_interaction_name)
    TextView txtName;

    @BindView(R.id.item_interaction_time)
    TextView txtTime;

    @BindView(R.id.item_interaction_title)
    TextView txtTitle;

    /**
     * Supplied by create and called on avatar taps.
     */
    private InteractionAdapter.OnActionListener listener;

    public InteractionFollowHolder(Context context, View itemView, ViewGroup parentView, InteractionAdapter.OnActionListener listener) {
        super(context, itemView, parentView);
        this.listener = listener;
    }

    @Override
    public void bindData(ItemViewHolder holder, InteractionResponse.ThisListBean itemData, final int position) {
        txtName.setText(itemData.getNickName());
        try {
            // updateTime is scaled by 1000, so "90" becomes 90000 ms for the formatter.
            long time = Long.parseLong(itemData.getUpdateTime()) * 1000;
            txtTime.setText(MessageTimeFormatter.formatRelativeTime(time));
        } catch (Exception e) {
            txtTime.setText("");
        }
        // The same fixed text for every follow row.
        txtTitle.setText("我关注了你，成为你的粉丝了");
        // The icon path is appended to BASE_IMAGE_URL and drawn as an oval.
        ImageLoaderManager.with(context)
                .loadUrl(UrlConstant.BASE_IMAGE_URL + itemData.getIcon())
                .setThumbnail(R.mipmap.ic_mine_portrait_default)
                .setTransformType(ShapeMode.OVAL)
                .into(imgPortrait);
        imgPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the adapter position captured at bind time, not the current one.
                listener.onPublish(position);
            }
        });
    }

    public static ItemViewHolder create(Context context, ViewGroup parentView, InteractionAdapter.OnActionListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false; the RecyclerView adds the row itself.
        View itemView = inflater.inflate(R.layout.item_interaction_follow, parentView, false);
        InteractionFollowHolder holder = new InteractionFollowHolder(context, itemView, parentView, listener);
        // Must follow construction so the @BindView fields are set before bindData runs.
        ButterKnife.bind(holder, itemView);
        return holder;
    }
}
