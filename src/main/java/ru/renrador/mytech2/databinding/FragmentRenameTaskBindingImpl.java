/*
 * Binds the rename-task screen to a TaskViewModel. Four observable fields of the view model drive
 * a header title, the name prompt, a progress bar, and the visibility of the save icon and a
 * second image. Text typed in the name field is written back into the view model, and a click on
 * the save icon calls saveTask(false). Every change only sets bits in mDirtyFlags under a lock;
 * executeBindings later takes and clears them and recomputes just the values whose bits are set.
 * Bits 0x1–0x8 are the fields at local ids 0–3, 0x10 a new view model and 0x20 a full refresh.
 */
package ru.renrador.mytech2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.task.TaskViewModel;

/**
 * Also serves as the click handler behind mCallback18, so save-icon clicks arrive in
 * _internalCallbackOnClick with the source id passed to ClickCallback.
 */
public class FragmentRenameTaskBindingImpl extends FragmentRenameTaskBinding implements ClickCallback.ClickHandler {

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed slots in the bindings array to views that have ids but no binding expressions;
     * the other slots are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7, 8 and 9 match the casts to Toolbar, TextView and TextView in the private
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_error, 8);
        sViewsWithIds.put(R.id.tv_object_name_desc, 9);
    }

    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 2: shown only while not loading and the trimmed name is blank.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Slot 4: visible exactly while isLoading is true.
     */
    @NonNull
    private final ProgressBar mboundView4;
    // variables
    @Nullable
    private final View.OnClickListener mCallback18;
    // listeners
    private InverseBindingListener edtObjectNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes, once setTextWatcher in executeBindings has
        // installed this listener, and copies the text into viewModel.getNameInput(). With no view
        // model or a null field the edit is dropped. Writing the field, which is registered at
        // local id 2, sets bit 0x4 and so schedules a rebind of the same EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameInput.get()
            //         is viewModel.nameInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtObjectName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.renrador.mytech2.ui.task.TaskViewModel viewModel = mViewModel;
            // viewModel.nameInput != null
            boolean viewModelNameInputJavaLangObjectNull = false;
            // viewModel.nameInput
            androidx.databinding.ObservableField<java.lang.String> viewModelNameInput = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNameInput = viewModel.getNameInput();

                viewModelNameInputJavaLangObjectNull = (viewModelNameInput) != (null);
                if (viewModelNameInputJavaLangObjectNull) {




                    viewModelNameInput.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 10-slot array (indexes 0–9), which the private
     * constructor then casts slot by slot.
     */
    public FragmentRenameTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRenameTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching ids 0–3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.clMain.setTag(null);
        this.edtObjectName.setTag(null);
        this.ivSave.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNamePrompt.setTag(null);
        // Links root to this binding, so a later bind lookup on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback18 = new ClickCallback(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x20, so the first pass computes every value and installs the text watcher and
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because every mask tested in executeBindings (0x31, 0x32,
            // 0x34, 0x38, 0x3c) contains 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Branch bits above 0x20 live only in executeBindings' local copy, so a non-zero value
            // here means a field, the view model or a full refresh is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id this binding accepts; any other id returns false and is
        // ignored.
        if (BR.viewModel == variableId) {
            // A non-null value that is not a TaskViewModel throws ClassCastException here rather
            // than returning false.
            setViewModel((ru.renrador.mytech2.ui.task.TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.renrador.mytech2.ui.task.TaskViewModel ViewModel) {
        // The 0x10 bit makes every section that reads the view model run again, so all four fields
        // are fetched and registered anew.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of BR.viewModel on this binding that the variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; views update on the next pass, not inside this call.
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 prompt, 1 task id, 2 name, 3 loading.
     * Returning true makes the base class schedule a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // fieldId BR._all means the field's own value changed, and only that sets the bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the title section (mask 0x32) on the next pass.
     */
    private boolean onChangeViewModelCurrentTaskId(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTaskId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the EditText text (mask 0x34) and the save icon and second image (mask
     * 0x3c).
     */
    private boolean onChangeViewModelTempTaskName(androidx.databinding.ObservableField<java.lang.String> ViewModelTempTaskName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the loading sections (masks 0x3c and 0x38), which in turn re-evaluate the
     * name check.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        TaskViewModel viewModel = mViewModel;
        // viewModel.showTaskNamePrompt.get() ? View.VISIBLE : View.GONE
        int viewModelShowTaskNamePromptGetViewVISIBLEViewGONE = 0;
        // viewModel.currentTaskId.get().isEmpty() ? @string/new_object_title : @string/edit_object_title
        String viewModelCurrentTaskIdGetIsEmptyTitle = null;
        // viewModel.tempTaskName
        ObservableField<String> viewModelTempTaskName = null;
        // viewModel.tempTaskName.get()
        String viewModelTempTaskNameGet = null;
        // viewModel.isLoading.get()
        boolean viewModelIsLoadingGet = false;
        // viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        // visibility of ivSave
        int ivSaveVisibility = 0;
        // viewModel.tempTaskName.get().trim().length() == 0 ? View.VISIBLE : View.GONE
        int viewModelTempTaskNameTrimLength0ViewVISIBLEViewGONE = 0;
        // visibility of mboundView2
        int mboundView2Visibility = 0;

        // 0x3f covers all six source bits; everything inside reads from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means the prompt field, a new view model or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.showTaskNamePrompt
                ObservableField<Boolean> viewModelShowTaskNamePrompt = null;
                if (viewModel != null) {
                    viewModelShowTaskNamePrompt = viewModel.getShowTaskNamePrompt();
                }
                // The prompt follows the field returned by getShowTaskNamePrompt. A null field or a null
                // value unboxes to false and hides tvNamePrompt.
                updateRegistration(0, viewModelShowTaskNamePrompt);

                // read viewModel.showTaskNamePrompt.get()
                boolean viewModelShowTaskNamePromptGet = ViewDataBinding.safeUnbox(viewModelShowTaskNamePrompt != null ? viewModelShowTaskNamePrompt.get() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelShowTaskNamePromptGet) {
                            // Bits above 0x20 go only into the local copy and record which branch
                            // was taken; they are never written back to mDirtyFlags.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                viewModelShowTaskNamePromptGetViewVISIBLEViewGONE = viewModelShowTaskNamePromptGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.currentTaskId
                ObservableField<String> viewModelCurrentTaskId = null;
                if (viewModel != null) {
                    // The title uses getTaskId. A null field or null id counts as not empty and
                    // gives edit_object_title; only "" gives new_object_title.
                    viewModelCurrentTaskId = viewModel.getTaskId();
                }
                updateRegistration(1, viewModelCurrentTaskId);

                // read viewModel.currentTaskId.get()
                String viewModelCurrentTaskIdGet = viewModelCurrentTaskId != null ? viewModelCurrentTaskId.get() : null;
                // read viewModel.currentTaskId.get().isEmpty()
                boolean viewModelCurrentTaskIdGetIsEmpty = viewModelCurrentTaskIdGet != null ? viewModelCurrentTaskIdGet.isEmpty() : false;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelCurrentTaskIdGetIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The string is looked up through mboundView1's resources, so it follows that
                // view's configuration.
                viewModelCurrentTaskIdGetIsEmptyTitle = mboundView1.getResources().getString(
                        viewModelCurrentTaskIdGetIsEmpty ? R.string.new_object_title : R.string.edit_object_title);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.tempTaskName
                if (viewModel != null) {
                    // Fetched here for the EditText text; the name check below fetches it again
                    // when it runs.
                    viewModelTempTaskName = viewModel.getNameInput();
                }
                updateRegistration(2, viewModelTempTaskName);

                // read viewModel.tempTaskName.get()
                viewModelTempTaskNameGet = viewModelTempTaskName != null ? viewModelTempTaskName.get() : null;
            }
            // 0x3c also includes the name bit, because the save icon and second image depend on
            // both the name and loading.
            if ((dirtyFlags & 0x3cL) != 0) {
                // read viewModel.isLoading
                ObservableField<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoading();
                }
                updateRegistration(3, viewModelIsLoading);

                // read viewModel.isLoading.get()
                viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModelIsLoadingGet) {
                            // 0x80 and 0x8000 mean loading, 0x40 and 0x4000 mean not loading; the
                            // latter pair gates the name check below.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelIsLoadingGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // GONE when not loading, VISIBLE while loading. If only the name changed, 0x38 is
                // clear and the value is computed but not applied, since mboundView4 is set only
                // under 0x38.
                if ((dirtyFlags & 0x38L) != 0 && !viewModelIsLoadingGet) {
                    viewModelIsLoadingGetViewVISIBLEViewGONE = View.GONE;
                }
                else {
                    viewModelIsLoadingGetViewVISIBLEViewGONE = View.VISIBLE;
                }
            }
        }
        // the name is only inspected while not loading
        if ((dirtyFlags & 0x4040L) != 0) {
            // Reached only when the loading section ran with isLoading false and set 0x40 or
            // 0x4000.
            if (viewModel != null) {
                // read viewModel.tempTaskName
                viewModelTempTaskName = viewModel.getNameInput();
            }
            // Repeats the id-2 registration, so it stays current even when the 0x34 section did
            // not run in this pass.
            updateRegistration(2, viewModelTempTaskName);

            if (viewModelTempTaskName != null) {
                // read viewModel.tempTaskName.get()
                viewModelTempTaskNameGet = viewModelTempTaskName.get();
            }
            // read viewModel.tempTaskName.get().trim()
            String viewModelTempTaskNameGetTrim = viewModelTempTaskNameGet != null ? viewModelTempTaskNameGet.trim() : null;
            // read viewModel.tempTaskName.get().trim().length() == 0
            boolean viewModelTempTaskNameGetTrimLength0 = (viewModelTempTaskNameGetTrim != null ? viewModelTempTaskNameGetTrim.length() : 0) == 0;
            // For example " Box " trims to "Box" (length 3) and is not blank; null and "   " both
            // count as blank.
            if ((dirtyFlags & 0x40L) != 0) {
                if (viewModelTempTaskNameGetTrimLength0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModelTempTaskNameGetTrimLength0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // While not loading, a blank name hides the save icon and any other name shows it: ""
            // gives GONE and "Box" gives VISIBLE.
            ivSaveVisibility = ((dirtyFlags & 0x40L) != 0 && viewModelTempTaskNameGetTrimLength0) ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x4000L) != 0) {
                // The second image is the inverse: VISIBLE for a blank name, GONE otherwise.
                viewModelTempTaskNameTrimLength0ViewVISIBLEViewGONE = viewModelTempTaskNameGetTrimLength0 ? View.VISIBLE : View.GONE;
            }
        }
        // While loading, both ivSave and mboundView2 are GONE; otherwise they keep the results of
        // the name check. With isLoading true and name "Box", ivSave and mboundView2 are GONE and
        // mboundView4 is VISIBLE.
        if ((dirtyFlags & 0x3cL) != 0) {
            if (viewModelIsLoadingGet) {
                ivSaveVisibility = View.GONE;
            }
            mboundView2Visibility = !viewModelIsLoadingGet ? viewModelTempTaskNameTrimLength0ViewVISIBLEViewGONE : View.GONE;
        }
        else {
            ivSaveVisibility = 0;
            mboundView2Visibility = 0;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtObjectName, viewModelTempTaskNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh, which the constructor requests, so the inverse listener
            // and click listener are installed once. The null before/on/after callbacks leave only
            // the inverse listener attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtObjectName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtObjectNameandroidTextAttrChanged);
            this.ivSave.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.ivSave.setVisibility(ivSaveVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentTaskIdGetIsEmptyTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView4.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tvNamePrompt.setVisibility(viewModelShowTaskNamePromptGetViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.renrador.mytech2.ui.task.TaskViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, and the only callback created here uses id 1; with no view
        // model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.saveTask(false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
