/*
 * Supplies shared behaviour for the app's fragments on top of LibBaseFragment: a fresh
 * AppComponent per created view, cache helpers over the CacheProxy singleton, analytics page start
 * and end reporting, a confirm dialog and an optional EventBus subscription. A subclass opts into
 * events by calling setEventListener before loadData runs. loadData then registers the fragment,
 * onEventMainThread forwards InfoUpdateEvents with a matching action to the listener, and
 * onDestroy unregisters it. When saved view state comes back, the login is restored.
 */
package com.garlatro.mmmanager.activity.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cache.CacheProxy;
import app.component.AppComponent;
import app.component.DaggerAppComponent;

import com.garlatro.library.fagment.LibBaseFragment;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.AppModule;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.model.normal.InfoEventListener;
import com.garlatro.mmmanager.model.normal.InfoUpdateEvent;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.LoginUtils;
import com.garlatro.netlib.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends LibBaseFragment{
    private static final String TAG="BaseFragment";

    protected AppComponent appComponent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Rebuilt on every view creation, so a recreated view gets a new component; the field
        // stays null until this has run once.
        appComponent= DaggerAppComponent.builder().
                appModule(new AppModule(context)).
                build();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public boolean isNetworkAvailable(){
        // True only on a connected Wi-Fi network; a connected mobile-data link returns false.
        return  NetworkUtils.isConnected(context)&& NetworkUtils.isWifi(context);
    }

    public <T> boolean putCache(String key, T object){
        return CacheProxy.getInstance().put(key,object);
    }

    /**
     * Keys by simple class name, so every instance of one fragment class shares a single slot,
     * which getClassCache reads back; classes with the same simple name in different packages
     * would share it too.
     */
    public <T> boolean putClassCache(T object){
        return CacheProxy.getInstance().put(getClass().getSimpleName(),object);
    }

    public <T> T getCache(String key){
        return CacheProxy.getInstance().get(key);
    }

    public <T> T getClassCache(){
        return CacheProxy.getInstance().get(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName()); //手动统计页面
    }
    @Override
    public void onPause() {
        super.onPause();
        // Page end is reported under this fragment's class name, matching page start.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onDestroyView() {
        // Clears the loading indicator and the shared ArgumentMap params before the view goes, so
        // neither outlives this fragment's view.
        dismissLoading();
        ArgumentMap.getInstance().clearParams();
        super.onDestroyView();
    }

    protected void showConfirmDialog(String title, String text, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener){
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(title);
        dialog.setMessage(text);
        dialog.setPositiveButton(R.string.ok,okListener);
        // With a null cancel listener only the OK button appears; setCancelable(false) also blocks
        // back-press and outside-touch dismissal, so a button is the only way to close the dialog.
        if(cancelListener!=null){
            dialog.setNegativeButton(R.string.cancel,cancelListener);
        }
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public void loadData() {
        DebugLog.logVerbose("当前fragment--"+getClass().getSimpleName());
        super.loadData();
        // Registration happens only if setEventListener supplied a non-null listener before this
        // point; a listener set later is not registered here.
        if(eventListener!=null){
            DebugLog.logVerbose("注册eventbus"+eventType);
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InfoUpdateEvent event) {
        DebugLog.logVerbose(eventType+" =type= "+event.getAction()+"  class  = "+getClass().getSimpleName());
        // Events with another action code are ignored, so a posted event reaches only fragments
        // whose eventType equals it.
        if(eventListener!=null&&eventType==event.getAction()){
            eventListener.onEventUpdateInfo();
        }
    }

    private InfoEventListener eventListener;
    private int eventType;

    protected void setEventListener(int eventType,InfoEventListener eventListener){
        this.eventType = eventType;
        // A null listener keeps any earlier one, while eventType is still replaced.
        if(eventListener!=null) {
            this.eventListener = eventListener;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same check as loadData, so unregister is attempted only when registration could
        // have happened.
        if(eventListener!=null){
            DebugLog.logVerbose("解注eventbus"+eventType);
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved bundle always carries this entry; on restore, onViewStateRestored receives a
        // non-null bundle and calls LoginUtils.restoreLogin.
        outState.putString("save","save");
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if(savedInstanceState!=null){
            LoginUtils.restoreLogin(context);
        }
    }
}
