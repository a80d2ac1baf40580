/*
 * Declares the binding for the fragment_task_device layout, holding the nine views the layout
 * exposes and the bound TaskViewModel. Its static inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those ask ViewDataBinding
 * to inflate or bind the layout and return the concrete subclass. A subclass supplies
 * setViewModel, and getViewModel returns only what that implementation stores in mViewModel.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.task.TaskViewModel;

public abstract class FragmentTaskDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText edtSerialNumber;

  @NonNull
  public final FrameLayout flSerialNumber;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final View padding;

  @NonNull
  public final View padding2;

  @NonNull
  public final TextView serialNumberDesc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected TaskViewModel mViewModel;

  /**
   * The caller passes views already found in the inflated layout and the count of observable slots
   * it tracks; this constructor only stores them.
   */
  protected FragmentTaskDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, EditText edtSerialNumber, FrameLayout flSerialNumber,
      ImageView ivAddDevice, View padding, View padding2, TextView serialNumberDesc,
      Toolbar toolbar, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.edtSerialNumber = edtSerialNumber;
    this.flSerialNumber = flSerialNumber;
    this.ivAddDevice = ivAddDevice;
    this.padding = padding;
    this.padding2 = padding2;
    this.serialNumberDesc = serialNumberDesc;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTaskDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDeviceBinding>inflateInternal(inflater, R.layout.fragment_task_device, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTaskDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentTaskDeviceBinding>inflateInternal(inflater, R.layout.fragment_task_device, null, false, component);
  }

  public static FragmentTaskDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_task_device layout.
    return (FragmentTaskDeviceBinding)bind(component, view, R.layout.fragment_task_device);
  }
}
