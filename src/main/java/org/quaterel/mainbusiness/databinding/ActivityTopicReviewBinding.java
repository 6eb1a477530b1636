/*
 * Declares the view fields of the topic review screen and the static entry points that create such
 * a binding or attach one to a view. Each field is assigned once by the constructor, from
 * arguments passed in declaration order, so a subclass must pass its views in exactly that order.
 * The inflate overloads that take no component fill in DataBindingUtil's default component and end
 * in inflateInternal with R.layout.activity_topic_review. bind goes through bindView to
 * ViewDataBinding.bind with the same layout id.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;

public abstract class ActivityTopicReviewBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView btnBack;
    public final LinearLayout btnHistory;
    public final TextView btnPartners2;
    public final TextView btnPass;
    public final TextView btnRefuse;
    public final TextView btnReviewAnother;
    public final TextView btnTime;
    public final EditText etMsg;
    /**
     * This field holds the binding of the included header layout rather than a plain view; the
     * implementing class registers it as a contained binding.
     */
    public final IncludeTopicHeadersBinding includeTopicHeaders;
    public final ImageView ivArrow;
    public final RelativeLayout llTop;
    public final RecyclerView rvHistory;
    public final RecyclerView rvPartners;
    public final NestedScrollView scrollView;
    public final EditText tvContent;
    public final EditText tvMsg;
    public final TextView tvMsg2;
    public final TextView tvPartners;
    public final TextView tvTime;

    /**
     * __localFieldCount is the number of observed slots the base class reserves; the
     * implementation passes 1, for the included header.
     */
    public ActivityTopicReviewBinding(Object __bindingComponent, View __root, int __localFieldCount
            , AppBarLayout appBar
            , ImageView btnBack
            , LinearLayout btnHistory
            , TextView btnPartners2
            , TextView btnPass
            , TextView btnRefuse
            , TextView btnReviewAnother
            , TextView btnTime
            , EditText etMsg
            , IncludeTopicHeadersBinding includeTopicHeaders
            , ImageView ivArrow
            , RelativeLayout llTop
            , RecyclerView rvHistory
            , RecyclerView rvPartners
            , NestedScrollView scrollView
            , EditText tvContent
            , EditText tvMsg
            , TextView tvMsg2
            , TextView tvPartners
            , TextView tvTime
    ) {
        super(__bindingComponent, __root, __localFieldCount);
        this.appBar = appBar;
        this.btnBack = btnBack;
        this.btnHistory = btnHistory;
        this.btnPartners2 = btnPartners2;
        this.btnPass = btnPass;
        this.btnRefuse = btnRefuse;
        this.btnReviewAnother = btnReviewAnother;
        this.btnTime = btnTime;
        this.etMsg = etMsg;
        this.includeTopicHeaders = includeTopicHeaders;
        this.ivArrow = ivArrow;
        this.llTop = llTop;
        this.rvHistory = rvHistory;
        this.rvPartners = rvPartners;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.tvMsg = tvMsg;
        this.tvMsg2 = tvMsg2;
        this.tvPartners = tvPartners;
        this.tvTime = tvTime;
    }

    public static ActivityTopicReviewBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_topic_review, because bind resolves
        // the binding class from that layout id.
        return (ActivityTopicReviewBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_topic_review);
    }

    @NonNull
    public static ActivityTopicReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that do not need a custom component can use this
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopicReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTopicReviewBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTopicReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads that take a parent end here; with attachToRoot true, the inflated view is
        // added to root.
        return (ActivityTopicReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_review, root, attachToRoot, component);
    }

    public static ActivityTopicReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the view is not attached, and the XML root's layout parameters are
        // not resolved against any container.
        return (ActivityTopicReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_review, null, false, component);
    }
}
