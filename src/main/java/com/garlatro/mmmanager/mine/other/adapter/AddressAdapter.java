/*
 * Lists the user's shipping addresses, each row showing name, phone, full address, a default
 * checkbox and edit and delete buttons. Rather than handling taps itself, it gives every row the
 * same click and checked-change listeners from the constructor, and marks each view with the
 * address id so those shared listeners can tell rows apart. setAddresses does not notify the
 * RecyclerView, so the caller must refresh it afterwards.
 */
package com.garlatro.mmmanager.mine.other.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mine.other.entity.AddressInfo;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<AddressInfo> addresses;
    private View.OnClickListener clickListener;
    private CompoundButton.OnCheckedChangeListener checkListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAddressHolder((AddressViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAddressHolder(parent, viewType);
    }

    public AddressAdapter(Context context, View.OnClickListener clickListener, CompoundButton.OnCheckedChangeListener checkListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.checkListener = checkListener;
    }

    public List<AddressInfo> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressInfo> addresses) {
        this.addresses = addresses;
    }

    /**
     * Inflates with the adapter's context; attach is false because the RecyclerView adds the row
     * itself.
     */
    public AddressViewHolder createAddressHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.mine_address_item, parent, false);
        return new AddressViewHolder(view);
    }

    public void bindAddressHolder(AddressViewHolder holder, int position) {
        AddressInfo info = addresses.get(position);

        holder.nameView.setText(info.getShip_name());
        holder.phoneView.setText(info.getMobile());
        // The two address parts are joined with no separator between them.
        holder.addressView.setText(info.getAddr() + info.getAddress());

        // Detaching the listener first stops the setChecked call below from firing checkListener
        // while a recycled row is set to this address's state.
        holder.defaultCheckBox.setOnCheckedChangeListener(null);
        // An address counts as default only when def_addr is exactly the string "1"; any other
        // value leaves the box unchecked.
        if (info.getDef_addr().equals("1")) {
            holder.defaultCheckBox.setChecked(true);
        } else {
            holder.defaultCheckBox.setChecked(false);
        }
        holder.defaultCheckBox.setOnCheckedChangeListener(checkListener);
        // The id in the content description is what the shared listeners read to know which
        // address was toggled, edited or deleted; the edit button also carries the whole
        // AddressInfo as its tag.
        holder.defaultCheckBox.setContentDescription(info.getId());
        holder.editView.setContentDescription(info.getId());
        holder.editView.setTag(info);
        holder.deleteView.setContentDescription(info.getId());
        holder.editView.setOnClickListener(this.clickListener);
        holder.deleteView.setOnClickListener(this.clickListener);
    }

    @Override
    public int getItemCount() {
        // Before setAddresses is called the list is null, and the adapter shows no rows.
        if (addresses == null) {
            return 0;
        }
        return addresses.size();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView phoneView;
        TextView addressView;
        CheckBox defaultCheckBox;
        TextView editView;
        TextView deleteView;

        public AddressViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            phoneView = (TextView) itemView.findViewById(R.id.tv_phone);
            addressView = (TextView) itemView.findViewById(R.id.tv_address);
            defaultCheckBox = (CheckBox) itemView.findViewById(R.id.cb_isDefaultAddress);
            editView = (TextView) itemView.findViewById(R.id.tv_eidt);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
