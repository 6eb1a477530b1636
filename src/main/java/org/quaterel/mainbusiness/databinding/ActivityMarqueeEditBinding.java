/*
 * Typed handle for the activity_marquee_edit layout, a form with text inputs for a news title and
 * a link URL, several LinearLayout sections, two choice labels and a custom toolbar. The shared
 * bottom confirm bar arrives as its own nested binding, not as a plain view, so its children are
 * reached through includeBottomConfirm. The static bind and inflate overloads all resolve through
 * the data binding base class with R.layout.activity_marquee_edit. Each casts the result to this
 * type, whose concrete subclass maps the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.CustomToolbar;

public abstract class ActivityMarqueeEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLinkUrl;

  @NonNull
  public final EditText etNewsTitle;

  /**
   * A binding for the included confirm bar, not a view; the subclass builds it from the include's
   * root view.
   */
  @NonNull
  public final IncludeBottomConfirmBinding includeBottomConfirm;

  @NonNull
  public final LinearLayout linChoice;

  @NonNull
  public final LinearLayout llAddNews;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llNewsType;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvChooseNews;

  @NonNull
  public final TextView tvChooseNewsType;

  /**
   * Invoked by the concrete subclass with views already pulled from the tree; the first three
   * arguments go to the base class and the rest are stored unchanged.
   */
  public ActivityMarqueeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLinkUrl, EditText etNewsTitle, IncludeBottomConfirmBinding includeBottomConfirm,
      LinearLayout linChoice, LinearLayout llAddNews, LinearLayout llLink,
      LinearLayout llNewsType, CustomToolbar toolbar, TextView tvChooseNews,
      TextView tvChooseNewsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLinkUrl = etLinkUrl;
    this.etNewsTitle = etNewsTitle;
    this.includeBottomConfirm = includeBottomConfirm;
    this.linChoice = linChoice;
    this.llAddNews = llAddNews;
    this.llLink = llLink;
    this.llNewsType = llNewsType;
    this.toolbar = toolbar;
    this.tvChooseNews = tvChooseNews;
    this.tvChooseNewsType = tvChooseNewsType;
  }

  /**
   * Binds a tree inflated from activity_marquee_edit; the cast fails for a view from another
   * layout.
   */
  public static ActivityMarqueeEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarqueeEditBinding)bind(component, view, R.layout.activity_marquee_edit);
  }

  public static ActivityMarqueeEditBinding bind(@NonNull View view) {
    // Uses the default binding component set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarqueeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarqueeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout inflates detached and the caller attaches the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarqueeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMarqueeEditBinding)inflateInternal(inflater, R.layout.activity_marquee_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarqueeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to inflateInternal, so layout parameters of the
    // root are not resolved against a parent.
    return (ActivityMarqueeEditBinding)inflateInternal(inflater, R.layout.activity_marquee_edit, null, false, component);
  }
}
