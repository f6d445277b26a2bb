/*
 * Shows a swipeable full-screen preview of media items handed in through the intent, and lets the
 * user pick one page as the cover. onCreate reads the start position and the list, builds a
 * SimpleFragmentAdapter over it, and keeps the title counter and cover label in step with the
 * current page through a page-change listener. Tapping the cover label records the current page in
 * selectedPosition, returns the whole list and that index as an activity result, and closes with a
 * slide-down exit. The check mark and done button are hidden because this screen never changes the
 * selection.
 */
package com.garlatro.mmmanager.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.gallery.adapter.SimpleFragmentAdapter;
import com.garlatro.mmmanager.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PreviewViewPager;
import com.umeng.analytics.MobclickAgent;

import picture.AnimationLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @descripation 外部预览
 */

public class PictureExternalPreviewActivity extends BaseActivity{
    @BindView(R.id.img_preview_left_back)
    ImageView img_preview_left_back;
    @BindView(R.id.tv_preview_title)
    TextView tv_preview_title;
    @BindView(R.id.tv_preview_ok)
    TextView tvOk;
    @BindView(R.id.preview_pager)
    PreviewViewPager previewViewPager;
    @BindView(R.id.tv_preview_check)
    ImageView tvCheck;
    @BindView(R.id.tv_preview_setting)
    TextView tv_preview_setting;

    private SimpleFragmentAdapter adapter;
    private List<LocalMedia> mediaList;
    private int position;
    private Animation enterAnimation;
    /**
     * Holds the page index chosen as cover. It stays -1 until the cover label is tapped, and while
     * it is -1, page 0 counts as the cover.
     */
    private int selectedPosition = -1;//-1代表没点[设为封面]

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right below, so super.onCreate must already have applied
        // getLayoutId and bound them.
        position = getIntent().getIntExtra("position",0);
        mediaList = (List<LocalMedia>) getIntent().getSerializableExtra("previewSelectList");
        // A missing list becomes empty so the adapter and counter code never see null; in that
        // case the title counter is left unset.
        if(mediaList == null) {
            mediaList = new ArrayList<>();
        } else {
            /**设置xxxx/xxxx */
            tv_preview_title.setText(getString(R.string.select_wancheng,position+1,mediaList.size()));
        }
        /**隐藏完成按钮和check*/
        tvCheck.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
        // Starting on page 0 with no cover chosen shows the yisheweifengmian label, the same rule
        // onPageSelected applies.
        if(position == 0) tv_preview_setting.setText(R.string.yisheweifengmian);
        adapter = new SimpleFragmentAdapter(getSupportFragmentManager(), mediaList);
        previewViewPager.setAdapter(adapter);
        previewViewPager.setCurrentItem(position);
        previewViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tv_preview_title.setText(getString(R.string.select_wancheng,i+1,mediaList.size()));
                // With the cover at index 2, page 2 shows yisheweifengmian and every other page
                // shows sheweifengmian; with no cover chosen, only page 0 shows yisheweifengmian.
                if(selectedPosition != -1 && selectedPosition == i) {
                    tv_preview_setting.setText(R.string.yisheweifengmian);
                } else if(selectedPosition == -1 && i == 0) {
                    tv_preview_setting.setText(R.string.yisheweifengmian);
                } else {
                    tv_preview_setting.setText(R.string.sheweifengmian);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        enterAnimation = AnimationLoader.loadAnimation(this, R.anim.modal_in);
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @OnClick({R.id.img_preview_left_back,R.id.tv_preview_ok,R.id.tv_preview_check,R.id.tv_preview_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_preview_left_back:
                finish();
                break;
            case R.id.tv_preview_ok:
                /**点击消失页面*/
                finish();
                overridePendingTransition(0, R.anim.slide_out_to_bottom);
                break;
            case R.id.tv_preview_setting:
                //1.设为封面，2.已设为封面
                if(!NetworkUtil.isNetworkAvailable()) {
                    ToastUtil.show(getString(R.string.errwangluolianjie));
                    return;
                }
                MobclickAgent.onEvent(context,"publish_sale_adjust_first");
                if(mediaList != null) {
                    tv_preview_setting.setText(R.string.yisheweifengmian);
                    // The result carries the full list plus the cover index under fromPosition;
                    // for example, tapping on the fourth page sends 3.
                    selectedPosition = previewViewPager.getCurrentItem();
                    Intent intent = new Intent();
                    intent.putExtra("xxxx", (Serializable) mediaList);
                    intent.putExtra("fromPosition",selectedPosition);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                    overridePendingTransition(0, R.anim.slide_out_to_bottom);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
