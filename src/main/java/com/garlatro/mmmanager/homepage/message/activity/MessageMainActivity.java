/*
 * Shows the message home list and opens the detail screen for a tapped category. onCreate fills
 * the list with four fixed entries through MessageMainAdapter, Dagger injects the presenter in
 * initInjector, and initData starts it. A tap reads the entry back from the adapter and passes its
 * title to MessageDetailActivity, which picks its list by that title.
 */
package com.garlatro.mmmanager.homepage.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.homepage.message.inject.DaggerMessageComponent;
import com.garlatro.mmmanager.homepage.message.inject.MessageModule;
import com.garlatro.mmmanager.homepage.message.entity.MessageMainModel;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import com.garlatro.mmmanager.homepage.message.adapter.MessageMainAdapter;

import com.garlatro.mmmanager.homepage.message.contract.MessageContract;

import com.garlatro.netlib.Lifecycle;

import com.garlatro.mmmanager.homepage.message.presenter.MessageMainPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 消息主页
 */

public class MessageMainActivity extends BaseActivity implements MessageContract.MessageMainView, Lifecycle {

    @BindView(R.id.titleView)
    CommonTitleView commonTitleView;

    @BindView(R.id.listView)
    ListView listView;

    @Inject
    MessageMainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.message_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        // Uses the same wiring as the detail screen: this activity serves as context, view and
        // presenter-module argument, and inject fills the presenter field.
        DaggerMessageComponent.builder().contextModule(new ContextModule(this,this))
                .messageModule(new MessageModule(this)).build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getData();
    }

    @Override
    protected void initView() {
        MessageMainAdapter adapter = new MessageMainAdapter(context);
        adapter.setData(createMessageData());
        listView.setAdapter(adapter);
    }

    /**
     * The four titles here must stay identical to the switch cases in MessageDetailActivity, or
     * tapping an entry opens an empty detail list.
     */
    private ArrayList<MessageMainModel> createMessageData() {
        ArrayList<MessageMainModel> messageModels = new ArrayList<>();

        final MessageMainModel model1 = new MessageMainModel();
        model1.setTitle("优惠促销");
        model1.setMessage("年末大促销");
        model1.setTime("10:50");
        model1.setNotice(true);
        messageModels.add(model1);

        final MessageMainModel model2 = new MessageMainModel();
        model2.setTitle("物流通知");
        model2.setMessage("订单已出库");
        model2.setTime("1天前");
        model2.setNotice(true);
        messageModels.add(model2);

        final MessageMainModel model3 = new MessageMainModel();
        model3.setTitle("我的资产");
        // This entry carries an empty message and, like the system entry, has its notice flag off.
        model3.setMessage("");
        model3.setTime("1周前");
        model3.setNotice(false);
        messageModels.add(model3);

        final MessageMainModel model4 = new MessageMainModel();
        model4.setTitle("系统通知");
        model4.setMessage("张三已加您为好友");
        model4.setTime("昨天");
        model4.setNotice(false);
        messageModels.add(model4);
        return messageModels;
    }

    @OnItemClick(R.id.listView)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The row is read back through the clicked list's own adapter, so position indexes the
        // same list passed to setData; tapping position 1 sends the second title, and the detail
        // screen shows the logistics adapter.
        MessageMainModel mainModel = ((MessageMainAdapter) parent.getAdapter()).getData().get(position);
        Intent intent = new Intent(context, MessageDetailActivity.class);
        Bundle bundle = new Bundle();
        // Only the title travels to the detail screen, stored under the "title" key that its
        // initView reads back.
        bundle.putString("title", mainModel.getTitle());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void updataView(String message) {
        LogUtil.log("当前" + message);
    }

    @Override
    public void setPresenter(MessageMainPresenter presenter) {
        this.presenter = presenter;
    }
}
