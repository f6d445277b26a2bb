/*
 * Shows a floating panel of device names as tags in a FlowLayout, lets the user select at most
 * one, and reports the choice when the panel hides. StatisticsFilterBuilder carries the device
 * list, the preselected device, an anchor view and the listener. Its show() reuses the layer found
 * in the activity's fragment manager under FRAGMENT_TAG and refills it through populate, or else
 * creates the layer and its popup controller. populate builds one tag per device, restores the
 * preselection by id and places the panel below the anchor. The ok button marks the choice as
 * confirmed, and onHidden then passes the selected device, or null when the panel closed without
 * ok, to the listener.
 */
package com.garlatro.mmmanager.filter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.util.DimensionUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.netlib.TypedCallback;

import java.util.List;

public class StatisticsDeviceFilter extends BaseFloatingLayer {

    private static final String FRAGMENT_TAG = "StatisticsDeviceFilter";

    @BindView(value = R.id.flowLayout)
    FlowLayout flowLayout;

    /**
     * selectedView is the tag clicked last and selectedEntity is the device currently selected, or
     * null; the tag click handler updates both together.
     */
    private TextView selectedView;
    private PersonalDeviceEntity selectedEntity;

    private List<PersonalDeviceEntity> entities;

    private StatisticsFilterBuilder builder;

    /**
     * Reset to false on every populate and set only by the ok button; onHidden reads it to choose
     * between the selected device and null.
     */
    private boolean confirmed = false;

