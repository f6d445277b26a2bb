package com.garlatro.mmmanager.activity.gallery;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garlatro.mmmanager.R;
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

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void pickedPicturesAreUploadedWithTheReport() throws Exception {
        JsonObject me = Posts.logIn("13800007201");
        Phone.wifi();
        Phone.photo("IMG_1.jpg");
        Phone.photo("IMG_2.jpg");
        Intent i = new Intent();
        i.putExtra("cid", "1");
        ReportActivity report = Host.launch(ReportActivity.class, i);
        System.out.println("G0 " + Host.texts(report));
        RecyclerView grid = (RecyclerView) report.findViewById(R.id.img_recyclerView);
        grid.getChildAt(0).findViewById(R.id.img_media_pic).performClick();
        Host.settle();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(report).peekNextStartedActivityForResult();
        Activity gallery = Host.follow(report);
        Host.settle();
        System.out.println("G1 " + gallery + " " + Host.texts(gallery));
        RecyclerView media = (RecyclerView) gallery.findViewById(R.id.galleryRecyclerView);
        System.out.println("G2 " + media.getChildCount());
        media.getChildAt(1).findViewById(R.id.tv_gallery_check).performClick();
        media.getChildAt(2).findViewById(R.id.tv_gallery_check).performClick();
        Host.settle();
        System.out.println("G3 " + Host.texts(gallery));
        gallery.findViewById(R.id.picture_tv_ok).performClick();
        for (int k = 0; k < 10 && !gallery.isFinishing(); k++) Host.settle();
        ShadowActivity g = Shadows.shadowOf(gallery);
        System.out.println("G4 " + gallery.isFinishing() + " " + g.getResultCode() + " " + g.getResultIntent());
        Shadows.shadowOf(report).receiveResult(asked.intent, g.getResultCode(), g.getResultIntent());
        Host.settle();
        Host.settle();
        System.out.println("G5 " + Host.texts(report) + " " + grid.getChildCount());
        for (int k = 0; k < 10; k++) Host.settle();
        System.out.println("G6 " + Host.texts(report) + " " + grid.getChildCount());
    }
}
