/*
 * Abstract data-binding base for generated subclasses; it holds one ImageView and a VoiceType
 * variable.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

public abstract class BaseImageBinding extends ViewDataBinding {

	public final ImageView imageView;
	protected VoiceBaseSession.VoiceType handler;

	protected BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ImageView imageView) {
		// The component arrives as Object and is cast here, so anything other than a
		// DataBindingComponent or null fails with ClassCastException.
		super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
	}
}
