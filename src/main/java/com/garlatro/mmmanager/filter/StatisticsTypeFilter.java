/*
 * Floating layer that shows a set of type chips built from a string array plus a separate income
 * toggle, and returns the choice through the builder's callback when it is hidden. restoreFrom
 * rebuilds the chips on every data load, takes the earlier selection and income state from the
 * builder, and marks the matching chip. Clicking a chip moves or toggles the single selection, and
 * incomeType toggles the income entity. After an accepted ok, onHidden sends a list holding the
 * selected type and then income; otherwise it sends null. The builder finds the layer under TAG in
 * the fragment manager, or creates it along with its popup.
 */
package com.garlatro.mmmanager.filter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.library.util.DensityUtils;
import com.garlatro.library.util.ResourceUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.entity.TypeEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;
import java.util.List;

public class StatisticsTypeFilter extends BaseFloatingLayer {
    private static final String TAG = "StatisticsTypeFilter";
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.incomeType)
    TextView incomeType;
    /**
     * The chip last shown as selected or clicked; onItemClicked greys it before styling the newly
     * clicked chip.
     */
    private TextView selectedView;
    private StatisticsTypeFilterBuilder builder;
    private boolean confirmed = false;
    /**
     * One entity per string in the type array, with entity i matching the i-th chip; restoreFrom
     * clears and refills it.
     */
    private List<TypeEntity> entities = new ArrayList<>();
    /**
     * Refers to at most one chip's entity. Its selected flag can be false after that chip is
     * clicked a second time, so a non-null value does not mean a type is chosen.
     */
    private TypeEntity selectedEntity;
    /**
     * After restoreFrom this is always a fresh entity of type 1 with the fixed title; only the
     * selected flag comes from the builder's entity.
     */
    private TypeEntity incomeEntity;
    /**
     * Null when the layer was not confirmed, otherwise the selected type entity followed by the
     * income entity.
     */
    private List<TypeEntity> resultTypes;

    public void setCloseCallback(StatisticsTypeFilterBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void loadData() {
        super.loadData();
        restoreFrom(builder);
    }

    public void restoreFrom(StatisticsTypeFilterBuilder newBuilder) {
        if (builder != null) {
            newBuilder.setPopup(builder.getPopup());
        }
        builder = newBuilder;
        selectedEntity = newBuilder.getTypeEntity();
        incomeEntity = newBuilder.getIncomeEntity();
        confirmed = false;
        // Example: if the builder has no income entity, income starts selected. If the builder's
        // income entity has its flag off, a new entity is built and left unselected.
        if (incomeEntity == null) {
            incomeEntity = new TypeEntity();
            incomeEntity.setType(1);
            incomeEntity.setTitle("不限");
            incomeEntity.setSelected(true);
        } else {
            TypeEntity entity = new TypeEntity();
            entity.setType(1);
            entity.setTitle("不限");
            entity.setSelected(incomeEntity.isSelected());
            incomeEntity = entity;
        }
        // The chips are rebuilt from scratch, so the views and entities from an earlier load are
        // dropped before the loop.
        List<String> types = ResourceUtils.getStringArrayList(context, R.array.statistics_type_array);
        flowLayout.removeAllViews();
        entities.clear();
        int typeSize = types.size();
        for (int i = 0; i < typeSize; i++) {
            TextView itemType = (TextView) LayoutInflater.from(context).inflate(R.layout.statistics_device_filter_itrm, flowLayout, false);
            itemType.setText(types.get(i));
            TypeEntity entity = new TypeEntity();
            entity.setIndex(i);
            entity.setTitle(types.get(i));
            entities.add(entity);
            flowLayout.addView(itemType);
            // Copy of i for the anonymous listener, which can capture only an effectively final
            // local.
            int finalI = i;
            // With no earlier selection, chip 0 becomes the selected one, and later chips skip
            // this branch because selectedEntity is now set. An earlier selection is matched by
            // index and replaced with the new entity for that index, which keeps the old selected
            // flag.
            if (selectedEntity == null) {
                selectedEntity = entity;
                selectedEntity.setSelected(true);
                selectedView = itemType;
            } else {
                if (selectedEntity.getIndex() == entity.getIndex()) {
                    entity.setSelected(selectedEntity.isSelected());
                    selectedEntity = entity;
                }
            }
            // Only the chip at the selected index whose flag is on is painted green here; the
            // other chips are not styled in this loop.
            if (selectedEntity.getIndex() == i) {
                if (selectedEntity.isSelected()) {
                    selectedView = itemType;
                    selectedView.setBackgroundResource(R.drawable.green_corner_2_bg);
                    selectedView.setTextColor(Color.WHITE);
                }
            }

            itemType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked(view, finalI);
                }
            });
        }
        positionBelowAnchor();
        updateIncomeStyle();
    }

    /**
     * The work is posted so that the layer and the anchor are laid out before their screen
     * positions are read. The layer's top margin becomes the anchor's bottom edge; for example, an
     * anchor top of 300 px and height of 120 px gives 420. Without an anchor, the layout is left
     * unchanged.
     */
    private void positionBelowAnchor() {
        getView().post(new Runnable() {
            @Override
            public void run() {
                int[] screens = new int[2];
                getView().getLocationOnScreen(screens);
                int x = screens[0];
                int y = screens[1];
                if (builder.getAnchorView() != null) {
                    builder.getAnchorView().getLocationOnScreen(screens);
                    int x2 = screens[0];
                    int y2 = screens[1] + builder.getAnchorView().getHeight();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getView().getLayoutParams();
                    // when the layer is not at the top of the screen, leave out the status bar height
                    if (y != 0) {
                        y2 -= DensityUtils.getStatusBarHeight(context);
                    }
                    DebugLog.logVerbose("title-y->" + y2);
                    layoutParams.setMargins(0, y2, 0, 0);
                    getView().setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Keeps at most one chip selected. Clicking the selected chip flips its flag, and clicking
     * another chip clears the old entity and selects the new one. Example: with chip 2 selected,
     * clicking chip 2 makes it grey and unselected; clicking chip 4 next selects chip 4 and paints
     * it green.
     */
    private void onItemClicked(View view, int position) {
        TypeEntity entity = entities.get(position);
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.grey_corner_2_bg);
            selectedView.setTextColor(Color.parseColor("#999999"));
        }
        selectedView = (TextView) view;
        if (selectedEntity != null && entity.getIndex() == selectedEntity.getIndex()) {
            selectedEntity.setSelected(!selectedEntity.isSelected());
        }

        if (selectedEntity != null && entity.getIndex() != selectedEntity.getIndex()) {
            selectedEntity.setSelected(false);
            selectedEntity = entity;
            selectedEntity.setSelected(true);
        }

        if (selectedEntity == null) {
            selectedEntity = entity;
            selectedEntity.setSelected(true);
        }

        if (selectedEntity.isSelected()) {
            selectedView.setBackgroundResource(R.drawable.green_corner_2_bg);
            selectedView.setTextColor(Color.WHITE);
        } else {
            selectedView.setBackgroundResource(R.drawable.grey_corner_2_bg);
            selectedView.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Called after every income toggle and at the end of every restoreFrom, so the toggle's look
     * always follows incomeEntity's flag.
     */
    private void updateIncomeStyle() {
        if (!incomeEntity.isSelected()) {
            incomeType.setBackgroundResource(R.drawable.grey_corner_2_bg);
            incomeType.setTextColor(Color.parseColor("#999999"));
        } else {
            incomeType.setBackgroundResource(R.drawable.green_corner_2_bg);
            incomeType.setTextColor(Color.WHITE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.statistics_type_filter;
    }

    @OnClick(value = {R.id.ok, R.id.close, R.id.incomeType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                // confirmed is set only after the check passes, so a rejected ok leaves it false.
                // Ok is refused with a toast when neither the type item nor income is selected; at
                // least one must be on.
                if (!selectedEntity.isSelected()) {
                    if (!incomeEntity.isSelected()) {
                        ToastUtil.showToast("请至少选择一项类型");
                        return;
                    }
                }
                confirmed = true;
                notifyClose();
                break;
            // Toggling income does not close the layer; its state is returned only when ok is
            // accepted.
            case R.id.incomeType:
                incomeEntity.setSelected(!incomeEntity.isSelected());
                updateIncomeStyle();
                break;
            // Clearing confirmed makes onHidden pass null to the callback.
            case R.id.close:
                confirmed = false;
                notifyClose();
                break;
        }
    }

    /**
     * Moves the builder's popup into the inherited controller field; a builder without a popup
     * shows nothing.
     */
    public void show() {
        controller = builder.getPopup();
        if (controller != null) {
            controller.show2();
        }
    }

    /**
     * Unlike the time filter, this runs the callback on every hide while one is set, and it passes
     * a null list when the layer was not confirmed, so the callback must handle null.
     */
    @Override
    public void onHidden() {
        if (builder != null && builder.getCallback() != null) {
            if (confirmed) {
                resultTypes = new ArrayList<>();
            } else {
                resultTypes = null;
            }
            if (resultTypes != null) {
                resultTypes.add(selectedEntity);
                resultTypes.add(incomeEntity);
            }
            builder.getCallback().onSuccess(resultTypes, "");
        }
    }


    /**
     * Uses the same TAG that getOrCreateFilter searches for, with slide animations and
     * click-outside enabled.
     */
    public static FloatingLayerController createPopup(Context context, BaseFloatingLayer container) {
        return new FloatingLayerController(
                new FloatingLayerConfig(context, container, TAG)
                        .setAnimations(R.animator.lib_pop_slide_in_alpha, R.animator.lib_pop_slide_out_alpha)
                        .setClickOutside(true));
    }

    private static StatisticsTypeFilter newInstance(StatisticsTypeFilterBuilder builder) {
        StatisticsTypeFilter filter = new StatisticsTypeFilter();
        filter.setCloseCallback(builder);
        return filter;
    }

    /**
     * getOrCreateFilter casts context to LibBaseActivity. The type and income entities set here
     * seed the next restoreFrom, and only the income entity's selected flag is used.
     */
    public static class StatisticsTypeFilterBuilder {
        private StatisticsTypeFilter filter;
        private Context context;
        private TypedCallback callback;
        private TypeEntity typeEntity;
        private View anchorView;
        private FloatingLayerController popup;
        private TypeEntity incomeEntity;

        public TypeEntity getIncomeEntity() {
            return incomeEntity;
        }

        public StatisticsTypeFilterBuilder setIncomeEntity(TypeEntity incomeEntity) {
            this.incomeEntity = incomeEntity;
            return this;
        }

        public TypeEntity getTypeEntity() {
            return typeEntity;
        }

        public StatisticsTypeFilterBuilder setTypeEntity(TypeEntity typeEntity) {
            this.typeEntity = typeEntity;
            return this;
        }

        public View getAnchorView() {
            return anchorView;
        }

        public StatisticsTypeFilterBuilder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public StatisticsTypeFilterBuilder(Context context) {
            this.context = context;
        }

        /**
         * A reused layer takes this builder through restoreFrom, which carries over the old
         * builder's popup. A new layer gets its popup created here once.
         */
        public StatisticsTypeFilter getOrCreateFilter() {
            filter = (StatisticsTypeFilter) ((LibBaseActivity) context).getSupportFragmentManager().findFragmentByTag(TAG);
            if (filter != null) {
                filter.restoreFrom(this);
            } else {
                if (filter == null) {
                    filter = StatisticsTypeFilter.newInstance(this);
                }
                if (popup == null) {
                    popup = StatisticsTypeFilter.createPopup(context, filter);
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

        public StatisticsTypeFilterBuilder setCallback(TypedCallback callback) {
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
