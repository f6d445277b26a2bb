/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.IRongCallback): not the vendor's code.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    /** Told when a message is stored (attached), then whether it was sent. */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
