/*
 * Binds the orders layout R.layout.fragment_orders, whose root is a RelativeLayout, to five views
 * found by id: contentLocking, imgNoteInbox, rvOrders, swipeOrder and txtNoteInbox. Both inflate
 * overloads end in bind. bind checks each lookup for null before the private constructor stores
 * the views, so a built instance never holds a null field. A missing view produces a
 * NullPointerException naming its id.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvinor.ronamie.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLocking;

  @NonNull
  public final ImageView imgNoteInbox;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SwipeRefreshLayout swipeOrder;

  @NonNull
  public final TextView txtNoteInbox;

  private FragmentOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLocking, @NonNull ImageView imgNoteInbox,
      @NonNull RecyclerView rvOrders, @NonNull SwipeRefreshLayout swipeOrder,
      @NonNull TextView txtNoteInbox) {
    this.rootView = rootView;
    this.contentLocking = contentLocking;
    this.imgNoteInbox = imgNoteInbox;
    this.rvOrders = rvOrders;
    this.swipeOrder = swipeOrder;
    this.txtNoteInbox = txtNoteInbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the inflated root, not parent; the
    // optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root even when it was just added to parent, so getRoot returns the
    // inflated layout rather than the container.
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups decides which id is reported: if swipeOrder and txtNoteInbox are both
    // absent, the break happens at swipeOrder and txtNoteInbox is never searched.
    missingId: {
      id = R.id.contentLocking;
      RelativeLayout contentLocking = rootView.findViewById(id);
      if (contentLocking == null) {
        break missingId;
      }

      id = R.id.imgNoteInbox;
      ImageView imgNoteInbox = rootView.findViewById(id);
      if (imgNoteInbox == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      // findViewById's result is cast to RecyclerView on assignment, so a view of another class
      // carrying this id throws ClassCastException.
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.swipeOrder;
      SwipeRefreshLayout swipeOrder = rootView.findViewById(id);
      if (swipeOrder == null) {
        break missingId;
      }

      id = R.id.txtNoteInbox;
      TextView txtNoteInbox = rootView.findViewById(id);
      if (txtNoteInbox == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root must itself be a RelativeLayout for the
      // cast.
      return new FragmentOrdersBinding((RelativeLayout) rootView, contentLocking, imgNoteInbox,
          rvOrders, swipeOrder, txtNoteInbox);
    }
    // Resolves the numeric id left by the break into its package:id/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
