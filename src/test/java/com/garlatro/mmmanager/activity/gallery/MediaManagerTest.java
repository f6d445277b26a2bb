/*
 * Opens MediaManagerActivity directly with an "images" list of LocalMedia and a "status" of "2",
 * then works its photo grid. One test checks that deleting the only photo is refused with a toast
 * and leaves one tile; the other calls MediaTouchCallback.onMove by hand to reorder three photos
 * and reads the adapter's list. Each test logs in its own number and turns on Wi-Fi before the
 * launch.
 */
package com.garlatro.mmmanager.activity.gallery;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.gallery.adapter.GridImageAdapter;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.MediaTouchCallback;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/**
 * Managing a device's photos. Only DeviceEditActivity opens MediaManagerActivity, and nothing opens that screen,
 * so it is opened with what DeviceEditActivity passes: the device's uploaded photos and the keep rule ("2": one stays).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaManagerTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void theLastPhotoOfADeviceCannotBeDeleted() throws Exception {
        Posts.logIn("13800007601");
        Phone.wifi();
        ArrayList<LocalMedia> photos = new ArrayList<>();
        photos.add(new LocalMedia("7", "mmmanager/app/1/equipment/image/front.jpg"));
        // Each photo gets setProgs(100) before the launch, the same value given to every photo in
        // the reorder test.
        photos.get(0).setProgs(100);
        MediaManagerActivity manager = Host.launch(MediaManagerActivity.class,
                new Intent().putExtra("images", photos).putExtra("status", "2"));
        RecyclerView grid = (RecyclerView) manager.findViewById(R.id.img_recyclerView);
        // One photo gives exactly one grid child, so the delete button tapped is that photo's.
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.img_media_del).performClick();
        Host.settle();
        assertEquals("至少保留一张照片", ShadowToast.getTextOfLatestToast());
        // The refusal must leave the grid unchanged as well as show the toast.
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void aPhotoDraggedToTheFrontComesFirst() throws Exception {
        Posts.logIn("13800007602");
        Phone.wifi();
        ArrayList<LocalMedia> photos = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            photos.add(new LocalMedia(name, "mmmanager/app/1/equipment/image/" + name + ".jpg"));
            photos.get(photos.size() - 1).setProgs(100);
        }
        MediaManagerActivity manager = Host.launch(MediaManagerActivity.class,
                new Intent().putExtra("images", photos).putExtra("status", "2"));
        RecyclerView grid = (RecyclerView) manager.findViewById(R.id.img_recyclerView);
        GridImageAdapter adapter = (GridImageAdapter) grid.getAdapter();
        // the grid's drag callback as the third photo passes over the second and then the first
        MediaTouchCallback drag = new MediaTouchCallback(adapter);
        // Starting from a, b, c, moving position 2 over 1 gives a, c, b; the settle lets the grid
        // lay out that order so the holders looked up next are current, and moving position 1 (now
        // c) over 0 gives c, a, b.
        drag.onMove(grid, grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(1));
        Host.settle();
        drag.onMove(grid, grid.findViewHolderForAdapterPosition(1), grid.findViewHolderForAdapterPosition(0));
        assertEquals("c", adapter.getMediaList().get(0).getId());
        assertEquals("a", adapter.getMediaList().get(1).getId());
        assertEquals("b", adapter.getMediaList().get(2).getId());
    }
}
