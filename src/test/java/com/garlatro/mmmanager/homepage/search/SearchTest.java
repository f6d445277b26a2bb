/*
 * Robolectric tests of search from the home tab. Each test resets StubServer, makes a new account,
 * seeds postings through Seed, then types a keyword into SearchActivity through search and follows
 * the screens that start. One test covers grouped results, the history a new SearchActivity shows
 * and the full recruit list with paging; the other covers a refused keyword and the empty view.
 */
package com.garlatro.mmmanager.homepage.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.homepage.Seed;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Search from the home tab's search bar: keyword, history, grouped results, one kind in full. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private JsonObject boss;

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        boss = Seed.account();
        Seed.phoneReady();
    }

    @Test
    public void keywordShowsMatchesByKindKeepsHistoryAndListsAKindInFull() throws Exception {
        String newest = null;
        // Twelve recruit postings; newest keeps the id of the last one.
        for (int i = 1; i <= 12; i++) {
            newest = Seed.post(boss, "recruit", "title", "招挖掘机司机" + i);
        }
        // Two wanted postings, only one of them matching the keyword.
        Seed.post(boss, "wanted", "title", "求租挖掘机", "urgency", "0");
        Seed.post(boss, "wanted", "title", "求租吊车", "urgency", "0");
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.search_layout).performClick();
        SearchActivity search = (SearchActivity) Host.follow(main);
        search(search, "挖掘机");
        SearchListActivity list = (SearchListActivity) Host.follow(search);
        assertTrue(Host.texts(list).contains("招挖掘机司机12"));
        assertTrue(Host.texts(list).contains("求租挖掘机"));
        assertFalse(Host.texts(list).contains("求租吊车"));

        // A new SearchActivity still shows the keyword typed before, so history outlives the
        // screen.
        SearchActivity again = Host.launch(SearchActivity.class, null);
        assertTrue(Host.texts(again).contains("挖掘机"));

        list.findViewById(R.id.btn_recruit_more).performClick();
        SearchListMoreActivity more = (SearchListMoreActivity) Host.follow(list);
        RecyclerView rv = (RecyclerView) more.findViewById(R.id.xRecyclerView);
        // The row at adapter position 1 must carry the id of the last posting.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = Shadows.shadowOf(more).getNextStartedActivity();
        assertEquals(RecruitDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(newest, detail.getStringExtra("id"));
        // Reaching the end must add two more rows, and the first posting must be among them.
        int rows = rv.getAdapter().getItemCount();
        rv.smoothScrollToPosition(rows - 1);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Host.settle();
        assertEquals(rows + 2, rv.getAdapter().getItemCount());
        // Scrolls to the last row so it is laid out before the texts are read.
        rv.scrollToPosition(rows + 1);
        Host.settle();
        assertTrue(Host.texts(more).contains("招挖掘机司机1"));
    }

    @Test
    public void emptyKeywordIsRefusedAndNoMatchShowsTheEmptyView() throws Exception {
        SearchActivity search = Host.launch(SearchActivity.class, null);
        // A keyword starting with a space is refused with a toast and starts no screen.
        search(search, " 挖掘机");
        assertEquals("请输入想搜的词", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(search).getNextStartedActivity());

        // A keyword that matches nothing still opens SearchListActivity, which shows ll_empty and
        // hides scrollView.
        search(search, "推土机");
        SearchListActivity list = (SearchListActivity) Host.follow(search);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.scrollView).getVisibility());
    }

    /**
     * Settles after the click so the started screen or toast is recorded before the caller checks.
     */
    private static void search(Activity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(keyword);
        screen.findViewById(R.id.btn_search).performClick();
        Host.settle();
    }
}
