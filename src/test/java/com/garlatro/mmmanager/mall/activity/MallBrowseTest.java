/*
 * Robolectric tests that each log in a different mall user with Shopper.in, which also clears the
 * shared ArgumentMap. Each test opens the mall home or the search screen, drives it with Shopper's
 * press, click and settle helpers, and judges the backend's catalogue by the prices and titles on
 * screen. home and next follow every launch or followed start with Shopper.settle, so delayed
 * loads and backend answers have landed before anything is read. details chains the two to open a
 * goods page from a row of the home grid.
 */
package com.garlatro.mmmanager.mall.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mall.Shopper;
import com.garlatro.mmmanager.mall.fragment.FilterFragment;
import com.garlatro.mmmanager.mall.fragment.OilFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Browsing the catalogue from the mall home: categories, search, a goods page and what it leads to. */
@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest {
    /**
     * Runs once before all tests of the class, so every test shares one backend and its catalogue.
     */
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Shopper.settle idles the main looper for a second, lets Host settle, then idles a second
     * more, so loads posted up to 300 ms ahead and lists that notify 200 ms after an answer have
     * run.
     */
    private static MallMainActivity home() {
        MallMainActivity main = Host.launch(MallMainActivity.class, null);
        Shopper.settle();
        return main;
    }

    /**
     * Host.follow answers the screen that from started; settling lets that screen load before a
     * test reads it.
     */
    private static Activity next(Activity from) throws Exception {
        Activity a = Host.follow(from);
        Shopper.settle();
        return a;
    }

    /** The goods page of the index grid's row that shows this text. */
    private static ShopDetailsActivity details(String row) throws Exception {
        // Shopper.press needs the row text to equal a TextView's text exactly and climbs to the
        // nearest clickable parent; if the row opens any other screen, the cast throws
        // ClassCastException.
        MallMainActivity main = home();
        Shopper.press(main.getWindow().getDecorView(), row);
        return (ShopDetailsActivity) next(main);
    }

    /**
     * The whole title as the grid row shows it, because press matches full text only.
     */
    private static final String OIL = "美孚美孚黑霸王柴机油 15W-40机油";

    @Test
    public void allSaleListsTheCategoriesAndOpensOne() throws Exception {
        // Each test logs in its own number so carts, search history and trails left by other tests
        // are not seen.
        Shopper.in("13700000011");
        MallMainActivity main = home();
        Shopper.click(main, R.id.tv_sub_allselect);
        Activity all = next(main);
        // containsAll only checks presence, not order.
        assertTrue(Host.texts(all).toString(), Host.texts(all).containsAll(java.util.Arrays.asList("保养件", "易损件", "周边")));
        Shopper.press(all.getWindow().getDecorView(), "周边");
        Activity type = next(all);
        assertTrue(type instanceof ShopTypeActivity);
        assertTrue(Host.texts(type).toString(), Host.texts(type).contains("¥260.00"));
    }

    @Test
    public void shopTypeListsTheGoodsOfItsCategoryAndItsMenuLeadsHome() throws Exception {
        Shopper.in("13700000012");
        MallMainActivity main = home();
        Shopper.click(main, R.id.tv_sub_service); // 易损件
        Activity type = next(main);
        List<String> shown = Host.texts(type);
        // Filtering by category: the ¥398.00 oil, which another test finds on the 保养件 oil page,
        // must not appear among the 易损件 goods.
        assertTrue(shown.toString(), shown.contains("易损件") && shown.contains("¥156.00") && shown.contains("¥420.00"));
        assertFalse(shown.contains("¥398.00"));

        Shopper.click(type, R.id.mall_title_right); // its menu leads home
        // popup answers the latest pop-up's content view; press throws AssertionError listing its
        // texts when 首页 is missing.
        Shopper.press(Shopper.popup(), "首页");
        assertTrue(type.isFinishing());
    }

    @Test
    public void maintainShowsTheOilAndTheFilterPages() throws Exception {
        Shopper.in("13700000013");
        MallMainActivity main = home();
        Shopper.click(main, R.id.tv_sub_maintain); // 保养件
        Activity maintain = next(main);
        ((ViewPager) maintain.findViewById(R.id.viewPager_include)).setCurrentItem(1);
        // Settling after the switch to page 1 lets the second page's fragment create its view and
        // load.
        Shopper.settle();
        View oil = null;
        View filter = null;
        // Keeps the last OilFragment and FilterFragment found; if either is not attached, its view
        // stays null and Shopper.texts(null) answers an empty list, so the assertion fails
        // printing [].
        for (Fragment f : ((MaintainActivity) maintain).getSupportFragmentManager().getFragments()) {
            oil = f instanceof OilFragment ? f.getView() : oil;
            filter = f instanceof FilterFragment ? f.getView() : filter;
        }
        assertTrue(Shopper.texts(oil).toString(), Shopper.texts(oil).contains("¥398.00"));
        assertTrue(Shopper.texts(filter).toString(), Shopper.texts(filter).contains("¥68.00"));
        assertFalse(Shopper.texts(filter).contains("¥398.00"));
    }

    @Test
    public void commoditySearchShowsHotKeysAndLiveHits() throws Exception {
        Shopper.in("13700000014");
        MallMainActivity main = home();
        // Focus alone, with no click, opens the search screen from the home query field.
        main.findViewById(R.id.edit_mall_query).requestFocus();
        Activity search = next(main);
        assertTrue(Host.texts(search).toString(), Host.texts(search).containsAll(java.util.Arrays.asList("滤芯", "机油", "斗齿")));
        ((EditText) search.findViewById(R.id.tv_clear_edit)).setText("履带");
        // The hits come from the typed text alone, with no search button pressed.
        Shopper.settle();
        assertTrue(Host.texts(search).toString(), Host.texts(search).contains("¥420.00"));
        // ¥156.00 belongs to the 斗齿 goods (see the hot key test), so it must not match 履带.
        assertFalse(Host.texts(search).contains("¥156.00"));
    }

    @Test
    public void commoditySearchShowsLiveHitsForTwoQuickKeystrokes() throws Exception {
        Shopper.in("13700000022");
        MallMainActivity main = home();
        main.findViewById(R.id.edit_mall_query).requestFocus();
        Activity search = next(main);
        EditText field = (EditText) search.findViewById(R.id.tv_clear_edit);
        field.setText("履");
        field.append("带"); // the second character within 300 ms of the first
        // No looper idle runs between the two keystrokes; after one settle the list must hold the
        // hits for the full 履带.
        Shopper.settle();
        assertTrue(Host.texts(search).toString(), Host.texts(search).contains("¥420.00"));
    }

    @Test
    public void commoditySearchShowsTheBadgeOnlyOnTheGoodsThatCarryIt() throws Exception {
        Shopper.in("13700000023");
        MallMainActivity main = home();
        main.findViewById(R.id.edit_mall_query).requestFocus();
        Activity search = next(main);
        EditText field = (EditText) search.findViewById(R.id.tv_clear_edit);
        field.setText("FF5052");
        Shopper.settle();
        // The list is looked up once and reused after the second search; findViewById answers the
        // first flag beneath it.
        View hits = search.findViewById(R.id.recycleMall);
        // isShown needs the flag and every parent visible, so a flag inside a hidden row does not
        // count.
        assertTrue(hits.findViewById(R.id.img_shop_hot_flag).isShown());
        field.setText("LF3349");
        Shopper.settle();
        assertTrue(Host.texts(search).toString(), Host.texts(search).contains("¥68.00"));
        assertFalse(hits.findViewById(R.id.img_shop_hot_flag).isShown());
    }

    @Test
    public void clearedSearchHistoryShowsOnlyTheNextSearchOnReturn() throws Exception {
        Shopper.in("13700000024");
        // Launched directly rather than from home, so only the search screen and its result
        // screens take part.
        Activity first = Host.launch(CommoditySearchActivity.class, null);
        Shopper.type(first, R.id.tv_clear_edit, "履带");
        Shopper.click(first, R.id.tv_search);
        Shopper.leave(next(first)); // the result screen keeps 履带 in the history
        // Finishing the first search screen makes the next launch a new instance that reads the
        // stored history.
        Shopper.leave(first);
        Activity search = Host.launch(CommoditySearchActivity.class, null);
        View history = search.findViewById(R.id.flowlayout_history);
        assertTrue(Shopper.texts(history).toString(), Shopper.texts(history).contains("履带"));
        Shopper.click(search, R.id.img_clear_histroy);
        // The clear icon only asks first; history is cleared after 确定 in that dialog.
        Shopper.press(Shopper.dialog(), "确定");
        Shopper.type(search, R.id.tv_clear_edit, "LF3349");
        Shopper.click(search, R.id.tv_search);
        Shopper.leave(next(search));
        // Pause, stop, restart, start and resume stand for coming back from the result screen, so
        // whatever the screen refreshes on restart or resume runs here.
        android.app.Instrumentation in = new android.app.Instrumentation(); // back on the search screen
        in.callActivityOnPause(search);
        in.callActivityOnStop(search);
        in.callActivityOnRestart(search);
        in.callActivityOnStart(search);
        in.callActivityOnResume(search);
        Shopper.settle();
        // Exact list equality: the cleared 履带 must be gone and LF3349 must be the one entry.
        assertEquals(java.util.Arrays.asList("LF3349"), Shopper.texts(history));
    }

    @Test
    public void searchResultListsTheHitsOfATappedHotKey() throws Exception {
        Shopper.in("13700000015");
        MallMainActivity main = home();
        main.findViewById(R.id.edit_mall_query).requestFocus();
        Activity search = next(main);
        // Tapping a hot key opens the result screen at once.
        Shopper.press(search.getWindow().getDecorView(), "斗齿");
        Activity result = next(search);
        assertTrue(result instanceof SearchResultActivity);
        assertTrue(Host.texts(result).toString(), Host.texts(result).contains("¥156.00"));
        assertFalse(Host.texts(result).contains("¥398.00"));
    }

    @Test
    public void shopDetailsShowTheGoodsItsPackageAndItsDetailsPage() throws Exception {
        Shopper.in("13700000016");
        ShopDetailsActivity details = details(OIL);
        List<String> shown = Host.texts(details);
        // 1/2 is the picture pager's place: first of two pictures.
        assertTrue(shown.toString(), shown.contains("美孚美孚黑霸王柴机油 15W-40机油18L") && shown.contains("1/2"));
        // The price is shown without the ¥ sign on this page.
        assertTrue(shown.toString(), shown.contains("458.00"));
        assertTrue(shown.toString(), shown.contains("本商品有优惠套餐"));
        ((ViewPager) details.findViewById(R.id.viewPager)).setCurrentItem(1);
        Shopper.settle();
        assertTrue(Host.texts(details).toString(), Host.texts(details).contains("美孚"));
    }

    @Test
    public void payingWithoutAChosenSpecIsRefused() throws Exception {
        Shopper.in("13700000017");
        ShopDetailsActivity details = details(OIL);
        Shopper.click(details, R.id.tv_shop_pay);
        assertEquals("请选择商品规格", Shopper.toast());
        // The refusal shows a toast and starts no screen, so the next started activity is null.
        assertNull(Shadows.shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void bigImageShowsTheTappedPictureAndItsPlace() throws Exception {
        Shopper.in("13700000018");
        ShopDetailsActivity details = details(OIL);
        ViewPager pictures = (ViewPager) details.findViewById(R.id.shopViewPage);
        // Clicking the first picture page opens the big image viewer at that place.
        pictures.getChildAt(0).performClick();
        Activity big = next(details);
        assertTrue(big instanceof BigImageActivity);
        assertTrue(Host.texts(big).toString(), Host.texts(big).contains("1/2"));
        ((ViewPager) big.findViewById(R.id.hackyViewPager)).setCurrentItem(1);
        // No settle here: the place text must change as soon as the page changes.
        assertTrue(Host.texts(big).contains("2/2"));
    }

    @Test
    public void singleImageShowsThePictureOfTheSpecPopup() throws Exception {
        Shopper.in("13700000019");
        ShopDetailsActivity details = details(OIL);
        Shopper.click(details, R.id.tv_select_etalon);
        Shopper.popup().findViewById(R.id.img_grid_pic).performClick();
        Activity single = next(details);
        assertTrue(single instanceof SingleImageViewAtivity);
        // The viewer gets the full address, base image URL plus the spec picture's path, in the
        // singleimage extra.
        assertEquals(UrlConstant.BASE_IMAGE_URL + "ref/goods3.png", single.getIntent().getStringExtra("singleimage"));
        assertTrue(single.findViewById(R.id.zoomImageView).isShown());
    }

    @Test
    public void packageOfTheGoodsGoesIntoTheCart() throws Exception {
        Shopper.in("13700000020");
        ShopDetailsActivity details = details("弗列加弗列加机油滤芯 LF3349滤芯");
        Shopper.click(details, R.id.lay_promotion_root);
        Activity pack = next(details);
        assertTrue(Host.texts(pack).toString(), Host.texts(pack).contains("500小时保养套餐"));
        Shopper.press(pack.getWindow().getDecorView(), "加入购物车");
        // A further settle lets the add-to-cart answer arrive, which finishes the package screen.
        Shopper.settle();
        assertTrue(pack.isFinishing());
        Shopper.click(details, R.id.tv_cart_lable);
        Activity cart = next(details);
        // ¥520.00 is the package's price as the cart shows it.
        assertTrue(Host.texts(cart).toString(), Host.texts(cart).contains("¥520.00"));
    }

    @Test
    public void trailListsTheGoodsLookedAt() throws Exception {
        Shopper.in("13700000021");
        // Opening a goods page and leaving it is what records it in the trail.
        Shopper.leave(details("三一三一原厂履带板 SY215履带板"));
        MallMainActivity main = home();
        // The trail entry sits in the 我的 tab, so that tab is opened first.
        Shopper.click(main, R.id.tv_tab_my);
        Shopper.click(main, R.id.tv_mall_trail);
        Activity trail = next(main);
        assertTrue(trail instanceof TrailActivity);
        assertTrue(Host.texts(trail).toString(), Host.texts(trail).contains("¥420.00"));
    }
}
