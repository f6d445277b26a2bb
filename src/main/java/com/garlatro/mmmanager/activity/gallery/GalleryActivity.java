/*
 * Shows a grid of local images (type 0) or videos (type 1), lets the user pick one or several,
 * optionally captures a new photo or video, and returns the picks to the caller through setResult.
 * onCreate reads the intent extras, builds the MediaAdapter, and, inside the storage-permission
 * callback, calls onFolderChanged. That method fills the grid from the LocalMediaManager singleton
 * cache, or from FolderLoader when the cache lacks this type. Taps lead to the preview screen or
 * straight to compressAndReturn/returnResult. A capture comes back through onActivityResult into
 * handleCameraResult, which inserts it into the folders and the grid before returning. Other
 * screens steer this one through EventBus events that test() handles.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import gallery.callback.RefreshCallback;

import com.bumptech.glide.Glide;
import com.garlatro.library.util.DimensionUtils;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.adapter.GridImageAdapter;
import com.garlatro.mmmanager.activity.gallery.adapter.GridVideoAdapter;
import com.garlatro.mmmanager.activity.gallery.adapter.MediaAdapter;
import com.garlatro.mmmanager.activity.gallery.compress.CompressConfig;
import com.garlatro.mmmanager.activity.gallery.compress.CompressListeners;
import com.garlatro.mmmanager.activity.gallery.compress.Compressor;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMediaFolder;
import com.garlatro.mmmanager.activity.gallery.tool.CameraFileUtils;
import com.garlatro.mmmanager.activity.gallery.tool.FolderLoader;
import com.garlatro.mmmanager.activity.gallery.tool.LocalMediaManager;
import com.garlatro.mmmanager.gallery.PicturePreviewActivity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.view.divider.GridSpacingItemDecoration;
import com.garlatro.mmmanager.view.divider.WrapContentGridLayoutManager;
import com.garteza.vc.ui.RecorderActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import gallery.listener.OnFolderListener;

import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Callbacks from the grid adapter (item taps, camera tile, selection changes) and from the folder
 * list (folder changed, picked, refresh) both arrive here through the two implemented interfaces.
 */
