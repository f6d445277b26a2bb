/*
 * Robolectric tests open the region picker of a new shipping address through regionPicker, which
 * logs in and opens the add screen. One test confirms the untouched wheels, fills the rest of the
 * form and checks that the saved address shows in a freshly launched address list. The other moves
 * the left wheel with two synthetic taps on the row below its center. It then checks that the
 * confirmed region starts with the wheel's third item.
 */
package com.garlatro.mmmanager.filter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlatro.hammerpickerview.core.WheelView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.mine.other.activity.MineAddressActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bottom wheel picker: the region of a new shipping address (my addresses, add). */
@RunWith(RobolectricTestRunner.class)
public class BottomFilterTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void regionWheelsFillTheAddressThatReachesTheServer() throws Exception {
        Activity add = regionPicker();
        // Confirming without moving any wheel must give the region text checked next, led by the
        // left wheel's first item.
        assertEquals("北京市", ((WheelView) add.findViewById(R.id.wv_left)).getAdapter().getItem(0));
        Phone.press(add.getWindow().getDecorView(), add.getString(R.string.filter_confirm));
        assertEquals("北京市 北京市 东城区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());

        ((EditText) add.findViewById(R.id.et_contact_name)).setText("王工");
        ((EditText) add.findViewById(R.id.et_contact_phone)).setText("13800007103");
        ((EditText) add.findViewById(R.id.et_address_detail)).setText("建国路1号");
        // A newly launched list must then show the district, so the region went into the saved
        // address.
        add.findViewById(R.id.btn_commit).performClick();
        Host.settle();
        assertTrue(add.isFinishing());
        MineAddressActivity list = Host.launch(MineAddressActivity.class, null);
        assertTrue(Host.texts(list).toString(), Host.texts(list).toString().contains("北京市 东城区"));
    }

    @Test
    public void eachTapOnTheRowBelowTheCenterMovesTheWheelOneItemOn() throws Exception {
        Activity add = regionPicker();
        WheelView left = (WheelView) add.findViewById(R.id.wv_left);
        // Two taps should move the left wheel from item 0 to item 2.
        tapRowBelowCenter(add, left);
        tapRowBelowCenter(add, left);
        Phone.press(add.getWindow().getDecorView(), add.getString(R.string.filter_confirm));
        String address = ((TextView) add.findViewById(R.id.tv_address)).getText().toString();
        // The trailing space keeps a longer name that begins with item 2's name from passing.
        assertTrue(address, address.startsWith(left.getAdapter().getItem(2) + " "));
    }

    /** My addresses, add, the region field: the new address's screen with its region picker open. */
    private static Activity regionPicker() throws Exception {
        Posts.logIn("13800007103");
        Phone.wifi();
        MineAddressActivity list = Host.launch(MineAddressActivity.class, null);
        list.findViewById(R.id.btn_add_address).performClick();
        Activity add = Host.follow(list);
        add.findViewById(R.id.tv_address).performClick();
        Host.settle();
        return add;
    }

    /** A finger taps the row under the center one (rows 30 dp, center 40 dp), and the screen draws its frames until the wheel rests. */
    private static void tapRowBelowCenter(Activity a, WheelView wheel) {
        // Converts 115 dp to pixels with the display density, so the tap lands at the same place
        // on any screen density.
        float y = 115 * a.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap with no movement.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, y, 0));
        View root = a.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the size is held at 1 or more even if
        // the window is not laid out.
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Each of 150 frames draws the whole window, then advances the main looper 16 ms, covering
        // about 2.4 seconds for the wheel to come to rest.
        for (int i = 0; i < 150; i++) {
            root.draw(new Canvas(b));
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }
}
