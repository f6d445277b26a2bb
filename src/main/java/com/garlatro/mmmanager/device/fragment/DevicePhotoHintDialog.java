/*
 * A help dialog that shows three sample photo prompts and a close button. onCreateView removes the
 * title, blocks dismissal by outside taps, inflates and binds the layout, and sizes the window to
 * 90% of the screen width. onViewCreated then builds two matching lists of three resource URIs and
 * three titles. Tapping a prompt opens ShowImageActivity on those lists at index 0, 1 or 2, so the
 * list order and the click indexes must stay aligned.
 */
package com.garlatro.mmmanager.device.fragment;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.picture.show.ShowImageActivity;

import java.util.ArrayList;

public class DevicePhotoHintDialog extends DialogFragment {
    private static final String TAG = "device_photo_hint_dialog";
    /**
     * Set in onCreate from the host activity.
     */
    private Context context;

    /**
     * Parallel to imageTitles: entry i here is paired with title i, and both lists are built in
     * onViewCreated.
     */
    private ArrayList<String> imageUrls;

    private ArrayList<String> imageTitles;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @OnClick({R.id.btn_del, R.id.img_hint1, R.id.img_hint2, R.id.img_hint3})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                dismiss();
                break;
            // Indexes 0 to 2 choose which of the three images the viewer opens first.
            case R.id.img_hint1:
                ShowImageActivity.startWithTitles(getContext(), imageUrls, imageTitles, 0);
                break;
            case R.id.img_hint2:
                ShowImageActivity.startWithTitles(getContext(), imageUrls, imageTitles, 1);
                break;
            case R.id.img_hint3:
                ShowImageActivity.startWithTitles(getContext(), imageUrls, imageTitles, 2);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps no longer close the dialog, leaving the close button, and the back key,
        // which this call does not affect.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.device_photo_hint_dialog, null);
        ButterKnife.bind(this, view);
        Window window = getDialog().getWindow();
        // Zero padding and a transparent window background leave the inflated layout as the only
        // visible shape.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // A 1080-pixel-wide screen, for example, gives 972 pixels; the height wraps the
            // content.
            int width = (int) (metrics.widthPixels * 0.9);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each URI uses the android.resource scheme with the package name and a numeric resource
        // id, so the viewer can load it like any other image address.
        String path0 = Uri.parse("android.resource://" + getActivity().getPackageName() + "/2131558671").toString();
        String path1 = Uri.parse("android.resource://" + getActivity().getPackageName() + "/2131558672").toString();
        String path2 = Uri.parse("android.resource://" + getActivity().getPackageName() + "/2131558673").toString();
        imageUrls = new ArrayList<>(3);
        imageUrls.add(path0);
        imageUrls.add(path1);
        imageUrls.add(path2);
        imageTitles = new ArrayList<>(3);
        imageTitles.add("整机图");
        imageTitles.add("整机铭牌");
        imageTitles.add("小时表图");
    }

    /**
     * Shows the dialog under a fixed tag, so the fragment manager can find it by that tag.
     */
    public void showHint(FragmentManager fragmentManager) {
        show(fragmentManager, getDialogTag());
    }

    private String getDialogTag() {
        return TAG;
    }
}
