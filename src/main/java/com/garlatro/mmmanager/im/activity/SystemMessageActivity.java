/*
 * Lists system messages in a RecyclerView and opens a matching screen when one is tapped.
 * initListener injects the SystemMessagePresenter and wires the adapter, then initData asks the
 * presenter to load messages and separately fetches the cloud auth status into verifyResponse. The
 * presenter answers through showSystemMessages, which fills the adapter and keeps its list in
 * messages, the list onItemClick indexes by position. An activity opened with the push extra calls
 * MainActivity before it finishes.
 */
package com.garlatro.mmmanager.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.homepage.home.HomeNewsActivity;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.im.adapter.SystemMessageAdapter;
import com.garlatro.mmmanager.im.eneity.SystemMessageResponse;
import com.garlatro.mmmanager.mine.setting.MineVerifyResultActivity;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.video.activity.VideoDetailActivity;
import com.garlatro.response.BaseResponse;

import app.contract.MessageContract;
import app.presenter2.SystemMessagePresenter;

import api.ApiRequests;
import callbacks.RecyclerListAdapter;
import com.garlatro.netlib.ResponseCallback;
import injection2.DaggerMecComponent;
import injection2.PresenterModule;

import java.util.List;

import javax.inject.Inject;

public class SystemMessageActivity extends BaseActivity implements RecyclerListAdapter.OnItemClickListener,  MessageContract.SystemMessageView{


    /**
     * Assigned only by the Dagger component built in initListener; setPresenter leaves it
     * untouched.
     */
    @Inject
    SystemMessagePresenter presenter;
    SystemMessageAdapter adapter;
    @BindView(R.id.activity_system_recycler)
    RecyclerView recyclerView;
    /**
     * The adapter's own list after showSystemMessages; while it is null, onItemClick ignores taps.
     */
    List<SystemMessageResponse.ListBean> messages;
    /**
     * Filled asynchronously by loadVerifyResult and passed to the verify result screen; it stays
     * null until that request succeeds.
     */
    private MineVerifyResponse verifyResponse;

    /**
     * Marks the intent with push="true" so that finish routes back to MainActivity; NEW_TASK lets
     * it start from a non-activity context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("push", "true");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Carries no push extra, so finish just closes the activity.
     */
    public static void startWithoutPush(Context context) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initListener() {
        //注入
        DaggerMecComponent
                .builder()
                .dependencyModule(new DependencyModule(this, this))
                .presenterModule(new PresenterModule(this))
                .build()
                .injectSystemMessageActivity(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //adapter
        adapter = new SystemMessageAdapter(this);
        recyclerView.setAdapter(adapter);
        // Taps arrive in onItemClick with the row position.
        adapter.setItemClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // presenter is set only by the injection in initListener, so that method must already have
        // run.
        presenter.loadMessages();
        // Independent of the message load; its result is read only when a prove message is tapped.
        loadVerifyResult();
    }

    private void loadVerifyResult() {
        ApiRequests.getInstance().getCloudAuthStatus(context, new ResponseCallback<BaseResponse<MineVerifyResponse>>() {
            @Override
            public void onSuccess(BaseResponse<MineVerifyResponse> verify, String message) {
                verifyResponse = verify.getData();
            }

            // A failed request leaves verifyResponse unchanged.
            @Override
            public void onFailure(int code, String msg) {

            }
        } ,this);
    }

    @Override
    public void showSystemMessages(SystemMessageResponse systemMessages) {
        // A null response leaves both the adapter and messages unchanged.
        if (systemMessages != null) {
            adapter.setData(systemMessages.getList());
            // Reads back the adapter's list so that positions in onItemClick match the rows shown.
            messages = adapter.getData();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Taps before any data arrives, or on an empty list, are ignored.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        SystemMessageResponse.ListBean message = messages.get(position);
        if (message == null) {
            return;
        }
        // Dispatches on the message type; types not listed here do nothing.
        switch (message.getMessageType()) {
            case "regist":
                // Opens a fixed welcome page in MessageWebViewActivity.
                MessageWebViewActivity.start(this, "https://h5.mobile.example/wap/business_manager/message/welcome.html");
                break;
            case "activity":
                // Opens a fixed shop page with sharing through HomeNewsActivity.
                HomeNewsActivity.startWithShare(context, "https://h5.youzan.com/v2/feature/PGgqUX1vta?common%2Furl%2Fcreate=&showcase%2Ffeature=&scan=3&from=k", "示例店铺", "", "", "","",1);
                break;
            case "update":
                // Opens a fixed notice page.
                MessageWebViewActivity.start(this, "https://h5.mobile.example/wap/business_manager/message/inform.html");
                break;
            case "prove":
                // A result of "0" opens the result screen with failure true; any other result,
                // null included, opens it with failure false.
                if ("0".equals(message.getResult())) {
                    openVerifyResult(true);
                } else {
                    openVerifyResult(false);
                }
                break;
            case "live":
                if (!TextUtils.isEmpty(message.getArgs())) {
                    // Args hold videoId|flag, and the character class makes the pipe literal, so
                    // "345|1" opens video 345, while "345|0" shows a review-failed toast and
                    // stops.
                    String[] ids = message.getArgs().split("[|]");
                    String videoId = ids[0];
                    if(ids[1].equals("0")){
                        ToastUtil.showToast("您上传的视频未通过审核！");
                        return;
                    }
                    VideoDetailActivity.start(context, videoId);
                }
                break;
            case "sell":
                // Here args is the listing id itself, passed as the id extra to
                // SellCarDetailsActivity.
                if (!TextUtils.isEmpty(message.getArgs())) {
                    Intent intent = new Intent(context, SellCarDetailsActivity.class);
                    intent.putExtra("id", message.getArgs());
                    context.startActivity(intent);
                }
                break;
            case "lease":
                // Same handling for lease listings.
                if (!TextUtils.isEmpty(message.getArgs())) {
                    Intent intent = new Intent(context, LeaseDetailsActivity.class);
                    intent.putExtra("id", message.getArgs());
                    context.startActivity(intent);
                }
                break;
            case "exchange":
                // Here args is a JSON object: for {"id":"12"} the exchange detail screen opens
                // with id 12 and the message content, while a missing or empty id shows the args
                // error toast.
                String args = message.getArgs();
                if (TextUtils.isEmpty(args)) {
                    return;
                }
                JSONObject object = JSONObject.parseObject(args);
                String id = object.getString("id");
                if (TextUtils.isEmpty(id)) {
                    ToastUtil.showToast(getString(R.string.string_args_err));
                    return;
                }
                Intent intent1 = new Intent(this, ExchangeDetailsActivity.class)
                        .putExtra("id", id)
                        .putExtra("content", message.getContent());
                        startActivity(intent1);
                break;
        }
    }

    /**
     * The parameter is the failure flag for the result screen.
     */
    private void openVerifyResult(boolean failure) {
        // Passes the failure flag and the last loaded verifyResponse in one bundle.
        Intent intent = new Intent(context, MineVerifyResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("failure", failure);
        bundle.putParcelable("data", verifyResponse);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    @Override
    public void finish() {
        // Only activities opened through start carry push="true"; those reopen MainActivity with
        // the "im" argument and a slide transition before closing.
        if ("true".equals(getIntent().getStringExtra("push"))) {
            MainActivity.start2(this, "im");
            overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
        }
        super.finish();
    }

    /**
     * Does nothing; the presenter reference comes from injection.
     */
    @Override
    public void setPresenter(SystemMessagePresenter presenter) {
    }
}
