/*
 * Gives typed handles to the views of the activity_blog layout and holds two bindable variables, a
 * refresh flag and an ArticleAdapter, whose abstract setters a concrete subclass implements so
 * that new values reach the views. The static inflate methods build the view tree from
 * R.layout.activity_blog, and the bind methods attach to a tree that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil's default component and then
 * delegate to the deprecated overloads. The getters only read back the protected fields, so
 * callers must go through the setters for a value to be applied to the views.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.blog.ArticleAdapter;
import com.mimefen.continua.R;

public abstract class ActivityBlogBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setRefresh. getRefresh returns it, and the subclass reads it
   * when its bindings run.
   */
  @Bindable
  protected boolean mRefresh;

  /**
   * Holds the last adapter given to setAdapter, which may be null. The subclass hands this field
   * to the list view on each rebind that covers it.
   */
  @Bindable
  protected ArticleAdapter mAdapter;

  /**
   * The concrete subclass calls this with views it has already found in the inflated layout.
   * _localFieldCount is the number of observed fields the base class should track.
   */
  protected ActivityBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConnectionStateBinding connectionInclude, AppCompatTextView emptyTv,
      ProgressBar progressBar, RecyclerView recycleView, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.emptyTv = emptyTv;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the flag and schedules a rebind rather than changing any view right
   * away.
   */
  public abstract void setRefresh(boolean refresh);

  public boolean getRefresh() {
    return mRefresh;
  }

  public abstract void setAdapter(@Nullable ArticleAdapter adapter);

  @Nullable
  public ArticleAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates into root and, when attachToRoot is true, adds the new view to that root.
   */
  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_blog instead of creating a new one.
   */
  public static ActivityBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bind result is cast to this type, so the view must come from activity_blog.
   */
  @Deprecated
  public static ActivityBlogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlogBinding)bind(component, view, R.layout.activity_blog);
  }
}
