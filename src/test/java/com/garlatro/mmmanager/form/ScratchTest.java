package com.garlatro.mmmanager.form;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    static View row(Activity a, String title) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = (TextView) rv.getChildAt(i).findViewById(R.id.tv_title);
            if (t != null && title.contentEquals(t.getText())) return rv.getChildAt(i);
        }
        return null;
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in " + Host.texts(a));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Host.settle();
    }

    static void show(Class<? extends Activity> c, android.content.Intent in) {
        try {
            Activity a = Host.launch(c, in);
            Host.settle();
            System.out.println("== " + c.getSimpleName() + " " + Host.texts(a));
            Host.shot(a, "x-" + c.getSimpleName());
        } catch (Throwable t) {
            System.out.println("!! " + c.getSimpleName());
            t.printStackTrace(System.out);
        }
    }

    static boolean nextYear(android.view.View v) {
        if (v instanceof android.widget.NumberPicker) {
            android.widget.NumberPicker p = (android.widget.NumberPicker) v;
            p.setValue(p.getValue() + 1);
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (nextYear(((android.view.ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    @Test
    public void fixmaint() throws Exception {
        Session.signUp();
        String dev = Session.device();
        Activity a = Host.launch(com.garlatro.mmmanager.publish.activity.FixPublishActivity.class, null);
        System.out.println("== fix " + Host.texts(a));
        a.findViewById(R.id.fix_home_select_divice_tv).performClick();
        Host.settle();
        Activity sel = Ui.followForResult(a);
        Ui.tap(sel, "下一步");
        Ui.back(a, sel);
        a.findViewById(R.id.layout_select_divice_address).performClick();
        Host.settle();
        Ui.tapInDialog("确定");
        ((android.widget.TextView) a.findViewById(R.id.edt_fix_home_advice_address)).setText("星湖街1号");
        a.findViewById(R.id.layout_order_time).performClick();
        Host.settle();
        android.view.ViewGroup dv = (android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        nextYear(dv);
        Ui.tapInDialog("确定");
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) a.findViewById(R.id.edt_fix_home_name)).setText("王先生");
        ((android.widget.TextView) a.findViewById(R.id.edt_fix_home_phone)).setText("13900001111");
        ((android.widget.TextView) a.findViewById(R.id.edt_fix_home_trouble_details)).setText("发动机无法启动");
        System.out.println("== fix2 " + Host.texts(a));
        Ui.tap(a, "提交订单");
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " fin " + a.isFinishing());
        System.out.println(Session.call("app/v1/repair", "type", "0"));
        Activity m = Host.launch(com.garlatro.mmmanager.publish.activity.MaintainPublishActivity.class, null);
        System.out.println("== maint " + Host.texts(m));
        Ui.tap(m, "小保养");
        m.findViewById(R.id.tv_address).performClick();
        Host.settle();
        Ui.tapInDialog("确定");
        ((android.widget.TextView) m.findViewById(R.id.et_address_detail)).setText("星湖街1号");
        m.findViewById(R.id.tv_device).performClick();
        Host.settle();
        sel = Ui.followForResult(m);
        Ui.tap(sel, "下一步");
        Ui.back(m, sel);
        System.out.println("== maint2 " + Host.texts(m));
        m.findViewById(R.id.btn_commit).performClick();
        Host.settle();
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Activity c = Ui.followForResult(m);
        System.out.println("== commodity " + c + (c == null ? "" : Host.texts(c)));
        if (c != null) Host.shot(c, "x-commodity");
        Ui.tap(c, "下一步");
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Activity cm = Ui.followForResult(c);
        System.out.println("== commit " + cm + (cm == null ? "" : Host.texts(cm)));
        Host.shot(cm, "x-commit");
        cm.findViewById(R.id.tv_time).performClick();
        Host.settle();
        nextYear(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Ui.tapInDialog("确定");
        ((android.widget.TextView) cm.findViewById(R.id.et_contact_name)).setText("王先生");
        ((android.widget.TextView) cm.findViewById(R.id.et_contact_phone)).setText("13900001111");
        ((android.widget.TextView) cm.findViewById(R.id.et_message)).setText("请上午来");
        Ui.tap(cm, "提交");
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " fin " + cm.isFinishing() + " " + Shadows.shadowOf(cm).getResultCode());
        System.out.println(Session.call("app/v1/maintain/orderlist"));
        Activity r = Host.launch(com.garlatro.mmmanager.publish.activity.FixReportActivity.class, null);
        System.out.println("== report " + Host.texts(r));
    }

    @Test
    public void rent() throws Exception {
        Session.signUp();
        String dev = Session.device();
        String id = Session.call("app/v1/lease/release", "machine_id", dev, "title", "三一 SY75C 出租", "lease_type", "1", "close_type", "0", "price", "800",
            "city", "320500", "area", "320000", "address", "星湖街1号", "linkman", "王先生", "linktel", "13900001111").getAsJsonObject("data").get("id").getAsString();
        android.content.Intent in = new android.content.Intent();
        in.putExtra("id", id);
        Activity a = Host.launch(com.garlatro.mmmanager.publish.activity.RentPublishActivity.class, in);
        System.out.println("== rent " + Host.texts(a));
        a.findViewById(R.id.tv_device).performClick();
        Host.settle();
        Activity sel = Ui.followForResult(a);
        System.out.println("== select " + Host.texts(sel));
        Ui.tap(sel, "下一步");
        System.out.println("result " + Shadows.shadowOf(sel).getResultCode() + " " + Shadows.shadowOf(sel).getResultIntent());
        Ui.back(a, sel);
        System.out.println("== rent2 " + Host.texts(a));
        a.findViewById(R.id.btn_preview).performClick();
        Host.settle();
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Activity p = Host.follow(a);
        System.out.println("== preview " + p + (p == null ? "" : Host.texts(p)));
        if (p != null) Host.shot(p, "x-rent-preview");
        p.findViewById(R.id.btn_publish).performClick();
        Host.settle();
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " fin " + p.isFinishing() + " " + Shadows.shadowOf(p).getResultCode());
        Ui.back(a, p);
        System.out.println("rent fin " + a.isFinishing());
        System.out.println(Session.call("app/v1/release/leaseeditor", "id", id));
    }

    @Test
    public void borrow() throws Exception {
        Session.signUp();
        String id = Session.call("app/v1/wanted/release", "title", "求租小挖两台", "pcid", "1", "cid", "102", "parent_id", "1", "nums", "2",
            "city", "320500", "area", "320000", "startTime", "1900000000", "linkman", "王先生", "linktel", "13900001111", "lease_type", "1", "days_type", "2", "days", "30", "close_type", "1", "price", "300").getAsJsonObject("data").get("id").getAsString();
        android.content.Intent in = new android.content.Intent();
        in.putExtra("id", id);
        Activity a = Host.launch(com.garlatro.mmmanager.publish.activity.BorrowPublishActivity.class, in);
        System.out.println("== borrow " + Host.texts(a));
        Host.shot(a, "x-borrow");
        a.findViewById(R.id.btn_preview).performClick();
        Host.settle();
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Activity p = Host.follow(a);
        System.out.println("== preview " + p + (p == null ? "" : Host.texts(p)));
        if (p != null) Host.shot(p, "x-borrow-preview");
    }

    @Test
    public void screens() throws Exception {
        com.garlatro.mmmanager.model.normal.LoginInfos me = Session.signUp();
        String auth = "\"uid\":\"" + me.getUid() + "\",\"token\":\"" + me.getToken() + "\"";
        System.out.println(Session.call("app/v1-9-0/equipment/add", "{" + auth + ",\"parent_id\":\"1\",\"cate_id\":\"102\",\"car_id\":\"1\",\"bname\":\"三一\",\"title\":\"三一 SY75C\",\"date_production\":\"2018\",\"work_hours\":1200,\"master\":\"王\",\"mobile\":\"13900001111\"}"));
        String[] names = System.getProperty("screens", "").split(",");
        for (String n : names) {
            if (n.isEmpty()) continue;
            show((Class<? extends Activity>) Class.forName(n), new android.content.Intent());
        }
    }

    @Test
    public void explore_() throws Exception {
        Session.signUp();
        MainActivity main = Host.launch(MainActivity.class, null);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) { }
        main.findViewById(R.id.tv_publish).performClick();
        Host.settle();
        main.findViewById(R.id.btn_publish_borrow).performClick();
        Activity a = Host.follow(main);
        Host.settle();
        System.out.println("== " + Host.texts(a));
        row(a, "设备类型").performClick();
        Host.settle();
        System.out.println("== after type click " + Host.texts(a));
        tap(a, "小型挖掘机");
        System.out.println("== after pick " + Host.texts(a));
        row(a, "所在地区").performClick();
        Host.settle();
        System.out.println("== after area click " + Host.texts(a));
        tap(a, "苏州市");
        row(a, "进场时间").performClick();
        Host.settle();
        System.out.println("== after time click " + Host.texts(a));
        tap(a, "确定");
        System.out.println("== after time " + Host.texts(a));
        ((TextView) row(a, "标题").findViewById(R.id.tv_content)).setText("求租小挖两台");
        ((TextView) row(a, "需求台数").findViewById(R.id.tv_content)).setText("2");
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv);
        rv.scrollToPosition(8);
        Host.settle();
        System.out.println("== scrolled " + Host.texts(a));
        ((TextView) a.findViewById(R.id.et_contact_name)).setText("王先生");
        ((TextView) a.findViewById(R.id.et_contact_phone)).setText("13900001111");
        tap(a, "发布");
        System.out.println("== after publish " + Host.texts(a) + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " next " + Shadows.shadowOf(a).peekNextStartedActivity());
        Activity ok = Host.follow(a);
        System.out.println("== success " + ok + Host.texts(ok));
        tap(ok, "查看已发布信息");
        Activity list = Host.follow(ok);
        Host.settle();
        System.out.println("== list " + list + Host.texts(list));
        Host.shot(list, "scratch-list");
        tap(ok, "查看出租信息");
        Activity list2 = Host.follow(ok);
        Host.settle();
        System.out.println("== list2 " + list2 + Host.texts(list2));
        Host.shot(list2, "scratch-list2");

    }
}
