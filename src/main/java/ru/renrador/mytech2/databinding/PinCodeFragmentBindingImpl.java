/*
 * Keeps the pin code screen in step with a PinCodeViewModel in both directions. Twelve observable
 * fields of the model feed the title, the error text, four digit boxes and their hints, a
 * whole-code box and a progress bar's visibility. Text typed into the five edit boxes is written
 * back into the matching fields, and a click on mboundView3 calls goBack. Every change sets a bit
 * in mDirtyFlags under this object's lock, and executeBindings then snapshots and clears those
 * bits and refreshes only the views whose bits are set. Bits 0x1–0x800 stand for single fields
 * (slots 0–11), 0x1000 for a new model and 0x2000 for a full invalidate.
 */
package ru.renrador.mytech2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;

/**
 * Acts as the handler passed to ClickCallback in the constructor; the click action lives in
 * _internalCallbackOnClick.
 */
public class PinCodeFragmentBindingImpl extends PinCodeFragmentBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are placed in slots 10–12 of the bindings
        // array by resource id. Slots 0–9 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    /**
     * The progress bar whose visibility follows isLoading; the base class has no public field for
     * it.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAllCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etAllCode's current text into the model's getCode field each time the text
        // changes. The listener is installed as a text watcher by executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCode()
            //         is viewModel.getCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAllCode);
            // localize variables for thread safety
            // viewModel
            ru.renrador.mytech2.ui.code.PinCodeViewModel viewModel = mViewModel;
            // viewModel.getCode() != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.getCode()
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The model is read from mViewModel when the text changes, so after setViewModel typed
            // text reaches the new model. With no model, or with a null code field, the text is
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // If this field is registered in slot 11, the set marks bit 0x800 and a rebind
                    // follows. setText then finds the same text already in etAllCode and leaves it
                    // alone, so the round trip stops there.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for etAllCode, from etCode1 into getDigit1, which executeBindings watches
     * in slot 4 (bit 0x10).
     */
    private androidx.databinding.InverseBindingListener etCode1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit1()
            //         is viewModel.getDigit1().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode1);
            // localize variables for thread safety
            // viewModel
            ru.renrador.mytech2.ui.code.PinCodeViewModel viewModel = mViewModel;
            // viewModel.getDigit1() != null
            boolean viewModelDigit1JavaLangObjectNull = false;
            // viewModel.getDigit1()
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit1 = viewModel.getDigit1();

                viewModelDigit1JavaLangObjectNull = (viewModelDigit1) != (null);
                if (viewModelDigit1JavaLangObjectNull) {




                    viewModelDigit1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from etCode2 into getDigit2, which is watched in slot 7 (bit 0x80).
     */
    private androidx.databinding.InverseBindingListener etCode2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit2()
            //         is viewModel.getDigit2().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode2);
            // localize variables for thread safety
            // viewModel
            ru.renrador.mytech2.ui.code.PinCodeViewModel viewModel = mViewModel;
            // viewModel.getDigit2() != null
            boolean viewModelDigit2JavaLangObjectNull = false;
            // viewModel.getDigit2()
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit2 = viewModel.getDigit2();

                viewModelDigit2JavaLangObjectNull = (viewModelDigit2) != (null);
                if (viewModelDigit2JavaLangObjectNull) {




                    viewModelDigit2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from etCode3 into getDigit3, which is watched in slot 2 (bit 0x4).
     */
    private androidx.databinding.InverseBindingListener etCode3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit3()
            //         is viewModel.getDigit3().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode3);
            // localize variables for thread safety
            // viewModel
            ru.renrador.mytech2.ui.code.PinCodeViewModel viewModel = mViewModel;
            // viewModel.getDigit3() != null
            boolean viewModelDigit3JavaLangObjectNull = false;
            // viewModel.getDigit3()
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit3 = viewModel.getDigit3();

                viewModelDigit3JavaLangObjectNull = (viewModelDigit3) != (null);
                if (viewModelDigit3JavaLangObjectNull) {




                    viewModelDigit3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from etCode4 into getDigit4, which is watched in slot 8 (bit 0x100).
     */
    private androidx.databinding.InverseBindingListener etCode4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit4()
            //         is viewModel.getDigit4().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode4);
            // localize variables for thread safety
            // viewModel
            ru.renrador.mytech2.ui.code.PinCodeViewModel viewModel = mViewModel;
            // viewModel.getDigit4() != null
            boolean viewModelDigit4JavaLangObjectNull = false;
            // viewModel.getDigit4()
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit4 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit4 = viewModel.getDigit4();

                viewModelDigit4JavaLangObjectNull = (viewModelDigit4) != (null);
                if (viewModelDigit4JavaLangObjectNull) {




                    viewModelDigit4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field Contains Flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 13-slot array (indices 0–12). The private
     * constructor then picks the views out of that array by index.
     */
    public PinCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PinCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots: one per case 0–11 in onFieldChange and per
        // updateRegistration index in executeBindings. The casts depend on the layout placing
        // views of these types at these indices.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // The tags mapBindings used to find each bound view are cleared once the view is captured,
        // so they do not stay on the views.
        this.codeContainer.setTag(null);
        this.errorCode.setTag(null);
        this.etAllCode.setTag(null);
        this.etCode1.setTag(null);
        this.etCode2.setTag(null);
        this.etCode3.setTag(null);
        this.etCode4.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.titleCode.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 1);
        // Replaces the initial -1 in mDirtyFlags with 0x2000. The first pass therefore reads every
        // field and attaches the watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit instead of ORing it in, because 0x2000 is part of every
                // refresh mask (0x3001 through 0x3800). It is also the only bit that attaches the
                // watchers and the click listener.
                mDirtyFlags = 0x2000L;
        }
        // Asks for a later executeBindings pass; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including a lone 0x1000 left by setViewModel, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.viewModel is the id of the viewModel variable. Any other id is refused by returning false. An object
     * of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.renrador.mytech2.ui.code.PinCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.renrador.mytech2.ui.code.PinCodeViewModel ViewModel) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every per-field mask, so the next pass re-reads all twelve fields
            // from the new model and re-registers slots 0–11. Watchers are not reattached; they
            // read mViewModel only when they fire.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of the @Bindable viewModel property about the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts the object to that slot's field type. The slot numbers here and there must stay
        // matched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCode3hint((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelCode3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCode1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTextError((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onChangeViewModelCode2hint((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeViewModelCode2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCode4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCode4hint((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 10 :
                return onChangeViewModelCode1hint((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 11 :
                return onChangeViewModelAllCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0–11 reports no change.
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField sends when set) marks a bit.
        // Returning true tells the caller that a rebind is needed, and any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only etCode3's hint.
     */
    private boolean onChangeViewModelCode3hint(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelCode3hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only etCode3's text.
     */
    private boolean onChangeViewModelCode3(androidx.databinding.ObservableField<java.lang.String> ViewModelCode3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only titleCode's text.
     */
    private boolean onChangeViewModelTextTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTextTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only etCode1's text.
     */
    private boolean onChangeViewModelCode1(androidx.databinding.ObservableField<java.lang.String> ViewModelCode1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only errorCode's text.
     */
    private boolean onChangeViewModelTextError(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTextError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only etCode2's hint.
     */
    private boolean onChangeViewModelCode2hint(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelCode2hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only etCode2's text.
     */
    private boolean onChangeViewModelCode2(androidx.databinding.ObservableField<java.lang.String> ViewModelCode2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only etCode4's text.
     */
    private boolean onChangeViewModelCode4(androidx.databinding.ObservableField<java.lang.String> ViewModelCode4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only etCode4's hint.
     */
    private boolean onChangeViewModelCode4hint(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelCode4hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only etCode1's hint.
     */
    private boolean onChangeViewModelCode1hint(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelCode1hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives only etAllCode's text.
     */
    private boolean onChangeViewModelAllCode(androidx.databinding.ObservableField<java.lang.String> ViewModelAllCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that lands during the pass
        // sets a fresh bit and gets a pass of its own instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoading = null;
        boolean viewModelIsLoadingUnboxed = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        android.text.SpannableString viewModelCode3hint = null;
        java.lang.String viewModelCode3 = null;
        java.lang.String viewModelTextTitle = null;
        java.lang.String viewModelCode1 = null;
        android.text.SpannableString viewModelTextError = null;
        android.text.SpannableString viewModelCode2hint = null;
        java.lang.String viewModelCode2 = null;
        java.lang.String viewModelCode4 = null;
        android.text.SpannableString viewModelCode4hint = null;
        android.text.SpannableString viewModelCode1hint = null;
        java.lang.String viewModelAllCode = null;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs in
        // the meantime.
        ru.renrador.mytech2.ui.code.PinCodeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingField = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelCode3hintField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode3Field = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextTitleField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode1Field = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTextErrorField = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelCode2hintField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode2Field = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode4Field = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelCode4hintField = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelCode1hintField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllCodeField = null;

        // 0x3fff covers bits 0x1 through 0x2000. If none of them is set, no field is read, and
        // every view update below is skipped too, since their masks fall inside this one.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: a set on isLoading alone leaves dirtyFlags at 0x1, so only this block and
            // the visibility update at the end run. A new model (0x1000) or invalidateAll (0x2000)
            // meets every such mask at once.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoadingField = viewModel.isLoading();
                    }
                    // Registration runs even when the field is null: slot 0 then drops its
                    // listener on the previous model's field, so the old model can no longer
                    // trigger rebinds.
                    updateRegistration(0, viewModelIsLoadingField);


                    if (viewModelIsLoadingField != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoading = viewModelIsLoadingField.get();
                    }


                    // safeUnbox turns a null Boolean into false. A missing model, field or value
                    // therefore leaves the progress bar GONE.
                    viewModelIsLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
                    if ((dirtyFlags & 0x3001L) != 0) {
                        if (viewModelIsLoadingUnboxed) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // the progress bar is shown only while loading
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCode3hint()
                        viewModelCode3hintField = viewModel.getPlaceholder3();
                    }
                    updateRegistration(1, viewModelCode3hintField);


                    if (viewModelCode3hintField != null) {
                        // read viewModel.getCode3hint().get()
                        viewModelCode3hint = viewModelCode3hintField.get();
                    }
                }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDigit3()
                        viewModelCode3Field = viewModel.getDigit3();
                    }
                    // Slot 2 must match case 2 in onFieldChange, which casts to
                    // ObservableField<String>.
                    updateRegistration(2, viewModelCode3Field);


                    if (viewModelCode3Field != null) {
                        // read viewModel.getDigit3().get()
                        viewModelCode3 = viewModelCode3Field.get();
                    }
                }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTextTitle()
                        viewModelTextTitleField = viewModel.getTitleText();
                    }
                    updateRegistration(3, viewModelTextTitleField);


                    if (viewModelTextTitleField != null) {
                        // read viewModel.getTextTitle().get()
                        viewModelTextTitle = viewModelTextTitleField.get();
                    }
                }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDigit1()
                        viewModelCode1Field = viewModel.getDigit1();
                    }
                    updateRegistration(4, viewModelCode1Field);


                    if (viewModelCode1Field != null) {
                        // read viewModel.getDigit1().get()
                        viewModelCode1 = viewModelCode1Field.get();
                    }
                }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTextError()
                        viewModelTextErrorField = viewModel.getErrorText();
                    }
                    updateRegistration(5, viewModelTextErrorField);


                    if (viewModelTextErrorField != null) {
                        // read viewModel.getTextError().get()
                        viewModelTextError = viewModelTextErrorField.get();
                    }
                }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCode2hint()
                        viewModelCode2hintField = viewModel.getPlaceholder2();
                    }
                    updateRegistration(6, viewModelCode2hintField);


                    if (viewModelCode2hintField != null) {
                        // read viewModel.getCode2hint().get()
                        viewModelCode2hint = viewModelCode2hintField.get();
                    }
                }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDigit2()
                        viewModelCode2Field = viewModel.getDigit2();
                    }
                    updateRegistration(7, viewModelCode2Field);


                    if (viewModelCode2Field != null) {
                        // read viewModel.getDigit2().get()
                        viewModelCode2 = viewModelCode2Field.get();
                    }
                }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDigit4()
                        viewModelCode4Field = viewModel.getDigit4();
                    }
                    updateRegistration(8, viewModelCode4Field);


                    if (viewModelCode4Field != null) {
                        // read viewModel.getDigit4().get()
                        viewModelCode4 = viewModelCode4Field.get();
                    }
                }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCode4hint()
                        viewModelCode4hintField = viewModel.getPlaceholder4();
                    }
                    updateRegistration(9, viewModelCode4hintField);


                    if (viewModelCode4hintField != null) {
                        // read viewModel.getCode4hint().get()
                        viewModelCode4hint = viewModelCode4hintField.get();
                    }
                }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCode1hint()
                        viewModelCode1hintField = viewModel.getPlaceholder1();
                    }
                    updateRegistration(10, viewModelCode1hintField);


                    if (viewModelCode1hintField != null) {
                        // read viewModel.getCode1hint().get()
                        viewModelCode1hint = viewModelCode1hintField.get();
                    }
                }
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCode()
                        viewModelAllCodeField = viewModel.getCode();
                    }
                    updateRegistration(11, viewModelAllCodeField);


                    if (viewModelAllCodeField != null) {
                        // read viewModel.getCode().get()
                        viewModelAllCode = viewModelAllCodeField.get();
                    }
                }
        }

        // View writes come after all reads and use the same masks. Each view is written only when
        // its field, the model or a full invalidate changed, and a null value from a missing model
        // is passed on to the view.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorCode, viewModelTextError);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // setText leaves etAllCode alone when it already shows this text, so a value that came
            // from the user's own typing does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAllCode, viewModelAllCode);
        }
        // Only a full invalidate attaches the five watchers and the click listener; setViewModel
        // alone does not. They need not be reattached for a new model because they read mViewModel
        // when they fire.
        if ((dirtyFlags & 0x2000L) != 0) {

            // The before, during and after callbacks are null, so the only reaction to an edit is
            // the inverse listener copying the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAllCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAllCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCode1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCode2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCode3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCode4androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Hints take the SpannableString as it is, so any styling in a placeholder shows in
            // the box; with no model the hint becomes null.
            this.etCode1.setHint(viewModelCode1hint);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode1, viewModelCode1);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.etCode2.setHint(viewModelCode2hint);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode2, viewModelCode2);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.etCode3.setHint(viewModelCode3hint);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode3, viewModelCode3);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.etCode4.setHint(viewModelCode4hint);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode4, viewModelCode4);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Set only when isLoading, the model or a full invalidate changed, using the value
            // worked out in the loading block above.
            this.mboundView8.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The title follows getTitleText and becomes null when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCode, viewModelTextTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.renrador.mytech2.ui.code.PinCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId and the clicked view are not used; the constructor creates only one callback,
        // with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no model set, the click does nothing.
            viewModel.goBack();
        }
    }
}
