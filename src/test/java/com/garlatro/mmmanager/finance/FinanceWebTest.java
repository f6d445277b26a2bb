package com.garlatro.mmmanager.finance;

import android.app.Activity;
import android.webkit.WebView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The finance page from the home screen: the backend's H5 page with the user's id and token, whose
 * script asks the app for them through the bridge. (The H5 pages themselves are the backend's web
 * app, which the backend stand-in does not serve.)
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceWebTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void theFinancePageGetsTheUsersIdAndToken() throws Exception {
        JsonObject me = Posts.logIn("13900000401");
        String uid = me.get("uid").getAsString();
        String token = me.get("token").getAsString();
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_finance).performClick();
        Activity finance = Host.follow(main);
        assertTrue(finance instanceof FinanceWebActivity);
        WebView web = (WebView) finance.findViewById(R.id.mecwebview);
        assertEquals(UrlConstant.getBaseUrl() + "wap/business_manager/yiqitou/index.html#/two?uid=" + uid + "&token=" + token,
                Shadows.shadowOf(web).getLastLoadedUrl());

        // the page's script asks through the bridge; the app's answer goes back into the page
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("AndroidBridge");
        Method ask = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        ask.setAccessible(true);
        ask.invoke(bridge, "getUIDFromSwift", "", "cb_1");
        Host.settle();
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().endsWith("_handleResponse(\"cb_1\",\"" + uid + "\");"));
        ask.invoke(bridge, "getTokenFromSwift", "", "cb_2");
        Host.settle();
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().endsWith("_handleResponse(\"cb_2\",\"" + token + "\");"));
    }
}
