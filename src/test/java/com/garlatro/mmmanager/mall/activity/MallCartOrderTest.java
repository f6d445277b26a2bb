/*
 * Drives the mall's way from cart to placed order through real activities under Robolectric,
 * against a backend started once for the class. Each test logs in its own phone number with
 * Shopper.in and seeds addresses and cart lines straight into the backend. It then walks the
 * screens by clicking views and following the activity each click starts. The helpers chain
 * together: affirm uses cart, which launches a fresh mall home and switches to its cart tab.
 * affirm then presses settle and follows into the order check, so every test that needs that
 * screen reaches it the same way. Assertions read the visible texts of the screen reached.
 */
package com.garlatro.mmmanager.mall.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mall.Shopper;
import com.google.gson.JsonObject;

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

/** The cart and the way from it to a placed order: order check, bill, goods list, pick-up point, payment. */
@RunWith(RobolectricTestRunner.class)
public class MallCartOrderTest {
    /**
     * Runs once before any test in the class, so all tests share one backend and its stored carts,
     * addresses and orders; the distinct phone number of each test keeps that shared state apart.
     */
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Pairs each Host.follow with a Shopper.settle, so the screen a click started is handed back
     * only after settling and callers can assert on it at once.
     */
    private static Activity next(Activity from) throws Exception {
        Activity a = Host.follow(from);
        Shopper.settle();
        return a;
    }

    /** The mall home's cart tab. */
    private static MallMainActivity cart() {
        // A new mall home on each call, launched without an intent, so a test can call cart()
        // again later and get a screen that reloads the cart.
        MallMainActivity main = Host.launch(MallMainActivity.class, null);
        Shopper.settle();
        // The cart here is a tab of the mall home rather than its own screen, so the returned
        // activity is still the MallMainActivity.
        Shopper.click(main, R.id.tv_tab_cart);
        return main;
    }

    /** The order check screen the cart's settle button opens. */
    private static MallOrderAffirmActivity affirm() throws Exception {
        MallMainActivity main = cart();
        // With a non-empty cart the settle button starts the order check, which next follows and
        // casts.
        Shopper.click(main, R.id.tv_cart_pay);
        return (MallOrderAffirmActivity) next(main);
    }

    @Test
    public void chosenSpecGoesIntoTheCart() throws Exception {
        // This phone gets no seeded cart, so the cart reached at the end holds only the line added
        // through the details popup.
        Shopper.in("13700000031");
        MallMainActivity main = Host.launch(MallMainActivity.class, null);
        Shopper.settle();
        Shopper.press(main.getWindow().getDecorView(), "美孚美孚黑霸王柴机油 15W-40机油");
        Activity details = next(main);
        Shopper.click(details, R.id.tv_select_etalon);
        // Choosing the 4L spec sets the popup's price, checked as ¥108.00 before the goods is
        // added.
        Shopper.press(Shopper.popup(), "4L");
        assertTrue(Shopper.texts(Shopper.popup()).toString(), Shopper.texts(Shopper.popup()).contains("¥108.00"));
        Shopper.popup().findViewById(R.id.tv_sheet_add_shopcar).performClick();
        Shopper.settle();
        assertEquals("已加入购物车", Shopper.toast());
        // Reached from the goods details, the cart is the standalone MallCartAtivity, not the mall
        // home's tab.
        Shopper.click(details, R.id.tv_cart_lable);
        Activity cart = next(details);
        assertTrue(cart instanceof MallCartAtivity);
        List<String> shown = Host.texts(cart);
        assertTrue(shown.toString(), shown.contains("美孚黑霸王柴机油 15W-40") && shown.contains("4L"));
    }

    @Test
    public void orderCheckShowsAddressGoodsAndAmountAndPlacesTheOrder() throws Exception {
        JsonObject me = Shopper.in("13700000032");
        Shopper.address(me, "王五");
        // Seeded before the order check is opened, so the screen reads this line from the backend
        // when it loads.
        Shopper.cart(me, 4, 41, 2);
        MallOrderAffirmActivity affirm = affirm();
        List<String> shown = Host.texts(affirm);
        assertTrue(shown.toString(), shown.contains("王五") && shown.contains("卡特彼勒斗齿 1U3352") && shown.contains("x2"));
        assertTrue(shown.toString(), shown.contains("实付款：¥316.00")); // 336.00 less the 满300减20 coupon
        Shopper.click(affirm, R.id.tv_setorder_pay);
        Activity pay = next(affirm);
        assertTrue(pay instanceof OrderPayAtivity);
        // The pay screen carries the new order's id in the orderid extra; that id is what the
        // order list must then show.
        String order = pay.getIntent().getStringExtra("orderid");
        // the order is in the user's order list, and the cart is empty again
        Activity orders = Host.launch(AllShopOrderAtivity.class, null);
        Shopper.settle();
        assertTrue(Host.texts(orders).toString(), Host.texts(orders).toString().contains(order) && Host.texts(orders).contains("¥316.00"));
        // A fresh cart tab, opened after the order was placed, shows the empty-cart text, so
        // placing the order emptied the backend cart.
        assertTrue(Host.texts(cart()).toString(), Host.texts(cart()).contains("购物车是空的"));
    }

