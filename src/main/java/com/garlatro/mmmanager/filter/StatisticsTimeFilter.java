/*
 * Floating layer that offers two choices, date or money, and reports the choice through the
 * builder's callback once the layer is hidden. The nested builder either finds a layer already in
 * the activity's fragment manager under TAG, or creates one together with its
 * FloatingLayerController popup. A click sets confirmed and selectedType before notifyClose, and
 * onHidden reads both afterwards. Those two fields are the only way the choice travels from the
 * click to the callback.
 */
package com.garlatro.mmmanager.filter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.entity.DateEntity;
import com.garlatro.netlib.TypedCallback;

public class StatisticsTimeFilter extends BaseFloatingLayer {
    private static final String TAG = "StatisticsTimeFilter";
    private StatisticsTimeFilterBuilder builder;
    /**
     * True only between a date or money click and the next reset; onHidden reports nothing while
     * it is false, as after cancel or close.
     */
    private boolean confirmed = false;
    /**
     * Holds "date" or "money" after a confirming click. Cancel and restoreFrom do not reset it,
     * but onHidden passes it on only while confirmed is true.
     */
    private String selectedType = "";

    public void setCloseCallback(StatisticsTimeFilterBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Runs restoreFrom with the builder this filter holds now, which resets confirmed on
        // every data load.
        restoreFrom(builder);
    }

    /**
     * Swaps in newBuilder and carries over the popup held by the current builder, because a
     * builder that found an existing layer never creates its own popup. When loadData calls this,
     * newBuilder is the current builder, so the popup is copied onto itself.
     */
    public void restoreFrom(StatisticsTimeFilterBuilder newBuilder) {
        if (builder != null) {
            newBuilder.setPopup(builder.getPopup());
        }
        builder = newBuilder;

        confirmed = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.date_money_layout;
    }

    @OnClick(value = {R.id.cancel, R.id.close, R.id.date, R.id.money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                confirmed = false;
                notifyClose();
                break;
            case R.id.close:
                confirmed = false;
                notifyClose();
                break;
            case R.id.date:
                confirmed = true;
                selectedType = "date";
                notifyClose();
                break;
            case R.id.money:
                confirmed = true;
                selectedType = "money";
                notifyClose();
                break;
        }
    }

    /**
     * Moves the builder's popup into the inherited controller field before showing it; a builder
     * without a popup shows nothing.
     */
    public void show() {
        controller = builder.getPopup();
        if (controller != null) {
            controller.show2();
        }
    }

    /**
     * The callback gets onSuccess(selectedType, "") only when a builder with a callback is set and
     * confirmed is true.
     */
    @Override
    public void onHidden() {
        if (builder != null && builder.getCallback() != null && confirmed) {
            builder.getCallback().onSuccess(selectedType, "");
        }
    }


    /**
     * The config carries the same TAG that getOrCreateFilter searches for in the fragment manager,
     * plus slide animations and click-outside enabled.
     */
    public static FloatingLayerController createPopup(Context context, BaseFloatingLayer container) {
        return new FloatingLayerController(
                new FloatingLayerConfig(context, container, TAG)
                        .setAnimations(R.animator.lib_pop_slide_in_alpha, R.animator.lib_pop_slide_out_alpha)
                        .setClickOutside(true));
    }

    private static StatisticsTimeFilter newInstance(StatisticsTimeFilterBuilder builder) {
        StatisticsTimeFilter filter = new StatisticsTimeFilter();
        filter.setCloseCallback(builder);
        return filter;
    }

    /**
     * getOrCreateFilter casts context to LibBaseActivity to reach the fragment manager, so the
     * builder must be given such an activity.
     */
    public static class StatisticsTimeFilterBuilder {
        private StatisticsTimeFilter filter;
        private Context context;
        private TypedCallback callback;
        private DateEntity startDate;
        private DateEntity endDate;
        private View anchorView;
        private TextView labelView;

        public DateEntity getStartDate() {
            return startDate;
        }

        public StatisticsTimeFilterBuilder setStartDate(DateEntity startDate) {
            this.startDate = startDate;
            return this;
        }

        public DateEntity getEndDate() {
            return endDate;
        }

        public StatisticsTimeFilterBuilder setEndDate(DateEntity endDate) {
            this.endDate = endDate;
            return this;
        }

        public View getAnchorView() {
            return anchorView;
        }

        public StatisticsTimeFilterBuilder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public TextView getLabelView() {
            return labelView;
        }

        public StatisticsTimeFilterBuilder setLabelView(TextView labelView) {
            this.labelView = labelView;
            return this;
        }

        private FloatingLayerController popup;

        public StatisticsTimeFilterBuilder(Context context) {
            this.context = context;
        }

        /**
         * A layer that already exists receives this builder through restoreFrom and keeps its old
         * popup. Otherwise a new layer is made, and its popup is created once and kept on this
         * builder.
         */
        public StatisticsTimeFilter getOrCreateFilter() {
            filter = (StatisticsTimeFilter) ((LibBaseActivity) context).getSupportFragmentManager().findFragmentByTag(TAG);
            if (filter != null) {
                filter.restoreFrom(this);
            } else {
                if (filter == null) {
                    filter = StatisticsTimeFilter.newInstance(this);
                }
                if (popup == null) {
                    popup = StatisticsTimeFilter.createPopup(context, filter);
                }
            }
            return filter;
        }

        public void show() {
            getOrCreateFilter().show();
        }

        public TypedCallback getCallback() {
            return callback;
        }

        public StatisticsTimeFilterBuilder setCallback(TypedCallback callback) {
            this.callback = callback;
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
