/*
 * Gives the pin code screen layout a typed handle: public final references to its views, the bound
 * PinCodeViewModel, and static entry points that either inflate R.layout.pin_code_fragment or bind
 * a view already inflated from it. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding's inflateInternal or bind. setViewModel is left abstract, so storing the model
 * and refreshing the views are up to the concrete subclass.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.code.PinCodeViewModel;

public abstract class PinCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final TextInputEditText etAllCode;

  @NonNull
  public final TextInputEditText etCode1;

  @NonNull
  public final TextInputEditText etCode2;

  @NonNull
  public final TextInputEditText etCode3;

  @NonNull
  public final TextInputEditText etCode4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleCode;

  /**
   * Returned by getViewModel and null until a model is set; the subclass shown assigns it in
   * setViewModel and reads it again each time it binds or handles input.
   */
  @Bindable
  protected PinCodeViewModel mViewModel;

  protected PinCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout codeContainer, ConstraintLayout constraintLayout, TextView errorCode,
      TextInputEditText etAllCode, TextInputEditText etCode1, TextInputEditText etCode2,
      TextInputEditText etCode3, TextInputEditText etCode4, ImageView imageView2,
      LinearLayout linearLayout, TextView titleCode) {
    // The views arrive already resolved from the layout. The superclass receives the binding
    // component, the root view and how many observable slots it must track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeContainer = codeContainer;
    this.constraintLayout = constraintLayout;
    this.errorCode = errorCode;
    this.etAllCode = etAllCode;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.titleCode = titleCode;
  }

  public abstract void setViewModel(@Nullable PinCodeViewModel viewModel);

  @Nullable
  public PinCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
    // supplies layout parameters and the result is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated overload below, which inflates with no parent and attachToRoot false,
    // so the result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PinCodeFragmentBinding>inflateInternal(inflater, R.layout.pin_code_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinCodeFragmentBinding>inflateInternal(inflater, R.layout.pin_code_fragment, root, attachToRoot, component);
  }

  public static PinCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view; the cast
    // narrows its result to this type.
    return (PinCodeFragmentBinding)bind(component, view, R.layout.pin_code_fragment);
  }
}
