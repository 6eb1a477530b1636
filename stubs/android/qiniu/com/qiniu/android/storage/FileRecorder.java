// Stands in for Qiniu's FileRecorder (com.qiniu:qiniu-android-sdk): the folder where resume records of uploads are kept.
package com.qiniu.android.storage;

import java.io.File;
import java.io.IOException;

public final class FileRecorder {

    final File directory;

    public FileRecorder(String directory) throws IOException {
        this.directory = new File(directory);
        if (!this.directory.isDirectory() && !this.directory.mkdirs()) {
            throw new IOException("mkdir failed: " + directory);
        }
    }
}
