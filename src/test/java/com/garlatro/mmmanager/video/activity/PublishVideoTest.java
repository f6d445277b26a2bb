package com.garlatro.mmmanager.video.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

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

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Publishing a video (publish menu, video): the phone's video, a name, the upload service. The service sends the
 * file to the video cloud (the NOS stand-in, kept by the backend stand-in) and reports the video's id there to the
 * backend (saveVideo); another user sees the video in the video tab and opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishVideoTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void chosenVideoIsUploadedAndAnotherUserSeesItInTheVideoTab() throws Exception {
        JsonObject me = Posts.logIn("13800007303");
        Phone.wifi();
        File video = Phone.video("VID_1.mp4", 95000);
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
        uploadedAndSeenByAnotherUser(ComPressService.class, me, video, "我的挖机视频");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("视频上传成功啦", Shadows.shadowOf(nm).getNotification(99).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** Runs the compressor service the screen started: the video cloud keeps the file and the backend the video
     *  (saveVideo, from the service's own thread), which another user finds in the video tab and opens. */
    public static void uploadedAndSeenByAnotherUser(Class<? extends Service> compressor, JsonObject me, File video,
                                                    String name) throws Exception {
        Intent service;
        do {
            service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!service.getComponent().getClassName().equals(compressor.getName()));
        Robolectric.buildService(compressor, service).create().startCommand(0, 1);
        JsonObject mine = null;
        for (int i = 0; i < 20 && (mine == null || mine.get("total").getAsInt() == 0); i++) {
            Host.settle();
            mine = Posts.call("app/v1/live/myVideo", "{\"uid\":\"" + me.get("uid").getAsString() + "\"}").getAsJsonObject("data");
        }
        JsonObject kept = mine.getAsJsonArray("thisList").get(0).getAsJsonObject();
        assertEquals(name, kept.get("name").getAsString());
        try (Scanner served = new Scanner(new URL(kept.get("origUrl").getAsString()).openStream(), "ISO-8859-1")) {
            assertEquals(new String(Files.readAllBytes(video.toPath()), "ISO-8859-1"), served.useDelimiter("\\A").next());
        }

        Posts.logIn("13800007304");
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_live).performClick();
        Activity tab = Host.follow(main);
        assertTrue(Host.texts(tab).toString(), Host.texts(tab).containsAll(java.util.Arrays.asList(name, kept.get("nickname").getAsString())));
        Phone.press(tab.getWindow().getDecorView(), "直播"); // the recorded videos, as playbacks
        Phone.press(tab.getWindow().getDecorView(), name);
        Activity detail = Host.follow(tab);
        assertTrue(detail instanceof PlayBackDetailActivity);
        assertEquals(kept.get("nickname").getAsString(), ((TextView) detail.findViewById(R.id.tv_nick_name)).getText().toString());
    }
}
