package com.garlatro.mmmanager.homepage.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.homepage.Seed;
import com.garlatro.mmmanager.homepage.home.adapter.HomeMoreAdapter;
import com.garlatro.mmmanager.host.Host;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab of MainActivity: banner, news, shortcut squares, the recruit and wanted pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainTest {
    private JsonObject boss;

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        boss = Seed.account();
        Seed.onWifi();
    }

    @Test
    public void homeTabShowsBannerNewsAndPostingsWhichOpenTheirDetails() throws Exception {
        String recruit = Seed.post(boss, "recruit", "title", "招挖掘机司机", "cid", "2");
        String wanted = Seed.post(boss, "wanted", "title", "求租挖掘机两台", "cid", "2", "nums", "2");
        MainActivity main = Host.launch(MainActivity.class, null);

        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        assertTrue(Host.texts(main).contains("挖掘机日常保养的十个要点"));
        assertTrue(Host.texts(main).contains("招挖掘机司机"));

        row(page(main, 0), 0).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("RecruitDetailsActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(recruit, next.getStringExtra("id"));

        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        Host.settle();
        assertTrue(Host.texts(main).contains("求租求租挖掘机两台"));
        row(page(main, 1), 0).performClick();
        next = Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("WantedDetailsActivity"));
        assertTrue(next.getExtras().toString().contains(wanted));

        main.findViewById(R.id.btn_lease).performClick();
        next = Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("LeaseActivity"));
        assertEquals(1, next.getIntExtra("position", 0));
    }

    static RecyclerView page(MainActivity main, int index) {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeMainFragment.class.getSimpleName());
        ViewPager pager = (ViewPager) home.getView().findViewById(R.id.viewPager);
        Fragment page = ((HomeMoreAdapter) pager.getAdapter()).getItem(index);
        return (RecyclerView) page.getView().findViewById(R.id.rv);
    }

    static android.view.View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
