/*
 * Binds the lock_fragment layout to final view references and to a bindable LockViewModel. The
 * views are a four-field code entry row, a keypad of ten digit keys plus clear and delete keys, a
 * biometric icon, an error text and a divider, all taken through the constructor. Callers get an
 * instance from the static inflate overloads, which inflate the layout, or from the bind
 * overloads, which wrap a view that is already inflated. Every factory path ends in a
 * ViewDataBinding call with R.layout.lock_fragment, and the concrete subclass decides in
 * setViewModel how a view model is applied.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.code.LockViewModel;

public abstract class LockFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etCode1;

  @NonNull
  public final TextInputEditText etCode2;

  @NonNull
  public final TextInputEditText etCode3;

  @NonNull
  public final TextInputEditText etCode4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivKeyBiometric;

  @NonNull
  public final ImageView ivKeyClear;

  @NonNull
  public final ImageView ivKeyDel;

  @NonNull
  public final LinearLayout key0;

  @NonNull
  public final LinearLayout key1;

  @NonNull
  public final LinearLayout key2;

  @NonNull
  public final LinearLayout key3;

  @NonNull
  public final LinearLayout key4;

  @NonNull
  public final LinearLayout key5;

  @NonNull
  public final LinearLayout key6;

  @NonNull
  public final LinearLayout key7;

  @NonNull
  public final LinearLayout key8;

  @NonNull
  public final LinearLayout key9;

  @NonNull
  public final LinearLayout keyClear;

  @NonNull
  public final LinearLayout keyDel;

  @NonNull
  public final LinearLayout keyboard;

  @NonNull
  public final LinearLayout llPassword2;

  @NonNull
  public final TextView tvErrorLogin;

  @NonNull
  public final TextView tvKey0;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvKey4;

  @NonNull
  public final TextView tvKey5;

  @NonNull
  public final TextView tvKey6;

  @NonNull
  public final TextView tvKey7;

  @NonNull
  public final TextView tvKey8;

  @NonNull
  public final TextView tvKey9;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected LockViewModel mViewModel;

  protected LockFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etCode1, TextInputEditText etCode2, TextInputEditText etCode3,
      TextInputEditText etCode4, ImageView imageView3, ImageView ivKeyBiometric,
      ImageView ivKeyClear, ImageView ivKeyDel, LinearLayout key0, LinearLayout key1,
      LinearLayout key2, LinearLayout key3, LinearLayout key4, LinearLayout key5,
      LinearLayout key6, LinearLayout key7, LinearLayout key8, LinearLayout key9,
      LinearLayout keyClear, LinearLayout keyDel, LinearLayout keyboard, LinearLayout llPassword2,
      TextView tvErrorLogin, TextView tvKey0, TextView tvKey1, TextView tvKey2, TextView tvKey3,
      TextView tvKey4, TextView tvKey5, TextView tvKey6, TextView tvKey7, TextView tvKey8,
      TextView tvKey9, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.imageView3 = imageView3;
    this.ivKeyBiometric = ivKeyBiometric;
    this.ivKeyClear = ivKeyClear;
    this.ivKeyDel = ivKeyDel;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyClear = keyClear;
    this.keyDel = keyDel;
    this.keyboard = keyboard;
    this.llPassword2 = llPassword2;
    this.tvErrorLogin = tvErrorLogin;
    this.tvKey0 = tvKey0;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvKey8 = tvKey8;
    this.tvKey9 = tvKey9;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract, so the concrete binding supplies how a new view model is stored and pushed to the
   * views; getViewModel only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable LockViewModel viewModel);

  @Nullable
  public LockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers that give no component get the
    // same result as the four-argument overload with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent parameter, so the returned root view is detached and the caller must add it to
    // a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates lock_fragment into root, attaching it only when attachToRoot is
    // true, and returns the binding typed to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lock_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means no parent layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lock_fragment, null, false, component);
  }

  @Deprecated
  public static LockFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for this existing view, and
    // the cast narrows the ViewDataBinding it returns.
    return (LockFragmentBinding)bind(component, view, R.layout.lock_fragment);
  }

  public static LockFragmentBinding bind(@NonNull View view) {
    // Uses the default component, matching how the parameterless inflate overloads behave.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
