/*
 * Binds a task screen's layout to a TaskViewModel. It copies the model's observable name, device,
 * loading, transfer and camera fields into text, colors, visibility and one enabled state, and
 * routes six click targets to model navigation calls. The constructor maps the inflated views and
 * creates the click callbacks, then calls invalidateAll so the first executeBindings pass applies
 * everything. After that, setViewModel and the onChange handlers OR a bit into mDirtyFlags under
 * the object lock. executeBindings takes and clears those bits, rereading only the fields and
 * updating only the views whose masks they hit.
 */
package ru.renrador.mytech2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.task.TaskViewModel;

/**
 * Implements ClickCallback.ClickHandler so that each ClickCallback built in the constructor with
 * this and a source id hands its clicks back to _internalCallbackOnClick with that id.
 */
public class FragmentTaskBindingImpl extends FragmentTaskBinding implements ClickCallback.ClickHandler {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that carry an id but no binding expression, each at a fixed slot from 17 to 24
     * of the 25-slot array that mapBindings fills; slots 0 to 16 hold the views tagged for
     * binding. The private constructor casts by these slot numbers, so a slot here and the cast
     * there must agree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 17);
        sViewsWithIds.put(R.id.collapsing_toolbar, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.tv_setup_desc_1, 20);
        sViewsWithIds.put(R.id.anim_toolbar, 21);
        sViewsWithIds.put(R.id.shadow, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.iv_arrow, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * The mboundView fields hold bound views that have no id in the layout, so the base class has
     * no public field for them and this class keeps its own references taken from the bindings
     * array.
     */
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * There is one listener per click target, each a ClickCallback carrying a source id from 1 to
     * 6; executeBindings attaches them only when the 0x100 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the length of the bindings array, covering slots 0 through 24 from both the tagged
        // views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable-field slots, matching localFieldIds 0 to 6 in
        // onFieldChange and the first argument of each updateRegistration call in executeBindings.
        super(bindingComponent, root, 7
            , (Toolbar) bindings[21]
            , (AppBarLayout) bindings[17]
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (CoordinatorLayout) bindings[0]
            , (CollapsingToolbarLayout) bindings[18]
            , (ImageView) bindings[2]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[16]
            , (NestedScrollView) bindings[23]
            , (View) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            );
        // Each bound view's tag is cleared once it has been picked out of the bindings array, so
        // the tags used to find views during mapping do not stay on them.
        this.btnFaq.setTag(null);
        this.btnTransferObject.setTag(null);
        this.clAddCamera.setTag(null);
        this.clViewTaskContainer.setTag(null);
        this.fabEditTask.setTag(null);
        this.llCameras.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.objectName.setTag(null);
        this.progress.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvBindPanel.setTag(null);
        this.tvPanelHint.setTag(null);
        // Stores this binding on the root view, which lets a later lookup from that root find it.
        setRootTag(root);
        // listeners
        mCallback47 = new ClickCallback(this, 5);
        // The source ids pair with targets in executeBindings as 1 fabEditTask, 2 mboundView4, 3
        // mboundView7, 4 clAddCamera, 5 btnFaq (the callback above) and 6 btnTransferObject.
        mCallback43 = new ClickCallback(this, 1);
        mCallback48 = new ClickCallback(this, 6);
        mCallback44 = new ClickCallback(this, 2);
        mCallback45 = new ClickCallback(this, 3);
        mCallback46 = new ClickCallback(this, 4);
        // This runs last so that the first pass sees every view and listener field already
        // assigned. It replaces the all-ones start value of mDirtyFlags with the single 0x100 bit,
        // which each 0x1xx mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x100 alone already selects every group,
                // so any bits set earlier would add nothing.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one from a field change that has not been
        // applied yet.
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
        // BR.viewModel is the only variable id this binding accepts. Any other id returns false, so callers
        // can tell it was not applied.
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
        // The field is written first, then bit 0x80 is set. Each field group's mask contains 0x80,
        // so a new or null model rereads every field and re-registers every observer slot on the
        // next pass. The listeners block (0x100 only) is skipped; the listeners need no
        // reattaching because the click handler reads mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasCameras((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTransferInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHasDevice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoadingCameras((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObjectName(androidx.databinding.ObservableField<java.lang.String> ViewModelObjectName, int fieldId) {
        // Only fieldId BR._all, the whole-value change that an ObservableField reports on set(), marks
        // the bit and asks for a rebind. Any other id returns false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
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
    private boolean onChangeViewModelHasCameras(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasCameras, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTransferInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDevice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingCameras(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingCameras, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every group in this pass works on the same model
        // even if setViewModel runs meanwhile.
        TaskViewModel viewModel = mViewModel;
        ObservableField<String> ViewModelObjectName = null;
        ObservableField<String> ViewModelDeviceName = null;
        ObservableField<Boolean> ViewModelIsLoading = null;
        ObservableField<Boolean> ViewModelTransferInProgress = null;
        ObservableField<Boolean> ViewModelHasDevice = null;
        ObservableField<Boolean> ViewModelIsLoadingCameras = null;
        ObservableField<Boolean> ViewModelHasCameras = null;
        String viewModelObjectNameGetValue = null;
        String viewModelDeviceNameGetValue = null;
        boolean viewModelDeviceNameNotEmpty = false;
        int deviceNameTextColor = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelTransferInProgressViewVISIBLEViewGONE = 0;
        boolean viewModelHasDevice = false;
        int viewModelHasDeviceViewINVISIBLEViewVISIBLE = 0;
        int viewModelHasDeviceViewVISIBLEViewINVISIBLE = 0;
        int viewModelHasDeviceViewGONEViewVISIBLE = 0;
        int viewModelHasDeviceViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingCamerasViewGONEViewVISIBLE = 0;
        boolean viewModelHasCameras = false;
        boolean viewModelHasDeviceOrHasCameras = false;
        String deviceNameText = null;

        // 0x1ff covers the nine input bits: 0x1 to 0x40 for fields, 0x80 for the model and 0x100
        // for a full refresh. Each inner mask is 0x180 plus one or two field bits. For example, a
        // new objectName value marks only 0x1, so only the 0x181 group runs and only objectName
        // and toolbarTitle are updated.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.objectName
                        ViewModelObjectName = viewModel.getTaskName();
                    }
                    // This is called even when the model or field is null, so slot 0 is repointed
                    // to the current field or cleared, and a field from an earlier model stops
                    // driving this binding.
                    updateRegistration(0, ViewModelObjectName);

                    if (ViewModelObjectName != null) {
                        // read viewModel.objectName.get()
                        viewModelObjectNameGetValue = ViewModelObjectName.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        ViewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(1, ViewModelDeviceName);

                    if (ViewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGetValue = ViewModelDeviceName.get();
                    }

                    // read viewModel.deviceName.get().length() > 0
                    viewModelDeviceNameNotEmpty = (viewModelDeviceNameGetValue != null ? viewModelDeviceNameGetValue.length() : 0) > 0;

                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelDeviceNameNotEmpty) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // An empty name is drawn in R.color.second_text_color and a non-empty one in
                    // R.color.main_text_color. The text itself is chosen later from the same flag.
                    deviceNameTextColor = getColorFromResource(mboundView8, viewModelDeviceNameNotEmpty ? R.color.main_text_color : R.color.second_text_color);
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        ViewModelIsLoading = viewModel.getLoading();
                    }
                    updateRegistration(2, ViewModelIsLoading);

                    // read viewModel.isLoading.get()
                    boolean viewModelIsLoading = safeUnbox(ViewModelIsLoading != null ? ViewModelIsLoading.get() : null);

                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelIsLoading) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGONEViewVISIBLE = viewModelIsLoading ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transferInProgress
                        ViewModelTransferInProgress = viewModel.getTransferLoading();
                    }
                    updateRegistration(4, ViewModelTransferInProgress);

                    // read viewModel.transferInProgress.get()
                    boolean viewModelTransferInProgress = safeUnbox(ViewModelTransferInProgress != null ? ViewModelTransferInProgress.get() : null);

                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelTransferInProgress) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read viewModel.transferInProgress.get() ? View.VISIBLE : View.GONE
                    viewModelTransferInProgressViewVISIBLEViewGONE = viewModelTransferInProgress ? View.VISIBLE : View.GONE;
            }

            // 0x1a8 includes the hasCameras bit 0x8 as well as the hasDevice bit 0x20, because
            // btnTransferObject's enabled state depends on both. A hasCameras change therefore
            // rereads hasDevice too.
            if ((dirtyFlags & 0x1a8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDevice
                        ViewModelHasDevice = viewModel.getHasDevice();
                    }
                    updateRegistration(5, ViewModelHasDevice);

                    // read viewModel.hasDevice.get()
                    viewModelHasDevice = safeUnbox(ViewModelHasDevice != null ? ViewModelHasDevice.get() : null);

                    // 0x1a0 leaves out 0x8, so the four visibility values below are recomputed
                    // only for a hasDevice, model or full-refresh change, not for a hasCameras
                    // change alone.
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelHasDevice) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // the cameras flag is only read when there is no device
                    if((dirtyFlags & 0x1a8L) != 0) {
                        if(viewModelHasDevice) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // When hasDevice is true, mboundView10 becomes INVISIBLE, mboundView11
                    // VISIBLE, mboundView4 GONE and mboundView6 VISIBLE. False flips each, so 10
                    // and 4 show, 11 becomes invisible and 6 becomes gone.
                    if((dirtyFlags & 0x1a0L) != 0) {
                        viewModelHasDeviceViewINVISIBLEViewVISIBLE = viewModelHasDevice ? View.INVISIBLE : View.VISIBLE;
                        viewModelHasDeviceViewVISIBLEViewGONE = viewModelHasDevice ? View.VISIBLE : View.GONE;
                        viewModelHasDeviceViewVISIBLEViewINVISIBLE = viewModelHasDevice ? View.VISIBLE : View.INVISIBLE;
                        viewModelHasDeviceViewGONEViewVISIBLE = viewModelHasDevice ? View.GONE : View.VISIBLE;
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingCameras
                        ViewModelIsLoadingCameras = viewModel.getCamerasLoading();
                    }
                    updateRegistration(6, ViewModelIsLoadingCameras);

                    // read viewModel.isLoadingCameras.get()
                    boolean viewModelIsLoadingCameras = safeUnbox(ViewModelIsLoadingCameras != null ? ViewModelIsLoadingCameras.get() : null);

                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelIsLoadingCameras) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read viewModel.isLoadingCameras.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingCamerasViewGONEViewVISIBLE = viewModelIsLoadingCameras ? View.GONE : View.VISIBLE;
            }
        }

        // 0x200000 is set only in the 0x1a8 group when hasDevice is false. With a device present,
        // slot 3 is neither read nor registered on this pass and viewModelHasCameras stays false.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasCameras
                    ViewModelHasCameras = viewModel.getHasCameras();
                }
                updateRegistration(3, ViewModelHasCameras);

                // read viewModel.hasCameras.get()
                viewModelHasCameras = safeUnbox(ViewModelHasCameras != null ? ViewModelHasCameras.get() : null);
        }

        if ((dirtyFlags & 0x182L) != 0) {
            // An empty or null name falls back to the R.string.task_no_device text, read through
            // mboundView8's resources.
            deviceNameText = viewModelDeviceNameNotEmpty ? viewModelDeviceNameGetValue : mboundView8.getResources().getString(R.string.task_no_device);
        }

        if ((dirtyFlags & 0x1a8L) != 0) {

                // read viewModel.hasDevice.get() ? true : viewModel.hasCameras.get()
                viewModelHasDeviceOrHasCameras = viewModelHasDevice ? true : viewModelHasCameras;
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(viewModelHasDeviceOrHasCameras) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }

        if ((dirtyFlags & 0x1a8L) != 0) {

            this.btnTransferObject.setEnabled(viewModelHasDeviceOrHasCameras);
        }
        // Only a full refresh (0x100) attaches the six listeners, which happens after construction
        // and again only if invalidateAll runs.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnFaq.setOnClickListener(mCallback47);
            this.btnTransferObject.setOnClickListener(mCallback48);
            this.clAddCamera.setOnClickListener(mCallback46);
            this.fabEditTask.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback44);
            this.mboundView7.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.clAddCamera.setVisibility(viewModelIsLoadingCamerasViewGONEViewVISIBLE);
            this.llCameras.setVisibility(viewModelIsLoadingCamerasViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView10.setVisibility(viewModelHasDeviceViewINVISIBLEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelHasDeviceViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(viewModelHasDeviceViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelHasDeviceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, deviceNameText);
            this.mboundView8.setTextColor(deviceNameTextColor);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView8 takes its text and color from the device name above but its visibility
            // from isLoading here.
            this.mboundView8.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.tvBindPanel.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.tvPanelHint.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The same name value drives both objectName and toolbarTitle.
            TextViewBindingAdapter.setText(this.objectName, viewModelObjectNameGetValue);
            TextViewBindingAdapter.setText(this.toolbarTitle, viewModelObjectNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.progress.setVisibility(viewModelTransferInProgressViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback received in the constructor: 1 edit, 2 device, 3
        // device settings, 4 add camera, 5 FAQ, 6 transfer. Each case reads mViewModel when
        // clicked and drops the click when no model is set.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TaskViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigateToFaq();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TaskViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigateToEdit();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TaskViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigateToTransfer();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TaskViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigateToDevice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TaskViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigateToDeviceSettings();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TaskViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigateToAddCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
