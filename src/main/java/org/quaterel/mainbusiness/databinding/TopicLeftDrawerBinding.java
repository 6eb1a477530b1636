/*
 * Binds the views of the topic_left_drawer layout to typed fields, so callers do not need repeated
 * findViewById calls. Either inflate overload creates the view tree and hands it to bind, which
 * looks up six required children by id and builds the instance. bind can also be called directly
 * on a view that is already inflated. A missing child stops construction with a
 * NullPointerException that names its resource, and the root must be a LinearLayout for the cast
 * to succeed.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

/**
 * Every field is set once in the constructor, and no method changes it afterwards.
 */
public final class TopicLeftDrawerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout rlTopicDegree;

  @NonNull
  public final LinearLayout rlTopicType;

  @NonNull
  public final TextView topicDegreeSelect;

  @NonNull
  public final TextView topicTypeSelect;

  public TopicLeftDrawerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView btnReset, @NonNull LinearLayout rlTopicDegree,
      @NonNull LinearLayout rlTopicType, @NonNull TextView topicDegreeSelect,
      @NonNull TextView topicTypeSelect) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.rlTopicDegree = rlTopicDegree;
    this.rlTopicType = rlTopicType;
    this.topicDegreeSelect = topicDegreeSelect;
    this.topicTypeSelect = topicTypeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching instead.
    // LayoutInflater.inflate returns the parent when attaching, so this keeps root pointing at the
    // layout's own root for bind. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.topic_left_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicLeftDrawerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        // Leaving the labelled block skips the return, so control falls to the error path while id
        // still holds the lookup that failed.
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.rl_topic_degree;
      LinearLayout rlTopicDegree = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicDegree == null) {
        break missingId;
      }

      id = R.id.rl_topic_type;
      LinearLayout rlTopicType = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicType == null) {
        break missingId;
      }

      id = R.id.topic_degree_select;
      TextView topicDegreeSelect = ViewBindings.findChildViewById(rootView, id);
      if (topicDegreeSelect == null) {
        break missingId;
      }

      id = R.id.topic_type_select;
      TextView topicTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (topicTypeSelect == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new TopicLeftDrawerBinding((LinearLayout) rootView, btnOk, btnReset, rlTopicDegree,
          rlTopicType, topicDegreeSelect, topicTypeSelect);
    }
    // Only the first missing view in lookup order is reported. For example, if both btn_reset and
    // topic_type_select are absent, the message names btn_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
