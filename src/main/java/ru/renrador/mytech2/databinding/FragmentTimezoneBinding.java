/*
 * Abstract base for the timezone screen binding: it holds the six views of fragment_timezone and a
 * bindable TaskViewModel reference, and its static factories create the concrete binding. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and pass
 * to the deprecated ones. Those hand R.layout.fragment_timezone to the ViewDataBinding helpers,
 * while subclasses supply setViewModel and the binding logic.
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

public abstract class FragmentTimezoneBinding extends androidx.databinding.ViewDataBinding {
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;
	@NonNull
	public final android.widget.EditText edtFilter;
	@NonNull
	public final android.widget.ImageView ivSearch;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView rvTimezones;
	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbar;
	@NonNull
	public final android.widget.TextView tvTitle;
	/**
	 * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
	 * model is set.
	 */
	@Bindable
	protected ru.renrador.mytech2.ui.task.TaskViewModel mViewModel;

	/**
	 * Subclasses pass in the views they have already found in the layout, in this parameter order.
	 * _localFieldCount is the number of observable slots they use.
	 */
	protected FragmentTimezoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
			androidx.constraintlayout.widget.ConstraintLayout clToolbar, android.widget.EditText edtFilter,
			android.widget.ImageView ivSearch, androidx.recyclerview.widget.RecyclerView rvTimezones,
			androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clToolbar = clToolbar;
		this.edtFilter = edtFilter;
		this.ivSearch = ivSearch;
		this.rvTimezones = rvTimezones;
		this.toolbar = toolbar;
		this.tvTitle = tvTitle;
	}

	@Nullable
	public ru.renrador.mytech2.ui.task.TaskViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Each subclass decides whether setting the model marks anything dirty or requests a rebind.
	 */
	public abstract void setViewModel(@Nullable ru.renrador.mytech2.ui.task.TaskViewModel ViewModel);

	@NonNull
	public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentTimezoneBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentTimezoneBinding>inflateInternal(inflater, R.layout.fragment_timezone, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller adds the returned root view
		// itself.
		return ViewDataBinding.<FragmentTimezoneBinding>inflateInternal(inflater, R.layout.fragment_timezone, null, false, component);
	}

	@Deprecated
	public static FragmentTimezoneBinding bind(@NonNull View view, @Nullable Object component) {
		// The result is cast to FragmentTimezoneBinding, so the view must come from a
		// fragment_timezone layout for the cast to hold.
		return (FragmentTimezoneBinding)bind(component, view, R.layout.fragment_timezone);
	}
}
