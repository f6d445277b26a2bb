/*
 * Checks that the mine tab's trip button opens delivery management with four tabs, the third
 * already selected in both the TabLayout and the ViewPager. The test logs in through Posts,
 * launches MainActivity and switches to the mine tab by checking its radio button. It then follows
 * the activity the button starts and compares every visible text.
 */
package com.garlatro.mmmanager.mine.deliverymanage;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Delivery management from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryManageTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void theTripButtonOpensTheTripTabOfFour() throws Exception {
        Posts.logIn("13900000501");
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        // Settling after the tab switch lets the mine fragment's views exist before btn_triping is
        // looked up.
        Host.settle();
        main.findViewById(R.id.btn_triping).performClick();
        Activity delivery = Host.follow(main);
        assertTrue(delivery instanceof DeliveryManageActivity);
        TabLayout tabs = (TabLayout) delivery.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("行程中订单", tabs.getTabAt(2).getText().toString());
        // Index 2 is the third of four pages; the pager and the tab must agree on it.
        assertEquals(2, ((ViewPager) delivery.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(tabs.getTabAt(2).isSelected());
        // the four pages' presenters load nothing (first-commit code: their loadData is empty), so the lists stay blank
        assertEquals(Arrays.asList("发货管理", "发货", "上架货物", "下架货物", "行程中订单", "已完成订单"), Host.texts(delivery));
    }
}
