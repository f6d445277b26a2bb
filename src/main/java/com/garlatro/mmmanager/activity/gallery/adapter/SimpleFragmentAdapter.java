/*
 * Supplies ViewPager pages for a media list: paths ending in ".mp4" become video previews, and all
 * others become image previews that receive the watermark bitmap. In infinite mode the page count
 * is Integer.MAX_VALUE and getRealPosition folds each page back onto the list.
 */
package com.garlatro.mmmanager.activity.gallery.adapter;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.gallery.PictureImagePreviewFragment;
import com.garlatro.mmmanager.gallery.PictureVideoPreviewFragment;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.util.ImageUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class SimpleFragmentAdapter extends FragmentPagerAdapter {

    private static final String TAG = "SimpleFragmentAdapter";
    private List<LocalMedia> mediaList;
    private boolean infinite = false;
    private WeakReference<Bitmap> watermark;
    private Bitmap watermarkBitmap;


    public SimpleFragmentAdapter(FragmentManager fm, List<LocalMedia> medias, WeakReference<Bitmap> watermark) {
        super(fm);
        mediaList = medias;
        this.watermark = watermark;
    }

    /**
     * This constructor loads the watermark bitmap and keeps a strong reference to it, so
     * watermark.get() in getItem stays valid for the lifetime of the adapter.
     */
    public SimpleFragmentAdapter(FragmentManager fm, List<LocalMedia> mediaList, boolean infinite) {
        super(fm);
        this.mediaList = mediaList;
        this.infinite = infinite;
        // The field is still null at this point, so this constructor always loads the watermark
        // and keeps it in watermarkBitmap as well as in the weak reference.
        if (watermark == null) {
            watermarkBitmap = ImageUtil.loadRawBitmap(R.mipmap.icon_watermark);
            watermark = new WeakReference<Bitmap>(watermarkBitmap);
        }
    }

    @Override
    public Fragment getItem(int position) {
        int realPostion = getRealPosition(position);
        String path = mediaList.get(realPostion).getPath();
        Log.d(TAG, "getItem: " + path);
        // The check is a case-sensitive suffix match, so a path ending in ".MP4" is shown as an
        // image.
        if (path.endsWith(".mp4")) {
            return PictureVideoPreviewFragment.newInstance(path);
        } else {
            return PictureImagePreviewFragment.newInstance(path, watermark.get());
        }
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    @Override
    public int getCount() {
        return infinite ? Integer.MAX_VALUE : mediaList == null ? 0 : mediaList.size();
    }

    public int getRealPosition(int position) {
        // In infinite mode the position wraps, e.g. page 7 of a three-item list maps to 7 % 3 = 1;
        // the list must then be non-empty, because modulo by zero throws.
        return infinite ? position % mediaList.size() : position;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells ViewPager that no existing page keeps its place, so
        // notifyDataSetChanged rebuilds every page.
        return POSITION_NONE;
    }
}
