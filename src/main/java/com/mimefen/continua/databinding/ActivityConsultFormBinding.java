/*
 * Forms the data-binding base for activity_consult_form: final references to its views plus a
 * bindable AddFileAdapter variable whose setter is left to a concrete subclass. The static inflate
 * and bind methods pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which choose the concrete subclass at runtime. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Overloads that take a component are marked deprecated.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.consultation.AddFileAdapter;
import com.mimefen.continua.R;

/**
 * The view fields are set once in the constructor, from views the concrete subclass has located.
 */
public abstract class ActivityConsultFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final TextInputEditText consultTIE;

  @NonNull
  public final TextInputLayout consultTIL;

  @NonNull
  public final TextInputEditText currentMedicationTIE;

  @NonNull
  public final TextInputLayout currentMedicationTIL;

  @NonNull
  public final TextInputEditText docNameTIE;

  @NonNull
  public final TextInputEditText patNameTIE;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton reviewBtn;

  @NonNull
  public final TextInputEditText sinceTIE;

  @NonNull
  public final TextInputLayout sinceTIL;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout topLayout;

  @Bindable
  protected AddFileAdapter mFileAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected ActivityConsultFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConnectionStateBinding connectionInclude,
      TextInputEditText consultTIE, TextInputLayout consultTIL,
      TextInputEditText currentMedicationTIE, TextInputLayout currentMedicationTIL,
      TextInputEditText docNameTIE, TextInputEditText patNameTIE, RecyclerView recyclerView,
      MaterialButton reviewBtn, TextInputEditText sinceTIE, TextInputLayout sinceTIL,
      Toolbar toolbar, CoordinatorLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.consultTIE = consultTIE;
    this.consultTIL = consultTIL;
    this.currentMedicationTIE = currentMedicationTIE;
    this.currentMedicationTIL = currentMedicationTIL;
    this.docNameTIE = docNameTIE;
    this.patNameTIE = patNameTIE;
    this.recyclerView = recyclerView;
    this.reviewBtn = reviewBtn;
    this.sinceTIE = sinceTIE;
    this.sinceTIL = sinceTIL;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Nullable
  public AddFileAdapter getFileAdapter() {
    return mFileAdapter;
  }

  /**
   * Abstract: storing mFileAdapter and scheduling any rebind are left to the concrete subclass.
   */
  public abstract void setFileAdapter(@Nullable AddFileAdapter fileAdapter);

  /**
   * Unlike a plain view binding, attachToRoot goes straight to the inflation call, which attaches
   * the view itself when it is true.
   */
  @NonNull
  public static ActivityConsultFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches its id; the type
    // parameter only fixes the return type.
    return ViewDataBinding.<ActivityConsultFormBinding>inflateInternal(inflater, R.layout.activity_consult_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultFormBinding>inflateInternal(inflater, R.layout.activity_consult_form, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityConsultFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which subclass to build. The cast fails if the
    // view was not inflated from this layout's binding.
    return (ActivityConsultFormBinding)bind(component, view, R.layout.activity_consult_form);
  }
}
