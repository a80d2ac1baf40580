/*
 * A concrete binding for the engineer-panel layout that maps its root, toolbar and WebView and
 * otherwise does almost no work. It observes nothing, attaches no listeners and sets no view
 * properties. setViewModel only stores the reference, without marking anything dirty or requesting
 * a rebind, and executeBindings just clears the dirty flags.
 */
package ru.renrador.mytech2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrador.mytech2.BR;
import ru.renrador.mytech2.R;
import ru.renrador.mytech2.ui.task.TaskViewModel;

public class FragmentEngineerPanelBindingImpl extends FragmentEngineerPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills slots 1 and 2 from these ids, and slot 0 is the tagged root, which
        // gives the 3 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * After construction only invalidateAll sets a bit, 0x2, and executeBindings tests none of
     * them.
     */
    private long mDirtyFlags = -1L;

    public FragmentEngineerPanelBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentEngineerPanelBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundedViews
    ) {
        // With 0 observable slots nothing is registered, so onFieldChange has no field to report.
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.Toolbar) boundedViews[1],
                (android.webkit.WebView) boundedViews[2]
        );
        mboundView0 = (ConstraintLayout) boundedViews[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Here the full invalidation only makes hasPendingBindings true until the first pass
        // clears the flags.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskViewModel viewModel) {
        // No dirty bit or rebind follows, since executeBindings reads no variable.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Returning false tells ViewDataBinding that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
