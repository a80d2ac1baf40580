/*
 * Connects CameraViewModel to the add-camera screen by watching its loading, cloud id and error
 * message fields. It turns them into progress, label and error visibility, the cloud id and error
 * texts, and the enabled state of the save button. Setting the view model or a change in a watched
 * field sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, recomputes only the values whose bits are set, re-registers the current observables
 * and writes the views. Clicks on the manual-entry text and the save button come back through
 * _internalCallbackOnClick and are forwarded to whatever view model is bound at click time.
 */
package ru.renrador.mytech2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;

public class FragmentAddCameraBindingImpl extends FragmentAddCameraBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 7 to 19 hold views found by
        // id, while slots 0 to 6 are the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_camera_scan, 7);
        sViewsWithIds.put(R.id.preview_view, 8);
        sViewsWithIds.put(R.id.status_bar, 9);
        sViewsWithIds.put(R.id.fl_camera_focus, 10);
        sViewsWithIds.put(R.id.cl_main, 11);
        sViewsWithIds.put(R.id.cloud_id_sticker, 12);
        sViewsWithIds.put(R.id.cl_cloud_id, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.cl_light, 15);
        sViewsWithIds.put(R.id.switch_light, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.divide3, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAddCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 20 slots, indices 0 to 19, which
        // the private constructor casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAddCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observables, matching the ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.camera.view.PreviewView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnSaveCamera.setTag(null);
        this.clAddCameraContainer.setTag(null);
        this.cloudIdManual.setTag(null);
        // Slot 1 has no public field; it is the text shown only while the cloud id is empty.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progress.setTag(null);
        this.tvCloudId.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Starts from a full rebind. mDirtyFlags holds all ones from its initializer until this
        // call sets it to 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-invalid bit. Every mask tested in executeBindings (0x19, 0x1a,
                // 0x1c, 0x1e, 0x1f) contains it, so each value is recomputed, and the click
                // listeners, which test 0x10 alone, are attached again.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.renrador.mytech2.ui.camera.CameraViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is left to the caller, signalled by false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.renrador.mytech2.ui.camera.CameraViewModel ViewModel) {
        // The field is written before the flag so the pass requested below reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model. Like 0x10 it is in every mask, so all three observables
            // are fetched again and re-registered from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 cloud id, 2 error
        // text. Returning true makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCloudId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId BR._all is a whole-value change, which is what ObservableField.set reports. Other ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With only 0x1 set, executeBindings takes the 0x19 branch alone, so only the
                    // progress bar is updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloudId(androidx.databinding.ObservableField<java.lang.String> ViewModelCloudId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 hits masks 0x1a and 0x1e, refreshing the cloud id text, both label
                    // visibilities and the save button, but not the error text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 hits masks 0x1c and 0x1e, so the error text and the save button are
                    // refreshed.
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
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrador.mytech2.ui.camera.CameraViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        int progressVisibility = 0;
        boolean viewModelCloudIdNotEmpty = false;
        int viewModelErrorTextLength = 0;
        int mboundView1Visibility = 0;
        int tvCloudIdVisibility = 0;
        int tvErrorVisibility = 0;
        java.lang.String viewModelCloudIdGet = null;
        boolean viewModelErrorTextEmpty = false;
        boolean saveCameraEnabled = false;

        // Bits from 0x20 up live only in this local copy and record which branch a value took;
        // 0x100 is read again further down.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
                java.lang.Boolean viewModelIsLoadingGet = null;

                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoading();
                }
                // Re-registering slot 0 on each pass follows a replaced view model. With a null
                // view model, null is registered and the previous field is no longer observed.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // loading field hides the progress bar.
                boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                progressVisibility = loading ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x1eL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCloudId = null;
                int viewModelCloudIdLength = 0;

                if (viewModel != null) {
                    viewModelCloudId = viewModel.getCloudId();
                }
                updateRegistration(1, viewModelCloudId);

                if (viewModelCloudId != null) {
                    viewModelCloudIdGet = viewModelCloudId.get();
                }
                // A null cloud id leaves the length at 0 and counts as empty. For example, null or
                // "" shows mboundView1 and hides tvCloudId, while "A1" (length 2) does the
                // reverse.
                if (viewModelCloudIdGet != null) {
                    viewModelCloudIdLength = viewModelCloudIdGet.length();
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    boolean viewModelCloudIdEmpty = viewModelCloudIdLength == 0;
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelCloudIdEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    tvCloudIdVisibility = viewModelCloudIdEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    mboundView1Visibility = viewModelCloudIdEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // Computed whenever 0x1e is set, even when only the error text changed, because
                // the save button below needs it.
                viewModelCloudIdNotEmpty = viewModelCloudIdLength > 0;
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelCloudIdNotEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getErrorMessage();
                }
                updateRegistration(2, viewModelErrorText);

                if (viewModelErrorText != null) {
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
                // A null error text leaves the length at 0, so tvError is GONE.
                if (viewModelErrorTextGet != null) {
                    viewModelErrorTextLength = viewModelErrorTextGet.length();
                }

                boolean viewModelErrorTextNotEmpty = viewModelErrorTextLength > 0;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelErrorTextNotEmpty) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                tvErrorVisibility = viewModelErrorTextNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // with a cloud id present, the error text decides whether saving is allowed
        if ((dirtyFlags & 0x100L) != 0) {
            // Fetched again here because a cloud id change alone (0x2) skips the 0x1c block and
            // leaves viewModelErrorText null. Registering slot 2 keeps the error field observed.
            androidx.databinding.ObservableField<java.lang.String> errorTextField =
                    viewModel != null ? viewModel.getErrorMessage() : viewModelErrorText;
            updateRegistration(2, errorTextField);

            if (errorTextField != null) {
                viewModelErrorTextGet = errorTextField.get();
            }
            // Falls back to the length from the 0x1c block, which is 0 when that text was null, so
            // a null error counts as empty.
            viewModelErrorTextEmpty = (viewModelErrorTextGet != null ? viewModelErrorTextGet.length() : viewModelErrorTextLength) == 0;
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            // Enabled only when the cloud id is non-empty and the error is empty. Cloud id "A1"
            // with a null error gives true, "A1" with "Timeout" gives false, and an empty cloud id
            // gives false whatever the error.
            saveCameraEnabled = viewModelCloudIdNotEmpty ? viewModelErrorTextEmpty : false;
            if ((dirtyFlags & 0x1eL) != 0) {
                if (saveCameraEnabled) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            this.btnSaveCamera.setEnabled(saveCameraEnabled);
        }
        // The listeners depend on no observable and are set only on a full invalidation. They read
        // mViewModel when clicked, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSaveCamera.setOnClickListener(mCallback2);
            this.cloudIdManual.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCloudId, viewModelCloudIdGet);
            this.tvCloudId.setVisibility(tvCloudIdVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, viewModelErrorTextGet);
            this.tvError.setVisibility(tvErrorVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor: 1 for cloudIdManual
        // and 2 for btnSaveCamera. The view model is read at click time, and with none bound the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                ru.renrador.mytech2.ui.camera.CameraViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.startManualEntry();
                }
                break;
            }
            case 2: {
                ru.renrador.mytech2.ui.camera.CameraViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
