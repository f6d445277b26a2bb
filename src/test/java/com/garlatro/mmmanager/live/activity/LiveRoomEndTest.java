/*
 * Two tests each open a live room with GoLiveTest.goLive and bring in one viewer with
 * GoLiveTest.watch, each under its own pair of phone numbers. They then drive the host's controls
 * and read the viewer's finish panel through finishTip. The backend is started once for the class,
 * before either test runs.
 */
package com.garlatro.mmmanager.live.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.mall.Shopper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * What the host does to the room reaches it: 踢出 in the member panel puts a viewer out, and 结束 closes the room, so
 * each viewer's screen shows the finish panel and the room can no longer be entered.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomEndTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Checks that the finish panel is visible before it reads the tip, so a tip left in a hidden
     * layout fails here and is not returned as the answer.
     */
    private static String finishTip(Activity viewer) {
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.ll_live_finish).getVisibility());
        return ((TextView) viewer.findViewById(R.id.tv_finish_tip)).getText().toString();
    }

    @Test
    public void theHostPutsAViewerOut() throws Exception {
        Activity streamer = GoLiveTest.goLive("13800007306", "王师傅", "压路机施工直播");
        Activity viewer = GoLiveTest.watch("13800007307", "赵老板", "压路机施工直播");
        // operate taps the viewer's nick in the host's list, checks that the panel names him,
        // presses 踢出 and confirms with 确定.
        LiveMuteTest.operate(streamer, "赵老板", "踢出");
        assertEquals("你已被主播踢出直播间", finishTip(viewer));
        // The kicked viewer's screen and the host's screen must both drop back to one person
        // online, and the host's list must no longer show the viewer's name.
        assertTrue(Host.texts(viewer).toString(), Host.texts(viewer).contains("1人在线"));
        assertTrue(Host.texts(streamer).toString(), Host.texts(streamer).contains("1人在线"));
        assertFalse(Host.texts(streamer).toString(), Host.texts(streamer).contains("赵老板"));
    }

    @Test
    public void theHostEndsTheLive() throws Exception {
        Activity streamer = GoLiveTest.goLive("13800007308", "孙师傅", "吊车吊装直播");
        Activity viewer = GoLiveTest.watch("13800007309", "周老板", "吊车吊装直播");
        streamer.findViewById(R.id.live_cancel).performClick(); // 结束
        Host.settle();
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Phone.shows(ask, "确定退出直播?"));
        Phone.press(ask, "确定");
        // Only 确定 in the confirm dialog closes the streamer's screen; the viewer must then see the
        // ended-room tip.
        assertTrue(streamer.isFinishing());
        assertEquals("直播已结束", finishTip(viewer));

        // watch still asserts that a PublishLiveActivity was started, so a refused entry to the
        // closed room is only detected through the toast it leaves.
        GoLiveTest.watch("13800007309", "周老板", "吊车吊装直播");
        assertEquals("进入直播间失败", Shopper.toast());
    }
}
