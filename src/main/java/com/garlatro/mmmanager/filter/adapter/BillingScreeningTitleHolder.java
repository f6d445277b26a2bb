/*
 * Shows a section title row for the billing screening list. create inflates the layout and binds
 * the title view, then bindData copies the entity's type name into it.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.WorkTypeEntity;

public class BillingScreeningTitleHolder extends ItemViewHolder<WorkTypeEntity> {
  @BindView(R.id.title)
  TextView title;

  public BillingScreeningTitleHolder(Context context, View itemView, ViewGroup parent) {
    super(context, itemView, parent);

  }

  @Override
  public void bindData(ItemViewHolder imp, WorkTypeEntity item, int position) {
    super.bindData(imp, item, position);
    // A null item leaves the previous text in place, which on a recycled holder is the title of an
    // earlier row.
    if (item!=null)
      title.setText(item.getTypeName());
  }

  public static ItemViewHolder create(Context context, ViewGroup parent, int layout) {
    View itemView = LayoutInflater.from(context).inflate(layout,parent,false);
    ItemViewHolder itemViewHolder = new BillingScreeningTitleHolder(context,itemView,parent);
    ButterKnife.bind(itemViewHolder,itemView);
    return itemViewHolder;
  }
}
