package com.garlatro.mmmanager.model.response;

import java.util.ArrayList;

/**
 * Extra services a second-hand buy request can ask for, each with its id and display text (value).
 */
public class TwoHandBuyExtraServiceResponse {
    private ArrayList<Sub> claim_list;

    public ArrayList<Sub> getClaim_list() {
        return claim_list;
    }

    public void setClaim_list(ArrayList<Sub> claim_list) {
        this.claim_list = claim_list;
    }

    public static class Sub {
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
