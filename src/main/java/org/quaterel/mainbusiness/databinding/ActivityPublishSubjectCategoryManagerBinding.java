/*
 * Holds the subject-category manager screen's views and the child binding for its included bottom
 * action bar, plus the static inflate and bind entry points for
 * activity_publish_subject_category_manager. bind goes through bindView to ViewDataBinding.bind,
 * and the inflate overloads end in inflateInternal. When no DataBindingComponent is given, the
 * default one is used.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;

/**
 * Base binding for activity_publish_subject_category_manager: the top bar, the category list, the
 * add-category button and the included bottom action bar.
 */
public abstract class ActivityPublishSubjectCategoryManagerBinding extends ViewDataBinding {

    public final TextView addSubjectCategory;
    public final ImageView btnBack;
    /**
     * A nested binding object rather than a view, built from the include inside the root.
     */
    public final IncludeCreateNewsBottomActionBinding includeCreateNewsBottomAction;
    public final RecyclerView recyclerview;
    public final TextView tvTitle;

    /**
     * The implementation passes a field count of one here and the views in this order, so
     * reordering means changing its casts.
     */
    public ActivityPublishSubjectCategoryManagerBinding(Object __bindingComponent, View __root, int __localFieldCount
            , TextView addSubjectCategory
            , ImageView btnBack
            , IncludeCreateNewsBottomActionBinding includeCreateNewsBottomAction
            , RecyclerView recyclerview
            , TextView tvTitle
    ) {
        super(__bindingComponent, __root, __localFieldCount);
        this.addSubjectCategory = addSubjectCategory;
        this.btnBack = btnBack;
        this.includeCreateNewsBottomAction = includeCreateNewsBottomAction;
        this.recyclerview = recyclerview;
        this.tvTitle = tvTitle;
    }

    /**
     * Takes the view first and the component second, the reverse of ViewDataBinding.bind; the cast
     * relies on the layout matching.
     */
    public static ActivityPublishSubjectCategoryManagerBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        return (ActivityPublishSubjectCategoryManagerBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_publish_subject_category_manager);
    }

    @NonNull
    public static ActivityPublishSubjectCategoryManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishSubjectCategoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublishSubjectCategoryManagerBinding bind(@NonNull View view) {
        // Routes through bindView with the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublishSubjectCategoryManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the root is added to parent; when false, parent only supplies
        // layout params.
        return (ActivityPublishSubjectCategoryManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_subject_category_manager, root, attachToRoot, component);
    }

    public static ActivityPublishSubjectCategoryManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPublishSubjectCategoryManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_subject_category_manager, null, false, component);
    }
}
