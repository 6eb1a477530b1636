// Stands in for Qiniu's UpCancellationSignal (com.qiniu:qiniu-android-sdk; uploads here go to the CMS server stand-in).
package com.qiniu.android.storage;

public interface UpCancellationSignal {

    /** Polled while the file is sent; true stops the upload. */
    boolean isCancelled();
}
