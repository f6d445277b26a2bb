/*
 * Lets the user choose lease price types from a three-column grid and enter a price for each, then
 * returns the chosen ones. Preselected entries arrive under EXTRA_PRICE_LIST; they seed the
 * adapter and are drawn as editable rows in layItemRoot. Price types are fetched from LeaseApi and
 * cached under the same key, and the cached list is read back when the request fails. Each
 * selection change redraws the rows, each edit writes into its entity object, and the title's
 * right button returns only the entries that have a price.
 */
package com.garlatro.mmmanager.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.device.adapter.LeasePriceAdapter;
import com.garlatro.mmmanager.filter.entity.LeasePriceResponse;
import com.garlatro.mmmanager.filter.entity.LeasePriceSelectorEntity;
import com.garlatro.mmmanager.view.SpacingItemDecoration;
import com.garlatro.mmmanager.view.divider.WrapContentGridLayoutManager;
import com.garlatro.netlib.TypedCallback;

import app.cache.CacheProxy;

import com.garlatro.mmmanager.util.DensityUtil;

import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;

import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;

import lease.api.LeaseApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectRentMoneryActivity extends BaseActivity implements LeasePriceAdapter.OnSelectionChangeListener {
    @BindView(R.id.layItemRoot)
    LinearLayout layItemRoot;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Used as the intent extra key for both input and result, and as the CacheProxy key for the
     * list of price types.
     */
    public static final String EXTRA_PRICE_LIST = "SelectRentMoneryActivit";
    private LeasePriceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_monery_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WrapContentGridLayoutManager wrapContentGridLayoutManager = new WrapContentGridLayoutManager(this, 3);
        mRecyclerview.setLayoutManager(wrapContentGridLayoutManager);
        mRecyclerview.setHasFixedSize(true);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(SpacingItemDecoration.TYPE_GRID, DensityUtil.dp2px(this, 15.0F));
        mRecyclerview.addItemDecoration(itemDecoration);
        // This is null when the caller passes no extra; renderPriceItems then draws nothing.
        List<LeasePriceSelectorEntity> selectedPrices = (List<LeasePriceSelectorEntity>) getIntent().getSerializableExtra(EXTRA_PRICE_LIST);
        adapter = new LeasePriceAdapter(selectedPrices, this);
        mRecyclerview.setAdapter(adapter);

        // loadPrices is asynchronous, so the preselected rows are drawn without waiting for it.
        loadPrices();
        renderPriceItems(selectedPrices);
    }


    @OnClick(R.id.btn_title_right)
    public void onClick() {
        // These are the same objects that the row TextWatchers update, so any typed prices are
        // already in them.
        List<LeasePriceSelectorEntity> selectedPrices = adapter.getSelectedEntities();
        Intent intent = new Intent();
        // With no selection the result carries no extra at all. If entries are selected but none
        // has a price, an empty list is sent. Example: three selected, one with an empty price,
        // returns two.
        if (!selectedPrices.isEmpty()) {
            List<LeasePriceSelectorEntity> goodPrices = new ArrayList<>(3);
            for (LeasePriceSelectorEntity priceSelectorEntity : selectedPrices) {
                if (!TextUtils.isEmpty(priceSelectorEntity.getPrice())) {
                    goodPrices.add(priceSelectorEntity);
                }
            }
            intent.putExtra(EXTRA_PRICE_LIST, (Serializable) goodPrices);
        }

        // RESULT_OK is set even when nothing was chosen.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void loadPrices() {
        LeaseApi.getInstance().requestPriceTypes(context, new TypedCallback<LeasePriceResponse>() {
            @Override
            public void onSuccess(LeasePriceResponse data, String customMessage) {
                List<LeasePriceSelectorEntity> entities = data.getList();
                // Caching each successful list is what gives onFailure something to show when a
                // later request fails.
                CacheProxy.getInstance().put(EXTRA_PRICE_LIST, entities);
                showPrices(entities);
            }

            @Override
            public void onFailure(int status, String message) {
                super.onFailure(status, message);
                // fall back to the cached price types
                List<LeasePriceSelectorEntity> entities = (List<LeasePriceSelectorEntity>) CacheProxy.getInstance().get(EXTRA_PRICE_LIST);
                showPrices(entities);
            }
        }, this);
    }

    private void showPrices(List<LeasePriceSelectorEntity> entities) {
        adapter.setEntities(entities);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the rows in layItemRoot from the given list through FlowLayoutHelper. A null list
     * returns early and leaves the existing rows in place.
     */
    private void renderPriceItems(List<LeasePriceSelectorEntity> selectedPrices) {
        if (selectedPrices == null) {
            return;
        }
        ViewGroupUtils.addViews(layItemRoot, new SingleAdapter<LeasePriceSelectorEntity>(this, selectedPrices, R.layout.item_rent_monery_layout) {
            @Override
            public void onBindView(final ViewGroup parent, final View itemView, final LeasePriceSelectorEntity entity, int position) {
                ImageView imgRentDel = (ImageView) itemView.findViewById(R.id.imgRentDel);
                TextView tvRentUnit = (TextView) itemView.findViewById(R.id.tvRentUnit);
                EditText edtRentPrice = (EditText) itemView.findViewById(R.id.edtRentPrice);
                tvRentUnit.setText(entity.getName());
                String price = entity.getPrice();
                // A stored price is shown only when it is non-empty; otherwise the field keeps its
                // layout default.
                if (!TextUtils.isEmpty(price)) {
                    edtRentPrice.setText(price);
                }
                edtRentPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Every edit is written back into the entity, so onClick can read the
                        // prices without querying the views.
                        if (entity != null) {
                            entity.setPrice(editable.toString());
                        }
                    }
                });
                imgRentDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the row from its parent and unchecks the same entity in the grid
                        // adapter, keeping the two in step.
                        parent.removeView(itemView);
                        adapter.uncheckEntity(entity);
                    }
                });
            }
        });
    }

    /**
     * Redraws the price rows from the list the adapter reports after each change.
     */
    @Override
    public void onSelectionChanged(List<LeasePriceSelectorEntity> entities) {
        renderPriceItems(entities);
    }
}
