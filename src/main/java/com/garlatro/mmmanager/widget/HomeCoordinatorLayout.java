/*
 * Runs a pull-down refresh header on top of a CoordinatorLayout. An AppBarBehavior reports drag
 * offsets through OffsetCallback, and applyOffset moves the logo layout, app bar and fragment
 * container together while filling the RoundProgressBar to match the pull. When a fling ends, a
 * long enough pull animates the header fully open, spins the progress bar and posts onLoading to
 * the LoadingListener; a shorter pull runs collapseAnimator back to hidden. A separate app-bar
 * offset listener slides the title and search box, swaps which indicator bar is usable, and fades
 * the title through offsetAnimator. After loading, resetHeader collapses the header again, but its
 * first call does nothing.
 */
package com.garlatro.mmmanager.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;

public class HomeCoordinatorLayout extends CoordinatorLayout implements AppBarBehavior.OffsetCallback {
    public HomeCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private ValueAnimator rotateAnimator;
    private ValueAnimator collapseAnimator;
    /**
     * Set true only while collapseAnimator runs. During that time onInterceptTouchEvent returns
     * false instead of using CoordinatorLayout's own interception.
     */
    private boolean animating = false;
    private RoundProgressBar progressBar;
    private View logoLayout;
    private AppBarLayout appBar;
    private View fragments;
    private AppBarBehavior appBarBehavior;
    /**
     * Content height of the toolbar in dp. Most header sizes below add the status bar height to
     * this value.
     */
    private int toolbarHeightDp = 46;
    CollapsingToolbarLayout collapseToolbar;
    FrameLayout indicatorContainer;
    HomeViewPagerIndicator indicatorLayout;
    RelativeLayout toolbarLayout;
    private ValueAnimator offsetAnimator;
    /**
     * Makes the first resetHeader call return without collapsing anything.
     */
    private boolean firstLoad = true;
    /**
     * Records whether the collapsing toolbar is taller than its collapsed size. This makes onOpen
     * fire once per opening instead of on every offset change.
     */
    private boolean opened = false;
    private OpenListener openListener;

    public void setOpen(OpenListener openListener) {
        this.openListener = openListener;
    }

    public HomeCoordinatorLayout(Context context) {
        this(context, null, 0);
    }

    public HomeCoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches are not intercepted while the header is collapsing on its own.
        if (animating) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private View search, searchBg;
    private Toolbar toolbar;
    HomeViewPagerIndicator indicatorBar;
    TextView title;
    View searchLayout;

    public boolean isOpened() {
        return opened;
    }

