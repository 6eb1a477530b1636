/*
 * Binds the item_topic_history layout: a LinearLayout root with two nested LinearLayouts
 * (layoutDetail, layoutTimeline), a plain View (timeline) and two TextViews. Inflation through
 * either overload ends in bind, which finds all five children by id before building the binding,
 * so an instance returned by bind has every field set. If any child is missing, bind throws with
 * that view's resource name and no binding is created.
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
 * 对应布局 item_topic_history
 */
public final class ItemTopicHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutDetail;

    @NonNull
    public final LinearLayout layoutTimeline;

    /**
     * Plain View reference; its concrete class is whatever the layout declares for timeline.
     */
    @NonNull
    public final View timeline;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTime;

    /**
     * Accepts the references without any lookups; bind is what ties them to a single inflated
     * root.
     */
    public ItemTopicHistoryBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout layoutDetail,
                                   @NonNull LinearLayout layoutTimeline, @NonNull View timeline,
                                   @NonNull TextView tvDetail, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.layoutDetail = layoutDetail;
        this.layoutTimeline = layoutTimeline;
        this.timeline = timeline;
        this.tvDetail = tvDetail;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    @NonNull
    public static ItemTopicHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches. The explicit addView does so when attachToParent is true, and
     * parent must then be non-null.
     */
    @NonNull
    public static ItemTopicHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_topic_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is layout_detail, layout_timeline, timeline, tv_detail, tv_time.
     * findChildViewById searches the root's descendants, so these views may sit inside the nested
     * layouts.
     */
    @NonNull
    public static ItemTopicHistoryBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId:
        {
            id = R.id.layout_detail;
            LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }

            id = R.id.layout_timeline;
            LinearLayout layoutTimeline = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimeline == null) {
                break missingId;
            }

            id = R.id.timeline;
            View timeline = ViewBindings.findChildViewById(rootView, id);
            if (timeline == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemTopicHistoryBinding((LinearLayout) rootView, layoutDetail, layoutTimeline,
                    timeline, tvDetail, tvTime);
        }
        // Example: if only tv_time is missing, four lookups pass, id ends as R.id.tv_time, and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
