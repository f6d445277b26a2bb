/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.emoticon.IEmoticonTab): not the vendor's code.
 * A tab of the emoticon bar; RongExtension keeps the tabs and their icons and shows a tab's pager.
 */
package io.rong.imkit.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface IEmoticonTab {
    Drawable obtainTabDrawable(Context context);

    View obtainTabPager(Context context);
}
