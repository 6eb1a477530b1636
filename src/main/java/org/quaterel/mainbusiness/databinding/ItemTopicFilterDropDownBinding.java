/*
 * Binds the item_topic_filter_drop_down layout: a LinearLayout root with a plain View (divider)
 * and a TextView (tvStatus). The inflate overloads inflate the layout and pass it to bind, which
 * requires both children and throws naming the first one missing. The binding holds only the three
 * final references, and getRoot returns the root.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

/**
 * 对应布局 item_topic_filter_drop_down
 */
public final class ItemTopicFilterDropDownBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Held as a plain View, so whatever view class the layout uses for divider is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvStatus;

    public ItemTopicFilterDropDownBinding(@NonNull LinearLayout rootView, @NonNull View divider,
                                          @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicFilterDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only informs layout params during inflation; the addView call does the attaching
     * and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemTopicFilterDropDownBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_topic_filter_drop_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * divider is checked before tv_status, so if both are absent the message names divider. The
     * root must be a LinearLayout for the cast to succeed.
     */
    @NonNull
    public static ItemTopicFilterDropDownBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ItemTopicFilterDropDownBinding((LinearLayout) rootView, divider, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
