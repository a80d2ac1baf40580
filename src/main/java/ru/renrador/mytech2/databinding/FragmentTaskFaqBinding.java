/*
 * Declares the typed view holder for fragment_task_faq: a toolbar and tvDesc5, filled in through
 * the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and both bind overloads end in ViewDataBinding.bind with that layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent. This layout has no view model
 * variable, so callers only reach the two views.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrador.mytech2.R;

public abstract class FragmentTaskFaqBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvDesc5;

  protected FragmentTaskFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvDesc5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvDesc5 = tvDesc5;
  }

  @NonNull
  public static FragmentTaskFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root is returned on its own and is
    // not added to any container.
    return ViewDataBinding.<FragmentTaskFaqBinding>inflateInternal(inflater, R.layout.fragment_task_faq, null, false, component);
  }

  @NonNull
  public static FragmentTaskFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskFaqBinding>inflateInternal(inflater, R.layout.fragment_task_faq, parent, attachToParent, component);
  }

  public static FragmentTaskFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_task_faq.
    return (FragmentTaskFaqBinding) ViewDataBinding.bind(component, view, R.layout.fragment_task_faq);
  }
}
