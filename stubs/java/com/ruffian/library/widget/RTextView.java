/*
 * Stand-in for com.ruffian.library.widget.RTextView (RWidgetHelper, which no registry serves).
 * The app only uses TextView's own setters on it (text, visibility, background, click listener),
 * so it is a plain TextView that layouts can inflate.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
