/*
 * Base data-binding class for a voice member row. It holds the seven bound views and the current
 * VoiceMemberItem, which the implementation reads when it refreshes those views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.main.voice.VoiceMemberItem;

public abstract class ChannelItemBinding extends ViewDataBinding {
  /**
   * Set by the implementation's setItem; null until an item is bound.
   */
  protected VoiceMemberItem mItem;

  public final TextView ownerLabel;

  public final ImageView avatar;

  public final ImageView badge;

  public final ImageView genderIcon;

  public final TextView nickname;

  public final ImageView speakingIcon;

  public final ImageView muteIcon;

  /**
   * Views are stored exactly as passed; the implementation supplies them from its mapped binding
   * array in this parameter order.
   */
  protected ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ownerLabel, ImageView avatar, ImageView badge, ImageView genderIcon, TextView nickname,
      ImageView speakingIcon, ImageView muteIcon) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.ownerLabel = ownerLabel;
    this.avatar = avatar;
    this.badge = badge;
    this.genderIcon = genderIcon;
    this.nickname = nickname;
    this.speakingIcon = speakingIcon;
    this.muteIcon = muteIcon;
  }
}
