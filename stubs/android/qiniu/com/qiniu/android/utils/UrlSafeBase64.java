// Stands in for Qiniu's UrlSafeBase64 (com.qiniu:qiniu-android-sdk).
package com.qiniu.android.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class UrlSafeBase64 {

    private UrlSafeBase64() {
    }

    /** URL- and file-name-safe Base64 of the UTF-8 text ('-' and '_' instead of '+' and '/'), padded. */
    public static String encodeToString(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
