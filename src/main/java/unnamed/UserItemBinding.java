/*
 * Data-binding class for a user list item with an avatar image and nickname text, holding a
 * VoiceMember item. Item changes and invalidation record bits in a dirty-flag word guarded by the
 * instance lock, and executeBindings takes and resets that word.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.voice.base.VoiceMember;

public class UserItemBinding extends ViewDataBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root layout, and
        // mapBindings fills three slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.user_nickname, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false without changing anything.
        if (3 == variableId) {
            setItem((VoiceMember) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(VoiceMember item) {
        this.mItem = item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change flagged at the same time is
        // either in this pass or left for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing them, so a pending item bit 0x1 is replaced
            // by 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1], (TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((VoiceMember) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(VoiceMember item, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets dirty bit 0x1 and reports the change.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
