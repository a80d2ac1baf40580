/*
 * Binds the landscape variant of the camera screen to a CameraViewViewModel. Only the playback
 * state and preview URL observables are watched here. Views that this layout lacks reach the
 * shared superclass as null, so those superclass fields are null while this variant is in use.
 * Change notifications only set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits and refreshes the player, noise view, progress bar and preview
 * image.
 */
package ru.renrador.mytech2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.camera.CameraViewViewModel;

/**
 * Unlike the portrait binding it has no click handler, because the edit-name row is not in this
 * layout.
 */
public class FragmentCameraViewBindingLandImpl extends FragmentCameraViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions: the player frame and the toolbar, in slots 5 and 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_player, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final ProgressBar mboundView4;

    public FragmentCameraViewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6: root, player, noise view, preview, progress bar,
        // player frame and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCameraViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observables (local ids 0 and 1). Each null stands for a view that
        // does not exist in this layout, such as the name, cloud id and tariff text views.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) null
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) null
            , (android.widget.FrameLayout) null
            , (android.widget.ImageView) null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) null
            , (android.view.TextureView) bindings[1]
            , (androidx.core.widget.NestedScrollView) null
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (com.rabross.noise.NoiseView) bindings[2]
            );
        this.clViewCameraContainer.setTag(null);
        this.ivPreview.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.playerView.setTag(null);
        this.whiteNoise.setTag(null);
        setRootTag(root);
        // Called after all views are assigned, so the first pass can touch every view it binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation; it is in both section masks, 0xd and 0xe, so
                // both sections run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set, including the all-ones value held before
            // invalidateAll runs in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The same variable id BR.viewModel as the other layout, so either binding accepts the
        // same setVariable call.
        boolean variableSet = true;
        // The same variable id BR.viewModel as the other layout, so either binding accepts the same
        // setVariable call.
        if (BR.viewModel == variableId) {
            setViewModel((CameraViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CameraViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-reads both observables and
            // re-registers them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids here differ from the portrait binding: 0 is the playback state and 1 is the
        // preview URL.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoState((androidx.databinding.ObservableField<ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState>) object, fieldId);
            case 1 :
                return onChangeViewModelCameraPreviewUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoState(androidx.databinding.ObservableField<ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState> ViewModelVideoState, int fieldId) {
        // Only BR._all marks the state dirty (bit 0x1); any other property id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraPreviewUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCameraPreviewUrl, int fieldId) {
        // Bit 0x2 for the preview URL; only whole-field notifications count.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock keeps a change made during binding from being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrador.mytech2.ui.camera.CameraViewViewModel viewModel = mViewModel;
        int errorVisibility = 0;
        java.lang.String viewModelCameraPreviewUrlGet = null;
        int readyVisibility = 0;
        int bufferingVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1. Example: a URL-only change sets 0x2, and 0x2 & 0xd is zero,
            // so the visibilities are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState> viewModelVideoState = null;
                if (viewModel != null) {
                    viewModelVideoState = viewModel.getPlaybackState();
                }
                // Registers the state observable as local id 0, so its changes return as case 0 in
                // onFieldChange.
                updateRegistration(0, viewModelVideoState);
                ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState videoState = null;
                if (viewModelVideoState != null) {
                    videoState = viewModelVideoState.get();
                }
                // A null view model or null state leaves all three flags false, which hides the
                // player, noise view, preview and progress bar.
                boolean isError = videoState == ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState.ERROR;
                boolean isBuffering = videoState == ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState.BUFFERING;
                boolean isReady = videoState == ru.renrador.mytech2.ui.camera.CameraViewViewModel.PlaybackState.READY;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isError) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isBuffering) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isReady) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Exactly one view group is visible for a known state: READY shows the player,
                // ERROR the noise view, and BUFFERING the preview with the progress bar.
                errorVisibility = isError ? View.VISIBLE : View.GONE;
                bufferingVisibility = isBuffering ? View.VISIBLE : View.GONE;
                readyVisibility = isReady ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCameraPreviewUrl = null;
                if (viewModel != null) {
                    viewModelCameraPreviewUrl = viewModel.getImageUrl();
                }
                updateRegistration(1, viewModelCameraPreviewUrl);
                if (viewModelCameraPreviewUrl != null) {
                    viewModelCameraPreviewUrlGet = viewModelCameraPreviewUrl.get();
                }
            }
        }
        // Preview and progress bar share the buffering visibility, as in the portrait binding.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivPreview.setVisibility(bufferingVisibility);
            this.mboundView4.setVisibility(bufferingVisibility);
            this.playerView.setVisibility(readyVisibility);
            this.whiteNoise.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Called on a URL change, a view model change or a full invalidation, even when the
            // URL is null.
            ImageBindings.loadImage(this.ivPreview, viewModelCameraPreviewUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
