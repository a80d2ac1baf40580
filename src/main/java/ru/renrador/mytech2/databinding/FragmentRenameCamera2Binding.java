/*
 * Declares the binding for the fragment_rename_camera2 layout, which exposes six views and a
 * bindable CameraViewViewModel. Static inflate and bind factories route through ViewDataBinding
 * with a binding component, which is the default component unless one is passed. Concrete
 * subclasses supply setViewModel.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.camera.CameraViewViewModel;

public abstract class FragmentRenameCamera2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEditCameraMain;

  @NonNull
  public final EditText edtCameraName;

  @NonNull
  public final ImageView ivFastClear;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned as-is by getViewModel; null until assigned.
   */
  @Bindable
  protected CameraViewViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout; _localFieldCount sizes the observable
   * listener slots that the superclass tracks.
   */
  protected FragmentRenameCamera2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEditCameraMain, EditText edtCameraName, ImageView ivFastClear,
      ImageView ivSave, ProgressBar progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEditCameraMain = clEditCameraMain;
    this.edtCameraName = edtCameraName;
    this.ivFastClear = ivFastClear;
    this.ivSave = ivSave;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CameraViewViewModel viewModel);

  @Nullable
  public CameraViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRenameCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the overloads below and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRenameCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through; LayoutInflater takes layout params from parent
    // even when the view is not attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRenameCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here with this layout's resource id, so the result is always this
    // binding type.
    return ViewDataBinding.<FragmentRenameCamera2Binding>inflateInternal(inflater, R.layout.fragment_rename_camera2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRenameCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRenameCamera2Binding>inflateInternal(inflater, R.layout.fragment_rename_camera2, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentRenameCamera2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenameCamera2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout is fragment_rename_camera2.
    return (FragmentRenameCamera2Binding)bind(component, view, R.layout.fragment_rename_camera2);
  }
}
