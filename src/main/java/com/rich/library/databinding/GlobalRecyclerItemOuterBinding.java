/*
 * Binds the outer recycler item layout, a RelativeLayout with a single month TextView, to typed
 * fields. inflate builds the view from global_recycler_item_outer and passes it to bind. bind
 * looks up plan_time_txt_month and throws a NullPointerException naming the id if it is absent.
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

public final class GlobalRecyclerItemOuterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView planTimeTxtMonth;

    public GlobalRecyclerItemOuterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView planTimeTxtMonth) {
        this.rootView = rootView;
        this.planTimeTxtMonth = planTimeTxtMonth;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalRecyclerItemOuterBinding bind(@NonNull View rootView) {
        int id = R.id.plan_time_txt_month;
        TextView planTimeTxtMonth = ViewBindings.findChildViewById(rootView, id);
        if (planTimeTxtMonth == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root itself to be a RelativeLayout.
        return new GlobalRecyclerItemOuterBinding((RelativeLayout) rootView, planTimeTxtMonth);
    }

    @NonNull
    public static GlobalRecyclerItemOuterBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent, so the inflated root gets no layout params
        // from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalRecyclerItemOuterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. The root is added to parent separately when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.global_recycler_item_outer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
