/*
 * Lists local media folders for picking photos or videos and reports the chosen folder to the host
 * activity. newInstance packs the already selected items and the select type (0 photos, 1 videos)
 * into the arguments. onActivityCreated reads them, sets the title, click handlers and
 * RecyclerView, then calls loadFolders. loadFolders pulls folders from LocalMediaManager and marks
 * how many selected items each holds, and refreshSelectedImages repeats this for a new selection.
 * Picks go out through the OnFolderListener host, which is held from onAttach to onDetach.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.activity.gallery.adapter.FolderAdapter;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMediaFolder;
import com.garlatro.mmmanager.activity.gallery.tool.LocalMediaManager;
import com.garlatro.mmmanager.view.divider.SimpleDividerItemDecoration;
import com.garlatro.mmmanager.view.divider.WrapContentLinearLayoutManager;

import gallery.listener.OnFolderListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FolderPicFragment extends BaseFragment implements View.OnClickListener, FolderAdapter.FolderClickListener {

    private static final String TAG="FolderPicFragment";
    @BindView(R.id.img_album_left_back)
    ImageView img_album_left_back;
    @BindView(R.id.tv_album_title)
    TextView tv_album_title;
    @BindView(R.id.tv_album_right)
    TextView tv_album_right;
    @BindView(R.id.album_recyclerView)
    RecyclerView album_recyclerView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    private FolderAdapter folderAdapter;
    private List<LocalMediaFolder> folders;

    @BindView(R.id.rel_album_root)
    View relAlbumRoot;

    private int selectType = 0;
    private List<LocalMedia> selectedMedia;

    private OnFolderListener callback;
    public static FolderPicFragment newInstance(List<LocalMedia> previewSelectList,int selectType){

        Bundle args = new Bundle();
        // The list is cast to Serializable, so the caller must pass a serializable List such as an
        // ArrayList or the cast throws.
        args.putSerializable("previewSelectList",(Serializable) previewSelectList);
        args.putInt("SELECT_TYPE",selectType);
        FolderPicFragment fragment = new FolderPicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach: ");
        // The host activity must implement OnFolderListener, otherwise this cast throws
        // ClassCastException on attach.
        this.callback = (OnFolderListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i(TAG, "onDetach: ");
        // After detach, dispatchSelected and the refresh clicks become no-ops instead of calling a
        // finished activity.
        if (callback != null) {
            callback = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getArguments()==null)return;
        selectType = getArguments().getInt("SELECT_TYPE");
        // A missing list becomes empty, so no folder ends up marked.
        selectedMedia = (List<LocalMedia>) getArguments().getSerializable("previewSelectList");
        if(selectedMedia==null){
            selectedMedia = new ArrayList<>();
        }
        switch (selectType) {
            case 0:
                tv_album_title.setText(getString(R.string.select_photo));
                break;
            case 1:
                tv_album_title.setText(getString(R.string.select_video));
                break;
            default:
                break;
        }
        tv_album_right.setOnClickListener(this);
        img_album_left_back.setOnClickListener(this);
        relAlbumRoot.setOnClickListener(this);

        folderAdapter = new FolderAdapter(context);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        album_recyclerView.setItemAnimator(new DefaultItemAnimator());
        album_recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) album_recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // A 0.5dp divider in line_color is drawn between folder rows.
        album_recyclerView.addItemDecoration(new SimpleDividerItemDecoration(context, LinearLayoutManager.HORIZONTAL,
                DensityUtils.dip2px(context,0.5f), ContextCompat.getColor(context,R.color.line_color)));
        album_recyclerView.setLayoutManager(manager);
        album_recyclerView.setAdapter(folderAdapter);
        folderAdapter.setFolderClickListener(this);
        loadFolders();
    }

    /**
     * Reads folders from the shared manager each time, so a refresh picks up the current list. An
     * empty or null result shows the empty text and clears the adapter.
     */
    protected void loadFolders() {
        folders = LocalMediaManager.getInstance().getLocalFolders();
        if(folders==null){
            folders = new ArrayList<>();
        }
        if (!folders.isEmpty()) {
            tv_empty.setVisibility(View.GONE);
            folderAdapter.setFolderList(folders);
            // Check marks are recomputed only when there are folders to mark.
            updateFolderChecks(selectedMedia);
        } else {
            folderAdapter.setFolderList(folders);
            tv_empty.setVisibility(View.VISIBLE);
            switch (selectType) {
                case 0:
                    tv_empty.setText(getString(R.string.no_photo));
                    break;
                case 1:
                    tv_empty.setText(getString(R.string.no_video));
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_albums;
    }

    /**
     * 刷新选中图片数据
     */
    public void refreshSelectedImages(List<LocalMedia> images,int selectType) {
        Log.i(TAG, "refreshSelectImages: "+(images==null));
        // Replaces both the type and the selection and then reloads from the manager; a null list
        // is accepted and counts as nothing selected.
        this.selectType = selectType;
        this.selectedMedia = images;
        loadFolders();
    }

    /**
     * 更新选中状态
     */
    private void updateFolderChecks(List<LocalMedia> selected) {
        // Any exception, such as a null path in a folder's images, is printed and swallowed, and
        // the folders can be left partly updated and not passed back to the adapter.
        try {
            if(selected==null){
                selected = new ArrayList<>();
            }
            List<LocalMediaFolder> folders = folderAdapter.getFolderList();
            if(folders==null){
                return;
            }
            // Clears the marks from the previous pass before recounting.
            for (LocalMediaFolder folder : folders) {
                if (folder.isChecked()) {
                    folder.setCheckedNum(0);
                    folder.setChecked(false);
                }
            }
            // Each folder image whose path matches a selected path adds one; for example, a folder
            // of 3 images with 2 selected paths ends checked with checkedNum 2, and a path listed
            // twice in the selection counts twice.
            if(selected.size()>0){
                for (LocalMediaFolder folder : folders) {
                    Iterator<LocalMedia> iterator = folder.getImages().iterator();
                    int num = 0;
                    while (iterator.hasNext()) {
                        String path = iterator.next().getPath();
                        for (LocalMedia media: selected) {
                            if (path.equals(media.getPath())) {
                                num++;
                                folder.setChecked(true);
                                folder.setCheckedNum(num);
                            }
                        }
                    }
                }
            }
            folderAdapter.setFolderList(folders);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back arrow and the right-hand text both just close the hosting activity and send no
        // selection.
        if (id == R.id.img_album_left_back) {
            getActivity().finish();
        } else if (id == R.id.tv_album_right) {
            getActivity().finish();
        } else if (id == R.id.tv_empty) {
            selectLatest();
            if (callback != null) {
                callback.onRefresh();
            }
        } else if (id == R.id.rel_album_root) {
            if (callback != null) {
                callback.onRefresh();
            }
        }
    }

    /**
     * Sends an empty image list under the localized recent-photos or recent-videos name chosen by
     * selectType; any other type sends an empty name.
     */
    private void selectLatest() {
        List<LocalMedia> images = new ArrayList<>();
        String folderName = "";
        switch (selectType) {
            case 0:
                folderName = getString(R.string.lately_image);
                break;
            case 1:
                folderName = getString(R.string.lately_video);
                break;
            default:
                break;
        }
        dispatchSelected(folderName,images);
    }

    @Override
    public void onFolderClick(String folderName, List<LocalMedia> images) {
        // Null or empty folders are ignored, so the host never receives an empty pick from a
        // folder row.
        if(images==null||images.isEmpty()){
            return;
        }
        dispatchSelected(folderName,images);
    }

    private void dispatchSelected(String folderName, List<LocalMedia> images) {
        if(callback!=null){
            callback.onFolderPicked(folderName,images);
        }
    }
}
