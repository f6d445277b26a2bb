/*
 * Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit.common.util.string.StringUtil): not
 * the vendor's code.
 */
package com.netease.nim.uikit.common.util.string;

public class StringUtil {

    /** The length of text counted in characters (code points); 0 for null. */
    public static int counterChars(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    /** text without any whitespace; null stays null. */
    public static String removeBlanks(String text) {
        return text == null ? null : text.replaceAll("\\s", "");
    }
}
