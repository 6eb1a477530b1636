// Stands in for Qiniu's Configuration (com.qiniu:qiniu-android-sdk). Uploads here go in one request to the CMS server
// stand-in, so there is nothing to resume: the recorder and its key generator are kept as given.
package com.qiniu.android.storage;

public final class Configuration {

    final FileRecorder recorder;
    final KeyGenerator keyGenerator;

    private Configuration(Builder builder) {
        this.recorder = builder.recorder;
        this.keyGenerator = builder.keyGenerator;
    }

    public static final class Builder {
        private FileRecorder recorder;
        private KeyGenerator keyGenerator;

        public Builder recorder(FileRecorder recorder, KeyGenerator keyGenerator) {
            this.recorder = recorder;
            this.keyGenerator = keyGenerator;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
