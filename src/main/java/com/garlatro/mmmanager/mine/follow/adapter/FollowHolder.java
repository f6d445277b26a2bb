/*
 * Shows one user row of a follow list and reports taps on it to a FollowClickListener by row
 * position. create inflates the row layout, builds the holder and has ButterKnife fill the view
 * fields, so those fields are usable only after create returns. bindData sets the publish count
 * unless the page type is "fans", fills in portrait, name and address, and maps the status string
 * to one of three looks for the follow button.
 */
package com.garlatro.mmmanager.mine.follow.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.mine.follow.entity.FollowEntity;

public class FollowHolder extends ItemViewHolder<FollowEntity.ThisListBean> {


    @BindView(R.id.item_follow_portrait)
    ImageView imgPortrait;
    @BindView(R.id.item_follow_name)
    TextView txtName;
    @BindView(R.id.item_follow_address)
    TextView txtAddress;
    @BindView(R.id.item_follow_publish)
    TextView txtPublish;
    @BindView(R.id.item_follow_conversation)
    TextView txtConversation;
    @BindView(R.id.item_follow_follow_layout)
    RelativeLayout rlFollow;
    @BindView(R.id.item_follow_follow_txt)
    TextView txtFollow;
    Drawable addIcon;
    private FollowClickListener listener;
    /**
     * Page type passed in from the adapter; only the exact value "fans" changes behaviour, by
     * hiding the publish count.
     */
    String followType;

    public FollowHolder(Context context, View view, ViewGroup root,String followType,FollowClickListener listener) {
        super(context, view, root);
        this.followType = followType;
        this.listener = listener;
        // setCompoundDrawables draws a drawable at its current bounds, so the bounds are set once
        // here to the icon's minimum size, and this one instance is reused for every bind; without
        // bounds the icon would have zero size.
        addIcon = this.context.getResources().getDrawable(R.mipmap.ic_follow_add);
        addIcon.setBounds(0,0,addIcon.getMinimumWidth(),addIcon.getMinimumHeight());
    }

    @Override
    public void bindData(ItemViewHolder holder, final FollowEntity.ThisListBean data, final int position) {
        //粉丝页面不能看到我的发布

        if("fans".equals(followType)){
            txtPublish.setVisibility(View.GONE);
        }else{
            txtPublish.setVisibility(View.VISIBLE);
            // The label reads "Published:" followed by the entry's count.
            txtPublish.setText("发布："+data.getNums());
        }

        // Each handler captures the position passed to this bind, so a tap reports the row index
        // as of the last bind. Portrait, name, address and publish count all lead to
        // onProfileClick. With a null listener, none of these views gets a handler.
        if(listener!=null){
            txtConversation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMessageClick(position);
                }
            });
            rlFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFollowClick(position);
                }
            });
            imgPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProfileClick(position);
                }
            });
            txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProfileClick(position);
                }
            });
            txtAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProfileClick(position);
                }
            });
            txtPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProfileClick(position);
                }
            });
        }

        if (data != null) {
            // The entry's icon path is appended to the base image URL, and the default portrait
            // shows until loading finishes.
            ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL+data.getIcon()).placeholder(R.mipmap.ic_mine_portrait_default).transform(3).into(imgPortrait);

            txtName.setText(data.getNickname());
            txtAddress.setText(data.getAddress());
            // Status "0" is shown as not followed, "1" as followed and "2" as mutual. Any other
            // string gives -1, which no case below handles, so the button keeps the text, icon and
            // background from the row's previous bind.
            int isFollow = 0;
            switch (data.getStatus()) {
                case "1":
                    isFollow = 1;
                    break;
                case "2":
                    isFollow = 2;
                    break;
                case "0":
                    isFollow = 0;
                    break;
                default:
                    isFollow = -1;
                    break;
            }
            switch (isFollow) {
                case 0:
                    // Not-followed look: a "Follow" label with the add icon on its left, over the
                    // follow background.
                    txtFollow.setText("关注");
                    txtFollow.setCompoundDrawables(addIcon,null,null,null);
                    rlFollow.setBackgroundResource(R.drawable.bg_btn_follows);
                    break;
                // The followed and mutual cases clear the icon so a reused row does not keep it
                // from a not-followed bind. Both use the unfollow background and differ only in
                // the label.
                case 1:
                    txtFollow.setCompoundDrawables(null,null,null,null);
                    txtFollow.setText("已关注");
                    rlFollow.setBackgroundResource(R.drawable.bg_btn_unfollows);
                    break;
                case 2:
                    txtFollow.setCompoundDrawables(null,null,null,null);
                    txtFollow.setText("互相关注");
                    rlFollow.setBackgroundResource(R.drawable.bg_btn_unfollows);
                    break;
            }




        }
    }

    public static FollowHolder create(Context context, ViewGroup root,String followType,FollowClickListener listener) {
        // attachToRoot is false, so the parent only supplies layout parameters and the row is not
        // added to it here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_follow, root, false);
        FollowHolder holder = new FollowHolder(context, view, root,followType,listener);
        // This must run before bindData, because the view fields stay null until ButterKnife
        // assigns them.
        ButterKnife.bind(holder, view);
        return holder;
    }

    /**
     * Callbacks receive the row position captured at bind time, not the entry itself.
     */
    public interface FollowClickListener{
        void onFollowClick(int position);

        void onMessageClick(int position);

        void onProfileClick(int position);
    }
}
