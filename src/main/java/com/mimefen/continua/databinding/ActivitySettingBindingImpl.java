/*
 * Connects the settings screen's views to one bindable boolean and sets the visibility of four
 * views from it. The constructor maps the views into a 22-slot array and passes most of them to
 * the parent. It keeps the root and two LinearLayouts in its own fields, then calls invalidateAll
 * so the first pass applies visibility. setIsLoggedIn and invalidateAll set bits in mDirtyFlags
 * under the lock and request a rebind. executeBindings takes and clears the bits and calls
 * BindingAdapterUtils.goneUnless on each of the four views.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

/**
 * Fills ActivitySettingBinding from tagged views. The profile header (slot 1), the account rows (slot 2) and
 * the logout button show only when logged in; the login button only when logged out.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 (the root, the two LinearLayouts and both buttons) are found by tag and do
        // not appear here; slots 5 to 21 are found by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connectionInclude, 5);
        sViewsWithIds.put(R.id.profileImageView, 6);
        sViewsWithIds.put(R.id.userNameTv, 7);
        sViewsWithIds.put(R.id.mobileTv, 8);
        sViewsWithIds.put(R.id.memIdTv, 9);
        sViewsWithIds.put(R.id.credit, 10);
        sViewsWithIds.put(R.id.packages, 11);
        sViewsWithIds.put(R.id.family, 12);
        sViewsWithIds.put(R.id.allMessage, 13);
        sViewsWithIds.put(R.id.invoices, 14);
        sViewsWithIds.put(R.id.customerSupport, 15);
        sViewsWithIds.put(R.id.about, 16);
        sViewsWithIds.put(R.id.privacyPolicy, 17);
        sViewsWithIds.put(R.id.termsOfService, 18);
        sViewsWithIds.put(R.id.faqs, 19);
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one slot per index 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump around, e.g.
        // loginBtn is slot 3 and logoutBtn slot 4. A missing include at slot 5 yields null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (bindings[5] != null) ? com.mimefen.continua.databinding.ConnectionStateBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two LinearLayouts carry no id, so the parent has no field for them; this class holds
        // them to set their visibility in executeBindings.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Only views found by tag have their tags cleared; id-mapped views keep theirs.
        this.loginBtn.setTag(null);
        this.logoutBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping the all-ones start value; 0x2 alone means
                // apply everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            // Id 32 is the only variable accepted. A null value fails unboxing with
            // NullPointerException, and a non-Boolean fails the cast.
            setIsLoggedIn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            // The flag is set even when the value has not changed, so every call leads to a
            // visibility pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setIsLoggedIn that arrives during this pass sets
        // its bit again and triggers another pass.
        boolean isLoggedIn = mIsLoggedIn;

        // The login button gets !isLoggedIn and the other three get isLoggedIn, so the two groups
        // always receive opposite values. Example: false gives goneUnless(loginBtn, true) and
        // false for logoutBtn and both LinearLayouts.
        if ((dirtyFlags & 0x3L) != 0) {
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.loginBtn, !isLoggedIn);
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.logoutBtn, isLoggedIn);
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.mboundView1, isLoggedIn);
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.mboundView2, isLoggedIn);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoggedIn
        flag 1 (0x2L): null
    flag mapping end*/
}
