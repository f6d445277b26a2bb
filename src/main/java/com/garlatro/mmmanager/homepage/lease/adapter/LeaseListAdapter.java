/*
 * Shows lease entries as RecyclerView rows. onCreateViewHolder inflates the item layout and the
 * ViewHolder looks up its child views once. onBindViewHolder then copies the fields of the entry
 * at the given position into those views. The constructor stores the list reference as given, so
 * later changes to that list show up at the next bind, and the list must not be null because
 * getItemCount reads its size.
 */
package com.garlatro.mmmanager.homepage.lease.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.util.MyUtils;
import com.garlatro.mmmanager.model.response.LeaseListResponse;

import java.util.ArrayList;
import java.util.List;

public class LeaseListAdapter extends RecyclerView.Adapter<LeaseListAdapter.ViewHolder> {

    private String TAG = "LeaseListAdapter";
    /**
     * The empty default list is replaced by whatever the constructor receives.
     */
    private List<LeaseListResponse.ThisListBean> listBeen = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;

    public LeaseListAdapter(Context context, List<LeaseListResponse.ThisListBean> listBeen) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.listBeen = listBeen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.lease_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only passes positions from 0 to getItemCount() - 1, so this get stays in
        // range as long as the list isn't shortened without notifying the adapter.
        LeaseListResponse.ThisListBean entity = listBeen.get(position);

        // Without an icon the image view is cleared, so a recycled row does not show the previous
        // entry's picture.
        if(entity.getIcon() != null){
            MyUtils.setAliYunImage(entity.getIcon(), holder.machine_img, context);
        } else {
            holder.machine_img.setImageDrawable(null);
        }
        // The three name parts are joined with no separator, so "A", "B" and "C" become "ABC"
        // before MyUtils formats the text.
        holder.machine_type.setText(MyUtils.getStringUnlimit(entity.getCname()+entity.getBname() + entity.getMachine()));

        holder.machine_info.setText(MyUtils.getStringUnlimit(entity.getJoinname()));
        // The price is formatted together with the unit string passed here.
        holder.tv_price.setText(MyUtils.getStringPriceWithUnit(entity.getPrice(),"元"));
        holder.release_time.setText(MyUtils.getStandardDate(entity.getCtime()));
    }


    @Override
    public int getItemCount() {
        return listBeen.size();
    }

    /**
     * Holds the row's child views, found once per inflated row, so binding a recycled row skips
     * repeated findViewById lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout service_layout;
        TextView machine_type;
        TextView machine_info;
        TextView tv_price;
        TextView release_time;
        TextView pep_name;
        ImageView is_prove;
        ImageView machine_img;
        ImageView pep_head;
        TextView flag_cer;
        ImageView btn_collection;
        ImageView machine_is_prove;

        public ViewHolder(View itemview) {
            super(itemview);
            service_layout = itemview.findViewById(R.id.service_layout);
            machine_type = itemview.findViewById(R.id.machine_type);
            machine_info = itemview.findViewById(R.id.machine_info);
            tv_price = itemview.findViewById(R.id.tv_price);
            release_time = itemview.findViewById(R.id.release_time);
            pep_name = itemview.findViewById(R.id.pep_name);
            is_prove = itemview.findViewById(R.id.is_prove);
            machine_img = itemview.findViewById(R.id.machine_img);
            pep_head = itemview.findViewById(R.id.pep_head);
            flag_cer = itemview.findViewById(R.id.flag_cer);
            btn_collection = itemview.findViewById(R.id.btn_collection);
            machine_is_prove = itemview.findViewById(R.id.machine_is_prove);
        }
    }
}
