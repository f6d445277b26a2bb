/*
 * Builds, in code, the reorder screen and its list rows. The screen is a white vertical column
 * with a title bar, a hint line and a drag-sort list. Each row has an icon on the left, a drag
 * image on the right, a one-line title between them and a 1px divider under the icon. Like the
 * other layout factories, each method tags its root with a map from names to the fixed ids given
 * to its children. The list is built with the same number that the row factory uses as the id of
 * its drag image.
 */
package app.emoji.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.StringsProvider;
import util.DensityHelper;
import app.widget.DragSortListView;

import java.util.HashMap;
import java.util.Map;

public class SortLayouts {
	
	public static final int SORT_LAYOUT_SORT_TITILEVIEW_ID = 0x24000001;
	public static final int SORT_LAYOUT_SORT_DRAGSORTLISTVIEW_ID = 0x24000003;
	public static final int SORT_LAYOUT_SORT_TEXTVIEW_TIP_ID = 0x24000004;
	/**
	 * The hint text size, used in sp, so it follows the user's font scale.
	 */
	public static final float SORT_LAYOUT_SORT_TEXTVIEW_SIZE=17;

	@SuppressLint("InlinedApi")
	public static View createSortView(Context context) {
		Map<String, Integer> ids = new HashMap<String, Integer>();
		LinearLayout layoutSort = new LinearLayout(context);
		LayoutParams sortlayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutSort.setBackgroundColor(0xFFFFFFFF);
		layoutSort.setOrientation(LinearLayout.VERTICAL);
		layoutSort.setLayoutParams(sortlayoutParams);
		
		View sortTitileView = LayoutFactory.createTitleBar(context);
		sortTitileView.setId(SORT_LAYOUT_SORT_TITILEVIEW_ID);
		ids.put("sortTitleView", SORT_LAYOUT_SORT_TITILEVIEW_ID);
		layoutSort.addView(sortTitileView);
	
	    // This vertical block holds the hint above the list and is added below the title bar.
	    LinearLayout sortBottomLinearLayout = new LinearLayout(context);
	    sortBottomLinearLayout.setOrientation(LinearLayout.VERTICAL);
		LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		sortBottomLinearLayout.setLayoutParams(linearParams);
		
		TextView sortTextView = new TextView(context);
		LayoutParams sortTextViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		sortTextView.setId(SORT_LAYOUT_SORT_TEXTVIEW_TIP_ID);
		ids.put("sortTextViewTip", SORT_LAYOUT_SORT_TEXTVIEW_TIP_ID);
		sortTextView.setPadding(DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5));
		// The hint has a 15dp left margin, in line with the list's 15dp side margins below.
		sortTextViewParams.setMargins(DensityHelper.dpToPx(15), DensityHelper.dpToPx(10), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5));
		// The hint text comes from the current strings set, rather than being fixed here.
		sortTextView.setText(StringsProvider.current.dragSortHint);
		sortTextView.setTextColor(0xFFBCBCBC);
		sortTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SORT_LAYOUT_SORT_TEXTVIEW_SIZE);
		sortTextView.setLayoutParams(sortTextViewParams);
		sortBottomLinearLayout.addView(sortTextView);
		
		// 0x25000005 is the same value as SORT_ITEM_LAYOUT_SORT_IMAGESORT_ID, the id of the drag
		// image that createSortItemView places in every row.
		DragSortListView dragSortListView = new DragSortListView(context, 0x25000005);
		dragSortListView.setId(SORT_LAYOUT_SORT_DRAGSORTLISTVIEW_ID);
		ids.put("sortDragSortListView", SORT_LAYOUT_SORT_DRAGSORTLISTVIEW_ID);
		LayoutParams dragSortListViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		dragSortListView.setPadding(DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5));
		dragSortListViewParams.setMargins(DensityHelper.dpToPx(15), DensityHelper.dpToPx(5), DensityHelper.dpToPx(15), DensityHelper.dpToPx(5));
		// A divider height of 0 turns off the list's own dividers; each row draws its own 1px
		// split line instead.
		dragSortListView.setDividerHeight(0);
		dragSortListView.setVerticalScrollBarEnabled(false);
		dragSortListView.setLayoutParams(dragSortListViewParams);
		sortBottomLinearLayout.addView(dragSortListView);
		
		layoutSort.addView(sortBottomLinearLayout);
		layoutSort.setTag(ids);
		return layoutSort;
	}

	public static final int SORT_ITEM_LAYOUT_SORT_RELATIVELAYOUT_ID = 0x25000001;
	public static final int SORT_ITEM_LAYOUT_SORT_TEXTVIEW_NAME_ID = 0x25000003;
	public static final int SORT_ITEM_LAYOUT_SORT_IMAGESORT_ID = 0x25000005;
	public static final int SORT_ITEM_LAYOUT_SORT_SPLITELINE_ID = 0x25000004;
	public static final int SORT_ITEM_LAYOUT_SORT_IMAGEVIEW_ID = 0x25000002;

	/**
	 * Returns one list row. Every row carries the same ids, so finding a view by id has to start
	 * from the row, not from the list.
	 */
	public static View createSortItemView(Context context) {
		Map<String, Integer> ids = new HashMap<String, Integer>();
		RelativeLayout sortitem = new RelativeLayout(context);
		// AbsListView params are the type that rows of a list view use.
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams
				(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		sortitem.setBackgroundColor(0xFFFFFFFF);
		sortitem.setId(SORT_ITEM_LAYOUT_SORT_RELATIVELAYOUT_ID);
		ids.put("sortItemRelativeLayout", SORT_ITEM_LAYOUT_SORT_RELATIVELAYOUT_ID);
		sortitem.setLayoutParams(layoutParams);
	
		//图标
		ImageView imageViewItem = new ImageView(context);
		RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams(DensityHelper.dpToPx(50), DensityHelper.dpToPx(50));
		itemParams.setMargins(DensityHelper.dpToPx(15), DensityHelper.dpToPx(15),  DensityHelper.dpToPx(15), DensityHelper.dpToPx(15));
		
		itemParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		itemParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// Only this later setMargins call takes effect: it replaces the 15dp margins set above
		// with 0 left and right and 5dp top and bottom, so the icon is 50dp inside a row about
		// 60dp tall.
		itemParams.setMargins(0, DensityHelper.dpToPx(5), 0, DensityHelper.dpToPx(5));
		imageViewItem.setLayoutParams(itemParams);
		imageViewItem.setId(SORT_ITEM_LAYOUT_SORT_IMAGEVIEW_ID);
		ids.put("sortItemImageView", SORT_ITEM_LAYOUT_SORT_IMAGEVIEW_ID);
		sortitem.addView(imageViewItem);
		
		// A 25dp by 10dp drag image pinned to the right edge and centred vertically, with 15dp of
		// space on its left.
		ImageView imageViewMove = new ImageView(context);
		RelativeLayout.LayoutParams moveParams = new RelativeLayout.LayoutParams(DensityHelper.dpToPx(25), DensityHelper.dpToPx(10));
		imageViewMove.setId(SORT_ITEM_LAYOUT_SORT_IMAGESORT_ID);
		ids.put("sortItemImagesort", SORT_ITEM_LAYOUT_SORT_IMAGESORT_ID);
		moveParams.setMargins(DensityHelper.dpToPx(15), DensityHelper.dpToPx(15), 0, DensityHelper.dpToPx(15));
		moveParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		moveParams.addRule(RelativeLayout.CENTER_VERTICAL);
		imageViewMove.setLayoutParams(moveParams);
		imageViewMove.setBackgroundDrawable(DrawableFactory.getDrawable("bqmm_sort_button.png", context));
		sortitem.addView(imageViewMove);
		
		// 标题
		TextView textViewTitle = new TextView(context);
		RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 
				RelativeLayout.LayoutParams.MATCH_PARENT);
		textViewTitle.setId(SORT_ITEM_LAYOUT_SORT_TEXTVIEW_NAME_ID);
		ids.put("sortItemTextViewName", SORT_ITEM_LAYOUT_SORT_TEXTVIEW_NAME_ID);
		
		textViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// The LEFT_OF and RIGHT_OF rules use the ids set earlier on the two images, which bounds
		// the MATCH_PARENT width to the gap between them.
		textViewParams.addRule(RelativeLayout.LEFT_OF, imageViewMove.getId());
		textViewParams.addRule(RelativeLayout.RIGHT_OF, imageViewItem.getId());
	
		// valueOf("END") gives TruncateAt.END. Combined with single-line mode, a long title is cut
		// off with an ellipsis at its end.
		textViewTitle.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
		textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		textViewTitle.setTextColor(0xFF303030);
		textViewTitle.setSingleLine(true);
		textViewTitle.setGravity(Gravity.LEFT);
		textViewParams.setMargins(DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5));
		textViewTitle.setLayoutParams(textViewParams);
		sortitem.addView(textViewTitle);
		
		//分割线
		TextView splitLineTextView = new TextView(context);
		splitLineTextView.setId(SORT_ITEM_LAYOUT_SORT_SPLITELINE_ID);
		ids.put("sortItemSpliteline", SORT_ITEM_LAYOUT_SORT_SPLITELINE_ID);
		// The split line is 1px in raw pixels and sits under the icon. Because the icon is the
		// tallest child, the line ends up at the bottom of the row.
		RelativeLayout.LayoutParams splitParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
		splitParams.addRule(RelativeLayout.BELOW, imageViewItem.getId());
		splitLineTextView.setBackgroundColor(0xffbcbcbc);
		splitLineTextView.setLayoutParams(splitParams);
		sortitem.addView(splitLineTextView);
		// Both factory methods follow the same pattern of storing the name-to-id map as the tag.
		sortitem.setTag(ids);
		return sortitem;
	}
}
