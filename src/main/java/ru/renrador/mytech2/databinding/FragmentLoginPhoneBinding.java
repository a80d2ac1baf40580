/*
 * Exposes the views of the fragment_login_phone layout as final fields and holds a LoginViewModel
 * for data binding. Each static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_login_phone. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one. Storing the model
 * is left to a subclass through the abstract setViewModel, and getViewModel reads back whatever
 * was stored.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import ru.renrador.mytech2.ui.MyKeyboard;
import ru.renrador.mytech2.ui.login.LoginViewModel;
import ru.renrador.mytech2.util.FormattedEditText;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuthMain;

  @NonNull
  public final MyKeyboard customKeyboard;

  @NonNull
  public final View divider;

  @NonNull
  public final FormattedEditText formattedEdt;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Written only through setViewModel in a subclass and read when the subclass evaluates its
   * bindings; null until a model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * A subclass passes in views it has already located in the inflated layout; _localFieldCount
   * tells ViewDataBinding how many observables the subclass will track.
   */
  protected FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAuthMain, MyKeyboard customKeyboard, View divider,
      FormattedEditText formattedEdt, ImageView ivAuth, ConstraintLayout llPhone, Toolbar toolbar,
      TextView tvError, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuthMain = clAuthMain;
    this.customKeyboard = customKeyboard;
    this.divider = divider;
    this.formattedEdt = formattedEdt;
    this.ivAuth = ivAuth;
    this.llPhone = llPhone;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null, and then
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, so the view must come from fragment_login_phone
    // for the cast in the deprecated bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, null, false, component);
  }

  @Deprecated
  public static FragmentLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts the layout id: the binding returned for this layout is expected to be this
    // type.
    return (FragmentLoginPhoneBinding)bind(component, view, R.layout.fragment_login_phone);
  }
}
