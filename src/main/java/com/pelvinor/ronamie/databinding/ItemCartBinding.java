/*
 * Inflates or wraps the item_cart layout, whose root must be a CardView, and holds its twelve
 * child views in final typed fields. Both inflate overloads end in bind, which looks each child up
 * by ID in a fixed order and passes them all to the private constructor. An instance therefore
 * exists only when every view was found. The first absent view aborts binding with a
 * NullPointerException naming its ID, and the object never queries the view tree again.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvinor.ronamie.R;

public final class ItemCartBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CardView; getRoot returns it rather than any parent it was
   * added to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addItem;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final ImageView dropDownDivideItem;

  @NonNull
  public final ImageView dropDownItem;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that draw nothing, yet bind still requires
   * both, so dropping either ID from the layout makes binding fail.
   */
  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final ImageView removeItem;

  /**
   * textDividedBy and txtDividedBy are two distinct IDs, and both must exist.
   */
  @NonNull
  public final TextView textDividedBy;

  @NonNull
  public final TextView txtDividedBy;

  @NonNull
  public final TextView txtNameProduct;

  @NonNull
  public final TextView txtPriceProduct;

  @NonNull
  public final TextView txtTotalCartItem;

  @NonNull
  public final Guideline verticalGuideline;

  private ItemCartBinding(@NonNull CardView rootView, @NonNull ImageView addItem,
      @NonNull ImageView deleteItem, @NonNull ImageView dropDownDivideItem,
      @NonNull ImageView dropDownItem, @NonNull Barrier horizontalBarrier,
      @NonNull ImageView removeItem, @NonNull TextView textDividedBy,
      @NonNull TextView txtDividedBy, @NonNull TextView txtNameProduct,
      @NonNull TextView txtPriceProduct, @NonNull TextView txtTotalCartItem,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.deleteItem = deleteItem;
    this.dropDownDivideItem = dropDownDivideItem;
    this.dropDownItem = dropDownItem;
    this.horizontalBarrier = horizontalBarrier;
    this.removeItem = removeItem;
    this.textDividedBy = textDividedBy;
    this.txtDividedBy = txtDividedBy;
    this.txtNameProduct = txtNameProduct;
    this.txtPriceProduct = txtPriceProduct;
    this.txtTotalCartItem = txtTotalCartItem;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root, so the card's own
    // layout_* attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and
    // attachToRoot stays false. With true, inflate would return the parent rather than the card,
    // and bind would then cast the parent to CardView.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, and the lookups run in field order. If
      // addItem is found but deleteItem is not, id is R.id.deleteItem when the block is left.
      id = R.id.addItem;
      ImageView addItem = rootView.findViewById(id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.deleteItem;
      ImageView deleteItem = rootView.findViewById(id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.dropDownDivideItem;
      ImageView dropDownDivideItem = rootView.findViewById(id);
      if (dropDownDivideItem == null) {
        break missingId;
      }

      id = R.id.dropDownItem;
      ImageView dropDownItem = rootView.findViewById(id);
      if (dropDownItem == null) {
        break missingId;
      }

      id = R.id.horizontalBarrier;
      Barrier horizontalBarrier = rootView.findViewById(id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.removeItem;
      ImageView removeItem = rootView.findViewById(id);
      if (removeItem == null) {
        break missingId;
      }

      id = R.id.textDividedBy;
      TextView textDividedBy = rootView.findViewById(id);
      if (textDividedBy == null) {
        break missingId;
      }

      id = R.id.txtDividedBy;
      TextView txtDividedBy = rootView.findViewById(id);
      if (txtDividedBy == null) {
        break missingId;
      }

      id = R.id.txtNameProduct;
      TextView txtNameProduct = rootView.findViewById(id);
      if (txtNameProduct == null) {
        break missingId;
      }

      id = R.id.txtPriceProduct;
      TextView txtPriceProduct = rootView.findViewById(id);
      if (txtPriceProduct == null) {
        break missingId;
      }

      id = R.id.txtTotalCartItem;
      TextView txtTotalCartItem = rootView.findViewById(id);
      if (txtTotalCartItem == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Needs the layout root to be a CardView; any other root fails here with ClassCastException
      // even when all twelve children were found.
      return new ItemCartBinding((CardView) rootView, addItem, deleteItem, dropDownDivideItem,
          dropDownItem, horizontalBarrier, removeItem, textDividedBy, txtDividedBy, txtNameProduct,
          txtPriceProduct, txtTotalCartItem, verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
