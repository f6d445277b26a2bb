/*
 * Builds the emoji keyboard screens in code: the keyboard frame with its bottom tab bar and paging
 * area, a single tab cell, a page fragment with dot indicators and loading overlays, and a
 * recommendation card. Each factory method creates a fresh view tree and gives fixed ids from the
 * constants in this class to the views that callers need. It records those as name-to-id pairs in
 * a HashMap and sets that map as the root's tag. The methods share no state, so they can be called
 * in any order and as often as needed. Sizes are converted from dp through DensityHelper;
 * one-pixel lines are given in raw pixels.
 */
package app.emoji.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.DensityHelper;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.KeyboardTabStrip;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.FailedLoadLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.GifMovieView;
import com.garlatro.library.util.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

public class EmojiKeyboardLayouts {
	
	/**
	 * Ids for the keyboard frame use the 0x14 high byte, and tab-cell ids use 0x15. The
	 * error-layout id below is written in decimal, so it falls outside that pattern.
	 */
	public static final int KEYBOARD_LAYOUT_BOX_RELATIVELAYOUT_ID = 0x14000007;
	public static final int KEYBOARD_LAYOUT_BOX_TAB_RELATIVELAYOUT_ID = 0x14000009;
	public static final int KEYBOARD_LAYOUT_STORE_BUTTON_ID = 0x14000001;
	public static final int KEYBOARD_LAYOUT_PAGERSLITINGTABSTRIP_ID = 0x14000002;
	public static final int KEYBOARD_LAYOUT_EMOJINEW_TIPS_IMAGEVIEW_ID = 0x14000003;
	public static final int KEYBOARD_LAYOUT_PARENTVIEWPAGER_ID = 0x14000004;
	public static final int KEYBOARD_LAYOUT_GIFIMAGERVIEW_PROGRESS_ID = 0x14000005;
	public static final int KEYBOARD_LAYOUT_TEXTVIEW_BOTTOMSPLITELINE_ID = 0x14000008;
	public static final int KEYBOARD_LAYOUT_ERROR_LAYOUT_ID=10000031;
	
	public static final int TAB_ITEM_LAYOUT_TABITEM_LAYOUT_ID = 0x15000001;
	public static final int TAB_ITEM_LAYOUT_TABITEM_IMAGEVIEW_ID = 0x15000002;

	/**
	 * The tree has three parts: a 1px top border; a 40dp tab bar pinned to the bottom, with a
	 * store button on the left and the tab strip to its right; and a content area placed above the
	 * bottom split line, which holds the ViewPager, a centred GIF progress view and a hidden error
	 * layout.
	 */
	@SuppressLint("NewApi")
	public static View createKeyboardView(Context context) {
		Map<String, Integer> ids = new HashMap<String, Integer>();
		
		RelativeLayout layoutKeyboard = new RelativeLayout(context);
		layoutKeyboard.setId(KEYBOARD_LAYOUT_BOX_RELATIVELAYOUT_ID);
		ids.put("keyboardRelativeLayoutBox", KEYBOARD_LAYOUT_BOX_RELATIVELAYOUT_ID);
		// LinearLayout params are used because the root is expected to sit inside a LinearLayout.
		// A RelativeLayout child would need RelativeLayout params instead.
		layoutKeyboard.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
		
		TextView outKeyboard = new TextView(context);
		android.widget.RelativeLayout.LayoutParams outKeyboardLayoutParams = new android.widget.RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
		outKeyboard.setBackgroundColor(0xaabcbcbc);
		// For a parent-alignment rule, any non-zero subject counts as "set", so passing the root's
		// non-zero id pins the border to the top edge.
		outKeyboardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, layoutKeyboard.getId());
		outKeyboard.setLayoutParams(outKeyboardLayoutParams);
		layoutKeyboard.addView(outKeyboard);

