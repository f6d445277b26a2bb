/*
 * Lists the user's devices in two row layouts chosen by each item's update status. Binding is
 * delegated to the holders, and the adapter exposes a listener for removal, deletion, selection,
 * operation and renewal callbacks.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.device.entity.DeviceItemEntity;

public class MineDeviceAdapter extends RecyclerListAdapter<DeviceItemEntity> {

	private static final int TYPE_OLD = 0;
	private static final int TYPE_NEW = 1;

	public interface MineDeviceListener{
		void onDeviceRemoved(String id);
		void onDeviceDeleted(String id, String content);
		void onDeviceSelected(String id, String content);
		void onDeviceOperated(String startTime, String id, String status);
		void onDeviceRenewed(String id, String imei, String bindId);
	}

	private MineDeviceListener listener;

	public MineDeviceAdapter(Context context, MineDeviceListener listener) {
		super(context);
		this.listener = listener;
	}
	public MineDeviceListener getListener(){
		return listener;
	}

	@Override
	public int getDataItemType(int pos) {
		// "0" selects the old layout and any other value the new one. updateStatus must not be
		// null, because equals is called on it.
		if(getData().get(pos).getUpdateStatus().equals("0")){
			return TYPE_OLD;
		}else{
			return TYPE_NEW;
		}
	}

	@Override
	public void bindItem(ItemViewHolder holder, DeviceItemEntity data, int pos) {
		// Binding lives in the holder, which receives itself, the item and the position.
		holder.bindData(holder,data,pos);
	}

	@Override
	public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
		ItemViewHolder holder = null;
		// Any other view type leaves the holder null; getDataItemType only yields these two.
		switch (viewType) {
		case TYPE_OLD:
			// old device
			holder = MineDeviceOldViewHoler.create(context, parent, R.layout.mine_device_item, this);
			break;
		case TYPE_NEW:
			// new device
			holder = MineDeviceNewViewHoler.create(context, parent, R.layout.mine_new_device_item, this);
			break;
		}
		return holder;
	}
}
