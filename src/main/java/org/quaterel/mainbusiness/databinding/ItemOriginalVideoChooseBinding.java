/*
 * Gives typed access to the item_original_video_choose layout: a LinearLayout root holding a
 * CheckBox and two TextViews. inflate creates the view tree and passes its root to bind, which
 * looks up the three children by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class ItemOriginalVideoChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbVideo;

  @NonNull
  public final TextView textOriginalVideo;

  @NonNull
  public final TextView tvName;

  public ItemOriginalVideoChooseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbVideo,
      @NonNull TextView textOriginalVideo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbVideo = cbVideo;
    this.textOriginalVideo = textOriginalVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalVideoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView below decides attachment; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_original_video_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalVideoChooseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error after the block names the view that was missing.
    missingId: {
      id = R.id.cb_video;
      CheckBox cbVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbVideo == null) {
        break missingId;
      }

      id = R.id.text_original_video;
      TextView textOriginalVideo = ViewBindings.findChildViewById(rootView, id);
      if (textOriginalVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemOriginalVideoChooseBinding((LinearLayout) rootView, cbVideo,
          textOriginalVideo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
