/*
 * Binds the item_sub_category layout: a CardView root with an AppCompatImageView and a TextView.
 * Both inflate overloads inflate the layout and then call bind, which finds the image and then the
 * text before calling the private constructor. A missing child stops binding with a
 * NullPointerException naming its ID.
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
import android.widget.TextView;

import com.pelvinor.ronamie.R;

public final class ItemSubCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageSubCategory;

  /**
   * Declared as a plain TextView. The generic findViewById casts on assignment, so any TextView
   * subclass in the layout fits this field.
   */
  @NonNull
  public final TextView txtSubCategory;

  private ItemSubCategoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageSubCategory, @NonNull TextView txtSubCategory) {
    this.rootView = rootView;
    this.imageSubCategory = imageSubCategory;
    this.txtSubCategory = txtSubCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens separately so that
    // the returned view is the card.
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // imageSubCategory is checked first, so if both views are missing the message names it.
      id = R.id.imageSubCategory;
      AppCompatImageView imageSubCategory = rootView.findViewById(id);
      if (imageSubCategory == null) {
        break missingId;
      }

      id = R.id.txtSubCategory;
      TextView txtSubCategory = rootView.findViewById(id);
      if (txtSubCategory == null) {
        break missingId;
      }

      // Needs the root to be a CardView; otherwise the cast throws ClassCastException even though
      // both children were found.
      return new ItemSubCategoryBinding((CardView) rootView, imageSubCategory, txtSubCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
