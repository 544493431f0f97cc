/*
 * Binds the item_search layout: a CardView root with an ImageView and two AppCompatTextViews.
 * Inflating leads into bind, which checks the three children in order and builds the binding only
 * when all are found. It throws a NullPointerException with the first missing ID otherwise.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSearch;

  /**
   * The IDs here are txtNameProduct (singular) and txtPriceProducts (plural), and the layout must
   * use exactly these names or bind will not find the views.
   */
  @NonNull
  public final AppCompatTextView txtNameProduct;

  @NonNull
  public final AppCompatTextView txtPriceProducts;

  private ItemSearchBinding(@NonNull CardView rootView, @NonNull ImageView imgSearch,
      @NonNull AppCompatTextView txtNameProduct, @NonNull AppCompatTextView txtPriceProducts) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.txtNameProduct = txtNameProduct;
    this.txtPriceProducts = txtPriceProducts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card. With true it would return the
    // parent, and bind's CardView cast would then fail.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      // The image is checked first. If imgSearch exists but both texts are missing, the message
      // names txtNameProduct.
      id = R.id.txtNameProduct;
      AppCompatTextView txtNameProduct = rootView.findViewById(id);
      if (txtNameProduct == null) {
        break missingId;
      }

      id = R.id.txtPriceProducts;
      AppCompatTextView txtPriceProducts = rootView.findViewById(id);
      if (txtPriceProducts == null) {
        break missingId;
      }

      // Requires the root to be a CardView; any other type throws ClassCastException here.
      return new ItemSearchBinding((CardView) rootView, imgSearch, txtNameProduct,
          txtPriceProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
