/*
 * Holds the view references and view-model slot for the fragment_task layout, plus static
 * factories that create or look up its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_task. Each bind overload returns the
 * binding for a view already inflated from that layout. The short overloads pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, while setViewModel is abstract, so storing the view model and triggering a rebind
 * are left to a concrete subclass.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Subclasses provide setViewModel and the binding logic; callers obtain instances through inflate
 * or bind.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.Toolbar animToolbar;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialButton btnFaq;
    @NonNull
    public final MaterialButton btnTransferObject;
    @NonNull
    public final ConstraintLayout clAddCamera;
    @NonNull
    public final CoordinatorLayout clViewTaskContainer;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView fabEditTask;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llCameras;
    @NonNull
    public final TextView objectName;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View shadow;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvBindPanel;
    @NonNull
    public final TextView tvPanelHint;
    @NonNull
    public final TextView tvSetupDesc1;
    // variables
    @Bindable
    protected ru.renrador.mytech2.ui.task.TaskViewModel mViewModel;

    /**
     * The views arrive already cast from the subclass's bindings array; _localFieldCount is how
     * many observable fields the subclass may register.
     */
    protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar animToolbar
        , AppBarLayout appBarLayout
        , MaterialButton btnFaq
        , MaterialButton btnTransferObject
        , ConstraintLayout clAddCamera
        , CoordinatorLayout clViewTaskContainer
        , CollapsingToolbarLayout collapsingToolbar
        , ImageView fabEditTask
        , ImageView ivArrow
        , LinearLayout llCameras
        , TextView objectName
        , ProgressBar progress
        , NestedScrollView scrollView
        , View shadow
        , TextView title
        , TextView toolbarTitle
        , TextView tvBindPanel
        , TextView tvPanelHint
        , TextView tvSetupDesc1
    ) {
        // The base class must set up the root and its per-field listener slots before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.animToolbar = animToolbar;
        this.appBarLayout = appBarLayout;
        this.btnFaq = btnFaq;
        this.btnTransferObject = btnTransferObject;
        this.clAddCamera = clAddCamera;
        this.clViewTaskContainer = clViewTaskContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.fabEditTask = fabEditTask;
        this.ivArrow = ivArrow;
        this.llCameras = llCameras;
        this.objectName = objectName;
        this.progress = progress;
        this.scrollView = scrollView;
        this.shadow = shadow;
        this.title = title;
        this.toolbarTitle = toolbarTitle;
        this.tvBindPanel = tvBindPanel;
        this.tvPanelHint = tvPanelHint;
        this.tvSetupDesc1 = tvSetupDesc1;
    }

    //getters and setters
    public abstract void setViewModel(@Nullable ru.renrador.mytech2.ui.task.TaskViewModel viewModel);

    /**
     * Returns what setViewModel last stored, or null before the first call.
     */
    @Nullable
    public ru.renrador.mytech2.ui.task.TaskViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated view is added to root.
     */
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component is typed as Object, so a DataBindingComponent or null can be passed.
     */
    @NonNull
    @Deprecated
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, ru.renrador.mytech2.R.layout.fragment_task, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout parameters from a parent are not applied to the inflated root.
        return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, ru.renrador.mytech2.R.layout.fragment_task, null, false, component);
    }
    /**
     * For a view already inflated from fragment_task, using the default component.
     */
    public static FragmentTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to create; the cast relies on view
        // having come from fragment_task.
        return (FragmentTaskBinding)bind(component, view, ru.renrador.mytech2.R.layout.fragment_task);
    }
}
