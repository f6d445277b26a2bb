/*
 * Robolectric tests of MainActivity's home tab against the backend. Each test starts from a reset
 * StubServer with a new account and a phone on Wi-Fi with location granted, seeds postings through
 * Seed, launches MainActivity and reads the views, adapters and started intents. page and row
 * reach through HomeMainFragment's ViewPager to each page's RecyclerView, which the tests click
 * and count.
 */
package com.garlatro.mmmanager.homepage.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.homepage.Seed;
import com.garlatro.mmmanager.homepage.home.adapter.HomeMoreAdapter;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseActivity;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.garlatro.mmmanager.widget.HomeCoordinatorLayout;
import com.google.gson.JsonObject;

import callbacks.RecyclerListAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab of MainActivity: banner, news, shortcut squares, the recruit and wanted pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainTest {
    /**
     * The account every posting is seeded under; a new one each test.
     */
    private JsonObject boss;

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        // The reset must come before the account is made, so each test sees only its own postings.
        StubServer.reset();
        boss = Seed.account();
        Seed.phoneReady();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode from their bytes: a broken picture is no picture
    public void homeTabShowsBannerNewsAndPostingsWhichOpenTheirDetails() throws Exception {
        // Seed.post returns the posting's id, compared below with the id extra of the detail
        // intent.
        String recruit = Seed.post(boss, "recruit", "title", "招挖掘机司机", "cid", "2");
        String wanted = Seed.post(boss, "wanted", "title", "求租挖掘机两台", "cid", "2", "nums", "2");
        MainActivity main = Host.launch(MainActivity.class, null);

        // The banner's first child is its ViewPager; the backend's banner data gives two pages.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        ImageView picture = (ImageView) banner.getChildAt(0);
        Drawable shown = picture.getDrawable();
        // Polls at most ten times, advancing the main looper 100 ms each time, until Glide has set
        // a drawable.
        for (int k = 0; k < 10 && !(shown instanceof TransitionDrawable || shown instanceof GlideBitmapDrawable); k++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the frame that gives the banner its size
            Host.settle();
            shown = picture.getDrawable();
        }
        if (shown instanceof TransitionDrawable) { // fading in; a picture already in memory shows at once
            shown = ((TransitionDrawable) shown).getDrawable(1);
        }
        // On failure the message names the drawable actually shown.
        assertTrue(String.valueOf(shown), shown instanceof GlideBitmapDrawable);
        assertTrue(Host.texts(main).contains("挖掘机日常保养的十个要点"));
        assertTrue(Host.texts(main).contains("招挖掘机司机"));

        // Row 0 of page 0 is the seeded recruit posting; its click must start
        // RecruitDetailsActivity with that id.
        row(page(main, 0), 0).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(RecruitDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(recruit, next.getStringExtra("id"));

        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        Host.settle();
        // Wanted rows show "求租" in front of the title, so the posted title appears with the word
        // twice.
        assertTrue(Host.texts(main).contains("求租求租挖掘机两台"));
        row(page(main, 1), 0).performClick();
        next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WantedDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(wanted, next.getStringExtra("id"));

        main.findViewById(R.id.btn_lease).performClick();
        Host.settle();
        next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LeaseActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing position extra fails this check.
        assertEquals(1, next.getIntExtra("position", 0));
    }

    @Test
    public void leaseAndWantedTilesOpenTheListTheirWordsName() throws Exception {
        // Each word gets a fresh MainActivity; assertTrue fails when Posts.tap reports nothing
        // tapped.
        for (String word : new String[]{"出租", "求租"}) {
            MainActivity main = Host.launch(MainActivity.class, null);
            assertTrue(Posts.tap(main.getWindow().getDecorView(), word));
            ViewPager pages = (ViewPager) Host.follow(main).findViewById(R.id.fragment_cot);
            // The page LeaseActivity opens on must carry the tapped word as its title.
            assertEquals(word, pages.getAdapter().getPageTitle(pages.getCurrentItem()).toString());
        }
    }

    @Test
    public void recruitAndWantedPagesLoadMoreOnScrollAndReloadOnPull() throws Exception {
        // Twelve of each kind, more than the ten the first load shows, so scrolling must fetch the
        // rest.
        for (int i = 1; i <= 12; i++) {
            Seed.post(boss, "recruit", "title", "招司机" + i);
            Seed.post(boss, "wanted", "title", "挖机" + i);
        }
        MainActivity main = Host.launch(MainActivity.class, null);
        // The last argument is the title posted during the reload, so it can show only after the
        // pull.
        pagesAndReloads(main, 0, "recruit", "招司机13");
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        Host.settle();
        pagesAndReloads(main, 1, "wanted", "求租挖机13");
    }

    /**
     * Checks one page of the home tab: ten rows at first, twelve after scrolling to the end, then,
     * after one more posting and a pull, ten again with the new title shown.
     */
    private void pagesAndReloads(MainActivity main, int index, String segment, String shown) throws Exception {
        RecyclerView rv = page(main, index);
        // Sizes below are read again from this same list after each load.
        List<?> rows = ((RecyclerListAdapter<?>) rv.getAdapter()).getData();
        assertEquals(10, rows.size());
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        // Three seconds of looper time let the scroll finish and the load-more answer arrive.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Host.settle();
        assertEquals(12, rows.size());

        // Wanted rows add "求租" in front of the title, so it is stripped before posting: "求租挖机13"
        // posts as "挖机13"; for recruit titles the replace changes nothing.
        Seed.post(boss, segment, "title", shown.replace("求租", ""));
        HomeCoordinatorLayout pull = (HomeCoordinatorLayout) main.findViewById(R.id.coordinator_layout);
        // Calls the layout's fling-end handler with 400 dp in pixels, the pull the test uses to
        // reload.
        pull.onFlingEnd(DensityUtils.dpToPx(main, 400));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Host.settle();
        // Ten again: the reload replaced all twelve rows with the first page.
        assertEquals(10, rows.size());
        assertTrue(Host.texts(main).contains(shown));
    }

    @Test
    public void withNothingPostedThePagesShowTheEmptyRow() {
        // Nothing is seeded; setUp only made an account.
        MainActivity main = Host.launch(MainActivity.class, null);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        Host.settle();
        for (int i = 0; i < 2; i++) {
            RecyclerView rv = page(main, i);
            // The single item is the empty row, whose text view is read below.
            assertEquals(1, rv.getAdapter().getItemCount());
            assertEquals("暂无数据", ((TextView) row(rv, 0).findViewById(R.id.tv_empyt_text)).getText().toString());
        }
    }

    @Test
    public void newsSquareOpensTheNewsPageWhichCloses() throws Exception {
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_news).performClick();
        HomeNewsActivity news = (HomeNewsActivity) Host.follow(main);
        assertTrue(Host.texts(news).contains("乐享头条"));
        WebView web = (WebView) news.findViewById(R.id.web);
        // The shadow WebView records the last URL it was asked to load.
        assertEquals("http://www.news-site.example/wapnews/index", Shadows.shadowOf(web).getLastLoadedUrl());
        news.findViewById(R.id.btn_close).performClick();
        Host.settle();
        assertTrue(news.isFinishing());
    }

    /**
     * HomeMainFragment is looked up by its simple class name as tag, so the app must add it under
     * that tag.
     */
    static RecyclerView page(MainActivity main, int index) {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeMainFragment.class.getSimpleName());
        ViewPager pager = (ViewPager) home.getView().findViewById(R.id.viewPager);
        Fragment page = ((HomeMoreAdapter) pager.getAdapter()).getItem(index);
        return (RecyclerView) page.getView().findViewById(R.id.rv);
    }

    static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so callers pass only
        // rows already on screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
