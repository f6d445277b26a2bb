/*
 * Shows a list of device maintenance orders in a RecyclerView. Each row is inflated from
 * order_maintain_item, bound through Holder, and then filled from one
 * DeviceHistoryMaintainResponse.Sub. bindHolder fills text and the icon, then showButtonsForStatus
 * sets which action buttons are visible for the order's status string. Every button shares one
 * click listener, which dispatches on the view id. Depending on the button, the listener shows a
 * toast, starts a phone call or opens the appraise screen. The adapter holds no data until
 * setItems is called.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.model.response.DeviceHistoryMaintainResponse;
import com.garlatro.mmmanager.order.fix.activity.OrderFixAppraiseActivity;
import com.garlatro.mmmanager.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 设备维修的adapter
 */
public class DeviceHistoryMaintainFragmentAdapter extends RecyclerView.Adapter<DeviceHistoryMaintainFragmentAdapter.Holder> {
    /**
     * The same context inflates rows, loads icons and starts the call and appraise activities from
     * the click listener.
     */
    public Context context;
    /**
     * This list stays null until setItems is called, and getItemCount reports 0 while it is null.
     */
    ArrayList<DeviceHistoryMaintainResponse.Sub> items;

    public DeviceHistoryMaintainFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the reference is replaced. The caller has to notify the RecyclerView for rows to
     * redraw.
     */
    public void setItems(ArrayList<DeviceHistoryMaintainResponse.Sub> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DeviceHistoryMaintainFragmentAdapter.Holder viewHolder, int position) {
        bindHolder(viewHolder, position);

    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself. The viewType is ignored,
     * so every row uses the same layout.
     */
    public Holder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_maintain_item, parent, false);
        return new Holder(view);
    }

    /**
     * items.get throws if the position is out of range or setItems was never called. In practice
     * this runs only for positions below getItemCount.
     */
    public void bindHolder(Holder holder, int position) {
        final DeviceHistoryMaintainResponse.Sub sub = items.get(position);
        holder.mTvOrderFixId.setText(sub.getOrder_id());
        //订单状态
        holder.mTvOrderStatus.setText(sub.getStatus_info());
        // Adding "" turns the value into a string, so a null linkman shows the text "null".
        holder.mTvLinkman.setText(sub.getLinkman() + "");
        //机械名称
        holder.mTvMachineName.setText(sub.getBrand() + sub.getMachine() + sub.getCar());

        //下单时间（秒级时间戳）
        Date date = new Date(Long.parseLong(sub.getMaketime() + "000"));

        // The date above comes from appending "000" to the seconds timestamp text, so 1500000000
        // becomes 1500000000000 milliseconds. A null or non-numeric maketime makes parseLong
        // throw. The date is formatted in the device's default time zone, and a new formatter is
        // created on each bind.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(date);

        holder.mTvMaketime.setText(dateString);
        holder.mTvMachineAddress.setText(sub.getAddress() + "");

        // The image URL is the base image URL with the item's icon path appended.
        ImageLoader.with(context)
                .load(UrlConstant.BASE_IMAGE_URL + sub.getIcon())
                .into(holder.mImgMachineIcon);

        // Each bind first restores the layout's default button visibility, then applies the
        // item's status. A null status throws.
        showButtonsForStatus(holder, sub.getStatus());
        // The same listener instance is set on every row's buttons. It receives only the clicked
        // view, so it cannot tell which order the button belongs to.
        holder.mBtnCallService.setOnClickListener(clickListener);
        holder.mBtnCallEngineer.setOnClickListener(clickListener);
        holder.mBtnAppraise.setOnClickListener(clickListener);
        holder.mBtnDelOrder.setOnClickListener(clickListener);
        holder.mBtnCheckAccept.setOnClickListener(clickListener);
        holder.mBtnGotoPay.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows before setItems.
        return items == null ? 0 : items.size();
    }


    /**
     * The fields are package-visible so the Holder_ViewBinding class can assign them.
     */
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

        public Holder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field from the row view. It throws if one of
            // the ids is missing from the layout.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 根据订单状态显示不同的按钮
     * @param holder
     * @param status 订单的状态
     */
    private void showButtonsForStatus(Holder holder, String status) {
        // Held views are recycled, so every bind first resets the buttons to this baseline: only
        // call-engineer is visible. This stops a previous row's buttons from showing. For example,
        // status "5" leaves call-engineer and go-to-pay visible.
        holder.mBtnCallService.setVisibility(View.GONE);
        holder.mBtnCallEngineer.setVisibility(View.VISIBLE);
        holder.mBtnDelOrder.setVisibility(View.GONE);
        holder.mBtnGotoPay.setVisibility(View.GONE);
        holder.mBtnCheckAccept.setVisibility(View.GONE);
        holder.mBtnAppraise.setVisibility(View.GONE);
        // Statuses are compared as strings; any value other than "0" to "9" leaves the defaults.
        if (status.equals("0")) {
            // 按钮都不改变
        } else if (status.equals("1")) {
            // 显示联系客服，隐藏联系工程师
            holder.mBtnCallService.setVisibility(View.VISIBLE);
            // Status "1" is the only branch that hides call-engineer. That row then shows
            // call-service alone.
            holder.mBtnCallEngineer.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            // 按钮都不改变
        } else if (status.equals("3")) {
            // 按钮都不改变
        } else if (status.equals("4")) {
            // 按钮都不改变
        } else if (status.equals("5")) {
            // 显示去付款
            holder.mBtnGotoPay.setVisibility(View.VISIBLE);
        } else if (status.equals("6")) {
            // 显示立即评价
            holder.mBtnAppraise.setVisibility(View.VISIBLE);
        } else if (status.equals("7")) {
            // 显示删除订单
            holder.mBtnDelOrder.setVisibility(View.VISIBLE);
        } else if (status.equals("8")) {
            // 显示去付款
            holder.mBtnGotoPay.setVisibility(View.VISIBLE);
        } else if (status.equals("9")) {
            // 按钮都不改变
        }
    }

    /**
     * A single anonymous listener is shared by all rows. Its phoneNumber and callIntent fields are
     * overwritten on each click, so they keep no state for any one order.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        String phoneNumber = null;
        Intent callIntent = null;

        @Override
        public void onClick(View v) {
            // The branch is chosen by the clicked view's id. An id not listed here does nothing.
            switch (v.getId()) {
                case R.id.btn_call_service:
                    ToastUtil.show("联系客服");
                    phoneNumber = "11111111";
                    // ACTION_CALL places the call directly rather than opening the dialer. The app
                    // needs the CALL_PHONE permission for this.
                    callIntent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + phoneNumber));
                    context.startActivity(callIntent);
                    break;
                case R.id.btn_call_engineer:
                    ToastUtil.show("联系工程师");
                    phoneNumber = "11111111";
                    callIntent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + phoneNumber));
                    context.startActivity(callIntent);
                    break;
                // Go-to-pay, delete and check-accept only show a toast.
                case R.id.btn_goto_pay:
                    ToastUtil.show("去付款");


                    break;
                case R.id.btn_del_order:
                    ToastUtil.show("删除订单");
                    break;
                case R.id.btn_check_accept:
                    ToastUtil.show("确认验收");
                    break;
                case R.id.btn_appraise:
                    ToastUtil.show("立即评价");

                    //跳到订单评价
                    callIntent = new Intent(context, OrderFixAppraiseActivity.class);
                    // The appraise activity starts with no extras, so it receives no order id from
                    // this row.
                    context.startActivity(callIntent);
                    break;
            }
        }
    };

}
