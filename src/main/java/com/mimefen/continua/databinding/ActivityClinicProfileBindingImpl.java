/*
 * Shows one Clinic on the clinic profile screen. The constructor collects the layout's views into
 * an array, passes the structural views to the superclass, keeps seven text views of its own and
 * marks everything dirty. setClinic stores the clinic, sets a dirty bit and asks for a rebind. The
 * framework then runs executeBindings, which takes and clears the dirty bits under the lock, reads
 * every clinic field through ParseUtils.parseStringWithNA and writes the results into the text
 * views. mDirtyFlags is the state that setters, invalidateAll and the binding pass share, and each
 * of them locks on this to touch it.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mimefen.continua.R;
import com.mimefen.model.Clinic;
import com.mimefen.utils.ParseUtils;

public class ActivityClinicProfileBindingImpl extends ActivityClinicProfileBinding  {

    /**
     * No included layout is tracked here, so the connection include is instead found by id through
     * sViewsWithIds and bound in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 10 to 16 are found by id.
        // Slots 0 to 9 are found through the binding tags in the layout, which the constructor
        // clears after reading.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connectionInclude, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.diagonalLayout, 13);
        sViewsWithIds.put(R.id.docLinear, 14);
        sViewsWithIds.put(R.id.profileImageView, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView1 to mboundView7 hold slots 1 to 7 of the bindings array, and only executeBindings
     * writes to them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    /**
     * mapBindings walks the view tree under root and fills an array of 17 slots, 0 to 16, which is
     * the highest index used below.
     */
    public ActivityClinicProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the number of observable local fields, which is why onFieldChange has nothing to
     * handle. If slot 10 is null because the layout has no connection include, the superclass
     * receives null for it instead of the call failing.
     */
    private ActivityClinicProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (bindings[10] != null) ? com.mimefen.continua.databinding.ConnectionStateBinding.bind((View) bindings[10]) : null
            , (com.github.florent37.arclayout.ArcLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // Clears the binding tag that mapBindings used to locate each view, now that the view is
        // held in a field.
        this.expertiseTv.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orgNameTv.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules a first
        // pass even if no clinic is ever set, so the text views are filled from null values run
        // through parseStringWithNA.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0x2, which the 0x3 mask in executeBindings includes, so every text view is
     * rewritten. Assigning instead of ORing drops a pending 0x1, but both bits lead to the same
     * full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted. Any other id returns false and changes nothing. For id 8, an
     * object that is not a Clinic fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setClinic((Clinic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The steps run in order: store the field, set bit 0x1 under the lock, notify observers of
     * property 8, then schedule executeBindings. Passing null is allowed and fills the views from
     * null values.
     */
    @Override
    public void setClinic(@Nullable Clinic clinic) {
        this.mClinic = clinic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so changes made inside a Clinic after setClinic do not
     * appear until setClinic or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing the flags inside the lock means a setClinic that arrives
        // during this pass sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clinicCity = null;
        java.lang.String clinicEmail = null;
        java.lang.String clinicAddressParseStringWithNAClinicCityParseStringWithNAClinicStateParseStringWithNAClinicCountryParseStringWithNAClinicZip = null;
        java.lang.String clinicWebsite = null;
        java.lang.String clinicPhone = null;
        java.lang.String clinicAbout = null;
        java.lang.String clinicState = null;
        java.lang.String clinicAddressParseStringWithNAComaplete = null;
        java.lang.String clinicAddressParseStringWithNAClinicCity = null;
        java.lang.String clinicCountry = null;
        java.lang.String clinicAddress = null;
        // Reads mClinic once, so the whole pass uses one clinic even if setClinic replaces it in
        // the meantime.
        Clinic clinic = mClinic;
        java.lang.String clinicAddressParseStringWithNAComaplete1 = null;
        java.lang.String clinicOrgName = null;
        java.lang.String clinicZip = null;
        java.lang.String clinicExpertise = null;

        // Either bit triggers the full set of reads: 0x1 from setClinic, 0x2 from invalidateAll,
        // and also the all-ones starting value of mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null clinic every local stays null, and each one still goes through
                // parseStringWithNA below.
                if (clinic != null) {
                    // read Clinic.city
                    clinicCity = clinic.getCity();
                    // read Clinic.country
                    clinicCountry = clinic.getCountry();
                    // read Clinic.phone
                    clinicPhone = clinic.getPhone();
                    // read Clinic.orgName
                    clinicOrgName = clinic.getOrgName();
                    // read Clinic.email
                    clinicEmail = clinic.getEmail();
                    // read Clinic.about
                    clinicAbout = clinic.getAbout();
                    // read Clinic.expertise
                    clinicExpertise = clinic.getExpertise();
                    // read Clinic.address
                    clinicAddress = clinic.getAddress();
                    // read Clinic.zip
                    clinicZip = clinic.getZip();
                    // read Clinic.state
                    clinicState = clinic.getState();
                    // read Clinic.website
                    clinicWebsite = clinic.getWebsite();
                }


                // read ParseUtils.parseStringWithNA(Clinic.city)
                clinicCity = ParseUtils.parseStringWithNA(clinicCity);
                // read ParseUtils.parseStringWithNA(Clinic.country)
                clinicCountry = ParseUtils.parseStringWithNA(clinicCountry);
                // read ParseUtils.parseStringWithNA(Clinic.phone)
                clinicPhone = ParseUtils.parseStringWithNA(clinicPhone);
                // read ParseUtils.parseStringWithNA(Clinic.orgName)
                clinicOrgName = ParseUtils.parseStringWithNA(clinicOrgName);
                // read ParseUtils.parseStringWithNA(Clinic.email)
                clinicEmail = ParseUtils.parseStringWithNA(clinicEmail);
                // read ParseUtils.parseStringWithNA(Clinic.about)
                clinicAbout = ParseUtils.parseStringWithNA(clinicAbout);
                // read ParseUtils.parseStringWithNA(Clinic.expertise)
                clinicExpertise = ParseUtils.parseStringWithNA(clinicExpertise);
                // read ParseUtils.parseStringWithNA(Clinic.address)
                clinicAddress = ParseUtils.parseStringWithNA(clinicAddress);
                // read ParseUtils.parseStringWithNA(Clinic.zip)
                clinicZip = ParseUtils.parseStringWithNA(clinicZip);
                // read ParseUtils.parseStringWithNA(Clinic.state)
                clinicState = ParseUtils.parseStringWithNA(clinicState);
                // read ParseUtils.parseStringWithNA(Clinic.website)
                clinicWebsite = ParseUtils.parseStringWithNA(clinicWebsite);


                // read ParseUtils.parseStringWithNA(Clinic.address) + "\n" + ParseUtils.parseStringWithNA(Clinic.city)
                clinicAddressParseStringWithNAClinicCity = clinicAddress + "\n" + clinicCity;
                // read ParseUtils.parseStringWithNA(Clinic.address) + "\n" + ParseUtils.parseStringWithNA(Clinic.city) + "\n" + ParseUtils.parseStringWithNA(Clinic.state)
                clinicAddressParseStringWithNAComaplete1 = clinicAddressParseStringWithNAClinicCity + "\n" + clinicState;
                // read ParseUtils.parseStringWithNA(Clinic.address) + "\n" + ParseUtils.parseStringWithNA(Clinic.city) + "\n" + ParseUtils.parseStringWithNA(Clinic.state) + "\n" + ParseUtils.parseStringWithNA(Clinic.country)
                clinicAddressParseStringWithNAComaplete = clinicAddressParseStringWithNAComaplete1 + "\n" + clinicCountry;
                // read ParseUtils.parseStringWithNA(Clinic.address) + "\n" + ParseUtils.parseStringWithNA(Clinic.city) + "\n" + ParseUtils.parseStringWithNA(Clinic.state) + "\n" + ParseUtils.parseStringWithNA(Clinic.country) + "\n" + ParseUtils.parseStringWithNA(Clinic.zip)
                clinicAddressParseStringWithNAClinicCityParseStringWithNAClinicStateParseStringWithNAClinicCountryParseStringWithNAClinicZip = clinicAddressParseStringWithNAComaplete + "\n" + clinicZip;
        }
        // mboundView4 gets five parsed parts joined by newlines, in the order address, city,
        // state, country, zip. For example, parts A, C, S, K and Z give "A\nC\nS\nK\nZ".
        if ((dirtyFlags & 0x3L) != 0) {

            // Expertise fills both expertiseTv and mboundView3, and orgName fills both mboundView1
            // and orgNameTv, so a change to either value must keep both views in step.
            TextViewBindingAdapter.setText(this.expertiseTv, clinicExpertise);
            TextViewBindingAdapter.setText(this.mboundView1, clinicOrgName);
            TextViewBindingAdapter.setText(this.mboundView2, clinicAbout);
            TextViewBindingAdapter.setText(this.mboundView3, clinicExpertise);
            TextViewBindingAdapter.setText(this.mboundView4, clinicAddressParseStringWithNAClinicCityParseStringWithNAClinicStateParseStringWithNAClinicCountryParseStringWithNAClinicZip);
            TextViewBindingAdapter.setText(this.mboundView5, clinicEmail);
            TextViewBindingAdapter.setText(this.mboundView6, clinicPhone);
            TextViewBindingAdapter.setText(this.mboundView7, clinicWebsite);
            TextViewBindingAdapter.setText(this.orgNameTv, clinicOrgName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clinic
        flag 1 (0x2L): null
    flag mapping end*/
}
