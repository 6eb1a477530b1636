// Stands in for XXPermissions' OnPermissionPageCallback (com.github.getActivity:XXPermissions, not served on Maven Central).
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    /** The permission is granted after the user came back from the settings page. */
    void onGranted();

    /** The permission is still denied after the user came back from the settings page. */
    default void onDenied() {
    }
}
