package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.app.Activity;

import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import bqmm.emoji.EmojiDao;
import bqmm.emoji.EmojiManager;
import bqmm.emoji.PackageManager2;

import static com.garlatro.mmmanager.mine.Session.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The sticker store (BQMM): a package of the emoji service downloaded, then my packages: listed, opened, removed. */
@RunWith(RobolectricTestRunner.class)
public class EmojiStoreTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void storePackageIsDownloadedThenListedOpenedAndRemoved() throws Exception {
        // as the RongCloud emoji extension does when a chat's input bar attaches it
        EmojiManager.getInstance().setupWithContext(RuntimeEnvironment.getApplication(), "device", "channel");
        PackageManager2.getInstance().init();
        EmojiPackageList store = Host.launch(EmojiPackageList.class, null); // as the chat's emoticon board (+) opens it
        Phone.pressRow(store.getWindow().getDecorView(), "工地表情");
        Activity offered = Host.follow(store);
        // the package as the emoji service offers it, with its three stickers
        assertTrue(Host.texts(offered).toString(), Host.texts(offered).containsAll(Arrays.asList("工地表情", "工地上常用的几句话", "下载")));
        assertEquals(3, Phone.list(offered.getWindow().getDecorView()).getCount());
        Phone.press(offered.getWindow().getDecorView(), "下载");
        settleUntil(() -> Host.texts(offered).contains("已下载"));
        assertEquals(3, EmojiDao.getInstance().findEmojisByPackageId("gongdi").size()); // kept on the device

        store.findViewById(0x1E000003).performClick(); // the store's settings icon (titleViewImageViewAdd): my packages
        Activity setting = Host.follow(store);
        assertTrue(Host.texts(setting).toString(), Host.texts(setting).containsAll(Arrays.asList("已下载表情", "工地表情")));
        Phone.press(setting.getWindow().getDecorView(), "工地表情");
        Activity page = Host.follow(setting);
        assertTrue(Host.texts(page).containsAll(Arrays.asList("工地表情", "已下载")));
        assertEquals(3, Phone.list(page.getWindow().getDecorView()).getCount()); // its stickers, from the device

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a second later: not a double tap
        Phone.press(setting.getWindow().getDecorView(), "移除");
        settleUntil(() -> EmojiDao.getInstance().findEmojiPackagesByGuid("gongdi").isEmpty() && !Host.texts(setting).contains("工地表情"));
        assertTrue(EmojiDao.getInstance().findEmojisByPackageId("gongdi").isEmpty());
        assertTrue(Host.texts(setting).toString(), !Host.texts(setting).contains("工地表情"));
    }
}
