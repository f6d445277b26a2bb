package com.garlatro.mmmanager.video.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.video.widget.ComPressService;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Publishing a video (publish menu, video): the phone's video, a name, the upload service. The upload goes to the
 * video cloud (NetEase NOS), a plain stand-in that takes no file, so the service reports the failure and the
 * backend gets no video.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishVideoTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void chosenVideoGoesToTheUploadServiceWhichReportsTheVideoCloudRefusal() throws Exception {
        JsonObject me = Posts.logIn("13800007303");
        Phone.wifi();
        Phone.video("VID_1.mp4", 95000);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.tv_publish).performClick();
        Host.settle();
        main.findViewById(R.id.btn_publish_video).performClick();
        Host.settle();
        Activity choose = Host.follow(main);
        assertTrue(Host.texts(choose).toString(), Host.texts(choose).containsAll(java.util.Arrays.asList("录制视频", "01:35")));
        RecyclerView grid = (RecyclerView) choose.findViewById(R.id.recyclerView);
        grid.getChildAt(1).performClick(); // after the record tile; the upload token came from the backend
        Activity release = Host.follow(choose);
        assertTrue(release instanceof ReleaseVideosActivity);

        ((EditText) release.findViewById(R.id.edtVideoName)).setText("我的挖机视频");
        release.findViewById(R.id.btn_release).performClick();
        Host.settle();
        Phone.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), release.getString(R.string.wdl));
        assertTrue(release.isFinishing());
        uploadIsRefusedAndNothingPublished(ComPressService.class, me);
    }

    /** Runs the compressor service the screen started: the video cloud stand-in refuses the upload, which its
     *  notification says, and the user has no video. */
    public static void uploadIsRefusedAndNothingPublished(Class<? extends Service> compressor, JsonObject me) throws Exception {
        Intent service;
        do {
            service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!service.getComponent().getClassName().equals(compressor.getName()));
        Robolectric.buildService(compressor, service).create().startCommand(0, 1);
        Host.settle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("文件上传失败~~", Shadows.shadowOf(nm).getNotification(99).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        JsonObject mine = Posts.call("app/v1/live/myVideo", "{\"uid\":\"" + me.get("uid").getAsString() + "\"}");
        assertEquals(0, mine.getAsJsonObject("data").get("total").getAsInt());
    }
}
