/*
 * Holds typed references to the views of the about-app layout: a LinearLayout root with a toolbar,
 * a divider and two text views. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated tree to bind. Both routes end in bind, which looks up each
 * required view by id and builds the object only when all of them are found. The fields are final,
 * so a binding keeps pointing at the views it found at creation.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvinor.ronamie.R;

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView txtContentAboutApp;

  @NonNull
  public final TextView txtTitleAboutApp;

  private ActivityAboutAppBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull View divider1, @NonNull TextView txtContentAboutApp,
      @NonNull TextView txtTitleAboutApp) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.divider1 = divider1;
    this.txtContentAboutApp = txtContentAboutApp;
    this.txtTitleAboutApp = txtTitleAboutApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the view tree is returned on its own and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // left to the next step. So when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // A complete tree returns from inside this block and never reaches the throw below. Lookups
    // run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.appToolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.appToolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.txtContentAboutApp;
      TextView txtContentAboutApp = rootView.findViewById(R.id.txtContentAboutApp);
      if (txtContentAboutApp == null) {
        break missingId;
      }

      id = R.id.txtTitleAboutApp;
      TextView txtTitleAboutApp = rootView.findViewById(R.id.txtTitleAboutApp);
      if (txtTitleAboutApp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type fails here
      // with a ClassCastException.
      return new ActivityAboutAppBinding((LinearLayout) rootView, appToolbar, divider1,
          txtContentAboutApp, txtTitleAboutApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
