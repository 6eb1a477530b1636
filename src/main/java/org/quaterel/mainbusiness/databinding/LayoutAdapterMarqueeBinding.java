/*
 * Binds the layout_adapter_marquee layout, a LinearLayout root with one required MarqueeTextView,
 * marqueeText. The inflate overloads build the tree and pass it to bind, which throws naming
 * marquee_text if that view is not found. A binding returned by bind therefore always has
 * marqueeText set.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.MarqueeTextView;

/**
 * 对应布局 layout_adapter_marquee
 */
public final class LayoutAdapterMarqueeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MarqueeTextView marqueeText;

    public LayoutAdapterMarqueeBinding(@NonNull LinearLayout rootView,
                                       @NonNull MarqueeTextView marqueeText) {
        this.rootView = rootView;
        this.marqueeText = marqueeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdapterMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then calls addView only when attachToParent is true; parent must be
     * non-null in that case.
     */
    @NonNull
    public static LayoutAdapterMarqueeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_adapter_marquee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdapterMarqueeBinding bind(@NonNull View rootView) {
        // The view found under marquee_text must be a MarqueeTextView or the assignment fails with
        // ClassCastException.
        int id = R.id.marquee_text;
        MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
        if (marqueeText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root itself must be a LinearLayout for this cast to succeed.
        return new LayoutAdapterMarqueeBinding((LinearLayout) rootView, marqueeText);
    }
}
