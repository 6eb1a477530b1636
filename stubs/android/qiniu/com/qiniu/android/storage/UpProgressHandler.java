// Stands in for Qiniu's UpProgressHandler (com.qiniu:qiniu-android-sdk; uploads here go to the CMS server stand-in).
package com.qiniu.android.storage;

public interface UpProgressHandler {

    /** Called on the main thread with the share of the file sent so far, from 0 to 1. */
    void progress(String key, double percent);
}
