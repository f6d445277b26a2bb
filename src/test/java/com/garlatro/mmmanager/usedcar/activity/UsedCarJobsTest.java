/*
 * Tests used-machine sale and purchase postings end to end against the backend Host starts. Some
 * postings are seeded with Posts and read back through MainActivity's lists and detail screens.
 * Others are made through the publish forms and checked in the lists and through direct backend
 * calls. pickIn completes pickers started for a result and delivers their answers to the form, and
 * Posts.pick chooses entries by index in the form's choosers. After each test the main looper is
 * settled, because the click debounce is shared across tests.
 */
package com.garlatro.mmmanager.usedcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.form.Ui;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.mine.minepublish.activity.BuyCarDetailsActivity;
import com.garlatro.mmmanager.model.response.BuyDetailResponse;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.usedcar.fragment.TwoHandFragment;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellChoosePhotoActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Used machines: the sale and purchase lists, their items, and publishing a sale or a purchase request. */
@RunWith(RobolectricTestRunner.class)
public class UsedCarJobsTest {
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
    public void usedMachineListsShowWhatWasPostedAndOpenOneItem() throws Exception {
        // One account seeds a sale and a purchase, and a second account reads them in the lists.
        JsonObject owner = Posts.user("13755500201");
        Posts.post(owner, "app/v1/sellcars/release", "{\"title\":\"卡特320D转让\",\"price\":\"35\",\"cid\":\"103\","
                + "\"city\":\"110100\",\"area\":\"110108\",\"descr\":\"一手车主\"}");
        Posts.post(owner, "app/v1/buycars/release", "{\"title\":\"求购小松PC200\",\"cid\":\"103\",\"bid\":\"4\",\"sprice\":\"20\","
                + "\"eprice\":\"30\",\"city\":\"110100\",\"area\":\"110108\",\"descr\":\"要求手续齐全\"}");
        Posts.logIn("13755500202");
        Phone.wifi();

        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_usedcar).performClick();
        Activity lists = Host.follow(main);
        assertTrue(Host.texts(lists).toString(), Host.texts(lists).contains("卡特320D转让"));
        assertTrue(Posts.tap(lists.getWindow().getDecorView(), "卡特320D转让"));
        Activity sale = Host.follow(lists);
        assertTrue(sale instanceof SellCarDetailsActivity);
        assertTrue(Host.texts(sale).toString(), Host.texts(sale).contains("一手车主"));

        ((ViewPager) lists.findViewById(R.id.viewPager)).setCurrentItem(1);
        Host.settle();
        assertTrue(Host.texts(lists).toString(), Host.texts(lists).contains("求购小松PC200"));
        assertTrue(Posts.tap(lists.getWindow().getDecorView(), "求购小松PC200"));
        Activity buy = Host.follow(lists);
        assertTrue(buy instanceof BuyCarDetailsActivity);
        assertTrue(Host.texts(buy).toString(), Host.texts(buy).contains("要求手续齐全"));

