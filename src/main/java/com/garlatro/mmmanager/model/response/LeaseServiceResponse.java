package com.garlatro.mmmanager.model.response;

import java.util.ArrayList;

/**
 * Services a lease can include (the lease filter offers them), each with its id and display
 * text (value).
 */
public class LeaseServiceResponse {
    private ArrayList<ClaimListBean> claim_list;

    public ArrayList<ClaimListBean> getClaim_list() {
        return claim_list;
    }

    public void setClaim_list(ArrayList<ClaimListBean> claim_list) {
        this.claim_list = claim_list;
    }

    public static class ClaimListBean {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
