/*
 * Lays out children left to right and wraps to a new row when the next child, with its horizontal
 * margins, would pass the width inside the padding. onMeasure walks the visible children once to
 * sum the row heights and find the widest row. onLayout repeats the same wrapping to fill rows and
 * rowHeights, then places each child row by row. Both passes read the children's margins by
 * casting their layout params, and generateLayoutParams and generateDefaultLayoutParams make that
 * cast hold by producing MarginLayoutParams.
 */
package com.garlatro.mmmanager.homepage.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

  /**
   * Visible children grouped per row; rebuilt from scratch on every onLayout call and read only
   * within it.
   */
  private List<List<View>> rows = new ArrayList<>();
  /**
   * For each row, its tallest child height plus vertical margins, in the same order as rows.
   */
  private List<Integer> rowHeights = new ArrayList<>();

  public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public FlowLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FlowLayout(Context context) {
    this(context, null);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
    int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
    int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
    int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

    int maxWidth = 0;
    int maxHeight = 0;

    int linesWidth = 0;
    int linesHeight = 0;

    int childCount = getChildCount();

    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.GONE) {
        // Without this, a GONE last child would skip the closing step below and leave the open row
        // out of the totals.
        if (i == childCount - 1) {
          maxWidth = Math.max(linesWidth, maxWidth);
          maxHeight += linesHeight;
        }
        continue;
      }
      // Children are measured against this layout's own specs, and measureChild subtracts this
      // layout's padding from them.
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
      int childHeight =
        child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
      // Example: inner width 300 and children 120, 120 and 100 wide with margins; the row grows to
      // 120, then 240, and 340 exceeds 300, so the third child opens a second row. A child wider
      // than 300 on an empty row also lands here: it closes a zero-width row and then sits alone.
      if (linesWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
        /**
         * 如果即将放入的View的宽度大于设置的最大宽度，则另起一行
         */

        maxWidth = Math.max(maxWidth, linesWidth);
        linesWidth = childWidth;//<--设置为childWidth而不为0的原因是，linesWidth未加上该childWidth

        maxHeight += linesHeight;
        linesHeight = childHeight;
      } else {
        //否则累加值linesWidth,linesHeight,记录当前的行的宽度、总行高的同时也在记录了当前行的最大高度
        linesWidth += childWidth;
        linesHeight = Math.max(linesHeight, childHeight);
      }
      //处理最后一个childView的情况，如果仍在行编辑的状态下（还未另起一行），则需要计算下当前的宽高到最大宽高值中
      if (i == childCount - 1) {
        maxWidth = Math.max(linesWidth, maxWidth);
        maxHeight += linesHeight;
      }
    }

    // The ternary binds the padding only to the measured branch, so in EXACTLY mode the spec size
    // is used as is.
    int width = (modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : maxWidth
      + (getPaddingLeft() + getPaddingRight());
    int height = (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : maxHeight
      + (getPaddingTop() + getPaddingBottom());

    setMeasuredDimension(width, height);
  }

  /**
   * 在上面的onMeasure中我们主要解决了一件事，就是记录下了正确的宽高，保存在了width、height中传入setMeasuredDimension中；
   *
   * 在接下来的onLayout中，我们要做的核心就是拿到子View的宽高进行真正的布局
   *
   * 实际上，onLayout是在onMeasure后执行的，而onLayout方法是需要我们去重写的
   */

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {

    /**
     * 将之前保存的子view清空
     */
    rows.clear();
    rowHeights.clear();


    /**
     * 1、确定宽高，确定当前行的这些View；
     */

    int width = getWidth();

    // lineWidth holds the current row's width including margins, and lineHeight holds its tallest
    // child including vertical margins.
    int lineWidth = 0;
    int lineHeight = 0;

    List<View> lineViews = new ArrayList<>();
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.GONE) {
        continue;
      }
      MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();

      /**  如果已经需要换行  */
      if (childWidth
        + lineWidth
        + mlp.leftMargin
        + mlp.rightMargin
        > width - getPaddingLeft() - getPaddingRight()) {

        // 记录之前行的最大高度
        rowHeights.add(lineHeight);
        // 将之前的行的View记录下来
        rows.add(lineViews);

        // 记录当前行的高度
        lineHeight = childHeight + mlp.topMargin + mlp.bottomMargin;
        // 重置当前行的宽度
        lineWidth = 0;
        // 新建当前行的View集合
        lineViews = new ArrayList<View>();
      }
      // The wrap test is the same one onMeasure uses, but it is made against getWidth() instead of
      // the spec size.
      lineWidth += childWidth + mlp.leftMargin + mlp.rightMargin;
      lineHeight =
        Math.max(lineHeight, childHeight + mlp.topMargin + mlp.bottomMargin);
      lineViews.add(child);
    }
    /**  最后一行       */
    // 记录当前行的最大高度
    rowHeights.add(lineHeight);
    // 将当前行的View添加到总集合中
    rows.add(lineViews);

    /**
     * 2、确定开始位置，逐行摆放子View
     */

    int left = getPaddingLeft();
    // Rows start at the top padding and each row's top moves down by its stored height. Within a
    // row, a child is offset only by its own top margin, so shorter children align to the row's
    // top.
    int top = getPaddingTop();

    // 行數
    int numOfLines = rows.size();
    for (int i = 0; i < numOfLines; i++) {
      // 每一行的所有的Views
      lineViews = rows.get(i);
      // 当前行的最大高度
      lineHeight = rowHeights.get(i);

      for (int j = 0; j < lineViews.size(); j++) {
        View child = lineViews.get(j);
        if (child.getVisibility() == View.GONE) {
          continue;
        }

        MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
        // The child is placed inside its margins, and left then advances by its full width plus
        // both margins.
        int childLeft = left + mlp.leftMargin;
        int childTop = top + mlp.topMargin;
        int childRight = childLeft + child.getMeasuredWidth();
        int childBottom = childTop + child.getMeasuredHeight();
        child.layout(childLeft, childTop, childRight, childBottom);
        /**    右移到下一个子View的位置       */
        left += child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
      }
      /**    回到行首，下移一行       */
      left = getPaddingLeft();
      top += lineHeight;
    }
  }

  /**
   * Called when children are inflated from XML with this layout as parent, as showHistory in
   * SearchActivity does, so their params come back as MarginLayoutParams and the casts in
   * onMeasure and onLayout hold.
   */
  @Override public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  /**
   * Used when a child is added without layout params: wrap_content with zero margins.
   */
  @Override protected LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }
}
