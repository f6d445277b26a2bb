/*
 * Binds a list of maintenance orders to list rows and wires each row's action buttons. getView
 * inflates or recycles a row, caches its text and image views in a Holder kept as the view tag,
 * and fills them from the order at that position. It then shows or hides buttons through
 * setBtnStatus according to the order's status code. One shared click listener serves every button
 * of every row and acts on the clicked view's id alone, so it never knows which order was tapped.
 */
package com.garlatro.mmmanager.order.maintain.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.model.response.OrderMaintainResponse;
import com.garlatro.mmmanager.order.fix.activity.OrderFixAppraiseActivity;
import com.garlatro.mmmanager.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OrderMaintainListFragmentAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<OrderMaintainResponse.Sub> data;
    /**
     * Reassigned on every getView call, so it refers to the holder of the row currently being
     * bound and means nothing between calls.
     */
    Holder holder = null;
    /**
     * These button fields belong to the adapter, not the holder, so they always point at the
     * buttons of the row being bound.
     */
    Button btn_call_service , btn_call_engineer , btn_check_accept , btn_del_order , btn_goto_pay , btn_appraise ;
    public OrderMaintainListFragmentAdapter(Context context) {
        super();
        mContext = context;


    }
    public ArrayList<OrderMaintainResponse.Sub> getData() {
        return data;
    }

    /**
     * Stores the list reference as given, without notifying observers; rows redraw only after
     * notifyDataSetChanged is called on the adapter.
     */
    public void setData(ArrayList<OrderMaintainResponse.Sub> data) {
        this.data = data;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the list widget requests no rows.
        return data==null?0:data.size();
    }

    @Override
    public Object getItem(int i) {

        // Throws if data is null or the index is out of range.
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if(view ==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.order_maintain_item , viewGroup , false);
            holder = new Holder();
            holder.tv_order_id = (TextView) view.findViewById(R.id.tv_order_fix_id);
            holder.tv_StatusInfo = (TextView) view.findViewById(R.id.tv_orderStatus);
            holder.tv_machine_name = (TextView) view.findViewById(R.id.tv_machine_name);
            holder.tv_linkman = (TextView) view.findViewById(R.id.tv_linkman);
            holder.tv_maketime = (TextView) view.findViewById(R.id.tv_maketime);
            holder.tv_machine_address = (TextView)view.findViewById(R.id.tv_machine_address);
            holder.img_machine_icon = (ImageView)view.findViewById(R.id.img_machine_icon);

            view.setTag(holder);

        }else {
            // A recycled row brings back its holder; the button fields are looked up below for
            // every row.
            holder = (Holder) view.getTag();
        }
        // setBtnStatus below reads these fields, so they must be set for this row before it is
        // called.
        btn_call_service = (Button) view.findViewById(R.id.btn_call_service);
        btn_call_engineer = (Button) view.findViewById(R.id.btn_call_engineer);
        btn_appraise = (Button) view.findViewById(R.id.btn_appraise);
        btn_del_order = (Button) view.findViewById(R.id.btn_del_order);
        btn_check_accept = (Button) view.findViewById(R.id.btn_check_accept);
        btn_goto_pay = (Button) view.findViewById(R.id.btn_goto_pay);

        // The same listener object is attached to all six buttons; the row a click came from is
        // not recorded.
        btn_call_service.setOnClickListener(listener);
        btn_call_engineer.setOnClickListener(listener);
        btn_appraise.setOnClickListener(listener);
        btn_del_order.setOnClickListener(listener);
        btn_check_accept.setOnClickListener(listener);
        btn_goto_pay.setOnClickListener(listener);
        OrderMaintainResponse.Sub model = data.get(position);
        holder.tv_order_id.setText(model.getOrder_id());
        holder.tv_StatusInfo.setText(model.getStatus_name());
        // Appending an empty string turns a null linkman into the text "null" instead of throwing.
        holder.tv_linkman.setText(model.getLinkman()+"");
        // Brand, machine and car are joined with no separator, and any null part shows as "null".
        holder.tv_machine_name.setText(model.getBrand()+model.getMachine()+model.getCar());
        //转化时间戳为日期
        Date date = new Date(Long.parseLong(model.getMaketime()+"000"));
        // A new formatter is made per row and uses the device's default time zone, so the same
        // timestamp can show a different day in another zone.
        SimpleDateFormat sf =  new SimpleDateFormat("yyyy-MM-dd");
        String datestr = sf.format(date);
        holder.tv_maketime.setText(datestr);
        holder.tv_machine_address.setText(model.getAddress()+"");
        // The icon name is appended under the upload/ path of the base URL; a null icon gives a
        // path ending in "null".
        String imgUrl = UrlConstant.getBaseUrl() + "upload/"+model.getIcon();
        ImageLoader.with(mContext).load(imgUrl).into(holder.img_machine_icon);
        String status = model.getStatus();
        setBtnStatus(status);

        return view;
    }

    /**
     * A null status throws here. Only some states change visibility; the buttons are put back to
     * their layout visibility first so recycled rows do not keep them from earlier states.
     */
    private void setBtnStatus(String status) {
        btn_call_service.setVisibility(View.GONE);
        btn_call_engineer.setVisibility(View.VISIBLE);
        btn_goto_pay.setVisibility(View.GONE);
        btn_appraise.setVisibility(View.GONE);
        btn_del_order.setVisibility(View.GONE);
        // Status "1" swaps the two call buttons, "5" and "8" show pay, "6" shows appraise and "7"
        // shows delete. "0", "2", "3", "4", "9" and any unknown value keep the defaults set above.
        // btn_check_accept is never changed here.
        if(status.equals("0")){
        }else if(status.equals("1")){
            btn_call_service.setVisibility(View.VISIBLE);
            btn_call_engineer.setVisibility(View.GONE);
        }else if(status.equals("2")){

        }else if(status.equals("3")) {

        }else if(status.equals("4")) {

        }else if(status.equals("5")) {
            btn_goto_pay.setVisibility(View.VISIBLE);
        }else if(status.equals("6")) {
            btn_appraise.setVisibility(View.VISIBLE);
        }else if(status.equals("7")) {
            btn_del_order.setVisibility(View.VISIBLE);
        }else if(status.equals("8")) {
            btn_goto_pay.setVisibility(View.VISIBLE);
        }else if(status.equals("9")) {

        }
    }

    /* 内部类 持有控件对象 */
    private class Holder{
        TextView tv_order_id;
        TextView tv_StatusInfo;
        TextView tv_machine_name;
        TextView tv_linkman ;
        TextView tv_maketime ;
        TextView tv_machine_address ;
        TextView tv_status ;
        ImageView img_machine_icon;
    }
    /* 按钮点击事件 */
    private View.OnClickListener listener = new View.OnClickListener() {
        // These fields live on the single shared listener, so each click overwrites the values
        // left by the previous one.
        String phonenum = null;
        Intent intent  =null;
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.btn_call_service:

                    ToastUtil.showShort("联系客服");
                     phonenum = "11111111";
                     // ACTION_CALL starts the call directly instead of opening the dialer, which
                     // on Android requires the CALL_PHONE permission.
                     intent = new Intent(Intent.ACTION_CALL , Uri.parse("tel:"+phonenum));
                    mContext.startActivity(intent);
                    /* 联系客服 */
                    break;
                case R.id.btn_call_engineer:
                    ToastUtil.showShort("联系工程师");
                    phonenum = "11111111";
                    intent = new Intent(Intent.ACTION_CALL , Uri.parse("tel:"+phonenum));
                    mContext.startActivity(intent);
                    /* 联系工程师 */
                    break;
                // Pay, delete and accept only show a toast and start nothing.
                case R.id.btn_goto_pay:
                    ToastUtil.showShort("去付款");

                    break;
                case R.id.btn_del_order:
                    ToastUtil.showShort("删除订单");
                    break;
                case R.id.btn_check_accept:
                    ToastUtil.showShort("确认验收");
                    break;
                case R.id.btn_appraise:
                    ToastUtil.showShort("立即评价");
                    // Opens the appraisal screen with no extras, so it receives no order id.
                    intent = new Intent(mContext , OrderFixAppraiseActivity.class);
                    mContext.startActivity(intent);
                    /* 跳转到评价页面 */
                    break;
            }
        }
    };
}
