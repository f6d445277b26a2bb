/*
 * Exercises the login screens in Robolectric against the backend started once for the class, with
 * each test starting from Session.fresh. SMS codes are never made up: code() asks the server for
 * one with the screen's button, waits until StubServer holds a code for that phone, and types it
 * in. register() walks from the code login screen through password login to registration, so later
 * tests log in with a real account on a number from newPhone. Results are read from the app's
 * stored LoginInfos, the latest toast, or the activity the screen starts next.
 */
package com.garlatro.mmmanager.mine.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.setting.SettingMyInfoActivity;
import com.garlatro.mmmanager.model.normal.LoginInfos;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.garlatro.mmmanager.mine.Session.fresh;
import static com.garlatro.mmmanager.mine.Session.newPhone;
import static com.garlatro.mmmanager.mine.Session.settleUntil;
import static com.garlatro.mmmanager.mine.Session.text;
import static com.garlatro.mmmanager.mine.Session.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Register, log in by code or password, bind a phone, reset the password: each from where the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void loggedOut() throws Exception {
        // Clears the stored login before each test; registering logs the new user in, which is why
        // tests that register call fresh again before logging in.
        fresh();
    }

    private static LoginInfos infos() {
        return MMApplication.getInstance().getLoginInfos();
    }

    /** Asks the server for a code with the button, types the code it issued into the field. */
    private static void code(Activity a, String phone, int button, int field) {
        // The phone goes in before the press, so the code is requested for the same number that
        // lastCode is asked about below.
        type(a, R.id.et_phone, phone);
        a.findViewById(button).performClick();
        // Waits until the server has a code for this phone; reading it straight after the click
        // could still give null.
        settleUntil(() -> StubServer.lastCode(phone) != null);
        type(a, field, StubServer.lastCode(phone));
    }

    private static String nextScreen(Activity a) {
        // Polls with peek, which leaves the started intent in place, and only then takes it with
        // getNextStartedActivity; taking it inside the poll would consume it.
        settleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        return Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Registers on the register screen the password login screen opens; returns the phone. */
    private static String register(String password) throws Exception {
        MessageLoginActivity start = Host.launch(MessageLoginActivity.class, null);
        start.findViewById(R.id.btn_login_password).performClick();
        Activity pwdLogin = Host.follow(start);
        pwdLogin.findViewById(R.id.btn_register).performClick();
        Activity reg = Host.follow(pwdLogin);
        String phone = newPhone();
        code(reg, phone, R.id.btn_get_message, R.id.et_message);
        type(reg, R.id.et_password, password);
        reg.findViewById(R.id.btn_register).performClick();
        // Registration ends by finishing its screen, and the result it sets must be RESULT_OK.
        settleUntil(reg::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(reg).getResultCode());
        return phone;
    }

    private static PasswordLoginActivity passwordLogin(String account, String password) {
        PasswordLoginActivity a = Host.launch(PasswordLoginActivity.class, null);
        type(a, R.id.et_account, account);
        type(a, R.id.et_password, password);
        a.findViewById(R.id.btn_login).performClick();
        // Settles once and returns without waiting for the screen to finish, so callers can check
        // a refusal or wait for finishing themselves.
        Host.settle();
        return a;
    }

    @Test
    public void codeLoginFromTheMessageTabAsksANewUserForAName() throws Exception {
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_order)).setChecked(true);
        Activity login = Host.follow(main);
        assertTrue(login instanceof LoginActivity);
        String phone = newPhone();
        code(login, phone, R.id.btn_code, R.id.et_code);
        login.findViewById(R.id.btn_confirm).performClick();
        // A first code login for an unknown number lands on SettingMyInfoActivity and leaves the
        // user logged in with that phone.
        assertEquals(SettingMyInfoActivity.class.getName(), nextScreen(login));
        assertTrue(infos().isLogin());
        assertEquals(phone, infos().getMobile());
    }

    @Test
    public void registeredUserLogsInWithPasswordAndAWrongOneIsRefused() throws Exception {
        String phone = register("secret1");
        assertTrue(infos().isLogin());
        // Logs out again, so the password logins below start with no stored login.
        fresh();

        passwordLogin(phone, "wrong12");
        // A wrong password is reported by toast and stores no login.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(infos().isLogin());
        PasswordLoginActivity ok = passwordLogin(phone, "secret1");
        // A successful login finishes the password screen; waiting for that ensures the login was
        // stored before it is checked.
        settleUntil(ok::isFinishing);
        assertTrue(infos().isLogin());
        assertEquals(phone, infos().getMobile());
    }

    @Test
    public void codeLoginScreenLogsInARegisteredUser() throws Exception {
        String phone = register("secret1");
        fresh();
        MessageLoginActivity a = Host.launch(MessageLoginActivity.class, null);
        code(a, phone, R.id.btn_get_message, R.id.et_message);
        a.findViewById(R.id.btn_login).performClick();
        settleUntil(a::isFinishing);
        assertTrue(infos().isLogin());
        assertEquals(phone, infos().getMobile());
    }

    @Test
    public void forgottenPasswordIsResetWithACode() throws Exception {
        String phone = register("secret1");
        fresh();
        PasswordLoginActivity pwdLogin = Host.launch(PasswordLoginActivity.class, null);
        pwdLogin.findViewById(R.id.tv_forget_password).performClick();
        Activity forget = Host.follow(pwdLogin);
        assertTrue(forget instanceof ForgetPasswordActivity);
        code(forget, phone, R.id.btn_get_message, R.id.et_message);
        type(forget, R.id.et_password, "newpass1");
        forget.findViewById(R.id.btn_commit).performClick();
        // Waits for the reset screen to close before logging out, so the reset has reached the
        // server.
        settleUntil(forget::isFinishing);
        fresh();

        // The old password must now fail and the new one succeed, showing that the server replaced
        // it.
        passwordLogin(phone, "secret1");
        assertFalse(infos().isLogin());
        passwordLogin(phone, "newpass1");
        settleUntil(() -> infos().isLogin());
        assertTrue(infos().isLogin());
    }

    @Test
    public void thirdPartyAccountIsBoundToAPhone() throws Exception {
        // LoginActivity opens this after a QQ/WeChat authorization, which the share stand-in never grants
        Intent i = new Intent().putExtra(VerifyPhoneNoActivity.EXTRA_OPEN_ID, "wx-" + newPhone())
                .putExtra(VerifyPhoneNoActivity.EXTRA_OPEN_TYPE, 1);
        VerifyPhoneNoActivity a = Host.launch(VerifyPhoneNoActivity.class, i);
        String phone = newPhone();
        code(a, phone, R.id.btn_code, R.id.et_code);
        a.findViewById(R.id.btn_confirm).performClick();
        // Binding ends like a first code login: SettingMyInfoActivity opens and the stored mobile
        // is the bound phone.
        assertEquals(SettingMyInfoActivity.class.getName(), nextScreen(a));
        assertEquals(phone, infos().getMobile());
    }

    @Test
    public void emptyOrShortFieldsAreRefusedBeforeAnythingIsSent() throws Exception {
        RegisterActivity reg = Host.launch(RegisterActivity.class, null);
        String phone = newPhone();
        code(reg, phone, R.id.btn_get_message, R.id.et_message);
        // Five characters, one below the six the toast below demands, so registration is refused
        // on the screen.
        type(reg, R.id.et_password, "12345");
        reg.findViewById(R.id.btn_register).performClick();
        Host.settle();
        assertEquals("密码为6到20位数字或字符", ShadowToast.getTextOfLatestToast());
        // Clearing the code disables the button, but performClick still runs the click handler,
        // which must refuse on its own with the code prompt.
        type(reg, R.id.et_message, "");
        assertFalse(reg.findViewById(R.id.btn_register).isEnabled());
        reg.findViewById(R.id.btn_register).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // The refused registration left no account, so logging in with that phone reports the
        // account missing.
        passwordLogin(phone, "12345");
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        // An empty account both disables the login button and yields the empty-account toast.
        PasswordLoginActivity empty = passwordLogin("", "12345");
        assertFalse(empty.findViewById(R.id.btn_login).isEnabled());
        assertEquals("请手机号码/用户名不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhoneAfterALeadingSpaceCanBeTypedOn() {
        RegisterActivity reg = Host.launch(RegisterActivity.class, null);
        type(reg, R.id.et_password, "123456");
        // A lone space goes in first, then 139 is appended as typing would add it; the phone must
        // keep the space, and the password typed before must end up empty.
        type(reg, R.id.et_phone, " ");
        ((android.widget.EditText) reg.findViewById(R.id.et_phone)).append("139");
        assertEquals(" 139", text(reg, R.id.et_phone));
        assertEquals("", text(reg, R.id.et_password));
    }
}
