/*
 * Builds the declaration screen in code rather than from XML: a white, full-screen vertical column
 * that holds a title bar, a load-failure layout and an empty-state layout (both hidden) and a web
 * view. Each child gets a fixed id from the constants below. A map from names to those ids is
 * stored as the root's tag, so the children can be found by name after the view is returned.
 */
package app.emoji.layout;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.EmptyLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.FailedLoadLayout;

import java.util.HashMap;
import java.util.Map;

public class DeclarationLayouts {
	
	/**
	 * These ids share the 0x19 high byte, which keeps them apart from the 0x14–0x17 and 0x24–0x25
	 * ranges used by the other layout factories in this package.
	 */
	public static final int DECLARATION_LAYOUT_DECLARATION_TITLEVIEW_ID = 0x19000001;
	public static final int DECLARATION_LAYOUT_DECLARATION_FAILEDLOADLAYOUT_ID = 0x19000002;
	public static final int DECLARATION_LAYOUT_DECLARATION_EMPTYLAYOUT_ID = 0x19000003;
	public static final int DECLARATION_LAYOUT_DECLARATION_WEBVIEW_ID = 0x19000004;

    /**
     * Children are added in a fixed order, and the vertical column stacks them in that order, so
     * the title bar always sits on top.
     */
    public static View createDeclarationView(Context context) {
    	Map<String, Integer> ids = new HashMap<String, Integer>();
    	
    	LinearLayout layoutDeclaration = new LinearLayout(context);
    	LayoutParams layoutParamsDeclaration = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutDeclaration.setBackgroundColor(0xFFFFFFFF);
		layoutDeclaration.setOrientation(LinearLayout.VERTICAL);
		layoutDeclaration.setLayoutParams(layoutParamsDeclaration);
		
		View titleView = LayoutFactory.createTitleBar(context);
		titleView.setId(DECLARATION_LAYOUT_DECLARATION_TITLEVIEW_ID);
		ids.put("declarationTitleView", DECLARATION_LAYOUT_DECLARATION_TITLEVIEW_ID);
		layoutDeclaration.addView(titleView);
		
		FailedLoadLayout errorLayout = new FailedLoadLayout(context);
		errorLayout.setId(DECLARATION_LAYOUT_DECLARATION_FAILEDLOADLAYOUT_ID);
		ids.put("declarationFailedlLoadLayout", DECLARATION_LAYOUT_DECLARATION_FAILEDLOADLAYOUT_ID);
		LinearLayout.LayoutParams errorLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		errorLayout.setLayoutParams(errorLayoutParams);
		// GONE rather than INVISIBLE, so the hidden layout takes no height and the web view fills
		// everything below the title. If this layout is shown, its MATCH_PARENT height takes all
		// the space left below the title, and the views after it get none.
		errorLayout.setVisibility(View.GONE);
		layoutDeclaration.addView(errorLayout);
		
		EmptyLayout emptyLayout = new EmptyLayout(context);
		RelativeLayout.LayoutParams emptyParams =new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		emptyLayout.setId(DECLARATION_LAYOUT_DECLARATION_EMPTYLAYOUT_ID);
		ids.put("declarationEmptyLayout", DECLARATION_LAYOUT_DECLARATION_EMPTYLAYOUT_ID);
		emptyLayout.setLayoutParams(emptyParams);
		emptyLayout.setVisibility(View.GONE);
		layoutDeclaration.addView(emptyLayout);
		
		WebView webView = new WebView(context);
		webView.setId(DECLARATION_LAYOUT_DECLARATION_WEBVIEW_ID);
		ids.put("declarationWebView", DECLARATION_LAYOUT_DECLARATION_WEBVIEW_ID);
		webView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		layoutDeclaration.addView(webView);
		// The tag map is the only record of which name goes with which id, and the keys are the
		// exact strings written above, spelling included.
		layoutDeclaration.setTag(ids);
		return layoutDeclaration;
    }
}
