/*
 * Shows a preview page for one sticker, chosen by a code passed in the launching intent, together
 * with the package it belongs to and a button that downloads that package. initWidget binds views
 * through id tables stored as view tags, then looks the emoji up in the local database. If its
 * package is in the locally held package list, the package is drawn as downloaded. Otherwise the
 * package, or the emoji itself, is requested from the server, and the callbacks redraw the bottom
 * panel. The fields emoji and emojiPackage are shared by these callbacks, the click handlers and
 * the download observer, which onResume registers and onPause removes.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.KJActivity;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadObserver;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventUploader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ClickUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmojiConverter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ImageLoader2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.SdkCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import app.emoji.layout.DrawableFactory;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;

import app.config.StringsProvider;

import app.emoji.layout.EmojiViewFactory;

import bqmm.emoji.EmojiDao;
import bqmm.emoji.PackageManager2;

import util.DensityHelper;
import util.LogUtils;
import util.NetworkHelper;

import emoticonapi.EmoticonRequest;
import packagedetail.PackageDetailRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Activity for the single-sticker preview page. Preview load results, back and package clicks, and
 * download starts are all reported through EventUploader.
 */
@SuppressLint("NewApi")
public class EmojiDetail extends KJActivity {
	
	/**
	 * Built by EmojiViewFactory. Its tag holds a Map from view names to ids, and initWidget
	 * depends on that map to find every child view.
	 */
	private  View	rootView;
	
	private LinearLayout backLayout;
	private ImageView packageImageView; 

	private TextView nameTextView; 
	private TextView infoTextView; 
	private BQMMMessageText messageText; 
	private ImageView newEmojiPromptView;
	private DownloadButton downloadButton;
	private ProgressBar	progressBar;
	private RelativeLayout	bottomLayout;
	private RelativeLayout	packageInfoLayout;
	private RelativeLayout	errorLayout;
	/**
	 * Set to the first local match for emojiCode, or converted from the server response in
	 * fetchEmoticon. Every path that fetches package detail sets it first, because the preview
	 * events dereference it.
	 */
	private Emoji emoji; 
	/**
	 * Package drawn in the bottom panel. While it is null, the panel shows only the sticker
	 * preview and the bottom click does nothing. A downstate of "1" marks the package as
	 * downloaded.
	 */
	private EmojiPackage emojiPackage;   
	/**
	 * Replaced by the emoticon list returned in fetchPackageEmojis and attached to emojiPackage
	 * before the download is queued.
	 */
	private List<Emoji> emojis=new ArrayList<Emoji>(); 
	private EmojiDao emojiManager;	
	/**
	 * Read from the "Emoji_Detail_Code" intent extra. It is used both for the local lookup and for
	 * drawing the preview.
	 */
	private String emojiCode;
	
	@Override
	public void initView() {		
		rootView = EmojiViewFactory.createSingleEmojiDetailView(this);
		setContentView(rootView);
	}

	@Override
	public void initData() {
		// initWidget reads both emojiManager and emojiCode, so they must be set before it runs.
		emojiManager= EmojiDao.getInstance();
		emojiCode = getIntent().getStringExtra("Emoji_Detail_Code");
		super.initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The observer receives updates only while the page is resumed, so a download that
		// finishes while paused is caught by the check below instead.
		DownloadManager.getInstance().addObserver(downloadListener);
		EventUploader.beginPageView(EventUploader.EventName.visitTimeOnEmojiPreviewPage.toString());
		// A package that is not yet marked downloaded but is now found in the local database by
		// guid has been stored, so the button switches to the downloaded state.
		if(emojiPackage != null  && !TextUtils.equals(emojiPackage.getDownstate(),"1")){		
			List<EmojiPackage>  packages = EmojiDao.getInstance().findEmojiPackagesByGuid(emojiPackage.getGuid());
			if(packages != null &&packages.size()>0){
				applyDownloadedState();
			}
		}
	}

