package com.garlatro.library.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array resource helpers.
 */
public class ArrayUtil {

    private ArrayUtil() {
    }

    /** A string-array resource as a modifiable list. */
    public static List<String> getStringList(Context context, int arrayResId) {
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(arrayResId)));
    }
}
