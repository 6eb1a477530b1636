/*
 * Declares typed fields for the view_bottom_editor layout: twelve ImageViews, a GridView named
 * gvColor and two LinearLayouts. The static inflate overloads supply DataBindingUtil's default
 * component when none is given and end in ViewDataBinding.inflateInternal with this layout's id.
 * The bind overloads likewise route to ViewDataBinding.bind and cast the result. The concrete
 * subclass locates each view and passes it to the constructor, so every field is fixed after
 * construction.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

public abstract class ViewBottomEditorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonAlignCenter;

  @NonNull
  public final ImageView buttonAlignLeft;

  @NonNull
  public final ImageView buttonAlignRight;

  @NonNull
  public final GridView gvColor;

  @NonNull
  public final ImageView ivArt;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivItalic;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivUnderline;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout colorLayout;

  /**
   * Arguments are stored in the order given. All twelve ImageView parameters share a type, so a
   * caller that swaps two of them still compiles but wires the wrong views.
   */
  public ViewBottomEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonAlignCenter, ImageView buttonAlignLeft, ImageView buttonAlignRight,
      GridView gvColor, ImageView ivArt, ImageView ivBold, ImageView ivItalic, ImageView ivLink,
      ImageView ivMenu, ImageView ivPic, ImageView ivSave, ImageView ivUnderline, ImageView ivVideo,
      LinearLayout toolbarLayout, LinearLayout colorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAlignCenter = buttonAlignCenter;
    this.buttonAlignLeft = buttonAlignLeft;
    this.buttonAlignRight = buttonAlignRight;
    this.gvColor = gvColor;
    this.ivArt = ivArt;
    this.ivBold = ivBold;
    this.ivItalic = ivItalic;
    this.ivLink = ivLink;
    this.ivMenu = ivMenu;
    this.ivPic = ivPic;
    this.ivSave = ivSave;
    this.ivUnderline = ivUnderline;
    this.ivVideo = ivVideo;
    this.toolbarLayout = toolbarLayout;
    this.colorLayout = colorLayout;
  }

  @NonNull
  public static ViewBottomEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent pass through unchanged to the four-argument overload, with only
    // the component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates view_bottom_editor and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<ViewBottomEditorBinding>inflateInternal(inflater, R.layout.view_bottom_editor, parent, attachToParent, component);
  }

  @NonNull
  public static ViewBottomEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomEditorBinding>inflateInternal(inflater, R.layout.view_bottom_editor, null, false, component);
  }

  @NonNull
  public static ViewBottomEditorBinding bind(@NonNull View view) {
    // Uses the default component. The view must belong to a view_bottom_editor layout for the base
    // bind to produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBottomEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding, selected by the
    // layout id given here.
    return (ViewBottomEditorBinding)bind(component, view, R.layout.view_bottom_editor);
  }
}
