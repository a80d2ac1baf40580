/*
 * Connects the login-code layout to a LoginViewModel: it mirrors five observable model fields onto
 * views and turns taps on the digit, clear and resend views into model calls. Changes arrive
 * through setViewModel or onFieldChange, which only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits, re-reads and re-subscribes only the fields
 * whose bits are set, then writes only the views those fields feed. Every click listener is a
 * ClickCallback carrying a numeric source id, and _internalCallbackOnClick maps that id to a model
 * call, doing nothing while no model is set.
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
 * Serving as its own ClickCallback.ClickHandler lets all twelve listeners share one switch keyed
 * by source id.
 */
public class FragmentLoginCodeBindingImpl extends FragmentLoginCodeBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.cl_code, 22);
        sViewsWithIds.put(R.id.ll_code, 23);
        sViewsWithIds.put(R.id.keyboard, 24);
        sViewsWithIds.put(R.id.key1, 25);
        sViewsWithIds.put(R.id.key2, 26);
        sViewsWithIds.put(R.id.key3, 27);
        sViewsWithIds.put(R.id.key4, 28);
        sViewsWithIds.put(R.id.key5, 29);
        sViewsWithIds.put(R.id.key6, 30);
        sViewsWithIds.put(R.id.key7, 31);
        sViewsWithIds.put(R.id.key8, 32);
        sViewsWithIds.put(R.id.key9, 33);
        sViewsWithIds.put(R.id.key_clear, 34);
        sViewsWithIds.put(R.id.fl_key_clear, 35);
        sViewsWithIds.put(R.id.key0, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView6 receives the typed code text and mboundView7 is the progress bar; neither has a
     * public field in the base class, so they are kept here for executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener is built once in the constructor with a fixed source id; that id, not the
     * field name, decides the model call, for example mCallback4 carries 2, which maps to digit 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 37-slot array, one slot per tagged or
        // id-mapped view, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the local field ids 0 to 4 used by updateRegistration and onFieldChange;
        // the casts must follow the slot layout, for example slot 1 is tvTitle2 and slot 8 is
        // tvError.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags used to locate these views once the references are held, leaving
        // the tag free on each view.
        this.ivCode1.setTag(null);
        this.ivCode2.setTag(null);
        this.ivCode3.setTag(null);
        this.ivCode4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.tvClearCode.setTag(null);
        this.tvError.setTag(null);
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
        this.tvTitle2.setTag(null);
        // Attaches this binding to the root view so looking up the binding from that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 9);
        mCallback6 = new ClickCallback(this, 4);
        mCallback12 = new ClickCallback(this, 10);
        mCallback9 = new ClickCallback(this, 7);
        mCallback5 = new ClickCallback(this, 3);
        mCallback13 = new ClickCallback(this, 11);
        mCallback8 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 2);
        mCallback14 = new ClickCallback(this, 12);
        mCallback10 = new ClickCallback(this, 8);
        mCallback7 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 1);
        // Runs last so the first binding pass both attaches the key listeners and reads every
        // model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 is included in every mask executeBindings tests, so this one bit refreshes
            // all views and reattaches the listeners; assigning rather than OR-ing is enough
            // because it already covers every other bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a model swap that has not yet been applied
            // to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ru.renrador.mytech2.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.renrador.mytech2.ui.login.LoginViewModel ViewModel) {
        // The field is written before the lock is taken; the bit set afterwards is what makes the
        // next pass read it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every read mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // makes all five fields be re-read and their subscriptions moved to the new model's
            // fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on the binding itself. BR.viewModel is the same one setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run here, so several changes before the next pass
        // are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument given to updateRegistration in executeBindings:
        // 0 code, 1 error text, 2 loading, 3 timer text, 4 resend flag. Returning true asks the
        // base class to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorTextCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsResend((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeText, int fieldId) {
        // fieldId BR._all is the whole-value change that ObservableField.set reports. Any other id sets
        // no bit and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the code handler; bit 0x2 drives only the tvError text.
     */
    private boolean onChangeViewModelErrorTextCode(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorTextCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x4 drives only the progress bar visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x8 drives only the tvTitle2 text.
     */
    private boolean onChangeViewModelCodeDescriptionText(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x10 drives tvTitle2's click listener and clickable state.
     */
    private boolean onChangeViewModelIsResend(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsResend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and is applied by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once keeps the whole pass on one instance even if setViewModel runs
        // meanwhile.
        ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String codeText = null;
        java.lang.String errorTextCode = null;
        java.lang.String codeDescriptionText = null;
        boolean isResend = false;
        boolean isLoading = false;
        // Defaults stand in when the model, the field or its value is null: code length 0 keeps
        // all four dots visible.
        int codeLength = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsResend = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorTextCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeDescriptionText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int ivCode1Visibility = 0;
        int ivCode2Visibility = 0;
        int ivCode3Visibility = 0;
        int ivCode4Visibility = 0;


        // 0x7f spans bits 0x1 to 0x40; when none is set no field is read, and no view writes
        // follow either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the code bit, the model bit and the full-refresh bit.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.code
                    viewModelCodeText = (viewModel != null) ? (viewModel.getCode()) : null;
                    // Points slot 0 at the current model's code field, so later set calls on it
                    // reach onChangeViewModelCodeText, and a swapped model no longer drives these
                    // views through its old field.
                    updateRegistration(0, viewModelCodeText);
                    if (viewModelCodeText != null) {
                        codeText = viewModelCodeText.get();
                    }

                    // Dot N hides once the code has at least N characters: code "37" (length 2)
                    // hides ivCode1 and ivCode2 and leaves ivCode3 and ivCode4 visible; any length
                    // above 4 looks the same as 4.
                    if (codeText != null) {
                        // read code.length()
                        codeLength = codeText.length();
                    }


                    // read code.length() > 1
                    boolean codeLengthAbove1 = (codeLength) > (1);
                    // read code.length() > 0
                    boolean codeLengthAbove0 = (codeLength) > (0);
                    // read code.length() > 3
                    boolean codeLengthAbove3 = (codeLength) > (3);
                    // read code.length() > 2
                    boolean codeLengthAbove2 = (codeLength) > (2);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(codeLengthAbove1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(codeLengthAbove0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(codeLengthAbove3) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(codeLengthAbove2) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read code.length() > 1 ? View.INVISIBLE : View.VISIBLE
                    ivCode2Visibility = ((codeLengthAbove1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read code.length() > 0 ? View.INVISIBLE : View.VISIBLE
                    ivCode1Visibility = ((codeLengthAbove0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read code.length() > 3 ? View.INVISIBLE : View.VISIBLE
                    ivCode4Visibility = ((codeLengthAbove3) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read code.length() > 2 ? View.INVISIBLE : View.VISIBLE
                    ivCode3Visibility = ((codeLengthAbove2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


            }

            // 0x62 combines the error-text bit with the model and full-refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.errorTextCode
                    viewModelErrorTextCode = (viewModel != null) ? (viewModel.getErrorText()) : null;
                    updateRegistration(1, viewModelErrorTextCode);
                    if (viewModelErrorTextCode != null) {
                        errorTextCode = viewModelErrorTextCode.get();
                    }


            }

            // 0x64 combines the loading bit with the model and full-refresh bits.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? (viewModel.getLoading()) : null;
                    updateRegistration(2, viewModelIsLoading);
                    // safeUnbox turns a null Boolean into false, so a missing flag leaves the
                    // progress bar GONE, taking no layout space.
                    isLoading = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? (viewModelIsLoading.get()) : null);


                    if((dirtyFlags & 0x64L) != 0) {
                        if(isLoading) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The timer text field feeds tvTitle2's text.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.codeDescriptionText
                    viewModelCodeDescriptionText = (viewModel != null) ? (viewModel.getTimerText()) : null;
                    updateRegistration(3, viewModelCodeDescriptionText);
                    if (viewModelCodeDescriptionText != null) {
                        codeDescriptionText = viewModelCodeDescriptionText.get();
                    }


            }

            // 0x70 combines the resend bit with the model and full-refresh bits.
            if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel.isResend
                    viewModelIsResend = (viewModel != null) ? (viewModel.getResendEnabled()) : null;
                    updateRegistration(4, viewModelIsResend);
                    // A null flag unboxes to false, which leaves tvTitle2 not clickable.
                    isResend = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsResend != null) ? (viewModelIsResend.get()) : null);
            }


        }


        // Each write uses the same mask as its read block, so a view is written only when its
        // value was recomputed in this pass; otherwise the locals still hold defaults and would
        // blank the view.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, errorTextCode);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView7 is the progress bar: VISIBLE while loading, GONE otherwise.
            this.mboundView7.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, codeDescriptionText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The adapter sets the listener and then applies the clickable flag, so with isResend
            // false tvTitle2 keeps the listener but does not respond to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTitle2, mCallback3, isResend);
        }
        // The key listeners never change, so they are attached only on a full refresh; a new model
        // needs no reattach because callbacks read mViewModel when tapped.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvClearCode.setOnClickListener(mCallback14);
            this.tvKey0.setOnClickListener(mCallback13);
            this.tvKey1.setOnClickListener(mCallback4);
            this.tvKey2.setOnClickListener(mCallback5);
            this.tvKey3.setOnClickListener(mCallback6);
            this.tvKey4.setOnClickListener(mCallback7);
            this.tvKey5.setOnClickListener(mCallback8);
            this.tvKey6.setOnClickListener(mCallback9);
            this.tvKey7.setOnClickListener(mCallback10);
            this.tvKey8.setOnClickListener(mCallback11);
            this.tvKey9.setOnClickListener(mCallback12);
        }
        // Dot visibilities and the code text come from the same code read, so they are written
        // together.
        if ((dirtyFlags & 0x61L) != 0) {

            this.ivCode1.setVisibility(ivCode1Visibility);
            this.ivCode2.setVisibility(ivCode2Visibility);
            this.ivCode3.setVisibility(ivCode3Visibility);
            this.ivCode4.setVisibility(ivCode4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, codeText);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each ClickCallback in the constructor; an id with
        // no case does nothing.
        switch(sourceId) {
            // Id 12 is tvClearCode; -1 is the value the model receives for clear, distinct from
            // every digit 0 to 9.
            case 12: {
                // localize variables for thread safety
                ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeyPressed(-1);
                }
                break;
            }
            // Id 2 is tvKey1; digit keys pass their own digit, here 1.
            case 2: {
                // localize variables for thread safety
                ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeyPressed(1);
                }
                break;
            }
            // Id 11 is tvKey0, passing 0, so digit 0 sits after digit 9 in the id order.
            case 11: {
                // localize variables for thread safety
                ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeyPressed(0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeyPressed(5);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeyPressed(2);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeyPressed(9);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeyPressed(7);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeyPressed(3);
                }
                break;
            }
            // Id 1 is tvTitle2; taps reach here only while the last binding pass found
            // resendEnabled true, and the model's login is then called with true.
            case 1: {
                // localize variables for thread safety
                ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;


                if (viewModel != null)
                {
viewModel.login(true);
                }
                break;
            }
            // Id 9 is tvKey8, passing 8, following the id-minus-one rule of the digit keys.
            case 9: {
                // localize variables for thread safety
                ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeyPressed(8);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeyPressed(6);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeyPressed(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