    @Test
    public void orderCheckOffersTheFittingCouponThatSavesMostOrSaysThereIsNone() throws Exception {
        JsonObject me = Shopper.in("13700000039");
        Shopper.address(me, "郑十");
        Shopper.cart(me, 1, 10, 1);
        MallOrderAffirmActivity affirm = affirm();
        // With ¥68 in the cart the screen toasts that no coupon is usable and charges the full
        // amount.
        assertEquals("暂无可用优惠券", Shopper.toast()); // ¥68 reaches no coupon
        assertTrue(Host.texts(affirm).toString(), Host.texts(affirm).contains("实付款：¥68.00"));
        // Two more lines are seeded; the second affirm() opens a new order check that reloads the
        // cart with all three lines.
        Shopper.cart(me, 3, 30, 1);
        Shopper.cart(me, 5, 51, 2);
        List<String> shown = Host.texts(affirm());
        // The coupon offered is the one saving most of those reached: 1366 − 80 = 1286.
        assertTrue(shown.toString(), shown.contains("满1000减80") && shown.contains("实付款：¥1286.00")); // ¥1366 reaches both
    }

    @Test
    public void buyingTwoOfAGoodsAtOnceAsksForTheirTotal() throws Exception {
        JsonObject me = Shopper.in("13700000030");
        Shopper.address(me, "吴十");
        MallMainActivity main = Host.launch(MallMainActivity.class, null);
        Shopper.settle();
        Shopper.press(main.getWindow().getDecorView(), "弗列加弗列加机油滤芯 LF3349滤芯");
        Activity details = next(main);
        Shopper.click(details, R.id.tv_select_etalon);
        Shopper.press(Shopper.popup(), "LF3349");
        // The "+" in the popup raises the quantity from 1 to 2, and tv_sheet_pay then buys at
        // once, skipping the cart.
        Shopper.press(Shopper.popup(), "+");
        Shopper.popup().findViewById(R.id.tv_sheet_pay).performClick();
        Activity affirm = next(details);
        List<String> shown = Host.texts(affirm);
        // Two of the filter priced ¥68.00 in the coupon test give 2 × 68 = ¥136.00.
        assertTrue(shown.toString(), shown.contains("x2") && shown.contains("实付款：¥136.00"));
    }

    @Test
    public void billChoiceShowsOnTheOrderCheck() throws Exception {
        JsonObject me = Shopper.in("13700000033");
        Shopper.address(me, "钱七");
        Shopper.cart(me, 1, 10, 1);
        MallOrderAffirmActivity affirm = affirm();
        Shopper.click(affirm, R.id.rel_bill_select_root);
        Activity bill = next(affirm);
        ((RadioButton) bill.findViewById(R.id.radioCommon)).setChecked(true);
        ((RadioButton) bill.findViewById(R.id.radioCompany)).setChecked(true);
        ((EditText) bill.findViewById(R.id.edtBillInfo)).setText("苏州工程机械有限公司");
        // The bill radios are set directly before confirming; Shopper.back returns to the order
        // check, which must then show the company name typed in.
        Shopper.click(bill, R.id.btn_bill_confirm);
        Shopper.back(affirm, bill);
        assertTrue(Host.texts(affirm).toString(), Host.texts(affirm).contains("苏州工程机械有限公司"));
    }

    @Test
    public void goodsListShowsEveryGoodsOfTheOrder() throws Exception {
        JsonObject me = Shopper.in("13700000034");
        Shopper.address(me, "孙八");
        Shopper.cart(me, 1, 10, 1);
        Shopper.cart(me, 5, 51, 1);
        MallOrderAffirmActivity affirm = affirm();
        // Two different goods with one of each make the count 共2件.
        assertTrue(Host.texts(affirm).toString(), Host.texts(affirm).contains("共2件"));
        // Tapping the goods count opens MallShopListActivity, which must list both goods.
        Shopper.click(affirm, R.id.tv_setorder_shopcount);
        Activity list = next(affirm);
        assertTrue(list instanceof MallShopListActivity);
        List<String> shown = Host.texts(list);
        assertTrue(shown.toString(), shown.contains("弗列加机油滤芯 LF3349") && shown.contains("三一原厂履带板 SY215"));
    }

