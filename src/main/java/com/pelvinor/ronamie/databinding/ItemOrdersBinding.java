/*
 * Binds the item_orders layout: a CardView root with one TextView and three AppCompatTextViews,
 * checked in a fixed order. Either inflate overload creates the views and then calls bind. bind
 * returns a binding only after all four lookups pass; otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class ItemOrdersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a plain TextView while the other three are AppCompatTextView. The assignment from
   * the generic findViewById casts, so the layout widget must match each declared type.
   */
  @NonNull
  public final TextView statusOrders;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtGenNum;

  @NonNull
  public final AppCompatTextView txtNote;

  private ItemOrdersBinding(@NonNull CardView rootView, @NonNull TextView statusOrders,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtGenNum,
      @NonNull AppCompatTextView txtNote) {
    this.rootView = rootView;
    this.statusOrders = statusOrders;
    this.txtAmount = txtAmount;
    this.txtGenNum = txtGenNum;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true inflate would return the parent; bind needs the
    // card itself.
    View root = inflater.inflate(R.layout.item_orders, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups run statusOrders, txtAmount, txtGenNum, txtNote. If only txtGenNum and txtNote are
      // absent, id is left at R.id.txtGenNum and that is the name reported.
      id = R.id.statusOrders;
      TextView statusOrders = rootView.findViewById(id);
      if (statusOrders == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtGenNum;
      AppCompatTextView txtGenNum = rootView.findViewById(id);
      if (txtGenNum == null) {
        break missingId;
      }

      id = R.id.txtNote;
      AppCompatTextView txtNote = rootView.findViewById(id);
      if (txtNote == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemOrdersBinding((CardView) rootView, statusOrders, txtAmount, txtGenNum,
          txtNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
