/*
 * Abstract data-binding base that holds the owner-flag, avatar and nickname views a concrete
 * binding passes in, plus a protected VoiceMember slot that this class never assigns.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.main.voice.base.VoiceMember;

/**
 * Binding of item_voice_owner_holder_member: its owner flag, avatar and nickname views and the bound member.
 */
public abstract class VoiceMemberItemBindingBase extends ViewDataBinding {
    public final TextView flagOwner;
    public final ImageView userAvatar;
    public final TextView userNickname;
    /**
     * Subclasses set and read it; it stays null until one does, so binding code must allow for a
     * missing member.
     */
    protected VoiceMember member;

    protected VoiceMemberItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         TextView flagOwner, ImageView userAvatar, TextView userNickname) {
        super(bindingComponent, root, localFieldCount);
        this.flagOwner = flagOwner;
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
    }
}
