/*
 * Binds the item_topic2 layout: a ConstraintLayout root with a LinearLayout (llEdit), a plain View
 * (tagColor) and five TextViews. Both inflate overloads inflate R.layout.item_topic2 without
 * attaching, optionally add the root to the parent, and hand the tree to bind. bind looks up seven
 * children in a fixed order and constructs the binding only after all of them are found, so every
 * field of an instance returned by bind is non-null. The class holds no state beyond these final
 * references, and getRoot returns the root given to bind.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

/**
 * 对应布局 item_topic2
 */
public final class ItemTopic2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llEdit;

    /**
     * Typed as View, so callers get no widget-specific API, and bind accepts whatever view class
     * the layout declares for tag_color.
     */
    @NonNull
    public final View tagColor;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView userNameAndTime;

    public ItemTopic2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llEdit,
                             @NonNull View tagColor, @NonNull TextView tvDelete,
                             @NonNull TextView tvEdit, @NonNull TextView tvTag,
                             @NonNull TextView tvTitle, @NonNull TextView userNameAndTime) {
        this.rootView = rootView;
        this.llEdit = llEdit;
        this.tagColor = tagColor;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.userNameAndTime = userNameAndTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and false, so no layout
     * params come from a parent.
     */
    @NonNull
    public static ItemTopic2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then calls addView when asked. A null parent with attachToParent true
     * reaches addView and throws NullPointerException.
     */
    @NonNull
    public static ItemTopic2Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_topic2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order ll_edit, tag_color, tv_delete, tv_edit, tv_tag, tv_title,
     * user_name_and_time decides which id is reported when several are missing: only the first in
     * this order appears in the message.
     */
    @NonNull
    public static ItemTopic2Binding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId:
        {
            id = R.id.ll_edit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.tag_color;
            View tagColor = ViewBindings.findChildViewById(rootView, id);
            if (tagColor == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.user_name_and_time;
            TextView userNameAndTime = ViewBindings.findChildViewById(rootView, id);
            if (userNameAndTime == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast requires the root to be a
            // ConstraintLayout.
            return new ItemTopic2Binding((ConstraintLayout) rootView, llEdit, tagColor, tvDelete,
                    tvEdit, tvTag, tvTitle, userNameAndTime);
        }
        // Example: if tv_edit and tv_tag are both missing, the block breaks at tv_edit, id holds
        // R.id.tv_edit, and only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
