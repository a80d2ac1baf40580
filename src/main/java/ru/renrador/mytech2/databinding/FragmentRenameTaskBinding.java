/*
 * Defines the binding base for the fragment_rename_task layout: it holds the seven views handed in
 * by a subclass and the TaskViewModel variable, and offers static ways to inflate or bind that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_rename_task.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class FragmentRenameTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText edtObjectName;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNamePrompt;

  @NonNull
  public final TextView tvObjectNameDesc;

  @Bindable
  protected TaskViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentRenameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, EditText edtObjectName, ImageView ivSave, Toolbar toolbar,
      TextView tvError, TextView tvNamePrompt, TextView tvObjectNameDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.edtObjectName = edtObjectName;
    this.ivSave = ivSave;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvNamePrompt = tvNamePrompt;
    this.tvObjectNameDesc = tvObjectNameDesc;
  }

  /**
   * Each subclass decides how the new view model is stored and when a rebind is requested.
   */
  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRenameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRenameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRenameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<FragmentRenameTaskBinding>inflateInternal(inflater, R.layout.fragment_rename_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRenameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters.
    return ViewDataBinding.<FragmentRenameTaskBinding>inflateInternal(inflater, R.layout.fragment_rename_task, null, false, component);
  }

  public static FragmentRenameTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenameTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from the fragment_rename_task
    // layout.
    return (FragmentRenameTaskBinding)bind(component, view, R.layout.fragment_rename_task);
  }
}
