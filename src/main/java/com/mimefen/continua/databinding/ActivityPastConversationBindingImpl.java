/*
 * Implements the conversation screen binding. At construction it maps the view tree once into an
 * array of views, indexed by the slot numbers in sViewsWithIds, and passes them to the abstract
 * parent. Pending work lives in one dirty-flag word, guarded by synchronizing on this.
 * setChatAdapter and invalidateAll set bits and request a rebind, and executeBindings later clears
 * the word and pushes the adapter into the chat list when a relevant bit was set.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

public class ActivityPastConversationBindingImpl extends ActivityPastConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; the
        // root and the chat list are located through the tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connectionInclude, 2);
        sViewsWithIds.put(R.id.optionBtn, 3);
        sViewsWithIds.put(R.id.messageTIE, 4);
        sViewsWithIds.put(R.id.sendBtn, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPastConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPastConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers match sViewsWithIds plus slot 1 for the chat list. connectionInclude is
        // wrapped only if its slot was filled, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.mimefen.consultation.MRecyclerView) bindings[1]
            , (bindings[2] != null) ? com.mimefen.continua.databinding.ConnectionStateBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.chatRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the adapter, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which drops flag 0, but 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // 7 is the id this binding uses for chatAdapter, the same id passed to
        // notifyPropertyChanged below. Any other id returns false to signal the variable is not
        // handled here.
        if (7 == variableId) {
            setChatAdapter((com.mimefen.consultation.PastChatAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatAdapter(@Nullable com.mimefen.consultation.PastChatAdapter ChatAdapter) {
        this.mChatAdapter = ChatAdapter;
        synchronized(this) {
            // Flag 0 (0x1) records that the adapter changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with id 7 before scheduling the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the parent was given a count of 0 observed fields and this
        // binding reacts to no field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the word under the lock, so a change that arrives while binding
            // runs sets fresh bits and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.consultation.PastChatAdapter chatAdapter = mChatAdapter;
        // 0x3 covers flag 0 (adapter set) and flag 1 (invalidateAll). After only setChatAdapter
        // the word is 0x1, and 0x1 & 0x3 = 0x1, so the adapter is applied; a word of 0 skips the
        // call.
        if ((dirtyFlags & 0x3L) != 0) {
                this.chatRecyclerView.setAdapter(chatAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
