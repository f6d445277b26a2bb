/*
 * Lists the user's sticker packages from PackageManager2 in a ListView under a code-built title
 * bar with back and sort buttons. The list is read in initData, then rebuilt by refreshList on
 * every onResume and whenever PackageManager2 notifies this activity as an Observer. Sort opens
 * EmojiPackageSort, and the observer registered in initWidget is removed in onDestroy.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.KJActivity;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiPackageAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventUploader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventUploader.EventName;

import app.config.StringsProvider;
import app.emoji.layout.LayoutFactory;
import bqmm.emoji.PackageManager2;
import util.DensityHelper;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class EmojiPackageSetting extends KJActivity implements Observer {
	private List<EmojiPackage> packages;
	private EmojiPackageAdapter adapter;
	private TextView titleText;
	private TextView sortButton;
	private LinearLayout backButton;
	private ListView listView;

	@Override
	public void initView() {
		LinearLayout layout = new LinearLayout(this);
		layout.setBackgroundColor(-1);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(params);
		View titleLayout = LayoutFactory.createTitleBar(this);
		// The title bar stores its child view ids in the view tag, keyed by name
		Map<String, Integer> titleTagMap = (Map<String, Integer>) titleLayout
				.getTag();
		backButton = (LinearLayout) titleLayout.findViewById(titleTagMap
				.get("titleViewButtonBack"));
		backButton.setClickable(true);
		sortButton = (TextView) titleLayout.findViewById(titleTagMap
				.get("titleViewTextViewSort"));
		sortButton.setVisibility(View.VISIBLE);
		sortButton.setText(StringsProvider.current.sort);
		titleText = (TextView) titleLayout.findViewById(titleTagMap
				.get("titleViewTextViewText"));
		layout.addView(titleLayout);
		listView = new ListView(this);
		listView.setCacheColorHint(0);
		listView.setDivider(null);
		listView.setDividerHeight(0);
		listView.setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_INSET);
		// In normal transcript mode the list scrolls to new items only when it was already showing
		// the bottom.
		listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
		int p = DensityHelper.dp2px(14);
		listView.setPadding(p, 0, p, 0);
		layout.addView(listView);
		setContentView(layout);
	}

	@Override
	public void initData() {
		super.initData();
		packages = PackageManager2.getInstance().getPackages();
	}

	@Override
	public void initWidget() {
		super.initWidget();
		backButton.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				onBackPressed();
				EventUploader.countEvent(EventName.clickBackOnMyEmojisPage
						.toString());
			}
		});
		titleText.setText(StringsProvider.current.myStickers);
		listView.setCacheColorHint(0);
		listView.setBackgroundDrawable(null);
		listView.setBackgroundColor(Color.TRANSPARENT);
		sortButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EventUploader.countEvent(EventName.clickSortOnMyEmojisPage
						.toString());
				Intent intent = new Intent();
				intent.setClass(EmojiPackageSetting.this,
						EmojiPackageSort.class);
				startActivity(intent);
			}
		});
		// Once registered, any change PackageManager2 announces calls update, which refreshes the
		// list even while another screen, such as the sort page, is in front.
		PackageManager2.getInstance().addObserver(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshList();
	}

	/**
	 * Fetches the current list on every call. The first non-null list creates the adapter, and
	 * later ones are pushed into it through setPackages, so the ListView keeps one adapter across
	 * refreshes; a null list leaves the view unchanged.
	 */
	private void refreshList() {
		packages = PackageManager2.getInstance().getPackages();
		if (packages == null || packages.size() < 0) {
			return;
		} else {
			if (adapter == null) {
				adapter = new EmojiPackageAdapter(packages,
						EmojiPackageSetting.this);
				listView.setAdapter(adapter);
			} else {
				adapter.setPackages(packages);
			}
			listView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		// Removed before super.onDestroy, so the manager stops calling back into this activity.
		PackageManager2.getInstance().deleteObserver(this);
		super.onDestroy();
	}

	@Override
	public void update(Observable observable, Object data) {
		refreshList();
	}
}
