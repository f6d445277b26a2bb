/*
 * Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit.session.emoji.EmoticonPickerView):
 * not the vendor's code. The emoticon picker area; no emoticon images ship here, so it is an
 * empty container.
 */
package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmoticonPickerView extends LinearLayout {
    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
