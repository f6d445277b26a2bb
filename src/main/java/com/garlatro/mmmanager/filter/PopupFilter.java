/*
 * Hosts a staged picker in a right-side floating layer. It can show devices, brands, categories,
 * addresses, experiences, filters or filter options; the injected PopupFilterPresenter loads each
 * one and returns it through a FilterCallback method into PopupFilterAdapter. PopupFilterBuilder
 * carries the stage, display flags, selection state and result callback, and build() reuses a
 * fragment under TAG or creates one with its FloatingLayerController. In multi-select mode, a pick
 * below level 2 stores the device or brand id, raises the level and loads that stage; any other
 * pick closes the layer. onHidden then reports the picks to the builder's callback.
 */
package com.garlatro.mmmanager.filter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.ExperienceEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.adapter.PopupFilterAdapter;
import com.garlatro.mmmanager.filter.adapter.PopupFilterSelectedHolder;
import com.garlatro.mmmanager.filter.view.FilterIndexBar;
import com.garlatro.mmmanager.form.entity.FormEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.TypedCallback;

import filter.callback.FilterCallbacks.FilterCallback;

import filter.inject.DaggerPopupFilterComponent;
import filter.inject.PopupFilterModule;
import filter.inject.PopupFilterModule2;

import app.filter.presenter.PopupFilterPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class PopupFilter extends BaseFloatingLayer implements FilterCallback {
    /**
     * Used as the fragment tag searched by build() and as the tag given to FloatingLayerConfig.
     */
    private static final String TAG = "PopupFilter";

    public void setCloseCallback(PopupFilterBuilder builder) {
        this.builder = builder;
    }

    private PopupFilterAdapter adapter;
    private PopupFilterBuilder builder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_bottom)
    View ll_bottom;
    @BindView(R.id.head_layout)
    LinearLayout head_layout;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.indexBar)
    FilterIndexBar indexBar;
    /**
     * 用于瓜分点击之后才产生的选中项目是抽象出来的一级选中和二级选中
     */
    private PopupFilterSelectedHolder firstHolder;
    private PopupFilterSelectedHolder secondHolder;
    @BindView(R.id.popup_filter_selected_item1)
    LinearLayout popup_filter_selected_item1;
    @BindView(R.id.popup_filter_selected_item2)
    LinearLayout popup_filter_selected_item2;
    /**
     * Slot indexes passed to bindRow, so each of the two selected-item holders binds its own slot
     * of the same entity list.
     */
    private static final int SLOT_ONE = 0;
    private static final int SLOT_TWO = 1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_max_title)
    TextView tv_max_title;
    @Inject
    PopupFilterPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.popup_filter;
    }

    @Override
    protected void initView(View view) {
        // The holders are created before the adapter because the adapter's callback writes to
        // them.
        firstHolder = PopupFilterSelectedHolder.create(popup_filter_selected_item1);
        secondHolder = PopupFilterSelectedHolder.create(popup_filter_selected_item2);
        // The builder must already be set, through newInstance and setCloseCallback, because
        // PopupFilterModule takes it. The presenter is injected here, and setPresenter can replace
        // it later.
        DaggerPopupFilterComponent.builder()
                .dependencyModule(new DependencyModule(context, this))
                .popupFilterModule2(new PopupFilterModule2(this))
                .popupFilterModule(new PopupFilterModule(builder))
                .build().injectPopupFilter(this);
        adapter = new PopupFilterAdapter(context, builder, new TypedCallback<List<BaseFilterEntity>>() {
            @Override
            public void onSuccess(List<BaseFilterEntity> entities, String message) {
                firstHolder.bindRow(entities, SLOT_ONE);
                secondHolder.bindRow(entities, SLOT_TWO);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.setListener(new PopupFilterAdapter.FilterSelectListener() {
            @Override
            public void onItemSelected(BaseFilterEntity entity) {
                // Every pick is recorded, but onHidden uses this list only in multi-select mode.
                selectedItems.add(entity);
                // The level doubles as the next stage number. Picking a device at level 0 stores
                // its id and loads stage 1 (brands). Picking a brand at level 1 stores its id and
                // loads stage 2 (categories). A category pick at level 2 closes the layer with
                // three recorded items.
                if (builder.isMultiSelect() && builder.getLevel() < 2) {
                    if (entity instanceof DeviceEntity) {
                        // The id goes through a string and Integer.parseInt, so it must be numeric
                        // text.
                        builder.setSelectedIndex(Integer.parseInt("" + ((DeviceEntity) entity).getId()));
                    }
                    if (entity instanceof BrandEntity) {
                        builder.setCursor(Integer.parseInt("" + ((BrandEntity) entity).getId()));
                    }
                    builder.setLevel(builder.getLevel() + 1);
                    showStage(builder.getLevel());
                } else {
                    notifyClose();
                }
            }

            @Override
            public void onTextSelected(String text, boolean isSelected) {
                // Updates the presenter for the current stage with the tapped text and its state,
                // then redraws the whole list.
                presenter.setChildrenClosed(builder.getStage(), text, isSelected);
                adapter.notifyDataSetChanged();
            }
        });
        // The index bar shares the list's layout manager so it can scroll the list; it is made
        // visible only for stage 1.
        indexBar.setHintView(tvSideBarHint);
        indexBar.setHintEnabled(true);
        indexBar.setLayoutManager(manager);
        indexBar.setIndexEnabled(true);
    }

    @Override
    public void setPresenter(PopupFilterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Items picked since the last loadData, in the order they were picked.
     */
    List<BaseFilterEntity> selectedItems = new ArrayList<>();

    @Override
    public void loadData() {
        if (needLoad) return;
        // Earlier picks are cleared before reloading, so the three-item check in onHidden counts
        // only this session.
        selectedItems.clear();
        showWith(builder);
    }

    /**
     * On re-show, the old builder's controller moves to the new builder so show() still finds it.
     * The title, header, footer and max-count text are then applied from the new builder before
     * its stage loads.
     */
    public void showWith(PopupFilterBuilder newBuilder) {
        if (builder != null) {
            newBuilder.setDialog(builder.getDialog());
        }
        builder = newBuilder;
        if (newBuilder != null) {
            if (!TextUtils.isEmpty(newBuilder.getTitle())) {
                title.setText(newBuilder.getTitle());
            }
            if (newBuilder.isHeaderVisible())
                head_layout.setVisibility(View.VISIBLE);
            else
                head_layout.setVisibility(View.GONE);
            if (newBuilder.isBottomVisible())
                ll_bottom.setVisibility(View.VISIBLE);
            else
                ll_bottom.setVisibility(View.GONE);
            //设置最大条数
            tv_max_title.setText("（最多选择" + newBuilder.getMaxSelection() + "个" + newBuilder.getTitle() + "）");
        }
        showStage(newBuilder.getStage());
    }

    /**
     * The loading view stays until the matching on*Loaded callback dismisses it. A stage outside
     * 0–6 starts no load.
     */
    private void showStage(int stage) {
        showLoading();
        indexBar.setVisibility(View.INVISIBLE);
        switch (stage) {
            case 0:
                presenter.loadDevices();
                break;
            case 1:
                // Brands are loaded for the chosen device id, and categories for both the device
                // id and the brand id held in cursor. Both ids start at -1.
                presenter.loadBrands(builder.getSelectedIndex());
                indexBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                presenter.loadCategories(builder.getSelectedIndex(), builder.getCursor());
                break;
            case 3:
                presenter.loadAddresses();
                break;
            case 4:
                presenter.loadExperiences();
                break;
            case 5:
                presenter.loadFilters();
                break;
            case 6:
                presenter.loadFilterOptions();
                break;
        }
    }

    public void show() {
        controller = builder.getDialog();
        if (controller != null)
            controller.show2();
    }

    /**
     * Like show(), but passes the bundle to the controller as arguments.
     */
    public void showWithBundle(Bundle bundle) {
        controller = builder.getDialog();
        if (controller != null)
            controller.showWithArguments(bundle);
    }

    /**
     * Holds the stage, display flags, multi-select state and picks for one fragment. Its setters
     * return this for chaining, and build() turns it into a shown PopupFilter.
     */
    public static class PopupFilterBuilder {
        private Context context;
        private PopupFilter popup;
        //保存上一次所在层级
        private int level = 0;
        private boolean multiSelect = false;

        public FormEntity getForm() {
            return form;
        }

        public PopupFilterBuilder setForm(FormEntity form) {
            this.form = form;
            return this;
        }

        private FormEntity form;

        public String getKeyword() {
            return keyword;
        }

        public PopupFilterBuilder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        private String keyword = "";

        public String getCachePath() {
            // Concatenates stage and three flags: stage 1 with header false, reset false and
            // multi-select true gives "1falsefalsetrue".
            String catchePath = "" + stage + headerVisible + resetVisible + multiSelect;
            DebugLog.logVerbose("getCatchPath当前" + catchePath);
            return catchePath;
        }

        public List<String> getSelectedKeys() {
            return selectedKeys;
        }

        public PopupFilterBuilder setSelectedKeys(List<String> selectedKeys) {
            this.selectedKeys = selectedKeys;
            return this;
        }

        /**
         * Starts as an empty list, not null.
         */
        private List<String> selectedKeys = new ArrayList<>();

        public FloatingLayerController getDialog() {
            return dialog;
        }

        public void setDialog(FloatingLayerController dialog) {
            this.dialog = dialog;
        }

        private FloatingLayerController dialog;

        public boolean isMultiSelect() {
            return multiSelect;
        }

        public PopupFilterBuilder enableMultiSelect() {
            this.multiSelect = true;
            return this;
        }

        public int getLevel() {
            return level;
        }

        public PopupFilterBuilder setLevel(int level) {
            this.level = level;
            return this;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        public PopupFilterBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public int getCursor() {
            return cursor;
        }

        public PopupFilterBuilder setCursor(int cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Id of the brand picked in multi-select mode; -1 until a brand is picked.
         */
        private int cursor = -1;

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public PopupFilterBuilder setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        /**
         * Id of the device picked in multi-select mode; -1 until a device is picked.
         */
        private int selectedIndex = -1;

        public int getMaxSelection() {
            return maxSelection;
        }

        public PopupFilterBuilder setMaxSelection(int maxSelection) {
            this.maxSelection = maxSelection;
            return this;
        }

        /**
         * A max above 1 also turns off confirmable and shows the footer and header. A max of 1 or
         * less only sets the count.
         */
        public PopupFilterBuilder setMaxSelectionMulti(int maxSelection) {
            this.maxSelection = maxSelection;
            if (maxSelection > 1) {
                setConfirmable(false);
                setBottomVisible(true);
                setHeaderVisible(true);
            }
            return this;
        }

        /**
         * The default allows three selections.
         */
        private int maxSelection = 3;

        public PopupFilter build() {
            // The context must be a LibBaseActivity. An existing fragment under TAG is re-shown
            // with this builder. Otherwise a new fragment and, if none is set, a new controller
            // are created.
            this.popup = (PopupFilter) ((LibBaseActivity) context).getSupportFragmentManager().findFragmentByTag(TAG);
            if (this.popup != null) {
                this.popup.showWith(this);
            } else {
                if (this.popup == null)
                    this.popup = PopupFilter.newInstance(this);
                if (this.dialog == null)
                    this.dialog = createPopup(context, (BaseFloatingLayer) popup);
            }
            return this.popup;
        }

        /**
         * Each shortcut sets the stage on this builder, builds, and shows; the stage stays set for
         * later builds.
         */
        public void showStage0() {
            setStage(0).build().show();
        }

        public void showStage3() {
            setStage(3).build().show();
        }

        public void showStage1() {
            setStage(1).build().show();
        }

        public void showStage2() {
            setStage(2).build().show();
        }

        public void showMultiStage0() {
            // Multi-select stays enabled on this builder after this call; the shown code has no
            // setter that turns it off.
            setStage(0).enableMultiSelect().build().show();
        }

        public void showStage4() {
            setStage(4).build().show();
        }

        public void showStage5() {
            setStage(5).build().show();
        }

        public void showStage6() {
            setStage(6).build().show();
        }


        public boolean isHeaderVisible() {
            return headerVisible;
        }

        public PopupFilterBuilder setHeaderVisible(boolean headerVisible) {
            this.headerVisible = headerVisible;
            return this;
        }

        private boolean headerVisible = false;

        public int getStage() {
            return stage;
        }

        public PopupFilterBuilder setStage(int stage) {
            this.stage = stage;
            return this;
        }

        private int stage;
        private TypedCallback callback;

        public TypedCallback getCallback() {
            return callback;
        }

        public PopupFilterBuilder setCallback(TypedCallback callback) {
            this.callback = callback;
            return this;
        }

        public boolean isBottomVisible() {
            return bottomVisible;
        }

        public PopupFilterBuilder setBottomVisible(boolean bottomVisible) {
            this.bottomVisible = bottomVisible;
            return this;
        }

        private boolean bottomVisible = false;

        public boolean isConfirmable() {
            return confirmable;
        }

        public PopupFilterBuilder setConfirmable(boolean confirmable) {
            this.confirmable = confirmable;
            return this;
        }

        private boolean confirmable = true;

        public boolean isResetVisible() {
            return resetVisible;
        }

        public PopupFilterBuilder setResetVisible(boolean resetVisible) {
            this.resetVisible = resetVisible;
            return this;
        }

        private boolean resetVisible = false;

        public PopupFilterBuilder(Context context) {
            this.context = context;
        }

    }

    /**
     * The builder is attached directly; initView's injection and loadData read it.
     */
    private static PopupFilter newInstance(PopupFilterBuilder builder) {
        PopupFilter popupFilter = new PopupFilter();
        popupFilter.setCloseCallback(builder);
        return popupFilter;
    }

    /**
     * Builds a controller that slides the layer in and out from the right, dims the background,
     * and has click-outside enabled.
     */
    public static FloatingLayerController createPopup(Context context, BaseFloatingLayer popup) {
        return new FloatingLayerController(new FloatingLayerConfig(context, popup, TAG)
                .setAnimations(R.animator.lib_pop_slide_in_right, R.animator.lib_pop_slide_out_right)
                .applyDimBackground()
                .setClickOutside(true));
    }


    @OnClick({R.id.tv_commit, R.id.tv_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                adapter.resetSelection();
                break;
            case R.id.tv_commit:
                notifyClose();
                break;
        }
    }


    @Override
    public void onHidden() {
        DebugLog.logVerbose("当前onHideEnd");
        if (builder != null && builder.getCallback() != null) {
            List<BaseFilterEntity> entities = null;
            if (builder.isMultiSelect()) {
                if (selectedItems.size() == 3) {
                    entities = selectedItems;
                }
            } else {
                entities = adapter.getSelected();
            }
            if (entities != null && entities.size() > 0)
                builder.getCallback().onSuccess(entities, "");
        }
    }

    @Override
    public void onDevicesLoaded(List<DeviceEntity> devices) {
        DebugLog.logVerbose("当前PopupFilter_______" + devices);
        // Each load replaces the adapter's data and then hides the loading view.
        adapter.clearData();
        adapter.setData(devices);
        dismissLoading();
    }

    @Override
    public void onAddressesLoaded(List<AddressEntity> addresses) {
        adapter.clearData();
        adapter.setData(addresses);
        dismissLoading();
    }

    @Override
    public void onBrandsLoaded(List<BrandEntity> brands) {
        adapter.clearData();
        adapter.setData(brands);
        // Brands also feed the index bar, which is redrawn to show their index.
        indexBar.setData(brands);
        indexBar.invalidate();
        dismissLoading();
    }

    @Override
    public void onCategoriesLoaded(List<CategoryEntity> categories) {
        adapter.clearData();
        adapter.setData(categories);
        dismissLoading();
        // If no categories come back, a toast is shown and the layer closes, which still runs
        // onHidden.
        if (categories == null || categories.size() == 0) {
            //数据为空时提示并自动关闭
            ToastUtil.showToast("没有相关数据，请重新选择");
            notifyClose();
        }
    }

    @Override
    public void onExperiencesLoaded(List<ExperienceEntity> experiences) {
        adapter.clearData();
        adapter.setData(experiences);
        dismissLoading();
    }

    @Override
    public void onFiltersLoaded(List<FilterEntity> filters) {
        adapter.clearData();
        adapter.setData(filters);
        dismissLoading();
    }

    @Override
    public void onFilterOptionsLoaded(List<FilterEntity> filters) {
        adapter.clearData();
        adapter.setData(filters);
        dismissLoading();
    }

    @Override
    public void onSelectionLoaded(Collection<? extends BaseFilterEntity> filters) {
        // A null collection returns before dismissLoading. The cast needs a List at runtime, or it
        // throws ClassCastException.
        if (filters == null) return;
        adapter.setSelected((List<BaseFilterEntity>) filters);
        dismissLoading();
    }


}
