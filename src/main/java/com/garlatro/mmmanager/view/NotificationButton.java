/*
 * Button that draws a red-dot bitmap, with the unread count in white over it, at the top-right
 * corner of its top compound drawable whenever number is above zero. init sets a fixed top
 * padding, which onDraw uses as the badge's vertical center.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.garlatro.mmmanager.R;

//自定义未读消息提醒Button
public class NotificationButton extends Button {
    private int number;
    private float topPadding;
    private float textBaseline;
    private float textX, textY;//计算文本位置
    private float badgeX, badgeY;//计算红点位置
    private Bitmap bitmap;//红点图片
    private Paint paint;
    private Context context;
    private AttributeSet attrs;

    public NotificationButton(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        init();
    }

    public NotificationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    public NotificationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    private void init() {
        topPadding = getResources().getDimension(R.dimen.pt10);
        setPadding(0, (int) topPadding, 0, 0);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_point_red);
        number = 0;
        //初始化画笔
        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        //画笔颜色
        paint.setColor(Color.WHITE);
        //字体对齐方式
        paint.setTextAlign(Paint.Align.CENTER);

        //获取文本属性
        float textSize = getResources().getDisplayMetrics().scaledDensity;
        //文本大小
        paint.setTextSize((int) (textSize * 10 + 0.5f));
        // Half the ascent's magnitude is added to textY so the digits sit about centered on it: an
        // ascent of -22 gives 11.
        textBaseline = -paint.getFontMetrics().ascent / 2;
    }


    public int getNumber() {
        return number;
    }

    /**
     * Does not redraw; call invalidate() afterwards so the badge updates. Zero or a negative value
     * hides the badge.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (number > 0) {
            // Index 1 is the top drawable, which onDraw requires whenever number is positive.
            Drawable drawable = getCompoundDrawables()[1];
            int maxRight = drawable.getBounds().right;
            //绘制红点
            textX = maxRight / 2.0f + getWidth() / 2.0f;
            textY = getPaddingTop();
            badgeX = textX - bitmap.getWidth() / 2.0f;
            badgeY = textY - bitmap.getHeight() / 2.0f;
            // The bitmap is nudged down by a tenth of its height; the text is not.
            int diff =  bitmap.getHeight() / 10;
            canvas.drawBitmap(bitmap, badgeX, badgeY + diff, null);
            //绘制文字
            canvas.drawText(number + "", textX, textY + textBaseline, paint);
        }
    }
}
