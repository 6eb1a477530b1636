/*
 * Declares the typed binding for the activity_topic_daily layout. It holds final references to
 * five of the layout's views and slots for a view model and a save handler. Its static bind and
 * inflate entry points hand the layout id to ViewDataBinding and cast the result to this type. The
 * constructor receives views that the caller has already located, and the abstract setters are the
 * only way offered here to change the two variables.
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
import org.quaterel.mainbusiness.ui.newtopic.TopicDailyAddActivity;
import org.quaterel.mainbusiness.view.CustomToolbar;
import org.quaterel.mainbusiness.viewmodel.TopicDailyViewModel;

public abstract class ActivityTopicDailyBinding extends ViewDataBinding {
  /**
   * Returned as is by getViewModel. Assigning the field directly, rather than through
   * setViewModel, skips the dirty marking and rebind that the setter performs.
   */
  public TopicDailyViewModel mViewModel;
  public TopicDailyAddActivity.SaveHandler mListener;

  /**
   * Each view argument is stored once in a final field, and _localFieldCount is passed through to
   * ViewDataBinding as the number of observable slots it tracks.
   */
  public ActivityTopicDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EditText etContent, EditText etTitle, CustomToolbar toolbar,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
  }

  @Nullable
  public TopicDailyAddActivity.SaveHandler getListener() {
    return mListener;
  }

  @Nullable
  public TopicDailyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(TopicDailyAddActivity.SaveHandler saveHandler);

  public abstract void setViewModel(TopicDailyViewModel viewModel);

  /**
   * The cast assumes that ViewDataBinding returns a binding of this type for this layout id.
   */
  public static ActivityTopicDailyBinding bind(View view, Object bindingComponent) {
    return (ActivityTopicDailyBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.activity_topic_daily);
  }

  public static ActivityTopicDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTopicDailyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object bindingComponent) {
    return (ActivityTopicDailyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_topic_daily, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToParent false, so the returned root is left detached and
   * the caller must add it to a hierarchy itself.
   */
  public static ActivityTopicDailyBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityTopicDailyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_topic_daily, null, false, bindingComponent);
  }

  public final TextView tvLabel;
  public final EditText etContent;
  public final AppBarLayout appBar;
  public final EditText etTitle;
  public final CustomToolbar toolbar;
}
