/*
 * Gives typed access to the activity_detail_product layout, whose CoordinatorLayout root has views
 * that include an AppBarLayout, a CollapsingToolbarLayout, a NestedScrollView, an ImageView, a
 * button and three TextViews. inflate builds the layout and passes its root to bind, which
 * resolves each child by id and hands the results to the private constructor. The root is
 * reachable two ways, through getRoot and through the public mainContent field, and both hold the
 * same object.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvinor.ronamie.R;

public final class ActivityDetailProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imageProducts;

  /**
   * Holds rootView itself rather than a child found by id, so it never goes missing and cannot
   * trigger the exception at the end of bind.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAmountProduct;

  @NonNull
  public final TextView txtDescriptionProduct;

  @NonNull
  public final TextView txtTitleProduct;

  private ActivityDetailProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnBuy,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View divider1,
      @NonNull ImageView imageProducts, @NonNull CoordinatorLayout mainContent,
      @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull TextView txtAmountProduct, @NonNull TextView txtDescriptionProduct,
      @NonNull TextView txtTitleProduct) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBuy = btnBuy;
    this.collapsingToolbar = collapsingToolbar;
    this.divider1 = divider1;
    this.imageProducts = imageProducts;
    this.mainContent = mainContent;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.txtAmountProduct = txtAmountProduct;
    this.txtDescriptionProduct = txtDescriptionProduct;
    this.txtTitleProduct = txtTitleProduct;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, not parent; attaching
    // is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailProductBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // Ten of the eleven views are looked up in this order; the first null ends the block and skips
    // the rest.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      AppCompatButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.imageProducts;
      ImageView imageProducts = rootView.findViewById(id);
      if (imageProducts == null) {
        break missingId;
      }

      // No lookup or null check here because mainContent is the root, and id keeps
      // R.id.imageProducts until the next assignment, which is harmless since nothing breaks in
      // between. The cast needs the root to be a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAmountProduct;
      TextView txtAmountProduct = rootView.findViewById(id);
      if (txtAmountProduct == null) {
        break missingId;
      }

      id = R.id.txtDescriptionProduct;
      TextView txtDescriptionProduct = rootView.findViewById(id);
      if (txtDescriptionProduct == null) {
        break missingId;
      }

      id = R.id.txtTitleProduct;
      TextView txtTitleProduct = rootView.findViewById(id);
      if (txtTitleProduct == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainContent, so getRoot() ==
      // mainContent holds on every instance.
      return new ActivityDetailProductBinding((CoordinatorLayout) rootView, appbar, btnBuy,
          collapsingToolbar, divider1, imageProducts, mainContent, scroll, toolbar,
          txtAmountProduct, txtDescriptionProduct, txtTitleProduct);
    }
    // Example: with scroll absent, the five lookups before it and the mainContent step succeed, id
    // holds R.id.scroll, and the message ends with that entry's resource name, id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
