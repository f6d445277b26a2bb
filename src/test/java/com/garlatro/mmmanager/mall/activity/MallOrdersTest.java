/*
 * Tests the "my mall" screens under Robolectric against a backend started once for the class. Each
 * test logs in, seeds orders, addresses or favourites through Shopper and Posts, then reaches the
 * screen under test the way a user would. fromMyMall launches the mall home, switches to the my
 * tab and taps an entry. unpaidOrder builds on it by pressing one order in the to-pay list. Pager
 * pages are read through FragmentPagerAdapter's fragment tags, because each page's list lives in
 * its own fragment's view.
 */
package com.garlatro.mmmanager.mall.activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.mall.Shopper;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** "My mall": the orders, an order's details and payment, the addresses and the collected goods. */
@RunWith(RobolectricTestRunner.class)
public class MallOrdersTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Each screen reached is settled before it is returned, so callers read it at once.
     */
    private static Activity next(Activity from) throws Exception {
        Activity a = Host.follow(from);
        Shopper.settle();
        return a;
    }

    /** The screen one of "my mall"'s entries opens. */
    private static Activity fromMyMall(int entry) throws Exception {
        // Launched fresh on each call, so the entry's screen loads from the backend whatever the
        // test has just seeded.
        MallMainActivity main = Host.launch(MallMainActivity.class, null);
        Shopper.settle();
        Shopper.click(main, R.id.tv_tab_my);
        Shopper.click(main, entry);
        return next(main);
    }

    /** Opens an unpaid order's details from the to-pay list. */
    private static Activity unpaidOrder(String order) throws Exception {
        Activity orders = fromMyMall(R.id.tv_no_pay);
        // Rows are matched by the 订单编号： text plus the id, so other orders of the same user do not
        // matter.
        Shopper.press(orders.getWindow().getDecorView(), "订单编号：" + order);
        return next(orders);
    }

    @Test
    public void ordersListTheOrderUnderItsStage() throws Exception {
        JsonObject me = Shopper.in("13700000041");
        // Shopper.order answers the new order's id; the order is unpaid, so it must show in the
        // full list but not on the to-ship page.
        String order = Shopper.order(me, "吴一", 1, 10);
        Activity orders = fromMyMall(R.id.tv_lable_all_indent);
        assertTrue(orders instanceof AllShopOrderAtivity);
        assertTrue(Host.texts(orders).toString(), Host.texts(orders).contains("订单编号：" + order));
        ((ViewPager) orders.findViewById(R.id.viewPager_include)).setCurrentItem(2); // 待发货
        // Settling lets the page switch create and fill page 2's fragment before its view is read.
        Shopper.settle();
        // A FragmentPagerAdapter tags each page's fragment "android:switcher:" plus the pager id
        // plus the position, so this reaches page 2's own view rather than the whole screen.
        android.view.View toShip = ((AllShopOrderAtivity) orders).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager_include + ":2").getView();
        assertFalse(Shopper.texts(toShip).toString(), Shopper.texts(toShip).contains("订单编号：" + order));
    }

    @Test
    public void orderDetailsShowTheOrderWhichCanBeCancelled() throws Exception {
        JsonObject me = Shopper.in("13700000042");
        String order = Shopper.order(me, "郑二", 3, 30);
        Activity info = unpaidOrder(order);
        assertTrue(info instanceof OrderInfoAtivity);
        List<String> shown = Host.texts(info);
        assertTrue(shown.toString(), shown.contains("待支付") && shown.contains("郑二") && shown.contains("美孚黑霸王柴机油 15W-40"));
        Shopper.click(info, R.id.tv_orderinfo_cancel_order);
        Shopper.press(Shopper.dialog(), "取消");
        // After the cancel is confirmed in the dialog, the details reload and show the order as
        // 订单关闭.
        assertTrue(Host.texts(info).toString(), Host.texts(info).contains("订单关闭"));
    }

    @Test
    public void anUnpaidOrdersPayTimeCountsDownBySecondsAfterARefresh() throws Exception {
        JsonObject me = Shopper.in("13700000044");
        String order = Shopper.order(me, "卫四", 3, 30);
        Activity info = unpaidOrder(order);
        // a publish elsewhere asks the open screens to reload, as LeasePresenter does
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.garlatro.mmmanager.common.EventData.IsRefresh().setRefresh(true));
        // Settling lets the refresh reload the details screen, which restarts the pay-time
        // countdown read next.
        Shopper.settle();
        android.widget.TextView left = (android.widget.TextView) info.findViewById(R.id.tv_orderinfo_pay_time);
        // The countdown text must parse as an ISO local time such as 00:29:59; its value is kept
        // for comparison.
        java.time.LocalTime before = java.time.LocalTime.parse(left.getText());
        // Advancing the main looper by one second must fire exactly one tick, so 00:29:59 would
        // become 00:29:58.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(before.minusSeconds(1), java.time.LocalTime.parse(left.getText()));
    }

    @Test
    public void payingAnOrderReachesAlipayAndLeavesItUnpaid() throws Exception {
        JsonObject me = Shopper.in("13700000043");
        String order = Shopper.order(me, "冯三", 6, 60);
        Activity orders = fromMyMall(R.id.tv_no_pay);
        // 去支付 on the order's row opens OrderPayAtivity directly, without the details.
        Shopper.press(orders.getWindow().getDecorView(), "去支付");
        Activity pay = next(orders);
        assertTrue(pay instanceof OrderPayAtivity);
        Shopper.click(pay, R.id.lay_alpay_root);
        assertEquals("支付取消", Shopper.toast()); // the Alipay stand-in answers unpaid
        // The position extra 1 opens the list on its to-pay page, where the order must still show
        // with 去支付.
        Activity again = Host.launch(AllShopOrderAtivity.class, new android.content.Intent().putExtra("position", 1));
        Shopper.settle();
        assertTrue(Host.texts(again).toString(), Host.texts(again).contains("订单编号：" + order) && Host.texts(again).contains("去支付"));
    }

    @Test
    public void addressesAreListedAndOneCanBeDeleted() throws Exception {
        JsonObject me = Shopper.in("13700000044");
        Shopper.address(me, "陈四");
        Shopper.address(me, "褚五");
        Activity manage = fromMyMall(R.id.tv_mall_address);
        assertTrue(Host.texts(manage).toString(), Host.texts(manage).containsAll(java.util.Arrays.asList("陈四", "褚五")));
        // Only the first 删除 found is pressed and then confirmed, so exactly one of the two
        // addresses should remain.
        Shopper.press(manage.getWindow().getDecorView(), "删除");
        Shopper.press(manage.getWindow().getDecorView(), "确定");
        // Counting the matches rather than naming the removed one keeps the check independent of
        // the list's order.
        assertEquals(1, Host.texts(manage).stream().filter(t -> t.equals("陈四") || t.equals("褚五")).count());
    }

    @Test
    public void aNewAddressIsSavedAndListed() throws Exception {
        Shopper.in("13700000045");
        Activity manage = fromMyMall(R.id.tv_mall_address);
        Shopper.click(manage, R.id.tv_install_address);
        Activity add = next(manage);
        Shopper.type(add, R.id.edt_address_linkman, "卫六");
        Shopper.type(add, R.id.edt_address_linkPhone, "13900000045");
        Shopper.type(add, R.id.edt_address_info, "建国路88号");
        Shopper.click(add, R.id.tv_address_select);
        // The region is set only through this dialog; confirming it as opened fills the region
        // text checked next.
        Shopper.press(Shopper.dialog(), "确定");
        assertTrue(Host.texts(add).toString(), Host.texts(add).contains("北京市 北京市 东城区"));
        Shopper.click(add, R.id.tv_address_insert_confirm);
        // Going back to the address list reloads it, and the new linkman must appear there.
        Shopper.back(manage, add);
        assertTrue(Host.texts(manage).toString(), Host.texts(manage).contains("卫六"));
    }

    @Test
    public void collectedGoodsAreListed() throws Exception {
        Shopper.in("13700000046");
        MallMainActivity main = Host.launch(MallMainActivity.class, null);
        Shopper.settle();
        Shopper.press(main.getWindow().getDecorView(), "弗列加弗列加柴油滤芯 FF5052滤芯");
        Activity details = next(main);
        // Collecting from the details answers with a toast; the collect list opened from my mall
        // then shows the goods by its price ¥85.00.
        Shopper.click(details, R.id.tv_shop_collect);
        assertEquals("收藏商品成功", Shopper.toast());
        Activity collect = fromMyMall(R.id.tv_mall_collect);
        assertTrue(collect instanceof CollectListActivity);
        assertTrue(Host.texts(collect).toString(), Host.texts(collect).contains("¥85.00"));
    }

    @Test
    public void aChosenCollectStaysTickedWhenEditingResumes() throws Exception {
        JsonObject me = Shopper.in("13700000049");
        // One favourite is seeded through Posts, so the collect list opens with a single row and
        // its checkbox.
        Posts.post(me, "app/v1/store/favorites", "{\"gid\":\"2\"}");
        Activity collect = fromMyMall(R.id.tv_mall_collect);
        Shopper.click(collect, R.id.mall_title_right); // 编辑
        Shopper.click(collect, R.id.cbk_item_collect);
        // The title's right button toggles between editing and done; the tick set while editing
        // must survive a full toggle.
        Shopper.click(collect, R.id.mall_title_right); // 完成
        Shopper.click(collect, R.id.mall_title_right); // 编辑
        assertTrue(((android.widget.CheckBox) collect.findViewById(R.id.cbk_item_collect)).isChecked());
    }

    @Test
    public void eachGoodsRowOfAnOrderOpensItsOwnGoods() throws Exception {
        JsonObject me = Shopper.in("13700000047");
        String address = Shopper.address(me, "蒋七");
        Shopper.cart(me, 1, 10, 1);
        Shopper.cart(me, 5, 51, 1);
        // One setorder call places both seeded cart lines in a single order, and its answer's
        // order_id is what unpaidOrder looks for.
        String order = Posts.post(me, "app/v1/store/setorder", "{\"shop_type\":2,\"ship_type\":1,\"pay_type\":0,\"address\":" + address + "}")
                .get("order_id").getAsString();
        Activity info = unpaidOrder(order);
        // Pressing the second goods row by its name must open that goods's details, not those of
        // the first row.
        Shopper.press(info.getWindow().getDecorView(), "三一原厂履带板 SY215");
        Activity details = next(info);
        assertTrue(Host.texts(details).toString(), Host.texts(details).contains("三一三一原厂履带板 SY215履带板600mm"));
    }

    @Test
    public void aCancelledOrderLeavesTheToPayTab() throws Exception {
        JsonObject me = Shopper.in("13700000048");
        String order = Shopper.order(me, "韩八", 6, 60);
        Activity orders = fromMyMall(R.id.tv_no_pay);
        Shopper.press(orders.getWindow().getDecorView(), "订单编号：" + order);
        Activity info = next(orders);
        Shopper.click(info, R.id.tv_orderinfo_cancel_order);
        Shopper.press(Shopper.dialog(), "取消");
        // Back on the list, page 1's fragment, the to-pay page, must no longer show the cancelled
        // order.
        Shopper.back(orders, info);
        android.view.View toPay = ((AllShopOrderAtivity) orders).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager_include + ":1").getView();
        assertFalse(Shopper.texts(toPay).toString(), Shopper.texts(toPay).contains("订单编号：" + order));
    }
}
