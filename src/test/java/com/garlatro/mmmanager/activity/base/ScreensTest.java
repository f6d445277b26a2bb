package com.garlatro.mmmanager.activity.base;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.maintain.MaintainCommodityListActivity;
import com.garlatro.mmmanager.activity.map.LocationActivity;
import com.garlatro.mmmanager.activity.test.TestActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.model.request.MaintainCommitRequest;
import com.garlatro.mmmanager.mvpdemo.test.activity.MvpActivity;
import com.garlatro.mmmanager.common.UrlConstant;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The web page screen, and the screens that only the manifest declares (opened as -Dscreen does). */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void advertPageOpensTheGivenUrlWithItsTitle() {
        String url = UrlConstant.getBaseUrl() + "uploads/page.html";
        Activity app = org.robolectric.Robolectric.setupActivity(Activity.class);
        AdverWebViewActivity.start(app, "注册协议", url);
        AdverWebViewActivity page = Host.launch(AdverWebViewActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity());
        WebView web = (WebView) page.findViewById(R.id.advWebView);
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        // the browser reports the page's title once it has loaded it
        Shadows.shadowOf(web).getWebChromeClient().onReceivedTitle(web, "page");
        assertEquals("注册协议", ((TextView) page.findViewById(R.id.tv_lable_Title)).getText().toString());
    }

    @Test
    public void screensOnlyTheManifestDeclaresOpenAndShowTheirContent() {
        // the place picker's map is AMap's native engine, which draws nothing here; its list stays
        // empty until a tap on the map searches nearby places
        Activity map = Host.launch(LocationActivity.class, null);
        assertFalse(map.isFinishing());
        assertNotNull(map.findViewById(R.id.mapView));
        // the goods list of a small maintenance (type 1), with the order request it belongs to
        MaintainCommitRequest request = new MaintainCommitRequest();
        request.setType(1);
        request.setCar_id("1");
        Activity goods = Host.launch(MaintainCommodityListActivity.class,
                new android.content.Intent().putExtra("commitRequest", (android.os.Parcelable) request));
        assertTrue(Host.texts(goods).contains("小保养列表"));
        // the machine's model (SY75C) has one small package, which the list shows
        assertEquals(1, ((android.widget.ExpandableListView) goods.findViewById(R.id.ex_list_view))
                .getExpandableListAdapter().getGroupCount());
        for (Class<? extends Activity> type : java.util.Arrays.<Class<? extends Activity>>asList(
                TestActivity.class, MvpActivity.class)) {
            Activity a = Host.launch(type, null);
            ShadowLooper.idleMainLooper();
            assertFalse(type.getSimpleName(), Host.texts(a).isEmpty());
        }
    }
}
