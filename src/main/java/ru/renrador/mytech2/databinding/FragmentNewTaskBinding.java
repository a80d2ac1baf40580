/*
 * Exposes the views of the fragment_new_task layout, among them an object-name EditText, a save
 * icon and an error text, and holds a TaskViewModel for data binding. Each static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_new_task. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Storing the
 * model is left to a subclass through the abstract setViewModel.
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

public abstract class FragmentNewTaskBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtObjectName;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ConstraintLayout newTaskMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNamePrompt;

  @NonNull
  public final TextView tvObjectNameDesc;

  @NonNull
  public final TextView tvObjectNameDesc3;

  /**
   * Set only through a subclass's setViewModel; getViewModel returns it as it is, null until set.
   */
  @Bindable
  protected TaskViewModel mViewModel;

  /**
   * The views come from the inflated layout, already located by the subclass; _localFieldCount is
   * the number of observables the subclass will track.
   */
  protected FragmentNewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtObjectName, ImageView ivSave, ConstraintLayout newTaskMain, Toolbar toolbar,
      TextView tvError, TextView tvNamePrompt, TextView tvObjectNameDesc,
      TextView tvObjectNameDesc3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtObjectName = edtObjectName;
    this.ivSave = ivSave;
    this.newTaskMain = newTaskMain;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvNamePrompt = tvNamePrompt;
    this.tvObjectNameDesc = tvObjectNameDesc;
    this.tvObjectNameDesc3 = tvObjectNameDesc3;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, matching null and false in the
    // three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result always comes from
    // fragment_new_task.
    return ViewDataBinding.<FragmentNewTaskBinding>inflateInternal(inflater, R.layout.fragment_new_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewTaskBinding>inflateInternal(inflater, R.layout.fragment_new_task, null, false, component);
  }

  @Deprecated
  public static FragmentNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_new_task; for another layout the cast cannot be expected to
    // hold.
    return (FragmentNewTaskBinding)bind(component, view, R.layout.fragment_new_task);
  }
}
