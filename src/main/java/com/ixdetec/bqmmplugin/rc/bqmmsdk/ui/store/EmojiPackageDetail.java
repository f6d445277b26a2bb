package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.KJActivity;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiGridAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadObserver;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventUploader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventUploader.EventName;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ClickUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmojiConverter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ImageLoader2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;
import com.garlatro.library.util.ResourceUtils;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;

import app.config.StringsProvider;
import app.emoji.layout.DrawableFactory;
import app.emoji.layout.EmojiViewFactory;
import packagedetail.PackageDetailRequest;
import bqmm.emoji.EmojiDao;
import util.DensityHelper;
import util.LogUtils;
import util.NetworkHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Implements EmojiGridView.OnCheckChangeListener so the grid can report its checked position
 * through onLongPressPosition, which moves or closes the preview popup.
 */
public class EmojiPackageDetail extends KJActivity implements
		EmojiGridView.OnCheckChangeListener {
	private LinearLayout backButton;
	private TextView titleText;
	private EmojiGridView emojiGrid;
	private ImageView bannerImage;
	private TextView packageTitleText;
	private TextView introText;
	private TextView copyrightText;
	private DownloadButton downloadButton;
	private FailedLoadLayout failedLoadLayout;

	/**
	 * Set only from the intent extra in initData and dereferenced by nearly every method here. Its
	 * downstate string drives the button: "0" shows download, "1" shows downloaded, "2" shows
	 * loading.
	 */
	private EmojiPackage emojiPackage;
	/**
	 * Starts empty and is replaced as a whole by loadLocalEmojis or loadPackageDetail. The
	 * download click does nothing while it is empty, and the popup indexes it by grid position.
	 */
	private List<Emoji> emojis = new ArrayList<Emoji>();
	/**
	 * Holds the most recently shown preview, which dismissPopup closes on destroy and whenever the
	 * grid reports a new or cleared position.
	 */
	private PopupWindow popupWindow;

	/**
	 * Chooses the grid layout, 5 columns for emoji packages and 4 otherwise; showEmojiPopup uses
	 * the same count to work out an item's column.
	 */
	private boolean isEmojiPackage = false;
	private View rootView;
	private TextView declarationText;
	/**
	 * Registered with DownloadManager in initView() and removed in onDestroy(); it reacts only to tasks
	 * whose package guid matches the one shown here.
	 */
	private DownloadObserver downloadListener = new DownloadObserver() {
		// Progress divided by total, turned into a percentage with Math.round(ratio * 100); a
		// ratio of 0.25 shows as 25 on the button.
		private float ratio;

		@Override
		public void onTaskUpdated(DownloadTask task) {
			// The observer can see tasks for other packages; only the package shown on this page
			// is reflected on the button.
			if (task.getEmojiPackage().getGuid()
					.equals(emojiPackage.getGuid())) {
				// While downloading, the button stays disabled in progress state 1 and is redrawn
				// with the new percentage and progress colors on every update.
				if (task.state.equals(DownloadTask.State.DOWNLOADING)) {
					downloadButton.setEnabled(false);
					downloadButton.setState(1);
					ratio = task.getProgress() / task.getTotal();
					downloadButton.setProgress(StringsProvider.current.loading,
							Math.round(ratio * 100));
					downloadButton
							.setBackgroundProgressColor(ResourceUtils
									.getColor("bqmm_emoji_package_detail_download_button_progress_color",
											0));
					downloadButton
							.setBackgroundSecondColor(ResourceUtils
									.getColor("bqmm_emoji_package_detail_download_button_progress_background_color",
											0));
				} else if (task.state.equals(DownloadTask.State.DONE)) {
					// On completion the ratio is reset and the button returns to plain state 0 in
					// the downloaded colors, still disabled. The package's downstate becomes "1",
					// so a later updateDownloadState shows it as downloaded and loadLocalEmojis
					// reads from the local store.
					ratio = 0f;
					downloadButton.setProgress(StringsProvider.current.downloadComplete, 0f);
					downloadButton.setCurrentText(StringsProvider.current.downloaded);
					downloadButton.setTextColor(ResourceUtils.getColor(
							"bqmm_download_button_text_color_downloaded",
							0xffbcbcbc));
					downloadButton.setStockColor(ResourceUtils.getColor(
							"bqmm_download_button_border_color_downloaded",
							0xffbcbcbc));
					downloadButton.setBackgroundColor(ResourceUtils.getColor(
							"bqmm_download_button_background_color_downloaded",
							0xffffffff));
					downloadButton.setState(0);
					downloadButton.setEnabled(false);
					emojiPackage.setDownstate("1");
				} else if (task.state.equals(DownloadTask.State.FAIL)) {
					// On failure the button goes back to its not-downloaded look and is re-enabled
					// so the user can retry.
					downloadButton.setState(0);
					downloadButton.setCurrentText("下载");
					downloadButton.setTextColor(ResourceUtils.getColor(
							"bqmm_download_button_text_color_download",
							0xff36cab6));
					downloadButton.setStockColor(ResourceUtils.getColor(
							"bqmm_download_button_border_color_download",
							0xffbcbcbc));
					downloadButton.setBackgroundColor(ResourceUtils.getColor(
							"bqmm_download_button_background_color_download",
							0x00000000));
					downloadButton.setEnabled(true);
				}
			}
		}
	};

	/**
	 * Builds the layout and starts listening for downloads; the observer stays registered until
	 * onDestroy.
	 */
	@Override
	public void initView() {
		rootView = EmojiViewFactory.createEmojiDetailView(this);
		setContentView(rootView);
		DownloadManager.getInstance().addObserver(downloadListener);
	}

	@Override
	public void initData() {
		// Must run before initWidget, which reads emojiPackage right away; without the extra,
		// getSerializableExtra returns null.
		emojiPackage = (EmojiPackage) this.getIntent().getSerializableExtra(
				"EmojiPackages");
		super.initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page-view timing starts here and ends in onPause, so each visible stretch is measured
		// separately.
		EventUploader.beginPageView(EventName.visitTimeOnPackageDetailPage
				.toString());
	}

	@Override
	protected void onPause() {
		super.onPause();
		EventUploader.endPageView(EventName.visitTimeOnPackageDetailPage
				.toString());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes any open preview and removes the observer, so download updates no longer reach
		// this activity's views.
		dismissPopup();
		DownloadManager.getInstance().removeObserver(downloadListener);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		// The generated layouts store their child view ids in the view tag, keyed by name
		Map<String, Integer> rootTagMap = (Map<String, Integer>) rootView
				.getTag();
		View titleLayout = findViewById(rootTagMap
				.get("emojiDetailTitleView"));
		Map<String, Integer> titleTagMap = (Map<String, Integer>) titleLayout
				.getTag();
		backButton = (LinearLayout) rootView.findViewById(titleTagMap
				.get("titleViewButtonBack"));
		backButton.setClickable(true);
		titleText = (TextView) rootView.findViewById(titleTagMap
				.get("titleViewTextViewText"));
		emojiGrid = (EmojiGridView) rootView.findViewById(rootTagMap
				.get("emojiDetailGridview"));
		bannerImage = (ImageView) rootView.findViewById(rootTagMap
				.get("emojiDetailImageViewTitle"));
		packageTitleText = (TextView) rootView.findViewById(rootTagMap
				.get("emojiDetailPackageTitle"));
		introText = (TextView) rootView.findViewById(rootTagMap
				.get("emojiDetailTextViewIntroduction"));
		copyrightText = (TextView) rootView.findViewById(rootTagMap
				.get("emojiDetailTextViewCopyright"));
		declarationText = (TextView) rootView.findViewById(rootTagMap
				.get("emojiDetailTextViewDeclaration"));
		copyrightText.setText("copyright © " + emojiPackage.getCopyright());
		downloadButton = (DownloadButton) rootView.findViewById(rootTagMap
				.get("emojiDetailButtonDownload"));

		failedLoadLayout = (FailedLoadLayout) rootView.findViewById(rootTagMap
				.get("emojiDetailFailedlLoadLayout"));

		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {
				onBackPressed();
				EventUploader
						.countEvent(EventName.clickBackOnPackageDetailPage
								.toString());
			}
		});
		titleText.setText(StringsProvider.current.stickerStore);
		// Reload hides the error layout and reruns updateDownloadState, which repaints the button
		// and tries to load the emojis again.
		failedLoadLayout.reloadButton
				.setOnClickListener(new android.view.View.OnClickListener() {

					@Override
					public void onClick(View v) {
						failedLoadLayout.setVisibility(View.GONE);
						updateDownloadState();
					}
				});
		downloadButton.setClickable(true);
		downloadButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no network the click only shows a toast. With an empty emojis list, because
				// details are not loaded yet or failed to load, it does nothing.
				if (!NetworkHelper.isNetworkAvailable(EmojiPackageDetail.this)) {
					ClickUtils.showToast(EmojiPackageDetail.this,
							StringsProvider.current.checkNetwork);
					return;
				}
				if (emojis.size() <= 0) {
					return;
				}

				// The loaded emoji list is attached to the package before it is handed to the
				// DownloadManager, whose progress then arrives through downloadListener.
				emojiPackage.setEmojis(emojis);
				DownloadManager.getInstance().download(emojiPackage);
				// The button enters progress state at once, before the first task update arrives.
				downloadButton.setState(1);
				downloadButton.setProgress(StringsProvider.current.download, 0f);
				downloadButton.setEnabled(false);
				downloadButton.setTextColor(ResourceUtils.getColor(
						"bqmm_download_button_text_color_download",
						0xff36cab6));
				downloadButton.setStockColor(ResourceUtils.getColor(
						"bqmm_download_button_border_color_download",
						0xffbcbcbc));
				downloadButton.setBackgroundColor(ResourceUtils.getColor(
						"bqmm_download_button_background_color_download",
						Color.TRANSPARENT));
				BQMMEventParam param = new BQMMEventParam();
				param.setPackageId(emojiPackage.getGuid());
				EventUploader
						.countEventWithParam(
								EventName.downloadPackageOnPackageDetailPage
										.toString(), param);
			}
		});
		declarationText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EmojiPackageDetail.this,
						ServiceDeclaration.class);
				EmojiPackageDetail.this.showActivity(EmojiPackageDetail.this, intent);
			}
		});
		// Fills the page content and starts the first emoji load.
		updateDownloadState();
	}

	/**
	 * Besides the button, this reloads the banner, name and intro, and it ends by calling
	 * loadEmojis. A downstate other than "0", "1" or "2" leaves the button untouched but still
	 * loads the emojis.
	 */
	private void updateDownloadState() {
		ImageLoader2.createRequest(bannerImage)
				.setPlaceholderName("bqmm_ui_image_bg")
				.load(emojiPackage.getBanner());
		packageTitleText.setText(emojiPackage.getName());
		introText.setText(emojiPackage.getIntro());
		if (emojiPackage.getDownstate().equals("0")) {
			downloadButton.setState(0);
			downloadButton.setEnabled(true);
			downloadButton.setTextColor(ResourceUtils.getColor(
					"bqmm_download_button_text_color_download", 0xff36cab6));
			downloadButton.setStockColor(ResourceUtils.getColor(
					"bqmm_download_button_border_color_download", 0xffbcbcbc));
			downloadButton.setBackgroundColor(ResourceUtils.getColor(
					"bqmm_download_button_background_color_download", 0));
			downloadButton.setCurrentText(StringsProvider.current.download);
		} else if (emojiPackage.getDownstate().equals("1")) {
			downloadButton.setState(0);
			downloadButton.setEnabled(false);
			downloadButton.setTextColor(ResourceUtils.getColor(
					"bqmm_download_button_text_color_downloaded", 0xffbcbcbc));
			downloadButton
					.setStockColor(ResourceUtils
							.getColor("bqmm_download_button_border_color_downloaded",
									0xffbcbcbc));
			downloadButton.setBackgroundColor(ResourceUtils.getColor(
					"bqmm_download_button_background_color_downloaded", 0));
			downloadButton.setCurrentText(StringsProvider.current.downloaded);
		} else if (emojiPackage.getDownstate().equals("2")) {
			downloadButton.setState(1);
			downloadButton.setEnabled(false);
			downloadButton.setCurrentText(StringsProvider.current.loading);
		}
		loadEmojis();
	}

	/**
	 * Tries the local store first and needs the network only when that yields nothing. With no
	 * network it shows the failed-load layout, whose reload button comes back here through
	 * updateDownloadState.
	 */
	private void loadEmojis() {
		if (emojiPackage.is_emoji()) {
			isEmojiPackage = true;
		} else {
			isEmojiPackage = false;
		}
		if (loadLocalEmojis()) {
			return;
		}
		if (!NetworkHelper.isNetworkAvailable(this)) {
			ClickUtils.showToast(this,
					StringsProvider.current.checkNetwork);
			failedLoadLayout.setVisibility(View.VISIBLE);
			return;
		} else {
			loadPackageDetail(emojiPackage.getGuid());
		}

	}

	private boolean loadLocalEmojis() {
		// Only downloaded packages, with downstate "1", are looked up locally; a null or empty
		// result falls through to the network path.
		if (emojiPackage.getDownstate().equals("1")) {
			emojis = EmojiDao.getInstance().findEmojisByPackageId(
					emojiPackage.getGuid());
			if (emojis != null && emojis.size() > 0) {
				showEmojiGrid();
				return true;
			}
		}
		return false;
	}

	private void loadPackageDetail(String guid) {
		// Code 0 with data replaces emojis and shows the grid, and code 0 without data shows the
		// failed-load layout. A nonzero code only logs and counts a failure, leaving the layout as
		// it is, while a transport failure shows the failed-load layout.
		new PackageDetailRequest().execute(guid,
				new EventCallback<EmoticonPackage>() {
					@Override
					public void onResponse(ApiResponse<EmoticonPackage> response) {

						if (response.getCode() == 0) {
							if (response.getData() != null) {
								List<Emoticon> emoticions = response.getData()
										.getEmoticions();
								// The converted list is also stored on the package, so a later
								// download uses it.
								emojis = EmojiConverter.toEmojis(emoticions);
								emojiPackage.setEmojis(emojis);
								failedLoadLayout.setVisibility(View.GONE);
								showEmojiGrid();
								EventUploader
										.countEvent(EventName.loadPackageDetailPageSuccess
												.toString());
							} else {
								failedLoadLayout.setVisibility(View.VISIBLE);
							}
						} else {
							LogUtils.log("errorcode="
									+ response.getCode()
									+ "when getPackageDetail");
							EventUploader
									.countEvent(EventName.loadPackageDetailPageFail
											.toString());
						}
					}

					@Override
					public void onFailure(Throwable t) {
						failedLoadLayout.setVisibility(View.VISIBLE);
						EventUploader.countEvent(EventName.loadPackageDetailPageFail
								.toString());
					}

				});
	}

	/**
	 * Both branches build the same adapter and differ only in the column count. The adapter and
	 * listeners are set again each time the emojis are reloaded.
	 */
	private void showEmojiGrid() {
		if (isEmojiPackage) {
			EmojiGridAdapter emojiGridAdapter = new EmojiGridAdapter(emojis,
					this, isEmojiPackage);
			emojiGrid.setAdapter(emojiGridAdapter);
			emojiGrid.setNumColumns(5);
		} else {
			EmojiGridAdapter emojiGridAdapter = new EmojiGridAdapter(emojis,
					this, isEmojiPackage);
			emojiGrid.setAdapter(emojiGridAdapter);
			emojiGrid.setNumColumns(4);
		}
		emojiGrid.setVisibility(View.VISIBLE);
		emojiGrid.setOnCheckChangeListener(this);
		emojiGrid.setSelector(DrawableFactory.createGridSelector(this));
		emojiGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Shows the preview, then marks the position as checked in the grid, which reports
				// later moves through onLongPressPosition.
				showEmojiPopup(view, position);
				emojiGrid.setCheckedPosition(position);
				return true;
			}
		});

	}

	/**
	 * Builds a 120dp square popup holding a BQMMMessageText that renders the single emoji from a
	 * one-entry JSON array of its emoCode and "2". The popup is placed above the pressed item, and
	 * the long press is counted with the package and emoji ids.
	 */
	@SuppressLint({ "ResourceAsColor", "NewApi" })
	private void showEmojiPopup(View view, int position) {
		LinearLayout emojiDisplayLayout = new LinearLayout(EmojiPackageDetail.this);
		emojiDisplayLayout.setGravity(Gravity.CENTER);
		emojiDisplayLayout
				.setBackgroundDrawable(DrawableFactory
						.fromAsset("bqmm_pop_1.9.png", EmojiPackageDetail.this));
		int popPadding = DensityHelper.dp2px(5);
		emojiDisplayLayout.setPadding(popPadding, popPadding, popPadding,
				DensityHelper.dp2px(15));
		Emoji emoji = emojis.get(position);
		BQMMMessageText emojiMessageContent = new BQMMMessageText(
				EmojiPackageDetail.this);
		emojiMessageContent.setStickerSize(DensityHelper.dp2px(90));
		emojiMessageContent.setEmojiSize(DensityHelper.dp2px(40));
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		emojiMessageContent.setLayoutParams(layoutParams);
		JSONArray emojiTags = new JSONArray();
		JSONArray emojiTag = new JSONArray();
		emojiTag.put(emoji.getEmoCode());
		emojiTag.put("2");
		emojiTags.put(emojiTag);
		emojiMessageContent.showMessage(emojiTags);
		emojiMessageContent.setDisableEmojiDetail(true);
		emojiDisplayLayout.addView(emojiMessageContent);
		popupWindow = new PopupWindow(emojiDisplayLayout,
				DensityHelper.dp2px(120), DensityHelper.dp2px(120));
		// Not focusable, so the window underneath keeps input focus while the preview is up.
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(true);
		int offsets[] = new int[2];
		view.getLocationOnScreen(offsets);
		// Show the popup above the item: left-aligned in the first column,
		// right-aligned in the last one, centered otherwise
		int columns = isEmojiPackage ? 5 : 4;
		// With 4 columns, a 120-wide popup and an 80-wide item at x = 200: position 8 is column 0
		// and is drawn at x = 200. Position 11 is column 3, at 200 - (120 - 80) = 160, and
		// position 9 sits in the middle at 200 - 20 = 180. The y is the item's top minus the popup
		// height.
		int scale = position % columns;
		if (scale == 0) {
			popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, offsets[0],
					offsets[1] - popupWindow.getHeight());
		} else if (scale == columns - 1) {
			popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, offsets[0]
					- (popupWindow.getWidth() - view.getWidth()), offsets[1]
					- popupWindow.getHeight());
		} else {
			popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, offsets[0]
					- (popupWindow.getWidth() - view.getWidth()) / 2,
					offsets[1] - popupWindow.getHeight());
		}
		BQMMEventParam param = new BQMMEventParam();
		param.setPackageId(emojiPackage.getGuid());
		param.setEmojiId(emoji.getGuid());
		EventUploader.countEventWithParam(
				EventName.longPressEmojiOnPackageDetailPage.toString(), param);
	}

	private void dismissPopup() {
		// Does nothing when no popup has been created yet.
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	@Override
	public void onLongPressPosition(int position) {
		// -1 means no item is checked, so the preview is only closed.
		if (position == -1) {
			dismissPopup();
			return;
		}
		// getChildAt uses the index among visible children, so the first visible position is
		// subtracted from the adapter position.
		View view = emojiGrid.getChildAt(position
				- emojiGrid.getFirstVisiblePosition());
		dismissPopup();
		// A position scrolled off screen has no child view, so the old preview is closed and none
		// is shown.
		if (view == null) {
			return;
		}
		showEmojiPopup(view, position);
	}
}
