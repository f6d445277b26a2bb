/*
 * Robolectric tests for the recruit and job-wanted screens. They create postings through Posts
 * calls to the backend and drive lists, detail screens and publish forms with clicks and text
 * taps. They then check both what the screens show and what the server stored. Host.follow carries
 * a test from one screen to the one its last tap started, and call and jobWantedForm hold steps
 * that several tests share. The backend starts once per class, and settle runs after each test
 * because click debounce state outlives a test.
 */
package com.garlatro.mmmanager.jobabout.job.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garlatro.library.view.LoadingDialog;
import com.garlatro.mmmanager.Jobabout.job.activity.JobPreviewActivity;
import com.garlatro.mmmanager.Jobabout.job.activity.JobRecruitListActivity;
import com.garlatro.mmmanager.Jobabout.job.activity.PublishJobActivity;
import com.garlatro.mmmanager.Jobabout.job.fargment.JobListFragment;
import com.garlatro.mmmanager.Jobabout.job.activity.SelectJobCarActivity;
import com.garlatro.mmmanager.Jobabout.recruit.PublishRecruitActivity;
import com.garlatro.mmmanager.Jobabout.recruit.RecruitPriviewActivity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.jobabout.job.entity.CarChild;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Drivers' jobs: the recruit and job-wanted lists, their items, and publishing either. */
@RunWith(RobolectricTestRunner.class)
public class RecruitJobsTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @After
    public void settle() {
        // butterknife's click debounce is static: a click's re-enable must run before the next test
        Host.settle();
    }

    @Test
    public void recruitListOpensAnItemThatCanBeFavouredCalledAndChattedAbout() throws Exception {
        // Posts.user creates the owner. The later logIn makes a different number the current user,
        // so the favourite, call and chat below come from someone other than the owner.
        JsonObject owner = Posts.user("13755500301");
        // The reply carries the new posting's id, which is kept to match the favourite later.
        String id = Posts.post(owner, "app/v1/recruit/release", "{\"title\":\"招挖机司机\",\"cid\":\"102\",\"nums\":\"3\","
                + "\"duration_type\":2,\"sprice\":\"8000\",\"eprice\":\"12000\",\"job_years\":\"2\",\"city\":\"110100\","
                + "\"area\":\"110112\",\"linkman\":\"王经理\",\"linktel\":\"13755500301\",\"descr\":\"包吃住\"}").get("id").getAsString();
        JsonObject me = Posts.logIn("13755500302");
        Phone.wifi();

        MainActivity main = Host.launch(MainActivity.class, null);
        // btn_recruit on MainActivity opens the recruit list.
        main.findViewById(R.id.btn_recruit).performClick();
        Activity list = Host.follow(main);
        assertTrue(Host.texts(list).toString(), Host.texts(list).contains("招挖机司机"));
        // Posts.tap reports whether it found and tapped a view with that text, so the assertion
        // fails if the row is missing.
        assertTrue(Posts.tap(list.getWindow().getDecorView(), "招挖机司机"));
        Activity detail = Host.follow(list);
        assertTrue(detail instanceof RecruitDetailsActivity);
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).contains("包吃住"));

        detail.findViewById(R.id.btn_collection).performClick();
        Host.settle();
        // Reads the current user's recruit favourites from the server, proving the tap reached the
        // backend.
        JsonObject favs = Posts.post(me, "app/v1/favorites/index", "{\"action\":\"recruit\"}");
        // param_id of the first favourite is the posting's id.
        assertEquals(id, favs.getAsJsonArray("thisList").get(0).getAsJsonObject().get("param_id").getAsString());
        detail.findViewById(R.id.btn_collection).performClick(); // a second tap takes the favourite back
        Host.settle();
        // After the second tap the favourites list must be empty.
        assertEquals(0, Posts.post(me, "app/v1/favorites/index", "{\"action\":\"recruit\"}").getAsJsonArray("thisList").size());

        call(detail);
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        // The dial Intent's data is the posting's linktel with a tel: scheme.
        assertEquals("tel:13755500301", String.valueOf(dial.getData()));

        detail.findViewById(R.id.btn_chat).performClick();
        Host.settle();
        Intent chat = Shadows.shadowOf(detail).getNextStartedActivity();
        // The chat Intent's data names a target id made of "mc_" and the owner's uid.
        assertTrue(String.valueOf(chat), String.valueOf(chat.getData()).contains("targetId=mc_" + owner.get("uid").getAsString()));

        StubServer.reset(); // the server no longer knows the owner, so it refuses the number with an error reply
        // Calling again after the reset exercises the server's error reply.
        call(detail);
        // On the error the loading dialog must not still be showing, and the server's message
        // appears as a toast.
        assertFalse("the loading view still covers the screen", ShadowDialog.getLatestDialog() instanceof LoadingDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("号码不存在", ShadowToast.getTextOfLatestToast());
    }

    /** Taps call on a detail screen and then the call button of the number dialog it opens. */
    private static void call(Activity detail) {
        detail.findViewById(R.id.btn_call).performClick();
        // Lets the number dialog's fragment attach, so it can be found by its tag on the next
        // line.
        Host.settle();
        ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("MikangCallHelper").getView()
                .findViewById(R.id.tv_call).performClick();
        // Lets the tapped call button finish its work before the caller reads the started Intent
        // or the toast.
        Host.settle();
    }

    /** A new job-wanted form with a device type, the person, long-term work and a monthly 8000-9000 filled in. */
    private static Activity jobWantedForm(String name, String age, String phone) throws Exception {
        // Launched with no Intent, so the form starts empty as a new posting.
        Activity form = Host.launch(PublishJobActivity.class, null);
        form.findViewById(R.id.rel_cartype_root).performClick();
        Host.settle();
        // The device-type picker appears in the form's own window, so its items are tapped through
        // the form's decor view.
        Posts.tap(form.getWindow().getDecorView(), "微型挖掘机");
        Posts.tap(form.getWindow().getDecorView(), "确定");
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        ((EditText) form.findViewById(R.id.edt_age)).setText(age);
        ((EditText) form.findViewById(R.id.edt_pulish_phone)).setText(phone);
        ((RadioButton) form.findViewById(R.id.radioBoy)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radioLong)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radioYes)).setChecked(true);
        // The pay picker is the last step, so callers can still change other fields before they
        // preview or publish.
        form.findViewById(R.id.rel_jobmoney_root).performClick();
        Posts.pick(8, 3);
        return form;
    }

    @Test
    public void publishedJobWantedShowsInThePreviewThenInTheList() throws Exception {
        Posts.logIn("13755500401");
        Activity form = jobWantedForm("李师傅", "35", "13755500401");
        View root = form.getWindow().getDecorView();
        form.findViewById(R.id.rel_jobarea_root).performClick();
        Host.settle();
        // Picking "全部" and confirming fills the work area.
        Posts.tap(root, "全部");
        Posts.tap(root, "确定");
        ((EditText) form.findViewById(R.id.edt_pulish_self_assess)).setText("十年挖机经验");
        form.findViewById(R.id.rel_job_experience_root).performClick();
        Posts.pick(3);

        // The preview opens without publishing. The form stays underneath, so publish is clicked
        // on the form itself.
        form.findViewById(R.id.tv_job_preview).performClick();
        Activity preview = Host.follow(form);
        assertTrue(Host.texts(preview).toString(), Host.texts(preview).containsAll(Arrays.asList(
                "李师傅", "驾驶设备：微型挖掘机", "期望薪资：8000-9000元/月", "自我评价：十年挖机经验")));
        form.findViewById(R.id.tv_job_publish).performClick();
        Host.settle();
        // Publishing starts a done screen, and its button leads to the job-wanted list.
        Activity done = Host.follow(form);
        assertTrue(Posts.tap(done.getWindow().getDecorView(), "查看求职信息"));
        Activity list = Host.follow(done);
        // The list shows the device type and the pay range chosen on the form.
        assertTrue(Host.texts(list).toString(), Host.texts(list).containsAll(Arrays.asList("驾驶设备：微型挖掘机", "8000-9000")));

        // the device-type picker no screen opens yet: it lists the server's types and hands back the ticked ones
        Activity cars = Host.launch(SelectJobCarActivity.class, null);
        Posts.tap(cars.getWindow().getDecorView(), "小型挖掘机");
        cars.findViewById(R.id.btn_title_right).performClick();
        // The confirm button sets a result instead of starting a screen. The ticked types come
        // back under "selectCar" as a list of CarChild.
        Intent picked = Shadows.shadowOf(cars).getResultIntent();
        assertEquals("小型挖掘机", ((CarChild) ((List<?>) picked.getSerializableExtra("selectCar")).get(0)).getName());
    }

    @Test
    public void dailyPayAfterAMonthlyPreviewIsSentWithoutTheMonthlyTop() throws Exception {
        JsonObject me = Posts.logIn("13755500421");
        Activity form = jobWantedForm("钱师傅", "33", "13755500421");
        form.findViewById(R.id.tv_job_preview).performClick();
        // Previewing first leaves the form holding the monthly range before pay is switched.
        Host.settle();

        // back from the preview, the person switches to daily pay and publishes
        ((RadioButton) form.findViewById(R.id.radioShort)).setChecked(true);
        // With short-term work chosen, the pay entry takes one typed amount instead of a range.
        form.findViewById(R.id.rel_jobmoney_root).performClick();
        Posts.typeIn("300");
        form.findViewById(R.id.tv_job_publish).performClick();
        Host.settle();
        // The first of this account's apply postings is the one just published, because the
        // account published no other.
        JsonObject sent = Posts.post(me, "app/v1/release/index", "{\"action\":\"apply\"}").getAsJsonArray("thisList")
                .get(0).getAsJsonObject();
        assertEquals("300", sent.get("sprice").getAsString());
        // sprice holds the daily amount and eprice is empty, so the monthly top from the earlier
        // preview is not sent.
        assertEquals("", sent.get("eprice").getAsString());
    }

    @Test
    public void editingAJobWantedThatIsGoneStillTakesAnArea() throws Exception {
        JsonObject me = Posts.logIn("13755500431");
        // Creates a job-wanted record directly and keeps its id for the edit screen.
        String id = Posts.post(me, "app/v1/apply/release", "{\"linkman\":\"孙师傅\",\"linktel\":\"13755500431\",\"age\":\"41\","
                + "\"sex\":\"1\",\"cate_str\":\"103\",\"duration_type\":1,\"sprice\":\"400\",\"is_operation\":\"1\"}")
                .get("id").getAsString();
        Posts.post(me, "app/v1/release/delinformation", "{\"action\":\"apply\",\"id\":\"" + id + "\"}"); // on another phone

        // my job-wanted list's edit opens the form with the id; the saved record no longer loads
        Activity form = Host.launch(PublishJobActivity.class, new Intent().putExtra("id", id));
        form.findViewById(R.id.rel_jobarea_root).performClick();
        Host.settle();
        Posts.tap(form.getWindow().getDecorView(), "全部");
        Posts.tap(form.getWindow().getDecorView(), "确定");
        // Loading the deleted record fails, yet choosing an area must still fill tv_publish_area.
        assertTrue(Host.texts(form).toString(), ((TextView) form.findViewById(R.id.tv_publish_area)).length() > 0);
    }

    @Test
    public void publishedRecruitShowsInTheListAndInItsPreview() throws Exception {
        Posts.logIn("13755500501");
        Activity form = Host.launch(PublishRecruitActivity.class, null);
        View root = form.getWindow().getDecorView();
        form.findViewById(R.id.tv_recruit_title).performClick();
        // Clicking the title field opens a text entry, and Posts.typeIn fills it.
        Posts.typeIn("急招装载机司机");
        form.findViewById(R.id.tv_select_recruitcar).performClick();
        Host.settle();
        // The car type is a plain tap, with no confirm step, unlike the job-wanted form's picker.
        Posts.tap(root, "轮式装载机");
        form.findViewById(R.id.tv_select_job_experience).performClick();
        Posts.pick(2);
        form.findViewById(R.id.tv_select_job_address).performClick();
        Host.settle();
        Posts.tap(root, "全部");
        Posts.tap(root, "确定");
        ((RadioButton) form.findViewById(R.id.radioRecruitLong)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radioPapersYes)).setChecked(true);
        form.findViewById(R.id.tv_select_recruit_money).performClick();
        // The range picked here is the "6000-7000" that the list must show below.
        Posts.pick(6, 2);
        ((EditText) form.findViewById(R.id.et_contact_name)).setText("张经理");
        ((EditText) form.findViewById(R.id.edt_liuyan)).setText("五险一金");
        form.findViewById(R.id.tv_recruit_publish).performClick();
        Host.settle();
        Activity done = Host.follow(form);
        assertTrue(Posts.tap(done.getWindow().getDecorView(), "查看招聘信息"));
        Activity list = Host.follow(done);
        // The list must show both the new title and its pay range.
        assertTrue(Host.texts(list).toString(), Host.texts(list).containsAll(Arrays.asList("急招装载机司机", "6000-7000")));

        // the preview screen as its (unused) home-page row opens it: id and kind
        String id = Posts.call("app/v1/recruit/index", "{\"keyword\":\"急招装载机司机\"}").getAsJsonObject("data")
                .getAsJsonArray("thisList").get(0).getAsJsonObject().get("id").getAsString();
        // Launched with an id and the kind "recruit", which is what the preview needs to load the
        // posting.
        Activity detail = Host.launch(RecruitPriviewActivity.class,
                new Intent().putExtra("id", id).putExtra("type", "recruit"));
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).containsAll(Arrays.asList("五险一金", "轮式装载机")));
    }

    @Test
    public void jobWantedListsOpenOneEntry() throws Exception {
        JsonObject seeker = Posts.user("13755500601");
        // The descr of this posting appears later as the self-assessment line, and the area list
        // gives it a place.
        Posts.post(seeker, "app/v1/apply/release", "{\"linkman\":\"赵师傅\",\"linktel\":\"13755500601\",\"age\":\"40\","
                + "\"sex\":\"1\",\"cate_str\":\"103\",\"job_years\":\"5年以上\",\"duration_type\":1,\"sprice\":\"500\","
                + "\"is_operation\":\"1\",\"area_list\":[{\"area\":\"320000\",\"city\":\"320100\"}],\"descr\":\"会修车\"}");
        Posts.logIn("13755500602");
        Phone.wifi();

        // the job tab, as the (unused) favourites page opens it
        Activity tabs = Host.launch(JobRecruitListActivity.class, new Intent().putExtra("position", 1));
        // The entry shows the seeker's device as a "驾驶设备：" line, which is also the text tapped to
        // open it.
        assertTrue(Host.texts(tabs).toString(), Host.texts(tabs).contains("驾驶设备：中型挖掘机"));
        assertTrue(Posts.tap(tabs.getWindow().getDecorView(), "驾驶设备：中型挖掘机"));
        Activity detail = Host.follow(tabs);
        assertTrue(detail instanceof RecruitDetailsActivity);
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).contains("会修车"));

        // the job-wanted list fragment nothing shows yet, in a bare host
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its views exist before settle and the
        // tap.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, JobListFragment.newInstance()).commitNow();
        Host.settle();
        // The fragment's row is found by the seeker's name, and tapping it opens
        // JobPreviewActivity.
        assertTrue(Host.texts(host).toString(), Posts.tap(host.getWindow().getDecorView(), "赵师傅"));
        Activity preview = Host.follow(host);
        assertTrue(preview instanceof JobPreviewActivity);
        // The posting's descr appears as the self-assessment line.
        assertTrue(Host.texts(preview).toString(), Host.texts(preview).contains("自我评价：会修车"));
    }

    @Test
    public void jobWantedFormRefusesMissingOrWrongFieldsAndSendsNothing() throws Exception {
        JsonObject me = Posts.logIn("13755500411");
        Activity form = Host.launch(PublishJobActivity.class, null);
        // Publishing an empty form is refused, naming the first missing field: the name.
        form.findViewById(R.id.tv_job_publish).performClick();
        Host.settle();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_name)).setText("周师傅");
        ((EditText) form.findViewById(R.id.edt_age)).setText("30");
        ((EditText) form.findViewById(R.id.edt_pulish_phone)).setText("1380000041");
        // With name and age given, a ten-digit phone number is refused for its format.
        form.findViewById(R.id.tv_job_publish).performClick();
        Host.settle();
        assertEquals("联系电话格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_pulish_phone)).setText("13755500411");
        ((RadioButton) form.findViewById(R.id.radioWoman)).setChecked(true);
        // With phone and sex set, a missing device type is the next refusal.
        form.findViewById(R.id.tv_job_publish).performClick();
        Host.settle();
        assertEquals("请选择驾驶设备", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts reached the server: this account's apply list is empty.
        assertEquals(0, Posts.post(me, "app/v1/release/index", "{\"action\":\"apply\"}").getAsJsonArray("thisList").size());
    }
}
