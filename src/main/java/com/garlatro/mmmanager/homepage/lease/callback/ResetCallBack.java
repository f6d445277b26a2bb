/*
 * Callback given to the filter panels; WantDropDown implements it to clear its filter keys and
 * reinitialise its panels.
 */
package com.garlatro.mmmanager.homepage.lease.callback;

public interface ResetCallBack {
    public void reset();
}
