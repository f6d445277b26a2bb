/*
 * Edit-mode row for an address book entry. It shows name, phone and address in editable fields,
 * with delete and save actions. create inflates the layout, builds the holder and binds its views.
 * bindData needs that binding done first, or its view fields are null. Delete reports the entry
 * straight away. Save checks that name and phone are filled in, writes all three fields back into
 * the entity and then reports it. A no-op listener is set on the whole row.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;
import com.garlatro.mmmanager.util.ToastUtil;

/**
 * <p>地址簿 item 编辑</p>
 */
public class AddressBookOfPartyAEditHolder extends ItemViewHolder<AddressBookEntity> {
    /**
     * Optional callback target. When it is null, delete and save taps do nothing.
     */
    AddressBookAdapter.OnAddressBookActionListener listener;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.del)
    TextView del;
    @BindView(R.id.save)
    TextView save;


    public AddressBookOfPartyAEditHolder(Context context, View itemView, ViewGroup parent
            , AddressBookAdapter.OnAddressBookActionListener listener) {
        super(context, itemView, parent);
        this.listener = listener;
    }

    @Override
    public void bindData(final ItemViewHolder holder, final AddressBookEntity entity, final int position) {
        // The base holder gets the data before the views are filled.
        super.bindData(holder, entity, position);
        name.setText(entity.getName());
        tel.setText(entity.getMobile());
        address.setText(entity.getAddress());
        //删除地址簿
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity and position captured are the ones from this bind.
                if (listener != null) {
                    listener.onAddressBookDelete(entity, position);
                }
            }
        });
        //保存地址簿
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The name is checked before the phone, so only the first missing field is
                    // reported. The address may be left empty.
                    if (TextUtils.isEmpty(name.getText().toString())) {
                        ToastUtil.showToast("请填写甲方");
                        return;
                    }
                    if (TextUtils.isEmpty(tel.getText().toString())) {
                        ToastUtil.showToast("请填写电话");
                        return;
                    }
                    // This mutates the same entity object the row was bound with, before the
                    // listener is told.
                    entity.setMobile(tel.getText().toString());
                    entity.setName(name.getText().toString());
                    entity.setAddress(address.getText().toString());
                    listener.onAddressBookSave(entity, position);
                }
            }
        });
        //拦截条目本身的点击
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }



    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId
            , AddressBookAdapter.OnAddressBookActionListener listener) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        AddressBookOfPartyAEditHolder h = new AddressBookOfPartyAEditHolder(context, view, parent, listener);
        // The constructor binds nothing, so views are bound here. Holders built any other way have
        // null view fields.
        ButterKnife.bind(h, view);
        return h;
    }
}
