/*
 * Lets the user pick a cover image and enter a title, then creates a live room and opens the
 * publishing screen. initData fetches the live IM token, or reads the one cached on the login
 * info. Confirm requires that token and a title, then shows a cancellable progress dialog. It
 * uploads the chosen cover if there is one, and otherwise goes straight to createRoom. createRoom
 * caches the room's pull URLs in ImCache and starts PublishLiveActivity, unless the user cancelled
 * the dialog meanwhile.
 */
package com.garlatro.mmmanager.live.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.live.entity.RoomInfoEntity;
import com.garlatro.mmmanager.live.entity.liveCoverEntity;
import com.garlatro.mmmanager.live.entity.liveRoomEntity;
import com.garlatro.mmmanager.live.liveStreaming.PublishParam;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ImageUtil;
import com.garlatro.mmmanager.video.entity.TokenEntity;
import com.garlatro.mmmanager.view.BottomPhotoDialog;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

import cache.ImCache;

import gallery.callback.RefreshCallback;

import api.ApiRequests;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我要开播/选择封面
 */

public class ChooseCoverActivity extends BaseActivity {

    /**
     * One request code serves both camera capture and album pick, so onActivityResult cannot tell
     * the two apart and relies on mediaIntent to resolve the image path.
     */
    private final int requestCode = 11;
    /**
     * Holds whichever capture or pick intent was launched last; it is passed back to
     * getPathFromIntent together with the result data.
     */
    private Intent mediaIntent;
    @BindView(R.id.btn_cover)
    ImageView mBtnCover;
    @BindView(R.id.edit_title)
    EditText mEditTitle;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    /**
     * Set only after an image result yields a non-blank path; while empty, confirm skips the
     * upload and creates the room without a cover.
     */
    private String coverPath;
    private String roomId;
    /**
     * Filled from the upload response and then sent to createLiveRoom and stored in the cached
     * RoomInfoEntity; it stays null unless an upload has succeeded.
     */
    private String coverUrl;
    private String definition = "SD";  // 推流分辨率
    /**
     * Set when the user cancels the progress dialog; the pending network request still completes,
     * but createRoom then skips starting the publish screen.
     */
    private boolean cancelled = false;
    /**
     * Must be non-empty before confirm does anything; it stays null if the token request fails.
     */
    private String imToken;

    public ChooseCoverActivity() {
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChooseCoverActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_cover;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // The token is fetched while the screen opens so it is normally ready before the user
        // presses confirm.
        requestImToken();
    }

    // 请求IM Token
    private void requestImToken() {
        // The request only runs when no live IM token is cached on the login info; otherwise
        // imToken is taken from the cached value.
        if (TextUtils.isEmpty(MMApplication.getInstance().getLoginInfos().getLiveImToken())) {
            // On success the token is stored in ImCache and on the login info, so later openings
            // take the cached branch; both the IM account and the uid are set to the login uid.
            ApiRequests.getInstance().getLiveImToken(context, new TypedCallback<TokenEntity>() {
                @Override
                public void onSuccess(TokenEntity data, String json) {
                    imToken = data.getToken();
                    ImCache.setAccount(MMApplication.getInstance().getLoginInfos().getUid());
                    ImCache.setToken(imToken);
                    ImCache.setUid(MMApplication.getInstance().getLoginInfos().getUid());
                    MMApplication.getInstance().getLoginInfos().setLiveImToken(imToken);
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    super.onFailure(statusCode, errorMsg);
                    ToastUtil.showToast(errorMsg);
                }
            }, this);
        } else {
            imToken = MMApplication.getInstance().getLoginInfos().getLiveImToken();
        }
    }


