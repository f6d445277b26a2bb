package com.garlatro.mmmanager.usedcar.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.usedcar.sell.activity.SellSelectDeviceActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SellProbeTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void probe() throws Exception {
        JsonObject me = Posts.logIn("13800000901");
        Posts.post(me, "app/v1-8-1/equipment/add", "{\"cate_id\":\"104\",\"parent_id\":\"1\",\"bname\":\"小松\",\"title\":\"小松PC360\",\"spec\":\"36吨\",\"date_production\":\"2016\",\"work_hours\":5200,\"city\":\"310100\",\"area\":\"310115\",\"image\":[\"ref/a.png\",\"ref/b.png\",\"ref/c.png\"]}");
        Posts.onWifi();
        Activity sel = Host.launch(SellSelectDeviceActivity.class, null);
        System.out.println("DBG1 " + Host.texts(sel));
        Posts.tap(sel.getWindow().getDecorView(), "小松");
        System.out.println("DBG1b " + Host.texts(sel));
        sel.findViewById(R.id.btn_next).performClick();
        Host.settle();
        Activity photos = Host.follow(sel);
        System.out.println("DBG2 " + photos + Host.texts(photos));
        photos.findViewById(R.id.btn_next).performClick();
        Host.settle();
        System.out.println("DBG3 " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Activity form = Host.follow(photos);
        System.out.println("DBG4 " + form + (form == null ? "" : Host.texts(form)));
        Posts.tap(form.getWindow().getDecorView(), "设备型号");
        System.out.println("DBG6 " + Host.texts(form) + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        Posts.tap(form.getWindow().getDecorView(), "出厂日期");
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DBG7 " + Host.texts(form) + d + (d == null ? "" : dump(d.getWindow().getDecorView())));
    }

    static String dump(View v) {
        StringBuilder b = new StringBuilder(v.getClass().getSimpleName() + "#" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + (v instanceof android.widget.TextView ? "'" + ((android.widget.TextView) v).getText() + "'" : "") + (v.hasOnClickListeners() ? "!" : ""));
        if (v instanceof android.view.ViewGroup) {
            b.append("[");
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(dump(((android.view.ViewGroup) v).getChildAt(i))).append(",");
            b.append("]");
        }
        return b.toString();
    }
}
