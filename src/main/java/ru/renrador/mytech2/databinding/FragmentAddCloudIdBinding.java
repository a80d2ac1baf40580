/*
 * Exposes the cloud-id screen's views as final fields, along with a CameraViewModel variable, and
 * gives static ways to inflate fragment_add_cloud_id or bind an existing view of it. Each short
 * factory fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or bind with the layout id.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.camera.CameraViewModel;

public abstract class FragmentAddCloudIdBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCloudIdContainer;
    @NonNull
    public final EditText edtCloudId;
    @NonNull
    public final android.widget.FrameLayout flCloudId;
    @NonNull
    public final ImageView ivSaveCloudId;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected CameraViewModel mViewModel;
    /**
     * Stores the five views as given. _localFieldCount goes to ViewDataBinding as the number of
     * observable slots, which FragmentAddCloudIdBindingImpl sets to 2.
     */
    protected FragmentAddCloudIdBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCloudIdContainer,
            EditText edtCloudId, FrameLayout flCloudId, ImageView ivSaveCloudId, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCloudIdContainer = clCloudIdContainer;
        this.edtCloudId = edtCloudId;
        this.flCloudId = flCloudId;
        this.ivSaveCloudId = ivSaveCloudId;
        this.toolbar = toolbar;
    }
    /**
     * FragmentAddCloudIdBindingImpl stores the model in mViewModel, marks bit 0x4 and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CameraViewModel viewModel);
    @Nullable
    public CameraViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAddCloudIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddCloudIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddCloudIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddCloudIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddCloudIdBinding>inflateInternal(inflater, R.layout.fragment_add_cloud_id, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAddCloudIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached view with no container layout params
        // applied.
        return ViewDataBinding.<FragmentAddCloudIdBinding>inflateInternal(inflater, R.layout.fragment_add_cloud_id, null, false, component);
    }
    @Deprecated
    public static FragmentAddCloudIdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_add_cloud_id.
        return (FragmentAddCloudIdBinding)bind(component, view, R.layout.fragment_add_cloud_id);
    }
}
