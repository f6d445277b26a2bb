/*
 * Common activity base. onCreate locks portrait orientation, runs initView, initListener and
 * initData in that order, pushes the activity onto a shared stack, restores login and sets up
 * crash handling and a translucent UI helper. It also offers cache helpers over CacheProxy and a
 * permission flow that sends the user to app settings on denial and retries on return. An EventBus
 * hook forwards matching InfoUpdateEvent actions to one listener, and touches outside the focused
 * EditText hide the soft keyboard. onResume and onPause report page start and end to analytics and
 * push services.
 */
package com.garlatro.mmmanager.activity.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.cache.CacheProxy;
import app.component.AppComponent;
import cn.jpush.android.api.JPushInterface;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.ActivityModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.common.CrashHandler;
import com.garlatro.mmmanager.model.normal.InfoEventListener;
import com.garlatro.mmmanager.model.normal.InfoUpdateEvent;
import com.garlatro.mmmanager.util.ActivityStackManager;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.mmmanager.view.AppException;
import com.garlatro.mmmanager.view.UiHelper;
import com.garlatro.netlib.NetworkUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import gallery.callback.RefreshCallback;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends LibBaseActivity {
	/**
	 * The handler is static, so every BaseActivity instance shares one; getMainHandler creates it
	 * on first use.
	 */
	private static Handler mainHandler;
	protected String logTag = "BaseActivity";
	protected Activity currentActivity;

	/**
	 * true indicate hide soft keyboard when touch on not edittext view area
	 */
	public boolean hideKeyboardOnTouch = true;
	/**
	 * Fetched lazily by hideKeyboard and reused afterwards.
	 */
	private InputMethodManager inputMethodManager;
	private UiHelper uiHelper;

	public AppComponent getAppComponent() {
		return ((MMApplication) getApplication()).getAppComponent();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		initInjector();
		uiHelper = new UiHelper(this);
		uiHelper.setTranslucent(true);
		initView();
		ActivityStackManager.getInstance().pushActivity(this);
		Thread.setDefaultUncaughtExceptionHandler(AppException.getAppExceptionHandler(this));
		LoginHelper.restoreLogin(this);
		currentActivity = this;
		// This replaces the handler set earlier in onCreate, so the default uncaught-exception
		// handler left in place is CrashHandler's.
		Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
		DebugLog.logVerbose("当前activity---" + getClass().getSimpleName());
		initListener();
		initData();
		loadData();

		// Registration comes after initData because registerEventListener is meant to be called
		// there. A listener set any later leaves this activity unregistered.
		if (infoEventListener != null) {
			DebugLog.logVerbose("注册eventbus" + eventType);
			EventBus.getDefault().register(this);
		}
	}

	protected final Handler getMainHandler() {
		if (mainHandler == null) {
			mainHandler = new Handler(getMainLooper());
		}
		return mainHandler;
	}

	public void showAlertDialog(String title, String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(R.string.ok, okListener);
		builder.setNegativeButton(R.string.cancel, cancelListener);
		builder.show();
	}

	/**
	 * Both checks must pass: the network must be available and the device must be online.
	 */
	public boolean isNetworkAvailable() {
		return NetworkUtils.isAvailable(context) && NetworkUtils.isOnline(context);
	}

	/********************* cache ****************************/

	public <T> boolean putCache(String key, T value) {
		return CacheProxy.getInstance().put(key, value);
	}

	/**
	 * The key is the simple class name, so every instance of one activity class shares a single
	 * entry. For example, a class named OrderActivity stores under "OrderActivity".
	 */
	public <T> boolean putClassCache(T object) {
		return CacheProxy.getInstance().put(getClass().getSimpleName(), object);
	}

	public <T> T getCache(String key) {
		return CacheProxy.getInstance().get(key);
	}

	public <T> T getCurrentClassCache() {
		return CacheProxy.getInstance().get(getClass().getSimpleName());
	}

	// Toggles the translucent status bar flag on the window
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setStatusBarTranslucent(boolean translucent) {
		Window window = getWindow();
		WindowManager.LayoutParams winParams = window.getAttributes();
		// OR sets only the translucent-status bit, and AND with its complement clears only that
		// bit. The other window flags stay as they were.
		if (translucent) {
			winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		} else {
			winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		}
		window.setAttributes(winParams);
	}

	public void showMessage(int textRes) {
		uiHelper.showMessage(textRes);
	}

	/**
	 * Colours the status bar with a colour resource (the same as showMessage).
	 */
	public void setStatusBarColor(@ColorRes int colorRes) {
		uiHelper.showMessage(colorRes);
	}

	/**
	 * Hook for building the screen's Dagger component; runs in onCreate once the views are bound,
	 * before initView, initListener and initData.
	 */
	protected void initInjector() {
	}

	/**
	 * Hook for loading the screen's data; runs at the end of onCreate, after initData.
	 */
	protected void loadData() {
	}

	/**
	 * Set by registerEventListener. A non-null infoEventListener is what makes onCreate register
	 * and onDestroy unregister this activity with EventBus.
	 */
	private int eventType;
	private InfoEventListener infoEventListener;

	@Override
	protected void onDestroy() {
		// Unbinds views first, then dismisses any loading UI, clears the shared ArgumentMap params
		// and removes this activity from the stack, all before the framework teardown.
		unbinder.unbind();
		dismissLoading();
		// 清楚缓存
		ArgumentMap.getInstance().clearParams();
		ActivityStackManager.getInstance().finishActivity(this);
		super.onDestroy();
		// 解注册eventbus
		if (infoEventListener != null) {
			DebugLog.logVerbose("解注eventbus" + eventType);
			EventBus.getDefault().unregister(this);
		}

		UMShareAPI.get(this).release();

	}

	@Override
	protected void onResume() {
		super.onResume();
		DebugLog.logInfo(getClass().getSimpleName() + "--onResume");
		// Analytics pages are named by the full class name, while the debug log uses the simple
		// name.
		MobclickAgent.onResume(this);
		MobclickAgent.onPageStart(getClass().getName());
		JPushInterface.onResume(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
		DebugLog.logInfo(getClass().getSimpleName() + "--onPause");
		MobclickAgent.onPause(this);
		MobclickAgent.onPageEnd(getClass().getName());
		JPushInterface.onPause(this);
	}

	/** 校验权限 */
	private RefreshCallback permissionListener;
	/**
	 * Marks the return from the app-details settings screen so that onActivityResult can rerun the
	 * permission check.
	 */
	private static final int SETTINGS_REQUEST_CODE = 0x45;
	private String permission;
	private int permissionInfoRes;

	/**
	 * @param permission
	 *            申请的权限
	 * @param permissionInfoRes
	 *            提示的信息
	 * @param permissionListener
	 *            回调
	 */
	public void requestPermission(String permission, @StringRes int permissionInfoRes, RefreshCallback permissionListener) {
		// The arguments are stored so that onActivityResult can repeat the same request after the
		// settings screen.
		this.permissionListener = permissionListener;
		this.permission = permission;
		this.permissionInfoRes = permissionInfoRes;
		HiPermission.create(this).checkSinglePermission(permission, new PermissionCallback() {
			@Override
			public void onClose() {
				Log.d(logTag, "onClose: ");
			}

			@Override
			public void onFinish() {
				Log.d(logTag, "onFinish: ");
			}

			@Override
			public void onDeny(String permission, int position) {
				Log.d(logTag, "onDeny: ");
				// On denial the user is offered the app-details settings screen. If that screen
				// cannot be opened, the error is printed and onClose only logs.
				new AlertDialog.Builder(BaseActivity.this).setTitle(R.string.string_title_hint).setMessage(permissionInfoRes).setPositiveButton(R.string.string_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						try {
							// 跳转权限管理界面
							Uri uri = Uri.parse("package:" + getPackageName());
							Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
							startActivityForResult(intent, SETTINGS_REQUEST_CODE);
						} catch (Exception e) {
							e.printStackTrace();
							onClose();
						}
					}
				}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).setCancelable(false).show();
			}

			@Override
			public void onGuarantee(String permission, int position) {
				Log.d(logTag, "onGuarantee: ");
				// The listener runs only when the permission is granted.
				if (permissionListener != null) {
					permissionListener.onRefresh();
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// The check is rerun whatever the result code. A permission that is still denied
			// brings the dialog back, and a granted one fires the listener.
			case SETTINGS_REQUEST_CODE:
				requestPermission(permission, permissionInfoRes, permissionListener);
				break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(InfoUpdateEvent event) {
		DebugLog.logVerbose(eventType + " =type= " + event.getAction() + "  class  = " + this.getClass().getSimpleName());
		// Only events whose action equals the registered type reach the listener. With eventType
		// 3, an event with action 3 calls onEventUpdateInfo and one with action 5 is ignored.
		if (null != infoEventListener && eventType == event.getAction()) {
			infoEventListener.onEventUpdateInfo();
		}

	}

	/**** 关于EventBus ****/

	/**
	 * 请在base子类initData中调用，以注册额外的需求<br>
	 * 否则不应在init方法触发eventbus
	 *
	 * @param eventType
	 *            请在InfoUpdateEvent中注册事件类型
	 * @param updateInfo
	 *            回调接口
	 */
	protected void registerEventListener(int eventType, InfoEventListener updateInfo) {
		// eventType is always replaced, but a null listener keeps any listener set earlier.
		this.eventType = eventType;
		if (null != updateInfo) {
			this.infoEventListener = updateInfo;
		}
	}

	public ActivityModule getActivityModule() {
		return new ActivityModule(this, this);
	}

	// Hides the soft keyboard when touching outside the focused EditText
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The check runs only on ACTION_DOWN. The event is always passed on to super, so the touch
		// still reaches its target.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View view = getCurrentFocus();
			if (isTouchOutsideEditText(view, event) && hideKeyboardOnTouch) {
				hideKeyboard(view.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(event);
	}

	private boolean isTouchOutsideEditText(View view, MotionEvent event) {
		// When the focus is not an EditText, or nothing is focused, the touch counts as inside and
		// the keyboard is left alone.
		if (view != null && (view instanceof EditText)) {
			int[] l = {0, 0};
			view.getLocationInWindow(l);
			int left = l[0];
			int top = l[1];
			int bottom = top + view.getHeight(), right = left + view.getWidth();
			// The comparisons are strict against the view's bounds in the window. An EditText at
			// (100, 200) sized 300 by 80 covers 100 < x < 400 and 200 < y < 280. A touch at (50,
			// 240) is therefore outside and hides the keyboard, and the exact edge pixels also
			// count as outside.
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				return false;
			}
			return true;
		}
		return false;
	}

	protected void hideKeyboard(IBinder token) {
		// A null token does nothing. HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
		if (token != null) {
			if (inputMethodManager == null) {
				inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			}
			inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
