/*
 * Shows a floating number pad for entering an expected price, with at most four integer digits and
 * two decimals, and passes the entered text to the Builder's TypedCallback on confirm. The
 * Builder's tag carries an old price, which is shown above the input when it is not empty. As with
 * the Builder's lookup, an existing layer is found by TAG or a new one is created with its own
 * FloatingLayerController, and show() displays it. Digit taps from KeyboardAdapter edit the
 * EditText through onKeyClick, and delete and confirm go through onClick.
 */
package com.garlatro.mmmanager.filter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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

public class AdjustPriceKeyboard extends BaseFloatingLayer implements KeyboardAdapter.OnKeyClickListener {
    /**
     * Used both as the fragment tag that obtainKeyboard searches for and as the tag passed to
     * FloatingLayerConfig in createPopup.
     */
    private static final String TAG = "KeyBoardLayer";
    @BindView(R.id.rv)
    RecyclerView rv;
    private KeyboardAdapter adapter;
    private Typeface typeface;

    @BindView(R.id.new_price)
    EditText new_price;
    @BindView(R.id.old_price)
    TextView old_price;

    @BindView(R.id.old_price_layout)
    View old_price_layout;

    /**
     * Copied from the Builder's tag in loadData; if no Builder is set, the value from the previous
     * load stays.
     */
    private String oldPrice;


    private AdjustPriceKeyboard.Builder builder;

    public void setCloseCallback(AdjustPriceKeyboard.Builder s) {
        builder = s;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.keyboard_adjsut_price;
    }

    @Override
    protected void initView(View view) {
        typeface = Typeface.createFromAsset(context.getAssets(), "price.ttf");
        adapter = new KeyboardAdapter(context,typeface);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setKeyListener(this);

        // The old price uses the same asset font as the key labels.
        old_price.setTypeface(typeface);
    }

