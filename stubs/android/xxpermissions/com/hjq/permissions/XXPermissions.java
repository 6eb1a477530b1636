// Stands in for XXPermissions (com.github.getActivity:XXPermissions, not served on Maven Central): requests runtime
// permissions through the Activity permission API from a headless fragment and reports to the callback; opens the
// settings page of a permission and reports whether it is granted on return.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * No manifest or debug-mode checks run in this stub, unlike XXPermissions, which in debug mode
     * throws when a requested permission isn't declared in the manifest or the Activity is
     * finishing; here a missing or finishing Activity just returns with no callback.
     */
    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor requestInterceptor = interceptor != null ? interceptor : new IPermissionInterceptor() { };
        Activity activity = findActivity(context);
        List<String> allPermissions = new ArrayList<>(permissions);
        if (isGranted(context, allPermissions)) {
            if (activity == null) {
                if (callback != null) {
                    callback.onGranted(allPermissions, true);
                }
                return;
            }
            requestInterceptor.grantedPermissionRequest(activity, allPermissions, allPermissions, true, callback);
            requestInterceptor.finishPermissionRequest(activity, allPermissions, true, callback);
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        requestInterceptor.launchPermissionRequest(activity, allPermissions, callback);
    }

    /** Opens the system settings page where the user can grant the permission. */
    public static void startPermissionActivity(Activity activity, String permission, OnPermissionPageCallback callback) {
        // Only install-packages gets its own page in this stub and every other permission opens
        // the app's details page, whereas XXPermissions picks a dedicated settings page for
        // special permissions such as the overlay one.
        Intent intent;
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.settingsIntent = intent;
        fragment.permissions = Collections.singletonList(permission);
        fragment.pageCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss();
    }

    static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Special permissions other than install-packages go through checkSelfPermission in this stub,
     * whereas XXPermissions checks each through its own API, such as canDrawOverlays for the
     * overlay permission.
     */
    static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks the system and hands the answer back. */
    public static final class PermissionFragment extends Fragment {

        static final String TAG = "XXPermissions.PermissionFragment";
        private static final int REQUEST_CODE = 1025;

        List<String> permissions;
        IPermissionInterceptor interceptor;
        OnPermissionCallback callback;
        Intent settingsIntent;
        OnPermissionPageCallback pageCallback;

        static void launch(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                           OnPermissionCallback callback) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.permissions = permissions;
            fragment.interceptor = interceptor;
            fragment.callback = callback;
            activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created by the system without its request: nothing to answer.
                detach();
            } else if (settingsIntent != null) {
                startActivityForResult(settingsIntent, REQUEST_CODE);
            } else {
                // All permissions go to one system dialog in this stub, whereas XXPermissions
                // sends special permissions to their settings pages instead.
                requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = isGranted(getActivity(), permissions);
            detach();
            if (pageCallback != null) {
                if (granted) {
                    pageCallback.onGranted();
                } else {
                    pageCallback.onDenied();
                }
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                int index = Arrays.asList(requested).indexOf(permission);
                boolean ok = index >= 0 && index < grantResults.length
                        ? grantResults[index] == PackageManager.PERMISSION_GRANTED
                        : isGranted(activity, permission);
                (ok ? granted : denied).add(permission);
            }
            boolean never = false;
            for (String permission : denied) {
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                }
            }
            detach();
            if (!granted.isEmpty()) {
                interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
            }
            if (!denied.isEmpty()) {
                interceptor.deniedPermissionRequest(activity, permissions, denied, never, callback);
            }
            interceptor.finishPermissionRequest(activity, permissions, false, callback);
        }

        private void detach() {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
