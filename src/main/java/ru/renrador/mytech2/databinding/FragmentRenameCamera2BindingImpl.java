/*
 * Binds the camera-rename screen to a CameraViewViewModel. It shows the current camera name as the
 * edit field's hint and moves the new name both ways between the EditText and the view model's
 * observable field. It also sets the visibility of the save, clear, progress and second image
 * views from the loading flag and the new name. Setters and field-change callbacks only OR bits
 * into mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and
 * redoes only the view updates whose bits are set. Clicks on the save and clear icons reach
 * _internalCallbackOnClick through ClickCallback objects carrying ids 1 and 2, which call into the
 * view model.
 */
package ru.renrador.mytech2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;

public class FragmentRenameCamera2BindingImpl extends FragmentRenameCamera2Binding implements ClickCallback.ClickHandler {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The toolbar has no binding expression, so it is found by id and placed in slot 6 of the
        // array mapBindings fills; the constructor reads bindings[6] as the Toolbar.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Click listener for the clear icon, built with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Click listener for the save icon, built with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener edtCameraNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of edtCameraName once the first executeBindings pass has
        // attached the watcher. It copies the typed text into viewModel.newCameraName and drops
        // the edit when either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.newCameraName
            //         is viewModel.getNewCameraName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters
                    .TextViewBindingAdapter.getTextString(edtCameraName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.renrador.mytech2.ui.camera.CameraViewViewModel viewModel = mViewModel;
            // viewModel.getNewCameraName()
            androidx.databinding.ObservableField<java.lang.String> viewModelNewCameraName = null;
            // viewModel.getNewCameraName() != null
            boolean viewModelNewCameraNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewCameraName = viewModel.getNewCameraName();

                viewModelNewCameraNameJavaLangObjectNull = (viewModelNewCameraName) != (null);
                if (viewModelNewCameraNameJavaLangObjectNull) {




                    // Setting the field notifies with BR._all, so onChangeViewModelNewCameraName
                    // sets bit 0x4 and the next pass writes the text back into edtCameraName.
                    viewModelNewCameraName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    // 0x1: viewModel.loading, 0x2: viewModel.cameraName, 0x4: viewModel.newCameraName,
    // 0x8: viewModel, 0x10: initial binding
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 7-slot array: slot 6 comes from sViewsWithIds and the
     * other views from their binding tags.
     */
    public FragmentRenameCamera2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRenameCamera2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields watched through updateRegistration, the local ids 0
        // to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.clEditCameraMain.setTag(null);
        this.edtCameraName.setTag(null);
        this.ivFastClear.setTag(null);
        this.ivSave.setTag(null);
        // Slot 2 is not passed to the super constructor, so this class keeps that view itself.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 2);
        // The ids given to these callbacks select the case in _internalCallbackOnClick.
        mCallback22 = new ClickCallback(this, 1);
        // Replaces the all-bits start value of mDirtyFlags with 0x10, so the first pass also
        // attaches the text watcher and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 0x10 lies in every first-level mask tested in
            // executeBindings, so a full invalidation recomputes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting value -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id for viewModel here and in notifyPropertyChanged. Any other id returns false
        // so the caller knows this binding lacks that variable.
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setViewModel((ru.renrador.mytech2.ui.camera.CameraViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.renrador.mytech2.ui.camera.CameraViewViewModel ViewModel) {
        // The field is written before bit 0x8 is set, so the pass started by requestRebind reads
        // the new view model. Bit 0x8 is in every value mask, so all three observable fields are
        // read and registered again from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings.
        switch (localFieldId) {
            // Local ids match the updateRegistration calls: 0 is loading, 1 is cameraName, 2 is
            // newCameraName. A true result reports that a rebind is needed.
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCameraName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewCameraName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNewCameraName(androidx.databinding.ObservableField<java.lang.String> ViewModelNewCameraName, int fieldId) {
        // Only fieldId BR._all marks the field dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 causes cameraName to be read again and the hint to be reset.
     */
    private boolean onChangeViewModelCameraName(androidx.databinding.ObservableField<java.lang.String> ViewModelCameraName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 causes the progress, ivSave and mboundView2 visibility to be recomputed.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // fresh bits and leads to another pass, not to a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the view model or the loading field is null, so that case acts as not
        // loading.
        boolean safeUnboxViewModelIsLoadingGetValue1 = false;
        ru.renrador.mytech2.ui.camera.CameraViewViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCameraName = null;
        java.lang.String viewModelCameraNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewCameraName = null;
        java.lang.String viewModelNewCameraNameGetValue = null;
        boolean viewModelNewCameraNameGetValueLengthInt0 = false;
        java.lang.String viewModelNewCameraNameGetValueTrim = null;
        boolean viewModelNewCameraNameGetValueTrimLengthInt0 = false;
        int ivFastClearAndroidVisibilityVisibleViewInvisibleViewGONE = 0;
        int progressAndroidVisibilityVisibleViewGONEViewInvisible = 0;
        int ivSaveTrimVisibility = 0;
        int mboundView2TrimVisibility = 0;
        int ivSaveAndroidVisibilityVisibleViewInvisibleViewGONE = 0;
        int mboundView2AndroidVisibilityVisibleViewInvisibleViewGONE = 0;



        // 0x1f is the OR of the five primary bits; the extra bits set below exist only in this
        // local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers loading, newCameraName, viewModel and initial, because the loading flag
            // also decides how the new name affects ivSave and mboundView2.
            if (((dirtyFlags & 0x1dL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelIsLoading = viewModel.getLoading();
                    }
                    // Ties this field's change events to local id 0 in onFieldChange before its
                    // value is read.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.loading.get()
                        viewModelIsLoadingGetValue = viewModelIsLoading.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                    safeUnboxViewModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // Records the loading result in local bits. Not loading sets 0x80 and 0x8000,
                // which start the trimmed-name block at the 0x8080 test.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(safeUnboxViewModelIsLoadingGetValue1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Bits 0x4000 and 0x2000 record the same loading result for the progress case.
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxViewModelIsLoadingGetValue1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // progress is visible only while loading
                    progressAndroidVisibilityVisibleViewGONEViewInvisible = (((dirtyFlags & 0x19L) != 0 && !safeUnboxViewModelIsLoadingGetValue1) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x1a covers cameraName, viewModel and initial.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cameraName
                        viewModelCameraName = viewModel.getCameraName();
                    }
                    updateRegistration(1, viewModelCameraName);


                    if (viewModelCameraName != null) {
                        // read viewModel.cameraName.get()
                        viewModelCameraNameGetValue = viewModelCameraName.get();
                    }
            }
            // 0x1c covers newCameraName, viewModel and initial.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newCameraName
                        viewModelNewCameraName = viewModel.getNewCameraName();
                    }
                    updateRegistration(2, viewModelNewCameraName);


                    if (viewModelNewCameraName != null) {
                        // read viewModel.newCameraName.get()
                        viewModelNewCameraNameGetValue = viewModelNewCameraName.get();
                    }


                    // read viewModel.newCameraName.get().length() > 0
                    viewModelNewCameraNameGetValueLengthInt0 = (viewModelNewCameraNameGetValue != null ? viewModelNewCameraNameGetValue.length() : 0) > 0;
                // Bits 0x40 and 0x20 record whether the untrimmed new name is empty.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelNewCameraNameGetValueLengthInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (viewModel.newCameraName.get().length() > 0) ? View.VISIBLE : View.GONE
                    ivFastClearAndroidVisibilityVisibleViewInvisibleViewGONE = ((viewModelNewCameraNameGetValueLengthInt0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs only when loading was read as false in this pass. Example: the name "  " trims to
        // "", so the trimmed length is 0; ivSave becomes INVISIBLE and mboundView2 VISIBLE, while
        // ivFastClear stays VISIBLE because its test uses the untrimmed length 2.
        if ((dirtyFlags & 0x8080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newCameraName
                        viewModelNewCameraName = viewModel.getNewCameraName();
                    }
                    // Registers the same field again under id 2, since the 0x1c block may not have
                    // run in this pass.
                    updateRegistration(2, viewModelNewCameraName);


                    if (viewModelNewCameraName != null) {
                        // read viewModel.newCameraName.get()
                        viewModelNewCameraNameGetValue = viewModelNewCameraName.get();
                    }


                    // A null name leaves the trimmed value null, which counts as length 0.
                    if (viewModelNewCameraNameGetValue != null) {
                        // read viewModel.newCameraName.get().trim()
                        viewModelNewCameraNameGetValueTrim = viewModelNewCameraNameGetValue.trim();
                    }


                    // read viewModel.newCameraName.get().trim().length() > 0
                    viewModelNewCameraNameGetValueTrimLengthInt0 = (viewModelNewCameraNameGetValueTrim != null ? viewModelNewCameraNameGetValueTrim.length() : 0) > 0;
                if((dirtyFlags & 0x8000L) != 0) {
                    if(viewModelNewCameraNameGetValueTrimLengthInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(viewModelNewCameraNameGetValueTrimLengthInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // ivSave is hidden while the trimmed new name is empty
                    ivSaveTrimVisibility = (((dirtyFlags & 0x8000L) != 0 && !viewModelNewCameraNameGetValueTrimLengthInt0) ? (View.INVISIBLE) : (View.VISIBLE));
                    // mboundView2 is hidden while the trimmed new name is not empty
                    mboundView2TrimVisibility = (((dirtyFlags & 0x80L) != 0 && viewModelNewCameraNameGetValueTrimLengthInt0) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        // Loading overrides the trimmed-name result and makes both views GONE. In that case the
        // 0x8080 block was skipped and the trim values are not read.
        if ((dirtyFlags & 0x1dL) != 0) {
                mboundView2AndroidVisibilityVisibleViewInvisibleViewGONE = ((safeUnboxViewModelIsLoadingGetValue1) ? (View.GONE) : (mboundView2TrimVisibility));
                ivSaveAndroidVisibilityVisibleViewInvisibleViewGONE = ((safeUnboxViewModelIsLoadingGetValue1) ? (View.GONE) : (ivSaveTrimVisibility));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // The current name appears as the hint, behind the new name being typed.
                edtCameraName.setHint(viewModelCameraNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Fires the attached watcher, which writes the same text back to newCameraName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(edtCameraName, viewModelNewCameraNameGetValue);
            this.ivFastClear.setVisibility(ivFastClearAndroidVisibilityVisibleViewInvisibleViewGONE);
        }
        // Only a pass that follows invalidateAll has 0x10, so the watcher and listeners are
        // attached then, not on ordinary updates.
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the after-change hook is used; it drives edtCameraNameandroidTextAttrChanged on
            // each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtCameraName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCameraNameandroidTextAttrChanged);

            this.ivFastClear.setOnClickListener(mCallback23);
            this.ivSave.setOnClickListener(mCallback22);
        }
        // Applied together because both values depend on the same loading and trimmed-name reads.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.ivSave.setVisibility(ivSaveAndroidVisibilityVisibleViewInvisibleViewGONE);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVisibleViewInvisibleViewGONE);
        }
        // Example: loading true gives VISIBLE here and GONE for ivSave and mboundView2.
        if ((dirtyFlags & 0x19L) != 0) {
            this.progress.setVisibility(progressAndroidVisibilityVisibleViewGONEViewInvisible);
        }
    }

    // Listener Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from the save icon's callback and id 2 from the clear icon's; a null view
        // model ignores the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.renrador.mytech2.ui.camera.CameraViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The save icon asks the view model to rename the camera.
                    viewModel.renameCamera();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.renrador.mytech2.ui.camera.CameraViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The clear icon asks the view model to clear the new name.
                    viewModel.clearNewCameraName();
                }
                break;
            }
        }
    }
}
