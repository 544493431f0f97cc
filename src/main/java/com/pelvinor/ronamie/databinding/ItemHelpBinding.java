/*
 * Wraps the item_help layout, a CardView holding two AppCompatTextViews. The inflate overloads
 * create the views and pass the root to bind, which checks both children and then calls the
 * private constructor. A missing child is reported by ID through a NullPointerException.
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

import com.pelvinor.ronamie.R;

public final class ItemHelpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView txtContentHelp;

  @NonNull
  public final AppCompatTextView txtTitleHelp;

  private ItemHelpBinding(@NonNull CardView rootView, @NonNull AppCompatTextView txtContentHelp,
      @NonNull AppCompatTextView txtTitleHelp) {
    this.rootView = rootView;
    this.txtContentHelp = txtContentHelp;
    this.txtTitleHelp = txtTitleHelp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root keeps layout params derived from parent even when it is not attached. Attaching by
    // hand keeps the card as the returned root.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // txtContentHelp is checked first, so if both texts are missing the message names it rather
      // than txtTitleHelp.
      id = R.id.txtContentHelp;
      AppCompatTextView txtContentHelp = rootView.findViewById(id);
      if (txtContentHelp == null) {
        break missingId;
      }

      id = R.id.txtTitleHelp;
      AppCompatTextView txtTitleHelp = rootView.findViewById(id);
      if (txtTitleHelp == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView, or this cast throws ClassCastException.
      return new ItemHelpBinding((CardView) rootView, txtContentHelp, txtTitleHelp);
    }
    // Runs only after a break, with id still holding the ID that was last assigned before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
