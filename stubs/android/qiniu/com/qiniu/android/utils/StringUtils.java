// Stands in for Qiniu's StringUtils (com.qiniu:qiniu-android-sdk).
package com.qiniu.android.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
