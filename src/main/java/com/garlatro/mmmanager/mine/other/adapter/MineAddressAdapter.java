/*
 * Shows addresses in a RecyclerView, one row per AddressInfo, with name, phone, a combined address
 * line, a default-address radio button, and edit and delete actions. The caller passes two
 * listeners to the constructor and the list through setData. Every row shares those listeners, so
 * each handler tells rows apart by the address id stored in the clicked view's content
 * description; the edit view also carries the whole AddressInfo as its tag. setData only swaps the
 * list reference and does not notify the RecyclerView, so the caller refreshes the adapter itself.
 */
package com.garlatro.mmmanager.mine.other.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mine.other.entity.AddressInfo;

import java.util.List;

public class MineAddressAdapter extends RecyclerView.Adapter<MineAddressAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Shared by the edit and delete views of every row; the handler must check which view was
     * clicked.
     */
    private View.OnClickListener lis_onClick;
    private CompoundButton.OnCheckedChangeListener lis_onCheckChange;
    private List<AddressInfo> data;

    public MineAddressAdapter(Context mContext, View.OnClickListener lis_onClick,
                              CompoundButton.OnCheckedChangeListener lis_onCheckChange) {
        this.mContext = mContext;
        this.lis_onClick = lis_onClick;
        this.lis_onCheckChange = lis_onCheckChange;
    }

    public List<AddressInfo> getData() {
        return data;
    }

    public void setData(List<AddressInfo> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so layout params apply, but not attached, because
        // RecyclerView attaches the row itself.
        final View itemView = LayoutInflater.from(mContext).inflate(R.layout.mine_address_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressInfo model=data.get(position);
        holder.tv_name.setText(model.getShip_name());
        holder.tv_phone.setText(model.getMobile());
        // The two address parts are joined with no separator between them.
        holder.tv_address.setText(model.getAddr()+model.getAddress());
        // The listener is removed before setChecked so that restoring a recycled row's state does
        // not fire the caller's handler as if the user had picked a new default; it is attached
        // again right after.
        holder.rb_isDefaultAddress.setOnCheckedChangeListener(null);
        // Only the string "1" marks the default address, and any other value unchecks the button;
        // a null value throws here.
        if (model.getDef_addr().equals("1")){
            holder.rb_isDefaultAddress.setChecked(true);
        }else {
            holder.rb_isDefaultAddress.setChecked(false);
        }
        holder.rb_isDefaultAddress.setOnCheckedChangeListener(lis_onCheckChange);
        // The address id goes on the radio button, edit and delete views so the shared listeners
        // can tell which address the user acted on.
        holder.rb_isDefaultAddress.setContentDescription(model.getId());
        holder.tv_edit.setContentDescription(model.getId());
        holder.tv_edit.setTag(model);
        holder.tv_delete.setContentDescription(model.getId());
        holder.tv_edit.setOnClickListener(lis_onClick);
        holder.tv_delete.setOnClickListener(lis_onClick);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData is given a non-null list, so the adapter can be attached before
        // data arrives.
        return data==null?0:data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_phone, tv_address;
        RadioButton rb_isDefaultAddress;
        TextView tv_edit, tv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_address = itemView.findViewById(R.id.tv_address);
            rb_isDefaultAddress = itemView.findViewById(R.id.rb_isDefaultAddress);
            tv_edit = itemView.findViewById(R.id.tv_eidt);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
