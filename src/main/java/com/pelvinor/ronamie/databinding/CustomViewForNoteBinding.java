/*
 * Binds the custom_view_for_note layout: a ConstraintLayout root with one EditText. Both inflate
 * overloads produce the tree and call bind, which checks that the edit view exists before building
 * the binding. A missing edit view ends in a NullPointerException carrying its resource name.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;

import com.pelvinor.ronamie.R;

public final class CustomViewForNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editNote;

  private CustomViewForNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editNote) {
    this.rootView = rootView;
    this.editNote = editNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewForNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewForNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. attachToRoot stays false so the
    // layout root is returned.
    View root = inflater.inflate(R.layout.custom_view_for_note, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewForNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.editNote;
      EditText editNote = rootView.findViewById(id);
      if (editNote == null) {
        break missingId;
      }

      // Built only after editNote was found. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new CustomViewForNoteBinding((ConstraintLayout) rootView, editNote);
    }
    // With a single lookup, id can only be R.id.editNote at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
