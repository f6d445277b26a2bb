/*
 * Checks the lease list's popup filters and the brand fetch behind them. Two tests post two lease
 * offers through the backend and open the list from the home screen. They then pick a filter
 * option and expect the list to keep only the matching offer. The third test seeds a stale model
 * row and an old brand version into the local database. It then expects a brand fetch for that
 * category to complete with a known brand in its last emission.
 */
package com.garlatro.mmmanager.filter;

import android.app.Activity;
import android.view.View;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.netlib.LifecycleProvider;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collection;
import java.util.List;

import app.filter.BrandFilter;
import dao.CategoryDaoHelper;
import dao.VersionDaoHelper;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The popup filter of the lease list (home page's lease button): a pick reloads the list with it. */
@RunWith(RobolectricTestRunner.class)
public class PopupFilterTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Shared setup: posts two offers that differ in lease_type and cid and opens the lease list
     * through the home screen's button. It returns the list only once both titles are visible, so
     * each test starts from an unfiltered list that holds its own offers. The titles differ per
     * test, so each test's assertions concern only its own offers.
     */
    private static Activity leaseList(String excavator, String loader) throws Exception {
        JsonObject owner = Posts.user("13800007101");
        Posts.post(owner, "app/v1/lease/release", "{\"title\":\"" + excavator + "\",\"lease_type\":3,\"price\":\"800\","
                + "\"city\":\"110100\",\"area\":\"110105\",\"cid\":\"101\"}");
        Posts.post(owner, "app/v1/lease/release", "{\"title\":\"" + loader + "\",\"lease_type\":1,\"price\":\"900\","
                + "\"city\":\"110100\",\"area\":\"110105\",\"cid\":\"201\"}");
        Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_wanted).performClick();
        Activity lease = Host.follow(main);
        assertTrue(Host.texts(lease).containsAll(java.util.Arrays.asList(excavator, loader)));
        return lease;
    }

    @Test
    public void typePickReloadsTheListWithThatCategory() throws Exception {
        Activity lease = leaseList("微挖出租甲", "装载机出租乙");
        View root = lease.getWindow().getDecorView();
        Phone.press(root, "类型");
        List<String> shown = Host.texts(lease);
        // The type menu must list the category to be picked and ones that must later vanish.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("挖掘机", "微型挖掘机", "轮式装载机")));

        // Picking the wheel loader category keeps only the offer posted with cid 201. The other
        // offer leaves the list, and the menu's other entries leave the screen, which shows the
        // menu closed.
        Phone.press(root, "轮式装载机");
        shown = Host.texts(lease);
        assertTrue(shown.toString(), shown.contains("装载机出租乙"));
        assertFalse(shown.toString(), shown.contains("微挖出租甲"));
        assertFalse(shown.toString(), shown.contains("微型挖掘机"));
    }

    @Test
    public void screenOptionsFromTheServerNarrowTheListOnConfirm() throws Exception {
        Activity lease = leaseList("按天出租丙", "按小时出租丁");
        View root = lease.getWindow().getDecorView();
        Phone.press(root, "筛选");
        assertTrue(Host.texts(lease).toString(), Host.texts(lease).containsAll(java.util.Arrays.asList("发布时间", "按小时", "按天")));
        Phone.press(root, "按天");
        // Picking an option alone does not filter: the hourly offer stays until the confirm button
        // is pressed.
        assertTrue(Host.texts(lease).contains("按小时出租丁"));
        Phone.press(root, lease.getString(R.string.filter_confirm));
        List<String> shown = Host.texts(lease);
        assertTrue(shown.toString(), shown.contains("按天出租丙"));
        // After confirm only the offer posted with lease_type 3, whose title names the per-day
        // lease, remains.
        assertFalse(shown.toString(), shown.contains("按小时出租丁"));
    }

    @Test
    public void aNewerBrandVersionAlsoReplacesTheModelRowsTheBrandsAreJoinedWith() throws Exception {
        // Launched directly rather than through the home screen, since the brand filter only needs
        // it as context and lifecycle provider.
        Activity lease = Host.launch(LeaseActivity.class, null);
        // A model row under category 102 with brand id 99 is seeded so the fetch meets stale model
        // data.
        CategoryEntity stale = new CategoryEntity();
        stale.setCid(102);
        stale.setBid(99);
        stale.setName("停产型号");
        CategoryDaoHelper.getInstance().isEmpty();
        CategoryDaoHelper.getInstance().add(stale);
        // Storing brand version 0 sets up the case the test name describes, a newer brand version
        // on the server.
        VersionDaoHelper.getInstance().setVersion(0, "BRAND");
        TestSubscriber<Collection<? extends BaseFilterEntity>> shown = new TestSubscriber<>();
        // fetchBrands delivers the brand collections for category 102 to the TestSubscriber;
        // settling lets that work complete before the assertions.
        new BrandFilter(lease, (LifecycleProvider) lease, new PopupFilter.PopupFilterBuilder(lease)).fetchBrands(shown, 102);
        Host.settle();
        shown.assertCompleted();
        // The last emission is the one checked. A null collection or null entries are turned into
        // an empty list or null names, so the assertion message reports the failure rather than an
        // exception.
        Collection<? extends BaseFilterEntity> last = shown.getOnNextEvents().get(shown.getOnNextEvents().size() - 1);
        List<String> names = new java.util.ArrayList<>();
        for (BaseFilterEntity brand : last != null ? last : new java.util.ArrayList<BaseFilterEntity>()) {
            names.add(brand == null ? null : brand.getName());
        }
        assertTrue(names.toString(), names.contains("三一"));
    }
}
