/*
 * Gives typed access to the activity_how_to_use layout, whose LinearLayout root has views that
 * include a toolbar, a RelativeLayout, an ImageView, a RecyclerView, a SwipeRefreshLayout and a
 * TextView. Both inflate overloads end in bind, which looks up the six children by id from the
 * root and throws before constructing anything if one is absent. getRoot returns the view bind was
 * given.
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

public final class ActivityHowToUseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RelativeLayout contentLockingHowToUse;

  @NonNull
  public final ImageView imgNoteHowToUse;

  @NonNull
  public final RecyclerView rvListHowToUse;

  @NonNull
  public final SwipeRefreshLayout swipeHowToUse;

  @NonNull
  public final TextView txtNoteHowToUse;

  private ActivityHowToUseBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull RelativeLayout contentLockingHowToUse, @NonNull ImageView imgNoteHowToUse,
      @NonNull RecyclerView rvListHowToUse, @NonNull SwipeRefreshLayout swipeHowToUse,
      @NonNull TextView txtNoteHowToUse) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.contentLockingHowToUse = contentLockingHowToUse;
    this.imgNoteHowToUse = imgNoteHowToUse;
    this.rvListHowToUse = rvListHowToUse;
    this.swipeHowToUse = swipeHowToUse;
    this.txtNoteHowToUse = txtNoteHowToUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than parent; the manual
    // addView keeps attaching optional, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToUseBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // Lookups go in declaration order; only the first missing view is reported, since its break
    // skips every later lookup.
    missingId: {
      id = R.id.appToolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.contentLockingHowToUse;
      RelativeLayout contentLockingHowToUse = rootView.findViewById(id);
      if (contentLockingHowToUse == null) {
        break missingId;
      }

      id = R.id.imgNoteHowToUse;
      ImageView imgNoteHowToUse = rootView.findViewById(id);
      if (imgNoteHowToUse == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so this RecyclerView may sit at any
      // depth below the root.
      id = R.id.rvListHowToUse;
      RecyclerView rvListHowToUse = rootView.findViewById(id);
      if (rvListHowToUse == null) {
        break missingId;
      }

      id = R.id.swipeHowToUse;
      SwipeRefreshLayout swipeHowToUse = rootView.findViewById(id);
      if (swipeHowToUse == null) {
        break missingId;
      }

      id = R.id.txtNoteHowToUse;
      TextView txtNoteHowToUse = rootView.findViewById(id);
      if (txtNoteHowToUse == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityHowToUseBinding((LinearLayout) rootView, appToolbar, contentLockingHowToUse,
          imgNoteHowToUse, rvListHowToUse, swipeHowToUse, txtNoteHowToUse);
    }
    // Example: with swipeHowToUse absent, the first four lookups succeed, id holds
    // R.id.swipeHowToUse, and the message ends with id/swipeHowToUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
