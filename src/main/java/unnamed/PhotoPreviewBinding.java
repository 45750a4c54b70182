/*
 * Data-binding base class for a photo preview layout. It keeps the PhotoView and ImageView as
 * final fields and holds a PhoneMedia variable for subclasses. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.wetalk.main.chat.video.PhoneMedia;

public abstract class PhotoPreviewBinding extends ViewDataBinding {

    public final PhotoView photoView;
    public final ImageView imageView;
    protected PhoneMedia media;

    protected PhotoPreviewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , PhotoView photoView, ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.imageView = imageView;
    }
}
