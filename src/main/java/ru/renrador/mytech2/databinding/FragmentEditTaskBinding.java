/*
 * Declares the view references and the view-model slot for the edit-task layout, plus static entry
 * points that either inflate that layout or attach to an already inflated view. Each factory
 * without a component fills in DataBindingUtil's default one and delegates to the overload that
 * takes a component. That overload goes through ViewDataBinding with R.layout.fragment_edit_task.
 * The concrete subclass supplies setViewModel and all binding logic, while getViewModel returns
 * whatever was last stored in mViewModel.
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

public abstract class FragmentEditTaskBinding extends ViewDataBinding {
    /**
     * These public final references are set once in the constructor, so a fragment can reach each
     * view without calling findViewById.
     */
    @NonNull
    public final android.widget.TextView clDeleteTask;
    @NonNull
    public final android.widget.LinearLayout clMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clObjectName;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivArrow2;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvObjectName;
    @NonNull
    public final android.widget.TextView tvTimezone;
    /**
     * Bindable, so notifyPropertyChanged with its id (BR.viewModel in the subclass) reaches property
     * listeners.
     */
    @Bindable
    protected TaskViewModel mViewModel;

    /**
     * Receives views the subclass has already located; localFieldCount goes to ViewDataBinding as
     * the number of observable slots, and FragmentEditTaskBindingImpl passes 3.
     */
    protected FragmentEditTaskBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.TextView clDeleteTask,
            android.widget.LinearLayout clMain,
            androidx.constraintlayout.widget.ConstraintLayout clObjectName,
            android.view.View divider1,
            android.view.View divider2,
            android.widget.ImageView ivArrow,
            android.widget.ImageView ivArrow2,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvError,
            android.widget.TextView tvObjectName,
            android.widget.TextView tvTimezone
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clDeleteTask = clDeleteTask;
        this.clMain = clMain;
        this.clObjectName = clObjectName;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ivArrow = ivArrow;
        this.ivArrow2 = ivArrow2;
        this.toolbar = toolbar;
        this.tvError = tvError;
        this.tvObjectName = tvObjectName;
        this.tvTimezone = tvTimezone;
    }

    @NonNull
    public static FragmentEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form goes through the two-argument deprecated overload, which
        // inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditTaskBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditTaskBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        // inflateInternal inflates R.layout.fragment_edit_task under root and returns the binding
        // created for it with the given component.
        return ViewDataBinding.<FragmentEditTaskBinding>inflateInternal(inflater, R.layout.fragment_edit_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentEditTaskBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        // With a null parent and attachToRoot false, the returned root view is not added to any
        // hierarchy.
        return ViewDataBinding.<FragmentEditTaskBinding>inflateInternal(inflater, R.layout.fragment_edit_task, null, false, bindingComponent);
    }

    public static FragmentEditTaskBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditTaskBinding bind(
            @NonNull View view,
            @Nullable Object bindingComponent
    ) {
        // bind looks up the binding by the layout id, and the cast assumes view is the root of a
        // fragment_edit_task layout.
        return (FragmentEditTaskBinding) bind(bindingComponent, view, R.layout.fragment_edit_task);
    }

    /**
     * FragmentEditTaskBindingImpl stores the value, sets dirty bit 0x8 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TaskViewModel viewModel);

    @Nullable
    public TaskViewModel getViewModel() {
        // This is null until setViewModel has stored a non-null view model.
        return mViewModel;
    }

}
