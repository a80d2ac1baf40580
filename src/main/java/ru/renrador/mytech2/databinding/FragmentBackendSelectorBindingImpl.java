/*
 * Binds the backend-selector screen's views to a LoginViewModel and keeps them current through bit
 * flags in mDirtyFlags. Setting the model or invalidating sets flag bits, and ObservableField
 * changes reported through onFieldChange set more. Each of these requests a rebind, and
 * executeBindings later takes and clears the flags to decide which views to update. The flag bits
 * are 0x1 for the error text, 0x2 for the loading state, 0x4 for a new model and 0x8 for a full
 * refresh. Clicks on the save icon go through one ClickCallback to the model's
 * saveBackendAndProceed.
 */
package ru.renrador.mytech2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;

public class FragmentBackendSelectorBindingImpl extends FragmentBackendSelectorBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and title views carry no binding tag, so mapBindings finds them by id and
        // puts them in slots 6 and 7 of the 8-slot array; tagged views fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBackendSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBackendSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding can register: slot 0 for the error
        // text and slot 1 for the loading state, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Each tagged view's tag is cleared once mapBindings has used it to place the view in the
        // bindings array.
        this.ivSaveSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.rvBackends.setTag(null);
        this.tvError.setTag(null);
        this.tvMytechDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The first bind then updates every view.
        invalidateAll();
    }

    /**
     * This assigns 0x8 instead of OR-ing it in, which drops no work because 0x8 is part of every
     * mask executeBindings tests. It also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any flag set by invalidateAll, setViewModel or an observable change is still
     * waiting for executeBindings to clear it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the same id setViewModel notifies with. Any other id is ignored and reported as not
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((ru.renrador.mytech2.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 makes the next bind re-read the error text, the loading state and the adapter from
     * the new model, which may be null. For example, a call right after construction leaves
     * 0x8|0x4 = 0xc pending.
     */
    @Override
    public void setViewModel(@Nullable ru.renrador.mytech2.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to its slot handler; an unknown slot returns
     * false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorTextBackend((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the 0xd mask covers, so just tvError is refreshed.
     */
    private boolean onChangeViewModelErrorTextBackend(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorTextBackend, int fieldId) {
        // An ObservableField reports a replaced value with field id BR._all. Other ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the 0xe mask covers, so just the progress bar's visibility is
     * refreshed.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock so a change arriving during the bind sets
     * fresh bits and schedules another pass. For example, if only isLoading changed, the flags are
     * 0x2. Then 0x2 & 0xd is 0, so tvError is skipped, and 0x2 & 0xc is 0, so the adapter is
     * skipped. Only the 0xe branch runs and sets the progress bar's visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorTextBackendGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorTextBackend = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
        ru.renrador.mytech2.ui.login.BackendAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd = full refresh, new model or error-text change.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorTextBackend
                        viewModelErrorTextBackend = viewModel.getErrorTextBackend();
                    }
                    // Re-registers slot 0 with the model's current field, so later changes to it
                    // reach onFieldChange; with no model the field stays null.
                    updateRegistration(0, viewModelErrorTextBackend);

                    if (viewModelErrorTextBackend != null) {
                        // read viewModel.errorTextBackend.get()
                        viewModelErrorTextBackendGet = viewModelErrorTextBackend.get();
                    }
                }
                // 0xe = full refresh, new model or loading-state change.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getLoading();
                    }
                    updateRegistration(1, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                    boolean viewModelIsLoadingViewVISIBLEViewGONEViewModelIsLoadingGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsLoadingViewVISIBLEViewGONEViewModelIsLoadingGetJavaLangBooleanFalse) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get()) ? View.VISIBLE : View.GONE
                        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingViewVISIBLEViewGONEViewModelIsLoadingGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        // The adapter is not observable, so it is re-read only on a full refresh or a new model
        // (0xc).
        if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
        }
        // Bit 0x8 is set only by invalidateAll, so the click listener and the description text are
        // set once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivSaveSettings.setOnClickListener(mCallback1);
            // The mobile_app_version string resource is filled with the two fixed arguments passed
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMytechDescription, java.lang.String.format(tvMytechDescription.getResources().getString(R.string.mobile_app_version), "2.3.0", 20250923));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model leaves viewModelAdapter null, and that null is passed to setAdapter.
            this.rvBackends.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, viewModelErrorTextBackendGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, not when the listener was attached, so a model
        // set after binding is used. With no model the click does nothing, and sourceId is ignored
        // because only one callback exists.
        ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.saveBackendAndProceed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
