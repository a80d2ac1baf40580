/*
 * Concrete binding for lock_bottom_sheet with no variables and no observables. The constructor has
 * mapBindings fill a 32-slot array from the ids in sViewsWithIds, passes slots 1 to 31 to the base
 * class in its parameter order and keeps slot 0, the root ConstraintLayout, for itself.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a flag, since no
 * view has a binding expression.
 */
package ru.renrador.mytech2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrador.mytech2.R;

public class LockBottomSheetBindingImpl extends LockBottomSheetBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Digit keys take odd slots and their labels the next even slot, from key1 at 9 with
		// tv_key1 at 10 up to key9 at 25 with tv_key9 at 26. key0 and tv_key0 come last at 30 and
		// 31, after the clear key at 27 and 28 and the comma key at 29.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.top, 1);
		sViewsWithIds.put(R.id.constraintLayout, 2);
		sViewsWithIds.put(R.id.iv_fill_code1, 3);
		sViewsWithIds.put(R.id.iv_fill_code2, 4);
		sViewsWithIds.put(R.id.iv_fill_code3, 5);
		sViewsWithIds.put(R.id.iv_fill_code4, 6);
		sViewsWithIds.put(R.id.tv_error, 7);
		sViewsWithIds.put(R.id.keyboard, 8);
		sViewsWithIds.put(R.id.key1, 9);
		sViewsWithIds.put(R.id.tv_key1, 10);
		sViewsWithIds.put(R.id.key2, 11);
		sViewsWithIds.put(R.id.tv_key2, 12);
		sViewsWithIds.put(R.id.key3, 13);
		sViewsWithIds.put(R.id.tv_key3, 14);
		sViewsWithIds.put(R.id.key4, 15);
		sViewsWithIds.put(R.id.tv_key4, 16);
		sViewsWithIds.put(R.id.key5, 17);
		sViewsWithIds.put(R.id.tv_key5, 18);
		sViewsWithIds.put(R.id.key6, 19);
		sViewsWithIds.put(R.id.tv_key6, 20);
		sViewsWithIds.put(R.id.key7, 21);
		sViewsWithIds.put(R.id.tv_key7, 22);
		sViewsWithIds.put(R.id.key8, 23);
		sViewsWithIds.put(R.id.tv_key8, 24);
		sViewsWithIds.put(R.id.key9, 25);
		sViewsWithIds.put(R.id.tv_key9, 26);
		sViewsWithIds.put(R.id.ll_key_clear, 27);
		sViewsWithIds.put(R.id.tv_key_clear, 28);
		sViewsWithIds.put(R.id.key_comma, 29);
		sViewsWithIds.put(R.id.key0, 30);
		sViewsWithIds.put(R.id.tv_key0, 31);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public LockBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull android.view.View root) {
		// 32 slots cover indexes 0 to 31 from the table above.
		this(bindingComponent, root,
				androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
	}

	private LockBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			android.view.View root, java.lang.Object[] bindings) {
		// The order follows the base constructor's parameters, not slot order. For example, key0
		// is passed from slot 30 right after ivFillCode4 from slot 6.
		super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[2],
				(android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4],
				(android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6],
				(android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[9],
				(android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[13],
				(android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[17],
				(android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[21],
				(android.widget.LinearLayout) bindings[23], (android.widget.LinearLayout) bindings[25],
				(android.widget.LinearLayout) bindings[29], (android.widget.LinearLayout) bindings[8],
				(android.widget.LinearLayout) bindings[27], (android.widget.LinearLayout) bindings[1],
				(android.widget.TextView) bindings[7], (android.widget.TextView) bindings[31],
				(android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12],
				(android.widget.TextView) bindings[14], (android.widget.TextView) bindings[16],
				(android.widget.TextView) bindings[18], (android.widget.TextView) bindings[20],
				(android.widget.TextView) bindings[22], (android.widget.TextView) bindings[24],
				(android.widget.TextView) bindings[26], (android.widget.ImageView) bindings[28]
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
			// 0x1 is the only flag value this class sets, and executeBindings clears it.
			mDirtyFlags = 0x1L;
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
		// Accepts any id and returns true without storing anything, since this class has no
		// variables.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Passes 0 observable slots to super, so no field change is ever handled.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// No view has a binding expression, so clearing the flags is the whole pass.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;


}
