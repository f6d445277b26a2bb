/*
 * Read-only address book row showing the name and address. Its edit action hands the listener a
 * copy of the entry set to view type 1, together with the row position. create inflates the
 * layout, builds the holder and binds its views before any bindData call.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;

/**
 * <p>地址簿 item </p>
 */
public class AddressBookOfPartyAHolder extends ItemViewHolder<AddressBookEntity> {
    /**
     * May be null, in which case edit taps are ignored.
     */
    AddressBookAdapter.OnAddressBookActionListener listener;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.edit)
    TextView edit;

    public AddressBookOfPartyAHolder(Context context, View itemView, ViewGroup parent
            , AddressBookAdapter.OnAddressBookActionListener listener) {
        super(context, itemView, parent);
        this.listener = listener;
    }

    @Override
    public void bindData(final ItemViewHolder holder, final AddressBookEntity entity, final int position) {
        super.bindData(holder, entity, position);
        name.setText(entity.getName());
        address.setText(entity.getAddress());
        // The copy is made at bind time. The listener gets a snapshot marked with view type 1,
        // while the entity in the list keeps its own view type.
        final AddressBookEntity temp = entity.clone();
        temp.setViewType(1);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddressBookEdit(temp, position);
                }
            }
        });

    }


    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId
            , AddressBookAdapter.OnAddressBookActionListener listener) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        AddressBookOfPartyAHolder h = new AddressBookOfPartyAHolder(context, view, parent, listener);
        // The constructor does not bind views, so this call is what fills name, address and edit.
        ButterKnife.bind(h, view);
        return h;
    }
}
