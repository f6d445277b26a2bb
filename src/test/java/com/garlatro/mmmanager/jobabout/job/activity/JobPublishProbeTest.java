package com.garlatro.mmmanager.jobabout.job.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.garlatro.mmmanager.Jobabout.job.activity.PublishJobActivity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobPublishProbeTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void probe() throws Exception {
        Posts.logIn("13800000401");
        Posts.onWifi();
        Activity form = Host.launch(PublishJobActivity.class, null);
        System.out.println("DBG1 " + Host.texts(form));
        form.findViewById(R.id.rel_cartype_root).performClick();
        Host.settle();
        System.out.println("DBG2 " + Host.texts(form));
        System.out.println("DBG tap " + Posts.tap(form.getWindow().getDecorView(), "微型挖掘机"));
        Host.settle();
        System.out.println("DBG tap " + Posts.tap(form.getWindow().getDecorView(), "确定"));
        Host.settle();
        System.out.println("DBG3 " + Host.texts(form));
        form.findViewById(R.id.rel_jobarea_root).performClick();
        Host.settle();
        System.out.println("DBG4 " + Host.texts(form));
        Posts.tap(form.getWindow().getDecorView(), "全部");
        Host.settle();
        Posts.tap(form.getWindow().getDecorView(), "确定");
        Host.settle();
        ((EditText) form.findViewById(R.id.edt_name)).setText("李师傅");
        ((EditText) form.findViewById(R.id.edt_age)).setText("35");
        ((EditText) form.findViewById(R.id.edt_pulish_phone)).setText("13800000401");
        ((EditText) form.findViewById(R.id.edt_pulish_self_assess)).setText("十年挖机经验");
        ((RadioButton) form.findViewById(R.id.radioBoy)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radioLong)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radioYes)).setChecked(true);
        form.findViewById(R.id.rel_jobmoney_root).performClick();
        Host.settle();
        Posts.pick(8, 3);
        form.findViewById(R.id.rel_job_experience_root).performClick();
        Host.settle();
        Posts.pick(3);
        Host.settle();
        System.out.println("DBG5 " + Host.texts(form));
        form.findViewById(R.id.tv_job_preview).performClick();
        Host.settle();
        Activity preview = Host.follow(form);
        System.out.println("DBG6 " + preview + Host.texts(preview));
        form.findViewById(R.id.tv_job_publish).performClick();
        Host.settle();
        System.out.println("DBG7 " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Activity done = Host.follow(form);
        System.out.println("DBG8 " + done + Host.texts(done));
        Posts.tap(done.getWindow().getDecorView(), "查看求职信息");
        Activity list = Host.follow(done);
        System.out.println("DBG9 " + list + Host.texts(list));
        System.out.println("DBG10 " + Posts.call("app/v1/apply", "{}"));
    }
}
