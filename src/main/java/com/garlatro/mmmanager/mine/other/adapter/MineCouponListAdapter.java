/*
 * Fills a ListView of the user's coupons, showing each coupon's amount, name, description, usage
 * condition and end date. The type passed to the constructor is fixed for the adapter's life, so
 * every row takes the same styling branch in getView. Type 0 gives a red background and an expiry
 * hint computed from the end time. Type 1 gives a gray background, the expired text and grayed
 * rule lines, and type 2 a gray background with the used text. Rows are recycled through the
 * Holder kept in each row view's tag.
 */
package com.garlatro.mmmanager.mine.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.mine.other.fragment.MineCouponModel;
import com.garlatro.mmmanager.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MineCouponListAdapter extends BaseAdapter {

    private Context mContext;
    private List<MineCouponModel> data;
    private LayoutInflater inflater;
    private int type;

    public MineCouponListAdapter(Context mContext, int type) {
        this.mContext = mContext;
        // Starts as an empty list, so getCount returns 0 before setData is called.
        data = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
        this.type = type;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show; a null argument throws from addAll. The adapter is not notified here, so the caller
     * refreshes the ListView.
     */
    public void setData(List<MineCouponModel> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    @Override
    public int getCount() {
        return data==null?0:data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay tied to one coupon when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated and its child views are looked up once; a recycled row reuses the
        // Holder stored in its tag.
        if (convertView==null){
            convertView=inflater.inflate(R.layout.mine_coupon_item,parent,false);
            holder=new Holder();
            holder.rl_left=convertView.findViewById(R.id.rl_item_left);
            holder.tv_number=convertView.findViewById(R.id.tv_item_number);
            holder.tv_hint=convertView.findViewById(R.id.tv_item_hint);
            holder.tv_title=convertView.findViewById(R.id.tv_item_title);
            holder.tv_rule1=convertView.findViewById(R.id.tv_item_rule1);
            holder.tv_rule2=convertView.findViewById(R.id.tv_item_rule2);
            holder.tv_rule3=convertView.findViewById(R.id.tv_item_rule3);
            convertView.setTag(holder);
        }else {
            holder= (Holder) convertView.getTag();
        }
        MineCouponModel model=data.get(position);
        switch (type){
            case 0:
                holder.rl_left.setBackgroundResource(R.mipmap.bg_mine_coupon_red);
                // The end time is read with the full date-time pattern, and DateUtils.isExpire
                // produces the hint text, also given the shorter date-only pattern.
                String expire=DateUtils.isExpire(model.getEtime(),"yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd");
                holder.tv_hint.setText(expire);
                break;
            case 1:
                holder.rl_left.setBackgroundResource(R.mipmap.bg_mine_coupon_gray);
                holder.tv_hint.setText("已过期");
                // Only this branch sets text colors; the other two keep the layout's colors.
                holder.tv_hint.setTextColor(mContext.getResources().getColor(R.color.color_2a2a2a));
                holder.tv_rule1.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.tv_rule2.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.tv_rule3.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                break;
            case 2:
                holder.rl_left.setBackgroundResource(R.mipmap.bg_mine_coupon_gray);
                holder.tv_hint.setText("已使用");
                break;
        }
        holder.tv_number.setText(String.valueOf(model.getMoney()));
        // The amount uses the typeface held by the application singleton.
        holder.tv_number.setTypeface(MMApplication.getInstance().getTypeface_DINCondensedC());
        holder.tv_title.setText(model.getName());
        // The end time is parsed again with the date-time pattern and shown as date only inside
        // the string_end_time format.
        holder.tv_rule3.setText(mContext.getString(R.string.string_end_time,
                DateUtils.getDateTime(DateUtils.strToDefFormatDate(model.getEtime(),"yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd")));
        holder.tv_rule1.setText(model.getDescr());
        // The usage condition is inserted into the string_centre_time format.
        holder.tv_rule2.setText(mContext.getString(R.string.string_centre_time,model.getCondition()));
        return convertView;
    }

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    private static class Holder{
        RelativeLayout rl_left;
        TextView tv_number, tv_hint, tv_title, tv_rule1, tv_rule2, tv_rule3;
    }
}
