/*
 * Gives typed access to the four views of the fragment_add_camera_name layout and to the
 * CameraViewModel bound to it. The static inflate and bind factories mirror those of
 * FragmentAddCameraBinding, ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_add_camera_name, and a subclass supplies setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.camera.CameraViewModel;

public abstract class FragmentAddCameraNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCameraName;

  @NonNull
  public final ImageView ivSaveCameraName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the same CameraViewModel type as on the add-camera screen; the field stays null until
   * setViewModel runs.
   */
  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount is the number of
   * observables the subclass will watch.
   */
  protected FragmentAddCameraNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCameraName, ImageView ivSaveCameraName, ProgressBar progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCameraName = edtCameraName;
    this.ivSaveCameraName = ivSaveCameraName;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddCameraNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are handed to the inflater as given; the component argument is
    // the only difference from the three-argument overload.
    return ViewDataBinding.<FragmentAddCameraNameBinding>inflateInternal(inflater, R.layout.fragment_add_camera_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any view.
    return ViewDataBinding.<FragmentAddCameraNameBinding>inflateInternal(inflater, R.layout.fragment_add_camera_name, null, false, component);
  }

  public static FragmentAddCameraNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCameraNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_add_camera_name layout and casts the result to
    // this type.
    return (FragmentAddCameraNameBinding)bind(component, view, R.layout.fragment_add_camera_name);
  }
}
