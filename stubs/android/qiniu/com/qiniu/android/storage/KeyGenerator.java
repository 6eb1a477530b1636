// Stands in for Qiniu's KeyGenerator (com.qiniu:qiniu-android-sdk): names the resume record of an upload.
package com.qiniu.android.storage;

import java.io.File;

public interface KeyGenerator {

    String gen(String key, File file);

    String gen(String key, String sourceId);
}
