/*
 * Shows a dimmed floating numeric keypad for entering a price, with the previous price shown above
 * it when one is supplied. KeyBoardBuilder is the entry point: show() finds the layer already
 * registered in the activity's fragment manager under FRAGMENT_TAG, or creates a new one with its
 * popup controller, and then shows that controller. Key presses from KeyboardAdapter arrive in
 * onKeyClick, which limits the entry to four integer digits and two decimals. The delete and
 * confirm buttons arrive in onClick, and confirm hands the text to the builder's TypedCallback and
 * closes the layer. The builder is shared state: it carries the listener, the old price and the
 * popup controller that show() needs.
 */
package com.garlatro.mmmanager.filter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.adapter.KeyboardAdapter;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.TypedCallback;

/**
 * Description:价格键盘
 */
public class PriceKeyBoard extends BaseFloatingLayer implements KeyboardAdapter.OnKeyClickListener {

    /**
     * The same tag names the layer in createPopup and is the tag obtainKeyBoard searches the
     * activity's fragment manager for, so both uses must stay equal for an existing layer to be
     * reused.
     */
    private static final String FRAGMENT_TAG = "KeyBoardLayer";

    @BindView(value = R.id.new_price)
    EditText new_price;

    @BindView(value = R.id.old_price)
    TextView old_price;

    @BindView(value = R.id.old_price_layout)
    View old_price_layout;

    @BindView(value = R.id.rv)
    RecyclerView rv;

    private KeyBoardBuilder builder;

    private KeyboardAdapter adapter;

    private Typeface typeface;

    public void setCloseCallback(KeyBoardBuilder callback) {
        this.builder = callback;
    }

    @Override
    protected void initView(View view) {
        // The price typeface is loaded from the assets folder and shared by the keypad adapter and
        // the old-price label.
        typeface = Typeface.createFromAsset(context.getAssets(), "price.ttf");
        adapter = new KeyboardAdapter(context, typeface);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setKeyListener(this);
        old_price.setTypeface(typeface);
    }

    private String oldPriceText;

    @Override
    public void loadData() {
        attachPopup(builder);
        if (builder != null) {
            // Without a builder, the old price from the previous display is kept.
            oldPriceText = builder.getKeyword();
        }
        // The entry is cleared on every display, so a reopened keypad always starts empty.
        new_price.setText("");
        new_price.setSelection(0);
        // A non-empty old price is shown in its row. Otherwise the row is made invisible, which
        // keeps its space in the layout, and the input gets a hint whose text the span sizes at 16
        // density-independent pixels.
        if (!TextUtils.isEmpty(oldPriceText)) {
            old_price.setText(oldPriceText);
            old_price_layout.setVisibility(View.VISIBLE);
        } else {
            old_price_layout.setVisibility(View.INVISIBLE);
            old_price.setText("0.00");
            SpannableString ss = new SpannableString("请输入期望价格");
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
            ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            new_price.setHint(new SpannedString(ss));
        }
        new_price.setFocusable(true);
        new_price.setFocusableInTouchMode(true);
        new_price.requestFocus();
    }

    /**
     * Copies the popup controller held by the current builder into the given one, so a builder
     * passed in later reuses the controller already made for this layer; with no current builder
     * nothing is copied.
     */
    public void attachPopup(KeyBoardBuilder builder) {
        if (this.builder != null) {
            builder.setPopup(this.builder.getPopup());
        }
    }

    @OnClick(value = {R.id.del, R.id.confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.del:
                // Removes the last character of the entry; an empty entry stays empty.
                String oldPriceText = new_price.getText().toString();
                if (oldPriceText.length() > 0) {
                    oldPriceText = oldPriceText.substring(0, oldPriceText.length() - 1);
                } else {
                    oldPriceText = "";
                }
                new_price.setText(oldPriceText);
                break;
            case R.id.confirm:
                if (builder != null && builder.getListener() != null) {
                    String price = new_price.getText().toString();
                    // A trailing decimal point is dropped before the price is reported, so "12."
                    // becomes "12". For an empty entry indexOf gives -1, which equals length - 1,
                    // so this branch also runs, price stays "" and the method returns without
                    // calling the listener; a lone "." likewise becomes "" and is ignored.
                    if (price.indexOf(".") == price.length() - 1) {
                        if (price.length() > 1) {
                            price = price.substring(0, price.length() - 1);
                        } else {
                            price = "";
                        }
                    }
                    if (TextUtils.isEmpty(price)) {
                        return;
                    }
                    // The listener receives the price as a string and the layer then closes;
                    // without a builder or listener, confirm does nothing.
                    builder.getListener().onSuccess(price, "");
                    notifyClose();
                }
                break;
        }
    }

