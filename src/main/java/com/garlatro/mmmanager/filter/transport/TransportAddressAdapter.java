/*
 * Shows transport address nodes as rows with a title and a check mark, and tracks one selected
 * node. setSelected clears the previous node's flag, sets the new one's and redraws the list, and
 * bindItem reads each node's checked flag to colour the title and show the mark.
 */
package com.garlatro.mmmanager.filter.transport;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.dao.bean.TransportEntity;
import com.garlatro.mmmanager.filter.entity.TransportAddressEntity;

public class TransportAddressAdapter extends RecyclerListAdapter<TransportAddressEntity> {


    /**
     * The node whose checked flag setSelected clears when another node is selected.
     */
    private TransportAddressEntity selected;

    public TransportAddressEntity getSelected() {
        return selected;
    }

    public void setSelected(TransportAddressEntity selected) {
        if(this.selected!=null){
            this.selected.setChecked(false);
        }
        this.selected = selected;
        // The argument must be non-null, since its flag is set without a check.
        selected.setChecked(true);
        notifyDataSetChanged();
    }

    public TransportAddressAdapter(Context context) {
        super(context);
    }
    @Override
    public int getDataItemType(int position) {
        // The returned id is unused here because createDataHolder inflates the item layout
        // itself.
        return 0;
    }

    @Override
    public void bindItem(ItemViewHolder itemViewHolder, TransportAddressEntity bean, int position) {
        TextView title=(TextView)itemViewHolder.findView(R.id.title);
        View check=itemViewHolder.findView(R.id.check);
        // Each row is reset to a hidden mark, empty text and the default colour before the checked
        // state is applied, because a recycled holder may still show a previous row's state.
        check.setVisibility(View.GONE);
        TransportEntity transportEntity=bean.getTransportEntity();
        title.setText("");
        title.setTextColor(Color.parseColor("#333333"));
        if(bean!=null){
            if(bean.isChecked()){
                title.setTextColor(Color.parseColor("#55A32A"));
                check.setVisibility(View.VISIBLE);
            }
            if(transportEntity!=null){
                // The title stays empty when the node carries no TransportEntity.
                title.setText(transportEntity.getName());
            }
        }
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType){
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself; viewType
        // is ignored because every row uses this one layout.
        View view= LayoutInflater.from(context).inflate(R.layout.transport_address_item, parent, false);
        return new ItemViewHolder<TransportAddressEntity>(context,view,parent);
    }
}
