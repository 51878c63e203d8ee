/*
 * Binds the dashboard activity layout to eight values (three adapters and five booleans) and
 * pushes them into views and into three included sub-layout bindings. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * then takes a snapshot of the flags, clears them, and applies only the updates whose bit, or the
 * invalidateAll bit 0x800, is set. It then runs the pending bindings of the includes. The
 * constructor fills a 34-slot view array from the layout, passes its slots to the superclass and
 * calls invalidateAll, so the first pass applies every value. Changes inside the three includes
 * come back through onFieldChange as local ids 0 to 2 and set flag bits 0 to 2.
 */
package com.mimefen.continua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimefen.continua.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    /**
     * Tells mapBindings that the view in slot 1 contains three include layouts, whose bindings go
     * into slots 7, 8 and 9 in the order given.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 34 matches the count passed to mapBindings and covers the highest slot used,
        // 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"item_notification_dashboard", "dashboard_consult", "dashboard_blog"},
            new int[] {7, 8, 9},
            new int[] {R.layout.item_notification_dashboard, R.layout.dashboard_consult, R.layout.dashboard_blog});
        sViewsWithIds = new android.util.SparseIntArray();
        // connectionInclude is mapped as a plain view in slot 6 rather than through sIncludes, so
        // the private constructor wraps it with ConnectionStateBinding.bind itself.
        sViewsWithIds.put(R.id.connectionInclude, 6);
        sViewsWithIds.put(R.id.diagonalLayout, 10);
        sViewsWithIds.put(R.id.videoConsultBtn, 11);
        sViewsWithIds.put(R.id.bookSessionBtn, 12);
        sViewsWithIds.put(R.id.devCardView, 13);
        sViewsWithIds.put(R.id.gridView, 14);
        sViewsWithIds.put(R.id.familyTv, 15);
        sViewsWithIds.put(R.id.careTeamTv, 16);
        sViewsWithIds.put(R.id.appointmentTv, 17);
        sViewsWithIds.put(R.id.assessmentTv, 18);
        sViewsWithIds.put(R.id.vaccineTv, 19);
        sViewsWithIds.put(R.id.milestonesTv, 20);
        sViewsWithIds.put(R.id.heightTv, 21);
        sViewsWithIds.put(R.id.weightTv, 22);
        sViewsWithIds.put(R.id.headSizeTv, 23);
        sViewsWithIds.put(R.id.serviceTv, 24);
        sViewsWithIds.put(R.id.conditionTv, 25);
        sViewsWithIds.put(R.id.developmentTv, 26);
        sViewsWithIds.put(R.id.clinicTv, 27);
        sViewsWithIds.put(R.id.contactTv, 28);
        sViewsWithIds.put(R.id.locationTv, 29);
        sViewsWithIds.put(R.id.appbar, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.countMessageTv, 32);
        sViewsWithIds.put(R.id.settingBtn, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1 is the container that sIncludes names as the parent of the three includes; slot 0
     * above is the layout root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // from the static tables; a slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields this binding observes, and it matches the three
        // cases in onFieldChange. Every other argument is a slot from the bindings array, cast to
        // the view or binding type the superclass expects.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.mimefen.continua.databinding.DashboardBlogBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (bindings[6] != null) ? com.mimefen.continua.databinding.ConnectionStateBinding.bind((View) bindings[6]) : null
            , (com.mimefen.continua.databinding.DashboardConsultBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.github.florent37.arclayout.ArcLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.gridlayout.widget.GridLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.mimefen.continua.databinding.ItemNotificationDashboardBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Links each include binding to this one, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.blogInclude);
        setContainedBinding(this.consultInclude);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find bound views, so the views carry no binding
        // markers afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.memberLinear.setTag(null);
        this.memberRecyclerView.setTag(null);
        this.messageBtn.setTag(null);
        setContainedBinding(this.notificationInclude);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass pushes every current field
        // value, even defaults, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and it is part of every mask in executeBindings. For example,
                // 0x800 & 0x840 is nonzero, so the progressBar update runs along with all the
                // others.
                mDirtyFlags = 0x800L;
        }
        // The includes are invalidated too, so their own bindings also rerun in full on the next
        // pass.
        notificationInclude.invalidateAll();
        consultInclude.invalidateAll();
        blogInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationInclude.hasPendingBindings()) {
            return true;
        }
        if (consultInclude.hasPendingBindings()) {
            return true;
        }
        if (blogInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setMemberAdapter((com.mimefen.dashboard.DashboardMemberAdapter) variable);
        }
        else if (41 == variableId) {
            setMessageVisible((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setHasMember((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setRefresh((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setBlogAdapter((com.mimefen.blog.ArticleAdapter) variable);
        }
        else if (12 == variableId) {
            setConsultAdapter((com.mimefen.dashboard.DashboardConsultAdapter) variable);
        }
        else if (13 == variableId) {
            setConsultVisible((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setHasBlog((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberAdapter(@Nullable com.mimefen.dashboard.DashboardMemberAdapter MemberAdapter) {
        this.mMemberAdapter = MemberAdapter;
        synchronized(this) {
            // Bit 0x8 (flag 3) is matched by the mask 0x808 in executeBindings, so only the
            // memberRecyclerView adapter is reassigned.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setMessageVisible(boolean MessageVisible) {
        this.mMessageVisible = MessageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setHasMember(boolean HasMember) {
        this.mHasMember = HasMember;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setRefresh(boolean Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x40 is matched only by the mask 0x840, so a refresh change updates progressBar
            // alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBlogAdapter(@Nullable com.mimefen.blog.ArticleAdapter BlogAdapter) {
        this.mBlogAdapter = BlogAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setConsultAdapter(@Nullable com.mimefen.dashboard.DashboardConsultAdapter ConsultAdapter) {
        this.mConsultAdapter = ConsultAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setConsultVisible(boolean ConsultVisible) {
        this.mConsultVisible = ConsultVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHasBlog(boolean HasBlog) {
        this.mHasBlog = HasBlog;
        synchronized(this) {
            // Bit 0x400 is matched by the mask 0xc00, which forwards hasBlog into blogInclude.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to all three includes, so their own observers use the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        notificationInclude.setLifecycleOwner(lifecycleOwner);
        consultInclude.setLifecycleOwner(lifecycleOwner);
        blogInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsultInclude((com.mimefen.continua.databinding.DashboardConsultBinding) object, fieldId);
            case 1 :
                return onChangeBlogInclude((com.mimefen.continua.databinding.DashboardBlogBinding) object, fieldId);
            case 2 :
                return onChangeNotificationInclude((com.mimefen.continua.databinding.ItemNotificationDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsultInclude(com.mimefen.continua.databinding.DashboardConsultBinding ConsultInclude, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and causes no rebind. Bit
        // 0x1 appears in no executeBindings mask, so its effect is to make the flags nonzero and
        // cause a pass, in which executeBindingsOn(consultInclude) runs.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBlogInclude(com.mimefen.continua.databinding.DashboardBlogBinding BlogInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNotificationInclude(com.mimefen.continua.databinding.ItemNotificationDashboardBinding NotificationInclude, int fieldId) {
        // Same rule as the other include handlers, using bit 0x4 for notificationInclude.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimefen.dashboard.DashboardMemberAdapter memberAdapter = mMemberAdapter;
        boolean messageVisible = mMessageVisible;
        boolean hasMember = mHasMember;
        boolean refresh = mRefresh;
        com.mimefen.blog.ArticleAdapter blogAdapter = mBlogAdapter;
        com.mimefen.dashboard.DashboardConsultAdapter consultAdapter = mConsultAdapter;
        boolean consultVisible = mConsultVisible;
        boolean hasBlog = mHasBlog;

        // Each mask is the field's bit ORed with 0x800. For example, after setHasBlog alone the
        // flags are 0x400, and 0x400 & 0xc00 is nonzero, so this runs. After setRefresh alone the
        // flags are 0x40, and 0x40 & 0xc00 is 0, so this is skipped.
        if ((dirtyFlags & 0xc00L) != 0) {
            // read mHasBlog
            blogInclude.setHasBlog(hasBlog);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // read mConsultVisible
            consultInclude.setHasConsult(consultVisible);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // read mConsultAdapter
            consultInclude.setAdapter(consultAdapter);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // read mBlogAdapter
            blogInclude.setAdapter(blogAdapter);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // read mMemberAdapter
            memberRecyclerView.setAdapter(memberAdapter);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // read mMessageVisible
            com.mimefen.utils.BindingAdapterUtils.goneUnless(messageBtn, messageVisible);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // read mHasMember
            com.mimefen.utils.BindingAdapterUtils.goneUnless(memberLinear, hasMember);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // read mRefresh
            com.mimefen.utils.BindingAdapterUtils.goneUnless(progressBar, refresh);
        }
        // The includes run after this binding has pushed new values into them, and they run on
        // every pass whatever the flags; each include checks its own dirty state.
        executeBindingsOn(notificationInclude);
        executeBindingsOn(consultInclude);
        executeBindingsOn(blogInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consultInclude
        flag 1 (0x2L): blogInclude
        flag 2 (0x4L): notificationInclude
        flag 3 (0x8L): memberAdapter
        flag 4 (0x10L): messageVisible
        flag 5 (0x20L): hasMember
        flag 6 (0x40L): refresh
        flag 7 (0x80L): blogAdapter
        flag 8 (0x100L): consultAdapter
        flag 9 (0x200L): consultVisible
        flag 10 (0x400L): hasBlog
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
