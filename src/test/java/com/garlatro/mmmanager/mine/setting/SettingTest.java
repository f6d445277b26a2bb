/*
 * Walks through the settings screens the mine tab opens, each test logging in first and checking
 * both the screen and the server's copy of the profile. me reads the app's current login info, and
 * profile asks the server for the stored user info, so a test can compare the two after a save.
 * settings opens the settings screen as the mine tab's button does, and open clicks a row and
 * follows to the activity it started. Verification codes are read back from the stub server once
 * it has recorded them.
 */
package com.garlatro.mmmanager.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.Session;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.garlatro.mmmanager.mine.Session.settleUntil;
import static com.garlatro.mmmanager.mine.Session.tap;
import static com.garlatro.mmmanager.mine.Session.text;
import static com.garlatro.mmmanager.mine.Session.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings the mine tab opens: profile, avatar, password, phone, about, social accounts, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Read on every call rather than kept, so assertions see the values left after a save, a phone
     * change or a logout.
     */
    private static LoginInfos me() {
        return MMApplication.getInstance().getLoginInfos();
    }

    /**
     * Uses the current uid and token, so it reflects what the server stored rather than what the
     * app shows.
     */
    private static JsonObject profile() throws Exception {
        return Session.call("app/v1/account/index", "uid", me().getUid(), "token", me().getToken()).getAsJsonObject("userInfo");
    }

    private static MainActivity mineTab() {
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        return main;
    }

    /** The settings screen, as the mine tab's setting button opens it. */
    private static Activity settings() throws Exception {
        MainActivity main = mineTab();
        tap(main, R.id.tv_setting);
        return Host.follow(main);
    }

    /**
     * Clicks the view with this id and returns the activity it started; the click must start one.
     */
    private static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return Host.follow(from);
    }

    @Test
    public void myInfoSavesNameAndSexAndTheMineTabShowsTheName() throws Exception {
        String phone = Session.login("张三");
        Activity info = open(settings(), R.id.ll_my_info);
        assertEquals("张三", text(info, R.id.tv_nickname));
        assertEquals(phone, text(info, R.id.tv_phone));
        // With the nickname cleared, save is refused with a toast.
        type(info, R.id.tv_nickname, "");
        tap(info, R.id.btn_save);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        type(info, R.id.tv_nickname, "张三丰");
        tap(info, R.id.tv_sex);
        // The sex picker is a dialog; choosing female is stored on the server as sex "2", as
        // checked below.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_female));
        tap(info, R.id.btn_save);
        settleUntil(info::isFinishing);
        assertEquals("张三丰", profile().get("nickname").getAsString());
        assertEquals("2", profile().get("sex").getAsString());
        // A newly launched mine tab shows the saved name.
        assertEquals("张三丰", Session.mineText(mineTab(), R.id.tv_name));
    }

    @Test
    public void avatarPickedFromTheAlbumIsUploaded() throws Exception {
        Session.login("张三");
        Activity info = open(settings(), R.id.ll_my_info);
        tap(info, R.id.lay_select_icon);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_album));
        Intent pick = Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
        // Picking from the album starts an ACTION_PICK request for a result.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answering the pick makes the screen start a second request, read below as the crop step.
        Shadows.shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
        Bitmap cropped = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        // The crop result carries a 30x30 bitmap in the "data" extra.
        Shadows.shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        // The upload finishes asynchronously; once the login info holds an icon path, it must sit
        // under uploads/ and match the server's profile.
        settleUntil(() -> me().getIcon() != null && !me().getIcon().isEmpty());
        assertTrue(me().getIcon().startsWith("uploads/"));
        assertEquals(me().getIcon(), profile().get("icon").getAsString());
    }

    @Test
    public void passwordIsChangedWithACodeAndAShortOneIsRefused() throws Exception {
        String phone = Session.login("张三");
        Activity change = open(settings(), R.id.ll_change_password);
        assertEquals(phone, text(change, R.id.tv_phone));
        tap(change, R.id.btn_code);
        // The code is sent asynchronously; the stub server records the last code for each phone.
        settleUntil(() -> StubServer.lastCode(phone) != null);
        type(change, R.id.edit_code, StubServer.lastCode(phone));
        type(change, R.id.edit_new_password, "12345");
        tap(change, R.id.btn_confirm);
        // Five characters fall below the six-to-twenty rule, so confirm is refused.
        assertEquals("密码为6到20位数字或字符", ShadowToast.getTextOfLatestToast());
        type(change, R.id.edit_new_password, "newpass1");
        tap(change, R.id.btn_confirm);
        settleUntil(change::isFinishing);
        mineTab(); // MainActivity checks the session's token as it starts: the change kept it
        assertTrue(me().isLogin());
        // Logging in through the API with the new password returns the same uid.
        assertEquals(me().getUid(), Session.call("app/v1/login/accLogin", "mobile", phone, "pwd", "newpass1").get("uid").getAsString());
    }

    @Test
    public void phoneNumberIsChangedWithACodeSentToTheNewOne() throws Exception {
        String phone = Session.login("张三");
        Activity info = open(settings(), R.id.ll_my_info);
        Activity mine = open(info, R.id.tv_phone);
        // The phone is shown split after the third and seventh digits; for example, 13900000101
        // shows as 139-0000-0101.
        assertEquals(phone.substring(0, 3) + "-" + phone.substring(3, 7) + "-" + phone.substring(7), text(mine, R.id.tv_phone));
        Activity change = open(mine, R.id.btn_change_phone);
        String newPhone = Session.newPhone();
        type(change, R.id.et_phone, newPhone);
        tap(change, R.id.btn_code);
        // The code goes to the new number, so it is looked up under newPhone.
        settleUntil(() -> StubServer.lastCode(newPhone) != null);
        type(change, R.id.et_code, StubServer.lastCode(newPhone));
        tap(change, R.id.btn_confirm);
        settleUntil(change::isFinishing);
        // Both the app's login info and the server record carry the new number.
        assertEquals(newPhone, me().getMobile());
        assertEquals(newPhone, profile().get("mobile").getAsString());
    }

    @Test
    public void aboutUsShowsTheVersionAndSocialAccountsShowWhatIsBound() throws Exception {
        Session.login("张三");
        // A binding with openType "1" is made through the API before settings opens, so the social
        // screen shows the weixin row as bound and the qq row as unbound.
        Session.call("app/v1-8-1/user/bind", "uid", me().getUid(), "token", me().getToken(), "openId", "wx-1", "openType", "1");
        Activity settings = settings();
        // Read from the about screen opened off settings; the same settings instance is reused for
        // the social screen.
        assertEquals("示例应用 V1.0.2", text(open(settings, R.id.ll_about_us), R.id.tv_current_version));
        Activity social = open(settings, R.id.ll_social_manage);
        assertEquals("解除绑定", text(social, R.id.tv_bind_weixin));
        assertEquals("绑定账号", text(social, R.id.tv_bind_qq));
    }

    @Test
    public void logOutAfterConfirmingEndsTheSession() throws Exception {
        Session.login("张三");
        Activity settings = settings();
        tap(settings, R.id.ll_logout);
        Host.settle();
        // Logout takes effect only after the confirm step.
        tap(settings, R.id.lib_confirm);
        settleUntil(settings::isFinishing);
        // Once confirmed, the login info reports logged out, and a new mine tab shows its login
        // button.
        assertFalse(me().isLogin());
        MainActivity main = mineTab();
        assertTrue(main.findViewById(R.id.btn_login).isShown());
    }
}
