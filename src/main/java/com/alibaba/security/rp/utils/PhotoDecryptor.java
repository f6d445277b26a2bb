package com.alibaba.security.rp.utils;

import android.content.Context;

/**
 * Stands in for the verification SDK's decryption of the liveness photo. The SDK's photos are
 * encrypted by the vendor; this build has no decryption, so every call reports failure (null),
 * which PhotoCache treats as "liveness decrypt fail".
 */
public class PhotoDecryptor {

    private PhotoDecryptor() {
    }

    /** Always null: the encrypted photo cannot be decrypted here. */
    public static String decrypt(String refFilePath, String liveFilePath, Context context) {
        return null;
    }
}
