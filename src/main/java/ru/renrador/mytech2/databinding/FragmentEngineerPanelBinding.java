/*
 * Holds the toolbar and WebView of the engineer-panel layout plus a TaskViewModel slot, and
 * provides static factories that either inflate fragment_engineer_panel or bind an existing root
 * view. The overloads without a component use DataBindingUtil's default one and route to the
 * deprecated overloads that accept a component. Subclasses decide what setViewModel does with the
 * value, and getViewModel simply returns the stored field.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.task.TaskViewModel;

public abstract class FragmentEngineerPanelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The WebView is exposed as a plain field, and nothing in this class loads content into it.
     */
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    protected TaskViewModel mViewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding; FragmentEngineerPanelBindingImpl
     * passes 0, so it tracks no observable fields.
     */
    protected FragmentEngineerPanelBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            androidx.appcompat.widget.Toolbar toolbar,
            android.webkit.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static FragmentEngineerPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEngineerPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEngineerPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        // inflateInternal creates the binding for R.layout.fragment_engineer_panel under root with
        // the given component.
        return ViewDataBinding.<FragmentEngineerPanelBinding>inflateInternal(inflater, R.layout.fragment_engineer_panel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentEngineerPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<FragmentEngineerPanelBinding>inflateInternal(inflater, R.layout.fragment_engineer_panel, null, false, bindingComponent);
    }

    public static FragmentEngineerPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEngineerPanelBinding bind(
            @NonNull View view,
            @Nullable Object bindingComponent
    ) {
        // The cast relies on view being the root of a fragment_engineer_panel layout.
        return (FragmentEngineerPanelBinding) bind(bindingComponent, view, R.layout.fragment_engineer_panel);
    }

    public abstract void setViewModel(@Nullable TaskViewModel viewModel);

    @Nullable
    public TaskViewModel getViewModel() {
        // Returns null until a non-null view model has been stored.
        return mViewModel;
    }

}
