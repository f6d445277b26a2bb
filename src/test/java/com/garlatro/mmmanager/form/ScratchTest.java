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
