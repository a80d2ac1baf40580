/*
 * Keeps the add-camera-name screen in step with a CameraViewModel. The loading field switches
 * between the save icon and the progress bar, the cameraName field becomes the edit field's hint,
 * and the getNewName() field flows both ways with the edit text. Each source of change sets its
 * own bit in mDirtyFlags, and executeBindings later takes those bits and redoes only the matching
 * view updates. Observable fields are registered in slots 0 to 2 during each pass, so their
 * changes come back through onFieldChange. Save-icon clicks reach _internalCallbackOnClick, which
 * calls renameCamera() on the current view model.
 */
package ru.renrador.mytech2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;

/**
 * Implements ClickCallback.ClickHandler so the save icon's listener can route clicks back into
 * this binding.
 */
public class FragmentAddCameraNameBindingImpl extends FragmentAddCameraNameBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.toolbar to slot 4 of the array built by mapBindings; the toolbar is never
        // touched in executeBindings, so this entry only locates it.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FragmentAddCameraNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 view slots: 0 the root ConstraintLayout, 1 the save ImageView, 2
        // the ProgressBar, 3 the EditText and 4 the toolbar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddCameraNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, 0 to 2, that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.edtCameraName.setTag(null);
        this.ivSaveCameraName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new ClickCallback(this, 1);
        // mDirtyFlags starts at -1 (every bit set), and invalidateAll narrows it to 0x10. Every
        // mask in executeBindings includes 0x10, so the first pass sets all views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 means full invalidation. It is the only bit that attaches the text watcher
                // and click listener, and it also falls inside the 0x19, 0x1a and 0x1c masks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags, including one from a field change not yet executed,
            // counts as pending.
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
            // BR.viewModel must match the id passed to notifyPropertyChanged. Any other id returns false,
            // meaning this layout has no such variable.
            setViewModel((ru.renrador.mytech2.ui.camera.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.renrador.mytech2.ui.camera.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside all three value masks, so a new view model (or null) refreshes
            // loading state, hint and text. The listeners are not reattached, because they depend
            // on 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the loading field, 1 for
        // cameraName and 2 for getNewName(). An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCameraName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTempCameraName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id BR._all means that the whole observable changed
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a change of the whole field (BR._all) marks bit 0x1; any other fieldId returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraName(androidx.databinding.ObservableField<java.lang.String> ViewModelCameraName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempCameraName(androidx.databinding.ObservableField<java.lang.String> ViewModelTempCameraName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a field change arriving mid-pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCameraNameGet = null;
        int ivSaveCameraNameVisibility = 0;
        java.lang.Boolean viewModelIsLoadingGet = null;
        boolean viewModelIsLoadingSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        // Reads mViewModel once, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        ru.renrador.mytech2.ui.camera.CameraViewModel viewModel = mViewModel;
        int progressVisibility = 0;
        java.lang.String viewModelTempCameraNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCameraName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempCameraName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the loading change (0x1), a new view model (0x8) and full invalidation
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getLoading();
                    }
                    // Slot 0 now follows whatever field getLoading() returned, or nothing when it
                    // is null.
                    updateRegistration(0, viewModelIsLoading);


                    // A null field leaves the value null, and safeUnbox makes that false. A
                    // missing view model or field therefore shows the save icon and hides the
                    // progress bar.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                    viewModelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);


                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLoadingSafeUnbox) {
                            dirtyFlags |= 0x40L | 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                }

                    // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                    ivSaveCameraNameVisibility = ((viewModelIsLoadingSafeUnbox) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    progressVisibility = ((viewModelIsLoadingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a is the cameraName change (0x2) together with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cameraName
                        viewModelCameraName = viewModel.getCameraName();
                    }
                    updateRegistration(1, viewModelCameraName);


                    if (viewModelCameraName != null) {
                        // read viewModel.cameraName.get()
                        viewModelCameraNameGet = viewModelCameraName.get();
                    }
            }
            // 0x1c is the getNewName() change (0x4) together with 0x8 and 0x10. Slot 2 holds the
            // same field that the inverse listener below writes into.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tempCameraName
                        viewModelTempCameraName = viewModel.getNewName();
                    }
                    updateRegistration(2, viewModelTempCameraName);


                    if (viewModelTempCameraName != null) {
                        // read viewModel.tempCameraName.get()
                        viewModelTempCameraNameGet = viewModelTempCameraName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The camera name appears only as the hint; a null view model or field sets the hint
            // to null.
            this.edtCameraName.setHint(viewModelCameraNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When this pass follows the inverse listener's own set, the value written here is the
            // text the user just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCameraName, viewModelTempCameraNameGet);
        }
        // Runs only on full invalidation, so the watcher and click listener are attached once, not
        // on every view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCameraName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCameraNameandroidTextAttrChanged);
            this.ivSaveCameraName.setOnClickListener(mCallback26);
        }
        // Example: loading true makes the save icon GONE and the progress bar VISIBLE; false or
        // null does the reverse, so exactly one of the two shows.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivSaveCameraName.setVisibility(ivSaveCameraNameVisibility);
            this.progress.setVisibility(progressVisibility);
        }
    }
    @Nullable
    private final View.OnClickListener mCallback26;
    /**
     * Ignores sourceId and the clicked view. The local copy of mViewModel serves both the null
     * check and the call, and with no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.renrador.mytech2.ui.camera.CameraViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.renameCamera();
        }
    }
    /**
     * Runs on text changes of edtCameraName and copies the text into the getNewName() field. It
     * does nothing when the view model or that field is null. When the set changes the value, slot
     * 2 fires, bit 0x4 is marked and the 0x1c block runs again.
     */
    private androidx.databinding.InverseBindingListener edtCameraNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tempCameraName.get()
            //         is viewModel.tempCameraName.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel.tempCameraName
            androidx.databinding.ObservableField<java.lang.String> viewModelNewName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.renrador.mytech2.ui.camera.CameraViewModel viewModel = mViewModel;
            // edtCameraName.getText ()
            java.lang.String edtCameraNamegetTextCallbackArg_0 = null;
            // viewModel.tempCameraName != null
            boolean viewModelTempCameraNameJavaLangObjectNull = false;



            edtCameraNamegetTextCallbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCameraName);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.tempCameraName
                viewModelNewName = viewModel.getNewName();
                viewModelTempCameraNameJavaLangObjectNull = (viewModelNewName) != (null);
                if (viewModelTempCameraNameJavaLangObjectNull) {




                    viewModelNewName.set(((java.lang.String) (edtCameraNamegetTextCallbackArg_0)));
                }
            }
        }
    };
}
