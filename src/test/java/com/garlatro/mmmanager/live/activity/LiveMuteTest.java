package com.garlatro.mmmanager.live.activity;

import android.app.Activity;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * The streamer mutes a viewer from the member panel (禁言): the viewer's messages no longer reach the room and he is
 * told so; the panel reads 解禁 for him, and 解禁 lets him speak again.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMuteTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /** The host taps the member's name in the room's list and presses the panel's button, then 确定. */
    static void operate(Activity streamer, String nick, String button) {
        Phone.press(streamer.getWindow().getDecorView(), nick);
        assertEquals(nick, ((TextView) streamer.findViewById(R.id.tv_nick_name)).getText().toString());
        Phone.press(streamer.getWindow().getDecorView(), button);
        Phone.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void hostMutesAViewerAndLetsHimSpeakAgain() throws Exception {
        Activity streamer = GoLiveTest.goLive("13800007310", "王师傅", "装载机作业直播");
        Activity viewer = GoLiveTest.watch("13800007311", "赵老板", "装载机作业直播");

        operate(streamer, "赵老板", "禁言");
        GoLiveTest.say(viewer, "能便宜点吗？");
        assertEquals("你已被禁言，消息未发出", ShadowToast.getTextOfLatestToast());

        operate(streamer, "赵老板", "解禁");
        GoLiveTest.say(viewer, "吊车几点到？");
        assertEquals("赵老板: 吊车几点到？", GoLiveTest.chat(streamer));
        assertEquals("我: 吊车几点到？", GoLiveTest.chat(viewer)); // the refused message reached no one
    }
}
