/*
 * Declares the binding type for the camera-view layout: final fields hold its views and mViewModel
 * holds the bound CameraViewViewModel. The inflate overloads inflate
 * R.layout.fragment_camera_view, and the bind overloads attach to an already inflated view. Both
 * return a concrete binding that implements setViewModel.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rabross.noise.NoiseView;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.camera.CameraViewViewModel;

public abstract class FragmentCameraViewBinding extends ViewDataBinding {
  @Nullable
  public final ConstraintLayout clEditCameraName;

  @NonNull
  public final ConstraintLayout clViewCameraContainer;

  @Nullable
  public final LinearLayout flCameraInfo;

  @NonNull
  public final FrameLayout flPlayer;

  @Nullable
  public final FrameLayout flPlayer2;

  @Nullable
  public final FrameLayout fragment;

  @Nullable
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPreview;

  @Nullable
  public final ImageView ivStatus;

  @NonNull
  public final TextureView playerView;

  @Nullable
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  public final TextView tvCameraName;

  @Nullable
  public final TextView tvCameraOfflineMessage;

  @Nullable
  public final TextView tvCloudId;

  @Nullable
  public final TextView tvCloudIdTitle;

  @Nullable
  public final TextView tvDeleteCamera;

  @Nullable
  public final TextView tvNameTitle;

  @Nullable
  public final TextView tvStatusTitle;

  @Nullable
  public final TextView tvTariffTitle;

  @NonNull
  public final NoiseView whiteNoise;

  /**
   * Assigned by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a model is set.
   */
  @Bindable
  protected CameraViewViewModel mViewModel;

  /**
   * The constructor stores each view as given, and _localFieldCount tells the base class how many
   * observable slots the subclass will register.
   */
  protected FragmentCameraViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEditCameraName, ConstraintLayout clViewCameraContainer,
      LinearLayout flCameraInfo, FrameLayout flPlayer, FrameLayout flPlayer2,
      FrameLayout fragment, ImageView ivArrow, ImageView ivPreview, ImageView ivStatus,
      TextureView playerView, NestedScrollView scroll, Toolbar toolbar, TextView tvCameraName,
      TextView tvCameraOfflineMessage, TextView tvCloudId, TextView tvCloudIdTitle,
      TextView tvDeleteCamera, TextView tvNameTitle, TextView tvStatusTitle, TextView tvTariffTitle,
      NoiseView whiteNoise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEditCameraName = clEditCameraName;
    this.clViewCameraContainer = clViewCameraContainer;
    this.flCameraInfo = flCameraInfo;
    this.flPlayer = flPlayer;
    this.flPlayer2 = flPlayer2;
    this.fragment = fragment;
    this.ivArrow = ivArrow;
    this.ivPreview = ivPreview;
    this.ivStatus = ivStatus;
    this.playerView = playerView;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvCameraName = tvCameraName;
    this.tvCameraOfflineMessage = tvCameraOfflineMessage;
    this.tvCloudId = tvCloudId;
    this.tvCloudIdTitle = tvCloudIdTitle;
    this.tvDeleteCamera = tvDeleteCamera;
    this.tvNameTitle = tvNameTitle;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTariffTitle = tvTariffTitle;
    this.whiteNoise = whiteNoise;
  }

  public abstract void setViewModel(@Nullable CameraViewViewModel viewModel);

  @Nullable
  public CameraViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent, so the root view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false makes the caller responsible for adding the
    // returned root to a hierarchy.
    return ViewDataBinding.<FragmentCameraViewBinding>inflateInternal(inflater, R.layout.fragment_camera_view, null, false, component);
  }

  @NonNull
  public static FragmentCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the parent's layout
    // params apply to the root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraViewBinding>inflateInternal(inflater, R.layout.fragment_camera_view, root, attachToRoot, component);
  }

  public static FragmentCameraViewBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_camera_view; the base bind looks up the
    // binding for that layout id, and the result is cast to this type.
    return (FragmentCameraViewBinding)bind(component, view, R.layout.fragment_camera_view);
  }
}
