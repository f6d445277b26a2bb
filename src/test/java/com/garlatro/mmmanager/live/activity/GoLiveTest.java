package com.garlatro.mmmanager.live.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.mall.Shopper;
import com.garlatro.mmmanager.util.LoginHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Going live (publish menu, live): the streamer picks a cover and a title, the room is created and the broadcast
 * started (CaptureFragment); another user finds it in the video screen's live list and watches it (AudienceFragment);
 * messages typed in InputActivity reach the room's chat for both, and both show the same count as the viewer enters and
 * leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class GoLiveTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /** Logs in as the user of that number under that name (as the login leaves it once a nickname is set). */
    static void user(String mobile, String name) throws Exception {
        LoginHelper.logout(RuntimeEnvironment.getApplication());
        Posts.logIn(mobile);
        MMApplication.getInstance().getLoginInfos().setName(name);
        LoginHelper.saveLoginInfos(RuntimeEnvironment.getApplication(), MMApplication.getInstance().getLoginInfos());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
    }

    /** Types the text in the live screen's input (InputActivity) and sends it. */
    static void say(Activity live, String text) throws Exception {
        Phone.press(live.getWindow().getDecorView(), "说点什么...");
        Activity input = Host.follow(live);
        assertTrue(input instanceof InputActivity);
        EditText field = input.findViewById(R.id.editTextMessage);
        field.requestFocus();
        field.setText(text);
        input.findViewById(R.id.buttonSendMessage).performClick();
        Host.settle();
        input.finish();
    }

    /** The room's messages as the live screen shows them (ChatRoomMessageFragment). */
    static String chat(Activity live) {
        return String.valueOf(((TextView) ((ViewGroup) live.findViewById(R.id.chat_room_fragment)).getChildAt(0)).getText());
    }

    /** Logs in as that user and goes live under that title (publish menu, 直播): cover, title, start, a minute on. */
    static Activity goLive(String mobile, String name, String title) throws Exception {
        user(mobile, name);
        Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.tv_publish).performClick();
        Host.settle();
        main.findViewById(R.id.btn_publish_live).performClick();
        Host.settle();
        Activity cover = Host.follow(main);
        assertTrue(cover instanceof ChooseCoverActivity);
        cover.findViewById(R.id.btn_cover).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_album).performClick();
        Host.settle();
        Intent pick = Shadows.shadowOf(cover).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(cover).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Phone.photo("cover.jpg"))));
        ((EditText) cover.findViewById(R.id.edit_title)).setText(title);
        cover.findViewById(R.id.btn_confirm).performClick();
        Host.settle();
        Activity streamer = Host.follow(cover);
        assertTrue(streamer instanceof PublishLiveActivity);

        streamer.findViewById(R.id.btn_star_live).performClick(); // CaptureFragment
        Host.settle();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS); // a minute on, the broadcast is recorded
        Host.settle();
        return streamer;
    }

    /** Logs in as that user and enters the live of that title from 视频 → 直播. */
    static Activity watch(String mobile, String name, String title) throws Exception {
        user(mobile, name);
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_live).performClick();
        Activity video = Host.follow(main);
        Phone.press(video.getWindow().getDecorView(), "直播");
        Phone.press(video.getWindow().getDecorView(), title);
        Activity viewer = Host.follow(video);
        assertTrue(viewer instanceof PublishLiveActivity);
        return viewer;
    }

    @Test
    public void streamerGoesLiveAndAViewerSeesTheRoomAndItsChat() throws Exception {
        Activity streamer = goLive("13800007304", "张师傅", "挖机现场直播");
        JsonObject room = null;
        for (JsonElement e : Posts.call("app/v1/live/liveList", "{}").getAsJsonObject("data").getAsJsonArray("thisList")) {
            room = e.getAsJsonObject().get("name").getAsString().equals("挖机现场直播") ? e.getAsJsonObject() : room;
        }
        assertTrue(room.get("cover").getAsString().startsWith("uploads/"));
        assertEquals("3", Posts.call("app/v1/live/getLiveStatus", "{\"cid\":\"" + room.get("cid").getAsString() + "\"}")
                .getAsJsonObject("data").get("status").getAsString());
        assertTrue(Host.texts(streamer).toString(), Host.texts(streamer).containsAll(Arrays.asList("挖机现场直播", "1人在线")));
        say(streamer, "大家好，开始直播了");

        Activity viewer = watch("13800007305", "李老板", "挖机现场直播");
        assertTrue(Host.texts(viewer).toString(), Host.texts(viewer).containsAll(Arrays.asList("挖机现场直播", "2人在线")));
        assertTrue(Host.texts(streamer).toString(), Host.texts(streamer).contains("2人在线"));
        say(viewer, "请问在哪个工地？");
        assertEquals("张师傅: 大家好，开始直播了\n我: 请问在哪个工地？", chat(viewer));
        assertEquals("我: 大家好，开始直播了\n李老板: 请问在哪个工地？", chat(streamer));

        viewer.onBackPressed();
        Phone.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Shopper.leave(viewer);
        assertTrue(Host.texts(streamer).toString(), Host.texts(streamer).contains("1人在线"));
    }

    @Test
    public void streamerOpeningTheCoverScreenAgainStillGoesLive() throws Exception {
        user("13800007397", "陈师傅");
        MainActivity main = Host.launch(MainActivity.class, null);
        Activity cover = null;
        for (int visit = 0; visit < 2; visit++) { // the first visit fetches the live IM token and caches it
            if (cover != null) {
                cover.onBackPressed();
                LoginHelper.saveLoginInfos(RuntimeEnvironment.getApplication(), MMApplication.getInstance().getLoginInfos()); // as saving his profile (SettingMyInfoActivity) stores it, token included
            }
            main.findViewById(R.id.tv_publish).performClick();
            Host.settle();
            main.findViewById(R.id.btn_publish_live).performClick();
            Host.settle();
            cover = Host.follow(main);
        }
        ((EditText) cover.findViewById(R.id.edit_title)).setText("再开一场直播");
        cover.findViewById(R.id.btn_confirm).performClick();
        Host.settle();
        assertTrue(Host.follow(cover) instanceof PublishLiveActivity);
    }
}
