/*
 * Presents a bottom sheet of share targets. Tapping one asks for a fixed set of runtime
 * permissions through HiPermission, and once that check finishes it shares the stored data to the
 * chosen target or copies the link. setShareData must be called before a target is tapped, because
 * the share calls read the fields it sets. The context must be an Activity, since it is cast and
 * then used for permission requests, sharing and clipboard access. show is overridden so the sheet
 * opens fully expanded.
 */
package com.garlatro.mmmanager.view.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.ClipboardUtil;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class AppShareDialog extends BottomSheetDialog implements View.OnClickListener {

    private static final String TAG = "AppShareDialog";
    private Activity activity;
    private ShareUtil.ShareCallback callback;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImage;
    /**
     * Parallel with permissionNames: entry i here is shown with label i there, so both arrays must
     * keep the same length and order.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Labels for the permission prompt, one per permission; a repeated label is fine because each
     * pairs with its own permission.
     */
    private String[] permissionNames = {"储存", "位置", "电话", "电话", "储存"};


    public AppShareDialog(@NonNull Context context) {
        super(context);
        // Throws ClassCastException for a context that is not an Activity, such as an application
        // context.
        activity = (Activity) context;
        setContentView(R.layout.dialog_app_share_layout);
        findViewById(R.id.tv_wechat).setOnClickListener(this);
        findViewById(R.id.tv_friends).setOnClickListener(this);
        findViewById(R.id.tv_qq).setOnClickListener(this);
        findViewById(R.id.tv_qzone).setOnClickListener(this);
        findViewById(R.id.tv_copylink).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_weibo).setOnClickListener(this);
    }

    /**
     * Returns this so the call can be chained after the constructor; the callback is handed on
     * unchanged to ShareUtil.
     */
    public AppShareDialog setShareData(String url, String title, String content, String image, ShareUtil.ShareCallback callback) {
        shareUrl = url;
        shareTitle = title;
        shareContent = content;
        shareImage = image;
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
            return;
        }
        // The list is rebuilt on every tap, pairing each permission with its label and the
        // launcher icon.
        List<PermissionItem> permissionItems = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            permissionItems.add(new PermissionItem(permissions[i], permissionNames[i], R.mipmap.ic_launcher));
        }
        // The share happens only in onFinish, and onClose, onDeny and onGuarantee do nothing, so
        // the chosen action runs only if HiPermission reaches onFinish.
        HiPermission.create(activity).permissions(permissionItems).checkMutiPermission(new PermissionCallback() {
            @Override
            public void onClose() {

            }

            @Override
            public void onFinish() {
                // Each share target is identified to share4 by an integer code; tv_cancel returns
                // above and never asks for permissions.
                switch (id) {
                    case R.id.tv_wechat:
                        ShareUtil.getInstance().share4(activity, 3, shareUrl, shareTitle, shareContent, shareImage, callback);
                        break;
                    case R.id.tv_friends:
                        ShareUtil.getInstance().share4(activity, 4, shareUrl, shareTitle, shareContent, shareImage, callback);
                        break;
                    case R.id.tv_qq:
                        ShareUtil.getInstance().share4(activity, 1, shareUrl, shareTitle, shareContent, shareImage, callback);
                        break;
                    case R.id.tv_qzone:
                        ShareUtil.getInstance().share4(activity, 2, shareUrl, shareTitle, shareContent, shareImage, callback);
                        break;
                    case R.id.tv_copylink:
                        // The toast appears before the copy is made.
                        ToastUtil.showToast("链接已复制！");
                        ClipboardUtil.copyText(activity, shareUrl);
                        break;
                    case R.id.tv_weibo:
                        ShareUtil.getInstance().share4(activity, 5, shareUrl, shareTitle, shareContent, shareImage, callback);
                        break;
                }
            }

            @Override
            public void onDeny(String permission, int position) {

            }

            @Override
            public void onGuarantee(String permission, int position) {

            }
        });
        // Dismissed straight away for every share target, without waiting for the permission
        // result.
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // design_bottom_sheet is the container in which the support library's BottomSheetDialog
        // wraps the content.
        View bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // The state is set after the sheet has been laid out, so it expands fully instead of
            // stopping at the peek height.
            bottomSheet.post(new Runnable() {
                @Override
                public void run() {
                    BottomSheetBehavior.from(bottomSheet)
                            .setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }
    }
}
