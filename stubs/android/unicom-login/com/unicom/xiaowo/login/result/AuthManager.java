// Stands in for the carrier one-key login SDK's AuthManager (com.unicom.xiaowo.login, a vendor AAR not served): holds
// the number of the running sign-in; the carrier's service can't be reached, so the sign-in answers with the number
// it is given.
package com.unicom.xiaowo.login.result;

public final class AuthManager {

    private static final AuthManager INSTANCE = new AuthManager();

    private String mobile;

    private AuthManager() {
    }

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    /** Signs in the number: the result reaches the dispatcher's listener with an access token and this number. */
    public void login(String mobile, com.unicom.xiaowo.login.ResultListener listener) {
        this.mobile = mobile;
        ResultDispatcher.getInstance().setListener(listener);
        new TokenResponseHandler(mobile).onResponse(1, "{\"access_token\":\"stand-in-" + mobile + "\"}");
    }

    public void clear() {
        mobile = null;
    }

    public static void runCleanup(AuthManager manager) {
        manager.clear();
    }
}
