/*
 * Declares the data-binding class for the dashboard_blog layout. It exposes the RecyclerView and
 * the view-all text view and holds two bindable values, an ArticleAdapter and a hasBlog flag. The
 * setters are abstract and are implemented by DashboardBlogBindingImpl, which stores the value,
 * marks it dirty and requests a rebind; the getters here just return the stored fields. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dashboard_blog.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.blog.ArticleAdapter;
import com.mimefen.continua.R;

public abstract class DashboardBlogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blogRecyclerView;

  @NonNull
  public final AppCompatTextView viewAllBlogBtn;

  /**
   * Written through setAdapter and read by the rebind pass, which hands it to
   * blogRecyclerView.setAdapter, null included.
   */
  @Bindable
  protected ArticleAdapter mAdapter;

  /**
   * Read by the rebind pass and passed to goneUnless together with the root layout.
   */
  @Bindable
  protected boolean mHasBlog;

  protected DashboardBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blogRecyclerView, AppCompatTextView viewAllBlogBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogRecyclerView = blogRecyclerView;
    this.viewAllBlogBtn = viewAllBlogBtn;
  }

  public abstract void setAdapter(@Nullable ArticleAdapter adapter);

  @Nullable
  public ArticleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setHasBlog(boolean hasBlog);

  public boolean getHasBlog() {
    return mHasBlog;
  }

  @NonNull
  public static DashboardBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component pass DataBindingUtil.getDefaultComponent(); only the
    // deprecated ones let a caller choose the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardBlogBinding>inflateInternal(inflater, R.layout.dashboard_blog, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardBlogBinding>inflateInternal(inflater, R.layout.dashboard_blog, null, false, component);
  }

  @NonNull
  public static DashboardBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBlogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardBlogBinding) ViewDataBinding.<DashboardBlogBinding>bind(component, view, R.layout.dashboard_blog);
  }
}
