/*
 * Robolectric tests of the lease market against the backend. Postings go in through Posts, the app
 * is logged in through Posts and put on Wi-Fi through Phone, then LeaseActivity is opened from the
 * home page or directly and its lists, area filter and detail screens are checked. The last test
 * builds a LeaseDoubleListLayout by hand with String rows to check how its two lists and confirm
 * button behave under ClickUtils's tap guard.
 */
package com.garlatro.mmmanager.homepage.lease.activity;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.homepage.lease.view.LeaseDoubleListLayout;
import com.garlatro.mmmanager.host.Posts;
import com.google.gson.JsonObject;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ClickUtils;

import adapter.SimpleListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The lease market: the home page's lease button, the lease and wanted lists, one item of each. */
@RunWith(RobolectricTestRunner.class)
public class LeaseJobsTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @After
    public void settle() {
        // butterknife's click debounce is static: a click's re-enable must run before the next test
        Host.settle();
    }

    @Test
    public void leaseListsShowWhatWasPostedAndOpenOneItem() throws Exception {
        // The postings belong to one number and the app logs in as another, so the viewer does not
        // own them.
        JsonObject owner = Posts.user("13755500101");
        Posts.post(owner, "app/v1/lease/release", "{\"title\":\"三一SY75出租\",\"lease_type\":1,\"price\":\"800\","
                + "\"city\":\"110100\",\"area\":\"110105\",\"cid\":\"101\",\"descr\":\"车况良好\"}");
        // Unix seconds one day (86400 s) ahead, so the wanted posting starts in the future.
        long start = System.currentTimeMillis() / 1000 + 86400;
        Posts.post(owner, "app/v1/wanted/release", "{\"title\":\"小型挖掘机\",\"cid\":\"102\",\"nums\":\"2\",\"time\":\""
                + start + "\",\"days\":\"30天\",\"city\":\"110100\",\"area\":\"110105\",\"descr\":\"工地急用\"}");
        Posts.logIn("13755500102");
        // The lists open a detail only on Wi-Fi.
        Phone.wifi();

        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_wanted).performClick();
        Activity lease = Host.follow(main);
        // The screen's texts serve as the failure message, showing what was on screen.
        assertTrue(Host.texts(lease).toString(), Host.texts(lease).contains("三一SY75出租"));
        assertTrue(Posts.tap(lease.getWindow().getDecorView(), "三一SY75出租"));
        Activity detail = Host.follow(lease);
        assertTrue(detail instanceof LeaseDetailsActivity);
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).contains("车况良好"));

        ((ViewPager) lease.findViewById(R.id.fragment_cot)).setCurrentItem(1);
        Host.settle();
        assertTrue(Host.texts(lease).toString(), Host.texts(lease).contains("求租小型挖掘机"));
        assertTrue(Posts.tap(lease.getWindow().getDecorView(), "求租小型挖掘机"));
        Activity wanted = Host.follow(lease);
        assertTrue(wanted instanceof WantedDetailsActivity);
        assertTrue(Host.texts(wanted).toString(), Host.texts(wanted).contains("工地急用"));
    }

    @Test
    public void areaFilterNarrowsTheLeaseListAndTheOwnerTakesALeaseOffTheShelf() throws Exception {
        // Here the logged-in user owns both postings, so tapping one opens the owner's screen with
        // btn_down_up.
        JsonObject owner = Posts.logIn("13755500111");
        Posts.post(owner, "app/v1/lease/release", "{\"title\":\"沪上吊车出租\",\"lease_type\":1,\"price\":\"1500\","
                + "\"city\":\"310100\",\"area\":\"310112\",\"cid\":\"601\"}");
        Posts.post(owner, "app/v1/lease/release", "{\"title\":\"京郊铲车出租\",\"lease_type\":1,\"price\":\"600\","
                + "\"city\":\"110100\",\"area\":\"110112\",\"cid\":\"201\"}");
        Phone.wifi();
        Activity lease = Host.launch(LeaseActivity.class, null);
        View root = lease.getWindow().getDecorView();
        assertTrue(Host.texts(lease).containsAll(Arrays.asList("沪上吊车出租", "京郊铲车出租")));
        lease.findViewById(R.id.tv_filter_address).performClick();
        Host.settle();
        Posts.tap(root, "上海市", 1);
        // After the city is chosen, only the first posting remains.
        assertTrue(Host.texts(lease).contains("沪上吊车出租"));
        assertFalse(Host.texts(lease).contains("京郊铲车出租"));
        Posts.tap(root, "上海市"); // the filter's tag: tapping it drops the filter
        assertTrue(Host.texts(lease).toString(), Host.texts(lease).containsAll(Arrays.asList("沪上吊车出租", "京郊铲车出租")));

        // The owner takes this posting off the shelf, then confirms in the dialog that opens.
        Posts.tap(root, "京郊铲车出租");
        Activity mine = Host.follow(lease);
        mine.findViewById(R.id.btn_down_up).performClick();
        Host.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Host.settle();
        // A fresh LeaseActivity loads the list again from the backend, so the removal is checked
        // on the server's answer.
        Activity again = Host.launch(LeaseActivity.class, null);
        assertTrue(Host.texts(again).toString(), Host.texts(again).contains("沪上吊车出租"));
        assertFalse(Host.texts(again).contains("京郊铲车出租"));
    }

    @Test
    public void aDroppedFastLeftTapLeavesTheCheckOnTheRowWhoseChildrenAreShown() throws Exception {
        // The activity only gives the hand-built layout a context.
        Activity a = Host.launch(LeaseActivity.class, null);
        final List<String[]> confirmed = new ArrayList<>();
        LeaseDoubleListLayout<String, String> lists = new LeaseDoubleListLayout<String, String>(a, null)
                .setLeftAdapter(new Rows()).setRightAdapter(new Rows())
                .setChildProvider(new LeaseDoubleListLayout.ChildListProvider<String, String>() {
                    @Override
                    public List<String> getChildList(String left, int leftIndex) {
                        // Each left value gets two children: "北京" gives "北京一" and "北京二".
                        return Arrays.asList(left + "一", left + "二");
                    }
                })
                .setConfirmListener(new LeaseDoubleListLayout.ConfirmListener<String, String>() {
                    @Override
                    public void onConfirm(String left, String right) {
                        confirmed.add(new String[]{left, right});
                    }
                });
        lists.setLeftData(Arrays.asList("北京", "上海"), -1);
        ListView left = lists.getLeftListView();
        ListView right = lists.getRightListView();
        ClickUtils.isFastClick(); // an earlier test's tap may lie ahead of this test's clock
        // Robolectric's SystemClock.sleep moves the clock on a second, putting the first tap
        // outside the guard's window.
        SystemClock.sleep(1000);
        // Left row 0 shows its children, right row 1 picks the second child, and the quick left
        // tap on row 1 is dropped.
        left.performItemClick(null, 0, 0);
        right.performItemClick(null, 1, 1);
        left.performItemClick(null, 1, 1); // within the double-tap guard's half second: dropped
        lists.findViewById(R.id.tv_confirm).performClick();
        // Confirm reports left row 0 and its child at index 1.
        assertEquals("北京", confirmed.get(0)[0]);
        assertEquals("北京二", confirmed.get(0)[1]);
    }

    /**
     * A minimal adapter that makes a new TextView for each row, showing the item as text.
     */
    private static class Rows extends SimpleListAdapter<String> {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = new TextView(parent.getContext());
            row.setText(getItem(position));
            return row;
        }
    }
}
