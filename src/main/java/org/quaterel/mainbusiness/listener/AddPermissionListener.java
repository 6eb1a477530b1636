/*
 * Callback that DragReAdapter calls when the add-photo tile is tapped.
 */
package org.quaterel.mainbusiness.listener;

public interface AddPermissionListener {
    void onAddPermission();
}
