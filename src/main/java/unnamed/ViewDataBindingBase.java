/*
 * Abstract data-binding base for a member item: it keeps the avatar and nickname views a concrete
 * binding passes in, plus a protected slot for the bound VoiceMember that subclasses fill and
 * bind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.main.voice.base.VoiceMember;

/**
 * Binding of item_voice_empty_member: its avatar and nickname views and the bound member.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final ImageView userAvatar;
    public final TextView userNickname;
    /**
     * Not assigned in this class; subclasses set and read it, and it stays null until one does.
     */
    protected VoiceMember mItem;

    protected ViewDataBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  ImageView userAvatar, TextView userNickname) {
        super(bindingComponent, root, localFieldCount);
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
    }
}
