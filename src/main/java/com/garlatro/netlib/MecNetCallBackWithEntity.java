/*
 * Callback variant whose onSuccess receives the response's data payload rather than the wrapper.
 */
package com.garlatro.netlib;

public abstract class MecNetCallBackWithEntity<T> extends MecNetCallBack {
    public abstract void onSuccess(T response, String info);
}
