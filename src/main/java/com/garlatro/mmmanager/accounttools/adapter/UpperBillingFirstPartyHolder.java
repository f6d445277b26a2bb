/*
 * Draws one address-book entry as a row with its name and address, on a grey background when the
 * entry is checked and a white one otherwise. Holders must come from create, which inflates the
 * layout and binds the views.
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

public class UpperBillingFirstPartyHolder extends ItemViewHolder<AddressBookEntity> {

    @BindView(R.id.upper_billing_first_party_item_layout)
    View layout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;

    /**
     * Does not bind the views: a holder built directly here has null view fields until
     * ButterKnife.bind runs, which create does.
     */
    public UpperBillingFirstPartyHolder(Context context, View itemView, ViewGroup container) {
        super(context, itemView, container);
    }

    @Override
    public void bindData(ItemViewHolder holder, AddressBookEntity item, int position) {
        // The superclass step runs before the views are filled.
        super.bindData(holder, item, position);

        name.setText(item.getName());
        address.setText(item.getAddress());

        // Both branches set the background, so a recycled row always matches its current entry.
        if(item.isChecked())
            layout.setBackgroundResource(R.drawable.upper_billing_first_party_item_layout_gray_bg);
        else
            layout.setBackgroundResource(R.drawable.upper_billing_first_party_item_layout_white_bg);

    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId) {
        View itemView= LayoutInflater.from(context).inflate(layoutId, parent, false);
        UpperBillingFirstPartyHolder holder=new UpperBillingFirstPartyHolder(context,itemView,parent);
        // Binding after construction fills layout, name and address from the inflated item view.
        ButterKnife.bind(holder,itemView);
        return holder;
    }
}
