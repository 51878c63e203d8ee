/*
 * View binding for item_invoice, whose root is a LinearLayout holding five text views and a
 * MaterialButton. The inflate overloads never let the inflater attach the view; they add the root
 * to the parent only when asked and hand it to bind. bind looks up the six children by id in a
 * fixed order. The first id not found ends the lookup with a NullPointerException naming that
 * resource, so no partial binding is built.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mimefen.continua.R;

/**
 * View binding for item_invoice: one invoice row; the balance view starts hidden.
 */
public final class ItemInvoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as required by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView amountBalanceTv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView invoiceNoTv;

  @NonNull
  public final AppCompatTextView serviceFeeTv;

  @NonNull
  public final AppCompatTextView serviceNameTv;

  @NonNull
  public final MaterialButton viewBtn;

  private ItemInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView amountBalanceTv, @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView invoiceNoTv, @NonNull AppCompatTextView serviceFeeTv,
      @NonNull AppCompatTextView serviceNameTv, @NonNull MaterialButton viewBtn) {
    this.rootView = rootView;
    this.amountBalanceTv = amountBalanceTv;
    this.dateTv = dateTv;
    this.invoiceNoTv = invoiceNoTv;
    this.serviceFeeTv = serviceFeeTv;
    this.serviceNameTv = serviceNameTv;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params
    // while returning the row root itself.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the error message names the missing view.
    int id;
    // Each break skips the return and falls through to the throw; only six successful lookups
    // reach the constructor.
    missingId: {
      id = R.id.amountBalanceTv;
      AppCompatTextView amountBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (amountBalanceTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.invoiceNoTv;
      AppCompatTextView invoiceNoTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoTv == null) {
        break missingId;
      }

      id = R.id.serviceFeeTv;
      AppCompatTextView serviceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTv == null) {
        break missingId;
      }

      id = R.id.serviceNameTv;
      AppCompatTextView serviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTv == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      MaterialButton viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemInvoiceBinding((LinearLayout) rootView, amountBalanceTv, dateTv, invoiceNoTv,
      serviceFeeTv, serviceNameTv, viewBtn);
    }
    // Gives the package:id/name form. For example, if viewBtn is the only absent view, five
    // lookups pass and the message ends in "id/viewBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
