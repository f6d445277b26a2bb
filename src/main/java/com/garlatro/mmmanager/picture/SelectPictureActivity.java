/*
 * Lists the pictures of the first folder FolderLoader returns in a three-column grid and lets the
 * user toggle them, up to MediaAdapter.maxSelectNum. The adapter holds the selection: each tap
 * copies it, edits the copy and writes it back, and onSelectionChanged then refreshes the done
 * label. Loading runs inside the RefreshCallback given to requestPermission, and onDone sets a
 * result only when something is picked.
 */
package com.garlatro.mmmanager.picture;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.adapter.MediaAdapter;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMediaFolder;
import com.garlatro.mmmanager.activity.gallery.tool.FolderLoader;

import java.util.ArrayList;
import java.util.List;

import gallery.callback.RefreshCallback;

/**
 * Picks pictures of the device (a grid of all of them, newest first); "done" returns the picked
 * files' paths under "intent_selected_picture".
 */
public class SelectPictureActivity extends BaseActivity implements MediaAdapter.OnItemClickListener {

    public static final String EXTRA_SELECTED = "intent_selected_picture";

    @BindView(R.id.rv_select_picture)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_picture_done)
    TextView tvDone;

    /**
     * Holds the selection; this class reads it back from the adapter after every change rather
     * than keeping its own copy.
     */
    private MediaAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new MediaAdapter(this, false, 1, true, 0, 0);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // Called once here so the done label starts with the initial count and the matching
        // enabled state.
        onSelectionChanged(adapter.getSelectedMedias());
    }

    @Override
    protected void initData() {
        super.initData();
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_storage_info,
                new RefreshCallback() {
                    @Override
                    public void onRefresh() {
                        new FolderLoader(SelectPictureActivity.this, 0).load(new FolderLoader.FolderLoadCallback() {
                            @Override
                            public void onFolderLoaded(List<LocalMediaFolder> folders) {
                                // The empty check keeps get(0) from throwing; isFinishing skips
                                // the update when loading ends after the screen has started
                                // closing.
                                if (!folders.isEmpty() && !isFinishing()) {
                                    adapter.updateMedias(folders.get(0).getImages(), 1);
                                }
                            }
                        });
                    }
                });
    }

    @OnClick(R.id.tv_select_picture_done)
    void onDone() {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : adapter.getSelectedMedias()) {
            paths.add(media.getPath());
        }
        // With nothing picked no result is set, so the caller sees the default, RESULT_CANCELED
        // unless it is set elsewhere.
        if (!paths.isEmpty()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED, paths));
        }
        finish();
    }

    @Override
    public void onCameraClick() {
    }

    @Override
    public void onSelectionChanged(List<LocalMedia> selectedMedias) {
        // E.g. two picked: the label is enabled and the format string gets 2.
        tvDone.setEnabled(!selectedMedias.isEmpty());
        tvDone.setText(getString(R.string.select_picture_done, selectedMedias.size()));
    }

    /** A tap on a picture picks it, or drops it again. */
    @Override
    public void onItemClick(LocalMedia media, int position, View v) {
        // Works on a copy, so the adapter's list changes only through setSelectedMedias; remove
        // uses LocalMedia's equals and returns true when the tap is a deselect.
        List<LocalMedia> selected = new ArrayList<>(adapter.getSelectedMedias());
        if (!selected.remove(media)) {
            // At the limit, tapping an unpicked item returns with nothing changed; deselecting
            // still works because removal is tried first.
            if (selected.size() >= MediaAdapter.maxSelectNum) return;
            selected.add(media);
        }
        adapter.setSelectedMedias(selected);
        onSelectionChanged(adapter.getSelectedMedias());
    }
}
