/*
 * Declares typed, final references to the conversation layout's views and one bindable chat
 * adapter, and leaves applying that adapter to a concrete subclass. Every inflate and bind
 * overload routes to the data binding runtime with R.layout.activity_conversation and either the
 * default or a caller-supplied binding component. The runtime then returns the concrete binding
 * with these fields already filled.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.mimefen.consultation.MChatAdapter;
import com.mimefen.consultation.MRecyclerView;
import com.mimefen.continua.R;

/**
 * Binding for R.layout.activity_conversation, the live chat of an open consult.
 */
public abstract class ActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MRecyclerView chatRecyclerView;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final TextInputEditText messageTIE;

  @NonNull
  public final TextView optionBtn;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last adapter passed to setChatAdapter. getChatAdapter returns it, and the subclass
   * hands it to chatRecyclerView on the next rebind.
   */
  @Bindable
  protected MChatAdapter mChatAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The concrete binding
   * passes 0 because the adapter is a plain variable and is not observed.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MRecyclerView chatRecyclerView, ConnectionStateBinding connectionInclude, TextInputEditText messageTIE, TextView optionBtn, TextView sendBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.chatRecyclerView = chatRecyclerView;
    this.connectionInclude = connectionInclude;
    this.messageTIE = messageTIE;
    this.optionBtn = optionBtn;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the adapter, mark it dirty and request a rebind. The RecyclerView only
   * changes when the pending bindings run.
   */
  public abstract void setChatAdapter(@Nullable MChatAdapter chatAdapter);

  @Nullable
  public MChatAdapter getChatAdapter() {
    return mChatAdapter;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved until the caller
    // adds the view to a container.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  public static ActivityConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_conversation layout. The cast relies on
    // the runtime returning this layout's binding for it.
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