        // the same two lists as a tabbed page (TwoHandFragment), which no screen shows yet: in a bare host
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment to the content view at once, so its texts can be read
        // after a single settle.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TwoHandFragment()).commitNow();
        Host.settle();
        // Both tab titles and the seeded sale must appear.
        assertTrue(Host.texts(host).toString(), Host.texts(host).containsAll(Arrays.asList("出售", "求购", "卡特320D转让")));
    }

    @Test
    public void publishedPurchaseRequestShowsInTheBuyList() throws Exception {
        Posts.logIn("13755500701");
        Phone.wifi();
        // Opens the purchase form through the publish menu's buy button.
        Activity form = Ui.publishMenu(R.id.btn_publish_buy);
        form.findViewById(R.id.tv_twohand_type).performClick();
        // The type chooser's indices; the chosen type appears later in the list row as 中型挖掘机.
        Posts.pick(0, 2);
        form.findViewById(R.id.tv_twohand_spec).performClick();
        Posts.pick(1);
        form.findViewById(R.id.tv_twohand_brand).performClick();
        pickIn(form, "三一");
        form.findViewById(R.id.tv_twohand_address).performClick();
        pickIn(form, "江苏省", "南京市");
        form.findViewById(R.id.tv_twohand_price).performClick();
        // The price chooser's indices, shown later as 15-30万.
        Posts.pick(2, 1);
        // Tapping the tag text toggles it; the older detail below must list it.
        Posts.tap(form.getWindow().getDecorView(), "设备保险");
        ((EditText) form.findViewById(R.id.edt_twohand_comment)).setText("要原厂漆");
        ((EditText) form.findViewById(R.id.et_contact_name)).setText("孙先生");
        assertTrue(Host.texts(form).toString(), Host.texts(form).containsAll(Arrays.asList("三一", "南京市", "15-30万")));
        form.findViewById(R.id.tv_buy_preview).performClick();
        // The preview opens while the form stays open, and publishing is then done from the form.
        assertTrue(Host.follow(form) instanceof BuyPreviewActivity);
        form.findViewById(R.id.tv_twohand_publish).performClick();
        Host.settle();
        // The form finishes only on a successful publish.
        assertTrue(form.isFinishing());

        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_usedcar_buy).performClick();
        Activity lists = Host.follow(main);
        // the row reads its price with its unit, as the form and the detail do
        assertTrue(Host.texts(lists).toString(), Host.texts(lists).toString().contains("三一 中型挖掘机, 南京市, 15-30万"));
        // The row is found by its brand and type text.
        Posts.tap(lists.getWindow().getDecorView(), "三一 中型挖掘机");
        Activity buy = Host.follow(lists);
        assertTrue(Host.texts(buy).toString(), Host.texts(buy).containsAll(Arrays.asList("求购详情", "要原厂漆", "南京市", "15-30万")));

        // the older purchase detail, which no screen opens: it shows the answer of the app's buy_getDetail call
        String id = Posts.call("app/v1/buycars", "{\"keyword\":\"要原厂漆\"}").getAsJsonObject("data")
                .getAsJsonArray("thisList").get(0).getAsJsonObject().get("id").getAsString();
        // Calls the Retrofit interface synchronously and passes the answer's data to the detail
        // screen as a Parcelable "data" extra.
        BuyDetailResponse detail = RetrofitConnection.getIRetrofitImpl().buy_getDetail("{\"id\":\"" + id + "\"}")
                .execute().body().getData();
        Activity old = Host.launch(BuyDetailActivity.class, new Intent().putExtra("data", (android.os.Parcelable) detail));
        // The brand is followed by a space in this screen's texts.
        assertTrue(Host.texts(old).toString(), Host.texts(old).containsAll(Arrays.asList("三一 ", "设备保险", "15-30万", "南京市")));
    }

    @Test
    public void aPurchaseRequestWithNothingChosenIsRefused() throws Exception {
        // logIn returns the account used for the backend check below.
        JsonObject me = Posts.logIn("13755500702");
        Activity form = Host.launch(BuyPublishActivity.class, null);
        form.findViewById(R.id.tv_twohand_publish).performClick();
        Host.settle();
        // The type is checked first, so it refuses before any other field.
        assertEquals("请选择设备类型", ShadowToast.getTextOfLatestToast());
        // The account's purchase list is empty: the refused form sent nothing.
        assertEquals(0, Posts.post(me, "app/v1/release/index", "{\"action\":\"buy\"}").getAsJsonArray("thisList").size());
    }

    @Test
    public void aPurchaseRequestReopenedWithoutAnAreaIsRefused() throws Exception {
        Posts.logIn("13755500703");
        Phone.wifi();
        // An earlier form picks an area, but the second instance starts without one.
        Activity earlier = Host.launch(BuyPublishActivity.class, null);
        earlier.findViewById(R.id.tv_twohand_address).performClick();
        pickIn(earlier, "江苏省", "南京市");
        Activity form = Host.launch(BuyPublishActivity.class, null);
        form.findViewById(R.id.tv_twohand_type).performClick();
        Posts.pick(0, 2);
        form.findViewById(R.id.tv_twohand_brand).performClick();
        pickIn(form, "三一");
        form.findViewById(R.id.tv_twohand_publish).performClick();
        Host.settle();
        // With type and brand chosen, the missing area is what gets refused.
        assertEquals("请选择求购地区", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saleOfOwnMachinePublishedThroughItsPhotosAndFormShowsInTheSaleList() throws Exception {
        JsonObject me = Posts.logIn("13755500901");
        // Registers a machine with three stored images for the photo step.
        Posts.post(me, "app/v1-8-1/equipment/add", "{\"cate_id\":\"103\",\"parent_id\":\"1\",\"car_id\":\"3\",\"bname\":\"三一\","
                + "\"date_production\":\"2016\",\"work_hours\":5200,\"city\":\"310100\",\"area\":\"310115\","
                + "\"image\":[\"ref/a.png\",\"ref/b.png\",\"ref/c.png\"]}");
        Phone.wifi();
        Activity devices = Ui.publishMenu(R.id.btn_publish_sale);
        Posts.tap(devices.getWindow().getDecorView(), "三一 SY215C");
        // The device list's next button opens the photo step for the chosen machine.
        devices.findViewById(R.id.btn_next).performClick();
        Activity photos = Host.follow(devices);
        // The machine's three images are counted against the step's limit of 30.
        assertTrue(Host.texts(photos).toString(), Host.texts(photos).contains("已上传3/30张"));
        photos.findViewById(R.id.btn_next).performClick();
        Host.settle();
        Activity form = Host.follow(photos);
        View root = form.getWindow().getDecorView();
        // The form is prefilled with the machine's model and region.
        assertTrue(Host.texts(form).toString(), Host.texts(form).containsAll(Arrays.asList("SY215C", "上海市 浦东新区")));
        Posts.tap(root, "出厂日期");
        // Confirms the date dialog with its default.
        Posts.tap(root, "确定");
        Posts.fill(root, "工作小时", "6100");
        Posts.fill(root, "售价", "48");
        // The hours field keeps all four digits of the typed value.
        assertTrue(Host.texts(form).toString(), Host.texts(form).contains("6100")); // four digits of hours
        Posts.fill(root, "补充说明", "大修过一次，发动机良好，手续齐全可以过户");
        Posts.fill(root, "联系人", "钱老板");
        Posts.fill(root, "联系电话", "13755500901");
        Posts.tap(root, "发布");
        Activity done = Host.follow(form);
        // The done screen's link opens the sale list.
        assertTrue(Host.texts(done).toString(), Posts.tap(done.getWindow().getDecorView(), "查看出售信息"));
        Activity list = Host.follow(done);
        assertTrue(Host.texts(list).toString(), Host.texts(list).contains("三一 SY215C"));
        String sale = Posts.post(me, "app/v1/release/index", "{\"action\":\"sell\"}").getAsJsonArray("thisList").get(0)
                .getAsJsonObject().get("id").getAsString();
        // The stored hours are the form's 6100, not the machine's 5200.
        assertEquals("6100", Posts.post(me, "app/v1/sellcars/detail", "{\"id\":\"" + sale + "\"}").get("workHours").getAsString());
    }

    @Test
    public void oldSaleFormPublishesAMachinePickedFromMyDevices() throws Exception {
        // SalePublishActivity, as its only caller (TrunkMainAdapter2, used nowhere) starts it: no extras
        JsonObject me = Posts.logIn("13755500811");
        Posts.post(me, "app/v1-8-1/equipment/add", "{\"cate_id\":\"103\",\"parent_id\":\"1\",\"car_id\":\"6\",\"bname\":\"徐工\","
                + "\"title\":\"徐工 XE215DA\",\"date_production\":\"2017\",\"work_hours\":3100,\"image\":[\"ref/a.png\",\"ref/b.png\"]}");
        Phone.wifi();
        // Puts a picture in place before launch for the gallery step below.
        Phone.photo("IMG_SALE.jpg");
        Activity form = Host.launch(SalePublishActivity.class, null);
        form.findViewById(R.id.tv_device).performClick();
        Activity picker = Ui.followForResult(form);
        // The picker lists the machine by its title.
        Ui.tap(picker, "徐工 XE215DA");
        Ui.tap(picker, "下一步");
        Ui.back(form, picker);
        // the machine's two photos are shown; the form sends only photos added here, so one from the gallery
        Ui.tap(form, "上传图片");
        Activity gallery = Ui.followForResult(form);
        ((RecyclerView) gallery.findViewById(R.id.rv_select_picture)).getChildAt(0).performClick();
        gallery.findViewById(R.id.tv_select_picture_done).performClick();
        Ui.back(form, gallery);
        form.findViewById(R.id.tv_time_produce).performClick();
        Posts.pick(45);
        ((EditText) form.findViewById(R.id.et_use_hours)).setText("3100");
        // Answers yes to the receipt question.
        form.findViewById(R.id.rb_receipt_yes).performClick();
        form.findViewById(R.id.tv_address).performClick();
        Posts.pick(2, 0);
        ((EditText) form.findViewById(R.id.et_price)).setText("52");
        ((EditText) form.findViewById(R.id.et_description)).setText("原漆原版，随时看车");
        ((EditText) form.findViewById(R.id.et_contact_name)).setText("钱老板");
        ((EditText) form.findViewById(R.id.et_contact_phone)).setText("13755500811");
        assertTrue(Host.texts(form).toString(), Host.texts(form).containsAll(Arrays.asList("中型挖掘机", "3", "江苏省 南京市")));
        form.findViewById(R.id.tv_sale_preview).performClick();
        assertTrue(Host.follow(form) instanceof SalePreviewActivity);
        // Lets the preview's start finish before publishing from the form.
        Host.settle();
        form.findViewById(R.id.tv_sale_publish).performClick();
        Host.settle();
        // The latest toast is the failure message, so a refusal shows why the form did not finish.
        assertTrue(ShadowToast.getTextOfLatestToast(), form.isFinishing());

        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_usedcar).performClick();
        Activity lists = Host.follow(main);
        assertTrue(Host.texts(lists).toString(), Posts.tap(lists.getWindow().getDecorView(), "徐工 XE215DA"));
        Activity sale = Host.follow(lists);
        // The price is shown with two decimals, and the title joins brand, category and model.
        assertTrue(Host.texts(sale).toString(), Host.texts(sale).containsAll(Arrays.asList("原漆原版，随时看车", "52.00", "徐工中型挖掘机XE215DA")));
    }

    /** Opens the picker screen {@code form} started, taps the choices there, confirms and hands the answer back. */
    private static void pickIn(Activity form, String... choices) throws Exception {
        // The picker is the screen started by the caller's last click.
        Activity picker = Host.follow(form);
        for (String c : choices) {
            Posts.tap(picker.getWindow().getDecorView(), c);
        }
        // The title's right button sets the picker's result.
        picker.findViewById(R.id.btn_title_right).performClick();
        Host.settle();
        // getNextStartedActivityForResult removes the request, so a later pickIn on the same form
        // sees the next one; the code and data are copied from the picker.
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        // Lets the form apply the result before the caller reads or clicks it.
        Host.settle();
    }

    @Test
    public void aMachineWithoutPhotosOpensItsLeasePhotoStepOnThePhotoGrid() throws Exception {
        JsonObject me = Posts.logIn("13755500911");
        // Added without an image field, so the machine has no photos; its id comes from the
        // answer.
        String device = Posts.post(me, "app/v1-9-0/equipment/add", "{\"parent_id\":\"1\",\"cate_id\":\"102\",\"car_id\":\"1\","
                + "\"bname\":\"三一\",\"title\":\"三一 SY75C\",\"work_hours\":\"1200\"}").get("id").getAsString();
        Phone.wifi();
        // as MineDeviceFragment starts the lease of a machine that has none yet
        Activity photos = Host.launch(SellChoosePhotoActivity.class,
                new Intent().putExtra("deviceId", device).putExtra("lease", true).putExtra("cid", "1"));
        // With no photos, the step shows the image grid instead of the empty-photo text.
        assertTrue(Host.texts(photos).toString(), photos.findViewById(R.id.fragment_image).isShown());
        assertFalse(Host.texts(photos).contains("暂无设备照片，请上传图片"));
    }

    @Test
    public void theSaleMachinePickerLoadsMoreMachinesAtTheEndOfItsList() throws Exception {
        JsonObject me = Posts.logIn("13755500912");
        // Adds twelve machines, so the picker's first load does not show them all.
        for (int i = 1; i <= 12; i++) {
            Posts.post(me, "app/v1-9-0/equipment/add", "{\"parent_id\":\"1\",\"cate_id\":\"102\",\"car_id\":\"1\",\"bname\":\"三一\"}");
        }
        Phone.wifi();
        Activity devices = Ui.publishMenu(R.id.btn_publish_sale);
        RecyclerView rv = (RecyclerView) devices.findViewById(R.id.xRecyclerView);
        int shown = rv.getAdapter().getItemCount();
        // Scrolling to the last row, then idling the looper for three seconds, lets the list reach
        // its end and ask for more.
        rv.smoothScrollToPosition(shown - 1);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Host.settle();
        // The list grows by exactly two rows once the next page arrives.
        assertEquals(shown + 2, rv.getAdapter().getItemCount());
    }
}
