/*
 * Abstract data-binding base that holds an emotion category and a view model for subclasses. The
 * constructor casts bindingComponent to DataBindingComponent, so a non-null object of any other
 * type throws ClassCastException.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.tencent.wetalk.main.chat.emotion.EmotionCategory;
import com.tencent.wetalk.main.chat.emotion.EmotionViewModel;

public abstract class EmotionBinding extends ViewDataBinding {
    protected EmotionCategory emotionHelper;

    protected EmotionViewModel emotionViewModel;

    protected EmotionBinding(Object bindingComponent, View root, int localFieldCount) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    }
}
