// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.callback;

import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;

/**
 * Answer of a BQMM service request. The requests call onResponse or onError; a callback may
 * override either those or their other names onSuccess and onFailure.
 */
public abstract class EventCallback<T> {

    public void onResponse(ApiResponse<T> response) {
        onSuccess(response);
    }

    public void onSuccess(ApiResponse<T> response) {
    }

    public void onError(Throwable error) {
        onFailure(error);
    }

    public void onFailure(Throwable error) {
    }
}
