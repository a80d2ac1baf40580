/*
 * Abstract base for one time-zone list row: it holds the row container and the id, name and
 * selected values, leaves the setters to a subclass, and its getters only return what was last
 * stored. Rows are created from R.layout.timezone_item by inflate or attached to an existing row
 * view by bind, using DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrador.mytech2.R;

/**
 * Typed handle to one row of R.layout.timezone_item. The row shows the name and marks the selected
 * zone; id is only carried for the holder.
 */
public abstract class TimezoneItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVhBackend;

  @Bindable
  protected String mId;

  @Bindable
  protected String mName;

  /**
   * Primitive, so a row never given a value reads as not selected.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * _localFieldCount sizes the slots used for observed fields.
   */
  protected TimezoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVhBackend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVhBackend = clVhBackend;
  }

  public abstract void setId(@Nullable String id);

  @Nullable
  public String getId() {
    // Null until setId stores a value.
    return mId;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static TimezoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimezoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimezoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true; then the row is also added to
    // it.
    return ViewDataBinding.<TimezoneItemBinding>inflateInternal(inflater, R.layout.timezone_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TimezoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimezoneItemBinding>inflateInternal(inflater, R.layout.timezone_item, null, false, component);
  }

  public static TimezoneItemBinding bind(@NonNull View view) {
    // Same as the deprecated overload called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimezoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a timezone_item layout.
    return (TimezoneItemBinding)bind(component, view, R.layout.timezone_item);
  }
}
