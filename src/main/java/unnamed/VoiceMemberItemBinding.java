/*
 * Data binding for a voice member list item. It passes the views with three ids to the base class
 * and binds one member variable. A new member or a change to the member's tracked properties sets
 * bits in dirtyFlags. executeBindings takes those bits and clears them under the lock, then makes
 * the root container clickable exactly when the member is muted.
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

public class VoiceMemberItemBinding extends VoiceMemberItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root container, which is
     * why mapBindings is asked for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.user_nickname, 2);
        sViewsWithIds.put(R.id.flagOwner, 3);
    }
    private final ConstraintLayout container;

    /**
     * Bit 0x1 marks the member or its property 0, 0x2 marks its property 2, and 0x4 marks a full
     * invalidation. The field starts at -1 with all bits set, and the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public VoiceMemberItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VoiceMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slots 3, 1 and 2 are cast to the view
        // types the base class expects.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id that setMember also announces; any other id returns false as not
        // handled.
        if (3 == variableId) {
            setMember((VoiceMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(VoiceMember Member) {
        // Local field 0 observes the member, so its property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Member);
        this.member = Member;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onFieldChanged((VoiceMember) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChanged(VoiceMember Member, int fieldId) {
        // Property 0 sets 0x1 and property 2 sets 0x2; any other property returns false, so no
        // rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean memberIsMuted = false;
        VoiceMember member = this.member;

        // Example: a member change leaves 0x1, and 0x1 & 0x7 is nonzero, so isMuted is read. With
        // a null member the container ends up not clickable.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (member != null) {
                            memberIsMuted = member.isMuted();
                        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.container.setClickable(memberIsMuted);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings takes and clears the flags.
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

}
