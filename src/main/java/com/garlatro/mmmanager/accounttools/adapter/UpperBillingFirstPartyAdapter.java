/*
 * Lists address-book entries as a single-choice list and shades the entry whose checked flag is
 * set. setSelectedAddress keeps one held entry, moves the checked flags and redraws the list.
 * UpperBillingFirstPartyHolder reads the flag back when it draws each row.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;

public class UpperBillingFirstPartyAdapter extends RecyclerListAdapter<AddressBookEntity> {

/**
 * The held entry; its checked flag drives the grey background in the holder.
 */
private AddressBookEntity selectedAddress;

    public UpperBillingFirstPartyAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ItemViewHolder viewHolder, AddressBookEntity item, int position) {
        viewHolder.bindData(viewHolder, item, position);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {

        // create inflates the layout and binds the views; the holder's bindData then draws each
        // entry.
        ItemViewHolder itemViewHolder=UpperBillingFirstPartyHolder.create(context,parent,R.layout.upper_billing_first_party_item);

        return itemViewHolder;
    }

    @Override
    public int getDataItemType(int position) {
        return 0;
    }

    public AddressBookEntity getSelectedAddress() {
        return selectedAddress;
    }

    public void setSelectedAddress(AddressBookEntity address)
    {
        // Null forgets the held entry without unchecking it or redrawing.
        if(address==null){
            selectedAddress=null;
            return;
        }
        if(selectedAddress!= null){
            selectedAddress.setChecked(false);
            // Picking the held entry again (equal ids, including two null ids) leaves it unchecked
            // but still held, so its row turns white.
            if(TextUtils.equals(selectedAddress.getId(), address.getId())){
                notifyDataSetChanged();
                return;
            }
        }
        // Any other entry is checked and held, and the whole list redraws so the old row and the
        // new row both update.
        selectedAddress=address;
        selectedAddress.setChecked(true);
        notifyDataSetChanged();
    }

}
