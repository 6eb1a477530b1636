/*
 * Binds the inner recycler item layout to typed fields: a RelativeLayout root that holds a date
 * TextView plus dot, left and right views. inflate builds the view from global_recycler_item_inner
 * and hands it to bind. bind looks up each child by id and throws if any is missing, so every
 * instance built by bind has all four children set. getRoot returns that root for use as the item
 * view.
 */
package com.rich.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rich.library.R;

public final class GlobalRecyclerItemInnerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final View dot;

    @NonNull
    public final View leftView;

    @NonNull
    public final View rightView;

    public GlobalRecyclerItemInnerBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
            @NonNull View dot, @NonNull View leftView, @NonNull View rightView) {
        this.rootView = rootView;
        this.date = date;
        this.dot = dot;
        this.leftView = leftView;
        this.rightView = rightView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the children in the order date, dot, left_view, right_view. If, say, dot is absent,
     * the block is left with id holding R.id.dot, and that id's resource name goes into the
     * NullPointerException message. The root must be a RelativeLayout, or the cast fails with
     * ClassCastException.
     */
    @NonNull
    public static GlobalRecyclerItemInnerBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.left_view;
            View leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.right_view;
            View rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            return new GlobalRecyclerItemInnerBinding((RelativeLayout) rootView, date, dot, leftView,
                    rightView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GlobalRecyclerItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalRecyclerItemInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only supplies layout params and the
        // view is added only in the next step. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.global_recycler_item_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
