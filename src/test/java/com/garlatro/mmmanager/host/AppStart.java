package com.garlatro.mmmanager.host;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): starts the backend stand-in, lets Robolectric create MMApplication
 * from the manifest, launches the launcher activity and follows the app's own path to MainActivity,
 * printing each screen's texts and saving its picture under target/screens/.
 * With -Dscreen=&lt;activity class&gt; (and -Dextras=key=value,...) it opens that screen instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @BeforeClass
    public static void backend() {
        // up before Robolectric creates MMApplication, which already asks the backend
        Host.startBackend();
    }

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "");
        Activity a;
        if (screen.isEmpty()) {
            a = Host.launch(com.garlatro.mmmanager.index.IndexActivity.class, null);
            View into = a.findViewById(com.garlatro.mmmanager.R.id.into);
            if (org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() == null && into != null) {
                // a first launch shows the guide: a person taps through it
                System.out.println("== " + a.getClass().getName() + " (guide)");
                System.out.println("   texts: " + Host.texts(a));
                System.out.println("   picture: " + Host.shot(a, "IndexActivity-guide").getPath());
                into.performClick();
                Host.settle();
            }
        } else {
            Intent i = new Intent();
            for (String kv : System.getProperty("extras", "").split(",")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    i.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
                }
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen);
            a = Host.launch(type, i);
        }
        while (a != null) {
            String name = a.getClass().getSimpleName();
            System.out.println("== " + a.getClass().getName());
            System.out.println("   texts: " + Host.texts(a));
            System.out.println("   picture: " + Host.shot(a, name).getPath());
            a = screen.isEmpty() ? Host.follow(a) : null;
        }
    }
}
