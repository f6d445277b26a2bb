package com.garlatro.mmmanager.model.normal;

/**
 * Older name of the login record: the same instance MMApplication hands out as LoginInfos, plus
 * whether the user's identity is verified.
 */
public class LoginInfo extends LoginInfos {
    private boolean verify;

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }
}
