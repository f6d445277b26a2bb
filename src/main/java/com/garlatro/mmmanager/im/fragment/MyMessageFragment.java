/*
 * Message center screen built on MessageCenterFragment. It reloads its data through a
 * MessageCenterPresenter and connects or disconnects chat in response to login events. It
 * registers on EventBus in onCreate and unregisters in onDestroy. The presenter is created in
 * onActivityCreated, after registration. Loaded data is copied into messageData, and then the
 * adapter and views are refreshed.
 */
package com.garlatro.mmmanager.im.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.im.eneity.MessageCenterEvent;
import com.garlatro.mmmanager.im.eneity.MessageCenterResponse;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.mmmanager.util.LoginUtils;

import chat.RongHelper;
import app.contract.MessageContract;
import app.presenter2.MessageCenterPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMessageFragment extends MessageCenterFragment implements MessageContract.MessageCenterView {

    private static final String TAG = "MyMessageFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Same layout as the conversation list title: the status bar height plus 12dp on top and
        // 12dp below.
        titleView.setPadding(0,DensityUtils.getStatusBarHeight(getContext())+DensityUtil.dp2px(getContext(),12.0F),0,DensityUtil.dp2px(getContext(),12.0F));


        // Created here rather than injected; setPresenter can later replace it.
        presenter  = new MessageCenterPresenter(getContext(), this);
    }

    MessageCenterPresenter presenter;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i(TAG, "onHiddenChanged: " + hidden);
        // Reloads only when the fragment becomes visible, the user is logged in and a presenter
        // exists.
        if(!hidden){
            if(LoginUtils.isLoggedIn()){
                if(presenter!=null){
                    presenter.loadMessageCenter();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageCenterEvent event){
        // Type 1 reloads, connects and registers listeners on the host MainActivity. Type 4 only
        // reloads. Type 2 logs out and sets loggedOut. Type 3 only connects. Other types are
        // ignored.
        switch (event.getType()){
            case 1:
                DebugLog.logVerbose("登录刷新消息");
                presenter.loadMessageCenter();
                DebugLog.logVerbose("连接融云");
                RongHelper.connect(getActivity());
                ((MainActivity)getActivity()).registerRongListeners();
                break;
            case 4:
                presenter.loadMessageCenter();
                break;
            case 2:
                //登出
                RongHelper.logout2();
                loggedOut = true;
                break;
            case 3:
                DebugLog.logVerbose("连接融云");
                RongHelper.connect(getActivity());
                break;
        }
    }

    @Override
    public void showMessageCenterUpdate(MessageCenterResponse response) {
        DebugLog.logVerbose(response+"  消息中心数据");
        // A null response leaves messageData and the views as they were.
        if(response!=null){
            // Copies the push, system and follow parts into the existing messageData object
            // instead of replacing it.
            messageData.setPush(response.getPush());
            messageData.setSystem(response.getSystem());
            messageData.setFollow(response.getFollow());
            adapter.notifyDataSetChanged();
            updateViews();
        }

    }

    @Override
    public void setPresenter(MessageCenterPresenter presenter) {
        // Replaces the presenter created in onActivityCreated.
        this.presenter = presenter;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
