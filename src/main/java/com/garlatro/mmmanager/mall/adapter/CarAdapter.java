package com.garlatro.mmmanager.mall.adapter;

import android.content.Context;

import com.garlatro.mmmanager.model.response.EquipmentResponse;
import com.garlatro.mmmanager.view.dropdown.view.MyCarLinerLayout;

import java.util.List;

/**
 * The "my cars" list of the mall filter: the checkable device rows of DeviceAdapter, reporting a
 * newly checked car's id to the listener.
 */
public class CarAdapter extends DeviceAdapter {

    public CarAdapter(Context context, int layoutId, List<EquipmentResponse.Sub> datas, MyCarLinerLayout.CarSelectListener listener) {
        super(context, layoutId, datas, listener);
    }
}
