/*
 * Exposes the views of the activity_dashboard layout as final fields, along with eight bindable
 * variables: three adapters and five booleans. Each variable pairs an abstract setter with a
 * getter that returns the protected field. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_dashboard, and each
 * default-component overload forwards to its deprecated counterpart. Views arrive only through the
 * constructor, so a binding's view references never change after it is built.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.arclayout.ArcLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.blog.ArticleAdapter;
import com.mimefen.continua.R;
import com.mimefen.dashboard.DashboardConsultAdapter;
import com.mimefen.dashboard.DashboardMemberAdapter;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView appointmentTv;

  @NonNull
  public final AppCompatTextView assessmentTv;

  /**
   * This field, connectionInclude, consultInclude and notificationInclude hold included layouts as
   * their own binding types, so the views inside those layouts are reached through the nested
   * bindings.
   */
  @NonNull
  public final DashboardBlogBinding blogInclude;

  @NonNull
  public final AppCompatTextView bookSessionBtn;

  @NonNull
  public final AppCompatTextView careTeamTv;

  @NonNull
  public final AppCompatTextView clinicTv;

  @NonNull
  public final AppCompatTextView conditionTv;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final DashboardConsultBinding consultInclude;

  @NonNull
  public final AppCompatTextView contactTv;

  @NonNull
  public final AppCompatTextView countMessageTv;

  @NonNull
  public final CardView devCardView;

  @NonNull
  public final AppCompatTextView developmentTv;

  @NonNull
  public final ArcLayout diagonalLayout;

  @NonNull
  public final AppCompatTextView familyTv;

  @NonNull
  public final GridLayout gridView;

  @NonNull
  public final AppCompatTextView headSizeTv;

  @NonNull
  public final AppCompatTextView heightTv;

  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final LinearLayout memberLinear;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final FrameLayout messageBtn;

  @NonNull
  public final AppCompatTextView milestonesTv;

  @NonNull
  public final ItemNotificationDashboardBinding notificationInclude;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView serviceTv;

  @NonNull
  public final AppCompatImageView settingBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView vaccineTv;

  @NonNull
  public final AppCompatTextView videoConsultBtn;

  @NonNull
  public final AppCompatTextView weightTv;

  /**
   * The subclass setters are the only writers of the fields below; the adapters start null and the
   * booleans start false until a setter runs.
   */
  @Bindable
  protected DashboardConsultAdapter mConsultAdapter;

  @Bindable
  protected boolean mMessageVisible;

  @Bindable
  protected boolean mConsultVisible;

  @Bindable
  protected boolean mRefresh;

  @Bindable
  protected boolean mHasBlog;

  @Bindable
  protected ArticleAdapter mBlogAdapter;

  @Bindable
  protected boolean mHasMember;

  @Bindable
  protected DashboardMemberAdapter mMemberAdapter;

  /**
   * Parameters follow the same alphabetical order as the fields. Many share the type
   * AppCompatTextView, so a caller that swaps two of them still compiles but wires the wrong
   * views. A new view must be added at the matching position both here and at the call site.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatTextView appointmentTv, AppCompatTextView assessmentTv,
      DashboardBlogBinding blogInclude, AppCompatTextView bookSessionBtn,
      AppCompatTextView careTeamTv, AppCompatTextView clinicTv, AppCompatTextView conditionTv,
      ConnectionStateBinding connectionInclude, DashboardConsultBinding consultInclude,
      AppCompatTextView contactTv, AppCompatTextView countMessageTv, CardView devCardView,
      AppCompatTextView developmentTv, ArcLayout diagonalLayout, AppCompatTextView familyTv,
      GridLayout gridView, AppCompatTextView headSizeTv, AppCompatTextView heightTv,
      AppCompatTextView locationTv, LinearLayout memberLinear, RecyclerView memberRecyclerView,
      FrameLayout messageBtn, AppCompatTextView milestonesTv,
      ItemNotificationDashboardBinding notificationInclude, ProgressBar progressBar,
      AppCompatTextView serviceTv, AppCompatImageView settingBtn, Toolbar toolbar,
      AppCompatTextView vaccineTv, AppCompatTextView videoConsultBtn, AppCompatTextView weightTv) {
    // _localFieldCount sizes the base class's tracking of observable objects; the view fields are
    // assigned only after that setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appointmentTv = appointmentTv;
    this.assessmentTv = assessmentTv;
    this.blogInclude = blogInclude;
    this.bookSessionBtn = bookSessionBtn;
    this.careTeamTv = careTeamTv;
    this.clinicTv = clinicTv;
    this.conditionTv = conditionTv;
    this.connectionInclude = connectionInclude;
    this.consultInclude = consultInclude;
    this.contactTv = contactTv;
    this.countMessageTv = countMessageTv;
    this.devCardView = devCardView;
    this.developmentTv = developmentTv;
    this.diagonalLayout = diagonalLayout;
    this.familyTv = familyTv;
    this.gridView = gridView;
    this.headSizeTv = headSizeTv;
    this.heightTv = heightTv;
    this.locationTv = locationTv;
    this.memberLinear = memberLinear;
    this.memberRecyclerView = memberRecyclerView;
    this.messageBtn = messageBtn;
    this.milestonesTv = milestonesTv;
    this.notificationInclude = notificationInclude;
    this.progressBar = progressBar;
    this.serviceTv = serviceTv;
    this.settingBtn = settingBtn;
    this.toolbar = toolbar;
    this.vaccineTv = vaccineTv;
    this.videoConsultBtn = videoConsultBtn;
    this.weightTv = weightTv;
  }

  /**
   * Each setter is abstract so the implementation can mark the variable dirty and schedule a
   * rebind. Writing the protected field directly would change what the getter returns without
   * updating any view.
   */
  public abstract void setConsultAdapter(@Nullable DashboardConsultAdapter consultAdapter);

  @Nullable
  public DashboardConsultAdapter getConsultAdapter() {
    return mConsultAdapter;
  }

  public abstract void setMessageVisible(boolean messageVisible);

  /**
   * The getters return the last value stored by the matching setter, not anything read back from
   * the views.
   */
  public boolean getMessageVisible() {
    return mMessageVisible;
  }

  public abstract void setConsultVisible(boolean consultVisible);

  public boolean getConsultVisible() {
    return mConsultVisible;
  }

  public abstract void setRefresh(boolean refresh);

  public boolean getRefresh() {
    return mRefresh;
  }

  public abstract void setHasBlog(boolean hasBlog);

  public boolean getHasBlog() {
    return mHasBlog;
  }

  public abstract void setBlogAdapter(@Nullable ArticleAdapter blogAdapter);

  @Nullable
  public ArticleAdapter getBlogAdapter() {
    return mBlogAdapter;
  }

  public abstract void setHasMember(boolean hasMember);

  public boolean getHasMember() {
    return mHasMember;
  }

  public abstract void setMemberAdapter(@Nullable DashboardMemberAdapter memberAdapter);

  @Nullable
  public DashboardMemberAdapter getMemberAdapter() {
    return mMemberAdapter;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The call passes DataBindingUtil's default component, which is null unless one has been set
    // for the whole application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.mimefen.continua.R.layout.activity_dashboard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters if it is non-null.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it reaches the detached form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.mimefen.continua.R.layout.activity_dashboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false leaves the new root view without a parent, and the caller
    // must attach it before it is shown.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View view) {
    // The call uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for this view, and the cast assumes the view is the
    // root of activity_dashboard.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
