/*
 * Runs the media management screen. onCreate puts an ImagesFragment in the image container when
 * the intent carries a non-empty "images" list, and an EmptyFragment when it does not. It also
 * shows the submit-all button when SelectedImageManager has pending uploads. Button clicks, back
 * presses and EventBus messages all read that same pending-upload list to decide whether the
 * button stays visible and whether the user may leave. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy, so onHiddShowButton only receives events in between. A
 * header stays visible until the user closes it, and that choice is kept in CacheUtil under the
 * key TAG.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.SelectedImageManager;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.CacheUtil;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;

import java.util.List;

import gallery.callback.MediaSelectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 多媒体管理界面
 */
public class MediaManagerActivity extends BaseActivity implements MediaSelectListener {
    /**
     * Action codes compared with EventBusModel.getAction() in onHiddShowButton; a posted model
     * must carry exactly one of these values to switch a container.
     */
    public static final int ACTION_SHOW_IMAGE_FRAGMENT = 76;
    public static final int ACTION_SHOW_VIDEO_FRAGMENT = 546;
    /**
     * Also used as the CacheUtil key for the header state, so renaming it changes which cache
     * entry onCreate checks.
     */
    private static final String TAG = "MediaManagerActivity";
    @BindView(R.id.tv_update_all)
    TextView tvUpdateAll;
    @BindView(R.id.btn_media_back)
    ImageButton imageButton;
    @BindView(R.id.tv_lable_manger_pic)
    TextView tvMangerPic;
    @BindView(R.id.tv_lable_manger_video)
    TextView tvMangerVideo;
    @BindView(R.id.img_manager_close)
    ImageView imgManagerClose;
    @BindView(R.id.rel_head_root)
    View relHeadRoot;

    private CacheUtil cacheUtil;
    /**
     * Comes from the "images" intent extra; when it is null or empty, onCreate shows an
     * EmptyFragment and the submit-all click skips the fragment refresh.
     */
    private List<LocalMedia> images;
    /**
     * Read from the "status" extra in initView and handed to ImagesFragment.newInstance in
     * onCreate.
     */
    private String status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_managers;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast of the serialized extra; a missing extra gives null, which the check
        // below handles.
        images = (List<LocalMedia>) getIntent().getSerializableExtra("images");
        EventBus.getDefault().register(this);
        cacheUtil = CacheUtil.getInstance();
        // A blank or absent cached value means the header was never closed, so it is shown.
        String str = CacheUtil.getInstance().getString(TAG);
        if (FormatUtils.isBlank(str)) {
            relHeadRoot.setVisibility(View.VISIBLE);
        } else {
            relHeadRoot.setVisibility(View.GONE);
        }
        if (images != null && !images.isEmpty()) {
            // The tag "ImagesFragment" must match the findFragmentByTag lookup in onClick, or
            // submit-all can never reach this fragment.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_image, ImagesFragment.newInstance(images, status), "ImagesFragment")
                    .commitAllowingStateLoss();

        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_image, EmptyFragment.newInstance(EmptyFragment.TYPE_IMAGE))
                    .commitAllowingStateLoss();
        }

        // Shows the submit-all button only when uploads are already pending at launch.
        pendingMedia = SelectedImageManager.getInstance().getPendingUploads();
        if (!pendingMedia.isEmpty()) {
            tvUpdateAll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        status = getIntent().getStringExtra("status");
    }

    /**
     * Holds the last list returned by SelectedImageManager.getPendingUploads(); each submit-all
     * click fetches it again before using it.
     */
    private List<LocalMedia> pendingMedia;

    @OnClick({R.id.tv_update_all, R.id.btn_media_back, R.id.img_manager_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update_all:
                // Without a network, the click only shows a toast and the button stays as it was.
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.errwangluolianjie));
                    return;
                }
                //全部提交
                pendingMedia = SelectedImageManager.getInstance().getPendingUploads();
                // A null list and an empty list both hide the button; only the empty case also
                // tells the user everything is uploaded.
                if (pendingMedia == null) {
                    tvUpdateAll.setVisibility(View.GONE);
                    return;
                }

                if (pendingMedia.isEmpty()) {
                    ToastUtil.showToast("已全部上传完成");
                    tvUpdateAll.setVisibility(View.GONE);
                    return;
                }

                //提交图片
                if (images != null && !images.isEmpty()) {

                    // Returns null once an ACTION_SHOW_IMAGE_FRAGMENT event has replaced the
                    // container's content; the click then returns before the button is hidden.
                    ImagesFragment fragment = (ImagesFragment) getSupportFragmentManager().findFragmentByTag("ImagesFragment");
                    if (fragment == null) {
                        return;
                    }
                    fragment.notifyData(null);
                }

                tvUpdateAll.setVisibility(View.GONE);
                // Clears the list object that getPendingUploads returned, after the fragment has
                // been asked to refresh.
                pendingMedia.clear();
                break;
            case R.id.btn_media_back:
                onBackPressed();
                break;

            case R.id.img_manager_close:
                if (cacheUtil != null) {
                    // Writes TAG under the key TAG, so the value onCreate checks on later launches
                    // is no longer blank; the header is hidden at once.
                    cacheUtil.putStringAsync(TAG, TAG);
                    relHeadRoot.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving is allowed when the list is null or empty. A non-empty list shows a dialog whose
        // only button dismisses it, keeping the user on this screen.
        List<LocalMedia> list = SelectedImageManager.getInstance().getPendingUploads();
        if (list == null) {
            super.onBackPressed();
            return;
        }
        if (!list.isEmpty()) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.string_title_hint)
                    .setMessage("当前页任图片、视频未上传成功，请将这些内容 重新上传 或 删除 后再返回")
                    .setPositiveButton(R.string.string_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onMediaSelected(int currentSize, List<LocalMedia> selected) {

    }

    @Override
    public void onMediaListChanged(List<LocalMedia> allShowDataLocalMediaList) {
        Log.i(TAG, "onChangImageNumData: xxxxxx");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddShowButton(EventBusModel model) {
        // Events arrive on the main thread because of ThreadMode.MAIN, so the branches below
        // update views directly.
        int action = model.getAction();
        switch (action) {
            case ACTION_SHOW_IMAGE_FRAGMENT:
                // replace removes every fragment in fragment_image, including the one tagged
                // "ImagesFragment".
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_image, EmptyFragment.newInstance(EmptyFragment.TYPE_IMAGE))
                        .commitAllowingStateLoss();
                break;
            case ACTION_SHOW_VIDEO_FRAGMENT:
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_video, EmptyFragment.newInstance(EmptyFragment.TYPE_VIDEO))
                        .commitAllowingStateLoss();
                break;

            // On this action the button is hidden when nothing is pending; a non-empty list leaves
            // it as it is.
            case 652:
                //获取待上传图片
                List<LocalMedia> list = SelectedImageManager.getInstance().getPendingUploads();
                if (list == null || list.isEmpty()) {
                    tvUpdateAll.setVisibility(View.GONE);
                }
                break;

            // On this action the button is shown without checking the pending list.
            case 927:
                if (tvUpdateAll != null) {
                    tvUpdateAll.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus drops this activity when it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