	/**
	 * Draws the same disabled "downloaded" button as the DONE branch of downloadListener. It also
	 * sets downstate to "1", so the onResume check is skipped afterwards. It requires a bound
	 * downloadButton and a non-null emojiPackage.
	 */
	private void applyDownloadedState() {
		downloadButton.setProgressText(StringsProvider.current.downloadComplete, 0);
		downloadButton.setCurrentText(StringsProvider.current.downloaded);
		downloadButton.setTextColor(DrawableFactory.getColor("bqmm_download_button_text_color_downloaded", 0xffbcbcbc));
		downloadButton.setStockColor(DrawableFactory.getColor("bqmm_download_button_border_color_downloaded", 0xffbcbcbc));
		downloadButton.setBackgroundColor(DrawableFactory.getColor("bqmm_download_button_background_color_downloaded", Color.TRANSPARENT));
		downloadButton.setState(0);
		downloadButton.setEnabled(false);
		emojiPackage.setDownstate("1");
	}

	@Override
	protected void onPause() {
		super.onPause();
		DownloadManager.getInstance().removeObserver(downloadListener);
		EventUploader.endPageView(EventUploader.EventName.visitTimeOnEmojiPreviewPage.toString());
	}

	/**
	 * Requests package info for a package that is not held locally. On success the package is
	 * converted and drawn with a download button; on failure the error panel is shown. Both
	 * callbacks hide the progress bar that the caller showed.
	 */
	private void fetchPackageDetail(String packageId){
		PackageDetailRequest packageDetailRequest = new PackageDetailRequest();
		packageDetailRequest.execute(packageId, new EventCallback<EmoticonPackage>() {

			@Override
			public void onResponse(ApiResponse<EmoticonPackage> response) {
				progressBar.setVisibility(View.GONE);
				if(response.getCode() == 0){
					// With no usable data the panel is left as already drawn, and no preview event
					// is sent.
					if(response.getData() == null || !(response.getData() instanceof EmoticonPackage)){
						return;
					}
					EmoticonPackage packages = response.getData();
					emojiPackage = EmojiConverter.toEmojiPackage(EmojiDetail.this, packages,true);
					// Passing false offers the download button; showPackageInfo then checks
					// SdkCache for a download already in progress.
					showPackageInfo(false);
					sendPreviewEvent(emoji.getPackageId(),emoji.getEmoCode(),emoji.getGuid(),true);
				}else{
					LogUtils.log("errorcode="+response.getCode()+"when getPackageDetail");
					// On a server error code the sticker preview is redrawn before the error panel
					// is shown; onError shows only the error panel.
					showStickerPreview(emojiCode);
					showErrorState();
					sendPreviewEvent(emoji.getPackageId(),emoji.getEmoCode(),emoji.getGuid(),false);
				}
			}

			@Override
			public void onError(Throwable t) {
				progressBar.setVisibility(View.GONE);
				showErrorState();
				sendPreviewEvent(emoji.getPackageId(),emoji.getEmoCode(),emoji.getGuid(),false);
			}
			
		});
	}
	
	/**
	 * Every event carries the package id. A success reports the emoji guid as its id, while a
	 * failure reports the emoji code instead.
	 */
	private void sendPreviewEvent(String packageId, String emojiCode, String emojiGuid, boolean sucess){
		BQMMEventParam param = new BQMMEventParam();
		param.setPackageId(packageId);
		if(sucess){
			param.setEmojiId(emojiGuid);
			EventUploader.countEventWithParam(EventUploader.EventName.loadEmojiPreviewPageSuccess.toString(), param);
		}else{
			param.setEmojiCode(emojiCode);
			EventUploader.countEventWithParam(EventUploader.EventName.loadPackageEmojiPreviewPageFail.toString(), param);
		}
	}

