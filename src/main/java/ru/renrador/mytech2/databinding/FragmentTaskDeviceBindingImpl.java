/*
 * Connects the device-entry screen's views to a TaskViewModel through three observable fields: the
 * device code text, a loading flag and a code hint. Each source of change sets its own bit in
 * mDirtyFlags: 0x1 for the code, 0x2 for loading, 0x4 for the hint, 0x8 for a new view model and
 * 0x10 for a full invalidation. requestRebind then leads to executeBindings, which reads and
 * clears the bits under the lock and refreshes only the views those bits affect. Edits typed into
 * edtSerialNumber travel the other way, through serialNumberTextChanged, back into the view
 * model's device code field.
 */
package ru.renrador.mytech2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;

public class FragmentTaskDeviceBindingImpl extends FragmentTaskDeviceBinding  {

    /**
     * Left null because the layout includes no other layouts; it is passed to mapBindings together
     * with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 6 to 11 hold
        // views that have an id but no binding expression; slots 0 to 5 hold the views that are
        // bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.fl_serial_number, 7);
        sViewsWithIds.put(R.id.padding, 8);
        sViewsWithIds.put(R.id.tv_error, 9);
        sViewsWithIds.put(R.id.padding2, 10);
        sViewsWithIds.put(R.id.serial_number_desc, 11);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Slot 1 of the bindings array. It has no id field, and its visibility is driven by the
     * loading flag and the device code's length.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 4 of the bindings array. It only displays the view model's code hint and is never read
     * back.
     */
    @NonNull
    private final android.widget.EditText etCodeHint;
    // listeners
    private androidx.databinding.InverseBindingListener serialNumberTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user changes edtSerialNumber. It copies the current text into the view
        // model's getDeviceCode field and does nothing if the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.serialNumber.get()
            //         is viewModel.serialNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSerialNumber);
            // localize variables for thread safety
            // viewModel
            ru.renrador.mytech2.ui.task.TaskViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.serialNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelSerialNumber = null;

            // mViewModel is copied into a local first, so a setViewModel call from another thread
            // cannot swap it between the null check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSerialNumber = viewModel.getDeviceCode();

