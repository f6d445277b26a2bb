/*
 * Checks the feedback screen that the mine tab opens. An empty submit only raises a toast and
 * leaves the screen open. Text plus a phone number is sent, and the screen closes with a thank-you
 * toast. The logged-in account's phone is reused as the contact number.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.app.Activity;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.Session;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.garlatro.mmmanager.mine.Session.settleUntil;
import static com.garlatro.mmmanager.mine.Session.tap;
import static com.garlatro.mmmanager.mine.Session.text;
import static com.garlatro.mmmanager.mine.Session.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Feedback (mine tab): empty advice is refused, advice with a phone number reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class AdviceTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void adviceIsSentAndEmptyAdviceRefused() throws Exception {
        String phone = Session.login("张三");
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        tap(main, R.id.btn_advice);
        Activity advice = Host.follow(main);
        tap(advice, R.id.btn_commit);
        // The empty submit is refused before any request is made, so the screen stays open.
        assertEquals("吐槽内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());

        type(advice, R.id.edit_advice, "列表加载太慢");
        // The counter shows typed characters over a limit of 200: the six characters typed give
        // 6/200.
        assertEquals("6/200", text(advice, R.id.tv_word_count));
        type(advice, R.id.edit_phone, phone);
        tap(advice, R.id.btn_commit);
        // Closing waits on the server reply, so the test settles until the screen finishes before
        // it reads the latest toast.
        settleUntil(advice::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
