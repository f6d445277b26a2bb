/*
 * Shows the goods in the cart as a vertical list inside centreinfo. onCreate starts an
 * asynchronous cart request. When it returns with status 200, the plain goods and the items inside
 * each package are merged into one list of ShopGoodsBean, and each entry is drawn from a row
 * layout. Package items become single rows with a count of 1. Failures and unexpected responses
 * leave the list empty, and the loading indicator is hidden either way.
 */
package com.garlatro.mmmanager.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.entity.CartEntity;
import com.garlatro.mmmanager.mall.entity.PackageBean;
import com.garlatro.mmmanager.mall.entity.PackageListBean;
import com.garlatro.mmmanager.mall.entity.ShopGoodsBean;
import com.garlatro.mmmanager.mall.entity.ShopGoodsEntity;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;

import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MallShopListActivity extends BaseActivity {
    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;
    /**
     * The container that receives one child row per good. onDestroy empties it.
     */
    @BindView(R.id.lay_centreinfo_layout)
    LinearLayout centreinfo;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        mallTitleView.setTitle("商品清单");
        loadShopList();
    }

    /**
     * The request is built from the shared ArgumentMap, and enqueue returns at once. The result
     * arrives later in one of the two callbacks.
     */
    private void loadShopList() {
        showLoading();
        Call<BaseResponse<CartEntity>> call = RetrofitConnection.getIRetrofitImpl()
                .shopCart(ParamsUtil.getInstance().toParamString(ArgumentMap.getInstance().getArgumentMap()));
        call.enqueue(new Callback<BaseResponse<CartEntity>>() {

            @Override
            public void onResponse(Call<BaseResponse<CartEntity>> call, Response<BaseResponse<CartEntity>> response) {
                // The indicator is hidden before parsing, so it is gone even when the body cannot
                // be read.
                dismissLoading();
                try {
                    BaseResponse<CartEntity> baseResponse = response.body();
                    // Only status 200 fills the list. Any other status, or a null data or list,
                    // leaves the screen empty without a message.
                    if (baseResponse.getStatus() == 200) {
                        CartEntity cartEntity = baseResponse.getData();
                        if(cartEntity != null) {
                            ShopGoodsEntity entity = cartEntity.getList();
                            if(entity != null) {
                                List<ShopGoodsBean> shopGoodsBeans = entity.getGoods();
                                List<PackageBean>  packageBeans = entity.getPackageX();
                                showGoods(shopGoodsBeans,packageBeans);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CartEntity>> call, Throwable t) {
                dismissLoading();
            }
        });
    }
    private void showGoods(List<ShopGoodsBean> shopGoodsBeans, List<PackageBean> packageBeans) {
        // Nothing is drawn only when both lists are null. Either list alone is enough to build
        // rows.
        if(shopGoodsBeans != null ||packageBeans != null ) {
            if(packageBeans!=null) {
                // When only packages exist, a new list is made to receive their items. Otherwise
                // package items are appended after the plain goods. For example, 2 goods plus one
                // package of 3 items gives 5 rows, in that order.
                if(shopGoodsBeans == null) {
                    shopGoodsBeans = new ArrayList<>();
                }
                // Each item of a package is listed as a single good
                for(PackageBean packageBean:packageBeans) {
                    List<PackageListBean> list = packageBean.getList();
                    if(list != null) {
                        for(PackageListBean childPackage:list) {
                            // Each row is built from the item's pic2, pdt_desc and name, with a
                            // count of 1, whatever the package holds.
                            shopGoodsBeans.add(new ShopGoodsBean(childPackage.getPic2(),childPackage.getPdt_desc(),1,childPackage.getName()));
                        }
                    }
                }
            }
            // The merged list and row layout are passed to ViewGroupUtils together with centreinfo,
            // and onBindView fills each inflated row.
            ViewGroupUtils.addViews(centreinfo, new SingleAdapter<ShopGoodsBean>(context, shopGoodsBeans, R.layout.item_order_info_layout) {
                @Override
                public void onBindView(ViewGroup group, View view, ShopGoodsBean shopGoods, int position) {
                    ImageView imgShopIcon = (ImageView) view.findViewById(R.id.img_order_shop_icon);
                    ImageLoader.with(mContext).load(shopGoods.getPic()).into(imgShopIcon);

                    TextView tvShopName = (TextView) view.findViewById(R.id.tv_order_sing_shopname);
                    tvShopName.setText(shopGoods.getName());

                    TextView tvShopInfo = (TextView) view.findViewById(R.id.tv_order_sing_shopinfo);
                    tvShopInfo.setText(shopGoods.getPdt_desc());

                    TextView tvShopNum = (TextView) view.findViewById(R.id.tv_order_sing_shopnum);
                    // The count is shown after an x, so a package item always reads x1.
                    tvShopNum.setText("x"+shopGoods.getNum());

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The rows are removed before the base class tears down.
        centreinfo.removeAllViews();
        super.onDestroy();
    }
}