    /**
     * Sizes the toolbar and title to toolbarHeightDp plus the status bar height. It pads the title
     * down by the status bar height and puts the search layout 8dp below the status bar, so the
     * header content sits clear of the status bar.
     */
    private void initHeader() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        params.height = DensityUtils.dpToPx(getContext(), toolbarHeightDp) +
                DensityUtils.getStatusBarHeight(getContext());
        toolbar.setLayoutParams(params);
        title = (TextView) findViewById(R.id.title);
        searchLayout = findViewById(R.id.search_layout);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams)
                title.getLayoutParams();
        titleParams.height = DensityUtils.dpToPx(getContext(), toolbarHeightDp) +
                DensityUtils.getStatusBarHeight(getContext());
        title.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);
        title.setLayoutParams(titleParams);

        RelativeLayout.LayoutParams searchLaoutParams = (RelativeLayout.LayoutParams)
                searchLayout.getLayoutParams();

        searchLaoutParams.setMargins(0,
                DensityUtils.getStatusBarHeight(getContext()) + DensityUtils.dpToPx(getContext(), 8), 0, 0);
        searchLayout.setLayoutParams(searchLaoutParams);

        searchBg = findViewById(R.id.search_bg);
        search = findViewById(R.id.search);
    }

    /**
     * Must run after inflation, because it looks up child views by id. It also registers this
     * layout as the behavior's offset callback and attaches the app bar listener that handles
     * title, search and indicator state.
     */
    private void initViews() {
        initHeader();
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_layout);
        indicatorLayout = (HomeViewPagerIndicator) findViewById(R.id.home_indicator_layout);
        indicatorBar = (HomeViewPagerIndicator) findViewById(R.id.home_indicator_bar);
        indicatorBar.setClickable(false);
        View bar = findViewById(R.id.bar);
        ViewGroup.LayoutParams params1 = bar.getLayoutParams();
        params1.height = DensityUtils.getStatusBarHeight(getContext());
        bar.setLayoutParams(params1);
        RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) indicatorBar.getLayoutParams();
        indicatorParams.height = DensityUtils.dpToPx(getContext(), toolbarHeightDp) + DensityUtils.getStatusBarHeight(getContext());
        indicatorBar.setLayoutParams(indicatorParams);
        collapseToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
        indicatorContainer = (FrameLayout) findViewById(R.id.home_indicator);
        appBar = (AppBarLayout) findViewById(R.id.appbar);
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)
                appBar.getLayoutParams();
        // The app bar must be declared with an AppBarBehavior. Any other behavior type makes this
        // cast throw, and a missing behavior fails on the next line.
        appBarBehavior = (AppBarBehavior) lp.getBehavior();
        appBarBehavior.setOffsetCallback(this);

        progressBar = (RoundProgressBar) findViewById(R.id.progressbar);
        progressBar.setProgress(80);
        logoLayout = findViewById(R.id.logo_layout);
        fragments = findViewById(R.id.fargments);
        initRotateAnimator();
        initCollapseAnimator();
        // Posted so that the logo has been measured first. applyOffset(-height) hides the logo,
        // and the translation becomes height + (-height) = 0, so the app bar starts in its normal
        // place.
        logoLayout.post(new Runnable() {
            @Override
            public void run() {
                applyOffset(-logoLayout.getHeight());
            }
        });

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // growth is how far the visible part of the collapsing toolbar exceeds the
                // collapsed header (toolbar plus status bar); i is the app bar offset and is zero
                // or negative. Example: height 500, i = -300, collapsed 138 + 72 = 210 px gives
                // growth -10, so the else branch runs.
                int growth = collapseToolbar.getHeight() + i - (DensityUtils.dpToPx(getContext(), toolbarHeightDp) + DensityUtils.getStatusBarHeight(getContext()));
                if (growth > 0) {
                    // Over the first toolbar height of growth, the title and search slide from
                    // -toolbarHeight down to 0. Example: a growth of 69 px out of 138 px gives a
                    // translation of -69.
                    if (growth < (DensityUtils.dpToPx(getContext(), toolbarHeightDp))) {
                        searchLayout.setTranslationY(growth - DensityUtils.dpToPx(getContext(), toolbarHeightDp));
                        title.setTranslationY(growth - DensityUtils.dpToPx(getContext(), toolbarHeightDp));
                    } else {
                        searchLayout.setTranslationY(0f);
                        title.setTranslationY(0f);
                    }
                    indicatorBar.setAlpha(0f);
                    indicatorBar.setClickable(false);
                    // onOpen fires only on the transition into the open state; the else branch
                    // clears opened again.
                    if (openListener != null && !opened) {
                        opened = true;
                        openListener.onOpen();
                    }
                } else {
                    searchLayout.setTranslationY(-DensityUtils.dpToPx(getContext(), toolbarHeightDp));
                    title.setTranslationY(-DensityUtils.dpToPx(getContext(), toolbarHeightDp));
                    indicatorBar.setClickable(true);
                    indicatorBar.setAlpha(1);
                    opened = false;
                }

                // The title should be hidden (target 0) when the app bar is within 5dp of fully
                // expanded, and shown (target 1) otherwise. If the target hasn't changed, the
                // method returns early so the fade already running keeps going.
                if (i + DensityUtils.dpToPx(getContext(), 5) > 0) {
                    if (targetAlpha == 0f) {
                        return;
                    }
                    targetAlpha = 0f;
                } else {
                    if (targetAlpha == 1f) {
                        return;
                    }
                    targetAlpha = 1f;
                }
                // The animator is created once. Its interpolator is picked only here, from the
                // direction of the first fade, and later fades reuse it.
                if (offsetAnimator == null) {
                    offsetAnimator = ValueAnimator.ofFloat();
                    offsetAnimator.setDuration(600);
                    offsetAnimator.setInterpolator(targetAlpha > lastAlpha ? new FastOutLinearInInterpolator()
                            : new LinearOutSlowInInterpolator());
                    offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            title.setAlpha(value);
                            lastAlpha = value;
                            title.setClickable(true);
                            if (lastAlpha == 0) {
                                title.setClickable(false);
                            }
                            // Ties the search background to the title: alpha 0.7 when the title
                            // alpha is 0, down to 0.2 when the title alpha is 1.
                            float alphaBg = 0.7f - (value / 1f) * 0.5f;
                            searchBg.setAlpha(alphaBg);
                        }
                    });

                } else if (offsetAnimator.isRunning()) {
                    offsetAnimator.cancel();
                }
                // Each fade starts from lastAlpha, so a cancelled fade carries on from the alpha
                // last shown.
                offsetAnimator.setFloatValues(lastAlpha, targetAlpha);
                offsetAnimator.start();
            }
        });
    }

    /**
     * lastAlpha is the alpha the fade last wrote to the title, and targetAlpha is where the
     * current fade ends. Both start at 0, matching a hidden title.
     */
    float lastAlpha = 0;
    float targetAlpha = 0;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * Animates the logo offset back to -logoHeight (fully hidden). Whether it ends or is
     * cancelled, it snaps the header hidden, stops the spinner and clears loading, so the progress
     * fill follows drags again.
     */
    private void initCollapseAnimator() {
        collapseAnimator = ValueAnimator.ofInt();
        collapseAnimator.setInterpolator(new AccelerateInterpolator());
        collapseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int offset = (int) animation.getAnimatedValue();
                applyOffset(offset);
            }
        });
        collapseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                applyOffset(-logoLayout.getHeight());
                progressBar.setRotation(0);
                rotateAnimator.cancel();
                loading = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
                applyOffset(-logoLayout.getHeight());
                progressBar.setRotation(0);
                rotateAnimator.cancel();
                loading = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        collapseAnimator.setDuration(500);
    }

    /**
     * Spins the progress bar one full turn every 500 ms, repeating until it is cancelled.
     */
    private void initRotateAnimator() {
        rotateAnimator = ValueAnimator.ofInt(0, 360);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int rotation = (int) animation.getAnimatedValue();
                progressBar.setRotation(rotation);
            }
        });
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setDuration(500);
    }

    @Override
    public void onOffsetChanged2(int offset) {
        applyOffset((offset * 1 / 3) - logoLayout.getHeight());
    }

    /**
     * offset is the logo translation: -height means hidden and 0 means fully shown. The app bar
     * and fragments move down by height + offset, and the progress is that distance as a percent
     * of the height (200 / 300 gives 66). The fill is not updated while loading.
     */
    private void applyOffset(int offset) {
        logoLayout.setTranslationY(offset);
        float translation = logoLayout.getHeight() + offset;
        float height = logoLayout.getHeight();
        appBar.setTranslationY(translation);
        fragments.setTranslationY(translation);
        if (!loading) {
            progressBar.setProgress((int) ((translation / height) * 100));
        }
    }

    private int lastOffset;

    @Override
    public void onFlingEnd(int offset) {
        applyOffset((offset * 1 / 3) - logoLayout.getHeight());
        lastOffset = offset;
        if (DensityUtils.dpToPx(getContext(), 300) <= offset) {
            ValueAnimator flingAnimator = ValueAnimator.ofInt();
            flingAnimator.setInterpolator(new AccelerateInterpolator());
            // Finishes opening the header from its current scaled position to 0 in 200 ms.
            flingAnimator.setIntValues((lastOffset * 1 / 3) - logoLayout.getHeight(), 0);
            flingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int offset = (int) animation.getAnimatedValue();
                    applyOffset(offset);
                }
            });
            flingAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    applyOffset((lastOffset * 1 / 3) - logoLayout.getHeight());
                }

                // Restarts the spinner from the beginning and pins the header fully open.
                // onLoading is posted, so the listener runs after this animator callback returns.
                // The cancel path below does the same, so loading still starts.
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (rotateAnimator.isRunning()) {
                        rotateAnimator.cancel();
                    }
                    rotateAnimator.start();
                    applyOffset(0);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingListener != null) {
                                loadingListener.onLoading();
                            }
                        }
                    });
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (rotateAnimator.isRunning()) {
                        rotateAnimator.cancel();
                    }

                    rotateAnimator.start();
                    applyOffset(0);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingListener != null) {
                                loadingListener.onLoading();
                            }
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            flingAnimator.setDuration(200);
            flingAnimator.start();
        } else {
            // A short pull collapses from where the header is. The start delay is reset because
            // resetHeader sets it to 200 ms.
            collapseAnimator.setIntValues((lastOffset * 1 / 3) - logoLayout.getHeight(),
                    -logoLayout.getHeight());
            collapseAnimator.setStartDelay(0);
            collapseAnimator.start();
        }
    }

    /**
     * Set only by resetHeader and cleared when the collapse ends or is cancelled. While true,
     * applyOffset leaves the progress fill as it is.
     */
    private boolean loading = false;

    /**
     * Call this when loading has finished. After a 200 ms delay it collapses the header from fully
     * open (0) to hidden; the collapse listener then stops the spinner.
     */
    public void resetHeader() {
        if (firstLoad) {
            firstLoad = false;
            return;
        }
        loading = true;
        collapseAnimator.setIntValues(0,
                -logoLayout.getHeight());
        collapseAnimator.setStartDelay(200);
        collapseAnimator.start();
    }

    /**
     * Notified once the header is fully open and the spinner has started.
     */
    public interface LoadingListener {
        void onLoading();
    }

    /**
     * Notified when the collapsing toolbar grows past its collapsed height.
     */
    public interface OpenListener {
        void onOpen();
    }

    private LoadingListener loadingListener;

    public LoadingListener getLoadingListener() {
        return loadingListener;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }
}
