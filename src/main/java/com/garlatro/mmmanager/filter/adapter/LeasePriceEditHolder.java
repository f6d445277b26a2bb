/*
 * Binds a form row that shows up to three editable lease prices taken from the adapter's
 * leasePrices list. On the first bind, three child rows are inflated into the item view. Each
 * child is wired by its index to a PriceTextWatcher and a DeleteClickListener. The watcher writes
 * typed text back into the entity at that index. The delete listener unchecks that entity, blanks
 * it, removes it and refreshes the adapter. On every bind, child i is shown only when the list
 * holds more than i entries. It is then filled with that entry's unit name and price, and the
 * Integer model is not used.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.entity.LeasePriceSelectorEntity;

public class LeasePriceEditHolder extends ItemViewHolder<Integer> {

    /**
     * Owns the shared leasePrices list that every child listener reads and changes.
     */
    private LeasePriceSelectorAdapter adapter;

    public LeasePriceEditHolder(Context context, View itemView, ViewGroup viewGroup, LeasePriceSelectorAdapter adapter) {
        super(context, itemView, viewGroup);
        this.adapter = adapter;
    }


    @Override
    public void bindData(ItemViewHolder holder, Integer model, int pos) {
        // Read on every bind so that a delete is reflected on the next refresh.
        int size = adapter.getLeasePrices().size();
        ViewGroup viewGroup = (ViewGroup) holder.getItemView();
        View headView = null;
        // Three editable price rows are inflated once and reused
        if (viewGroup.getChildCount() == 0) {
            for (int i = 0; i < 3; i++) {
                headView = LayoutInflater.from(context).inflate(R.layout.form_lease_edit_item, (ViewGroup) holder.getItemView(), false);
                headView.findViewById(R.id.del).setOnClickListener(new DeleteClickListener(i));
                ((EditText) headView.findViewById(R.id.tvPrice)).addTextChangedListener(new PriceTextWatcher(i));
                viewGroup.addView(headView);
            }
        }
        for (int i = 0; i < 3; i++) {
            // Each child is hidden first, so when a delete shrinks the list from 3 to 2 the third
            // row disappears.
            headView = viewGroup.getChildAt(i);
            headView.setVisibility(View.GONE);
            if (i < size) {
                LeasePriceSelectorEntity entity = adapter.getLeasePrices().get(i);
                headView.setVisibility(View.VISIBLE);
                EditText priceText = (EditText) headView.findViewById(R.id.tvPrice);
                TextView unitText = (TextView) headView.findViewById(R.id.tvUnit);
                unitText.setText(entity.getName());
                // setText also fires this child's PriceTextWatcher, which writes the same string
                // back into entity i.
                priceText.setText(entity.getPrice());
            }
        }
    }


    public static ItemViewHolder create(Context context, ViewGroup viewGroup, int layoutId, LeasePriceSelectorAdapter adapter) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        LeasePriceEditHolder viewHolder = new LeasePriceEditHolder(context, itemView, viewGroup, adapter);
        return viewHolder;
    }

    public class PriceTextWatcher implements TextWatcher {

        private int position;

        public PriceTextWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The index is fixed when the child is inflated, so after a delete the watcher edits
            // whichever entity now sits at that index; get throws if the list has no entry there.
            LeasePriceSelectorEntity entity = adapter.getLeasePrices().get(position);
            entity.setPrice(s.toString());
        }
    }


    public class DeleteClickListener implements View.OnClickListener {

        private int position;

        public DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Deleting entry 0 of three shifts the other two down, so the next bind shows them in
            // children 0 and 1 and hides child 2.
            LeasePriceSelectorEntity entity = adapter.getLeasePrices().get(position);
            entity.setChecked(false);
            entity.setPrice("");
            adapter.getLeasePrices().remove(entity);
            // A full refresh is needed because every child's content moves after a removal.
            adapter.notifyDataSetChanged();
        }
    }


}
