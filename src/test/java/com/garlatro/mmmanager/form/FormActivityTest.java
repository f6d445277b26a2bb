package com.garlatro.mmmanager.form;

import android.app.Activity;
import android.view.View;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** FormActivity as the publish menu (and the home screen) start it: the form of each kind, sent and read back. */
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

    static void contact(Activity form) {
        Ui.row(form, "联系人");
        ((android.widget.TextView) form.findViewById(R.id.et_contact_name)).setText("王先生");
        ((android.widget.TextView) form.findViewById(R.id.et_contact_phone)).setText("13900001111");
    }

    @Test
    public void borrowFormFromThePublishMenuShowsInMyReleases() throws Exception {
        Activity form = Ui.publishMenu(R.id.btn_publish_borrow);
        assertTrue(Host.texts(form).contains("发布求租"));
        Ui.type(form, "标题", "求租小挖两台");
        Ui.pick(form, "设备类型", "小型挖掘机");
        Ui.type(form, "需求台数", "2");
        Ui.pick(form, "所在地区", "苏州市");
        Ui.pick(form, "进场时间", "确定");
        Ui.tap(form, "是否急需");
        Ui.tap(form, "知道了");
        Ui.row(form, "是否急需").performClick();
        contact(form);
        Ui.tap(form, "发布");

        Activity done = Host.follow(form);
        Ui.tap(done, "查看已发布信息");
        Activity mine = Host.follow(done);
        assertTrue(mine instanceof MyReleaseActivity);
        assertTrue(Host.texts(mine).contains("求租小挖两台"));
        assertTrue(Host.texts(mine).contains("施工地点：江苏省 苏州市"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_urgency).getVisibility());
    }

    /** The job forms (recruit, job-wanted) as far as sending; the screen after sending. */
    static Activity sendJobForm(int button, String title) throws Exception {
        Activity form = Ui.publishMenu(button);
        Ui.type(form, title, "挖机司机一名");
        Ui.pick(form, "设备类型", "小型挖掘机");
        Ui.pick(form, "工作经验", "确定");
        Ui.pick(form, title.equals("招聘职位") ? "薪资范围" : "期望薪资", "确定");
        if (title.equals("招聘职位")) {
            Ui.type(form, "招聘人数", "1");
        }
        Ui.pick(form, "所在地区", "苏州市");
        contact(form);
        Ui.tap(form, "发布");
        return Host.follow(form);
    }

    @Test
    public void recruitFormFromThePublishMenuShowsInMyReleases() throws Exception {
        Activity done = sendJobForm(R.id.btn_publish_employ, "招聘职位");
        Ui.tap(done, "查看已发布信息");
        Activity mine = Host.follow(done);
        Ui.tap(mine, "招聘");
        assertTrue(Host.texts(mine).toString(), Host.texts(mine).contains("挖机司机一名"));
    }

    @Test
    public void jobWantedFormFromThePublishMenuShowsInMyReleases() throws Exception {
        Activity done = sendJobForm(R.id.btn_publish_job, "求职意向");
        Ui.tap(done, "查看已发布信息");
        Activity mine = Host.follow(done);
        Ui.tap(mine, "求职");
        assertTrue(Host.texts(mine).toString(), Host.texts(mine).contains("挖机司机一名"));
    }
}
