/*
 * Binds the change-password screen, a LinearLayout root with a toolbar, a save button and three
 * pairs of a TextInputLayout wrapping a TextInputEditText, one pair each for the old, new and
 * confirmed password. inflate builds the layout and delegates to bind. bind looks up all eight
 * required children by id in a fixed order and builds the binding only when every one is present.
 * A missing child ends the lookups at once and throws with the resource name of that id, so later
 * ids are never checked.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.pelvinor.ronamie.R;

/**
 * Instances exist only through bind, because the constructor is private. Each instance keeps the
 * references found at that moment.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final AppCompatButton btnSaveChangePassword;

  @NonNull
  public final TextInputEditText textConfirmPassword;

  @NonNull
  public final TextInputEditText textNewPassword;

  @NonNull
  public final TextInputEditText textOldPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  /**
   * Takes the views already checked non-null by bind and stores them unchanged.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull AppCompatButton btnSaveChangePassword,
      @NonNull TextInputEditText textConfirmPassword, @NonNull TextInputEditText textNewPassword,
      @NonNull TextInputEditText textOldPassword, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilNewPassword, @NonNull TextInputLayout tilOldPassword) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnSaveChangePassword = btnSaveChangePassword;
    this.textConfirmPassword = textConfirmPassword;
    this.textNewPassword = textNewPassword;
    this.textOldPassword = textOldPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens on the next line. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup sets id first, so a break carries the id of the view that was absent. A
    // complete tree returns inside the block.
    missingId: {
      id = R.id.appToolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.appToolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btnSaveChangePassword;
      AppCompatButton btnSaveChangePassword = rootView.findViewById(R.id.btnSaveChangePassword);
      if (btnSaveChangePassword == null) {
        break missingId;
      }

      // The edit texts are bound directly, not fetched through their TextInputLayout wrappers, so
      // both objects of each pair are held separately.
      id = R.id.textConfirmPassword;
      TextInputEditText textConfirmPassword = rootView.findViewById(R.id.textConfirmPassword);
      if (textConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textNewPassword;
      TextInputEditText textNewPassword = rootView.findViewById(R.id.textNewPassword);
      if (textNewPassword == null) {
        break missingId;
      }

      id = R.id.textOldPassword;
      TextInputEditText textOldPassword = rootView.findViewById(R.id.textOldPassword);
      if (textOldPassword == null) {
        break missingId;
      }

      // The wrapper layouts are checked after all three edit texts, so a layout missing both an
      // edit text and its wrapper reports the edit text.
      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = rootView.findViewById(R.id.tilConfirmPassword);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = rootView.findViewById(R.id.tilNewPassword);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tilOldPassword;
      TextInputLayout tilOldPassword = rootView.findViewById(R.id.tilOldPassword);
      if (tilOldPassword == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the root type of this layout; a different root throws
      // ClassCastException here.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, appToolbar,
          btnSaveChangePassword, textConfirmPassword, textNewPassword, textOldPassword,
          tilConfirmPassword, tilNewPassword, tilOldPassword);
    }
    // Runs only after a break, with id holding the first missing view, for example the id of
    // tilNewPassword if only that wrapper is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
