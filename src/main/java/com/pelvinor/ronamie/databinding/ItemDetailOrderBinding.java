/*
 * Binds the item_detail_order layout: the CardView root plus four text views, which bind finds in
 * a fixed order before building the binding. The inflate overloads only create the view tree and
 * defer to bind, so both inflated and already existing views go through the same checks. A missing
 * child stops binding with a NullPointerException naming the first ID that was not found.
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
import android.widget.TextView;

import com.pelvinor.ronamie.R;

public final class ItemDetailOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView txtDividedBy;

  @NonNull
  public final AppCompatTextView txtNameProduct;

  @NonNull
  public final AppCompatTextView txtPriceProduct;

  /**
   * Unlike the three AppCompatTextView fields, this one is declared as a plain TextView. The
   * generic findViewById casts on assignment, so each layout widget must be an instance of its
   * field type.
   */
  @NonNull
  public final TextView txtTotalCartItem;

  private ItemDetailOrderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView txtDividedBy, @NonNull AppCompatTextView txtNameProduct,
      @NonNull AppCompatTextView txtPriceProduct, @NonNull TextView txtTotalCartItem) {
    this.rootView = rootView;
    this.txtDividedBy = txtDividedBy;
    this.txtNameProduct = txtNameProduct;
    this.txtPriceProduct = txtPriceProduct;
    this.txtTotalCartItem = txtTotalCartItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. attachToRoot stays false because with true
    // inflate would return the parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.item_detail_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups sets which ID is reported. If only txtPriceProduct and
      // txtTotalCartItem are absent, the message names txtPriceProduct.
      id = R.id.txtDividedBy;
      AppCompatTextView txtDividedBy = rootView.findViewById(id);
      if (txtDividedBy == null) {
        break missingId;
      }

      id = R.id.txtNameProduct;
      AppCompatTextView txtNameProduct = rootView.findViewById(id);
      if (txtNameProduct == null) {
        break missingId;
      }

      id = R.id.txtPriceProduct;
      AppCompatTextView txtPriceProduct = rootView.findViewById(id);
      if (txtPriceProduct == null) {
        break missingId;
      }

      id = R.id.txtTotalCartItem;
      TextView txtTotalCartItem = rootView.findViewById(id);
      if (txtTotalCartItem == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; a non-CardView root throws
      // ClassCastException here.
      return new ItemDetailOrderBinding((CardView) rootView, txtDividedBy, txtNameProduct,
          txtPriceProduct, txtTotalCartItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
