/*
 * Checks for 11-digit mobile numbers.
 */
package com.garlatro.mmmanager.util;

import java.util.regex.Pattern;

/**
 * Mainland mobile number check: 11 digits, "1" then 3 to 9.
 */
public class PhoneValidator {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneValidator() {
    }

    public static boolean isMobile(String phone) {
        // Surrounding spaces are trimmed first: " 13812345678" passes, while "12812345678" fails.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}
