/*
 * List adapter that shows one row per repair order in data, with a set of action buttons whose
 * visibility depends on the order's status string. getView fills the cached text and image views,
 * looks the buttons up again, points them all at one shared listener and tags the pay and confirm
 * buttons with the row's order. The listener tells buttons apart by view ID. It places calls,
 * opens the pay or appraise screen, or sends a confirm request through Retrofit and shows the
 * server's info text. setData must supply the list before rows can be drawn.
 */
package com.garlatro.mmmanager.order.fix.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.activity.OrderPayAtivity;
import com.garlatro.mmmanager.model.request.ConfirmOrderRequest;
import com.garlatro.mmmanager.model.response.OrderFixResponse;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.order.fix.activity.OrderFixAppraiseActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderFixListFragmentAdapter extends BaseAdapter {
    /**
     * Not copied: setData keeps the caller's list, and every getView reads it directly.
     */
    ArrayList<OrderFixResponse.Sub> data;
    Context mContext;
    /**
     * One field shared by all rows. getView points it at the holder of the row being built, so it
     * is only meaningful during that call.
     */
    Holder holder = null;
    private OrderFixResponse.Sub model;
    /**
     * Also fields, reassigned on each getView to the buttons of the row being built. setBtnStatus
     * acts on whichever row set them last, which is why it runs inside getView before the row is
     * returned.
     */
    Button btn_call_service,btn_call_engineer,btn_del_order,btn_appraise,btn_check_accept,btn_goto_pay;

    public OrderFixListFragmentAdapter(Context context){

        this.mContext = context;
    }

    public ArrayList<OrderFixResponse.Sub> getData() {
        return data;
    }

    /**
     * The attached list view is not told to redraw here.
     */
    public void setData(ArrayList<OrderFixResponse.Sub> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the ID, so IDs follow row order and do not stay with an order when data
        // changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only new rows inflate the layout and cache their text and image views in a Holder.
        // Recycled rows get theirs back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_fix_item, parent, false);
            holder = new Holder();


            holder.tv_order_id = convertView.findViewById(R.id.tv_order_fix_id);
            holder.tv_StatusInfo = convertView.findViewById(R.id.tv_orderStatus);
            holder.tv_machine_name = convertView.findViewById(R.id.tv_machine_name);
            holder.tv_linkman = convertView.findViewById(R.id.tv_linkman);
            holder.tv_maketime = convertView.findViewById(R.id.tv_maketime);
            holder.tv_machine_address = convertView.findViewById(R.id.tv_machine_address);
            holder.img_machine_icon = convertView.findViewById(R.id.img_machine_icon);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        //按钮初始化
        btn_call_service = convertView.findViewById(R.id.btn_call_service);
        // The buttons are not cached in Holder and are found again on every call, including for
        // recycled rows.
        btn_call_engineer = convertView.findViewById(R.id.btn_call_engineer);
        btn_appraise = convertView.findViewById(R.id.btn_appraise);
        btn_del_order = convertView.findViewById(R.id.btn_del_order);
        btn_check_accept = convertView.findViewById(R.id.btn_check_accept);
        btn_goto_pay = convertView.findViewById(R.id.btn_goto_pay);
        //设置按钮监听
        btn_call_service.setOnClickListener(listener);
        // All six buttons share one listener that tells them apart by view ID.
        btn_call_engineer.setOnClickListener(listener);
        btn_appraise.setOnClickListener(listener);
        btn_del_order.setOnClickListener(listener);
        btn_check_accept.setOnClickListener(listener);
        btn_goto_pay.setOnClickListener(listener);


        // Kept in a field; the pay and confirm buttons also carry it as a tag, so a click sees
        // the row that was tapped.
        model = data.get(position);

        holder.tv_order_id.setText(model.getOrder_id());
        holder.tv_StatusInfo.setText(model.getStatus_info());
        ImageLoader.with(mContext).load(model.getMachine_icon()).error(R.mipmap.ic_mall_default_img)
                .into(holder.img_machine_icon);
        holder.tv_linkman.setText(model.getLinkman());
        // The three parts are joined with no separator, so "A", "B" and "C" show as "ABC".
        holder.tv_machine_name.setText(model.getBrand_name()+model.getName()+model.getCate_name());

        // maketime is taken as seconds since the epoch. Appending "000" turns it into milliseconds
        // as text, e.g. 1500000000 becomes 1500000000000. A non-numeric value throws
        // NumberFormatException.
        Date date = new Date(Long.parseLong(model.getMaketime() + "000"));
        // A new formatter for each row. It uses the device's default locale and time zone, so the
        // shown day can differ between devices.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String datestr = sdf.format(date);
        holder.tv_maketime.setText(datestr);
        holder.tv_machine_address.setText(model.getMachine_address());


        // Stored on the holder of this row.
        holder.tv_status = model.getStatus();

        //根据状态设置按钮显示状态
        setBtnStatus(holder.tv_status);
        // The appraise, delete and call handlers get no tag and act without knowing the row's
        // order.
        btn_goto_pay.setTag(model);
        btn_check_accept.setTag(model);

        return convertView;
    }
    private class Holder{
        ImageView img_machine_icon;
        TextView tv_StatusInfo;
        TextView tv_machine_name;
        TextView tv_linkman;
        TextView tv_maketime;
        TextView tv_machine_address;
        TextView tv_order_id;
        String tv_status;
    }
    private View.OnClickListener listener = new View.OnClickListener(){
        // These belong to the single listener object and are overwritten on each click.
        String phonenum = null;
        Intent intent = null;

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btn_call_service://联系客服
                    ToastUtil.showShort("联系客服");
                    phonenum = "11111111";
                    // ACTION_CALL starts the call at once instead of opening the dialer, and
                    // Android only allows it with the CALL_PHONE permission.
                    intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phonenum));
                    mContext.startActivity(intent);
                    break;
                case R.id.btn_call_engineer://联系工程师
                    ToastUtil.showShort("联系工程师");
                    phonenum = "11111111";
                    intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phonenum));
                    mContext.startActivity(intent);
                    break;
                case R.id.btn_goto_pay://去付款
                    ToastUtil.showShort("去付款");
                    intent = new Intent(mContext, OrderPayAtivity.class);
                    // Passes the tapped row's order ID under the key "orderid".
                    intent.putExtra("orderid",((OrderFixResponse.Sub) v.getTag()).getOrder_id());
                    mContext.startActivity(intent);
                    break;
                case R.id.btn_del_order://删除订单
                    ToastUtil.showShort("删除订单");
                    break;
                case R.id.btn_check_accept://确认验收
                    // Reads status and id from the order tagged on the tapped button.
                    confirmOrder(((OrderFixResponse.Sub) v.getTag()).getStatus(),
                            String.valueOf(((OrderFixResponse.Sub) v.getTag()).getOrder_id()));
                    break;
                case R.id.btn_appraise://立即评价
                    ToastUtil.showShort("立即评价");
                    intent = new Intent(mContext, OrderFixAppraiseActivity.class);
                    mContext.startActivity(intent);
                    break;
            }
        }
    };

    /*
        确认验收接口
     */
    private void confirmOrder(String status, String id){
        Log.d("orderfix", "status:" + status + "----order_id:"+id);
        // Builds the request from the two strings and serialises it to JSON with fastjson. The
        // whole JSON text is sent as one argument.
        ConfirmOrderRequest model = new ConfirmOrderRequest();
        model.setStatus(status);
        model.setOrder_id(id);
        String jsonstr = JSON.toJSONString(model);

        Call<BaseResponse<Object>> call = RetrofitConnection.getIRetrofitImpl().fix_order_comfirm(jsonstr);
        // enqueue runs the call in the background, so confirmOrder returns before any reply
        // arrives and the callbacks report the result later.
        call.enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                // Retrofit gives a null body for unsuccessful HTTP statuses, and then nothing is
                // shown to the user.
                BaseResponse<Object> body = response.body();
                Log.d("orderfix","body:"+body);
                if (body != null)
                {
                    String info = body.getInfo();
                    Log.d("orderfix", "info:" + info);
                    ToastUtil.showShort(info);
                }
            }
            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                // Reached on network or conversion errors. Error status codes arrive in onResponse
                // instead.
                ToastUtil.showShort("确认验收失败，请重试");
            }
        });

    }

    /*
       设置按钮显示状态
     */
    private void setBtnStatus(String status){
        // A null status throws here. The buttons are first put back to their layout visibility, so
        // a recycled row does not keep them from an earlier state.
        btn_call_service.setVisibility(View.VISIBLE);
        btn_call_engineer.setVisibility(View.VISIBLE);
        btn_del_order.setVisibility(View.GONE);
        btn_goto_pay.setVisibility(View.GONE);
        btn_check_accept.setVisibility(View.GONE);
        btn_appraise.setVisibility(View.GONE);
        // Codes "0" to "9" each adjust the defaults set above. Any other code keeps both call
        // buttons and hides the rest. For example, "5" hides the service call and shows pay, while
        // "1" only hides the engineer call.
        if (status.equals("0")){
            btn_call_service.setVisibility(View.GONE);
            btn_del_order.setVisibility(View.VISIBLE);
        }else if (status.equals("1")){
            btn_call_engineer.setVisibility(View.GONE);
        }else if (status.equals("2")){
            btn_call_service.setVisibility(View.GONE);
        }else if (status.equals("3")){
            btn_call_service.setVisibility(View.GONE);
        }else if (status.equals("4")){
            btn_call_service.setVisibility(View.GONE);
        }else if (status.equals("5")){
            btn_call_service.setVisibility(View.GONE);
            btn_goto_pay.setVisibility(View.VISIBLE);
        }else if (status.equals("6")){
            btn_call_service.setVisibility(View.GONE);
        }else if (status.equals("7")){
            btn_call_service.setVisibility(View.GONE);
            btn_check_accept.setVisibility(View.VISIBLE);
        }else if (status.equals("8")){
            btn_call_service.setVisibility(View.GONE);
            btn_appraise.setVisibility(View.VISIBLE);
        }else if (status.equals("9")){
            btn_call_service.setVisibility(View.GONE);
            btn_del_order.setVisibility(View.VISIBLE);
        }
    }
}
