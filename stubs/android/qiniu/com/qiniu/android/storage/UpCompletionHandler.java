// Stands in for Qiniu's UpCompletionHandler (com.qiniu:qiniu-android-sdk; uploads here go to the CMS server stand-in).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {

    /** Called on the main thread with the key, the outcome and the server's JSON reply ({key, hash}). */
    void complete(String key, ResponseInfo info, JSONObject response);
}
