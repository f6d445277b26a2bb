/*
 * A ListView adapter for coupon messages that recycles rows through a Holder and styles each row
 * by its exact title string. Two of the titles get the red icon and a description styled by
 * getRedDescription, and the other gets the gray icon and getGrayDescription; each case sets its
 * own title color. Both description helpers split the text into three TextAppearanceSpan ranges
 * around the amount that comes before the first "元". setData only swaps the list reference, and a
 * visible list shows the change once notifyDataSetChanged is called.
 */
package com.garlatro.mmmanager.homepage.message.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.message.entity.MessageDetailCouponModel;

import java.util.ArrayList;

/**
 * 优惠券提醒 adapter
 */
public class MessageDetailCouponAdapter extends BaseAdapter {

    /**
     * The caller's list, used by reference; getCount treats null as empty, while getItem and
     * getView expect it to be set.
     */
    ArrayList<MessageDetailCouponModel> data;
    Context mContext;

    public MessageDetailCouponAdapter(Context context) {
        mContext = context;
    }

    public ArrayList<MessageDetailCouponModel> getData() {
        return data;
    }

    public void setData(ArrayList<MessageDetailCouponModel> data) {
        this.data = data;
    }


    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly, so it is valid only for positions below getCount.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A null convertView means there is no row to recycle: inflate one and cache its views in
        // a Holder stored as the tag, so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_detail_coupon, parent, false);
            holder = new Holder();
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_item_time);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_item_title);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_item_image);
            holder.tv_description = (TextView) convertView.findViewById(R.id.tv_item_description);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        MessageDetailCouponModel model = data.get(position);
        holder.tv_time.setText(model.getTime());
        String title = model.getTitle();
        // Matched by exact title text; each case sets title, color, icon and description, because
        // a recycled row still holds the values of the last row it showed.
        switch (title) {
            case "优惠券即将过期提醒": {
                holder.tv_title.setText(title);
                // Color ints are ARGB, with full alpha in the top byte.
                holder.tv_title.setTextColor(0xffeb6153);
                holder.iv_image.setImageResource(R.mipmap.ic_message_coupon_red);
                String description = model.getDescription();
                CharSequence des = getRedDescription(description);
                holder.tv_description.setText(des);
                break;
            }
            case "优惠券已经过期":
                holder.tv_title.setText(title);
                holder.tv_title.setTextColor(0xff999999);
                holder.iv_image.setImageResource(R.mipmap.ic_message_coupon_gray);
                String description = model.getDescription();
                CharSequence des = getGrayDescription(description);
                holder.tv_description.setText(des);
                break;
            case "新优惠券到账提醒":
                holder.tv_title.setText(title);
                holder.tv_title.setTextColor(0xff55a32a);
                holder.iv_image.setImageResource(R.mipmap.ic_message_coupon_red);
                String description2 = model.getDescription();
                CharSequence des2 = getRedDescription(description2);
                holder.tv_description.setText(des2);
                break;
        }
        return convertView;
    }

    private class Holder {
        TextView tv_time, tv_title, tv_description;
        ImageView iv_image;
    }

    private CharSequence getRedDescription(String content) {
        // y is the index of the first "元", and x ends just before the amount. For example, with
        // "ab12.5元cd", y is 6 and the walk stops at x=1 on 'b'; ++x gives 2, so the spans cover
        // "ab", "12.5" and "元cd".
        int y = content.indexOf("元");
        int x = y;
        // walk back over the amount (digits and '.') in front of "元"
        while (--x != -1) {
            char temp = content.charAt(x);
            if (temp >= 48 && temp <= 57 || temp == '.') {
            } else {
                break;
            }
        }
        TextAppearanceSpan span1 = new TextAppearanceSpan(mContext, R.style.Span_Black_Small);
        TextAppearanceSpan span2 = new TextAppearanceSpan(mContext, R.style.Span_Red_Big);
        TextAppearanceSpan span3 = new TextAppearanceSpan(mContext, R.style.Span_Black_Small);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // ++x moves from the first non-amount character to the start of the amount. If the amount
        // begins the string, the loop ends at -1, x becomes 0 and this first span is empty.
        builder.setSpan(span1, 0, ++x, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The middle range, the amount itself, gets the big style; SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted later at a range edge out of the span.
        builder.setSpan(span2, x, y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span3, y, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * The same three-way split as getRedDescription, but with the gray small and big styles; the
     * adapter uses it for the second title case.
     */
    private CharSequence getGrayDescription(String content) {
        int y = content.indexOf("元");
        int x = y;
        // walk back over the amount (digits and '.') in front of "元"
        while (--x != -1) {
            char temp = content.charAt(x);
            if (temp >= 48 && temp <= 57 || temp == '.') {
            } else {
                break;
            }
        }
        TextAppearanceSpan span1 = new TextAppearanceSpan(mContext, R.style.Span_Gray_Small);
        TextAppearanceSpan span2 = new TextAppearanceSpan(mContext, R.style.Span_Gray_Big);
        TextAppearanceSpan span3 = new TextAppearanceSpan(mContext, R.style.Span_Gray_Small);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(span1, 0, ++x, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span2, x, y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span3, y, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

}
