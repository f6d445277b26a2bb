/*
 * Lets the user pick a local video, preview it, give it a title, and start its upload through
 * ComPressService. On creation it asks for permissions and opens the video picker. The picked
 * video comes back in onActivityResult, which loads the preview and, together with
 * afterTextChanged, enables the upload button only when both a video and a title are present.
 * Tapping upload finds or inserts a database row keyed by the video path and fills it with the
 * credentials from the launching Intent. showUploadDialog then chooses which service action to
 * run, based on how far that row already got.
 */
package com.example.module_video;

import com.garlatro.mmmanager.R;
import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.module_video.db.UploadFileDbHelper;
import com.example.module_video.db.UploadFileEntity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ModuleVideoMainActivity extends AppCompatActivity
        implements TextWatcher ,View.OnClickListener{
    private static final String LOG_TAG=ModuleVideoMainActivity.class.getSimpleName();
    /**
     * Request code for a second activity. It is not read in the code shown here.
     */
    private static final int REQUEST_CODE_EXTRA =432;
    private static final int REQUEST_CODE_SELECT_VIDEO=433;
    private EditText videoNameInput;//文件标题
    private TextView uploadView;//上传按钮
    private TextView selectView;//选择视频按钮
    private NiceVideoPlayer videoPlayer;//播放器控件
    private TxVideoPlayerController playerController;
    private LocalVideo selectedVideo;//选择得到的视频
    private UploadFileDbHelper database;
    private ContentValues contentValues;
    private UploadFileEntity uploadEntity;
    /**
     * Request code that onRequestPermissionsResult matches before it looks at the results.
     */
    final private int permissionRequestCode=100;
    //外部权限
    private boolean permissionGranted=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_video_main);
        //检测权限
        permissionGranted=checkPermissions(0);
        chooseVideo();
        videoNameInput= (EditText) findViewById(R.id.edtVideoName);
        uploadView= (TextView) findViewById(R.id.tvUpload);
        selectView= (TextView) findViewById(R.id.tvSelectVideo);
        videoPlayer= (NiceVideoPlayer) findViewById(R.id.nice_video_player);
        // The player type is passed as the fixed value 222.
        videoPlayer.setPlayerType(222);
        //宽深比设置为16:9
        ViewGroup.LayoutParams layoutParams=videoPlayer.getLayoutParams();
        DisplayMetrics metrics=getResources().getDisplayMetrics();
        layoutParams.width=metrics.widthPixels;
        // Fills the screen width and sets the height for a 16:9 frame. For example, a width of
        // 1080 gives 1080 × 9 / 16 = 607.5, which is cut to 607.
        layoutParams.height= (int) (layoutParams.width*9f/16f);
        videoPlayer.setLayoutParams(layoutParams);
        uploadView.setOnClickListener(this);
        selectView.setOnClickListener(this);
        // The launching Intent must carry the user's upload credentials under "UploadFileEntity".
        // Without them the activity closes before the title listener is attached.
        uploadEntity=getIntent().getParcelableExtra("UploadFileEntity");
        if (uploadEntity==null){
            Toast.makeText(this,R.string.argment_lack,Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        //文件标题的输入监听器
        videoNameInput.addTextChangedListener(this);
    }
    /**
     * Opens the local video list only after permission has been granted. Otherwise it shows a
     * toast and asks again for storage permission only.
     */
    public void chooseVideo(){
        if (!permissionGranted){
            Toast.makeText(getApplication(),R.string.app_quanxian,Toast.LENGTH_LONG).show();
            permissionGranted=checkPermissions(1);
            return;
        }
        Intent mIntent=new Intent(this,VideoListLocalActivity.class);
        startActivityForResult(mIntent, REQUEST_CODE_SELECT_VIDEO);
    }
    /**
     * Returns true only when no permission needs to be requested, which is always the case below
     * Android M. Otherwise it requests the missing ones and returns false, and the answer arrives
     * later in onRequestPermissionsResult. A request value of 0 also checks camera, audio and
     * phone-state permission. Any other value checks storage only.
     */
    private boolean checkPermissions(int request){//检测并且申请权限
        boolean state=false;
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (request==0) {//申请所有
                if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)) {
                    permissions.add(Manifest.permission.CAMERA);
                }
                if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.RECORD_AUDIO)) {
                    permissions.add(Manifest.permission.RECORD_AUDIO);
                }
                if (PackageManager.PERMISSION_GRANTED!= ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_PHONE_STATE)){
                    permissions.add(Manifest.permission.READ_PHONE_STATE);
                }
            }
            if (!permissions.isEmpty()) {
                String[] permission = permissions.toArray(new String[]{});
                ActivityCompat.requestPermissions(this, permission, permissionRequestCode);
            }else {
                state=true;
            }
        }else {
            state=true;
        }
        return state;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==permissionRequestCode){
            boolean state=true;
            // A single denied permission leaves permissionGranted unchanged. A denial never sets
            // the flag back to false.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {//如果有一个请求结果是没有授权
                    state = false;
                    break;
                }
            }
            if (state){
                permissionGranted=true;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //释放资源
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The press is consumed here when the player manager reports that it handled it.
        if (NiceVideoPlayerManager.instance().onBackPressd())
            return;
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or failed are ignored for every request code.
        if (Activity.RESULT_OK!=resultCode){
            return;
        }
        if (requestCode==REQUEST_CODE_SELECT_VIDEO){
            if (data==null){
                return;
            }
            selectedVideo= (LocalVideo) data.getSerializableExtra("LocalVideo");
            if (selectedVideo==null){
                return;
            }
            // The button is enabled only when a title is already present. afterTextChanged keeps
            // this in step while the user types.
            if (!TextUtils.isEmpty(videoNameInput.getText())){
                uploadView.setEnabled(true);
            }else {
                uploadView.setEnabled(false);
            }
            if (playerController==null){
                playerController=new TxVideoPlayerController(this);
            }
            if (videoPlayer.getVisibility()!=View.VISIBLE)
                videoPlayer.setVisibility(View.VISIBLE);
            String path=selectedVideo.getPath();
            if (TextUtils.isEmpty(path)){
                Toast.makeText(this,R.string.file_error,Toast.LENGTH_SHORT).show();
                return;
            }
            Log.i(LOG_TAG, "onActivityResult: "+path);
            // Glide loads a frame from the video path into the controller's image view as a cover
            // image.
            Glide.with(this).load(path).into(playerController.imageView());
            videoPlayer.setUp(path,null);
            playerController.setLenght(selectedVideo.getDuration());
            videoPlayer.setController(playerController);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoNameInput!=null) {
            videoNameInput.removeTextChangedListener(this);
            videoNameInput=null;
        }
        // The helper exists only if upload was tapped at least once, so it is closed only when it
        // was created.
        if (database!=null){
            database.close();
        }
        selectedVideo=null;
        uploadView=null;
        videoPlayer=null;
        playerController=null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The button becomes clickable only when the title is not empty and a video has been selected.
     * Clearing the title turns it off right away.
     */
    @Override
    public void afterTextChanged(Editable s) {
        //控制按钮可点击性
        if (TextUtils.isEmpty(s))
            uploadView.setEnabled(false);
        else if (selectedVideo!=null){
            uploadView.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // The checks run in this order: credentials, title, selection, path, and finally that the
        // file exists. The first one that fails shows its message and stops here.
        if (id==R.id.tvUpload){
            if (uploadEntity==null) {
                Toast.makeText(this,R.string.argment_lack,Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            String title=videoNameInput.getText().toString();
            if (TextUtils.isEmpty(title)){
                Toast.makeText(this,R.string.no_title,Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedVideo==null){
                Toast.makeText(this,R.string.no_file,Toast.LENGTH_SHORT).show();
                return;
            }
            String videoPath=selectedVideo.getPath();
            if (TextUtils.isEmpty(videoPath)){
                Toast.makeText(this,R.string.file_error,Toast.LENGTH_SHORT).show();
                return;
            }
            File videoFile=new File(videoPath);
            if (!videoFile.exists()){
                Toast.makeText(this,R.string.no_file_error,Toast.LENGTH_SHORT).show();
                return;
            }
            //找到数据库
            if (database==null){
                database=new UploadFileDbHelper(this);
            }
            if (contentValues==null){
                contentValues=new ContentValues();
            }
            // The button stays disabled after this tap. Only a title change or a new selection
            // turns it back on.
            uploadView.setEnabled(false);
            //查看数据库有无记录 无记录就新增记录
            UploadFileEntity entity=database.queryByKey(videoPath);
            boolean isExist;
            if (entity==null){
                isExist=false;
                entity=new UploadFileEntity();
            }else {
                isExist=true;
            }
            entity.setYunAppkey(uploadEntity.getYunAppkey());
            entity.setYunToken(uploadEntity.getYunToken());
            entity.setYunAccid(uploadEntity.getYunAccid());
            entity.setUid(uploadEntity.getUid());
            entity.setToken(uploadEntity.getToken());
            entity.setNickname(uploadEntity.getNickname());
            entity.setOldFilePath(videoPath);
            entity.setName(title);
            contentValues.put("yunAppkey",entity.getYunAppkey());
            contentValues.put("yunAccid",entity.getYunAccid());
            contentValues.put("yunToken",entity.getYunToken());
            contentValues.put("uid",entity.getUid());
            contentValues.put("token",entity.getToken());
            contentValues.put("nickname",entity.getNickname());
            contentValues.put("name",entity.getName());
            // Only a new row is inserted, and oldFilePath is added as its key. For a row that
            // already exists, the values are put but never written.
            if (!isExist) {
                contentValues.put("oldFilePath",videoPath);
                database.insert2(contentValues);
            }
            showUploadDialog(entity);
        }else if (id==R.id.tvSelectVideo){
            this.chooseVideo();
        }
    }

    /**
     * Shows a dialog that cannot be cancelled and has one button. That button picks the service
     * action from the entity's progress: a saved success code or a vid leads to ACTION_SEND, a
     * compressed path leads to ACTION_UPLOAD_SEND, and anything else leads to
     * ACTION_COMPRESS_UPLOAD_SEND. For example, a row with a vid but no success code only resends
     * the report.
     */
    private void showUploadDialog(final UploadFileEntity entity){
        new AlertDialog.Builder(this)
                .setTitle(R.string.tishi_title)
                .setCancelable(false)
                .setMessage(R.string.file_upload_ts)
                .setNegativeButton(R.string.wdl, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String action=null;
                        if (entity!=null) {
                            if (entity.getHttpCode()==UploadFileDbHelper.SUCCESS_CODE){//后台已经记录了：
                                action= ComPressService.ACTION_SEND;
                            }else if (!TextUtils.isEmpty(entity.getVid())){//网易上传成功但是未回调给后台
                                action=ComPressService.ACTION_SEND;
                            }
                            else if (!TextUtils.isEmpty(entity.getNewFilePath())){// 文件已压缩但未上传
                                action= ComPressService.ACTION_UPLOAD_SEND;
                            }else {//开始进行压缩
                                action= ComPressService.ACTION_COMPRESS_UPLOAD_SEND;
                            }
                        }
                      // If the entity were null, the action would stay null and launch would
                      // return without starting the service.
                      ComPressService.launch(ModuleVideoMainActivity.this,entity,action);
                    }
                }).show();
    }
}
