/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.auth.AuthService): not the vendor's
 * code. Obtained from NIMClient.getService.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);
}
