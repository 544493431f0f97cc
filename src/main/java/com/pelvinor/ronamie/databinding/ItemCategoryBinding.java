/*
 * Binds the item_category layout, a CardView root with one AppCompatImageView child, and exposes
 * both. Either inflate overload leads to bind, which returns a binding only if the image is found
 * and otherwise throws a NullPointerException naming its ID.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.pelvinor.ronamie.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageCategory;

  private ItemCategoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageCategory) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the card itself; attaching is then done
    // by hand, and only when asked.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageCategory;
      AppCompatImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      // Only one lookup comes before this point, so reaching it means imageCategory was found; the
      // cast still requires the root to be a CardView.
      return new ItemCategoryBinding((CardView) rootView, imageCategory);
    }
    // getResourceName gives the full "package:type/entry" name, so the message reads as a layout
    // ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
