/*
 * Checks that launching MainActivity starts CacheIntentService and that the service fills the
 * income and outlay work-type caches from the backend. Both keys are removed first, so whatever
 * the asserts read came from this run. The service is built from the very intent the activity
 * started, and Host.settle lets its responses land before the caches are read.
 */
package com.garlatro.mmmanager.widget;

import android.content.Intent;

import com.garlatro.mmmanager.accounttools.entity.WorkTypeEntity;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;

import app.cache.CacheProxy;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The service MainActivity starts to fill the bookkeeping work-type caches. */
@RunWith(RobolectricTestRunner.class)
public class CacheIntentServiceTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void mainStartsItAndItCachesIncomeAndOutlayWorkTypes() {
        CacheProxy.getInstance().remove(CacheIntentService.IN_COME_WORK_TYPE_KEY);
        CacheProxy.getInstance().remove(CacheIntentService.OUT_LAY_WORK_TYPE_KEY);
        MainActivity main = Host.launch(MainActivity.class, null);
        Intent started = Shadows.shadowOf(main).getNextStartedService();
        assertEquals(CacheIntentService.class.getTypeName(), started.getComponent().getClassName());

        CacheIntentService service = Robolectric.buildService(CacheIntentService.class, started).create().get();
        // Called by hand, since create() alone does not deliver the intent to the service.
        service.onHandleIntent(started);
        Host.settle();
        List<WorkTypeEntity> income = CacheProxy.getInstance().get(CacheIntentService.IN_COME_WORK_TYPE_KEY);
        List<WorkTypeEntity> outlay = CacheProxy.getInstance().get(CacheIntentService.OUT_LAY_WORK_TYPE_KEY);
        // The income list must hold three types with 租金 first; only the first entry of the outlay
        // list is checked.
        assertEquals("租金", income.get(0).getTypeName());
        assertEquals(3, income.size());
        assertEquals("燃油", outlay.get(0).getTypeName());
    }
}
