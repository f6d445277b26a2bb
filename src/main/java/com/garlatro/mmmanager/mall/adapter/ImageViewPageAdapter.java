/*
 * A pager adapter for an inline image carousel: each URI is loaded into a stretched image view,
 * and tapping a page opens BigImageActivity with the full list and the tapped index. Each view is
 * its own page key, and the adapter adds views to the pager and removes them as the user pages.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.mall.activity.BigImageActivity;
import com.garlatro.mmmanager.view.RecycledImageView;

import java.util.ArrayList;

public class ImageViewPageAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> imageUris;

    public ImageViewPageAdapter(Context context, ArrayList<String> imageUris) {
        this.context = context;
        this.imageUris = imageUris;
    }

    @Override
    public int getCount() {
        return imageUris == null ? 0 : imageUris.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        RecycledImageView iv = new RecycledImageView(context);
        // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                // The whole list goes under the key "imageuri" and the tapped index under
                // "position"; these are the keys the opened activity receives.
                mBundle.putStringArrayList("imageuri", imageUris);
                mBundle.putInt("position", position);
                Intent intent = new Intent(context, BigImageActivity.class);
                intent.putExtras(mBundle);
                context.startActivity(intent);
            }
        });
        ImageLoader.with(context).load(imageUris.get(position)).into(iv);
        container.addView(iv);
        return iv;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
