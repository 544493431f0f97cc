/*
 * Binds the banner detail layout, a LinearLayout root holding a toolbar, a divider view and three
 * text views for the banner content, date and title. Both inflate overloads build the tree from
 * the banner layout and hand it to bind. bind looks up each of the five children by id, stopping
 * at the first one absent and throwing with its resource name. When all are found it returns a
 * binding whose final fields hold those views.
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

/**
 * getRoot returns the LinearLayout root itself, so callers can pass it straight to setContentView
 * or add it to a container.
 */
public final class ActivityDetailBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView txtContentBanner;

  @NonNull
  public final TextView txtDateBanner;

  @NonNull
  public final TextView txtTitleBanner;

  private ActivityDetailBannerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull View divider1, @NonNull TextView txtContentBanner, @NonNull TextView txtDateBanner,
      @NonNull TextView txtTitleBanner) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.divider1 = divider1;
    this.txtContentBanner = txtContentBanner;
    this.txtDateBanner = txtDateBanner;
    this.txtTitleBanner = txtTitleBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done on the next line rather than by the inflater, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBannerBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // The lookup order below decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.appToolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.appToolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.divider1;
      // divider1 is kept as a plain View, so any view type under this id passes the lookup.
      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.txtContentBanner;
      TextView txtContentBanner = rootView.findViewById(R.id.txtContentBanner);
      if (txtContentBanner == null) {
        break missingId;
      }

      id = R.id.txtDateBanner;
      TextView txtDateBanner = rootView.findViewById(R.id.txtDateBanner);
      if (txtDateBanner == null) {
        break missingId;
      }

      id = R.id.txtTitleBanner;
      TextView txtTitleBanner = rootView.findViewById(R.id.txtTitleBanner);
      if (txtTitleBanner == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new ActivityDetailBannerBinding((LinearLayout) rootView, appToolbar, divider1,
          txtContentBanner, txtDateBanner, txtTitleBanner);
    }
    // Turns the numeric id saved before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
