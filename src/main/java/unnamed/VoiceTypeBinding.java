/*
 * Data binding for a layout with a ConstraintLayout root, an ImageView and a TextView, filled from
 * a VoiceType item. The item's icon resource is loaded into the image and its name resource is set
 * on the text. dirtyFlags is a bitmask guarded by this: bit 1 means the item changed and bit 2
 * means invalidate all. setItem and invalidateAll set bits and request a rebind. executeBindings
 * takes a snapshot of the bits, clears them and applies the views if either bit was set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class VoiceTypeBinding extends BaseImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final TextView countText;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces the value with
     * 2.
     */
    private long dirtyFlags = -1;

    public VoiceTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views from root: index 0 is the root layout, 1 the image and
        // 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VoiceTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView at index 1 goes to the superclass, which holds it as imageView.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean wasHandled = true;
        switch (variableId) {
            // Variable id 3 is the item. Any other id returns false so the caller knows it was not
            // handled.
            case 3:
                setItem((com.tencent.wetalk.main.voice.base.VoiceBaseSession.VoiceType) value);
                break;
            default:
                wasHandled = false;
        }
        return wasHandled;
    }

    public void setItem(com.tencent.wetalk.main.voice.base.VoiceBaseSession.VoiceType value) {
        // Stored in the inherited handler field, which executeBindings reads.
        this.handler = value;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so no
            // change is lost between the two.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _flags;
        synchronized (this) {
            // Taking the snapshot and clearing inside the lock means an item set while binding
            // runs sets the bits again and triggers another pass.
            _flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int iconRes = 0;
        int textRes = 0;
        final com.tencent.wetalk.main.voice.base.VoiceBaseSession.VoiceType item = this.handler;


        // Mask 3 covers bits 1 and 2. For example, flags 2 after invalidateAll or flags 1 after
        // setItem both lead to binding.
        if ((_flags & 3) != 0) {
            if (item != null) {
                // read item.iconResource
                iconRes = item.getIconResource();
                // read item.nameResource
                textRes = item.getNameResource();
            }
        }
        // batch finished
        if ((_flags & 3) != 0) {
            this.countText.setText(textRes);
            com.tencent.wetalk.binding.BindingAdapters.loadImage(this.imageView, iconRes, null, null, null, false, false, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1, but mask 3 still triggers the
            // rebind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
