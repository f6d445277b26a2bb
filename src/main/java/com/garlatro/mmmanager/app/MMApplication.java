/*
 * Process-wide Application whose onCreate sets a static instance, then sets up screen metrics,
 * caches, databases, the request layer, the chat emoji extension and the image loader, builds the
 * AppComponent from an AppModule and restores the saved login. Other code reaches it through the
 * static getters, which work only once onCreate has run. It also holds one login record returned
 * by three getters, and builds three system typefaces on first request.
 */
package com.garlatro.mmmanager.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import app.cache.CacheProxy;
import app.component.AppComponent;
import app.component.DaggerAppComponent;

import com.garlatro.cache.MecCacheUtil;
import com.garlatro.mmmanager.dao.MecDatabaseManager;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.mmmanager.util.ScreenUtil2;
import com.garlatro.netlib.NetMecUtil;
import com.garlatro.netlib.RequestManager;
import com.garlatro.okhttp.OkNetUitl;
import com.garlatro.rxhttp.RequestExecutorImpl;

import dao.BaseDaoHelper;

import com.ixdetec.bqmmplugin.rongcloud.EmojiExtensionModule;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.rong.imkit.RongExtensionManager;

/**
 * The application: opens the caches and databases, wires the request executor, builds the
 * app-wide Dagger component and restores the stored login before any screen starts.
 */
public class MMApplication extends Application {
    /**
     * Null until onCreate runs; getContext and getAppContext dereference it directly.
     */
    private static MMApplication instance;

    /** One login record, handed out under its old (LoginInfo) and new (LoginInfos) names. */
    private final LoginInfo loginInfo = new LoginInfo();
    private AppComponent appComponent;
    private Typeface typeface;
    private Typeface ptDinTypeface;
    private Typeface dinCondensedTypeface;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any setup below, so code those calls run can already reach the application
        // through getInstance or getContext.
        instance = this;
        ScreenUtil2.init(this);
        CacheProxy.getInstance().init(this);
        MecCacheUtil.getInstance().init(this);
        BaseDaoHelper.init(this);
        MecDatabaseManager.init(this);
        RequestManager.getInstance().setExecutor(new RequestExecutorImpl());
        NetMecUtil.getInstance().init(new OkNetUitl());
        // The component receives this application as its Context through AppModule.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Runs only after the caches, databases and network layer above have been set up.
        LoginHelper.restoreLogin(this);
        RongExtensionManager.getInstance().registerExtensionModule(new EmojiExtensionModule());
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this)); // the live room's avatars
    }

    public static MMApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public LoginInfos getLoginInfos() {
        // The same object that getLoginInfo and getUserInfo return, so a change made through one
        // is seen through all three.
        return loginInfo;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public LoginInfo getUserInfo() {
        return loginInfo;
    }

    /** Face of prices and amounts. */
    public Typeface getTypeface() {
        // Built on the first call and reused, so later calls get the same Typeface.
        if (typeface == null) {
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        return typeface;
    }

    /** Face of coin numbers. */
    public Typeface getPtDinTypeface() {
        if (ptDinTypeface == null) {
            ptDinTypeface = Typeface.create("sans-serif", Typeface.BOLD);
        }
        return ptDinTypeface;
    }

    /** Condensed face of coupon values. */
    public Typeface getTypeface_DINCondensedC() {
        if (dinCondensedTypeface == null) {
            dinCondensedTypeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        }
        return dinCondensedTypeface;
    }
}