    @Override
    public void loadData() {
        passPopupTo(builder);

        if(builder != null){
            // The Builder's tag holds the old price text, not an identifier.
            oldPrice = builder.getTag();
        }

        new_price.setText("");
        new_price.setSelection(0);
        // With an old price the row shows it; otherwise the row is hidden with INVISIBLE, which
        // keeps its space, and the input gets a hint.
        if(!TextUtils.isEmpty(oldPrice)) {
            old_price.setText(oldPrice);
            old_price_layout.setVisibility(View.VISIBLE);
        } else {
            old_price_layout.setVisibility(View.INVISIBLE);
            old_price.setText("0.00");
            SpannableString spannableString = new SpannableString("请输入期望价格");
            // With true, the 16 is read as dip; the span covers the whole hint text.
            AbsoluteSizeSpan s = new AbsoluteSizeSpan(16, true);
            spannableString.setSpan(s, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            new_price.setHint(new SpannedString(spannableString));
        }
        new_price.setFocusable(true);
        new_price.setFocusableInTouchMode(true);
        new_price.requestFocus();
    }

    public void passPopupTo(AdjustPriceKeyboard.Builder a_) {
        if (builder != null) {
            a_.setPopup(builder.getPopup());
        }
    }

    @OnClick({R.id.del, R.id.confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.del) {
            String s = new_price.getText().toString();
            if (s.length() > 0) {
                // Drops the last character, e.g. "12.5" becomes "12."; empty text stays empty.
                s = s.substring(0, s.length() - 1);
            } else {
                s = "";
            }
            new_price.setText(s);
        } else if (id == R.id.confirm) {
            if (builder != null && builder.getListener() != null) {
                String s = new_price.getText().toString();

                // A trailing dot is trimmed, e.g. "12." becomes "12". Empty text also enters this
                // branch, because indexOf gives -1 and length-1 is -1, and it stays empty.
                if (s.indexOf(".") == s.length()-1) { //小数点结尾
                    if(s.length() > 1) {
                        s = s.substring(0, s.length() - 1);
                    } else {
                        s = "";
                    }
                }

                // Empty input is ignored and the layer stays open.
                if (TextUtils.isEmpty(s)) {
                    return;
                }


                // The listener receives the text itself, not a parsed number.
                builder.getListener().onSuccess(s, "");
                notifyClose();
            }
        }
    }


    @Override
    public void onKeyClick(String key) {
        String s = new_price.getText().toString().trim();
        int i = s.indexOf(".");
        if(i > -1) { //包含小数点
            // With "12.34", i is 2 and 2+3 equals the length 5, so further digits are dropped,
            // while "v" still gets through to close.
            if(i + 3 == s.length() && !TextUtils.equals("v",key)) { //小数点后只保留两位
                return;
            }
        } else {
            // With "1234" and key "5", the key becomes ".", giving "1234."; a second "5" then
            // gives "1234.5".
            if(s.length() == 4 && !TextUtils.equals("v",key)) { //整数位数最多4位,不包括小数点，手动插入一个小数点
                key = ".";
            }
        }
        if (TextUtils.equals("v", key)) {
            notifyClose();
        } else if( TextUtils.equals(".",key) && (i > -1 || s.length() == 0)) { //不能出现2个小数点,不能以小数点开头
            return;
        } else {
            //超过 9999.99 时提示单位
            double price = Double.parseDouble(new_price.getText().toString() +key);
            if (price > 9999.99) {
                ToastUtil.showToast("请注意，单位是万哦~");
            }
            new_price.setText(new_price.getText().toString() +key);
        }
    }

    /**
     * Takes the controller from the Builder into the inherited controller field; builder must
     * already be set, and nothing is shown when the Builder has no popup.
     */
    public void showPopup() {
        controller = builder.getPopup();
        if (controller != null) {
            controller.show2();
        }
    }

    /**
     * The layer dims the background and can be dismissed by tapping outside.
     */
    public static FloatingLayerController createPopup(Context context, BaseFloatingLayer bfl) {
        FloatingLayerConfig config = new FloatingLayerConfig(context, bfl, TAG);
        return new FloatingLayerController(config.applyDimBackground()
                .setClickOutside(true));
    }

    private static AdjustPriceKeyboard newInstance(AdjustPriceKeyboard.Builder builder) {
        AdjustPriceKeyboard layer = new AdjustPriceKeyboard();
        layer.setCloseCallback(builder);
        return layer;
    }


    public static class Builder {
        private AdjustPriceKeyboard keyboard;

        private FloatingLayerController popup;

        private TypedCallback listener;


        private String tag;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The context must be a LibBaseActivity or the cast throws; a reused layer afterwards
         * reports to this Builder's listener and reads this Builder's tag.
         */
        public AdjustPriceKeyboard obtainKeyboard() {
            //（1）先从 FragmentManager 中搜索已有的键盘
            keyboard = (AdjustPriceKeyboard) ((LibBaseActivity)context).getSupportFragmentManager().findFragmentByTag(TAG);

            if (keyboard != null) {
                //已存在时，沿用其原 Builder 的 popup
                keyboard.passPopupTo(this);
                keyboard.setCloseCallback(this);
            } else {
                //（2）新建一个键盘
                if (keyboard == null) {
                    keyboard = AdjustPriceKeyboard.newInstance(this);
                }

                // The controller is created only once per Builder, so later calls reuse it.
                if (popup == null) {
                    popup = createPopup(context, keyboard);
                }
            }
            return keyboard;
        }

        public void show() {
            obtainKeyboard().showPopup();
        }

        public TypedCallback getListener() {
            return listener;
        }

        public Builder setListener(TypedCallback listener) {
            this.listener = listener;
            return this;
        }

        /**
         * loadData reads this value as the old price to display.
         */
        public String getTag() {
            return tag;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public FloatingLayerController getPopup() {
            return popup;
        }

        public void setPopup(FloatingLayerController popup) {
            this.popup = popup;
        }
    }
}
