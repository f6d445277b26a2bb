/*
 * Adds one integer wanted_id to BaseRequest; the field stays 0 until it is set.
 */
package com.garlatro.mmmanager.model.request;

//收藏或取消收藏求租的请求入参
public class IsCollectWantedRequest extends BaseRequest {

    private int wanted_id;

    public int getWanted_id() {
        return wanted_id;
    }

    public void setWanted_id(int wanted_id) {
        this.wanted_id = wanted_id;
    }
}
