/*
 * Abstract BridgeWebViewClient base whose only member passes the BridgeWebView to the parent
 * constructor.
 */
package com.garlatro.mmmanager.view;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public abstract class SslTolerantWebViewClient extends BridgeWebViewClient {

    public SslTolerantWebViewClient(BridgeWebView webView) {
        super(webView);
    }
}
