/*
 * Binds the item_topic layout: a ConstraintLayout root containing a LinearLayout (contentLayout),
 * an ImageView (imgTag) and six TextViews. Callers either inflate through the overloads, which
 * inflate R.layout.item_topic and route the result through bind, or bind a view they already have.
 * bind resolves all eight children before constructing, so an instance returned by bind carries no
 * null references. A missing view surfaces as an exception at bind time instead of later. No other
 * state is kept.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

/**
 * 对应布局 item_topic
 */
public final class ItemTopicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView imgTag;

    @NonNull
    public final TextView topicCenter;

    @NonNull
    public final TextView topicTime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView userName;

    /**
     * Skips the lookups entirely; any non-null views passed here are accepted without checking
     * that they belong to rootView.
     */
    public ItemTopicBinding(@NonNull ConstraintLayout rootView,
                            @NonNull LinearLayout contentLayout, @NonNull ImageView imgTag,
                            @NonNull TextView topicCenter, @NonNull TextView topicTime,
                            @NonNull TextView tvContent, @NonNull TextView tvTag,
                            @NonNull TextView tvTitle, @NonNull TextView userName) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imgTag = imgTag;
        this.topicCenter = topicCenter;
        this.topicTime = topicTime;
        this.tvContent = tvContent;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is created without a parent and stays
     * detached.
     */
    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater call never attaches; attachment is the explicit addView, which requires parent
     * to be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are resolved in the order content_layout, img_tag, topic_center, topic_time,
     * tv_content, tv_tag, tv_title, user_name. id is reassigned before each lookup, so it always
     * identifies the view that failed.
     */
    @NonNull
    public static ItemTopicBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId:
        {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.img_tag;
            ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
            if (imgTag == null) {
                break missingId;
            }

            id = R.id.topic_center;
            TextView topicCenter = ViewBindings.findChildViewById(rootView, id);
            if (topicCenter == null) {
                break missingId;
            }

            id = R.id.topic_time;
            TextView topicTime = ViewBindings.findChildViewById(rootView, id);
            if (topicTime == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Cast to ConstraintLayout; a root of any other type throws ClassCastException here,
            // after all the lookups have succeeded.
            return new ItemTopicBinding((ConstraintLayout) rootView, contentLayout, imgTag,
                    topicCenter, topicTime, tvContent, tvTag, tvTitle, userName);
        }
        // Example: with topic_time missing, the first three lookups pass and the fourth breaks out
        // with id = R.id.topic_time. getResourceName then turns that id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
