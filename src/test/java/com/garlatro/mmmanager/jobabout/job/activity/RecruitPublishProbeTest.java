package com.garlatro.mmmanager.jobabout.job.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.garlatro.mmmanager.Jobabout.recruit.PublishRecruitActivity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecruitPublishProbeTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void probe() throws Exception {
        Posts.logIn("13800000501");
        Activity form = Host.launch(PublishRecruitActivity.class, null);
        View root = form.getWindow().getDecorView();
        System.out.println("DBG1 " + Host.texts(form));
        form.findViewById(R.id.tv_recruit_title).performClick();
        Host.settle();
        System.out.println("DBG2 " + Host.texts(form) + " dialog " + ShadowDialog.getLatestDialog());
        Posts.typeIn("急招装载机司机");
        form.findViewById(R.id.tv_select_recruitcar).performClick();
        Host.settle();
        Posts.tap(root, "轮式装载机");
        System.out.println("DBG3 " + Host.texts(form));
        form.findViewById(R.id.tv_select_job_experience).performClick();
        Posts.pick(2);
        form.findViewById(R.id.tv_select_job_address).performClick();
        Host.settle();
        Posts.tap(root, "上海市");
        Posts.tap(root, "确定");
        ((RadioButton) form.findViewById(R.id.radioRecruitLong)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radioPapersYes)).setChecked(true);
        form.findViewById(R.id.tv_select_recruit_money).performClick();
        Posts.pick(6, 2);
        ((EditText) form.findViewById(R.id.edt_recruit_num)).setText("2");
        ((EditText) form.findViewById(R.id.et_contact_name)).setText("张经理");
        ((EditText) form.findViewById(R.id.edt_liuyan)).setText("五险一金");
        System.out.println("DBG4 " + Host.texts(form));
        form.findViewById(R.id.tv_recruit_publish).performClick();
        Host.settle();
        System.out.println("DBG5 " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Activity done = Host.follow(form);
        System.out.println("DBG6 " + done + Host.texts(done));
    }

    static String dump(View v) {
        StringBuilder b = new StringBuilder(v.getClass().getSimpleName() + "#" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + (v instanceof android.widget.TextView ? "'" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) {
            b.append("[");
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(dump(((android.view.ViewGroup) v).getChildAt(i))).append(",");
            b.append("]");
        }
        return b.toString();
    }
}
