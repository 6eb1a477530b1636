/*
 * Declares the view fields of the activity_topic_detail layout and the factory methods that
 * produce a binding for it. A concrete subclass passes the located views into the constructor,
 * which stores each in a final field. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that is already
 * inflated. Overloads without a component argument use DataBindingUtil.getDefaultComponent, and no
 * binding variables or setters are declared here.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final ImageView avatarImage;

  public final LinearLayout bottomLayout;

  public final TextView dateText;

  public final ImageView coverImage;

  public final LinearLayout commentInputPlaceholder;

  public final LinearLayout headerLayout;

  public final LinearLayout contentLayout;

  public final RelativeLayout menuItemOne;

  public final RelativeLayout menuItemTwo;

  public final RelativeLayout menuItemThree;

  public final RelativeLayout menuItemFour;

  public final RecyclerView commentList;

  public final NestedScrollView scrollView;

  public final TextView favoriteCountText;

  public final TextView replyCountText;

  public final TextView titleText;

  public final TextView authorText;

  public final TextView contentText;

  public final TextView likeCountText;

  public final TextView commentCountText;

  public final TextView shareText;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable slots the
   * subclass uses. The view arguments are stored as given, with no null checks.
   */
  public ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView avatarImage, LinearLayout bottomLayout,
      TextView dateText, ImageView coverImage, LinearLayout commentInputPlaceholder,
      LinearLayout headerLayout, LinearLayout contentLayout, RelativeLayout menuItemOne,
      RelativeLayout menuItemTwo, RelativeLayout menuItemThree, RelativeLayout menuItemFour,
      RecyclerView commentList, NestedScrollView scrollView, TextView favoriteCountText,
      TextView replyCountText, TextView titleText, TextView authorText, TextView contentText,
      TextView likeCountText, TextView commentCountText, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.dateText = dateText;
    this.coverImage = coverImage;
    this.commentInputPlaceholder = commentInputPlaceholder;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.menuItemOne = menuItemOne;
    this.menuItemTwo = menuItemTwo;
    this.menuItemThree = menuItemThree;
    this.menuItemFour = menuItemFour;
    this.commentList = commentList;
    this.scrollView = scrollView;
    this.favoriteCountText = favoriteCountText;
    this.replyCountText = replyCountText;
    this.titleText = titleText;
    this.authorText = authorText;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.shareText = shareText;
  }

  /**
   * Produces a tree with no parent, through the Object-component overload below.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and when attachToRoot is true it also
   * receives the inflated tree.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTopicDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and false, so the returned root gets no layout parameters from a
   * container.
   */
  public static ActivityTopicDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityTopicDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_topic_detail, using the default component.
   */
  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with this layout id, then casts the result to this
   * type.
   */
  public static ActivityTopicDetailBinding bind(View view, Object bindingComponent) {
    return (ActivityTopicDetailBinding)bind(bindingComponent, view, R.layout.activity_topic_detail);
  }
}
