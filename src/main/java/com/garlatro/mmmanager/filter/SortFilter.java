/*
 * Shows a list of sort options that slides down from above the screen over a fading background,
 * inside a container of a parent fragment. SortFilterBuilder.obtainFilter finds the fragment by
 * tag in the parent's child fragment manager or adds a new one. initView then injects the
 * presenter, builds the list adapter and animators, and asks the presenter to load the sorts,
 * which arrive in onSortsLoaded. toggle shows or hides the panel and marks the option matching the
 * builder's filter entity, while hide, a background tap or choosing an option runs the hide
 * animation. The animating and shown flags keep a new animation from starting while one runs, and
 * a chosen option is reported through the builder's listener.
 */
package com.garlatro.mmmanager.filter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import filter.callback.FilterCallbacks;

import com.garlatro.library.util.DimensionUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.filter.adapter.SortFilterAdapter;
import com.garlatro.mmmanager.filter.entity.SortEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.TypedCallback;

import filter.inject.DaggerSortFilterComponent;
import filter.inject.SortCallbackModule;
import filter.inject.SortFilterModule;

import app.filter.presenter.SortFilterPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Description: 排序层
 */
public class SortFilter extends BaseFragment implements FilterCallbacks.SortCallback {

    @BindView(value = R.id.rv)
    RecyclerView rv;

    @BindView(value = R.id.bg)
    View bg;

    @BindView(value = R.id.sort_filter_layout)
    View sortFilterLayout;
    private SortFilterAdapter adapter;

    private List<SortEntity> sortEntities;

    private List<String> sortTitles;

    /**
     * animating is true from the start of either animation until it ends or is cancelled; shown
     * becomes true only when the show animation ends and false when the hide animation ends.
     */
    private boolean animating;
    private boolean shown;

    private ValueAnimator showAnimator, hideAnimator;

    @Inject
    SortFilterPresenter presenter;

    private SortFilterBuilder builder;

    /**
     * Set by every hide() call; once it is set, loadData stops toggling the panel.
     */
    private boolean hideRequested;


