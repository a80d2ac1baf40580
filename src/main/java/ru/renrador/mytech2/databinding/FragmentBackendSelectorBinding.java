/*
 * Declares the backend-selector screen's views as final fields, along with a LoginViewModel
 * variable, and offers static factories that inflate or bind the fragment_backend_selector layout.
 * The short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads, which call ViewDataBinding.inflateInternal or bind with that layout id.
 * setViewModel is abstract, so a subclass decides how a new view model reaches the views;
 * getViewModel just returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.login.LoginViewModel;

public abstract class FragmentBackendSelectorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSaveSettings;
    @NonNull
    public final RecyclerView rvBackends;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvMytechDescription;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected LoginViewModel mViewModel;
    /**
     * _localFieldCount passes straight to ViewDataBinding as the number of observable slots a
     * subclass may register; the six views are stored as given.
     */
    protected FragmentBackendSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSaveSettings,
            RecyclerView rvBackends, Toolbar toolbar, TextView tvError, TextView tvMytechDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSaveSettings = ivSaveSettings;
        this.rvBackends = rvBackends;
        this.toolbar = toolbar;
        this.tvError = tvError;
        this.tvMytechDescription = tvMytechDescription;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot keeps LayoutInflater's meaning: with true the inflated view is added to root,
     * and with false root only supplies layout params.
     */
    @NonNull
    public static FragmentBackendSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBackendSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places the returned view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBackendSelectorBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_backend_selector; the cast in the two-argument
        // bind relies on that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBackendSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBackendSelectorBinding>inflateInternal(inflater, R.layout.fragment_backend_selector, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentBackendSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBackendSelectorBinding>inflateInternal(inflater, R.layout.fragment_backend_selector, null, false, component);
    }
    @Deprecated
    public static FragmentBackendSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBackendSelectorBinding)bind(component, view, R.layout.fragment_backend_selector);
    }
}
