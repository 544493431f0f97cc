/*
 * Binds the item_how_to_use layout, whose CardView root holds an AppCompatImageView and an
 * AppCompatTextView. Inflating always goes through bind, which requires both children before
 * creating the binding. Nothing is cached or looked up after construction, so the fields stay tied
 * to the view tree that was bound.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.pelvinor.ronamie.R;

public final class ItemHowToUseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgHowToUse;

  @NonNull
  public final AppCompatTextView txtContentHowToUse;

  private ItemHowToUseBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgHowToUse,
      @NonNull AppCompatTextView txtContentHowToUse) {
    this.rootView = rootView;
    this.imgHowToUse = imgHowToUse;
    this.txtContentHowToUse = txtContentHowToUse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the card rather than the
    // parent; any attaching is done separately below.
    View root = inflater.inflate(R.layout.item_how_to_use, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToUseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The image is looked up before the text. If the layout lacks both, the thrown message names
      // imgHowToUse.
      id = R.id.imgHowToUse;
      AppCompatImageView imgHowToUse = rootView.findViewById(id);
      if (imgHowToUse == null) {
        break missingId;
      }

      id = R.id.txtContentHowToUse;
      AppCompatTextView txtContentHowToUse = rootView.findViewById(id);
      if (txtContentHowToUse == null) {
        break missingId;
      }

      // The cast needs a CardView root even though both children exist; any other root type throws
      // ClassCastException.
      return new ItemHowToUseBinding((CardView) rootView, imgHowToUse, txtContentHowToUse);
    }
    // The numeric ID becomes its resource name, so the failure shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
