/*
 * Binds the item_news_manage layout through the data-binding runtime rather than plain view
 * lookups. The fields reference the layout's images, drop-down menus, badges and labels. mNews and
 * mPosition hold the two layout variables, and the abstract setters that store them must come from
 * a subclass. Inflation goes through ViewDataBinding.inflateInternal and binding goes through
 * ViewDataBinding.bind, both keyed by R.layout.item_news_manage. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.lib_common.component.BackgroundTextView;
import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.model.News;
import org.quaterel.mainbusiness.view.SimpleDropDownMenu;

/**
 * Abstract: the runtime supplies the concrete class, which implements setNews and setPosition and
 * fills these fields.
 */
public abstract class ItemNewsManageBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundTextView badgeFirst;

  @NonNull
  public final BackgroundTextView badgeSecond;

  @NonNull
  public final BackgroundTextView badgeThird;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final RelativeLayout menuContainer;

  @NonNull
  public final SimpleDropDownMenu dropDownFirst;

  @NonNull
  public final SimpleDropDownMenu dropDownSecond;

  @NonNull
  public final SimpleDropDownMenu dropDownThird;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the last value given to the layout's news variable. It starts as null until a setter
   * assigns it.
   */
  public News mNews;

  /**
   * Holds the layout's position variable. It is a boxed Integer, so null is a valid unset value.
   */
  public Integer mPosition;

  /**
   * The parameter order differs from the field declaration order. A caller must pass views in this
   * constructor's order, not the order the fields appear above.
   */
  public ItemNewsManageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout root, @NonNull ImageView imageStatus,
      @NonNull ImageView imageAction, @NonNull ImageView imageCover,
      @NonNull RelativeLayout menuContainer, @NonNull SimpleDropDownMenu dropDownFirst,
      @NonNull SimpleDropDownMenu dropDownSecond, @NonNull SimpleDropDownMenu dropDownThird,
      @NonNull BackgroundTextView badgeFirst, @NonNull BackgroundTextView badgeSecond,
      @NonNull TextView labelFirst, @NonNull TextView labelSecond,
      @NonNull BackgroundTextView badgeThird) {
    // The binding component, root view and local field count go to ViewDataBinding, which uses
    // them for its own change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imageStatus = imageStatus;
    this.imageAction = imageAction;
    this.imageCover = imageCover;
    this.menuContainer = menuContainer;
    this.dropDownFirst = dropDownFirst;
    this.dropDownSecond = dropDownSecond;
    this.dropDownThird = dropDownThird;
    this.badgeFirst = badgeFirst;
    this.badgeSecond = badgeSecond;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.badgeThird = badgeThird;
  }

  /**
   * Implemented by the concrete subclass. It accepts null, and what the layout shows then depends
   * on that implementation.
   */
  public abstract void setNews(@Nullable News news);

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Delegates to the four-argument overload, adding the default component from DataBindingUtil.
   */
  @NonNull
  public static ItemNewsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemNewsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id and component go straight to inflateInternal, which inflates the layout and
   * returns the typed binding.
   */
  public static ItemNewsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsManageBinding>inflateInternal(inflater, R.layout.item_news_manage, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload but fixed to no parent and no attachment.
   */
  public static ItemNewsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsManageBinding>inflateInternal(inflater, R.layout.item_news_manage, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ItemNewsManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewsManageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The layout id tells the
    // runtime which binding class to create for the view.
    return (ItemNewsManageBinding)bind(component, view, R.layout.item_news_manage);
  }
}
