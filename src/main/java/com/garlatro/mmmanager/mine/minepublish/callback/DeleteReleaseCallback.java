/*
 * Single-method callback that receives the position of a release to delete.
 */
package com.garlatro.mmmanager.mine.minepublish.callback;

public interface DeleteReleaseCallback {


    void deleteRelease(int position);
}
