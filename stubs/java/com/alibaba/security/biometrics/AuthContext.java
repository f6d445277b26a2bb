/*
 * Stand-in for the Alibaba liveness SDK (com.alibaba.security.biometrics.AuthContext): not the
 * vendor's code.
 */
package com.alibaba.security.biometrics;

public class AuthContext {
    /** The version of the liveness component: here the stand-in's own. */
    public static String getVersion() {
        return "stand-in";
    }
}