    @Override
    public void onKeyClick(String key) {
        String keywords = new_price.getText().toString().trim();
        int index = keywords.indexOf(".");
        // This return comes before the "v" check, so at two decimals the close key is ignored too.
        if (index > -1 && index + 3 == keywords.length()) {
            //小数点后两位
            return;
        }
        // A fifth integer digit is turned into a decimal point: with "1234" entered, pressing 5
        // appends "." to give "1234.", which caps the integer part at four digits.
        if (index <= -1 && keywords.length() == 4 && !TextUtils.equals("v", key)) {
            key = ".";
        }

        if (TextUtils.equals("v", key)) {
            notifyClose();
        } else if (TextUtils.equals(".", key) && (index > -1 || keywords.length() == 0)) {
            // 已有小数点或输入为空时忽略小数点
        } else {
            // The value that would result is parsed before appending; above 9999.99 a toast warns
            // about the unit, but the key is still appended.
            if (Double.parseDouble(new_price.getText().toString() + key) > 9999.99) {
                ToastUtil.showToast("请注意，单位是万哦~");
            }
            new_price.setText(new_price.getText().toString() + key);
        }
    }

    public void show() {
        // The controller comes from the builder, so show() needs setCloseCallback to have run
        // first; if the builder has no controller, nothing is shown.
        controller = builder.getPopup();
        if (controller != null) {
            controller.show2();
        }
    }

    public static FloatingLayerController createPopup(Context context, final BaseFloatingLayer popupLayer) {
        // Builds the controller with a dimmed background and click-outside enabled, registering
        // the layer under FRAGMENT_TAG.
        FloatingLayerConfig config = new FloatingLayerConfig(context, popupLayer, FRAGMENT_TAG)
                .applyDimBackground()
                .setClickOutside(true);
        FloatingLayerController controller = new FloatingLayerController(config);
        return controller;
    }

    /**
     * The new layer only receives the builder here; its views are filled later in loadData.
     */
    private static PriceKeyBoard createKeyBoard(KeyBoardBuilder builder) {
        PriceKeyBoard layer = new PriceKeyBoard();
        layer.setCloseCallback(builder);
        return layer;
    }

    /**
     * Collects the listener, old price and popup controller for one display; its context must be a
     * LibBaseActivity because obtainKeyBoard casts it to reach the fragment manager.
     */
    public static class KeyBoardBuilder {

        public KeyBoardBuilder(Context context) {
            this.context = context;
        }

        private Context context;

        private FloatingLayerController popup;
        private PriceKeyBoard keyBoard;

        private TypedCallback listener;

        private String keyword;

        public PriceKeyBoard obtainKeyBoard() {
            keyBoard = (PriceKeyBoard) ((LibBaseActivity) context).getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (keyBoard != null) {
                // The popup controller is copied from the layer's old builder before this builder
                // replaces it; in the other order, this builder's own, possibly null, controller
                // would be copied onto itself.
                keyBoard.attachPopup(this);
                keyBoard.setCloseCallback(this);
            } else {
                if (keyBoard == null) {
                    keyBoard = createKeyBoard(this);
                }
                // A new layer gets a new controller only when this builder has none yet.
                if (popup == null) {
                    popup = createPopup(context, keyBoard);
                }
            }
            return keyBoard;
        }

        public void show() {
            obtainKeyBoard().show();
        }

        public TypedCallback getListener() {
            return listener;
        }

        public KeyBoardBuilder setListener(TypedCallback listener) {
            this.listener = listener;
            return this;
        }

        /**
         * keyword is the old price that loadData shows above the input.
         */
        public String getKeyword() {
            return keyword;
        }

        public KeyBoardBuilder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public FloatingLayerController getPopup() {
            return popup;
        }

        public void setPopup(FloatingLayerController popup) {
            this.popup = popup;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.keyboard_adjsut_price;
    }
}
