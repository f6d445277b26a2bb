/*
 * Callback interface that passes one IdNameModel to the implementer through a single method.
 */
package com.garlatro.mmmanager.mminterface;

import com.garlatro.mmmanager.model.normal.IdNameModel;

public interface OnSelectItemListener {
    void onSelectItemListener(IdNameModel idNameModel);
}
