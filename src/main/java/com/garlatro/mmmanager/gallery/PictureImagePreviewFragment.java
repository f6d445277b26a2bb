/*
 * Displays one image inside a zoomable page of a preview pager. newInstance stores the path and an
 * optional bitmap in the fragment arguments. onCreateView turns the path into a loadable URL,
 * loads it through Glide into a 480 by 800 sized target, merges the extra bitmap onto the result
 * when one is given, and lets a tap on the image close the hosting activity.
 */
package com.garlatro.mmmanager.gallery;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import imageanimation.ResourceAnimation;

import imagetarget.SizedTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.util.ImageFileUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PictureImagePreviewFragment extends Fragment {

    public static final String ARG_PATH = "path";

    /**
     * The bitmap may be null; onCreateView only merges it when it is present.
     */
    public static PictureImagePreviewFragment newInstance(String path,Bitmap bitmap) {
        PictureImagePreviewFragment fragment = new PictureImagePreviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putParcelable("bitmap",bitmap);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_preview, container, false);
        final ImageView imageView = (ImageView) view.findViewById(R.id.preview_image);
        // The attacher is created before loading so the load callback and the tap listener below
        // can both use it.
        final PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
        if (getArguments() != null) {

            final String path = getArguments().getString(ARG_PATH);

            final Bitmap extraBitmap = getArguments().getParcelable("bitmap");
            if(StringUtils.isEmpty(path)) {
                finishActivity();
                return view;
            }
            String realUrl = "";
            // Some relative paths get UrlConstant.ALIYUN_REQUEST_URL in front. For example,
            // sell/a.jpg becomes ALIYUN_REQUEST_URL followed by sell/a.jpg, while a path such as
            // /storage/x.jpg is loaded unchanged.
            if (path.startsWith("sell") || path.startsWith("distribution") || path.contains("equipment")) {
                realUrl = UrlConstant.ALIYUN_REQUEST_URL + path ;
            } else {
                realUrl = path;
            }
            Glide.c(MMApplication.getContext())
                    .a(realUrl)
                    .j()
                    .b(R.mipmap.default_machine_img)
                    .d(R.mipmap.default_machine_img)
                    .a(Priority.HIGH)
                    .b(new SizedTarget<Bitmap>(480, 800) {
                        @Override
                        public void onLoaded(Bitmap bitmap, ResourceAnimation<? super Bitmap> animation) {
                            // The plain image is shown first, so it stays visible when there is no
                            // extra bitmap or when merging fails.
                            imageView.setImageBitmap(bitmap);
                            attacher.d();
                            try {
                                if(extraBitmap != null) {
                                    /**与传入的图片合成*/
                                    bitmap = ImageFileUtil.mergeBitmap(MMApplication.getContext(),bitmap,
                                            extraBitmap,5,5);
                                    if(bitmap != null) {

                                        imageView.setImageBitmap(bitmap);
                                        attacher.d();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // If merging throws, bitmap still refers to the loaded image, so
                                // that image is shown again.
                                imageView.setImageBitmap(bitmap);
                                attacher.d();
                            }

                        }
                    });
            attacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View v, float x, float y) {
                    try {
                        // Inside PicturePreviewActivity the tap goes through finishActivity. Any
                        // other host finishes with the toast_out exit animation, and any exception
                        // here is ignored.
                        if (getActivity() instanceof PicturePreviewActivity) {
                            finishActivity();
                        } else {
                            getActivity().finish();
                            getActivity().overridePendingTransition(0, R.anim.toast_out);
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
        return view;
    }

    protected void finishActivity() {
        getActivity().finish();
    }
}
