/*
 * Binding for one emotion category tab. setVariable stores the item or the view model and marks
 * the single dirty flag, and requestRebind schedules executeBindings. executeBindings clears the
 * flag and sets the root's selected state and image. The root is the only view and is cast to
 * ImageView.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.main.chat.emotion.EmotionCategory;
import com.tencent.wetalk.main.chat.emotion.EmotionViewModel;

/**
 * Binding of item_emotion_category: the tab of one category (variable 3) is selected while the
 * view model (variable 6, as EmotionCategoryAdapter binds it) has it as its selected category; it shows the category's tab drawable, which
 * each category answers from getItemCount() (EmojiPanel: ic_emoji, StickerPanel: its icon).
 */
public class EmotionCategoryBinding extends ViewDataBinding {
    private final View root;
    private EmotionCategory item;
    private EmotionViewModel viewModel;
    /**
     * Starts at -1 so every bit counts as pending until the constructor's invalidateAll narrows it
     * to 1; only bit 1 is set after that.
     */
    private long dirtyFlags = -1L;

    public EmotionCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Passes one binding slot and no include or view-id tables, since the root is the only
        // view.
        mapBindings(bindingComponent, root, 1, null, null);
        this.root = root;
        root.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the tab gets an unselected state and image 0 even if no variable
        // is ever set.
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
        if (variableId == 3) {
            item = (EmotionCategory) variable;
        } else if (variableId == 6) {
            viewModel = (EmotionViewModel) variable;
        } else {
            // Any other id is refused, which tells the caller this binding holds no such variable.
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change of the selected category shows only at
        // the next rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        LiveData<EmotionCategory> selected = viewModel == null ? null : viewModel.getSelectedCategory();
        // The comparison is by identity: the tab is selected only when the LiveData holds this
        // very category object. A null item, view model or value leaves the tab unselected.
        root.setSelected(item != null && selected != null && selected.getValue() == item);
        ((ImageView) root).setImageResource(item == null ? 0 : item.getItemCount());
    }
}
