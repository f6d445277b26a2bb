/*
 * Lists address-book entries, each drawn either as a read-only row or as an editable row, chosen
 * by the entry's own view type. The adapter uses the raw RecyclerListAdapter type, so binding
 * casts each element, and the data list must hold only AddressBookEntity objects. onBindViewHolder
 * routes every bind to bindHolder. The typed bindItem overload lets the holder draw the entry
 * itself.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;

public class AddressBookAdapter extends RecyclerListAdapter{

    /**
     * Public, and passed to both holder kinds when they are created.
     */
    public AddressBookAdapter.OnAddressBookActionListener listener;

    @Override
    public void bindItem(ItemViewHolder viewHolder, Object item, int position) {
        // The cast selects the AddressBookEntity overload below; an element of another type throws
        // ClassCastException here.
        bindItem(viewHolder, (AddressBookEntity) item, position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Sends each bind straight to bindHolder with the position, instead of the superclass's
        // onBindViewHolder handling.
        bindHolder((ItemViewHolder) holder, position);
    }

    public AddressBookAdapter(Context context, OnAddressBookActionListener listener) {
        super(context);
        this.listener=listener;
    }

    @Override
    public int getDataItemType(int position) {
        // The entity decides its own layout: 0 is the read-only row and 1 is the edit row.
        return ((AddressBookEntity) data.get(position)).getViewType();
    }
    public void bindItem(ItemViewHolder holder, AddressBookEntity item, int position) {
        holder.bindData(holder, item, position);
    }

    @Override
    public void bindHolder(ItemViewHolder holder, int position) {
        super.bindHolder(holder, position);

        if(data!=null&&data.size()>0) {
            if (((AddressBookEntity) data.get(position)).getViewType() == 1)
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        }
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {

        ItemViewHolder itemViewHolder=null;
        // Case 0 pairs address_book_of_party_a_item with the read-only holder, and case 1 pairs
        // the _edit layout with the edit holder; both receive the listener.
        switch (viewType){
            case 0:
                itemViewHolder= AddressBookOfPartyAHolder.create(context,parent, R.layout.address_book_of_party_a_item,listener);
            break;
            case 1:
                itemViewHolder= AddressBookOfPartyAEditHolder.create(context,parent, R.layout.address_book_of_party_a_item_edit,listener);
                break;
        }
        return itemViewHolder;
    }

    /**
     * Callbacks for choosing an entry, and for editing, deleting or saving the entry at a given
     * position.
     */
    public interface OnAddressBookActionListener{
        void onAddressBookSelected(AddressBookEntity item);
        void onAddressBookEdit(AddressBookEntity item,int position);
        void onAddressBookDelete(AddressBookEntity item,int position);
        void onAddressBookSave(AddressBookEntity item,int position);
    }
}
