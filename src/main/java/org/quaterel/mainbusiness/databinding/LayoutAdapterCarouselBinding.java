/*
 * Binds the layout_adapter_carousel layout: a RelativeLayout root with a RatioImageView (imgNews)
 * and a TextView (tvTitle). Inflation goes through the inflate overloads into bind, which requires
 * both children and reports the first missing one by resource name. The binding keeps only these
 * final references, and getRoot returns the root given to bind.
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
import org.quaterel.update.view.RatioImageView;

/**
 * 对应布局 layout_adapter_carousel
 */
public final class LayoutAdapterCarouselBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Looked up with the RatioImageView type, so the view with id img_news must be of that class
     * or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final RatioImageView imgNews;

    @NonNull
    public final TextView tvTitle;

    public LayoutAdapterCarouselBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RatioImageView imgNews, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgNews = imgNews;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdapterCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent supplies layout params only; attaching happens via addView, which requires a non-null
     * parent when attachToParent is true.
     */
    @NonNull
    public static LayoutAdapterCarouselBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_adapter_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * img_news is checked before tv_title, so if both are absent the exception names img_news.
     */
    @NonNull
    public static LayoutAdapterCarouselBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId:
        {
            id = R.id.img_news;
            RatioImageView imgNews = ViewBindings.findChildViewById(rootView, id);
            if (imgNews == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutAdapterCarouselBinding((RelativeLayout) rootView, imgNews, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
