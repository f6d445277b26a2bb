/*
 * Supplies the preview pager with one fragment per media file: a video page for MP4 paths and a
 * watermarked image page for all others. In loop mode the pager sees an effectively endless count,
 * and getRealPosition folds each pager position back into the list.
 */
package com.garlatro.mmmanager.gallery.adapter;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.gallery.PictureImagePreviewFragment;
import com.garlatro.mmmanager.gallery.PictureVideoPreviewFragment;
import com.garlatro.mmmanager.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.util.ImageFileUtil;

import java.util.List;

/**
 * 预览ViewPage适配器
 */

public class SimpleFragmentAdapter extends FragmentStatePagerAdapter {

    private List<LocalMedia> mediaList;
    private boolean loop;
    private Bitmap watermark;
    private static final String TAG = "SimpleFragmentAdapter";

    public SimpleFragmentAdapter(FragmentManager fm,List<LocalMedia> mediaList) {
        super(fm);
        this.mediaList = mediaList;
        // The field is always null in a fresh adapter, so each adapter loads the watermark bitmap
        // once and shares it across all its image pages.
        if (watermark == null) {
            watermark = ImageFileUtil.getBitmap(R.mipmap.icon_watermark);
        }
    }

    public SimpleFragmentAdapter(FragmentManager fm, List<LocalMedia> mediaList, boolean loop) {
        super(fm);
        this.mediaList = mediaList;
        this.loop = loop;
        if (watermark == null) {
            watermark = ImageFileUtil.getBitmap(R.mipmap.icon_watermark);
        }
    }

    @Override
    public Fragment getItem(int position) {

        String fileName = mediaList.get(getRealPosition(position)).getPath();//全路径
        Log.d(TAG, "getItem: "+fileName);

        // The suffix test is case sensitive, so a path ending in ".MP4" gets an image page.
        if (fileName.endsWith(".mp4")) {

            return PictureVideoPreviewFragment.newInstance(fileName);
        }

        return PictureImagePreviewFragment.newInstance(fileName, watermark);
    }

    @Override
    public int getCount() {
        return loop ? Integer.MAX_VALUE : mediaList == null ? 0 : mediaList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild the pages instead of
        // keeping stale ones.
        return POSITION_NONE;
    }

    public int getRealPosition(int position) {
        // With three items, pager position 7 maps to 7 % 3 = 1; loop mode therefore needs a
        // non-empty list.
        return loop ? position % mediaList.size() : position;
    }
}
