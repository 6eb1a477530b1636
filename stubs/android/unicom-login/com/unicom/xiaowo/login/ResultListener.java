// Stands in for the carrier one-key login SDK's ResultListener (com.unicom.xiaowo.login, a vendor AAR not served).
package com.unicom.xiaowo.login;

public interface ResultListener {

    /** The login result as JSON text: resultCode, resultMsg, resultData. */
    void onResult(String result);
}