		// keyboard boxRelativeLayout
		RelativeLayout tabHolderRelativeLayout = new RelativeLayout(context);
		tabHolderRelativeLayout.setId(KEYBOARD_LAYOUT_BOX_TAB_RELATIVELAYOUT_ID);
		ids.put("keyboardRelativeLayoutBoxTab", KEYBOARD_LAYOUT_BOX_TAB_RELATIVELAYOUT_ID);
		// The tab bar height is fixed at 40dp, which matches the store button height and the tab
		// strip height, so all three line up.
		android.widget.RelativeLayout.LayoutParams tabHolderParams = new android.widget.RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityHelper.dpToPx(40));
		// Pinning the tab bar to the bottom lets the split line and content area be laid out
		// upward from it with ABOVE rules.
		tabHolderParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		tabHolderRelativeLayout.setLayoutParams(tabHolderParams);
		tabHolderRelativeLayout.setBackgroundColor(ResourceUtils.getColor("bqmm_tab_background_color", 0x22bcbcbc));
		layoutKeyboard.addView(tabHolderRelativeLayout);
		
		RelativeLayout buttonStoreRelativeLayout = new RelativeLayout(context);
		buttonStoreRelativeLayout.setId(KEYBOARD_LAYOUT_STORE_BUTTON_ID);
		ids.put("keyboardButtonStore", KEYBOARD_LAYOUT_STORE_BUTTON_ID);
		// A 60dp by 40dp cell, the same size as the cells built by createTabItemView, so the store
		// button looks like one more tab.
		android.widget.RelativeLayout.LayoutParams buttonLayoutParams = new android.widget.RelativeLayout.LayoutParams(DensityHelper.dpToPx(60),DensityHelper.dpToPx(40));
		buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		buttonStoreRelativeLayout.setLayoutParams(buttonLayoutParams);
		
		ImageView storeImageView = new ImageView(context);
		android.widget.RelativeLayout.LayoutParams storeImageViewParams = new android.widget.RelativeLayout.LayoutParams(DensityHelper.dpToPx(25),DensityHelper.dpToPx(25));
		// The 25dp icon is centred inside the 60dp by 40dp cell.
		storeImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		storeImageView.setLayoutParams(storeImageViewParams);
		storeImageView.setBackgroundDrawable(ResourceUtils.getDrawable("bqmm_keyboard_store_bg", (Drawable) null));
		
		buttonStoreRelativeLayout.addView(storeImageView);
		tabHolderRelativeLayout.addView(buttonStoreRelativeLayout);

		// tabStrip slideLayout
		LinearLayout sliderRelativeLayout = new LinearLayout(context);
		sliderRelativeLayout.setBackgroundColor(0x0);
		sliderRelativeLayout.setOrientation(LinearLayout.HORIZONTAL);
		android.widget.RelativeLayout.LayoutParams sliderParams = new android.widget.RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// RIGHT_OF needs the store button's id, which was set above; without that id the strip
		// would have no anchor and would overlap the button.
		sliderParams.addRule(RelativeLayout.RIGHT_OF, buttonStoreRelativeLayout.getId());
		sliderRelativeLayout.setLayoutParams(sliderParams);
		
		// This divider is a 1px-wide TextView. It is added to the horizontal slider before the tab
		// strip, so it appears at the slider's left edge, between the store button and the tabs.
		TextView splitRelativeLayout = new TextView(context);
		android.widget.RelativeLayout.LayoutParams splitlineParams = new android.widget.RelativeLayout.LayoutParams(1, LayoutParams.MATCH_PARENT);
		splitRelativeLayout.setBackgroundColor(0xffbcbcbc);
		splitlineParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		splitRelativeLayout.setLayoutParams(splitlineParams);
		sliderRelativeLayout.addView(splitRelativeLayout);
		
		KeyboardTabStrip pagerSlidingTabStrip = new KeyboardTabStrip(context);
		LinearLayout.LayoutParams pagerSlidingTabStripParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityHelper.dpToPx(40));
		pagerSlidingTabStrip.setId(KEYBOARD_LAYOUT_PAGERSLITINGTABSTRIP_ID);
		ids.put("pagerSlidingTabStrip", KEYBOARD_LAYOUT_PAGERSLITINGTABSTRIP_ID);
		pagerSlidingTabStrip.setVisibility(View.VISIBLE);
		pagerSlidingTabStrip.setBackgroundColor(0x0);
		// The indicator, underline and background are all fully transparent (0x0), so only the tab
		// cells' own backgrounds show which tab is selected.
		pagerSlidingTabStrip.setIndicatorColor(0x0);
		// With expand on and WRAP_CONTENT width, tab cells stretch only inside whatever width the
		// strip measures. The 14dp left and right padding widens each cell.
		pagerSlidingTabStrip.setShouldExpand(true);
		pagerSlidingTabStrip.setTabPaddingLeftRight(DensityHelper.dpToPx(14));
		pagerSlidingTabStrip.setUnderlineColor(0x0);
		pagerSlidingTabStrip.setLayoutParams(pagerSlidingTabStripParams);
		sliderRelativeLayout.addView(pagerSlidingTabStrip);
		tabHolderRelativeLayout.addView(sliderRelativeLayout);
		
		//the bottom split line
		TextView textViewBottomSplitLine = new TextView(context);
		textViewBottomSplitLine.setId(KEYBOARD_LAYOUT_TEXTVIEW_BOTTOMSPLITELINE_ID);
		ids.put("textViewBottomSplitLine", KEYBOARD_LAYOUT_TEXTVIEW_BOTTOMSPLITELINE_ID);
		android.widget.RelativeLayout.LayoutParams textViewBottomSplitLineParams = new android.widget.RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
		textViewBottomSplitLine.setBackgroundColor(0xff5f5f5f);
		// The split line sits directly above the tab bar. The content area is then anchored above
		// this line, so the line separates the pager from the tabs.
		textViewBottomSplitLineParams.addRule(RelativeLayout.ABOVE, tabHolderRelativeLayout.getId());
		textViewBottomSplitLine.setLayoutParams(textViewBottomSplitLineParams);
		layoutKeyboard.addView(textViewBottomSplitLine);
		
		ImageView emojinewTipsImageview = new ImageView(context);//newEmoji图标
		emojinewTipsImageview.setId(KEYBOARD_LAYOUT_EMOJINEW_TIPS_IMAGEVIEW_ID);
		ids.put("keyboardImageViewEmojiNew", KEYBOARD_LAYOUT_EMOJINEW_TIPS_IMAGEVIEW_ID);
		android.widget.RelativeLayout.LayoutParams emojinewTipsImageviewParams = new android.widget.RelativeLayout.LayoutParams(DensityHelper.dpToPx(30),DensityHelper.dpToPx(30));
		emojinewTipsImageviewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		emojinewTipsImageviewParams.addRule(RelativeLayout.ALIGN_TOP);
		emojinewTipsImageview.setLayoutParams(emojinewTipsImageviewParams);
		emojinewTipsImageview.bringToFront();
		emojinewTipsImageview.setVisibility(View.GONE);
		emojinewTipsImageview.setBackgroundDrawable(DrawableFactory.getDrawable("bqmm_newemojitip.png", context));
		tabHolderRelativeLayout.addView(emojinewTipsImageview);

		RelativeLayout relativeLayout = new RelativeLayout(context);
		android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// With MATCH_PARENT height and an ABOVE rule, the content area runs from the top of the
		// root down to the split line. That is the root height minus 40dp for the tabs and 1px for
		// the line.
		layoutParams.addRule(RelativeLayout.ABOVE, textViewBottomSplitLine.getId());
		relativeLayout.setLayoutParams(layoutParams);
		layoutKeyboard.addView(relativeLayout);
		//keyboardBoxParentViewPager
		ViewPager viewPagerKeyboard = new ViewPager(context);
		viewPagerKeyboard.setId(KEYBOARD_LAYOUT_PARENTVIEWPAGER_ID);
		ids.put("keyboardParentViewPager", KEYBOARD_LAYOUT_PARENTVIEWPAGER_ID);
		RelativeLayout.LayoutParams parentViewPagerParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The pager fills the content area, so CENTER_VERTICAL has no visible effect unless the
		// height is later made smaller.
		parentViewPagerParams.addRule(RelativeLayout.CENTER_VERTICAL);
		viewPagerKeyboard.setLayoutParams(parentViewPagerParams);
		relativeLayout.addView(viewPagerKeyboard);
		
		// Added after the pager, so the GIF is drawn over it, centred, while content loads.
		GifMovieView gifImageview = new GifMovieView(context);
		android.widget.RelativeLayout.LayoutParams gifImageviewParams = new android.widget.RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		gifImageview.setId(KEYBOARD_LAYOUT_GIFIMAGERVIEW_PROGRESS_ID);
		ids.put("keyboardGifMovieViewProgress", KEYBOARD_LAYOUT_GIFIMAGERVIEW_PROGRESS_ID);
		gifImageviewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		gifImageview.setLayoutParams(gifImageviewParams);
		relativeLayout.addView(gifImageview);
		
		FailedLoadLayout errorLayout = new FailedLoadLayout(context);
		errorLayout.setId(KEYBOARD_LAYOUT_ERROR_LAYOUT_ID);
		ids.put("keyboardErrorLayout", KEYBOARD_LAYOUT_ERROR_LAYOUT_ID);
		LinearLayout.LayoutParams errorLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		errorLayout.setLayoutParams(errorLayoutParams);
		// Added last and hidden. Once shown, it is drawn on top of both the pager and the GIF.
		errorLayout.setVisibility(View.GONE);
		relativeLayout.addView(errorLayout);
		layoutKeyboard.setTag(ids);
		return layoutKeyboard;
	}
	
	/**
	 * Builds one tab cell: a 60dp by 40dp RelativeLayout with a tab background drawable and a
	 * centred 30dp icon. Each call returns a separate cell, and every cell has the same two ids,
	 * so lookups must start from the cell itself.
	 */
	@SuppressLint("NewApi")
	public static View createTabItemView(Context context) {
		Map<String, Integer> ids = new HashMap<String, Integer>();
		RelativeLayout tabItemLayout = new RelativeLayout(context);
		
		tabItemLayout.setId(TAB_ITEM_LAYOUT_TABITEM_LAYOUT_ID);
		ids.put("tabItemRelativeLayout", TAB_ITEM_LAYOUT_TABITEM_LAYOUT_ID);
		LayoutParams layoutParams = new LayoutParams(DensityHelper.dpToPx(60), DensityHelper.dpToPx(40));
		// Padding is cleared so that the background drawable fills the whole cell.
		tabItemLayout.setPadding(0, 0, 0, 0);
		tabItemLayout.setBackgroundDrawable(DrawableFactory.getTabBackground(context));
		tabItemLayout.setLayoutParams(layoutParams);
		
		ImageView imageView = new ImageView(context);
		imageView.setId(TAB_ITEM_LAYOUT_TABITEM_IMAGEVIEW_ID);
		ids.put("tabItemImageView", TAB_ITEM_LAYOUT_TABITEM_IMAGEVIEW_ID);
		android.widget.RelativeLayout.LayoutParams imageLayoutParams = new android.widget.RelativeLayout.LayoutParams(DensityHelper.dpToPx(30),DensityHelper.dpToPx(30));
		imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		imageView.setLayoutParams(imageLayoutParams);
		tabItemLayout.addView(imageView);
		tabItemLayout.setTag(ids);
		return tabItemLayout;
	}

	/**
	 * Fragment ids use the 0x16 high byte.
	 */
	public static final int FRAGMENT_LAYOUT_VIEWPAGER_ID = 0x16000001;
	public static final int FRAGMENT_LAYOUT_RADIOGROUP_ID = 0x16000002;
	public static final int FRAGMENT_LAYOUT_PRELOAD_ID = 0x16000003;
	public static final int FRAGMENT_LAYOUT_TEXTVIEW_PRELOAD_NAME_ID = 0x16000004;
	public static final int FRAGMENT_LAYOUT_BUTTON_PRELOAD_DOWNLOAD_ID = 0x16000005;
	public static final int FRAGMENT_LAYOUT_ERROR_LAYOUT_ID = 0x16000006;
	
    /**
     * A FrameLayout stacks four layers in the order they are added: the content column (pager and
     * dots), the preload overlay, a loading GIF and the error layout. Later layers are drawn on
     * top, and all but the first start out GONE.
     */
    public static View createFragmentView(Context context) {
    	Map<String, Integer> ids = new HashMap<String, Integer>();
    	FrameLayout layoutTotal = new FrameLayout(context);
		layoutTotal.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
    	LinearLayout layoutBoxFragment = new LinearLayout(context);
		FrameLayout.LayoutParams childLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutBoxFragment.setOrientation(LinearLayout.VERTICAL);
		layoutBoxFragment.setLayoutParams(childLayoutParams);
		// The column background colour is looked up by name, with 0x22bcbcbc passed as the second
		// argument.
		layoutBoxFragment.setBackgroundColor(ResourceUtils.getColor("bqmm_keyboard_background_color", 0x22bcbcbc));
		
		RelativeLayout childLayout = new RelativeLayout(context);
		LinearLayout.LayoutParams relativelayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Weight 1 with MATCH_PARENT height makes the pager area take whatever the 15dp dot strip
		// leaves. For example, with a 215dp parent, the excess is 215 - (215 + 15) = -15dp, so
		// this child ends at 200dp.
		relativelayoutParams.weight=1;
		childLayout.setLayoutParams(relativelayoutParams);
    	
    	ViewPager viewPagerFragment = new ViewPager(context);
		viewPagerFragment.setId(FRAGMENT_LAYOUT_VIEWPAGER_ID);
		ids.put("fragmentChildViewPager", FRAGMENT_LAYOUT_VIEWPAGER_ID);
		RelativeLayout.LayoutParams viewPagerParams =new android.widget.RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				DensityHelper.dpToPx(180));
		viewPagerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		viewPagerFragment.setLayoutParams(viewPagerParams);
		childLayout.addView(viewPagerFragment);
		layoutBoxFragment.addView(childLayout);
		
    	RelativeLayout layoutBottom = new RelativeLayout(context); 
		RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				DensityHelper.dpToPx(15)); 
		layoutBottom.setLayoutParams(bottomParams);
		
    	RadioGroup groupDots = new RadioGroup(context);
    	groupDots.setId(FRAGMENT_LAYOUT_RADIOGROUP_ID);
		ids.put("fragmentRadioGroup", FRAGMENT_LAYOUT_RADIOGROUP_ID);
		android.widget.RelativeLayout.LayoutParams dotGroupViewParams = new android.widget.RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		// The dot group fills the 15dp strip's height less a 5dp bottom margin, and is centred
		// horizontally.
		dotGroupViewParams.setMargins(0, 0, 0, DensityHelper.dpToPx(5));
		dotGroupViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		dotGroupViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		groupDots.setGravity(14);
		groupDots.setOrientation(LinearLayout.HORIZONTAL);
		groupDots.setLayoutParams(dotGroupViewParams);
		layoutBottom.addView(groupDots);
		layoutBoxFragment.addView(layoutBottom);
		layoutTotal.addView(layoutBoxFragment);
		
		//preloadLinearLayout
		LinearLayout layoutPreload = new LinearLayout(context);
		layoutPreload.setId(FRAGMENT_LAYOUT_PRELOAD_ID);
		ids.put("fragmentPreloadLinearLayout", FRAGMENT_LAYOUT_PRELOAD_ID);
		// A semi-transparent layer, drawn over the page when shown, that centres a package name
		// above a download button.
		layoutPreload.setBackgroundColor(ResourceUtils.getColor("bqmm_preload_covered_layout_background_color", 0x88000000));
		layoutPreload.setGravity(Gravity.CENTER);
		layoutPreload.setOrientation(LinearLayout.VERTICAL);
		// Being clickable, the overlay consumes touches, so taps on it do not reach the pager
		// underneath while it is visible.
		layoutPreload.setClickable(true);
		layoutPreload.setVisibility(View.GONE);
		TextView textViewpreLoadName = new TextView(context);
		textViewpreLoadName.setId(FRAGMENT_LAYOUT_TEXTVIEW_PRELOAD_NAME_ID);
		ids.put("fragmentTextViewPreloadName", FRAGMENT_LAYOUT_TEXTVIEW_PRELOAD_NAME_ID);
		LayoutParams parentLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textViewpreLoadName.setLayoutParams(parentLayoutParams);
		textViewpreLoadName.setTextColor(ResourceUtils.getColor("bqmm_preload_package_name_text_color", Color.WHITE));
		// COMPLEX_UNIT_PX means the looked-up size is used as raw pixels, with no sp scaling.
		textViewpreLoadName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension("bqmm_preload_package_name_text_size", 18));
		layoutPreload.addView(textViewpreLoadName);
		DownloadButton button = new DownloadButton(context);
		LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(DensityHelper.dpToPx(80), DensityHelper.dpToPx(35));
		button.setId(FRAGMENT_LAYOUT_BUTTON_PRELOAD_DOWNLOAD_ID);
		ids.put("fragmentButtonPreloadDownLoad", FRAGMENT_LAYOUT_BUTTON_PRELOAD_DOWNLOAD_ID);
		// The button is 80dp by 35dp and has a 30dp top margin to separate it from the package
		// name above.
		buttonLayoutParams.setMargins(0, DensityHelper.dpToPx(30), 0, 0);
		button.setGravity(Gravity.CENTER);
		button.setTextColor(ResourceUtils.getColor("bqmm_preload_button_text_color_download", Color.WHITE));  
		button.setTextCoverColor(ResourceUtils.getColor("bqmm_preload_button_text_color_downloading", Color.WHITE)); 
		button.setStockColor(ResourceUtils.getColor("bqmm_preload_button_border_color", Color.WHITE));
		button.setBackgroundProgressColor(ResourceUtils.getColor("bqmm_preload_button_progress_color", 0xff36cab6)); 
		button.setBackgroundColor(ResourceUtils.getColor("bqmm_preload_button_background_color", 0x0));
		button.setBackgroundSecondColor(ResourceUtils.getColor("bqmm_preload_button_progress_background_color", 0x0)); 
		// A stroke size of 2, passed as a float, for the button's border drawn in the stock colour
		// set just above.
		button.setStockSize(2f);
		button.setBackgroundDrawable(DrawableFactory.getButtonBackground(context));

		button.setLayoutParams(buttonLayoutParams);
		layoutPreload.addView(button);
		layoutTotal.addView(layoutPreload);
		
		GifMovieView imageviewGif = new GifMovieView(context);
		FrameLayout.LayoutParams imageRViewParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// This view reuses the keyboard root's id constant. Within this tree it is told apart by
		// its map key, defaultEmojiGifMovieView.
		imageviewGif.setId(EmojiKeyboardLayouts.KEYBOARD_LAYOUT_BOX_RELATIVELAYOUT_ID);
		ids.put("defaultEmojiGifMovieView", EmojiKeyboardLayouts.KEYBOARD_LAYOUT_BOX_RELATIVELAYOUT_ID);
		// Centred in the FrameLayout because the params set gravity to CENTER.
		imageRViewParams.gravity = Gravity.CENTER;
		imageviewGif.setLayoutParams(imageRViewParams);
		imageviewGif.setVisibility(View.GONE);
		layoutTotal.addView(imageviewGif);

		//errorLayout
		FailedLoadLayout errorLayout = new FailedLoadLayout(context);
		errorLayout.setId(FRAGMENT_LAYOUT_ERROR_LAYOUT_ID);
		ids.put("defaultFragmentErrorLayout", FRAGMENT_LAYOUT_ERROR_LAYOUT_ID);
		LinearLayout.LayoutParams errorLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		errorLayout.setLayoutParams(errorLayoutParams);
		errorLayout.setVisibility(View.GONE);
		// Added last, so when made visible it covers the content, the overlay and the GIF.
		layoutTotal.addView(errorLayout);
		
		// The map set here pairs each name with the id set on the matching view above.
		layoutTotal.setTag(ids);
		return layoutTotal;
	}
	
	/**
	 * Ids for the recommendation card use the 0x17 high byte.
	 */
	public static final int RECOMMEND_LAYOUT_IMAGEVIEW_ID = 0x17000001;
	public static final int RECOMMEND_LAYOUT_TEXTVIEW_NAME_ID = 0x17000002;
	public static final int RECOMMEND_LAYOUT_BUTTON_DOWNLOAD_ID = 0x17000003;
	
	/**
	 * Builds a recommendation card: a 120dp image on the left and, to its right, a column with the
	 * name above a download button, both centred vertically in the container.
	 */
	public static View createRecommendView(Context context) {
    	Map<String, Integer> ids = new HashMap<String, Integer>();
		
		RelativeLayout container = new RelativeLayout(context);
		LayoutParams containerLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		container.setLayoutParams(containerLayout);
		// In a RelativeLayout, this gravity shifts the whole group of children, the image and the
		// info column, toward the horizontal centre.
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		
		ImageView imageViewRecommend = new ImageView(context);
		imageViewRecommend.setId(RECOMMEND_LAYOUT_IMAGEVIEW_ID);
		ids.put("recommendImageView", RECOMMEND_LAYOUT_IMAGEVIEW_ID);
		android.widget.RelativeLayout.LayoutParams imageViewParams = new android.widget.RelativeLayout.LayoutParams(
				DensityHelper.dpToPx(120), DensityHelper.dpToPx(120));
		imageViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
		imageViewRecommend.setLayoutParams(imageViewParams);
		container.addView(imageViewRecommend);
		
		LinearLayout layoutInfo = new LinearLayout(context);
		android.widget.RelativeLayout.LayoutParams layoutInfoParams = new android.widget.RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// RIGHT_OF needs the image's id, which was set above, and the 20dp left margin keeps the
		// column off the image.
		layoutInfoParams.addRule(RelativeLayout.RIGHT_OF, imageViewRecommend.getId());
		layoutInfoParams.addRule(RelativeLayout.CENTER_VERTICAL);
		layoutInfoParams.setMargins(DensityHelper.dpToPx(20), 0, 0, 0);
		layoutInfo.setLayoutParams(layoutInfoParams);
		layoutInfo.setGravity(Gravity.CENTER);
		layoutInfo.setOrientation(LinearLayout.VERTICAL);
		
		TextView textViewName = new TextView(context);
		textViewName.setId(RECOMMEND_LAYOUT_TEXTVIEW_NAME_ID);
		ids.put("recommendTextViewName", RECOMMEND_LAYOUT_TEXTVIEW_NAME_ID);
		LayoutParams parentLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textViewName.setLayoutParams(parentLayoutParams);
		// With a cap of 6 ems, longer names wrap onto more lines instead of widening the column.
		textViewName.setMaxEms(6);
		textViewName.setGravity(Gravity.CENTER);
		textViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		textViewName.setTextColor(0xFF000000);
		layoutInfo.addView(textViewName);
		
		DownloadButton button = new DownloadButton(context);
		LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(DensityHelper.dpToPx(80), DensityHelper.dpToPx(35));
		button.setId(RECOMMEND_LAYOUT_BUTTON_DOWNLOAD_ID);
		ids.put("recommendButtonDownLoad", RECOMMEND_LAYOUT_BUTTON_DOWNLOAD_ID);
		// A 10dp top margin separates the button from the name. Its text colour is fixed, and only
		// the colour used while downloading is looked up by name.
		buttonLayoutParams.setMargins(0, DensityHelper.dpToPx(10), 0, 0);
		button.setTextColor(0xff36cab6);
		button.setTextCoverColor(ResourceUtils.getColor("bqmm_download_button_text_color_downloading", Color.WHITE));
		button.setGravity(Gravity.CENTER);
		button.setBackgroundDrawable(DrawableFactory.getButtonBackground(context));
		button.setLayoutParams(buttonLayoutParams);
		layoutInfo.addView(button);
		container.addView(layoutInfo);
		// Keys are the names written in this method; the recommendation card keeps its own map,
		// separate from the other factories'.
		container.setTag(ids);
		return container;
	}
}
