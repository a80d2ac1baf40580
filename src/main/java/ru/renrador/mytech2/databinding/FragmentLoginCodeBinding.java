/*
 * Declares typed handles for every view in the login-code layout and a slot for the LoginViewModel
 * that drives it, plus static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory ends in a ViewDataBinding call keyed by
 * R.layout.fragment_login_code and casts the result to this type. The short inflate and bind forms
 * fill in DataBindingUtil's default component and delegate to the deprecated long forms, so both
 * paths reach the same lookup. The protected constructor only stores the views it is handed into
 * final fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.login.LoginViewModel;

/**
 * Abstract because setViewModel is left to the subclass, which also tracks which model fields
 * changed; this type only exposes the views and the current model.
 */
public abstract class FragmentLoginCodeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a binding's handles
   * never point at another view later.
   */
  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final FrameLayout flKeyClear;

  @NonNull
  public final ImageView ivCode1;

  @NonNull
  public final ImageView ivCode2;

  @NonNull
  public final ImageView ivCode3;

  @NonNull
  public final ImageView ivCode4;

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
  public final LinearLayout keyboard;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearCode;

  @NonNull
  public final TextView tvError;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Holds the last model given to setViewModel; the subclass writes it before requesting a rebind,
   * and click callbacks read it at tap time, so it may be null until a model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for change
   * tracking; the subclass passes 5, one for each observed model field.
   */
  protected FragmentLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCode, FrameLayout flKeyClear, ImageView ivCode1, ImageView ivCode2,
      ImageView ivCode3, ImageView ivCode4, LinearLayout key0, LinearLayout key1,
      LinearLayout key2, LinearLayout key3, LinearLayout key4, LinearLayout key5,
      LinearLayout key6, LinearLayout key7, LinearLayout key8, LinearLayout key9,
      LinearLayout keyClear, LinearLayout keyboard, LinearLayout llCode, Toolbar toolbar,
      TextView tvClearCode, TextView tvError, TextView tvKey0, TextView tvKey1, TextView tvKey2,
      TextView tvKey3, TextView tvKey4, TextView tvKey5, TextView tvKey6, TextView tvKey7,
      TextView tvKey8, TextView tvKey9, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCode = clCode;
    this.flKeyClear = flKeyClear;
    this.ivCode1 = ivCode1;
    this.ivCode2 = ivCode2;
    this.ivCode3 = ivCode3;
    this.ivCode4 = ivCode4;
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
    this.keyboard = keyboard;
    this.llCode = llCode;
    this.toolbar = toolbar;
    this.tvClearCode = tvClearCode;
    this.tvError = tvError;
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
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so views refresh on the
   * next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns the stored model as is, null when none has been set.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view tree is created detached, so the caller
    // must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentLoginCodeBinding>inflateInternal(inflater, R.layout.fragment_login_code, null, false, component);
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout parameters; attachToRoot decides whether the new view is
    // added to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginCodeBinding>inflateInternal(inflater, R.layout.fragment_login_code, root, attachToRoot, component);
  }

  /**
   * The view must come from fragment_login_code, because the lookup and the cast below are keyed
   * by that layout id.
   */
  public static FragmentLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginCodeBinding)bind(component, view, R.layout.fragment_login_code);
  }
}
