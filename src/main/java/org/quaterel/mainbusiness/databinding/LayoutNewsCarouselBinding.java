/*
 * Binds the news carousel layout: a banner, a nested empty-news section, a switch, an edit text
 * view and a title. bind checks the required children in a fixed order and stops at the first
 * missing one, reporting its resource name in a NullPointerException. The empty-news child is
 * itself wrapped by LayoutNewsNoneBinding.bind, so this binding holds a nested binding instead of
 * a plain view.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.banner.Banner;

import org.quaterel.mainbusiness.R;

/**
 * 通知轮播布局
 */
public final class LayoutNewsCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.banner1, not an id named banner.
   */
  @NonNull
  public final Banner banner;

  /**
   * Nested binding whose root is the view found under R.id.none_news.
   */
  @NonNull
  public final LayoutNewsNoneBinding noneNews;

  @NonNull
  public final SwitchCompat tvChecked;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  public LayoutNewsCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LayoutNewsNoneBinding noneNews, @NonNull SwitchCompat tvChecked,
      @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.noneNews = noneNews;
    this.tvChecked = tvChecked;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error text, since id holds whichever lookup failed: if banner1 is
    // found but none_news is not, id is R.id.none_news when the block is left and the message
    // names that resource.
    missingId: {
      id = R.id.banner1;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.none_news;
      View noneNews = ViewBindings.findChildViewById(rootView, id);
      if (noneNews == null) {
        break missingId;
      }
      // LayoutNewsNoneBinding.bind casts to RelativeLayout, so none_news must be that type or this
      // throws ClassCastException.
      LayoutNewsNoneBinding binding_noneNews = LayoutNewsNoneBinding.bind(noneNews);

      id = R.id.tv_checked;
      SwitchCompat tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast.
      return new LayoutNewsCarouselBinding((ConstraintLayout) rootView, banner, binding_noneNews,
          tvChecked, tvEdit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
