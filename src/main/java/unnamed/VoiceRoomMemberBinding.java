/*
 * Data binding for one voice-room member row. It pushes a VoiceRoomMember's avatar, nickname,
 * volume, speaking, muted, current-user and state values into the row's views. Changes are tracked
 * in the mDirtyFlags bit mask: setMember, onChangeMember and invalidateAll set bits under the
 * object lock. executeBindings takes and clears those bits, derives extra bits from the member's
 * values, and updates only the views whose masks intersect the dirty bits. The member is
 * registered as local field 0, so its property change events come back through onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.binding.BindingAdapters;
import com.tencent.wetalk.main.voice.VoiceRoomMember;

public class VoiceRoomMemberBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        // The barrier is located by id into slot 9 of the mapped view array.
        sViewsWithIds.put(R.id.barrier_end, 9);
    }

    public VoiceRoomMemberBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of view slots. Slot 0 is the root layout, and the private constructor
        // casts the remaining slots to the row's views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VoiceRoomMemberBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 1, (Barrier) objs[9], (TextView) objs[6], (ImageView) objs[1], (ImageView) objs[3], (TextView) objs[4], (ImageView) objs[7], (ImageView) objs[8], (ImageView) objs[2], (TextView) objs[5]);
        this.mRootLayout = (ConstraintLayout) objs[0];
        this.mRootLayout.setTag(null);
        this.currentUserLabel.setTag(null);
        this.avatarImage.setTag(null);
        this.volumeIcon.setTag(null);
        this.nicknameText.setTag(null);
        this.mutedIcon.setTag(null);
        this.speakingIcon.setTag(null);
        this.stateIcon.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the views are filled even
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means some bit set by setMember, onChangeMember or invalidateAll has not yet
            // been applied by executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes arriving during this update set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VoiceRoomMember voiceRoomMember = this.member;
        String noStateText = null;
        boolean notMuted = false;
        boolean hasStateText;
        int notCurrentUser;
        VoiceRoomMember.State state;
        Integer stateTextRes;
        boolean isCurrentUser;
        boolean hasVolume;
        String nickname;
        boolean isSpeaking;
        String avatarUrl;
        boolean hasState;
        // Bit layout: 0x1 is member replaced or field 0, 0x2 field 8, 0x4 field 7, 0x8 field 4,
        // 0x10 field 5, 0x20 field 1, 0x40 field 3, and 0x80 invalidateAll. Each view group's mask
        // ORs its own bit with 0x1 and 0x80; for example, nickname uses 0x91 = 0x80|0x10|0x1. Bits
        // 0x100 to 0x2000 are derived here and steer the steps below.
        if ((0xffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x83L) != 0L && voiceRoomMember != null) {
                avatarUrl = voiceRoomMember.getAvatarUrl();
            } else {
                avatarUrl = null;
            }
            hasStateText = true;
            // Current-user mask 0xa1. The result adds 0x200 when the member is not the current
            // user, so isMuted is read below, or 0x100 when it is, so the muted icon takes
            // notMuted (false).
            long currentUserDirty = dirtyFlags & 0xa1L;
            if (currentUserDirty != 0L) {
                if (voiceRoomMember != null) {
                    isCurrentUser = voiceRoomMember.isCurrentUser();
                } else {
                    isCurrentUser = false;
                }
                if (!isCurrentUser) {
                    notCurrentUser = 1;
                } else {
                    notCurrentUser = 0;
                }
                if (currentUserDirty != 0L) {
                    if (notCurrentUser != 0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                isCurrentUser = false;
                notCurrentUser = 0;
            }
            // Volume counts as present only when nonzero. A null member gives volume 0, so the
            // icon is hidden.
            if ((dirtyFlags & 0x89L) != 0L && (voiceRoomMember != null ? voiceRoomMember.getVolume() : 0) != 0) {
                hasVolume = true;
            } else {
                hasVolume = false;
            }
            if ((dirtyFlags & 0x91L) != 0L && voiceRoomMember != null) {
                nickname = voiceRoomMember.getNickname();
            } else {
                nickname = null;
            }
            if ((dirtyFlags & 0xc1L) != 0L && voiceRoomMember != null) {
                isSpeaking = voiceRoomMember.isSpeaking();
            } else {
                isSpeaking = false;
            }
            // State mask 0x85. A non-null state adds 0x800 so its icon is loaded, otherwise 0x400.
            // A non-null text resource adds 0x2000 so its string is resolved, otherwise 0x1000.
            long stateDirty = dirtyFlags & 0x85L;
            if (stateDirty != 0L) {
                if (voiceRoomMember != null) {
                    state = voiceRoomMember.currentState();
                } else {
                    state = null;
                }
                if (state != null) {
                    stateTextRes = state.getText();
                } else {
                    stateTextRes = null;
                }
                if (state != null) {
                    hasState = true;
                } else {
                    hasState = false;
                }
                if (stateDirty != 0L) {
                    if (hasState) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // hasStateText starts true above and is cleared only here, so it ends true exactly
                // when the state has a text resource.
                if (stateTextRes == null) {
                    hasStateText = false;
                }
                if ((dirtyFlags & 0x85L) != 0L) {
                    if (hasStateText) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                state = null;
                stateTextRes = null;
                hasState = false;
                hasStateText = false;
            }
        } else {
            state = null;
            stateTextRes = null;
            avatarUrl = null;
            nickname = null;
            hasState = false;
            hasStateText = false;
            isCurrentUser = false;
            hasVolume = false;
            notCurrentUser = 0;
            isSpeaking = false;
        }
        String stateTextValue;
        // Resources are fetched only when a derived bit is set. For example, field 7 changing to a
        // state with text sets 0x4, which leads to 0x800 and 0x2000, so both the icon and the
        // string are fetched.
        if ((dirtyFlags & 0x2000L) != 0L) {
            int textRes = ViewDataBinding.safeUnbox(stateTextRes);
            stateTextValue = getRoot().getContext().getString(textRes);
        } else {
            stateTextValue = null;
        }
        Drawable stateDrawable;
        if ((dirtyFlags & 0x800L) != 0L) {
            int iconRes = state != null ? state.getIcon() : 0;
            stateDrawable = getRoot().getContext().getDrawable(iconRes);
        } else {
            stateDrawable = null;
        }
        boolean isMuted = (dirtyFlags & 0x200L) != 0L && voiceRoomMember != null ? voiceRoomMember.isMuted() : false;
        long currentUserDirty = dirtyFlags & 0xa1L;
        // Muted icon: other members show isMuted, while the current user gets notMuted, which is
        // false. The value is false when 0xa1 is clean, but the icon is not updated then.
        boolean showMuted = currentUserDirty != 0L ? notCurrentUser != 0 ? isMuted : notMuted : false;
        long stateDirty = dirtyFlags & 0x85L;
        String stateString;
        // Without a state, the drawable is dropped and the text falls back to noStateText, which
        // is null.
        if (stateDirty != 0L) {
            if (!hasState) {
                stateDrawable = null;
            }
            stateString = hasStateText ? stateTextValue : noStateText;
        } else {
            stateString = null;
            stateDrawable = null;
        }
        // The current-user label reacts only to member replacement or invalidateAll (0x81), not to
        // field 1, unlike the muted icon.
        if ((0x81L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibleOrInvisible(this.currentUserLabel, isCurrentUser);
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            ImageView view = this.avatarImage;
            // avatarUrl is null when the member is null. ic_default_avatar and CircleCrop are
            // passed to loadImage either way.
            BindingAdapters.loadImage(view, avatarUrl, getDrawableFromResource(view, R.drawable.ic_default_avatar), null,
                    BindingAdapters.ImageTransform.CircleCrop, false, false, false);
        }
        if ((0x89L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibleOrGone(this.volumeIcon, hasVolume);
        }
        if ((0x91L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        if (currentUserDirty != 0L) {
            BindingAdapters.setVisibleOrInvisible(this.mutedIcon, showMuted);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            BindingAdapters.setVisibleOrInvisible(this.speakingIcon, isSpeaking);
        }
        // State icon and text are refreshed together and use setVisibleOrGone, whereas the
        // speaking, muted and current-user indicators use setVisibleOrInvisible.
        if (stateDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.stateIcon, stateDrawable);
            BindingAdapters.setVisibleOrGone(this.stateIcon, hasState);
            TextViewBindingAdapter.setText(this.stateText, stateString);
            BindingAdapters.setVisibleOrGone(this.stateText, hasStateText);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x80 rather than ORing it in. Every view mask includes 0x80, so all
            // views still refresh, and the derived bits are recomputed in executeBindings.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, which is the id setMember passes to
        // notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setMember((VoiceRoomMember) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMember(VoiceRoomMember Member) {
        // Registers the member as local field 0, before the field is assigned, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Member);
        this.member = Member;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMember((VoiceRoomMember) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a member property id to its dirty bit. For example, fieldId 7 sets 0x4, which refreshes
     * only the state icon and text. Known ids return true; unknown ids return false and set
     * nothing.
     */
    private boolean onChangeMember(VoiceRoomMember OldMember, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId != 3) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
    }
}
