/*
 * Binds the item_topic_partner_show layout, a RelativeLayout root holding one required TextView,
 * tvPartnerName. Both inflate overloads build the tree and pass it to bind, which throws instead
 * of returning a binding when tv_partner_name cannot be found.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

/**
 * 对应布局 item_topic_partner_show
 */
public final class ItemTopicPartnerShowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvPartnerName;

    public ItemTopicPartnerShowBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextView tvPartnerName) {
        this.rootView = rootView;
        this.tvPartnerName = tvPartnerName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicPartnerShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches with addView only on request, which needs a non-null parent
     * in that case.
     */
    @NonNull
    public static ItemTopicPartnerShowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_topic_partner_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicPartnerShowBinding bind(@NonNull View rootView) {
        // A single lookup, so the failure branch throws inline; the message carries the resource
        // name of tv_partner_name.
        int id = R.id.tv_partner_name;
        TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
        if (tvPartnerName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a RelativeLayout.
        return new ItemTopicPartnerShowBinding((RelativeLayout) rootView, tvPartnerName);
    }
}
