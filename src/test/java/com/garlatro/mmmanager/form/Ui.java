package com.garlatro.mmmanager.form;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.form.adapter.FormAdapter;
import com.garlatro.mmmanager.host.Host;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** What a person does on the screens: opens the publish menu, taps a text, fills a form row. */
public final class Ui {
    private Ui() {
    }

    /** MainActivity, its publish menu opened and one of its buttons tapped; the screen that opens. */
    public static Activity publishMenu(int button) throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.tv_publish).performClick();
        Host.settle();
        main.findViewById(button).performClick();
        return Host.follow(main);
    }

    /** MainActivity as the app shows it after its start. */
    public static MainActivity main() {
        MainActivity main = Host.launch(MainActivity.class, null);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // the permission requests MainActivity makes on start
        }
        return main;
    }

    /** Taps the visible view showing this text (the topmost one, as a finger would). */
    public static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps this text in the dialog shown last (a picker, a confirmation). */
    public static void tapInDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** In the date picker shown last, moves the year wheel one year on and confirms (today counts as past). */
    public static void pickNextYear() {
        android.widget.NumberPicker year = first(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        year.setValue(year.getValue() + 1);
        tapInDialog("确定");
    }

    private static android.widget.NumberPicker first(View v) {
        if (v instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.NumberPicker p = first(((ViewGroup) v).getChildAt(i));
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    private static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                // a row of a list: the list itself takes the tap
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                Host.settle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        Host.settle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
    }

    /** The screen {@code from} started for a result, launched knowing its caller (as getCallingActivity tells). */
    public static Activity followForResult(Activity from) throws Exception {
        Activity child = Host.follow(from);
        Shadows.shadowOf(child).setCallingActivity(from.getComponentName());
        return child;
    }

    /** Hands the result {@code child} finished with to {@code from}, which started it for a result. */
    public static void back(Activity from, Activity child) {
        Shadows.shadowOf(from).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        Host.settle();
    }

    /** The row of FormActivity's form with this title, scrolled into view. */
    public static View row(Activity form, String title) {
        RecyclerView rv = (RecyclerView) form.findViewById(R.id.rv);
        FormAdapter adapter = (FormAdapter) rv.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (title.equals(adapter.getData().get(i).getTitle())) {
                rv.scrollToPosition(i);
                Host.settle();
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Types into a text row of the form. */
    public static void type(Activity form, String title, String text) {
        ((TextView) row(form, title).findViewById(R.id.tv_content)).setText(text);
    }

    /** Taps a picker row of the form, then the choices in the picker that opens. */
    public static void pick(Activity form, String title, String... choices) {
        row(form, title).performClick();
        Host.settle();
        for (String c : choices) {
            tap(form, c);
        }
    }
}
