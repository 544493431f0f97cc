/*
 * Binds the item_inbox layout: a CardView root with two AppCompatTextViews. Both inflate paths
 * hand the root to bind, which returns a binding only when both texts are present. The first
 * missing text view makes bind throw a NullPointerException that names its ID.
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

public final class ItemInboxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView txtContentInbox;

  @NonNull
  public final AppCompatTextView txtTitleInbox;

  private ItemInboxBinding(@NonNull CardView rootView, @NonNull AppCompatTextView txtContentInbox,
      @NonNull AppCompatTextView txtTitleInbox) {
    this.rootView = rootView;
    this.txtContentInbox = txtContentInbox;
    this.txtTitleInbox = txtTitleInbox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so that the returned view is
    // the card that bind expects.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Content comes before title in this order, which decides the reported ID when both views
      // are missing.
      id = R.id.txtContentInbox;
      AppCompatTextView txtContentInbox = rootView.findViewById(id);
      if (txtContentInbox == null) {
        break missingId;
      }

      id = R.id.txtTitleInbox;
      AppCompatTextView txtTitleInbox = rootView.findViewById(id);
      if (txtTitleInbox == null) {
        break missingId;
      }

      // Needs the root to be a CardView; otherwise this cast throws ClassCastException after both
      // lookups have passed.
      return new ItemInboxBinding((CardView) rootView, txtContentInbox, txtTitleInbox);
    }
    // getResourceName yields the full resource name of id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
