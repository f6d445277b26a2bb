/*
 * Bottom picker with up to three wheels, whose contents come from the presenter load chosen by the
 * Builder's type. Wheel changes send indices to the presenter, and moving an outer wheel calls
 * scrollToEnd on the wheels to its right. The presenter calls back setWheelAdapters, which hides
 * empty wheels, and onRangeSelected, which positions them. Commit asks the presenter to report the
 * selection, then closes. Builder reuses an instance found by tag or creates one together with its
 * popup controller.
 */
package com.garlatro.mmmanager.filter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import filter.callback.FilterCallbacks;

import com.garlatro.hammerpickerview.core.OnWheelChangeListener;
import com.garlatro.hammerpickerview.core.WheelView;
import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.netlib.TypedCallback;

import filter.inject.BottomFilterModule;
import filter.inject.CategoryCallbackModule;
import filter.inject.DaggerBottomFilterComponent;

import picker.data.ObjectWheelAdapter;

import app.filter.presenter.BottomFilterPresenter;

import javax.inject.Inject;

/**
 * 功能描述：BottomPicker
 */
public class BottomFilter extends BaseFloatingLayer implements FilterCallbacks.SelectionCallback {

    /**
     * Serves as both the fragment tag looked up in Builder.build and the popup config name.
     */
    private static final String TAG = "BottomFilter";

    @Inject
    BottomFilterPresenter presenter;

