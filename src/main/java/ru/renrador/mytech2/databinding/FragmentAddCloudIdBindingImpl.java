/*
 * Keeps the cloud-id screen in step with a CameraViewModel. Field changes in slots 0 and 1,
 * setViewModel and invalidateAll each set a bit in mDirtyFlags, and executeBindings takes the bits
 * and redoes only the matching updates. The input text decides which of two images is visible:
 * only an entry of exactly 19 characters shows the save icon.
 */
package ru.renrador.mytech2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.camera.CameraViewModel;

/**
 * Binds a CameraViewModel to the cloud-id screen. edtCloudId is two-way bound to
 * getCloudIdInput(), and mboundView3 shows the SpannableString from getStyledCloudId(). The save
 * icon calls confirmCloudId().
 */
public class FragmentAddCloudIdBindingImpl extends FragmentAddCloudIdBinding implements ClickCallback.ClickHandler {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar (slot 5) and fl_cloud_id (slot 6) are found by id; neither is used by
        // any binding below.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.fl_cloud_id, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView2, declared just above, is the image shown instead of the save icon while the
     * entry is not 19 characters long.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FragmentAddCloudIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots: 0 the root container, 1 the save icon, 2 the second ImageView, 3 the
        // styled-id EditText, 4 the input EditText, 5 the toolbar and 6 the frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddCloudIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for getCloudIdInput() and 1 for getStyledCloudId().
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Tags are cleared only on views that bindings touch; the toolbar and frame are left as
        // found.
        this.clCloudIdContainer.setTag(null);
        this.edtCloudId.setTag(null);
        this.ivSaveCloudId.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ClickCallback(this, 1);
        // Starts from full invalidation, which every mask below includes, so the first pass fills
        // every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits here are 0x1 for an input field change, 0x2 for a styled field change, 0x4
                // for a new view model and 0x8 for full invalidation. Only 0x8 attaches the
                // watcher and click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // BR.viewModel must match notifyPropertyChanged. Other ids return false.
            setViewModel((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both the 0xd and 0xe masks, so a new view model refreshes the input
            // text, both visibilities and the styled value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration in executeBindings. Unknown slots return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTempCloudId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCloudIdHint((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    // field id BR._all means that the whole observable changed
    private boolean onChangeViewModelTempCloudId(androidx.databinding.ObservableField<java.lang.String> ViewModelTempCloudId, int fieldId) {
        // Only a whole-field change (BR._all) marks a bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloudIdHint(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelCloudIdHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Takes and resets the flags under the lock, so changes arriving during this pass are
            // kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTempCloudIdLengthEQ19 = false;
        int ivSaveCloudIdVisibility = 0;
        java.lang.String ViewModelTempCloudIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTempCloudId = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ViewModelCloudIdHint = null;
        CameraViewModel viewModel = mViewModel;
        int mboundView2Visibility = 0;
        android.text.SpannableString ViewModelCloudIdHintGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the input change (0x1) together with 0x4 and 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tempCloudId
                        ViewModelTempCloudId = viewModel.getCloudIdInput();
                    }
                    updateRegistration(0, ViewModelTempCloudId);


                    // A null field leaves the text null, which the length check counts as 0
                    // characters, so the entry is treated as not 19.
                    if (ViewModelTempCloudId != null) {
                        // read viewModel.tempCloudId.get()
                        ViewModelTempCloudIdGet = ViewModelTempCloudId.get();
                    }
                    // read viewModel.tempCloudId.get().length() == 19
                    viewModelTempCloudIdLengthEQ19 = ((ViewModelTempCloudIdGet != null) ? (ViewModelTempCloudIdGet.length()) : (0)) == 19;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelTempCloudIdLengthEQ19) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                }

                    // read viewModel.tempCloudId.get().length() == 19 ? View.INVISIBLE : View.VISIBLE
                    mboundView2Visibility = ((viewModelTempCloudIdLengthEQ19) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read viewModel.tempCloudId.get().length() == 19 ? View.VISIBLE : View.INVISIBLE
                    ivSaveCloudIdVisibility = ((viewModelTempCloudIdLengthEQ19) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0xe is the styled value change (0x2) together with 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cloudIdHint
                        ViewModelCloudIdHint = viewModel.getStyledCloudId();
                    }
                    // Slot 1 now follows the current styled field, replacing any earlier
                    // registration.
                    updateRegistration(1, ViewModelCloudIdHint);


                    if (ViewModelCloudIdHint != null) {
                        // read viewModel.cloudIdHint.get()
                        ViewModelCloudIdHintGet = ViewModelCloudIdHint.get();
                    }
            }
        }
        // Example: at 18 characters the save icon is INVISIBLE and mboundView2 is VISIBLE. At
        // exactly 19 they swap, and a 20th character hides the save icon again. INVISIBLE keeps
        // the hidden view's space, so switching does not shift the layout.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCloudId, ViewModelTempCloudIdGet);
            this.ivSaveCloudId.setVisibility(ivSaveCloudIdVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // Only on full invalidation, so the watcher and click listener are attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCloudId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCloudIdandroidTextAttrChanged);
            this.ivSaveCloudId.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The SpannableString goes in as a CharSequence, so its spans reach mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelCloudIdHintGet);
        }
    }
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * One local copy of mViewModel serves both the null check and the call. With no view model the
     * click is dropped, and sourceId is not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CameraViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.confirmCloudId();
        }
    }
    /**
     * Copies each edit into getCloudIdInput(). The set fires slot 0, and that rebind also
     * recomputes the length-19 visibilities.
     */
    private androidx.databinding.InverseBindingListener edtCloudIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // A null view model or a null getCloudIdInput() field drops the edit without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.tempCloudId.get()
            //         is viewModel.tempCloudId.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CameraViewModel viewModel = mViewModel;
            // edtCloudId.getText ()
            java.lang.String edtCloudIdgetTextCallbackArg_0 = null;
            // viewModel.tempCloudId != null
            boolean viewModelTempCloudId1JavaLangObjectNull = false;
            // viewModel.tempCloudId
            androidx.databinding.ObservableField<java.lang.String> viewModelTempCloudId = null;



            edtCloudIdgetTextCallbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCloudId);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.tempCloudId
                viewModelTempCloudId = viewModel.getCloudIdInput();

                viewModelTempCloudId1JavaLangObjectNull = (viewModelTempCloudId) != (null);
                if (viewModelTempCloudId1JavaLangObjectNull) {

                    viewModelTempCloudId.set(((java.lang.String) (edtCloudIdgetTextCallbackArg_0)));
                }
            }
        }
    };
}
