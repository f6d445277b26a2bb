/*
 * A pager adapter that shows each image URI as a zoomable page and closes the hosting activity
 * when a page is tapped. Pages are created and added to the pager on demand. Each view serves as
 * its own page key and is removed when the pager discards it.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.view.ZoomImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BigImageViewPageAdapter extends PagerAdapter {
    /**
     * The activity is held weakly so that pages kept by the pager do not keep it alive.
     */
    private WeakReference<Activity> activityRef;
    private ArrayList<String> imageUris;

    public BigImageViewPageAdapter(Activity activity, ArrayList<String> imageUris) {
        activityRef = new WeakReference<>(activity);
        this.imageUris = imageUris;
    }

    @Override
    public int getCount() {
        return imageUris == null ? 0 : imageUris.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ZoomImageView zoomImageView = new ZoomImageView(activityRef.get());
        ImageLoader.with(activityRef.get()).load(imageUris.get(position)).into(zoomImageView);
        zoomImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activityRef.get().finish();
            }
        });
        container.addView(zoomImageView);
        return zoomImageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);

    }

    /**
     * POSITION_NONE makes the pager treat every existing page as gone on notifyDataSetChanged, so
     * all visible pages are rebuilt from imageUris.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
