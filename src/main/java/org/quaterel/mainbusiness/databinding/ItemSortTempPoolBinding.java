/*
 * Binds the item_sort_temp_pool layout to typed references: a RelativeLayout root holding a
 * CheckBox, a BackgroundTextView and a TextView. Callers either inflate the layout through one of
 * the inflate overloads, which always end in bind, or call bind directly on a view that was
 * already inflated. bind resolves all three children before constructing, so it returns a binding
 * only when every required view was found. After that the fields are read directly, and getRoot
 * hands back the same root.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.lib_common.component.BackgroundTextView;
import org.quaterel.mainbusiness.R;

/**
 * 对应布局 item_sort_temp_pool
 */
public final class ItemSortTempPoolBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbxSelect;

    @NonNull
    public final BackgroundTextView tvStick;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references exactly as given and checks nothing; bind is the path that makes sure
     * they are non-null and come from one inflated tree.
     */
    public ItemSortTempPoolBinding(@NonNull RelativeLayout rootView,
                                   @NonNull CheckBox cbxSelect, @NonNull BackgroundTextView tvStick,
                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbxSelect = cbxSelect;
        this.tvStick = tvStick;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortTempPoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false even when attaching and then adds the view itself, so parent can
     * still supply layout params during inflation. Parent must be non-null whenever attachToParent
     * is true, because addView is called on it.
     */
    @NonNull
    public static ItemSortTempPoolBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sort_temp_pool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up cbx_select, tv_stick and tv_title in that order. The id variable always holds the
     * last id tried, so after a break it names the missing view. The root must be a RelativeLayout
     * or the final cast throws ClassCastException.
     */
    @NonNull
    public static ItemSortTempPoolBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId:
        {
            id = R.id.cbx_select;
            CheckBox cbxSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbxSelect == null) {
                break missingId;
            }

            id = R.id.tv_stick;
            BackgroundTextView tvStick = ViewBindings.findChildViewById(rootView, id);
            if (tvStick == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSortTempPoolBinding((RelativeLayout) rootView, cbxSelect, tvStick,
                    tvTitle);
        }
        // Example: if tv_stick is absent, id still equals R.id.tv_stick, and the exception message
        // ends with its resource name, ending in id/tv_stick.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
