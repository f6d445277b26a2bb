/*
 * Lets the user look up what a fault code means for a chosen brand. The user types a code and
 * picks a brand from PopupFaultCodeBrand. Both text watchers rerun updateSubmitState, which
 * enables submit only when both fields have text and bolds each filled field. Submit checks the
 * network and the code, then sends the selected brand's id and the typed code through
 * FaultCodeApi. The reason, or the failure message, appears in a dialog that an outside touch does
 * not close.
 */
package com.garlatro.mmmanager.faultcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.TypedCallback;

public class FaultCodeQueryActivity extends BaseActivity {

    @BindView(R.id.fault_code_txt)
    EditText faultCodeTxt;
    @BindView(R.id.brand_txt)
    TextView brandTxt;
    @BindView(R.id.onSubmit)
    TextView onSubmit;
    /**
     * Set by the brand popup's callback just before brandTxt receives the brand name. The query
     * reads its id, and the result dialog reads its name.
     */
    private FaultCodeBrandEntity selectedBrand;
    /**
     * The paints are fetched once in initListener, so updateSubmitState can toggle fake bold on
     * the same paint objects the views draw with.
     */
    private TextPaint faultCodeTxtPaint;
    private TextPaint brandTxtPaint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault_code_query;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FaultCodeQueryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        super.initListener();
        faultCodeTxtPaint = faultCodeTxt.getPaint();
        brandTxtPaint = brandTxt.getPaint();
        // Submit starts disabled and stays that way until a text change in either field lets
        // updateSubmitState find both fields filled.
        onSubmit.setEnabled(false);
        onSubmit.setClickable(false);
        faultCodeTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();

            }
        });

        // brandTxt is set in code from the popup callback, and that setText call is what fires
        // this watcher.
        brandTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });

    }

    /**
     * Example: code "E1" with an empty brand leaves submit disabled and grey, the code bold and
     * the brand plain. Once a brand is picked, both fields turn bold and the button becomes white
     * and clickable.
     */
    private void updateSubmitState() {
        if (!TextUtils.isEmpty(faultCodeTxt.getText().toString())
                && !TextUtils.isEmpty(brandTxt.getText().toString())) {
            onSubmit.setEnabled(true);
            onSubmit.setClickable(true);
            // 0xFFFFFFFF is opaque white; the disabled state uses the grey #C3C3C3 instead.
            onSubmit.setTextColor(0xFFFFFFFF);
        } else {
            onSubmit.setEnabled(false);
            onSubmit.setClickable(false);
            onSubmit.setTextColor(Color.parseColor("#C3C3C3"));
        }
        if (TextUtils.isEmpty(faultCodeTxt.getText().toString())) {
            faultCodeTxtPaint.setFakeBoldText(false);
        } else {
            faultCodeTxtPaint.setFakeBoldText(true);
        }
        if (TextUtils.isEmpty(brandTxt.getText().toString())) {
            brandTxtPaint.setFakeBoldText(false);
        } else {
            brandTxtPaint.setFakeBoldText(true);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.brand_layout, R.id.onSubmit})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.brand_layout:
                // Each tap builds a new Builder. The popup calls onSuccess with the brand only
                // when it is hidden after a row tap, so dismissing it without a choice leaves
                // selectedBrand unchanged.
                new PopupFaultCodeBrand.Builder(context)
                        .setCallback(new TypedCallback<FaultCodeBrandEntity>() {
                            @Override
                            public void onSuccess(FaultCodeBrandEntity data, String message) {
                                selectedBrand = data;
                                brandTxt.setText(selectedBrand.getName());
                            }
                        })
                        .show();
                break;
            case R.id.onSubmit:
                // The network check comes first, so an offline tap shows a toast and sends
                // nothing.
                if(!isNetworkAvailable()){
                    ToastUtil.showToast("查询失败，请检查网络链接");
                    return;
                }
                // An empty code ends the click without any message or request.
                if (TextUtils.isEmpty(faultCodeTxt.getText().toString())) {
                    return;
                }

                // The selected brand's id goes out as machineId and the typed code as keyword. The
                // activity itself is passed as the LifecycleProvider.
                FaultCodeApi.getInstance().queryFaultInfo(
                        context,
                        selectedBrand.getId(),
                        faultCodeTxt.getText().toString(),
                        new TypedCallback<FaultInfoResponse>() {
                            @Override
                            public void onSuccess(FaultInfoResponse data, String message) {
                                final AlertDialog dialog = new AlertDialog.Builder(context).create();
                                // An outside touch cannot close the dialog; btn_ok is its dismiss
                                // path.
                                dialog.setCanceledOnTouchOutside(false);
                                View dialogRoot = LayoutInflater.from(context).inflate(R.layout.fault_code_query_dialog, null);
                                // The message joins a fixed prefix, the brand name, a fixed
                                // suffix, a line break and the fault reason from the response.
                                String text = "您" + selectedBrand.getName() + "的故障分析结果为：" + "\n" + data.getFaultInfo().getFaultReason();
                                ((TextView) dialogRoot.findViewById(R.id.title)).setText(text);
                                dialogRoot.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setView(dialogRoot);
                                dialog.show();
                            }

                            @Override
                            public void onFailure(int errorType, String message, FaultInfoResponse data) {
                                // The base handling runs first. The failure dialog then reuses the
                                // same layout, showing the message it was given as is.
                                super.onFailure(errorType, message, data);
                                final AlertDialog dialog = new AlertDialog.Builder(context).create();
                                dialog.setCanceledOnTouchOutside(false);
                                View dialogRoot = LayoutInflater.from(context).inflate(R.layout.fault_code_query_dialog, null);
                                ((TextView) dialogRoot.findViewById(R.id.title)).setText(message);
                                dialogRoot.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setView(dialogRoot);
                                dialog.show();
                            }
                        }, this);
                break;
        }
    }
}
