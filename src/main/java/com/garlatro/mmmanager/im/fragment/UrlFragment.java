/*
 * Displays a web page whose address newInstance stores as the "url" argument. onViewCreated closes
 * the host activity when there are no arguments. Otherwise it enables JavaScript and loads the URL
 * in the layout's WebView. onDestroy detaches and destroys that WebView and swallows any exception
 * the teardown raises.
 */
package com.garlatro.mmmanager.im.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garlatro.mmmanager.R;

public class UrlFragment extends Fragment {

    private WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exchange_url_layout,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the WebView is never assigned, so releaseWebView later skips it.
        if(getArguments()==null){
        getActivity().finish();
        return;
        }
        webView = (WebView) view.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The override defers to the default behaviour. Having a WebViewClient set keeps link
        // navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }


        });
        // Arguments from newInstance always contain this key, though its value can be null.
        webView.loadUrl(getArguments().getString("url"));
    }

    public static UrlFragment newInstance(String url){
        // The "url" key must match the lookup in onViewCreated.
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        UrlFragment fragment = new UrlFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the WebView is gone before the fragment finishes its own
        // teardown.
        releaseWebView();
        super.onDestroy();
    }
    private void releaseWebView(){
        try {
            if(webView!=null){

                // Detached from its parent before destroy.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }

                // Clients are removed and loading is stopped so no callbacks arrive during
                // teardown.
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.removeAllViews();
                webView.destroy();
                // Nulled so a second release does nothing.
                webView =null;
            }

        }catch (Exception e){
            // The exception is only printed, so onDestroy still reaches super.onDestroy.
            e.printStackTrace();
        }
    }
}
