/*
 * Declares two callbacks, cancel and choose, that each receive a list of integers.
 */
package com.garlatro.mmmanager.collection.callback;

import java.util.List;

public interface CheckBoxCallBack {
    void cancel(List<Integer> list);

    void choose(List<Integer> list);
}
