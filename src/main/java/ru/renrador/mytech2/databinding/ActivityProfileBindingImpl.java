/*
 * Pending work is tracked in mDirtyFlags: setViewModel and the two field-change handlers set bits,
 * and executeBindings takes and clears them under the lock, then updates only the views whose
 * masks are hit. Each pass that touches a field re-reads getPhone() or getLoading() and registers
 * it again through updateRegistration, so a new model moves the observers to its own fields. A
 * change in an observed field comes back through onFieldChange with the slot it was registered in.
 */
package ru.renrador.mytech2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;

/**
 * Binds a ProfileViewModel to the profile screen: mboundView1 shows getPhone(), and the progress
 * bar mboundView2 is visible while getLoading() is true.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places the views listed here by their id; mboundView1 and mboundView2 are
        // found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions. Slots 3 to 5 must match the casts in the
        // constructor.
        sViewsWithIds.put(R.id.tv_profile, 3);
        sViewsWithIds.put(R.id.switch_code, 4);
        sViewsWithIds.put(R.id.switch_biometric, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: 0 root, 1 phone, 2 progress, 3 logout text, 4 PIN
        // switch, 5 biometric switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * A view of the wrong type fails its cast here with ClassCastException. The base constructor
     * takes the biometric switch, the code switch, then the text, so bindings[5] is passed first.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 phone, 1 loading.
        super(bindingComponent, root, 2
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are only needed by mapBindings, so each is cleared once its view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor's invalidateAll replaces the initial -1 with 0x8, so a new binding
            // reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A null value is accepted; a non-null value that is not a ProfileViewModel throws
            // ClassCastException.
            setViewModel((ru.renrador.mytech2.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.renrador.mytech2.ui.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 meets both masks: 0x4 & 0xd and 0x4 & 0xe are each 4, so a new model refreshes
            // both the phone text and the progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // ObservableField reports a set value with BR._all, so only that id marks the phone bit;
        // other ids count as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 & 0xd is 0, so a loading change leaves the phone text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change arriving during this pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean viewModelLoadingSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        ru.renrador.mytech2.ui.profile.ProfileViewModel viewModel = mViewModel;

        // 0xf covers all four bits: 0x1 phone, 0x2 loading, 0x4 viewModel, 0x8 full invalidate.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = phone field (0x1) | viewModel (0x4) | full invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model viewModelPhone stays null, and updateRegistration with
                    // null drops the previous phone observer.
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(0, viewModelPhone);


                    // A null field or value passes null to setText, which leaves the view empty.
                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 0xe = loading field (0x2) | viewModel (0x4) | full invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 1 now observes the current loading field, replacing whatever it
                    // observed before.
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                    viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With only the phone bit set, 0x1 & 0xe is 0 and the visibility is left untouched.
            this.mboundView2.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
