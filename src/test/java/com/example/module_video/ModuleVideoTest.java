package com.example.module_video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.module_video.db.UploadFileEntity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.video.activity.PublishVideoTest;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertTrue;

/**
 * The video module's own upload screens. Nothing in the app starts ModuleVideoMainActivity, so it is opened with
 * what its caller would pass (the uploader's account); it opens the phone's video list itself. Its upload service
 * sends the file to the video cloud (the NOS stand-in) and the video's id to the backend, as the app's own does.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleVideoTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void pickedVideoWithANameIsUploadedAndAnotherUserSeesIt() throws Exception {
        JsonObject me = Posts.logIn("13800007501");
        File video = Phone.video("VID_M.mp4", 61000);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        UploadFileEntity account = new UploadFileEntity();
        account.setUid(me.get("uid").getAsString());
        account.setToken(me.get("token").getAsString());
        ModuleVideoMainActivity main = Host.launch(ModuleVideoMainActivity.class, new Intent().putExtra("UploadFileEntity", account));
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(main).peekNextStartedActivityForResult();
        Activity list = Host.follow(main);
        assertTrue(Host.texts(list).contains("01:01"));
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.recyclerView);
        grid.getChildAt(1).performClick(); // after the record tile
        ShadowActivity picked = Shadows.shadowOf(list);
        Shadows.shadowOf(main).receiveResult(asked.intent, picked.getResultCode(), picked.getResultIntent());
        Host.settle();
        assertTrue(Host.texts(main).contains("01:01"));

        ((EditText) main.findViewById(R.id.edtVideoName)).setText("模块视频");
        main.findViewById(R.id.tvUpload).performClick();
        Phone.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.wdl));
        PublishVideoTest.uploadedAndSeenByAnotherUser(ComPressService.class, me, video, "模块视频");
    }
}
