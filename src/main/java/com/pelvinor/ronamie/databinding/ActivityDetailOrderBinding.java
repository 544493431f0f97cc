/*
 * Gives typed access to the eleven views of the activity_detail_order layout under a
 * RelativeLayout root. An instance comes from inflate, which inflates the layout and defers to
 * bind, or from bind on a view inflated elsewhere. bind resolves every child by id before the
 * private constructor runs, so each final field is set once and is non-null on any returned
 * binding.
 */
package com.pelvinor.ronamie.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvinor.ronamie.R;

public final class ActivityDetailOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows ViewBinding's View return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final LinearLayout contentCart;

  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView rvOrderItem;

  @NonNull
  public final TextView statusOrders;

  @NonNull
  public final TextView txtContentOrder;

  @NonNull
  public final TextView txtCreatedTime;

  /**
   * Typed AppCompatTextView rather than TextView, so the view under this id must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtGenNum;

  @NonNull
  public final TextView txtItemOrder;

  @NonNull
  public final TextView txtTakeTime;

  private ActivityDetailOrderBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull AppCompatButton btnCancel, @NonNull LinearLayout contentCart, @NonNull View divider1,
      @NonNull RecyclerView rvOrderItem, @NonNull TextView statusOrders,
      @NonNull TextView txtContentOrder, @NonNull TextView txtCreatedTime,
      @NonNull AppCompatTextView txtGenNum, @NonNull TextView txtItemOrder,
      @NonNull TextView txtTakeTime) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnCancel = btnCancel;
    this.contentCart = contentCart;
    this.divider1 = divider1;
    this.rvOrderItem = rvOrderItem;
    this.statusOrders = statusOrders;
    this.txtContentOrder = txtContentOrder;
    this.txtCreatedTime = txtCreatedTime;
    this.txtGenNum = txtGenNum;
    this.txtItemOrder = txtItemOrder;
    this.txtTakeTime = txtTakeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent, while parent
    // still supplies layout params; the addView below then attaches it and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailOrderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // Lookups run in declaration order and the first null ends the block, so later views are
    // skipped and only one missing id is ever reported.
    missingId: {
      id = R.id.appToolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.contentCart;
      LinearLayout contentCart = rootView.findViewById(id);
      if (contentCart == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.rvOrderItem;
      // findViewById searches the whole subtree under rootView, so views nested at any depth are
      // found, not only direct children.
      RecyclerView rvOrderItem = rootView.findViewById(id);
      if (rvOrderItem == null) {
        break missingId;
      }

      id = R.id.statusOrders;
      TextView statusOrders = rootView.findViewById(id);
      if (statusOrders == null) {
        break missingId;
      }

      id = R.id.txtContentOrder;
      TextView txtContentOrder = rootView.findViewById(id);
      if (txtContentOrder == null) {
        break missingId;
      }

      id = R.id.txtCreatedTime;
      TextView txtCreatedTime = rootView.findViewById(id);
      if (txtCreatedTime == null) {
        break missingId;
      }

      id = R.id.txtGenNum;
      AppCompatTextView txtGenNum = rootView.findViewById(id);
      if (txtGenNum == null) {
        break missingId;
      }

      id = R.id.txtItemOrder;
      TextView txtItemOrder = rootView.findViewById(id);
      if (txtItemOrder == null) {
        break missingId;
      }

      id = R.id.txtTakeTime;
      TextView txtTakeTime = rootView.findViewById(id);
      if (txtTakeTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityDetailOrderBinding((RelativeLayout) rootView, appToolbar, btnCancel,
          contentCart, divider1, rvOrderItem, statusOrders, txtContentOrder, txtCreatedTime,
          txtGenNum, txtItemOrder, txtTakeTime);
    }
    // For example, if btnCancel is absent, only appToolbar was found, id holds R.id.btnCancel, and
    // getResourceName gives a name ending in id/btnCancel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
