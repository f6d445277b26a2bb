/*
 * Full-screen view of one image. start() launches it with the image address as the "singleimage"
 * extra and a shared-element transition from the tapped view. onCreate loads that address into the
 * zoom image view and shows a placeholder while it loads.
 */
package com.garlatro.mmmanager.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.imagelib.ImageLoader;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;

public class SingleImageViewAtivity extends BaseActivity {
    @BindView(R.id.zoomImageView)
    ImageView zoomImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_imageview;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String detailsImg = intent.getStringExtra("singleimage");
        ImageLoader.with(this).load(detailsImg).placeholder(R.drawable.lib_progress_loding_bj).into(zoomImageView);
    }

    public static void start(Activity activity, View view, String shopImg) {
        Intent intent = new Intent(activity, SingleImageViewAtivity.class);
        intent.putExtra("singleimage", shopImg);
        // The transition name comes from string_transition_shop, the same string
        // ShopDetailsActivity uses, so the tapped view must carry that name to animate into the
        // image.
        ActivityCompat.startActivity(activity, intent, ActivityOptionsCompat.
                makeSceneTransitionAnimation(activity, view,
                        StringUtils.getString(MMApplication.getContext(), R.string.string_transition_shop)).toBundle());
    }
}
