/*
 * Binds one row per package: its name, formatted price, saving and a nested list of the goods in
 * that package. Tapping the row's add button puts "action" and "packages" into the argument map
 * shared with the caller and posts the whole map as JSON through the cart endpoint. A response
 * with a body shows the server's info text and closes the hosting activity. Because the map is
 * changed in place, the keys stay set in the caller's map after the click.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.imagelib.ImageLoader;
import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.entity.CartEntity;
import com.garlatro.mmmanager.mall.entity.MealListBean;
import com.garlatro.mmmanager.mall.entity.PackageEntity;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;
import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;
import com.garlatro.response.BaseResponse;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageAdapter extends CommonAdapter<PackageEntity> {

    /**
     * Owned by the caller and serialized whole, so any other entries it holds are sent with every
     * add request.
     */
    private ArrayMap<String, Object> argumentMap;
    /**
     * Kept so a successful add can close the screen that shows this list.
     */
    private Activity activity;

    public PackageAdapter(Activity context, int layoutId, List<PackageEntity> datas, ArrayMap<String, Object> argumentMap) {
        super(context, layoutId, datas);
        this.argumentMap = argumentMap;
        this.activity = context;
    }

    @Override
    protected void convert(ViewHolder holder, final PackageEntity packageEntity, int position) {
        holder.setText(R.id.tv_package_title, packageEntity.getName());
        TextView tvPrice = holder.getView(R.id.tv_package_price);
        tvPrice.setText(StringUtil.getPrice(mContext, packageEntity.getPrice()));
        holder.setText(R.id.tv_package_favorable, packageEntity.getSaveprice());
        // A new listener is set on each bind, so a recycled row always posts the id of the package
        // it currently shows.
        holder.setOnClickListener(R.id.tv_package_addpackage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addShopCare(packageEntity.getId());
            }
        });
        // 添加数据
        LinearLayout linearLayout = holder.getView(R.id.lay_centreinfo_layout);
        // Each goods item is bound into item_order_info_layout and added under the row's centre
        // layout.
        List<MealListBean> goodslist = packageEntity.getGoodslist();
        ViewGroupUtils.addViews(linearLayout, new SingleAdapter<MealListBean>(mContext, goodslist, R.layout.item_order_info_layout) {

            @Override
            public void onBindView(ViewGroup parent, View itemView, MealListBean data, int pos) {
                ImageView imgicon = itemView.findViewById(R.id.img_order_shop_icon);
                ImageLoader.with(mContext).load(data.getPic()).into(imgicon);
                TextView shopName = itemView.findViewById(R.id.tv_order_sing_shopname);
                // The two name parts are joined with no separator.
                shopName.setText(data.getBname() + data.getCname());
                TextView tvInfo = itemView.findViewById(R.id.tv_order_sing_shopinfo);
                tvInfo.setText(data.getPdt_desc());
                TextView tvCount = itemView.findViewById(R.id.tv_order_sing_shopnum);
                // The quantity shown is fixed at one for every item, whatever the data holds.
                tvCount.setText("x1");
            }
        });

    }

    /**
     * Posts the parameter map as JSON with action "addpackage"; on a response with a body it toasts
     * the server message and closes the hosting activity.
     */
    private void addShopCare(String id) {
        argumentMap.put("action", "addpackage");
        // Overwritten on each click, so the map keeps the id of the last package tapped.
        argumentMap.put("packages", id);
        Call<BaseResponse<CartEntity>> call = RetrofitConnection.getIRetrofitImpl().shopCart(GsonUtil.getInstance().toJson(argumentMap));
        call.enqueue(new Callback<BaseResponse<CartEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<CartEntity>> call, Response<BaseResponse<CartEntity>> response) {
                // A missing body (error status) shows the HTTP status message and keeps the
                // activity open.
                try {
                    BaseResponse<CartEntity> body = response.body();
                    if (body == null) {
                        ToastUtil.showShort(response.message());
                        return;
                    }
                    ToastUtil.showShort(body.getInfo());
                    activity.finish();
                } catch (Exception e) {

                }
            }

            // A transport failure shows nothing and leaves the activity open.
            @Override
            public void onFailure(Call<BaseResponse<CartEntity>> call, Throwable t) {

            }
        });

    }
}
