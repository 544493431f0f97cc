/*
 * Binds the home screen layout R.layout.fragment_home, whose root is a LinearLayout. inflate
 * builds the tree and passes the root to bind. bind finds two RecyclerViews and a
 * SwipeRefreshLayout by id and only then calls the private constructor, so all three fields are
 * non-null.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.pelvinor.ronamie.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannerSlider;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SwipeRefreshLayout swipeHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bannerSlider,
      @NonNull RecyclerView rvCategory, @NonNull SwipeRefreshLayout swipeHome) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.rvCategory = rvCategory;
    this.swipeHome = swipeHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root rather than parent; attaching
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bannerSlider, rvCategory, swipeHome. The first null result breaks
    // out with id still naming it, so if rvCategory and swipeHome are both missing, only
    // rvCategory is reported.
    missingId: {
      id = R.id.bannerSlider;
      RecyclerView bannerSlider = rootView.findViewById(id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.swipeHome;
      SwipeRefreshLayout swipeHome = rootView.findViewById(id);
      if (swipeHome == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout throws ClassCastException here, even when all three
      // ids were found.
      return new FragmentHomeBinding((LinearLayout) rootView, bannerSlider, rvCategory, swipeHome);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
