/*
 * Draws a ring: a full background circle plus a coloured arc whose sweep follows progress out of
 * max, shown as an open arc or a filled wedge. Colours, ring width, max, text visibility and style
 * are read from XML attributes in the constructor. Only setProgress requests a redraw, through
 * postInvalidate, so it can be called off the UI thread; the other setters show at the next draw.
 */
package com.garlatro.mmmanager.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.garlatro.mmmanager.R;

/**
 * 类描述：圆形进度条
 */
public class RoundProgressBar extends View {
	/** 画笔对象 */
	private Paint paint = new Paint();

	/** 圆环的颜色 */
	private int circleColor;

	/** 圆环进度的颜色 */
	private int circleProgressColor;

	/** 中间进度百分比的字符串颜色 */
	private int textColor;

	/** 中间进度百分比的字符串字体大小 */
	private float textSize;

	/** 圆环的宽度 */
	private float roundWidth;

	/** 最大进度 */
	private int max;

	/** 当前进度 */
	private int progress;
	/** 是否显示中间的进度 */
	private boolean textVisible;

	/** 设置进度的风格，实心或者空心 */
	private int style;

	/** 空心 */
	public static final int STYLE_STROKE = 0;
	
	/** 实心 */
	public static final int STYLE_FILL = 1;

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Reads each attribute by its index in the RoundProgressBar styleable, with a fallback for
	 * each: circle colour 0, ring width 3 pixels, max 100, text visible, style 0 (STYLE_STROKE).
	 */
	@SuppressLint("NewApi")
	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				R.styleable.RoundProgressBar);

		// 获取自定义属性和默认值
		circleColor = mTypedArray
				.getColor(1, 0);
		circleProgressColor = mTypedArray.getColor(
				2, Color.parseColor("#96CA4F"));
		textColor = mTypedArray
				.getColor(5, Color.GREEN);
		roundWidth = mTypedArray
				.getDimension(3, 3);
		max = mTypedArray.getInteger(0, 100);
		textVisible = mTypedArray.getBoolean(
				6, true);
		style = mTypedArray.getInt(4, 0);

		// The TypedArray must be recycled after the last read and must not be used afterwards.
		mTypedArray.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int centre = getWidth() / 2; // 获取圆心的x坐标
		// The radius is pulled in by half the stroke so the ring stays inside the view. For
		// example, width 200 and ring width 10 give centre 100 and radius 95, with a stroke from
		// 90 to 100.
		int radius = (int) (centre - roundWidth / 2); // 圆环的半径
		paint.setColor(circleColor); // 设置圆环的颜色
		paint.setStyle(Paint.Style.STROKE); // 设置空心
		paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
		paint.setAntiAlias(true); // 消除锯齿
		canvas.drawCircle(centre, centre, radius, paint); // 画出圆环
		Log.e("log", centre+"");
		paint.setStrokeWidth(0); // 设置宽度
		paint.setColor(textColor);
		paint.setTextSize(textSize); // 设置字体大小
		paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体

		int percent = (int) (((float) progress / (float) max) * 100); // 中间的进度百分比，先转换成float在进行除法运算，不然都为0
		paint.measureText(percent + "%"); // 测量字体宽度

		// The shared Paint still holds the text settings, so the stroke width is set again before
		// the arc is drawn.
		paint.setStrokeWidth(roundWidth); // 设置圆环的宽度

		paint.setColor(circleProgressColor); // 设置进度的颜色
		// Bounds of the circle the arc follows: a square of side 2 * radius around the centre.
		RectF oval = new RectF(centre - radius, centre
				- radius, centre + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限

		switch (style) {
		case STYLE_STROKE: {
			paint.setStyle(Paint.Style.STROKE);
			// The start angle of -45 degrees is measured clockwise from three o'clock. The integer
			// arithmetic multiplies first, so progress 50 with max 100 gives 18000 / 105 = 171
			// degrees.
			canvas.drawArc(oval, -45, 360 * progress / (max + 5), false, paint); // 根据进度画圆弧
			break;
		}
		case STYLE_FILL: {
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			// With useCenter true the arc is drawn as a pie wedge; nothing is drawn at progress 0.
			if (progress != 0)
				canvas.drawArc(oval, -45, 360 * progress / (max + 5), true, paint); // 根据进度画圆弧
			break;
		}
		}

	}

	public synchronized int getMax() {
		return max;
	}

	/**
	 * 设置进度的最大值
	 */
	public synchronized void setMax(int max) {
		// Zero is accepted as max; only negative values throw.
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	/**
	 * 获取进度.需要同步
	 */
	public synchronized int getProgress() {
		return progress;
	}

	/**
	 * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
	 */
	public synchronized void setProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		// Values above max are clamped to max rather than rejected, and lowering max later does
		// not re-clamp progress, so set max first.
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
			// postInvalidate queues the redraw on the UI thread, so this works from worker
			// threads.
			postInvalidate();
		}

	}

	public int getCricleColor() {
		return circleColor;
	}

	public void setCricleColor(int cricleColor) {
		this.circleColor = cricleColor;
	}

	public int getCricleProgressColor() {
		return circleProgressColor;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.circleProgressColor = cricleProgressColor;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public float getTextSize() {
		return textSize;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

}
