/*
 * Binds the activity_register layout: a LinearLayout root holding a Toolbar, an AppCompatButton,
 * five TextInputEditText fields and five TextInputLayout fields, with one edit and one layout per
 * input (address, email, full name, password, phone number). inflate produces the tree and passes
 * the root to bind. bind finds all twelve children by id, fails on the first missing one, and
 * otherwise builds an immutable holder. Each input is held twice, as its edit view and as its
 * surrounding layout view, so reading text and changing the layout go through different fields.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final TextInputEditText textAddressCustomer;

  @NonNull
  public final TextInputEditText textEmail;

  @NonNull
  public final TextInputEditText textFullname;

  @NonNull
  public final TextInputEditText textPassword;

  @NonNull
  public final TextInputEditText textPhoneNumber;

  @NonNull
  public final TextInputLayout tilAddressCustomer;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFullname;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  /**
   * The parameter order matches the field order and the lookup order in bind. A new view must be
   * added consistently in all three places.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull AppCompatButton btnRegister, @NonNull TextInputEditText textAddressCustomer,
      @NonNull TextInputEditText textEmail, @NonNull TextInputEditText textFullname,
      @NonNull TextInputEditText textPassword, @NonNull TextInputEditText textPhoneNumber,
      @NonNull TextInputLayout tilAddressCustomer, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilFullname, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPhoneNumber) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnRegister = btnRegister;
    this.textAddressCustomer = textAddressCustomer;
    this.textEmail = textEmail;
    this.textFullname = textFullname;
    this.textPassword = textPassword;
    this.textPhoneNumber = textPhoneNumber;
    this.tilAddressCustomer = tilAddressCustomer;
    this.tilEmail = tilEmail;
    this.tilFullname = tilFullname;
    this.tilPassword = tilPassword;
    this.tilPhoneNumber = tilPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The actual attach is done below so that the
    // inflater still returns the layout root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name: toolbar, button, the five edit views, then
      // the five layouts.
      id = R.id.appToolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      // Edit views are resolved before their layouts. If both textEmail and tilEmail are missing,
      // the error names textEmail.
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

      id = R.id.textPassword;
      TextInputEditText textPassword = rootView.findViewById(id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.textPhoneNumber;
      TextInputEditText textPhoneNumber = rootView.findViewById(id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      // Reaching this point means all five edit views exist. Only the layout wrappers remain to be
      // checked.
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

      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = rootView.findViewById(id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      // Built only when all twelve lookups returned non-null. The cast requires the root to be a
      // LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, appToolbar, btnRegister,
          textAddressCustomer, textEmail, textFullname, textPassword, textPhoneNumber,
          tilAddressCustomer, tilEmail, tilFullname, tilPassword, tilPhoneNumber);
    }
    // getResourceName yields the package-qualified entry, such as a name ending in id/tilPassword,
    // so the message points at the exact id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
