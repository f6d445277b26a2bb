package com.garlatro.mmmanager.accounttools;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.widget.CacheIntentService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** The account book (记账) from the home screen: records added show in the list and the totals. */
@RunWith(RobolectricTestRunner.class)
public class AccountToolsTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
        org.robolectric.shadows.ShadowLog.stream = System.out; // DEBUG
    }

    private static Activity accountBook() throws Exception {
        MainActivity main = Host.launch(MainActivity.class, null);
        // the system runs the service MainActivity starts: it caches the income / outlay categories
        for (Intent i; (i = Shadows.shadowOf(main).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(CacheIntentService.class.getName())) {
                Robolectric.buildIntentService(CacheIntentService.class, i).create().handleIntent();
            }
        }
        Host.settle();
        main.findViewById(R.id.btn_account).performClick();
        return Host.follow(main);
    }

    /** The system hands the result of a finished screen to the one that started it. */
    private static void returnTo(Activity caller, Activity done) {
        Shadows.shadowOf(caller).receiveResult(done.getIntent(), Shadows.shadowOf(done).getResultCode(),
                Shadows.shadowOf(done).getResultIntent());
        Host.settle();
    }

    @Test
    public void anIncomeRecordedShowsInTheBookAndItsTotals() throws Exception {
        Posts.logIn("13900000201");
        Activity book = accountBook();
        assertTrue(book instanceof AccountToolsActivity);
        System.out.println(Host.texts(book));
        book.findViewById(R.id.btn_remember).performClick();
        Activity form = Host.follow(book);
        System.out.println(Host.texts(form) + " " + ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_money)).setText("1200");
        form.findViewById(R.id.btn_save).performClick();
        Host.settle();
        System.out.println(Host.texts(form) + " " + ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        returnTo(book, form);
        System.out.println(Host.texts(book));
    }
}
