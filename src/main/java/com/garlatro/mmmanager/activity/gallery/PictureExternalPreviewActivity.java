/*
 * Shows a swipeable full-screen preview of the LocalMedia list passed as "previewSelectList",
 * starting at the "position" extra, with a one-based "current of total" title.
 * SimpleFragmentAdapter supplies the pages and receives a weakly held watermark bitmap. The user
 * can delete the current item or make it the cover. Either action puts the list into the
 * "select_result" extra of a RESULT_OK result and finishes the activity. coverIndex and the
 * page-change listener together decide whether the cover button reads as already set and is
 * disabled.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.adapter.SimpleFragmentAdapter;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.common.UpdateObjNamsManager;
import com.garlatro.mmmanager.util.ImageUtil;
import com.garlatro.mmmanager.util.MediaPathUtil;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PreviewViewPager;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PictureExternalPreviewActivity extends BaseActivity {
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
    @BindView(R.id.tv_preview_select)
    TextView tvPreviewSelect;
    @BindView(R.id.tv_delete_pic)
    TextView tvDeletePic;

    private List<LocalMedia> previewList;
    private SimpleFragmentAdapter adapter;
    /**
     * A weak reference to the decoded watermark, which watermarkHolder keeps alive; the
     * adapter receives the reference itself, not the bitmap.
     */
    private WeakReference<Bitmap> watermarkBitmap;
    private Bitmap watermarkHolder;
    private int position;
    /**
     * -1 means no cover was picked here, and the first page is then treated as the cover.
     */
    private int coverIndex = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (watermarkBitmap == null) {
            watermarkHolder = ImageUtil.decodeResource(R.mipmap.icon_watermark);
            watermarkBitmap = new WeakReference<>(watermarkHolder);
        }
        // Defaults to the first page when the extra is missing.
        position = getIntent().getIntExtra("position", 0);
        previewList = (List<LocalMedia>) getIntent().getSerializableExtra("previewSelectList");

        // The delete button appears only when this extra is non-blank; its value is not used
        // otherwise.
        String meadia = getIntent().getStringExtra("remove_meadia");

        if (!MediaPathUtil.isBlank(meadia)){
            tvDeletePic.setVisibility(View.VISIBLE);
        }

        // A missing list becomes an empty ArrayList so the adapter never gets null; the title
        // stays unset in that case.
        if (previewList == null) {
            previewList = new ArrayList<>();
        } else {
            // The title uses one-based numbering, so position 2 in a list of 5 passes 3 and 5.
            tv_preview_title.setText(getString(R.string.select_wancheng, position+1, previewList.size()));
        }
        //设置不可选择
        tvCheck.setVisibility(View.GONE);
        //设置ok不可点击
        tvOk.setVisibility(View.GONE);
        tvPreviewSelect.setVisibility(View.GONE);

        //默认首张为封面
        if (position == 0) {
            tv_preview_setting.setText(R.string.yisheweifengmian);
            tv_preview_setting.setEnabled(false);
        }

        adapter = new SimpleFragmentAdapter(getSupportFragmentManager(), previewList, watermarkBitmap);
        previewViewPager.setAdapter(adapter);
        previewViewPager.setCurrentItem(position);
        previewViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tv_preview_title.setText(getString(R.string.select_wancheng, position + 1, previewList.size()));

                // If coverIndex is 2, page 2 shows the disabled "already cover" state; if
                // coverIndex is -1, only page 0 does. Every other page gets the enabled set-cover
                // text.
                if (coverIndex != -1 && coverIndex == position) {
                    tv_preview_setting.setText(R.string.yisheweifengmian);
                    tv_preview_setting.setEnabled(false);
                } else if (coverIndex == -1 && position == 0) {
                    tv_preview_setting.setText(R.string.yisheweifengmian);
                    tv_preview_setting.setEnabled(false);
                } else {
                    tv_preview_setting.setText(R.string.sheweifengmian);
                    tv_preview_setting.setEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.img_preview_left_back, R.id.tv_preview_ok, R.id.tv_preview_check, R.id.tv_preview_setting,
            R.id.tv_delete_pic})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_preview_ok:
                finish();
                overridePendingTransition(0, R.anim.slide_out_to_bottom);
                break;
            case R.id.img_preview_left_back:
                finish();
                break;

            case R.id.tv_delete_pic:
                if (!NetworkUtil.isNetworkAvailable()){
                    ToastUtil.showToast(getString(R.string.errwangluolianjie));
                    return;
                }
                // Any exception in this block, such as an index outside an empty list, shows a
                // toast and keeps the screen open with no result set.
                try {
                    int currentItem = previewViewPager.getCurrentItem();
                    LocalMedia localMedia = previewList.get(currentItem);
                    String mediaId = localMedia.getId();
                    if (!MediaPathUtil.isBlank(mediaId)){
                        // A non-blank id is recorded with UpdateObjNamsManager before the path
                        // check, so it is recorded even if the method returns below.
                        UpdateObjNamsManager.getInstance().addMediaId(mediaId);
                    }
                    String picPathForId = MediaPathUtil.getMediaPath(localMedia);
                    // With no resolvable path the click returns without removing the item, setting
                    // a result or finishing.
                    if (MediaPathUtil.isBlank(picPathForId)){
                        return;
                    }

                    previewList.remove(localMedia);
                    UpdateObjNamsManager.getInstance().removeUpdatePath(0,picPathForId);

                    Intent intent = new Intent();
                    // previewList is either the deserialized extra or a new ArrayList, both
                    // Serializable, so this cast holds.
                    intent.putExtra("select_result", (Serializable) previewList);
                    setResult(RESULT_OK, intent);
                }catch (Exception e){
                    ToastUtil.showToast("数据错误");
                    return;
                }
                finish();
                // overridePendingTransition must come right after finish for the exit animation to
                // apply.
                overridePendingTransition(0, R.anim.slide_out_to_bottom);
                break;

            case R.id.tv_preview_setting:
                if (!NetworkUtil.isNetworkAvailable()){
                    ToastUtil.showToast(getString(R.string.errwangluolianjie));
                    return;
                }
                if (previewList == null) {
                    return;
                }
                tv_preview_setting.setText(R.string.yisheweifengmian);
                //记录改变前的下标
                coverIndex = previewViewPager.getCurrentItem();

                Intent intent = new Intent();
                // The list goes back unchanged here; only "fromPosition" tells the caller about
                // the new cover.
                intent.putExtra("select_result", (Serializable) previewList);
                intent.putExtra("fromPosition", coverIndex);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, R.anim.slide_out_to_bottom);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_previews;
    }
}
