/*
 * Shows one publish notice in the interaction list: author name, relative time, avatar, title,
 * content and a small icon chosen by the item's type. create inflates the row and binds its views
 * with ButterKnife, and bindData then fills them and wires two taps to the listener, the avatar to
 * onPublish and the content area to onFollow, each with the row position. The divider line is
 * hidden on every bind.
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

public class InteractionPublishHolder extends ItemViewHolder<InteractionResponse.ThisListBean> {
    @BindView(R.id.item_interaction_portrait)
    ImageView imgPortrait;

    @BindView(R.id.item_interaction_name)
    TextView txtName;

    @BindView(R.id.item_interaction_time)
    TextView txtTime;

    @BindView(R.id.item_interaction_title)
    TextView txtTitle;

    @BindView(R.id.item_interaction_icon)
    ImageView imgIcon;
    @BindView(R.id.item_interaction_content)
    TextView txtContent;

    @BindView(R.id.item_interaction_content_layout)
    View contentLayout;

    @BindView(R.id.item_interaction_line)
    View line;

    /**
     * Shared across binds; both click handlers call into it.
     */
    private InteractionAdapter.OnActionListener listener;

    public InteractionPublishHolder(Context context, View itemView, ViewGroup parentView, InteractionAdapter.OnActionListener listener) {
        super(context, itemView, parentView);
        this.listener = listener;
    }

    @Override
    public void bindData(ItemViewHolder holder, InteractionResponse.ThisListBean itemData, final int position) {
        line.setVisibility(View.GONE);
        txtName.setText(itemData.getNickName());
        try {
            // Seconds times 1000: "90" yields 90000 ms.
            long time = Long.parseLong(itemData.getUpdateTime()) * 1000;
            txtTime.setText(MessageTimeFormatter.formatRelativeTime(time));
        } catch (Exception e) {
            txtTime.setText("");
        }
        // Listeners are replaced on each bind, so they carry this item's position.
        imgPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPublish(position);
            }
        });
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFollow(position);
            }
        });

        // The icon path is appended to BASE_IMAGE_URL and shown as an oval.
        ImageLoaderManager.with(context)
                .loadUrl(UrlConstant.BASE_IMAGE_URL + itemData.getIcon())
                .setThumbnail(R.mipmap.ic_mine_portrait_default)
                .setTransformType(ShapeMode.OVAL)
                .into(imgPortrait);

        txtTitle.setText(itemData.getTitle());
        txtContent.setText(itemData.getContent());

        // A null type clears imgIcon so a recycled row shows no icon from an earlier item.
        if (itemData.getType() != null) {
            int iconRes;
            // Known types map to their own icons, and any other non-null type falls to the
            // default, which picks the adjust-price icon when action is "4" and the sell icon
            // otherwise, so type "sell" with action "4" shows ic_adjust_price.
            switch (itemData.getType()) {
                case "recruit":
                    iconRes = R.mipmap.ic_recruit;
                    break;
                case "apply":
                    iconRes = R.mipmap.ic_apply;
                    break;
                case "lease":
                    iconRes = R.mipmap.ic_lease;
                    break;
                case "wanted":
                    iconRes = R.mipmap.ic_wanted;
                    break;
                case "buy":
                    iconRes = R.mipmap.ic_buy;
                    break;
                default:
                    iconRes =  "4".equals(itemData.getAction()) ? R.mipmap.ic_adjust_price : R.mipmap.ic_sell;
            }
            imgIcon.setImageResource(iconRes);
        } else {
            imgIcon.setImageDrawable(null);
        }
    }

    public static ItemViewHolder create(Context context, ViewGroup parentView, InteractionAdapter.OnActionListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false; the RecyclerView adds the row itself.
        View itemView = inflater.inflate(R.layout.item_interaction_publish, parentView, false);
        InteractionPublishHolder holder = new InteractionPublishHolder(context, itemView, parentView, listener);
        // Binds the @BindView fields before the holder is returned for bindData.
        ButterKnife.bind(holder, itemView);
        return holder;
    }

}
