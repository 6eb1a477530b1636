/*
 * Typed handle for the activity_news_push layout, a form to publish a news item with inputs for
 * title, content and link URL, a cover ImageView, several labels and a publish-time field, a
 * submit label and an AppCompat toolbar. The static bind and inflate overloads resolve through the
 * data binding base class with R.layout.activity_news_push. Each casts the result to this type,
 * and a concrete subclass built for that layout maps the views into the fields.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

public abstract class ActivityNewsPushBinding extends ViewDataBinding {
  /**
   * Static label texts sit beside the editable fields; tvTypeValue holds the chosen type, and
   * tvCoverHint the cover prompt.
   */
  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final EditText etNewsTitle;

  @NonNull
  public final EditText etNewsContent;

  @NonNull
  public final EditText etLinkUrl;

  @NonNull
  public final ImageView ivCover;

  /**
   * The LinearLayout container for the form's content area.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The submit control is a TextView, so its click handling is attached by the screen, not by a
   * button class.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTypeValue;

  @NonNull
  public final TextView tvCoverLabel;

  @NonNull
  public final TextView tvCoverHint;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Called by the concrete subclass with views taken from the mapped tree; the parameter order
   * here decides which slot feeds each field, and each view is stored unchanged.
   */
  public ActivityNewsPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitleLabel, TextView tvTypeLabel, EditText etNewsTitle, EditText etNewsContent,
      EditText etLinkUrl, ImageView ivCover, LinearLayout llContent, Toolbar toolbar,
      TextView tvSubmit, TextView tvTypeValue, TextView tvCoverLabel, TextView tvCoverHint,
      TextView tvPublishTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleLabel = tvTitleLabel;
    this.tvTypeLabel = tvTypeLabel;
    this.etNewsTitle = etNewsTitle;
    this.etNewsContent = etNewsContent;
    this.etLinkUrl = etLinkUrl;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTypeValue = tvTypeValue;
    this.tvCoverLabel = tvCoverLabel;
    this.tvCoverHint = tvCoverHint;
    this.tvPublishTime = tvPublishTime;
  }

  /**
   * Binds a tree already inflated from activity_news_push; a view from another layout fails the
   * cast.
   */
  public static ActivityNewsPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsPushBinding)bind(component, view, R.layout.activity_news_push);
  }

  public static ActivityNewsPushBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag straight to inflateInternal; with attachToRoot true the
    // root is added to the given parent.
    return (ActivityNewsPushBinding)inflateInternal(inflater, R.layout.activity_news_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved and
    // the caller must add the view itself.
    return (ActivityNewsPushBinding)inflateInternal(inflater, R.layout.activity_news_push, null, false, component);
  }
}
