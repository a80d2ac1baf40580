/*
 * Abstract holder for the views of lock_bottom_sheet: four fill-code images, a ten-digit keypad
 * with a comma key and a clear key, an error text and the layouts that frame them. It declares no
 * bindable variable, so a binding built from it only exposes views. The non-deprecated inflate and
 * bind overloads add DataBindingUtil.getDefaultComponent() and pass to the deprecated ones, which
 * hand R.layout.lock_bottom_sheet to the ViewDataBinding helpers.
 */
package ru.renrador.mytech2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrador.mytech2.R;

public abstract class LockBottomSheetBinding extends androidx.databinding.ViewDataBinding {
	/**
	 * A LinearLayout, filled from slot 2 of the subclass's bindings array.
	 */
	@NonNull
	public final android.widget.LinearLayout constraintLayout;
	/**
	 * ivFillCode1 to ivFillCode4 are filled from slots 3 to 6 of the subclass's array.
	 */
	@NonNull
	public final android.widget.ImageView ivFillCode1;
	@NonNull
	public final android.widget.ImageView ivFillCode2;
	@NonNull
	public final android.widget.ImageView ivFillCode3;
	@NonNull
	public final android.widget.ImageView ivFillCode4;
	/**
	 * key0 to key9 are the LinearLayout containers of the digit keys. Each has a matching TextView
	 * label further down, for example key7 with tvKey7.
	 */
	@NonNull
	public final android.widget.LinearLayout key0;
	@NonNull
	public final android.widget.LinearLayout key1;
	@NonNull
	public final android.widget.LinearLayout key2;
	@NonNull
	public final android.widget.LinearLayout key3;
	@NonNull
	public final android.widget.LinearLayout key4;
	@NonNull
	public final android.widget.LinearLayout key5;
	@NonNull
	public final android.widget.LinearLayout key6;
	@NonNull
	public final android.widget.LinearLayout key7;
	@NonNull
	public final android.widget.LinearLayout key8;
	@NonNull
	public final android.widget.LinearLayout key9;
	/**
	 * The comma key has a container field but no label field.
	 */
	@NonNull
	public final android.widget.LinearLayout keyComma;
	@NonNull
	public final android.widget.LinearLayout keyboard;
	/**
	 * The clear key pairs this container with tvKeyClear, which is an ImageView.
	 */
	@NonNull
	public final android.widget.LinearLayout llKeyClear;
	@NonNull
	public final android.widget.LinearLayout top;
	@NonNull
	public final android.widget.TextView tvError;
	@NonNull
	public final android.widget.TextView tvKey0;
	@NonNull
	public final android.widget.TextView tvKey1;
	@NonNull
	public final android.widget.TextView tvKey2;
	@NonNull
	public final android.widget.TextView tvKey3;
	@NonNull
	public final android.widget.TextView tvKey4;
	@NonNull
	public final android.widget.TextView tvKey5;
	@NonNull
	public final android.widget.TextView tvKey6;
	@NonNull
	public final android.widget.TextView tvKey7;
	@NonNull
	public final android.widget.TextView tvKey8;
	@NonNull
	public final android.widget.TextView tvKey9;
	@NonNull
	public final android.widget.ImageView tvKeyClear;

	/**
	 * The subclass passes array slots to this constructor by position. Any reordering or added
	 * parameter must be mirrored in its super call, or views end up swapped or a cast fails at run
	 * time.
	 */
	protected LockBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
			android.widget.LinearLayout constraintLayout, android.widget.ImageView ivFillCode1,
			android.widget.ImageView ivFillCode2, android.widget.ImageView ivFillCode3,
			android.widget.ImageView ivFillCode4, android.widget.LinearLayout key0, android.widget.LinearLayout key1,
			android.widget.LinearLayout key2, android.widget.LinearLayout key3, android.widget.LinearLayout key4,
			android.widget.LinearLayout key5, android.widget.LinearLayout key6, android.widget.LinearLayout key7,
			android.widget.LinearLayout key8, android.widget.LinearLayout key9, android.widget.LinearLayout keyComma,
			android.widget.LinearLayout keyboard, android.widget.LinearLayout llKeyClear, android.widget.LinearLayout top,
			android.widget.TextView tvError, android.widget.TextView tvKey0, android.widget.TextView tvKey1,
			android.widget.TextView tvKey2, android.widget.TextView tvKey3, android.widget.TextView tvKey4,
			android.widget.TextView tvKey5, android.widget.TextView tvKey6, android.widget.TextView tvKey7,
			android.widget.TextView tvKey8, android.widget.TextView tvKey9, android.widget.ImageView tvKeyClear) {
		super(_bindingComponent, _root, _localFieldCount);
		this.constraintLayout = constraintLayout;
		this.ivFillCode1 = ivFillCode1;
		this.ivFillCode2 = ivFillCode2;
		this.ivFillCode3 = ivFillCode3;
		this.ivFillCode4 = ivFillCode4;
		this.key0 = key0;
		this.key1 = key1;
		this.key2 = key2;
		this.key3 = key3;
		this.key4 = key4;
		this.key5 = key5;
		this.key6 = key6;
		this.key7 = key7;
		this.key8 = key8;
		this.key9 = key9;
		this.keyComma = keyComma;
		this.keyboard = keyboard;
		this.llKeyClear = llKeyClear;
		this.top = top;
		this.tvError = tvError;
		this.tvKey0 = tvKey0;
		this.tvKey1 = tvKey1;
		this.tvKey2 = tvKey2;
		this.tvKey3 = tvKey3;
		this.tvKey4 = tvKey4;
		this.tvKey5 = tvKey5;
		this.tvKey6 = tvKey6;
		this.tvKey7 = tvKey7;
		this.tvKey8 = tvKey8;
		this.tvKey9 = tvKey9;
		this.tvKeyClear = tvKeyClear;
	}

	@NonNull
	public static LockBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Delegates to the deprecated overload with the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LockBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static LockBottomSheetBinding bind(@NonNull View view) {
		// Wraps a view already inflated from lock_bottom_sheet instead of inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LockBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<LockBottomSheetBinding>inflateInternal(inflater, R.layout.lock_bottom_sheet, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static LockBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller adds the returned root view
		// itself.
		return ViewDataBinding.<LockBottomSheetBinding>inflateInternal(inflater, R.layout.lock_bottom_sheet, null, false, component);
	}

	@Deprecated
	public static LockBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
		return (LockBottomSheetBinding)bind(component, view, R.layout.lock_bottom_sheet);
	}
}
