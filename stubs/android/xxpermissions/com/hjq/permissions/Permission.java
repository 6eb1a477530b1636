// Stands in for XXPermissions' Permission constants (com.github.getActivity:XXPermissions, not served on Maven Central).
package com.hjq.permissions;

public final class Permission {

    public static final String CAMERA = "android.permission.CAMERA";

    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";

    private Permission() {
    }
}
