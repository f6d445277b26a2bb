/*
 * Drives a numeric keypad shown in a RecyclerView of four rows, each with three text keys and an
 * icon view. bindKey writes each row's labels from its position, applies the shared typeface and
 * gives each key a KeyClickListener that carries the key's text. On a click that string goes to
 * the OnKeyClickListener set on the adapter, or is dropped if none is set. KeyClickListener reads
 * the adapter field at click time, so a listener set after binding is still used.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

public class KeyboardAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * May be null; clicks are then ignored.
     */
    private OnKeyClickListener keyListener;
    /**
     * Applied to all three keys on each bind.
     */
    private Typeface typeface;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindKey((KeyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createKeyHolder(parent, viewType);
    }

    public KeyboardAdapter(Context context, Typeface typeface) {
        this.context = context;
        this.typeface = typeface;
    }

    public OnKeyClickListener getKeyListener() {
        return keyListener;
    }

    public void setKeyListener(OnKeyClickListener keyListener) {
        this.keyListener = keyListener;
    }

    public KeyViewHolder createKeyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.keyboard_item, parent, false);
        KeyViewHolder viewHolder = new KeyViewHolder(view);
        return viewHolder;
    }


    // Rows count down from 7-8-9; the last row holds 0, the decimal point and the icon
    public void bindKey(KeyViewHolder holder, int position) {
        int size = getItemCount();
        // With four rows this is 3: the number of keys per row and also the index of the last row.
        int columnCount = size - 1;
        if (position != columnCount) {
            // Position 0 gives (4 - 0 - 1) * 3 = 9, so labels 7, 8, 9; position 1 gives 4, 5, 6;
            // position 2 gives 1, 2, 3.
            holder.keyOne.setText((((size - position - 1) * columnCount) - 2) + "");
            holder.keyTwo.setText((((size - position - 1) * columnCount) - 1) + "");
            holder.keyThree.setText((((size - position - 1) * columnCount) - 0) + "");
            holder.keyThree.setVisibility(View.VISIBLE);
            // Holders are recycled between rows, so number rows must undo the last row's hidden
            // third key and visible icon.
            holder.iconView.setVisibility(View.GONE);
        } else {
            holder.keyOne.setText("0");
            holder.keyTwo.setText(".");
            holder.keyThree.setText("v");
            // INVISIBLE keeps the third key's space in the layout while the icon is shown in its
            // place.
            holder.keyThree.setVisibility(View.INVISIBLE);
            holder.iconView.setVisibility(View.VISIBLE);
            // The icon sends "v", read from keyThree, so keyThree's text must be set before this
            // listener is built.
            holder.iconView.setOnClickListener(new KeyClickListener(holder.keyThree.getText().toString().trim()));
        }
        holder.keyOne.setTypeface(typeface);
        holder.keyTwo.setTypeface(typeface);
        holder.keyThree.setTypeface(typeface);
        // Each listener reads the label back from its view after setText, so the key string always
        // matches what is shown.
        holder.keyOne.setOnClickListener(new KeyClickListener(holder.keyOne.getText().toString().trim()));
        holder.keyTwo.setOnClickListener(new KeyClickListener(holder.keyTwo.getText().toString().trim()));
        holder.keyThree.setOnClickListener(new KeyClickListener(holder.keyThree.getText().toString().trim()));
    }

    @Override
    public int getItemCount() {
        // Fixed at four; bindKey's label arithmetic depends on this count.
        return 4;
    }

    public class KeyViewHolder extends RecyclerView.ViewHolder {
        TextView keyOne, keyTwo, keyThree;
        View iconView;

        public KeyViewHolder(View itemView) {
            super(itemView);
            keyOne = (TextView) itemView.findViewById(R.id.t1);
            keyTwo = (TextView) itemView.findViewById(R.id.t2);
            keyThree = (TextView) itemView.findViewById(R.id.t3);
            iconView = itemView.findViewById(R.id.icon);


        }
    }


    public class KeyClickListener implements View.OnClickListener {
        private String key;

        public KeyClickListener(String key) {
            this.key = key;
        }

        @Override
        public void onClick(View view) {
            // A null listener means the click has no effect.
            if (keyListener != null) {
                keyListener.onKeyClick(key);
            }
        }
    }

    public interface OnKeyClickListener {

        void onKeyClick(String key);
    }


}
