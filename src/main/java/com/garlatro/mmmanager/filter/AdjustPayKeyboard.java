/*
 * Shows a floating number pad for entering a pay amount and choosing a pay unit, then hands the
 * result as a PayEntity to the Builder's TypedCallback. The Builder either finds a layer already
 * registered under TAG in the activity's fragment manager or creates a new layer with its own
 * FloatingLayerController, and show() displays it through that controller. Digit taps from
 * KeyboardAdapter arrive in onKeyClick, unit rows in onCheckUnit, and delete and confirm in
 * onClick. All three share the EditText and the PayEntity, and loadData resets both on each load.
 */
package com.garlatro.mmmanager.filter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.adapter.KeyboardAdapter;
import com.garlatro.mmmanager.filter.entity.PayEntity;
import com.garlatro.netlib.TypedCallback;

public class AdjustPayKeyboard extends BaseFloatingLayer implements KeyboardAdapter.OnKeyClickListener {
    private static final String TAG = "AdjustPayKeyboard";
    @BindView(R.id.rv)
    RecyclerView rv;
    private KeyboardAdapter adapter;
    private Typeface typeface;

    @BindView(R.id.edt_pay)
    EditText edt_pay;

    @BindView(R.id.icon_day)
    ImageView icon_day;
    @BindView(R.id.icon_shift)
    ImageView icon_shift;
    @BindView(R.id.icon_month)
    ImageView icon_month;
    @BindView(R.id.icon_year)
    ImageView icon_year;
    @BindView(R.id.icon_normal)
    ImageView icon_normal;
    /**
     * Null means no unit is chosen; selectIcon uses this to know which icon to switch back to the
     * unchecked image.
     */
    ImageView selectedIcon;//当前选中
    /**
     * Replaced on every loadData; onCheckUnit and confirm dereference it, so loadData must have
     * run before any unit or confirm tap.
     */
    PayEntity payEntity;
    /**
     * Set by newInstance and again whenever obtainKeyboard reuses this layer, so the most recent
     * Builder receives the result and supplies the popup.
     */
    private AdjustPayKeyboard.Builder builder;

    public void setCloseCallback(AdjustPayKeyboard.Builder s) {
        builder = s;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.keyboard_adjsut_pay;
    }

    @Override
    protected void initView(View view) {
        // The font is loaded from assets on each initView and passed to the adapter for the key
        // labels.
        typeface = Typeface.createFromAsset(context.getAssets(), "price.ttf");
        adapter = new KeyboardAdapter(context,typeface);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // Without this, adapter key taps would never reach onKeyClick.
        adapter.setKeyListener(this);
    }

    @Override
    public void loadData() {
        passPopupTo(builder);
        // Clearing and focusing the field means every load starts with an empty amount.
        edt_pay.setText("");
        edt_pay.setSelection(0);
        edt_pay.setFocusable(true);
        edt_pay.setFocusableInTouchMode(true);
        edt_pay.requestFocus();

        payEntity =new PayEntity();
        // Removes a check mark left from an earlier load so the icons match the new PayEntity,
        // which has no type yet.
        if (selectedIcon != null) {
            selectedIcon.setImageResource(R.mipmap.keyboard_normal);
            selectedIcon = null;
        }

    }

    /**
     * Copies the popup controller of this layer's current Builder into the given Builder, and does
     * nothing if no Builder is set yet; obtainKeyboard relies on this to keep a reused layer on
     * the controller made for it the first time.
     */
    public void passPopupTo(AdjustPayKeyboard.Builder a_) {
        if (builder != null) {
            a_.setPopup(builder.getPopup());
        }
    }

    @OnClick({R.id.del, R.id.confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.del) {
            String s = edt_pay.getText().toString();
            if (s.length() > 0) {
                // Drops the last character, e.g. "120" becomes "12"; empty text stays empty.
                s = s.substring(0, s.length() - 1);
            } else {
                s = "";
            }
            edt_pay.setText(s);
        } else if (id == R.id.confirm) {
            // With no Builder or no listener, confirm does nothing and the layer stays open.
            if (builder != null && builder.getListener() != null) {
                String s = edt_pay.getText().toString();
                // Type "0" skips the check below, so confirm goes ahead even with empty text; any
                // other confirm needs both an amount and a chosen unit, or the tap is ignored and
                // the layer stays open.
                if(TextUtils.equals(payEntity.getType(),"0")) { //类型 "0" 时不带价格
                    payEntity.setPrice("");
                } else if (TextUtils.isEmpty(s) || TextUtils.isEmpty(payEntity.getType())) {
                    return;
                }

                payEntity.setPrice(s);
                builder.getListener().onSuccess(payEntity, "");
                notifyClose();
            }
        }
    }

