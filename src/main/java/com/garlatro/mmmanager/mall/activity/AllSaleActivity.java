/*
 * Shows the mall's product categories as a three-column grid and sends a tapped category to the
 * matching list screen. onCreate first sets up the title bar and its two-entry popup menu, then
 * asks AreaRequestClient for the category list. Only a status-200 reply with a non-empty list
 * reaches loadSaleList, which builds the adapter and the click handling for each cell. Every other
 * outcome ends in a toast and leaves the grid without an adapter.
 */
package com.garlatro.mmmanager.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.mall.entity.AllSaleList;
import com.garlatro.mmmanager.mall.entity.AllSaleListEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.AreaRequestClient;

import popup.ActionPopupWindow;
import popup.TabItem;

import java.util.ArrayList;
import java.util.List;

import listadapter.CommonAdapter;
import callbacks.ItemViewHolder;

/**
 * 全部分类
 */

public class AllSaleActivity extends BaseActivity implements ActionPopupWindow.OnTabClickListener {

    private final static String TAG = "AllSaleActivity";

    /**
     * Popup opened from the title bar's right button; it is built once in onCreate and reused for
     * every tap.
     */
    private ActionPopupWindow titleMenu;

    @BindView(R.id.recycleSale)
    RecyclerView recycleSale;

    @BindView(R.id.id_mall_title)
    MallTitleView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_sale;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        titleView.setSideVisibility(0,0);//显示右按钮
        titleView.setTitle("全部分类");
        titleView.setDrawableRight(R.mipmap.img_mall_menu);
        // The activity implements ActionPopupWindow.OnTabClickListener, which is why it can also
        // be passed as the second argument.
        titleMenu = new ActionPopupWindow(this, this);

        List<TabItem> data = new ArrayList<>();
        data.add(new TabItem("首页", R.mipmap.img_title_index));
        data.add(new TabItem("搜索", R.mipmap.img_title_search));


        // build() runs after setItems, so the popup is built with both entries before it is
        // first shown.
        titleMenu.setItems(data).build();
        titleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is positioned by the id of the title bar's right button, the same
                // button this listener is attached to.
                titleMenu.show(R.id.mall_title_right);
            }
        });

        // Three cells per row. With setHasFixedSize, the RecyclerView's own size is not recomputed
        // when the adapter's contents change.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        recycleSale.setLayoutManager(layoutManager);
        recycleSale.setHasFixedSize(true);
        recycleSale.setItemAnimator(new DefaultItemAnimator());
        AreaRequestClient.getInstance().requestAllSaleList(context, new ResponseCallback<BaseResponse<AllSaleListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<AllSaleListEntity> response, String msg) {
                // Only status 200 counts as success; any other status shows the server's info text
                // instead. Example: status 200 with an empty thisList shows the empty-data toast,
                // and no adapter is set.
                if (response.getStatus() == 200) {
                    List<AllSaleList> allSales = response.getData().getThisList();
                    if (allSales != null && !allSales.isEmpty()) {
                        loadSaleList(allSales);
                    } else {
                        ToastUtil.show("数据为空");
                    }
                } else {
                    ToastUtil.show(response.getInfo());
                }

            }
        },AllSaleActivity.this);
    }

    /**
     * Replaces the RecyclerView's adapter with one bound to allSales, so each call builds a new
     * adapter rather than updating the old one. convert fills a cell with the category name and
     * icon, falling back to the default mall image, and wires the cell's root layout to open the
     * category.
     */
    private void loadSaleList(List<AllSaleList> allSales) {
        recycleSale.setAdapter(new CommonAdapter<AllSaleList>(this,R.layout.item_mall_sale_layout,allSales) {

            @Override
            protected void convert(ItemViewHolder holder, final  AllSaleList item, int position) {
                ImageView imageView = (ImageView)holder.findView(R.id.imageView);
                holder.setText2(R.id.tv_sale_sub_title,item.getName());
                ImageLoader.with(mContext).load(item.getIcon()).placeholder(R.mipmap.ic_mall_default_img).into(imageView);
                holder.setOnClickListener2(R.id.lay_all_sale_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent();
                        // An exact match on the category name decides the target. "保养件" goes to
                        // MaintainActivity with only the id; every other name goes to
                        // ShopTypeActivity with the id under the same key plus the name as the
                        // page title. The constant comes first, so a null name simply takes the
                        // else branch.
                        if("保养件".equals(item.getName())){
                            intent.putExtra("mall_filtrate_type",item.getId());
                            intent.setClass(mContext, MaintainActivity.class);
                        }else{
                            intent.setClass(mContext, ShopTypeActivity.class);
                            intent.putExtra("mall_filtrate_type",item.getId());
                            intent.putExtra("mall_type_title",item.getName());
                        }

                        mContext.startActivity(intent);
                    }
                });
            }


        });
    }

    @Override
    public void onPopupItemSelected(String message) {

    }
}
