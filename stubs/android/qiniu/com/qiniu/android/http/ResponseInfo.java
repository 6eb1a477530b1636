// Stands in for Qiniu's ResponseInfo (com.qiniu:qiniu-android-sdk; uploads here go to the CMS server stand-in).
package com.qiniu.android.http;

public final class ResponseInfo {

    /** The request was cancelled through the UpCancellationSignal. */
    public static final int CANCELLED = -2;
    /** The server could not be reached. */
    public static final int NETWORK_ERROR = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode: " + statusCode + ", error: " + error + "}";
    }
}
