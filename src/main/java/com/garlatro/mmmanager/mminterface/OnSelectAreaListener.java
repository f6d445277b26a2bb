/*
 * Callback interface that passes one CityInfo to the implementer through a single method.
 */
package com.garlatro.mmmanager.mminterface;

import com.garlatro.mmmanager.jobabout.job.entity.CityInfo;

public interface OnSelectAreaListener {
    void onSelectAreaListener(CityInfo cityInfo);
}
