/*
 * Holds typed references to the views of the item_consult_list layout and offers static ways to
 * inflate that layout or attach to a view already inflated from it. The inflate and bind overloads
 * without a component forward to the ones that take DataBindingUtil.getDefaultComponent(). Those
 * pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view fields
 * are final and set once in the protected constructor, so a subclass must supply every view when
 * it is built.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public abstract class ItemConsultListBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataCardView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatTextView drNameTv;

  @NonNull
  public final View leftView;

  @NonNull
  public final AppCompatTextView patientNameTv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatImageView typeImageView;

  /**
   * Subclasses pass the already located views in this fixed order. Several arguments share the
   * AppCompatTextView type, so swapping two of them would still compile but would wire the wrong
   * view to a field.
   */
  protected ItemConsultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataCardView, AppCompatTextView dateTv, AppCompatTextView descTv,
      AppCompatTextView drNameTv, View leftView, AppCompatTextView patientNameTv,
      AppCompatTextView statusTv, AppCompatImageView typeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataCardView = dataCardView;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.drNameTv = drNameTv;
    this.leftView = leftView;
    this.patientNameTv = patientNameTv;
    this.statusTv = statusTv;
    this.typeImageView = typeImageView;
  }

  @NonNull
  public static ItemConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsultListBinding>inflateInternal(inflater, R.layout.item_consult_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemConsultListBinding>inflateInternal(inflater, R.layout.item_consult_list, null, false, component);
  }

  public static ItemConsultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to, and the result is
    // cast to this class.
    return (ItemConsultListBinding)bind(component, view, R.layout.item_consult_list);
  }
}
