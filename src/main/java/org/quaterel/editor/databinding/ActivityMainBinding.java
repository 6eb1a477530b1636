/*
 * Holds direct references to the twenty views with ids in the activity_main layout, so callers
 * need no repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds the views by id in a fixed order and constructs the binding only when all of
 * them are present. The first absent view ends the search with a NullPointerException naming its
 * resource, and the root must be a LinearLayout, which getRoot returns.
 */
package org.quaterel.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.editor.R;
import org.quaterel.editor.view.ColorPickerView;
import org.quaterel.editor.view.RichEditor;

/**
 * Fixed after construction: every field is final and set once by the constructor.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it was given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView actionBlockquote;

  @NonNull
  public final ImageView actionStrikethrough;

  @NonNull
  public final ImageView actionSubscript;

  @NonNull
  public final ImageView actionSuperscript;

  @NonNull
  public final ImageView buttonAlignCenter;

  @NonNull
  public final ImageView buttonAlignLeft;

  @NonNull
  public final ImageView buttonAlignRight;

  @NonNull
  public final ImageView buttonBold;

  /**
   * Typed as TextView, unlike the ImageView icons around it; bind requests that type, so a view of
   * another class under this id makes the assignment there throw ClassCastException.
   */
  @NonNull
  public final TextView buttonImage;

  @NonNull
  public final ImageView buttonIndent;

  @NonNull
  public final ImageView buttonItalic;

  @NonNull
  public final ImageView buttonListOl;

  @NonNull
  public final ImageView buttonListUl;

  @NonNull
  public final ImageView buttonOutdent;

  /**
   * Also a TextView rather than an ImageView, with the same type requirement in bind.
   */
  @NonNull
  public final TextView buttonTextColor;

  @NonNull
  public final ImageView buttonUnderline;

  @NonNull
  public final ColorPickerView cpvMainColor;

  @NonNull
  public final LinearLayout llMainColor;

  @NonNull
  public final RichEditor reMainEditor;

  @NonNull
  public final TextView tvMainPreview;

  /**
   * Stores the views exactly as passed and does no lookups or null checks itself; bind is the path
   * that checks every view before calling it.
   */
  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionBlockquote,
      @NonNull ImageView actionStrikethrough, @NonNull ImageView actionSubscript,
      @NonNull ImageView actionSuperscript, @NonNull ImageView buttonAlignCenter,
      @NonNull ImageView buttonAlignLeft, @NonNull ImageView buttonAlignRight,
      @NonNull ImageView buttonBold, @NonNull TextView buttonImage, @NonNull ImageView buttonIndent,
      @NonNull ImageView buttonItalic, @NonNull ImageView buttonListOl,
      @NonNull ImageView buttonListUl, @NonNull ImageView buttonOutdent,
      @NonNull TextView buttonTextColor, @NonNull ImageView buttonUnderline,
      @NonNull ColorPickerView cpvMainColor, @NonNull LinearLayout llMainColor,
      @NonNull RichEditor reMainEditor, @NonNull TextView tvMainPreview) {
    this.rootView = rootView;
    this.actionBlockquote = actionBlockquote;
    this.actionStrikethrough = actionStrikethrough;
    this.actionSubscript = actionSubscript;
    this.actionSuperscript = actionSuperscript;
    this.buttonAlignCenter = buttonAlignCenter;
    this.buttonAlignLeft = buttonAlignLeft;
    this.buttonAlignRight = buttonAlignRight;
    this.buttonBold = buttonBold;
    this.buttonImage = buttonImage;
    this.buttonIndent = buttonIndent;
    this.buttonItalic = buttonItalic;
    this.buttonListOl = buttonListOl;
    this.buttonListUl = buttonListUl;
    this.buttonOutdent = buttonOutdent;
    this.buttonTextColor = buttonTextColor;
    this.buttonUnderline = buttonUnderline;
    this.cpvMainColor = cpvMainColor;
    this.llMainColor = llMainColor;
    this.reMainEditor = reMainEditor;
    this.tvMainPreview = tvMainPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent that is not attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only to create layout parameters; attaching, when
    // requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it keeps that value after a break, so the error
    // message below names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so only a complete
    // set of twenty views reaches the constructor.
    missingId: {
      id = R.id.action_blockquote;
      // findChildViewById searches beneath rootView and returns null when no view has the id.
      ImageView actionBlockquote = ViewBindings.findChildViewById(rootView, id);
      if (actionBlockquote == null) {
        break missingId;
      }

      id = R.id.action_strikethrough;
      ImageView actionStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (actionStrikethrough == null) {
        break missingId;
      }

      id = R.id.action_subscript;
      ImageView actionSubscript = ViewBindings.findChildViewById(rootView, id);
      if (actionSubscript == null) {
        break missingId;
      }

      id = R.id.action_superscript;
      ImageView actionSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (actionSuperscript == null) {
        break missingId;
      }

      id = R.id.button_align_center;
      ImageView buttonAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlignCenter == null) {
        break missingId;
      }

      id = R.id.button_align_left;
      ImageView buttonAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlignLeft == null) {
        break missingId;
      }

      id = R.id.button_align_right;
      ImageView buttonAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlignRight == null) {
        break missingId;
      }

      id = R.id.button_bold;
      ImageView buttonBold = ViewBindings.findChildViewById(rootView, id);
      if (buttonBold == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeds but button_image is absent, id equals
      // R.id.button_image at the break, the later views are not searched, and the message names
      // that resource.
      id = R.id.button_image;
      TextView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.button_indent;
      ImageView buttonIndent = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndent == null) {
        break missingId;
      }

      id = R.id.button_italic;
      ImageView buttonItalic = ViewBindings.findChildViewById(rootView, id);
      if (buttonItalic == null) {
        break missingId;
      }

      id = R.id.button_list_ol;
      ImageView buttonListOl = ViewBindings.findChildViewById(rootView, id);
      if (buttonListOl == null) {
        break missingId;
      }

      id = R.id.button_list_ul;
      ImageView buttonListUl = ViewBindings.findChildViewById(rootView, id);
      if (buttonListUl == null) {
        break missingId;
      }

      id = R.id.button_outdent;
      ImageView buttonOutdent = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutdent == null) {
        break missingId;
      }

      id = R.id.button_text_color;
      TextView buttonTextColor = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextColor == null) {
        break missingId;
      }

      id = R.id.button_underline;
      ImageView buttonUnderline = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderline == null) {
        break missingId;
      }

      id = R.id.cpv_main_color;
      ColorPickerView cpvMainColor = ViewBindings.findChildViewById(rootView, id);
      if (cpvMainColor == null) {
        break missingId;
      }

      id = R.id.ll_main_color;
      LinearLayout llMainColor = ViewBindings.findChildViewById(rootView, id);
      if (llMainColor == null) {
        break missingId;
      }

      id = R.id.re_main_editor;
      RichEditor reMainEditor = ViewBindings.findChildViewById(rootView, id);
      if (reMainEditor == null) {
        break missingId;
      }

      id = R.id.tv_main_preview;
      TextView tvMainPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, actionBlockquote, actionStrikethrough,
          actionSubscript, actionSuperscript, buttonAlignCenter, buttonAlignLeft, buttonAlignRight,
          buttonBold, buttonImage, buttonIndent, buttonItalic, buttonListOl, buttonListUl,
          buttonOutdent, buttonTextColor, buttonUnderline, cpvMainColor, llMainColor, reMainEditor,
          tvMainPreview);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported by throwing rather than returning null, so callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
