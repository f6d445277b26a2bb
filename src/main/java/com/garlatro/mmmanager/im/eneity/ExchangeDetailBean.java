package com.garlatro.mmmanager.im.eneity;

/**
 * Gift-card exchange detail: the account and the serial keys to copy.
 */
public class ExchangeDetailBean {
    private String account;
    private String keys;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }
}
