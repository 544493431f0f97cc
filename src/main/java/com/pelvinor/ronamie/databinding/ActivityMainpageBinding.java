/*
 * Inflates or wraps the activity_mainpage layout and exposes its CoordinatorLayout root, a
 * Toolbar, a FrameLayout and a BottomNavigationView as final fields. Both inflate overloads end in
 * bind, and bind can also be called on a view that was inflated elsewhere. bind resolves each
 * child once, so callers read the fields afterwards without further lookups.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.pelvinor.ronamie.R;

public final class ActivityMainpageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView navigationView;

  private ActivityMainpageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull FrameLayout container,
      @NonNull BottomNavigationView navigationView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.container = container;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the inflated root rather than the parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_mainpage, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainpageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appToolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomNavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, even when all three children were found.
      return new ActivityMainpageBinding((CoordinatorLayout) rootView, appToolbar, container,
          navigationView);
    }
    // Reached only after a failed lookup. For example, if the toolbar and container resolve but
    // the navigation view does not, id still holds R.id.navigationView and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
