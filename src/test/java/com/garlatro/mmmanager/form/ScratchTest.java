package com.garlatro.mmmanager.form;

import android.app.Activity;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void explore() throws Exception {
        Session.signUp();
        int[] btns = {R.id.btn_publish_borrow, R.id.btn_publish_employ, R.id.btn_publish_job, R.id.btn_publish_fix, R.id.btn_publish_maintain, R.id.btn_publish_rent};
        for (int b : btns) {
            MainActivity main = Host.launch(MainActivity.class, null);
            while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) { }
            main.findViewById(R.id.tv_publish).performClick();
            Host.settle();
            System.out.println("login " + com.garlatro.mmmanager.app.MMApplication.getInstance().getLoginInfos().isLogin());
            main.findViewById(b).performClick();
            System.out.println("next " + org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity()+" app "+org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            try {
                Activity a = Host.follow(main);
                Host.settle();
                System.out.println("== " + a.getClass().getName() + " " + Host.texts(a));
                Host.shot(a, "scratch-" + b);
            } catch (Throwable t) {
                t.printStackTrace(System.out);
            }
        }
    }
}
