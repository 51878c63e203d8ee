/*
 * Declares the data-bound form of item_section_date: a date text view and a year text view, plus
 * two bindable values, a Consult and a visible flag, whose setters subclasses supply. Every
 * inflate and bind factory goes through the data binding library with this layout's id, and the
 * library creates the concrete binding and fills both view fields. The overloads that take no
 * component use the default component.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;
import com.mimefen.model.Consult;

/**
 * Section header of the appointment list: the reporting date and year of a consult.
 */
public abstract class ItemSectionDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView yearTv;

  /**
   * Last consult passed to setConsult and read back by getConsult; null until one is set.
   */
  @Bindable
  protected Consult mConsult;

  /**
   * Starts as the Java default, false, until setVisible is called.
   */
  @Bindable
  protected boolean mVisible;

  protected ItemSectionDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateTv, AppCompatTextView yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.yearTv = yearTv;
  }

  public abstract void setConsult(@Nullable Consult consult);

  @Nullable
  public Consult getConsult() {
    return mConsult;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static ItemSectionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_section_date and returns the binding built for it, cast to
    // this type; with attachToRoot true and a root given, the view is added to that root.
    return ViewDataBinding.<ItemSectionDateBinding>inflateInternal(inflater, R.layout.item_section_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionDateBinding>inflateInternal(inflater, R.layout.item_section_date, null, false, component);
  }

  public static ItemSectionDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_section_date; the layout id tells the library which
    // binding class to build.
    return (ItemSectionDateBinding)bind(component, view, R.layout.item_section_date);
  }
}
