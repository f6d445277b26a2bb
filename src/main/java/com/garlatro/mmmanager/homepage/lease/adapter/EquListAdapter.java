/*
 * A RecyclerView adapter that shows wanted-list entries. Each row is inflated from
 * wanted_item_layout. Its ViewHolder looks up the child views once, and onBindViewHolder fills the
 * text fields by formatting the entry's values through MyUtils. The adapter keeps the caller's
 * list reference, so the caller must notify the adapter after changing that list.
 */
package com.garlatro.mmmanager.homepage.lease.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.util.MyUtils;
import com.garlatro.mmmanager.model.response.WantedListResponse;

import java.util.List;

public class EquListAdapter extends RecyclerView.Adapter<EquListAdapter.ViewHolder> {
    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    private List<WantedListResponse.ThisListBean> listBeen;
    private Context context;
    private LayoutInflater layoutInflater;

    public EquListAdapter(Context context, List<WantedListResponse.ThisListBean> listBeen) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.listBeen = listBeen;
    }

    @Override
    public
    ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while still
        // using the parent's layout parameters.
        View view = layoutInflater.inflate(R.layout.wanted_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() minus one, so this get
        // stays within the list.
        WantedListResponse.ThisListBean entity = listBeen.get(position);
        MyUtils.setTextViewText(holder.equ_name, MyUtils.getStringUnlimit(entity.getCanme()));
        // The price is shown with "元" as its unit.
        MyUtils.setTextViewText(holder.tv_price, MyUtils.getStringPriceWithUnit(entity.getPrice(), "元"));
        MyUtils.setTextViewText(holder.rel_time, MyUtils.getStandardDate(entity.getCtime()));
        // The count gets the "台" suffix appended after MyUtils formats the raw value.
        MyUtils.setTextViewText(holder.tv_num, MyUtils.getStringUnlimit(entity.getNums()) + "台");
        MyUtils.setTextViewText(holder.tv_in_time, MyUtils.getDate(entity.getTime()));
        // Working time is built from the day count together with its type, so both values must
        // come from the same entry.
        MyUtils.setTextViewText(holder.work_time, MyUtils.getStringWorkTime(entity.getDays(), entity.getDays_type()));
        MyUtils.setTextViewText(holder.tv_location, MyUtils.getStringUnlimit(entity.getJoinname()));
    }

    @Override
    public int getItemCount() {
        return listBeen.size();
    }

    /**
     * All child views are found once per holder rather than on each bind, so a recycled row reuses
     * these references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView equ_name;
        TextView tv_price;
        TextView rel_time;
        TextView tv_num;
        TextView tv_in_time;
        TextView work_time;
        TextView tv_location;
        TextView pep_name;
        ImageView pep_head;
        TextView flag_cer;
        ImageView btn_collection;
        ImageView is_prove;

        public ViewHolder(View itemView) {
            super(itemView);
            equ_name = (TextView) itemView.findViewById(R.id.equ_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            rel_time = (TextView) itemView.findViewById(R.id.rel_time);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_location = (TextView) itemView.findViewById(R.id.tv_location);
            pep_name = (TextView) itemView.findViewById(R.id.pep_name);
            tv_in_time = (TextView) itemView.findViewById(R.id.tv_in_time);
            work_time = (TextView) itemView.findViewById(R.id.work_time);
            pep_head = (ImageView) itemView.findViewById(R.id.pep_head);
            flag_cer = (TextView) itemView.findViewById(R.id.flag_cer);
            btn_collection = (ImageView) itemView.findViewById(R.id.btn_collection);
            is_prove = (ImageView) itemView.findViewById(R.id.is_prove);
        }
    }
}
