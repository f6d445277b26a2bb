/*
 * Shows a page in a WebView with a title bar, a progress bar and back, close and refresh controls.
 * start packs the title and URL into the Intent, and onCreate reads them, enables JavaScript and
 * loads the URL. It then installs clients that keep link navigation inside the WebView, drive the
 * progress bar, ask the user before granting geolocation and open popup windows in new WebViews.
 * The back key and the back arrow step through the WebView history before leaving the activity,
 * and onDestroy tears the WebView down.
 */
package com.garlatro.mmmanager.activity.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.DebugLog;

public class AdverWebViewActivity extends BaseActivity {

	@BindView(R.id.tv_lable_Title)
	TextView tv_lable_Title;

	@BindView(R.id.myProgressBar)
	ProgressBar myProgressBar;

	@BindView(R.id.advWebView)
	WebView advWebView;

	private static final String TAG = "AdverWebViewActivity";

	/**
	 * The extras keys "title" and "url" must match the ones read in onCreate.
	 */
	public static void start(Context context, String title, String url) {

		Intent intent = new Intent(context, AdverWebViewActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final String title = getIntent().getStringExtra("title");
		final String url = getIntent().getStringExtra("url");

		// Settings are applied before loadUrl so that JavaScript is already on for the first page
		// load.
		setupWebSettings();
		advWebView.loadUrl(url);
		advWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Loading the URL here and returning true keeps every link inside this WebView
				// instead of handing it to another app.
				return loadUrlInView(view, url);

			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				Log.d(TAG, "onPageStarted");

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				Log.d(TAG, "onPageFinished");

			}

		});
		advWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// At 100 the bar is hidden. Any lower value shows it again and updates its
				// progress, so a reload brings the bar back.
				if (newProgress == 100) {
					if (myProgressBar != null) {
						myProgressBar.setVisibility(View.GONE);
					}
				} else {

					if (myProgressBar != null) {

						if (myProgressBar.getVisibility() == View.GONE) {
							myProgressBar.setVisibility(View.VISIBLE);
						}
						myProgressBar.setProgress(newProgress);
					}

				}

			}

			@Override
			public void onReceivedTitle(WebView view, String title2) {
				super.onReceivedTitle(view, title2);
				if (!FormatUtils.isBlank(title2)) {
					if (tv_lable_Title != null) {

						tv_lable_Title.setText(title);
					}
				}

			}

			@Override
			public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
				// The user's answer goes straight to the callback with retain set to false. The
				// choice is therefore not remembered, and the page may ask again.
				new AlertDialog.Builder(AdverWebViewActivity.this).setTitle(R.string.string_title_hint).setMessage(origin + " 请求获取您的位置信息").setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						callback.invoke(origin, true, false);
					}
				}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						callback.invoke(origin, false, false);
					}
				}).setCancelable(false).show();
				super.onGeolocationPermissionsShowPrompt(origin, callback);

			}

			@Override
			public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
				// A popup gets a fresh WebView, handed back to the requesting page through the
				// WebViewTransport in resultMsg. Sending the message completes the handoff, and
				// returning true reports that a window was created. Links in the popup also load
				// inside it.
				WebView newWebView = new WebView(AdverWebViewActivity.this);
				WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
				transport.setWebView(newWebView);
				resultMsg.sendToTarget();

				newWebView.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {

						return loadUrlInView(view, url);

					}
				});
				return true;
			}

			@Override
			public void onCloseWindow(WebView view) {
				super.onCloseWindow(view);

				DebugLog.logInfo("AdverWebViewActivity-----onCloseWindow");

				if (view != null) {
					// Windows closed by their page are destroyed here to free them.
					view.destroy();
				}
			}
		});

	}

	private boolean loadUrlInView(WebView view, String url) {
		view.loadUrl(url);
		return true;

	}

	/**
	 * Only JavaScript is enabled; every other setting keeps the WebView default.
	 */
	private void setupWebSettings() {
		WebSettings settings = advWebView.getSettings();
		settings.setJavaScriptEnabled(true);

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_adver;
	}

	@OnClick({R.id.image_goBack, R.id.tv_lable_close, R.id.tv_lable_refresh})
	public void onClick(View view) {
		// Refresh reloads the page. The back arrow steps back in history when it can and otherwise
		// leaves. Close always leaves directly.
		switch (view.getId()) {
			case R.id.tv_lable_refresh:
				reloadPage();
				break;

			case R.id.image_goBack:

				if (advWebView.canGoBack()) {
					advWebView.goBack();
				} else {

					onBackPressed();
				}

				break;

			case R.id.tv_lable_close:
				onBackPressed();
				break;

		}
	}

	private void reloadPage() {
		// Passing true also clears disk-cached files, so the reload cannot reuse them.
		advWebView.clearCache(true);
		advWebView.reload();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, whether it went back in history or left the
		// activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (advWebView.canGoBack()) {
				advWebView.goBack();
			} else {

				onBackPressed();
			}

			return true;
		}

		return super.onKeyDown(keyCode, event);

	}

	@Override
	protected void onDestroy() {

		if (advWebView != null) {
			advWebView.clearCache(true);
			advWebView.getSettings().setBuiltInZoomControls(true);
			advWebView.setVisibility(View.GONE);
			advWebView.removeAllViews();
			// Any error from destroy is swallowed so that activity teardown still completes.
			try {
				advWebView.destroy();
				advWebView = null;
			} catch (Throwable ex) {
			}
		}
		super.onDestroy();

	}
}
