/*
 * Shows the device's local videos in a three-column grid and passes the one the user picks,
 * together with an upload token, on to ReleaseVideosActivity, then closes itself. onCreate starts
 * the token request before loading the grid, and onVideoClick refuses to proceed until that token
 * has arrived. A second route records a new clip: onAddVideoClick launches the camera, and
 * onActivityResult reads the new file's path, duration and size from MediaStore. It builds a
 * LocalVideo from them and goes through the same onVideoClick handoff.
 */
package com.garlatro.mmmanager.video.activity;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import app.video.grid.VideoGridAdapter;

import app.video.decor.GridSpacingDecoration;

import app.video.decor.LocalVideoLoader;

import butterknife.BindView;

import com.example.module_video.LocalVideo;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.mmmanager.video.VideoApi;
import com.garlatro.mmmanager.video.entity.TokenEntity;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.TypedCallback;

import java.util.List;

/**
 * 自定义本地视频列表
 */
public class ChooseVideoActivity extends BaseActivity implements VideoGridAdapter
        .VideoSelectListener {

    /**
     * Grid of local videos to pick from; choosing one needs a token from getAcToken before it
     * can be handed to ReleaseVideosActivity.
     */
    private static final String logTag2        = "ChooseVideoActivity";
    /**
     * This code links the startActivityForResult call in onAddVideoClick to the matching case in
     * onActivityResult.
     */
    private static final int    REQUEST_CODE_PICK_VIDEO = 300;
    @BindView(R.id.titleView)
    CommonTitleView       mTitleView;
    @BindView(R.id.recyclerView)
    RecyclerView          recyclerView;
    private VideoGridAdapter videoAdapter;
    /**
     * The token stays null until getAcToken succeeds; after a failure it stays null and every
     * selection is refused.
     */
    private String           token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestToken();
        videoAdapter = new VideoGridAdapter(this, this);
        recyclerView.setAdapter(videoAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The spacing of 2 dp is converted to pixels for the current screen. The first argument,
        // 3, matches the GridLayoutManager span count.
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, DensityUtil.dpToPx(this, 2.0F)));

        LocalVideoLoader loader = new LocalVideoLoader(this);
        loader.loadVideos(new LocalVideoLoader.VideosLoadedListener() {
            @Override
            public void onVideosLoaded(List<LocalVideo> videos) {
                if (videos == null || videos.isEmpty()) {
                    // A null or empty result returns early, so the grid stays empty and nothing is
                    // shown to the user.
                    return;
                }
                // 核查页面是否关闭
                if (isFinishing()) {
                    return;
                }
                if (videoAdapter != null) {
                    videoAdapter.setVideos(videos);
                }
            }
        });
    }

    /**
     * 获取token
     */
    private void requestToken() {
        // Passing this as the LifecycleProvider ties the request to the activity's lifecycle,
        // which requires BaseActivity to implement that interface.
        VideoApi.getInstance().getAcToken(context, new TypedCallback<TokenEntity>() {
            @Override
            public void onSuccess(TokenEntity result, String msg) {
                token = result.getToken();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    @Override
    public void onVideoClick(LocalVideo video) {
        Intent intent = new Intent(context, ReleaseVideosActivity.class);
        intent.putExtra("LocalVideo", video);
        if (TextUtils.isEmpty(token)) {
            ToastUtil.showToast("请等等token一会");
            return;
        }
        intent.putExtra("token", token);
        startActivity(intent);
        // Finishing means the back button from the release screen does not return to this grid.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed recording returns a non-OK result code and is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_PICK_VIDEO:
                try {
                    Uri uri = data.getData();

                    if (uri == null) {
                        return;
                    }
                    /** 通知系统相册刷新 */
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanIntent.setData(uri);
                    sendBroadcast(scanIntent);

                    ContentResolver mContentResolver = getContentResolver();
                    // The query uses LocalVideoLoader's full projection. The path column is the
                    // first entry of its basic projection.
                    Cursor cursor = mContentResolver.query(uri, LocalVideoLoader.PROJECTION_FULL, null,
                            null, null);
                    if (null != cursor) {
                        // Only the first row is read; the cursor is closed on every path.
                        try {
                        if (cursor.moveToFirst()) {
                            // Get the field values
                            String filePath = cursor.getString(cursor.getColumnIndexOrThrow(LocalVideoLoader
                                    .PROJECTION_BASIC[0]));
                            int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                            int file_size = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                            cursor.close();
                            LocalVideo localVideo = new LocalVideo(filePath, duration, file_size);
                            // Reusing onVideoClick sends a recorded clip through the same token
                            // check. If the token has not arrived yet, the clip is not passed on
                            // and only the toast appears.
                            onVideoClick(localVideo);
                        }
                        } finally {
                            cursor.close();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onAddVideoClick() {

        // The dialog has only a negative button, and that button is what starts the camera. Any
        // other dismissal starts nothing.
        new AlertDialog.Builder(this)
                .setTitle(R.string.tishi_title)
                .setMessage(R.string.tishi_msg)
                .setNegativeButton(R.string.wdl, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // recordings are limited to 800 MB
                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 838860800L);
                        startActivityForResult(intent, REQUEST_CODE_PICK_VIDEO);
                    }
                }).show();

    }
}
