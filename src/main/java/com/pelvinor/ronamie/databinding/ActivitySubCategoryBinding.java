/*
 * Binds the activity_sub_category layout: a LinearLayout root with a Toolbar, a RelativeLayout, an
 * ImageView, a RecyclerView, a SwipeRefreshLayout and a TextView. The structure mirrors the
 * products binding under different ids. inflate builds the tree and forwards the root to bind,
 * which resolves the six children in a fixed order. bind returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. Callers that already have
 * an inflated view can skip inflate and call bind directly.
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

public final class ActivitySubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RelativeLayout contentLockingSubCategory;

  @NonNull
  public final ImageView imgNoteSubCategory;

  @NonNull
  public final RecyclerView rvListSubCategory;

  @NonNull
  public final SwipeRefreshLayout swipeSubCategory;

  @NonNull
  public final TextView txtNoteSubCategory;

  /**
   * Private, so instances exist only through bind, which guarantees every argument was found
   * non-null.
   */
  private ActivitySubCategoryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull RelativeLayout contentLockingSubCategory, @NonNull ImageView imgNoteSubCategory,
      @NonNull RecyclerView rvListSubCategory, @NonNull SwipeRefreshLayout swipeSubCategory,
      @NonNull TextView txtNoteSubCategory) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.contentLockingSubCategory = contentLockingSubCategory;
    this.imgNoteSubCategory = imgNoteSubCategory;
    this.rvListSubCategory = rvListSubCategory;
    this.swipeSubCategory = swipeSubCategory;
    this.txtNoteSubCategory = txtNoteSubCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The root's layout_* attributes get
    // no parent to produce params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root depends on attachToRoot being false, since passing true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_sub_category, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation. A null parent with attachToParent true fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the value left in id on exit is exactly the one
      // whose lookup failed.
      id = R.id.appToolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.contentLockingSubCategory;
      RelativeLayout contentLockingSubCategory = rootView.findViewById(id);
      if (contentLockingSubCategory == null) {
        break missingId;
      }

      id = R.id.imgNoteSubCategory;
      ImageView imgNoteSubCategory = rootView.findViewById(id);
      if (imgNoteSubCategory == null) {
        break missingId;
      }

      id = R.id.rvListSubCategory;
      RecyclerView rvListSubCategory = rootView.findViewById(id);
      if (rvListSubCategory == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is looked up like any other child. Its position relative to the
      // list in the layout is not checked here.
      id = R.id.swipeSubCategory;
      SwipeRefreshLayout swipeSubCategory = rootView.findViewById(id);
      if (swipeSubCategory == null) {
        break missingId;
      }

      id = R.id.txtNoteSubCategory;
      TextView txtNoteSubCategory = rootView.findViewById(id);
      if (txtNoteSubCategory == null) {
        break missingId;
      }

      // Reached only if all six views exist. The root must also be a LinearLayout, or the cast
      // throws.
      return new ActivitySubCategoryBinding((LinearLayout) rootView, appToolbar,
          contentLockingSubCategory, imgNoteSubCategory, rvListSubCategory, swipeSubCategory,
          txtNoteSubCategory);
    }
    // For example, if the toolbar and contentLockingSubCategory resolve but imgNoteSubCategory
    // does not, the message names imgNoteSubCategory and the later three are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