    public void setCloseCallback(StatisticsFilterBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void loadData() {
        super.loadData();
        // The layer's own builder is passed back in, so the tags are rebuilt from its current list
        // on every display.
        populate(this.builder);
    }

    @OnClick(value = {R.id.ok, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                notifyClose();
                break;
            case R.id.ok:
                confirmed = true;
                notifyClose();
                break;
        }
    }

    /**
     * Copies the popup controller from the previous builder into the new one before adopting it,
     * so a builder obtained later keeps using the same controller.
     */
    public void populate(StatisticsFilterBuilder builder) {
        if (this.builder != null) {
            builder.setPopup(this.builder.getPopup());
        }
        this.builder = builder;

        // getEntities must return a list, because a null list makes the loop below throw a
        // NullPointerException.
        this.entities = builder.getEntities();
        this.selectedEntity = builder.getSelectedEntity();
        confirmed = false;
        flowLayout.removeAllViews();
        for (final PersonalDeviceEntity entity : entities) {
            final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.statistics_device_filter_itrm, flowLayout, false);
            textView.setText(entity.getTitle());
            flowLayout.addView(textView);

            // The preselected device is matched by id, and selectedEntity is replaced by the
            // list's own object so that later clicks change the flag on that same instance.
            if (selectedEntity != null && TextUtils.equals(selectedEntity.getId(), entity.getId())) {
                selectedEntity = entity;
                selectedEntity.setSelected(true);
                selectedView = textView;
                selectedView.setBackgroundResource(R.drawable.green_corner_2_bg);
                selectedView.setTextColor(Color.WHITE);
            }

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The previously clicked tag is always restyled as unselected first; the
                    // clicked tag is then styled from the final selection state.
                    if (selectedView != null) {
                        selectedView.setBackgroundResource(R.drawable.grey_corner_2_bg);
                        selectedView.setTextColor(Color.parseColor("#999999"));
                    }
                    // There are three cases: clicking the selected device toggles its flag,
                    // clicking another device moves the selection to it, and with no selection the
                    // clicked device becomes selected. For example, tapping A selects A, tapping B
                    // deselects A and selects B, and tapping B again leaves nothing selected.
                    if (selectedEntity != null && TextUtils.equals(selectedEntity.getId(), entity.getId())) {
                        selectedEntity.setSelected(!selectedEntity.isSelected());
                    }
                    if (selectedEntity != null && !TextUtils.equals(selectedEntity.getId(), entity.getId())) {
                        selectedEntity.setSelected(false);
                        selectedEntity = entity;
                        selectedEntity.setSelected(true);
                    }
                    if (selectedEntity == null) {
                        selectedEntity = entity;
                        selectedEntity.setSelected(true);
                    }
                    selectedView = (TextView) view;
                    if (selectedEntity.isSelected()) {
                        selectedView.setBackgroundResource(R.drawable.green_corner_2_bg);
                        selectedView.setTextColor(Color.WHITE);
                    } else {
                        selectedView.setBackgroundResource(R.drawable.grey_corner_2_bg);
                        selectedView.setTextColor(Color.parseColor("#999999"));
                        // A deselected device clears selectedEntity, so onHidden would then report
                        // null.
                        selectedEntity = null;
                    }
                }
            });
        }
        positionBelowAnchor();
    }

    private void positionBelowAnchor() {
        // Posting defers the measurement until the view's message queue runs it, after populate
        // has returned.
        getView().post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                getView().getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];

                // Without an anchor view, the panel keeps its current position.
                if (builder.getAnchorView() != null) {
                    builder.getAnchorView().getLocationOnScreen(location);
                    int anchorX = location[0];
                    // The panel's top margin is the anchor's bottom edge on screen: an anchor at y
                    // 300 with height 100 gives 400, and when the panel is not at the top, a
                    // status bar of, say, 72 is subtracted to give 328.
                    int anchorY = location[1] + builder.getAnchorView().getHeight();
                    // This cast requires the layer's parent to use FrameLayout layout parameters.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getView().getLayoutParams();
                    // 自身不在屏幕顶部时扣除状态栏高度
                    if (y != 0) {
                        anchorY -= DimensionUtils.getStatusBarHeight(context);
                    }
                    DebugLog.logVerbose("title-y->" + anchorY);
                    params.setMargins(0, anchorY, 0, 0);
                    getView().setLayoutParams(params);
                }
            }
        });
    }

    public void show() {
        // Shows the panel through the builder's controller; nothing happens when the builder has
        // none.
        controller = builder.getPopup();
        if (controller != null) {
            controller.show2();
        }
    }

    @Override
    public void onHidden() {
        // Called whenever the panel hides. After ok, the selected device, possibly null, is
        // passed; otherwise the selection is cleared and null is passed.
        if (builder != null && builder.getListener() != null) {
            if (!confirmed) {
                selectedEntity = null;
                builder.getListener().onSuccess(selectedEntity, "");
            } else {
                builder.getListener().onSuccess(selectedEntity, "");
            }
        }
    }

    public static FloatingLayerController createPopup(Context context, final BaseFloatingLayer popupLayer) {
        // The controller slides and fades the panel in and out and has click-outside enabled;
        // FRAGMENT_TAG is also the tag obtainFilter looks up.
        FloatingLayerConfig config = new FloatingLayerConfig(context, popupLayer, FRAGMENT_TAG)
                .setAnimations(R.animator.lib_pop_slide_in_alpha, R.animator.lib_pop_slide_out_alpha)
                .setClickOutside(true);
        FloatingLayerController controller = new FloatingLayerController(config);
        return controller;
    }

    /**
     * The new layer receives the builder here and fills its tags when loadData runs.
     */
    private static StatisticsDeviceFilter createFilter(StatisticsFilterBuilder builder) {
        StatisticsDeviceFilter layer = new StatisticsDeviceFilter();
        layer.setCloseCallback(builder);
        return layer;
    }

    /**
     * Its context must be a LibBaseActivity, since obtainFilter casts it to reach the fragment
     * manager.
     */
    public static class StatisticsFilterBuilder {

        public StatisticsFilterBuilder(Context context) {
            this.context = context;
        }

        private Context context;

        private FloatingLayerController popup;
        private StatisticsDeviceFilter filter;

        private TypedCallback listener;

        private List<PersonalDeviceEntity> entities;

        private PersonalDeviceEntity selectedEntity;

        private View anchorView;

        public PersonalDeviceEntity getSelectedEntity() {
            return selectedEntity;
        }

        public StatisticsFilterBuilder setSelectedEntity(PersonalDeviceEntity selectedEntity) {
            this.selectedEntity = selectedEntity;
            return this;
        }

        public List<PersonalDeviceEntity> getEntities() {
            return entities;
        }

        public StatisticsFilterBuilder setEntities(List<PersonalDeviceEntity> entities) {
            this.entities = entities;
            return this;
        }

        public View getAnchorView() {
            return anchorView;
        }

        public StatisticsFilterBuilder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public StatisticsDeviceFilter obtainFilter() {
            filter = (StatisticsDeviceFilter) ((LibBaseActivity) context).getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            // An existing layer is refilled at once from this builder, which also takes over that
            // layer's popup controller. Only a new layer gets a new controller, and only when this
            // builder has none.
            if (filter != null) {
                filter.populate(this);
            } else {
                if (filter == null) {
                    filter = createFilter(this);
                }
                if (popup == null) {
                    popup = createPopup(context, filter);
                }
            }
            return filter;
        }

        public void show() {
            obtainFilter().show();
        }

        public TypedCallback getListener() {
            return listener;
        }

        public StatisticsFilterBuilder setListener(TypedCallback listener) {
            this.listener = listener;
            return this;
        }

        public FloatingLayerController getPopup() {
            return popup;
        }

        public void setPopup(FloatingLayerController popup) {
            this.popup = popup;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.statistics_device_filter;
    }
}
