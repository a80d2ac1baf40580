/*
 * Keeps the task list views in step with a TaskViewModel through a bitmask of dirty flags.
 * setViewModel, invalidateAll and change events from the isLoading observable set bits under the
 * object's lock and ask for a rebind. executeBindings then takes and clears the bits in one locked
 * step, reads the model, and updates only the views whose bits are set. The isLoading observable
 * lives in local field slot 0, so updateRegistration(0, …) and onFieldChange case 0 must stay
 * paired. Clicks arrive through the ClickHandler method and reach the model only when one is set.
 */
package ru.renrador.mytech2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;
import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;

/**
 * Binds the task list layout to TaskViewModel: the progress bar shows while viewModel.isLoading is
 * true, the swipe refresh takes the model's refresh listener, and clicks on clAddSite go to
 * navigateToNewTask.
 */
public class FragmentTaskListBindingImpl extends FragmentTaskListBinding implements ClickCallback.ClickHandler {
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps the ids of views that have no binding expression to slots 4 to 14 of the array that
	 * mapBindings fills. Slots 0 to 3 hold clTasksList, swiperefresh, clAddSite and progressBar,
	 * which the private constructor reads directly.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	// 0x1: viewModel.isLoading, 0x2: viewModel, 0x4: initial bind
	private long mDirtyFlags = 0xffffffffffffffffL;
	@NonNull
	private final android.widget.ProgressBar progressBar;
	@Nullable
	private final android.view.View.OnClickListener clickCallback;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 4);
		sViewsWithIds.put(R.id.fl_profile, 5);
		sViewsWithIds.put(R.id.iv_user_profile, 6);
		sViewsWithIds.put(R.id.scrollView, 7);
		sViewsWithIds.put(R.id.tv_header, 8);
		sViewsWithIds.put(R.id.ll_tasks, 9);
		sViewsWithIds.put(R.id.tv_instructions, 10);
		sViewsWithIds.put(R.id.cl_telegram_instruction, 11);
		sViewsWithIds.put(R.id.tv_telegram_instruction_title, 12);
		sViewsWithIds.put(R.id.shadow, 13);
		sViewsWithIds.put(R.id.tv_empty_list, 14);
	}

	public FragmentTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull android.view.View root) {
		// 15 is the size of the bindings array, one slot for each index from 0 to 14.
		this(bindingComponent, root,
				androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	private FragmentTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			android.view.View root, java.lang.Object[] bindings) {
		// The 1 is the number of observable slots; only isLoading uses one, as slot 0.
		super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
				(android.widget.FrameLayout) bindings[5], (android.widget.ImageView) bindings[6],
				(android.widget.LinearLayout) bindings[9], (androidx.core.widget.NestedScrollView) bindings[7],
				(android.view.View) bindings[13], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1],
				(androidx.appcompat.widget.Toolbar) bindings[4], (android.widget.TextView) bindings[14],
				(android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10],
				(android.widget.TextView) bindings[12]);
		// mapBindings has already located these views, so the tags the layout put on them are
		// cleared and the root is marked as owned by this binding.
		clAddSite.setTag(null);
		clTasksList.setTag(null);
		progressBar = (android.widget.ProgressBar) bindings[3];
		progressBar.setTag(null);
		swiperefresh.setTag(null);
		setRootTag(root);
		// Created before invalidateAll so the listener exists when the first pass attaches it to
		// clAddSite.
		clickCallback = new ClickCallback(this, 1);
		invalidateAll();
	}

	private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading,
			int fieldId) {
		// Only fieldId BR._all, the whole-value change an ObservableField reports, marks isLoading
		// dirty. Any other id is ignored and returns false.
		if (fieldId == BR._all) {
			// Uses the same lock as executeBindings, so a change that lands during a pass sets a
			// bit that the next pass sees.
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		ru.renrador.mytech2.ui.task.TaskViewModel viewModel = mViewModel;
		// With no view model set, a click does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.navigateToNewTask();
		}
	}

	@Override
	protected void executeBindings() {
		// Taking and zeroing the flags in one locked step keeps any bits set while this pass runs
		// for the next pass, instead of wiping them.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// These defaults apply when the model or isLoading is null: safeUnbox then gives false, so
		// the progress bar ends up GONE.
		int viewModelIsLoadingViewVISIBLEViewGONE = 0;
		androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
		java.lang.Boolean viewModelIsLoadingGetValue = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
		ru.renrador.mytech2.ui.task.TaskViewModel viewModel = mViewModel;
		androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

		if ((dirtyFlags & 0x7L) != 0) {

			// The refresh listener is read only for a new model or the initial pass (0x2 or 0x4),
			// not when only isLoading changed.
			if ((dirtyFlags & 0x6L) != 0) {

						// read viewModel.refreshListener
						viewModelRefreshListener = (viewModel) == null ? null : viewModel.getRefreshListener();
			}

					// read viewModel.isLoading
					viewModelIsLoading = (viewModel) == null ? null : viewModel.getLoading();
					// Registers whatever observable the current model returns in slot 0, so its
					// later changes come back through onFieldChange case 0 and set bit 0x1.
					updateRegistration(0, viewModelIsLoading);
					// read viewModel.isLoading.get()
					viewModelIsLoadingGetValue = viewModelIsLoading == null ? null : viewModelIsLoading.get();
					// safeUnbox turns a null Boolean into false. For example, isLoading holding
					// true gives VISIBLE below, while false or null gives GONE.
					androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);

					if ((dirtyFlags & 0x7L) != 0) {
							dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? 0x10L : 0x8L;
					}

					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get()) ? android.view.View.VISIBLE : android.view.View.GONE
					viewModelIsLoadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
		}
		// Only the initial pass (0x4) attaches the click listener and the blue colour scheme. A
		// later setViewModel sets 0x2 alone and skips this block.
		if ((dirtyFlags & 0x4L) != 0) {
					this.clAddSite.setOnClickListener(clickCallback);
					ru.renrador.mytech2.ui.task.TaskViewModel.SwipeRefreshBindings.refreshColorscheme(this.swiperefresh, androidx.databinding.ViewDataBinding.getColorFromResource(swiperefresh, R.color.blue));
		}
		if ((dirtyFlags & 0x7L) != 0) {
					this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
		}
		// A null model passes a null listener here.
		if ((dirtyFlags & 0x6L) != 0) {
					ru.renrador.mytech2.ui.task.TaskViewModel.SwipeRefreshBindings.onRefresh(this.swiperefresh, viewModelRefreshListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction until the first executeBindings, and again after any
			// setViewModel call or isLoading change.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. 0x4 alone passes the 0x7, 0x6 and 0x4 checks in
			// executeBindings, so the next pass rebinds everything and earlier bits are not
			// needed.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
		// Slot 0 is the isLoading observable registered in executeBindings; any other slot returns
		// false.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelIsLoading(
						(androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
		boolean variableSet = true;
		// BR.viewModel is the id of the viewModel variable. Any other id returns false and changes nothing.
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
		// Setting 0x2 makes the next pass reread isLoading and the refresh listener, since the 0x7
		// and 0x6 checks pass, but it skips the 0x4 block. notifyPropertyChanged tells listeners
		// on this binding that viewModel changed.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
}
