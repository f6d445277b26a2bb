// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.widget.EditText;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * Message input that keeps the emojis put into it.
 */
public class BQMMEditView extends EditText {
    private final List<Emoji> emojis = new ArrayList<>();

    public BQMMEditView(Context context) {
        super(context);
    }

    public List<Emoji> getmEmojilist() {
        return emojis;
    }
}
