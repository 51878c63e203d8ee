/*
 * Abstract data-binding class for the activity_rx layout: it keeps final references to that
 * layout's views and declares six bindable variables, which are diagnosis and instruction strings,
 * review and labs styled text, and two list adapters. Their setters are abstract, so a concrete
 * binding decides how each value reaches the views, while the getters only read back the protected
 * fields. Static inflate and bind methods create an instance from a LayoutInflater or from an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, and those call into ViewDataBinding with
 * R.layout.activity_rx.
 */
package com.mimefen.continua.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mimefen.continua.R;
import com.mimefen.rx.FileAdapter;
import com.mimefen.rx.PrescriptionAdapter;

/**
 * Every view field is final and set exactly once in the constructor, from views the concrete
 * binding has already located.
 */
public abstract class ActivityRxBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is the binding of an included layout rather than a plain view, so the views inside it are
   * reached through this object's own fields.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final LinearLayout fileLinear;

  @NonNull
  public final RecyclerView fileRecycleView;

  @NonNull
  public final ExtendedFloatingActionButton fullReportBtn;

  @NonNull
  public final LinearLayout labLinear;

  @NonNull
  public final AppCompatTextView noFileTv;

  @NonNull
  public final LinearLayout provisionLinear;

  @NonNull
  public final AppCompatTextView provisionTv;

  /**
   * This RecyclerView and fileRecycleView are separate list views, so an adapter set on one does
   * not appear in the other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reviewLinear;

  @NonNull
  public final AppCompatTextView reviewTv;

  @NonNull
  public final LinearLayout rxLinear;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout topView;

  /**
   * These are bindable backing fields: each matching getter returns the field unchanged, so it
   * yields null until a concrete setter has stored a value.
   */
  @Bindable
  protected String mDiagnosis;

  @Bindable
  protected String mInstruction;

  /**
   * Review and labs are held as SpannableStringBuilder rather than String, so any styling spans in
   * the text are kept.
   */
  @Bindable
  protected SpannableStringBuilder mReview;

  @Bindable
  protected SpannableStringBuilder mLabs;

  @Bindable
  protected PrescriptionAdapter mRxAdapter;

  @Bindable
  protected FileAdapter mFileAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored by position,
   * so their order must match the field assignments below.
   */
  protected ActivityRxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      ConnectionStateBinding connectionInclude, AppCompatTextView emptyTv,
      LinearLayout fileLinear, RecyclerView fileRecycleView,
      ExtendedFloatingActionButton fullReportBtn, LinearLayout labLinear,
      AppCompatTextView noFileTv, LinearLayout provisionLinear, AppCompatTextView provisionTv,
      RecyclerView recyclerView, LinearLayout reviewLinear, AppCompatTextView reviewTv,
      LinearLayout rxLinear, NestedScrollView scrollView, Toolbar toolbar,
      CoordinatorLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionInclude = connectionInclude;
    this.emptyTv = emptyTv;
    this.fileLinear = fileLinear;
    this.fileRecycleView = fileRecycleView;
    this.fullReportBtn = fullReportBtn;
    this.labLinear = labLinear;
    this.noFileTv = noFileTv;
    this.provisionLinear = provisionLinear;
    this.provisionTv = provisionTv;
    this.recyclerView = recyclerView;
    this.reviewLinear = reviewLinear;
    this.reviewTv = reviewTv;
    this.rxLinear = rxLinear;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * The concrete binding implements this setter and so decides how a new diagnosis reaches the
   * views; getDiagnosis only reads mDiagnosis.
   */
  public abstract void setDiagnosis(@Nullable String diagnosis);

  @Nullable
  public String getDiagnosis() {
    return mDiagnosis;
  }

  public abstract void setInstruction(@Nullable String instruction);

  @Nullable
  public String getInstruction() {
    return mInstruction;
  }

  public abstract void setReview(@Nullable SpannableStringBuilder review);

  @Nullable
  public SpannableStringBuilder getReview() {
    return mReview;
  }

  public abstract void setLabs(@Nullable SpannableStringBuilder labs);

  @Nullable
  public SpannableStringBuilder getLabs() {
    return mLabs;
  }

  public abstract void setRxAdapter(@Nullable PrescriptionAdapter rxAdapter);

  @Nullable
  public PrescriptionAdapter getRxAdapter() {
    return mRxAdapter;
  }

  public abstract void setFileAdapter(@Nullable FileAdapter fileAdapter);

  @Nullable
  public FileAdapter getFileAdapter() {
    return mFileAdapter;
  }

  /**
   * Shorthand for the four-argument overload that uses DataBindingUtil's default component; with
   * attachToRoot true the inflated tree is added to root, and the binding is returned either way.
   */
  @NonNull
  public static ActivityRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_rx, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_rx through ViewDataBinding.inflateInternal, which builds the
    // binding for that layout id using the given component.
    return ViewDataBinding.<ActivityRxBinding>inflateInternal(inflater, R.layout.activity_rx, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller has to attach the returned
   * binding's root view itself.
   */
  @NonNull
  public static ActivityRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_rx, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRxBinding>inflateInternal(inflater, R.layout.activity_rx, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from activity_rx; it passes the default
   * component on to the two-argument overload.
   */
  public static ActivityRxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRxBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this view under the activity_rx layout id and casts
    // the result to this type.
    return (ActivityRxBinding)bind(component, view, R.layout.activity_rx);
  }
}
