/*
 * Callback interface that receives a LocalMedia list, either as a whole or together with a
 * position.
 */
package com.garlatro.mmmanager.mminterface;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;

import java.util.List;

public interface OnChangImageNumData {
    void onChangImageNumData(List<LocalMedia> datas);
    void onAddAllData(int postion,List<LocalMedia> datas);
}
