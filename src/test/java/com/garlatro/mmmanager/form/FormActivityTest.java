/*
 * Exercises the publish forms through the screens a user reaches them from. The borrow, recruit
 * and job-wanted forms come from the publish menu and the goods form from the home screen. Send
 * tests fill rows by label, publish, and read the result back from the releases screen or from the
 * server's transport list. Refusal tests check the toast text and that no next screen was started.
 * Each test signs up through Session first.
 */
package com.garlatro.mmmanager.form;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** FormActivity as the publish menu and the home screen start it: each kind of form sent and read back, and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class FormActivityTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void logIn() throws Exception {
        Session.signUp();
    }

    /**
     * Shared by the send helpers; the contact row is reached through Ui.row before its name and
     * phone fields are set by id.
     */
    static void contact(Activity form) {
        Ui.row(form, "联系人");
        ((TextView) form.findViewById(R.id.et_contact_name)).setText("王先生");
        ((TextView) form.findViewById(R.id.et_contact_phone)).setText("13900001111");
    }

    /** The borrow form filled in and sent; MyReleaseActivity as the screen after sending opens it. */
    static Activity sendBorrowForm(Activity form, String title) throws Exception {
        Ui.type(form, "标题", title);
        Ui.pick(form, "设备类型", "小型挖掘机");
        Ui.type(form, "需求台数", "2");
        Ui.pick(form, "所在地区", "苏州市");
        // The entry time picker is confirmed as it opens, with no value chosen by the test.
        Ui.pick(form, "进场时间", "确定");
        contact(form);
        // Publishing leads to a done screen whose button opens the user's releases; that releases
        // screen is what the helper returns.
        Ui.tap(form, "发布");
        Activity done = Host.follow(form);
        Ui.tap(done, "查看已发布信息");
        return Host.follow(done);
    }

    @Test
    public void borrowFormFromThePublishMenuShowsInMyReleases() throws Exception {
        Activity form = Ui.publishMenu(R.id.btn_publish_borrow);
        assertTrue(Host.texts(form).contains("发布求租"));
        // Tapping the urgent label first brings up a notice that "知道了" dismisses; only then is the
        // row clicked, which later shows as the visible urgency mark.
        Ui.tap(form, "是否急需");
        Ui.tap(form, "知道了");
        Ui.row(form, "是否急需").performClick();
        Activity mine = sendBorrowForm(form, "求租小挖两台");
        assertTrue(mine instanceof MyReleaseActivity);
        assertTrue(Host.texts(mine).contains("求租小挖两台"));
        // The area picked as the city is listed together with its province.
        assertTrue(Host.texts(mine).contains("施工地点：江苏省 苏州市"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_urgency).getVisibility());
    }

    @Test
    public void editingABorrowPostingFromMyReleasesChangesIt() throws Exception {
        Activity mine = sendBorrowForm(Ui.publishMenu(R.id.btn_publish_borrow), "求租小挖两台");
        Ui.tap(mine, "更多");
        // The more button opens a dialog; its edit button starts the edit form, which arrives
        // filled with the posting's area.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_more_edit).performClick();
        Activity edit = Host.follow(mine);
        assertTrue(Host.texts(edit).contains("编辑求租"));
        assertTrue(Host.texts(edit).contains("江苏省 苏州市"));
        Ui.type(edit, "标题", "求租小挖三台");
        Ui.tap(edit, "发布");
        Activity done = Host.follow(edit);
        Ui.tap(done, "查看已发布信息");
        List<String> shown = Host.texts(Host.follow(done));
        assertTrue(shown.contains("求租小挖三台"));
        // The old title is gone, so editing changed the posting rather than adding a second one.
        assertFalse(shown.contains("求租小挖两台"));
    }

    @Test
    public void aRemarkTypedAndClearedAgainIsNotChecked() throws Exception {
        Activity form = Ui.publishMenu(R.id.btn_publish_borrow);
        // A remark typed and then cleared must leave the form sendable; the helper reaching
        // MyReleaseActivity shows the empty remark was not checked.
        Ui.type(form, "补充说明", "急");
        Ui.type(form, "补充说明", "");
        assertTrue(sendBorrowForm(form, "求租小挖两台") instanceof MyReleaseActivity);
    }

    /** The job forms (recruit, job-wanted) filled in and sent; the list of my postings opened after. */
    static List<String> sendJobForm(int button, String title, String tab) throws Exception {
        Activity form = Ui.publishMenu(button);
        Ui.type(form, title, "挖机司机一名");
        Ui.pick(form, "设备类型", "小型挖掘机");
        Ui.pick(form, "工作经验", "确定");
        // The recruit form has a salary range and a headcount row, while the job-wanted form has
        // an expected salary instead; the title label tells the helper which form it has.
        Ui.pick(form, title.equals("招聘职位") ? "薪资范围" : "期望薪资", "确定");
        if (title.equals("招聘职位")) {
            Ui.type(form, "招聘人数", "1");
        }
        Ui.pick(form, "所在地区", "苏州市");
        contact(form);
        Ui.tap(form, "发布");
        Activity done = Host.follow(form);
        Ui.tap(done, "查看已发布信息");
        Activity mine = Host.follow(done);
        // The releases screen lists each kind under its own tab, so the tab is opened before
        // reading.
        Ui.tap(mine, tab);
        return Host.texts(mine);
    }

    @Test
    public void recruitFormFromThePublishMenuShowsInMyReleases() throws Exception {
        assertTrue(sendJobForm(R.id.btn_publish_employ, "招聘职位", "招聘").contains("挖机司机一名"));
    }

    @Test
    public void jobWantedFormFromThePublishMenuShowsInMyReleases() throws Exception {
        assertTrue(sendJobForm(R.id.btn_publish_job, "求职意向", "求职").contains("挖机司机一名"));
    }

    @Test
    public void goodsFormFromTheHomeScreenReachesTheTransportList() throws Exception {
        MainActivity main = Ui.main();
        main.findViewById(R.id.btn_goods).performClick();
        Activity form = Host.follow(main);
        assertTrue(Host.texts(form).contains("发布货物"));
        Ui.type(form, "货物名称", "钢筋二十吨");
        Ui.pick(form, "起运地", "苏州市");
        Ui.type(form, "重量", "20");
        contact(form);
        Ui.tap(form, "发布");
        // The goods form finishes on publish rather than opening a done screen, so the posting is
        // checked in the server's transport list.
        assertTrue(form.isFinishing());
        assertTrue(Session.call("app/v1/transport/index").toString().contains("钢筋二十吨"));
    }

    @Test
    public void aMissingRequiredFieldIsRefused() throws Exception {
        Activity form = Ui.publishMenu(R.id.btn_publish_borrow);
        Ui.type(form, "标题", "求租小挖两台");
        Ui.tap(form, "发布");
        // The toast names the first empty required field, here the device type, and the form
        // starts no next screen.
        assertEquals("请填写设备类型", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void aTitleShorterThanFourIsRefused() throws Exception {
        Activity form = Ui.publishMenu(R.id.btn_publish_borrow);
        Ui.type(form, "标题", "小挖");
        Ui.tap(form, "发布");
        // A two-character title is below the 4 to 20 range the toast states.
        assertEquals("标题请填写4-20个字", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void aCountOfZeroIsRefused() throws Exception {
        Activity form = Ui.publishMenu(R.id.btn_publish_borrow);
        Ui.type(form, "标题", "求租小挖两台");
        Ui.pick(form, "设备类型", "小型挖掘机");
        Ui.type(form, "需求台数", "0");
        Ui.tap(form, "发布");
        // A count of 0 is refused even though the field is filled.
        assertEquals("请填写大于0", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void leavingAChangedFormAsksFirst() throws Exception {
        Activity form = Ui.publishMenu(R.id.btn_publish_borrow);
        Ui.type(form, "标题", "求租小挖两台");
        // With a changed field, pressing back shows a dialog instead of finishing; its confirm
        // button then finishes the form.
        form.onBackPressed();
        assertFalse(form.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void aFormClosedBeforeItsFieldsArriveIsLeftAlone() {
        // the borrow form, closed at once: its request ends with the screen and fills no dead view
        Intent intent = new Intent().setClassName("com.garlatro.mmmanager", FormActivity.class.getName());
        FormActivity form = Robolectric.buildActivity(FormActivity.class, intent.putExtra("intoType", 5))
                .create().destroy().get();
        Host.settle();
        // The adapter field is read directly; zero items means nothing reached the destroyed
        // form's list.
        assertEquals(0, form.adapter.getItemCount());
    }

    @Test
    public void aWeightCutToThreeWholeDigitsIsSentAsShown() throws Exception {
        MainActivity main = Ui.main();
        main.findViewById(R.id.btn_goods).performClick();
        Activity form = Host.follow(main);
        Ui.type(form, "货物名称", "钢材一千吨");
        Ui.pick(form, "起运地", "苏州市");
        // Typing 1234 is cut to its first three digits, 123. The server's nums field must then
        // carry the same 123 the row shows.
        Ui.type(form, "重量", "1234");
        assertEquals("123", ((TextView) Ui.row(form, "重量").findViewById(R.id.tv_content)).getText().toString());
        contact(form);
        Ui.tap(form, "发布");
        String goods = Session.call("app/v1/transport/index").toString();
        assertTrue(goods, goods.contains("钢材一千吨") && goods.contains("\"nums\":\"123\""));
    }
}
