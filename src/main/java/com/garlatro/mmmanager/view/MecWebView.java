/*
 * Sets up a JS bridge WebView with JavaScript on, a thin top progress bar, native dialogs for page
 * alerts and an image picker for page file inputs. A file request stores its callback in one of
 * two fields and launches the system picker through the host Activity. uploadMessage serves the
 * single-Uri openFileChooser hooks and uploadMessageAboveL serves onShowFileChooser. The host must
 * pass its onActivityResult arguments to handleActivityResult, which answers and clears the
 * pending callback; destroy answers any still pending with null. Progress callbacks also push the
 * page title to an optional TitleChangeListener.
 */
package com.garlatro.mmmanager.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.garlatro.mmmanager.R;

public class MecWebView extends BridgeWebView {
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code sent with the picker intent; a result counts as a pick only when this code
     * comes back with RESULT_OK.
     */
    private final static int FILE_CHOOSER_REQUEST = 0x2;
    /**
     * Set before initWebView runs, which builds the progress bar and reads resources through it.
     */
    private Context context;
    private ProgressBar progressBar;
    private TitleChangeListener titleChangeListener;

    public MecWebView(Context context) {
        super(context);
        this.context = context;
        initWebView(this);
    }

    public MecWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initWebView(this);
    }

    public MecWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initWebView(this);
    }

    public void initWebView(MecWebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //顶部进度条
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView is an AbsoluteLayout, so the bar sits at x 0, y 0, full width and 5 px high,
        // over the page content.
        AbsoluteLayout.LayoutParams absP = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 5, 0, 0);
        progressBar.setLayoutParams(absP);
        //设置进度条的背景图片
        Drawable drawable = context.getResources().getDrawable(R.drawable.web_progress);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                try {
                    AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
                    b.setMessage(message).setPositiveButton("确定", null);
                    // This consumes every key, and with setCancelable(false) the button is the
                    // only way to close the dialog.
                    b.setOnKeyListener(new android.content.DialogInterface.OnKeyListener() {

                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            //禁止回退按钮
                            Log.v("onJsAlert", "keyCode==" + keyCode + "event=" + event);
                            return true;
                        }
                    });
                    b.setCancelable(false);
                    b.create().show();
                    // The alert is confirmed as soon as the dialog shows, not when the button is
                    // pressed, so page script resumes at once. The catch also confirms, so a
                    // failed dialog never leaves the page waiting.
                    result.confirm();
                    return true;
                } catch (Exception e) {
                    //忽略异常
                    result.confirm();
                }
                return true;
            }

            //监听页面加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                updateProgress(view, newProgress);
            }

            //以下4个接口处理文件上传
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // If an earlier request is still pending, that request gets null and the new
                // callback replaces it. Returning true stops the WebView from opening its own
                // chooser.
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                }
                uploadMessageAboveL = filePathCallback;
                openImageChooser();
                return true;
            }

            // No @Override here; the two- and three-argument forms funnel into this one, which
            // stores the single-Uri callback for handleActivityResult.
            public void openFileChooser(ValueCallback<Uri> filePathCallback) {
                uploadMessage = filePathCallback;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
                openFileChooser(filePathCallback);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }
        });
        webView.setMecWebViewClient(new SslTolerantWebViewClient(webView) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                handler.cancel();
            }
        });
    }

    /**
     * A null client is ignored and the current client stays in place.
     */
    public void setMecWebViewClient(SslTolerantWebViewClient mecWebViewClient) {
        if (mecWebViewClient != null) {
            setWebViewClient(mecWebViewClient);
        }
    }

    public void setOnTitleChangeListener(TitleChangeListener listener) {
        this.titleChangeListener = listener;
    }

    @Override
    public void destroy() {
        // Each pending callback is answered with null before teardown so the page's file request
        // does not stay open.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
        super.destroy();
    }

    private void openImageChooser() {
        // Asks for any image type; the chooser is shown without a title.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        Intent chooser = Intent.createChooser(i, null);
        // getContext() must be an Activity; that Activity receives the result and must forward it.
        Activity activity = (Activity) getContext();
        activity.startActivityForResult(chooser, FILE_CHOOSER_REQUEST);
    }

    /**
     * Serves only the single-Uri path. It accepts a path ending in .png, .PNG, .jpg or .JPG; a
     * path like "/x/a.jpeg", or one with no extension, shows the format toast and yields null. A
     * non-null intent must carry data, since getData() is dereferenced.
     */
    private Uri parseImageResult(Intent data) {
        if (data != null) {
            String webviewUploadFilePath = data.getData().getPath();
            if (webviewUploadFilePath == null
                    || (!webviewUploadFilePath.endsWith(".png") && !webviewUploadFilePath.endsWith(".PNG")
                        && !webviewUploadFilePath.endsWith(".jpg") && !webviewUploadFilePath.endsWith(".JPG"))) {
                Toast.makeText(getContext(), "上传的图片仅支持png或jpg格式", Toast.LENGTH_SHORT).show();
                return null;
            }
            return data.getData();
        }
        return null;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri uri = null;
        // The Uri[] callback is answered first; if both are pending, both are answered from the
        // same intent.
        if (null != uploadMessageAboveL) {
            handleFileChooserResult(requestCode, resultCode, intent);
        }

        if (null == uploadMessage)
            return;

        // Any other request code or a cancelled pick still answers the waiting callback, with
        // null, and clears it.
        if (requestCode == FILE_CHOOSER_REQUEST && resultCode == Activity.RESULT_OK) {
            uri = parseImageResult(intent);
        }
        uploadMessage.onReceiveValue(uri);
        uploadMessage = null;
    }

    /**
     * Unlike parseImageResult there is no extension check; the single Uri is rebuilt from the
     * intent's data string, and a missing intent or data string gives null.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        Uri[] results = null;
        if (requestCode == FILE_CHOOSER_REQUEST && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * At 100 the bar is filled and hidden; any lower value shows it again, so a new page load
     * brings it back.
     */
    public void updateProgress(WebView view, int newProgress) {
        //进度条
        if (newProgress == 100) {
            progressBar.setProgress(100);
            progressBar.setVisibility(GONE);
        } else {
            if (progressBar.getVisibility() == GONE) {
                progressBar.setVisibility(VISIBLE);
            }
            progressBar.setProgress(newProgress);
        }
        // Runs on every progress step, so the listener may get the same title many times.
        if (titleChangeListener != null) {
            titleChangeListener.onTitleChanged(view.getTitle());
        }
    }

    /**
     * Receives view.getTitle() from updateProgress.
     */
    public interface TitleChangeListener {
        void onTitleChanged(String title);
    }
}
