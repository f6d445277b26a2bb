package com.garlatro.mmmanager.live.activity;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Going live (publish menu, live): the cover screen asks the backend for the live room's IM token. Live streaming
 * is a plain stand-in (refused), so no room is created and the publisher (PublishLiveActivity) does not open.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseCoverTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void withoutTheLiveServiceNoRoomIsOpened() throws Exception {
        Posts.logIn("13800007304");
        Phone.wifi();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.tv_publish).performClick();
        Host.settle();
        main.findViewById(R.id.btn_publish_live).performClick();
        Host.settle();
        Activity cover = Host.follow(main);
        assertTrue(cover instanceof ChooseCoverActivity);
        assertEquals("直播服务暂不可用", ShadowToast.getTextOfLatestToast());

        ((EditText) cover.findViewById(R.id.edit_title)).setText("挖机现场直播");
        cover.findViewById(R.id.btn_confirm).performClick();
        Host.settle();
        assertEquals("IM Token获取异常", ShadowToast.getTextOfLatestToast());
        for (android.content.Intent i; (i = Shadows.shadowOf(cover).getNextStartedActivity()) != null; ) {
            assertNull(i.toString(), i.getComponent()); // only the system's permission screen
        }
    }
}