    /**
     * Read by show, showPopup and injection, so it must be non-null before initView and loadData
     * run.
     */
    private Builder builder;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.wv_left)
    WheelView wv_left;

    @BindView(R.id.wv_middle)
    WheelView wv_middle;

    @BindView(R.id.wv_right)
    WheelView wv_right;

    /**
     * Only stores the builder; unlike show, it neither moves the controller nor loads data.
     */
    public void setCloseCallback(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bottom_filter;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // The builder is handed to BottomFilterModule here, which is why newInstance sets it
        // before the layer is shown.
        DaggerBottomFilterComponent.builder().dependencyModule(new DependencyModule(context, this))
                .categoryCallbackModule(new CategoryCallbackModule(this))
                .bottomFilterModule(new BottomFilterModule(builder))
                .build()
                .inject(this);
        // Listeners are attached after injection because they call the presenter.
        setupWheelListeners();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Re-runs show with the current builder; passing it to itself keeps its own controller.
        show(builder);
    }

    public void show(Builder builder) {
        // Hands the existing popup controller to the new builder, then stores the new builder so
        // the rest of this method and later calls read its title and type.
        if (this.builder != null) {
            builder.setPopup(this.builder.getPopup());
        }
        this.builder = builder;
        // An empty title leaves the previous title text in place.
        if (!TextUtils.isEmpty(this.builder.getTitle())) {
            tv_title.setText(this.builder.getTitle());
        }
        // Type picks which presenter load runs: 0 prices, 1 and 2 experiences, 3, 5, 6 and 8
        // dates, 4 time limits, 7 addresses. Any other value loads nothing.
        switch (this.builder.getType()) {
            case 0:
                presenter.loadPrices();
                break;
            case 1:
            case 2:
                presenter.loadExperiences(this.builder.getType());
                break;
            case 3:
                presenter.loadDates(this.builder.getType());
                break;
            case 4:
                presenter.loadTimeLimits(this.builder.getType());
                break;
            case 5:
                presenter.loadDates(this.builder.getType());
                break;
            case 6:
            case 8:
                presenter.loadDates(this.builder.getType());
                break;
            case 7:
                presenter.loadAddresses(this.builder.getType());
                break;
        }
    }

    @OnClick({R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // The presenter reports the selection before the popup closes.
                presenter.notifySelected();
                notifyClose();
                break;
        }
    }

    @Override
    public void setPresenter(BottomFilterPresenter presenter) {
        this.presenter = presenter;
    }

    private void setupWheelListeners() {
        wv_left.setWheelListener(new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int position) {
                // A new left index resets the two wheels to its right through scrollToEnd.
                presenter.setFirstIndex(position);
                wv_middle.scrollToEnd();
                wv_right.scrollToEnd();
            }
        });
        wv_middle.setWheelListener(new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int position) {
                // A new middle index resets only the right wheel.
                presenter.setSecondIndex(position);
                wv_right.scrollToEnd();
            }
        });
        wv_right.setWheelListener(new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int position) {
                presenter.setThirdIndex(position);
            }
        });
    }


    @Override
    public void onRangeSelected(int dateSelectedIndex, int exhaustDateSelectedIndex, int priceRangeSelectedIndex) {
        // Positions the wheels from left to right with the three given indices, whichever kind of
        // data is loaded.
        wv_left.setPosition(dateSelectedIndex);
        wv_middle.setPosition(exhaustDateSelectedIndex);
        wv_right.setPosition(priceRangeSelectedIndex);
    }

    @Override
    public void setWheelAdapters(ObjectWheelAdapter left, ObjectWheelAdapter middle, ObjectWheelAdapter right) {
        wv_left.setAdapter(left);
        wv_middle.setAdapter(middle);
        wv_right.setAdapter(right);

        // A wheel with no items is set to GONE. For example, 5 left items and 0 middle and right
        // items leave only the left wheel visible.
        int visibilityLeft = left.getItemCount() != 0 ? View.VISIBLE : View.GONE;
        int visibilityMiddle = middle.getItemCount() != 0 ? View.VISIBLE : View.GONE;
        int visibilityRight = right.getItemCount() != 0 ? View.VISIBLE : View.GONE;
        setWheelVisibility(visibilityLeft, visibilityMiddle, visibilityRight);
    }

    public void setWheelVisibility(int left, int middle, int right) {
        wv_left.setVisibility(left);
        wv_middle.setVisibility(middle);
        wv_right.setVisibility(right);
    }

    /**
     * Shows through the builder's controller; nothing happens if it has none.
     */
    public void showPopup() {
        controller = builder.getPopup();
        if (controller != null) {
            controller.show2();
        }
    }

    /**
     * The popup slides in and out from the bottom, dims the background and has outside-click
     * closing enabled.
     */
    public static FloatingLayerController createPopup(Context context, BaseFloatingLayer layer) {
        FloatingLayerController controller = new FloatingLayerController(new FloatingLayerConfig(
                context, layer, TAG)
                .setAnimations(R.animator.lib_pop_slide_in_bottom,
                        R.animator.lib_pop_slide_out_bottom)
                .applyDimBackground()
                .setClickOutside(true));
        return controller;
    }

    /**
     * The builder is stored before the layer initialises, so injection can pass it on.
     */
    private static BottomFilter newInstance(Builder builder) {
        BottomFilter fragment = new BottomFilter();
        fragment.setCloseCallback(builder);
        return fragment;
    }

    public static class Builder {

        private FloatingLayerController popup;
        private BottomFilter filter;
        private int type;
        private int year = 2015;
        private int month = 1;
        private int day = 1;
        private Context context;
        private TypedCallback callback;
        private String title;

        public Builder(Context context) {
            this.context = context;
        }

        public int getYear() {
            return year;
        }

        /**
         * 设置年份
         *
         * @return builder
         */
        public Builder setYear(int year) {
            this.year = year;
            return this;
        }

        public int getMonth() {
            return month;
        }

        public Builder setMonth(int month) {
            this.month = month;
            return this;
        }

        public int getDay() {
            return day;
        }

        public Builder setDay(int day) {
            this.day = day;
            return this;
        }

        /**
         * Context must be a LibBaseActivity or the cast throws. An instance found under TAG is
         * reloaded at once through show(this), which moves its controller into this builder.
         * Otherwise a new instance is made, with a controller unless this builder already holds
         * one.
         */
        public BottomFilter build() {
            filter = (BottomFilter) ((LibBaseActivity) (context)).getSupportFragmentManager().findFragmentByTag(TAG);
            if (filter != null) {
                filter.show(this);
            } else {
                if (filter == null) {
                    filter = newInstance(this);
                }
                if (popup == null) {
                    popup = createPopup(context, filter);
                }
            }
            return filter;
        }

        public void show() {
            build().showPopup();
        }

        public TypedCallback getCallback() {
            return callback;
        }

        public Builder setCallback(TypedCallback callback) {
            this.callback = callback;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public int getType() {
            return type;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public FloatingLayerController getPopup() {
            return popup;
        }

        public void setPopup(FloatingLayerController popup) {
            this.popup = popup;
        }
    }


}
