package com.garlatro.mmmanager.usedcar.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SaleProbeTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void probe() throws Exception {
        JsonObject me = Posts.logIn("13800000801");
        Posts.post(me, "app/v1-8-1/equipment/add", "{\"cate_id\":\"104\",\"parent_id\":\"1\",\"bname\":\"小松\",\"title\":\"小松PC360\",\"spec\":\"36吨\",\"date_production\":\"2016\",\"work_hours\":5200,\"city\":\"310100\",\"area\":\"310115\"}");
        Posts.onWifi();
        Activity form = Host.launch(SalePublishActivity.class, null);
        View root = form.getWindow().getDecorView();
        System.out.println("DBG1 " + Host.texts(form));
        form.findViewById(R.id.tv_device).performClick();
        Activity pick = Host.follow(form);
        System.out.println("DBG2 " + pick + Host.texts(pick));
        Posts.tap(pick.getWindow().getDecorView(), "小松");
        Posts.tap(pick.getWindow().getDecorView(), "下一步");
        System.out.println("DBG2b " + Shadows.shadowOf(pick).getResultCode() + " " + Shadows.shadowOf(pick).getResultIntent());
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivityForResult().intent, Shadows.shadowOf(pick).getResultCode(), Shadows.shadowOf(pick).getResultIntent());
        Host.settle();
        form.findViewById(R.id.tv_time_produce).performClick();
        Posts.pick(45);
        ((EditText) form.findViewById(R.id.et_use_hours)).setText("5200");
        ((RadioButton) form.findViewById(R.id.rb_receipt_yes)).setChecked(true);
        form.findViewById(R.id.tv_address).performClick();
        Posts.pick(1, 0);
        ((EditText) form.findViewById(R.id.et_price)).setText("48");
        ((EditText) form.findViewById(R.id.et_description)).setText("大修过一次");
        ((EditText) form.findViewById(R.id.et_contact_name)).setText("钱老板");
        ((EditText) form.findViewById(R.id.et_contact_phone)).setText("13800000801");
        System.out.println("DBG3 " + Host.texts(form));
        form.findViewById(R.id.tv_sale_publish).performClick();
        Host.settle();
        System.out.println("DBG4 " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + form.isFinishing());
        System.out.println("DBG7 " + Posts.call("app/v1/sellcars", "{}"));
        form.findViewById(R.id.tv_sale_preview).performClick();
        Activity prev = Host.follow(form);
        System.out.println("DBG5 " + prev + Host.texts(prev));
    }
}
