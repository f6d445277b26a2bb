/*
 * Shows the images or videos from the image_video_list extra in a swipeable pager. It opens at the
 * postion extra and titles itself with the current and total counts. Relative paths that start
 * with sell or distribution are made absolute before the list goes to SimpleFragmentAdapter, and
 * the title is updated on every page change.
 */
package com.garlatro.mmmanager.device.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.adapter.SimpleFragmentAdapter;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.view.PreviewViewPager;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import java.util.List;

public class ShowImgVideoActivity extends BaseActivity {

    @BindView(R.id.img_vid_viewpage)
    PreviewViewPager viewPager;
    @BindView(R.id.imgvideoTitleView)
    CommonTitleView imgvideoTitleView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_video_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<LocalMedia> imageVideoList = (List<LocalMedia>) getIntent().getSerializableExtra("image_video_list");
        if (imageVideoList == null) {
            finish();
        }
        // Zero-based start index, shown plus one. Example: postion 2 in a list of 5 builds the
        // select_potion title from 3 and 5.
        int postion = getIntent().getIntExtra("postion", 0);
        if (imageVideoList != null) {
            imgvideoTitleView.setTitleText(getString(R.string.select_potion, postion + 1, imageVideoList.size()));
        }

        if (imageVideoList != null && !imageVideoList.isEmpty()) {
            for (LocalMedia localMedia : imageVideoList) {
                String requestUrl = localMedia.getPath();
                // relative server paths get the storage host prepended
                if (requestUrl.startsWith("sell") || requestUrl.startsWith("distribution")) {
                    localMedia.setPath(UrlConstant.ALIYUN_REQUEST_URL + requestUrl);
                }
            }
        }

        final SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getSupportFragmentManager(), imageVideoList, false);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(postion);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The pager position is mapped through the adapter's getRealPosition before it is
                // made one-based for the title.
                imgvideoTitleView.setTitleText(getString(R.string.select_potion, adapter.getRealPosition(position) + 1, imageVideoList.size()));
            }
        });
    }
}
