/*
 * Shows the details of one exchange item named by the "id" extra. The "content" extra fills the
 * body text at once, while an account and serial keys arrive from an ApiRequests call and fill two
 * labels. Either value can be copied to the clipboard through two tap targets that share onClick.
 * A ViewPager with tabs is set up from UrlFragmentAdapter. The body root is shown on a successful
 * answer and hidden on a failure.
 */
package com.garlatro.mmmanager.im.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import api.ApiRequests;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.im.adapter.UrlFragmentAdapter;
import com.garlatro.mmmanager.im.eneity.ExchangeDetailBean;
import com.garlatro.mmmanager.im.eneity.ExchangeDetailEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

public class ExchangeDetailsActivity extends BaseActivity {
    @BindView(value = R.id.tvExchangeLable)
    TextView tvExchangeLable;
    @BindView(value = R.id.tvCopyExchange)
    TextView tvCopyExchange;
    @BindView(value = R.id.tvSerialLable)
    TextView tvSerialLable;
    @BindView(value = R.id.tvCopySerial)
    TextView tvCopySerial;

    @BindView(value = R.id.lay_body_root)
    View viewbodyRoot;
    @BindView(value = R.id.tvExchangeBody)
    TextView tvExchangeBody;
    @BindView(value = R.id.viewpager)
    ViewPager viewpager;
    @BindView(value = R.id.tablayout)
    TabLayout tablayout;

    private ClipboardManager clipboardManager;
    /**
     * account and serialKeys stay null until showDetails runs; both copy buttons read them.
     */
    private String account;
    private String serialKeys;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        String content = getIntent().getStringExtra("content");
        tvExchangeBody.setText(content);
        // The content is set before the id check, so it is shown even when the screen is about to
        // close for a missing id.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast(getString(R.string.string_args_err));
            finish();
            return;
        }
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        UrlFragmentAdapter adapter = new UrlFragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);

        // The id goes to ApiRequests.getExchangeDetail, whose callback carries an
        // ExchangeDetailEntity; the details come from its info bean.
        ApiRequests.getInstance().getExchangeDetail(context, id, new ResponseCallback<BaseResponse<ExchangeDetailEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ExchangeDetailEntity> response, String message) {
                // Each guard returns silently: a null response, a finishing activity, missing data
                // or a missing info bean all leave the body as it was.
                if (response == null) return;
                if (isFinishing()) return;
                ExchangeDetailEntity data = response.getData();
                if (data == null) return;
                ExchangeDetailBean bean = data.getInfo();
                if (bean == null) return;
                if (viewbodyRoot != null) {
                    viewbodyRoot.setVisibility(View.VISIBLE);
                }
                showDetails(bean);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                ToastUtil.showToast(message);
                if (viewbodyRoot != null) {
                    viewbodyRoot.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }

    private void showDetails(ExchangeDetailBean bean) {

        account = bean.getAccount();
        this.serialKeys = bean.getKeys();
        // Both labels are format strings, with the account and keys inserted as their arguments.
        tvExchangeLable.setText(getString(R.string.string_exchange, account));
        tvSerialLable.setText(getString(R.string.string_serial, serialKeys));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_details_layout;
    }

    @OnClick(value = {
            R.id.tvCopyExchange,
            R.id.tvCopySerial,
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCopyExchange:
                clipboardManager.setPrimaryClip(ClipData.newPlainText("copy", account));
                break;
            case R.id.tvCopySerial:
                clipboardManager.setPrimaryClip(ClipData.newPlainText("copy", serialKeys));
                break;
        }
        // The success toast shows after either branch, once setPrimaryClip has returned.
        ToastUtil.showToast(getString(R.string.string_copy_success));
    }
}
