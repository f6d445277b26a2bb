/*
 * Drives the report screen's proof pictures through the gallery under Robolectric. The report
 * helper has a seller publish a listing, logs a viewer in, puts two camera pictures on the phone
 * and walks from the main screen through the used-car list and the listing's detail to the report
 * screen. The tests then open the gallery from the report's picture grid and check album
 * filtering, a selection shared by the gallery and its preview, the pictures handed back to the
 * report, and the submitted report. SlowMediaStore holds media-store queries on a latch, so one
 * test can open the album list before any picture has been read.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.report.ReportActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The gallery: pictures picked from the phone, compressed and uploaded to the object store, sent as a report's proof. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void albumsNarrowTheGridAndAPreviewPickCountsInTheGallery() throws Exception {
        Activity report = report("13800007203");
        // A third picture, in a Screenshots folder, joins the two camera pictures that report()
        // added, which gives the album counts checked below: 3 for all recent pictures, 1 for
        // Screenshots and 2 for Camera.
        Phone.photo("Screenshots/S_1.png");
        Phone.press(report.getWindow().getDecorView(), "其他"); // the proof pictures belong to the "other" cause
        RecyclerView grid = (RecyclerView) report.findViewById(R.id.img_recyclerView);
        // The first tile of the report's grid is its add tile, and tapping it starts the gallery
        // that Host.follow then picks up.
        grid.getChildAt(0).findViewById(R.id.img_media_pic).performClick();
        Activity gallery = Host.follow(report);
        // The title bar opens the album list, whose names and counts only appear after the settle.
        gallery.findViewById(R.id.lay_pic_title_root).performClick();
        Host.settle();
        assertTrue(Host.texts(gallery).toString(), Host.texts(gallery).containsAll(java.util.Arrays.asList("3", "最近图片",
                "1", "Screenshots", "2", "Camera"))); // album, count
        Phone.press(gallery.getWindow().getDecorView(), "Camera");
        RecyclerView media = (RecyclerView) gallery.findViewById(R.id.galleryRecyclerView);
        // Child 0 is the camera tile, so the album's pictures are children 1 and 2, and tapping
        // child 2 opens the preview on the second of two pictures, shown as "2/2".
        assertEquals(3, media.getChildCount()); // the camera tile and the album's two pictures

        media.getChildAt(2).performClick();
        Host.settle();
        Activity preview = Host.follow(gallery);
        // The first counter starts at "0/5" because nothing is checked yet; checking the shown
        // picture in the preview moves it to "1/5".
        assertTrue(Host.texts(preview).toString(), Host.texts(preview).containsAll(java.util.Arrays.asList("0/5", "2/2")));
        preview.findViewById(R.id.tv_preview_check).performClick();
        Host.settle();
        assertTrue(Host.texts(preview).contains("1/5"));
        // The gallery's done button counts the check made in the preview, so both screens work
        // from one selection.
        assertTrue(Host.texts(gallery).contains("完成(1)"));
    }

    @Test
    public void aPictureUncheckedInThePreviewLeavesTheGallerysSelection() throws Exception {
        Activity report = report("13800007205");
        Phone.press(report.getWindow().getDecorView(), "其他");
        RecyclerView grid = (RecyclerView) report.findViewById(R.id.img_recyclerView);
        grid.getChildAt(0).findViewById(R.id.img_media_pic).performClick();
        Activity gallery = Host.follow(report);
        RecyclerView media = (RecyclerView) gallery.findViewById(R.id.galleryRecyclerView);
        // Both pictures are checked from the grid itself, not from a preview, before the preview
        // is opened on the second one.
        media.getChildAt(1).findViewById(R.id.tv_gallery_check).performClick();
        media.getChildAt(2).findViewById(R.id.tv_gallery_check).performClick();
        Host.settle();
        assertTrue(Host.texts(gallery).contains("完成(2)"));

        media.getChildAt(2).performClick();
        Host.settle();
        Activity preview = Host.follow(gallery);
        assertTrue(Host.texts(preview).toString(), Host.texts(preview).contains("2/5"));
        preview.findViewById(R.id.tv_preview_check).performClick();
        Host.settle();
        // Unchecking in the preview drops both counters from 2 to 1, so the gallery loses the
        // picture as well.
        assertTrue(Host.texts(preview).toString(), Host.texts(preview).contains("1/5"));
        assertTrue(Host.texts(gallery).toString(), Host.texts(gallery).contains("完成(1)"));
    }

    /**
     * Publishes a listing as a fixed seller, logs in the given viewer, turns on Wi-Fi, adds IMG_1
     * and IMG_2 to the phone, then opens main, the used-car list, the listing's detail and its
     * report button, and returns the report screen.
     */
    private static Activity report(String viewer) throws Exception {
        JsonObject seller = Posts.user("13800007202");
        Posts.post(seller, "app/v1/sellcars/release", "{\"title\":\"被举报的挖机\",\"price\":\"50\",\"city\":\"110100\",\"cid\":\"101\"}");
        Posts.logIn(viewer);
        Phone.wifi();
        Phone.photo("IMG_1.jpg");
        Phone.photo("IMG_2.jpg");
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_usedcar).performClick();
        Activity cars = Host.follow(main);
        // The assertion stops the test here if the tap on the listing's title does not succeed,
        // before Host.follow looks for a screen that was never started.
        assertTrue(Posts.tap(cars.getWindow().getDecorView(), "被举报的挖机"));
        Activity detail = Host.follow(cars);
        detail.findViewById(R.id.btn_title_report).performClick();
        Activity report = Host.follow(detail);
        assertTrue(report instanceof ReportActivity);
        return report;
    }

    @Test
    public void pickedPicturesAreUploadedAndProveAReport() throws Exception {
        Activity report = report("13800007201");

        Phone.press(report.getWindow().getDecorView(), "其他");
        ((EditText) report.findViewById(R.id.cause_edit)).setText("照片与实物不符");
        // The first submit has a cause and text but no pictures, so it must be refused with this
        // toast.
        report.findViewById(R.id.btn_ok).performClick();
        assertEquals("请填写补充说明和上传凭证！！", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = (RecyclerView) report.findViewById(R.id.img_recyclerView);
        grid.getChildAt(0).findViewById(R.id.img_media_pic).performClick();
        // The gallery's request is peeked before Host.follow takes it, so its intent can be paired
        // with the gallery's answer below; Robolectric does not hand one activity's result to
        // another by itself.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(report).peekNextStartedActivityForResult();
        Activity gallery = Host.follow(report);
        RecyclerView media = (RecyclerView) gallery.findViewById(R.id.galleryRecyclerView);
        assertEquals(3, media.getChildCount()); // the camera tile and the two pictures
        media.getChildAt(1).findViewById(R.id.tv_gallery_check).performClick();
        media.getChildAt(2).findViewById(R.id.tv_gallery_check).performClick();
        Host.settle();
        assertTrue(Host.texts(gallery).contains("完成(2)"));
        gallery.findViewById(R.id.picture_tv_ok).performClick();
        // Up to ten settles let the picked pictures be processed until the gallery finishes, so a
        // gallery that never finishes cannot hang the test.
        for (int k = 0; k < 10 && !gallery.isFinishing(); k++) {
            Host.settle();
        }
        ShadowActivity picked = Shadows.shadowOf(gallery);
        // The report receives the gallery's result code and data as the answer to the request
        // captured above.
        Shadows.shadowOf(report).receiveResult(asked.intent, picked.getResultCode(), picked.getResultIntent());
        for (int k = 0; k < 5; k++) {
            Host.settle(); // the object store's callback gives each picture its server id
        }
        // The grid now holds the add tile at 0 and the two pictures at 1 and 2, which is why child
        // 2 is the picture tapped next.
        assertEquals(3, grid.getChildCount()); // the add tile and the two pictures
        grid.getChildAt(2).findViewById(R.id.img_media_pic).performClick(); // an uploaded picture opens its preview
        Activity shown = Host.follow(report);
        assertTrue(shown instanceof PictureExternalPreviewActivity);
        assertTrue(Host.texts(shown).toString(), Host.texts(shown).contains("2/2"));

        // With cause, text and uploaded pictures the second submit goes through, and success shows
        // as a dialog, not a toast.
        report.findViewById(R.id.btn_ok).performClick();
        Host.settle();
        assertTrue(Phone.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报已提交，我们会尽快处理"));
    }

    /** The phone's media store, answering once the test lets it: until then its pictures are still being read. */
    public static class SlowMediaStore extends Phone.MediaStoreStandIn {
        /**
         * A single count releases every query at once: all queries already waiting and any made
         * later pass after one countDown.
         */
        static final java.util.concurrent.CountDownLatch read = new java.util.concurrent.CountDownLatch(1);

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            try {
                // The wait is bounded at five seconds, and the query answers in either case, so a
                // test that never counts down is delayed but not hung.
                read.await(5, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // The interrupt flag is set again for the caller before the query still answers.
                Thread.currentThread().interrupt();
            }
            return super.query(uri, projection, selection, args, order);
        }
    }

    @Test
    public void albumsReadAfterTheAlbumListOpenedAreListed() throws Exception {
        Phone.photo("IMG_3.jpg");
        // Registers SlowMediaStore under the media store's authority, so the gallery's picture
        // reads go through the latch.
        org.robolectric.Robolectric.setupContentProvider(SlowMediaStore.class, android.provider.MediaStore.AUTHORITY);
        com.garlatro.mmmanager.activity.gallery.tool.LocalMediaManager.getInstance().release(); // nothing read yet, as on a first open
        Activity gallery = Host.launch(GalleryActivity.class, null);
        gallery.findViewById(R.id.lay_pic_title_root).performClick(); // the album list opens while the pictures are read
        Host.settle();
        // The pictures are let through only after the album list is already open; the second
        // settle lets that late read reach the list, which must then show the albums and hide the
        // empty notice.
        SlowMediaStore.read.countDown();
        Host.settle();
        assertTrue(Host.texts(gallery).toString(), Host.texts(gallery).containsAll(java.util.Arrays.asList("最近图片", "Camera")));
        assertEquals(android.view.View.GONE, gallery.findViewById(R.id.tv_empty).getVisibility());
    }
}
