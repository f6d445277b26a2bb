/*
 * Shows a floating list of fault-code brands and hands the tapped brand back to whoever opened it.
 * Builder.show finds the popup in the fragment manager under TAG, or creates a new one with a
 * FloatingLayerController. showPopup then displays it through that controller. Brands load page by
 * page via FaultCodeApi; a refresh restarts at page 1, and each answer sets the next page. A row
 * tap records its position and closes the layer, and onHidden passes the item at that position to
 * the Builder's callback.
 */
package com.garlatro.mmmanager.faultcode;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import callbacks.RecyclerListAdapter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.TypedCallback;

public class PopupFaultCodeBrand extends BaseFloatingLayer implements RecyclerListAdapter.OnItemClickListener {

    private static final String TAG = "PopupFaultCodeBrand";
    @BindView(R.id.rv)
    XRecyclerView rv;
    /**
     * The page number to request next. At 1, loadBrands clears the adapter before setting the new
     * list.
     */
    private int page = 1;
    private FaultCodeBrandAdapter adapter;
    private Builder builder;
    /**
     * -1 means no row was tapped, so hiding the popup without a choice calls no callback.
     */
    private int selectedPosition = -1;

    public void setCloseCallback(Builder builder) {
        this.builder = builder;
    }

    /**
     * 初始化列表
     */
    @Override
    protected void initView(View root) {
        adapter = new FaultCodeBrandAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(this);
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadBrands();
            }

            @Override
            public void onLoadMore() {
                // While page is still 1 no later page is known, so load more only stops the
                // spinner instead of requesting page 1 again.
                if (page <= 1) {
                    rv.loadMoreComplete();
                } else {
                    loadBrands();
                }

            }
        });

    }

    @Override
    public void onItemClick(int position) {
        selectedPosition = position;
        // The position is stored before closing so that onHidden can look up the tapped item.
        notifyClose();
    }

    /**
     * 初始化布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.popup_fault_code_brand;
    }

    /**
     * 绑定构造器
     */
    @Override
    public void loadData() {
        // Returns without loading when the inherited needRebind flag is set. Otherwise it binds
        // the current builder, which resets the selection and page and reloads.
        if (needRebind)
            return;
        bindBuilder(builder);//绑定构造器，初始化数据
    }

    public void bindBuilder(Builder builder) {
        if (this.builder != null) {
            // A reused popup's new Builder has no controller of its own, because
            // getOrCreateFragment creates one only for new fragments. Copying the old one lets
            // showPopup still find a controller.
            builder.setLayerConfig(this.builder.getLayerConfig());
        }
        this.builder = builder;
        selectedPosition = -1;
        page = 1; // a fresh showing lists the brands from the first page (the previous answer left the next page)
        loadBrands();
    }

    private void loadBrands() {
        // parentId is always "1", and the page goes out as text, so page 2 is sent as "2".
        FaultCodeApi.getInstance().queryBrands(context, page+"", "1", new TypedCallback<FaultCodeBrandResponse>() {
            @Override
            public void onSuccess(FaultCodeBrandResponse data, String message) {
                // Only a first-page answer clears the old rows before the new list is set.
                if (adapter != null && page == 1) {
                    adapter.clearData();
                }
                rv.refreshComplete();
                adapter.setData(data.getThisList());
                // The page in the response becomes the next request's page, so onLoadMore fetches
                // only after an answer has set it above 1.
                page = data.getPage();
            }
        }, this);

    }

    public void showPopup() {
        // controller is an inherited field; nothing is shown when the builder carries no
        // controller.
        controller = builder.getLayerConfig();
        if (controller != null) {
            controller.show2();
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        controller = builder.getLayerConfig();
        if (controller != null) {
            controller.showWithArguments(savedInstanceState);  //层控制器控制层的显示
        }
    }

    /**
     * The layer slides in and out from the right, dims the background and closes on an outside
     * click. TAG is the same tag that getOrCreateFragment searches for.
     */
    public static FloatingLayerController createLayerConfig(Context context, BaseFloatingLayer fragment) {
        FloatingLayerConfig layerConfig = new FloatingLayerConfig(context, fragment, TAG)
                .setAnimations(R.animator.lib_pop_slide_in_right, R.animator.lib_pop_slide_out_right)
                .applyDimBackground()
                .setClickOutside(true);

        return new FloatingLayerController(layerConfig);
    }


    private static PopupFaultCodeBrand newInstance(PopupFaultCodeBrand.Builder builder) {
        PopupFaultCodeBrand fragment = new PopupFaultCodeBrand();
        fragment.setCloseCallback(builder);
        return fragment;
    }

    @Override
    public void onHidden() {
        DebugLog.logVerbose("当前onHideEnd");
        if (builder != null && builder.getCallback() != null && selectedPosition != -1) {
            // Example: tapping the third row sets selectedPosition to 2, so the callback receives
            // adapter.getData().get(2) with an empty message.
            builder.getCallback().onSuccess(adapter.getData().get(selectedPosition), "");
        }
    }

    public static class Builder {
        private FloatingLayerController layerConfig;
        private Context context;
        private int selectedIndex = -1;
        private PopupFaultCodeBrand fragment;
        private TypedCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public FloatingLayerController getLayerConfig() {
            return layerConfig;
        }

        public void setLayerConfig(FloatingLayerController layerConfig) {
            this.layerConfig = layerConfig;
        }


        public int getSelectedIndex() {
            return selectedIndex;
        }

        public Builder setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        /**
         * The context is cast to LibBaseActivity to reach its fragment manager, so another kind of
         * context throws ClassCastException here.
         */
        public PopupFaultCodeBrand getOrCreateFragment() {
            fragment = (PopupFaultCodeBrand) ((LibBaseActivity) context).getSupportFragmentManager().findFragmentByTag(TAG);

            if (fragment != null) {
                // An existing popup is rebound: it takes this Builder's callback, keeps its old
                // controller, and reloads brands from page 1.
                fragment.bindBuilder(this);
            } else {
                if (fragment == null) {
                    fragment = newInstance(this);
                }

                // A new fragment gets a controller only when the builder does not already hold
                // one.
                if (layerConfig == null) {
                    layerConfig = PopupFaultCodeBrand.createLayerConfig(context, fragment);
                }
            }

            return fragment;
        }

        public void show() {
            getOrCreateFragment().showPopup();
        }

        public TypedCallback getCallback() {
            return callback;
        }

        public Builder setCallback(TypedCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
