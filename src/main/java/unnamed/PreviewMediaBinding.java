/*
 * Keeps one PhoneMedia item and a dirty bit. setVariable and invalidateAll set the bit and request
 * a rebind. executeBindings then clears the bit, loads the item's image and decides whether the
 * play button shows.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.binding.BindingAdapters;
import com.tencent.wetalk.main.chat.video.PhoneMedia;

/**
 * Binding of item_preview_media: one page of the album preview shows its media (variable 3) from
 * the media's uri, with the play button for a video only.
 */
public class PreviewMediaBinding extends ViewDataBinding {
    private final ImageView image;
    private final ImageView playButton;
    private PhoneMedia item;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to the single used bit 1.
     */
    private long dirtyFlags = -1L;

    public PreviewMediaBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's bound views into an array of 3 slots; slot 1 is the
        // image and slot 2 the play button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PreviewMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.playButton = (ImageView) bindings[2];
        this.playButton.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false, telling the caller this binding has no such
        // variable.
        if (variableId != 3) {
            return false;
        }
        item = (PhoneMedia) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the views are touched, so a setVariable arriving during
            // this pass marks a new rebind instead of being lost.
            dirtyFlags = 0;
        }
        // A null item leaves the image and the play button as the previous bind left them.
        if (item != null) {
            BindingAdapters.loadImage(image, item.getMediaUri(), null, null, null, false, false, false);
            // GONE rather than INVISIBLE, so a photo page keeps no space for the button.
            playButton.setVisibility(item.getType() == PhoneMedia.getTypeVideo() ? View.VISIBLE : View.GONE);
        }
    }
}
