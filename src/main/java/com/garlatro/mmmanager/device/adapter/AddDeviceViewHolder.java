/*
 * Caches three child views of one add-device list row, a progress image, a delete icon and a
 * title, so an adapter can bind them without repeated lookups.
 */
package com.garlatro.mmmanager.device.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.ProcessImageView;

public class AddDeviceViewHolder extends RecyclerView.ViewHolder {

    public ProcessImageView topImage;
    public ImageView delImage;
    public TextView titleText;

    public AddDeviceViewHolder( View itemView) {
        super(itemView);
        // A missing id leaves the field null.
        topImage = (ProcessImageView) itemView.findViewById(R.id.img_adddevice_top);
        delImage = (ImageView) itemView.findViewById(R.id.img_media_del);
        titleText = (TextView) itemView.findViewById(R.id.tv_adddevice_title);
    }
}
