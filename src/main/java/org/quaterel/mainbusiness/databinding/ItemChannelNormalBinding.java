/*
 * Wraps the item_channel_normal layout, whose root view is a TextView. The shape is the same as
 * the fixed channel binding, with a different layout resource. bind stores the cast root as both
 * rootView and primaryText.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.quaterel.mainbusiness.R;

public final class ItemChannelNormalBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView primaryText;

  public ItemChannelNormalBinding(@NonNull TextView rootView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the TextView itself is returned, then adds it to the parent only on
    // request; a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_channel_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelNormalBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // rootView and primaryText are the same object.
    return new ItemChannelNormalBinding(textView, textView);
  }
}