    /**
     * Adds the fragment to the builder's container with commitAllowingStateLoss, so the commit
     * also goes ahead after the parent's state has been saved.
     */
    private static SortFilter createFragment(SortFilterBuilder builder) {
        SortFilter container = new SortFilter();
        container.setBuilder(builder);
        builder.getFragment().getChildFragmentManager().beginTransaction().add(builder.getContainerId(), container, builder.getTag()).commitAllowingStateLoss();
        return container;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The presenter is injected here, after the view exists, because the modules need this
        // fragment and its builder; refresh() below then fills the list through onSortsLoaded.
        DaggerSortFilterComponent.builder()
                .setDependencyModule(new DependencyModule(context, this))
                .setSortFilterModule(new SortFilterModule(builder))
                .setSortCallbackModule(new SortCallbackModule(this))
                .build()
                .inject(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        // Choosing an option starts the hide animation first and then passes the adapter's data
        // and message to the builder's listener, if one is set.
        adapter = new SortFilterAdapter(context, new TypedCallback() {
            @Override
            public void onSuccess(Object data, String message) {
                hide();
                if (builder.getListener() != null) {
                    builder.getListener().onSuccess(data, message);
                }
            }
        });
        rv.setAdapter(adapter);
        setupAnimators();
        presenter.refresh();
    }

    @Override
    public void loadData() {
        // needLoad is kept by the base fragment; loadData toggles the panel only when needLoad is
        // set and no hide has been requested.
        if (!needLoad) {
            return;
        }
        if (hideRequested) {
            return;
        }
        hideRequested = false;
        toggle();
    }

    private void setupAnimators() {
        bg.setClickable(false);
        // Both animators run the panel's translationY between minus the screen height and zero, so
        // the panel starts fully above the screen and ends in its place.
        showAnimator = ValueAnimator.ofInt(0 - DimensionUtils.getScreenHeight(context), 0);
        hideAnimator = ValueAnimator.ofInt(0, 0 - DimensionUtils.getScreenHeight(context));
        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int trans = ((int) animation.getAnimatedValue());
                // Alpha follows the offset: on a 1920 px screen, trans -1920 gives 0, -960 gives
                // 0.5 and 0 gives 1, so the panel and background fade in as the panel slides down.
                float alpha = (1.0f * (trans + DimensionUtils.getScreenHeight(context))) / DimensionUtils.getScreenHeight(context);
                sortFilterLayout.setAlpha(alpha);
                sortFilterLayout.setTranslationY(trans);
                bg.setAlpha(alpha);
            }
        });
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
                // The background becomes tappable as soon as the show animation starts, so a tap
                // can hide the panel; it stops being tappable when a hide animation ends or is
                // cancelled.
                bg.setClickable(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                shown = true;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        //hide
        hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int trans = ((int) animation.getAnimatedValue());
                float alpha = (1.0f * (trans + DimensionUtils.getScreenHeight(context))) / DimensionUtils.getScreenHeight(context);
                sortFilterLayout.setAlpha(alpha);
                sortFilterLayout.setTranslationY(trans);
                bg.setAlpha(alpha);
            }
        });
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                shown = false;
                bg.setClickable(false);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                animating = false;
                bg.setClickable(false);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }


    @OnClick(value = {R.id.bg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg:
                hide();
                break;
            default:

                break;
        }
    }

    public void toggle() {
        if (!viewCreated) {
            return;
        }
        // Selection marks are refreshed on every call, even while an animation runs: every option
        // is unmarked and the one whose id equals the builder's filter entity id is marked. Before
        // onSortsLoaded the list is null and this step is skipped.
        if (sortEntities != null) {
            for (SortEntity sortFilterEntity : sortEntities) {
                sortFilterEntity.setClected(false);
                if (builder.getFilterEntity() != null && sortFilterEntity.getId() == builder.getFilterEntity().getId()) {
                    sortFilterEntity.setClected(true);
                }
            }
            adapter.notifyDataSetChanged();
        }
        // A call while an animation runs changes nothing further, so rapid taps cannot start
        // overlapping animations.
        if (animating) {
            return;
        }
        if (shown) {
            hide();
        } else {
            // Showing and hiding each take 500 ms.
            showAnimator.setDuration(500);
            showAnimator.start();
        }
    }

    public void hide() {
        // The flag is set before the checks, so it is recorded even when the hide itself is
        // skipped because an animation is running or the panel is not shown.
        hideRequested = true;
        if (animating) {
            return;
        }
        if (!shown) {
            return;
        }
        hideAnimator.setDuration(500);
        hideAnimator.start();
    }

    @Override
    public void onSortsLoaded(List<SortEntity> sort) {
        // The list is kept so that toggle can mark the selected option on later calls.
        this.sortEntities = sort;
        DebugLog.logVerbose("updateSortFilterView--" + sortEntities);
        this.adapter.setData(this.sortEntities);
    }

    @Override
    public void setPresenter(SortFilterPresenter presenter) {
        this.presenter = presenter;
    }

    public void setBuilder(SortFilterBuilder builder) {
        this.builder = builder;
    }

    /**
     * Holds what one filter needs: the parent fragment whose child fragment manager hosts it, the
     * container id, the tag, the listener and the current filter entity. The tag defaults to
     * "SORT_FILTER", and the container id stays 0 unless it is set.
     */
    public static class SortFilterBuilder {

        private SortFilter filter;
        private BaseFragment fragment;
        private String value;
        private TypedCallback listener;
        private BaseFilterEntity filterEntity;

        private int containerId;

        private String tag;

        public SortFilterBuilder(BaseFragment fragment) {
            this.tag = "SORT_FILTER";
            this.fragment = fragment;
        }

        public BaseFragment getFragment() {
            return fragment;
        }


        public int getContainerId() {
            return containerId;
        }

        public SortFilterBuilder setContainerId(int containerId) {
            this.containerId = containerId;
            return this;
        }

        public TypedCallback getListener() {
            return listener;
        }

        public SortFilterBuilder setListener(TypedCallback listener) {
            this.listener = listener;
            return this;
        }

        public BaseFilterEntity getFilterEntity() {
            return filterEntity;
        }

        public SortFilterBuilder setFilterEntity(BaseFilterEntity filterEntity) {
            this.filterEntity = filterEntity;
            return this;
        }

        public String getTag() {
            return tag;
        }

        public SortFilterBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public String getValue() {
            return value;
        }

        public SortFilterBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * Reuses a fragment already registered under the tag and gives it this builder, or creates
         * and adds one otherwise; either way, the returned fragment reads its settings from this
         * builder.
         */
        public SortFilter obtainFilter() {
            filter = ((SortFilter) fragment.getChildFragmentManager().findFragmentByTag(tag));
            if (filter == null) {
                filter = createFragment(this);
            } else {
                filter.setBuilder(this);
            }
            return filter;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sort_filter;
    }
}
