/*
 * Links the device-settings layout to a TaskViewModel. The view model's loading flag hides or
 * shows tvBindPanel, and a click on the ConstraintLayout in slot 1 opens the engineer panel.
 * Setting the view model, or a change to its loading field, sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the object lock and updates
 * only the views the bits cover. The click listener reads mViewModel when the click happens, so
 * replacing the view model needs no new listener.
 */
package ru.renrador.mytech2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.task.TaskViewModel;

public class FragmentDeviceSettingsBindingImpl extends FragmentDeviceSettingsBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills slots 3 to 9 from these ids, while slots 0 to 2 hold the views the
        // layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_device_settings_desc1, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.tv_device_settings_desc2, 6);
        sViewsWithIds.put(R.id.cl_copy_link, 7);
        sViewsWithIds.put(R.id.iv_copied, 8);
        sViewsWithIds.put(R.id.tv_device_settings_desc5, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the only listener, created in the constructor with source id 1, and it forwards
     * every click to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bit 0x1 is the loading field, 0x2 the view model and 0x4 a full invalidation; starting at -1
     * sets every bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceSettingsBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Passing 10 makes mapBindings return slots 0 to 9, one for each view handed to the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceSettingsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundedViews
    ) {
        // The 1 is the number of observable slots this binding tracks, and slot 0 holds the view
        // model's loading field.
        super(
                bindingComponent,
                root,
                1,
                (ConstraintLayout) boundedViews[7],
                (android.widget.ImageView) boundedViews[5],
                (android.widget.ImageView) boundedViews[8],
                (androidx.appcompat.widget.Toolbar) boundedViews[3],
                (TextView) boundedViews[2],
                (TextView) boundedViews[4],
                (TextView) boundedViews[6],
                (TextView) boundedViews[9]
        );
        mboundView0 = (ConstraintLayout) boundedViews[0];
        // Binding tags are only needed to find the views while mapping, so they are cleared once
        // the views sit in the array.
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) boundedViews[1];
        mboundView1.setTag(null);
        tvBindPanel.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this same
        // object.
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallback(this, 1);
        // Ending with a full invalidation makes the first pass attach the click listener and set
        // the panel's visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass is owed, whether from the initial -1, invalidateAll,
            // the setter or a field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x4 alone falls inside both masks that
            // executeBindings checks, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean variableSet = true;
        // BR.viewModel is the view model's variable id; other ids return false so the caller knows nothing
        // was set.
        if (BR.viewModel == variableId) {
            // Any value that is not a TaskViewModel throws ClassCastException here.
            setViewModel((TaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is inside the 0x7 mask, so the loading field is read again and re-registered
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the slot that executeBindings registers with
                // updateRegistration(0, ...).
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(
            ObservableField<Boolean> viewModelIsLoading,
            int fieldId
    ) {
        // Only a whole-value change (field id BR._all) marks the binding dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 alone reruns the 0x7 group, which re-reads loading and resets
                // tvBindPanel's visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingGoneViewVisible = 0;
        ObservableField<Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingJavaLangObjectNull = false;
        TaskViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingViewVisible = false;
        boolean viewModelIsLoadingJavaLangObjectNullBoolean = false;
        int viewModelIsLoadingViewVisibleViewGONE = 0;

        // 0x7 covers the loading field, the view model and a full invalidation, so any of them
        // recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.getLoading();
            }
            // Ties slot 0 to whichever field was just read, or to null when there is no view
            // model, so its later changes come back through onFieldChange.
            updateRegistration(0, viewModelIsLoading);


            // safeUnbox turns a null Boolean into false.
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.get()
                viewModelIsLoadingJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading.get());
            }


            viewModelIsLoadingJavaLangObjectNull = (viewModelIsLoadingJavaLangObjectNullBoolean) != (false);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsLoadingJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            viewModelIsLoadingViewVisible = viewModelIsLoadingJavaLangObjectNull;
            // If loading is true, the panel becomes GONE; if it is false, including when the view
            // model or its value is null, the panel stays VISIBLE.
            viewModelIsLoadingViewVisibleViewGONE = ((viewModelIsLoadingViewVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            viewModelIsLoadingGoneViewVisible = viewModelIsLoadingViewVisibleViewGONE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener depends on no variable, so only a full invalidation attaches it and
            // later passes skip this step.
            this.mboundView1.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvBindPanel.setVisibility(viewModelIsLoadingGoneViewVisible);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TaskViewModel viewModel = mViewModel;


        // sourceId is not checked because this binding creates only one callback, id 1; the call
        // is skipped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openEngineerPanel();
        }
    }
}