public class GalleryActivity
        extends BaseActivity
        implements MediaAdapter.OnItemClickListener, OnFolderListener {
    /**
     * 更新gallery的列表数据
     */
    public static final int ACTION_UPDATE_LIST = 1001;
    /**
     * 压缩完成后并且返回
     */
    public static final int ACTION_COMPRESS_LIST = 1002;
    private static final String TAG = "GalleryActivity";
    /**
     * Static, so the value outlives a single instance. onFolderChanged recomputes it as the
     * adapter maximum minus selectSize in the default-title branch, and sets it to 9 in mixed
     * mode.
     */
    private static int maxSelectCount = GridImageAdapter.maxCount;
    /**
     * Read from the SELECT_TYPE extra with default 0. Value 0 takes the camera and compression
     * paths, value 1 takes the recorder and direct-return paths, and any other value matches
     * neither switch branch.
     */
    public int mediaType;
    /**
     * Preselected items from the SELECT_ITEM extra, read inside the permission callback.
     * onFolderChanged replaces null with an empty list, and onDestroy clears the list.
     */
    protected List<LocalMedia>   selectedMedia;
    @BindView(R.id.img_picture_arrow)
    ImageView imgPictureArrow;
    @BindView(R.id.lay_folder_root)
    FrameLayout layFolderRoot;
    @BindView(R.id.lay_pic_title_root)
    LinearLayout layPicTitleRoot;
    /**
     * The list currently shown in the grid. It comes from the cache, from FolderLoader, or from a
     * folder picked in the panel.
     */
    private List<LocalMedia>       currentImages;
    /**
     * Folder list taken from LocalMediaManager or FolderLoader. handleCameraResult adds captured
     * items to it, so it must be non-null by then.
     */
    private List<LocalMediaFolder> folders;
    private MediaAdapter   adapter;
    @BindView(R.id.picture_tv_ok)
    TextView pictureTvok;
    /**
     * Absolute path of the file the camera should write. After a video recording it is replaced by
     * the recorder's returned path. handleCameraResult runs only when this path is non-blank.
     */
    private String cameraPath;
    @BindView(R.id.galleryRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rel_galleay_bottom)
    View relGalleayBottom;
    @BindView(R.id.tv_pic_preview)
    TextView tvPicPreview;
    @BindView(R.id.picture_tv_right)
    TextView tvRight;
    @BindView(R.id.picture_tv_title)
    TextView tvTitle;
    /**
     * From the select_mode extra, default 1. Mode 1 makes a tap open the preview. Mode 2 hides the
     * bottom bar and makes a tap return that single item at once.
     */
    protected  int selectMode = 1;
    /**
     * Together with cameraDone, decides whether a cancelled result closes the screen: only when a
     * capture was pending and no capture result has been handled yet.
     */
    private    boolean pendingCapture = false;
    private    boolean cameraDone     = false;
    /**
     * Mixed image and video selection. It hides the camera tile, also loads video folders into the
     * cache, and is forwarded to the preview screen.
     */
    private    boolean isImgVideoMixture = false;
    /**
     * Count of items the caller already holds, passed to the adapter and subtracted from its
     * maximum. For example, a maximum of 9 with select_size 3 leaves 6 picks.
     */
    private    int     selectSize        = 0;
    /**
     * Scales by screen density and adds 0.5 before the int cast, so positive values round to
     * nearest. For example, 2dp at density 2.75 gives 5.5 + 0.5 = 6.
     */
    public static int dp2px(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density)
                + 0.5f);
    }

    /**
     * 判断指定类型的资源是否为空
     */
    private boolean hasNoMediaOfType() {
        // A null list counts as having none. Otherwise every item is visited and the result is
        // true only if no item's type equals mediaType, which makes onFolderChanged reload from
        // storage.
        if (currentImages == null) {
            return true;
        }
        boolean rs = true;
        for (LocalMedia media : currentImages) {
            if (media.getType() == mediaType) {
                rs = false;
            }
        }
        return rs;
    }

    /**
     * 更新选中数量
     *
     * @param selectedMedias
     */
    public void updateSelectCount(List<LocalMedia> selectedMedias) {
        // The list must be non-null. Done and preview are enabled only for a non-empty selection,
        // and the label shows the count, e.g. 3 items gives "完成(3)".
        Log.i(TAG, "ChangeImageNumber: " + selectedMedias.size());
        if (!selectedMedias.isEmpty()) {
            pictureTvok.setEnabled(true);
            tvPicPreview.setEnabled(true);
        } else {
            pictureTvok.setEnabled(false);
            tvPicPreview.setEnabled(false);
        }
        pictureTvok.setText("完成(" + selectedMedias.size() + ")");
    }

    private boolean showCamera = true;

    /**
     * 启动资源选择界面
     *
     * @param activity      宿主
     * @param selectType    选择类型
     * @param selectionMode 选择模式
     * @param showCamera    显示摄像头
     * @param requestCode   期望返回码
     */
    public static void startFromActivity(Activity activity,
            int selectType,
            int selectionMode,
            boolean showCamera,
            int requestCode) {
        // Extra keys must match those read in onCreate. The request code is sent twice: as the
        // result request code and as the "flag" extra.
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra("SELECT_TYPE", selectType);
        intent.putExtra("select_mode", selectionMode);
        intent.putExtra("showCamera", showCamera);
        intent.putExtra("flag", requestCode);
        activity.startActivityForResult(intent,
                requestCode);
    }

    /**
     * 启动资源选择界面，从fragment调用
     */
    public static void startFromFragment(Fragment fragment,
            int selectType,
            int selectionMode,
            boolean showCamera) {
        // The request code is fixed at 1 and no "flag" extra is sent. The result reaches the
        // fragment's onActivityResult.
        Intent intent = new Intent(fragment.getContext(), GalleryActivity.class);
        intent.putExtra("SELECT_TYPE", selectType);
        intent.putExtra("select_mode", selectionMode);
        intent.putExtra("showCamera", showCamera);
        fragment.startActivityForResult(intent,
                1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is required for test() to receive events, and it is paired with unregister
        // in onDestroy.
        EventBus.getDefault()
                .register(this);
        // Optional. When it is null or empty, onFolderChanged shows the default title for the
        // media type.
        final String folderName = getIntent().getStringExtra("folderName");
        mediaType = getIntent().getIntExtra("SELECT_TYPE", 0);
        showCamera = getIntent().getBooleanExtra("showCamera", true);
        isImgVideoMixture = getIntent().getBooleanExtra("is_img_video_mixture", false);
        //混选时不显示摄像头
        if (isImgVideoMixture) {
            showCamera = false;
        }
        Log.i(TAG, "onCreate: xxxxxx" + isImgVideoMixture);
        selectSize = getIntent().getIntExtra("select_size", 0);
        selectMode = getIntent().getIntExtra("select_mode", 1);
        // Single-pick mode hides the done and preview bar, because a tap returns the item
        // directly.
        if (selectMode == 2) {
            relGalleayBottom.setVisibility(View.GONE);
        }
        // Built before the permission request so item and camera callbacks are wired once the grid
        // is attached in onFolderChanged.
        adapter = new MediaAdapter(this,
                showCamera,
                selectMode,
                false,
                mediaType,
                selectSize);
        adapter.setOnItemClickListener(this);
        // Grid layout, decoration and the first load happen only inside the callback passed here,
        // so nothing is listed until that callback runs.
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                R.string.permission_storage_info,
                new RefreshCallback() {
                    @Override
                    public void onRefresh() {
                        recyclerView.setHasFixedSize(true);
                        // Three columns with 2dp spacing, matching the column count of the layout
                        // manager below.
                        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                                DimensionUtils.dp2px(GalleryActivity.this, 2.0f),
                                true));
                        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(GalleryActivity.this,
                                3));
                        // Unchecked cast of the caller's preselection. Null is allowed and becomes
                        // an empty list in onFolderChanged.
                        selectedMedia = (List<LocalMedia>) getIntent().getSerializableExtra("SELECT_ITEM");
                        // Reuses the folder-change path for the first load. A null folderName
                        // selects the default title.
                        onFolderChanged(folderName);
                    }
                });
    }

    @OnClick({ R.id.lay_pic_title_root, R.id.picture_tv_ok, R.id.picture_tv_right,
            R.id.tv_pic_preview})
    public void onClick(View view) {
        switch (view.getId()) {
            // Saves the current selection in the singleton so the folder fragment can mark it,
            // then toggles the folder panel.
            case R.id.lay_pic_title_root:
                if (adapter == null) {
                    return;
                }
                List<LocalMedia> selectedMedias = adapter.getSelectedMedias();
                if (selectedMedias == null) {
                    selectedMedias = new ArrayList<>();
                }
                LocalMediaManager.getInstance().setSelectedMedias(selectedMedias);
                showFolderList(selectedMedias);
                break;
            case R.id.picture_tv_ok:
                // Images go through compression, and an empty image selection just finishes.
                // Videos go straight to returnResult, which also finishes without a result when
                // the selection is empty.
                List<LocalMedia> selectResult = adapter.getSelectedMedias();
                switch (mediaType) {
                    case 0:
                        if (selectResult == null || selectResult.isEmpty()) {
                            finish();
                            return;
                        }
                        compressAndReturn(selectResult);
                        break;
                    case 1:
                        returnResult(selectResult);
                        break;
                }
                break;
            // Closes without calling setResult.
            case R.id.picture_tv_right:
                finishSelection(2);
                break;
            case R.id.tv_pic_preview:
                // Sends the selection twice: as previewSelectList, and as a copied list
                // previewList that holds the same items. onActivityResult acts only on request 99,
                // so nothing here handles request 100 directly.
                Intent intent = new Intent(GalleryActivity.this,
                        PicturePreviewActivity.class);
                List<LocalMedia> m = adapter.getSelectedMedias();
                List<LocalMedia> localMedias = new ArrayList<>();
                for (LocalMedia localMedia : m) {
                    localMedias.add(localMedia);
                }
                intent.putExtra("previewSelectList",
                        (Serializable) m);
                intent.putExtra("previewList", (Serializable) localMedias);
                intent.putExtra("bottom_preview", true);
                intent.putExtra("select_size", selectSize);
                intent.putExtra("SELECT_TYPE", mediaType);
                intent.putExtra("is_img_video_mixture", isImgVideoMixture);
                startActivityForResult(intent,
                        100);
                break;
        }
    }

    /**
     * 展示文件夹列表信息
     */
    private void showFolderList(List<LocalMedia> selectedImages) {
        // The first open adds FolderPicFragment under a fixed tag. Later calls find it by that tag
        // and either close the open panel or refresh the fragment's selection and reopen it.
        // commitAllowingStateLoss avoids an exception if state was already saved.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        Fragment fragmentByTag = supportFragmentManager.findFragmentByTag("folderpicfragment");
        if (fragmentByTag == null) {
            showFolderPanel();
            fragmentTransaction.add(R.id.lay_folder_root,
                    FolderPicFragment.newInstance(selectedImages, mediaType),
                    "folderpicfragment").commitAllowingStateLoss();
        } else {
            if (layFolderRoot.getVisibility() == View.VISIBLE) {
                hideFolderPanel();
            } else {
                ((FolderPicFragment) fragmentByTag).refreshSelectedImages(selectedImages,
                        mediaType);
                showFolderPanel();
            }
        }
    }

    /**
     * 打开摄像头
     */
    @Override
    public void onCameraClick() {
        checkPermissionAndCapture();
    }

    public void checkPermissionAndCapture() {
        // Images ask for the CAMERA permission before opening the camera. Videos go through the
        // PermissionCallback flow: recording starts from onFinish and onGuarantee, while onClose
        // and onDeny only log.
        switch (mediaType) {
            case 0:
                requestPermission(Manifest.permission.CAMERA,
                        R.string.camera,
                        new RefreshCallback() {
                            @Override
                            public void onRefresh() {
                                openCamera();
                            }
                        });
                break;
            case 1:
                me.weyye.hipermission.HiPermission.create(currentActivity).checkMutiPermission(
                        new PermissionCallback() {
                            @Override
                            public void onClose() {
                                Log.d(TAG, "onClose: ");
                            }

                            @Override
                            public void onFinish() {
                                Log.d(TAG, "onFinish: ");
                                startVideoRecord();
                            }

                            @Override
                            public void onDeny(String permission, int position) {
                                Log.d(TAG, "onDeny: ");
                            }

                            @Override
                            public void onGuarantee(String permission,
                                    int position) {
                                Log.d(TAG, "onGuarantee: ");
                                startVideoRecord();
                            }
                        });

                break;
        }
    }

    private void startVideoRecord() {
        // Shares request code 99 with the camera. onActivityResult tells them apart by the
        // returnvideo_path extra.
        startActivityForResult(new Intent(this,RecorderActivity.class), 99);
    }

    public void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no app handles ACTION_IMAGE_CAPTURE. Capture also stops if
        // CameraFileUtils cannot create the target file.
        if (cameraIntent.resolveActivity(getPackageManager())
                != null) {
            // Create the File where the photo should go
            File photoFile = CameraFileUtils.createFile(this,
                    mediaType);
            if (photoFile == null) {
                return;
            }
            // Continue only if the File was successfully created
            cameraPath = photoFile.getAbsolutePath();
            // The authority must match a FileProvider declared with this package name plus
            // ".fileProvider". From API 23 a content URI is used, and below that a plain file URI.
            String authority = getPackageName() + ".fileProvider";
            Uri photoURI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                    FileProvider.getUriForFile(this,
                            authority,
                            photoFile) :
                    Uri.fromFile(photoFile);

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    photoURI);
            startActivityForResult(cameraIntent,
                    99);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 99, a non-blank returnvideo_path from the recorder overrides cameraPath,
        // while a photo capture keeps the path set in openCamera. Other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                if (data != null) {
                    String returnvideo_path = data.getStringExtra("returnvideo_path");
                    Log.d(TAG, "onActivityResult: "+returnvideo_path);
                    if(!FormatUtils.isBlank(returnvideo_path)){
                        cameraPath = returnvideo_path;
                    }
                }
                if (!FormatUtils.isBlank(cameraPath)) {
                    handleCameraResult(cameraPath);
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancel closes the screen only when a capture was pending and no capture result has
            // been handled.
            if (pendingCapture && !cameraDone) {
                finishWithAnimation();
            }
        }
    }

    private void handleCameraResult(String path) {
        // Rotates and rescans the file, wraps it as a LocalMedia, prepends it to its folder and to
        // the recent folder, adds it to the selection if room remains, refreshes the grid, and
        // then returns through compressAndReturn.
        Log.i(TAG,
                "result: cameraPath= " + path);

        File f = new File(path);
        if (mediaType == 0) {
            // Only images are corrected for their rotation, rewriting the file before the media
            // scan is triggered.
            int degree = CameraFileUtils.readPictureDegree(f.getAbsolutePath());
            compressFile(degree,
                    f);
        }
        // Asks the media scanner to index the new file so other galleries see it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(f)));
        cameraDone = true;
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setType(mediaType);
        int duration = 0;
        if (mediaType == 1) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(f.getPath());
                String d = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The metadata value is a duration in milliseconds as a string. This step applies only
                // to videos, so images keep duration 0.
                duration = Integer.parseInt(d);
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Makes sure index 0 exists as the recent folder before folders.get(0) below.
        ensureDefaultFolder(folders);
        LocalMedia localMedia = new LocalMedia(f.getPath(),
                duration,
                duration,
                mediaType);
        // Matches by the parent directory's name only. A new folder is appended at the end, so the
        // recent folder stays at index 0.
        LocalMediaFolder folder = findOrCreateFolder(localMedia.getPath(),
                folders);
        folder.getImages()
                .add(0,
                        localMedia);
        folder.setImageNum(folder.getImageNum() + 1);
        folder.setFirstImagePath(localMedia.getPath());
        folder.setType(mediaType);

        LocalMediaFolder topFolder = folders.get(0);
        topFolder.setFirstImagePath(localMedia.getPath());
        topFolder.setType(mediaType);

        List<LocalMedia> folderImages = topFolder.getImages();
        // Drops the last item of the existing recent-folder list once it holds 100 or more, e.g.
        // 100 items become 99.
        if (folderImages.size() >= 100) {
            folderImages.remove(folderImages.size() - 1);
        }
        // The list from getMedias gets the new item at index 0 and is then set as the recent
        // folder's list, so its count equals the grid size.
        List<LocalMedia> newImagesList = adapter.getMedias();
        newImagesList.add(0,
                localMedia);
        topFolder.setImages(newImagesList);
        topFolder.setImageNum(topFolder.getImages()
                .size());

        List<LocalMedia> selectedImages = adapter.getSelectedMedias();
        if (mediaType == 0) {
            // Auto-selects the capture only while the selection is below the image or video
            // adapter maximum minus selectSize.
            if (adapter.getSelectedMedias()
                    .size() < GridImageAdapter.maxCount - selectSize) {
                selectedImages.add(localMedia);
                adapter.setSelectedMedias(selectedImages);
                updateSelectCount(adapter.getSelectedMedias());
            }
        } else {
            if (adapter.getSelectedMedias()
                    .size() < GridVideoAdapter.maxCount - selectSize) {
                selectedImages.add(localMedia);
                adapter.setSelectedMedias(selectedImages);
                updateSelectCount(adapter.getSelectedMedias());
            }
        }

        adapter.updateMedias(newImagesList,
                selectMode);
        // A capture always ends the screen, returning the whole current selection.
        compressAndReturn(selectedImages);
    }

    /**
     * 结束带有动画效果
     */
    private void finishWithAnimation() {
        // Clears the cached folders and media and sets the slide-down exit transition.
        clearSelectionCache();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    private void ensureDefaultFolder(List<LocalMediaFolder> folderList) {
        // Only for an empty, non-null list. The placeholder is named after the media type, and
        // types other than 0 and 1 get an empty name.
        if (folderList.size() == 0) {
            LocalMediaFolder newFolder = new LocalMediaFolder();
            String desFolderName = "";
            switch (mediaType) {
                case 0:
                    desFolderName = getString(R.string.lately_image);
                    break;
                case 1:
                    desFolderName = getString(R.string.lately_video);
                    break;
            }
            newFolder.setName(desFolderName);
            newFolder.setPath("");
            newFolder.setFirstImagePath("");
            newFolder.setType(mediaType);
            folderList.add(newFolder);
        }
    }

    /**
     * 寻找或者新增的文件夹
     *
     * @param path
     * @param folderList
     * @return
     */
    private LocalMediaFolder findOrCreateFolder(String path,
            List<LocalMediaFolder> folderList) {
        // Returns the first folder whose name equals the file's parent directory name. Otherwise
        // it appends a new folder whose path is that directory and whose cover is this file.
        File cameraFile = new File(path);
        File camearFolder = cameraFile.getParentFile();
        for (LocalMediaFolder folder : folderList) {
            if (folder.getName()
                    .equals(camearFolder.getName())) {
                return folder;
            }
        }
        LocalMediaFolder newFolder = new LocalMediaFolder();
        newFolder.setName(camearFolder.getName());
        newFolder.setPath(camearFolder.getAbsolutePath());
        newFolder.setFirstImagePath(path);
        folderList.add(newFolder);
        return newFolder;
    }

    private void compressFile(int degree,
            File f) {
        // Runs only for a non-zero rotation. The image is decoded at half width and height (e.g.
        // 4000x3000 becomes 2000x1500), rotated, and written over the original file. Failures are
        // only printed, and the capture continues.
        if (degree > 0) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                Bitmap b = BitmapFactory.decodeFile(f.getAbsolutePath(),
                        options);
                b = CameraFileUtils.rotateBitmap(degree,
                        b);
                CameraFileUtils.saveBitmapFile(b,
                        f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSelectionChanged(List<LocalMedia> selectedMedias) {
        // Keeps the done button and its count in step with every toggle in the grid.
        updateSelectCount(selectedMedias);
    }

    @Override
    public void onItemClick(LocalMedia which,
            int position,
            View v) {
        // Null items are ignored. Mode 1 previews the whole grid at the tapped position. Otherwise
        // the single item is returned: compressed when it is an image, unchanged otherwise.
        if (which == null) {
            return;
        }
        List<LocalMedia> images = new ArrayList<>();
        images.add(which);
        if (selectMode == 1) {
            openPreview(adapter.getMedias(),
                    position,
                    v);
        } else if (which.getType() == 0) {
            compressAndReturn(images);
        } else {
            returnResult(images);
        }
    }

    public void openPreview(List<LocalMedia> list,
            int position,
            View v)
    {

        // Only types 0 and 1 open a preview. The full list goes through the singleton, while the
        // selection, position and limits go through the intent.
        int type = list.get(position).getType();
        switch (type) {
            case 0:
            case 1:
                Intent intent = new Intent(GalleryActivity.this,
                        PicturePreviewActivity.class);
                LocalMediaManager.getInstance().setLocalMedias(list);
                intent.putExtra("previewSelectList",
                        (Serializable) adapter.getSelectedMedias());
                Bundle bundle = new Bundle();
                bundle.putInt("position",
                        position);
                intent.putExtras(bundle);
                intent.putExtra("select_size", selectSize);
                intent.putExtra("SELECT_TYPE", type);
                intent.putExtra("is_img_video_mixture", isImgVideoMixture);

                startActivityForResult(intent,
                        100);
                overridePendingTransition(R.anim.pop_show_anim, 0);
                break;
        }
    }

    /**
     * 结束选择
     */
    private void finishSelection(int flag) {

        // Flags 1 and 2 both clear the cache, finish and slide the screen down. Any other value
        // does nothing.
        switch (flag) {
            case 1:
                clearSelectionCache();
                finish();
                overridePendingTransition(0, R.anim.slide_out_to_bottom);
                break;
            case 2:
                clearSelectionCache();
                finish();
                overridePendingTransition(0, R.anim.slide_out_to_bottom);
                break;
        }
    }

    /**
     * 返回
     */
    @Override
    public void onBackPressed() {
        // While the folder panel is visible, back only closes the panel.
        if (layFolderRoot != null && layFolderRoot.getVisibility() == View.VISIBLE) {
            hideFolderPanel();
            return;
        }
        finishSelection(2);
        super.onBackPressed();
    }

    private void compressAndReturn(final List<LocalMedia> selectedImages) {
        //压缩并且返回
        showLoading();
        CompressConfig config = CompressConfig.ofDefaultConfig();
        config.enablePixelCompress(true);
        config.enableQualityCompress(true);
        Compressor.compress(this,
                config,
                selectedImages,
                new CompressListeners.CompressCallback() {
                    @Override
                    public void onCompressSuccess(List<LocalMedia> results) {
                        returnResult(results);
                    }

                    @Override
                    public void onCompressFailed(List<LocalMedia> results, String message) {
                        List<LocalMedia> selectedMedias  = selectedImages;
                        returnResult(selectedMedias);
                    }
                }).start();
    }

    /**
     * 资源正常返回
     */
    private void returnResult(List<LocalMedia> results) {
        // An empty or null list finishes without setResult, so the caller gets the default
        // cancelled result.
        if (results == null || results.isEmpty()) {
            finish();
            return;
        }
        // Copies into an ArrayList so the extra is Serializable whatever list type the input was.
        List<LocalMedia> list = new ArrayList<>();
        for (LocalMedia r : results) {
            list.add(r);
            Log.e("path", r.getPath());
        }
        Log.i(TAG, "onClick: " + list.size());
        setResult(RESULT_OK,
                new Intent().putExtra("select_result",
                        (Serializable) list));
        finishSelection(2);


    }

    /**
     * Delivered on the main thread. Events whose target is another class are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void test(EventBusModel model) {
        if (model == null) {
            return;
        }
        if (!this.getClass().equals(model.getTarget())) {
            return;
        }
        switch (model.getAction()) {
            case ACTION_UPDATE_LIST:
                //刷新
                List<LocalMedia> selectedMedias = (List<LocalMedia>) model.getData();
                if(selectedMedias != null){
                    // Replaces the grid selection with the one sent back, only when data is
                    // non-null.
                    adapter.setSelectedMedias(selectedMedias);
                }
                break;
            case ACTION_COMPRESS_LIST:
                //压缩并且返回
                List<LocalMedia> selectedImages = (List<LocalMedia>) model.getData();
                if (selectedImages == null){
                    selectedImages = new ArrayList<>();
                }
                compressAndReturn(selectedImages);
                break;
        }

    }

    /**
     * Empties the singleton's folder, media and preview lists, so the next open starts from a
     * fresh load.
     */
    protected void clearSelectionCache() {
        LocalMediaManager.getInstance().clearLocalFolders();
        LocalMediaManager.getInstance().clearLocalMedias();
        LocalMediaManager.getInstance().clearPreviewMedias();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault()
                .unregister(this);
        Glide.get(this)
                .clearMemory();
        // Clears and drops the preselected list and the folder list, then releases the singleton.
        if (selectedMedia != null) {
            selectedMedia.clear();
            selectedMedia = null;
        }

        if (folders != null) {
            folders.clear();
            folders = null;
        }
        LocalMediaManager.getInstance()
                .release();
        System.gc();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallerys;
    }

    @Override
    public void onFolderChanged(String folderName) {
        // Runs first from the permission callback and later from the folder listener. The cache is
        // read before FolderLoader is considered.
        Log.i(TAG,
                "onPermissionsSuccess: " + (selectedMedia == null) + "-----" + mediaType);
        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }

        folders = LocalMediaManager.getInstance()
                .getLocalFolders();
        if (folders == null) {
            folders = new ArrayList<>();
        }
        currentImages = LocalMediaManager.getInstance()
                .getLocalMedias();
        if (currentImages == null) {
            currentImages = new ArrayList<>();
        }

        Log.i(TAG,
                "onPermissionsSuccess:  images count = " + currentImages.size());
        // A given name is used as the title. Otherwise the default title depends on the type, and
        // maxSelectCount is recomputed only in that branch.
        if (folderName != null && !folderName.equals("")) {
            tvTitle.setText(folderName);
        } else {
            //文件夹标题
            switch (mediaType) {
                case 0:
                    tvTitle.setText(getString(R.string.lately_image));
                    layPicTitleRoot.setEnabled(true);
                    maxSelectCount = GridImageAdapter.maxCount - selectSize;
                    break;
                case 1:
                    tvTitle.setText(getString(R.string.lately_video));
                    // For videos the arrow is hidden and the title disabled, so the folder panel
                    // cannot be opened.
                    imgPictureArrow.setVisibility(View.GONE);
                    layPicTitleRoot.setEnabled(false);
                    maxSelectCount = GridVideoAdapter.maxCount - selectSize;
                    break;
            }
        }

        //图片List
        recyclerView.setAdapter(adapter);

        // Preselected items are applied before the media list so the grid marks them on first
        // draw.
        if (!selectedMedia.isEmpty()) {
            //更新已经选中的列表
            updateSelectCount(selectedMedia);
            adapter.setSelectedMedias(selectedMedia);
        }
        adapter.updateMedias(currentImages,
                selectMode);

        // 缓存中没有当前类型的资源时重新加载
        if (hasNoMediaOfType()) {
            FolderLoader loader = new FolderLoader(this,
                    mediaType);
            loader.load(new FolderLoader.FolderLoadCallback() {
                @Override
                public void onFolderLoaded(List<LocalMediaFolder> folderList) {
                    if (folderList.size() > 0) {
                        LocalMediaFolder folderArgs = folderList.get(0);
                        currentImages = folderArgs.getImages();
                        adapter.updateMedias(currentImages,
                                selectMode);
                        folders = folderList;
                        LocalMediaManager.getInstance()
                                .addAllLocalFolders(folderList);
                        // An album list opened before the folders arrived lists them now.
                        Fragment folderPanel = getSupportFragmentManager().findFragmentByTag("folderpicfragment");
                        if (folderPanel != null && folderPanel.getView() != null) {
                            ((FolderPicFragment) folderPanel).loadFolders();
                        }
                    }
                }
            });
        }

        //混选
        if (isImgVideoMixture) {
            // Mixed mode also loads video folders into the cache, without showing them in the
            // grid.
            maxSelectCount = 9;
            FolderLoader loader = new FolderLoader(this,
                    1);
            loader.load(new FolderLoader.FolderLoadCallback() {
                @Override
                public void onFolderLoaded(List<LocalMediaFolder> folderList) {
                    if (folderList == null || folderList.isEmpty()) {
                        return;
                    }
                    LocalMediaManager.getInstance()
                            .addAllLocalFolders(folderList);
                }
            });
        }

        // Closes the panel after a folder change.
        if (layFolderRoot.getVisibility() == View.VISIBLE) {
            hideFolderPanel();
        }
    }

    @Override
    public void onFolderPicked(String name,
            List<LocalMedia> images) {
        // Closes the panel and updates the title only for a non-blank name. A null or empty list
        // keeps the current grid.
        if (layFolderRoot.getVisibility() == View.VISIBLE) {
            hideFolderPanel();
        }
        if (!FormatUtils.isBlank(name)) {
            tvTitle.setText(name);
        }
        if (images == null) {
            return;
        }
        if (images.isEmpty()) {
            return;
        }
        currentImages = images;
        adapter.updateMedias(currentImages,
                selectMode);
    }

    @Override
    public void onRefresh() {
        // Closes the panel when the folder listener signals a refresh.
        if (layFolderRoot.getVisibility() == View.VISIBLE) {
            hideFolderPanel();
        }
    }

    public void showFolderPanel() {
        // The panel is made visible before growing from 0 to the screen height, and the arrow is
        // flipped to point up.
        layFolderRoot.setVisibility(View.VISIBLE);
        imgPictureArrow.setRotation(180f);
        ValueAnimator animator = createHeightAnimator(layFolderRoot,
                0,
                DimensionUtils.getScreenHeight(this));
        animator.start();
    }

    public void hideFolderPanel() {
        // Shrinks from the screen height to 0 and sets the panel to GONE only when the animation
        // ends, unless the activity is finishing.
        imgPictureArrow.setRotation(0f);
        ValueAnimator animator = createHeightAnimator(layFolderRoot,
                DimensionUtils.getScreenHeight(this),
                0);
        final ValueAnimator finalAnimator = animator;
        animator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isFinishing()) {
                    finalAnimator.cancel();
                } else {
                    layFolderRoot.setVisibility(View.GONE);
                }

            }
        });
        animator.start();
    }

    private ValueAnimator createHeightAnimator(final View targetView,
            int startHeight,
            int endHeight) {
        // Each frame writes the animated int into the view's layout height. For example, hiding on
        // a 1920px screen goes from 1920 down to 0. The animator cancels itself once the activity
        // is finishing, so views are no longer resized.
        ValueAnimator animator = ValueAnimator.ofInt(startHeight,
                endHeight);
        final ValueAnimator finalAnimator = animator;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (isFinishing()) {
                    finalAnimator.cancel();
                } else {
                    int curHeight = (int) finalAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams lp = targetView.getLayoutParams();
                    lp.height = curHeight;
                    targetView.setLayoutParams(lp);
                }
            }
        });
        return animator;
    }
}
