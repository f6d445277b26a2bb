package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.content.Intent;

import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import bqmm.emoji.EmojiDao;
import bqmm.emoji.EmojiManager;
import bqmm.emoji.PackageManager2;

import static com.garlatro.mmmanager.mine.Session.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My sticker packages (BQMM): the packages kept in the database, opening one, removing one. */
@RunWith(RobolectricTestRunner.class)
public class EmojiStoreTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void keptPackagesAreListedOpenedAndRemoved() throws Exception {
        // as the RongCloud emoji extension does when a chat's input bar attaches it (nothing registers it here)
        EmojiManager.getInstance().setupWithContext(RuntimeEnvironment.getApplication(), "device", "channel");
        EmojiPackage kept = new EmojiPackage();
        kept.setGuid("pkg-1");
        kept.setName("工地表情");
        EmojiDao.getInstance().saveEmojiPackage(kept); // what a finished download leaves on the device
        PackageManager2.getInstance().refresh();

        // nothing in the app opens this screen: opened as -Dscreen does
        EmojiPackageSetting setting = Host.launch(EmojiPackageSetting.class, null);
        assertTrue(Host.texts(setting).toString(), Host.texts(setting).containsAll(java.util.Arrays.asList("已下载表情", "工地表情")));
        Phone.press(setting.getWindow().getDecorView(), "工地表情");
        Intent detail = Shadows.shadowOf(setting).getNextStartedActivity();
        assertEquals(EmojiPackageDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("pkg-1", ((EmojiPackage) detail.getSerializableExtra("EmojiPackages")).getGuid());
        EmojiPackageDetail page = Host.launch(EmojiPackageDetail.class, detail);
        // the package is shown as downloaded; its details come from the emoji service, a stand-in that fails
        assertTrue(Host.texts(page).containsAll(java.util.Arrays.asList("工地表情", "已下载", "页面加载失败，请检查网络后重试")));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a second later: not a double tap
        Phone.press(setting.getWindow().getDecorView(), "移除");
        settleUntil(() -> EmojiDao.getInstance().findEmojiPackagesByGuid("pkg-1").isEmpty() && Host.texts(setting).contains("未下载表情"));
        assertTrue(EmojiDao.getInstance().findAllEmojiPackages().isEmpty());
        assertTrue(Host.texts(setting).toString(), Host.texts(setting).contains("未下载表情"));
    }
}
