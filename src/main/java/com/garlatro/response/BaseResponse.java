package com.garlatro.response;

import java.io.Serializable;

/**
 * Envelope of every backend answer: {"status":200,"info":"...","data":...}. Status 200 is success;
 * any other status is a refusal whose message is in info.
 */
public class BaseResponse<T> implements Serializable {

    private int status;
    private String info;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
