/*
 * Shows a shopping cart made of single goods and packages in one RecyclerView. Both kinds sit in
 * one Object list, and each row's layout is chosen by the runtime type of its entry. Row widgets
 * write check state and quantity straight into the beans; checked and dataChange then recount the
 * list and report the select-all state and the totals through OnCartDataChangLinstener. The
 * select, collect and delete requests all serialize one caller-supplied argument map after adding
 * their own keys to it. The setObjData methods only append, so callers must notify the adapter
 * themselves.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.imagelib.ImageLoader;
import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.activity.ShopDetailsActivity;
import com.garlatro.mmmanager.mall.entity.HaveEntity;
import com.garlatro.mmmanager.mall.entity.PackageBean;
import com.garlatro.mmmanager.mall.entity.PackageListBean;
import com.garlatro.mmmanager.mall.entity.ShopGoodsBean;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.NumberAddSubView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;
import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;
import com.garlatro.response.BaseResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passing FLAG to checked makes it also recompute the totals through dataChange; any other
     * value, such as the 0 from getCheck, only updates the select-all state.
     */
    private static final int FLAG = 2;
    /**
     * View type for package rows, returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int MULTI_ITEM = 1;
    /**
     * View type for single goods rows; it is also the fallback in getItemViewType and
     * onCreateViewHolder.
     */
    private static final int SING_ITEM = 0;
    private Activity mContext;
    private LayoutInflater layoutInflater;

    /**
     * Count of checked entries from the last checked run; setCheckNum can overwrite it, so it may
     * not match the list until checked runs again.
     */
    private int num;


    /**
     * Holds ShopGoodsBean and PackageBean entries in display order; an index into this list is the
     * adapter position.
     */
    private List<Object> objectList = new ArrayList<>();


    private float packageMoney = 0;
    private OnCartDataChangLinstener onCartDataChangLinstener;

    private boolean isEdit = false;

    /**
     * Mutated by every request: keys such as type, id, status, key and gid stay in the map
     * afterwards, so later request bodies also carry them, e.g. "key" from a delete is still
     * present when collect serializes the map.
     */
    private ArrayMap<String, Object> argumentMap;

    public CartAdapter(Activity context, OnCartDataChangLinstener onCartDataChangLinstener, ArrayMap<String, Object> argumentMap) {
        mContext = context;
        this.onCartDataChangLinstener = onCartDataChangLinstener;
        this.argumentMap = argumentMap;
        this.layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends without clearing or notifying; call removeAll first to replace the contents.
     */
    public void setObjDataPackage(List<PackageBean> list) {
        objectList.addAll(list);
    }

    public void setObjDataGoods(List<ShopGoodsBean> list) {
        objectList.addAll(list);
    }

    /**
     * Refreshes only the select-all state, without recomputing totals.
     */
    public void getCheck() {
        checked(0);
    }

    public void removeAll() {
        objectList.clear();
    }

    public List<Object> getObjectList() {
        return objectList;
    }

    /**
     * 计算选择
     */
    public synchronized void checked(int flag) {
        // Each checked goods or package counts as one, whatever its quantity, e.g. 3 entries with
        // 2 checked give num 2 and onisSelectAll(false).
        if (objectList != null) {
            num = 0;
            for (Object object : objectList) {
                if (object instanceof ShopGoodsBean) {
                    ShopGoodsBean goodsBean = (ShopGoodsBean) object;
                    if (goodsBean.isChecked()) {
                        num++;
                    }
                }
                if (object instanceof PackageBean) {
                    PackageBean packageBean = (PackageBean) object;
                    if (packageBean.isChecked()) {
                        num++;
                    }
                }
            }
            DebugLog.i("packageBean---" + num + "----" + objectList.size());
            if (onCartDataChangLinstener != null) {
                // Zero checked is reported as not all selected, so an empty list never counts as
                // all selected, although 0 would equal its size of 0.
                if (num == 0) {
                    onCartDataChangLinstener.onisSelectAll(false);
                } else {
                    onCartDataChangLinstener.onisSelectAll(num == objectList.size());
                }
            }
            if (flag == FLAG) {
                dataChange();
            }
        }
    }

    /**
     * 数据改变
     */
    public synchronized void dataChange() {
        // Goods add their quantity to the count and price times quantity to the total, while a
        // checked package adds 1 and its price once; e.g. goods at 12.5 with num 2 plus a package
        // at 30 give sumNum 3 and sumPrice 55.0.
        if (objectList != null) {
            float sumPrice = 0;
            int sumNum = 0;
            for (Object object : objectList) {
                if (object instanceof ShopGoodsBean) {
                    ShopGoodsBean goodsBean = (ShopGoodsBean) object;
                    if (goodsBean.isChecked()) {
                        sumNum = sumNum + goodsBean.getNum();
                        sumPrice += goodsBean.getPrice() * goodsBean.getNum();
                    }
                }
                if (object instanceof PackageBean) {
                    PackageBean packageBean = (PackageBean) object;
                    if (packageBean.isChecked()) {
                        sumNum++;
                        sumPrice += packageBean.getPrice();
                    }
                }
            }
            if (onCartDataChangLinstener != null) {
                onCartDataChangLinstener.onChangNumOrMoney(sumPrice, sumNum);
            }

        }
    }

    /**
     * Rebinds every row: edit mode turns on swipe menus and quantity editing, and makes a goods
     * row click open the select pop-up instead of the details screen.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }


    /**
     * Toggles the favourite on the server; ishave 0 in the reply means the item was removed,
     * otherwise it was added. A failed request shows nothing.
     */
    public void collect(String shopid) {
        argumentMap.put("gid", shopid);
        Call<BaseResponse<HaveEntity>> call = RetrofitConnection.getIRetrofitImpl().getFavoriten(GsonUtil.getInstance().toJson(argumentMap));
        call.enqueue(new Callback<BaseResponse<HaveEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<HaveEntity>> call, Response<BaseResponse<HaveEntity>> response) {
                BaseResponse<HaveEntity> body = response.body();
                if (body == null) {
                    return;
                }
                if (body.getStatus() == 200) {
                    if (body.getData().getIshave() == 0) {
                        ToastUtil.showShort("已取消收藏");
                    } else {
                        ToastUtil.showShort("收藏商品成功");
                    }

                } else {
                    ToastUtil.showShort(body.getInfo());
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<HaveEntity>> call, Throwable t) {

            }
        });
    }

    // flag 784 deletes a single goods item, 447 deletes a package
    public void delcartsitem(String key, final int postion, int flag) {

        switch (flag) {
            case 784:
                argumentMap.put("type", "goods");
                break;
            case 447:
                argumentMap.put("type", "packages");

                break;

            default:
                break;
        }
        argumentMap.put("key", key);
        // The entry is captured before the request, so the callback removes that object even if
        // positions have shifted by then; the position comes from bind time and must still be
        // valid when this runs.
        final Object item = objectList.get(postion);
        Call<BaseResponse> call = RetrofitConnection.getIRetrofitImpl().delcartsitem(GsonUtil.getInstance().toJson(argumentMap));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Any exception here, including one from a null body, is caught, and the list
                // stays unchanged.
                try {
                    BaseResponse body = response.body();
                    ToastUtil.showShort(body.getInfo());
                    if (body.getStatus() == 200) {
                        // On status 200 the entry is removed and all rows are rebound, then
                        // checked(FLAG) recomputes select-all and the totals.
                        objectList.remove(item);
                        notifyDataSetChanged();
                        checked(FLAG);
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });

    }


    /**
     * 设置
     *
     * @param isSelect
     * @param type
     * @param id
     */
    public void setSelectGoods(boolean isSelect, String type, String id) {
        argumentMap.put("type", type);
        argumentMap.put("id", id);
        // Status 1 means selected, 2 unselected; the response is ignored, so the local check state
        // stays as the user set it whatever the server answers.
        argumentMap.put("status", isSelect ? 1 : 2);
        Call<BaseResponse> call = RetrofitConnection.getIRetrofitImpl().setSelectGoods(GsonUtil.getInstance().toJson(argumentMap));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to the goods layout.
        ViewHolder holder = null;
        switch (viewType) {
            case SING_ITEM:
                holder = new ViewHolder(mContext, layoutInflater.inflate(R.layout.item_mall_cart_layout, parent, false));
                break;
            case MULTI_ITEM:
                holder = new ViewHolder(mContext, layoutInflater.inflate(R.layout.item_layout_linearlayout_group, parent, false));
                break;
            default:
                holder = new ViewHolder(mContext, layoutInflater.inflate(R.layout.item_mall_cart_layout, parent, false));
                break;
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        Object o = objectList.get(position);
        switch (getItemViewType(position)) {
            case SING_ITEM:
                final ShopGoodsBean shopGoodsBean = (ShopGoodsBean) o;
                writeSingItem(viewHolder, shopGoodsBean, position);
                break;
            case MULTI_ITEM:
                final PackageBean packageBean = (PackageBean) o;
                writeMultiItem(viewHolder, packageBean, position);
                break;
        }
    }


    /**
     * Binds one goods row; its listeners capture the bean and the bind-time position.
     */
    private void writeSingItem(ViewHolder holder, ShopGoodsBean shopGoodsBean, int position) {
        holder.setText(R.id.tv_shop_name, shopGoodsBean.getName());
        View info_root = holder.getView(R.id.rel_cart_item_info_root);

        // INVISIBLE keeps the space of the description block, so rows with and without a
        // description keep the same layout.
        if (StringUtil.isNullOrEmpty(shopGoodsBean.getPdt_desc())) {
            info_root.setVisibility(View.INVISIBLE);
        } else {
            info_root.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_cart_item_info, shopGoodsBean.getPdt_desc());
        }
        ImageView imgShop = holder.getView(R.id.img_cart_item);
        Glide.with(mContext).load(shopGoodsBean.getPic()).into(imgShop);
        TextView tvPrice = holder.getView(R.id.tv_shop_price);
        SwipeMenuLayout menuLayout = holder.getView(R.id.swipeMenu);
        tvPrice.setText(StringUtil.getPrice(mContext, shopGoodsBean.getPrice()));
        NumberAddSubView addSubView = holder.getView(R.id.numAdd);
        addSubView.setValue(shopGoodsBean.getNum());
        // Edit mode controls both quantity editing and swiping to the collect, delete and share
        // buttons.
        if (isEdit) {
            addSubView.setEdit(true);
            menuLayout.setSwipeEnable(true);

        } else {
            addSubView.setEdit(false);
            menuLayout.setSwipeEnable(false);

        }
        holder.setOnClickListener(R.id.lay_item_cart_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    if (onCartDataChangLinstener != null) {
                        onCartDataChangLinstener.openSelectPopWindow(shopGoodsBean);
                    }
                } else {
                    ShopDetailsActivity.start(mContext, imgShop, String.valueOf(shopGoodsBean.getGid()));
                }
            }
        });

        // Each quantity change writes the new value into the bean and recomputes totals at once;
        // the label shows the unit price, so it stays the same.
        addSubView.setOnButtonClickListenter(new NumberAddSubView.OnButtonClickListenter() {
            @Override
            public void onButtonAddClick(View view, int value) {
                shopGoodsBean.setNum(value);
                tvPrice.setText(StringUtil.getPrice(mContext, shopGoodsBean.getPrice()));
                dataChange();
            }

            @Override
            public void onButtonSubClick(View view, int value) {
                shopGoodsBean.setNum(value);
                tvPrice.setText(StringUtil.getPrice(mContext, shopGoodsBean.getPrice()));
                dataChange();
            }
        });
        final CheckBox cbkSing = (CheckBox) holder.getView(R.id.cbk_sing);
        // Set from the bean on every bind because recycled views keep the previous row's check
        // state.
        cbkSing.setChecked(shopGoodsBean.isChecked());
        cbkSing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled when onClick runs, so isChecked gives the new
                // state; it is stored, sent to the server, then counted with FLAG.
                boolean checked = cbkSing.isChecked();
                shopGoodsBean.setChecked(checked);
                setSelectGoods(checked, "goods", String.valueOf(shopGoodsBean.getPid()));
                DebugLog.i("packageBean" + shopGoodsBean.isChecked());
                checked(FLAG);
            }
        });
        holder.setOnClickListener(R.id.tv_cart_item_collect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collect(String.valueOf(shopGoodsBean.getGid()));
                menuLayout.quickClose();
            }
        });
        holder.setOnClickListener(R.id.tv_cart_item_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods are deleted by their pid.
                delcartsitem(String.valueOf(shopGoodsBean.getPid()), position, 784);
                menuLayout.quickClose();
            }
        });
        holder.setOnClickListener(R.id.tv_cart_item_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCartDataChangLinstener != null) {
                    onCartDataChangLinstener.onShareShop(shopGoodsBean.getGid());
                }
                menuLayout.quickClose();
            }
        });

    }


    /**
     * Binds one package row: its price and check box, plus a thumbnail view for each item in the
     * package list.
     */
    private void writeMultiItem(ViewHolder viewHolder, final PackageBean packageBean, final int position) {
        LinearLayout layout = (LinearLayout) viewHolder.getView(R.id.lay_centre_layout);
        List<PackageListBean> list = packageBean.getList();
        //设置价格
        TextView tvPrice = viewHolder.getView(R.id.tv_shop_price);
        // The package price is shown once, matching how dataChange adds it once.
        tvPrice.setText(StringUtil.getPrice(mContext, packageBean.getPrice()));
        final CheckBox cbkSing = (CheckBox) viewHolder.getView(R.id.cbk_sing);
        cbkSing.setChecked(packageBean.isChecked());

        ViewGroupUtils.addViews(layout, new SingleAdapter<PackageListBean>(mContext, list, R.layout.item_order_list_layout) {
            @Override
            public void onBindView(ViewGroup parent, View itemView, PackageListBean data, int pos) {
                ImageView imgicon = (ImageView) itemView.findViewById(R.id.img_order_shop_icon);
                ImageLoader.with(mContext).load(data.getPic()).into(imgicon);
            }
        });
        cbkSing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as a goods check, but sent with type "packages" and the package id.
                boolean checked = cbkSing.isChecked();
                packageBean.setChecked(checked);

                setSelectGoods(checked, "packages", packageBean.getId());
                DebugLog.i("packageBean" + packageBean.isChecked());
                checked(FLAG);
            }
        });
        final SwipeMenuLayout menuLayout = viewHolder.getView(R.id.swipeMenu);
        if (isEdit) {
            menuLayout.setSwipeEnable(true);
        } else {
            menuLayout.setSwipeEnable(false);
        }
        viewHolder.setOnClickListener(R.id.tv_cart_item_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Packages are deleted by their id.
                delcartsitem(packageBean.getId(), position, 447);
                menuLayout.quickClose();
            }
        });
    }


    @Override
    public int getItemCount() {
        // An unset list counts as empty.
        return objectList == null ? 0 : objectList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Entries of any other type default to the goods view type.
        int result = SING_ITEM;
        if (objectList.get(position) instanceof ShopGoodsBean) {
            result = SING_ITEM;
        } else if (objectList.get(position) instanceof PackageBean) {
            result = MULTI_ITEM;

        }
        return result;

    }

    /**
     * Returns the count from the last checked run, or the value last passed to setCheckNum.
     */
    public int getCheckNum() {
        return num;
    }

    public void setCheckNum(int num) {
        this.num = num;
    }

    /**
     * onChangNumOrMoney receives dataChange's totals, onisSelectAll receives checked's result,
     * onShareShop receives a goods gid, and openSelectPopWindow is called for a goods row clicked
     * in edit mode.
     */
    public interface OnCartDataChangLinstener {
        void onChangNumOrMoney(float money, int num);

        void onisSelectAll(boolean isChecked);

        void onShareShop(int sid);

        void openSelectPopWindow(ShopGoodsBean goodsBean);
    }


}
