/*
 * Shows one emoji package as a paged keyboard: a ViewPager of EmojiGridView pages, with one
 * RadioButton dot per page in radioGroupLayout. loadData reads the package from the arguments and
 * acts on the ViewState given to the constructor: it shows the loading animation, shows the error
 * panel, or builds unicode pages where every page ends with a delete key. Other emoji lists arrive
 * as handler messages and become big-emoji or small-emoji pages. Taps go to the listener of the
 * keyboard held by EmojiManager and are counted through EventUploader. Long presses open a preview
 * popup, which the grid's onLongPressPosition callback later moves or closes. The page arrays are
 * built once per fragment, and the shown page is kept in the static
 * AppConstants.sCurrentPageIndex, so the fragment whose targetPage matches
 * AppConstants.sCurrentTabIndex reopens on that page.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.BaseFragment;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiPagerAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.GifEmojiAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.SmallEmojiAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.UnicodeEmojiAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventUploader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.FailedLoadLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ImageLoader2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.GifMovieView;
import com.garlatro.library.util.ResourceUtils;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import app.config.AppConstants;
import app.config.StringsProvider;
import app.emoji.layout.DrawableFactory;
import app.emoji.layout.EmojiKeyboardLayouts;
import bqmm.emoji.EmojiManager;
import util.DensityHelper;
import util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lint's check on fragment constructors is suppressed because of the two-argument constructor
 * below, whose targetPage and state live only in fields and not in the arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class EmojiKeyboardFragment extends BaseFragment implements EmojiGridView.OnCheckChangeListener {

	/**
	 * Host activity, cached in inflaterView and used as the Context for every view, adapter and
	 * popup built later.
	 */
	private Activity activity;
	private ViewPager emojiPager;
	private LinearLayout radioGroupLayout;
	/**
	 * One grid per page, built by whichever add...Pages method runs first; once the array is
	 * non-null, later calls skip straight to restoring the page.
	 */
	private GridView pageGrids[];
	/**
	 * One dot per page, at the same index as pageGrids; the page listener checks the dot of the
	 * page being shown.
	 */
	private RadioButton pageRadios[];
	/**
	 * Number of pages in the built set, used to clamp the restored page and by scrollToLast.
	 */
	private int pageCount;
	/**
	 * Items of each page in pageGrids order, so pageEmojis.get(i) backs pageGrids[i]; the entries
	 * are subList views of the list that was paged.
	 */
	private List<List<Emoji>> pageEmojis = new ArrayList<List<Emoji>>();
	/**
	 * Index of the page on screen, kept in step by onPageSelected; onLongPressPosition uses it to
	 * pick the grid and its items.
	 */
	private int currentPage = 0;

	/**
	 * Loading animation and network-error panel; loadData shows at most one of the two, depending
	 * on state.
	 */
	private GifMovieView loadingView;
	private FailedLoadLayout errorLayout;

	/**
	 * Package read from the "face_folder_path" argument; getCacheKey returns null while it is
	 * missing.
	 */
	private EmojiPackage emojiPackage;

	/**
	 * Most recent preview popup; each show method replaces it, and dismissPopup closes only the
	 * one held here.
	 */
	private PopupWindow popupWindow;

	/**
	 * Tab index of this fragment, compared with AppConstants.sCurrentTabIndex to decide whether to
	 * jump to the saved page.
	 */
	private int targetPage = 0;

	/**
	 * Each constructor overwrites this default.
	 */
	private ViewState state = ViewState.error;

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the fragment, so
	 * addEmojiPages runs on that thread.
	 */
	@SuppressLint({ "HandlerLeak" })
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Only messages with what 74601 are handled; their obj must be the List<Emoji> to
			// page.
			case 74601:
				List<Emoji> emojis = (List<Emoji>) msg.obj;
				addEmojiPages(emojis);
				break;
			}
		};
	};

	public static enum ViewState {
		init, // 初始状态
		initFailed, // 首次打开键盘失败
		inited, // 首次打开键盘成功
		error
	}

	/**
	 * Without the inited state, loadData builds no unicode pages and only sets the loading or
	 * error view.
	 */
	public EmojiKeyboardFragment(int targetPage, ViewState state) {
		this.targetPage = targetPage;
		this.state = state;
	}

	/**
	 * Defaults to inited, so loadData builds the unicode pages at once.
	 */
	public EmojiKeyboardFragment() {
		this.state = ViewState.inited;
	}

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The root's tag is a map from view names to ids, and it is the only way the child views
		// are found here, so each of the four names must be present in it.
		activity = getActivity();
		View rootView = EmojiKeyboardLayouts.createFragmentView(activity);
		@SuppressWarnings("unchecked")
		Map<String, Integer> ids = (Map<String, Integer>) rootView.getTag();
		emojiPager = (ViewPager) rootView.findViewById(ids.get("fragmentChildViewPager"));
		radioGroupLayout = (LinearLayout) rootView.findViewById(ids.get("fragmentRadioGroup"));
		loadingView = (GifMovieView) rootView.findViewById(ids.get("defaultEmojiGifMovieView"));
		errorLayout = (FailedLoadLayout) rootView.findViewById(ids.get("defaultFragmentErrorLayout"));
		return rootView;
	}

	@Override
	protected void loadData() {
		super.loadData();
		// Read first; without a package the method logs and stops, leaving the views as created
		// and the refresh button with no listener.
		emojiPackage = (EmojiPackage) getArguments().getSerializable("face_folder_path");
		if (emojiPackage == null) {
			LogUtils.log( getClass().getSimpleName() + " line 69, emojipackage is null");
			return;
		}
		// Styling comes before the state branches so the error panel is ready whichever branch
		// shows it.
		initErrorLayout();
		errorLayout.refreshButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    // Retries by reloading the whole keyboard held by EmojiManager; nothing happens if
			    // none is registered.
			    if(EmojiManager.getInstance().getKeyboard() != null) {
			        EmojiManager.getInstance().getKeyboard().reload();
			    }
			}
		});

		// init shows the asset gif and hides the error panel, initFailed shows only the error
		// panel, error leaves both views as they are, and inited hides both and builds the unicode
		// pages.
		if(state == ViewState.init) {
			loadingView.setVisibility(View.VISIBLE);
			loadingView.setmovieResourceByAssertFile("bqmm_default_loading.gif");
			errorLayout.setVisibility(View.GONE);
		} else if(state == ViewState.initFailed) {
			loadingView.setVisibility(View.GONE);
			errorLayout.setVisibility(View.VISIBLE);
		} else if(state == ViewState.error) {

		} else {
			loadingView.setVisibility(View.GONE);
			errorLayout.setVisibility(View.GONE);
			List<Emoji> emojis = UnicodeEmojiHelper.getEmojis();
			int size = emojis.size();
			//每页插入一个删除键
			int pageCount = size / 20 + (size % 20 == 0 ? 0 : 1);
			// A local page count of ceil(size/20), shadowing the field, plans 20 emojis plus one
			// delete key per page, so each 21-item page of addUnicodeEmojiPages ends with the key.
			// Each insert shifts later items by one, hence the index (i+1)*20+i. With 45 emojis
			// there are 3 pages, with keys inserted at 20 and 41 and a third appended at 47,
			// giving pages 0..20, 21..41 and 42..47. The inserts go into the list returned by
			// UnicodeEmojiHelper.getEmojis().
			for (int i = 0; i < pageCount; i++) {
				Emoji emoji = new Emoji();
				emoji.setEmoCode("delete_flag");
				if (i == pageCount - 1) {
					emojis.add(emoji);
				} else {
					emojis.add((i + 1) * 20 + i, emoji);
				}
			}
			addUnicodeEmojiPages(emojis);
		}
	}

	/**
	 * Styles the error panel from resources, with built-in fallbacks. Later calls win: the error
	 * text ends with the text-size dimension in pixels and with StringsProvider's text, and the
	 * button's drawable background replaces its background color.
	 */
	private void initErrorLayout() {
		errorLayout.errorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		errorLayout.errorText.setText(ResourceUtils.getString("bqmm_keyboard_network_error_text", StringsProvider.current.keyboardInitFailed, new Object[0]));
		errorLayout.errorText.setTextColor(ResourceUtils.getColor("bqmm_keyboard_network_error_text_color", 0xffBCBCBC));
		errorLayout.errorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension("bqmm_keyboard_network_error_text_size", 18));
		errorLayout.refreshButton.setText(ResourceUtils.getString("bqmm_refresh_button_text", StringsProvider.current.refreshButton, new Object[0]));
		errorLayout.refreshButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension("bqmm_refresh_button_text_size", 14));
		errorLayout.refreshButton.setTextColor(ResourceUtils.getColor("bqmm_refresh_button_text_color", 0xff36CAB6));
		errorLayout.refreshButton.setBackgroundColor(ResourceUtils.getColor("bqmm_refresh_button_background_color", 0xffFFFFFF));
		errorLayout.refreshButton.setBackgroundDrawable(DrawableFactory.createButtonBackground(activity));
		errorLayout.errorText.setText(StringsProvider.current.keyboardInitFailed);
		// The error image is fixed at 80 by 60 dp.
		errorLayout.errorImage.setLayoutParams(new LinearLayout.LayoutParams(DensityHelper.dip2px(80.0F), DensityHelper.dip2px(60.0F)));
	}

	/**
	 * Null or empty lists are ignored. The first element alone decides the layout for the whole
	 * list: isEmoji true gives small pages, otherwise big pages.
	 */
	protected void addEmojiPages(List<Emoji> emojis) {
		if (emojis == null || emojis.size() == 0) {
			return;
		}
		if (emojis.get(0).isEmoji()) {
			addSmallEmojiPages(emojis);
		} else {
			addGifEmojiPages(emojis);
		}
	}

	/**
	 * 大表情分页
	 */
	private void addGifEmojiPages(final List<Emoji> gifEmojis) {
		// Pages are built only on the first call; every call still ends by restoring the saved
		// page.
		if (pageGrids == null) {
			int emojisCount = gifEmojis.size();
			int pageSize = 8;
			// Eight big emojis per page in 4 columns, so two rows. With ceiling division, 19
			// emojis give two full pages and a third page of 3.
			pageCount = emojisCount / pageSize + ((emojisCount % pageSize == 0) ? 0 : 1);
			pageGrids = new GridView[pageCount];
			pageRadios = new RadioButton[pageCount];
			/**
			 * 动态创建GridView数组
			 */
			for (int i = 0; i < pageCount; i++) {
				// The end index is clamped for the short last page.
				int startIndex = i * pageSize;
				int endIndex = startIndex + pageSize;
				if (endIndex > emojisCount) {
					endIndex = emojisCount;
				}
				final List<Emoji> pageItems = gifEmojis.subList(startIndex,
						endIndex);
				final EmojiGridView emojiGrid = new EmojiGridView(activity);
				emojiGrid.setAdapter(new GifEmojiAdapter(pageItems));
				emojiGrid.setNumColumns(4);
				emojiGrid.setBackgroundColor(Color.TRANSPARENT);
				emojiGrid.setHorizontalSpacing(1);
				emojiGrid.setVerticalSpacing(1);
				emojiGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
				emojiGrid.setCacheColorHint(0);
				emojiGrid.setVerticalScrollBarEnabled(false);
				emojiGrid.setOnCheckChangeListener(this);
				emojiGrid.setPadding(5, 0, 5, 0);
				emojiGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
				LinearLayout.LayoutParams layoutParams_gridView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
				layoutParams_gridView.gravity = Gravity.CENTER;
				emojiGrid.setLayoutParams(layoutParams_gridView);
				emojiGrid.setGravity(Gravity.CENTER);
				emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Clicks do nothing while no keyboard or listener is registered. Otherwise
						// the cell pulses from 80% to 110% about its center for 100 ms, the
						// sticker goes to onStickerClicked, and the click is counted with the
						// package id and guid.
						if (EmojiManager.getInstance().getKeyboard() != null && EmojiManager.getInstance().getKeyboard().getListener() != null) {
							ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f,
									Animation.RELATIVE_TO_SELF, 0.5f,
									Animation.RELATIVE_TO_SELF, 0.5f);
							scaleAnimation.setDuration(100);
							view.startAnimation(scaleAnimation);
							EmojiManager.getInstance().getKeyboard().getListener().onStickerClicked(pageItems.get(position));

							BQMMEventParam bqmmEventParam = new BQMMEventParam();
							bqmmEventParam.setPackageId(pageItems.get(position).getPackageId());
							bqmmEventParam.setEmojiId(pageItems.get(position).getGuid());
							EventUploader.countEventWithParam(EventUploader.EventName.clickBigEmojiOnKeyboard.toString(),
									bqmmEventParam);
						}
					}
				});
				// A long press opens the preview above the cell and starts check mode on the grid,
				// which has this fragment as its check-change listener; returning true consumes
				// the long press so no item click follows.
				emojiGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
						showSmallEmojiPopup(view, position, pageItems);
						emojiGrid.startCheck(position);
						return true;
					}
				});
				pageGrids[i] = emojiGrid;
				pageEmojis.add(pageItems);
				//页码圆点
				RadioButton radio = new RadioButton(activity);
				// A lone page gets no dot background, only the button drawable; each dot is
				// AppConstants.sPageSize square with a 10 px left margin.
				if (pageCount > 1) {
					radio.setBackgroundDrawable(DrawableFactory.createIndicatorDrawable());
				}
				radio.setButtonDrawable(DrawableFactory.createIndicatorDrawable());
				RadioGroup.LayoutParams layoutParams_radio = new RadioGroup.LayoutParams(AppConstants.sPageSize,
						AppConstants.sPageSize);
				layoutParams_radio.leftMargin = 10;
				radioGroupLayout.addView(radio,
						layoutParams_radio);
				pageRadios[i] = radio;
			}
			//使选中emojipager的当前的页码的位置的radio button为选中状态
			pageRadios[emojiPager.getCurrentItem()].setChecked(true);
			// The pager shows the grids through EmojiPagerAdapter; the page listener keeps the
			// dots, currentPage and the shared AppConstants.sCurrentPageIndex in step.
			EmojiPagerAdapter adapter_pager = new EmojiPagerAdapter(pageGrids);
			emojiPager.setAdapter(adapter_pager);
			emojiPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					pageRadios[position].setChecked(true);
					currentPage = position;
					AppConstants.sCurrentPageIndex = position;
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});
		}
		// Only the fragment for the current tab jumps to the saved page, clamped to the last one:
		// with sCurrentPageIndex 5 and 3 pages it opens page 2.
		if(targetPage == AppConstants.sCurrentTabIndex) {
			emojiPager.setCurrentItem(AppConstants.sCurrentPageIndex >= pageCount ? pageCount - 1 : AppConstants.sCurrentPageIndex);
		}
	}

	/**
	 * 小表情分页
	 */
	private void addSmallEmojiPages(final List<Emoji> smallEmojis) {
		// Same build-once flow as the big pages, with 21 small emojis per page in 7 columns, so
		// three rows; 50 emojis give pages of 21, 21 and 8.
		if (pageGrids == null) {
			int emojisCount = smallEmojis.size();
			int pageSize = 21;
			//一共的页码数
			pageCount = emojisCount / pageSize + ((emojisCount % pageSize == 0) ? 0 : 1);
			pageGrids = new GridView[pageCount];
			pageRadios = new RadioButton[pageCount];
			/**
			 * 动态创建GridView数组
			 */
			for (int i = 0; i < pageCount; i++) {
				int startIndex = i * pageSize;
				int endIndex = startIndex + pageSize;
				if (endIndex > emojisCount) {
					endIndex = emojisCount;
				}
				final List<Emoji> pageItems = smallEmojis.subList(startIndex, endIndex);
				final EmojiGridView emojiGrid = new EmojiGridView(activity);
				SmallEmojiAdapter emojiAdapter = new SmallEmojiAdapter(activity, pageItems);
				emojiGrid.setNumColumns(7);
				emojiGrid.setHorizontalSpacing(1);
				emojiGrid.setVerticalSpacing(1);
				emojiGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
				emojiGrid.setCacheColorHint(0);
				emojiGrid.setPadding(2, 0, 2, 0);
				emojiGrid.setBackgroundResource(android.R.color.transparent);
				emojiGrid.setSelector(android.R.color.transparent);
				emojiGrid.setVerticalScrollBarEnabled(false);
				emojiGrid.setOnCheckChangeListener(this);
				emojiGrid.setGravity(Gravity.CENTER);
				emojiGrid.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
				emojiGrid.setAdapter(emojiAdapter);
				emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						if (EmojiManager.getInstance().getKeyboard() == null || EmojiManager.getInstance().getKeyboard().getListener() == null) {
							return;
						}
						// Delete cells call onDeleteClicked without animation or counting; other
						// cells pulse, go to onEmojiClicked and are counted as small-emoji clicks.
						if (pageItems.get(position).getEmoCode().equals("delete_flag")) {
							EmojiManager.getInstance().getKeyboard().getListener().onDeleteClicked();
						} else {
							ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f,
									Animation.RELATIVE_TO_SELF, 0.5f,
									Animation.RELATIVE_TO_SELF, 0.5f);
							scaleAnimation.setDuration(100);
							view.startAnimation(scaleAnimation);
							EmojiManager.getInstance().getKeyboard().getListener().onEmojiClicked(pageItems.get(position));

							BQMMEventParam bqmmEventParam = new BQMMEventParam();
							bqmmEventParam.setPackageId(pageItems.get(position).getPackageId());
							bqmmEventParam.setEmojiId(pageItems.get(position).getGuid());
							EventUploader.countEventWithParam(EventUploader.EventName.clickSmallEmojiOnKeyboard.toString(),
									bqmmEventParam);
						}
					}
				});
				emojiGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
						showSmallEmojiPopup(view, position, pageItems);
						emojiGrid.startCheck(position);
						return true;
					}
				});
				pageEmojis.add(pageItems);
				pageGrids[i] = emojiGrid;
				RadioButton radio = new RadioButton(activity);
				if (pageCount > 1) {
					radio.setBackgroundDrawable(DrawableFactory.createIndicatorDrawable());
				}
				radio.setButtonDrawable(DrawableFactory.createIndicatorDrawable());
				RadioGroup.LayoutParams layoutParams_radio = new RadioGroup.LayoutParams(AppConstants.sPageSize, AppConstants.sPageSize);
				layoutParams_radio.leftMargin = 10;
				radioGroupLayout.addView(radio, layoutParams_radio);
				pageRadios[i] = radio;
			}
			EmojiPagerAdapter adapter_pager = new EmojiPagerAdapter(pageGrids);
			emojiPager.setAdapter(adapter_pager);
			emojiPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					pageRadios[position].setChecked(true);
					currentPage = position;
					AppConstants.sCurrentPageIndex = position;
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});
			//选中当前页对应的radio button
			pageRadios[emojiPager.getCurrentItem()].setChecked(true);
		}
		// Same clamped restore as on big pages.
		if(targetPage == AppConstants.sCurrentTabIndex) {
			emojiPager.setCurrentItem(AppConstants.sCurrentPageIndex >= pageCount ? pageCount - 1 : AppConstants.sCurrentPageIndex);
		}
	}

	/**
	 * Pages the list built by loadData: 21 cells in 7 columns, each page ending with an inserted
	 * delete key.
	 */
	private void addUnicodeEmojiPages(final List<Emoji> unicodeEmojis) {
		if (pageGrids == null) {
			int emojisCount = unicodeEmojis.size();
			int pageSize = 21;
			pageCount = emojisCount / pageSize + ((emojisCount % pageSize == 0) ? 0 : 1);
			pageGrids = new GridView[pageCount];
			pageRadios = new RadioButton[pageCount];
			/**
			 * 动态创建GridView数组
			 */
			for (int i = 0; i < pageCount; i++) {
				int startIndex = i * pageSize;
				int endIndex = startIndex + pageSize;
				if (endIndex > emojisCount) {
					endIndex = emojisCount;
				}
				final List<Emoji> pageItems = unicodeEmojis.subList(startIndex, endIndex);
				final EmojiGridView emojiGrid = new EmojiGridView(activity);
				UnicodeEmojiAdapter emojiAdapter = new UnicodeEmojiAdapter(activity, pageItems);
				emojiGrid.setNumColumns(7);
				emojiGrid.setHorizontalSpacing(1);
				emojiGrid.setVerticalSpacing(1);
				emojiGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
				emojiGrid.setCacheColorHint(0);
				emojiGrid.setPadding(2, 0, 2, 0);
				emojiGrid.setBackgroundResource(android.R.color.transparent);
				emojiGrid.setSelector(android.R.color.transparent);
				emojiGrid.setVerticalScrollBarEnabled(false);
				emojiGrid.setOnCheckChangeListener(this);
				emojiGrid.setGravity(Gravity.CENTER);
				emojiGrid.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
				emojiGrid.setAdapter(emojiAdapter);
				emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						if (EmojiManager.getInstance().getKeyboard() == null || EmojiManager.getInstance().getKeyboard().getListener() == null) {
							return;
						}
						// Delete cells call onDeleteClicked; other cells pulse, are counted with
						// their emoji code, and then pass that code as text to onTextSelected.
						if (pageItems.get(position).getEmoCode().equals("delete_flag")) {
							EmojiManager.getInstance().getKeyboard().getListener().onDeleteClicked();
						} else {
							ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f,
									Animation.RELATIVE_TO_SELF, 0.5f,
									Animation.RELATIVE_TO_SELF, 0.5f);
							scaleAnimation.setDuration(100);
							view.startAnimation(scaleAnimation);
							BQMMEventParam bqmmEventParam = new BQMMEventParam();
							bqmmEventParam.setUnicodeString(pageItems.get(position).getEmoCode());
							EventUploader.countEventWithParam(EventUploader.EventName.clickUnicodeEmojionKeyboard.toString(),
									bqmmEventParam);
							EmojiManager.getInstance().getKeyboard().getListener().onTextSelected(pageItems.get(position).getEmoCode());
						}
					}
				});
				emojiGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
						// The last cell of every page is the delete key, so a long press there is
						// consumed without a preview or check mode.
						if (position == pageItems.size() - 1) {
							return true;
						}
						showUnicodeEmojiPopup(view, position, pageItems);
						emojiGrid.startCheck(position);
						return true;
					}
				});
				pageEmojis.add(pageItems);
				pageGrids[i] = emojiGrid;
				RadioButton radio = new RadioButton(activity);
				if (pageCount > 1) {
					radio.setBackgroundDrawable(DrawableFactory.createIndicatorDrawable());
				}
				radio.setButtonDrawable(DrawableFactory.createIndicatorDrawable());
				RadioGroup.LayoutParams layoutParams_radio = new RadioGroup.LayoutParams(AppConstants.sPageSize, AppConstants.sPageSize);
				layoutParams_radio.leftMargin = 10;
				radioGroupLayout.addView(radio, layoutParams_radio);
				pageRadios[i] = radio;
			}
			EmojiPagerAdapter adapter_pager = new EmojiPagerAdapter(pageGrids);
			emojiPager.setAdapter(adapter_pager);
			emojiPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					pageRadios[position].setChecked(true);
					currentPage = position;
					AppConstants.sCurrentPageIndex = position;
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});
			pageRadios[emojiPager.getCurrentItem()].setChecked(true);
		}
		if(targetPage == AppConstants.sCurrentTabIndex) {
			emojiPager.setCurrentItem(AppConstants.sCurrentPageIndex >= pageCount ? pageCount - 1 : AppConstants.sCurrentPageIndex);
		}
	}

	/**
	 * Builds a 120 dp square preview for a small or big emoji and shows it above the pressed cell;
	 * both page kinds use it, and each call is counted as a long-press event. The popup takes no
	 * focus and closes on outside touches.
	 */
	@SuppressLint("NewApi")
	private void showSmallEmojiPopup(View anchor, int position, List<Emoji> pageItems) {
		// 长按后的popwindow
		LinearLayout layout = new LinearLayout(activity);
		layout.setGravity(Gravity.CENTER);
		layout.setBackgroundDrawable(DrawableFactory.fromAsset("bqmm_pop_1.9.png", activity));
		layout.setPadding(DensityHelper.dip2px(5.0F), DensityHelper.dip2px(5.0F), DensityHelper.dip2px(5.0F), DensityHelper.dip2px(15.0F));
		// A main image ending in .png is loaded into an ImageView through ImageLoader2; any other
		// image is shown through BQMMMessageText.showEmoji.
		if (pageItems.get(position).getMainImage().endsWith(".png")) {
			ImageView imageView = new ImageView(activity);
			LinearLayout.LayoutParams layoutParams_IV = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams_IV.gravity = Gravity.CENTER;
			imageView.setLayoutParams(layoutParams_IV);
			ImageLoader2.createRequest(imageView).load((Object) pageItems.get(position).getMainImage());
			layout.addView(imageView);
		} else {
			BQMMMessageText textView = new BQMMMessageText(activity);
			LinearLayout.LayoutParams layoutParams_IV = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams_IV.gravity = Gravity.CENTER;
			textView.setLayoutParams(layoutParams_IV);
			textView.showEmoji(pageItems.get(position));
			layout.addView(textView);
		}
		popupWindow = new PopupWindow(layout, DensityHelper.dip2px(120.0F), DensityHelper.dip2px(120.0F));
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(true);
		int location[] = new int[2];
		// Screen position of the cell; the popup's y is the cell's top minus the popup height, so
		// it sits directly above the cell.
		anchor.getLocationOnScreen(location);
		// Small emoji use 7 columns and big emoji 4, so the leftmost cells are at
		// position%columns==0 and the rightmost at columns-1. Those
		// edge cells align the popup to the anchor's left or right edge so it stays inside the
		// grid. Other cells center it, e.g. with a 120dp popup over a 40dp cell it shifts left by
		// 40dp.
		int columns = pageItems.get(position).isEmoji() ? 7 : 4;
		if (position % columns == 0) {
			popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0],
					location[1] - popupWindow.getHeight());
		} else if (position % columns == columns - 1) {
			popupWindow.showAtLocation(
					anchor,
					Gravity.NO_GRAVITY,
					location[0] - (popupWindow.getWidth() - anchor.getWidth()),
					location[1] - popupWindow.getHeight());
		} else {
			popupWindow.showAtLocation(
					anchor,
					Gravity.NO_GRAVITY,
					location[0] - (popupWindow.getWidth() - anchor.getWidth())
							/ 2,
					location[1] - popupWindow.getHeight());
		}
		BQMMEventParam bqmmEventParam = new BQMMEventParam();
		bqmmEventParam.setPackageId(pageItems.get(position).getPackageId());
		bqmmEventParam.setEmojiId(pageItems.get(position).getGuid());
		EventUploader.countEventWithParam(EventUploader.EventName.longPressSmallEmojiOnKeyboard.toString(),
				bqmmEventParam);
	}

	/**
	 * Same placement as showSmallEmojiPopup, but it draws the emoji code as 36 sp spanned text,
	 * always uses 7 columns, and sends an event carrying the code string.
	 */
	@SuppressLint("NewApi")
	private void showUnicodeEmojiPopup(View anchor, int position, List<Emoji> pageItems) {
		// 长按后的popwindow
		LinearLayout layout = new LinearLayout(activity);
		layout.setGravity(Gravity.CENTER);
		layout.setBackgroundDrawable(DrawableFactory.fromAsset("bqmm_pop_1.9.png", activity));
		layout.setPadding(DensityHelper.dip2px(5.0F), DensityHelper.dip2px(5.0F),
                DensityHelper.dip2px(5.0F), DensityHelper.dip2px(15.0F));
		TextView textView = new TextView(activity);
		LinearLayout.LayoutParams layoutParams_IV = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams_IV.gravity = Gravity.CENTER;
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
		textView.setLayoutParams(layoutParams_IV);
		// Spans cover the whole code and are measured with the TextView's paint, so they must be
		// added before the text is set.
		SpannableString spannableString = new SpannableString(pageItems.get(position).getEmoCode());
		UnicodeEmojiHelper.addEmojiSpans(spannableString, 0,
				spannableString.length(), textView.getPaint());
		textView.setText(spannableString);
		layout.addView(textView);
		popupWindow = new PopupWindow(layout, DensityHelper.dip2px(120.0F), DensityHelper.dip2px(120.0F));
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(true);
		int location[] = new int[2];
		anchor.getLocationOnScreen(location);
		// Column 0 aligns the popup's left edge with the cell, column 6 aligns its right edge, and
		// other columns center it.
		if (position % 7 == 0) {
			popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0],
					location[1] - popupWindow.getHeight());
		} else if (position % 7 == 6) {
			popupWindow.showAtLocation(
					anchor,
					Gravity.NO_GRAVITY,
					location[0] - (popupWindow.getWidth() - anchor.getWidth()),
					location[1] - popupWindow.getHeight());
		} else {
			popupWindow.showAtLocation(
					anchor,
					Gravity.NO_GRAVITY,
					location[0] - (popupWindow.getWidth() - anchor.getWidth())
							/ 2,
					location[1] - popupWindow.getHeight());
		}
		BQMMEventParam bqmmEventParam = new BQMMEventParam();
		bqmmEventParam.setUnicodeString(pageItems.get(position).getEmoCode());
		EventUploader.countEventWithParam(EventUploader.EventName.longPressUnicodeEmojionKeyboard.toString(),
				bqmmEventParam);
	}

	/**
	 * Check-mode callback from the grids: -1 closes the preview, and any other position closes the
	 * current preview and opens one on that cell of the current page.
	 */
	@Override
	public void onLongPressPosition(int position) {
		if(position == -1) {
			dismissPopup();
			return;
		}
		// The anchor is the current grid's child at the reported index.
		View anchor = pageGrids[currentPage].getChildAt(position);
		dismissPopup();
		// Delete keys are skipped. Unicode pages show the unicode popup and other pages the
		// emoji image popup.
		if ("delete_flag".equals(pageEmojis.get(currentPage).get(position).getEmoCode())) {
			return;
		} else if (pageGrids[currentPage].getAdapter() instanceof UnicodeEmojiAdapter) {
			showUnicodeEmojiPopup(anchor, position, pageEmojis.get(currentPage));
		} else {
			showSmallEmojiPopup(anchor, position, pageEmojis.get(currentPage));
		}
	}

	private void dismissPopup() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	/**
	 * Key made of this class name plus the package guid, so each package gets its own key; null
	 * when loadData found no package.
	 */
	@Override
	public String getCacheKey() {
		if (emojiPackage != null) {
			return EmojiKeyboardFragment.class.getName() + emojiPackage.getGuid();
		} else {
			return null;
		}
	}

	/**
	 * Jumps without animation; does nothing before inflaterView has set the pager.
	 */
	public void scrollToLast() {
		if (emojiPager != null) {
			emojiPager.setCurrentItem(pageCount - 1, false);
		}
	}

    public void scrollToFirst() {
	    if (emojiPager != null) {
            emojiPager.setCurrentItem(0, false);
        }
    }

	/**
	 * Only affects later page restores in the add...Pages methods.
	 */
	public void setTargetPage(int targetPage) {
		this.targetPage = targetPage;
	}
}
