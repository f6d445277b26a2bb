package com.garlatro.netlib;

import com.garlatro.response.BaseResponse;

/**
 * A ResponseCallback under the name some screens use.
 */
public abstract class HttpCallback<T extends BaseResponse> extends ResponseCallback<T> {
}
