/*
 * Shows the device's videos in a three-column grid and returns the one the user picks to the
 * calling activity as a LocalVideo extra under the key "LocalVideo" with RESULT_OK. onCreate
 * connects the RecyclerView to a VideoGridAdapter that reports taps back to this activity. It then
 * asks LocalVideoLoader for the videos and fills the adapter from the loader's callback. The
 * add-video tile opens a dialog whose button starts the camera recorder with REQUEST_CODE.
 * onActivityResult looks up the recorded clip and passes it to onVideoClick, so picked and
 * recorded videos leave the activity the same way.
 */
package com.example.module_video;

import com.garlatro.mmmanager.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.video.decor.GridSpacingDecoration;
import app.video.decor.LocalVideoLoader;
import app.video.grid.VideoGridAdapter;

import java.util.List;

/**
 * 手机里面的视频列表，用于选择视频
 */
public class VideoListLocalActivity extends AppCompatActivity implements VideoGridAdapter.VideoSelectListener {

    private static final String TAG = "VideoListLocalActivity";
    /**
     * Created in onCreate before loading starts; the loader callback still checks it for null
     * before use.
     */
    private VideoGridAdapter adapter;

    /**
     * Converts dp to whole pixels, rounding to the nearest value by adding 0.5 before the int cast
     * truncates. For example, 2 dp at density 1.5 gives 3.0 + 0.5 = 3.5, which becomes 3; at
     * density 2.75 it gives 5.5 + 0.5 = 6.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list_local);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // This activity implements VideoGridAdapter.VideoSelectListener, so taps on grid items
        // arrive at onVideoClick and taps on the add tile arrive at onAddVideoClick.
        adapter = new VideoGridAdapter(this, this);
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // Uses the same span count of 3 as the layout manager, with a gap of 2 dp converted to
        // pixels.
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, dpToPx(this, 2)));

        // A null or empty result leaves the grid as it is. A list that arrives after the activity
        // has started finishing is dropped, so a closing screen's adapter is not updated.
        LocalVideoLoader.VideosLoadedListener callBack = new LocalVideoLoader.VideosLoadedListener() {
            @Override
            public void onVideosLoaded(List<LocalVideo> temp) {
                //查询出来
                if (temp == null || temp.isEmpty()) {
                    return;
                }

                if (isFinishing()) return;//activity已经销毁了
                if (adapter != null) {
                    adapter.setVideos(temp);
                }
            }
        };

        // Loading starts only after the adapter exists, because the callback writes into it.
        LocalVideoLoader videoCollector = new LocalVideoLoader(this);
        videoCollector.loadVideos(callBack);
    }

    @Override
    public void onVideoClick(LocalVideo localVideo) {
        // The LocalVideo travels as an Intent extra, so the caller reads it back under the same
        // "LocalVideo" key.
        Intent data = new Intent();
        data.putExtra("LocalVideo", localVideo);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Shared by the camera launch in onAddVideoClick and the check in onActivityResult; results
     * for any other request code are ignored.
     */
    private final static int REQUEST_CODE = 300;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recording does not return RESULT_OK, so it is ignored before data is
        // touched.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CODE) {
            try {
                Uri uri = data.getData();//从Intent获得视频文件的URI
                if (uri == null) return;
                // Broadcasting a media-scan request for the returned URI asks the system to index
                // the new clip so it shows up in the media store.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                sendBroadcast(mediaScanIntent);

                // Reads the path (the first column of the basic projection), the duration and the
                // size from the first row. Any exception, such as a missing column from
                // getColumnIndexOrThrow, is caught, and the activity then stays open with no
                // result set.
                Cursor cursor = getContentResolver().query(uri, LocalVideoLoader.PROJECTION_FULL, null, null, null);
                try {
                if (cursor != null && cursor.moveToFirst()) {

                    String videoFilePath = cursor.getString(cursor.getColumnIndexOrThrow(LocalVideoLoader.PROJECTION_BASIC[0]));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
                    int size = cursor.getInt(cursor.getColumnIndexOrThrow("_size"));
                    cursor.close();
                    onVideoClick(new LocalVideo(videoFilePath, duration, size));
                }
                } finally {
                    if (cursor != null) cursor.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only the dialog's negative button starts recording; dismissing the dialog any other way does
     * nothing.
     */
    @Override
    public void onAddVideoClick() {
        // 相机录制视频代码
        new AlertDialog.Builder(this).setTitle(R.string.tishi_title)
                .setMessage(R.string.tishi_msg)
                .setNegativeButton(R.string.wdl, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); //视频质量 ，值为0到1
                        // The limit is 100 × 1024 × 1024 = 104,857,600 bytes.
                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 100L * 1024 * 1024);//指定视频最大允许的尺寸

                        // The result arrives in onActivityResult under REQUEST_CODE.
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                }).show();

    }
}