    @OnClick({R.id.btn_confirm, R.id.btn_cover})
    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(imToken)) {
                    ToastUtil.showToast("IM Token获取异常");
                    return;
                }
                if (TextUtils.isEmpty(mEditTitle.getText())) {
                    ToastUtil.showToast("在这里输入话题哦～");
                    return;
                }
                // Reset on every attempt so that a cancel from an earlier attempt does not
                // suppress this one.
                cancelled = false;
                DialogMaker.showProgressDialog(context, null, "创建房间中", true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelled = true;
                    }
                }).setCanceledOnTouchOutside(false);
                // Without a picked image, the room is created with whatever coverUrl holds, which
                // is null unless an earlier upload succeeded.
                if (TextUtils.isEmpty(coverPath)) {
                    // 没有封面图片直接开播
                    createRoom();
                    return;
                }
                // 直播间封面上传
                uploadCover();
                break;
            case R.id.btn_cover:
                showPhotoPicker();
                break;
        }
    }

    private void showPhotoPicker() {
        new BottomPhotoDialog(currentActivity, false, new BottomPhotoDialog.OnPhotoActionListener() {
            @Override
            public void onLookPictureClick() {

            }

            @Override
            public void onTakePhotoClick() {
                // The capture intent is launched from the callback passed to requestPermission;
                // both branches store their intent in mediaIntent and use the shared requestCode.
                requestPermission(Manifest.permission.CAMERA,
                        R.string.camera, new RefreshCallback() {
                            @Override
                            public void onRefresh() {
                                mediaIntent = ImageUtil.createCaptureIntent();
                                startActivityForResult(mediaIntent, requestCode);
                            }
                        });
            }

            @Override
            public void onOpenAlbumClick() {
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        R.string.permission_storage_info, new RefreshCallback() {
                            @Override
                            public void onRefresh() {
                                mediaIntent = ImageUtil.createPickIntent();
                                startActivityForResult(mediaIntent, requestCode);
                            }
                        });
            }
        }).show();
    }

    // 直播间封面上传
    private void uploadCover() {
        // The compressed file from onActivityResult is sent as a multipart part named "file" under
        // its own file name.
        File cover = new File(coverPath);
        RequestBody requestBodyImg = RequestBody.create(MediaType.parse("multipart/form-data"), cover);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", cover.getName(), requestBodyImg);
        ApiRequests.getInstance().uploadLiveCover(context, part, new ResponseCallback<BaseResponse<liveCoverEntity>>() {
            @Override
            public void onSuccess(BaseResponse<liveCoverEntity> data, String json) {
                // An empty image URL stops the flow and dismisses the progress dialog.
                if (!TextUtils.isEmpty(data.getData().getImgUrl())) {
                    coverUrl = data.getData().getImgUrl();
                    // 创建直播间获取直播地址
                    createRoom();
                } else {
                    DialogMaker.dismissProgressDialog();
                    ToastUtil.showToast("封面上传失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                DialogMaker.dismissProgressDialog();
            }
        }, this);
    }

    // 创建直播间获取直播地址
    private void createRoom() {
        // The title is read at call time, and the room name cached later is read from the same
        // field again.
        ApiRequests.getInstance().createLiveRoom(context,
                mEditTitle.getText().toString(), coverUrl, new ResponseCallback<BaseResponse<liveRoomEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<liveRoomEntity> data, String json) {
                        // If the push URL is empty, nothing is launched and no message is shown;
                        // the dialog is still dismissed below.
                        if (!TextUtils.isEmpty(data.getData().getPushUrl())) {
                            roomId = data.getData().getRoomId();
                            // roomId is recorded even when the user cancelled, but the publish
                            // screen is then not opened.
                            if (!cancelled) {
                                // Publishing uses the fixed "SD" definition with audio and video
                                // on and with filter and face beauty off.
                                PublishParam param = new PublishParam();
                                param.pushUrl = data.getData().getPushUrl();
                                param.definition = definition;
                                param.openVideo = true;
                                param.openAudio = true;
                                param.useFilter = false;
                                param.faceBeauty = false;
                                // CACHE
                                RoomInfoEntity roomInfoEntity = new RoomInfoEntity();
                                roomInfoEntity.setHttpPullUrl(data.getData().getHttpPullUrl());
                                roomInfoEntity.setHlsPullUrl(data.getData().getHlsPullUrl());
                                roomInfoEntity.setRtmpPullUrl(data.getData().getRtmpPullUrl());
                                roomInfoEntity.setName(mEditTitle.getText().toString());
                                roomInfoEntity.setLiveNickName(MMApplication.getInstance().getLoginInfos().getName());
                                roomInfoEntity.setImgUrl(coverUrl);
                                ImCache.setRoomInfo(roomInfoEntity);
                                PublishLiveActivity.startPublish(context, mEditTitle.getText().toString(), data.getData().getCid(),
                                        roomId, param);
                                // Finishing removes this screen from the back stack once
                                // publishing starts.
                                finish();
                            }
                        }
                        // Reached on every success path, whether or not a room was launched.
                        DialogMaker.dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        DialogMaker.dismissProgressDialog();
                        ToastUtil.showToast(errorMsg);
                    }
                }, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick leaves the previous cover and coverPath unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == this.requestCode) {
            String imagePath = ImageUtil.getPathFromIntent(context, mediaIntent, data);
            DebugLog.logInfo("Path------------" + imagePath);
            // A blank path also keeps the previous cover.
            if (FormatUtils.isBlank(imagePath)) {
                return;
            }
            // The compressed image's path replaces the original, so the compressed file is what
            // gets uploaded.
            imagePath = ImageUtil.compressImage(imagePath);
            ImageLoaderManager.with(context).load(imagePath).placeholder(R.mipmap.plugin_camera_no_pictures).transform(1).into(mBtnCover);
            // The path is kept as the cover view's content description, and coverPath is read back
            // from it.
            mBtnCover.setContentDescription(imagePath);
            coverPath = mBtnCover.getContentDescription().toString();
        }

    }

}