                boolean viewModelSerialNumberJavaLangObjectNull = false;
                viewModelSerialNumberJavaLangObjectNull = (viewModelSerialNumber) != (null);
                if (viewModelSerialNumberJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelSerialNumber, which marks bit 0x1
                    // and schedules a rebind that writes the same text back to the view.
                    viewModelSerialNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag 
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 12 is the size of the bindings array: slots 0 to 5 hold bound views and slots 6 to 11
     * hold the id-only views listed in sViewsWithIds.
     */
    public FragmentTaskDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTaskDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks, matching registration
        // slots 0, 1 and 2 in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on the bound views so the tag values used to find them during mapping
        // do not stay on the live views.
        this.clMain.setTag(null);
        this.edtSerialNumber.setTag(null);
        this.ivAddDevice.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.etCodeHint = (android.widget.EditText) bindings[4];
        this.etCodeHint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1b, 0x1c),
                // so a full invalidation refreshes every bound view and also attaches the text
                // watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including branch bits left over from an earlier pass, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ru.renrador.mytech2.ui.task.TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.renrador.mytech2.ui.task.TaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every view mask, so a new view model re-reads all three fields and
            // registers on the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the viewModel property itself, id BR.viewModel.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // device code, 1 is the loading flag and 2 is the hint. The return value reports whether
        // the change made the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSerialNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSerialNumberHint((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    // field id BR._all stands for any change of the observed field
    private boolean onChangeViewModelSerialNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSerialNumber, int fieldId) {
        // Only fieldId BR._all, meaning the whole value changed, marks the binding dirty. Other ids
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
     * Works like onChangeViewModelSerialNumber, but for the loading flag, which is tracked as bit
     * 0x2.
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
     * Works like the other change handlers, but for the hint field, which is tracked as bit 0x4.
     */
    private boolean onChangeViewModelSerialNumberHint(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelSerialNumberHint, int fieldId) {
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
        // The flags are copied and cleared inside the lock. A change that arrives while this pass
        // is running sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSerialNumberGet = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        android.text.SpannableString viewModelSerialNumberHintGet = null;
        ru.renrador.mytech2.ui.task.TaskViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelSerialNumberHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSerialNumber = null;
        java.lang.String viewModelSerialNumberGetTrim = null;
        boolean viewModelSerialNumberJavaLangStringLengthIs9 = false;
        int viewModelSerialNumberLengthIs9ViewGONEViewVISIBLE = 0;
        int viewModelSerialNumberLengthIs9ViewVISIBLEViewGONE = 0;
        int mboundView1Visibility = 0;
        int ivAddDeviceVisibility = 0;



        // 0x1f covers every first-level bit, so this block runs whenever anything has changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serialNumber
                        viewModelSerialNumber = viewModel.getDeviceCode();
                    }
                    // Registers the binding on the device code field as local field 0, so later
                    // changes to it come back through onFieldChange case 0.
                    updateRegistration(0, viewModelSerialNumber);


                    if (viewModelSerialNumber != null) {
                        // read viewModel.serialNumber.get()
                        viewModelSerialNumberGet = viewModelSerialNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getLoading();
                    }
                    updateRegistration(1, viewModelIsLoading);


                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
                // Records which side of the loading ternary will be used. 0x80 and 0x800 mark the
                // not-loading side, which needs the device code's length. 0x100 and 0x1000 mark
                // the loading side, where both views are simply GONE.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // The same branch bookkeeping for the progress bar, which needs only the flag
                // itself.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serialNumberHint
                        viewModelSerialNumberHint = viewModel.getCodeHint();
                    }
                    updateRegistration(2, viewModelSerialNumberHint);


                    if (viewModelSerialNumberHint != null) {
                        // read viewModel.serialNumberHint.get()
                        viewModelSerialNumberHintGet = viewModelSerialNumberHint.get();
                    }
            }
        }
        // The device code's length is worked out only when a not-loading branch bit was set above.
        // While loading, this block is skipped and both length-based visibilities stay 0.
        if ((dirtyFlags & 0x880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serialNumber
                    viewModelSerialNumber = viewModel.getDeviceCode();
                }
                // The field is registered again here because this block can run without the 0x19
                // block, for example when only the loading flag (0x2) changed.
                updateRegistration(0, viewModelSerialNumber);


                if (viewModelSerialNumber != null) {
                    // read viewModel.serialNumber.get()
                    viewModelSerialNumberGet = viewModelSerialNumber.get();
                }


                if (viewModelSerialNumberGet != null) {
                    // read viewModel.serialNumber.get().trim()
                    viewModelSerialNumberGetTrim = viewModelSerialNumberGet.trim();
                }


            // read viewModel.serialNumber.get().trim().length() == 9
            viewModelSerialNumberJavaLangStringLengthIs9 = ((viewModelSerialNumberGetTrim != null) ? (viewModelSerialNumberGetTrim.length()) : (0)) == (9);
            if((dirtyFlags & 0x80L) != 0) {
                if(viewModelSerialNumberJavaLangStringLengthIs9) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(viewModelSerialNumberJavaLangStringLengthIs9) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read viewModel.serialNumber.get().trim().length() == 9 ? View.GONE : View.VISIBLE
            viewModelSerialNumberLengthIs9ViewGONEViewVISIBLE = (((dirtyFlags & 0x80L) != 0) && viewModelSerialNumberJavaLangStringLengthIs9) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read viewModel.serialNumber.get().trim().length() == 9 ? View.VISIBLE : View.GONE
            viewModelSerialNumberLengthIs9ViewVISIBLEViewGONE = (((dirtyFlags & 0x800L) != 0) && !viewModelSerialNumberJavaLangStringLengthIs9) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Loading hides both icons. When not loading, the length-based values from above decide
        // which one shows.
        if ((dirtyFlags & 0x1bL) != 0) {
                // read viewModel.isLoading.get() ? View.GONE : (serial number visibility)
                mboundView1Visibility = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (viewModelSerialNumberLengthIs9ViewGONEViewVISIBLE));
                ivAddDeviceVisibility = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (viewModelSerialNumberLengthIs9ViewVISIBLEViewGONE));
        }


        if ((dirtyFlags & 0x19L) != 0) {

            // The 0x19 mask means the text is rewritten only when the code field, the view model
            // or the whole binding changed, not on loading or hint changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSerialNumber, viewModelSerialNumberGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation (0x10). Watchers are not re-added on every
            // ordinary rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSerialNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serialNumberTextChanged);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.ivAddDevice.setVisibility(ivAddDeviceVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // While loading, the progress bar is VISIBLE and both icons are GONE.
            this.mboundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCodeHint, viewModelSerialNumberHintGet);
        }
    }
}
