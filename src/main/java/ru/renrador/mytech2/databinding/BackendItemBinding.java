/*
 * Abstract base for one backend list row: it holds the row container and the four bindable values,
 * and leaves each setter to the subclass, which decides whether a change needs a rebind. Rows are
 * created from R.layout.backend_item by inflate or attached to an existing row view by bind, with
 * DataBindingUtil.getDefaultComponent() when no component is given. The getters only return the
 * last stored value and never read the views.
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

import app.backend.BackendSelectListener;
import ru.renrador.mytech2.R;

/**
 * Typed handle to one row of R.layout.backend_item. The row shows title, marks the selected
 * backend, and a click on it passes url to listener.
 */
public abstract class BackendItemBinding extends ViewDataBinding {
  /**
   * Row root; the subclass sets its click listener on the first bind.
   */
  @NonNull
  public final ConstraintLayout clVhBackend;

  @Bindable
  protected BackendSelectListener mListener;

  /**
   * Primitive, so it starts false and the selection mark stays hidden until setSelected(true).
   */
  @Bindable
  protected boolean mSelected;

  @Bindable
  protected String mTitle;

  /**
   * Handed unchanged to onBackendSelected, null included.
   */
  @Bindable
  protected String mUrl;

  protected BackendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVhBackend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVhBackend = clVhBackend;
  }

  /**
   * Changing it takes effect on the next click without any rebind.
   */
  public abstract void setListener(@Nullable BackendSelectListener listener);

  @Nullable
  public BackendSelectListener getListener() {
    return mListener;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static BackendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true; then the row is also added to
    // it.
    return ViewDataBinding.<BackendItemBinding>inflateInternal(inflater, R.layout.backend_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BackendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackendItemBinding>inflateInternal(inflater, R.layout.backend_item, null, false, component);
  }

  public static BackendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a backend_item layout.
    return (BackendItemBinding)bind(component, view, R.layout.backend_item);
  }
}
