// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.client;

import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;

/**
 * Receives the raw answer of a BQMM service request.
 */
public abstract class ResponseHandler {

    public abstract void onSuccess(RawResponse response);

    public abstract void onFailure(Throwable error);
}
