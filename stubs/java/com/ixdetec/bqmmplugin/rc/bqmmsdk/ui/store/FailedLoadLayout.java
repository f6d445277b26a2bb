// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.StringsProvider;

/**
 * Shown when loading failed: an image, the error text and a button to try again. refreshButton and
 * reloadButton are the same button.
 */
public class FailedLoadLayout extends LinearLayout {
    public final ImageView errorImage;
    public final TextView errorText;
    public final TextView refreshButton;
    public final TextView reloadButton;

    public FailedLoadLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;

        errorImage = new ImageView(context);
        addView(errorImage, new LayoutParams((int) (80 * density), (int) (60 * density)));

        errorText = new TextView(context);
        errorText.setGravity(Gravity.CENTER);
        errorText.setTextColor(0xffbcbcbc);
        errorText.setText(StringsProvider.current.loadFailedMessage);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (10 * density);
        addView(errorText, textParams);

        refreshButton = new TextView(context);
        refreshButton.setGravity(Gravity.CENTER);
        refreshButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        refreshButton.setTextColor(0xff36cab6);
        refreshButton.setBackgroundColor(Color.WHITE);
        refreshButton.setText(StringsProvider.current.refreshButton);
        refreshButton.setClickable(true);
        LayoutParams buttonParams = new LayoutParams((int) (100 * density), (int) (35 * density));
        buttonParams.topMargin = (int) (10 * density);
        addView(refreshButton, buttonParams);
        reloadButton = refreshButton;
    }
}
