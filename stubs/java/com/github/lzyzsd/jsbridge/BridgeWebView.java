/*
 * Stand-in for com.github.lzyzsd.jsbridge.BridgeWebView (JsBridge, which no registry serves).
 * Written from the app's calls: a WebView whose pages can call the handlers registered by name
 * with registerHandler. The page calls window.WebViewJavascriptBridge.callHandler(name, data,
 * callback); the handler runs on the main thread and its CallBackFunction answer reaches callback.
 * The bridge script is given to each page when it finishes loading (BridgeWebViewClient), after
 * which the page receives a "WebViewJavascriptBridgeReady" event.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String INTERFACE_NAME = "AndroidBridge";
    private static final String BRIDGE_SCRIPT = "javascript:(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='cb_'+(++seq);if(cb){callbacks[id]=cb;}"
            + "window." + INTERFACE_NAME + ".callHandler(name,data==null?'':(typeof data==='string'?data:JSON.stringify(data)),id);},"
            + "_handleResponse:function(id,data){var cb=callbacks[id];delete callbacks[id];if(cb){cb(data);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // This stub carries the page's calls through addJavascriptInterface. The library instead
        // passes messages through a custom URL scheme that its BridgeWebViewClient intercepts.
        addJavascriptInterface(new JsInterface(), INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    void injectBridgeScript() {
        loadUrl(BRIDGE_SCRIPT);
    }

    private void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
                final String script = "javascript:window.WebViewJavascriptBridge._handleResponse("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer == null ? "" : answer) + ");";
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadUrl(script);
                    }
                });
            }
        });
    }

    private class JsInterface {
        @JavascriptInterface
        public void callHandler(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(handlerName, data, callbackId);
                }
            });
        }
    }
}
