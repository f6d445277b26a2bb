/*
 * An empty LinearLayout subclass with no behaviour of its own; the two shorter constructors
 * delegate to the three-argument one, passing null attributes and then -1 as the default style
 * attribute.
 */
package com.garlatro.mmmanager.view.dropdown.view.cardrop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CarDropView extends LinearLayout {
    public CarDropView(Context context) {
     this(context, null);
    }

    public CarDropView(Context context, AttributeSet attrs) {
      this(context, attrs, -1);
    }

    public CarDropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
