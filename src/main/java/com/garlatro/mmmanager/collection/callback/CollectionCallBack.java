/*
 * Reports a pair of integers, a position and a status, to whoever implements it.
 */
package com.garlatro.mmmanager.collection.callback;

public interface CollectionCallBack {
    void collectionCallBack(int position, int status);
}
