/*
 * Lets the signed-in user preview a local video and queue it for upload. initData builds an upload
 * entity from the login info and the intent's token, reads the LocalVideo extra, and wires a
 * TxVideoPlayerController into the player. The release button checks the file and that no
 * ComPressService is already running, fills in the name and path, then asks for confirmation. Only
 * the dialog's button hands the entity and a chosen action to ComPressService and closes the
 * screen.
 */
package com.garlatro.mmmanager.video.activity;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.module_video.LocalVideo;
import com.example.module_video.db.UploadFileDbHelper;
import com.example.module_video.db.UploadFileEntity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.video.widget.ComPressService;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.File;

public class ReleaseVideosActivity extends BaseActivity {
    /**
     * Created in initData before the token check, so it is non-null whenever initData has run,
     * even when the token is missing.
     */
    private UploadFileEntity uploadFile;
    /**
     * Stays null when the token or the LocalVideo extra is missing, and onReleaseClick then stops
     * with the no_file toast.
     */
    private LocalVideo localVideo;
    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    private TxVideoPlayerController controller;
    private ContentValues values;
    private UploadFileDbHelper database;
    @BindView(R.id.edtVideoName)
    EditText mEdtVideoName;
    private LoginInfos loginInfo;
    /**
     * Upload token taken from the intent's "token" extra; the login info supplies the uid, account
     * token and name separately.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 播放器宽度占满屏幕，高度按16:9计算
     */
    @Override
    protected void initListener() {
        super.initListener();
        ViewGroup.LayoutParams layoutParams = mNiceVideoPlayer.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // The int cast truncates: a screen 1080 px wide gives 1080 * 9 / 16 = 607.5, so the height
        // is 607 px.
        layoutParams.height = (int) (layoutParams.width * 9.0F / 16.0F);
        mNiceVideoPlayer.setLayoutParams(layoutParams);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        token = getIntent().getStringExtra("token");
        loginInfo = MMApplication.getInstance().getLoginInfos();
        uploadFile = new UploadFileEntity();
        // Account fields are copied before any check, so even a screen that stops early holds an
        // entity with uid, token and nickname set; the uid is also reused as YunAccid.
        uploadFile.setUid(loginInfo.getUid());
        uploadFile.setToken(loginInfo.getToken());
        uploadFile.setNickname(loginInfo.getName());
        uploadFile.setYunAccid(loginInfo.getUid());//YUN_ACCID
        // Without a token the method returns before the LocalVideo is read, so release is later
        // blocked by the no_file toast rather than a token message.
        if(TextUtils.isEmpty(token)){
            ToastUtil.showToast("缺少视频Token");
            return;
        }
        uploadFile.setYunToken(token);//YUN_TOKEN
        uploadFile.setYunAppkey("YOUR_YUN_APP_KEY");
        localVideo = (LocalVideo) getIntent().getSerializableExtra("LocalVideo");
        if(localVideo == null){
            return;
        }
        if(controller == null){//加载缩略图，时间数据
            controller = new TxVideoPlayerController(this);
        }
        // Makes the player visible before a source is set, whatever its starting visibility.
        if(mNiceVideoPlayer.getVisibility() != View.VISIBLE){
            mNiceVideoPlayer.setVisibility(View.VISIBLE);
        }

        String filePath = localVideo.getPath();
        if (TextUtils.isEmpty(filePath)) {
            ToastUtil.showToast(getResources().getString(R.string.file_error));
            return;
        }
        Log.i(logTag, "onActivityResult: " + filePath);
        Glide.with(this).load(filePath).into(controller.imageView());
        // The path is set and the length given to the controller before setController attaches it,
        // and a(false) is called only after that.
        mNiceVideoPlayer.setUp(filePath, null);
        // LocalVideo's duration goes to setLenght as is, with no scaling.
        controller.setLenght(localVideo.getDuration());
        mNiceVideoPlayer.setController(controller);
        mNiceVideoPlayer.continueFromLastPosition(false);
    }

    /**
     * Returns true as soon as any running service's class name equals ComPressService's, which
     * limits uploads to one at a time; an empty list gives false.
     */
    private boolean isCompressServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        //获取系统中所有运行的Service，因为需要判断的服务是后台服务，也正在执行。getRunningServices返回正在执行的Service列表。
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ComPressService.class.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }

    /**
     * 发布
     */
    @OnClick(R.id.btn_release)
    void onReleaseClick() {
        // uploadFile is assigned only in initData, so it is null only if that never ran, and then
        // the screen closes instead of just warning.
        if (uploadFile == null ) {
            ToastUtil.showToast(getResources().getString(R.string.argment_lack));
            finish();
            return;
        }
        // Checked before the input checks, so a running compression blocks release even for a
        // valid file.
        if (isCompressServiceRunning()) {
            ToastUtil.showToast("一次只能上传一个视频，请稍等！");
            return;
        }

        // The name is taken as typed and may be empty; no check is made on it.
        String videoName = mEdtVideoName.getText().toString();
        if (localVideo == null) {
            ToastUtil.showToast(getResources().getString(R.string.no_file));
            return;
        }
        String filePath = localVideo.getPath();
        if (TextUtils.isEmpty(filePath)) {
            ToastUtil.showToast(getResources().getString(R.string.file_error));
            return;
        }
        // A non-empty path can still point to a file removed since it was chosen, so the file's
        // existence is checked on disk.
        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtil.showToast(getResources().getString(R.string.no_file_error));
            return;
        }
        // Name and path are written onto the entity only after every check passes, and nothing
        // starts until the dialog's button is tapped.
        uploadFile.setName(videoName);
        uploadFile.setOldFilePath(filePath);
        showUploadConfirm(uploadFile);
    }

    /**
     * 确定显示
     */
    private void showUploadConfirm(final UploadFileEntity uploadFile){

        // The dialog cannot be cancelled and has a single negative button, so the user can only
        // close it through that button, which always starts the service.
        new AlertDialog.Builder(this).setTitle(R.string.tishi_title)
                .setCancelable(false)
                .setMessage(R.string.file_upload_ts)
                .setNegativeButton(R.string.wdl, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String action = null;
                        if(uploadFile != null){
                            // Checks run in order: HTTP code 200 or a non-empty vid selects
                            // ACTION_SEND, a non-empty new file path selects ACTION_UPLOAD_SEND,
                            // and anything else selects ACTION_COMPRESS_UPLOAD_SEND; an entity
                            // with no vid and no new path gets the last unless its HTTP code is
                            // 200.
                            if (uploadFile.getHttpCode() == 200) {//发送
                                action = "ACTION_SEND";
                            } else if (! TextUtils.isEmpty(uploadFile.getVid())) {
                                action = "ACTION_SEND";
                            } else if(! TextUtils.isEmpty(uploadFile.getNewFilePath())){
                                action = "ACTION_UPLOAD_SEND";
                            } else {
                                action = "ACTION_COMPRESS_UPLOAD_SEND";
                            }
                        }
                        // The activity finishes right after starting the service, so any further
                        // work happens in ComPressService, not here.
                        ComPressService.start3(context, uploadFile, action);
                        finish();
                    }
                }).show();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including when another screen covers this one, not only when the
        // activity finishes.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When onBackPressd() returns true the back press is consumed and the activity stays open; otherwise
        // the default handling applies.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (database != null) {
            database.close();
        }
        if(localVideo != null){
            localVideo = null;
        }
        if (mNiceVideoPlayer != null) {
            mNiceVideoPlayer = null;
        }
        controller = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_videos;
    }
}
