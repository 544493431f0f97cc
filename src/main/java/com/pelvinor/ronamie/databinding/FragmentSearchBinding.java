/*
 * Binds the search screen layout R.layout.fragment_search, whose root is a LinearLayout, to six
 * views: a button, a RelativeLayout, a text input, an ImageView, a RecyclerView and a TextView.
 * inflate builds the tree and passes its root to bind. bind finds each view by id and, once none
 * is null, creates the instance through the private constructor. Callers use getRoot for the top
 * view and the public fields for its children.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvinor.ronamie.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final RelativeLayout contentLocking;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView imgNoteInbox;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView txtNoteInbox;

  /**
   * Private, so the only route to an instance is bind, which guarantees that every argument is
   * non-null.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull RelativeLayout contentLocking,
      @NonNull TextInputEditText etSearch, @NonNull ImageView imgNoteInbox,
      @NonNull RecyclerView rvSearch, @NonNull TextView txtNoteInbox) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.contentLocking = contentLocking;
    this.etSearch = etSearch;
    this.imgNoteInbox = imgNoteInbox;
    this.rvSearch = rvSearch;
    this.txtNoteInbox = txtNoteInbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): the root gets no parent-derived layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the root itself rather than parent,
    // which is what bind casts and stores.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // No null check on parent: attachToParent true with a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order btnSearch, contentLocking, etSearch, imgNoteInbox, rvSearch,
    // txtNoteInbox. The first null leaves the block with id set to that view, so a missing
    // etSearch hides any later missing ids.
    missingId: {
      id = R.id.btnSearch;
      AppCompatButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.contentLocking;
      RelativeLayout contentLocking = rootView.findViewById(id);
      if (contentLocking == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgNoteInbox;
      ImageView imgNoteInbox = rootView.findViewById(id);
      if (imgNoteInbox == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.txtNoteInbox;
      TextView txtNoteInbox = rootView.findViewById(id);
      if (txtNoteInbox == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top-level view type throws
      // ClassCastException after all lookups succeed.
      return new FragmentSearchBinding((LinearLayout) rootView, btnSearch, contentLocking, etSearch,
          imgNoteInbox, rvSearch, txtNoteInbox);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
