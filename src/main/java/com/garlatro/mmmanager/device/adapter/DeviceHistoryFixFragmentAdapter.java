/*
 * Shows a list of DeviceHistoryFixResponse.Sub orders in a RecyclerView. onCreateViewHolder
 * inflates order_fix_item into a Holder whose fields ButterKnife fills, and onBindViewHolder hands
 * each row to bindHolder. bindHolder writes the text, formatted date and icon, then chooses which
 * action buttons appear from the row's status string. All six buttons share one click listener
 * that acts by view id: call buttons start a phone call, appraise opens OrderFixAppraiseActivity,
 * and check-accept posts a confirmation for the row stored in the button's tag. setItems supplies
 * the list; until then the adapter reports no rows.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.model.request.ConfirmOrderRequest;
import com.garlatro.mmmanager.model.response.DeviceHistoryFixResponse;
import com.garlatro.mmmanager.order.fix.activity.OrderFixAppraiseActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;

import com.garlatro.mmmanager.net.RetrofitConnection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceHistoryFixFragmentAdapter extends RecyclerView.Adapter  {

    /**
     * Used to inflate rows, load images and start the call and appraise activities.
     */
    public Context context;
    /**
     * Row data, indexed by position in bindHolder; null until setItems is called.
     */
    ArrayList<DeviceHistoryFixResponse.Sub> items;
    /**
     * Overwritten on every bind, so it only holds the status of the last bound row; clicks read
     * the status from the tagged row instead.
     */
    private String status;

    public DeviceHistoryFixFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and triggers no RecyclerView refresh itself.
     */
    public void setItems(ArrayList<DeviceHistoryFixResponse.Sub> items) {
        this.items = items;
    }

    //创建ViewHolder
    public Holder createHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the parent
        // while RecyclerView does the attaching.
        View v = LayoutInflater.from(context).inflate(R.layout.order_fix_item, parent, false);
        return new Holder(v);
    }

    //绑定ViewHolder
    public void bindHolder(Holder holder, int position) {

        DeviceHistoryFixResponse.Sub data = items.get(position);
        holder.mTvOrderFixId.setText(data.getOrder_id());
        holder.mTvOrderStatus.setText(data.getStatus_name());
        // Appending an empty string hands setText a String; a null linkman shows as the text null.
        holder.mTvLinkman.setText(data.getLinkman() + "");
        holder.mTvMachineName.setText(data.getBrand_name() + data.getName() + data.getCate_name());
        // maketime is treated as seconds: appending three zeros turns it into milliseconds, e.g.
        // 1500000000 becomes 1500000000000; a non-numeric or null value makes parseLong throw
        // NumberFormatException.
        Date date = new Date(Long.parseLong(data.getMaketime() + "000"));
        // A new formatter is built per bind and uses the device's default time zone, so the day
        // shown depends on that zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = dateFormat.format(date);
        holder.mTvMaketime.setText(dateStr);
        holder.mTvMachineAddress.setText(data.getAddress() + "");
        // The icon value is a path appended to the base image URL.
        ImageLoader.with(context).load(UrlConstant.BASE_IMAGE_URL + data.getIcon()).into(holder.mImgMachineIcon);
        status = data.getStatus();


        //显控按钮
        updateButtonVisibility(holder, status);

        // 记录此按钮所属的订单，点击时使用
        holder.mBtnCheckAccept.setTag(data);

        // One listener object serves all six buttons of every row and dispatches on the clicked
        // view's id.
        holder.mBtnCallService.setOnClickListener(itemClickListener);
        holder.mBtnCallEngineer.setOnClickListener(itemClickListener);
        holder.mBtnAppraise.setOnClickListener(itemClickListener);
        holder.mBtnDelOrder.setOnClickListener(itemClickListener);
        holder.mBtnCheckAccept.setOnClickListener(itemClickListener);
        holder.mBtnGotoPay.setOnClickListener(itemClickListener);

    }

    //各项按钮的点击监听
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        // These fields belong to the single shared listener and are overwritten by each
        // call-button click.
        String phone = null;
        Intent callIntent = null;

        @Override
        public void onClick(View v) {
            // Ids not listed fall through with no action.
            switch (v.getId()) {
                case R.id.btn_call_service:
                    ToastUtil.show("联系客服");
                    phone = "11111111";
                    // ACTION_CALL dials immediately instead of opening the dialer, which Android
                    // allows only with the CALL_PHONE permission.
                    callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    context.startActivity(callIntent);
                    break;
                case R.id.btn_call_engineer:
                    ToastUtil.show("联系工程师");
                    phone = "11111111";
                    callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    context.startActivity(callIntent);
                    break;
                case R.id.btn_goto_pay:
                    ToastUtil.show("去付款");
                    break;
                case R.id.btn_del_order:
                    ToastUtil.show("删除订单");
                    break;
                case R.id.btn_check_accept:
                    // Only the check-accept button carries a tag, set in bindHolder, so the cast
                    // is valid only in this case; the status sent is the clicked row's own, not
                    // the adapter's status field.
                    DeviceHistoryFixResponse.Sub clicked = (DeviceHistoryFixResponse.Sub) v.getTag();
                    confirmOrder(clicked.getStatus(), clicked.getOrder_id());
                    break;
                case R.id.btn_appraise:
                    ToastUtil.show("立即评价");
                    // Opens the appraise screen with no extras, so no order id is passed from
                    // here.
                    callIntent = new Intent(context, OrderFixAppraiseActivity.class);
                    context.startActivity(callIntent);
                    break;
            }
        }
    };

    //当触发ViewHolder的那一刻调用这个方法
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used by createHolder; every row uses the same layout.
        return createHolder(parent, viewType);
    }

    //数据集合的总数
    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never calls onBindViewHolder before
        // setItems.
        return items == null ? 0 : items.size();
    }

    //当ViewHolder和数据绑定的时候回调
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a Holder.
        bindHolder((Holder) holder, position);
    }

    //ViewHolder
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_fix_id)
        TextView mTvOrderFixId;
        @BindView(R.id.tv_orderStatus)
        TextView mTvOrderStatus;
        @BindView(R.id.ll_title)
        LinearLayout mLlTitle;
        @BindView(R.id.img_machine_icon)
        ImageView mImgMachineIcon;
        @BindView(R.id.tv_machine_name)
        TextView mTvMachineName;
        @BindView(R.id.tv_linkman)
        TextView mTvLinkman;
        @BindView(R.id.tv_maketime)
        TextView mTvMaketime;
        @BindView(R.id.tv_machine_address)
        TextView mTvMachineAddress;
        @BindView(R.id.ll_body)
        LinearLayout mLlBody;
        @BindView(R.id.btn_call_service)
        Button mBtnCallService;
        @BindView(R.id.btn_call_engineer)
        Button mBtnCallEngineer;
        @BindView(R.id.btn_del_order)
        Button mBtnDelOrder;
        @BindView(R.id.btn_goto_pay)
        Button mBtnGotoPay;
        @BindView(R.id.btn_check_accept)
        Button mBtnCheckAccept;
        @BindView(R.id.btn_appraise)
        Button mBtnAppraise;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the Holder binding; a missing id
            // throws here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Serializes status and order id into one JSON string with fastjson and sends it as the
     * parameter of fix_order_comfirm; enqueue returns at once, and Retrofit delivers the callbacks
     * on the Android main thread, where showing toasts is allowed.
     */
    private void confirmOrder(String status, String order_id) {
        Log.d("devuser", "status:" + status + "----order_id:" + order_id);
        ConfirmOrderRequest request = new ConfirmOrderRequest();
        request.setStatus(status);
        request.setOrder_id(order_id);
        String param = JSON.toJSONString(request);
                RetrofitConnection.getIRetrofitImpl().fix_order_comfirm(param).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                // Retrofit leaves body null for unsuccessful HTTP responses, and in that case no
                // message is shown.
                BaseResponse body = response.body();
                Log.d("devuser", "body:" + body);
                if (body != null) {
                    String info = body.getInfo();
                    Log.d("devuser", "info:" + info);
                    // The server's info text is shown as is, without checking any result code in
                    // the body.
                    ToastUtil.show(info);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                // Reached on network errors or when the response cannot be converted, not on HTTP
                // error codes.
                ToastUtil.show("确认验收失败，请重试");
            }
        });
    }

    // 根据订单状态显示或隐藏按钮
    private void updateButtonVisibility(Holder holder, String status) {
        // Each status changes at most two buttons from the default state. Any value outside "0"
        // to "9" leaves every button in that default state.
        holder.mBtnCallService.setVisibility(View.VISIBLE);
        // Every button is reset first because holders are recycled; without this a row could keep
        // buttons that were shown for a previously bound order.
        holder.mBtnCallEngineer.setVisibility(View.VISIBLE);
        holder.mBtnDelOrder.setVisibility(View.GONE);
        holder.mBtnGotoPay.setVisibility(View.GONE);
        holder.mBtnCheckAccept.setVisibility(View.GONE);
        holder.mBtnAppraise.setVisibility(View.GONE);
        // Example: status "7" hides call-service and shows check-accept, leaving call-engineer and
        // check-accept visible; status "1" keeps call-service and hides call-engineer. A null
        // status throws NullPointerException at this first equals.
        if (status.equals("0")) {
            holder.mBtnCallService.setVisibility(View.GONE);
            holder.mBtnDelOrder.setVisibility(View.VISIBLE);
        } else if (status.equals("1")) {
            holder.mBtnCallEngineer.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            holder.mBtnCallService.setVisibility(View.GONE);
        } else if (status.equals("3")) {
            holder.mBtnCallService.setVisibility(View.GONE);
        } else if (status.equals("4")) {
            holder.mBtnCallService.setVisibility(View.GONE);
        } else if (status.equals("5")) {
            holder.mBtnCallService.setVisibility(View.GONE);
            holder.mBtnGotoPay.setVisibility(View.VISIBLE);
        } else if (status.equals("6")) {
            holder.mBtnCallService.setVisibility(View.GONE);
        } else if (status.equals("7")) {
            holder.mBtnCallService.setVisibility(View.GONE);
            holder.mBtnCheckAccept.setVisibility(View.VISIBLE);
        } else if (status.equals("8")) {
            holder.mBtnCallService.setVisibility(View.GONE);
            holder.mBtnAppraise.setVisibility(View.VISIBLE);
        } else if (status.equals("9")) {
            holder.mBtnCallService.setVisibility(View.GONE);
            holder.mBtnDelOrder.setVisibility(View.VISIBLE);
        }
    }
}
