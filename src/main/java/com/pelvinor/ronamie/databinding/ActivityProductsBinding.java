/*
 * Turns the activity_products layout into a typed holder: a LinearLayout root plus a Toolbar, a
 * RelativeLayout, an ImageView, a RecyclerView, a SwipeRefreshLayout and a TextView. inflate
 * creates the view tree and hands its root to bind. bind looks up all six children by id in a
 * fixed order and either returns a binding with every field set or throws at the first one absent.
 * Because the fields are final, a binding keeps pointing at the view instances it was built from,
 * even if the layout later changes.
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

public final class ActivityProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RelativeLayout contentLockingProducts;

  @NonNull
  public final ImageView imgNoteProducts;

  @NonNull
  public final RecyclerView rvListProducts;

  @NonNull
  public final SwipeRefreshLayout swipeProducts;

  @NonNull
  public final TextView txtNoteProducts;

  private ActivityProductsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull RelativeLayout contentLockingProducts, @NonNull ImageView imgNoteProducts,
      @NonNull RecyclerView rvListProducts, @NonNull SwipeRefreshLayout swipeProducts,
      @NonNull TextView txtNoteProducts) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.contentLockingProducts = contentLockingProducts;
    this.imgNoteProducts = imgNoteProducts;
    this.rvListProducts = rvListProducts;
    this.swipeProducts = swipeProducts;
    this.txtNoteProducts = txtNoteProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root
    // element's layout_* attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind then casts
    // and searches.
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appToolbar;
      // findViewById searches the whole subtree under rootView, so a child counts as found however
      // deeply it is nested.
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.contentLockingProducts;
      RelativeLayout contentLockingProducts = rootView.findViewById(id);
      if (contentLockingProducts == null) {
        break missingId;
      }

      id = R.id.imgNoteProducts;
      ImageView imgNoteProducts = rootView.findViewById(id);
      if (imgNoteProducts == null) {
        break missingId;
      }

      id = R.id.rvListProducts;
      RecyclerView rvListProducts = rootView.findViewById(id);
      if (rvListProducts == null) {
        break missingId;
      }

      id = R.id.swipeProducts;
      SwipeRefreshLayout swipeProducts = rootView.findViewById(id);
      if (swipeProducts == null) {
        break missingId;
      }

      // This is the last lookup, so id is left at R.id.txtNoteProducts only if every earlier view
      // was found.
      id = R.id.txtNoteProducts;
      TextView txtNoteProducts = rootView.findViewById(id);
      if (txtNoteProducts == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast then requires the root to be a
      // LinearLayout.
      return new ActivityProductsBinding((LinearLayout) rootView, appToolbar, contentLockingProducts,
          imgNoteProducts, rvListProducts, swipeProducts, txtNoteProducts);
    }
    // id holds the first missing view in lookup order. If both imgNoteProducts and txtNoteProducts
    // are absent, only imgNoteProducts is named, because the block exits at its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
