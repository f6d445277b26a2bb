/*
 * Wraps an inflated EditText and a unit TextView as one price field. After inflation it shrinks
 * the hint, and its touch, long-click and click listeners switch the EditText's input type between
 * TYPE_NULL and the type it was inflated with. While the view is attached, a TextWatcher gives the
 * EditText a price font from assets whenever it holds text and its own font when it is empty. The
 * watcher also keeps the caret at the end of the text.
 */
package com.garlatro.mmmanager.filter.widge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Price input: an EditText (first child) followed by a unit label (second child).
 */
public class keyBoardModify extends LinearLayout {
    private static final String TAG = "keyboardModify";
    /**
     * 0 before any edit, 100 once the field holds text and 50 after it is emptied; only the change
     * to 100 sets the price font.
     */
    private int priceState = 0;
    private Typeface defaultTypeface;
    private ColorStateList defaultUnitColors;
    private TextView unitView;
    /**
     * Loaded from the asset price.ttf in the three-argument constructor, which the two-argument
     * constructor delegates to.
     */
    private Typeface priceTypeface;
    private EditText editText;
    private TextWatcher textWatcher;
    private boolean longClicked = false;
    private int originalInputType;

    public keyBoardModify(Context context) {
        super(context, null);
    }

    public keyBoardModify(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        priceTypeface = Typeface.createFromAsset(context.getAssets(), "price.ttf");
    }

    public keyBoardModify(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order is required: index 0 must be an EditText and index 1 a TextView, or the
        // casts throw ClassCastException. The hint must be set in the layout, since toString is
        // called on it below.
        this.editText = (EditText) getChildAt(0);
        this.unitView = (TextView) getChildAt(1);

        defaultTypeface = editText.getTypeface();
        defaultUnitColors = unitView.getTextColors();
        SpannableString s = new SpannableString(editText.getHint().toString());
        // The true flag makes 16 a dip value, so the hint stays 16dip whatever text size the
        // EditText itself uses.
        s.setSpan(new AbsoluteSizeSpan(16,
                true), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(s));
        editText.getSelectionStart();
        editText.setSelection(0);
        originalInputType = editText.getInputType();

        editText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so the EditText still does its
                // own long-press handling; the flag only tells the next ACTION_UP to skip the
                // input-type change.
                longClicked = true;
                return false;
            }
        });
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setInputType(originalInputType);
            }
        });
        // A plain tap hides the soft keyboard; after a long click the input type is left alone
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false below lets the EditText handle the same event as well. After a
                // long click, the flag is cleared here so that the following tap is treated as a
                // plain one again.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!longClicked) {
                        editText.setInputType(InputType.TYPE_NULL);
                    } else {
                        longClicked = false;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        textWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = editText.getText().length();

                // Example: typing 1 and then 2 sets priceState to 100 and the price font on the
                // first change, and the second change only moves the caret to index 2. Deleting
                // both characters sets priceState to 50 and restores the font captured at
                // inflation.
                if (length > 0) {
                    if (priceState != 100) {
                        priceState = 100;
                        unitView.setTextColor(Color.parseColor("#55A32A"));
                        editText.setTypeface(priceTypeface);
                    }
                    editText.setSelection(length);
                } else {
                    priceState = 50;
                    editText.setTypeface(defaultTypeface);
                    unitView.setTextColor(defaultUnitColors);
                }
            }
        };
        // A new watcher is made on each attach and removed on detach, so repeated attach and
        // detach never stack listeners; editText must already have been set by onFinishInflate.
        editText.addTextChangedListener(textWatcher);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        editText.removeTextChangedListener(textWatcher);
    }
}
