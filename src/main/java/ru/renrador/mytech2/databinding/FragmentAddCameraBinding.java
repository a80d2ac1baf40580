/*
 * Gives typed access to the views of the fragment_add_camera layout and to the CameraViewModel
 * bound to it, plus static factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_add_camera, and both bind overloads end
 * in ViewDataBinding.bind for a view that is already inflated. The abstract class stores the view
 * references handed to its protected constructor and leaves setViewModel to a subclass, which in
 * FragmentAddCameraBindingImpl writes mViewModel and schedules a rebind.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.camera.CameraViewModel;

/**
 * Abstract so a concrete binding can supply setViewModel and the observable tracking; callers hold
 * this type, and getViewModel returns whatever the subclass last stored.
 */
public abstract class FragmentAddCameraBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveCamera;

  @NonNull
  public final ConstraintLayout clAddCameraContainer;

  @NonNull
  public final ConstraintLayout clCameraScan;

  @NonNull
  public final ConstraintLayout clCloudId;

  @NonNull
  public final ConstraintLayout clLight;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView cloudIdManual;

  @NonNull
  public final ImageView cloudIdSticker;

  @NonNull
  public final View divide3;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout flCameraFocus;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwitchMaterial switchLight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCloudId;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observables the binding can watch;
   * FragmentAddCameraBindingImpl passes 3, one each for loading, cloud id and error text. Each
   * view argument is stored unchanged in the field of the same name.
   */
  protected FragmentAddCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSaveCamera, ConstraintLayout clAddCameraContainer,
      ConstraintLayout clCameraScan, ConstraintLayout clCloudId, ConstraintLayout clLight,
      ConstraintLayout clMain, TextView cloudIdManual, ImageView cloudIdSticker, View divide3,
      View divider1, View divider2, FrameLayout flCameraFocus, PreviewView previewView,
      ProgressBar progress, View statusBar, SwitchMaterial switchLight, Toolbar toolbar,
      TextView tvCloudId, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCamera = btnSaveCamera;
    this.clAddCameraContainer = clAddCameraContainer;
    this.clCameraScan = clCameraScan;
    this.clCloudId = clCloudId;
    this.clLight = clLight;
    this.clMain = clMain;
    this.cloudIdManual = cloudIdManual;
    this.cloudIdSticker = cloudIdSticker;
    this.divide3 = divide3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.flCameraFocus = flCameraFocus;
    this.previewView = previewView;
    this.progress = progress;
    this.statusBar = statusBar;
    this.switchLight = switchLight;
    this.toolbar = toolbar;
    this.tvCloudId = tvCloudId;
    this.tvError = tvError;
  }

  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component and, through the two-argument overload, a null
    // parent with no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false lets the inflater use the parent's layout parameters
    // without adding the view to it.
    return ViewDataBinding.<FragmentAddCameraBinding>inflateInternal(inflater, R.layout.fragment_add_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the layout_ parameters of the layout's
    // root element.
    return ViewDataBinding.<FragmentAddCameraBinding>inflateInternal(inflater, R.layout.fragment_add_camera, null, false, component);
  }

  public static FragmentAddCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_add_camera layout; the result is cast to
    // this type.
    return (FragmentAddCameraBinding)bind(component, view, R.layout.fragment_add_camera);
  }
}
