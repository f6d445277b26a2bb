/*
 * Shows one image in a PinchImageView, optionally with a watermark, for a host activity.
 * newInstance stores the path and an optional bitmap in the arguments, and onViewCreated reads
 * them back. onViewCreated then forces portrait if the host is landscape and prefixes paths that
 * start with "app" with UrlConstant.ALIYUN_REQUEST_URL. It passes the path to a Glide bitmap
 * request, and the callback draws the delivered bitmap, watermarked when a watermark was given. A
 * tap toggles full screen in a PicturePreviewActivity host and finishes any other host.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.gallery.PicturePreviewActivity;
import com.garlatro.mmmanager.util.ImageUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PinchImageView;

public class PictureImagePreviewFragment extends Fragment {
    private static final String TAG = "PictureImagePreviewFrag";

    public static final String PATH_ARG = "path";

    public static PictureImagePreviewFragment newInstance(String path, Bitmap bitmap) {
        PictureImagePreviewFragment fragment = new PictureImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PATH_ARG, path);
        // A null bitmap is allowed; it reads back as null and the image is then shown without a
        // watermark.
        bundle.putParcelable("bitmap", bitmap);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_previews, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final PinchImageView imageView = (PinchImageView) view.findViewById(R.id.preview_image);
        // Only landscape is changed to portrait; other orientations are left as they are.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        String path = getArguments().getString(PATH_ARG);
        final Bitmap watermark = getArguments().getParcelable("bitmap");
        if (FormatUtils.isBlank(path)) {
            finishHostActivity();
        }
        // "app/x.jpg" becomes ALIYUN_REQUEST_URL + "app/x.jpg"; paths without that prefix are used
        // unchanged.
        if (path != null && path.startsWith("app")) {
            path = UrlConstant.ALIYUN_REQUEST_URL + path;
        }
        Log.i(TAG, "onCreateView: " + path);
        Glide.with(getContext()).load(path).asBitmap().placeholder(R.mipmap.img_car_big_perch).error(R.mipmap.img_car_big_perch)
                .priority(Priority.HIGH).into(new SimpleTarget<Bitmap>(480, 800) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
                try {
                    // If addWatermark returns null, a toast is shown and the view keeps whatever
                    // it showed before.
                    if (watermark != null) {
                        Bitmap bitmapNew = ImageUtil.addWatermark(MMApplication.getContext(), bitmap, watermark, 5, 5);
                        if (bitmapNew == null) {
                            ToastUtil.showToast("图片加载错误");
                            return;
                        }
                        imageView.setImageBitmap(bitmapNew);
                    } else {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        } else {
                            // With no watermark and no bitmap, the fixed img_car_big_perch
                            // resource is shown.
                            imageView.setImageResource(R.mipmap.img_car_big_perch);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while drawing falls back to the same resource and shows a toast.
                    imageView.setImageResource(R.mipmap.img_car_big_perch);
                    ToastUtil.showToast("图片加载错误");
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only a PicturePreviewActivity host toggles full screen; any other host
                    // closes with the toast_out animation.
                    if (getActivity() instanceof PicturePreviewActivity) {
                        ((PicturePreviewActivity) getActivity()).toggleFullScreen();
                    } else {
                        getActivity().finish();
                        getActivity().overridePendingTransition(0, R.anim.toast_out);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    protected void finishHostActivity() {
        // The exception is swallowed, so calling this while detached, when getActivity() is null,
        // does nothing.
        try {
            getActivity().finish();
        } catch (Exception e) {

        }
    }
}
