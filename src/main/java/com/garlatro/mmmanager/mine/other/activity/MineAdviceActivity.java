/*
 * Feedback form: the user writes advice and a phone number, and the injected presenter submits
 * them. The activity is its own TextWatcher on the advice field and keeps a live count in the form
 * n/200. An empty advice field is refused with a toast, and the presenter's showSubmitSuccess
 * callback closes the screen.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.util.ToastUtil;

import contract.MineAddressContract;
import injection.DaggerMineComponent;
import injection.MineModule;
import mine.presenter2.FeedbackPresenter;

import javax.inject.Inject;

public class MineAdviceActivity extends BaseActivity implements TextWatcher, MineAddressContract.AdviceView {

    @Inject
    FeedbackPresenter presenter;

    @BindView(R.id.edit_advice)
    EditText editAdvice;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.tv_word_count)
    TextView mTvWordCount;

    @BindView(R.id.edit_phone)
    EditText editPhone;

    @Override
    protected void initListener() {
        super.initListener();
        // Injects the presenter that onCommitClick needs; without it the commit tap would have
        // nothing to call.
        DaggerMineComponent.builder().
                appModule(new DependencyModule(context, this)).
                mineModule(new MineModule(this)).
                build().
                injectAdvice(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage(R.color.color_36373F);

        // Registers the activity itself, so afterTextChanged updates the counter on every edit of
        // the advice text.
        editAdvice.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_commit})
    void onCommitClick() {
        // Only emptiness is checked, so whitespace-only advice passes. The phone text is sent as
        // typed, even when empty.
        if(TextUtils.isEmpty(editAdvice.getText())){
            ToastUtil.showToast("吐槽内容不能为空");
            return;
        }
        presenter.submitAdvice(editAdvice.getText().toString(),editPhone.getText().toString());
    }

    @Override
    public void showSubmitSuccess() {
        finish();
    }

    @Override
    public void setPresenter(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_advice;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For example, 57 characters shows "57/200". The toast appears only when the length is
        // exactly 200, and it does not shorten the text.
        mTvWordCount.setText(editable.length() + "/200");
        if (editable.length() == 200) {
            ToastUtil.showToast("意见信息最多输入200个字");
        }
    }
}
