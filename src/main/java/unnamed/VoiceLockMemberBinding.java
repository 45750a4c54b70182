/*
 * Data binding for a layout with no bound views or variables: its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, so a rebind does nothing but mark itself clean.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_voice_lock_member, a locked seat: the layout has no bound views or variables.
 */
public class VoiceLockMemberBinding extends ViewDataBinding {
    /**
     * Starts at -1, so hasPendingBindings is true before the first pass; invalidateAll sets it to
     * 1 and executeBindings to 0.
     */
    private long dirtyFlags = -1L;

    public VoiceLockMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps one view, the root, and drops the result, since nothing here is bound.
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Every variable id is reported as not handled, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
