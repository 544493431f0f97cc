/*
 * Binds the banner item layout R.layout.item_banner, whose root is a CardView holding one
 * AppCompatImageView with id imageBanner. inflate builds the tree and passes the root to bind,
 * which checks that view before the private constructor stores it.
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

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageBanner;

  private ItemBannerBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself, not parent; the attach on the next line requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup: if imageBanner is absent, id still holds R.id.imageBanner when the block is
    // left, and its resource name goes into the exception.
    missingId: {
      id = R.id.imageBanner;
      AppCompatImageView imageBanner = rootView.findViewById(id);
      if (imageBanner == null) {
        break missingId;
      }

      // The card root cast fails with ClassCastException if the layout's top view is not a
      // CardView.
      return new ItemBannerBinding((CardView) rootView, imageBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
