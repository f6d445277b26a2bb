// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

/**
 * Told which keyboard page was selected and how many pages there are.
 */
public interface PageScrollListener {
    void onPageScrolled(int position, int count);
}
