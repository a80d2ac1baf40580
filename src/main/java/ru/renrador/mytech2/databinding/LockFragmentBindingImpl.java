/*
 * Keeps a lock-screen layout in step with a LockViewModel: four code boxes, their hints, an error
 * line, a biometric key and a numeric keypad. Changes to the view model's observable fields set
 * bits in mDirtyFlags through onFieldChange, setViewModel or invalidateAll, and executeBindings
 * later copies only the flagged values onto the views. Text typed into the boxes flows back into
 * the view model's digit fields through the codeNTextChanged listeners. Keypad taps reach
 * _internalCallbackOnClick by a numeric id. The constructor must end with invalidateAll, because
 * watchers and click listeners are attached only on that full pass.
 */
package ru.renrador.mytech2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;

/**
 * Also acts as the ClickHandler for every ClickCallback it creates, so one switch on the callback
 * id decides which view-model action a tap runs. The suppression covers the casts from Object to
 * generic ObservableField types in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class LockFragmentBindingImpl extends LockFragmentBinding implements ClickCallback.ClickHandler {

    /**
     * No other layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the 35-entry bindings array,
     * so mapBindings can still place those views. Slots 19 to 34 are taken by these views, and the
     * lower slots are filled by mapBindings from the layout's own tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A static table built once and shared by every instance, since the slot layout is the
        // same for each inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 19);
        sViewsWithIds.put(R.id.ll_password2, 20);
        sViewsWithIds.put(R.id.view_divider, 21);
        sViewsWithIds.put(R.id.keyboard, 22);
        sViewsWithIds.put(R.id.key1, 23);
        sViewsWithIds.put(R.id.key2, 24);
        sViewsWithIds.put(R.id.key3, 25);
        sViewsWithIds.put(R.id.key4, 26);
        sViewsWithIds.put(R.id.key5, 27);
        sViewsWithIds.put(R.id.key6, 28);
        sViewsWithIds.put(R.id.key7, 29);
        sViewsWithIds.put(R.id.key8, 30);
        sViewsWithIds.put(R.id.key9, 31);
        sViewsWithIds.put(R.id.key_clear, 32);
        sViewsWithIds.put(R.id.key0, 33);
        sViewsWithIds.put(R.id.key_del, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There is one listener per keypad view, each built once in the constructor with its own id.
     * The id, not the field name, decides the action in _internalCallbackOnClick. For example,
     * clearKeyListener carries id 10 and so deletes a digit, while delKeyListener carries id 12
     * and so checks the PIN.
     */
    @Nullable
    private final android.view.View.OnClickListener clearKeyListener;
    @Nullable
    private final android.view.View.OnClickListener key6Listener;
    @Nullable
    private final android.view.View.OnClickListener key1Listener;
    @Nullable
    private final android.view.View.OnClickListener biometricKeyListener;
    @Nullable
    private final android.view.View.OnClickListener key5Listener;
    @Nullable
    private final android.view.View.OnClickListener key3Listener;
    @Nullable
    private final android.view.View.OnClickListener key2Listener;
    @Nullable
    private final android.view.View.OnClickListener key7Listener;
    @Nullable
    private final android.view.View.OnClickListener key4Listener;
    @Nullable
    private final android.view.View.OnClickListener key0Listener;
    @Nullable
    private final android.view.View.OnClickListener key8Listener;
    @Nullable
    private final android.view.View.OnClickListener key9Listener;
    @Nullable
    private final android.view.View.OnClickListener delKeyListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener code1TextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etCode1 once the watcher is attached in the first
        // executeBindings pass. It reads the box as a String and stores it in the view model's
        // getDigit1() field. With no view model, or no field, nothing is stored and the text stays
        // only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.digit1
            java.lang.String viewModelDigit1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.digit1
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit1AndroidDatabindingObservableFieldJavaLangString = null;
            // viewModel
            ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;
            // viewModel.digit1 != null
            boolean viewModelDigit1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This is the same field that executeBindings registers as local slot 2, so a
                // successful write here comes straight back to this binding as bit 0x4.
                viewModelDigit1AndroidDatabindingObservableFieldJavaLangString = viewModel.getDigit1();

                viewModelDigit1JavaLangObjectNull = (viewModelDigit1AndroidDatabindingObservableFieldJavaLangString) != (null);
                if (viewModelDigit1JavaLangObjectNull) {




                    // Setting the field notifies this binding, which schedules a rebind that calls
                    // TextViewBindingAdapter.setText on etCode1. That adapter leaves the box alone
                    // when the content already matches, which ends the loop between view and field
                    // instead of rewriting the text on every keystroke.
                    viewModelDigit1AndroidDatabindingObservableFieldJavaLangString.set(((java.lang.String) (viewModelDigit1)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener code2TextChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for the first box, for etCode2 into getDigit2(). The change returns
        // through local slot 5 as bit 0x20, and only etCode2's text is then rebound.
        @Override
        public void onChange() {
            // Inverse of viewModel.digit2
            java.lang.String viewModelDigit2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.digit2
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit2AndroidDatabindingObservableFieldJavaLangString = null;
            // viewModel
            ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;
            // viewModel.digit2 != null
            boolean viewModelDigit2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit2AndroidDatabindingObservableFieldJavaLangString = viewModel.getDigit2();

                viewModelDigit2JavaLangObjectNull = (viewModelDigit2AndroidDatabindingObservableFieldJavaLangString) != (null);
                if (viewModelDigit2JavaLangObjectNull) {




                    viewModelDigit2AndroidDatabindingObservableFieldJavaLangString.set(((java.lang.String) (viewModelDigit2)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener code3TextChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, for etCode3 into getDigit3(). It returns through local slot 1 as bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.digit3
            java.lang.String viewModelDigit3 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.digit3
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit3AndroidDatabindingObservableFieldJavaLangString = null;
            // viewModel
            ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;
            // viewModel.digit3 != null
            boolean viewModelDigit3JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit3AndroidDatabindingObservableFieldJavaLangString = viewModel.getDigit3();

                viewModelDigit3JavaLangObjectNull = (viewModelDigit3AndroidDatabindingObservableFieldJavaLangString) != (null);
                if (viewModelDigit3JavaLangObjectNull) {




                    viewModelDigit3AndroidDatabindingObservableFieldJavaLangString.set(((java.lang.String) (viewModelDigit3)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener code4TextChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, for etCode4 into getDigit4(). It returns through local slot 6 as bit
        // 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.digit4
            java.lang.String viewModelDigit4 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.digit4
            androidx.databinding.ObservableField<java.lang.String> viewModelDigit4AndroidDatabindingObservableFieldJavaLangString = null;
            // viewModel
            ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;
            // viewModel.digit4 != null
            boolean viewModelDigit4JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigit4AndroidDatabindingObservableFieldJavaLangString = viewModel.getDigit4();

                viewModelDigit4JavaLangObjectNull = (viewModelDigit4AndroidDatabindingObservableFieldJavaLangString) != (null);
                if (viewModelDigit4JavaLangObjectNull) {




                    viewModelDigit4AndroidDatabindingObservableFieldJavaLangString.set(((java.lang.String) (viewModelDigit4)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated root once and fills a 35-slot array,
     * indices 0 to 34, with its views. The private constructor then hands those views to the
     * superclass.
     */
    public LockFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LockFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to super is the number of observable slots, matching local field ids 0 to
        // 9 in onFieldChange. Each bindings index is cast to the view type the base class expects
        // for that position. If the layout's view at that slot has another type, construction
        // fails with ClassCastException.
        super(bindingComponent, root, 10
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[21]
            );
        // Clears the layout tag each bound view carried, now that mapBindings has used it to find
        // the view. setRootTag then stores this binding on the root so it can later be looked up
        // from that view.
        this.etCode1.setTag(null);
        this.etCode2.setTag(null);
        this.etCode3.setTag(null);
        this.etCode4.setTag(null);
        this.ivKeyBiometric.setTag(null);
        this.ivKeyClear.setTag(null);
        this.ivKeyDel.setTag(null);
        // The root ConstraintLayout sits at slot 0 and is kept only so its tag can be cleared; no
        // expression writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorLogin.setTag(null);
        this.tvKey0.setTag(null);
        this.tvKey1.setTag(null);
        this.tvKey2.setTag(null);
        this.tvKey3.setTag(null);
        this.tvKey4.setTag(null);
        this.tvKey5.setTag(null);
        this.tvKey6.setTag(null);
        this.tvKey7.setTag(null);
        this.tvKey8.setTag(null);
        this.tvKey9.setTag(null);
        setRootTag(root);
        // listeners
        clearKeyListener = new ClickCallback(this, 10);
        key6Listener = new ClickCallback(this, 6);
        key1Listener = new ClickCallback(this, 1);
        biometricKeyListener = new ClickCallback(this, 13);
        key5Listener = new ClickCallback(this, 5);
        key3Listener = new ClickCallback(this, 3);
        key2Listener = new ClickCallback(this, 2);
        key7Listener = new ClickCallback(this, 7);
        key4Listener = new ClickCallback(this, 4);
        key0Listener = new ClickCallback(this, 11);
        key8Listener = new ClickCallback(this, 8);
        key9Listener = new ClickCallback(this, 9);
        delKeyListener = new ClickCallback(this, 12);
        // This is the last step of construction. It sets bit 0x800, overwriting the all-ones
        // starting value of mDirtyFlags, and schedules the first executeBindings. That first pass
        // is where the text watchers and click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here, not ORed. Every update mask in executeBindings
                // contains 0x800, so this single bit refreshes every view; for example, 0x800 &
                // 0xc01 is nonzero, so etCode3's hint is rebound. No pending field bit is lost,
                // because every value is reread from the view model anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, even a single field bit such as 0x20 for
            // digit 2. executeBindings clears the flags to 0 under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller that the
        // variable does not belong to this layout. A value of the wrong type under BR.viewModel
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.renrador.mytech2.ui.code.LockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.renrador.mytech2.ui.code.LockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every update mask except the listener block, which tests only 0x800.
            // So a new view model refreshes all boxes, hints, the error line and the key
            // visibility without reattaching the watchers or click listeners.
            mDirtyFlags |= 0x400L;
        }
        // Notify observers of property BR.viewModel before scheduling the rebind. The views themselves change
        // only when executeBindings runs later.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings, not a BR
        // id. For example, slot 0 holds getPlaceholder3() and slot 5 holds getDigit2(). An id
        // outside 0 to 9 returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode3hint((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeViewModelCode3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextError((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelCode2hint((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 5 :
                return onChangeViewModelCode2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCode4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsBiometricEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCode4hint((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 9 :
                return onChangeViewModelCode1hint((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    // fieldId BR._all means the whole observable changed
    private boolean onChangeViewModelCode3hint(androidx.databinding.ObservableField<android.text.Spannable> ViewModelCode3hint, int fieldId) {
        // ObservableField reports a change of the whole value as fieldId BR._all. Only that case marks
        // the view dirty, and returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler ORs its own bit, so several changes before the next frame merge into one
     * executeBindings pass. For example, a change to digit 3 and then to digit 1 leaves 0x2 | 0x4
     * = 0x6, and only those two boxes are rewritten.
     */
    private boolean onChangeViewModelCode3(androidx.databinding.ObservableField<java.lang.String> ViewModelCode3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is getDigit1(). Bit 0x4 later selects the etCode1 text write through mask 0xc04.
     */
    private boolean onChangeViewModelCode1(androidx.databinding.ObservableField<java.lang.String> ViewModelCode1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is getError(). Bit 0x8 reruns both the error text and its visibility.
     */
    private boolean onChangeViewModelTextError(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTextError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is getPlaceholder2(). Bit 0x10 selects etCode2's hint through mask 0xc10.
     */
    private boolean onChangeViewModelCode2hint(androidx.databinding.ObservableField<android.text.Spannable> ViewModelCode2hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is getDigit2(). Bit 0x20 selects etCode2's text through mask 0xc20.
     */
    private boolean onChangeViewModelCode2(androidx.databinding.ObservableField<java.lang.String> ViewModelCode2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is getDigit4(). Bit 0x40 selects etCode4's text through mask 0xc40.
     */
    private boolean onChangeViewModelCode4(androidx.databinding.ObservableField<java.lang.String> ViewModelCode4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is getBiometricVisible(). Bit 0x80 selects the visibility of both the biometric key
     * and the del key.
     */
    private boolean onChangeViewModelIsBiometricEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBiometricEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is getPlaceholder4(). Bit 0x100 selects etCode4's hint through mask 0xd00.
     */
    private boolean onChangeViewModelCode4hint(androidx.databinding.ObservableField<android.text.Spannable> ViewModelCode4hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is getPlaceholder1(). Bit 0x200 selects etCode1's hint through mask 0xe00.
     */
    private boolean onChangeViewModelCode1hint(androidx.databinding.ObservableField<android.text.Spannable> ViewModelCode1hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock, then works only on the local copy. A
        // field that changes while views are being written therefore sets a fresh bit and earns
        // another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0 and is filled only when its field's mask matches
        // the snapshot.
        java.lang.String viewModelCode3 = null;
        java.lang.String viewModelCode4 = null;
        android.text.Spannable viewModelCode2hint = null;
        android.text.Spannable viewModelCode3hint = null;
        android.text.Spannable viewModelCode4hint = null;
        android.text.SpannableString viewModelTextError = null;
        android.text.Spannable viewModelCode1hint = null;
        java.lang.Boolean viewModelIsBiometricEnabled = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTextError1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBiometricEnabled1 = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelCode4hint1 = null;
        java.lang.String viewModelCode2 = null;
        java.lang.String viewModelCode1 = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelCode3hint1 = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelCode1hint1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBiometricEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode3AndroidDatabindingObservableFieldJavaLangString = null;
        boolean viewModelTextErrorToStringIsEmpty = false;
        int viewModelIsBiometricEnabledViewGONEViewVISIBLE = 0;
        int viewModelIsBiometricEnabledViewVISIBLEViewGONE = 0;
        int viewErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode2AndroidDatabindingObservableFieldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode4AndroidDatabindingObservableFieldJavaLangString = null;
        java.lang.String viewModelTextErrorToString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode1AndroidDatabindingObservableFieldJavaLangString = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelCode2hint1 = null;
        // Read once, so every block in this pass works with the same view model even if
        // setViewModel replaces it meanwhile.
        ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;
        // 0xfff covers bits 0 to 11, so this reading section runs whenever any flag is set. Each
        // inner block then tests its own mask, which is its field bit plus 0x400 for the view
        // model and 0x800 for invalidateAll.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: a change to getPlaceholder3() alone leaves flags 0x1. Since 0x1 & 0xc01 is
            // nonzero, this block reads the hint; since 0x1 & 0xc10 is zero, the code2 hint block
            // is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code3hint
                        viewModelCode3hint1 = viewModel.getPlaceholder3();
                    }
                    // Registers slot 0 with the field it just read, or with null when there is no
                    // view model. This lets a field swapped in by a new view model be observed,
                    // while the previous object stops triggering rebinds.
                    updateRegistration(0, viewModelCode3hint1);


                    if (viewModelCode3hint1 != null) {
                        // read viewModel.code3hint.get()
                        viewModelCode3hint = viewModelCode3hint1.get();
                    }
                    else {
                        viewModelCode3hint = null;
                    }
            }
            else {
                // Placeholder only: the hint write below tests the same 0xc01 mask, so this null
                // never reaches the view.
                viewModelCode3hint = null;
            }
            // Slot 4, the code2 hint, is read through mask 0xc10, and only etCode2's hint depends
            // on it.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code2hint
                        viewModelCode2hint1 = viewModel.getPlaceholder2();
                    }
                    updateRegistration(4, viewModelCode2hint1);


                    if (viewModelCode2hint1 != null) {
                        // read viewModel.code2hint.get()
                        viewModelCode2hint = viewModelCode2hint1.get();
                    }
                    else {
                        viewModelCode2hint = null;
                    }
            }
            else {
                viewModelCode2hint = null;
            }
            // Mask 0xd00 is bit 8 plus the two shared bits, for getPlaceholder4() in slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code4hint
                        viewModelCode4hint1 = viewModel.getPlaceholder4();
                    }
                    updateRegistration(8, viewModelCode4hint1);


                    if (viewModelCode4hint1 != null) {
                        // read viewModel.code4hint.get()
                        viewModelCode4hint = viewModelCode4hint1.get();
                    }
                    else {
                        viewModelCode4hint = null;
                    }
            }
            else {
                viewModelCode4hint = null;
            }
            // The error is turned into a String only to test whether it is empty. Traced cases: an
            // empty text gives isEmpty true, and the line is GONE. Any non-empty text is VISIBLE.
            // A null field or null value leaves the String null, so isEmpty is false and the line
            // is VISIBLE with no text.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textError
                        viewModelTextError1 = viewModel.getError();
                    }
                    updateRegistration(3, viewModelTextError1);


                    if (viewModelTextError1 != null) {
                        // read viewModel.textError.get()
                        viewModelTextError = viewModelTextError1.get();
                    }
                    else {
                        viewModelTextError = null;
                    }


                    if (viewModelTextError != null) {
                        // read viewModel.textError.get().toString()
                        viewModelTextErrorToString = viewModelTextError.toString();
                    }


                    // read viewModel.textError.get().toString().isEmpty()
                    viewModelTextErrorToStringIsEmpty = viewModelTextErrorToString != null ? viewModelTextErrorToString.isEmpty() : false;
                if((dirtyFlags & 0xc08L) != 0) {
                    if(!viewModelTextErrorToStringIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !viewModel.textError.get().toString().isEmpty() ? View.VISIBLE : View.GONE
                    viewErrorViewVISIBLEViewGONE = !viewModelTextErrorToStringIsEmpty ? View.VISIBLE : View.GONE;
            }
            else {
                // 0 equals View.VISIBLE, but like the other placeholders it is never applied,
                // because the write below uses the same 0xc08 mask.
                viewErrorViewVISIBLEViewGONE = 0;
                viewModelTextError = null;
            }
            // Slot 1 holds getDigit3(); its value feeds etCode3's text under mask 0xc02.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code3
                        viewModelCode3AndroidDatabindingObservableFieldJavaLangString = viewModel.getDigit3();
                    }
                    updateRegistration(1, viewModelCode3AndroidDatabindingObservableFieldJavaLangString);


                    if (viewModelCode3AndroidDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.code3.get()
                        viewModelCode3 = viewModelCode3AndroidDatabindingObservableFieldJavaLangString.get();
                    }
                    else {
                        viewModelCode3 = null;
                    }
            }
            else {
                viewModelCode3 = null;
            }
            // Slot 9 holds getPlaceholder1(); it is read under 0xe00, bit 9 plus the shared bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code1hint
                        viewModelCode1hint1 = viewModel.getPlaceholder1();
                    }
                    updateRegistration(9, viewModelCode1hint1);


                    if (viewModelCode1hint1 != null) {
                        // read viewModel.code1hint.get()
                        viewModelCode1hint = viewModelCode1hint1.get();
                    }
                    else {
                        viewModelCode1hint = null;
                    }
            }
            else {
                viewModelCode1hint = null;
            }
            // Slot 5 holds getDigit2(); its value feeds etCode2's text under mask 0xc20.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code2
                        viewModelCode2AndroidDatabindingObservableFieldJavaLangString = viewModel.getDigit2();
                    }
                    updateRegistration(5, viewModelCode2AndroidDatabindingObservableFieldJavaLangString);


                    if (viewModelCode2AndroidDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.code2.get()
                        viewModelCode2 = viewModelCode2AndroidDatabindingObservableFieldJavaLangString.get();
                    }
                    else {
                        viewModelCode2 = null;
                    }
            }
            else {
                viewModelCode2 = null;
            }
            // Slot 6 holds getDigit4(); its value feeds etCode4's text under mask 0xc40.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code4
                        viewModelCode4AndroidDatabindingObservableFieldJavaLangString = viewModel.getDigit4();
                    }
                    updateRegistration(6, viewModelCode4AndroidDatabindingObservableFieldJavaLangString);


                    if (viewModelCode4AndroidDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.code4.get()
                        viewModelCode4 = viewModelCode4AndroidDatabindingObservableFieldJavaLangString.get();
                    }
                    else {
                        viewModelCode4 = null;
                    }
            }
            else {
                viewModelCode4 = null;
            }
            // Slot 2 holds getDigit1(). This is the same field that code1TextChanged writes, so
            // edits in the box and changes from the view model meet here.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code1
                        viewModelCode1AndroidDatabindingObservableFieldJavaLangString = viewModel.getDigit1();
                    }
                    updateRegistration(2, viewModelCode1AndroidDatabindingObservableFieldJavaLangString);


                    if (viewModelCode1AndroidDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.code1.get()
                        viewModelCode1 = viewModelCode1AndroidDatabindingObservableFieldJavaLangString.get();
                    }
                    else {
                        viewModelCode1 = null;
                    }
            }
            else {
                viewModelCode1 = null;
            }
            // safeUnbox turns a null Boolean into false. A missing view model or field therefore
            // shows the del key and hides the biometric key. true gives biometric VISIBLE and del
            // GONE, so within one pass the two keys always take opposite visibilities.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBiometricEnabled
                        viewModelIsBiometricEnabled1 = viewModel.getBiometricVisible();
                    }
                    // Slot 7 holds getBiometricVisible(), the only Boolean field this binding
                    // observes.
                    updateRegistration(7, viewModelIsBiometricEnabled1);


                    if (viewModelIsBiometricEnabled1 != null) {
                        // read viewModel.isBiometricEnabled.get()
                        viewModelIsBiometricEnabled = viewModelIsBiometricEnabled1.get();
                    }
                    else {
                        viewModelIsBiometricEnabled = null;
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBiometricEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBiometricEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBiometricEnabled);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBiometricEnabled) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBiometricEnabled.get()) ? View.GONE : View.VISIBLE
                    viewModelIsBiometricEnabledViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsBiometricEnabled ? View.GONE : View.VISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBiometricEnabled.get()) ? View.VISIBLE : View.GONE
                    viewModelIsBiometricEnabledViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsBiometricEnabled ? View.VISIBLE : View.GONE;
            }
            else {
                // Placeholders that are never applied, because the visibility writes below test
                // the same 0xc80 mask.
                viewModelIsBiometricEnabledViewGONEViewVISIBLE = 0;
                viewModelIsBiometricEnabledViewVISIBLEViewGONE = 0;
            }
        }
        // Each write below repeats the mask that guarded its read above, so a view is touched only
        // when its value was reloaded in this pass.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.etCode1.setHint(viewModelCode1hint);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // TextViewBindingAdapter.setText skips the view when the content already matches. That
            // keeps a value just typed by the user from being written back into the same box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode1, viewModelCode1);
        }
        // Only invalidateAll sets 0x800. So watchers and click listeners are attached on the first
        // pass after construction and after any later invalidateAll, but not when only the view
        // model is swapped. The listener objects are created once and reused each time.
        if ((dirtyFlags & 0x800L) != 0) {

            // The three plain callback slots are null and only the inverse listener is passed. So
            // each text change simply runs the write-back into the matching digit field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code1TextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code2TextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code3TextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code4TextChanged);
            // Each keypad view gets the listener whose id selects its action. ivKeyClear carries
            // id 10, which calls deleteDigit, and ivKeyDel carries id 12, which calls
            // checkPinIfComplete.
            this.ivKeyBiometric.setOnClickListener(biometricKeyListener);
            this.ivKeyClear.setOnClickListener(clearKeyListener);
            this.ivKeyDel.setOnClickListener(delKeyListener);
            this.tvKey0.setOnClickListener(key0Listener);
            this.tvKey1.setOnClickListener(key1Listener);
            this.tvKey2.setOnClickListener(key2Listener);
            this.tvKey3.setOnClickListener(key3Listener);
            this.tvKey4.setOnClickListener(key4Listener);
            this.tvKey5.setOnClickListener(key5Listener);
            this.tvKey6.setOnClickListener(key6Listener);
            this.tvKey7.setOnClickListener(key7Listener);
            this.tvKey8.setOnClickListener(key8Listener);
            this.tvKey9.setOnClickListener(key9Listener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.etCode2.setHint(viewModelCode2hint);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode2, viewModelCode2);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.etCode3.setHint(viewModelCode3hint);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode3, viewModelCode3);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.etCode4.setHint(viewModelCode4hint);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode4, viewModelCode4);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The biometric key and the del key share bit 0x80 and take opposite visibilities from
            // the same Boolean.
            this.ivKeyBiometric.setVisibility(viewModelIsBiometricEnabledViewVISIBLEViewGONE);
            this.ivKeyDel.setVisibility(viewModelIsBiometricEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The error text and its visibility are written together, so an emptied message hides
            // the line in the same pass that clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorLogin, viewModelTextError);
            this.tvErrorLogin.setVisibility(viewErrorViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to one ClickCallback in the constructor. Ids 1 to 9 add that
        // digit, 11 adds 0, 10 deletes a digit, 12 checks the PIN and 13 starts biometric
        // authentication. Any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model is set, the tap is ignored rather than failing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.addDigit(1);
                }
                break;
            }
            // Id 10 comes from clearKeyListener on ivKeyClear and removes a digit through the view
            // model.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteDigit();
                }
                break;
            }
            // Key 6: the id and the digit passed to addDigit are both 6.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addDigit(6);
                }
                break;
            }
            // Id 13 comes only from biometricKeyListener on ivKeyBiometric. That key is visible
            // only while isBiometricEnabled reads true.
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.authenticateBiometric();
                }
                break;
            }
            // Key 5: the id and the digit are both 5.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addDigit(5);
                }
                break;
            }
            // Key 3: the id and the digit are both 3.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addDigit(3);
                }
                break;
            }
            // Key 2: the id and the digit are both 2.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addDigit(2);
                }
                break;
            }
            // Key 7: the id and the digit are both 7.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addDigit(7);
                }
                break;
            }
            // Key 4: the id and the digit are both 4.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addDigit(4);
                }
                break;
            }
            // Id 11 belongs to key0Listener, so the digit passed here is 0, not the id. Id 0 is
            // never given to any listener.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addDigit(0);
                }
                break;
            }
            // Key 8: the id and the digit are both 8.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addDigit(8);
                }
                break;
            }
            // Key 9: the id and the digit are both 9.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addDigit(9);
                }
                break;
            }
            // Id 12 comes from delKeyListener on ivKeyDel and calls checkPinIfComplete on the view
            // model.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.renrador.mytech2.ui.code.LockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkPinIfComplete();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.code3hint
        flag 1 (0x2L): viewModel.code3
        flag 2 (0x4L): viewModel.code1
        flag 3 (0x8L): viewModel.textError
        flag 4 (0x10L): viewModel.code2hint
        flag 5 (0x20L): viewModel.code2
        flag 6 (0x40L): viewModel.code4
        flag 7 (0x80L): viewModel.isBiometricEnabled
        flag 8 (0x100L): viewModel.code4hint
        flag 9 (0x200L): viewModel.code1hint
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
