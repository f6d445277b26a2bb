/*
 * A search header bar that inflates its own layout holding a text field, a clear button, a back
 * button and a search button. It watches its own text to show the clear button only while the
 * field has content, and handles back and clear clicks itself. The search action is left to
 * whoever calls setSearchClickListener or reads the field through getEtSearch.
 */
package com.garlatro.mmmanager.homepage.search;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.ActivityStackManager;

public class SearchTitleBar extends LinearLayout implements TextWatcher {

    @BindView(R.id.et_search)
    EditText mEtSearch;

    @BindView(R.id.btn_clear)
    ImageView mBtnClear;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;

    public SearchTitleBar(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and binds views; instances made through the other
     * constructors have null view fields.
     */
    public SearchTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SearchTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.search_title, this);
        // Binding must follow inflation, since the bound views live in the layout just added to
        // this bar.
        ButterKnife.bind(this);
        mEtSearch.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_back, R.id.btn_clear})
    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back closes the current activity through ActivityStackManager rather than
                // through a reference held by this bar.
                ActivityStackManager.getInstance().finishCurrentActivity();
                break;
            case R.id.btn_clear:
                // Clearing the text triggers afterTextChanged, which then hides the clear button.
                mEtSearch.setText("");
                break;
        }
    }

    public EditText getEtSearch() {
        return mEtSearch;
    }

    public TextView getBtnSearch() {
        return mBtnSearch;
    }

    public void setSearchClickListener(OnClickListener listener) {
        mBtnSearch.setOnClickListener(listener);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, including programmatic ones, so the clear button's visibility always
        // follows whether the field is empty.
        if (!TextUtils.isEmpty(s)) {
            mBtnClear.setVisibility(VISIBLE);
        } else {
            mBtnClear.setVisibility(GONE);
        }
    }
}