	@Override
	public void initWidget() {
		super.initWidget();
		
		// The title view carries its own nested id map, so the back button is looked up in
		// innerTagTable rather than in the page table.
		Map<String, Integer> tagTable = (Map<String, Integer>)rootView.getTag();
		View root = findViewById(tagTable.get("singleEmojiDetailRootTitleView"));
		Map<String, Integer> innerTagTable = (Map<String, Integer>) root.getTag();
		//============================ titleview =====================================
		backLayout = (LinearLayout) rootView.findViewById(innerTagTable.get("titleViewButtonBack"));
		backLayout.setClickable(true);
		
		packageImageView = (ImageView) rootView.findViewById(tagTable.get("singleEmojiDetailPackageImageView")); 
		
		nameTextView = (TextView) rootView.findViewById(tagTable.get("singleEmojiDetailTextViewName")); 
		infoTextView = (TextView) rootView.findViewById(tagTable.get("singleEmojiDetailTextViewInfo")); 
		messageText = (BQMMMessageText) rootView.findViewById(tagTable.get("singleEmojiDetailGifMovieView")); 
		newEmojiPromptView = (ImageView) rootView.findViewById(tagTable.get("singleEmojiDetailNewEmojiPrompt"));
		downloadButton = (DownloadButton) rootView.findViewById(tagTable.get("singleEmojiDetailButtonDownload")); 
		bottomLayout = (RelativeLayout) rootView.findViewById(tagTable.get("singleEmojiDetailButtomLayout"));
		packageInfoLayout = (RelativeLayout) rootView.findViewById(tagTable.get("singleEmojiDetailButtomPackageInfo"));
		errorLayout= (RelativeLayout) rootView.findViewById(tagTable.get("singleEmojiDetailButtomErrorLayout"));
		progressBar = (ProgressBar) rootView.findViewById(tagTable.get("singleEmojiDetailProgressView")); 
		
		backLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
				EventUploader.countEvent(EventUploader.EventName.clickBackOnEmojiPreviewPage.toString());
			}
		});
		
		// Set when the code has no local match, the match is null, or it has an empty package id.
		// In those cases fetchEmoticon resolves the emoji by code on the server.
		Boolean loadPackageFromServer = false;
		List<Emoji> tempEmojiList = emojiManager.findEmojisByCode(emojiCode);
		if(tempEmojiList != null && tempEmojiList.size()>0 ){
			emoji=tempEmojiList.get(0);
			if(emoji!=null ){
				if(!TextUtils.isEmpty(emoji.getPackageId())){
					Boolean exist = false;
					// Linear scan of the PackageManager2 list by guid. Presence in this list is
					// what this page treats as downloaded.
					for(EmojiPackage pkg:PackageManager2.getInstance().getPackages()){
						if(pkg.getGuid().equals(emoji.getPackageId())){
							exist = true;
							emojiPackage=pkg;
							break;
						}						
					}
					if(!exist){					// no existing ,retrieve data from server
						if(!NetworkHelper.isNetworkAvailable(activity)){			//no network ,show default,show error state
							showStickerPreview(emojiCode);
							showErrorState();
							return;
						}
						// The progress bar stays visible until one of the fetchPackageDetail
						// callbacks hides it.
						progressBar.setVisibility(View.VISIBLE);
						fetchPackageDetail(emoji.getPackageId());
					}else{
						progressBar.setVisibility(View.GONE);
						// A package taken from the local list is marked downloaded explicitly
						// before it is drawn.
						emojiPackage.setDownstate("1");
						showPackageInfo(true);
						sendPreviewEvent(emoji.getPackageId(),emoji.getEmoCode(),emoji.getGuid(),true);
					}

				}else{
					loadPackageFromServer = true;
				}

			}else{
				loadPackageFromServer = true;
			}

		}else{
			loadPackageFromServer = true;
		}
		
		if(loadPackageFromServer == true){
			fetchEmoticon(emojiCode);
		}

		//gotoNextPage
		bottomLayout.setOnClickListener(new View.OnClickListener() {
			// Opens EmojiPackageDetail with the package passed as a serializable extra. A null
			// downstate is replaced by "0" before the package is handed over.
			public void onClick(View v) {
				EmojiPackage emojiPackages;
				if(emojiPackage != null){
					emojiPackages = emojiPackage;
					if(emojiPackage.getDownstate() == null){
						emojiPackages.setDownstate("0");
					}
					Intent intent=new Intent(EmojiDetail.this,EmojiPackageDetail.class);
					Bundle bundle=new Bundle();
					bundle.putSerializable("EmojiPackages",emojiPackages);
					intent.putExtras(bundle);
					showActivity(EmojiDetail.this, intent);
					BQMMEventParam param = new BQMMEventParam();
					param.setPackageId(emojiPackages.getGuid());
					param.setEmojiId(emoji.getGuid());
					EventUploader.countEventWithParam(EventUploader.EventName.clickPackageItemOnEmojiPreviewPage.toString(), param);
				}
			}
		});
		// This runs on every path except an offline lookup by code, including after an async fetch
		// has started. So the page first shows the "downloaded" layout, or the empty layout when
		// emojiPackage is still null, and a later callback then redraws it.
		if(!loadPackageFromServer || NetworkHelper.isNetworkAvailable(activity)){
			showPackageInfo(true);
		}
	}
	
	/**
	 * Used when the local lookup gives no emoji with a package. The server's emoticon becomes
	 * emoji; its package comes from EmojiDao if stored there, otherwise from fetchPackageDetail.
	 */
	private void fetchEmoticon(String emoCode) {
		if(!NetworkHelper.isNetworkAvailable(activity)){			//no network ,show default,show error state
			showStickerPreview(emoCode);
			showErrorState();
			return;
		}
		EmoticonRequest emoticonRequest = new EmoticonRequest();
		emoticonRequest.execute(emoCode, new EventCallback<Emoticon>() {

			@Override
			public void onResponse(ApiResponse<Emoticon> response) {
				// A nonzero response code, null data or an emoji without a package id all lead to
				// the error panel.
				Boolean loadFailed = false;
				if(response.getCode() == 0){
					Emoticon emoticon = response.getData();
					if(emoticon != null){
						emoji = EmojiConverter.toEmoji(emoticon);
						if(emoji.getPackageId()!=null){
							// This looks in EmojiDao by guid, not in the PackageManager2 list that
							// initWidget scans.
							List<EmojiPackage> packages = emojiManager.findEmojiPackagesByGuid(emoji.getPackageId());
							if(packages == null || packages.size() == 0){
								fetchPackageDetail(emoji.getPackageId());
							}else{
								emojiPackage = packages.get(0);
								sendPreviewEvent(emoji.getPackageId(),emoji.getEmoCode(),emoji.getGuid(),true);
							}
						}else{
							loadFailed = true;
						}
						
					}else{
						loadFailed = true;
					}
				}else{
					loadFailed = true;
				}
				if(loadFailed == true){
					showErrorState();
				}
			}

			@Override
			public void onError(Throwable t) {
				showErrorState();
			}
		});
	}
	
	/**
	 * Swaps the package panel for the error panel and leaves the sticker preview untouched, so
	 * callers that want the preview call showStickerPreview first.
	 */
	private void showErrorState(){
		packageInfoLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private void showPackageInfo(boolean downloaded){
		packageInfoLayout.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
		if(emojiPackage != null){
			packageImageView.setVisibility(View.VISIBLE);
			nameTextView.setVisibility(View.VISIBLE);
			infoTextView.setVisibility(View.VISIBLE);
			downloadButton.setVisibility(View.VISIBLE);
			if(!downloaded){				
				// The cached state lets a page reopened in the middle of a download show loading
				// instead of offering a second download.
				String state = SdkCache.getInstance().getPackageDownState(emojiPackage.getGuid());
				if(state != null && state.equals("downloading")){				
					downloadButton.setEnabled(false);
					downloadButton.setState(1);
					downloadButton.setCurrentText(StringsProvider.current.loading);
				}else{					
					downloadButton.setCurrentText(StringsProvider.current.download);
					downloadButton.setTextColor(DrawableFactory.getColor("bqmm_download_button_text_color_download",0xff36cab6));
					downloadButton.setStockColor(DrawableFactory.getColor("bqmm_download_button_border_color_download", 0xffbcbcbc));
					downloadButton.setBackgroundColor(DrawableFactory.getColor("bqmm_download_button_background_color_download", Color.TRANSPARENT));
					downloadButton.setClickable(true);
		
					downloadButton.setEnabled(true);
					downloadButton.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Taps are ignored when the guid is null or empty; when offline only a
							// toast is shown.
							if(emojiPackage.getGuid() != null &&! emojiPackage.getGuid().equals("")){
								if(NetworkHelper.isNetworkAvailable(activity)){
									// The button is disabled right after the request starts, so
									// repeated taps cannot start more requests. fetchPackageEmojis
									// re-enables it on failure.
									fetchPackageEmojis(emojiPackage.getGuid());
									downloadButton.setState(1);
									downloadButton.setProgressText(StringsProvider.current.download, 0);
									downloadButton.setEnabled(false);
									downloadButton.setTextColor(DrawableFactory.getColor("bqmm_download_button_text_color_download",0xff36cab6));
									downloadButton.setStockColor(DrawableFactory.getColor("bqmm_download_button_border_color_download", 0xffbcbcbc));
									downloadButton.setBackgroundColor(DrawableFactory.getColor("bqmm_download_button_background_color_download", Color.TRANSPARENT));
									BQMMEventParam param = new BQMMEventParam();
									param.setPackageId(emojiPackage.getGuid());
									EventUploader.countEventWithParam(EventUploader.EventName.downloadPackageOnEmojiPreviewPage.toString(), param);
								}else{
									ClickUtils.showToast(activity, StringsProvider.current.checkNetwork);
								}
							}
						}
					});
				}
			}else{
				downloadButton.setEnabled(false);
				downloadButton.setState(0);
				downloadButton.setCurrentText(StringsProvider.current.downloaded);
				downloadButton.setTextColor(DrawableFactory.getColor("bqmm_download_button_text_color_downloaded", 0xffbcbcbc));
				downloadButton.setStockColor(DrawableFactory.getColor("bqmm_download_button_border_color_downloaded", 0xffbcbcbc));
				downloadButton.setBackgroundColor(DrawableFactory.getColor("bqmm_download_button_background_color_downloaded", Color.WHITE));
			}
			// Late server callbacks can arrive after the activity is destroyed, so cover loading,
			// the text fields and the preview are skipped then. isDestroyed exists only from API
			// 17, hence the version check.
			if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())){
				return ;
			}
			ImageLoader2.createRequest(packageImageView)
					.setPlaceholderName("bqmm_ui_image_bg").load((Object) emojiPackage.getCover());
			nameTextView.setText(emojiPackage.getName());
			infoTextView.setText(emojiPackage.getIntro());
			// Promotion values other than 1 or 0 leave the prompt's visibility as it was.
			if(emojiPackage.getPromotion() == 1){
				newEmojiPromptView.setVisibility(View.VISIBLE);
			}else if(emojiPackage.getPromotion() == 0){
				newEmojiPromptView.setVisibility(View.GONE);
			}
			showStickerPreview(emojiCode);
		}else{
			packageImageView.setVisibility(View.GONE);
			nameTextView.setVisibility(View.GONE);
			infoTextView.setVisibility(View.GONE);
			downloadButton.setVisibility(View.INVISIBLE);
			showStickerPreview(emojiCode);
		}
	}

	/**
	 * Wraps the code in a nested JSON array of the form [[code, "2"]] for
	 * BQMMMessageText.showContent, then sets the sticker size to 120dp converted to pixels.
	 */
	private void showStickerPreview(String emojiCode) {
		JSONArray jsonArray = new JSONArray();
		JSONArray info=new JSONArray();
		info.put(emojiCode);
		info.put("2");	
		jsonArray.put(info);
		messageText.showContent(jsonArray);
		messageText.setStickerSize(DensityHelper.dpToPx(120));	
		messageText.setDisableEmojiDetail(true);
	}

	/**
	 * Fetches the package detail again to get its emoticon list, attaches the list to emojiPackage
	 * and queues the package in DownloadManager, whose progress arrives through downloadListener.
	 * On failure the button returns to an enabled download state.
	 */
	private void fetchPackageEmojis(String packageId){
		PackageDetailRequest packageDetailRequest = new PackageDetailRequest();
		packageDetailRequest.execute(packageId, new EventCallback<EmoticonPackage>() {

			@Override
			public void onResponse(ApiResponse<EmoticonPackage> response) {
				if(response.getCode() == 0 && response.getData() != null){
					if(response.getData() == null){
						return;
					}
					EmoticonPackage emoticonPackage = response.getData();
					List<Emoticon> emoticions = emoticonPackage.getEmoticions();
					emojis=EmojiConverter.toEmojis(emoticions);
					emojiPackage.setEmojis(emojis);
					DownloadManager.getInstance().download(emojiPackage);
				}else{
					LogUtils.log("errorcode="+response.getCode()+"when getPackageDetail");
					downloadButton.setState(0);
					downloadButton.setCurrentText(StringsProvider.current.download);
					downloadButton.setEnabled(true);
					downloadButton.setTextColor(DrawableFactory.getColor("bqmm_download_button_text_color_download",0xff36cab6));
					downloadButton.setStockColor(DrawableFactory.getColor("bqmm_download_button_border_color_download", 0xffbcbcbc));
					downloadButton.setBackgroundColor(DrawableFactory.getColor("bqmm_download_button_background_color_download", Color.TRANSPARENT));
				}
			}

			@Override
			public void onError(Throwable t) {
				LogUtils.log("there are a error when getPackageDetail");
				downloadButton.setState(0);
				downloadButton.setCurrentText(StringsProvider.current.download);
				downloadButton.setEnabled(true);
				downloadButton.setTextColor(DrawableFactory.getColor("bqmm_download_button_text_color_download",0xff36cab6));
				downloadButton.setStockColor(DrawableFactory.getColor("bqmm_download_button_border_color_download", 0xffbcbcbc));
				downloadButton.setBackgroundColor(DrawableFactory.getColor("bqmm_download_button_background_color_download", Color.TRANSPARENT));
			}
		});
	}
	
	/**
	 * Fraction of the current download, scaled by 100 and rounded for the button text; for
	 * example, 0.456 shows as 46.
	 */
	private float progress;
	
	/**
	 * Receives updates for every download task, so it filters them by the guid of emojiPackage and
	 * ignores everything while emojiPackage is null.
	 */
	private DownloadObserver downloadListener = new  DownloadObserver() {		
		@Override
		public void onTaskUpdated(DownloadTask task) {
			if(emojiPackage == null){
				return ;
			}
			if(task.getEmojiPackage().getGuid().equals(emojiPackage.getGuid())){
				if(task.state.equals(DownloadTask.State.DOWNLOADING)){
					downloadButton.setEnabled(false);
					downloadButton.setState(1);
					progress = task.getProgress()/task.getTotal() ;
					downloadButton.setProgressText(StringsProvider.current.loading, Math.round(progress*100f));
					downloadButton.setBackgroundProgressColor(DrawableFactory.getColor("bqmm_emoji_detail_download_button_progress_color", 0));
					downloadButton.setBackgroundSecondColor(DrawableFactory.getColor("bqmm_emoji_detail_download_button_progress_background_color", 0));
				}else if(task.state.equals(DownloadTask.State.DONE)){
					progress = 0f;
					downloadButton.setProgressText(StringsProvider.current.downloadComplete, 0);
					downloadButton.setCurrentText(StringsProvider.current.downloaded);
					downloadButton.setTextColor(DrawableFactory.getColor("bqmm_download_button_text_color_downloaded", 0xffbcbcbc));
					downloadButton.setStockColor(DrawableFactory.getColor("bqmm_download_button_border_color_downloaded", 0xffbcbcbc));
					downloadButton.setBackgroundColor(DrawableFactory.getColor("bqmm_download_button_background_color_downloaded", Color.TRANSPARENT));
					downloadButton.setState(0);
					downloadButton.setEnabled(false);
					emojiPackage.setDownstate("1");
				}else if(task.state.equals(DownloadTask.State.FAIL)){
					downloadButton.setState(0);
					downloadButton.setCurrentText("\u4e0b\u8f7d");
					downloadButton.setTextColor(DrawableFactory.getColor("bqmm_download_button_text_color_download",0xff36cab6));
					downloadButton.setStockColor(DrawableFactory.getColor("bqmm_download_button_border_color_download", 0xffbcbcbc));
					downloadButton.setBackgroundColor(DrawableFactory.getColor("bqmm_download_button_background_color_download", Color.TRANSPARENT));
					downloadButton.setEnabled(true);
				}
			}
		}
	};
}
