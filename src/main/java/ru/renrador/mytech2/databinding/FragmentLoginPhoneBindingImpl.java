/*
 * Keeps a phone entry field, two validity icons, an error text and a progress bar in step with a
 * LoginViewModel, and sends edits and taps back to it. Changes arrive through setViewModel, or
 * through onFieldChange for the three observed model fields; each sets a bit in mDirtyFlags under
 * the object lock, and a rebind is requested. executeBindings then takes and clears those bits,
 * re-reads only the model fields whose mask matches, re-registers the observables it read and
 * updates only the affected views. Edits flow back through the inverse listener into the phone
 * field, and a tap on ivAuth reaches _internalCallbackOnClick.
 */
package ru.renrador.mytech2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;
import ru.renrador.mytech2.util.FormattedEditText;

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve there.
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 6 to 11 of the 12-slot
        // bindings array; slots 0 to 5 are the views found through the layout tags that the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_title2, 8);
        sViewsWithIds.put(R.id.ll_phone, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.custom_keyboard, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shown only while the model's loading value unboxes to true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Created once in the constructor and set as ivAuth's click listener on the initial pass only.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // listeners
    private InverseBindingListener formattedEdtformattedTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getPhone()
            java.lang.String callbackArg_0 = FormattedEditText.FormattedEditTextHelper.getRawText(formattedEdt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhone()
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.getPhone() != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // When the value differs, set() notifies observers, and this binding is one of
                    // them through registration 0, so the phone group is re-evaluated on the next
                    // pass.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 12 is the size of the bindings array: one slot for each index up to 11 used below.
     */
    public FragmentLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the observables registered under ids 0 (phone), 1 (the
        // getErrorTextPhone() field) and 2 (loading). These ids match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.renrador.mytech2.ui.MyKeyboard) bindings[11]
            , (android.view.View) bindings[10]
            , (ru.renrador.mytech2.util.FormattedEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // These tags only served mapBindings to find the bound views; clearing them leaves the
        // views without leftover markers.
        this.clAuthMain.setTag(null);
        this.formattedEdt.setTag(null);
        this.ivAuth.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickCallback(this, 1);
        // Schedules the first pass, in which every group is evaluated and the one-time listeners
        // are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: it replaces the all-ones start value or any pending bits
                // with 0x10 alone. That is enough, because every mask in executeBindings includes
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x10 before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id this class passes to notifyPropertyChanged for viewModel. Any other id is
        // left unset and reported with false.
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
        // The field is written before the flag is raised, so any pass that sees 0x8 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new model re-reads the phone, error
            // text and loading state and moves all three registrations onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes ViewDataBinding request a rebind; unknown local ids return false and
        // cause nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorTextPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneText, int fieldId) {
        // fieldId BR._all means the whole field changed, as after set(). Other property ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTextPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorTextPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingBoolean = false;
        boolean viewModelIsValidPhone = false;
        java.lang.Boolean viewModelIsLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        int ivAuthAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsValidPhoneViewVISIBLEViewGONE = 0;
        int ivAuthAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsValidPhoneViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorTextPhone = null;
        java.lang.String viewModelErrorTextPhoneGet = null;

        // 0x1f covers the five input flags 0x1 to 0x10; with none of them set, no model value is
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is phone (0x1), view model (0x8) and initial (0x10), so the error-text and
                // loading flags alone skip this group.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Registering under id 0 sends later changes of this field to
                        // onChangeViewModelPhoneText. When the model is null, null is registered
                        // and no phone field is observed.
                        updateRegistration(0, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneText = viewModelPhone.get();
                        }
                    // With no model, isValidPhone is never called and validity stays false.
                    if (viewModel != null) {
                        // read viewModel.isValidPhone(viewModel.phone.get())
                        viewModelIsValidPhone = viewModel.isValidPhone(viewModelPhoneText);
                    }
                // Example: a valid phone gives ivAuth VISIBLE and mboundView2 GONE; an invalid
                // phone or a null model gives the reverse, so exactly one of the two images shows.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsValidPhone) {
                            // These bits go only into the local copy and mark which branch was
                            // taken, as the flag mapping lists.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                        // read viewModel.isValidPhone(viewModel.phone.get()) ? View.VISIBLE : View.GONE
                        ivAuthAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsValidPhoneViewVISIBLEViewGONE = ((viewModelIsValidPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isValidPhone(viewModel.phone.get()) ? View.GONE : View.VISIBLE
                        ivAuthAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsValidPhoneViewGONEViewVISIBLE = ((viewModelIsValidPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x1a is error text (0x2), view model and initial.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.errorTextPhone
                            viewModelErrorTextPhone = viewModel.getErrorTextPhone();
                        }
                        // Id 1 links this field to onChangeViewModelErrorTextPhone; a null field
                        // leaves nothing observed under that id.
                        updateRegistration(1, viewModelErrorTextPhone);


                        if (viewModelErrorTextPhone != null) {
                            // read viewModel.errorTextPhone.get()
                            viewModelErrorTextPhoneGet = viewModelErrorTextPhone.get();
                        }
                }
                // 0x1c is loading (0x4), view model and initial.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.getLoading();
                        }
                        // Id 2 links this field to onChangeViewModelIsLoading.
                        updateRegistration(2, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                        viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                // safeUnbox turns a null Boolean, whether from a missing model, a missing field or
                // an unset value, into false, so the progress bar becomes GONE.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get()) ? View.VISIBLE : View.GONE
                        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the reads, so an error-text or loading change leaves the
            // phone text alone. With no model, null is passed as the text.
            ru.renrador.mytech2.util.FormattedEditText.FormattedEditTextHelper.setPhoneText(this.formattedEdt, viewModelPhoneText);
            this.ivAuth.setVisibility(ivAuthAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsValidPhoneViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(ivAuthAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsValidPhoneViewGONEViewVISIBLE);
        }
        // Only set after invalidateAll, so the inverse listener, the text colour and the click
        // listener are installed once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.renrador.mytech2.util.FormattedEditText.FormattedEditTextHelper.bindPhone(this.formattedEdt, (androidx.databinding.InverseBindingListener)formattedEdtformattedTextAttrChanged);
            ru.renrador.mytech2.util.FormattedEditText.FormattedEditTextHelper.setColor(this.formattedEdt, getColorFromResource(this.formattedEdt, R.color.main_text_color));
            this.ivAuth.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // VISIBLE only while loading is true; otherwise GONE, which frees its space in the
            // layout.
            this.mboundView4.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null error text is passed to TextViewBindingAdapter as it is.
            TextViewBindingAdapter.setText(this.tvError, viewModelErrorTextPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ru.renrador.mytech2.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since the only callback created here uses id 1. The model is
        // read at click time, so a tap after setViewModel(null) does nothing; otherwise it calls
        // login(false).
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.login(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.errorTextPhone
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): viewModel.isValidPhone(viewModel.phone.get()) is false
        flag 6 (0x40L): viewModel.isValidPhone(viewModel.phone.get()) is true
        flag 7 (0x80L): viewModel.isLoading.get() is false
        flag 8 (0x100L): viewModel.isLoading.get() is true
        flag 9 (0x200L): viewModel.isValidPhone(viewModel.phone.get()) is false
        flag 10 (0x400L): viewModel.isValidPhone(viewModel.phone.get()) is true
    flag mapping end*/
}
