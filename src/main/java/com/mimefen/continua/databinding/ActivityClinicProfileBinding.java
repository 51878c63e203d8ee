/*
 * Gives typed handles to the views of the activity_clinic_profile layout and holds one bindable
 * Clinic variable. These views include the app bar with its collapsing toolbar, an ArcLayout
 * header, a ShapeableImageView and two text views. A concrete subclass implements setClinic to
 * push the clinic's data into those views; getClinic only returns the stored field. The static
 * inflate methods build the tree from R.layout.activity_clinic_profile, and the bind methods
 * attach to a tree that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which do the work.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.arclayout.ArcLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.mimefen.continua.R;
import com.mimefen.model.Clinic;

public abstract class ActivityClinicProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding for the included connection-state layout, so its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final ArcLayout diagonalLayout;

  @NonNull
  public final LinearLayout docLinear;

  @NonNull
  public final AppCompatTextView expertiseTv;

  @NonNull
  public final AppCompatTextView orgNameTv;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last Clinic given to setClinic, which may be null. It is what getClinic returns.
   */
  @Bindable
  protected Clinic mClinic;

  /**
   * The concrete subclass calls this with views it has already found in the inflated layout.
   * _localFieldCount is the number of observed fields the base class should track.
   */
  protected ActivityClinicProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      ConnectionStateBinding connectionInclude, ArcLayout diagonalLayout, LinearLayout docLinear,
      AppCompatTextView expertiseTv, AppCompatTextView orgNameTv,
      ShapeableImageView profileImageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionInclude = connectionInclude;
    this.diagonalLayout = diagonalLayout;
    this.docLinear = docLinear;
    this.expertiseTv = expertiseTv;
    this.orgNameTv = orgNameTv;
    this.profileImageView = profileImageView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the behaviour of updating the views for a new or null clinic belongs to the
   * subclass.
   */
  public abstract void setClinic(@Nullable Clinic clinic);

  @Nullable
  public Clinic getClinic() {
    return mClinic;
  }

  /**
   * Inflates into root and, when attachToRoot is true, adds the new view to that root.
   */
  @NonNull
  public static ActivityClinicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default one; the non-deprecated overloads pass
   * DataBindingUtil's default here.
   */
  @NonNull
  @Deprecated
  public static ActivityClinicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClinicProfileBinding>inflateInternal(inflater, R.layout.activity_clinic_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityClinicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClinicProfileBinding>inflateInternal(inflater, R.layout.activity_clinic_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_clinic_profile instead of inflating a new
   * one.
   */
  public static ActivityClinicProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bind result is cast to this type, so the view must come from activity_clinic_profile.
   */
  @Deprecated
  public static ActivityClinicProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClinicProfileBinding)bind(component, view, R.layout.activity_clinic_profile);
  }
}
