/*
 * Checks real-name verification reached from the mine tab's verify badge. The badge text and the
 * screen a tap opens depend on the account's state on the server. An unverified account leads to
 * MineVerifyActivity. An identity already submitted through the API leads to
 * MineVerifyResultActivity in its reviewing state. The last test launches the photo rules screen
 * directly and closes it.
 */
package com.garlatro.mmmanager.mine.setting;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.PhotoRequirementsActivity;
import com.garlatro.mmmanager.mine.Session;
import com.garlatro.mmmanager.model.normal.LoginInfos;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.garlatro.mmmanager.mine.Session.tap;
import static com.garlatro.mmmanager.mine.Session.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Real-name verification, from the mine tab's badge (the face check is a vendor service: a plain stand-in). */
@RunWith(RobolectricTestRunner.class)
public class VerifyTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    private static MainActivity mineTab() {
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        return main;
    }

    @Test
    public void unverifiedUserCannotStartTheFaceCheckWithoutAVerificationToken() throws Exception {
        Session.login("张三");
        MainActivity main = mineTab();
        // A new account reads as unverified, so tapping the badge opens the form.
        assertEquals("未认证", text(main, R.id.tv_verify));
        tap(main, R.id.tv_verify);
        Activity verify = Host.follow(main);
        assertTrue(verify instanceof MineVerifyActivity);
        ((CheckBox) verify.findViewById(R.id.cb_agree)).setChecked(true);
        Host.settle();
        // the backend gives no token for the face check: the commit button stays off
        assertFalse(verify.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void submittedVerificationShowsAsReviewing() throws Exception {
        Session.login("张三");
        LoginInfos me = MMApplication.getInstance().getLoginInfos();
        // the ID-card upload (ApiRequests.uploadIdentity) has no screen in this version: sent as another version would
        Session.call("app/v1/prove/index", "uid", me.getUid(), "token", me.getToken(), "name", "张三", "idcard", "110101199001011234");
        // The tab is opened only after the submission, so it loads the reviewing state.
        MainActivity main = mineTab();
        // After the submission, the badge reads as reviewing and now opens the result screen.
        assertEquals("认证中", text(main, R.id.tv_verify));
        tap(main, R.id.tv_verify);
        Activity result = Host.follow(main);
        assertTrue(result instanceof MineVerifyResultActivity);
        // Only the reviewing panel shows; the success panel stays hidden.
        assertTrue(result.findViewById(R.id.ll_reviewing).isShown());
        assertFalse(result.findViewById(R.id.ll_success).isShown());
    }

    @Test
    public void photoRequirementsListTheRulesAndClose() {
        // nothing in the code opens it: opened as -Dscreen does
        PhotoRequirementsActivity a = Host.launch(PhotoRequirementsActivity.class, null);
        // The rules text starts with its numbered first rule.
        assertTrue(text(a, R.id.tv_require).startsWith("1. 请上传清晰彩色"));
        tap(a, R.id.btn_finish);
        // The finish button closes the screen.
        assertTrue(a.isFinishing());
    }
}
