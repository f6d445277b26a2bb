/*
 * Tests the brand picker reached from the purchase-request form, under Robolectric and against the
 * backend Host starts. A click on the form's brand field starts the picker for a result. The test
 * ticks three rows, removes the middle chip and confirms. It then delivers the picker's result to
 * the form by hand and checks both the brand names the form shows and the ids it keeps.
 */
package com.garlatro.mmmanager.pick;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.Seed;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.usedcar.activity.BuyPublishActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Brand picking for a wanted-to-buy posting: the backend's brands, ticked, unticked, handed back. */
@RunWith(RobolectricTestRunner.class)
public class BrandPickTest {
    @BeforeClass
    public static void backend() {
        // Started once for the class, before any screen is launched, because the picker fills its
        // list from the backend's brands.
        Host.startBackend();
    }

    @Test
    public void tickedBrandsGoBackToTheBuyForm() throws Exception {
        Seed.logIn(Seed.account());
        BuyPublishActivity form = Host.launch(BuyPublishActivity.class, null);
        form.findViewById(R.id.tv_twohand_brand).performClick();
        // Peeking leaves the started intent queued for Host.follow on the next line, and the
        // intent is kept to match the request when the result is delivered below.
        Intent asked = Shadows.shadowOf(form).peekNextStartedActivityForResult().intent;
        BrandPickActivity pick = (BrandPickActivity) Host.follow(form);
        RecyclerView rv = (RecyclerView) pick.findViewById(R.id.recyclerView);
        // Ten rows are expected from the backend's brand list; the first three are ticked next.
        assertEquals(10, rv.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.checkBox).performClick();
        }
        ViewGroup chips = (ViewGroup) pick.findViewById(R.id.flowLayout);
        // Each ticked box adds one chip in tick order, so chip 1 belongs to list row 1.
        assertEquals(3, chips.getChildCount());
        chips.getChildAt(1).findViewById(R.id.ib_delete).performClick();
        Host.settle();
        // Deleting a chip must also untick its row, which leaves rows 0 and 2 ticked.
        assertFalse(((CheckBox) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox)).isChecked());

        pick.findViewById(R.id.btn_title_right).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pick).getResultCode());
        // Robolectric does not return results on its own, so the picker's code and data are handed
        // to the form together with the original request intent.
        Shadows.shadowOf(form).receiveResult(asked, Activity.RESULT_OK, Shadows.shadowOf(pick).getResultIntent());
        TextView brand = (TextView) form.findViewById(R.id.tv_twohand_brand);
        // The two remaining brands are joined by commas in list order, and the content description
        // holds their ids in the same order.
        assertEquals("三一,卡特彼勒", brand.getText().toString());
        assertEquals("1,3", brand.getContentDescription().toString());
    }
}
