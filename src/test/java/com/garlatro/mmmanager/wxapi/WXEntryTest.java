package com.garlatro.mmmanager.wxapi;

import com.garlatro.mmmanager.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The WeChat callback screen (declared for WeChat, which starts it by name): with no WeChat link it closes at once. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void weChatCallbackClosesWithNoWeChatAnswer() {
        assertTrue(Host.launch(WXEntryActivity.class, null).isFinishing());
    }
}
