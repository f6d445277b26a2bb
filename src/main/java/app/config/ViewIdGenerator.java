package app.config;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compatible View ID generator for API < 17.
 */
public class ViewIdGenerator {

    private static final AtomicInteger sNextId = new AtomicInteger(1);

    /**
     * Generate a unique view ID.
     *
     * @return A unique positive integer suitable for View.setId()
     */
    public static int generateId() {
        // Below API 17 View.generateViewId does not exist, so IDs come from this counter instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            for (; ; ) {
                final int result = sNextId.get();
                int newValue = result + 1;
                // IDs wrap after 0x00FFFFFF back to 1, keeping them positive and below the range
                // used by aapt-generated IDs.
                if (newValue > 0x00FFFFFF) newValue = 1;
                // The compare-and-set retries if another thread took the same value, so no two
                // callers get the same ID before a wrap.
                if (sNextId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            return View.generateViewId();
        }
    }
}
