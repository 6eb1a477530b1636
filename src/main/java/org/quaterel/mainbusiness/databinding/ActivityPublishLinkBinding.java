/*
 * Holds the publish-link screen's six views and the static inflate and bind entry points for
 * activity_publish_link. bind reaches ViewDataBinding.bind through bindView, and each inflate
 * overload reaches inflateInternal. When no DataBindingComponent is given, the default one is
 * used.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

/**
 * Base binding for activity_publish_link: the top bar (finish button, title, next) and the link
 * title, address and description fields.
 */
public abstract class ActivityPublishLinkBinding extends ViewDataBinding {

    /**
     * These fields carry no null annotation; the implementation fills each one from its mapped
     * slot.
     */
    public final ImageView btnFinish;
    public final EditText etLinkDescribe;
    public final EditText etLinkUrl;
    public final EditText etTitle;
    public final TextView title;
    public final TextView tvNext;

    /**
     * The subclass passes views in this order, so changing it means changing the casts there too.
     */
    public ActivityPublishLinkBinding(Object __bindingComponent, View __root, int __localFieldCount
            , ImageView btnFinish
            , EditText etLinkDescribe
            , EditText etLinkUrl
            , EditText etTitle
            , TextView title
            , TextView tvNext
    ) {
        super(__bindingComponent, __root, __localFieldCount);
        this.btnFinish = btnFinish;
        this.etLinkDescribe = etLinkDescribe;
        this.etLinkUrl = etLinkUrl;
        this.etTitle = etTitle;
        this.title = title;
        this.tvNext = tvNext;
    }

    /**
     * Takes the view first and the component second, the reverse of ViewDataBinding.bind. The cast
     * assumes the view was inflated from activity_publish_link.
     */
    public static ActivityPublishLinkBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        return (ActivityPublishLinkBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_publish_link);
    }

    @NonNull
    public static ActivityPublishLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublishLinkBinding bind(@NonNull View view) {
        // Routes through bindView with the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublishLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the root is added to the given parent; when false, the parent
        // only supplies layout params.
        return (ActivityPublishLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_link, root, attachToRoot, component);
    }

    public static ActivityPublishLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return (ActivityPublishLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_link, null, false, component);
    }
}
