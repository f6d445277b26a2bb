package com.garlatro.mmmanager.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the dialer with a number filled in (the user still presses call, so no call permission is
 * needed).
 */
public class PhoneUtil {

    private PhoneUtil() {
    }

    /** Takes a bare number or a "tel:" URI; an empty number does nothing. */
    public static void dialPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) return;
        String uri = phone.startsWith("tel:") ? phone : "tel:" + phone.trim();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
