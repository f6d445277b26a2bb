/*
 * Lists orders and picks, per order, either a one-item layout or a horizontally scrolling layout,
 * based on how many goods the order holds. onBindViewHolder fills the goods part with initSingle
 * or initHorizontal, and both then call initCommonInfo. initCommonInfo writes the id, count,
 * amount and status label, and wires the action button, the dial button and the row tap. The
 * action button either opens OrderPayAtivity or calls confirmorder, which posts the order id
 * through Retrofit and, on status 200, marks the order finish and redraws.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.imagelib.ImageLoader;
import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.activity.OrderInfoAtivity;
import com.garlatro.mmmanager.mall.activity.OrderPayAtivity;
import com.garlatro.mmmanager.mall.entity.OrderListBean;
import com.garlatro.mmmanager.mall.entity.OrderShopBean;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;
import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;
import com.garlatro.response.BaseResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType: TIEM_TYPE_ONE for zero or one goods, TIEM_TYPE_TWO
     * for two or more.
     */
    public static final int TIEM_TYPE_ONE = 0;
    public static final int TIEM_TYPE_TWO = 1;
    /**
     * Created empty and changed only in place, by addAll, removeAll and the status update in
     * confirmorder.
     */
    private List<OrderListBean> orders = new ArrayList<>();
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Taken once from ArgumentMap.getInstance() and reused for every confirm request. confirmorder
     * writes order_id into it and serializes the whole map, so any other keys the map holds are
     * sent too.
     */
    private ArrayMap<String, Object> argumentMap;

    public OrderStatusAdapter(Activity mContext) {
        activity = mContext;
        inflater = LayoutInflater.from(mContext);
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
    }

    /**
     * Appends to the current orders without notifying the RecyclerView; new rows show only after
     * the adapter is notified.
     */
    public void addAll(List<OrderListBean> data) {
        orders.addAll(data);
    }

    /**
     * Clears in place and, like addAll, does not notify.
     */
    public void removeAll() {
        orders.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // Unknown types fall back to the single-item layout, so every holder is a library
        // ViewHolder built with the activity; onBindViewHolder relies on that for its cast.
        switch (viewType) {
            case TIEM_TYPE_ONE:
                holder = new ViewHolder(activity, inflater.inflate(R.layout.item_single_layout, parent, false));
                break;
            case TIEM_TYPE_TWO:
                holder = new ViewHolder(activity, inflater.inflate(R.layout.item_horizontalscrollview_layout, parent, false));
                break;
            default:
                holder = new ViewHolder(activity, inflater.inflate(R.layout.item_single_layout, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the order's goods count, which gives the same type the
        // holder's layout was chosen for.
        int itemViewType = getItemViewType(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final OrderListBean orderListBean = orders.get(position);
        switch (itemViewType) {
            case TIEM_TYPE_ONE:
                initSingle(viewHolder, orderListBean, position);
                break;
            case TIEM_TYPE_TWO:
                initHorizontal(viewHolder, orderListBean, position);
                break;
        }

    }

    /**
     * Used for orders with two or more goods. Each goods item becomes an item_order_list_layout
     * icon inside the scrolling row, and tapping any icon opens the same order's details.
     */
    private void initHorizontal(ViewHolder holder, final OrderListBean orderListBean, int position) {

        final HorizontalScrollView horizontalScrollView = holder.getView(R.id.horizontalScrollView);
        LinearLayout centre = holder.getView(R.id.lay_centre_layout);
        ViewGroupUtils.addViews(centre, new SingleAdapter<OrderShopBean>(activity, orderListBean.getGoodslist(), R.layout.item_order_list_layout) {
            @Override
            public void onBindView(ViewGroup parent, View itemView, OrderShopBean data, int pos) {
                ImageView imgicon = itemView.findViewById(R.id.img_order_shop_icon);
                ImageLoader.with(mContext).load(data.getPic()).into(imgicon);

                imgicon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, OrderInfoAtivity.class);
                        intent.putExtra("orderid", orderListBean.getOrder_id());
                        // Request code 552 is also used by the row tap in initCommonInfo, so both
                        // routes come back to the activity's result callback with the same code.
                        activity.startActivityForResult(intent, 552);
                    }
                });

            }
        });
        // Inside the vertical list, the parent would take a sideways drag. Claiming the gesture on
        // move lets this row scroll, and releasing it on up gives vertical scrolling back to the
        // parent.
        horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //通知父容器不要拦截事件
                        horizontalScrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        //允许父容器重新拦截事件
                        horizontalScrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event to the HorizontalScrollView, so it still
                // scrolls itself.
                return false;
            }
        });
        initCommonInfo(holder, orderListBean);
    }

    /**
     * Used for orders with zero or one goods. Each item gets its picture, an x-prefixed quantity,
     * its name and its spec text; for example, nums 3 shows x3.
     */
    private void initSingle(ViewHolder viewHolder, final OrderListBean orderListBean, int position) {
        LinearLayout centreinfo = viewHolder.getView(R.id.lay_centreinfo_layout);
        ViewGroupUtils.addViews(centreinfo, new SingleAdapter<OrderShopBean>(activity, orderListBean.getGoodslist(), R.layout.item_order_info_layout) {
            @Override
            public void onBindView(ViewGroup parent, View itemView, OrderShopBean data, int pos) {
                ImageView imgicon = itemView.findViewById(R.id.img_order_shop_icon);
                ImageLoader.with(activity).load(data.getPic()).into(imgicon);
                TextView tvNum = itemView.findViewById(R.id.tv_order_sing_shopnum);
                tvNum.setText("x" + data.getNums());
                TextView shopName = itemView.findViewById(R.id.tv_order_sing_shopname);
                shopName.setText(data.getName());
                TextView tvInfo = itemView.findViewById(R.id.tv_order_sing_shopinfo);
                tvInfo.setText(data.getSpec_desc());
            }
        });
        initCommonInfo(viewHolder, orderListBean);
    }

    private void initCommonInfo(ViewHolder holder, final OrderListBean bean) {
        // The order id and item count are format arguments of string_shop_id and
        // string_shop_count, and the amount is formatted by StringUtil.getPrice.
        holder.setText(R.id.tv_item_order_id, activity.getString(R.string.string_shop_id, bean.getOrder_id()));
        holder.setText(R.id.tv_item_order_count, activity.getString(R.string.string_shop_count, bean.getItemnum()));
        TextView tvMoney = holder.getView(R.id.tv_item_order_money);
        tvMoney.setText(StringUtil.getPrice(activity, bean.getFinal_amount()));
        TextView tvStatus = holder.getView(R.id.tv_item_order_status);
        final TextView btnChange = holder.getView(R.id.tv_item_order_btnchange);
        // Status is decided first by status, then payment_type, then pay_status and ship_status.
        // For example: active, type 0, paid 0 shows "去支付" with tag 738; active, paid or type 1,
        // shipped 1 shows "确认收货" with tag 333. Any combination not listed shows no status text
        // and no button, so a recycled view keeps nothing of an earlier order.
        tvStatus.setText("");
        btnChange.setVisibility(View.GONE);
        switch (bean.getStatus()) {
            case "active":
                // Payment type 0 checks pay_status before the shipping states apply. Payment type
                // 1 goes straight to the shipping states, so such orders never show the 去支付
                // button.
                switch (bean.getPayment_type()) {
                    case 0:
                        switch (bean.getPay_status()) {
                            case 0:
                                tvStatus.setText(activity.getString(R.string.string_acticve));
                                btnChange.setText("去支付");
                                btnChange.setVisibility(View.VISIBLE);
                                btnChange.setTag(738);
                                break;
                            case 1:
                                // Once paid, the same ship_status rules as for payment type 1
                                // apply.
                                switch (bean.getShip_status()) {
                                    case 0:
                                        tvStatus.setText("待发货");
                                        btnChange.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        tvStatus.setText("待收货");
                                        btnChange.setVisibility(View.VISIBLE);
                                        btnChange.setText("确认收货");
                                        btnChange.setTag(333);
                                        break;
                                }
                                break;
                        }
                        break;
                    case 1:
                        switch (bean.getShip_status()) {
                            case 0:
                                tvStatus.setText("待发货");
                                btnChange.setVisibility(View.GONE);
                                break;
                            case 1:
                                tvStatus.setText("待收货");
                                btnChange.setVisibility(View.VISIBLE);
                                btnChange.setText("确认收货");
                                btnChange.setTag(333);
                                break;
                        }
                        break;
                }
                break;
            case "dead":
                btnChange.setVisibility(View.GONE);
                tvStatus.setText("订单关闭");
                break;
            case "finish":
                btnChange.setVisibility(View.GONE);
                tvStatus.setText("已完成");
                break;
        }
        // ACTION_DIAL only opens the dialer with the string_tel_400 number filled in; it places no
        // call itself.
        holder.setOnClickListener(R.id.tv_item_order_callphone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + StringUtil.getString(MMApplication.getAppContext(), R.string.string_tel_400)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });
        // A new listener is set on every bind and captures this order's bean, so a recycled button
        // acts for the order now shown.
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes a tag was set. Only the branches that show the button set one,
                // and each of them sets this order's own tag.
                int tag = (int) v.getTag();
                switch (tag) {
                    case 333:
                        // 确认收货
                        confirmorder(bean);
                        break;
                    case 738:
                        //开始支付
                        Intent intent = new Intent();
                        intent.setClass(activity, OrderPayAtivity.class);
                        // The pay page gets the order id, plus a from extra whose value is also
                        // from.
                        intent.putExtra("orderid", bean.getOrder_id());
                        intent.putExtra("from","from");
                        activity.startActivity(intent);
                        break;
                }
            }
        });
        // Tapping the row opens the order details for a result with request code 552.
        holder.setOnClickListener(R.id.lay_item_order_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, OrderInfoAtivity.class);
                intent.putExtra("orderid", bean.getOrder_id());
                activity.startActivityForResult(intent, 552);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a null or empty goods list stays TIEM_TYPE_ONE, one item gives TIEM_TYPE_ONE,
        // and three items give TIEM_TYPE_TWO.
        int result = TIEM_TYPE_ONE;
        OrderListBean orderListBean = orders.get(position);
        List<OrderShopBean> goodslist = orderListBean.getGoodslist();
        if (goodslist != null && !goodslist.isEmpty()) {
            if (goodslist.size() <= 1) {
                result = TIEM_TYPE_ONE;
            } else {
                result = TIEM_TYPE_TWO;
            }
        }
        return result;
    }

    private void confirmorder(final OrderListBean bean) {
        // order_id overwrites any earlier value, so the reused map carries only the latest order's
        // id.
        argumentMap.put("order_id", bean.getOrder_id());
        Call<BaseResponse> call = RetrofitConnection.getIRetrofitImpl().confirmorder(GsonUtil.getInstance().toJson(argumentMap));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    // Retrofit gives a null body for an unsuccessful HTTP response; reading its
                    // status then throws, and the catch only logs, so nothing changes on screen.
                    BaseResponse body = response.body();
                    if (body.getStatus() == 200) {
                        // Only the local bean is changed; the redraw then takes the finish case,
                        // showing 已完成 and hiding the button.
                        bean.setStatus("finish");
                        notifyDataSetChanged();
                    } else {
                        // The server's info text is shown as it arrives.
                        ToastUtil.showShort(body.getInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }
}
