/*
 * Declares the data-binding holder for the activity_past_conversation layout: typed references to
 * its app bar, toolbar, chat list, message input and option and send buttons, plus one bindable
 * variable holding the past-chat adapter. The class is abstract. The static inflate and bind
 * methods go through ViewDataBinding and DataBindingUtil, which build the subclass registered for
 * this layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
import com.mimefen.consultation.MRecyclerView;
import com.mimefen.consultation.PastChatAdapter;
import com.mimefen.continua.R;

public abstract class ActivityPastConversationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MRecyclerView chatRecyclerView;

  /**
   * The subclass passes null here if the include's root was not found while mapping views.
   */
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
   * Backing field for the chatAdapter variable. The subclass's setChatAdapter writes it and
   * schedules the rebind that hands it to the chat list.
   */
  @Bindable
  protected PastChatAdapter mChatAdapter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected ActivityPastConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, MRecyclerView chatRecyclerView,
      ConnectionStateBinding connectionInclude, TextInputEditText messageTIE, TextView optionBtn,
      TextView sendBtn, Toolbar toolbar) {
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
   * The subclass stores the adapter, marks it dirty and requests a rebind, so the adapter reaches
   * the RecyclerView only when bindings next execute.
   */
  public abstract void setChatAdapter(@Nullable PastChatAdapter chatAdapter);

  @Nullable
  public PastChatAdapter getChatAdapter() {
    return mChatAdapter;
  }

  @NonNull
  public static ActivityPastConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout id,
    // typed as this class.
    return ViewDataBinding.<ActivityPastConversationBinding>inflateInternal(inflater, R.layout.activity_past_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPastConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPastConversationBinding>inflateInternal(inflater, R.layout.activity_past_conversation, null, false, component);
  }

  @NonNull
  public static ActivityPastConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id, which maps the view to the
    // binding class for that layout; the cast narrows the result to this type.
    return (ActivityPastConversationBinding)bind(component, view, R.layout.activity_past_conversation);
  }
}
