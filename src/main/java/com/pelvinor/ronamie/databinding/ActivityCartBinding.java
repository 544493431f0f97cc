/*
 * Binds the cart screen layout, a RelativeLayout root holding eleven required child views: a
 * toolbar, two linear layouts, a nested relative layout, an image view, a recycler view, a button
 * and four text views. inflate builds the tree from the cart layout and passes it to bind. bind
 * also accepts a tree inflated elsewhere, checks every required id in a fixed order, and either
 * returns a binding with all eleven references filled or throws naming the first missing id.
 * Because each field is final and checked at bind time, code using a binding can rely on every
 * reference being non-null.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvinor.ronamie.R;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; this lets
   * the return type be narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout bottomOrder;

  @NonNull
  public final TextView btnForNote;

  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final LinearLayout contentCart;

  @NonNull
  public final RelativeLayout contentLockingCart;

  @NonNull
  public final ImageView imgNoteCart;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView txtAmountCart;

  @NonNull
  public final TextView txtNoteCart;

  @NonNull
  public final TextView txtTotalItemCart;

  private ActivityCartBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout bottomOrder, @NonNull TextView btnForNote,
      @NonNull AppCompatButton btnOrder, @NonNull LinearLayout contentCart,
      @NonNull RelativeLayout contentLockingCart, @NonNull ImageView imgNoteCart,
      @NonNull RecyclerView rvCart, @NonNull TextView txtAmountCart,
      @NonNull TextView txtNoteCart, @NonNull TextView txtTotalItemCart) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bottomOrder = bottomOrder;
    this.btnForNote = btnForNote;
    this.btnOrder = btnOrder;
    this.contentCart = contentCart;
    this.contentLockingCart = contentLockingCart;
    this.imgNoteCart = imgNoteCart;
    this.rvCart = rvCart;
    this.txtAmountCart = txtAmountCart;
    this.txtNoteCart = txtNoteCart;
    this.txtTotalItemCart = txtTotalItemCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attaching off, so the returned root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching the view itself, while the parent can still
    // shape its layout params. An attachToParent of true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // The success path returns inside this labelled block, so the code after it runs only when a
    // break fires.
    missingId: {
      id = R.id.appToolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.appToolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bottomOrder;
      LinearLayout bottomOrder = rootView.findViewById(R.id.bottomOrder);
      if (bottomOrder == null) {
        break missingId;
      }

      id = R.id.btnForNote;
      // The generic findViewById casts to the declared type at this assignment. So a view with
      // this id that is not a TextView throws ClassCastException here instead of taking the
      // missing-view path.
      TextView btnForNote = rootView.findViewById(R.id.btnForNote);
      if (btnForNote == null) {
        break missingId;
      }

      id = R.id.btnOrder;
      // A view under this id that is a plain Button but not an AppCompatButton also fails the cast
      // here.
      AppCompatButton btnOrder = rootView.findViewById(R.id.btnOrder);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.contentCart;
      LinearLayout contentCart = rootView.findViewById(R.id.contentCart);
      if (contentCart == null) {
        break missingId;
      }

      id = R.id.contentLockingCart;
      RelativeLayout contentLockingCart = rootView.findViewById(R.id.contentLockingCart);
      if (contentLockingCart == null) {
        break missingId;
      }

      id = R.id.imgNoteCart;
      ImageView imgNoteCart = rootView.findViewById(R.id.imgNoteCart);
      if (imgNoteCart == null) {
        break missingId;
      }

      id = R.id.rvCart;
      // The recycler view is only looked up; no adapter or layout manager is attached here.
      RecyclerView rvCart = rootView.findViewById(R.id.rvCart);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.txtAmountCart;
      TextView txtAmountCart = rootView.findViewById(R.id.txtAmountCart);
      if (txtAmountCart == null) {
        break missingId;
      }

      id = R.id.txtNoteCart;
      TextView txtNoteCart = rootView.findViewById(R.id.txtNoteCart);
      if (txtNoteCart == null) {
        break missingId;
      }

      id = R.id.txtTotalItemCart;
      TextView txtTotalItemCart = rootView.findViewById(R.id.txtTotalItemCart);
      if (txtTotalItemCart == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another type throws
      // ClassCastException at this point.
      return new ActivityCartBinding((RelativeLayout) rootView, appToolbar, bottomOrder, btnForNote,
          btnOrder, contentCart, contentLockingCart, imgNoteCart, rvCart, txtAmountCart, txtNoteCart,
          txtTotalItemCart);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
