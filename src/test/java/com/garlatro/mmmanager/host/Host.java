package com.garlatro.mmmanager.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The host's part under Robolectric: backend stand-in up, activities launched as the system would. */
public final class Host {
    private Host() {
    }

    /** Called as a test class starts. Robolectric destroys no activity of an earlier class: on the JVM's one EventBus
     *  they would still answer this class's events (a device added reloading a mall order of another user), so the
     *  class starts with a new default bus. */
    public static void startBackend() {
        StubServer.start();
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches an activity through its whole start (create, start, resume, visible) and lets its work settle. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        Intent i = intent != null ? intent : new Intent();
        i.setClassName("com.garlatro.mmmanager", type.getName());
        T a = Robolectric.buildActivity(type, i).setup().get();
        settle();
        return a;
    }

    /** The activity that {@code from} started last, launched in turn; null if it started none. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            // a screen that moves on after a delay (a splash) does so once its time has passed
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            settle();
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return launch(type, next);
    }

    /** Runs what the main looper has queued, and lets the backend's answers (on OkHttp's threads) arrive. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Saves a picture of the screen under target/ (needs NATIVE graphics mode on the calling test). */
    public static File shot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b)); // a first frame starts what fades in on screen (a loaded picture)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        b.eraseColor(0);
        root.draw(new Canvas(b));
        File f = new File("target/screens/" + name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }
}
