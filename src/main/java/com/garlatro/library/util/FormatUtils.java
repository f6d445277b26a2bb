package com.garlatro.library.util;

import android.content.Context;

import com.garlatro.mmmanager.util.PhoneValidator;

import java.text.DecimalFormat;

/**
 * Display formatting helpers; the shared string helpers come from StringUtil.
 */
public class FormatUtils extends StringUtil {

    /** Text of a value, or "数据暂无" when it is null or blank. */
    public static String valueOrNoData(Object value) {
        String text = value == null ? null : String.valueOf(value);
        return isBlank(text) ? "数据暂无" : text;
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String text) {
        return isNullOrEmpty(text);
    }

    public static boolean isEmptyString(String text) {
        return isEmpty(text);
    }

    public static String getString2(Context context, int resId) {
        return getString(context, resId);
    }

    /** Two decimals, e.g. 12.5 gives "12.50". */
    public static String formatTwoDecimals(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /** OSS object names for a video upload: [0] the cover picture, [1] the video. */
    public static String[] buildVideoPaths(String uid, String filePath) {
        return getVideoFilePath(uid, filePath);
    }

    /** Mainland mobile number (11 digits); null gives false. */
    public static boolean isPhoneNumber(String phone) {
        return PhoneValidator.isMobile(phone);
    }
}
