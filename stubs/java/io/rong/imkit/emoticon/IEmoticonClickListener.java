/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.emoticon.IEmoticonClickListener): not the
 * vendor's code. Told when the "add" button of the emoticon bar is tapped.
 */
package io.rong.imkit.emoticon;

import android.view.View;

public interface IEmoticonClickListener {
    void onAddClick(View v);
}
