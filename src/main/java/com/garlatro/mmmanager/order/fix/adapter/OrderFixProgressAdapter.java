/*
 * Draws the steps of a repair order as a vertical timeline, one row per entry of data, each with
 * an upper line, a dot and a lower line. progress is the index of the last reached step. Steps up
 * to and including it get a green dot and text, and a connecting line is green only when both
 * steps it joins are reached. The first row hides its upper line and the last row hides its lower
 * line. setData and setProgress both need to be called before the list is drawn.
 */
package com.garlatro.mmmanager.order.fix.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.model.response.OrderFixProgressResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OrderFixProgressAdapter extends BaseAdapter {
    ArrayList<OrderFixProgressResponse.Sub> data;
    Context mContext;
    /**
     * -1 means no step is reached, so every row stays grey until setProgress is called. Changing
     * it does not redraw the list by itself.
     */
    int progress = -1;

    public OrderFixProgressAdapter(Context context){

        this.mContext = context;
    }

    public ArrayList<OrderFixProgressResponse.Sub> getData() {
        return data;
    }

    public void setData(ArrayList<OrderFixProgressResponse.Sub> data) {
        this.data = data;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_fix_progress_item, parent, false);
            holder = new Holder();
            holder.view_previous_step = convertView.findViewById(R.id.view_previous_step);
            holder.view_current_step = convertView.findViewById(R.id.view_current_step);
            holder.view_next_step = convertView.findViewById(R.id.view_next_step);

            holder.tv_step_name = convertView.findViewById(R.id.tv_step_name);
            holder.tv_step_time = convertView.findViewById(R.id.tv_step_time);
            // The inflated size and colours are saved once per new row, so the unreached branch
            // can restore them on recycled rows.
            holder.nameSize = holder.tv_step_name.getTextSize();
            holder.nameColors = holder.tv_step_name.getTextColors();
            holder.timeColors = holder.tv_step_time.getTextColors();

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        OrderFixProgressResponse.Sub step = data.get(position);

        holder.tv_step_name.setText(step.getContent());
        // ctime is taken as seconds since the epoch and turned into milliseconds by appending
        // "000". A non-numeric value throws NumberFormatException.
        Date date = new Date(Long.parseLong(step.getCtime() + "000"));
        // "HH" is the 24-hour clock, so 14:30 shows as 14:30.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd  HH:mm");
        String datestr = sdf.format(date);
        holder.tv_step_time.setText(datestr);

        if (position == 0){ //第一步时
            holder.view_previous_step.setVisibility(View.INVISIBLE);
        }else{
            holder.view_previous_step.setVisibility(View.VISIBLE);
            // With progress 2, rows 1 and 2 get a green upper line and row 3 a grey one.
            if (progress >= position)
            {//当前步骤已到达时，上方线条变绿色 否则上方线条变灰色
                holder.view_previous_step.setBackgroundColor(Color.GREEN);
            }else{
                holder.view_previous_step.setBackgroundColor(0xffefefef);
            }
        }

        if (progress >= position)
        {//当前步骤已到达时，当前圆点变绿色 否则圆点仍为灰色
            holder.view_current_step.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shape_order_circle_green));
            // Size and colour are set on the reached branch and put back to the inflated values
            // in the else branch, so a recycled row does not keep the green text.
            holder.tv_step_name.setTextSize(14);
            holder.tv_step_name.setTextColor(0xff55a32a);
            holder.tv_step_time.setTextColor(0xff55a32a);
        }else{
            holder.view_current_step.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shape_order_circle));
            // getTextSize returns pixels, so the restore must use the pixel unit. The reached
            // branch's setTextSize(14) is in sp.
            holder.tv_step_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.nameSize);
            holder.tv_step_name.setTextColor(holder.nameColors);
            holder.tv_step_time.setTextColor(holder.timeColors);
        }

        // A list with one step hides both lines, since position 0 is both first and last.
        if (position == data.size() - 1){ //最后一步时
            holder.view_next_step.setVisibility(View.INVISIBLE);

        }else{
            holder.view_next_step.setVisibility(View.VISIBLE);
            // With progress 2, row 2 is green but the line below it stays grey, which matches row
            // 3's grey upper line.
            if (progress >= position + 1)
            {//进度比下一步的位置大 下方线条变绿 否则线条变灰
                holder.view_next_step.setBackgroundColor(Color.GREEN);
            }else{
                holder.view_next_step.setBackgroundColor(0xffefefef);
            }
        }

        return convertView;
    }
    private class Holder{
        View view_previous_step;
        ImageView view_current_step;
        View view_next_step;
        TextView tv_step_name;
        TextView tv_step_time;
        float nameSize;
        ColorStateList nameColors;
        ColorStateList timeColors;
    }
}
