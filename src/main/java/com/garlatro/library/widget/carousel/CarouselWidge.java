/*
 * Runs a vertical ticker that shows adapter items one at a time, pausing on each and then sliding
 * the next one up from below. Two stacked item views take turns: one rests in place with the
 * current item while the other waits one view-height lower with the next. An AnimatorSet plays a
 * pause and then a slide. When the slide ends, switchPage advances the index, rebinds and resets
 * both views, and the set starts again, so the cycle loops until cancelled. setAdapter must be
 * called first, since it creates the views and animators.
 */
package com.garlatro.library.widget.carousel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

public class CarouselWidge extends FrameLayout {
    
    /**
     * frontView is added last, so it draws above backView where they overlap.
     */
    private View frontView, backView;
    private AnimatorSet animatorSet;            // 动画集合
    private ValueAnimator progressAnimator;     // 动画进度
    private ValueAnimator pauseAnimator;        // 动画停顿
    private ObjectAnimator slideAnimator;
    /**
     * Index of the item currently at rest on screen; switchPage wraps it to 0 after the last item.
     */
    private int currentIndex;                   // 当前item的index
    private int itemCount;                      // item数量
    private CarouselAdapter adapter;            // 适配器对象
    private boolean animating;
    
    public CarouselAdapter getAdapter() {
        return adapter;
    }
    
    /**
     * 要使用的必须先设置适配器
     *
     * @param adapter
     */
    public void setAdapter(CarouselAdapter adapter) {
        this.adapter = adapter;
        setupViews();
    }
    
    public CarouselWidge(Context context) {
        this(context, null, 0);
    }
    
    public CarouselWidge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public CarouselWidge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * 初始化设置
     */
    private void setupViews() {
        // Runs only once per widget: after the two views are added the child count is 2, so later
        // calls, including from restart, add no views or listeners.
        if (getChildCount() == 0) {
            currentIndex = 0;
            frontView = adapter.createView(this);
            backView = adapter.createView(this);
            addView(backView);
            addView(frontView);
            
            if (animatorSet == null) {
                animatorSet = new AnimatorSet();
                progressAnimator = ValueAnimator.ofFloat(0, 100); //创建一个 0-100 之间变换的动画
                pauseAnimator = ValueAnimator.ofInt(0, 0);  //停顿动画
            }
            
            // Posted so it runs after layout, when frontView.getHeight() is known; before that the
            // height may be 0 and backView would not be pushed below.
            frontView.post(new Runnable() {
                @Override
                public void run() {
                    backView.setTranslationY(frontView.getHeight());
                    adapter.bindView(CarouselWidge.this, frontView, currentIndex);
                    adapter.bindView(CarouselWidge.this, backView, currentIndex + 1);
                    
                    progressAnimator.setInterpolator(new AccelerateInterpolator());
                    progressAnimator.setDuration(450L);     //设置动画时长
                    // Each cycle is a 5000 ms pause followed by a 450 ms slide.
                    pauseAnimator.setDuration(5000L);       //停顿动画
                    //滚动效果移动view的属性
                    progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float progress = (float) animation.getAnimatedValue();
                            updateTranslation(frontView, progress);
                            updateTranslation(backView, progress);
                        }
                    });
                    progressAnimator.addListener(new Animator.AnimatorListener() {
                        private boolean cancelled;
                        
                        @Override
                        public void onAnimationStart(Animator animation) {
                            cancelled = false;
                            animating = true;
                        }
                        
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Views are rebound and repositioned before the set restarts, so every
                            // slide begins from reset positions. A cancelled slide does not restart.
                            if (cancelled) {
                                return;
                            }
                            switchPage();                   //切换页面
                            animatorSet.start();            //启动下次动画
                            animating = false;              //动画结束
                        }
                        
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            cancelled = true;
                            animating = false;             //动画取消
                        }
                        
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        
                        }
                    });
                    animatorSet.setInterpolator(new DecelerateInterpolator());  // 设置减速插值器，效果为越来越慢
                    animatorSet.play(progressAnimator)
                            .after(pauseAnimator);                              //pauseAnimator 完成后执行 progressAnimator 中的动画
                    if (animating) {
                        animatorSet.cancel();
                    }
                    animatorSet.start();    //开启动画集合
                }
            });
        }
    }
    
    /**
     * 更新位置
     *
     * @param view
     * @param progress
     */
    private void updateTranslation(View view, float progress) {
        // A view below its rest position slides from its height to 0, and a view at or above rest
        // slides from 0 to minus its height. With height 100 and progress 40, the incoming view is
        // at 60 and the outgoing one at -40; at 100 they end at 0 and -100.
        if (view.getTranslationY() > 0) {
            view.setTranslationY(view.getHeight() - (view.getHeight() * (progress / 100f)));
        } else {
            view.setTranslationY(-(view.getHeight() * (progress / 100f)));
        }
    }
    
    /**
     * 重启
     */
    public void restart() {
        // Only acts once setAdapter has created the animators; otherwise it just resets the index
        // and flag.
        this.currentIndex = 0;
        this.animating = false;
        if (animatorSet != null) {
            // Cancelling sets the listener's cancelled flag, so its end callback does not restart
            // the loop here.
            animatorSet.cancel();
            //设置view的位置，为第一个
            frontView.setTranslationY(0);
            backView.setTranslationY(frontView.getHeight());
            adapter.bindView(this, frontView, currentIndex);
            adapter.bindView(this, backView, currentIndex + 1);
            
            progressAnimator.setFloatValues(0, 100);
            pauseAnimator.setFloatValues(0, 0);
            adapter.notifyDataChanged();
            // The views already exist, so setupViews adds nothing here, and the explicit start
            // below restarts the set.
            setupViews();
            animatorSet.start();
        }
    }
    
    /**
     * 切换页面
     */
    private void switchPage() {
        itemCount = adapter.getCount();
        // With 3 items the index runs 0, 1, 2, 0. getCount is read on every switch, so a changed
        // count takes effect at the next slide.
        if (currentIndex == itemCount - 1) {
            currentIndex = 0;
        } else {
            currentIndex = currentIndex + 1;
        }
        // Parity decides which view rests with the current item: even indexes use frontView, odd
        // ones backView. The other view is placed one height below with the next index, which
        // wraps to 0 after the last item.
        if (currentIndex % 2 == 0) {        //偶数位置由frontView显示当前项
            adapter.bindView(this, frontView, currentIndex);
            int nextIndex = currentIndex + 1 <= itemCount - 1 ? currentIndex + 1 : 0;
            adapter.bindView(this, backView, nextIndex);
            frontView.setTranslationY(0);
            backView.setTranslationY(frontView.getHeight());
        } else {
            adapter.bindView(this, backView, currentIndex);
            int nextIndex = currentIndex + 1 <= itemCount - 1 ? currentIndex + 1 : 0;
            adapter.bindView(this, frontView, nextIndex);
            frontView.setTranslationY(frontView.getHeight());
            backView.setTranslationY(0);
        }
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
    
    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the loop, and the cancelled flag keeps the end callback from
        // starting it again.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }
}
