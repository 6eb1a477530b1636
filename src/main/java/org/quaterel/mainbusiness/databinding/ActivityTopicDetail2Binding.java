/*
 * Declares the typed binding for the activity_topic_detail2 layout. It holds final references to
 * fifteen views, slots for a TopicCrudViewModel2 and a click handler, and static bind and inflate
 * entry points. Those entry points pass the layout id to ViewDataBinding and cast the result to
 * this type. Callers obtain an instance through those factories and change the two variables
 * through the abstract setters.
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

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.ui.newtopic.TopicAddActivity2;
import org.quaterel.mainbusiness.view.CustomMenuView;
import org.quaterel.mainbusiness.view.CustomToolbar;
import org.quaterel.mainbusiness.viewmodel.TopicCrudViewModel2;

public abstract class ActivityTopicDetail2Binding extends ViewDataBinding {
  /**
   * Returned as is by getViewModel, and null until a value is stored.
   */
  public TopicCrudViewModel2 mViewModel;
  public TopicAddActivity2.TopicClickHandler mListener;

  /**
   * Views arrive in a fixed parameter order that differs from the field order below: app bar, the
   * two inputs, toolbar, the four menus, then the seven text views. A subclass must pass them in
   * exactly this order, and _localFieldCount is passed straight through to ViewDataBinding.
   */
  public ActivityTopicDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EditText contentInput, EditText titleInput, CustomToolbar toolbar,
      CustomMenuView menuDate, CustomMenuView menuRemind, CustomMenuView menuTag,
      CustomMenuView menuTopic, TextView footerText, TextView hintLabel, TextView remindLabel,
      TextView tagLabel, TextView timeLabel, TextView titleLabel, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentInput = contentInput;
    this.titleInput = titleInput;
    this.toolbar = toolbar;
    this.menuDate = menuDate;
    this.menuRemind = menuRemind;
    this.menuTag = menuTag;
    this.menuTopic = menuTopic;
    this.footerText = footerText;
    this.hintLabel = hintLabel;
    this.remindLabel = remindLabel;
    this.tagLabel = tagLabel;
    this.timeLabel = timeLabel;
    this.titleLabel = titleLabel;
    this.valueText = valueText;
  }

  @Nullable
  public TopicAddActivity2.TopicClickHandler getListener() {
    return mListener;
  }

  @Nullable
  public TopicCrudViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so how the handler is stored and applied to the views is left to a concrete
   * subclass; getListener only returns mListener.
   */
  public abstract void setListener(
      TopicAddActivity2.TopicClickHandler topicClickHandler);

  public abstract void setViewModel(TopicCrudViewModel2 viewModel);

  /**
   * ViewDataBinding.bind chooses the binding class from the given layout id, and the result is
   * cast to this type.
   */
  public static ActivityTopicDetail2Binding bind(View view, Object bindingComponent) {
    return (ActivityTopicDetail2Binding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.activity_topic_detail2);
  }

  /**
   * Uses DataBindingUtil's default component, so the overloads without a component share whatever
   * default the app has registered.
   */
  public static ActivityTopicDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTopicDetail2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object bindingComponent) {
    return (ActivityTopicDetail2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_topic_detail2, parent, attachToParent, bindingComponent);
  }

  public static ActivityTopicDetail2Binding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attach, so the returned root is detached and the caller must
    // add it to a hierarchy.
    return (ActivityTopicDetail2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_topic_detail2, null, false, bindingComponent);
  }

  /**
   * Each view field is set once in the constructor and never reassigned, so it stays tied to the
   * view passed in at construction.
   */
  public final AppBarLayout appBar;
  public final EditText contentInput;
  public final TextView footerText;
  public final TextView hintLabel;
  public final CustomMenuView menuDate;
  public final CustomMenuView menuRemind;
  public final CustomMenuView menuTag;
  public final CustomMenuView menuTopic;
  public final TextView remindLabel;
  public final TextView tagLabel;
  public final TextView timeLabel;
  public final EditText titleInput;
  public final TextView titleLabel;
  public final CustomToolbar toolbar;
  public final TextView valueText;
}
