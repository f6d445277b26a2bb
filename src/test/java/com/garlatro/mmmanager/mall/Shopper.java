package com.garlatro.mmmanager.mall;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A person shopping in the mall: logged in as the app keeps it, with a finger for pop-ups and result screens. */
public final class Shopper {
    private Shopper() {
    }

    /** Logs in as the user of that number; the mall's shared request map starts empty, as after a fresh start. */
    public static JsonObject in(String mobile) throws Exception {
        JsonObject me = Posts.logIn(mobile);
        ArgumentMap.getInstance().clearParams();
        return me;
    }

    /** Saves the user's default delivery address, as the address screen does; answers its id. */
    public static String address(JsonObject me, String name) throws Exception {
        return Posts.post(me, "app/v1/address/edit", "{\"ship_name\":\"" + name + "\",\"mobile\":\"13912345678\",\"province\":\"110000\","
                + "\"city\":\"110100\",\"area\":\"110105\",\"address\":\"" + name + "的工地\",\"def_addr\":1}").get("id").getAsString();
    }

    /** Puts goods (product pid of goods gid) into the user's cart, as the spec pop-up does. */
    public static void cart(JsonObject me, int gid, int pid, int num) throws Exception {
        Posts.post(me, "app/v1/carts/index", "{\"action\":\"addCart\",\"gid\":" + gid + ",\"pid\":" + pid + ",\"num\":" + num + "}");
    }

    /** Places an order of these goods (paid online, delivered to a new address of that name), as the order check does. */
    public static String order(JsonObject me, String name, int gid, int pid) throws Exception {
        String address = address(me, name);
        cart(me, gid, pid, 1);
        return Posts.post(me, "app/v1/store/setorder", "{\"shop_type\":2,\"ship_type\":1,\"pay_type\":0,\"address\":" + address + "}")
                .get("order_id").getAsString();
    }

    /** Taps into a field and types the text, as a person does. */
    public static void type(Activity a, int id, String text) {
        android.widget.EditText e = (android.widget.EditText) a.findViewById(id);
        e.requestFocus();
        Shadows.shadowOf(a).setCurrentFocus(e); // Robolectric keeps the activity's focus apart from the views'
        e.setText(text);
    }

    /** The dialog shown last. */
    public static View dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Runs the screens' delayed loads (posted up to 300 ms ahead) and lets the backend's answers arrive. */
    public static void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Host.settle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // what the answers posted ahead (lists notify 200 ms later)
    }

    /** Clicks a view and lets what it sets off settle. */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /** Scrolls to the text (or its nearest clickable parent) and presses it; a person scrolls lists down to what they want. */
    public static void press(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text + ": " + texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        v.performClick();
        settle();
    }

    private static View find(View v, String text) {
        View found = null;
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                found = v;
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                found = f != null ? f : found;
            }
        }
        return found;
    }

    /** The pop-up shown last (spec choice, menus). */
    public static View popup() {
        PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null ? null : p.getContentView();
    }

    /** Leaves a screen (back): it finishes and is destroyed, as the system does after finish(). */
    public static void leave(Activity a) {
        a.finish();
        android.app.Instrumentation in = new android.app.Instrumentation();
        in.callActivityOnPause(a);
        in.callActivityOnStop(a);
        in.callActivityOnDestroy(a);
        settle();
    }

    /** Hands the result a screen finished with back to the screen that started it for a result. */
    public static void back(Activity parent, Activity child) {
        ShadowActivity c = Shadows.shadowOf(child);
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), c.getResultCode(), c.getResultIntent());
        settle();
    }

    /** The texts a view shows, in layout order (a page of a pager, a pop-up). */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v != null && v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
