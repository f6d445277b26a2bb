/*
 * Shows an empty-state icon and message for either videos or images, chosen by the type that
 * newInstance stores in the arguments under "key". onViewCreated reads that type after the base
 * class has handled the view and fills the two bound views.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;

public class EmptyFragment extends BaseFragment{

    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_IMAGE = 1;
    @BindView(R.id.img_fragment_empty_icon)
    ImageView imgEmptyIcon;
    @BindView(R.id.tv_fragment_empty_info)
    TextView tvEmptyInfo;

    public static EmptyFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("key", type);
        EmptyFragment fragment = new EmptyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, or with a type other than the two constants, the layout's own icon
        // and text stay; a bundle lacking "key" reads as 0, which is the video case.
        if(getArguments()==null)return;
        int key = getArguments().getInt("key");
        switch (key) {
            case TYPE_VIDEO:
                imgEmptyIcon.setImageResource(R.mipmap.img_empty_video);
                tvEmptyInfo.setText(R.string.no_video_empty);
                break;
            case TYPE_IMAGE:
                imgEmptyIcon.setImageResource(R.mipmap.img_empty_image);
                tvEmptyInfo.setText(R.string.no_image_empty);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_empty;
    }
}
