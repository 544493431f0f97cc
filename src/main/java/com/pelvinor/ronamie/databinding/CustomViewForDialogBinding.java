/*
 * Wraps the custom_view_for_dialog layout, a ConstraintLayout root containing a single
 * AppCompatEditText. inflate builds the tree and passes its root to bind. bind finds the edit view
 * and returns the binding, or throws a NullPointerException naming the id if the edit view is
 * absent.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.pelvinor.ronamie.R;

public final class CustomViewForDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editDividedBy;

  private CustomViewForDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editDividedBy) {
    this.rootView = rootView;
    this.editDividedBy = editDividedBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewForDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which is what bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.custom_view_for_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewForDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the only lookup, so a failure here always reports R.id.editDividedBy.
      id = R.id.editDividedBy;
      AppCompatEditText editDividedBy = rootView.findViewById(id);
      if (editDividedBy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type throws
      // ClassCastException even though editDividedBy was found.
      return new CustomViewForDialogBinding((ConstraintLayout) rootView, editDividedBy);
    }
    // Reached only when editDividedBy is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
