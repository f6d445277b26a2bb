/*
 * Drives the app's video screens under Robolectric against a backend: helpers save a video for a
 * user through saveVideo and open the video tab from the main screen's live button. Each test then
 * checks a screen against what the backend holds, reading counters and lists back through its API.
 * Data is posted to the backend before a screen is opened or refreshed, so each assertion can
 * expect the new entry in the list.
 */
package com.garlatro.mmmanager.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.mine.Session;
import com.garlatro.mmmanager.mine.other.activity.MineVideoActivity;
import com.garlatro.mmmanager.video.activity.PlayBackDetailActivity;
import com.garlatro.mmmanager.video.activity.VideoActivity;
import com.garlatro.mmmanager.video.activity.VideoDetailActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The video screens (home page's video button): the uploaded videos, the live tab's playbacks, a pushed video.
 * A video reaches the backend as ComPressService reports it once the video cloud took the file (saveVideo).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Runs once for the class, so all tests here talk to the same backend started here.
     */
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Saves a 95-second video under name for a fixed owner and returns the vid the backend answers
     * with. The vid is built from name.hashCode(), so the same name gives the same vid, and tests
     * that need distinct videos must use distinct names.
     */
    private static String uploaded(String name) throws Exception {
        JsonObject owner = Posts.user("13800007301");
        return Posts.post(owner, "app/v1/live/saveVideo", "{\"vid\":\"nos-" + name.hashCode() + "\",\"name\":\"" + name
                + "\",\"duration\":\"95\"}").get("vid").getAsString();
    }

    /**
     * Switches the phone to Wi-Fi before launching, then taps the main screen's live button and
     * returns the screen it opened, failing if that is not a VideoActivity.
     */
    private static Activity videos() throws Exception {
        Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_live).performClick();
        Activity video = Host.follow(main);
        assertTrue(video instanceof VideoActivity);
        return video;
    }

    @Test
    public void videoTabListsTheUploadedVideosAndCountsAPlay() throws Exception {
        String vid = uploaded("挖机作业视频");
        Activity video = videos();
        // The row must show the name, the owner's nickname (whose digits match the owner's number)
        // and 0, the play count before anything has played.
        assertTrue(Host.texts(video).toString(), Host.texts(video).containsAll(java.util.Arrays.asList("挖机作业视频", "用户7301", "0")));

        // Tapping the thumbnail counts a play: after settle, the backend's pv for this vid reads 1
        // through videoInfo.
        video.findViewById(R.id.img).performClick();
        Host.settle();
        JsonObject info = Posts.call("app/v1/live/videoInfo", "{\"vid\":\"" + vid + "\"}").getAsJsonObject("data");
        assertEquals(1, info.get("pv").getAsInt());
        video.findViewById(R.id.screenSwitch).performClick(); // full screen (VideoPlayerFragment)
        Host.settle();
        android.support.v4.app.Fragment full = ((android.support.v4.app.FragmentActivity) video).getSupportFragmentManager()
                .findFragmentByTag("VideoPlayerFragment");
        assertTrue(full != null && full.isVisible());
        // Back hides the player fragment rather than removing it, so the same reference is then
        // checked with isHidden.
        full.getView().findViewById(R.id.btn_back).performClick();
        Host.settle();
        assertTrue(full.isHidden());
    }

    @Test
    public void liveTabOpensAPlayback() throws Exception {
        uploaded("回放的作业视频");
        Activity video = videos();
        // The 直播 tab lists saved videos as playbacks; pressing the row by its name opens the
        // playback screen, which shows the uploader's nickname.
        Phone.press(video.getWindow().getDecorView(), "直播");
        Phone.press(video.getWindow().getDecorView(), "回放的作业视频");
        Activity playback = Host.follow(video);
        assertTrue(playback instanceof PlayBackDetailActivity);
        assertEquals("用户7301", ((TextView) playback.findViewById(R.id.tv_nick_name)).getText().toString());
    }

    @Test
    public void openedVideoPushShowsThatVideo() throws Exception {
        String vid = uploaded("推送的视频");
        // Logs in as a second user, so the pushed video is opened by someone other than its owner.
        Posts.logIn("13800007302");
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // The extra carries the target as live|vid|1. The app's receiver reads it and starts an
        // activity, and that intent is taken below and launched here.
        opened.putExtra(JPushInterface.EXTRA_EXTRA, "{\"target\":\"live|" + vid + "|1\"}");
        opened.addCategory("com.garlatro.mmmanager").setPackage("com.garlatro.mmmanager");
        RuntimeEnvironment.getApplication().sendBroadcast(opened); // as the push service does when a person opens it
        Host.settle();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VideoDetailActivity detail = Host.launch(VideoDetailActivity.class, next);
        // The duration saved as "95" seconds appears as 01:35, one minute and 35 seconds.
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).contains("01:35")); // its length, from the server
    }

    @Test
    public void myVideoTickedOnTheSecondPageIsTheOneDeleted() throws Exception {
        JsonObject owner = Posts.logIn("13800007396");
        // Eleven 60-second videos numbered 1 to 11 are saved, so the list holds more than one
        // page.
        for (int i = 1; i <= 11; i++) {
            Posts.post(owner, "app/v1/live/saveVideo", "{\"vid\":\"nos-mine-" + i + "\",\"name\":\"我的视频" + i + "\",\"duration\":\"60\"}");
        }
        MineVideoActivity mine = Host.launch(MineVideoActivity.class, null); // as the upload's notice opens it
        RecyclerView rv = (RecyclerView) mine.findViewById(R.id.rv);
        // The scroll is smooth, so the main looper is idled 3 seconds for it to finish before the
        // next page's load settles.
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1); // the second page: the oldest video
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Host.settle();
        Session.tap(mine, R.id.btn_edit);
        Session.tap(Session.row(mine, R.id.rv, 11).findViewById(R.id.cb_edit));
        Session.tap(mine, R.id.del);
        Host.settle();
        String left = Posts.post(owner, "app/v1/live/myVideo", "{\"p\":\"1\"}").toString();
        // The closing quote in "我的视频1\"" keeps 我的视频10 and 我的视频11 from matching, so only the ticked
        // video must be gone while 11 stays.
        assertFalse(left, left.contains("我的视频1\""));
        assertTrue(left, left.contains("我的视频11"));
    }

    @Test
    public void myPlaybacksPulledDownShowTheOneAddedSince() throws Exception {
        JsonObject owner = Posts.logIn("13800007397");
        Posts.post(owner, "app/v1/live/saveVideo", "{\"vid\":\"nos-pb-1\",\"name\":\"存档一\",\"duration\":\"60\"}");
        MineVideoActivity mine = Host.launch(MineVideoActivity.class, null);
        ((ViewPager) mine.findViewById(R.id.viewPager)).setCurrentItem(1);
        Host.settle();
        RecyclerView playbacks = (RecyclerView) mine.findViewById(R.id.recycler_view);
        // The page holds one playback, and the second save is not seen until pullDown refreshes
        // the list, which raises the count to 2.
        assertEquals(1, playbacks.getAdapter().getItemCount());
        Posts.post(owner, "app/v1/live/saveVideo", "{\"vid\":\"nos-pb-2\",\"name\":\"存档二\",\"duration\":\"60\"}");
        pullDown(mine.findViewById(R.id.pb_layout));
        assertEquals(2, playbacks.getAdapter().getItemCount());
    }

    @Test
    public void liveTabPulledDownShowsAPlaybackAddedSince() throws Exception {
        uploaded("下拉前的回放");
        Activity video = videos();
        Phone.press(video.getWindow().getDecorView(), "直播");
        uploaded("下拉后的回放");
        // The second playback was saved after the tab had loaded, so it can appear only through
        // the refresh the pull triggers.
        pullDown(video.findViewById(R.id.live_layout));
        assertTrue(Host.texts(video).toString(), Host.texts(video).contains("下拉后的回放"));
    }

    /** A finger pulls the list down and lets go; the header springs back by the clock, one step a task. */
    private static void pullDown(View list) throws Exception {
        // All events share the down time t and carry event time t + y, so the 23 moves from y 40
        // to 700 in steps of 30 form a 720 ms drag ending in the lift at y 700.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 700; y += 30) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 720, MotionEvent.ACTION_UP, 100, 700, 0));
        // Each of the 300 rounds moves Robolectric's clock 10 ms and runs one queued main-looper
        // task, about 3 seconds in all for the header to spring back. The short real sleep lets
        // work off the main looper go on between tasks.
        for (int i = 0; i < 300; i++) {
            SystemClock.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(3);
        }
    }
}
