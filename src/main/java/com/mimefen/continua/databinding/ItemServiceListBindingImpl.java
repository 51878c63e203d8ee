/*
 * Binds a Service and a visit type to a service-list row and sends four kinds of click (whole row,
 * enquire, consult and book) to the presenter. Each setter ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears those bits, works out text and
 * visibility from the current fields, and touches only the views whose inputs changed. The click
 * listeners carry a numeric source id back to _internalCallbackOnClick. That method reads
 * mPresenter and mService at click time, so a click always reports the service bound at that
 * moment. The listener objects are created once in the constructor and attached only on a full
 * refresh.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemServiceListBindingImpl extends ItemServiceListBinding implements com.mimefen.continua.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root row in 0, then name 1, description 2, enquire 3, consult 4 and book
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in base-constructor order: book from 5, consult from 4, enquire
        // from 3, description from 2 and name from 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.bookBtn.setTag(null);
        this.consultBtn.setTag(null);
        this.enquireBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceDescTv.setTag(null);
        this.serviceNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.mimefen.continua.generated.callback.OnClickListener(this, 4);
        // The id given to each listener picks the branch in _internalCallbackOnClick: 4 is book, 2
        // is enquire, 3 is consult and 1 is the whole row. Each field's suffix is one higher than
        // its id.
        mCallback3 = new com.mimefen.continua.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.mimefen.continua.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.mimefen.continua.generated.callback.OnClickListener(this, 1);
        // This runs after the listeners exist, so the first pass sees bit 0x8 and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the everything bit and is contained in masks 0xd, 0xc and 0x9. Setting it
                // alone refreshes every view and attaches the listeners.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 routes to visitType, 47 to presenter and 55 to service. An unknown id returns
        // false.
        if (62 == variableId) {
            setVisitType((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setPresenter((com.mimefen.clinic.ServiceListAdapter.OnServiceTouch) variable);
        }
        else if (55 == variableId) {
            setService((com.mimefen.model.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisitType(@Nullable java.lang.String visitType) {
        this.mVisitType = visitType;
        synchronized(this) {
            // Bit 0x1 feeds masks 0xd and 0x9, which cover consult and enquire visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.mimefen.clinic.ServiceListAdapter.OnServiceTouch presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a presenter change updates no view.
            // Clicks simply read the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setService(@Nullable com.mimefen.model.Service service) {
        this.mService = service;
        synchronized(this) {
            // Bit 0x4 feeds masks 0xd and 0xc: consult visibility, plus the name, description and
            // book button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitType = mVisitType;
        boolean consultConsultConsultEnquire = false;
        boolean serviceBookable = false;
        java.lang.String serviceServiceName = null;
        boolean serviceOnlineConsult = false;
        boolean consultVisible = false;
        boolean visitTypeVisitType = false;
        com.mimefen.model.Service service = mService;
        java.lang.String serviceServiceDesc = null;
        boolean serviceDescNotEmpty = false;
        boolean serviceDescConsultConsultConsultEnquire = false;

        // Mask 0xd is the visitType, service or everything bit. The service bit is included
        // because consult visibility depends on both inputs.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    // read visitType.isEmpty()
                    visitTypeVisitType = android.text.TextUtils.isEmpty(visitType);
                    // The emptiness result is recorded as bit 0x20 (empty) or 0x10 (not empty), so
                    // the check below reads onlineConsult only when the visit type is empty.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(visitTypeVisitType) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }


                // read visitType.isEmpty() ? true : false
                consultConsultConsultEnquire = visitTypeVisitType ? true : false;
        }
        // Mask 0xc is the service or everything bit. The name, description and bookable values
        // depend only on the service.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null service, the name and description stay null and bookable stays
                // false. As a result, the book button and the description are hidden.
                if (service != null) {
                    // read service.name
                    serviceServiceName = service.getName();
                    // read service.bookable
                    serviceBookable = service.isBookable();
                    // read service.desc
                    serviceServiceDesc = service.getDesc();
                }


                // read !service.desc.isEmpty()
                serviceDescNotEmpty = !android.text.TextUtils.isEmpty(serviceServiceDesc);
        }
        // Bit 0x20 exists only within this pass and is set above only when the visit type is
        // empty. Example: with visitType "" and only the service changed, the flags start at 0x4,
        // which hits 0xd; the empty check sets 0x20, so onlineConsult is read.
        if ((dirtyFlags & 0x20L) != 0) {

                if (service != null) {
                    // read service.onlineConsult
                    serviceOnlineConsult = service.isOnlineConsult();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                serviceDescConsultConsultConsultEnquire = consultConsultConsultEnquire ? true : false;
        }

        // With a non-empty visit type, consult stays hidden whatever the service says. With an
        // empty one, consult follows service.isOnlineConsult().
        if ((dirtyFlags & 0xdL) != 0) {

                    // consult is offered only for an empty visit type
                    consultVisible = serviceDescConsultConsultConsultEnquire ? serviceOnlineConsult : false;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.bookBtn, serviceBookable);
            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.serviceDescTv, serviceDescNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceDescTv, serviceServiceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNameTv, serviceServiceName);
        }
        // Bit 0x8 is set only by invalidateAll. Since the listener objects never change, they are
        // attached once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bookBtn.setOnClickListener(mCallback5);
            this.consultBtn.setOnClickListener(mCallback4);
            this.enquireBtn.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback2);
        }
        // Consult visibility depends on both the visit type and the service, hence the combined
        // mask.
        if ((dirtyFlags & 0xdL) != 0) {

            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.consultBtn, consultVisible);
        }
        // Mask 0x9 means enquire visibility depends only on the visit type, so a service change
        // alone leaves the enquire button as it is.
        if ((dirtyFlags & 0x9L) != 0) {

            com.mimefen.utils.BindingAdapterUtils.goneUnless(this.enquireBtn, consultConsultConsultEnquire);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. An unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.mimefen.clinic.ServiceListAdapter.OnServiceTouch presenter = mPresenter;
                // service
                com.mimefen.model.Service service = mService;



                // A null presenter makes the click do nothing. The service is passed even when
                // null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onServiceTouch(service);
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.mimefen.clinic.ServiceListAdapter.OnServiceTouch presenter = mPresenter;
                // service
                com.mimefen.model.Service service = mService;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 2 comes from the enquire button's listener.
                    presenter.onRequestEnquire(service);
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.mimefen.clinic.ServiceListAdapter.OnServiceTouch presenter = mPresenter;
                // service
                com.mimefen.model.Service service = mService;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 3 comes from the consult button's listener.
                    presenter.onRequestConsult(service);
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.mimefen.clinic.ServiceListAdapter.OnServiceTouch presenter = mPresenter;
                // service
                com.mimefen.model.Service service = mService;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 4 comes from the book button's listener.
                    presenter.onRequestBook(service);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitType
        flag 1 (0x2L): presenter
        flag 2 (0x4L): service
        flag 3 (0x8L): null
        flag 4 (0x10L): visitType.isEmpty() false
        flag 5 (0x20L): visitType.isEmpty() true
    flag mapping end*/
}
