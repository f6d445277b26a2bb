/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.manager.IUnReadMessageObserver): not the
 * vendor's code.
 */
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
