// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.KJActivity;

import java.util.Map;

import app.config.StringsProvider;
import app.emoji.layout.DeclarationLayouts;

/**
 * Service terms of the emoji service. The terms are a page of the service, which this build does
 * not reach, so the empty state is shown.
 */
public class ServiceDeclaration extends KJActivity {
    private View rootView;

    @Override
    public void initView() {
        rootView = DeclarationLayouts.createDeclarationView(this);
        setContentView(rootView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initWidget() {
        Map<String, Integer> ids = (Map<String, Integer>) rootView.getTag();
        View title = rootView.findViewById(ids.get("declarationTitleView"));
        Map<String, Integer> titleIds = (Map<String, Integer>) title.getTag();
        ((TextView) title.findViewById(titleIds.get("titleViewTextViewText"))).setText(StringsProvider.current.serviceTerms);
        LinearLayout back = (LinearLayout) title.findViewById(titleIds.get("titleViewButtonBack"));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rootView.findViewById(ids.get("declarationWebView")).setVisibility(View.GONE);
        rootView.findViewById(ids.get("declarationEmptyLayout")).setVisibility(View.VISIBLE);
    }
}
