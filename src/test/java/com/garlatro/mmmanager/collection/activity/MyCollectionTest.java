/*
 * Tests "My collection", reached from the mine tab through openMyCollection. Before every test
 * setUp resets StubServer and registers two accounts: other publishes leases, wanted, recruit and
 * apply listings, and me favourites them, both through Account.send on the server. The tests then
 * check what the collection's pages show, what the edit mode's cancel does on screen and on the
 * server, how the lease page reloads on return from details, and what a tap on a taken-down
 * listing does.
 */
package com.garlatro.mmmanager.collection.activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.collection.fragment.CollectionLeasesFragment;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.minepublish.Account;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** "My collection" (MyCollectionActivity), opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {
    /**
     * Reassigned in setUp before every test, so no test sees an account from another.
     */
    private Account me;
    private Account other;

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        // The reset runs before the two accounts are registered, so they are registered on the
        // reset server.
        StubServer.reset();
        other = Account.register("13800000009", false);
        me = Account.register("13800000003", true);
    }

    /**
     * Checks the mine tab, settles so its page is shown, taps the collection button and returns
     * the screen that button started.
     */
    private static Activity openMyCollection() throws Exception {
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        main.findViewById(R.id.btn_collection).performClick();
        return Host.follow(main);
    }

    @Test
    public void collectedLeaseShowsAndItsFavouriteIsCancelled() throws Exception {
        // The release answer's "id" field names the new lease, which me then favourites.
        String lease = other.send("app/v1/lease/release", "{\"title\":\"别人的挖掘机\",\"price\":\"400\",\"leaseType\":\"1\"}").get("id").getAsString();
        me.send("app/v1/lease/addfavorites", "{\"id\":\"" + lease + "\"}");
        Activity collection = openMyCollection();
        View page = collection.getWindow().getDecorView();
        assertTrue(Host.texts(collection).contains("别人的挖掘机"));

        // Edit mode, the only row's checkbox, then cancel; afterwards the title must be gone from
        // the screen and the server's lease favourites list must be empty.
        Account.tap(page, "编辑");
        page.findViewById(R.id.cb_edit).performClick();
        Account.tap(page, "取消收藏");
        Host.settle();
        assertFalse(Host.texts(collection).contains("别人的挖掘机"));
        assertEquals(0, me.send("app/v1/favorites/index", "{\"action\":\"lease\"}").getAsJsonArray("thisList").size());
    }

    @Test
    public void aLeaseReloadedOnReturnFromItsDetailsShowsOnce() throws Exception {
        String lease = other.send("app/v1/lease/release", "{\"title\":\"别人的挖掘机\",\"price\":\"400\",\"leaseType\":\"1\"}").get("id").getAsString();
        me.send("app/v1/lease/addfavorites", "{\"id\":\"" + lease + "\"}");
        FragmentActivity collection = (FragmentActivity) openMyCollection();
        CollectionLeasesFragment leases = null;
        for (Fragment f : collection.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectionLeasesFragment) {
                leases = (CollectionLeasesFragment) f;
            }
        }
        RecyclerView list = (RecyclerView) leases.getView().findViewById(R.id.xRecyclerView);
        int rows = list.getAdapter().getItemCount();
        // the details screen (request code 1) answers 1000, then the page resumes
        leases.onActivityResult(1, 1000, null);
        leases.onResume();
        Host.settle();
        assertEquals(1, leases.getLeaseCount());
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void wantedRecruitAndJobPagesEachShowMyFavourites() throws Exception {
        // Each kind pairs the path segment used in the release and favourite calls with the title
        // that its page must show.
        String[][] kinds = {{"wanted", "求租吊车B"}, {"recruit", "招聘司机C"}, {"apply", "求职司机D"}};
        for (String[] k : kinds) {
            String id = other.send("app/v1/" + k[0] + "/release", "{\"title\":\"" + k[1] + "\"}").get("id").getAsString();
            me.send("app/v1/" + k[0] + "/addfavorites", "{\"id\":\"" + id + "\"}");
        }
        Activity collection = openMyCollection();
        ViewPager pages = (ViewPager) collection.findViewById(R.id.fragment_cot);
        for (int i = 0; i < kinds.length; i++) {
            // Page i + 1 is used because the loop expects wanted, recruit and apply on pages 1, 2
            // and 3 in that order.
            pages.setCurrentItem(i + 1);
            Host.settle();
            assertTrue(kinds[i][1] + " in " + Host.texts(collection), Host.texts(collection).contains(kinds[i][1]));
        }
    }

    @Test
    public void editingWithoutFavouritesAsksToAddSome() throws Exception {
        Activity collection = openMyCollection();
        Account.tap(collection.getWindow().getDecorView(), "编辑");
        // With no favourites the edit tap only shows this toast, and the title still reads "编辑",
        // so edit mode did not open.
        assertEquals("请先添加收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.texts(collection).contains("编辑"));
    }

    @Test
    public void aTakenDownFavouriteDoesNotOpen() throws Exception {
        String lease = other.send("app/v1/lease/release", "{\"title\":\"已下架的挖掘机\",\"price\":\"400\",\"leaseType\":\"1\"}").get("id").getAsString();
        me.send("app/v1/lease/addfavorites", "{\"id\":\"" + lease + "\"}");
        // The owner takes the lease down after it was favourited, so it still appears in the
        // collection.
        other.send("app/v1/release/soldout", "{\"action\":\"lease\",\"param_id\":\"" + lease + "\"}");
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // on Wi-Fi: BaseFragment.isNetworkAvailable lets lists open details only there
        Shadows.shadowOf(net).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity collection = openMyCollection();
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue of
        // screens started on opening before the tap is checked.
        while (Shadows.shadowOf(collection).getNextStartedActivity() != null) {
            continue; // what the screen started on opening (the permission request)
        }
        Account.tap(collection.getWindow().getDecorView(), "已下架的挖掘机");
        assertEquals("该信息已下架", ShadowToast.getTextOfLatestToast());
        // The taken-down listing must give only the toast and start no screen.
        assertNull(Shadows.shadowOf(collection).getNextStartedActivity());
    }
}
