/*
 * Typed handle for the activity_news_choose layout, a search screen with a search field in a
 * FrameLayout, a RelativeLayout top bar, a results RecyclerView and an AppCompat toolbar. The
 * shared bottom confirm bar is exposed as its own nested binding. The static bind and inflate
 * overloads all resolve through the data binding base class with R.layout.activity_news_choose.
 * Each casts the result to this type, and its concrete subclass fills the fields.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;

public abstract class ActivityNewsChooseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * A nested binding for the included confirm bar, built by the subclass from the include's root
   * view.
   */
  @NonNull
  public final IncludeBottomConfirmBinding includeBottomConfirm;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * The AppCompat Toolbar, unlike the custom toolbar used on the marquee screens.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by the concrete subclass once views are mapped; the first three arguments go to the
   * base class and each view is kept unchanged.
   */
  public ActivityNewsChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, IncludeBottomConfirmBinding includeBottomConfirm,
      FrameLayout layoutSearch, RelativeLayout llTop, RecyclerView rvResult, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.includeBottomConfirm = includeBottomConfirm;
    this.layoutSearch = layoutSearch;
    this.llTop = llTop;
    this.rvResult = rvResult;
    this.toolbar = toolbar;
  }

  /**
   * Binds a tree already inflated from activity_news_choose; the cast fails for any other layout.
   */
  public static ActivityNewsChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsChooseBinding)bind(component, view, R.layout.activity_news_choose);
  }

  public static ActivityNewsChooseBinding bind(@NonNull View view) {
    // Supplies the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflation with no parent and attachToRoot false, so the caller must attach the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewsChooseBinding)inflateInternal(inflater, R.layout.activity_news_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against a container.
    return (ActivityNewsChooseBinding)inflateInternal(inflater, R.layout.activity_news_choose, null, false, component);
  }
}
