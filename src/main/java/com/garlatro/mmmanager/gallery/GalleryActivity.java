/*
 * Lets the user pick images (select type 0) or videos (type 1) from a three-column grid, capture
 * new ones with the camera or recorder, and return the choice to the caller. Media lists come from
 * MediaCache, or are loaded through MediaFolderLoader when the cache has none. When captured media
 * is added, the first folder in the list serves as the combined folder. The selection is held by
 * MediaGridAdapter, which reports changes back through OnMediaSelectListener so the confirm button
 * can show the count. Confirming compresses images first, then returns the list as a Serializable
 * extra under "xxxx". Other screens steer this activity through EventBus events aimed at its
 * class.
 */
package com.garlatro.mmmanager.gallery;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garlatro.library.util.StringUtils;
import com.garlatro.library.util.DrawableUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.gallery.adapter.MediaAdapter;
import com.garlatro.mmmanager.gallery.adapter.MediaGridAdapter;
import com.garlatro.mmmanager.gallery.adapter.VideoAdapterConfig;
import com.garlatro.mmmanager.gallery.compress.CompressConfig;
import com.garlatro.mmmanager.gallery.compress.CompressListenerHolder;
import com.garlatro.mmmanager.gallery.compress.ImageCompressor;
import com.garlatro.mmmanager.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.gallery.entity.LocalMediaFolder;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.view.divider.GridSpacingItemDecoration;
import com.garteza.vc.ui.RecorderActivity;

import media.ImageFileUtils;
import media.MediaCache;
import media.MediaFolderLoader;

