/*
 * Robolectric tests that log in through Session, create backend records with Session.call, open
 * MainActivity's message tab and follow one of its rows into a list. Each test then checks the
 * texts shown and the Intent that the next tap starts. Every test must call Session.login first,
 * so the records it creates belong to the current user. fromMessageTab and opened are the shared
 * steps. Two screens that no row reaches are launched directly with hand-built Intents.
 */
package com.garlatro.mmmanager.im.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.mine.Session;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.garlatro.mmmanager.mine.Session.row;
import static com.garlatro.mmmanager.mine.Session.tap;
import static com.garlatro.mmmanager.mine.Session.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message centre's lists (system notices, interactions, recommendations) and the screens their rows open. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Runs once before any test, so every Session call and screen load in the class reaches the
     * same backend.
     */
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /** The list a row of the message tab opens. */
    private static Activity fromMessageTab(int rowPosition) throws Exception {
        // Launched with no Intent, as the app's home screen.
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_order)).setChecked(true);
        // Checking rb_order switches MainActivity to the message tab. settle lets the tab's list
        // fill before a row is read.
        Host.settle();
        // rowPosition indexes message_center_list. MessageTabTest shows that 0 opens the system
        // notices, 1 the recommendations and 2 the interactions.
        tap(row(main, R.id.message_center_list, rowPosition));
        // Host.follow turns the Intent the tap started into the launched Activity, so callers get
        // the list screen itself.
        return Host.follow(main);
    }

    private static String opened(Activity a) {
        // Reads the started Intent without launching it. getNextStartedActivity takes the Intent
        // off the shadow's queue, so the next read returns the activity started after it.
        return Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void systemNoticeOfAPostingOpensThePosting() throws Exception {
        // Logging in first makes the lease released below belong to this user, so its notice
        // reaches this user's system list.
        Session.login("张三");
        LoginInfos me = MMApplication.getInstance().getLoginInfos();
        // The id in the server's reply is kept to check that the detail screen receives the same
        // posting.
        String lease = Session.call("app/v1/lease/release", "uid", me.getUid(), "title", "出租挖掘机", "price", "800").get("id").getAsString();
        Activity system = fromMessageTab(0);
        // The system list shows both the notice's heading and a body that quotes the posting's
        // title.
        assertTrue(Host.texts(system).containsAll(Arrays.asList("发布成功", "您发布的信息“出租挖掘机”已上线")));
        tap(row(system, R.id.activity_system_recycler, 0));
        Intent detail = Shadows.shadowOf(system).getNextStartedActivity();
        assertEquals(LeaseDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail Intent carries the posting's id under "id".
        assertEquals(lease, detail.getStringExtra("id"));
    }

    @Test
    public void followerInteractionOpensTheFollowersHomepage() throws Exception {
        Session.login("张三");
        // otherUser supplies a second account, whose uid becomes the follower below.
        JsonObject other = Session.otherUser("李四");
        String fan = other.get("uid").getAsString();
        // "uid" is the follower and "othersid" the followed user, so the follow lands in the
        // logged-in user's interactions.
        Session.call("app/v1/follow/add", "uid", fan, "othersid", MMApplication.getInstance().getLoginInfos().getUid());
        Activity interactions = fromMessageTab(2);
        // The first interaction row names the follower.
        assertEquals(other.get("name").getAsString(), text(interactions, R.id.item_interaction_name));
        // Tapping the portrait, not the row itself, is what opens the follower's homepage.
        tap(interactions, R.id.item_interaction_portrait);
        Intent home = Shadows.shadowOf(interactions).getNextStartedActivity();
        assertEquals(OtherPersonalHomepageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(fan, home.getStringExtra("id"));
    }

    @Test
    public void recommendationsOfOthersPostingsOpenThePostingsOfTheirKind() throws Exception {
        Session.login("张三");
        Phone.wifi();
        String other = Session.otherUser("李四").get("uid").getAsString();
        // One lease and one recruit posting by the other user give the recommendation list one
        // entry of each kind.
        Session.call("app/v1/lease/release", "uid", other, "title", "出租吊车", "price", "900");
        Session.call("app/v1/recruit/release", "uid", other, "title", "招挖机司机");
        Activity recommend = fromMessageTab(1);
        // The full text list is the assertion message, so a failure shows what the screen did
        // display.
        assertTrue(Host.texts(recommend).toString(), Host.texts(recommend).containsAll(Arrays.asList("招聘推荐", "“招挖机司机”", "出租推荐", "“出租吊车”")));
        // Pressing the quoted lease title opens the detail list for that kind of recommendation.
        Phone.press(recommend.getWindow().getDecorView(), "“出租吊车”");
        Activity detail = Host.follow(recommend);
        // The detail list keeps the lease title and must not show the recruit title, which shows
        // it is filtered by kind.
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).contains("出租吊车") && !Host.texts(detail).contains("招挖机司机"));
        tap(row(detail, R.id.recommend_list_detail, 1)); // the list's first row is its pull-to-refresh header
        assertEquals(LeaseDetailsActivity.class.getName(), opened(detail));
    }

    @Test
    public void exchangeNoticeShowsTheAccountAndItsKeysAndANoticeWithoutIdIsRefused() throws Exception {
        Session.login("张三");
        LoginInfos me = MMApplication.getInstance().getLoginInfos();
        // SystemMessageActivity opens this for an "exchange" notice (its args' id); the stand-in sends none
        Intent exchange = new Intent().putExtra("id", "7").putExtra("content", "兑换成功");
        ExchangeDetailsActivity a = Host.launch(ExchangeDetailsActivity.class, exchange);
        // The body shows the content extra exactly as given.
        assertEquals("兑换成功", text(a, R.id.tvExchangeBody));
        // The account label includes the logged-in user's mobile number.
        assertTrue(text(a, R.id.tvExchangeLable).contains(me.getMobile()));
        tap(a, R.id.tvCopySerial);
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the logged-in user's uid on the clipboard, not the "7" passed as the id
        // extra.
        assertEquals(me.getUid(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        // An Intent with content but no "id" is refused: the screen finishes at once and shows the
        // args-error toast.
        ExchangeDetailsActivity none = Host.launch(ExchangeDetailsActivity.class, new Intent().putExtra("content", "x"));
        assertTrue(none.isFinishing());
        assertEquals(a.getString(R.string.string_args_err), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticePageLoadsItsUrl() {
        // SystemMessageActivity opens it for "regist"/"update" notices, which the stand-in sends none of
        String url = "https://h5.mobile.example/wap/business_manager/message/inform.html";
        // The plain Activity only acts as the caller of start. The Intent start queues on it is
        // then used to launch the page.
        Activity from = org.robolectric.Robolectric.setupActivity(Activity.class);
        MessageWebViewActivity.start(from, url);
        Activity page = Host.launch(MessageWebViewActivity.class, Shadows.shadowOf(from).getNextStartedActivity());
        // The WebView's last loaded URL must be the one passed to start, unchanged.
        assertEquals(url, Shadows.shadowOf((WebView) page.findViewById(R.id.message_webview)).getLastLoadedUrl());
    }
}
