/*
 * Lets the user type a replacement phone number and hands it to a listener once it passes a length
 * check. A text watcher enables and recolours the commit button as the field becomes empty or
 * non-empty. Commit validates the number, delivers it and closes the dialog, while cancel just
 * closes it. The view binding made in onCreateView is released in onDestroyView.
 */
package com.garlatro.mmmanager.view.mikang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseDialogFragment;
import com.garlatro.mmmanager.util.ToastUtil;

public class MikangInputDialogFragment extends BaseDialogFragment
{
    @BindView(R.id.et_phone)
    EditText et_phone;

    /**
     * Set in onCreateView and unbound in onDestroyView; the two must stay paired, because a second
     * unbind throws.
     */
    Unbinder unbinder2;

    private PhoneSubmitListener listener;

    public interface PhoneSubmitListener
    {
        void onPhoneSubmitted(String phone);
    }

    public void setListener(PhoneSubmitListener listener)
    {
        this.listener = listener;
    }

    /**
     * Bound together with its click handler; after the first edit, its enabled state follows the
     * text watcher below.
     */
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    @Override
    protected int getLayoutId()
    {
        return R.layout.mikang_input;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        applyWindowSize();
    }

    /**
     * Disables outside-touch cancel and installs the text watcher that drives the commit button.
     */
    private void applyWindowSize()
    {
        getDialog().setCanceledOnTouchOutside(false);

        // The commit button is only enabled once something has been typed
        et_phone.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable w_c_editable)
            {
                // Reads the field rather than the editable argument, which holds the same text;
                // deleting the last character greys out the button and disables it.
                if(!TextUtils.isEmpty(et_phone.getText()))
                {
                    mTvCommit.setTextColor(getResources().getColor(R.color.color_55a32a));
                    mTvCommit.setEnabled(true);
                }else{
                    mTvCommit.setTextColor(getResources().getColor(R.color.color_999999));
                    mTvCommit.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_commit})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_commit:
                submit();
                break;
        }
    }

    /**
     * On failure the dialog stays open so the user can correct the number.
     */
    private void submit()
    {
        if (!validatePhone())
        {
            return;
        }
        deliverPhone();
    }

    private boolean validatePhone()
    {
        // Counts characters only: "12345678901" passes, while a ten-character entry shows the
        // toast and returns false.
        if (et_phone.getText().toString().length() != 11)
        {
            ToastUtil.showToast("请输入11位的手机号码");
            return false;
        }
        return true;
    }

    private void deliverPhone()
    {
        if (listener != null)
        {
            listener.onPhoneSubmitted(et_phone.getText().toString());
        }
        // Dismisses after notifying, and also when no listener is set.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds this fragment's fields to the view built by the base class; the bound fields stay
        // null until this runs.
        unbinder2 = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Runs after the base teardown and throws if these bindings were already cleared.
        unbinder2.unbind();
    }
}