    @Test
    public void pickUpOrderPaidInCashEndsOnPaySucceed() throws Exception {
        JsonObject me = Shopper.in("13700000035");
        // No address is seeded: the order goes by pick-up, which the details at the end confirm as
        // 上门自提.
        Shopper.cart(me, 2, 20, 1);
        MallOrderAffirmActivity affirm = affirm();
        ((RadioButton) affirm.findViewById(R.id.readioTwo)).setChecked(true);
        // rel_claim_node opens SelectClaimActivity, where a pick-up point is pressed by its name
        // and confirmed.
        Shopper.click(affirm, R.id.rel_claim_node);
        Activity claim = next(affirm);
        assertTrue(claim instanceof SelectClaimActivity);
        Shopper.press(claim.getWindow().getDecorView(), "济宁自提点");
        Shopper.click(claim, R.id.tv_select_claim_confirm);
        // After returning, the chosen point's address shows on the order check.
        Shopper.back(affirm, claim);
        assertTrue(Host.texts(affirm).toString(), Host.texts(affirm).contains("山东省济宁市任城区工程机械市场3排5号"));
        ((EditText) affirm.findViewById(R.id.edit_linkman)).setText("周九");
        ((EditText) affirm.findViewById(R.id.edit_linktel)).setText("13900000035");
        ((RadioButton) affirm.findViewById(R.id.readioOffLine)).setChecked(true);
        // With readioOffLine checked, placing the order leads straight to PaySucceedActivity
        // instead of OrderPayAtivity.
        Shopper.click(affirm, R.id.tv_setorder_pay);
        Activity done = next(affirm);
        assertTrue(done instanceof PaySucceedActivity);
        assertTrue(Host.texts(done).contains("下单成功"));
        // From the success screen the order's details open and keep the pick-up way, the contact
        // typed in and the point chosen.
        Shopper.click(done, R.id.tv_goto_orderinfo);
        Activity info = next(done);
        List<String> shown = Host.texts(info);
        assertTrue(shown.toString(), shown.contains("上门自提") && shown.contains("联系人：周九") && shown.contains("济宁自提点"));
    }

    @Test
    public void anotherAddressCanBeChosenForTheOrder() throws Exception {
        JsonObject me = Shopper.in("13700000036");
        Shopper.address(me, "甲方");
        // Of the two seeded addresses the order check starts with 乙方, the one added last.
        Shopper.address(me, "乙方");
        Shopper.cart(me, 6, 60, 1);
        MallOrderAffirmActivity affirm = affirm();
        assertTrue(Host.texts(affirm).toString(), Host.texts(affirm).contains("乙方"));
        Shopper.click(affirm, R.id.rel_address_express_root);
        Activity select = next(affirm);
        assertTrue(select instanceof SelectAddressActivity);
        // The 甲方 row is pressed and tv_select_myaddress confirms it before going back.
        Shopper.press(select.getWindow().getDecorView(), "甲方");
        Shopper.click(select, R.id.tv_select_myaddress);
        Shopper.back(affirm, select);
        assertTrue(Host.texts(affirm).toString(), Host.texts(affirm).contains("甲方"));
        // The chosen address replaces the first one rather than showing beside it.
        assertFalse(Host.texts(affirm).contains("乙方"));
    }

    @Test
    public void anEmptyCartCannotBeSettled() throws Exception {
        Shopper.in("13700000037");
        // No cart lines are seeded for this phone.
        MallMainActivity main = cart();
        Shopper.click(main, R.id.tv_cart_pay);
        assertEquals("购物车是空的", Shopper.toast());
        // No started activity recorded means the settle button opened no order check.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anOrderWithoutAnAddressIsRefused() throws Exception {
        JsonObject me = Shopper.in("13700000038");
        // A cart line but no address, so only the address check can stop the order.
        Shopper.cart(me, 3, 30, 1);
        MallOrderAffirmActivity affirm = affirm();
        Shopper.click(affirm, R.id.tv_setorder_pay);
        assertEquals("请选择收货地址", Shopper.toast());
        // The refusal starts no pay screen.
        assertNull(Shadows.shadowOf(affirm).getNextStartedActivity());
    }
}
