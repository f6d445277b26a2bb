/*
 * Builds a form row from an inflated layout holding a label, a value field and a unit label,
 * configures it from styled XML attributes, and can append a strip of option labels below it. The
 * constructor reads every attribute first and then applies them through the same public setters
 * callers use later. The editable flag is shared by setEditable and onInterceptTouchEvent: when it
 * is false the row takes every touch, so it behaves as one clickable picker. The stored value
 * colour lets setEnabled(true) undo the grey of a disabled state.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;

import java.util.List;

public class SelectInfoLayout extends LinearLayout {

    private static final String TAG = "SelectInfoLayout";
    private TextView labelView;
    private EditText contentEdit;
    private TextView unitView;
    private LinearLayout optionLayout;
    private boolean editable;//是否可编辑
    /**
     * These hold attribute values from construction only; the setters below write to the views and
     * never update them.
     */
    private String labelText, contentText, hintText;
    private int valueTextColor;

    public SelectInfoLayout(Context context) {
        this(context, null);
    }

    public SelectInfoLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectInfoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflating into this adds the row's children to this layout, so the findViewById lookups
        // below work only after this call.
        inflate(context, R.layout.select_info_layout, this);

        //获取属性变量
        labelView = findViewById(R.id.tvInfoLeft);
        contentEdit = findViewById(R.id.editInfoRight);
        unitView = findViewById(R.id.tvInfoUnit);

        // Every attribute is read before ta.recycle(); the TypedArray must not be used after that.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectInfoLayout);
        labelText = ta.getString(R.styleable.SelectInfoLayout_sil_labelText);
        contentText = ta.getString(R.styleable.SelectInfoLayout_sil_contentText);
        hintText = ta.getString(R.styleable.SelectInfoLayout_sil_hintText);
        editable = ta.getBoolean(R.styleable.SelectInfoLayout_sil_editable, true);
        final boolean isbig = ta.getBoolean(R.styleable.SelectInfoLayout_sil_isBig, false);
        // -1 marks an absent icon, and the check below then skips the drawable.
        final int leftIconRes = ta.getResourceId(R.styleable.SelectInfoLayout_sil_leftIcon, -1);
        final String inputFilterRegex = ta.getString(R.styleable.SelectInfoLayout_sil_inputFilterRegex);
        final int inputType = ta.getInteger(R.styleable.SelectInfoLayout_sil_inputType, InputType.TYPE_CLASS_TEXT);
        // 0 means no length limit, so no InputFilter is installed.
        final int inputFilterMaxNumber = ta.getInt(R.styleable.SelectInfoLayout_sil_inputFilterMaxNumber, 0);
        final String unit = ta.getString(R.styleable.SelectInfoLayout_sil_unit);
        int leftlableTextColor = ta.getColor(R.styleable.SelectInfoLayout_sil_labelTextColor, ContextCompat.getColor(context, R.color.color_333333));
        int rightdataTextColor = ta.getColor(R.styleable.SelectInfoLayout_sil_contentTextColor, ContextCompat.getColor(context, R.color.color_333333));
        ta.recycle();

        //处理各属性
        if (leftIconRes != -1) {
            labelView.setCompoundDrawablePadding(DensityUtil.dp2px(context, 6f));
            // The drawable goes in the right slot, after the label text, with a 6dp gap.
            labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, leftIconRes, 0);
        }

        setEditInputType(inputType);
        if (inputFilterMaxNumber != 0) {
            // setFilters replaces any filters already on the field; a value of 11, for example,
            // stops input after 11 characters.
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputFilterMaxNumber)});
        }
        labelView.setTextColor(leftlableTextColor);
        contentEdit.setTextColor(rightdataTextColor);
        // Kept so that setEnabled(true) can restore this colour after a disabled state greyed it.
        valueTextColor = rightdataTextColor;

        setUnit(unit);
        setRightBig(isbig);
        // An empty label makes setLabelAndValue return early, so the content and hint attributes
        // are then not applied either.
        setLabelAndValue(labelText, contentText, hintText);
        // This must follow setLabelAndValue: setHint hides the cursor, and setEditable then sets
        // cursor visibility from the flag, so an editable row still shows its cursor.
        setEditable(editable);
        if (!TextUtils.isEmpty(inputFilterRegex)) {
            // Installed last, so it replaces the key listener left by setEditInputType; each
            // character of the string is an accepted input character and others are rejected.
            contentEdit.setKeyListener(DigitsKeyListener.getInstance(inputFilterRegex.toString()));
        }
        //使整个条目可点击
        setClickable(true);
        setBackground(ContextCompat.getDrawable(context, R.drawable.select_iteminfo_layout));
    }

    /**
     * When read-only, a right arrow is drawn on the value field to mark the row as a picker.
     */
    public void setEditable(boolean editable) {
        // Without focus the field cannot take keyboard input, so a read-only row does not open the
        // soft keyboard.
        contentEdit.setCursorVisible(editable);
        contentEdit.setFocusable(editable);
        contentEdit.setFocusableInTouchMode(editable);
        this.editable = editable;
        if (!editable) {
            contentEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_right_s16_gravity_right, 0);
        } else {
            contentEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * 可编辑时不拦截触摸事件，不可编辑时拦截，由自身处理点击
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true sends every touch to this layout's own onTouchEvent, so the value field
        // never receives it and the row's click listener fires instead.
        if (editable) {
            return super.onInterceptTouchEvent(event);
        } else
            return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling greys the value. Enabling again restores the configured value colour.
        if (!enabled)
            contentEdit.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        else
            contentEdit.setTextColor(valueTextColor);
    }

    public void setLabelAndValue(String label, String content, String hint) {
        // An empty label leaves the label, value and hint unchanged.
        if (TextUtils.isEmpty(label))
            return;
        labelView.setText(label);
        // Content wins over the hint; the hint is applied only when content is empty.
        if (!TextUtils.isEmpty(content))
            setLableDataRight(content);
        else
            setHint(hint);

    }

    public void setLableDataRight(String content) {

        // Empty or null content is ignored, so this overload cannot clear the field; the existing
        // text stays.
        if (!TextUtils.isEmpty(content)) {
            contentEdit.setText(content);
        }
    }

    public void setLableDataRight(int content) {
        contentEdit.setText(String.valueOf(content));
    }

    public boolean isContentEmpty(){
        // Reads the live text, so it reflects user edits as well as setter calls.
        return TextUtils.isEmpty(contentEdit.getText());
    }

    public void setLableLeft(String lableLeft) {
        if (TextUtils.isEmpty(lableLeft))
            return;
        labelView.setText(lableLeft);
    }

    public void setRightBig(boolean isbig) {
        // Passing false does not clear bold text set earlier.
        if (isbig)
            contentEdit.getPaint().setFakeBoldText(true);//字体加粗
    }

    public void setUnit(String unit) {
        // An empty unit leaves the unit view as it was, including its visibility from the layout
        // file.
        if (!TextUtils.isEmpty(unit)) {
            unitView.setVisibility(VISIBLE);
            unitView.setText(unit);
        }
    }

    /**
     * 当前输入框内不会保留第一个数字为0的规则，适用于非校验数据输入,仅对{@link InputType#TYPE_CLASS_NUMBER}
     */
    public void setEditInputType(int inputType) {
        // Cases match exact values only; a combined value such as decimal flag plus number class
        // falls through to default and is applied as given.
        switch (inputType) {
            case InputType.TYPE_CLASS_NUMBER:
                contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Each call that takes this case adds one more watcher; earlier watchers stay
                // attached.
                contentEdit.addTextChangedListener(new LeadingZeroWatcher());
                break;
            case InputType.TYPE_NUMBER_FLAG_DECIMAL:
                // The decimal flag alone carries no input class, so the number class is added.
                contentEdit.setInputType(inputType | InputType.TYPE_CLASS_NUMBER);//小数输入需带上数字类型
                break;
            default:
                contentEdit.setInputType(inputType);
                break;
        }
    }

    public void setDecimalInputType() {
        // The combined value reaches the default branch of setEditInputType, so no leading-zero
        // watcher is added here.
        setEditInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
    }

    public void setHint(String hintString) {
        contentEdit.setHint(hintString);
        // setEditable can turn the cursor back on afterwards.
        contentEdit.setCursorVisible(false);
    }

    public String getContent() {
        // Returns an empty string rather than null if the constructor's lookup of the value field
        // found nothing.
        if (contentEdit == null)
            return "";
        else
            return contentEdit.getText().toString();
    }

    public void setOptions(List<String> options) {
        // Null or an empty list removes the option strip; the dividers set on this layout when the
        // strip was created stay in place.
        if (options == null || options.isEmpty()) {
            if (optionLayout != null) {
                optionLayout.removeAllViews();
                removeView(optionLayout);
            }
            optionLayout = null;
            return;
        }
        int padding;
        int textColor;
        TextView tempView;

        if (optionLayout == null) {
            // SHOW_DIVIDER_MIDDLE draws the divider between this layout's children, here between
            // the inflated row and the option strip.
            setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_heigth_1));
            setShowDividers(SHOW_DIVIDER_MIDDLE);
            optionLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 48));
            params.gravity = Gravity.CENTER_VERTICAL;
            optionLayout.setOrientation(HORIZONTAL);
            optionLayout.setLayoutParams(params);
            optionLayout.setGravity(Gravity.CENTER_VERTICAL);
            addView(optionLayout);
        } else {
            // An existing strip is reused and emptied, so repeated calls replace the options
            // rather than append to them.
            optionLayout.removeAllViews();
        }

        padding = DensityUtil.dp2px(getContext(), 15);
        textColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        for (int i = 0; i < options.size(); i++) {
            tempView = createOptionView(options.get(i), textColor, padding);
            optionLayout.addView(tempView);
        }
    }

    private TextView createOptionView(String text, int textColor, int padding) {
        TextView view = new TextView(getContext());
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        view.setText(text);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Each option has a 15dp left margin, so the first starts 15dp from the edge and each
        // later one 15dp after the previous.
        params.setMargins(padding, 0, 0, 0);
        view.setLayoutParams(params);
        view.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        return view;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Child views and their references are kept, so the row still works when reattached.
    }

    /**
     * Attached only for the plain number input type; it strips leading zeros after each edit.
     */
    class LeadingZeroWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (TextUtils.isEmpty(s)) {
                return;
            }
            String string = s.toString();

            // One leading zero is removed per pass, but replace makes the watcher fire again, so
            // "007" becomes "07" and then "7"; the length check keeps a lone "0".
            if (string.length() > 1 && string.startsWith("0"))
                s.replace(0, 1, "");
        }
    }
}
