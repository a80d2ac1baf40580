/*
 * Declares the typed view holder for fragment_task_list. It exposes fourteen views, including the
 * swipe-refresh container, the scroll view, the task LinearLayout, the profile image and the
 * Telegram instruction block, all set once through the constructor. It also holds a bindable
 * TaskViewModel in mViewModel, and a subclass must implement setViewModel to store it and trigger
 * a rebind. The inflate and bind overloads all resolve to fragment_task_list through
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent when no component is given.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.task.TaskViewModel;

public abstract class FragmentTaskListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clAddSite;
  @NonNull
  public final ConstraintLayout clTasksList;
  @NonNull
  public final ConstraintLayout clTelegramInstruction;
  @NonNull
  public final FrameLayout flProfile;
  @NonNull
  public final ImageView ivUserProfile;
  @NonNull
  public final LinearLayout llTasks;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final View shadow;
  @NonNull
  public final SwipeRefreshLayout swiperefresh;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvEmptyList;
  @NonNull
  public final TextView tvHeader;
  @NonNull
  public final TextView tvInstructions;
  @NonNull
  public final TextView tvTelegramInstructionTitle;

  /**
   * The view arguments come in the same order as the fields and are stored as given.
   * _localFieldCount tells the base class how many observable fields the implementing class will
   * register.
   */
  protected FragmentTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddSite, ConstraintLayout clTasksList,
      ConstraintLayout clTelegramInstruction, FrameLayout flProfile, ImageView ivUserProfile,
      LinearLayout llTasks, NestedScrollView scrollView, View shadow,
      SwipeRefreshLayout swiperefresh, Toolbar toolbar, TextView tvEmptyList, TextView tvHeader,
      TextView tvInstructions, TextView tvTelegramInstructionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddSite = clAddSite;
    this.clTasksList = clTasksList;
    this.clTelegramInstruction = clTelegramInstruction;
    this.flProfile = flProfile;
    this.ivUserProfile = ivUserProfile;
    this.llTasks = llTasks;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.tvEmptyList = tvEmptyList;
    this.tvHeader = tvHeader;
    this.tvInstructions = tvInstructions;
    this.tvTelegramInstructionTitle = tvTelegramInstructionTitle;
  }

  /**
   * The subclass must store the model in mViewModel and schedule a rebind, so views bound to the
   * model pick up the new value.
   */
  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any model has been set.
    return mViewModel;
  }

  /**
   * Protected so the implementing subclass can read it during its binding pass.
   */
  @Bindable
  protected TaskViewModel mViewModel;

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, null, false, component);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated layout is added to parent as part of inflation.
    return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, parent, attachToParent, component);
  }

  public static FragmentTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_task_list.
    return (FragmentTaskListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_task_list);
  }
}
