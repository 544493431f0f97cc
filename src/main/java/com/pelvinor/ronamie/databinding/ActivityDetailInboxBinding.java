/*
 * Gives typed access to the views of the activity_detail_inbox layout: a LinearLayout root with a
 * toolbar, a divider and three TextViews. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by id and only then builds an instance, so a returned
 * binding never holds a null view.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvinor.ronamie.R;

public final class ActivityDetailInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView txtContentInbox;

  @NonNull
  public final TextView txtDateInbox;

  @NonNull
  public final TextView txtTitleInbox;

  private ActivityDetailInboxBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull View divider1, @NonNull TextView txtContentInbox, @NonNull TextView txtDateInbox,
      @NonNull TextView txtTitleInbox) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.divider1 = divider1;
    this.txtContentInbox = txtContentInbox;
    this.txtDateInbox = txtDateInbox;
    this.txtTitleInbox = txtTitleInbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attaching by hand
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailInboxBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so only one absent view is
    // reported even if several are gone.
    missingId: {
      id = R.id.appToolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.txtContentInbox;
      TextView txtContentInbox = rootView.findViewById(id);
      if (txtContentInbox == null) {
        break missingId;
      }

      id = R.id.txtDateInbox;
      TextView txtDateInbox = rootView.findViewById(id);
      if (txtDateInbox == null) {
        break missingId;
      }

      id = R.id.txtTitleInbox;
      TextView txtTitleInbox = rootView.findViewById(id);
      if (txtTitleInbox == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityDetailInboxBinding((LinearLayout) rootView, appToolbar, divider1,
          txtContentInbox, txtDateInbox, txtTitleInbox);
    }
    // Turns the numeric id into its package:type/entry name; if txtDateInbox were absent, the
    // message would end with id/txtDateInbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
