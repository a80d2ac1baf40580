/*
 * Links the edit-task layout to a TaskViewModel. The task name and the time-zone label fill two
 * text views, the loading flag hides or shows the time-zone text, and two rows forward clicks to
 * rename and time-zone navigation. The view model and its three observable fields each own one bit
 * of mDirtyFlags. Setters and field-change callbacks set bits and request a rebind, and
 * executeBindings takes the bits under the lock and reruns only the groups whose mask they hit.
 * The click handlers read mViewModel when a click arrives.
 */
package ru.renrador.mytech2.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public class FragmentEditTaskBindingImpl extends FragmentEditTaskBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills slots 5 to 11 from these ids, while slots 0 to 4 are the views the
        // layout marks for binding, giving the 12 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.iv_arrow2, 9);
        sViewsWithIds.put(R.id.cl_delete_task, 10);
        sViewsWithIds.put(R.id.tv_error, 11);
    }

    // views
    @Nullable
    private final View.OnClickListener mCallback28;
    /**
     * Source ids: mCallback28 is 1 (the clObjectName row, rename) and mCallback29 is 2 (the slot-3
     * row, time zone).
     */
    @Nullable
    private final View.OnClickListener mCallback29;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Bits: 0x1 is the task name, 0x2 the time-zone label, 0x4 loading, 0x8 the view model and
     * 0x10 a full invalidation; the initial -1 sets them all.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditTaskBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentEditTaskBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundedViews
    ) {
        // There are three observable slots: 0 is the task name, 1 the time-zone label and 2
        // loading.
        super(
                bindingComponent,
                root,
                3,
                (android.widget.TextView) boundedViews[10],
                (android.widget.LinearLayout) boundedViews[0],
                (ConstraintLayout) boundedViews[1],
                (android.view.View) boundedViews[6],
                (android.view.View) boundedViews[8],
                (android.widget.ImageView) boundedViews[7],
                (android.widget.ImageView) boundedViews[9],
                (androidx.appcompat.widget.Toolbar) boundedViews[5],
                (android.widget.TextView) boundedViews[11],
                (android.widget.TextView) boundedViews[2],
                (android.widget.TextView) boundedViews[4]
        );
        // These views carried binding tags that were only needed for mapping, so the tags are
        // cleared here.
        clMain.setTag(null);
        clObjectName.setTag(null);
        mboundView3 = (ConstraintLayout) boundedViews[3];
        mboundView3.setTag(null);
        tvObjectName.setTag(null);
        tvTimezone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new ClickCallback(this, 2);
        mCallback28 = new ClickCallback(this, 1);
        // Ending with a full invalidation makes the first pass attach both listeners and fill
        // every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies in every mask in executeBindings, so the listeners are attached and
            // all three groups are recomputed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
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
            // Bit 0x8 belongs to masks 0x19, 0x1a and 0x1c, so a new view model makes all three
            // fields be read again and re-registered.
            mDirtyFlags |= 0x8L;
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
        // Slot ids match the updateRegistration calls in executeBindings; each handler ORs in its
        // own bit only when fieldId is BR._all.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObjectName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTimezoneName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObjectName(
            ObservableField<String> viewModelObjectName,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimezoneName(
            ObservableField<String> viewModelTimezoneName,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(
            ObservableField<Boolean> viewModelIsLoading,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a field change that arrives during the
            // pass is kept as a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObjectNameGet = null;
        java.lang.String viewModelTimezoneNameGet = null;
        boolean viewModelIsLoadingJavaLangObjectNullBoolean = false;
        ObservableField<java.lang.String> viewModelObjectName = null;
        int viewModelIsLoadingGoneViewVisible = 0;
        ObservableField<java.lang.String> viewModelTimezoneName = null;
        ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        TaskViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingViewVisible = false;
        boolean viewModelIsLoadingJavaLangObjectNull = false;
        int viewModelIsLoadingViewVisibleViewGONE = 0;

        // 0x1f is the union of all five bits, and each inner mask combines one field bit with 0x8
        // and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a task-name change sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and
            // 0x1 & 0x1c are zero, so only the name is read and set again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskName
                        viewModelObjectName = viewModel.getTaskName();
                    }
                    // Slot 0 now tracks the field just read; with no view model it gets null, and
                    // the text below is set to null.
                    updateRegistration(0, viewModelObjectName);


                    if (viewModelObjectName != null) {
                        // read viewModel.taskName.get()
                        viewModelObjectNameGet = viewModelObjectName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeZoneLabel
                        viewModelTimezoneName = viewModel.getTimeZoneLabel();
                    }
                    // Slot 1 follows the time-zone label field in the same way, so a replaced
                    // field object is watched from now on.
                    updateRegistration(1, viewModelTimezoneName);


                    if (viewModelTimezoneName != null) {
                        // read viewModel.timeZoneLabel.get()
                        viewModelTimezoneNameGet = viewModelTimezoneName.get();
                    }
            }
            // Loading uses the same scheme: false or null gives VISIBLE and true gives GONE, both
            // for tvTimezone.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading.get());
                    }


                    viewModelIsLoadingJavaLangObjectNull = (viewModelIsLoadingJavaLangObjectNullBoolean) != (false);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsLoadingJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    viewModelIsLoadingViewVisible = viewModelIsLoadingJavaLangObjectNull;
                    viewModelIsLoadingViewVisibleViewGONE = ((viewModelIsLoadingViewVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    viewModelIsLoadingGoneViewVisible = viewModelIsLoadingViewVisibleViewGONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Both listeners depend on no variable, so they are attached only when a full
            // invalidation is in the flags.
            this.clObjectName.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This runs when 0x1, 0x8 or 0x10 is set, and a null name is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObjectName, viewModelObjectNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimezone, viewModelTimezoneNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvTimezone's text and its visibility use separate masks, so a loading change alone
            // leaves the text untouched.
            this.tvTimezone.setVisibility(viewModelIsLoadingGoneViewVisible);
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


        // sourceId is the id each ClickCallback was built with; any other id falls through and
        // does nothing.
        switch (sourceId) {
            case 1:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToRename();
                }
                break;
            }
            case 2:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToTimezone();
                }
                break;
            }
        }
    }
}
