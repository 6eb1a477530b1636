/*
 * Declares the data-binding holder for fragment_article_arg, exposing a topic row, two text views,
 * and the response and position variables. The abstract setters are implemented by the concrete
 * subclass that the library picks in inflateInternal or bind. The static overloads differ only in
 * whether they take a parent, an attach flag and a binding component; when no component is given,
 * they use DataBindingUtil.getDefaultComponent().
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

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.model.AllTypeGetResponse;

public abstract class FragmentArticleArgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvTags;

  /**
   * The last response given to setResponse; the concrete binding reads it when it recomputes the
   * texts, and getResponse returns it as is, including null.
   */
  public AllTypeGetResponse mResponse;

  /**
   * The last value given to setPosition; this class has no getter for it.
   */
  public Integer mPosition;

  public FragmentArticleArgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopic, TextView tvChannel, TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopic = llTopic;
    this.tvChannel = tvChannel;
    this.tvTags = tvTags;
  }

  public abstract void setResponse(@Nullable AllTypeGetResponse response);

  @Nullable
  public AllTypeGetResponse getResponse() {
    return mResponse;
  }

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static FragmentArticleArgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArticleArgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentArticleArgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleArgBinding>inflateInternal(inflater, R.layout.fragment_article_arg, root, attachToRoot, component);
  }

  public static FragmentArticleArgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentArticleArgBinding>inflateInternal(inflater, R.layout.fragment_article_arg, null, false, component);
  }

  public static FragmentArticleArgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentArticleArgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_article_arg, whose layout id the library uses
    // to choose the binding class.
    return (FragmentArticleArgBinding)ViewDataBinding.bind(component, view, R.layout.fragment_article_arg);
  }
}