import permission.PermissionCallback2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GalleryActivity extends BaseActivity implements MediaGridAdapter.OnMediaSelectListener {


    /**
     * Action codes read from an EventBusModel in test(); any other action value is ignored.
     */
    public static  final  int ACTION_UPDATE = 1001;
    public static  final  int ACTION_CLOSE = 1002;

    @BindView(R.id.galleryRecyclerView)
    RecyclerView  recyclerView;

    @BindView(R.id.picture_left_back)
    ImageView imgLeftBack;

    @BindView(R.id.picture_tv_ok)
    TextView pictureTvok;
    @BindView(R.id.picture_tv_title)
    TextView tvTitle;
    @BindView(R.id.picture_tv_right)
    TextView  tvRight;


    private final static String TAG = "GalleryActivity";
    private MediaGridAdapter adapter;
    /**
     * Absolute path of the file the camera writes to; onActivityResult replaces it with a path
     * returned by the recorder before the file is added.
     */
    private String cameraPath;
    /**
     * Media currently shown; it starts as the cached list and is replaced by the first loaded
     * folder's contents.
     */
    private List<LocalMedia> images;
    /**
     * Folder list whose index 0 is used as the combined folder when captured media is added; after
     * a load it is also stored in MediaCache.
     */
    private List<LocalMediaFolder> folders;
    /**
     * Selection passed in by the caller under SELECT_ITEM, or a new empty list; it only seeds the
     * adapter's selection.
     */
    protected List<LocalMedia >selectedItems;
    /**
     * Value handed to the MediaGridAdapter constructor; never changed in this class.
     */
    protected int maxCount = 1;
    /**
     * 0 means images and 1 means videos in every switch below; read from the SELECT_TYPE extra,
     * default 0.
     */
    public int selectType;


    /**
     * Limit shown in the confirm button. It is static, so a value set by one instance stays for
     * the next, and it is only reassigned when no folderName extra is given.
     */
    private static int maxSelectCount = MediaAdapter.MAX_IMAGE_COUNT;
    /**
     * Must be true, with mediaScanned still false, for a cancelled capture to close the screen.
     */
    private boolean canCancel = false;
    /**
     * 记录拍照是已经添加到媒体库
     */
    private boolean mediaScanned = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery;
    }

    /**
     * Registers with EventBus here, paired with unregister in onDestroy. The whole grid is built
     * only after storage write permission is granted; until then no adapter exists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.write_external_storage, new PermissionCallback2() {
            @Override
            public void onGranted() {
                recyclerView.setHasFixedSize(true);
                // The span of 3 matches the GridLayoutManager's 3 columns, and the 2dp gap is
                // converted to pixels.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DrawableUtils.dp2px(GalleryActivity.this, 2.0F), false));
                recyclerView.setLayoutManager(new GridLayoutManager(GalleryActivity.this,3));
                selectType = getIntent().getIntExtra("SELECT_TYPE",0);
                // Unchecked cast: the caller must put a Serializable List of LocalMedia, or
                // nothing, under SELECT_ITEM.
                selectedItems = (List<LocalMedia>)getIntent().getSerializableExtra("SELECT_ITEM");
                Log.i(TAG, "onPermissionsSuccess: "+(selectedItems == null)+"-----"+selectType);
                if(selectedItems == null){

                    imgLeftBack.setVisibility(View.VISIBLE);
                    selectedItems = new ArrayList<>();
                }else{
                    imgLeftBack.setVisibility(View.VISIBLE);
                }
                // Cached lists are reused when present; a null from the cache becomes an empty
                // list, so the code below never checks for null.
                folders = MediaCache.getInstance().getFolders();
                if(folders == null){
                    folders = new ArrayList<>();
                }

                images = MediaCache.getInstance().getImages();
                if(images == null){
                    images = new ArrayList<>();
                }
                Log.i(TAG, "onPermissionsSuccess:  images count = " + images.size());
                String folderName = getIntent().getStringExtra("folderName");
                // With no folderName, the title and limit follow selectType, and a type other than
                // 0 or 1 leaves both unchanged. With a folderName, that name is the title and
                // maxSelectCount keeps its earlier value.
                if(folderName == null || folderName.equals("")){
                    switch (selectType)
                    {
                        case 0:
                            tvTitle.setText(getString(R.string.lately_image));
                            maxSelectCount = MediaAdapter.MAX_IMAGE_COUNT;
                            break;
                        case 1:
                            tvTitle.setText(getString(R.string.lately_video));
                            maxSelectCount = VideoAdapterConfig.MAX_VIDEO_COUNT;
                            break;
                    }
                }else{
                    tvTitle.setText(folderName);
                }

                adapter = new MediaGridAdapter(GalleryActivity.this,true,maxCount ,false,selectType);
                adapter.setOnMediaSelectListener(GalleryActivity.this);
                recyclerView.setAdapter(adapter);
                // An incoming selection updates the button text and the adapter before the items
                // are set.
                if(!selectedItems.isEmpty()){
                    updateCount(selectedItems);
                    adapter.setSelectedList(selectedItems);
                }
                adapter.setItemList(images);
                // Loads only when the cache gave no items. The first folder's media is shown and
                // both lists are stored in MediaCache; an empty result leaves the grid empty.
                if(images.isEmpty()){
                    //加载数据
                    new MediaFolderLoader(GalleryActivity.this, selectType).load(new MediaFolderLoader.OnFoldersLoadedListener() {
                        @Override
                        public void onFoldersLoaded(List<LocalMediaFolder> localMediaFolders) {
                            if(localMediaFolders.size() > 0){
                                LocalMediaFolder firstFolder = localMediaFolders.get(0);
                                images = firstFolder.getImages();
                                adapter.setItemList(images);
                                folders =localMediaFolders;
                                MediaCache.getInstance().setFolders(folders);
                                MediaCache.getInstance().setImages(images);
                            }


                        }
                    });
                }

            }
        });

    }




    /**
     * The confirm button is enabled only when at least one item is selected, with a label such as
     * "完成2/9" for 2 items and maxSelectCount 9. With nothing selected it is disabled and shows the
     * please_select string.
     */
    public void updateCount(List<LocalMedia> selectedList)
    {
        Log.i(TAG, "ChangeImageNumber: "+selectedList.size());
        boolean enable = selectedList.size() != 0;
        if (enable) {
            pictureTvok.setEnabled(true);
            pictureTvok.setText("完成" + selectedList.size()
                    + "/" + maxSelectCount);
        } else {
            pictureTvok.setEnabled(false);
            pictureTvok.setText(getString(R.string.please_select));
        }
    }


    /**
     * Back opens the album directory (action 1) and the right text cancels (action 2). Confirm
     * returns the adapter's selection; for any selectType other than 0 or 1 it does nothing.
     */
    @OnClick(value = {R.id.picture_left_back, R.id.picture_tv_right, R.id.picture_tv_ok})
    public void onClick(View view){
      switch (view.getId()){
          case R.id.picture_left_back:
              handleBottomAction(1);
              break;
          case R.id.picture_tv_right:
              handleBottomAction(2);
              break;
          case R.id.picture_tv_ok:
              List<LocalMedia> localMedias = adapter.getSelectedList();
              switch (selectType)
              {
                  case 0:
                      // Images are compressed before returning; with no selection the screen just
                      // finishes without a result.
                      if (null != localMedias && !localMedias.isEmpty())
                      {
                          compressAndFinish(localMedias);
                      }
                      else
                      {
                          finish();
                      }
                      break;
                  case 1:
                      // Videos are returned uncompressed; returnResult itself handles an empty or
                      // null list.
                      returnResult(localMedias);
                      break;
              }

              break;
      }

    }


    @Override
    public void onCameraClick() {
        requestCapture();
    }




    /**
     * Images need only the camera permission through requestPermission. Videos go through
     * HiPermission's multi-permission check, which starts the recorder from onFinish once all are
     * granted; closing or denying only logs.
     */
    public void  requestCapture(){
        switch (selectType)
        {
            case 0:
                requestPermission(Manifest.permission.CAMERA, R.string.camera, new PermissionCallback2() {
                    @Override
                    public void onGranted() {
                        openCamera();
                    }
                });
                break;
            case 1:
                HiPermission.create(mContext).checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        Log.d(TAG, "onClose: ");
                    }

                    @Override
                    public void onFinish() {
                        Log.d(TAG, "onFinish: ");
                        startRecorder();
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        Log.d(TAG, "onDeny: ");
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        Log.d(TAG, "onGuarantee: ");
                    }
                });
                break;
        }
    }


    /**
     * The recorder's result is read back through a returnvideo_path extra in onActivityResult.
     */
    private void startRecorder(){
        Intent intent = new Intent(this, RecorderActivity.class);
        startActivityForResult(intent, 99);
    }

    /**
     * Does nothing when no app handles image capture or no target file can be created. The path is
     * stored in cameraPath before launch because the camera writes to EXTRA_OUTPUT and its result
     * intent need not carry the path.
     */
    public void openCamera()
    {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null)
        {
            final File cameraFile = ImageFileUtils.createCameraFile(this,selectType);
            if (null != cameraFile)
            {
                cameraPath = cameraFile.getAbsolutePath();
                String authority = getPackageName() + ".fileProvider";
                // From API 23 the file is shared as a FileProvider content URI under the
                // "<package>.fileProvider" authority, which must be declared in the manifest;
                // older versions pass a plain file URI.
                Uri fileUri = (Build.VERSION.SDK_INT >= 23) ? FileProvider.getUriForFile(this, authority, cameraFile)
                                                            : Uri.fromFile(cameraFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(cameraIntent, 99);
      }
        }
    }

    /**
     * Only successful results with code 99 add media. Results with code 100 from the preview
     * screen are not handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                // both the camera and the recorder report back with request code 99
                case 99:
                    if (data != null){
                       String returnPath = data.getStringExtra("returnvideo_path");
                        Log.d(TAG, "onActivityResult: "+returnPath);
                        if(!StringUtils.isEmpty(returnPath)){
                            cameraPath = returnPath;
                        }
                    }
                    // A non-empty returnvideo_path replaces cameraPath; without one, the path set
                    // by openCamera is used.
                    if(!StringUtils.isEmpty(cameraPath)){
                        addCapturedMedia(cameraPath);
                    }
                    break;
            }
        }
        else
        {
            // A cancelled capture exits only if canCancel is set and nothing has yet been captured
            // in this instance.
            if (resultCode == RESULT_CANCELED && (canCancel) && !mediaScanned)
            {
                exitWithAnimation();
            }
        }
    }


    /**
     * Images are first rewritten upright from their stored rotation. The file is then announced to
     * the media scanner, and mediaScanned is set so later cancels no longer exit. The new entry
     * goes to the front of its directory's folder and of the grid list, and it is selected
     * automatically while the selection is below the type's limit.
     */
    private void addCapturedMedia(String cameraPath)
    {
        File captureFile = new File(cameraPath);
        if (selectType == 0)
        {
            int degree = ImageFileUtils.readRotation(captureFile.getAbsolutePath());
            rotateImage(degree, captureFile);
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(captureFile)));
        mediaScanned = true;
        LocalMedia media = new LocalMedia();
        media.setPath(cameraPath);
        media.setType(selectType);

        int duration = 0;
        if (selectType == 1){
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(captureFile.getPath());
            // The duration comes from the file's metadata as a string of milliseconds.
            duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            mmr.release();
        }

        // Makes sure folders.get(0) below exists; with an empty list, a default folder named after
        // the type becomes index 0.
        ensureDefaultFolder(folders);
        //Add the captured media to the folder it belongs to
        LocalMedia latestMedia = new LocalMedia(captureFile.getPath(), duration,duration, selectType);
        // Matched by the parent directory's name, so a file /x/Camera/a.jpg lands in the folder
        // named Camera; a new folder is appended when none matches.
        LocalMediaFolder latestFolder = findOrCreateFolder(latestMedia.getPath(), folders);
        latestFolder.getImages().add(0, latestMedia);
        latestFolder.setImageNum(latestFolder.getImageNum() + 1);
        latestFolder.setFirstImagePath(latestMedia.getPath());
        latestFolder.setType(selectType);

        //保持最大数
        LocalMediaFolder allFolder = folders.get(0);
        allFolder.setFirstImagePath(latestMedia.getPath());
        allFolder.setType(selectType);
        List<LocalMedia> medias = allFolder.getImages();
        if (medias.size() >= 100)
        {
            medias.remove(medias.size() - 1);
        }
        // The list returned by the adapter gets the new entry at its front and is given to folder
        // 0 as its images, so that folder's count includes the new entry.
        List<LocalMedia> allMedias = adapter.getItemList();
        allMedias.add(0, latestMedia);
        allFolder.setImages(allMedias);
        allFolder.setImageNum(allFolder.getImages().size());
        // The limit depends on the type; for example, with a limit of 9 and 9 already selected,
        // the new item stays unselected and the button text is not refreshed.
        if(selectType == 0 ? adapter.getSelectedList().size() < MediaAdapter.MAX_IMAGE_COUNT : adapter.getSelectedList().size() < VideoAdapterConfig.MAX_VIDEO_COUNT){
            List<LocalMedia> list = adapter.getSelectedList();
            list.add(latestMedia);
            adapter.setSelectedList(list);
            updateCount(adapter.getSelectedList());
        }

         adapter.setItemList(allMedias);
    }


    /**
     * Clears the cached media and sets a slide-down exit animation.
     */
    private void exitWithAnimation()
    {
        clearSelection();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }


    /**
     * Acts only on an empty list. The added folder has an empty path and cover, and a name for
     * selectType 0 or 1 (empty for any other type).
     */
    private void ensureDefaultFolder(List<LocalMediaFolder> folders)
    {
        if (folders.size() == 0)
        {
            LocalMediaFolder defaultFolder = new LocalMediaFolder();
            String folderName = "";
            switch (selectType)
            {
                case 0:
                    folderName = getString(R.string.lately_image);
                    break;
                case 1:
                    folderName =  getString(R.string.lately_video);
                    break;
            }
            defaultFolder.setName(folderName);
            defaultFolder.setPath("");
            defaultFolder.setFirstImagePath("");
            defaultFolder.setType(selectType);
            folders.add(defaultFolder);
        }
    }


    /**
     * imagePath must have a parent directory. The first folder whose name equals that directory's
     * name is returned, so two directories with the same name share one entry.
     */
    private LocalMediaFolder findOrCreateFolder(String imagePath, List<LocalMediaFolder> folders)
    {
        File localFile = new File(imagePath);
        File parentFile = localFile.getParentFile();
        for (LocalMediaFolder localMediaFolder : folders)
        {
            if (localMediaFolder.getName().equals(parentFile.getName()))
            {
                return localMediaFolder;
            }
        }
        LocalMediaFolder newFolder = new LocalMediaFolder();
        newFolder.setName(parentFile.getName());
        newFolder.setPath(parentFile.getAbsolutePath());
        newFolder.setFirstImagePath(imagePath);
        folders.add(newFolder);
        return newFolder;
    }


    /**
     * Only positive degrees cause any work. The file is decoded at half width and height
     * (inSampleSize 2 turns a 4000x3000 photo into 2000x1500), rotated, and written back over
     * itself; any exception is only printed.
     */
    private void rotateImage(int degree, File file)
    {
        if (degree > 0)
        {
            try
            {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = 2;
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                bitmap = ImageFileUtils.rotateBitmap(degree, bitmap);
                ImageFileUtils.saveBitmap(bitmap,file);
            }
            catch (Exception e)
            {
               e.printStackTrace();
            }
        }
    }


    /**
     * Adapter callback that keeps the confirm button's count in step with the selection.
     */
    @Override
    public void onSelectionChanged(List<LocalMedia> list) {
            updateCount(list);
    }

    /**
     * Previews from the adapter's full item list, so position indexes into that list rather than
     * into the selection.
     */
    @Override
    public void onItemClick(LocalMedia currentMedia, int position) {
        List<LocalMedia> images = adapter.getItemList();
        openPreview(images, position);
    }

    /**
     * Images open PicturePreviewActivity with request code 100; the list goes through MediaCache,
     * while the selection and position travel as extras. Videos open in whatever app handles
     * ACTION_VIEW for the file's URI (a FileProvider content URI from Android 7) and the MIME type
     * from MimeUtils, with no transition animation.
     */
    public void openPreview(List<LocalMedia> previewModels, int position) {
        LocalMedia media = previewModels.get(position);
        switch (media.getType()){
            case 0:
                Intent intent = new Intent();
                MediaCache.getInstance().setPreviewList(previewModels);
                intent.putExtra("previewSelectList", (Serializable) adapter.getSelectedList());
                intent.putExtra("position", position);
                intent.setClass(this,PicturePreviewActivity.class);
                startActivityForResult(intent,100);
                break;
            case 1:
                File file = new File(media.getPath());
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                String type = MimeUtils.getMimeType(file);
                Uri imageUri = (Build.VERSION.SDK_INT >= 24) ? FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file)
                                                             : Uri.fromFile(file);
                intent1.setDataAndType(imageUri, type);
                intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent1);
                overridePendingTransition(0, 0);
                break;
        }


    }


    /**
     * Action 1 passes the current selection to PictureAlbumDirectoryActivity, both as an extra and
     * in MediaCache, then finishes. Action 2 clears the cache and finishes with a slide-down
     * animation. Other values do nothing.
     */
    private void handleBottomAction(int target){
        switch (target){
            case 1:
                List<LocalMedia> allMedia = adapter.getSelectedList();
               if(allMedia == null){
                   allMedia = new ArrayList<>();
               }
               LogUtil.log("size" + allMedia.size());
                Intent intent = new Intent(this,PictureAlbumDirectoryActivity.class);
                intent.putExtra("previewSelectList", (Serializable) allMedia);
                intent.putExtra("SELECT_TYPE", selectType);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
                MediaCache.getInstance().setSelectedList(allMedia);
                finish();
                break;
            case 2:
                clearSelection();
                finish();
                // Called after finish so the slide-down applies to this close.
                overridePendingTransition(0, R.anim.slide_out_to_bottom);
                break;
        }

    }


    /**
     * Shows a loading state while images are compressed with the default settings plus pixel and
     * quality compression. Success returns the compressed list; failure ignores its list and
     * returns the uncompressed selection, so the screen closes either way.
     */
    private void compressAndFinish(final List<LocalMedia> temImages){
        showLoading();
        final CompressConfig compressConfig = CompressConfig.ofDefaultConfig();
        compressConfig.enablePixelCompress(true);
        compressConfig.enableQualityCompress(true);
        ImageCompressor.compress(GalleryActivity.this, compressConfig, temImages, new CompressListenerHolder.CompressListener() {
            @Override
            public void onSuccess(List<LocalMedia> list) {
                hideLoading();
                returnResult(list);
            }

            @Override
            public void onFailure(List<LocalMedia> list, String msg) {
               hideLoading();
                List<LocalMedia> allMedia = adapter.getSelectedList();
                returnResult(allMedia);
            }
        }).start();
    }


    /**
     * Copies the items into a new ArrayList, which serves as the Serializable extra under "xxxx"
     * with RESULT_OK. A null or empty list finishes without setting a result, so the caller
     * receives RESULT_CANCELED.
     */
    private  void returnResult(List<LocalMedia> list){
        if(list == null || list.isEmpty()){
            finish();
        }else{
            List<LocalMedia> medias = new ArrayList<>();
            for (LocalMedia model: list) {
                medias.add(model);
            }
            Log.i(TAG, "onClick: "+medias.size());
            Intent intent = new Intent();
            intent.putExtra("xxxx", (Serializable) medias);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * Runs on the main thread and ignores events whose target is not exactly this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void test(EventBusModel eventBusModel){
        if(eventBusModel != null && getClass().equals(eventBusModel.getTarget())){
            switch (eventBusModel.getAction()){
                // ACTION_UPDATE replaces the adapter's selection with the event's data; a null
                // list is skipped.
                case ACTION_UPDATE:
                    List<LocalMedia> list = (List<LocalMedia>) eventBusModel.getData();
                    if(list != null){
                        adapter.setSelectedList(list);

                    }
                    break;
                // ACTION_CLOSE clears the cached media before finishing, like the cancel action.
                case ACTION_CLOSE:
                    clearSelection();
                    finish();
                    break;
            }
        }
    }


    /**
     * Empties the folders, images and selection held in the shared MediaCache, so the next open of
     * this screen loads media again.
     */
    protected void clearSelection()
    {
        //清除掉相关数据
        MediaCache.getInstance().clearFolders();
        MediaCache.getInstance().clearImages();
        MediaCache.getInstance().clearSelected();
    }


    /**
     * Unregisters from EventBus to pair with onCreate, then frees Glide's memory cache and
     * requests a garbage collection.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Glide.get(this).clearMemory();
        System.gc();
    }
}
