/*
 * Data binding base for a voice room member row. A subclass passes each view of the layout to the
 * constructor, which keeps them as public final fields for direct access. The bound
 * VoiceRoomMember sits in a protected field for the subclass's binding code.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.main.voice.VoiceRoomMember;

/**
 * Binding of item_voice_room_member: its views and the bound member.
 */
public abstract class BaseBinding extends ViewDataBinding {
    /**
     * ConstraintLayout barrier. Views constrained to it move past whichever view it references
     * reaches furthest.
     */
    public final Barrier barrierEnd;
    public final TextView currentUserLabel;
    public final ImageView avatarImage;
    public final ImageView volumeIcon;
    public final TextView nicknameText;
    public final ImageView mutedIcon;
    public final ImageView speakingIcon;
    public final ImageView stateIcon;
    public final TextView stateText;
    /**
     * Null until the subclass binds a member, and protected so only binding code sets it.
     */
    protected VoiceRoomMember member;

    protected BaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                          Barrier barrierEnd, TextView currentUserLabel, ImageView avatarImage, ImageView volumeIcon,
                          TextView nicknameText, ImageView mutedIcon, ImageView speakingIcon, ImageView stateIcon,
                          TextView stateText) {
        // The superclass gets the binding component, the root view and the count of observed local
        // fields. The views are stored afterwards.
        super(bindingComponent, root, localFieldCount);
        this.barrierEnd = barrierEnd;
        this.currentUserLabel = currentUserLabel;
        this.avatarImage = avatarImage;
        this.volumeIcon = volumeIcon;
        this.nicknameText = nicknameText;
        this.mutedIcon = mutedIcon;
        this.speakingIcon = speakingIcon;
        this.stateIcon = stateIcon;
        this.stateText = stateText;
    }
}
