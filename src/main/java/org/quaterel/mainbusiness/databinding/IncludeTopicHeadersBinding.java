/*
 * Declares typed fields for the six ID'd views of the include_topic_headers layout, on top of the
 * data binding base class. The static bind and inflate overloads all go through ViewDataBinding,
 * passing this layout's resource ID and a binding component. The overloads without a component
 * pass DataBindingUtil's default component. The library creates the concrete subclass for the
 * layout, and these methods cast its result to this type.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

/**
 * Abstract because the dirty tracking and rebinding logic lives in a subclass; this type only
 * holds the view references.
 */
public abstract class IncludeTopicHeadersBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTopicCenter;

  @NonNull
  public final RelativeLayout rlTopicDegree;

  @NonNull
  public final RelativeLayout rlTopicType;

  @NonNull
  public final TextView topicCenterSelect;

  @NonNull
  public final TextView topicDegreeSelect;

  @NonNull
  public final TextView topicTypeSelect;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * notifications; the subclass passes 0.
   */
  public IncludeTopicHeadersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTopicCenter, RelativeLayout rlTopicDegree, RelativeLayout rlTopicType,
      TextView topicCenterSelect, TextView topicDegreeSelect, TextView topicTypeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTopicCenter = rlTopicCenter;
    this.rlTopicDegree = rlTopicDegree;
    this.rlTopicType = rlTopicType;
    this.topicCenterSelect = topicCenterSelect;
    this.topicDegreeSelect = topicDegreeSelect;
    this.topicTypeSelect = topicTypeSelect;
  }

  public static IncludeTopicHeadersBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds, so results depend on any
    // default set elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeTopicHeadersBinding bind(@NonNull View view, Object component) {
    // The cast assumes the library returns a binding created for this layout's ID.
    return (IncludeTopicHeadersBinding)ViewDataBinding.bind(component, view, R.layout.include_topic_headers);
  }

  @NonNull
  public static IncludeTopicHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged, so with true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTopicHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (IncludeTopicHeadersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_topic_headers, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTopicHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views unattached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTopicHeadersBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (IncludeTopicHeadersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_topic_headers, null, false, component);
  }
}
