/*
 * Connects the account screen's layout to typed fields. inflate builds R.layout.fragment_account
 * and hands the root to bind. bind looks up eighteen child views by id and passes them, with the
 * root, to the private constructor. Since bind is the only caller of that constructor, every field
 * of a built instance is non-null. A missing id ends binding with a NullPointerException naming
 * that id, and a root that is not a LinearLayout fails the final cast.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelvinor.ronamie.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAboutApp;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final LinearLayout btnHelp;

  @NonNull
  public final LinearLayout btnHowToUse;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final LinearLayout contentAccount;

  @NonNull
  public final RelativeLayout contentLogin;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextInputEditText textEmail;

  @NonNull
  public final TextInputEditText textPassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppCompatTextView txtEmailCustomer;

  @NonNull
  public final AppCompatTextView txtNameCustomer;

  @NonNull
  public final AppCompatTextView txtPhoneNumCustomer;

  /**
   * Private so that instances come only from bind, after every view has passed its null check; it
   * only stores the references.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAboutApp,
      @NonNull AppCompatTextView btnEdit, @NonNull LinearLayout btnHelp,
      @NonNull LinearLayout btnHowToUse, @NonNull AppCompatButton btnLogin,
      @NonNull LinearLayout btnLogout, @NonNull AppCompatButton btnRegister,
      @NonNull LinearLayout contentAccount, @NonNull RelativeLayout contentLogin,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextInputEditText textEmail,
      @NonNull TextInputEditText textPassword, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword, @NonNull AppCompatTextView txtEmailCustomer,
      @NonNull AppCompatTextView txtNameCustomer, @NonNull AppCompatTextView txtPhoneNumCustomer) {
    this.rootView = rootView;
    this.btnAboutApp = btnAboutApp;
    this.btnEdit = btnEdit;
    this.btnHelp = btnHelp;
    this.btnHowToUse = btnHowToUse;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnRegister = btnRegister;
    this.contentAccount = contentAccount;
    this.contentLogin = contentLogin;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.textEmail = textEmail;
    this.textPassword = textPassword;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.txtEmailCustomer = txtEmailCustomer;
    this.txtNameCustomer = txtNameCustomer;
    this.txtPhoneNumCustomer = txtPhoneNumCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout parameters from
   * a container and is not attached.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false builds the root's layout parameters from
    // parent but returns the root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // parent is not null-checked here, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    // Each step assigns id before its lookup, so every break leaves id set and Java's
    // definite-assignment rule allows reading it after the block. Lookups run in a fixed order and
    // the first miss ends the search. If textEmail and tilEmail are both absent, id holds
    // R.id.textEmail and only that view is reported.
    missingId: {
      id = R.id.btnAboutApp;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type, so a view with this id but another class throws ClassCastException here.
      LinearLayout btnAboutApp = rootView.findViewById(id);
      if (btnAboutApp == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatTextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      LinearLayout btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnHowToUse;
      LinearLayout btnHowToUse = rootView.findViewById(id);
      if (btnHowToUse == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      LinearLayout btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.contentAccount;
      LinearLayout contentAccount = rootView.findViewById(id);
      if (contentAccount == null) {
        break missingId;
      }

      id = R.id.contentLogin;
      RelativeLayout contentLogin = rootView.findViewById(id);
      if (contentLogin == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextInputEditText textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textPassword;
      TextInputEditText textPassword = rootView.findViewById(id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.txtEmailCustomer;
      AppCompatTextView txtEmailCustomer = rootView.findViewById(id);
      if (txtEmailCustomer == null) {
        break missingId;
      }

      id = R.id.txtNameCustomer;
      AppCompatTextView txtNameCustomer = rootView.findViewById(id);
      if (txtNameCustomer == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumCustomer;
      AppCompatTextView txtPhoneNumCustomer = rootView.findViewById(id);
      if (txtPhoneNumCustomer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast requires the inflated root itself
      // to be a LinearLayout.
      return new FragmentAccountBinding((LinearLayout) rootView, btnAboutApp, btnEdit, btnHelp,
          btnHowToUse, btnLogin, btnLogout, btnRegister, contentAccount, contentLogin, divider1,
          divider2, textEmail, textPassword, tilEmail, tilPassword, txtEmailCustomer,
          txtNameCustomer, txtPhoneNumCustomer);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the message.
    // The local variable may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
