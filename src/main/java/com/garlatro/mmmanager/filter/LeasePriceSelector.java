/*
 * Shows a right-side floating layer that lists lease price types in rows of three, pre-fills the
 * prices the caller passed in, and returns the entries with a non-zero price when the title's
 * right button is pressed. LeasePriceSelectorBuilder either reuses a fragment already registered
 * under TAG or creates a new one with its own FloatingLayerController, and show() opens that
 * controller. Each load first fills the list from the CacheProxy entry under TAG. It then replaces
 * the list with the LeaseApi response and caches that response. populateList groups the entries
 * into rows, appends two marker values, and checks the entries whose key matches one of the
 * builder's entities.
 */
package com.garlatro.mmmanager.filter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import app.cache.CacheProxy;

import lease.api.LeaseApi;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.adapter.LeasePriceSelectorAdapter;
import com.garlatro.mmmanager.filter.entity.LeasePriceResponse;
import com.garlatro.mmmanager.filter.entity.LeasePriceSelectorEntity;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格区间选择器
 */

public class LeasePriceSelector extends BaseFloatingLayer {
    /**
     * TAG has three roles: the fragment tag that build() searches for, the CacheProxy key for the
     * price list, and the tag given to FloatingLayerConfig.
     */
    private static final String TAG = "LeasePriceSelector";
    @BindView(R.id.title)
    CommonTitleView mTitleView;
    @BindView(R.id.rv)
    RecyclerView rv;
    LeasePriceSelectorAdapter adapter;
    /**
     * Holds the caller's preset entities, the result callback and the dialog controller; showWith
     * replaces it each time the layer is shown again.
     */
    private LeasePriceSelectorBuilder builder;
    public void setCloseCallback(LeasePriceSelectorBuilder builder) {
        this.builder = builder;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.form_lease_price_selector;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        adapter = new LeasePriceSelectorAdapter(context);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context));
        mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs only when one exists and the adapter holds at least one price.
                // Prices are parsed as ints, so they must be whole-number strings. Empty and "0"
                // prices are dropped: prices "1200", "" and "0" give a one-item list. The layer
                // closes whether or not the callback ran.
                if (builder != null && builder.getCallback() != null && adapter.getLeasePrices().size() > 0) {
                    List<LeasePriceSelectorEntity> entities = new ArrayList<>();
                    for (LeasePriceSelectorEntity e : adapter.getLeasePrices()) {
                        if (!TextUtils.isEmpty(e.getPrice()) && Integer.parseInt(e.getPrice()) != 0)
                            entities.add(e);
                    }
                    // The message argument is always an empty string.
                    builder.getCallback().onSuccess(entities, "");
                }
                notifyClose();
            }
        });
        mTitleView.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyClose();
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Returns early when the base class flags needLoad; otherwise it reloads with the current
        // builder.
        if (needLoad) return;

        showWith(builder);
    }

    /**
     * Re-show path used when the fragment already exists. The old builder's controller moves onto
     * the new builder so show() still finds a dialog. The field then takes the new builder, so
     * populateList and confirm use the new builder's entities and callback.
     */
    public void showWith(LeasePriceSelectorBuilder newBuilder) {
        if (builder != null) {
            newBuilder.setDialog(builder.getDialog());
        }
        builder = newBuilder;
        loadPrices();
    }

    private void loadPrices() {
        // Cached entries are shown at once so the list is not blank while the request runs; the
        // cast is unchecked. Only onSuccess is handled here.
        List<LeasePriceSelectorEntity> entities = (List<LeasePriceSelectorEntity>) CacheProxy.getInstance().get(TAG);
        if (entities != null) populateList(entities);
        LeaseApi.getInstance().requestPriceTypes(context, new TypedCallback<LeasePriceResponse>() {
            @Override
            public void onSuccess(LeasePriceResponse response, String message) {
                List<LeasePriceSelectorEntity> list = response.getList();
                populateList(list);
                // The list is cached after populateList has written the builder's prices and
                // checked flags into its entries, so the cached entries keep those values.
                CacheProxy.getInstance().put(TAG, list);
            }
        }, this);
    }

    private void populateList(List<LeasePriceSelectorEntity> list) {
        adapter.clearData();
        List<Object> objectList = new ArrayList<>();
        int count = 0;
        // The row count is the ceiling of size / 3. For 7 entries, 7 % 3 is 1, so 7 / 3 + 1 = 3
        // rows, the last holding one entry. For 0 entries there are no rows.
        int pageCount = list.size();
        if (pageCount % 3 == 0) {
            count = pageCount / 3;
        } else {
            count = pageCount / 3 + 1;
        }
        for (int i = 0; i < count; i++) {
            List<LeasePriceSelectorEntity> rowList = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                int index = i * 3 + j;
                // The bound check lets the last row be shorter than three.
                if (index < pageCount) rowList.add(list.get(index));
            }
            objectList.add(rowList);
        }
        // row type markers for the adapter
        objectList.add(1);

        // Each loaded entry whose key equals a preset entity's key takes that entity's price and
        // is checked. If two presets share a key, the entry is added twice. Without preset
        // entities, setLeasePrices is not called.
        List<LeasePriceSelectorEntity> leasePrices = new ArrayList<>();
        if (builder != null && builder.getEntities() != null) {
            for (LeasePriceSelectorEntity e : list) {
                for (LeasePriceSelectorEntity monitor : builder.getEntities()) {
                    if (TextUtils.equals(e.getKey(), monitor.getKey())) {
                        e.setPrice(monitor.getPrice());
                        e.setChecked(true);
                        leasePrices.add(e);
                    }
                }
            }
            adapter.setLeasePrices(leasePrices);
        }
        // The finished list is the rows, then marker 1, then marker 2.
        objectList.add(2);
        adapter.setData(objectList);
    }

    /**
     * Collects the options for one showing of the selector and owns the FloatingLayerController
     * that displays it.
     */
    public static class LeasePriceSelectorBuilder {
        private Context context;
        private FloatingLayerController dialog;
        private LeasePriceSelector selector;
        private int index;
        private String tag;
        private List<LeasePriceSelectorEntity> entities;


        public LeasePriceSelector build() {
            // The context must be a LibBaseActivity, or the cast throws. If a fragment under TAG
            // exists, showWith hands it this builder and copies the old controller into it.
            // Otherwise a new fragment is made and gets a controller, unless one was set already.
            this.selector = (LeasePriceSelector) ((LibBaseActivity) context).getSupportFragmentManager().findFragmentByTag(TAG);
            if (this.selector != null) {
                this.selector.showWith(this);
            } else {
                if (this.selector == null) this.selector = LeasePriceSelector.newInstance(this);
                if (this.dialog == null) this.dialog = createPopup(context, selector);
            }
            return this.selector;
        }

        public void show() {
            // show() reads the controller from the selector's current builder, which is this one
            // after build().
            build().show();
        }

        private TypedCallback callback;

        public List<LeasePriceSelectorEntity> getEntities() {
            return entities;
        }

        public LeasePriceSelectorBuilder setEntities(List<LeasePriceSelectorEntity> entities) {
            this.entities = entities;
            return this;
        }

        public TypedCallback getCallback() {
            return callback;
        }

        public LeasePriceSelectorBuilder setCallback(TypedCallback callback) {
            this.callback = callback;
            return this;
        }

        public String getTag() {
            return tag;
        }

        public LeasePriceSelectorBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public int getIndex() {
            return index;
        }

        public LeasePriceSelectorBuilder setIndex(int index) {
            this.index = index;
            return this;
        }

        public FloatingLayerController getDialog() {
            return dialog;
        }

        public void setDialog(FloatingLayerController dialog) {
            this.dialog = dialog;
        }


        public LeasePriceSelectorBuilder(Context context) {
            this.context = context;
        }


    }

    /**
     * Builds the controller for a selector: it slides in and out from the right, dims the
     * background, and has click-outside enabled.
     */
    public static FloatingLayerController createPopup(Context context, BaseFloatingLayer selector) {
        return new FloatingLayerController(new FloatingLayerConfig(context, selector, TAG)
                .setAnimations(R.animator.lib_pop_slide_in_right, R.animator.lib_pop_slide_out_right)
                .applyDimBackground()
                .setClickOutside(true));
    }

    public void show() {
        // The controller is read again on every show so that a controller carried over by showWith
        // is used. If it is null, nothing is shown.
        controller = builder.getDialog();
        if (controller != null)
            controller.show2();
    }

    /**
     * The builder is attached directly; initView and loadData read its callback and entities
     * later.
     */
    private static LeasePriceSelector newInstance(LeasePriceSelectorBuilder builder) {
        LeasePriceSelector selector = new LeasePriceSelector();
        selector.setCloseCallback(builder);
        return selector;
    }

}
