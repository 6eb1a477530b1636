// Stands in for the carrier one-key login SDK's SessionStore (com.unicom.xiaowo.login, a vendor AAR not served):
// the states of the running login.
package com.unicom.xiaowo.login.util;

public final class SessionStore {

    private static int loginState;
    private static int tokenState;
    private static int requestState;

    private SessionStore() {
    }

    public static void setLoginState(int state) {
        loginState = state;
    }

    public static void setTokenState(int state) {
        tokenState = state;
    }

    public static void setRequestState(int state) {
        requestState = state;
    }
}
