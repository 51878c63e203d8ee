/*
 * Declares the data-binding holder for the dialog_login layout: four views (back button,
 * container, error text and logo) plus two bindable values, an error message and a back-button
 * flag. The setters are abstract, so a concrete subclass stores each value and schedules the view
 * update; the getters here only read the fields it writes. Every static inflate and bind overload
 * passes the dialog_login layout id to the data-binding library, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.mimefen.continua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mimefen.continua.R;

public abstract class DialogLoginBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton backFab;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatTextView errTv;

    @NonNull
    public final AppCompatImageView logoLayout;

    /**
     * Returned as-is by getErrorMsg and may be null; only a subclass setter writes it.
     */
    @Bindable
    protected String mErrorMsg;

    /**
     * Defaults to false until setShowBack runs, and getShowBack reads it back unchanged.
     */
    @Bindable
    protected boolean mShowBack;

    protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton backFab, FrameLayout container, AppCompatTextView errTv,
            AppCompatImageView logoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backFab = backFab;
        this.container = container;
        this.errTv = errTv;
        this.logoLayout = logoLayout;
    }

    public abstract void setErrorMsg(@Nullable String errorMsg);

    @Nullable
    public String getErrorMsg() {
        return mErrorMsg;
    }

    public abstract void setShowBack(boolean showBack);

    public boolean getShowBack() {
        return mShowBack;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the ViewBinding holders, attachToRoot is handed straight through, so the library
        // decides attachment in one step.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root gets no layout params from one and is returned unattached.
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
    }

    @NonNull
    public static DialogLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view laid out from dialog_login, because the lookup is keyed
        // by that layout id.
        return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
    }
}
