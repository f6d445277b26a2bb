/*
 * Shows a confirmation dialog built around the logged-in user's mobile and passes the user's
 * choice, calling with that number or changing it, to a listener set by the caller. The listener
 * must be set before a button is tapped; with none set, call and change just close the dialog.
 */
package com.garlatro.mmmanager.view.mikang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseDialogFragment;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.LoginInfos;

import java.util.Locale;

public class MikangHintDialogFragment extends BaseDialogFragment
{
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Null until setListener runs; each button checks it before calling through.
     */
    private HintActionListener listener;

    public interface HintActionListener
    {
        void onCall();

        void onChange();
    }

    public void setListener(HintActionListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.mikang_hint;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        applyWindowSize();
    }

    /**
     * Fills the hint text with the logged-in mobile and stops outside taps from closing the
     * dialog. If the login info or the mobile is missing it returns early, leaving the layout's
     * text and the default outside-touch behaviour.
     */
    private void applyWindowSize()
    {
        LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();

        if (loginInfos == null)
        {
            return;
        }

        String phone = loginInfos.getMobile();
        if (phone == null)
        {
            return;
        }

        String content = String.format(Locale.CHINA, getString(R.string.mikang_call_hint), phone);
        tv_content.setText(content);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.tv_call, R.id.tv_change, R.id.tv_cancel})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_call:
                if (listener != null)
                {
                    // Called before dismiss, so the listener runs while this dialog is still
                    // showing.
                    listener.onCall();
                }
                dismiss();
                break;
            case R.id.tv_change:
                if (listener != null)
                {
                    listener.onChange();
                }
                dismiss();
                break;
        }
    }
}
