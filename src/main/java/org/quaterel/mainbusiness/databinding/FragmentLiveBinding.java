/*
 * View binding for the fragment_live layout with no data-binding variables, holding the root
 * linear layout, app bar, top bar, swipe-refresh wrapper and recycler view. inflate builds the
 * view tree and hands it to bind, which looks up each child by id in a fixed order and throws if
 * any is absent, so a caller gets either a fully populated binding or an exception.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final SwipeRefreshLayout refreshLive;

  @NonNull
  public final RecyclerView rycLive;

  public FragmentLiveBinding(@NonNull LinearLayout root, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout llTop, @NonNull SwipeRefreshLayout refreshLive,
      @NonNull RecyclerView rycLive) {
    this.root = root;
    this.appBar = appBar;
    this.llTop = llTop;
    this.refreshLive = refreshLive;
    this.rycLive = rycLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind cast from the view it was given.
    return root;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards, so the root passed to bind
    // is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // The labelled block lets any failed lookup jump past the constructor straight to the error
    // path.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refresh_live;
      SwipeRefreshLayout refreshLive = ViewBindings.findChildViewById(rootView, id);
      if (refreshLive == null) {
        break missingId;
      }

      id = R.id.ryc_live;
      RecyclerView rycLive = ViewBindings.findChildViewById(rootView, id);
      if (rycLive == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout.
      return new FragmentLiveBinding((LinearLayout) rootView, appBar, llTop, refreshLive, rycLive);
    }
    // getResourceName turns the int id back into a resource name for the message; a missing
    // ryc_live, for example, yields a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
