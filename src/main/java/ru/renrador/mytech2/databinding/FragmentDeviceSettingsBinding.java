/*
 * Abstract binding for the device settings layout. It exposes the layout's views as public final
 * fields and holds a TaskViewModel as its bindable variable. Static bind and inflate methods
 * create an instance for R.layout.fragment_device_settings. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one. A subclass
 * must implement setViewModel to store the model and refresh the views.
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
import ru.renrador.mytech2.ui.task.TaskViewModel;

public abstract class FragmentDeviceSettingsBinding extends ViewDataBinding {
    /**
     * Read by getViewModel and written by the subclass's setViewModel; it is null until a model is
     * set.
     */
    @Bindable
    protected TaskViewModel mViewModel;
    @NonNull
    public final ConstraintLayout clCopyLink;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivCopied;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBindPanel;
    @NonNull
    public final TextView tvDeviceSettingsDesc1;
    @NonNull
    public final TextView tvDeviceSettingsDesc2;
    @NonNull
    public final TextView tvDeviceSettingsDesc5;

    /**
     * Binds an already-inflated view. The cast in the component overload assumes the view was
     * inflated from fragment_device_settings.
     */
    public static FragmentDeviceSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for this layout id to this type.
     */
    @Deprecated
    public static FragmentDeviceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDeviceSettingsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_device_settings);
    }

    @NonNull
    public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<FragmentDeviceSettingsBinding>inflateInternal(inflater,
                R.layout.fragment_device_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<FragmentDeviceSettingsBinding>inflateInternal(inflater,
                R.layout.fragment_device_settings, null, false, component);
    }

    /**
     * Subclasses pass the views they located, plus localFieldCount, the number of observables they
     * will watch.
     */
    protected FragmentDeviceSettingsBinding(Object component, View root, int localFieldCount,
            ConstraintLayout clCopyLink, ImageView ivArrow, ImageView ivCopied, Toolbar toolbar, TextView tvBindPanel,
            TextView tvDeviceSettingsDesc1, TextView tvDeviceSettingsDesc2, TextView tvDeviceSettingsDesc5) {
        super(component, root, localFieldCount);
        this.clCopyLink = clCopyLink;
        this.ivArrow = ivArrow;
        this.ivCopied = ivCopied;
        this.toolbar = toolbar;
        this.tvBindPanel = tvBindPanel;
        this.tvDeviceSettingsDesc1 = tvDeviceSettingsDesc1;
        this.tvDeviceSettingsDesc2 = tvDeviceSettingsDesc2;
        this.tvDeviceSettingsDesc5 = tvDeviceSettingsDesc5;
    }

    @Nullable
    public TaskViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations decide which views refresh when the model changes; passing null is allowed
     * by the annotation.
     */
    public abstract void setViewModel(@Nullable TaskViewModel viewModel);
}
