/*
 * Abstract base of the profile screen binding: it keeps the three views that have ids as final
 * fields, plus the ProfileViewModel that the subclass reads when it binds. All inflate and bind
 * overloads resolve R.layout.activity_profile and, when given no component, use
 * DataBindingUtil.getDefaultComponent(). setViewModel is left abstract so the subclass can flag
 * the model dirty and schedule a rebind.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.profile.ProfileViewModel;

/**
 * Typed handle to the views of R.layout.activity_profile plus a ProfileViewModel. ProfileActivity
 * wires the logout click and both switches itself.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial switchBiometric;

  @NonNull
  public final SwitchMaterial switchCode;

  @NonNull
  public final TextView tvProfile;

  /**
   * Assigning this field directly skips the dirty flag and the rebind that setViewModel performs.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The views must arrive in this order because subclasses pass them by position.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchBiometric, SwitchMaterial switchCode, TextView tvProfile) {
    // _localFieldCount sizes the slots that updateRegistration uses for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBiometric = switchBiometric;
    this.switchCode = switchCode;
    this.tvProfile = tvProfile;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Null until setViewModel is called, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true; then the inflated view is also
    // added to it.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Same as the deprecated overload called with the default component.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_profile layout.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
