/*
 * Binds the inbox layout R.layout.fragment_inbox, whose root is a RelativeLayout, to five typed
 * fields: a RelativeLayout, an ImageView, a RecyclerView, a SwipeRefreshLayout and a TextView.
 * inflate creates the tree and forwards its root to bind. bind resolves each id, and only when all
 * are found does it call the private constructor, so no field of a built instance is null.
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

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLocking;

  @NonNull
  public final ImageView imgNoteInbox;

  @NonNull
  public final RecyclerView rvInbox;

  @NonNull
  public final SwipeRefreshLayout swipeInbox;

  @NonNull
  public final TextView txtNoteInbox;

  private FragmentInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLocking, @NonNull ImageView imgNoteInbox,
      @NonNull RecyclerView rvInbox, @NonNull SwipeRefreshLayout swipeInbox,
      @NonNull TextView txtNoteInbox) {
    this.rootView = rootView;
    this.contentLocking = contentLocking;
    this.imgNoteInbox = imgNoteInbox;
    this.rvInbox = rvInbox;
    this.swipeInbox = swipeInbox;
    this.txtNoteInbox = txtNoteInbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent and
    // returns the root itself, which bind expects.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in fixed order. On the first null the block is left with id naming that
    // view; for example, a missing rvInbox stops the search before swipeInbox and txtNoteInbox are
    // looked up.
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

      id = R.id.rvInbox;
      RecyclerView rvInbox = rootView.findViewById(id);
      if (rvInbox == null) {
        break missingId;
      }

      id = R.id.swipeInbox;
      SwipeRefreshLayout swipeInbox = rootView.findViewById(id);
      if (swipeInbox == null) {
        break missingId;
      }

      id = R.id.txtNoteInbox;
      TextView txtNoteInbox = rootView.findViewById(id);
      if (txtNoteInbox == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view has another type fails here
      // with ClassCastException.
      return new FragmentInboxBinding((RelativeLayout) rootView, contentLocking, imgNoteInbox,
          rvInbox, swipeInbox, txtNoteInbox);
    }
    // Only reached through a break; the message carries the resource name of the id the break left
    // behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
