/*
 * Concrete binding for fragment_timezone with no binding expressions. The constructor maps the
 * layout's views into a seven-slot array, hands slots 1 to 6 to the base class and keeps slot 0,
 * the root layout, for itself. The dirty-flag methods keep their usual shape, but executeBindings
 * only clears the flags and setViewModel only stores the model, so no view reacts to it.
 */
package ru.renrador.mytech2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;

public class FragmentTimezoneBindingImpl extends FragmentTimezoneBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Slot numbers here must match the indexes the private constructor reads. For example,
	 * rv_timezones goes to slot 6 and is cast to RecyclerView there.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.cl_toolbar, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.iv_search, 4);
		sViewsWithIds.put(R.id.edt_filter, 5);
		sViewsWithIds.put(R.id.rv_timezones, 6);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public FragmentTimezoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull android.view.View root) {
		this(bindingComponent, root,
				androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private FragmentTimezoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			android.view.View root, java.lang.Object[] bindings) {
		// Passes 0 observable slots, which is why onFieldChange always returns false.
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
				(android.widget.EditText) bindings[5], (android.widget.ImageView) bindings[4],
				(androidx.recyclerview.widget.RecyclerView) bindings[6],
				(androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[3]
		);
		// initialize components
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the only bit this class sets, and the next executeBindings clears it.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
		boolean variableSet = true;
		// BR.viewModel is the viewModel variable id. Other ids return false.
		if (BR.viewModel == variableId) {
			setViewModel((ru.renrador.mytech2.ui.task.TaskViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setViewModel(@Nullable ru.renrador.mytech2.ui.task.TaskViewModel ViewModel) {
		// Stores the model only: it sets no dirty bit, sends no notification and requests no
		// rebind, since no view here reads it.
		this.mViewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// No view depends on a variable, so clearing the flags is the whole pass, after which
			// hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;


}
