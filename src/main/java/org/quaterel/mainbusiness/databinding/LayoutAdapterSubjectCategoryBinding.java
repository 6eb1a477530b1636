/*
 * Binds the layout_adapter_subject_category layout: a LinearLayout root holding an EditText
 * (etCateName) and two TextViews (tvDeleteCate, tvManagerNews). The inflate overloads create the
 * tree and route it through bind, which requires all three children and constructs the binding
 * only after each lookup succeeds. A missing child makes bind throw with its resource name;
 * otherwise the fields are read directly and getRoot returns the root.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

/**
 * 对应布局 layout_adapter_subject_category
 */
public final class LayoutAdapterSubjectCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as EditText, so the view under et_cate_name must be an EditText or a subclass of it.
     */
    @NonNull
    public final EditText etCateName;

    @NonNull
    public final TextView tvDeleteCate;

    @NonNull
    public final TextView tvManagerNews;

    public LayoutAdapterSubjectCategoryBinding(@NonNull LinearLayout rootView,
                                               @NonNull EditText etCateName,
                                               @NonNull TextView tvDeleteCate,
                                               @NonNull TextView tvManagerNews) {
        this.rootView = rootView;
        this.etCateName = etCateName;
        this.tvDeleteCate = tvDeleteCate;
        this.tvManagerNews = tvManagerNews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, which leaves the root detached.
     */
    @NonNull
    public static LayoutAdapterSubjectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by the explicit addView, which needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static LayoutAdapterSubjectCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_adapter_subject_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is et_cate_name, tv_delete_cate, tv_manager_news. id always holds the id of the last
     * lookup, so the exception below names the first missing view in this order.
     */
    @NonNull
    public static LayoutAdapterSubjectCategoryBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId:
        {
            id = R.id.et_cate_name;
            EditText etCateName = ViewBindings.findChildViewById(rootView, id);
            if (etCateName == null) {
                break missingId;
            }

            id = R.id.tv_delete_cate;
            TextView tvDeleteCate = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteCate == null) {
                break missingId;
            }

            id = R.id.tv_manager_news;
            TextView tvManagerNews = ViewBindings.findChildViewById(rootView, id);
            if (tvManagerNews == null) {
                break missingId;
            }

            return new LayoutAdapterSubjectCategoryBinding((LinearLayout) rootView, etCateName,
                    tvDeleteCate, tvManagerNews);
        }
        // Example: if tv_manager_news is missing, the first two lookups pass and the message names
        // tv_manager_news.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
