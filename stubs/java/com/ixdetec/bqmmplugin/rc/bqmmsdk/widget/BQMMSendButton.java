// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.widget.Button;

/**
 * Send button of the emoji input.
 */
public class BQMMSendButton extends Button {

    public BQMMSendButton(Context context) {
        super(context);
    }
}
