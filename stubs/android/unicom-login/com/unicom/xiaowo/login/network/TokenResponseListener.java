// Stands in for the carrier one-key login SDK's TokenResponseListener (com.unicom.xiaowo.login, a vendor AAR not served).
package com.unicom.xiaowo.login.network;

public interface TokenResponseListener {

    /** code 1 means the token request was answered; response is its body. */
    void onResponse(int code, String response);
}
