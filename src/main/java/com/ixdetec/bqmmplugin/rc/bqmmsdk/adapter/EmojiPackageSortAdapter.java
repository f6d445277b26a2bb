/*
 * Lists sticker packages for reordering, showing each package's cover and name in rows built by
 * SortLayouts. removeItem and addItem change the held list in place and refresh the view, and
 * getPackages returns that same list, so the order left by such moves can be read back.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ImageLoader2;

import app.emoji.layout.SortLayouts;

import java.util.List;
import java.util.Map;

public class EmojiPackageSortAdapter extends BaseAdapter {

	private Context context;
	private List<EmojiPackage> packages;
	/**
	 * Overwritten by every getView call, so it holds the holder of the row bound last.
	 */
	private SortViewHolder holder;

	public List<EmojiPackage> getPackages() {
		return packages;
	}

	public EmojiPackageSortAdapter(List<EmojiPackage> packages, Context context) {
		this.context = context;
		this.packages = packages;
	}

	@Override
	public int getCount() {
		return packages.size();
	}

	@Override
	public Object getItem(int position) {
		return packages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Takes an index into packages and refreshes at once; a move made of a remove and then an add
	 * refreshes twice.
	 */
	public void removeItem(int fromPosition) {
		packages.remove(fromPosition);
		notifyDataSetChanged();
	}

	public void addItem(EmojiPackage emojiPackage, int index) {
		packages.add(index, emojiPackage);
		notifyDataSetChanged();
	}

	public void setPackages(List<EmojiPackage> packages) {
		this.packages = packages;
		notifyDataSetChanged();
	}

	@SuppressLint("InflateParams")
	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new holder is made on every call but kept only when a new view is built; a recycled
		// view's holder replaces it.
		holder = new SortViewHolder();

		EmojiPackage emojiPackage = (EmojiPackage) getItem(position);

		if (convertView == null) {

			convertView = SortLayouts.createSortItemView(context);
			// The new view's tag first holds a map from view names to ids; it is replaced by the
			// holder below, so recycled views return the holder.
			Map<String, Integer> ids = (Map<String, Integer>) convertView.getTag();

			holder.cover = (ImageView) convertView.findViewById(ids.get("sortItemImageView"));
			holder.name = (TextView) convertView.findViewById(ids.get("sortItemTextViewName"));
			holder.sortImage = (ImageView) convertView.findViewById(ids.get("sortItemImagesort"));
			holder.splitLine = (TextView) convertView.findViewById(ids.get("sortItemSpliteline"));
			convertView.setTag(holder);

		} else {
			holder = (SortViewHolder) convertView.getTag();
		}

		// The cover loads again on every bind, with the named placeholder and the grey value shown
		// until it arrives.
		ImageLoader2.createRequest(holder.cover)
				.setPlaceholderNameWithSize("bqmm_ui_image_bg", 0xffcfcfcf)
				.load((Object) emojiPackage.getCover());

		// A null name shows an empty label.
		if (emojiPackage.getName() != null) {
			holder.name.setText(emojiPackage.getName());
		} else {
			holder.name.setText("");
		}

		return convertView;

	}

	class SortViewHolder {
		public ImageView cover;
		public TextView name;
		public ImageView sortImage;
		public TextView splitLine;
	}

}
