/*
 * The constructor copies every given item into its own list as text, so later changes to the
 * caller's list leave the pages as they are. instantiateItem builds one ImageView per page and
 * returns that view as the page key, which isViewFromObject compares and destroyItem removes.
 * currentPosition is the only state shared between the two setters and the tap handler.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.picture.show.ShowImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a device's (or a posting's) pictures, one full-width image per page from its URL. The
 * screen reports the page it shows; a tap opens the picture viewer on that page.
 */
public class DeviceImageViewPageAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * Read when a page is tapped, so the viewer opens at the last position set from outside, not
     * at the tapped page's own index.
     */
    private int currentPosition;

    public DeviceImageViewPageAdapter(Context context, List<?> urls) {
        this.context = context;
        for (Object url : urls) {
            this.urls.add(String.valueOf(url));
        }
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setPosition(int position) {
        setCurrentPosition(position);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the ImageView that instantiateItem returned as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Shows the default machine image while loading and when loading fails.
        Glide.with(context).load(urls.get(position)).placeholder(R.mipmap.default_machine_img)
                .error(R.mipmap.default_machine_img).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowImageActivity.startWithTitles(context, urls, null, currentPosition);
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
