/*
 * Declares the views of the activity_edit layout as final fields, with static ways to inflate or
 * bind it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_edit, passing DataBindingUtil.getDefaultComponent() when no component is
 * given, and casts the result back to this type. The subclass constructor fills the fields from
 * its slot table.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.editor.view.RichEditor;
import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.BottomEditorView;

/**
 * Base binding for activity_edit: the app bar with its title, finish and next views, the title
 * field, the rich editor and the editor toolbar.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {

    /**
     * The view with id app_bar, which is slot 1 in ActivityEditBindingImpl's table.
     */
    public final AppBarLayout appBar;
    /** The view with id bottom_editor. */
    public final BottomEditorView bottomEditorView;
    /** The view with id tv_finish. */
    public final TextView finishButton;
    /** The view with id tv_next. */
    public final TextView nextTextView;
    /**
     * The view with id re_main_editor, slot 6.
     */
    public final RichEditor reMainEditor;
    /** The view with id et_title. */
    public final EditText titleEditText;
    /** The view with id tv_title. */
    public final TextView titleTextView;

    /**
     * __localFieldCount is the number of observed fields; ActivityEditBindingImpl passes 0. Each
     * field is set once, here.
     */
    public ActivityEditBinding(Object __bindingComponent, View __root, int __localFieldCount
            , AppBarLayout appBar
            , BottomEditorView bottomEditorView
            , TextView finishButton
            , TextView nextTextView
            , RichEditor reMainEditor
            , EditText titleEditText
            , TextView titleTextView
    ) {
        super(__bindingComponent, __root, __localFieldCount);
        this.appBar = appBar;
        this.bottomEditorView = bottomEditorView;
        this.finishButton = finishButton;
        this.nextTextView = nextTextView;
        this.reMainEditor = reMainEditor;
        this.titleEditText = titleEditText;
        this.titleTextView = titleTextView;
    }

    /**
     * Wraps a root that was inflated elsewhere; bind(View) delegates here with the default
     * component.
     */
    public static ActivityEditBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        return (ActivityEditBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_edit);
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
    }

    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not applied, and the caller attaches
        // the view itself.
        return (ActivityEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit, null, false, component);
    }
}
