/*
 * Covers a signed-up user's devices: listing them from the Mine tab, adding one through its form
 * and photos step, showing its photos in previews, and renting one out from the publish menu.
 * Session.signUp runs before every test. The static helpers build on one another: fromMineTab
 * opens the screen, addForm fills the add form, photosStep moves on to the photos screen,
 * pickPhoto uploads a picture there, and deviceWithPhoto submits it, and some of them are used
 * from DeviceDetailTest as well. firstDevice and lease read and write the server directly through
 * Session.call. Tests that check decoded pictures run in NATIVE graphics mode.
 */
package com.garlatro.mmmanager.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.device.adapter.AddDeviceImgAdapter;
import com.garlatro.mmmanager.device.adapter.DevicePhotoImgAdapter;
import com.garlatro.mmmanager.device.adapter.DeviceReceiptImgAdapter;
import com.garlatro.mmmanager.form.Session;
import com.garlatro.mmmanager.form.Ui;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;
import com.garlatro.mmmanager.util.ActivityStackManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The user's devices from the Mine tab, adding one, and renting one out from the publish menu. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void logIn() throws Exception {
        // A new user signs up before each test, which the "暂无设备" check in
        // aDeviceAddedFromMyDevicesShowsInTheList relies on.
        Session.signUp();
    }

    /** The Mine tab's "my devices" (DeviceManageActivity) or "drivers" button tapped; the screen that opens. */
    static Activity fromMineTab(int button) throws Exception {
        MainActivity main = Ui.main();
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        // The button id chooses the screen, such as R.id.btn_device for my devices.
        main.findViewById(button).performClick();
        return Host.follow(main);
    }

    /**
     * Sets the text straight on the view, with no key events.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void myDevicesListTheUsersDevices() throws Exception {
        // Session.device gives the user one device before the list is opened; the list must show
        // its name and "0.00".
        Session.device();
        List<String> shown = Host.texts(fromMineTab(R.id.btn_device));
        assertTrue(shown.toString(), shown.contains("SY75C三一小型挖掘机") && shown.contains("0.00"));
    }

    /** "Add device" of my devices filled in as far as its photos step (DeviceAuthPhotosActivity). */
    static Activity photosStep(Activity devices) throws Exception {
        // "1200" working hours, the value that the rent form later shows in
        // aDeviceAddedWithoutAYearLoadsIntoTheRentFormAndItsLeaseMakesUpNoYear.
        Activity add = addForm(devices, "1200");
        Ui.tap(add, "下一步");
        return Host.follow(add);
    }

    /** "Add device" of my devices with machine, working hours and owner filled in. */
    private static Activity addForm(Activity devices, String hours) throws Exception {
        Ui.tap(devices, "添加设备");
        Activity add = Host.follow(devices);
        // The product picker opens on this tap; the three taps below choose category, brand and
        // model in that order.
        add.findViewById(R.id.tv_produce).performClick();
        Host.settle();
        Ui.tap(add, "小型挖掘机");
        Ui.tap(add, "三一");
        Ui.tap(add, "SY75C");
        type(add, R.id.et_hour_work, hours);
        type(add, R.id.et_contact_name, "王先生");
        type(add, R.id.et_contact_phone, "13900001111");
        return add;
    }

    @Test
    public void aDeviceAddedFromMyDevicesShowsInTheList() throws Exception {
        Activity devices = fromMineTab(R.id.btn_device);
        assertTrue(Host.texts(devices).contains("暂无设备"));
        Activity photos = photosStep(devices);
        // Skipping photos still saves the device, finishes the photos screen, and the devices list
        // already shows the new device without being reopened.
        Ui.tap(photos, "跳过此步骤");
        assertEquals("设备已添加", ShadowToast.getTextOfLatestToast());
        assertTrue(photos.isFinishing());
        assertTrue(Host.texts(devices).contains("SY75C三一小型挖掘机"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode from their bytes: an error answer is no picture
    public void aPhotoUploadedForANewDeviceIsShownKeptAndShownInItsLeaseBanner() throws Exception {
        Activity photos = photosStep(fromMineTab(R.id.btn_device));
        pickPhoto(photos);
        // The first slot now holds the uploaded picture, so tapping it opens ShowImgVideoActivity
        // on "1/1" instead of the gallery.
        tapPhoto(photos, R.id.recycler_view_device);
        Activity shown = Host.follow(photos);
        assertTrue(shown instanceof ShowImgVideoActivity);
        assertTrue(Host.texts(shown).contains("1/1"));
        Ui.tap(photos, "提交");
        String id = firstDevice();
        // The submitted device's detail must list exactly one equipment image.
        assertEquals(1, Session.call("app/v1-9-0/equipment/detail", "id", id).getAsJsonObject("data")
                .getAsJsonArray("equipmentImages").size());

        // the photo, fetched from the address the object store's upload recorded, in a lease's banner and its preview
        Activity detail = Host.launch(LeaseDetailsActivity.class, new Intent().putExtra("id", lease(id)));
        ImageView banner = (ImageView) ((ViewPager) detail.findViewById(R.id.banner_pager)).getChildAt(0);
        // Up to ten rounds, each advancing the main looper 100 ms and settling, until Glide's
        // crossfade has put a TransitionDrawable on the banner; its layer 1 is the loaded picture
        // checked below.
        for (int k = 0; k < 10 && !(banner.getDrawable() instanceof TransitionDrawable); k++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the frame that gives the banner its size
            Host.settle();
        }
        assertTrue(String.valueOf(banner.getDrawable()), banner.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) banner.getDrawable()).getDrawable(1) instanceof GlideBitmapDrawable);
        // The banner tap opens a preview, whose first page is given time to load by previewed.
        banner.performClick();
        Activity preview = Host.follow(detail);
        Drawable page = previewed((ImageView) ((ViewPager) preview.findViewById(R.id.viewPager)).getChildAt(0));
        assertTrue(String.valueOf(page), page instanceof GlideBitmapDrawable);
    }

    /** A camera picture picked from the phone's gallery into the first slot of the photos step, and uploaded. */
    static void pickPhoto(Activity photos) throws Exception {
        // Wi-Fi and a picture on the phone are set up before the gallery is opened, so the gallery
        // lists that picture.
        Phone.wifi();
        Phone.photo("IMG_1.jpg");
        tapPhoto(photos, R.id.recycler_view_device);
        Activity gallery = Ui.followForResult(photos);
        RecyclerView pictures = (RecyclerView) gallery.findViewById(R.id.galleryRecyclerView);
        // Child 0 of the gallery grid is the camera tile, so child 1 is IMG_1.
        pictures.getChildAt(1).findViewById(R.id.tv_gallery_check).performClick();
        gallery.findViewById(R.id.picture_tv_ok).performClick();
        for (int k = 0; k < 10 && !gallery.isFinishing(); k++) {
            Host.settle();
        }
        // Ui.back hands the gallery's result to the photos screen, and the settle after it lets
        // the upload's answer arrive.
        Ui.back(photos, gallery);
        Host.settle(); // the object store's callback gives the photo its id
    }

    /** A tap on the first photo of that grid. */
    static void tapPhoto(Activity a, int grid) {
        ((RecyclerView) a.findViewById(grid)).getChildAt(0).findViewById(R.id.img_adddevice_top).performClick();
        // The settle lets the screen started by the tap be recorded before a caller follows it.
        Host.settle();
    }

    /** My devices, after a device was added there with a photo picked in its photos step. */
    static Activity deviceWithPhoto() throws Exception {
        // Returns my devices, not the detail, so a caller can open the new device from the list.
        Activity devices = fromMineTab(R.id.btn_device);
        Activity photos = photosStep(devices);
        pickPhoto(photos);
        Ui.tap(photos, "提交");
        return devices;
    }

    /** The picture a preview page shows once it is loaded (a decoded bitmap), or what it shows after ten tries. */
    static Drawable previewed(ImageView page) {
        // Up to ten settles, stopping at the first decoded drawable of either kind; otherwise
        // whatever is shown is returned, so the caller's assertion message prints it.
        for (int k = 0; k < 10 && !(page.getDrawable() instanceof GlideBitmapDrawable || page.getDrawable() instanceof BitmapDrawable); k++) {
            Host.settle();
        }
        return page.getDrawable();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode from their bytes
    public void aStoredPhotoOfADeviceOpensInThePreviewFromItsDetails() throws Exception {
        Activity detail = DeviceDetailTest.detailFromMyDevices(deviceWithPhoto());
        Ui.tap(detail, "认证照片");
        tapPhoto(detail, R.id.recycler_view_device);
        Activity preview = Host.follow(detail);
        Drawable shown = previewed((ImageView) preview.findViewById(R.id.preview_image));
        assertTrue(String.valueOf(shown), shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == 64);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode from their bytes
    public void aStoredPhotoOfADeviceOpensInThePreviewFromTheRentForm() throws Exception {
        deviceWithPhoto();
        // The publish menu's rent button opens the device selection, whose first device is the one
        // just added with its photo.
        Activity select = Ui.publishMenu(R.id.btn_publish_rent);
        Ui.tap(select, "下一步");
        Activity form = Host.follow(select);
        // The rent form's first photo slot holds the device's stored photo, and tapping it opens
        // the preview.
        tapPhoto(form, R.id.addDeviceRecyclerView);
        Activity preview = Host.follow(form);
        Drawable shown = previewed((ImageView) ((ViewPager) preview.findViewById(R.id.viewPager)).getChildAt(0));
        assertTrue(String.valueOf(shown), shown instanceof GlideBitmapDrawable && shown.getIntrinsicWidth() == 64);
    }

    /** Stored photos loaded into the fixed slots of the photo grids: the slots are refilled, none added. */
    @Test
    public void storedPhotosLoadedIntoShownSlotsAreReportedAsChangesNotInsertions() throws Exception {
        Activity a = Robolectric.setupActivity(Activity.class);
        List<LocalMedia> stored = Collections.singletonList(new LocalMedia("1", "device/1.png"));
        // Each adapter is built with null, and the stored photo is loaded afterwards through
        // setMediaList.
        AddDeviceImgAdapter add = new AddDeviceImgAdapter(a, null, false);
        DevicePhotoImgAdapter photos = new DevicePhotoImgAdapter(a, null);
        DeviceReceiptImgAdapter receipts = new DeviceReceiptImgAdapter(a, null);
        // A one-element array so the anonymous observers can add to a local.
        int[] inserted = {0};
        // The raw Adapter type lets the three different adapters share one loop.
        for (RecyclerView.Adapter adapter : new RecyclerView.Adapter[]{add, photos, receipts}) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    inserted[0] += itemCount;
                }
            });
        }
        add.setMediaList(stored);
        photos.setMediaList(stored);
        receipts.setMediaList(stored);
        // No insertion may be reported while loading, and the three adapters together must hold 15
        // items, the same fixed slots before and after.
        assertEquals(0, inserted[0]);
        assertEquals(15, add.getItemCount() + photos.getItemCount() + receipts.getItemCount());
    }

    /** The id of the user's first device on the stand-in. */
    static String firstDevice() throws Exception {
        // Reads data.thisList[0].id from the equipment list, so it fails when the user has no
        // device.
        return Session.call("app/v1-9-0/equipment/index").getAsJsonObject("data").getAsJsonArray("thisList")
                .get(0).getAsJsonObject().get("id").getAsString();
    }

    /** A lease of that device as the lease form (RentPublishActivity) sends it, naming only the machine; its id. */
    static String lease(String device) throws Exception {
        // Sends the lease with machine_id and no year or hours of its own, and returns data.id
        // from the answer.
        return Session.call("app/v1/lease/release", "machine_id", device, "title", "三一小挖出租", "lease_type", "1",
                "close_type", "0", "price", "800", "city", "320500", "area", "320000", "address", "星湖街1号",
                "linkman", "王先生", "linktel", "13900001111").getAsJsonObject("data").get("id").getAsString();
    }

    @Test
    public void aDeviceAddedWithoutAYearLoadsIntoTheRentFormAndItsLeaseMakesUpNoYear() throws Exception {
        // The device is saved without its photos step and with no production year given.
        Ui.tap(photosStep(fromMineTab(R.id.btn_device)), "跳过此步骤");
        Activity select = Ui.publishMenu(R.id.btn_publish_rent);
        Ui.tap(select, "下一步");
        List<String> form = Host.texts(Host.follow(select));
        assertTrue(form.toString(), form.containsAll(java.util.Arrays.asList("三一SY75C小型挖掘机", "1200")));

        List<String> shown = Host.texts(Host.launch(LeaseDetailsActivity.class, new Intent().putExtra("id", lease(firstDevice()))));
        // The lease must show the device's hours; "1970" would be the year of a production time
        // read as zero seconds, so it must not appear.
        assertTrue(shown.toString(), shown.contains("1200小时") && !shown.toString().contains("1970"));
    }

    @Test
    public void aDeviceWithoutAProductOrAnOwnerPhoneIsRefused() throws Exception {
        Activity devices = fromMineTab(R.id.btn_device);
        Ui.tap(devices, "添加设备");
        Activity add = Host.follow(devices);
        Ui.tap(add, "下一步");
        // With nothing filled in, the product is the first thing asked for.
        assertEquals("请选择产品", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tv_produce).performClick();
        Host.settle();
        Ui.tap(add, "小型挖掘机");
        Ui.tap(add, "三一");
        Ui.tap(add, "SY75C");
        type(add, R.id.et_contact_name, "王先生");
        Ui.tap(add, "下一步");
        // The product and owner name are filled but the phone is not, so the next refusal names
        // the phone, and no screen is started.
        assertEquals("请填写机主电话", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(add).peekNextStartedActivity());
    }

    @Test
    public void aWorkingHourThatIsNoNumberIsRefused() throws Exception {
        // "." as working hours passes the empty check but is refused as no number.
        Activity add = addForm(fromMineTab(R.id.btn_device), ".");
        Ui.tap(add, "下一步");
        assertEquals("请填写正确的工作小时", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(add).peekNextStartedActivity());
    }

    @Test
    public void aDeviceRentedOutFromThePublishMenuShowsInMyReleases() throws Exception {
        // The object-store callback returns an id for the picture path, which the device below
        // uses as both image and equipment_image.
        String pic = Session.call("app/common/alioss/callback", "objName", "device/1.png")
                .getAsJsonObject("data").get("id").getAsString();
        // date_production 1530000000 seconds after 1970 falls in mid-2018, which is why the form
        // must show "2018年".
        Session.call("app/v1-9-0/equipment/add", "parent_id", "1", "cate_id", "102", "car_id", "1", "bname", "三一",
                "title", "三一 SY75C", "date_production", "1530000000", "work_hours", "1200", "master", "王先生",
                "mobile", "13900001111", "image", pic, "equipment_image", pic);
        Activity select = Ui.publishMenu(R.id.btn_publish_rent);
        assertTrue(Host.texts(select).contains("三一 SY75C"));
        Ui.tap(select, "下一步");

        Activity add = Host.follow(select);
        assertTrue(Host.texts(add).containsAll(java.util.Arrays.asList("三一SY75C小型挖掘机", "1200", "2018年")));
        add.findViewById(R.id.mPriceInfoLayout).performClick();
        // The price screen is opened for its result: unit "元/天" and price 800 are set there and
        // handed back by Ui.back.
        Activity price = Ui.followForResult(add);
        Ui.tap(price, "元/天");
        type(price, R.id.edtRentPrice, "800");
        Ui.tap(price, "确定");
        Ui.back(add, price);
        // The address picker opens on this tap, and the city tap below chooses from it.
        add.findViewById(R.id.mAdresInfoLayout).performClick();
        Host.settle();
        Ui.tap(add, "苏州市");
        Ui.tap(add, "发布");

        Activity done = Host.follow(add);
        assertTrue(Host.texts(done).contains("发布成功"));
        // a my-releases screen that an earlier test left open (Robolectric destroys none) would count as open
        ActivityStackManager.getInstance().finishActivity(MyReleaseActivity.class);
        Ui.tap(done, "查看我的发布");
        List<String> mine = Host.texts(Host.follow(done));
        // My releases must show the device title with the price and unit chosen on the price
        // screen.
        assertTrue(mine.toString(), mine.contains("三一 SY75C") && mine.contains("800") && mine.contains("元/天"));
    }
}
