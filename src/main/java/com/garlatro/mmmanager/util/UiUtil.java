package com.garlatro.mmmanager.util;

import android.content.Context;
import android.graphics.Color;

/**
 * Dialing, phone number and color helpers of the screens.
 */
public class UiUtil {

    private UiUtil() {
    }

    public static void dialPhone(Context context, String phone) {
        PhoneUtil.dialPhone(context, phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return PhoneValidator.isMobile(phone);
    }

    /** Mix of two colors, channel by channel: ratio 0 gives from, 1 gives to. */
    public static int blendColors(int from, int to, float ratio) {
        float r = Math.max(0f, Math.min(1f, ratio));
        float inverse = 1f - r;
        int a = (int) (Color.alpha(from) * inverse + Color.alpha(to) * r);
        int red = (int) (Color.red(from) * inverse + Color.red(to) * r);
        int green = (int) (Color.green(from) * inverse + Color.green(to) * r);
        int blue = (int) (Color.blue(from) * inverse + Color.blue(to) * r);
        return Color.argb(a, red, green, blue);
    }
}
