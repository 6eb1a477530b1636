/*
 * Holds typed references to the seven required children of the calendar selection view: five
 * TextViews, a RecyclerView and a LinearLayout. Unlike the item bindings it has no inflate method,
 * so callers must already hold the view and pass its root to bind. bind looks up every child by id
 * and throws if any is missing, so an instance built by bind has every field set.
 */
package com.rich.library.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rich.library.R;

public final class GlobalViewCalendarSelectBinding implements ViewBinding {
    /**
     * Kept as a plain View with no cast, so bind accepts any root view type.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView clear;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView define;

    @NonNull
    public final TextView leftTime;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView rightTime;

    @NonNull
    public final LinearLayout timeParent;

    public GlobalViewCalendarSelectBinding(@NonNull View rootView, @NonNull TextView clear,
            @NonNull TextView confirm, @NonNull TextView define, @NonNull TextView leftTime,
            @NonNull RecyclerView recycleView, @NonNull TextView rightTime,
            @NonNull LinearLayout timeParent) {
        this.rootView = rootView;
        this.clear = clear;
        this.confirm = confirm;
        this.define = define;
        this.leftTime = leftTime;
        this.recycleView = recycleView;
        this.rightTime = rightTime;
        this.timeParent = timeParent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks the children up in a fixed order, clear first and time_parent last. id is updated
     * before each lookup, so the block is left with the id of the first child that is null. For
     * example, if only recycleView is missing, clear through left_time are found and the exception
     * names recycleView's resource.
     */
    @NonNull
    public static GlobalViewCalendarSelectBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.clear;
            TextView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.define;
            TextView define = ViewBindings.findChildViewById(rootView, id);
            if (define == null) {
                break missingId;
            }

            id = R.id.left_time;
            TextView leftTime = ViewBindings.findChildViewById(rootView, id);
            if (leftTime == null) {
                break missingId;
            }

            id = R.id.recycleView;
            // findChildViewById is generic, so the result's type comes from this variable. A view
            // with this id but of another type fails at this assignment with ClassCastException.
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.right_time;
            TextView rightTime = ViewBindings.findChildViewById(rootView, id);
            if (rightTime == null) {
                break missingId;
            }

            id = R.id.time_parent;
            LinearLayout timeParent = ViewBindings.findChildViewById(rootView, id);
            if (timeParent == null) {
                break missingId;
            }

            return new GlobalViewCalendarSelectBinding(rootView, clear, confirm, define, leftTime,
                    recycleView, rightTime, timeParent);
        }
        // getResourceName turns the id into its resource name for the message, and it throws if no
        // resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
