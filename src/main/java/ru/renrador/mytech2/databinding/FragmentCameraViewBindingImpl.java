/*
 * Binds the portrait camera screen's views to a CameraViewViewModel. The view model's six
 * observable fields are registered under local ids 0 to 5, each mapped to its own bit in
 * mDirtyFlags. Setting the view model uses bit 0x40 and a full invalidation uses bit 0x80. A
 * change only records bits and asks for a rebind. executeBindings later reads the bits, clears
 * them, and refreshes just the views whose mask matches. The class is also the click handler for
 * the edit-name row, which forwards a click to the view model's startRename.
 */
package ru.renrador.mytech2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.camera.CameraViewViewModel;

/**
 * Implements ClickCallback.ClickHandler so the single click listener created in the constructor
 * can route clicks back into _internalCallbackOnClick.
 */
public class FragmentCameraViewBindingImpl extends FragmentCameraViewBinding implements ClickCallback.ClickHandler {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing to
     * resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by resource id and mapped to slots 11
     * to 23 of the bindings array; slots 0 to 10 are the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_player, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.fl_camera_info, 13);
        sViewsWithIds.put(R.id.tv_name_title, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
        sViewsWithIds.put(R.id.tv_cloud_id_title, 16);
        sViewsWithIds.put(R.id.iv_status, 17);
        sViewsWithIds.put(R.id.tv_status_title, 18);
        sViewsWithIds.put(R.id.tv_tariff_title, 19);
        sViewsWithIds.put(R.id.tv_delete_camera, 20);
        sViewsWithIds.put(R.id.fl_player2, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.fragment, 23);
    }
    // views
    @NonNull
    private final ProgressBar mboundView10;
    /**
     * Status text view at bindings slot 5; its text and color both follow the online flag.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Tariff text view at bindings slot 7; it shows the tariff name string.
     */
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Asks mapBindings for an array of 24 slots, which covers the highest index 23 used in
     * sViewsWithIds.
     */
    public FragmentCameraViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCameraViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the count of observable fields, matching local ids 0 to 5 used by
        // updateRegistration and onFieldChange. Each view is cast from its fixed slot, so slot
        // numbers must stay in step with the layout and sViewsWithIds.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.view.TextureView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.rabross.noise.NoiseView) bindings[8]
            );
        // Clears the view tags that mapBindings used to locate views, so that later view tags
        // belong to the app.
        this.clEditCameraName.setTag(null);
        this.clViewCameraContainer.setTag(null);
        this.ivPreview.setTag(null);
        // These three views carry expressions but have no public field in the superclass, so this
        // class keeps its own references to them.
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.playerView.setTag(null);
        this.tvCameraName.setTag(null);
        this.tvCameraOfflineMessage.setTag(null);
        this.tvCloudId.setTag(null);
        this.whiteNoise.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback16 = new ClickCallback(this, 1);
        // Runs last, after all view fields and the click listener are assigned, so the first
        // executeBindings finds every view ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough because 0x80 is part of every section mask (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so each section runs. It is also the only bit
                // that attaches the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed. This includes the all-ones start value the
        // field holds before the constructor calls invalidateAll.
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
        // Only variable id BR.viewModel (the view model) is accepted. Any other id returns false and leaves
        // the binding unchanged.
        if (BR.viewModel == variableId) {
            // A non-null variable of another type makes this cast throw ClassCastException. A null
            // variable passes through and clears the view model.
            setViewModel((CameraViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CameraViewViewModel ViewModel) {
        // Bit 0x40 is in every section mask, so replacing the view model re-reads all six
        // observables and moves each registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 cloud id, 1
        // online, 2 tariff, 3 camera name, 4 playback state, 5 preview URL. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCloudId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTariff((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCameraName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVideoState((androidx.databinding.ObservableField<ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState>) object, fieldId);
            case 5 :
                return onChangeViewModelCameraPreviewUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCloudId(androidx.databinding.ObservableField<java.lang.String> ViewModelCloudId, int fieldId) {
        // Only a whole-field notification (BR._all) marks the field dirty; notifications for any
        // other property id are ignored and return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnline(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTariff(androidx.databinding.ObservableField<java.lang.String> ViewModelTariff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraName(androidx.databinding.ObservableField<java.lang.String> ViewModelCameraName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoState(androidx.databinding.ObservableField<ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState> ViewModelVideoState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraPreviewUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCameraPreviewUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrador.mytech2.ui.camera.CameraViewViewModel viewModel = mViewModel;
        // These defaults are what a null view model or a null observable produces: null strings,
        // offline status, and every playback view GONE.
        int statusTextColor = 0;
        java.lang.String viewModelTariffGet = null;
        java.lang.String viewModelCameraNameGet = null;
        int errorVisibility = 0;
        java.lang.String viewModelCloudIdGet = null;
        java.lang.String statusText = null;
        java.lang.String viewModelCameraPreviewUrlGet = null;
        int readyVisibility = 0;
        int bufferingVisibility = 0;
        int offlineMessageVisibility = 0;

        // 0xff covers the six field bits plus 0x40 and 0x80. None of the bits above 0xff are set
        // before this point.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a cloud id change sets 0x1. Then 0x1 & 0xc1 is non-zero, but 0x1 & 0xc2,
            // 0xc4, 0xc8, 0xd0 and 0xe0 are all zero, so only tvCloudId is refreshed.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCloudId = null;
                if (viewModel != null) {
                    viewModelCloudId = viewModel.getCloudId();
                }
                // Registers the current observable under local id 0, so its later changes come
                // back through onFieldChange as case 0.
                updateRegistration(0, viewModelCloudId);
                if (viewModelCloudId != null) {
                    viewModelCloudIdGet = viewModelCloudId.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOnline = null;
                if (viewModel != null) {
                    viewModelIsOnline = viewModel.getOnline();
                }
                updateRegistration(1, viewModelIsOnline);
                // A missing observable or a null value unboxes to false, so an unknown state is
                // shown as offline.
                boolean isOnline = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOnline != null ? viewModelIsOnline.get() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (isOnline) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                // The color comes from resources through the status view itself, so it needs no
                // separate context.
                statusTextColor = getColorFromResource(mboundView5, isOnline ? R.color.green : R.color.error);
                statusText = mboundView5.getResources().getString(isOnline ? R.string.camera_status_online : R.string.camera_status_offline);
                // The offline message is the inverse of the status: it is shown only when the
                // camera is not online.
                offlineMessageVisibility = isOnline ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTariff = null;
                if (viewModel != null) {
                    viewModelTariff = viewModel.getTariffName();
                }
                updateRegistration(2, viewModelTariff);
                if (viewModelTariff != null) {
                    viewModelTariffGet = viewModelTariff.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCameraName = null;
                if (viewModel != null) {
                    viewModelCameraName = viewModel.getCameraName();
                }
                updateRegistration(3, viewModelCameraName);
                if (viewModelCameraName != null) {
                    viewModelCameraNameGet = viewModelCameraName.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState> viewModelVideoState = null;
                if (viewModel != null) {
                    viewModelVideoState = viewModel.getPlaybackState();
                }
                updateRegistration(4, viewModelVideoState);
                ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState videoState = null;
                if (viewModelVideoState != null) {
                    videoState = viewModelVideoState.get();
                }
                // Reference comparison with the enum constants. A null state matches none of them,
                // so all three flags are false and all three views are hidden.
                boolean isError = videoState == ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState.ERROR;
                boolean isBuffering = videoState == ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState.BUFFERING;
                boolean isReady = videoState == ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState.READY;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (isError) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (isBuffering) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (isReady) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // At most one of the three flags can be true. Example: BUFFERING gives the preview
                // and progress bar VISIBLE, with the player and noise view GONE.
                errorVisibility = isError ? View.VISIBLE : View.GONE;
                bufferingVisibility = isBuffering ? View.VISIBLE : View.GONE;
                readyVisibility = isReady ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCameraPreviewUrl = null;
                if (viewModel != null) {
                    viewModelCameraPreviewUrl = viewModel.getImageUrl();
                }
                updateRegistration(5, viewModelCameraPreviewUrl);
                if (viewModelCameraPreviewUrl != null) {
                    viewModelCameraPreviewUrlGet = viewModelCameraPreviewUrl.get();
                }
            }
        }
        // The listener is attached only when a full invalidation runs. It does not depend on the
        // view model, so it is not re-attached when fields change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.clEditCameraName.setOnClickListener(mCallback16);
        }
        // Buffering visibility drives both the preview image and the progress bar, so the still
        // preview shows only while the stream is loading.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.ivPreview.setVisibility(bufferingVisibility);
            this.mboundView10.setVisibility(bufferingVisibility);
            this.playerView.setVisibility(readyVisibility);
            this.whiteNoise.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Runs on a view model change or a URL change, passing the URL even when it is null.
            ImageBindings.loadImage(this.ivPreview, viewModelCameraPreviewUrlGet);
        }
        // Text, color and offline-message visibility all come from the one online value computed
        // above, so they are applied together.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statusText);
            this.mboundView5.setTextColor(statusTextColor);
            this.tvCameraOfflineMessage.setVisibility(offlineMessageVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTariffGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCameraName, viewModelCameraNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCloudId, viewModelCloudIdGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates only one callback (id 1). A click
        // while no view model is set does nothing.
        ru.renrador.mytech2.ui.camera.CameraViewViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.startRename();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
