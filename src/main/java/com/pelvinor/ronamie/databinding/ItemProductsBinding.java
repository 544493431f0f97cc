/*
 * Binds the item_products layout: a CardView root with an ImageView and two AppCompatTextViews.
 * The inflate overloads create the view tree and defer to bind. bind finds the image, then the
 * name, then the price, and builds the binding only when all three exist. Any absence becomes a
 * NullPointerException naming the first missing ID.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.pelvinor.ronamie.R;

public final class ItemProductsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgProducts;

  @NonNull
  public final AppCompatTextView txtNameProducts;

  @NonNull
  public final AppCompatTextView txtPriceProducts;

  private ItemProductsBinding(@NonNull CardView rootView, @NonNull ImageView imgProducts,
      @NonNull AppCompatTextView txtNameProducts, @NonNull AppCompatTextView txtPriceProducts) {
    this.rootView = rootView;
    this.imgProducts = imgProducts;
    this.txtNameProducts = txtNameProducts;
    this.txtPriceProducts = txtPriceProducts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params. Keeping attachToRoot false
    // makes inflate return the card rather than the parent.
    View root = inflater.inflate(R.layout.item_products, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // IDs in R.id are shared across layouts, but each lookup searches only inside rootView, so
      // views from other layouts with the same ID names are never picked up.
      id = R.id.imgProducts;
      ImageView imgProducts = rootView.findViewById(id);
      if (imgProducts == null) {
        break missingId;
      }

      id = R.id.txtNameProducts;
      AppCompatTextView txtNameProducts = rootView.findViewById(id);
      if (txtNameProducts == null) {
        break missingId;
      }

      id = R.id.txtPriceProducts;
      AppCompatTextView txtPriceProducts = rootView.findViewById(id);
      if (txtPriceProducts == null) {
        break missingId;
      }

      // Needs a CardView root; otherwise this cast throws ClassCastException after the three
      // lookups.
      return new ItemProductsBinding((CardView) rootView, imgProducts, txtNameProducts,
          txtPriceProducts);
    }
    // id holds the ID from the failed lookup, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
