/*
 * Declares the user info screen's views (an app bar, a CustomToolbar, a CircleImageView and its
 * row, a second LinearLayout row and two TextViews) and the static ways to get a binding for
 * activity_user_info. The constructor stores each argument into the field of the same name. The
 * inflate overloads that take no component use DataBindingUtil's default component and route to
 * inflateInternal, and bind routes through bindView to ViewDataBinding.bind.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.CustomToolbar;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    /**
     * CircleImageView comes from the hdodenhof circleimageview library and is an ImageView drawn
     * clipped to a circle.
     */
    public final CircleImageView ivUserInfoHead;
    public final LinearLayout llNikeName;
    public final LinearLayout llUserInfoHead;
    public final CustomToolbar toolbar;
    public final TextView tvLogoff;
    public final TextView tvNikeName;

    /**
     * The views are passed positionally; the two LinearLayouts and two TextViews share types, so
     * swapping them would still compile.
     */
    public ActivityUserInfoBinding(Object __bindingComponent, View __root, int __localFieldCount
            , AppBarLayout appBar
            , CircleImageView ivUserInfoHead
            , LinearLayout llNikeName
            , LinearLayout llUserInfoHead
            , CustomToolbar toolbar
            , TextView tvLogoff
            , TextView tvNikeName
    ) {
        super(__bindingComponent, __root, __localFieldCount);
        this.appBar = appBar;
        this.ivUserInfoHead = ivUserInfoHead;
        this.llNikeName = llNikeName;
        this.llUserInfoHead = llUserInfoHead;
        this.toolbar = toolbar;
        this.tvLogoff = tvLogoff;
        this.tvNikeName = tvNikeName;
    }

    public static ActivityUserInfoBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_user_info.
        return (ActivityUserInfoBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_user_info);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads that take a parent end here.
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }
}
