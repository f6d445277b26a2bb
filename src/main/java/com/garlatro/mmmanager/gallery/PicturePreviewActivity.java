/*
 * Lets the user page through the media list held by MediaCache and mark or unmark items against a
 * selection list passed in through the intent, capped at MediaAdapter.maxSelectNum. The check mark
 * shows whether the current page's path is in the selection. Toggling edits the list, renumbers it
 * and refreshes the done button. Changes leave through postSelectionEvent, using the
 * notifyOnFinish flag set by updateOkButton. It runs right away after a deselection, and after the
 * check animation ends for a new selection.
 */
package com.garlatro.mmmanager.gallery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.GalleryActivity;
import com.garlatro.mmmanager.activity.gallery.adapter.MediaAdapter;
import com.garlatro.mmmanager.activity.gallery.adapter.SimpleFragmentAdapter;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.LocalMediaManager;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PreviewViewPager;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @descripation 预览
 */

public class PicturePreviewActivity extends BaseActivity {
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

    private List<LocalMedia> selectedList;
    private int position;
    /**
     * Set by every updateOkButton call. It is false during initPager, so opening the screen sends
     * nothing, and true after a toggle.
     */
    private boolean notifyOnFinish;
    private Animation enterAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cover label belongs to the external preview and is hidden here.
        tv_preview_setting.setVisibility(View.GONE);
        mediaList = LocalMediaManager.getInstance().getLocalMedias();
        selectedList = (List<LocalMedia>) getIntent().getSerializableExtra("previewSelectList");
        position = getIntent().getIntExtra("position",0);
        if(mediaList == null) {
            mediaList = new ArrayList<>();
        }
        if(selectedList == null) {
            selectedList = new ArrayList<>();
        }
        // initPager runs before the listener is added, so the starting page's title and check
        // state are set there and not by onPageSelected.
        initPager();
        previewViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tv_preview_title.setText(getString(R.string.select_wancheng,i+1,mediaList.size()));
                updateCheckState(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The end of this animation is the point where a new selection is sent, so the event
        // follows the check mark's visual feedback.
        enterAnimation = AnimationUtils.loadAnimation(this, R.anim.modal_in);
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                postSelectionEvent(notifyOnFinish);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initPager() {
        // The first title uses select_potion and later page changes use select_wancheng, each
        // filled with the one-based page number and the list size.
        tv_preview_title.setText(getString(R.string.select_potion,position+1,mediaList.size()));
        adapter = new SimpleFragmentAdapter(getSupportFragmentManager(), mediaList, false);
        previewViewPager.setAdapter(adapter);
        previewViewPager.setCurrentItem(position);
        updateOkButton(false);
        if(!mediaList.isEmpty()) {
            updateCheckState(position);
        }
    }

    @OnClick({R.id.img_preview_left_back,R.id.tv_preview_ok,R.id.tv_preview_check})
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

            case R.id.tv_preview_check:
                //选中效果
                LocalMedia mediaBean = mediaList.get(previewViewPager.getCurrentItem());
                if(mediaBean != null) {
                    if(StringUtils.isEmpty(mediaBean.getId())) {
                        toggleSelection(mediaBean);
                    } else {
                        ToastUtil.show("文件已经上传成功,请在管理照片中删除");
                    }
                }
                break;
        }
    }

    /**
     * A tap on the picture hides the bars around it, or shows them again.
     */
    public void toggleFullScreen() {
        int visibility = tv_preview_title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        img_preview_left_back.setVisibility(visibility);
        tv_preview_title.setVisibility(visibility);
        tvOk.setVisibility(visibility);
        tvCheck.setVisibility(visibility);
    }

    /**
     * 更新选中状态
     * @param position
     */
    public void updateCheckState(int position) {
        tvCheck.setSelected(isSelected(mediaList.get(position)));
    }

    /**
     * 是否包含选中的文件
     * @param position
     * @return
     */
    public boolean isSelected(LocalMedia position) {
        boolean isSelected = false;

        // Items match by path, not by identity, so a different object with the same path counts as
        // selected.
        for(LocalMedia item : selectedList) {
            if(item.getPath().equals(position.getPath())) {
                /**已经选中*/
                return true;
            }
        }
        return isSelected;
    }

    /**
     * 改变选中状态
     * @param mediaBean
     */
    private void toggleSelection(LocalMedia mediaBean) {
        boolean selcted = false;
        // The check mark flips and animates before the limit test, so a rejected selection has to
        // be undone below.
        if(!tvCheck.isSelected()) {
            tvCheck.setSelected(true);
            tvCheck.startAnimation(enterAnimation);
            selcted = true;
        } else {
            tvCheck.setSelected(false);
        }

        // With maxSelectNum at 9 and 9 items already selected, a new selection shows the limit
        // toast and clears the check. The list and the done button stay unchanged.
        if(selectedList.size() >= MediaAdapter.maxSelectNum && selcted) {
            ToastUtil.showLong(getString(R.string.message_max_num,MediaAdapter.maxSelectNum));
            tvCheck.setSelected(false);
            return;
        }

        if(!selcted) {
            /**移除集合*/
            LocalMedia removePic = null;
            for(LocalMedia item : selectedList) {
                // Removal looks up the stored item by path because the list may hold a different
                // object for the same file.
                if(item.getPath().equals(mediaBean.getPath())) {
                    removePic = item;
                    break;
                }
            }
            if(removePic != null) {
                selectedList.remove(removePic);
                renumberSelected();
            }

        } else {
            selectedList.add(mediaBean);
            // A newly added item takes the next number, which is the list size after adding; the
            // fourth item gets 4.
            mediaBean.setNum(selectedList.size());
        }
        /**更新底部栏状态*/
        updateOkButton(true);
        if(!selcted && !selectedList.isEmpty()) {
            postSelectionEvent(true);
        }
    }

    /**
     * 重新编号
     */
    private void renumberSelected() {
        // Keeps numbers dense after a removal: A 1, B 2, C 3 with B removed becomes A 1, C 2.
        int size = selectedList.size();
        for (int i = 0; i < size; ++i) {
            LocalMedia item=selectedList.get(i);
            item.setNum(i + 1);

        }
    }

    /**
     * update ok button by selected count
     */
    public void  updateOkButton(boolean notify) {
        notifyOnFinish = notify;
        // Both branches set the same text, the selected count and the limit; only the enabled
        // state differs. An empty selection is sent at once, since deselecting starts no
        // animation.
        boolean enable = selectedList.size() != 0;
        if (enable) {
            tvOk.setEnabled(true);
            tvOk.setText(getString(R.string.select_wancheng,selectedList.size(),MediaAdapter.maxSelectNum));
        } else {
            tvOk.setEnabled(false);
            tvOk.setText(getString(R.string.select_wancheng,selectedList.size(),MediaAdapter.maxSelectNum));
            postSelectionEvent(notifyOnFinish);
        }
    }

    /**
     * 通知选中的文件
     * @param notify
     */
    private void postSelectionEvent(boolean notify) {
        if(notify) {
            // The event is built from GalleryActivity.class, code 1001 and the live selection
            // list.
            EventBus.getDefault().post(new EventBusModel(GalleryActivity.class,1001,selectedList));
        }
    }
}
