/*
 * Implements the conversation binding. The constructor maps the inflated tree into an eight-slot
 * array, fills the parent's final fields and schedules a first rebind. setChatAdapter, called
 * directly or through setVariable with id 7, stores the adapter, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the lock and calls
 * chatRecyclerView.setAdapter when either the adapter bit or the full-invalidate bit 0x2 is set.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimefen.continua.R;

/**
 * Fills ActivityConversationBinding from tagged views and pushes the chat adapter into chatRecyclerView.
 */
public class ActivityConversationBindingImpl extends ActivityConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views found by id. Slots 0 and 1, the root and
        // chatRecyclerView, are absent here because they are found by their binding tags.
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

    public ActivityConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // connectionInclude is wrapped in its own binding only when slot 2 was found; otherwise
        // null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.mimefen.consultation.MRecyclerView) bindings[1]
            , (bindings[2] != null) ? com.mimefen.continua.databinding.ConnectionStateBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The binding tags are cleared once the views are captured. setRootTag then marks the root
        // with this binding so a later lookup on that view can find it.
        this.mboundView0.setTag(null);
        this.chatRecyclerView.setTag(null);
        setRootTag(root);
        // Marks the adapter binding dirty so the first pass calls setAdapter even if
        // setChatAdapter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already falls inside the 0x3 mask
                // that executeBindings tests.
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
        // 7 is this app's binding id for chatAdapter. Any other id returns false so the caller
        // knows the variable does not belong to this layout, and a value of another type throws
        // ClassCastException.
        if (7 == variableId) {
            setChatAdapter((com.mimefen.consultation.MChatAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatAdapter(@Nullable com.mimefen.consultation.MChatAdapter ChatAdapter) {
        // Null is accepted and reaches the view as setAdapter(null), detaching the current adapter
        // on the next rebind.
        this.mChatAdapter = ChatAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 7 first. requestRebind then defers the view update to a
        // later frame instead of applying it now.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside the lock means a setter running concurrently either
        // lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.consultation.MChatAdapter chatAdapter = mChatAdapter;

        // 0x3 combines the adapter bit and the invalidate bit. After construction the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so setAdapter runs with whatever adapter is set, possibly
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.chatRecyclerView.setAdapter(chatAdapter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
