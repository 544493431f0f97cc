/*
 * Gives typed access to the activity_edit_profile layout: a LinearLayout root with a toolbar, two
 * AppCompatButtons, four TextInputEditText views and four TextInputLayout views. Either inflate
 * overload inflates the layout and hands its root to bind, which finds all eleven children by id
 * and only then calls the private constructor. A returned binding therefore holds a non-null
 * reference in every field, and getRoot gives back the very view bind received.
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

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText textAddressCustomer;

  @NonNull
  public final TextInputEditText textEmail;

  @NonNull
  public final TextInputEditText textFullname;

  @NonNull
  public final TextInputEditText textPhoneNumber;

  @NonNull
  public final TextInputLayout tilAddressCustomer;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFullname;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull AppCompatButton btnChangePassword, @NonNull AppCompatButton btnSave,
      @NonNull TextInputEditText textAddressCustomer, @NonNull TextInputEditText textEmail,
      @NonNull TextInputEditText textFullname, @NonNull TextInputEditText textPhoneNumber,
      @NonNull TextInputLayout tilAddressCustomer, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilFullname, @NonNull TextInputLayout tilPhoneNumber) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnChangePassword = btnChangePassword;
    this.btnSave = btnSave;
    this.textAddressCustomer = textAddressCustomer;
    this.textEmail = textEmail;
    this.textFullname = textFullname;
    this.textPhoneNumber = textPhoneNumber;
    this.tilAddressCustomer = tilAddressCustomer;
    this.tilEmail = tilEmail;
    this.tilFullname = tilFullname;
    this.tilPhoneNumber = tilPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither given
    // container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the method returns the layout's own root; parent only shapes
    // its layout params, and addView then attaches it, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // The eleven lookups run in declaration order and stop at the first miss, so only that one id
    // is reported even if several views are absent.
    missingId: {
      id = R.id.appToolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btnChangePassword;
      AppCompatButton btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.textAddressCustomer;
      TextInputEditText textAddressCustomer = rootView.findViewById(id);
      if (textAddressCustomer == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextInputEditText textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textFullname;
      TextInputEditText textFullname = rootView.findViewById(id);
      if (textFullname == null) {
        break missingId;
      }

      id = R.id.textPhoneNumber;
      TextInputEditText textPhoneNumber = rootView.findViewById(id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      // Each TextInputLayout is found from rootView independently of the TextInputEditText views
      // above, so each must carry its own id in the layout.
      id = R.id.tilAddressCustomer;
      TextInputLayout tilAddressCustomer = rootView.findViewById(id);
      if (tilAddressCustomer == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFullname;
      TextInputLayout tilFullname = rootView.findViewById(id);
      if (tilFullname == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = rootView.findViewById(id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the layout's root to be a
      // LinearLayout or a ClassCastException is thrown.
      return new ActivityEditProfileBinding((LinearLayout) rootView, appToolbar, btnChangePassword,
          btnSave, textAddressCustomer, textEmail, textFullname, textPhoneNumber,
          tilAddressCustomer, tilEmail, tilFullname, tilPhoneNumber);
    }
    // For example, if tilEmail is missing, the eight lookups before it succeed, id holds
    // R.id.tilEmail, and the message ends with its resource name, id/tilEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
