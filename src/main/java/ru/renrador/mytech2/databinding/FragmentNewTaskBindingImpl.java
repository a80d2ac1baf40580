/*
 * Binds the new-task screen's views to a TaskViewModel, keeping a dirty mask of what changed and
 * applying only the affected view updates in executeBindings. A new view model, or a change in one
 * of its four observed fields (prompt flag, task id, name input, loading flag), sets a bit and
 * requests a rebind. The next executeBindings pass re-reads those fields, re-registers listeners
 * on them and writes text and visibility. Data also flows back: typing in edtObjectName pushes the
 * text into the view model's name input, and tapping ivSave calls saveTask(false). The constructor
 * has to end with invalidateAll so that the first pass attaches the text watcher and the click
 * listener.
 */
package ru.renrador.mytech2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.task.TaskViewModel;

public class FragmentNewTaskBindingImpl extends FragmentNewTaskBinding implements ClickCallback.ClickHandler {

    /**
     * Null because there are no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 10 of the bindings array so mapBindings can place views that are
     * looked up by id; slots 0 to 6 come from the bound views themselves.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // listeners
    private androidx.databinding.InverseBindingListener edtObjectNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTempTaskName().get()
            String viewModelTempTaskNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtObjectName);
            // viewModel
            TaskViewModel viewModel = mViewModel;
            // viewModel.getTempTaskName() != null
            boolean viewModelTempTaskNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTempTaskName()
            androidx.databinding.ObservableField<java.lang.String> viewModelTempTaskName = null;

            // The view model was read once into a local so that the null check and the use see the
            // same instance.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTempTaskName = viewModel.getNameInput();

                viewModelTempTaskNameJavaLangObjectNull = (viewModelTempTaskName) != (null);
                if (viewModelTempTaskNameJavaLangObjectNull) {




                    // Setting the field fires the slot 2 listener registered in executeBindings,
                    // which marks bit 0x4 and schedules a rebind.
                    viewModelTempTaskName.set((java.lang.String) (viewModelTempTaskNameGet));
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_error, 8);
        sViewsWithIds.put(R.id.tv_object_name_desc, 9);
        sViewsWithIds.put(R.id.tv_object_name_desc3, 10);
    }

    /**
     * Handles ivSave clicks. It ignores sourceId and the clicked view and asks the view model to
     * save with false. Nothing happens when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TaskViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.saveTask(false);
        }
    }

    // dirty bits: 0x1 showTaskNamePrompt, 0x2 currentTaskId, 0x4 tempTaskName, 0x8 isLoading, 0x10 viewModel, 0x20 initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an 11-slot array of views (indices 0 to 10), which the
     * private constructor unpacks.
     */
    public FragmentNewTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, matching cases 0 to 3 in onFieldChange
        // and the slots passed to updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.edtObjectName.setTag(null);
        this.ivSave.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.newTaskMain.setTag(null);
        this.tvNamePrompt.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that root
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback20 = new ClickCallback(this, 1);
        // Must come last because it sets the initial-binding bit 0x20, and every mask in
        // executeBindings includes that bit, so the first pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, but 0x20 alone already
                // selects every update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id BR.viewModel is accepted, the same id that setViewModel announces. Any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every update mask. The next pass therefore re-reads all four fields
            // from the new model and moves each listener slot onto them, which drops the listeners
            // on the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a listener slot, as given to updateRegistration, to its dirty bit: slot 0 is the
        // prompt (0x1), 1 the task id (0x2), 2 the name input (0x4) and 3 loading (0x8). Returning
        // true makes the library request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTaskNamePrompt((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTaskId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTempTaskName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTaskNamePrompt(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTaskNamePrompt, int fieldId) {
        // Only whole-object changes (BR._all), which an ObservableField reports when set, mark the
        // bit. Any other field id is ignored and returns false, and the three handlers below
        // follow the same pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTaskId(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTaskId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempTaskName(androidx.databinding.ObservableField<java.lang.String> ViewModelTempTaskName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving mid-pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every branch below uses this local even if setViewModel runs meanwhile.
        TaskViewModel viewModel = mViewModel;
        int viewModelShowTaskNamePromptViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCurrentTaskIdJavaLangObjectEmptyViewVISIBLEViewGONEViewMboundView1AndroidStringNewObjectTitleViewMboundView1AndroidStringEditObjectTitle = null;
        ObservableField<String> viewModelTempTaskName = null;
        java.lang.String viewModelTempTaskNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // Skips every read when none of bits 0x1 to 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs when the prompt field, the view model or the initial bit changed; a null model,
            // field or value unboxes to false and yields GONE.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Boolean> viewModelShowTaskNamePrompt = null;
                if (viewModel != null) {
                    viewModelShowTaskNamePrompt = viewModel.getShowTaskNamePrompt();
                }
                // Registering on every pass keeps slot 0 on whichever field the current model
                // returns, or unregisters it when that field is null.
                updateRegistration(0, viewModelShowTaskNamePrompt);

                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowTaskNamePromptGet = ViewDataBinding.safeUnbox(viewModelShowTaskNamePrompt != null ? viewModelShowTaskNamePrompt.get() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTaskNamePromptGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                viewModelShowTaskNamePromptViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowTaskNamePromptGet) ? (View.VISIBLE) : (View.GONE));
            }
            // An empty task id picks new_object_title; any other id, and also a null model, field
            // or value, picks edit_object_title. For example, "" gives the new title and null
            // gives the edit title.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelCurrentTaskId = null;
                if (viewModel != null) {
                    viewModelCurrentTaskId = viewModel.getTaskId();
                }
                updateRegistration(1, viewModelCurrentTaskId);

                java.lang.String viewModelCurrentTaskIdGet = null;
                if (viewModelCurrentTaskId != null) {
                    viewModelCurrentTaskIdGet = viewModelCurrentTaskId.get();
                }

                boolean viewModelCurrentTaskIdJavaLangObjectEmpty = false;
                if (viewModelCurrentTaskIdGet != null) {
                    viewModelCurrentTaskIdJavaLangObjectEmpty = viewModelCurrentTaskIdGet.isEmpty();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelCurrentTaskIdJavaLangObjectEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read @string/new_object_title : @string/edit_object_title
                    viewModelCurrentTaskIdJavaLangObjectEmptyViewVISIBLEViewGONEViewMboundView1AndroidStringNewObjectTitleViewMboundView1AndroidStringEditObjectTitle = ((viewModelCurrentTaskIdJavaLangObjectEmpty) ? (mboundView1.getResources().getString(R.string.new_object_title)) : (mboundView1.getResources().getString(R.string.edit_object_title)));
            }
            // Reads the name input for edtObjectName's text; the same value also feeds the blank
            // check further down.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelTempTaskName = viewModel.getNameInput();
                }
                updateRegistration(2, viewModelTempTaskName);

                if (viewModelTempTaskName != null) {
                    viewModelTempTaskNameGet = viewModelTempTaskName.get();
                }
            }
            // Runs on name, loading, model or initial changes, because the save button and
            // mboundView2 depend on both name and loading. Loading false sets local bits 0x40 and
            // 0x4000, and loading true sets 0x80 and 0x8000.
            if ((dirtyFlags & 0x3cL) != 0) {
                ObservableField<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoading();
                }
                updateRegistration(3, viewModelIsLoading);

                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
                if((dirtyFlags & 0x3cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Bits 0x10000 and 0x20000 record the progress-bar branch, which is decided only
                // when loading, the model or the initial bit changed.
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // the progress bar is hidden only when loading has finished
                viewModelIsLoadingViewVISIBLEViewGONE = (((dirtyFlags & 0x38L) != 0 && !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) ? (View.GONE) : (View.VISIBLE));
            }
        }

        int ivSaveVisibility = 0;
        int emptyNameVisibility = 0;
        // while not loading, a blank trimmed name hides the save button and shows mboundView2
        if ((dirtyFlags & 0x4040L) != 0) {
            // Reached only when loading is false, since only that branch sets 0x40 and 0x4000. It
            // re-reads the name input and registers slot 2 again because the name block is skipped
            // when only loading changed (mask 0x34 lacks 0x8).
            if (viewModel != null) {
                viewModelTempTaskName = viewModel.getNameInput();
            }
            updateRegistration(2, viewModelTempTaskName);
            if (viewModelTempTaskName != null) {
                viewModelTempTaskNameGet = viewModelTempTaskName.get();
            }

            // Trimming before the length test treats null, "" and "   " alike as blank, while "
            // Pump " is not blank.
            java.lang.String viewModelTempTaskNameGetTrim = ((viewModelTempTaskNameGet) != (null) ? (viewModelTempTaskNameGet.trim()) : (null));
            boolean viewModelTempTaskNameGetTrimJavaLangStringLength0 = (((viewModelTempTaskNameGetTrim) != null) ? (viewModelTempTaskNameGetTrim.length()) : (0)) == 0;
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelTempTaskNameGetTrimJavaLangStringLength0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelTempTaskNameGetTrimJavaLangStringLength0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // With loading false, "  " gives ivSave GONE and mboundView2 VISIBLE, and "Pump" gives
            // ivSave VISIBLE and mboundView2 GONE.
            ivSaveVisibility = (((dirtyFlags & 0x40L) != 0 && viewModelTempTaskNameGetTrimJavaLangStringLength0) ? (View.GONE) : (View.VISIBLE));
            if ((dirtyFlags & 0x4000L) != 0) {
                emptyNameVisibility = ((viewModelTempTaskNameGetTrimJavaLangStringLength0) ? (View.VISIBLE) : (View.GONE));
            }
        }

        int mboundView2Visibility = 0;
        // Loading overrides the name result: with loading true the blank check was skipped, so
        // ivSave is forced to GONE and mboundView2 becomes GONE too.
        if ((dirtyFlags & 0x3cL) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) {
                ivSaveVisibility = View.GONE;
            }
            mboundView2Visibility = ((!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) ? (emptyNameVisibility) : (View.GONE));
        }
        else {
            ivSaveVisibility = 0;
            mboundView2Visibility = 0;
        }

        // Text is written only when the name, the model or the initial bit changed, so a loading
        // change alone does not reset what the user typed.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtObjectName, viewModelTempTaskNameGet);
        }
        // The text watcher and click listener are attached only when the initial bit 0x20 is set,
        // as it is after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtObjectName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtObjectNameandroidTextAttrChanged);
            this.ivSave.setOnClickListener(mCallback20);
        }
        // Applied under the same 0x3c mask under which both visibilities were computed.
        if ((dirtyFlags & 0x3cL) != 0) {
            this.ivSave.setVisibility(ivSaveVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentTaskIdJavaLangObjectEmptyViewVISIBLEViewGONEViewMboundView1AndroidStringNewObjectTitleViewMboundView1AndroidStringEditObjectTitle);
        }
        // With loading true the progress bar is VISIBLE; with loading false it is GONE.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView4.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The prompt shows only when showTaskNamePrompt holds true.
        if ((dirtyFlags & 0x31L) != 0) {
            this.tvNamePrompt.setVisibility(viewModelShowTaskNamePromptViewVISIBLEViewGONE);
        }
    }
}
