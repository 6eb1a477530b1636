/*
 * Declares the feedback screen's views as final fields, plus static inflate and bind overloads for
 * R.layout.activity_feed_back. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal or
 * bind. The returned object is the subclass whose constructor filled these fields from its slot
 * table.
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

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.CustomToolbar;
import org.quaterel.mainbusiness.view.albumview.AlbumShowView;

/**
 * Binding for R.layout.activity_feed_back: the feedback form (title, content, up to three pictures)
 * and the contact mobile and name, each shown as text with an input beside it.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  /**
   * Filled from tv_commit, slot 9 in ActivityFeedBackBindingImpl's table.
   */
  @NonNull
  public final TextView commitButton;

  /**
   * Filled from et_contact_man, slot 8.
   */
  @NonNull
  public final EditText contactManEditText;

  /**
   * Filled from tv_contact_man, slot 7.
   */
  @NonNull
  public final TextView contactManTextView;

  /**
   * Filled from et_content, slot 3.
   */
  @NonNull
  public final EditText contentEditText;

  /**
   * Filled from et_mobile, slot 6.
   */
  @NonNull
  public final EditText mobileEditText;

  /**
   * Filled from tv_mobile, slot 5.
   */
  @NonNull
  public final TextView mobileTextView;

  /**
   * Filled from rv_pic_add, slot 4.
   */
  @NonNull
  public final AlbumShowView picAddView;

  /**
   * Filled from et_title, slot 2.
   */
  @NonNull
  public final EditText titleEditText;

  /**
   * Filled from toolbar, slot 1.
   */
  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Only stores the views passed in; ActivityFeedBackBindingImpl passes 0 as _localFieldCount.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitButton, EditText contactManEditText, TextView contactManTextView,
      EditText contentEditText, EditText mobileEditText, TextView mobileTextView,
      AlbumShowView picAddView, EditText titleEditText, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.contactManEditText = contactManEditText;
    this.contactManTextView = contactManTextView;
    this.contentEditText = contentEditText;
    this.mobileEditText = mobileEditText;
    this.mobileTextView = mobileTextView;
    this.picAddView = picAddView;
    this.titleEditText = titleEditText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed call needs no cast. With attachToRoot true the view is added to root.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because this bind call returns an untyped binding.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
