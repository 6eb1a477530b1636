/*
 * Holds typed references to the views of the activity_cms_user_choose layout: an app bar with a
 * back button, a search EditText inside a FrameLayout, a result RecyclerView and three text
 * buttons. Callers get an instance from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_cms_user_choose, or from bind on a view
 * that already holds that layout. Each path uses DataBindingUtil.getDefaultComponent() when no
 * component is passed. The constructor only stores the views it is handed, so the concrete
 * subclass must supply them already cast and in the parameter order shown.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;

/**
 * Abstract, so the object returned by inflate or bind is a subclass built for the layout id. Every
 * field is final and set once in the constructor.
 */
public abstract class ActivityCmsUserChooseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView selectedButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RecyclerView resultList;

  public ActivityCmsUserChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backButton, TextView cancelButton, TextView saveButton,
      TextView selectedButton, EditText searchInput, FrameLayout searchLayout,
      RelativeLayout topLayout, RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.selectedButton = selectedButton;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.topLayout = topLayout;
    this.resultList = resultList;
  }

  @NonNull
  public static ActivityCmsUserChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCmsUserChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCmsUserChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends in inflateInternal. The layout id decides which binding is built, and the
    // result is typed as this class.
    return ViewDataBinding.<ActivityCmsUserChooseBinding>inflateInternal(inflater, R.layout.activity_cms_user_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCmsUserChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityCmsUserChooseBinding>inflateInternal(inflater, R.layout.activity_cms_user_choose, null, false, component);
  }

  public static ActivityCmsUserChooseBinding bind(@NonNull View view) {
    // Fills in the default component and hands off to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCmsUserChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The cast assumes the
    // returned binding belongs to activity_cms_user_choose.
    return (ActivityCmsUserChooseBinding)bind(component, view, R.layout.activity_cms_user_choose);
  }
}
