/*
 * Shows a list of image URLs full screen in a swipeable ViewPager, with a "current / total"
 * counter and an optional title. Callers start it through one of the static helpers, which put the
 * URLs, titles and starting page into the Intent. onCreate reads them back, fills the counter and
 * title, then sets up the pager. Each page change updates the counter and, when per-page titles
 * were given, the title. The images, titles and position fields are filled once in onCreate and
 * read by the inner adapter.
 */
package com.garlatro.mmmanager.picture.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import java.util.ArrayList;

public class ShowImageActivity extends BaseActivity {

	@BindView(R.id.viewPager)
	ViewPager viewPager;

	@BindView(R.id.titleView)
	CommonTitleView titleView;

	@BindView(R.id.tv_current)
	TextView tvCurrent;
	@BindView(R.id.tv_all)
	TextView tvAll;

	private ArrayList<String> images;
	private ArrayList<String> titles;

	private int position;

	/**
	 * Same as startWithTitle with no title, so the default title text is kept.
	 */
	public static void start(Context context, ArrayList<String> images)
	{
		ShowImageActivity.startWithTitle(context,images,null);
	}

	/**
	 * @param images 大图url集合
	 */
	public static void startWithTitle(Context context, ArrayList<String> images,String title)
	{
		Intent intent = new Intent();
		intent.setClass(context,ShowImageActivity.class);
		intent.putStringArrayListExtra("images",images);
		intent.putExtra("title",title);
		context.startActivity(intent);
	}

	/**
	 * Titles are matched to images by index; position is the zero-based page to open first.
	 */
	public static void startWithTitles(Context context, ArrayList<String> images, ArrayList<String> titles, int position)
	{
		Intent intent = new Intent();
		intent.setClass(context,ShowImageActivity.class);
		intent.putStringArrayListExtra("images",images);
		intent.putStringArrayListExtra("titles",titles);
		intent.putExtra("position",position);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Defaults to 0 when no position was passed, as with start and startWithTitle.
		position = getIntent().getIntExtra("position",0);
		images = getIntent().getStringArrayListExtra("images");
		titles = getIntent().getStringArrayListExtra("titles");
		String title = getIntent().getStringExtra("title");
		// With no images the screen stays empty: no counter, no title and no pager adapter.
		if(images == null || images.isEmpty())
		{
			return;
		}
		if(!TextUtils.isEmpty(title))
		{
			titleView.setTitleText(title);
		}
		// The counter is one-based: opening at position 2 of 5 images shows "3" and "5".
		tvCurrent.setText(""+(position+1));
		// A title from titles for the start page replaces the single title set just above.
		setTitle(position);
		tvAll.setText("" + images.size());
		setupViewPager();
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				tvCurrent.setText("" + (position+1));
				setTitle(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}

	@Override
	protected int getLayoutId() {
		return R.layout.show_image;
	}

	@Override
	public void setTitle(int position)
	{
		if(titles == null || titles.isEmpty() || position >= titles.size())
		{
			return;
		}
		String title = titles.get(position);
		titleView.setTitleText(title);
	}

	private void setupViewPager() {
		ShowImagePagerAdapter pagerAdapter = new ShowImagePagerAdapter();
		viewPager.setAdapter(pagerAdapter);
		// Runs after setAdapter, because the pager can only jump to a page once it knows the page
		// count.
		viewPager.setCurrentItem(position);
	}

	public class ShowImagePagerAdapter extends PagerAdapter
	{

		@Override
		public int getCount() {
			return images == null ? 0 : images.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == (View) object;
		}

		/**
		 * Each page is a new ImageView that takes the container's layout params and loads its URL
		 * asynchronously through ImageLoaderManager. The view itself is returned as the page key,
		 * so isViewFromObject can compare by identity and destroyItem can remove it directly.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(container.getLayoutParams());
			DebugLog.logVerbose(images.get(position));
			ImageLoaderManager.with(context)
					.load(images.get(position))
					.into(imageView);
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		/**
		 * POSITION_NONE makes the pager rebuild every page whenever the adapter is notified,
		 * instead of keeping the existing views.
		 */
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}
	}
}
