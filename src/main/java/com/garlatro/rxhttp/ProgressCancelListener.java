/*
 * Cancellation hook; ProgressSubscriber implements it by unsubscribing itself.
 */
package com.garlatro.rxhttp;

public interface ProgressCancelListener {
    void onCancelProgress();
}
