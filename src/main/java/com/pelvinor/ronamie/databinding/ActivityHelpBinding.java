/*
 * Gives typed access to the activity_help layout: a LinearLayout root with a toolbar, a
 * RelativeLayout, an ImageView, a RecyclerView, a SwipeRefreshLayout and a TextView. inflate
 * builds the layout and hands the root to bind, which finds all six children by id before
 * constructing the binding, so no field of a returned instance is null.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvinor.ronamie.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RelativeLayout contentLockingHelp;

  @NonNull
  public final ImageView imgNoteHelp;

  @NonNull
  public final RecyclerView rvListHelp;

  @NonNull
  public final SwipeRefreshLayout swipeHelp;

  @NonNull
  public final TextView txtNoteHelp;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull RelativeLayout contentLockingHelp, @NonNull ImageView imgNoteHelp,
      @NonNull RecyclerView rvListHelp, @NonNull SwipeRefreshLayout swipeHelp,
      @NonNull TextView txtNoteHelp) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.contentLockingHelp = contentLockingHelp;
    this.imgNoteHelp = imgNoteHelp;
    this.rvListHelp = rvListHelp;
    this.swipeHelp = swipeHelp;
    this.txtNoteHelp = txtNoteHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; addView then attaches it
    // only on request, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // Six lookups in fixed order; the first null skips the remaining ones, so one bind call
    // reports at most one missing id.
    missingId: {
      id = R.id.appToolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.contentLockingHelp;
      RelativeLayout contentLockingHelp = rootView.findViewById(id);
      if (contentLockingHelp == null) {
        break missingId;
      }

      id = R.id.imgNoteHelp;
      ImageView imgNoteHelp = rootView.findViewById(id);
      if (imgNoteHelp == null) {
        break missingId;
      }

      id = R.id.rvListHelp;
      RecyclerView rvListHelp = rootView.findViewById(id);
      if (rvListHelp == null) {
        break missingId;
      }

      id = R.id.swipeHelp;
      SwipeRefreshLayout swipeHelp = rootView.findViewById(id);
      if (swipeHelp == null) {
        break missingId;
      }

      id = R.id.txtNoteHelp;
      TextView txtNoteHelp = rootView.findViewById(id);
      if (txtNoteHelp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityHelpBinding((LinearLayout) rootView, appToolbar, contentLockingHelp,
          imgNoteHelp, rvListHelp, swipeHelp, txtNoteHelp);
    }
    // Example: if rvListHelp is absent, appToolbar, contentLockingHelp and imgNoteHelp were found,
    // id holds R.id.rvListHelp, and the message ends with id/rvListHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