    @OnClick({R.id.layout_day, R.id.layout_shift, R.id.layout_month,R.id.layout_year,R.id.layout_normal})
    public void onCheckUnit(ViewGroup viewGroup) {
        // The unit label is read from the tapped row's second child, which must be a TextView or
        // the cast fails.
        payEntity.setUnit(((TextView)viewGroup.getChildAt(1)).getText().toString());
        // Each row maps to a type code: day "1", shift "2", month "3", year "4", normal "0".
        switch (viewGroup.getId()) {
            case R.id.layout_day:
                payEntity.setType("1");
                selectIcon(icon_day);
                break;
            case R.id.layout_shift:
                payEntity.setType("2");
                selectIcon(icon_shift);
                break;
            case R.id.layout_month:
                payEntity.setType("3");
                selectIcon(icon_month);
                break;
            case R.id.layout_year:
                payEntity.setType("4");
                selectIcon(icon_year);
                break;
            case R.id.layout_normal:
                payEntity.setType("0");
                // The amount is cleared because onKeyClick refuses all digits while the type is
                // "0".
                edt_pay.setText("");
                selectIcon(icon_normal);

                break;
        }
    }

    /**
     * The new icon is checked first, and the previous one is unchecked only if it differs, so
     * tapping the same row twice leaves it checked.
     */
    private void selectIcon(ImageView icon) {
        icon.setImageResource(R.mipmap.keyboard_checked);
        if (selectedIcon != null && selectedIcon != icon) {
            selectedIcon.setImageResource(R.mipmap.keyboard_normal);
        }
        selectedIcon = icon;
    }

    @Override
    public void onKeyClick(String key) {
        // The decimal point is ignored, so the amount is always a whole number.
        if (TextUtils.equals(".", key)) {
            return;
        }
        String s = edt_pay.getText().toString();
        // A leading zero is refused: keys "0" then "5" give "5".
        if(TextUtils.isEmpty(s) && TextUtils.equals("0",key)){
            return;
        }
        if(s.length() == 1 && TextUtils.equals("0",s)){
            return;
        }
        // The "v" key closes the layer without calling the listener.
        if (TextUtils.equals("v", key)) {
            notifyClose();
        } else {
            /*类型 "0" 时不能输入*/
            if(TextUtils.equals(payEntity.getType(),"0")) {
                return;
            }
            edt_pay.setText(edt_pay.getText().toString() + key);
        }
    }

    /**
     * Takes the controller from the Builder into the inherited controller field; builder must
     * already be set by newInstance or obtainKeyboard, and nothing is shown when the Builder has
     * no popup.
     */
    public void showPopup() {
        controller = builder.getPopup();
        if (controller != null) {
            controller.show2();
        }
    }

    /**
     * TAG goes to the config here, and obtainKeyboard searches the fragment manager by the same
     * TAG; the layer dims the background and can be dismissed by tapping outside.
     */
    public static FloatingLayerController createPopup(Context context, BaseFloatingLayer bfl) {
        FloatingLayerConfig config = new FloatingLayerConfig(context, bfl, TAG);
        return new FloatingLayerController(config.applyDimBackground()
                .setClickOutside(true));
    }

    private static AdjustPayKeyboard newInstance(AdjustPayKeyboard.Builder builder) {
        AdjustPayKeyboard layer = new AdjustPayKeyboard();
        layer.setCloseCallback(builder);
        return layer;
    }


    /**
     * Holds the result listener, a tag and the popup controller shared with the layer; show() is
     * the usual entry point.
     */
    public static class Builder {
        private AdjustPayKeyboard keyboard;

        private FloatingLayerController popup;

        private TypedCallback listener;


        private String tag;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The context must be a LibBaseActivity or the cast throws.
         */
        public AdjustPayKeyboard obtainKeyboard() {
            //（1）先从 FragmentManager 中搜索已有的键盘
            keyboard = (AdjustPayKeyboard) ((LibBaseActivity)context).getSupportFragmentManager().findFragmentByTag(TAG);

            // A layer found by tag takes this Builder, so this Builder's listener receives the
            // result.
            if (keyboard != null) {
                //已存在时，沿用其原 Builder 的 popup
                keyboard.passPopupTo(this);
                keyboard.setCloseCallback(this);
            } else {
                //（2）新建一个键盘
                if (keyboard == null) {
                    keyboard = AdjustPayKeyboard.newInstance(this);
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
         * The tag is stored for callers and is not read anywhere in this class.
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
